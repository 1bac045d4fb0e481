/*
 * Holds fixed lookup tables that turn a composed key name, such as "beaufort_4" or
 * "owm_weather_10d", into an integer, plus a few static getters that read some of them. The static
 * block fills each table once, at class initialization, in the order the fields are declared, and
 * nothing in this class changes a table afterwards. Callers either read a public map field
 * directly or call a get...Res method, which looks up the name and returns 0 when no entry
 * matches. No stored value is 0, so a 0 result from any getter means only that the name was not
 * found.
 */
package app.photos;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Declared abstract and holding only static members, so it is used through the class name and
 * never needs an instance; all shared state is the static final maps, which the static block has
 * finished building before any getter can run.
 */
public abstract class IconResourceMap {
    /**
     * Read through getAqiProgressBarRes. Holds 49 keys, seven prefixes (aqi, pm25, pm10, co, no2,
     * o3, so2) times seven levels (good, moderate, unhealthy_sensitive, unhealthy, very_unhealthy,
     * hazardous, empty), each written as prefix_level_progressBar_w11.
     */
    public static final Map<String, Integer> aqiProgressBars;
    /**
     * Read through getPollutantProgressBarRes. Uses the same seven level words as aqiProgressBars
     * but with a single pol prefix and a _w22 ending, so its seven keys never collide with that
     * table's keys.
     */
    public static final Map<String, Integer> pollutantProgressBars;
    /**
     * Read through getBeaufortIconRes; keys run from beaufort_0 to beaufort_12, thirteen in all,
     * with no gaps.
     */
    public static final Map<String, Integer> beaufortIcons;
    /**
     * Read through getWindIconRes; eight keys, wind_ followed by one of the lowercase suffixes n,
     * s, e, w, ne, nw, se, sw.
     */
    public static final Map<String, Integer> windIcons;
    /**
     * Read through getOwmWeatherIconRes; eighteen keys, each ending in d or n, so a caller must
     * always supply one of those two letters.
     */
    public static final Map<String, Integer> owmIcons;
    /**
     * Read through getWeatherApiIconRes; 47 keys, where only the codes 1000 and 1003 carry a _d or
     * _n ending and every other code stands bare.
     */
    public static final Map<String, Integer> weatherApiIcons;
    /**
     * Has no getter in this class, so callers read the field and must handle a null from get
     * themselves; 31 keys where only codes 0, 1 and 2 carry _d or _n.
     */
    public static final Map<String, Integer> openMeteoIcons;
    /**
     * Has no getter in this class; sixteen keys whose day or night part, where present, is spelled
     * with a hyphen inside the key rather than as a separate suffix.
     */
    public static final Map<String, Integer> visualCrossingIcons;
    /**
     * Has no getter in this class; keys are weatherbit_weather_ plus a letter, two digits and a
     * closing d or n, such as weatherbit_weather_c02n.
     */
    public static final Map<String, Integer> weatherBitIcons;
    /**
     * Has no getter in this class; maps text_openmeteo_weather_ plus a code to an integer, one
     * entry per code with no day or night split.
     */
    public static final Map<String, Integer> openMeteoWeatherTexts;
    /**
     * Read through getTempIconRes; 202 keys, temp_0 to temp_140 plus temp_140_high, and temp_m0 to
     * temp_m58 plus temp_m58_low.
     */
    public static final Map<String, Integer> tempIcons;
    /**
     * Has no getter in this class; 42 keys, flickr_phase_ followed by a multiple of five from 0 to
     * 100, either plain or prefixed with m.
     */
    public static final Map<String, Integer> flickrPhaseIcons;

    static {
        // Lookups in every table below match the key string exactly and case-sensitively, so any
        // change to a key spelling here must be matched by whatever code composes the name, or the
        // getter quietly returns 0.
        aqiProgressBars = MapsKt.mapOf(
                new Pair("aqi_good_progressBar_w11", 2131296354),
                new Pair("pm25_good_progressBar_w11", 2131297111),
                new Pair("pm10_good_progressBar_w11", 2131297099),
                new Pair("co_good_progressBar_w11", 2131296444),
                new Pair("no2_good_progressBar_w11", 2131296993),
                new Pair("o3_good_progressBar_w11", 2131297019),
                new Pair("so2_good_progressBar_w11", 2131297229),
                new Pair("aqi_moderate_progressBar_w11", 2131296356),
                new Pair("pm25_moderate_progressBar_w11", 2131297113),
                new Pair("pm10_moderate_progressBar_w11", 2131297101),
                new Pair("co_moderate_progressBar_w11", 2131296446),
                new Pair("no2_moderate_progressBar_w11", 2131296995),
                new Pair("o3_moderate_progressBar_w11", 2131297021),
                new Pair("so2_moderate_progressBar_w11", 2131297231),
                new Pair("aqi_unhealthy_sensitive_progressBar_w11", 2131296358),
                new Pair("pm25_unhealthy_sensitive_progressBar_w11", 2131297117),
                new Pair("pm10_unhealthy_sensitive_progressBar_w11", 2131297105),
                new Pair("co_unhealthy_sensitive_progressBar_w11", 2131296450),
                new Pair("no2_unhealthy_sensitive_progressBar_w11", 2131296999),
                new Pair("o3_unhealthy_sensitive_progressBar_w11", 2131297025),
                new Pair("so2_unhealthy_sensitive_progressBar_w11", 2131297235),
                new Pair("aqi_unhealthy_progressBar_w11", 2131296357),
                new Pair("pm25_unhealthy_progressBar_w11", 2131297116),
                new Pair("pm10_unhealthy_progressBar_w11", 2131297104),
                new Pair("co_unhealthy_progressBar_w11", 2131296449),
                new Pair("no2_unhealthy_progressBar_w11", 2131296998),
                new Pair("o3_unhealthy_progressBar_w11", 2131297024),
                new Pair("so2_unhealthy_progressBar_w11", 2131297234),
                new Pair("aqi_very_unhealthy_progressBar_w11", 2131296359),
                new Pair("pm25_very_unhealthy_progressBar_w11", 2131297118),
                new Pair("pm10_very_unhealthy_progressBar_w11", 2131297106),
                new Pair("co_very_unhealthy_progressBar_w11", 2131296451),
                new Pair("no2_very_unhealthy_progressBar_w11", 2131297000),
                new Pair("o3_very_unhealthy_progressBar_w11", 2131297026),
                new Pair("so2_very_unhealthy_progressBar_w11", 2131297236),
                new Pair("aqi_hazardous_progressBar_w11", 2131296355),
                new Pair("pm25_hazardous_progressBar_w11", 2131297112),
                new Pair("pm10_hazardous_progressBar_w11", 2131297100),
                new Pair("co_hazardous_progressBar_w11", 2131296445),
                new Pair("no2_hazardous_progressBar_w11", 2131296994),
                new Pair("o3_hazardous_progressBar_w11", 2131297020),
                new Pair("so2_hazardous_progressBar_w11", 2131297230),
                new Pair("aqi_empty_progressBar_w11", 2131296353),
                new Pair("pm25_empty_progressBar_w11", 2131297110),
                new Pair("pm10_empty_progressBar_w11", 2131297098),
                new Pair("co_empty_progressBar_w11", 2131296443),
                new Pair("no2_empty_progressBar_w11", 2131296992),
                new Pair("o3_empty_progressBar_w11", 2131297018),
                new Pair("so2_empty_progressBar_w11", 2131297228)
        );
        // Values here differ from the aqiProgressBars ones even for the same level word; for
        // example pol_good_progressBar_w22 gives 2131297121 while aqi_good_progressBar_w11 gives
        // 2131296354, so the two tables cannot stand in for each other.
        pollutantProgressBars = MapsKt.mapOf(
                new Pair("pol_good_progressBar_w22", 2131297121),
                new Pair("pol_moderate_progressBar_w22", 2131297123),
                new Pair("pol_unhealthy_sensitive_progressBar_w22", 2131297126),
                new Pair("pol_unhealthy_progressBar_w22", 2131297125),
                new Pair("pol_very_unhealthy_progressBar_w22", 2131297128),
                new Pair("pol_hazardous_progressBar_w22", 2131297122),
                new Pair("pol_empty_progressBar_w22", 2131297120)
        );
        // The integers do not rise with the key number: beaufort_10 maps to 2131230948, which
        // falls between the values for beaufort_1 and beaufort_2. A value therefore cannot be
        // worked out from the number by arithmetic; it must come from this table.
        beaufortIcons = MapsKt.mapOf(
                new Pair("beaufort_0", 2131230946),
                new Pair("beaufort_1", 2131230947),
                new Pair("beaufort_2", 2131230951),
                new Pair("beaufort_3", 2131230952),
                new Pair("beaufort_4", 2131230953),
                new Pair("beaufort_5", 2131230954),
                new Pair("beaufort_6", 2131230955),
                new Pair("beaufort_7", 2131230956),
                new Pair("beaufort_8", 2131230957),
                new Pair("beaufort_9", 2131230958),
                new Pair("beaufort_10", 2131230948),
                new Pair("beaufort_11", 2131230949),
                new Pair("beaufort_12", 2131230950)
        );
        // Only lowercase suffixes are present, so getWindIconRes("wind_sw") yields 2131231432
        // while "wind_SW" or "wind_ssw" finds nothing and yields 0.
        windIcons = MapsKt.mapOf(
                new Pair("wind_n", 2131231427),
                new Pair("wind_s", 2131231430),
                new Pair("wind_e", 2131231426),
                new Pair("wind_w", 2131231433),
                new Pair("wind_ne", 2131231428),
                new Pair("wind_nw", 2131231429),
                new Pair("wind_se", 2131231431),
                new Pair("wind_sw", 2131231432)
        );
        // Generic weather icons; the resulting map is built but not kept
        Pair[] weatherEntries = new Pair[17];
        // The integers in this group are the same ones the per-source tables below reuse; for
        // example 2131231417 is stored here for weather_rain and again below for owm_weather_10d,
        // openmeteo_weather_61 and weatherbit_weather_r01d.
        weatherEntries[0] = new Pair("weather_day_partly_cloudy", 2131231410);
        weatherEntries[1] = new Pair("weather_night_partly_cloudy", 2131231416);
        weatherEntries[2] = new Pair("weather_day_clear", 2131231409);
        weatherEntries[3] = new Pair("weather_night_clear", 2131231415);
        weatherEntries[4] = new Pair("weather_early_fog", 2131231412);
        weatherEntries[5] = new Pair("weather_cloud", 2131231408);
        weatherEntries[6] = new Pair("weather_fog", 2131231413);
        weatherEntries[7] = new Pair("weather_sandstorm", 2131231418);
        weatherEntries[8] = new Pair("weather_drizzle", 2131231411);
        weatherEntries[9] = new Pair("weather_hail", 2131231414);
        weatherEntries[10] = new Pair("weather_rain", 2131231417);
        weatherEntries[11] = new Pair("weather_thunderstorm", 2131231421);
        weatherEntries[12] = new Pair("weather_tornado", 2131231422);
        weatherEntries[13] = new Pair("weather_wind", 2131231423);
        weatherEntries[14] = new Pair("weather_sleet", 2131231419);
        weatherEntries[15] = new Pair("weather_snow", 2131231420);
        weatherEntries[16] = new Pair("weather_blizzard", 2131231407);
        MapsKt.mapOf(weatherEntries);
        // The array length must equal the number of slots filled below. An unfilled slot stays
        // null, and mapOf fails on a null pair during class initialization, which leaves the whole
        // class unusable; an index past the end fails the same way.
        Pair[] owmEntries = new Pair[18];
        // Keys come in d and n pairs, and a pair may share one value; owm_weather_03d, 03n, 04d
        // and 04n all map to 2131231408, so four names give the same result.
        owmEntries[0] = new Pair("owm_weather_01d", 2131231409);
        owmEntries[1] = new Pair("owm_weather_01n", 2131231415);
        owmEntries[2] = new Pair("owm_weather_02d", 2131231410);
        owmEntries[3] = new Pair("owm_weather_02n", 2131231416);
        owmEntries[4] = new Pair("owm_weather_03d", 2131231408);
        owmEntries[5] = new Pair("owm_weather_03n", 2131231408);
        owmEntries[6] = new Pair("owm_weather_04d", 2131231408);
        owmEntries[7] = new Pair("owm_weather_04n", 2131231408);
        owmEntries[8] = new Pair("owm_weather_09d", 2131231411);
        owmEntries[9] = new Pair("owm_weather_09n", 2131231411);
        owmEntries[10] = new Pair("owm_weather_10d", 2131231417);
        owmEntries[11] = new Pair("owm_weather_10n", 2131231417);
        owmEntries[12] = new Pair("owm_weather_11d", 2131231421);
        owmEntries[13] = new Pair("owm_weather_11n", 2131231421);
        owmEntries[14] = new Pair("owm_weather_13d", 2131231420);
        owmEntries[15] = new Pair("owm_weather_13n", 2131231420);
        owmEntries[16] = new Pair("owm_weather_50d", 2131231413);
        owmEntries[17] = new Pair("owm_weather_50n", 2131231413);
        // Built from the eighteen-entry array just filled; getOwmWeatherIconRes is its only reader
        // in this class.
        owmIcons = MapsKt.mapOf(owmEntries);
        // Because most codes carry no day or night ending, the caller must know which form each
        // code uses: "weatherapi_weather_1003_d" gives 2131231410, "weatherapi_weather_1006" gives
        // 2131231408, but "weatherapi_weather_1006_d" is absent and the getter returns 0.
        weatherApiIcons = MapsKt.mapOf(
                new Pair("weatherapi_weather_1000_d", 2131231409),
                new Pair("weatherapi_weather_1000_n", 2131231415),
                new Pair("weatherapi_weather_1003_d", 2131231410),
                new Pair("weatherapi_weather_1003_n", 2131231416),
                new Pair("weatherapi_weather_1006", 2131231408),
                new Pair("weatherapi_weather_1009", 2131231408),
                new Pair("weatherapi_weather_1030", 2131231413),
                new Pair("weatherapi_weather_1063", 2131231417),
                new Pair("weatherapi_weather_1066", 2131231420),
                new Pair("weatherapi_weather_1069", 2131231419),
                new Pair("weatherapi_weather_1072", 2131231411),
                new Pair("weatherapi_weather_1087", 2131231421),
                new Pair("weatherapi_weather_1114", 2131231420),
                new Pair("weatherapi_weather_1117", 2131231407),
                new Pair("weatherapi_weather_1135", 2131231413),
                new Pair("weatherapi_weather_1147", 2131231413),
                new Pair("weatherapi_weather_1150", 2131231411),
                new Pair("weatherapi_weather_1153", 2131231411),
                new Pair("weatherapi_weather_1168", 2131231411),
                new Pair("weatherapi_weather_1171", 2131231411),
                new Pair("weatherapi_weather_1180", 2131231417),
                new Pair("weatherapi_weather_1183", 2131231417),
                new Pair("weatherapi_weather_1186", 2131231417),
                new Pair("weatherapi_weather_1189", 2131231417),
                new Pair("weatherapi_weather_1192", 2131231414),
                new Pair("weatherapi_weather_1195", 2131231414),
                new Pair("weatherapi_weather_1198", 2131231417),
                new Pair("weatherapi_weather_1201", 2131231414),
                new Pair("weatherapi_weather_1204", 2131231419),
                new Pair("weatherapi_weather_1207", 2131231419),
                new Pair("weatherapi_weather_1210", 2131231420),
                new Pair("weatherapi_weather_1213", 2131231420),
                new Pair("weatherapi_weather_1216", 2131231420),
                new Pair("weatherapi_weather_1219", 2131231420),
                new Pair("weatherapi_weather_1222", 2131231420),
                new Pair("weatherapi_weather_1225", 2131231420),
                new Pair("weatherapi_weather_1240", 2131231417),
                new Pair("weatherapi_weather_1243", 2131231414),
                new Pair("weatherapi_weather_1246", 2131231414),
                new Pair("weatherapi_weather_1249", 2131231419),
                new Pair("weatherapi_weather_1252", 2131231419),
                new Pair("weatherapi_weather_1255", 2131231420),
                new Pair("weatherapi_weather_1258", 2131231420),
                new Pair("weatherapi_weather_1273", 2131231417),
                new Pair("weatherapi_weather_1276", 2131231414),
                new Pair("weatherapi_weather_1279", 2131231420),
                new Pair("weatherapi_weather_1282", 2131231420)
        );
        // Entries are not listed in numeric order (80 to 82 come before 56), which has no effect
        // on lookups. Codes 0 and 1 share values: openmeteo_weather_1_d gives 2131231409, the same
        // as openmeteo_weather_0_d.
        openMeteoIcons = MapsKt.mapOf(
                new Pair("openmeteo_weather_0_d", 2131231409),
                new Pair("openmeteo_weather_0_n", 2131231415),
                new Pair("openmeteo_weather_1_d", 2131231409),
                new Pair("openmeteo_weather_1_n", 2131231415),
                new Pair("openmeteo_weather_2_d", 2131231410),
                new Pair("openmeteo_weather_2_n", 2131231416),
                new Pair("openmeteo_weather_3", 2131231408),
                new Pair("openmeteo_weather_45", 2131231413),
                new Pair("openmeteo_weather_48", 2131231413),
                new Pair("openmeteo_weather_51", 2131231411),
                new Pair("openmeteo_weather_53", 2131231411),
                new Pair("openmeteo_weather_55", 2131231411),
                new Pair("openmeteo_weather_61", 2131231417),
                new Pair("openmeteo_weather_63", 2131231417),
                new Pair("openmeteo_weather_65", 2131231417),
                new Pair("openmeteo_weather_80", 2131231414),
                new Pair("openmeteo_weather_81", 2131231414),
                new Pair("openmeteo_weather_82", 2131231414),
                new Pair("openmeteo_weather_56", 2131231419),
                new Pair("openmeteo_weather_57", 2131231419),
                new Pair("openmeteo_weather_66", 2131231419),
                new Pair("openmeteo_weather_67", 2131231419),
                new Pair("openmeteo_weather_77", 2131231420),
                new Pair("openmeteo_weather_71", 2131231420),
                new Pair("openmeteo_weather_73", 2131231420),
                new Pair("openmeteo_weather_75", 2131231420),
                new Pair("openmeteo_weather_85", 2131231420),
                new Pair("openmeteo_weather_86", 2131231420),
                new Pair("openmeteo_weather_95", 2131231421),
                new Pair("openmeteo_weather_96", 2131231421),
                new Pair("openmeteo_weather_99", 2131231421)
        );
        // Different keys may share one integer, as showers-day and showers-night both give
        // 2131231414, so a returned value cannot be used to tell which key produced it.
        visualCrossingIcons = MapsKt.mapOf(
                new Pair("visual_crossing_weather_clear-day", 2131231409),
                new Pair("visual_crossing_weather_clear-night", 2131231415),
                new Pair("visual_crossing_weather_partly-cloudy-day", 2131231410),
                new Pair("visual_crossing_weather_partly-cloudy-night", 2131231416),
                new Pair("visual_crossing_weather_cloudy", 2131231408),
                new Pair("visual_crossing_weather_wind", 2131231423),
                new Pair("visual_crossing_weather_fog", 2131231413),
                new Pair("visual_crossing_weather_showers-day", 2131231414),
                new Pair("visual_crossing_weather_showers-night", 2131231414),
                new Pair("visual_crossing_weather_rain", 2131231417),
                new Pair("visual_crossing_weather_thunder-showers-day", 2131231421),
                new Pair("visual_crossing_weather_thunder-showers-night", 2131231421),
                new Pair("visual_crossing_weather_thunder-rain", 2131231421),
                new Pair("visual_crossing_weather_snow-showers-day", 2131231420),
                new Pair("visual_crossing_weather_snow-showers-night", 2131231420),
                new Pair("visual_crossing_weather_snow", 2131231420)
        );
        // Some keys, such as weatherbit_weather_t04d and weatherbit_weather_s01n, appear more than
        // once. mapOf keeps one entry per key with the last value written, and each repeat here
        // carries the same value, so the 70 pairs give 62 distinct keys with unchanged lookup
        // results.
        weatherBitIcons = MapsKt.mapOf(
                new Pair("weatherbit_weather_t01d", 2131231421),
                new Pair("weatherbit_weather_t01n", 2131231421),
                new Pair("weatherbit_weather_t02d", 2131231421),
                new Pair("weatherbit_weather_t02n", 2131231421),
                new Pair("weatherbit_weather_t03d", 2131231421),
                new Pair("weatherbit_weather_t03n", 2131231421),
                new Pair("weatherbit_weather_t04d", 2131231421),
                new Pair("weatherbit_weather_t04n", 2131231421),
                new Pair("weatherbit_weather_t04d", 2131231421),
                new Pair("weatherbit_weather_t04n", 2131231421),
                new Pair("weatherbit_weather_t04d", 2131231421),
                new Pair("weatherbit_weather_t04n", 2131231421),
                new Pair("weatherbit_weather_t05d", 2131231421),
                new Pair("weatherbit_weather_t05n", 2131231421),
                new Pair("weatherbit_weather_d01d", 2131231411),
                new Pair("weatherbit_weather_d01n", 2131231411),
                new Pair("weatherbit_weather_d02d", 2131231411),
                new Pair("weatherbit_weather_d02n", 2131231411),
                new Pair("weatherbit_weather_d03d", 2131231411),
                new Pair("weatherbit_weather_d03n", 2131231411),
                new Pair("weatherbit_weather_r01d", 2131231417),
                new Pair("weatherbit_weather_r01n", 2131231417),
                new Pair("weatherbit_weather_r02d", 2131231417),
                new Pair("weatherbit_weather_r02n", 2131231417),
                new Pair("weatherbit_weather_f01d", 2131231417),
                new Pair("weatherbit_weather_f01n", 2131231417),
                new Pair("weatherbit_weather_r04d", 2131231417),
                new Pair("weatherbit_weather_r04n", 2131231417),
                new Pair("weatherbit_weather_r03d", 2131231414),
                new Pair("weatherbit_weather_r03n", 2131231414),
                new Pair("weatherbit_weather_r05d", 2131231414),
                new Pair("weatherbit_weather_r05n", 2131231414),
                new Pair("weatherbit_weather_r06d", 2131231414),
                new Pair("weatherbit_weather_r06n", 2131231414),
                new Pair("weatherbit_weather_s01d", 2131231420),
                new Pair("weatherbit_weather_s01n", 2131231420),
                new Pair("weatherbit_weather_s02d", 2131231420),
                new Pair("weatherbit_weather_s02n", 2131231420),
                new Pair("weatherbit_weather_s03d", 2131231420),
                new Pair("weatherbit_weather_s03n", 2131231420),
                new Pair("weatherbit_weather_s01d", 2131231420),
                new Pair("weatherbit_weather_s01n", 2131231420),
                new Pair("weatherbit_weather_s02d", 2131231420),
                new Pair("weatherbit_weather_s02n", 2131231420),
                new Pair("weatherbit_weather_s06d", 2131231420),
                new Pair("weatherbit_weather_s06n", 2131231420),
                new Pair("weatherbit_weather_s04d", 2131231419),
                new Pair("weatherbit_weather_s04n", 2131231419),
                new Pair("weatherbit_weather_s05d", 2131231419),
                new Pair("weatherbit_weather_s05n", 2131231419),
                new Pair("weatherbit_weather_a01d", 2131231413),
                new Pair("weatherbit_weather_a01n", 2131231413),
                new Pair("weatherbit_weather_a02d", 2131231413),
                new Pair("weatherbit_weather_a02n", 2131231413),
                new Pair("weatherbit_weather_a03d", 2131231413),
                new Pair("weatherbit_weather_a03n", 2131231413),
                new Pair("weatherbit_weather_a05d", 2131231413),
                new Pair("weatherbit_weather_a05n", 2131231413),
                new Pair("weatherbit_weather_a06d", 2131231413),
                new Pair("weatherbit_weather_a06n", 2131231413),
                new Pair("weatherbit_weather_a04d", 2131231418),
                new Pair("weatherbit_weather_a04n", 2131231418),
                new Pair("weatherbit_weather_c01d", 2131231409),
                new Pair("weatherbit_weather_c01n", 2131231415),
                new Pair("weatherbit_weather_c02d", 2131231410),
                new Pair("weatherbit_weather_c02n", 2131231416),
                new Pair("weatherbit_weather_c03d", 2131231410),
                new Pair("weatherbit_weather_c03n", 2131231416),
                new Pair("weatherbit_weather_c04d", 2131231408),
                new Pair("weatherbit_weather_c04n", 2131231408)
        );
        // These 28 codes are exactly the codes used in openMeteoIcons; to find the text entry for
        // an icon key such as openmeteo_weather_2_d, drop any _d or _n ending and put text_ in
        // front, giving text_openmeteo_weather_2. The array length must match the slots filled
        // below, as with the other arrays.
        Pair[] openMeteoTextEntries = new Pair[28];
        openMeteoTextEntries[0] = new Pair("text_openmeteo_weather_0", 2131886505);
        openMeteoTextEntries[1] = new Pair("text_openmeteo_weather_1", 2131886506);
        openMeteoTextEntries[2] = new Pair("text_openmeteo_weather_2", 2131886507);
        openMeteoTextEntries[3] = new Pair("text_openmeteo_weather_3", 2131886508);
        openMeteoTextEntries[4] = new Pair("text_openmeteo_weather_45", 2131886509);
        openMeteoTextEntries[5] = new Pair("text_openmeteo_weather_48", 2131886510);
        openMeteoTextEntries[6] = new Pair("text_openmeteo_weather_51", 2131886511);
        openMeteoTextEntries[7] = new Pair("text_openmeteo_weather_53", 2131886512);
        openMeteoTextEntries[8] = new Pair("text_openmeteo_weather_55", 2131886513);
        openMeteoTextEntries[9] = new Pair("text_openmeteo_weather_61", 2131886516);
        openMeteoTextEntries[10] = new Pair("text_openmeteo_weather_63", 2131886517);
        openMeteoTextEntries[11] = new Pair("text_openmeteo_weather_65", 2131886518);
        openMeteoTextEntries[12] = new Pair("text_openmeteo_weather_80", 2131886525);
        openMeteoTextEntries[13] = new Pair("text_openmeteo_weather_81", 2131886526);
        openMeteoTextEntries[14] = new Pair("text_openmeteo_weather_82", 2131886527);
        openMeteoTextEntries[15] = new Pair("text_openmeteo_weather_56", 2131886514);
        openMeteoTextEntries[16] = new Pair("text_openmeteo_weather_57", 2131886515);
        openMeteoTextEntries[17] = new Pair("text_openmeteo_weather_66", 2131886519);
        openMeteoTextEntries[18] = new Pair("text_openmeteo_weather_67", 2131886520);
        openMeteoTextEntries[19] = new Pair("text_openmeteo_weather_77", 2131886524);
        openMeteoTextEntries[20] = new Pair("text_openmeteo_weather_71", 2131886521);
        openMeteoTextEntries[21] = new Pair("text_openmeteo_weather_73", 2131886522);
        openMeteoTextEntries[22] = new Pair("text_openmeteo_weather_75", 2131886523);
        openMeteoTextEntries[23] = new Pair("text_openmeteo_weather_85", 2131886528);
        openMeteoTextEntries[24] = new Pair("text_openmeteo_weather_86", 2131886529);
        openMeteoTextEntries[25] = new Pair("text_openmeteo_weather_95", 2131886530);
        openMeteoTextEntries[26] = new Pair("text_openmeteo_weather_96", 2131886531);
        openMeteoTextEntries[27] = new Pair("text_openmeteo_weather_99", 2131886532);
        // Assigned from the 28-slot array; a slot left null by a size change would make
        // initialization fail here.
        openMeteoWeatherTexts = MapsKt.mapOf(openMeteoTextEntries);
        // getTempIconRes("temp_25") gives 2131231258, and "temp_m25" gives 2131231358. Keys beyond
        // the listed ends, such as temp_141 or temp_m59, are absent and give 0; the _high and _low
        // keys are separate names that a caller must form on purpose. temp_0 and temp_m0 are
        // distinct keys with different values.
        tempIcons = MapsKt.mapOf(
                new Pair("temp_0", 2131231198),
                new Pair("temp_1", 2131231199),
                new Pair("temp_2", 2131231252),
                new Pair("temp_3", 2131231263),
                new Pair("temp_4", 2131231274),
                new Pair("temp_5", 2131231285),
                new Pair("temp_6", 2131231296),
                new Pair("temp_7", 2131231307),
                new Pair("temp_8", 2131231318),
                new Pair("temp_9", 2131231329),
                new Pair("temp_10", 2131231200),
                new Pair("temp_11", 2131231211),
                new Pair("temp_12", 2131231222),
                new Pair("temp_13", 2131231233),
                new Pair("temp_14", 2131231244),
                new Pair("temp_15", 2131231247),
                new Pair("temp_16", 2131231248),
                new Pair("temp_17", 2131231249),
                new Pair("temp_18", 2131231250),
                new Pair("temp_19", 2131231251),
                new Pair("temp_20", 2131231253),
                new Pair("temp_21", 2131231254),
                new Pair("temp_22", 2131231255),
                new Pair("temp_23", 2131231256),
                new Pair("temp_24", 2131231257),
                new Pair("temp_25", 2131231258),
                new Pair("temp_26", 2131231259),
                new Pair("temp_27", 2131231260),
                new Pair("temp_28", 2131231261),
                new Pair("temp_29", 2131231262),
                new Pair("temp_30", 2131231264),
                new Pair("temp_31", 2131231265),
                new Pair("temp_32", 2131231266),
                new Pair("temp_33", 2131231267),
                new Pair("temp_34", 2131231268),
                new Pair("temp_35", 2131231269),
                new Pair("temp_36", 2131231270),
                new Pair("temp_37", 2131231271),
                new Pair("temp_38", 2131231272),
                new Pair("temp_39", 2131231273),
                new Pair("temp_40", 2131231275),
                new Pair("temp_41", 2131231276),
                new Pair("temp_42", 2131231277),
                new Pair("temp_43", 2131231278),
                new Pair("temp_44", 2131231279),
                new Pair("temp_45", 2131231280),
                new Pair("temp_46", 2131231281),
                new Pair("temp_47", 2131231282),
                new Pair("temp_48", 2131231283),
                new Pair("temp_49", 2131231284),
                new Pair("temp_50", 2131231286),
                new Pair("temp_51", 2131231287),
                new Pair("temp_52", 2131231288),
                new Pair("temp_53", 2131231289),
                new Pair("temp_54", 2131231290),
                new Pair("temp_55", 2131231291),
                new Pair("temp_56", 2131231292),
                new Pair("temp_57", 2131231293),
                new Pair("temp_58", 2131231294),
                new Pair("temp_59", 2131231295),
                new Pair("temp_60", 2131231297),
                new Pair("temp_61", 2131231298),
                new Pair("temp_62", 2131231299),
                new Pair("temp_63", 2131231300),
                new Pair("temp_64", 2131231301),
                new Pair("temp_65", 2131231302),
                new Pair("temp_66", 2131231303),
                new Pair("temp_67", 2131231304),
                new Pair("temp_68", 2131231305),
                new Pair("temp_69", 2131231306),
                new Pair("temp_70", 2131231308),
                new Pair("temp_71", 2131231309),
                new Pair("temp_72", 2131231310),
                new Pair("temp_73", 2131231311),
                new Pair("temp_74", 2131231312),
                new Pair("temp_75", 2131231313),
                new Pair("temp_76", 2131231314),
                new Pair("temp_77", 2131231315),
                new Pair("temp_78", 2131231316),
                new Pair("temp_79", 2131231317),
                new Pair("temp_80", 2131231319),
                new Pair("temp_81", 2131231320),
                new Pair("temp_82", 2131231321),
                new Pair("temp_83", 2131231322),
                new Pair("temp_84", 2131231323),
                new Pair("temp_85", 2131231324),
                new Pair("temp_86", 2131231325),
                new Pair("temp_87", 2131231326),
                new Pair("temp_88", 2131231327),
                new Pair("temp_89", 2131231328),
                new Pair("temp_90", 2131231330),
                new Pair("temp_91", 2131231331),
                new Pair("temp_92", 2131231332),
                new Pair("temp_93", 2131231333),
                new Pair("temp_94", 2131231334),
                new Pair("temp_95", 2131231335),
                new Pair("temp_96", 2131231336),
                new Pair("temp_97", 2131231337),
                new Pair("temp_98", 2131231338),
                new Pair("temp_99", 2131231339),
                new Pair("temp_100", 2131231201),
                new Pair("temp_101", 2131231202),
                new Pair("temp_102", 2131231203),
                new Pair("temp_103", 2131231204),
                new Pair("temp_104", 2131231205),
                new Pair("temp_105", 2131231206),
                new Pair("temp_106", 2131231207),
                new Pair("temp_107", 2131231208),
                new Pair("temp_108", 2131231209),
                new Pair("temp_109", 2131231210),
                new Pair("temp_110", 2131231212),
                new Pair("temp_111", 2131231213),
                new Pair("temp_112", 2131231214),
                new Pair("temp_113", 2131231215),
                new Pair("temp_114", 2131231216),
                new Pair("temp_115", 2131231217),
                new Pair("temp_116", 2131231218),
                new Pair("temp_117", 2131231219),
                new Pair("temp_118", 2131231220),
                new Pair("temp_119", 2131231221),
                new Pair("temp_120", 2131231223),
                new Pair("temp_121", 2131231224),
                new Pair("temp_122", 2131231225),
                new Pair("temp_123", 2131231226),
                new Pair("temp_124", 2131231227),
                new Pair("temp_125", 2131231228),
                new Pair("temp_126", 2131231229),
                new Pair("temp_127", 2131231230),
                new Pair("temp_128", 2131231231),
                new Pair("temp_129", 2131231232),
                new Pair("temp_130", 2131231234),
                new Pair("temp_131", 2131231235),
                new Pair("temp_132", 2131231236),
                new Pair("temp_133", 2131231237),
                new Pair("temp_134", 2131231238),
                new Pair("temp_135", 2131231239),
                new Pair("temp_136", 2131231240),
                new Pair("temp_137", 2131231241),
                new Pair("temp_138", 2131231242),
                new Pair("temp_139", 2131231243),
                new Pair("temp_140", 2131231245),
                new Pair("temp_140_high", 2131231246),
                new Pair("temp_m0", 2131231340),
                new Pair("temp_m1", 2131231341),
                new Pair("temp_m2", 2131231352),
                new Pair("temp_m3", 2131231363),
                new Pair("temp_m4", 2131231374),
                new Pair("temp_m5", 2131231385),
                new Pair("temp_m6", 2131231396),
                new Pair("temp_m7", 2131231397),
                new Pair("temp_m8", 2131231398),
                new Pair("temp_m9", 2131231399),
                new Pair("temp_m10", 2131231342),
                new Pair("temp_m11", 2131231343),
                new Pair("temp_m12", 2131231344),
                new Pair("temp_m13", 2131231345),
                new Pair("temp_m14", 2131231346),
                new Pair("temp_m15", 2131231347),
                new Pair("temp_m16", 2131231348),
                new Pair("temp_m17", 2131231349),
                new Pair("temp_m18", 2131231350),
                new Pair("temp_m19", 2131231351),
                new Pair("temp_m20", 2131231353),
                new Pair("temp_m21", 2131231354),
                new Pair("temp_m22", 2131231355),
                new Pair("temp_m23", 2131231356),
                new Pair("temp_m24", 2131231357),
                new Pair("temp_m25", 2131231358),
                new Pair("temp_m26", 2131231359),
                new Pair("temp_m27", 2131231360),
                new Pair("temp_m28", 2131231361),
                new Pair("temp_m29", 2131231362),
                new Pair("temp_m30", 2131231364),
                new Pair("temp_m31", 2131231365),
                new Pair("temp_m32", 2131231366),
                new Pair("temp_m33", 2131231367),
                new Pair("temp_m34", 2131231368),
                new Pair("temp_m35", 2131231369),
                new Pair("temp_m36", 2131231370),
                new Pair("temp_m37", 2131231371),
                new Pair("temp_m38", 2131231372),
                new Pair("temp_m39", 2131231373),
                new Pair("temp_m40", 2131231375),
                new Pair("temp_m41", 2131231376),
                new Pair("temp_m42", 2131231377),
                new Pair("temp_m43", 2131231378),
                new Pair("temp_m44", 2131231379),
                new Pair("temp_m45", 2131231380),
                new Pair("temp_m46", 2131231381),
                new Pair("temp_m47", 2131231382),
                new Pair("temp_m48", 2131231383),
                new Pair("temp_m49", 2131231384),
                new Pair("temp_m50", 2131231386),
                new Pair("temp_m51", 2131231387),
                new Pair("temp_m52", 2131231388),
                new Pair("temp_m53", 2131231389),
                new Pair("temp_m54", 2131231390),
                new Pair("temp_m55", 2131231391),
                new Pair("temp_m56", 2131231392),
                new Pair("temp_m57", 2131231393),
                new Pair("temp_m58", 2131231394),
                new Pair("temp_m58_low", 2131231395)
        );
        // Holds 21 plain keys followed by 21 m-prefixed keys; only multiples of five exist, so a
        // name such as flickr_phase_7 finds no entry.
        Pair[] flickrPhaseEntries = new Pair[42];
        flickrPhaseEntries[0] = new Pair("flickr_phase_0", 2131886153);
        flickrPhaseEntries[1] = new Pair("flickr_phase_5", 2131886163);
        flickrPhaseEntries[2] = new Pair("flickr_phase_10", 2131886154);
        flickrPhaseEntries[3] = new Pair("flickr_phase_15", 2131886156);
        flickrPhaseEntries[4] = new Pair("flickr_phase_20", 2131886157);
        flickrPhaseEntries[5] = new Pair("flickr_phase_25", 2131886158);
        flickrPhaseEntries[6] = new Pair("flickr_phase_30", 2131886159);
        flickrPhaseEntries[7] = new Pair("flickr_phase_35", 2131886160);
        flickrPhaseEntries[8] = new Pair("flickr_phase_40", 2131886161);
        flickrPhaseEntries[9] = new Pair("flickr_phase_45", 2131886162);
        flickrPhaseEntries[10] = new Pair("flickr_phase_50", 2131886164);
        flickrPhaseEntries[11] = new Pair("flickr_phase_55", 2131886165);
        flickrPhaseEntries[12] = new Pair("flickr_phase_60", 2131886166);
        flickrPhaseEntries[13] = new Pair("flickr_phase_65", 2131886167);
        flickrPhaseEntries[14] = new Pair("flickr_phase_70", 2131886168);
        flickrPhaseEntries[15] = new Pair("flickr_phase_75", 2131886169);
        flickrPhaseEntries[16] = new Pair("flickr_phase_80", 2131886170);
        flickrPhaseEntries[17] = new Pair("flickr_phase_85", 2131886171);
        flickrPhaseEntries[18] = new Pair("flickr_phase_90", 2131886172);
        flickrPhaseEntries[19] = new Pair("flickr_phase_95", 2131886173);
        flickrPhaseEntries[20] = new Pair("flickr_phase_100", 2131886155);
        // From here the keys carry the m prefix; flickr_phase_m0 is its own entry with a value
        // different from flickr_phase_0.
        flickrPhaseEntries[21] = new Pair("flickr_phase_m0", 2131886174);
        flickrPhaseEntries[22] = new Pair("flickr_phase_m5", 2131886184);
        flickrPhaseEntries[23] = new Pair("flickr_phase_m10", 2131886175);
        flickrPhaseEntries[24] = new Pair("flickr_phase_m15", 2131886177);
        flickrPhaseEntries[25] = new Pair("flickr_phase_m20", 2131886178);
        flickrPhaseEntries[26] = new Pair("flickr_phase_m25", 2131886179);
        flickrPhaseEntries[27] = new Pair("flickr_phase_m30", 2131886180);
        flickrPhaseEntries[28] = new Pair("flickr_phase_m35", 2131886181);
        flickrPhaseEntries[29] = new Pair("flickr_phase_m40", 2131886182);
        flickrPhaseEntries[30] = new Pair("flickr_phase_m45", 2131886183);
        flickrPhaseEntries[31] = new Pair("flickr_phase_m50", 2131886185);
        flickrPhaseEntries[32] = new Pair("flickr_phase_m55", 2131886186);
        flickrPhaseEntries[33] = new Pair("flickr_phase_m60", 2131886187);
        flickrPhaseEntries[34] = new Pair("flickr_phase_m65", 2131886188);
        flickrPhaseEntries[35] = new Pair("flickr_phase_m70", 2131886189);
        flickrPhaseEntries[36] = new Pair("flickr_phase_m75", 2131886190);
        flickrPhaseEntries[37] = new Pair("flickr_phase_m80", 2131886191);
        flickrPhaseEntries[38] = new Pair("flickr_phase_m85", 2131886192);
        flickrPhaseEntries[39] = new Pair("flickr_phase_m90", 2131886193);
        flickrPhaseEntries[40] = new Pair("flickr_phase_m95", 2131886194);
        flickrPhaseEntries[41] = new Pair("flickr_phase_m100", 2131886176);
        // Assigned last in the static block; once it returns, every public map field holds its
        // finished table.
        flickrPhaseIcons = MapsKt.mapOf(flickrPhaseEntries);
    }

    /**
     * Looks up an exact name in aqiProgressBars; for example "aqi_good_progressBar_w11" gives
     * 2131296354, while a name with a different case or ending gives 0.
     */
    public static int getAqiProgressBarRes(String name) {
        // Fails at once with an exception naming the parameter when name is null, before any
        // lookup takes place.
        Intrinsics.checkNotNullParameter(name, "name");
        Integer resId = aqiProgressBars.get(name);
        // The null test comes before unboxing, since calling intValue on the null returned for a
        // missing key would throw; instead a miss becomes 0.
        return resId != null ? resId.intValue() : 0;
    }

    /**
     * "beaufort_12" gives 2131230950; "beaufort_13" or "beaufort_-1" is absent and gives 0.
     */
    public static int getBeaufortIconRes(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Integer resId = beaufortIcons.get(name);
        return resId != null ? resId.intValue() : 0;
    }

    /**
     * Each key carries a d or n ending, so "owm_weather_02n" gives 2131231416 while
     * "owm_weather_02" gives 0.
     */
    public static int getOwmWeatherIconRes(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Integer resId = owmIcons.get(name);
        return resId != null ? resId.intValue() : 0;
    }

    /**
     * Unlike the other getters this one has no null check, so a null name is not rejected; it
     * simply matches no key and yields 0. A match such as "pol_hazardous_progressBar_w22" gives
     * 2131297122.
     */
    public static int getPollutantProgressBarRes(String name) {
        Integer resId = pollutantProgressBars.get(name);
        // A missing key returns null from get, which becomes 0 here rather than being unboxed.
        return resId != null ? resId.intValue() : 0;
    }

    /**
     * Looks up an exact name in tempIcons and returns 0 on a miss; "temp_140_high" gives
     * 2131231246 and "temp_m58_low" gives 2131231395.
     */
    public static int getTempIconRes(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Integer resId = tempIcons.get(name);
        // The 0 on a miss is distinct from every stored value, so callers can test the result
        // against 0 to learn whether the name existed.
        return resId != null ? resId.intValue() : 0;
    }

    /**
     * Looks up an exact name in weatherApiIcons; "weatherapi_weather_1000_n" gives 2131231415, and
     * a code that is absent, such as weatherapi_weather_1001, gives 0.
     */
    public static int getWeatherApiIconRes(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Integer resId = weatherApiIcons.get(name);
        // Same miss handling as the other getters: a null from get becomes 0 instead of being
        // unboxed.
        return resId != null ? resId.intValue() : 0;
    }

    /**
     * Looks up an exact name in windIcons; "wind_ne" gives 2131231428, and any of the eight
     * suffixes written in another form gives 0.
     */
    public static int getWindIconRes(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Integer resId = windIcons.get(name);
        // A found entry is unboxed to its int; only a missing key gives 0.
        return resId != null ? resId.intValue() : 0;
    }
}
