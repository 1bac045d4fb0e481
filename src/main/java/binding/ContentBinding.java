/*
 * Bundles the views of the style 6 preview, found elsewhere, so callers fill them by field instead
 * of by id.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The widget preview of the style 6 configure screen: the same views that AppWidgetProviderW6
 * fills in the widget (background photo, date, place, temperature, feels-like, condition, two
 * clocks and three icon / title / subtitle rows). Constructor order as
 * ActivityDependencyFactory passes them (by view id).
 */
public final class ContentBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    /**
     * The background photo is also reached through ActivityBinding.Preview as backgndImageViewW6.
     */
    @NonNull public final ImageView backgroundImage;
    /**
     * Each row is passed as icon, subtitle, title, with the subtitle before its title. Rows 0, 1
     * and 2 follow in that order.
     */
    @NonNull public final ImageView icon0;
    @NonNull public final TextView subtitle0;
    @NonNull public final TextView title0;
    @NonNull public final ImageView icon1;
    @NonNull public final TextView subtitle1;
    @NonNull public final TextView title1;
    @NonNull public final ImageView icon2;
    @NonNull public final TextView subtitle2;
    @NonNull public final TextView title2;
    /**
     * clock comes right after the rows, while timeZoneClock is the very last argument.
     */
    @NonNull public final TextClock clock;
    @NonNull public final TextView dateText;
    @NonNull public final TextView temperatureText;
    @NonNull public final TextView feelsLikeText;
    @NonNull public final TextView conditionText;
    @NonNull public final TextView cityText;
    @NonNull public final TextClock timeZoneClock;

    /**
     * Eighteen views in a fixed order. Because most are TextViews, swapping two in a call still
     * compiles and fills the wrong view.
     */
    public ContentBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundImage,
            @NonNull ImageView icon0, @NonNull TextView subtitle0, @NonNull TextView title0,
            @NonNull ImageView icon1, @NonNull TextView subtitle1, @NonNull TextView title1,
            @NonNull ImageView icon2, @NonNull TextView subtitle2, @NonNull TextView title2,
            @NonNull TextClock clock, @NonNull TextView dateText, @NonNull TextView temperatureText,
            @NonNull TextView feelsLikeText, @NonNull TextView conditionText,
            @NonNull TextView cityText, @NonNull TextClock timeZoneClock) {
        // Fields are assigned one to one from the arguments, with no checks.
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.icon0 = icon0;
        this.subtitle0 = subtitle0;
        this.title0 = title0;
        this.icon1 = icon1;
        this.subtitle1 = subtitle1;
        this.title1 = title1;
        this.icon2 = icon2;
        this.subtitle2 = subtitle2;
        this.title2 = title2;
        this.clock = clock;
        this.dateText = dateText;
        this.temperatureText = temperatureText;
        this.feelsLikeText = feelsLikeText;
        this.conditionText = conditionText;
        this.cityText = cityText;
        this.timeZoneClock = timeZoneClock;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout given first, the root the preview lives in.
        return rootView;
    }
}
