/*
 * Reacts to value changes on the three sliders of the style-22 configuration screen, with
 * sliderIndex choosing which slider is meant. Each change is rounded to a whole number and stored
 * in the matching static field on ActivityW22, which the apply button later persists. The rounded
 * value is then written back to the slider so it snaps to that integer. The slider also gets a new
 * label formatter, and activity.setupSliders() runs last.
 */
package app.widget.style22;

import kotlin.math.MathKt;
import app.session.LabelFormatterFactory;

import com.zalrodor.howistheweather.widget.style22.ActivityW22;
import com.google.android.material.slider.Slider;

import app.binding.ActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final int sliderIndex;
    public final ActivityW22 activity;

    public SliderChangeListener(ActivityW22 activity, int sliderIndex) {
        this.sliderIndex = sliderIndex;
        this.activity = activity;
    }

    @Override public final void onValueChange(Slider slider, float number, boolean fromUser) {
        ActivityW22 activity = this.activity;
        int sliderIndex = this.sliderIndex;
        Slider s = (Slider) slider;
        switch (sliderIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter(s, "slider");
                // roundToInt rounds ties upward, so 42.5 becomes 43 and 42.4 becomes 42.
                int rounded = MathKt.roundToInt(number);
                ActivityBinding binding = activity.getBinding();
                ActivityW22.firstSliderValue = rounded;
                Slider firstSlider = binding.content.firstSlider;
                firstSlider.setValue(rounded);
                // Each slider gets its own formatter variant: 19 here, 21 for the second slider
                // and 20 for the third.
                firstSlider.setLabelFormatter(new LabelFormatterFactory(19));
                activity.setupSliders();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(s, "slider");
                int rounded = MathKt.roundToInt(number);
                ActivityBinding binding = activity.getBinding();
                ActivityW22.secondSliderValue = rounded;
                Slider secondSlider = binding.content.secondSlider;
                secondSlider.setValue(rounded);
                secondSlider.setLabelFormatter(new LabelFormatterFactory(21));
                activity.setupSliders();
                return;
            }
            // Any index other than 0 or 1 is treated as the third slider.
            default: {
                Intrinsics.checkNotNullParameter(s, "slider");
                int rounded = MathKt.roundToInt(number);
                ActivityBinding binding = activity.getBinding();
                ActivityW22.thirdSliderValue = rounded;
                Slider thirdSlider = binding.content.thirdSlider;
                thirdSlider.setValue(rounded);
                thirdSlider.setLabelFormatter(new LabelFormatterFactory(20));
                activity.setupSliders();
                return;
            }
        }
    }
}
