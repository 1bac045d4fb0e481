/*
 * Reacts to moves of one of three sliders on ActivityW23, chosen by type: 0 is the first, 1 the
 * second and any other value the third. Each change rounds the value and stores it in the matching
 * static field on ActivityW23. It then writes the whole number back to the slider with a label
 * formatter and asks the activity to reapply slider settings.
 */
package app.widget3;

import kotlin.math.MathKt;
import com.zalrodor.howistheweather.widget.style23.ActivityW23;
import com.google.android.material.slider.Slider;

import app.binding.WidgetBinding2;
import app.session.LabelFormatterFactory;
import kotlin.jvm.internal.Intrinsics;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final int type;
    public final ActivityW23 activity;

    public SliderChangeListener(ActivityW23 activityW23, int type) {
        this.type = type;
        this.activity = activityW23;
    }

    @Override
    public final void onValueChange(Slider obj, float f, boolean fromUser) {
        ActivityW23 activityW23 = this.activity;
        int type = this.type;
        Slider slider = (Slider) obj;
        switch (type) {
            case 0: {
                int tabIndex = ActivityW23.tabIndex;
                Intrinsics.checkNotNullParameter(slider, "slider");
                // MathKt.roundToInt rounds to the nearest whole number, so 37.6 becomes 38 and
                // 37.4 becomes 37.
                int first = MathKt.roundToInt(f);
                WidgetBinding2 binding = activityW23.getBinding();
                ActivityW23.firstSliderValue = first;
                Slider slider2 = binding.sliders.firstSlider;
                // Writing the rounded value back snaps the thumb to whole steps; if this triggers
                // another callback, that call sees a whole value and stores the same number.
                slider2.setValue(first);
                // The formatter argument differs per slider: 24 here, 25 for the second slider and
                // 23 for the third.
                slider2.setLabelFormatter(new LabelFormatterFactory(24));
                activityW23.applySliderSettings();
                return;
            }
            case 1: {
                int tabIndex = ActivityW23.tabIndex;
                Intrinsics.checkNotNullParameter(slider, "slider");
                int second = MathKt.roundToInt(f);
                WidgetBinding2 binding2 = activityW23.getBinding();
                ActivityW23.secondSliderValue = second;
                Slider slider3 = binding2.sliders.secondSlider;
                slider3.setValue(second);
                slider3.setLabelFormatter(new LabelFormatterFactory(25));
                activityW23.applySliderSettings();
                return;
            }
            default: {
                int tabIndex = ActivityW23.tabIndex;
                Intrinsics.checkNotNullParameter(slider, "slider");
                int third = MathKt.roundToInt(f);
                WidgetBinding2 binding3 = activityW23.getBinding();
                ActivityW23.thirdSliderValue = third;
                Slider slider4 = binding3.sliders.thirdSlider;
                slider4.setValue(third);
                slider4.setLabelFormatter(new LabelFormatterFactory(23));
                activityW23.applySliderSettings();
                return;
            }
        }
    }
}
