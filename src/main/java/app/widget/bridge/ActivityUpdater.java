/*
 * Callback from the style-1 screen's pickers that records the picked position in ActivityW1's
 * static selection and refreshes the screen, or paints the preview when it receives a WidgetTheme.
 * Each integer branch sets both the tab and the index, then calls applySliderValues before
 * updateButtonVisibility.
 */
package app.widget.bridge;

import kotlin.Unit;

import android.widget.ImageView;
import android.widget.TextView;

import com.zalrodor.howistheweather.widget.style1.ActivityW1;

import app.binding.StatusBinding;
import app.widget.WidgetTheme;
import kotlin.jvm.functions.Function1;

public final class ActivityUpdater implements Function1 {

    public final ActivityW1 activity;
    /**
     * Fixes the branch. Indexes 0, 1 and 2 set tabs 3, 0 and 1; index 3 expects a WidgetTheme; any
     * other value sets tab 2.
     */
    public final int index;

    public ActivityUpdater(ActivityW1 activityW1, int index) {
        this.index = index;
        this.activity = activityW1;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ActivityW1 activityW1 = this.activity;
        switch (this.index) {
            case 0:
                // For example, an updater built with index 0 and invoked with 4 leaves selectedTab
                // at 3 and selectedIndex at 4. The argument must be an Integer, or the cast throws
                // ClassCastException.
                int intValue = ((Integer) obj).intValue();
                ActivityW1.selectedTab = 3;
                ActivityW1.selectedIndex = intValue;
                activityW1.applySliderValues();
                activityW1.updateButtonVisibility();
                break;
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                ActivityW1.selectedTab = 0;
                ActivityW1.selectedIndex = intValue2;
                activityW1.applySliderValues();
                activityW1.updateButtonVisibility();
                break;
            case 2:
                int intValue3 = ((Integer) obj).intValue();
                ActivityW1.selectedTab = 1;
                ActivityW1.selectedIndex = intValue3;
                activityW1.applySliderValues();
                activityW1.updateButtonVisibility();
                break;
            case 3:
                // Here obj must be a WidgetTheme. Its drawable replaces the preview background
                // image, and its single text color is applied to all three preview labels.
                WidgetTheme widgetTheme = (WidgetTheme) obj;
                int i = ActivityW1.selectedTab;
                StatusBinding preview = activityW1.getBinding().preview;
                ImageView imageView = preview.backgroundImage;
                imageView.setImageDrawable(widgetTheme.background);
                int i2 = widgetTheme.textColor;
                TextView textView = preview.primaryText;
                textView.setTextColor(i2);
                TextView textView2 = preview.secondaryText;
                textView2.setTextColor(i2);
                TextView textView3 = preview.tertiaryText;
                textView3.setTextColor(i2);
                break;
            default:
                int intValue4 = ((Integer) obj).intValue();
                // Tab 2 is reached only through this default branch, that is, by any index other
                // than 0 to 3.
                ActivityW1.selectedTab = 2;
                ActivityW1.selectedIndex = intValue4;
                activityW1.applySliderValues();
                activityW1.updateButtonVisibility();
                break;
        }
        // Every case returns the same Unit.INSTANCE value.
        return unit;
    }
}
