/*
 * Keeps 41 weather icon names, a table of 41 empty rows, and 41 string arrays loaded from
 * resources when an instance is built. A cache and a preferences object are created lazily, on
 * first use. requestIcon reads the JSON stored in the preferences and calls one of two callbacks:
 * one that reloads, or one that uses the stored data. The choice depends on whether the stored day
 * matches today's day of the month.
 */
package app.defaults;

import android.content.Context;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import app.photos.AppPreferences;
import app.util.ResultUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class DailyData {
    /**
     * Built by its supplier on the first getValue call, not in the constructor.
     */
    public final Lazy cacheLazy;
    /**
     * Holds one array per resource, 41 in all, the same count as ICON_NAMES; every array is read
     * eagerly in the constructor.
     */
    public final String[][] localizedNames;
    public final Lazy prefsLazy;
    public static final String[] ICON_NAMES = {
        "EarlyFog", 
        "PartlyCloudyDay", 
        "PartlyCloudyNight", 
        "ScatteredCloudsDay", 
        "ScatteredCloudsNight", 
        "AfternoonClouds", 
        "MorningClouds", 
        "MostlyClearDay", 
        "MostlyClearNight", 
        "ClearDay", 
        "ClearNight", 
        "CloudDay", 
        "CloudNight", 
        "HighLevelCloudsDay", 
        "HighLevelCloudsNight", 
        "LowCloudsDay", 
        "LowCloudsNight", 
        "FogDay", 
        "FogNight", 
        "HazySunshine", 
        "IceFogDay", 
        "IceFogNight", 
        "LightFogDay", 
        "LightFogNight", 
        "Sandstorm", 
        "Duststorm", 
        "DrizzleDay", 
        "DrizzleNight", 
        "HailDay", 
        "HailNight", 
        "RainDay", 
        "RainNight", 
        "ThunderstormDay", 
        "ThunderstormNight", 
        "Tornado", 
        "HeavyStorm", 
        "Sleet", 
        "SnowDay", 
        "SnowNight", 
        "BlizzardDay", 
        "BlizzardNight"
    };
    /**
     * Each of the 41 rows is given its own zero-length array in the static block, so no row is
     * null.
     */
    public static final String[][] EMPTY_TABLE = new String[41][];

    static {
        // The do-while covers i from 0 to 40, exactly one pass per row.
        int i = 0;
        do {
            String[][] table = EMPTY_TABLE;
            String[] arr = new String[0];
            table[i] = arr;
            i++;
        } while (i < 41);
    }

    /**
     * The resource arrays are read here, while the cache and the preferences wait until first use.
     */
    public DailyData(Context context) {
        ViewBinder cacheSupplier = new ViewBinder(0, this);
        cacheLazy = LazyKt.lazy(cacheSupplier);
        localizedNames = new String[][] {
            ResultUtils.getStringArray(context, 2130903119),
            ResultUtils.getStringArray(context, 2130903137),
            ResultUtils.getStringArray(context, 2130903138),
            ResultUtils.getStringArray(context, 2130903142),
            ResultUtils.getStringArray(context, 2130903143),
            ResultUtils.getStringArray(context, 2130903109),
            ResultUtils.getStringArray(context, 2130903134),
            ResultUtils.getStringArray(context, 2130903135),
            ResultUtils.getStringArray(context, 2130903136),
            ResultUtils.getStringArray(context, 2130903112),
            ResultUtils.getStringArray(context, 2130903113),
            ResultUtils.getStringArray(context, 2130903114),
            ResultUtils.getStringArray(context, 2130903115),
            ResultUtils.getStringArray(context, 2130903126),
            ResultUtils.getStringArray(context, 2130903127),
            ResultUtils.getStringArray(context, 2130903132),
            ResultUtils.getStringArray(context, 2130903133),
            ResultUtils.getStringArray(context, 2130903120),
            ResultUtils.getStringArray(context, 2130903121),
            ResultUtils.getStringArray(context, 2130903124),
            ResultUtils.getStringArray(context, 2130903128),
            ResultUtils.getStringArray(context, 2130903129),
            ResultUtils.getStringArray(context, 2130903130),
            ResultUtils.getStringArray(context, 2130903131),
            ResultUtils.getStringArray(context, 2130903141),
            ResultUtils.getStringArray(context, 2130903118),
            ResultUtils.getStringArray(context, 2130903116),
            ResultUtils.getStringArray(context, 2130903117),
            ResultUtils.getStringArray(context, 2130903122),
            ResultUtils.getStringArray(context, 2130903123),
            ResultUtils.getStringArray(context, 2130903139),
            ResultUtils.getStringArray(context, 2130903140),
            ResultUtils.getStringArray(context, 2130903147),
            ResultUtils.getStringArray(context, 2130903148),
            ResultUtils.getStringArray(context, 2130903149),
            ResultUtils.getStringArray(context, 2130903125),
            ResultUtils.getStringArray(context, 2130903144),
            ResultUtils.getStringArray(context, 2130903145),
            ResultUtils.getStringArray(context, 2130903146),
            ResultUtils.getStringArray(context, 2130903110),
            ResultUtils.getStringArray(context, 2130903111)
        };
        ServiceFactory2 prefsSupplier = new ServiceFactory2(context, 0);
        prefsLazy = LazyKt.lazy(prefsSupplier);
    }

    /**
     * Builds both callbacks first, then invokes exactly one of them on every path, including the
     * JSON error path.
     */
    public void requestIcon(Function0 bmLoader) {
        Lazy prefsLazy = this.prefsLazy;
        // Field 5 is Calendar.DAY_OF_MONTH, so on the 15th this is 15.
        int day = Calendar.getInstance().get(5); 
        WeatherEventLoader loadCallback = new WeatherEventLoader(this, bmLoader, day);
        TaskRunner errSubscriber = new TaskRunner(this, 0, bmLoader);
        // Reload unless the stored data was saved on the current day of the month.
        try {
            // An empty stored string means nothing was saved, so the data is loaded.
            if (((AppPreferences) prefsLazy.getValue()).getDailyJson().length() > 0) {
                // If the stored day is 14 and today is the 15th, the load callback runs; a stored
                // 15 runs the other callback. The stored JSON is read and parsed a second time
                // here.
                if (day != new JSONObject(((AppPreferences) prefsLazy.getValue()).getDailyJson()).getInt("day")) {
                    loadCallback.invoke();
                } else {
                    errSubscriber.invoke();
                }
            } else {
                loadCallback.invoke();
            }
        } catch (JSONException e) {
            // Malformed JSON, or JSON without a "day" key, throws JSONException and falls back to
            // loading.
            loadCallback.invoke();
        }
    }

    /** Kept for the callers that read it before building a DailyData; it holds nothing. */
    public static final Object Companion = new Object();
}
