/*
 * Listens to the three opacity sliders of the style-9 configuration screen: kind 0 is background,
 * kind 1 is text, and any other kind is icons. Each branch rounds the new value and stores it in a
 * static ActivityW9 field, which the save button later persists. It then writes the rounded value
 * back to the same slider, sets its percent label formatter and calls applySliders so the preview
 * follows.
 */
package app.widget.style9;



import location.LocationInfo;

import app.binding.ActivityBinding;

import kotlin.jvm.internal.Intrinsics;

import com.zalrodor.howistheweather.widget.style9.ActivityW9;
import com.google.android.material.slider.Slider;

public final class SliderChangeHandler implements Slider.OnChangeListener {

    public final ActivityW9 activity;

    public final int kind;

    public SliderChangeHandler(ActivityW9 activityW9, int i) {
        this.kind = i;
        this.activity = activityW9;
    }

    @Override
    public final void onValueChange(Slider obj, float f, boolean fromUser) {
        switch (this.kind) {
            case 0: {
                Slider slider = (Slider) obj;
                int i = ActivityW9.selectedTab;
                // Throws if the slider is null, before any state changes.
                Intrinsics.checkNotNullParameter(slider, "slider");

                int x = LocationInfo.roundToInt(f);
                ActivityBinding binding = this.activity.getBinding();
                // Only the static field is updated here, so nothing is saved until the save button
                // copies it into the settings.
                ActivityW9.backgroundOpacity = x;
                Slider backgroundSlider = binding.settingsPanel.backgroundSlider;
                // Writing the rounded value back snaps the thumb onto the whole number now held in
                // the static field.
                backgroundSlider.setValue(x);
                backgroundSlider.setLabelFormatter(new WidgetCallbacks(3));

                this.activity.applySliders();
                return;
            }
            case 1: {
                Slider slider2 = (Slider) obj;
                int i2 = ActivityW9.selectedTab;
                Intrinsics.checkNotNullParameter(slider2, "slider");

                int x2 = LocationInfo.roundToInt(f);
                ActivityBinding binding = this.activity.getBinding();
                ActivityW9.textOpacity = x2;
                Slider textSlider = binding.settingsPanel.textSlider;
                textSlider.setValue(x2);
                // Formatter kinds 3, 1 and 2 all produce the same "%" label, so the differing
                // numbers do not change the text.
                textSlider.setLabelFormatter(new WidgetCallbacks(1));

                this.activity.applySliders();
                return;
            }
            default: {
                Slider slider3 = (Slider) obj;
                int i3 = ActivityW9.selectedTab;
                Intrinsics.checkNotNullParameter(slider3, "slider");

                int x3 = LocationInfo.roundToInt(f);
                ActivityBinding binding = this.activity.getBinding();
                ActivityW9.iconOpacity = x3;
                Slider iconSlider = binding.settingsPanel.iconSlider;
                iconSlider.setValue(x3);
                iconSlider.setLabelFormatter(new WidgetCallbacks(2));

                this.activity.applySliders();
                return;
            }
        }
    }
}
