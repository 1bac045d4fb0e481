/*
 * Handles value changes from the style-14 widget settings sliders, with kind, fixed at
 * construction, choosing the setting: 0 widget alpha, 1 icon opacity, 2 icon scale, anything else
 * text scale. Each branch rounds the float slider value to an int. Branch 0 hands it to
 * setWidgetAlpha; the others store it in a static field of ActivityW14, write it back to the
 * slider, set a label formatter and redraw the preview.
 */
package app.widget2;

import kotlin.math.MathKt;

import app.widget.weather.SliderLabelFormatter;

import com.google.android.material.slider.Slider;

import app.binding.Style14Binding;

import com.zalrodor.howistheweather.widget.style14.ActivityW14;
import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

public final class SliderListener implements Slider.OnChangeListener {
    public final int kind;
    public final ActivityW14 activity;

    public SliderListener(ActivityW14 activityW14, int i) {
        this.kind = i;
        this.activity = activityW14;
    }

    @Override
    public final void onValueChange(Slider obj, float f, boolean fromUser) {
        ActivityW14 activityW14 = this.activity;
        Slider slider = (Slider) obj;
        switch (kind) {
            case 0:
                int i = ActivityW14.widgetStyle;
                Intrinsics.checkNotNullParameter(slider, "slider");
                // roundToInt rounds to the nearest whole number, e.g. 42.6 becomes 43, so the
                // setting only ever holds whole values.
                activityW14.setWidgetAlpha(MathKt.roundToInt(f));
                return;
            case 1:
                int i2 = ActivityW14.widgetStyle;
                Intrinsics.checkNotNullParameter(slider, "slider");
                int x = MathKt.roundToInt(f);
                Style14Binding binding = activityW14.getBinding();
                // The value goes into a static field, which the apply click in WidgetClickListener
                // later saves to preferences.
                ActivityW14.iconOpacity = x;
                Slider slider2 = binding.settingsPanel.iconOpacitySlider;
                // Writing the rounded value back snaps the slider to the whole number that was
                // stored, so what the slider shows matches the saved setting.
                slider2.setValue(x);
                // Each slider gets its own formatter argument; the three branches use 6, 8 and 7.
                slider2.setLabelFormatter(new SliderLabelFormatter(6));
                // The preview is redrawn only after the static field is updated, so it shows the
                // new value.
                activityW14.refreshPreview();
                return;
            case 2:
                int i3 = ActivityW14.widgetStyle;
                Intrinsics.checkNotNullParameter(slider, "slider");
                int x2 = MathKt.roundToInt(f);
                Style14Binding binding2 = activityW14.getBinding();
                ActivityW14.iconScale = x2;
                Slider slider3 = binding2.settingsPanel.iconScaleSlider;
                slider3.setValue(x2);
                slider3.setLabelFormatter(new SliderLabelFormatter(8));
                activityW14.refreshPreview();
                return;
            default:
                int i4 = ActivityW14.widgetStyle;
                Intrinsics.checkNotNullParameter(slider, "slider");
                int x3 = MathKt.roundToInt(f);
                Style14Binding binding3 = activityW14.getBinding();
                ActivityW14.textScale = x3;
                Slider slider4 = binding3.settingsPanel.textScaleSlider;
                slider4.setValue(x3);
                slider4.setLabelFormatter(new SliderLabelFormatter(7));
                activityW14.refreshPreview();
                return;
        }
    }
}
