/*
 * Forwards each value change of a Material slider to one of seven widget configuration activities,
 * chosen by the index given at construction. The float slider value is passed through
 * LocationInfo.toIndex, and the result goes to that activity's opacity or alpha setter. The
 * listener holds no state of its own beyond the index and the host reference.
 */
package app.widget.callbacks;

import location.LocationInfo;
import com.google.android.material.slider.Slider;

import com.zalrodor.howistheweather.widget.style12.ActivityW12;
import com.zalrodor.howistheweather.widget.style13.ActivityW13;
import com.zalrodor.howistheweather.widget.style2.ActivityW2;
import com.zalrodor.howistheweather.widget.style25.ActivityW25;
import com.zalrodor.howistheweather.widget.style30.ActivityW30;
import com.zalrodor.howistheweather.widget.style6.ActivityW6;
import com.zalrodor.howistheweather.widget.style7.ActivityW7;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A single class serves several screens, so the index must agree with the concrete type of host;
 * if it does not, the cast in onValueChange throws ClassCastException.
 */
public final class SliderChangeListener implements Slider.OnChangeListener {
    public final int index;
    public final AppCompatActivity host;

    public SliderChangeListener(AppCompatActivity componentActivity, int i) {
        this.index = i;
        this.host = componentActivity;
    }

    /**
     * Runs on every value change, whether the user dragged the slider or the value was set in
     * code, because fromUser is never checked.
     */
    @Override // app.widget.slider.OnSliderChangeListener
    public final void onValueChange(Slider obj, float f, boolean fromUser) {
        AppCompatActivity componentActivity = this.host;
        switch (this.index) {
            case 0:
                int i = ActivityW12.backgroundOpacity;
                ((ActivityW12) componentActivity).setOpacity(LocationInfo.toIndex(f));
                return;
            case 1:
                int i2 = ActivityW13.sliderAlpha;
                ((ActivityW13) componentActivity).applyAlpha(LocationInfo.toIndex(f));
                return;
            case 2:
                int i3 = ActivityW2.textSize;
                ((ActivityW2) componentActivity).applyAlpha(LocationInfo.toIndex(f));
                return;
            case 3:
                int i4 = ActivityW25.opacity;
                ((ActivityW25) componentActivity).applyOpacity(LocationInfo.toIndex(f));
                return;
            case 4:
                int i5 = ActivityW30.opacity;
                ((ActivityW30) componentActivity).applyOpacity(LocationInfo.toIndex(f));
                return;
            case 5:
                int i6 = ActivityW6.backgroundOpacity;
                ((ActivityW6) componentActivity).applyOpacity(LocationInfo.toIndex(f));
                return;
            // Every index outside 0 to 5 ends up here, so index 6 or -1 both treat the host as
            // ActivityW7.
            default:
                int i7 = ActivityW7.widgetAlpha;
                ((ActivityW7) componentActivity).applyAlpha(LocationInfo.toIndex(f));
                return;
        }
    }
}
