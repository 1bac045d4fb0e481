/*
 * Responds to value changes on the sliders of the ActivityW3 editing screen, and the type index
 * chooses which of four slider roles the listener serves. Every branch rounds the float to an int.
 * Type 0 passes it to setBackgroundAlpha. Types 1 to 3 store it in a static ActivityW3 field, snap
 * the slider to it, attach a label formatter and call initSliders.
 */
package b2;

import com.google.android.material.slider.Slider;

import com.zalrodor.howistheweather.widget.style3.ActivityW3;
import com.google.android.material.slider.Slider;

import app.binding.ScreenBinding;
import app.widget.weather.SliderLabelFormatter;
import kotlin.jvm.internal.Intrinsics;

// Slider change handler for ActivityW3, the slider is selected by type
public final class SliderChangeListener implements Slider.OnChangeListener
{
    public final int type;
    public final ActivityW3 activity;

    public SliderChangeListener( ActivityW3 activity, int i )
    {
        this.type = i;
        this.activity = activity;
    }

    @Override // Slider.OnChangeListener
    public final void onValueChange( Slider obj, float f, boolean fromUser )
    {
        ActivityW3 activity = this.activity;
        int i = this.type;
        Slider slider = (Slider) obj;

        // fromUser is never checked, so changes made in code take the same path as changes from a
        // drag.
        switch ( i )
        {
            case 0:

                int target0 = ActivityW3.viewMode;
                Intrinsics.checkNotNullParameter(slider, "slider");

                activity.setBackgroundAlpha( kotlin.math.MathKt.roundToInt( f ) );

                break;

            case 1:

                int target1 = ActivityW3.viewMode;
                Intrinsics.checkNotNullParameter(slider, "slider");

                // roundToInt rounds to the nearest int, so a drag reading 42.6 stores 43, and
                // setValue then moves the thumb to exactly 43.
                int value = kotlin.math.MathKt.roundToInt( f );
                ScreenBinding _binding = activity.getBinding();

                // The static field is written before initSliders runs, so any read of it there
                // already sees the rounded value.
                ActivityW3.firstSliderValue = value;
                Slider slider1 = _binding.controls.firstSlider;
                slider1.setValue( value );
                // A new formatter is attached on each change. This branch passes 7, and the other
                // two pass 6 and 8.
                slider1.setLabelFormatter( new SliderLabelFormatter( 7 ) );
                activity.initSliders();

                break;

            case 2:

                int target2 = ActivityW3.viewMode;
                Intrinsics.checkNotNullParameter(slider, "slider");

                int value2 = kotlin.math.MathKt.roundToInt( f );
                ScreenBinding _binding2 = activity.getBinding();

                ActivityW3.secondSliderValue = value2;
                Slider slider2 = _binding2.controls.secondSlider;
                slider2.setValue( value2 );
                slider2.setLabelFormatter( new SliderLabelFormatter( 6 ) );
                activity.initSliders();

                break;

            default:

                int target3 = ActivityW3.viewMode;
                Intrinsics.checkNotNullParameter(slider, "slider");

                int value3 = kotlin.math.MathKt.roundToInt( f );
                ScreenBinding _binding3 = activity.getBinding();

                ActivityW3.thirdSliderValue = value3;
                Slider slider3 = _binding3.controls.thirdSlider;
                slider3.setValue( value3 );
                slider3.setLabelFormatter( new SliderLabelFormatter( 8 ) );
                activity.initSliders();
        }
    }
}
