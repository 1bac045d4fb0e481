/*
 * Handles value changes from three sliders on the ActivityW10 screen, and index picks which one: 0
 * is icon opacity, 1 is icon scale, and any other index is text scale. Each branch rounds the raw
 * float with LocationInfo.roundValue and stores it in the matching static field on ActivityW10. It
 * then writes the rounded value back into its slider, installs a SliderLabelFormatter and calls
 * applySliderSettings.
 */
package app.widget.style10;

import com.zalrodor.howistheweather.widget.style10.ActivityW10;
import com.google.android.material.slider.Slider;

import app.binding.ScrollContentBinding;
import location.LocationInfo;
import app.widget.weather.SliderLabelFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final int index;
    public final ActivityW10 activity;

    public SliderChangeListener(ActivityW10 activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onValueChange(Slider obj, float value, boolean fromUser) {
        ActivityW10 activity = this.activity;
        int mode = this.index;
        Slider slider = (Slider) obj;
        switch (mode) {
            case 0:
                int i = ActivityW10.widgetStyle;
                Intrinsics.checkNotNullParameter(slider, "slider");
                // The static fields hold ints, so the float is rounded first. The same rounded
                // number is pushed back into the slider, so the slider and the stored value agree.
                int value2 = LocationInfo.roundValue(value);
                ScrollContentBinding binding = activity.getBinding();
                // The static is written before applySliderSettings runs, so any read of
                // ActivityW10.iconOpacity from then on, including one made during that call, sees
                // the rounded value.
                ActivityW10.iconOpacity = value2;
                Slider iconOpacitySlider = binding.settings.iconOpacitySlider;
                iconOpacitySlider.setValue(value2);
                iconOpacitySlider.setLabelFormatter(new SliderLabelFormatter(20));
                activity.applySliderSettings();
                return;
            case 1:
                int i2 = ActivityW10.widgetStyle;
                Intrinsics.checkNotNullParameter(slider, "slider");
                int value3 = LocationInfo.roundValue(value);
                ScrollContentBinding binding2 = activity.getBinding();
                // Same steps as index 0, but for iconScale, the icon scale slider and its own
                // label formatter.
                ActivityW10.iconScale = value3;
                Slider iconScaleSlider = binding2.settings.iconScaleSlider;
                iconScaleSlider.setValue(value3);
                iconScaleSlider.setLabelFormatter(new SliderLabelFormatter(21));
                activity.applySliderSettings();
                return;
            // Every index other than 0 and 1 lands here and drives textScale, so a wrong index
            // silently edits the text scale.
            default:
                int i3 = ActivityW10.widgetStyle;
                Intrinsics.checkNotNullParameter(slider, "slider");
                int value4 = LocationInfo.roundValue(value);
                ScrollContentBinding binding3 = activity.getBinding();
                ActivityW10.textScale = value4;
                Slider textScaleSlider = binding3.settings.textScaleSlider;
                textScaleSlider.setValue(value4);
                textScaleSlider.setLabelFormatter(new SliderLabelFormatter(22));
                activity.applySliderSettings();
        }
    }
}
