/*
 * Routes value changes from one of four configuration sliders to ActivityW16, choosing the slider
 * by the index given at construction. Each branch rounds the float to an int. The last three
 * branches store that int in a static field on ActivityW16, set the slider to it, give the slider
 * a label formatter and then rebuild the sliders through setupSliders.
 */
package app.widget.style16;

import kotlin.math.MathKt;
import com.zalrodor.howistheweather.widget.style16.ActivityW16;
import com.google.android.material.slider.Slider;

import com.google.android.material.slider.Slider;

import app.binding.WidgetBinding;

import app.widget.weather.SliderLabelFormatter;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final int index;
    public final ActivityW16 activity;

    public SliderChangeListener(ActivityW16 activityW16, int i) {
        this.index = i;
        this.activity = activityW16;
    }

    @Override
    public final void onValueChange(Slider obj, float f, boolean fromUser) {
        ActivityW16 activity = this.activity;
        switch (this.index) {
            // The first slider is handled entirely by applyFirstSliderValue, which receives the
            // rounded value.
            case 0:
                activity.applyFirstSliderValue(MathKt.roundToInt(f));
                return;
            case 1:
                {
                    // Writing the rounded value back makes the thumb sit on a whole number; for
                    // example, a drag to 12.4 stores and shows 12. The static field is set before
                    // setupSliders runs.
                    int value = MathKt.roundToInt(f);
                    WidgetBinding binding = activity.getBinding();
                    ActivityW16.secondSliderValue = value;
                    Slider secondSlider = binding.sliders.secondSlider;
                    secondSlider.setValue(value);
                    secondSlider.setLabelFormatter(new SliderLabelFormatter(24));
                    activity.setupSliders();
                    return;
                }
            case 2:
                {
                    int value = MathKt.roundToInt(f);
                    WidgetBinding binding = activity.getBinding();
                    ActivityW16.thirdSliderValue = value;
                    Slider thirdSlider = binding.sliders.thirdSlider;
                    thirdSlider.setValue(value);
                    thirdSlider.setLabelFormatter(new SliderLabelFormatter(25));
                    activity.setupSliders();
                    return;
                }
            // Any index other than 0, 1 or 2 lands here and drives the fourth slider.
            default:
                {
                    int value = MathKt.roundToInt(f);
                    WidgetBinding binding = activity.getBinding();
                    ActivityW16.fourthSliderValue = value;
                    Slider fourthSlider = binding.sliders.fourthSlider;
                    fourthSlider.setValue(value);
                    fourthSlider.setLabelFormatter(new SliderLabelFormatter(23));
                    activity.setupSliders();
                    return;
                }
        }
    }
}
