/*
 * Bundles the twenty-three views of the style 7 preview, found elsewhere, so callers set them by
 * field. The argument order does not follow the columns, so a column's icon, name, value and unit
 * sit far apart in the constructor.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The widget preview of the style 7 configure screen: the same views that AppWidgetProviderW7
 * fills in the widget, in three columns (place and weather, the second value with its icon, unit
 * and name, and the air quality likewise), the date, day and time texts, three clocks and the four
 * background surfaces that share the widget's alpha. Constructor order as the style 7
 * WidgetDependencyProvider passes them (by view id).
 */
public final class MultiColumnBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    /**
     * surface is passed before the start, center and end surfaces.
     */
    @NonNull public final ImageView surface;
    @NonNull public final ImageView surfaceStart;
    @NonNull public final ImageView surfaceCenter;
    @NonNull public final ImageView surfaceEnd;
    /**
     * Three TextClocks: clockDate and clockTime at positions 6 and 7, and clockZone last at 23.
     */
    @NonNull public final TextClock clockDate;
    @NonNull public final TextClock clockTime;
    @NonNull public final TextView weatherText;
    @NonNull public final TextView conditionUnit;
    @NonNull public final TextView qualityUnit;
    /**
     * locationIcon comes before the condition and quality icons, but locationName comes after both
     * of their names.
     */
    @NonNull public final ImageView locationIcon;
    @NonNull public final ImageView conditionIcon;
    @NonNull public final ImageView qualityIcon;
    /**
     * dayText, timeText and dateText are plain TextViews, passed in that order and apart from the
     * date and time clocks.
     */
    @NonNull public final TextView dayText;
    @NonNull public final TextView timeText;
    @NonNull public final TextView dateText;
    /**
     * descriptionText is passed between dateText and the condition name.
     */
    @NonNull public final TextView descriptionText;
    @NonNull public final TextView conditionName;
    @NonNull public final TextView qualityName;
    @NonNull public final TextView locationName;
    @NonNull public final TextView conditionValue;
    @NonNull public final TextView qualityValue;
    @NonNull public final TextClock clockZone;

    /**
     * Example: conditionUnit is argument 9, conditionIcon 12, conditionName 18 and conditionValue
     * 21. The matching quality view follows each of them at the next position.
     */
    public MultiColumnBinding(@NonNull FrameLayout rootView, @NonNull ImageView surface,
            @NonNull ImageView surfaceStart, @NonNull ImageView surfaceCenter,
            @NonNull ImageView surfaceEnd, @NonNull TextClock clockDate,
            @NonNull TextClock clockTime, @NonNull TextView weatherText,
            @NonNull TextView conditionUnit, @NonNull TextView qualityUnit,
            @NonNull ImageView locationIcon, @NonNull ImageView conditionIcon,
            @NonNull ImageView qualityIcon, @NonNull TextView dayText, @NonNull TextView timeText,
            @NonNull TextView dateText, @NonNull TextView descriptionText,
            @NonNull TextView conditionName, @NonNull TextView qualityName,
            @NonNull TextView locationName, @NonNull TextView conditionValue,
            @NonNull TextView qualityValue, @NonNull TextClock clockZone) {
        // Each argument goes to its same-named field. With twelve TextViews and seven ImageViews,
        // a swap between two of the same kind compiles without any error.
        this.rootView = rootView;
        this.surface = surface;
        this.surfaceStart = surfaceStart;
        this.surfaceCenter = surfaceCenter;
        this.surfaceEnd = surfaceEnd;
        this.clockDate = clockDate;
        this.clockTime = clockTime;
        this.weatherText = weatherText;
        this.conditionUnit = conditionUnit;
        this.qualityUnit = qualityUnit;
        this.locationIcon = locationIcon;
        this.conditionIcon = conditionIcon;
        this.qualityIcon = qualityIcon;
        this.dayText = dayText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.conditionName = conditionName;
        this.qualityName = qualityName;
        this.locationName = locationName;
        this.conditionValue = conditionValue;
        this.qualityValue = qualityValue;
        this.clockZone = clockZone;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout passed first.
        return rootView;
    }
}
