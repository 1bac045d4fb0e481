/*
 * One object type serves two roles for the widget setup activities: a slider label formatter and a
 * window-insets listener. The action code picks which activity static a branch reads, but in each
 * method every branch produces the same result. The formatter turns a value into "%" plus its
 * rounded number. The insets listener replaces the view's top and bottom padding with the system
 * insets and keeps its left and right padding. Each instance is built with one code, and only one
 * of the two methods is meant to use it. Formatter branches cover codes 0, 2, 5 to 8, 10, 12 to
 * 16, 18 to 20, 22, 24 and 26 to 28. Insets branches cover 1, 3, 4, 9, 11, 17, 21 and 23.
 */
package app.widget.weather;

import com.google.android.material.slider.LabelFormatter;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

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

import androidx.core.graphics.Insets;

import location.LocationInfo;

// Percent label formatter and insets padding listener shared by the widget activities; action selects the owner.
public final class SliderLabelFormatter implements LabelFormatter, OnApplyWindowInsetsListener {
    /**
     * Fixed at construction. It decides which activity static a branch reads, never the text or
     * padding produced.
     */
    public final int action;

    public SliderLabelFormatter(int action) {
        this.action = action;
    }

    @Override
    public String getFormattedValue(float value) {
        // Codes with no case of their own fall to the default, which returns the same string. A
        // code that is meant for the insets method therefore still formats correctly if it reaches
        // here.
        switch (this.action) {
            case 0: {
                int selectedTabIndex = ActivityW24.selectedTabIndex;
                // The "%" goes before the number, not after it. A slider value that rounds to 37
                // is shown as "%37". Every case below builds its label the same way.
                return "%" + LocationInfo.roundToInt(value);
            }
            case 2: {
                int opacity = ActivityW25.opacity;
                return "%" + LocationInfo.roundToInt(value);
            }
            case 5: {
                int viewMode = ActivityW3.viewMode;
                return "%" + LocationInfo.roundToInt(value);
            }
            case 6: {
                int viewMode = ActivityW3.viewMode;
                return "%" + LocationInfo.roundToInt(value);
            }
            case 7: {
                int viewMode = ActivityW3.viewMode;
                return "%" + LocationInfo.roundToInt(value);
            }
            case 8: {
                int viewMode = ActivityW3.viewMode;
                return "%" + LocationInfo.roundToInt(value);
            }
            case 10: {
                int selectedTabIndex = ActivityW30.selectedTabIndex;
                return "%" + LocationInfo.roundToInt(value);
            }
            case 12: {
                int selectedTabIndex = ActivityW4.selectedTabIndex;
                return "%" + LocationInfo.roundToInt(value);
            }
            case 13: {
                int selectedTabIndex = ActivityW4.selectedTabIndex;
                return "%" + LocationInfo.roundToInt(value);
            }
            case 14: {
                int selectedTabIndex = ActivityW4.selectedTabIndex;
                return "%" + LocationInfo.roundToInt(value);
            }
            case 15: {
                int selectedTabIndex = ActivityW4.selectedTabIndex;
                return "%" + LocationInfo.roundToInt(value);
            }
            case 16: {
                int selectedTabIndex = ActivityW5.selectedTabIndex;
                return "%" + LocationInfo.roundToInt(value);
            }
            case 18: {
                int selectedTabIndex = ActivityW5.selectedTabIndex;
                return "%" + LocationInfo.roundToInt(value);
            }
            case 19: {
                int selectedTabIndex = ActivityW5.selectedTabIndex;
                return "%" + LocationInfo.roundToInt(value);
            }
            case 20: {
                int selectedTabIndex = ActivityW5.selectedTabIndex;
                return "%" + LocationInfo.roundToInt(value);
            }
            case 22: {
                int backgroundOpacity = ActivityW6.backgroundOpacity;
                return "%" + LocationInfo.roundToInt(value);
            }
            case 24: {
                int widgetAlpha = ActivityW7.widgetAlpha;
                return "%" + LocationInfo.roundToInt(value);
            }
            case 26: {
                int selectedTabIndex = ActivityW8.selectedTabIndex;
                return "%" + LocationInfo.roundToInt(value);
            }
            case 27: {
                int selectedTabIndex = ActivityW8.selectedTabIndex;
                return "%" + LocationInfo.roundToInt(value);
            }
            case 28: {
                int selectedTabIndex = ActivityW8.selectedTabIndex;
                return "%" + LocationInfo.roundToInt(value);
            }
            // The default reads ActivityW8's static. It also covers code 29 and any other value
            // not listed above.
            default: {
                int selectedTabIndex = ActivityW8.selectedTabIndex;
                return "%" + LocationInfo.roundToInt(value);
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Every case takes the same steps, so which branch runs has no effect on the resulting
        // padding.
        switch (this.action) {
            case 1: {
                int opacity = ActivityW25.opacity;
                // The inset type mask 7 is passed the same way in every branch. Only the top and
                // bottom values of the returned Insets are used.
                Insets insets = windowInsets.getInsets(7);
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                // The view's current left and right padding are passed back unchanged. Only the
                // vertical edges move, so the content clears the top and bottom system areas.
                view.setPadding(paddingLeft, insets.top, paddingRight, insets.bottom);
                // The insets are returned as received, not consumed, so dispatch can go on with
                // the same values.
                return windowInsets;
            }
            case 3: {
                boolean switchEnabled = ActivityW26.switchEnabled;
                Insets insets = windowInsets.getInsets(7);
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                view.setPadding(paddingLeft, insets.top, paddingRight, insets.bottom);
                return windowInsets;
            }
            case 4: {
                int viewMode = ActivityW3.viewMode;
                Insets insets = windowInsets.getInsets(7);
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                view.setPadding(paddingLeft, insets.top, paddingRight, insets.bottom);
                return windowInsets;
            }
            case 9: {
                int selectedTabIndex = ActivityW30.selectedTabIndex;
                Insets insets = windowInsets.getInsets(7);
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                view.setPadding(paddingLeft, insets.top, paddingRight, insets.bottom);
                return windowInsets;
            }
            case 11: {
                int selectedTabIndex = ActivityW4.selectedTabIndex;
                Insets insets = windowInsets.getInsets(7);
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                view.setPadding(paddingLeft, insets.top, paddingRight, insets.bottom);
                return windowInsets;
            }
            case 17: {
                int selectedTabIndex = ActivityW5.selectedTabIndex;
                Insets insets = windowInsets.getInsets(7);
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                view.setPadding(paddingLeft, insets.top, paddingRight, insets.bottom);
                return windowInsets;
            }
            case 21: {
                int backgroundOpacity = ActivityW6.backgroundOpacity;
                Insets insets = windowInsets.getInsets(7);
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                view.setPadding(paddingLeft, insets.top, paddingRight, insets.bottom);
                return windowInsets;
            }
            case 23: {
                int widgetAlpha = ActivityW7.widgetAlpha;
                Insets insets = windowInsets.getInsets(7);
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                view.setPadding(paddingLeft, insets.top, paddingRight, insets.bottom);
                return windowInsets;
            }
            // Codes with no case of their own reach here and get the same padding as every listed
            // case, for example any formatter code passed by mistake.
            default: {
                int selectedTabIndex = ActivityW8.selectedTabIndex;
                Insets insets = windowInsets.getInsets(7);
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                view.setPadding(paddingLeft, insets.top, paddingRight, insets.bottom);
                return windowInsets;
            }
        }
    }
}
