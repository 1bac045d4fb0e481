/*
 * Reacts to slider moves on the widget settings screen, with sliderType picking which setting the
 * value feeds. Each branch rounds the float to the nearest int. Type 0 hands it to the activity's
 * setBrightness. The others store it in a static field on ActivityW11, write it back to the
 * matching slider, give that slider a label formatter and persist through saveSettings.
 */
package widget.handlers;

import com.zalrodor.howistheweather.widget.style11.ActivityW11;
import com.google.android.material.slider.Slider;

import app.binding.ScrollSettingsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SliderChangeHandler implements Slider.OnChangeListener {
    public final ActivityW11 activity;
    public final int sliderType;

    public SliderChangeHandler(ActivityW11 activityW11, int sliderType) {
        this.sliderType = sliderType;
        this.activity = activityW11;
    }

    @Override
    public final void onValueChange(Slider obj, float value, boolean fromUser) {
        ActivityW11 activityW11 = this.activity;
        int sliderType = this.sliderType;
        Slider slider = (Slider) obj;
        // Type 0 is brightness, 1 saturation on secondSlider, 2 contrast on thirdSlider, and any
        // other value hue on firstSlider.
        switch (sliderType) {
            case 0: {
                int style = ActivityW11.layoutStyle;
                Intrinsics.checkNotNullParameter(slider, "slider");
                // roundToInt rounds half up, so 49.5 becomes 50 and 49.4 becomes 49.
                activityW11.setBrightness(kotlin.math.MathKt.roundToInt(value));
                break;
            }
            case 1: {
                int style = ActivityW11.layoutStyle;
                Intrinsics.checkNotNullParameter(slider, "slider");
                int rounded = kotlin.math.MathKt.roundToInt(value);
                ScrollSettingsBinding binding = activityW11.getBinding();
                ActivityW11.saturation = rounded;
                Slider saturationSlider = binding.settings.secondSlider;
                // Writing the rounded value back snaps the slider to a whole number, so 12.6 is
                // shown as 13.
                saturationSlider.setValue(rounded);
                saturationSlider.setLabelFormatter(new app.widget.weather.SliderLabelFormatter(25));
                // The static is assigned before saveSettings runs, in this branch and the two
                // below.
                activityW11.saveSettings();
                break;
            }
            case 2: {
                int style = ActivityW11.layoutStyle;
                Intrinsics.checkNotNullParameter(slider, "slider");
                int rounded = kotlin.math.MathKt.roundToInt(value);
                ScrollSettingsBinding binding = activityW11.getBinding();
                ActivityW11.contrast = rounded;
                Slider contrastSlider = binding.settings.thirdSlider;
                contrastSlider.setValue(rounded);
                contrastSlider.setLabelFormatter(new app.widget.weather.SliderLabelFormatter(27));
                activityW11.saveSettings();
                break;
            }
            default: {
                int style = ActivityW11.layoutStyle;
                Intrinsics.checkNotNullParameter(slider, "slider");
                int rounded = kotlin.math.MathKt.roundToInt(value);
                ScrollSettingsBinding binding = activityW11.getBinding();
                // Any sliderType outside 0 to 2, negative values included, lands here.
                ActivityW11.hueLevel = rounded;
                Slider hueSlider = binding.settings.firstSlider;
                hueSlider.setValue(rounded);
                hueSlider.setLabelFormatter(new app.widget.weather.SliderLabelFormatter(26));
                activityW11.saveSettings();
                break;
            }
        }
    }
}
