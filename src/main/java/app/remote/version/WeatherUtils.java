/*
 * Static helpers that turn raw weather readings into display values, load images into views
 * through Glide, measure rectangles for directional focus moves, resolve Firebase server-value
 * placeholders, write length-prefixed fields into a Parcel and check index and argument ranges.
 * The four list builders near the end each return 13 entries, and index 5 of the icon list and of
 * the value-label list both come from beaufortScale. The Firebase path runs from
 * generateServerValues into resolveMerge, then resolveNode, then resolveServerValue. Every Parcel
 * writer that uses beginObjectHeader must call finishObjectHeader after its payload, because the
 * header holds a length that is only known once the payload is written. getDynamiteClassLoader
 * keeps a class loader and its source thread in static fields under the class lock.
 */
package app.remote.version;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.photos.ActionHolder;
import app.photos.ApiKeyCallback;
import app.photos.BitmapResizer;
import app.photos.BitmapTarget;
import app.photos.IconResourceMap;
import app.photos.IndexedAction;
import app.weather3.UnitFormatter;
import app.widget.style9.WidgetCallbacks;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import androidx.datastore.preferences.protobuf.ByteString;
import com.google.android.material.imageview.ShapeableImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.database.core.ValueProvider;
import com.google.firebase.database.core.SnapshotHolder;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.SyncTree;
import com.google.firebase.database.core.CompoundWrite;


import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;


import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.firebase.database.snapshot.NodeUtilities;
import com.google.firebase.database.snapshot.PriorityUtilities;



import app.util.ResultUtils;


import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.Node;
import com.google.firebase.database.snapshot.ChildrenNode;

import kotlin.text.StringsKt;

import com.google.firebase.database.core.utilities.Clock;

/**
 * Instances carry only a kind code, which changes toString and hashCode, plus the abstract
 * selection members that subclasses implement. None of the static helpers read instance state.
 */
public abstract class WeatherUtils {
    /**
     * Filled by getDynamiteClassLoader. It stays null when the lookup finds no loader, so the next
     * call searches again.
     */
    public static ClassLoader sharedClassLoader;
    /**
     * The thread whose context class loader is read. Once it is set, later lookups skip the
     * thread-group search.
     */
    public static Thread loaderThread;
    public static long startTimeNanos;

    public static double pressureHpa;
    public static int humidityPercent;
    public static double dewPointCelsius;
    public static double feelsLikeCelsius;
    public static double windGustSpeed;
    public static double windSpeedMs;
    public static double visibilityKm;
    public static double cloudCoverPercent;
    public static int uvIndexLevel;
    public static double precipitationMm;
    public static int snowfallMm;
    public static double minTemperature;
    public static double maxTemperature;
    public static int sunriseHour;
    public static double sunsetHour;
    public static double moonPhase;
    public static int beaufortLevel;

    /**
     * Only the value 4 changes toString and hashCode. Any other value keeps the Object behaviour.
     */
    public final int kind;

    public WeatherUtils(int kind) {
        this.kind = kind;
    }

    /**
     * Maps a bearing to a wind icon through eight 45-degree sectors. For example, 100 degrees
     * lands in the "e" sector, so the key is "wind_e".
     */
    public static int windIconForDegrees(double degrees) {
        // North wraps around zero: it covers 0 to 22.5 and anything above 337.5 up to 360.
        // Negative values, values above 360 and NaN match no sector and give the key "wind_0".
        Object dir = degrees >= 0.0 && degrees <= 22.5 || degrees > 337.5 && degrees <= 360.0 ? "n" :
                degrees > 22.5 && degrees <= 67.5 ? "ne" :
                        degrees > 67.5 && degrees <= 112.5 ? "e" :
                                degrees > 112.5 && degrees <= 157.5 ? "se" :
                                        degrees > 157.5 && degrees <= 202.5 ? "s" :
                                                degrees > 202.5 && degrees <= 247.5 ? "sw" :
                                                        degrees > 247.5 && degrees <= 292.5 ? "w" : degrees > 292.5 && degrees <= 337.5 ? "nw" : Integer.valueOf(0);

        Map iconMaps = IconResourceMap.aqiProgressBars;
        return IconResourceMap.getWindIconRes("wind_" + dir);
    }

    /**
     * Glide starts the thumbnail request in parallel with the full request and shows it until the
     * full image arrives. Both images are centre-cropped and fade in with a fresh transition from
     * createRequestOptions.
     */
    public static void loadThumbnailInActivity(
            AppCompatActivity activity,
            final String thumbnailUrl,
            final String url,
            ImageView imageView
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");

        // Any IllegalArgumentException or IllegalStateException from Glide.with or into is
        // swallowed, so a failed start just leaves the image view as it was.
        try {
            RequestManager requestManager = Glide.with(activity);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");

            // The thumbnail is never written to the disk cache (NONE), while the full image uses
            // ALL. So only the full image can be served from disk on a later load.
            RequestBuilder thumb = (RequestBuilder) ((RequestBuilder) requestManager.load(thumbnailUrl).centerCrop())
                    .transition(createRequestOptions())
                    .diskCacheStrategy(DiskCacheStrategy.NONE);

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(thumb, "diskCacheStrategy(...)");

            ((RequestBuilder) ((RequestBuilder) requestManager.load(url).centerCrop()).thumbnail(thumb)
                    .transition(createRequestOptions())
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imageView);
        } catch (IllegalArgumentException | IllegalStateException ignored) {
        }

    }

    /**
     * Same chain as loadThumbnailInActivity, but Glide.with(ViewGroup) ties the requests to
     * whatever hosts that view rather than to an activity passed in.
     */
    public static void loadThumbnailInGroup(
            ViewGroup parent,
            final String thumbnailUrl,
            final String url,
            ImageView imageView
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");

        try {
            RequestManager requestManager = Glide.with(parent);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");

            RequestBuilder thumb = (RequestBuilder) ((RequestBuilder) requestManager.load(thumbnailUrl).centerCrop())
                    .transition(createRequestOptions())
                    .diskCacheStrategy(DiskCacheStrategy.NONE);

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(thumb, "diskCacheStrategy(...)");

            ((RequestBuilder) ((RequestBuilder) requestManager.load(url).centerCrop()).thumbnail(thumb)
                    .transition(createRequestOptions())
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imageView);
        } catch (IllegalArgumentException | IllegalStateException ignored) {
        }
    }

    /**
     * Differs from loadThumbnailInActivity in two ways: the thumbnail is also disk-cached (ALL),
     * and only the activity is null-checked. The URLs and the view are not.
     */
    public static void loadImageInActivity(
            AppCompatActivity activity,
            final String thumbnailUrl,
            final String url,
            ImageView imageView
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");

        try {
            RequestManager requestManager = Glide.with(activity);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");

            RequestBuilder thumb = (RequestBuilder) ((RequestBuilder) requestManager.load(thumbnailUrl).centerCrop())
                    .transition(createRequestOptions())
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(thumb, "diskCacheStrategy(...)");

            ((RequestBuilder) ((RequestBuilder) requestManager.load(url).centerCrop()).thumbnail(thumb)
                    .transition(createRequestOptions())
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imageView);
        } catch (IllegalArgumentException | IllegalStateException ignored) {
        }
    }

    /**
     * Loads the same picture from two fixed addresses, the first as the thumbnail and the second
     * as the full image. Both are centre-cropped and disk-cached with ALL.
     */
    public static void loadUnsplashBackground(Context context, ShapeableImageView imageView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

        try {
            RequestManager requestManager = Glide.with(context);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");

            RequestBuilder thumb = (RequestBuilder) ((RequestBuilder) requestManager.load("https://images.unsplash.com/photo-1419833173245-f59e1b93f9ee?crop=entropy&cs=tinysrgb&fit=max&fm=jpg&ixid=M3wzMTI2NDd8MHwxfGFsbHx8fHx8fHx8fDE3MjI1NDU5Njh8&ixlib=rb-4.0.3&q=80&w=400").centerCrop())
                    .transition(createRequestOptions())
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(thumb, "diskCacheStrategy(...)");

            ((RequestBuilder) ((RequestBuilder) requestManager.load("https://images.unsplash.com/photo-1419833173245-f59e1b93f9ee?crop=entropy&cs=srgb&fm=jpg&ixid=M3wzMTI2NDd8MHwxfGFsbHx8fHx8fHx8fDE3MjI1NDU5Njh8&ixlib=rb-4.0.3&q=85").centerCrop())
                    .thumbnail(thumb)
                    .transition(createRequestOptions())
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imageView);
        } catch (IllegalArgumentException | IllegalStateException ignored) {
        }
    }

    /**
     * timestamp is in seconds since the epoch, and zero means no value. Zero returns ifZero
     * untouched without changing the formatter. Example: 3600 with zone "UTC" and pattern HH:mm
     * gives "01:00".
     */
    public static String formatTimestamp(
            final long timestamp,
            String timeZone,
            String ifZero,
            SimpleDateFormat formatter
    ) {
        String formattedTime = ifZero;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formatter, "formatter");

        if (timestamp != 0L) {
            // The caller's formatter is changed in place and keeps this zone after the call.
            // SimpleDateFormat is not thread-safe, so a shared instance must be used by one thread
            // at a time. An unknown zone ID makes TimeZone.getTimeZone fall back to GMT.
            formatter.setTimeZone(TimeZone.getTimeZone(timeZone));
            // Seconds are multiplied by 1000 because Date takes milliseconds. For example, 3600
            // becomes 3,600,000.
            formattedTime = formatter.format(new Date(timestamp * 1000));
            kotlin.jvm.internal.Intrinsics.checkNotNull(formattedTime);
        }

        return formattedTime;
    }

    /**
     * Picks a string resource from the half-open bands [0,3), [3,6), [6,8) and [8,11). For
     * example, 5.9 falls in the second band. Values of 11 or more, negatives and NaN match no band
     * and return an empty string without touching the context.
     */
    public static String uvIndexLabel(Context context, double uvIndex) {
        int messageResId;
        if (uvIndex >= 0.0 && uvIndex < 3.0) {
            messageResId = 2131886468;
        }

        else if (uvIndex >= 3.0 && uvIndex < 6.0) {
            messageResId = 2131886479;
        }

        else if (uvIndex >= 6.0 && uvIndex < 8.0) {
            messageResId = 2131886447;
        }

        else if (uvIndex >= 8.0 && uvIndex < 11.0) {
            messageResId = 2131886668;
        }

        else {
            return "";
        }

        return context.getString(messageResId);
    }

    /**
     * Each band is (previous bound, bound], with the upper bound inclusive, and the result is
     * always in 0..12. For example, 20.0 is above 19.4 and at most 28.4, so it gives 4, while
     * exactly 1.0 gives 0. Anything above 116.9 gives 12, and so does NaN, because it fails every
     * comparison.
     */
    public static int beaufortScale(double weatherValue) {
        return weatherValue <= 1.0 ? 0 :
                weatherValue > 1.0 && weatherValue <= 5.5 ? 1 :
                        weatherValue > 5.5 && weatherValue <= 11.9 ? 2 :
                                weatherValue > 11.9 && weatherValue <= 19.4 ? 3 :
                                        weatherValue > 19.4 && weatherValue <= 28.4 ? 4 :
                                                weatherValue > 28.4 && weatherValue <= 38.4 ? 5 :
                                                        weatherValue > 38.4 && weatherValue <= 49.9 ? 6 :
                                                                weatherValue > 49.9 && weatherValue <= 61.9 ? 7 :
                                                                        weatherValue > 61.9 && weatherValue <= 74.4 ? 8 :
                                                                                weatherValue > 74.4 && weatherValue <= 88.2 ? 9 :
                                                                                        weatherValue > 88.2 && weatherValue <= 102.9 ? 10 :
                                                                                                weatherValue > 102.9 && weatherValue <= 116.9 ? 11 : 12;
    }

    /**
     * Uses the Beaufort level directly as the array index. The string array therefore needs at
     * least 13 entries, or a high speed throws ArrayIndexOutOfBoundsException.
     */
    public static String windSpeedLabel(Context context, double windSpeedKmh) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

        String[] array1 = context.getResources().getStringArray(2130903041);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(array1, "getStringArray(...)");

        String desc = array1[beaufortScale(windSpeedKmh)];
        return desc;
    }

    /**
     * Uses the same sectors as windIconForDegrees, but as indexes into a string array ordered n,
     * s, e, w, ne, nw, se, sw. That order matches the one windDirectionLabel uses. For example,
     * 200 degrees is in the south sector and returns entry 1. Out-of-range input and NaN keep
     * index 0, the north entry.
     */
    public static String windDirectionFromDegrees(Context context, double degrees) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

        String[] directions = context.getResources().getStringArray(2130903044);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(directions, "getStringArray(...)");

        int index = 0;
        // Both north ranges are excluded up front, so index 0 is the default for north and for
        // anything no later branch claims.
        if (!(degrees >= 0.0 && degrees <= 22.5) && !(degrees > 337.5 && degrees <= 360.0)) {
            if (degrees > 22.5 && degrees <= 67.5) {
                index = 4;
            } else if (degrees > 67.5 && degrees <= 112.5) {
                index = 2;
            } else if (degrees > 112.5 && degrees <= 157.5) {
                index = 6;
            } else if (degrees > 157.5 && degrees <= 202.5) {
                index = 1;
            } else if (degrees > 202.5 && degrees <= 247.5) {
                index = 7;
            } else if (degrees > 247.5 && degrees <= 292.5) {
                index = 3;
            } else if (degrees > 292.5 && degrees <= 337.5) {
                index = 5;
            }
        }
        return directions[index];
    }

    /**
     * Accepts one-, two- or three-letter direction codes and returns the localized name from the
     * same array as windDirectionFromDegrees. A label of three or more characters loses its first
     * character, so "NNE" becomes "ne" and "WSW" becomes "sw". An empty label is treated as north.
     */
    public static String windDirectionLabel(Context context, String windDirectionLabel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windDirectionLabel, "windDirectionShort");

        String[] directions = context.getResources().getStringArray(2130903044);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(directions, "getStringArray(...)");

        String key;

        if (windDirectionLabel.length() > 0) {
            String shortLabel = windDirectionLabel;
            switch (windDirectionLabel.length()) {
                case 1:
                case 2:
                    break;
                default:
                    shortLabel = StringsKt.drop(windDirectionLabel, 1);
            }

            // Lowercasing with a fixed English locale keeps the keys matching the ASCII cases
            // below on devices whose locale has special case rules for the letter I.
            Locale locale = Locale.ENGLISH;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");

            key = shortLabel.toLowerCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
        } else {
            key = "n";
        }

        // The hash switch followed by equals is how a string switch is compiled. Each hash is the
        // Java string hash, for example "ne" gives 110 * 31 + 101 = 3511. A different string with
        // the same hash fails equals and falls through.
        switch (key.hashCode()) {

            case 101:
                if (key.equals("e")) {
                    return directions[2];
                }
                break;

            case 110:
                if (key.equals("n")) {
                    return directions[0];
                }
                break;

            case 115:
                if (key.equals("s")) {
                    return directions[1];
                }
                break;

            case 119:
                if (key.equals("w")) {
                    return directions[3];
                }
                break;

            case 3511:
                if (key.equals("ne")) {
                    return directions[4];
                }
                break;

            case 3529:
                if (key.equals("nw")) {
                    return directions[5];
                }
                break;

            case 3666:
                if (key.equals("se")) {
                    return directions[6];
                }
                break;

            case 3684:
                if (key.equals("sw")) {
                    return directions[7];
                }
        }

        // Keys that match no case, such as "x" or a leftover "nne" from a four-character label,
        // fall back to the north entry.
        return directions[0];
    }

    /**
     * Builds the key by prefixing the name and reads it from IconResourceMap.visualCrossingIcons.
     * A name without a mapping returns 0, which Android treats as no resource.
     */
    public static int weatherIconResId(final String iconName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iconName, "iconName");

        Map iconMaps = IconResourceMap.aqiProgressBars;
        String iconKey = "visual_crossing_weather_".concat(iconName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iconKey, "name");

        Integer drawableResId = (Integer) IconResourceMap.visualCrossingIcons.get(iconKey);
        return drawableResId != null ? drawableResId : 0;
    }

    /**
     * Accepts a character if either JDK test accepts it. For example, a tab passes isWhitespace,
     * and the no-break space U+00A0 passes only isSpaceChar.
     */
    public static final boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Only codes 1000 and 1003 get a day or night suffix. For example, (1000, 1) gives
     * "weatherapi_weather_1000_d" and (1003, 0) gives "..._1003_n". Any other isDay value for
     * those codes leaves a trailing underscore, as in "weatherapi_weather_1000_". All other codes
     * ignore isDay.
     */
    public static String weatherIconName(int weatherCode, int isDay) {
        switch (weatherCode) {
            case 1000:
            case 1003:
                String suffix;
                switch (isDay) {
                    case 0:
                        suffix = "n";
                        break;
                    case 1:
                        suffix = "d";
                        break;
                    default:
                        suffix = "";
                }

                return "weatherapi_weather_" + weatherCode + "_" + suffix;
        }

        return "weatherapi_weather_" + weatherCode;
    }

    /**
     * A fraction of 0 returns value1 and 1 returns value2. For example, lerp(10, 20, 0.25) = 20 *
     * 0.25 + 10 * 0.75 = 12.5. Fractions outside 0..1 extrapolate rather than clamp.
     */
    public static float lerp(float value1, float value2, float fraction) {
        return value2 * fraction + value1 * (1.0F - fraction);
    }

    /**
     * The direction codes 17, 33, 66 and 130 are Android's View.FOCUS_LEFT, FOCUS_UP, FOCUS_RIGHT
     * and FOCUS_DOWN. The method checks that the two rectangles share some span on the axis across
     * the move. Edges that only touch count, so for a left move a candidate with bottom 10
     * overlaps a focused rectangle with top 10.
     */
    public static boolean overlapsInDirection(int direction, Rect focusedRect, Rect candidateRect) {
        switch (direction) {
            case 17:
            case 66:
                return candidateRect.bottom >= focusedRect.top && candidateRect.top <= focusedRect.bottom;
            case 33:
            case 130:
                return candidateRect.right >= focusedRect.left && candidateRect.left <= focusedRect.right;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Applies the same normalization as windDirectionLabel but returns the key itself. For
     * example, "NNW" gives "nw", "E" gives "e" and "" gives "n". Unrecognised text is kept
     * lowercased, for example "X" gives "x".
     */
    public static String normalizeWindDirection(String windDirectionLabel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windDirectionLabel, "windDirectionShort");

        String key;
        if (windDirectionLabel.length() > 0) {
            String shortLabel = windDirectionLabel;
            switch (windDirectionLabel.length()) {
                case 1:
                case 2:
                    break;
                default:
                    shortLabel = StringsKt.drop(windDirectionLabel, 1);
            }

            Locale locale = Locale.ENGLISH;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");

            key = shortLabel.toLowerCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
        } else {
            key = "n";
        }

        return key;
    }

    /**
     * Checks that the candidate lies on the side of the move. For a left move it is enough that
     * its right edge is left of the focused right edge and its left edge is strictly left of the
     * focused left edge, so partial overlap is allowed. Example: focused left 100 and right 200,
     * candidate left 0 and right 150; then 200 > 150 and 100 > 0, so the result is true.
     */
    public static boolean isInDirection(int direction, Rect focusedRect, Rect candidateRect) {
        switch (direction) {
            case 17:
                return (focusedRect.right > candidateRect.right || focusedRect.left >= candidateRect.right)
                        && focusedRect.left > candidateRect.left;
            case 33:
                return (focusedRect.bottom > candidateRect.bottom || focusedRect.top >= candidateRect.bottom)
                        && focusedRect.top > candidateRect.top;
            case 66:
                return (focusedRect.left < candidateRect.left || focusedRect.right <= candidateRect.left)
                        && focusedRect.right < candidateRect.right;
            case 130:
                return (focusedRect.top < candidateRect.top || focusedRect.bottom <= candidateRect.top)
                        && focusedRect.bottom < candidateRect.bottom;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * min is tested first, so if min is greater than max, values below min return min and all
     * others return max. For example, clamp(5, 10, 0) gives 10 and clamp(20, 10, 0) gives 0.
     */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    /**
     * Measures from the focused rectangle's leading edge to the candidate's nearest edge along the
     * move. Overlap gives a negative distance, which is raised to 0. Example for a right move:
     * focused right 100 and candidate left 130 give 30.
     */
    public static int directionalGap(int direction, Rect focusedRect, Rect candidateRect) {
        int distance = 0;

        switch (direction) {
            case 17:
                distance = focusedRect.left - candidateRect.right;
                break;
            case 33:
                distance = focusedRect.top - candidateRect.bottom;
                break;
            case 66:
                distance = candidateRect.left - focusedRect.right;
                break;
            case 130:
                distance = candidateRect.top - focusedRect.bottom;
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }

        return Math.max(0, distance);
    }

    /**
     * Returns how far the two centres are apart on the axis across the move. Integer division
     * rounds odd sizes down. Example for a left move: a focused rectangle with top 0 and height 20
     * has its centre at 10, and a candidate with top 30 and height 11 has its centre at 35, so the
     * result is 25.
     */
    public static int alignmentDistance(int direction, Rect focusedRect, Rect candidateRect) {
        int focusedCenter;
        switch (direction) {
            case 17:
            case 66:
                focusedCenter = focusedRect.top + focusedRect.height() / 2;
                return Math.abs(focusedCenter - (candidateRect.top + candidateRect.height() / 2));
            case 33:
            case 130:
                // Vertical moves leave the switch and compare horizontal centres below it.
                // Horizontal moves have already returned.
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }

        focusedCenter = focusedRect.left + focusedRect.width() / 2;
        return Math.abs(focusedCenter - (candidateRect.left + candidateRect.width() / 2));
    }

    /**
     * Decides whether candidateRect1 should be preferred over candidateRect2. It returns false
     * unless rect1 overlaps the focused rectangle across the move and rect2 does not. It then
     * returns true when rect2 is not wholly past the focused leading edge. Otherwise, for vertical
     * moves only, it compares rect1's gap with the distance to rect2's far edge.
     */
    public static boolean hasFocusCandidate(int direction, Rect focusedRect, Rect candidateRect1, Rect candidateRect2) {
        boolean overlapsCandidate1 = overlapsInDirection(direction, focusedRect, candidateRect1);
        boolean overlapsCandidate2 = overlapsInDirection(direction, focusedRect, candidateRect2);
        if (overlapsCandidate2 || !overlapsCandidate1) {
            return false;
        }

        switch (direction) {
            case 17:
                // For a left move, rect2 reaching right of the focused left edge means rect2 does
                // not lie fully on the left, so rect1 wins outright.
                if (focusedRect.left < candidateRect2.right) {
                    return true;
                }
                break;
            case 33:
                if (focusedRect.top < candidateRect2.bottom) {
                    return true;
                }
                break;
            case 66:
                if (focusedRect.right > candidateRect2.left) {
                    return true;
                }
                break;
            case 130:
                if (focusedRect.bottom > candidateRect2.top) {
                    return true;
                }
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }

        // For a horizontal move, overlapping across the axis is enough for rect1 to win once rect2
        // lies fully ahead.
        if (direction == 17 || direction == 66) {
            return true;
        }

        int gap = directionalGap(direction, focusedRect, candidateRect1);
        int farEdge;
        int nearEdge;
        switch (direction) {
            case 17:
                farEdge = focusedRect.left;
                nearEdge = candidateRect2.left;
                break;
            case 33:
                farEdge = focusedRect.top;
                nearEdge = candidateRect2.top;
                break;
            case 66:
                farEdge = candidateRect2.right;
                nearEdge = focusedRect.right;
                break;
            case 130:
                farEdge = candidateRect2.bottom;
                nearEdge = focusedRect.bottom;
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }

        // Example for a down move: focused bottom 100, rect1 top 120 (gap 20), rect2 bottom 200.
        // The far distance is 200 - 100 = 100, so 20 < 100 and the result is true. The floor of 1
        // means a rect1 gap of 0 still wins when the far distance is 0.
        return gap < Math.max(1, farEdge - nearEdge);
    }

    /**
     * A single request with no thumbnail and no crop, using the shared fade transition and full
     * disk caching. The listener wraps lifecycleProvider with the tag 2 and is attached before
     * into, so it sees this load.
     */
    public static void loadImageWithCallback(
            ViewGroup parent,
            final String url,
            ImageView imageView,
            Function0 lifecycleProvider
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");

        try {
            RequestBuilder builder = (RequestBuilder) Glide.with(parent).load(url).transition(createRequestOptions()).diskCacheStrategy(DiskCacheStrategy.ALL);
            IndexedAction action = new IndexedAction(lifecycleProvider, 2);

            builder.addListener(new ActionHolder(action)).into(imageView);
        } catch (IllegalArgumentException | IllegalStateException ignored) {
        }

    }

    /**
     * Non-map values, and maps without ".sv", come back unchanged. ".sv" set to "timestamp" takes
     * the "timestamp" entry of parentContainer. ".sv" set to {"increment": n} adds n to the
     * existing value when that is a numeric leaf, and otherwise becomes n itself. Any other
     * placeholder shape returns the original map.
     */
    public static Object resolveServerValue(Object provider, ValueProvider lifecycleComponent, Map parentContainer) {
        if (!(provider instanceof Map)) {
            return provider;
        }

        Map parent = (Map) provider;
        if (!parent.containsKey(".sv")) {
            return provider;
        }

        Object serverValue = parent.get(".sv");
        Object resolved = null;
        if (serverValue instanceof String) {
            String name = (String) serverValue;
            // If parentContainer holds no "timestamp" entry, resolved stays null and the
            // placeholder map is returned unchanged.
            if ("timestamp".equals(name) && parentContainer.containsKey(name)) {
                resolved = parentContainer.get(name);
            }
        } else if (serverValue instanceof Map) {
            Map operation = (Map) serverValue;
            if (operation.containsKey("increment")) {
                Object child = operation.get("increment");
                if (child instanceof Number) {
                    Number delta = (Number) child;
                    resolved = delta;
                    // The existing value at this location is read from the provider, so the
                    // increment applies to what is already stored there.
                    Node existing = lifecycleComponent.node();

                    if (existing.isLeafNode() && existing.getValue() instanceof Number) {
                        Number current = (Number) existing.getValue();
                        double deltaDouble;
                        // Long arithmetic is used only when neither number is a Float or a Double.
                        // For example, 5 + 3 gives the long 8, while 5 + 2.5 takes the double path
                        // and gives 7.5.
                        if (!(resolved instanceof Double) &&
                                !(resolved instanceof Float) &&
                                !(current instanceof Double) &&
                                !(current instanceof Float)) {
                            long deltaLong = delta.longValue();
                            long currentLong = current.longValue();
                            long sum = deltaLong + currentLong;
                            // fall back to double arithmetic when the long sum overflows
                            if (((deltaLong ^ sum) & (currentLong ^ sum)) >= 0L) {
                                resolved = sum;
                            } else {
                                // Example of overflow: Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE.
                                // Both inputs are positive but the sum is negative, so the sign
                                // test fails and the result becomes about 9.223372036854776E18 as
                                // a double.
                                deltaDouble = delta.doubleValue();
                                resolved = current.doubleValue() + deltaDouble;
                            }
                        } else {
                            deltaDouble = delta.doubleValue();
                            resolved = current.doubleValue() + deltaDouble;
                        }
                    }
                }
            }
        }

        // A recognised placeholder whose data was missing leaves resolved null, and the original
        // placeholder is returned.
        if (resolved == null) {
            return provider;
        }
        return resolved;
    }

    /**
     * Rebuilds the merge write by write. Each relative path gets a provider for the existing data
     * at the base path plus that relative path. Each node is resolved against it, and the result
     * collects the returned writes. The input write is only iterated, never changed.
     */
    public static CompoundWrite resolveMerge(CompoundWrite provider, SyncTree lifecycleComponent, Path lifecycleCallbacks, HashMap map) {
        CompoundWrite resolved = CompoundWrite.emptyWrite();

        for (Map.Entry entry : (Iterable<Map.Entry>) (Iterable) provider) {
            ValueProvider valueProvider = new ValueProvider.DeferredValueProvider(lifecycleComponent, lifecycleCallbacks.child((Path) entry.getKey()));

            resolved = resolved.addWrite((Path) entry.getKey(), resolveNode(
                    (Node) entry.getValue(), valueProvider, map
            ));
        }

        return resolved;
    }

    /**
     * The priority is resolved against the existing ".priority" child, a leaf value against the
     * provider itself, and children recursively against matching child providers. When nothing
     * changes, the very same node instance is returned. The child visitor below relies on that
     * when it compares by identity.
     */
    public static Node resolveNode(Node node, final ValueProvider priorityComponent, final Map patternToSourceMap) {
        Object originalPriority = node.getPriority().getValue();
        Object resolvedPriority = resolveServerValue(
                originalPriority,
                priorityComponent.getImmediateChild(ChildKey.fromString(".priority")), patternToSourceMap
        );

        Node result;
        if (node.isLeafNode()) {
            Object originalValue = node.getValue();
            Object resolvedValue = resolveServerValue(
                    originalValue,
                    priorityComponent, patternToSourceMap
            );

            // A changed leaf value is rebuilt together with the resolved priority, so a priority
            // placeholder is resolved even when only the value differed.
            if (!resolvedValue.equals(node.getValue())) {
                result = NodeUtilities.NodeFromJSON(resolvedValue, PriorityUtilities.parsePriority(resolvedPriority));
            } else {
                // Null-safe comparison: two nulls or the same reference count as unchanged, and
                // only then is equals consulted.
                boolean resolvedPriorityChanged = !(resolvedPriority == originalPriority)
                        && (resolvedPriority == null || originalPriority == null || !resolvedPriority.equals(originalPriority));
                if (!resolvedPriorityChanged) {
                    result = node;
                } else {
                    result = NodeUtilities.NodeFromJSON(resolvedValue, PriorityUtilities.parsePriority(resolvedPriority));
                }
            }
        } else if (node.isEmpty()) {
            result = node;
        } else {
            ChildrenNode removeWhere = (ChildrenNode) node;
            // The holder starts from the original children, and only children whose resolution
            // produced a new instance are written back. Unchanged subtrees stay shared with the
            // input.
            final SnapshotHolder resolvedChildren = new SnapshotHolder(removeWhere);
            removeWhere.forEachChild(new ChildrenNode.ChildVisitor() {
                @Override
                public void visitChild(ChildKey name, Node child) {
                    Node newChildNode = resolveNode(child, priorityComponent.getImmediateChild(name), patternToSourceMap);
                    if (newChildNode != child) {
                        resolvedChildren.update(new Path(name.asString()), newChildNode);
                    }
                }
            }, false);

            // The priority is set only when it differs, so a node whose children and priority are
            // all unchanged comes back as the holder's root without a further copy.
            if (!resolvedChildren.getRootNode().getPriority().equals(resolvedPriority)) {
                result = resolvedChildren.getRootNode().updatePriority(PriorityUtilities.parsePriority(resolvedPriority));
            } else {
                result = resolvedChildren.getRootNode();
            }
        }

        return result;
    }

    /**
     * Reads the clock once. Because the same map is passed into every resolveServerValue call of
     * one operation, all timestamp placeholders in that operation get the same millisecond value.
     */
    public static HashMap generateServerValues(Clock clock) {
        HashMap values = new HashMap<>();
        values.put("timestamp", clock.millis());
        return values;
    }

    /**
     * Accepts 0 <= index < size. For example, checkIndex(5, 3) throws "index (5) must be less than
     * size (3)". A negative index reports itself first, whatever the size. A non-negative index
     * with a negative size throws IllegalArgumentException instead.
     */
    public static void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }

        String message;
        if (index >= 0) {
            if (size < 0) {
                StringBuilder sb = new StringBuilder(26);
                sb.append("negative size: ").append(size);
                throw new IllegalArgumentException(sb.toString());
            }

            message = String.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = String.format("%s (%s) must not be negative", "index", index);
        }

        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Takes the screen size from the system display metrics, not from the context. For a 1080 x
     * 2400 screen, the product 1080 * 2400 * 4 = 10,368,000 is computed in int, then multiplied by
     * 1.5 to give 15,552,000.0.
     */
    public static void preloadImage(Context context, String url, int width, int height, Function1 callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");

        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        double estimatedSize = displayMetrics.widthPixels * displayMetrics.heightPixels * 4 * 1.5;

        BitmapResizer bitmapTarget = new BitmapResizer(estimatedSize, width, height, context, url, callback);
        RequestManager requestManager = Glide.with(context);

        RequestBuilder builder = (RequestBuilder) requestManager.asBitmap()
                .load(url).diskCacheStrategy(DiskCacheStrategy.ALL);
        ApiKeyCallback resizeCallback = new ApiKeyCallback(9, bitmapTarget);
        // The decoded bitmap is delivered into a BitmapTarget of the requested width and height.
        // Its callback is an ApiKeyCallback built around the BitmapResizer, which holds the
        // estimate, the size, the context, the URL and the caller's callback.
        builder.into(new BitmapTarget(width, height, resizeCallback));
    }

    /**
     * Builds the message for position-style checks, where index may equal size, hence "greater
     * than". It returns the text for the caller to throw. A negative index is reported before a
     * negative size, and only a negative size throws here.
     */
    public static String defaultMessage(int index, int size, String desc) {
        if (index < 0) {
            return String.format("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            StringBuilder sb = new StringBuilder(26);
            sb.append("negative size: ").append(size);
            throw new IllegalArgumentException(sb.toString());
        } else {
            return String.format("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }

    /**
     * Like loadThumbnailInActivity, but with separate listeners on the two requests. The thumbnail
     * listener uses the tag 3 and the full-image listener the tag 4, both wrapping the same
     * lifecycleProvider.
     */
    public static void loadThumbnailWithListener(AppCompatActivity activity, final String thumbnailUrl, final String url, ImageView imageView, Function0 lifecycleProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");

        try {
            RequestManager requestManager = Glide.with(activity);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");

            RequestBuilder start = (RequestBuilder) ((RequestBuilder) requestManager.load(thumbnailUrl).centerCrop()).transition(createRequestOptions()).diskCacheStrategy(DiskCacheStrategy.NONE);
            IndexedAction action = new IndexedAction(lifecycleProvider, 3);

            // The listener is attached to the thumbnail builder before it is passed to thumbnail,
            // so it observes the thumbnail load rather than the main one.
            RequestBuilder thumb = start.addListener(new ActionHolder(action));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(thumb, "addListener(...)");

            RequestBuilder builder = (RequestBuilder) ((RequestBuilder) requestManager.load(url).centerCrop()).thumbnail(thumb)
                    .transition(createRequestOptions())
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            action = new IndexedAction(lifecycleProvider, 4);
            builder.addListener(new ActionHolder(action)).into(imageView);
        } catch (IllegalArgumentException | IllegalStateException ignored) {
        }
    }

    /**
     * Shows an in-memory bitmap with the shared fade transition and no crop. Disk caching is
     * turned off both in the applied RequestOptions and on the builder.
     */
    public static void loadBitmapInGroup(ViewGroup parent, Bitmap bitmap, ImageView imageView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        try {
            RequestManager requestManager = Glide.with(parent);

            RequestBuilder requestBuilder = requestManager.asDrawable().load(bitmap);
            DiskCacheStrategy cacheStrategy = DiskCacheStrategy.NONE;

            ((RequestBuilder) requestBuilder.apply((RequestOptions) new RequestOptions().diskCacheStrategy(cacheStrategy))
                    .transition(createRequestOptions())
                    .diskCacheStrategy(cacheStrategy))
                    .into(imageView);
        } catch (IllegalArgumentException | IllegalStateException ignored) {
        }
    }

    /**
     * A single request with no transition, no crop and full disk caching. The listener uses the
     * tag 1. imageView is not null-checked here.
     */
    public static void loadImageWithListener(
            ViewGroup parent,
            final String picUrl,
            ImageView imageView,
            Function0 lifecycleProvider
    ) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(picUrl, "picUrl");

        try {
            RequestBuilder builder =
                    (RequestBuilder) Glide.with(parent)
                            .load(picUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);

            IndexedAction action = new IndexedAction(lifecycleProvider, 1);

            builder
                    .addListener(new ActionHolder(action))
                    .into(imageView);
        } catch (IllegalArgumentException | IllegalStateException ignored) {
        }
    }

    /**
     * A null bundle writes nothing, so the field is absent from the parcel. Otherwise the header
     * goes first, then the bundle, and finishObjectHeader fills in the byte length.
     */
    public static void writeBundleField(Parcel sizeMarker, int includeSize, Bundle buffer) {
        if (buffer != null) {
            int offset = WeatherUtils.beginObjectHeader(sizeMarker, includeSize);
            sizeMarker.writeBundle(buffer);
            WeatherUtils.finishObjectHeader(sizeMarker, offset);
        }
    }

    /**
     * includeSize is passed to Glide as a resource ID and the image goes into buffer, with disk
     * caching off.
     */
    public static void loadResourceInActivity(AppCompatActivity activity, int includeSize, ImageView buffer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buffer, "imageView");
        try {
            ((RequestBuilder) Glide.with(activity)
                    .load(includeSize)
                    .diskCacheStrategy(
                            DiskCacheStrategy.NONE
                    ))
                    .into(buffer);
        } catch (IllegalArgumentException | IllegalStateException ignored) {
        }

    }

    /**
     * url is the thumbnail address and imageView the full-image address. buffer and offset are the
     * override width and height, applied to both requests. The listeners use the tag 7 for the
     * thumbnail and the tag 0 for the full image.
     */
    public static void loadSizedThumbnail(ViewGroup includeSize, final String url, final String imageView, int buffer, int offset, ImageView target, Function0 lifecycleComponent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(includeSize, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "thumbnailUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "picUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "imageView");
        try {
            RequestManager requestManager = Glide.with(includeSize);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");

            RequestBuilder builder2 = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestManager
                    .load(url)
                    .centerCrop()).override(buffer, offset))
                    .transition(createRequestOptions())
                    .diskCacheStrategy(DiskCacheStrategy.NONE);

            IndexedAction action = new IndexedAction(lifecycleComponent, 7);

            RequestBuilder thumb = builder2
                    .addListener(new ActionHolder(action));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(thumb, "addListener(...)");

            RequestBuilder builder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestManager.load(imageView).centerCrop()).override(buffer, offset)).thumbnail(thumb)
                    .transition(createRequestOptions())
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            action = new IndexedAction(lifecycleComponent, 0);

            builder.addListener(new ActionHolder(action))
                    .into(target);
        } catch (IllegalArgumentException | IllegalStateException ignored) {
        }
    }

    /**
     * Skips a null array entirely. Otherwise it writes the array inside a length-patched field.
     */
    public static void writeByteArrayField(Parcel sizeMarker, int includeSize, byte[] buffer) {
        if (buffer != null) {
            int offset = WeatherUtils.beginObjectHeader(sizeMarker, includeSize);
            sizeMarker.writeByteArray(buffer);
            WeatherUtils.finishObjectHeader(sizeMarker, offset);
        }
    }

    /**
     * index is the start, includeSize is the end and size is the limit, with the rule 0 <= start
     * <= end <= size. A bad start is reported first, then a bad end, then an end below the start.
     * For example, (2, 1, 5) gives "end index (1) must not be less than start index (2)".
     */
    public static void checkRangeIndexes(int index, int includeSize, int size) {
        if (index < 0 || includeSize < index || includeSize > size) {
            String message;
            if (index >= 0 && index <= size) {
                if (includeSize >= 0 && includeSize <= size) {
                    message = String.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(includeSize), Integer.valueOf(index));
                } else {
                    message = defaultMessage(includeSize, size, "end index");
                }
            } else {
                message = defaultMessage(index, size, "start index");
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * A float has a fixed width, so the 4-byte size goes into the header instead of a patched
     * length. For field 3, the header is 0x00040003, followed by the float.
     */
    public static void writeFloatField(Parcel sizeMarker, int includeSize, Float buffer) {
        if (buffer != null) {
            int i = 4;
            WeatherUtils.writeHeaderWithSize(sizeMarker, includeSize, i);
            sizeMarker.writeFloat(buffer);
        }
    }

    /**
     * Skips a null binder. Otherwise it writes the strong binder reference inside a length-patched
     * field.
     */
    public static void writeBinderField(Parcel sizeMarker, int includeSize, IBinder buffer) {
        if (buffer != null) {
            int offset = WeatherUtils.beginObjectHeader(sizeMarker, includeSize);
            sizeMarker.writeStrongBinder(buffer);
            WeatherUtils.finishObjectHeader(sizeMarker, offset);
        }
    }

    /**
     * Allows index == size, as for insertion points. (5, 5) passes, while (6, 5) throws "index (6)
     * must not be greater than size (5)".
     */
    public static void checkPositionIndex(int index, int includeSize) {
        if (index < 0 || index > includeSize) {
            throw new IndexOutOfBoundsException(defaultMessage(index, includeSize, "index"));
        }
    }

    /**
     * The flatten flags go straight to the element's writeToParcel. The element's own writer runs
     * between the header calls, so whatever it writes counts toward the patched length.
     */
    public static void writeParcelableField(Parcel sizeMarker, int includeSize, Parcelable buffer, int flatten) {
        if (buffer != null) {
            int offset = WeatherUtils.beginObjectHeader(sizeMarker, includeSize);
            buffer.writeToParcel(sizeMarker, flatten);
            WeatherUtils.finishObjectHeader(sizeMarker, offset);
        }
    }

    /**
     * Maps a view's state to a code using Android's visibility constants (0 VISIBLE, 4 INVISIBLE,
     * 8 GONE). VISIBLE gives 2, INVISIBLE gives 4 and GONE gives 3. A fully transparent VISIBLE
     * view also gives 4, and any other visibility value throws.
     */
    public static int visibilityCode(View provider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(provider, "<this>");

        float alpha = provider.getAlpha();
        int code = 4;
        // Only the case alpha 0 with VISIBLE skips the switch, keeping the starting 4. A
        // transparent INVISIBLE or GONE view still goes through the switch.
        if (alpha != 0.0F || provider.getVisibility() != 0) {
            int visibility = provider.getVisibility();
            switch (visibility) {
                case 0:
                    code = 2;
                    break;
                case 4:
                    break;
                case 8:
                    code = 3;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown visibility " + visibility);
            }
        }

        return code;
    }

    /**
     * A null string writes nothing. Otherwise the string goes inside a length-patched field.
     */
    public static void writeStringField(Parcel sizeMarker, int includeSize, String buffer) {
        if (buffer != null) {
            int offset = WeatherUtils.beginObjectHeader(sizeMarker, includeSize);
            sizeMarker.writeString(buffer);
            WeatherUtils.finishObjectHeader(sizeMarker, offset);
        }
    }

    /**
     * Checks only the first count slots. A count larger than the array throws
     * ArrayIndexOutOfBoundsException, and the first null found throws with text such as "at index
     * 2".
     */
    public static void checkNoNulls(int count, Object[] elements) {
        for (int index = 0; index < count; ++index) {
            if (elements[index] == null) {
                StringBuilder sb = new StringBuilder(20);
                sb.append("at index ").append(index);
                throw new NullPointerException(sb.toString());
            }
        }
    }

    /**
     * A null list writes nothing. Otherwise Parcel.writeStringList writes its own count and
     * entries inside a length-patched field.
     */
    public static void writeStringListField(Parcel sizeMarker, int includeSize, List buffer) {
        if (buffer != null) {
            int offset = WeatherUtils.beginObjectHeader(sizeMarker, includeSize);
            sizeMarker.writeStringList(buffer);
            WeatherUtils.finishObjectHeader(sizeMarker, offset);
        }
    }

    /**
     * Layout inside the field: the element count, then for each element either 0 for null or the
     * element's byte length followed by its bytes.
     */
    public static void writeParcelableArrayField(Parcel sizeMarker, int includeSize, Parcelable[] buffer, int flatten) {
        if (buffer != null) {
            int offset = WeatherUtils.beginObjectHeader(sizeMarker, includeSize);
            int count = buffer.length;
            sizeMarker.writeInt(count);

            for (int i = 0; i < count; ++i) {
                Parcelable element = buffer[i];
                if (element == null) {
                    sizeMarker.writeInt(0);
                } else {
                    // The position of the marker is saved so it can be rewritten once the
                    // element's size is known.
                    int marker = sizeMarker.dataPosition();
                    // A temporary 1 is written, then overwritten by the real length below. For
                    // example, an element that writes 12 bytes ends up prefixed by 12.
                    sizeMarker.writeInt(1);

                    int startPosition = sizeMarker.dataPosition();
                    element.writeToParcel(sizeMarker, flatten);

                    int endPosition = sizeMarker.dataPosition();
                    sizeMarker.setDataPosition(marker);
                    sizeMarker.writeInt(endPosition - startPosition);
                    // Moving back to the end is required, or the next element would overwrite this
                    // one.
                    sizeMarker.setDataPosition(endPosition);
                }
            }

            WeatherUtils.finishObjectHeader(sizeMarker, offset);
        }
    }

    /**
     * Same layout as writeParcelableArrayField, but every element is written with flags 0 whatever
     * the caller needs.
     */
    public static void writeParcelableListField(Parcel sizeMarker, int includeSize, List buffer) {
        if (buffer != null) {
            int offset = WeatherUtils.beginObjectHeader(sizeMarker, includeSize);
            int count = buffer.size();
            sizeMarker.writeInt(count);

            for (int index = 0; index < count; ++index) {
                Parcelable element = (Parcelable) buffer.get(index);
                if (element == null) {
                    sizeMarker.writeInt(0);
                } else {
                    int marker = sizeMarker.dataPosition();
                    sizeMarker.writeInt(1);
                    int startPosition = sizeMarker.dataPosition();
                    element.writeToParcel(sizeMarker, 0);

                    int endPosition = sizeMarker.dataPosition();
                    sizeMarker.setDataPosition(marker);
                    sizeMarker.writeInt(endPosition - startPosition);
                    sizeMarker.setDataPosition(endPosition);
                }
            }

            WeatherUtils.finishObjectHeader(sizeMarker, offset);
        }
    }

    /**
     * Accepts 2..36. For example, 37 throws "radix 37 was not in valid range 2..36", using
     * IntRange's toString for the range text.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(new StringBuilder().append("radix ").append(radix).append(" was not in valid range ").append(new kotlin.ranges.IntRange(2, 36)).toString());
        }
    }

    /**
     * NaN fails both comparisons and is returned unchanged.
     */
    public static float clampFloat(float value, float min, float max) {
        if (value < min) {
            return min;
        }

        if (value > max) {
            return max;
        }

        return value;
    }

    /**
     * Returns a cached class loader, looking it up only while the cache is null. It searches the
     * main thread's group for a child group named "dynamiteLoader", creating it if missing. Inside
     * that group it looks for a thread named "GmsDynamite", creating and starting one if missing.
     * Finally it reads that thread's context class loader.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        if (sharedClassLoader == null) {
            Thread thread = loaderThread;
            ClassLoader loader = null;
            lookup:
            {
                if (thread == null) {
                    // getThreadGroup returns null once the main thread has ended, and then no
                    // lookup is done.
                    ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
                    if (mainGroup == null) {
                        thread = null;
                    } else {
                        // The Void.class lock is held across the whole find-or-create, so the
                        // group and the thread are created at most once by this path.
                        synchronized (Void.class) {
                            try {
                                int groupCount = mainGroup.activeGroupCount();
                                ThreadGroup[] groups = new ThreadGroup[groupCount];
                                mainGroup.enumerate(groups);
                                ThreadGroup loaderGroup = null;
                                for (int i = 0; i < groupCount; i++) {
                                    if ("dynamiteLoader".equals(groups[i].getName())) {
                                        loaderGroup = groups[i];
                                        break;
                                    }
                                }
                                // If no existing group matched the name, a new group is created
                                // under the main group.
                                if (loaderGroup == null) {
                                    loaderGroup = new ThreadGroup(mainGroup, "dynamiteLoader");
                                }

                                int threadCount = loaderGroup.activeCount();
                                Thread[] threads = new Thread[threadCount];
                                loaderGroup.enumerate(threads);
                                for (int i = 0; i < threadCount; i++) {
                                    if ("GmsDynamite".equals(threads[i].getName())) {
                                        thread = threads[i];
                                        break;
                                    }
                                }

                                // no loader thread yet: start one without a context class loader
                                if (thread == null) {
                                    thread = new Thread(loaderGroup, "GmsDynamite"); // the library's own thread class is package-private
                                    thread.setContextClassLoader(null);
                                    thread.start();
                                }
                            } catch (SecurityException e) {
                                // After a SecurityException the search stops, and whatever thread
                                // was found so far, possibly none, is used.
                                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.getMessage());
                            }
                        }
                    }
                    // The thread, or null, is stored so later calls skip the search when one was
                    // found.
                    loaderThread = thread;
                    if (thread == null) {
                        // Without a thread no loader can be read, so the cache stays null and the
                        // next call tries again.
                        break lookup;
                    }
                }
                synchronized (thread) {
                    try {
                        // Reads the loader from loaderThread, which was just set to the same
                        // object this block locks on.
                        loader = loaderThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.getMessage());
                    }
                }
            }
            sharedClassLoader = loader;
        }
        return sharedClassLoader;
    }

    // Writes the field header with a placeholder length; returns the position where the payload starts.
    public static int beginObjectHeader(Parcel includeSize, int buffer) {
        // All-ones upper 16 bits mark a header followed by a separate length int. For example,
        // field 5 gives 0xFFFF0005. The field ID must fit in 16 bits, or its high bits merge into
        // the marker.
        int marker = 0xFFFF0000 | buffer;
        includeSize.writeInt(marker);
        includeSize.writeInt(0);
        // The returned position is the start of the payload. It must be handed unchanged to
        // finishObjectHeader after the payload is written.
        return includeSize.dataPosition();
    }

    /**
     * Produces a quoted-string form of the bytes: named escapes for the listed control and quote
     * characters, and printable ASCII as is. Every other byte becomes a backslash followed by
     * three octal digits.
     */
    public static String escapeProtoString(ByteString bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());

        for (int index = 0; index < bytes.size(); ++index) {
            // byteAt returns a signed byte, so bytes from 128 to 255 arrive negative and fall into
            // the octal branch. For example, 0xFF arrives as -1 and is written as \377, and byte 0
            // becomes \000.
            int value = bytes.byteAt(index);
            String escaped;
            switch (value) {
                case 7:
                    escaped = "\\a";
                    break;
                case 8:
                    escaped = "\\b";
                    break;
                case 9:
                    escaped = "\\t";
                    break;
                case 10:
                    escaped = "\\n";
                    break;
                case 11:
                    escaped = "\\v";
                    break;
                case 12:
                    escaped = "\\f";
                    break;
                case 13:
                    escaped = "\\r";
                    break;
                case 34:
                    escaped = "\\\"";
                    break;
                case 39:
                    escaped = "\\'";
                    break;
                case 92:
                    escaped = "\\\\";
                    break;
                default:
                    // non-printable bytes become three-digit octal escapes
                    if (value < 32 || value > 126) {
                        builder.append('\\');
                        builder.append((char) ((value >>> 6 & 3) + 48));
                        builder.append((char) ((value >>> 3 & 7) + 48));
                        // The last octal digit is stored in value, so the shared append below
                        // writes it.
                        value = (value & 7) + 48;
                    }

                    builder.append((char) value);
                    // Skips the append of escaped, which is only set for the named cases.
                    continue;
            }

            builder.append(escaped);
        }

        return builder.toString();
    }

    /**
     * With ignoreCase, the characters are compared by uppercase form and then by the lowercase
     * form of those uppercase forms. The second step catches characters whose uppercase forms
     * differ while their lowercase forms agree. For example, 'a' and 'A' match at the first step.
     */
    public static final boolean charEquals(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    // Patches the placeholder length written by beginObjectHeader.
    public static void finishObjectHeader(Parcel includeSize, int buffer) {
        // Example: if the payload started at 8 and the parcel now ends at 28, the method writes 20
        // at position 4 and moves back to 28. The final move back is what lets the next field
        // follow instead of overwriting.
        int dataEnd = includeSize.dataPosition();
        int dataStart = buffer - 4;
        includeSize.setDataPosition(dataStart);
        int length = dataEnd - buffer;
        includeSize.writeInt(length);
        includeSize.setDataPosition(dataEnd);
    }

    public String getDescription() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    /**
     * The selection members below are implemented by subclasses. onSelectionChanged defaults to
     * doing nothing.
     */
    public abstract boolean isEnabled();

    public void onSelectionChanged(boolean selected) {
    }

    public abstract void refresh();

    public abstract void setSelected(boolean selected);

    /**
     * Thirteen drawable IDs. Only index 5, the Beaufort icon for the wind speed, and index 6, the
     * wind icon from windIconForDegrees, depend on the arguments.
     */
    public static ArrayList buildWeatherIconList(
            double windSpeedKmh,
            double windDegrees
    ) {
        Map iconMaps = IconResourceMap.aqiProgressBars;
        return CollectionsKt.arrayListOf(new Integer[]{
                2131230998,
                2131230999,
                2131231001,
                2131231003,
                2131230994,
                IconResourceMap.getBeaufortIconRes("beaufort_" + beaufortScale(windSpeedKmh)),
                WeatherUtils.windIconForDegrees(windDegrees),
                2131231006,
                2131230996,
                2131230995,
                2131231005,
                2131230993,
                2131231004
        });
    }

    /**
     * Thirteen unit strings read from a UnitFormatter for the context. Index 5 is the speed unit,
     * in the same position as the Beaufort entries of the other lists. Index 6 is an empty string.
     */
    public static ArrayList buildMeasureLabels(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        UnitFormatter formatter = new UnitFormatter(context);
        String lengthUnit = formatter.getLengthUnit();
        String speedUnit = formatter.getSpeedUnit();
        String distanceUnit = formatter.getDistanceUnit();
        String pressureUnit = formatter.getPressureUnit();

        return CollectionsKt.arrayListOf(new String[]{
                lengthUnit, "%", lengthUnit,
                lengthUnit, "%", speedUnit, "",
                speedUnit, "%", "\u00b0", distanceUnit, pressureUnit, "/11"});
    }

    /**
     * Thirteen entries, all empty except index 5, the Beaufort description from windSpeedLabel,
     * and index 12, the text from uvIndexLabel, which may itself be empty.
     */
    public static ArrayList buildWeatherValueLabels(
            Context context,
            double windSpeedKmh,
            double uvIndex
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return CollectionsKt.arrayListOf(new String[]{
                "",
                "",
                "",
                "",
                "",
                WeatherUtils.windSpeedLabel(context, windSpeedKmh),
                "",
                "",
                "",
                "",
                "",
                "",
                WeatherUtils.uvIndexLabel(context, uvIndex)});
    }

    /**
     * Thirteen strings, each read through ResultUtils.getString. All are fetched on every call.
     */
    public static ArrayList buildDayLabels(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return CollectionsKt.arrayListOf(new String[]{
                ResultUtils.getString(context, 2131886563),
                ResultUtils.getString(context, 2131886564),
                ResultUtils.getString(context, 2131886607),
                ResultUtils.getString(context, 2131886606),
                ResultUtils.getString(context, 2131886364),
                ResultUtils.getString(context, 2131886725),
                ResultUtils.getString(context, 2131886723),
                ResultUtils.getString(context, 2131886724),
                ResultUtils.getString(context, 2131886453),
                ResultUtils.getString(context, 2131886408),
                ResultUtils.getString(context, 2131886670),
                ResultUtils.getString(context, 2131886353),
                ResultUtils.getString(context, 2131886667)});
    }

    @Override
    public String toString() {
        // With kind 4 the text is the simple name of the runtime class from Kotlin reflection, so
        // all instances of one subclass print the same.
        switch (this.kind) {
            case 4:
                String name = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
                kotlin.jvm.internal.Intrinsics.checkNotNull(name);
                return name;
            default:
                return super.toString();
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 4:
                // Derived from toString, so for kind 4 every instance of a subclass gets the same
                // hash.
                return this.toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    /**
     * Returns a new DrawableTransitionOptions for each call, using a WidgetCallbacks(17) as its
     * transition factory. Each Glide request above gets its own instance.
     */
    public static DrawableTransitionOptions createRequestOptions() {
        WidgetCallbacks factory = new WidgetCallbacks(17);
        DrawableTransitionOptions options = new DrawableTransitionOptions();
        options.transition(factory);
        return options;
    }

    /**
     * Goes through AppCompatResources, so vector and themed drawables resolve against the given
     * context.
     */
    public static Drawable loadDrawable(Context context, int drawableResId) {
        return AppCompatResources.getDrawable(context, drawableResId);
    }

    /**
     * Packs a fixed payload size into the upper 16 bits of the header next to the field ID. For
     * example, field 3 with size 4 gives 0x00040003. No length is patched afterwards, so the
     * caller must write exactly that many bytes.
     */
    public static void writeHeaderWithSize(Parcel sizeMarker, int includeSize, int buffer) {
        includeSize |= buffer << 16;
        sizeMarker.writeInt(includeSize);
    }
}
