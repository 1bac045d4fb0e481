/*
 * Copies a checkbox or switch state into a static boolean on one of twenty-seven style
 * configuration activities, picked by the index given at construction. The listener keeps nothing
 * but that index. Because the state goes into static fields, each value is shared by every
 * instance of that activity class and outlives a single screen. ActivityClickListener index 2 is
 * one reader: it saves ActivityW1.lumenChecked when the style-1 screen is applied.
 */
package app.widget.bridge;

import android.widget.CompoundButton;

import com.zalrodor.howistheweather.widget.style1.ActivityW1;
import com.zalrodor.howistheweather.widget.style10.ActivityW10;
import com.zalrodor.howistheweather.widget.style11.ActivityW11;
import com.zalrodor.howistheweather.widget.style12.ActivityW12;
import com.zalrodor.howistheweather.widget.style13.ActivityW13;
import com.zalrodor.howistheweather.widget.style14.ActivityW14;
import com.zalrodor.howistheweather.widget.style15.ActivityW15;
import com.zalrodor.howistheweather.widget.style16.ActivityW16;
import com.zalrodor.howistheweather.widget.style17.ActivityW17;
import com.zalrodor.howistheweather.widget.style18.ActivityW18;
import com.zalrodor.howistheweather.widget.style19.ActivityW19;
import com.zalrodor.howistheweather.widget.style2.ActivityW2;
import com.zalrodor.howistheweather.widget.style20.ActivityW20;
import com.zalrodor.howistheweather.widget.style21.ActivityW21;
import com.zalrodor.howistheweather.widget.style22.ActivityW22;
import com.zalrodor.howistheweather.widget.style23.ActivityW23;
import com.zalrodor.howistheweather.widget.style24.ActivityW24;
import com.zalrodor.howistheweather.widget.style25.ActivityW25;
import com.zalrodor.howistheweather.widget.style26.ActivityW26;
import com.zalrodor.howistheweather.widget.style3.ActivityW3;
import com.zalrodor.howistheweather.widget.style30.ActivityW30;
import com.zalrodor.howistheweather.widget.style4.ActivityW4;
import com.zalrodor.howistheweather.widget.style5.ActivityW5;
import com.zalrodor.howistheweather.widget.style6.ActivityW6;
import com.zalrodor.howistheweather.widget.style7.ActivityW7;
import com.zalrodor.howistheweather.widget.style8.ActivityW8;
import com.zalrodor.howistheweather.widget.style9.ActivityW9;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Indexes follow the activity class names sorted as text, not by style number. 0 is
     * ActivityW1, 1 to 10 are ActivityW10 to ActivityW19, 11 is ActivityW2, 12 to 18 are
     * ActivityW20 to ActivityW26, 19 is ActivityW3, 20 is ActivityW30, 21 to 25 are ActivityW4 to
     * ActivityW8, and the default is ActivityW9.
     */
    public final int index;

    public CheckedChangeListener(int index) {
        this.index = index;
    }

    /**
     * The button argument is ignored, so one listener can serve any compound button. The platform
     * calls this whenever the checked state changes, including through setChecked, not only on
     * user taps.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.index) {
            case 0:
                // Stored here as lumenChecked, and later written by ActivityClickListener index 2
                // through writeTapToOpenApp.
                ActivityW1.lumenChecked = isChecked;
                break;
            case 1:
                ActivityW10.clockEnabled = isChecked;
                break;
            case 2:
                ActivityW11.switchEnabled = isChecked;
                break;
            case 3:
                ActivityW12.backgroundEnabled = isChecked;
                break;
            case 4:
                ActivityW13.switchChecked = isChecked;
                break;
            case 5:
                ActivityW14.clockEnabled = isChecked;
                break;
            case 6:
                ActivityW15.autoUpdateEnabled = isChecked;
                break;
            case 7:
                ActivityW16.showCheckedFlag = isChecked;
                break;
            case 8:
                ActivityW17.switchChecked = isChecked;
                break;
            case 9:
                ActivityW18.switchChecked = isChecked;
                break;
            case 10:
                ActivityW19.switchEnabled = isChecked;
                break;
            case 11:
                // Index 11 targets ActivityW2, not ActivityW11, because of the text ordering of
                // the indexes.
                ActivityW2.switchEnabled = isChecked;
                break;
            case 12:
                ActivityW20.lumenEnabled = isChecked;
                break;
            case 13:
                ActivityW21.switchChecked = isChecked;
                break;
            case 14:
                ActivityW22.lumenChecked = isChecked;
                break;
            case 15:
                ActivityW23.switchEnabled = isChecked;
                break;
            case 16:
                ActivityW24.switchEnabled = isChecked;
                break;
            case 17:
                ActivityW25.opacityEnabled = isChecked;
                break;
            case 18:
                ActivityW26.switchEnabled = isChecked;
                break;
            case 19:
                // Index 19 targets ActivityW3, placed after the ActivityW2x classes and before
                // ActivityW30.
                ActivityW3.isOptionChecked = isChecked;
                break;
            case 20:
                ActivityW30.switchChecked = isChecked;
                break;
            case 21:
                ActivityW4.fontStyle = isChecked;
                break;
            case 22:
                ActivityW5.extraLevel = isChecked;
                break;
            case 23:
                ActivityW6.transparencyEnabled = isChecked;
                break;
            case 24:
                ActivityW7.switchChecked = isChecked;
                break;
            case 25:
                ActivityW8.layoutOption = isChecked;
                break;
            default:
                // Index 26 and any other value outside 0 to 25, negatives included, write
                // ActivityW9.autoRefresh.
                ActivityW9.autoRefresh = isChecked;
                break;
        }
    }
}
