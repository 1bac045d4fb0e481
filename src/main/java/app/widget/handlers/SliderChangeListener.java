/*
 * Reacts to the four appearance sliders on ActivityW8, with classId naming the slider. Each case
 * rounds the float value through LocationInfo.round. Case 0 hands the value to
 * onFirstSliderChanged. The other cases store it in the matching static slider field, write it
 * back onto the slider, attach a label formatter and refresh the preview.
 */
package app.widget.handlers;

import app.binding.MainBinding2;
import app.widget.weather.SliderLabelFormatter;

import location.LocationInfo;

import kotlin.jvm.internal.Intrinsics;



import com.zalrodor.howistheweather.widget.style8.ActivityW8;
import com.google.android.material.slider.Slider;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final int classId;
    public final ActivityW8 activity;

    public SliderChangeListener(ActivityW8 activityW8, int classId) {
        this.classId = classId;
        this.activity = activityW8;
    }

    @Override
    public final void onValueChange(Slider obj, float f, boolean fromUser) {
        ActivityW8 activityW8 = this.activity;
        int classId = this.classId;
        Slider slider = (Slider) obj;
        switch (classId) {
            case 0: {
                int type = ActivityW8.selectedType;
                Intrinsics.checkNotNullParameter(slider, "slider");
                activityW8.onFirstSliderChanged(LocationInfo.round(f));
                return;
            }
            case 1: {
                int type = ActivityW8.selectedType;
                Intrinsics.checkNotNullParameter(slider, "slider");
                int value = LocationInfo.round(f);
                MainBinding2 binding = activityW8.getBinding();
                // This static field is read later by WidgetClickListener's save case, so it holds
                // whatever value was chosen last.
                ActivityW8.secondSliderValue = value;
                Slider secondSlider = binding.controls.secondSlider;
                // Writing the rounded value back makes the slider show the same whole number that
                // was stored.
                secondSlider.setValue(value);
                // Each slider gets its own formatter id: 27 for the second, 29 for the third, 28
                // for the fourth.
                secondSlider.setLabelFormatter(new SliderLabelFormatter(27));
                activityW8.updatePreview();
                return;
            }
            case 2: {
                int type = ActivityW8.selectedType;
                Intrinsics.checkNotNullParameter(slider, "slider");
                int value = LocationInfo.round(f);
                MainBinding2 binding = activityW8.getBinding();
                ActivityW8.thirdSliderValue = value;
                Slider thirdSlider = binding.controls.thirdSlider;
                thirdSlider.setValue(value);
                thirdSlider.setLabelFormatter(new SliderLabelFormatter(29));
                activityW8.updatePreview();
                return;
            }
            // Handles the fourth slider for any classId other than 0, 1 or 2.
            default: {
                int type = ActivityW8.selectedType;
                Intrinsics.checkNotNullParameter(slider, "slider");
                int value = LocationInfo.round(f);
                MainBinding2 binding = activityW8.getBinding();
                ActivityW8.fourthSliderValue = value;
                Slider fourthSlider = binding.controls.fourthSlider;
                fourthSlider.setValue(value);
                fourthSlider.setLabelFormatter(new SliderLabelFormatter(28));
                activityW8.updatePreview();
                return;
            }
        }
    }
}
