/*
 * Provides function callbacks for ActivityW8, with the behaviour chosen by classId. Cases 0, 2, 3
 * and default take an Integer picked by the user. They store it in the static
 * ActivityW8.selectedValue with a selectedType code (1, 3, 2 and 0 respectively), then redraw the
 * preview and views. WidgetClickListener's save case later persists those static fields. Case 1
 * paints a WidgetTheme onto the preview, and case 4 reloads weather when given true.
 */
package app.widget.handlers;

import app.binding.DetailsBinding;
import app.binding.GridStatsBinding;
import app.widget.WidgetTheme;

import kotlin.Unit;

import android.widget.FrameLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.zalrodor.howistheweather.widget.style8.ActivityW8;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityStateHandler implements Function1 {
    public final int classId;
    public final ActivityW8 activity;

    public ActivityStateHandler(ActivityW8 activityW8, int classId) {
        this.classId = classId;
        this.activity = activityW8;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ActivityW8 activityW8 = this.activity;
        switch (this.classId) {
            case 0: {
                // For example, picking item 5 leaves selectedType=1 and selectedValue=5 before
                // updatePreview runs.
                int intValue = ((Integer) obj).intValue();
                ActivityW8.selectedType = 1;
                ActivityW8.selectedValue = intValue;
                // Both statics are set before these redraw calls, so the preview and views render
                // the new selection rather than the previous one.
                activityW8.updatePreview();
                activityW8.refreshViews();
                return unit;
            }
            case 1: {
                WidgetTheme widgetTheme = (WidgetTheme) obj;
                int type = ActivityW8.selectedType;
                // A null theme throws NullPointerException here, before any view is changed.
                Intrinsics.checkNotNull(widgetTheme);
                DetailsBinding detailsBinding = activityW8.getBinding().preview;
                // The theme's background replaces the preview image. Its text color goes to the
                // primary text, clock and secondary text, and its accent color goes to the two
                // dividers.
                detailsBinding.backgroundImage.setImageDrawable(widgetTheme.background);
                TextView primaryText = detailsBinding.primaryText;
                int textColor = widgetTheme.textColor;
                primaryText.setTextColor(textColor);
                ((TextClock) detailsBinding.clock).setTextColor(textColor);
                detailsBinding.secondaryText.setTextColor(textColor);
                int accentColor = widgetTheme.accentColor;
                ((FrameLayout) detailsBinding.firstDivider).setBackgroundColor(accentColor);
                ((FrameLayout) detailsBinding.secondDivider).setBackgroundColor(accentColor);
                // In the stats grid, all twelve title, value and caption labels take the text
                // color and the three dividers take the accent color.
                GridStatsBinding gridStatsBinding = (GridStatsBinding) activityW8.getBinding().preview.stats;
                TextView firstTitle = gridStatsBinding.firstTitle;
                firstTitle.setTextColor(textColor);
                gridStatsBinding.firstValue.setTextColor(textColor);
                TextView firstCaption = gridStatsBinding.firstCaption;
                firstCaption.setTextColor(textColor);
                gridStatsBinding.secondTitle.setTextColor(textColor);
                gridStatsBinding.secondValue.setTextColor(textColor);
                gridStatsBinding.secondCaption.setTextColor(textColor);
                gridStatsBinding.thirdTitle.setTextColor(textColor);
                gridStatsBinding.thirdValue.setTextColor(textColor);
                gridStatsBinding.thirdCaption.setTextColor(textColor);
                gridStatsBinding.fourthTitle.setTextColor(textColor);
                gridStatsBinding.fourthValue.setTextColor(textColor);
                gridStatsBinding.fourthCaption.setTextColor(textColor);
                gridStatsBinding.firstDivider.setBackgroundColor(accentColor);
                gridStatsBinding.secondDivider.setBackgroundColor(accentColor);
                gridStatsBinding.thirdDivider.setBackgroundColor(accentColor);
                return unit;
            }
            case 2: {
                int intValue = ((Integer) obj).intValue();
                ActivityW8.selectedType = 3;
                ActivityW8.selectedValue = intValue;
                activityW8.updatePreview();
                activityW8.refreshViews();
                return unit;
            }
            case 3: {
                int intValue = ((Integer) obj).intValue();
                ActivityW8.selectedType = 2;
                ActivityW8.selectedValue = intValue;
                activityW8.updatePreview();
                activityW8.refreshViews();
                return unit;
            }
            case 4: {
                // This is the receiver of ActivityFlowCollector's city-state report; false leaves
                // the screen untouched.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int type = ActivityW8.selectedType;
                if (booleanValue) {
                    activityW8.loadWeather();
                }
                return unit;
            }
            // Covers every classId other than 0 to 4 and records selectedType 0.
            default: {
                int intValue = ((Integer) obj).intValue();
                ActivityW8.selectedType = 0;
                ActivityW8.selectedValue = intValue;
                activityW8.updatePreview();
                activityW8.refreshViews();
                return unit;
            }
        }
    }
}
