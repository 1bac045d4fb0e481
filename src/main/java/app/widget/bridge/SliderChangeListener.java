/*
 * Slider listener for the style-1 configuration screen. It turns a slider's float value into an
 * integer and passes it to ActivityW1, chosen by index. Index 0 sets the background alpha through
 * setBackgroundAlpha. Index 1, index 2 and any other value store into firstSliderValue,
 * secondSliderValue or thirdSliderValue, write the integer back into that slider, set its label
 * formatter and call applySliderValues.
 */
package app.widget.bridge;

import com.zalrodor.howistheweather.widget.style1.ActivityW1;
import com.google.android.material.slider.Slider;

import app.binding.Style1Binding;
import location.LocationInfo;
import app.widget.weather.SliderLabelFormatter;
import com.google.android.material.slider.Slider;

public final class SliderChangeListener implements Slider.OnChangeListener {

    public final ActivityW1 activity;
    public final int index;

    public SliderChangeListener(ActivityW1 activityW1, int index) {
        this.index = index;
        this.activity = activityW1;
    }

    /**
     * Behaves the same whether fromUser is true or false.
     */
    @Override
    public final void onValueChange(Slider obj, float f, boolean fromUser) {
        ActivityW1 activityW1 = this.activity;
        switch (this.index) {
            case 0:
                Slider slider = (Slider) obj;
                int i = ActivityW1.selectedTab;
                activityW1.setBackgroundAlpha(LocationInfo.roundToInt(f));
                break;
            case 1:
                Slider slider2 = (Slider) obj;
                int i2 = ActivityW1.selectedTab;
                int x = LocationInfo.roundToInt(f);
                Style1Binding binding = activityW1.getBinding();
                // The static field is set before applySliderValues runs. ActivityClickListener
                // index 2 later saves this first value with writeIconLumen, the second with
                // writeTextLumen and the third with writeDividerLumen.
                ActivityW1.firstSliderValue = x;
                // The slider updated is the one taken from the binding, not the obj parameter.
                Slider slider3 = binding.controls.firstSlider;
                slider3.setValue(x);
                // The label formatter is reinstalled on every change, and each slider gets its own
                // LabelFormatter argument.
                slider3.setLabelFormatter(new SliderLabelFormatter(17));
                activityW1.applySliderValues();
                break;
            case 2:
                Slider slider4 = (Slider) obj;
                int i3 = ActivityW1.selectedTab;
                int x2 = LocationInfo.roundToInt(f);
                Style1Binding binding2 = activityW1.getBinding();
                ActivityW1.secondSliderValue = x2;
                Slider slider5 = binding2.controls.secondSlider;
                slider5.setValue(x2);
                slider5.setLabelFormatter(new SliderLabelFormatter(15));
                activityW1.applySliderValues();
                break;
            // Any index other than 0, 1 or 2 drives the third slider.
            default:
                Slider slider6 = (Slider) obj;
                int i4 = ActivityW1.selectedTab;
                int x3 = LocationInfo.roundToInt(f);
                Style1Binding binding3 = activityW1.getBinding();
                ActivityW1.thirdSliderValue = x3;
                Slider slider7 = binding3.controls.thirdSlider;
                slider7.setValue(x3);
                slider7.setLabelFormatter(new SliderLabelFormatter(16));
                activityW1.applySliderValues();
                break;
        }
    }
}
