/*
 * Handles the sliders of the style 5 configuration screen, with the slider chosen by the index
 * given at construction. Index 0 passes the rounded value to applyMainLevel. Indexes 1, 2 and any
 * other value store the rounded value in the static primaryLevel, secondaryLevel or tertiaryLevel.
 * Each then writes that whole number back onto its own slider, sets a label formatter and redraws
 * the preview. ActivityW5ClickListener saves these levels as the icon, text and divider lumen.
 */
package widget.style5.handlers;

import com.zalrodor.howistheweather.widget.style5.ActivityW5;
import com.google.android.material.slider.Slider;

import app.binding.ActivityBinding2;
import location.LocationInfo;
import app.widget.weather.SliderLabelFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value-change handlers of the sliders on the style 5 configuration screen, selected by
 * {@code index}.
 */
public final class ActivityW5SliderListener implements Slider.OnChangeListener {

    /**
     * 0 is the main slider, 1 the primary, 2 the secondary, and every other value the tertiary.
     */
    public final int index;
    public final ActivityW5 self;

    public ActivityW5SliderListener(ActivityW5 self, int index) {
        this.index = index;
        this.self = self;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        ActivityW5 s = self;
        switch (index) {
            case 0:
                int i_dc = ActivityW5.colorTarget;

                // Throws at once if the slider argument is null.
                Intrinsics.checkNotNullParameter((Slider) slider, "slider");
                s.applyMainLevel(LocationInfo.round(value));
                break;
            case 1:
                int i_al = ActivityW5.colorTarget;

                Intrinsics.checkNotNullParameter((Slider) slider, "slider");

                // The level is kept as the int returned by LocationInfo.round, not as the raw
                // float from the slider.
                int progress = LocationInfo.round(value);
                ActivityW5.primaryLevel = progress;

                ActivityBinding2 binding = s.getBinding();
                Slider s2 = binding.settings.primarySlider;
                // Setting the stored int back on the slider keeps the shown value the same as the
                // saved level. The formatter is then replaced before the preview is redrawn.
                s2.setValue(progress);
                s2.setLabelFormatter(new SliderLabelFormatter(19));
                s.updatePreview();
                break;
            case 2:
                int i_done = ActivityW5.colorTarget;

                Intrinsics.checkNotNullParameter((Slider) slider, "slider");

                int progress2 = LocationInfo.round(value);
                ActivityW5.secondaryLevel = progress2;

                ActivityBinding2 binding2 = s.getBinding();
                Slider s3 = binding2.settings.secondarySlider;
                s3.setValue(progress2);
                s3.setLabelFormatter(new SliderLabelFormatter(20));
                s.updatePreview();
                break;
            default:
                // Any index other than 0, 1 or 2 lands here and drives the tertiary level.
                int i_fin = ActivityW5.colorTarget;

                Intrinsics.checkNotNullParameter((Slider) slider, "slider");

                int progress3 = LocationInfo.round(value);
                ActivityW5.tertiaryLevel = progress3;

                ActivityBinding2 binding3 = s.getBinding();
                Slider s4 = binding3.settings.tertiarySlider;
                s4.setValue(progress3);
                s4.setLabelFormatter(new SliderLabelFormatter(18));
                s.updatePreview();
                break;
        }
    }
}
