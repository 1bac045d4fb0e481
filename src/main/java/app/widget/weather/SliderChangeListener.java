/*
 * Keeps one of three ActivityW24 alpha settings in step with its Material slider. On each change
 * the slider value goes through LocationInfo.roundToInt and is stored in a static: backgroundAlpha
 * for action 0, textAlpha for action 1, iconAlpha for any other code. The same int is then written
 * back to that slider, the slider gets a new label formatter, and the preview is redrawn. All
 * three branches follow this order and differ only in which static, which slider and which
 * formatter they use.
 */
package app.widget.weather;

import app.session.LabelFormatterFactory;

import com.zalrodor.howistheweather.widget.style24.ActivityW24;
import com.google.android.material.slider.Slider;

import app.binding.WidgetBinding3;

import location.LocationInfo;

// Slider listener for the ActivityW24 alpha sliders; action selects the slider.
public final class SliderChangeListener implements Slider.OnChangeListener {
    public final int action;
    public final ActivityW24 activity;

    public SliderChangeListener(ActivityW24 activityW24, int action) {
        this.action = action;
        this.activity = activityW24;
    }

    @Override
    public final void onValueChange(Slider object, float value, boolean fromUser) {
        ActivityW24 activityW24 = this.activity;
        int action = this.action;
        switch (action) {
            case 0: {
                int tabIndex = ActivityW24.selectedTabIndex;
                // The int from roundToInt is both stored and fed back to the slider, so the static
                // and the thumb hold the same whole value.
                int rounded = LocationInfo.roundToInt(value);
                WidgetBinding3 binding = activityW24.getBinding();
                ActivityW24.backgroundAlpha = rounded;
                Slider backgroundAlphaSlider = binding.sliders.backgroundAlphaSlider;
                backgroundAlphaSlider.setValue(rounded);
                // This is the same SliderLabelFormatter code that prints "%" followed by the
                // rounded number. The text and icon sliders take LabelFormatterFactory instances
                // with codes 29 and 28.
                backgroundAlphaSlider.setLabelFormatter(new SliderLabelFormatter(0));
                // The redraw comes last, once the static already holds the new alpha.
                activityW24.updatePreview();
                return;
            }
            case 1: {
                int tabIndex = ActivityW24.selectedTabIndex;
                int rounded = LocationInfo.roundToInt(value);
                WidgetBinding3 binding = activityW24.getBinding();
                ActivityW24.textAlpha = rounded;
                Slider textAlphaSlider = binding.sliders.textAlphaSlider;
                textAlphaSlider.setValue(rounded);
                textAlphaSlider.setLabelFormatter(new LabelFormatterFactory(29));
                activityW24.updatePreview();
                return;
            }
            default: {
                int tabIndex = ActivityW24.selectedTabIndex;
                int rounded = LocationInfo.roundToInt(value);
                WidgetBinding3 binding = activityW24.getBinding();
                ActivityW24.iconAlpha = rounded;
                Slider iconAlphaSlider = binding.sliders.iconAlphaSlider;
                iconAlphaSlider.setValue(rounded);
                iconAlphaSlider.setLabelFormatter(new LabelFormatterFactory(28));
                activityW24.updatePreview();
                return;
            }
        }
    }
}
