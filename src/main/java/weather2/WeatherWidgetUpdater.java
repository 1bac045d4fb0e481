/*
 * Turns weather readings, taken from static fields of c and d and from the ForecastArrays and
 * ObservationArrays series, into display strings, icon resource ids and chart floats, and stores
 * them in shared static tables. updateCurrent handles one set of present readings. updateDaily and
 * updateHourly walk their series, writing slot i of each output table from input index i. All
 * three methods reuse a UnitConverter, an AppPreferences, a WeatherTextProvider and a label
 * string, each made lazily on first use. Most output is stored only when the widget mode equals 4.
 * The card redraw in updateCurrent and updateDaily each reads fields the other method sets, so the
 * card is complete only after both have run.
 */
package weather2;

import app.defaults.ArrayDefaultsY;
import app.defaults.IconTables;
import app.defaults.ItemLists;
import app.defaults.LabelTables;
import app.defaults.ListGroups;
import app.defaults.ListPools;
import app.defaults.ServiceFactory2;
import app.defaults.StringDefaults;
import app.defaults.StringTables;
import app.defaults.ArrayDefaultsV;
import app.photos.AppPreferences;
import app.photos.IconResourceMap;
import app.util3.FormatUtils;
import app.weather.util2.WeatherHelper;

import notification.ApiKeys;

import config.AppConfig;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import cache.IntentHelper;

import app.util.ResultUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

/**
 * Keeps no computed results in its own fields; every result goes into static fields of other
 * classes, so two instances updating at once write the same slots.
 */
public final class WeatherWidgetUpdater {

    /**
     * Taken from getApplicationContext, so resources, string arrays and the 24-hour setting are
     * read through a context that lives as long as the app, not the caller's.
     */
    public final Context appContext;
    /**
     * Each delegate wraps a ProviderFactory given this updater and a distinct index; LazyKt.lazy
     * runs it on the first getValue and returns the cached result on every later call.
     */
    public final Lazy settings$delegate;
    public final Lazy formatter$delegate;
    public final Lazy symbolMapper$delegate;
    /**
     * Cast to String where read and placed before the apparent temperature, as label + " " + value
     * + "°".
     */
    public final Lazy locationName$delegate;

    /**
     * Only wires up the four delegates; their creation order has no effect, because none is
     * evaluated until a getter or getValue asks for it.
     */
    public WeatherWidgetUpdater(Context context) {
        this.appContext = context.getApplicationContext();
        this.locationName$delegate = LazyKt.lazy(new ProviderFactory(this, 0));
        this.formatter$delegate = LazyKt.lazy(new ProviderFactory(this, 1));
        this.symbolMapper$delegate = LazyKt.lazy(new ProviderFactory(this, 2));
        this.settings$delegate = LazyKt.lazy(new ProviderFactory(this, 3));
    }

    /**
     * Returns the same cached AppPreferences each time; callers ask it again for the widget mode
     * or latitude at each use rather than keeping a copy.
     */
    public final AppPreferences getSettings() {
        return (AppPreferences) this.settings$delegate.getValue();
    }

    /**
     * The cached converter behind every formatX and convertX call; its getSettings also supplies
     * the temperature and distance units that this class checks itself.
     */
    public final UnitConverter getFormatter() {
        return (UnitConverter) this.formatter$delegate.getValue();
    }

    /**
     * Builds text, icons and ten-entry parallel lists from the present readings. ApiKeys is
     * written on every call. AppConfig, ItemLists and IconTables are written, and the temperature
     * and card views refreshed, only in widget mode 4.
     */
    public final void updateCurrent() {
        String currentTemp = getFormatter().formatTemperature(com.bumptech.glide.c.C);
        String feelsLikeTemp = getFormatter().formatTemperature(com.bumptech.glide.c.u);
        UnitConverter formatter = getFormatter();
        double temperature = com.bumptech.glide.c.C;
        // Unit 1 converts to Fahrenheit before rounding; 0 and any other value round the stored
        // number unchanged. Example: 21.4 with unit 1 gives 21.4 * 1.8 + 32 = 70.52, rounded to
        // 71. roundToInt throws IllegalArgumentException for NaN, so a NaN reading ends the update
        // here.
        int temperatureUnit = formatter.getSettings().getTemperatureUnit();
        int roundedTemp;
        if (temperatureUnit != 0) {
            if (temperatureUnit != 1) {
                roundedTemp = kotlin.math.MathKt.roundToInt(temperature);
            } else {
                // Celsius to Fahrenheit
                roundedTemp = kotlin.math.MathKt.roundToInt(temperature * 1.8 + 32);
            }
        } else {
            roundedTemp = kotlin.math.MathKt.roundToInt(temperature);
        }
        Context appContext = this.appContext;
        String windDescription = WeatherHelper.getWindDescription(appContext, com.bumptech.glide.c.K);
        String windDirection = WeatherHelper.getWindDirectionText(appContext, com.bumptech.glide.c.J);
        String precipitation = getFormatter().formatLength(com.bumptech.glide.c.y);
        String snow = getFormatter().formatLength(com.bumptech.glide.c.B);
        // Cloud cover and humidity are plain integers turned into text with no unit attached;
        // lengths, speeds, distances and pressures go through the converter in the user's units.
        int cloudCoverValue = com.bumptech.glide.c.v;
        String cloudCover = String.valueOf(cloudCoverValue);
        String windSpeed = getFormatter().formatSpeed(com.bumptech.glide.c.K);
        int humidityValue = com.bumptech.glide.c.A;
        String humidity = String.valueOf(humidityValue);
        String dewPoint = getFormatter().formatTemperature(com.bumptech.glide.c.w);
        String visibility = getFormatter().formatDistance(com.bumptech.glide.c.F);
        String pressure = getFormatter().formatPressure(com.bumptech.glide.c.z);
        double uvIndexValue = com.bumptech.glide.c.E;
        // The UV index goes through the static formatNumber with no unit conversion, so it reads
        // the same in every unit setting.
        String uvIndex = UnitConverter.formatNumber(uvIndexValue);
        int conditionIcon = WeatherHelper.getWeatherIconRes(com.bumptech.glide.c.H);
        Map iconMap = IconResourceMap.aqiProgressBars;
        StringBuilder builder;
        // Negative values take the "temp_m" prefix plus the magnitude, so the key never holds a
        // minus sign: -4 gives "temp_m4", 0 gives "temp_0" and 71 gives "temp_71".
        if (roundedTemp >= 0) {
            builder = new StringBuilder("temp_");
        } else {
            roundedTemp = Math.abs(roundedTemp);
            builder = new StringBuilder("temp_m");
        }
        int tempIcon = IconResourceMap.getTempIconRes(builder.append(roundedTemp).toString());
        // The text is chosen from c.I together with the isDaytime result for c.x, using the
        // provider held in the lazy delegate.
        String conditionText = ((WeatherTextProvider) this.symbolMapper$delegate.getValue()).getConditionText(com.bumptech.glide.c.I, WeatherHelper.isDaytime(com.bumptech.glide.c.x));
        String tempText = currentTemp + "\u00b0";
        // The lazily made label prefixes the apparent temperature, e.g. label + " " + "9" + "°".
        String feelsLikeLabel = (String) this.locationName$delegate.getValue();
        String feelsLikeText = feelsLikeLabel + " " + feelsLikeTemp + "\u00b0";
        String timeZoneId = com.bumptech.glide.d.e;
        String updateTime = WeatherHelper.formatTime(appContext, com.bumptech.glide.c.D);
        String locationName = com.bumptech.glide.c.G;
        String windText = IntentHelper.concat(windDescription, ", ", windDirection);
        double windSpeedForIcon = com.bumptech.glide.c.K;
        int windDirectionForIcon = com.bumptech.glide.c.J;
        // Ten icons in the same slot order as the values list: fixed resources except slot 3,
        // taken from the Beaufort level of the wind speed, and slot 4, taken from the wind
        // direction.
        Integer[] icons = {2131230998, 2131231001, 2131230994,
                IconResourceMap.getBeaufortIconRes("beaufort_" + WeatherHelper.getBeaufortLevel(windSpeedForIcon)),
                WeatherHelper.getWindDirectionIcon(windDirectionForIcon), 2131230996, 2131230995, 2131231005,
                2131230993, 2131231004};
        ArrayList iconList = CollectionsKt.arrayListOf(icons);
        double windSpeedForTitle = com.bumptech.glide.c.K;
        double uvIndexForTitle = com.bumptech.glide.c.E;
        String windTitle = ResultUtils.getString(appContext, 2131886725);
        String uvTitle = ResultUtils.getString(appContext, 2131886667);
        String windTitleWithValue = IntentHelper.concat(windTitle, "\n", WeatherHelper.getWindDescription(appContext, windSpeedForTitle));
        String uvTitleWithValue = IntentHelper.concat(uvTitle, "\n", WeatherHelper.getUvIndexText(appContext, uvIndexForTitle));
        // Titles for the ten slots. Slots 3 and 9 add a second line with the wind description and
        // the UV text; titlesList below keeps the bare titles, and inlineTitles puts the same
        // extra on one line after a separator string.
        String[] titlesWithValues = {ResultUtils.getString(appContext, 2131886563), ResultUtils.getString(appContext, 2131886607),
                ResultUtils.getString(appContext, 2131886364), windTitleWithValue, ResultUtils.getString(appContext, 2131886723),
                ResultUtils.getString(appContext, 2131886453), ResultUtils.getString(appContext, 2131886408),
                ResultUtils.getString(appContext, 2131886670), ResultUtils.getString(appContext, 2131886353), uvTitleWithValue};
        ArrayList titlesWithValuesList = CollectionsKt.arrayListOf(titlesWithValues);
        ArrayList titlesList = CollectionsKt.arrayListOf(new String[]{ResultUtils.getString(appContext, 2131886563), ResultUtils.getString(appContext, 2131886607),
                ResultUtils.getString(appContext, 2131886364), ResultUtils.getString(appContext, 2131886725), ResultUtils.getString(appContext, 2131886723),
                ResultUtils.getString(appContext, 2131886453), ResultUtils.getString(appContext, 2131886408), ResultUtils.getString(appContext, 2131886670),
                ResultUtils.getString(appContext, 2131886353), ResultUtils.getString(appContext, 2131886667)});
        double windSpeedForExtra = com.bumptech.glide.c.K;
        double uvIndexForExtra = com.bumptech.glide.c.E;
        // Only slots 3 and 9 carry extra text; the other eight are empty strings, so every list
        // keeps exactly ten entries.
        String[] extras = {"", "", "", WeatherHelper.getWindDescription(appContext, windSpeedForExtra), "", "", "", "", "",
                WeatherHelper.getUvIndexText(appContext, uvIndexForExtra)};
        ArrayList extrasList = CollectionsKt.arrayListOf(extras);
        // Icons, every title list, extras, values and units line up by index. For example, slot 3
        // is windSpeed with windSpeedUnit, slot 4 is the direction with no unit, and slot 9 is
        // uvIndex with "/11". A slot added or moved in one array must be added or moved in all of
        // them.
        ArrayList valuesList = CollectionsKt.arrayListOf(new String[]{precipitation, snow, cloudCover, windSpeed, windDirection, humidity, dewPoint, visibility, pressure, uvIndex});
        // A fresh UnitConverter, separate from the cached one, used only for unit labels; slots 2
        // and 5 use a literal percent sign and slot 6 a degree sign.
        UnitConverter formatterCur = new UnitConverter(appContext);
        String precipitationUnit = formatterCur.getPrecipitationUnitLabel();
        String windSpeedUnit = formatterCur.getWindSpeedUnitLabel();
        String distanceUnit = formatterCur.getDistanceUnitLabel();
        String pressureUnit = formatterCur.getPressureUnitLabel();
        String[] units = {precipitationUnit, precipitationUnit, "%", windSpeedUnit, "", "%", "\u00b0", distanceUnit, pressureUnit, "/11"};
        ArrayList unitsList = CollectionsKt.arrayListOf(units);
        double windSpeedForInline = com.bumptech.glide.c.K;
        double uvIndexForInline = com.bumptech.glide.c.E;
        String separatorLabel = ResultUtils.getString(appContext, 2131886410);
        String windInlineTitle = ResultUtils.getString(appContext, 2131886725);
        String uvInlineTitle = ResultUtils.getString(appContext, 2131886667);
        String windInline = FormatUtils.concat(windInlineTitle, " ", separatorLabel, " ", WeatherHelper.getWindDescription(appContext, windSpeedForInline));
        String uvInline = FormatUtils.concat(uvInlineTitle, " ", separatorLabel, " ", WeatherHelper.getUvIndexText(appContext, uvIndexForInline));
        String[] inlineTitles = {ResultUtils.getString(appContext, 2131886563), ResultUtils.getString(appContext, 2131886607),
                ResultUtils.getString(appContext, 2131886364), windInline, ResultUtils.getString(appContext, 2131886723),
                ResultUtils.getString(appContext, 2131886453), ResultUtils.getString(appContext, 2131886408),
                ResultUtils.getString(appContext, 2131886670), ResultUtils.getString(appContext, 2131886353), uvInline};
        ArrayList inlineTitlesList = CollectionsKt.arrayListOf(inlineTitles);
        // The first progress slot shows snow, else precipitation, else cloud cover
        double snowValue = com.bumptech.glide.c.B;
        double precipitationValue = com.bumptech.glide.c.y;
        // Only an exact 0.0 counts as none. Snow 0.0 and precipitation 1.2 give {precipitation,
        // windSpeed, humidity}, while snow 0.01 still takes the first slot.
        String[] progressTexts = snowValue == 0.0 ? precipitationValue == 0.0 ? new String[]{cloudCover, windSpeed, humidity} : new String[]{precipitation, windSpeed, humidity}
                : new String[]{snow, windSpeed, humidity};
        double snowValue2 = com.bumptech.glide.c.B;
        double precipitationValue2 = com.bumptech.glide.c.y;
        int windDirectionValue = com.bumptech.glide.c.J;
        Integer humidityIcon = 2131230996;
        // Follows the same three-way choice as progressTexts, so each icon matches its text; only
        // the first entry changes, and the second always comes from the wind direction.
        Integer[] progressIcons = snowValue2 == 0.0
                ? precipitationValue2 == 0.0 ? new Integer[]{Integer.valueOf(2131230994), Integer.valueOf(WeatherHelper.getWindDirectionIcon(windDirectionValue)), humidityIcon}
                : new Integer[]{Integer.valueOf(2131230998), Integer.valueOf(WeatherHelper.getWindDirectionIcon(windDirectionValue)), humidityIcon}
                : new Integer[]{Integer.valueOf(2131231001), Integer.valueOf(WeatherHelper.getWindDirectionIcon(windDirectionValue)), humidityIcon};
        double snowValue3 = com.bumptech.glide.c.B;
        double precipitationValue3 = com.bumptech.glide.c.y;
        // A separate lazy AppPreferences, built through ServiceFactory2, supplies the unit indexes
        // for the progress labels rather than getSettings.
        Lazy preferences = LazyKt.lazy(new ServiceFactory2(appContext, 4));
        int precipitationUnitIndex = ((AppPreferences) preferences.getValue()).getPrecipitationUnit();
        // Index 1 gives "mm", 2 gives "in", and 0 or any other value keeps "cm".
        String precipitationUnitText = "cm";
        if (precipitationUnitIndex != 0) {
            if (precipitationUnitIndex != 1) {
                if (precipitationUnitIndex == 2) {
                    precipitationUnitText = "in";
                }
            } else {
                precipitationUnitText = "mm";
            }
        }
        int windSpeedUnitIndex = ((AppPreferences) preferences.getValue()).getWindSpeedUnit();
        String windSpeedUnitText;
        // Index 0 gives "m/s" and 2 gives "mph"; 1 and every other value give "km/h".
        if (windSpeedUnitIndex != 0) {
            windSpeedUnitText = "km/h";
            if (windSpeedUnitIndex != 1 && windSpeedUnitIndex == 2) {
                windSpeedUnitText = "mph";
            }
        } else {
            windSpeedUnitText = "m/s";
        }
        // The first unit follows the same choice as the first progress text: "%" when snow and
        // precipitation are both 0.0, otherwise the precipitation unit, which also serves for
        // snow.
        String[] progressUnits = snowValue3 == 0.0 ? precipitationValue3 == 0.0 ? new String[]{"%", windSpeedUnitText, "%"} : new String[]{precipitationUnitText, windSpeedUnitText, "%"}
                : new String[]{precipitationUnitText, windSpeedUnitText, "%"};
        // These three fields are set on every call, whatever the widget mode.
        ApiKeys.iconRes = conditionIcon;
        ApiKeys.tempText = tempText;
        ApiKeys.locationText = locationName;
        // Outside mode 4, AppConfig, ItemLists and IconTables keep whatever they held before, and
        // nothing is redrawn.
        if (getSettings().getWidgetMode() == 4) {
            AppConfig.conditionText = conditionText;
            app.config.AppConfig.photoQuery = app.config.AppConfig.defaultQuery = conditionText;   // the photo id the photo widgets read
            AppConfig.conditionIcon = conditionIcon;
            AppConfig.tempIcon = tempIcon;
            AppConfig.tempText = tempText;
            AppConfig.feelsLikeText = feelsLikeText;
            AppConfig.updateTimeText = updateTime;
            AppConfig.timeZoneId = timeZoneId;
            AppConfig.locationName = locationName;
            AppConfig.locationTitle = locationName;
            // Cleared to empty on each mode-4 update.
            AppConfig.extraText = "";
            AppConfig.windText = windText;
            // The lists are stored by reference; each call builds new lists and replaces these
            // references rather than changing the old lists.
            ItemLists.items1 = iconList;
            ItemLists.items2 = titlesWithValuesList;
            ItemLists.items3 = titlesList;
            ItemLists.items4 = inlineTitlesList;
            ItemLists.items5 = extrasList;
            ItemLists.items6 = valuesList;
            ItemLists.items7 = unitsList;
            IconTables.iconIds = progressIcons;
            IconTables.titles = progressTexts;
            IconTables.subtitles = progressUnits;
            app.config.AppConfig.showTemperature(AppConfig.tempText);
            // The card also takes todayHighText and todayLowText, which only updateDaily sets;
            // until updateDaily runs, they hold their earlier values.
            app.config.AppConfig.showCard(AppConfig.todayHighText, AppConfig.todayLowText, AppConfig.locationTitle, AppConfig.windText, AppConfig.conditionIcon, AppConfig.tempIcon, AppConfig.updateTimeText, AppConfig.timeZoneId, AppConfig.feelsLikeText);
        }
    }

    /**
     * Builds each day's strings, chart floats, dates, sun and moon times and moon phase, then
     * stores them in slot i of shared tables. The day count comes from getDailyHighs(). Every
     * input read with i and every table written with i needs at least that many entries; otherwise
     * an ArrayIndexOutOfBoundsException stops the loop with the earlier days already written.
     */
    public final void updateDaily() {
        int length = ForecastArrays.getDailyHighs().length;
        for (int i = 0; i < length; i++) {
            String tempMax = getFormatter().formatTemperature(ForecastArrays.getDailyHighs()[i]);
            // Each lazily held array is cast to its element type at the read, so an array of
            // another type fails here with ClassCastException.
            String tempMin = getFormatter().formatTemperature(((Double[]) ForecastArrays.dailyLows.getValue())[i]);
            String apparentMax = getFormatter().formatTemperature(((Double[]) ForecastArrays.airQualityArchive.getValue())[i]);
            String apparentMin = getFormatter().formatTemperature(((Double[]) ForecastArrays.tempRangeArchive.getValue())[i]);
            Context appContext = this.appContext;
            String windDescription = WeatherHelper.getWindDescription(appContext, ForecastArrays.getHourlyHumidities()[i]);
            String windDirection = WeatherHelper.getWindDirectionText(appContext, ((Integer[]) ForecastArrays.pressureTrendArchive.getValue())[i]);
            String precipitation = getFormatter().formatLength(((Double[]) ForecastArrays.pressureArchive.getValue())[i]);
            // Probability, cloud cover and humidity are integers, kept as text here and widened to
            // float below for the chart slots.
            int probabilityInt = ((Integer[]) ForecastArrays.snowArchive.getValue())[i];
            String precipitationProbability = String.valueOf(probabilityInt);
            String rain = getFormatter().formatLength(((Double[]) ForecastArrays.pressureArchive.getValue())[i]);
            String snowfall = getFormatter().formatLength(((Double[]) ForecastArrays.visibilityArchive.getValue())[i]);
            int cloudCoverInt = ((Integer[]) ForecastArrays.precipitationChart.getValue())[i];
            String cloudCover = String.valueOf(cloudCoverInt);
            String windSpeed = getFormatter().formatSpeed(ForecastArrays.getHourlyHumidities()[i]);
            String windGust = getFormatter().formatSpeed(((Double[]) ForecastArrays.moonArchive.getValue())[i]);
            int humidityInt = ((Integer[]) ForecastArrays.cloudArchive.getValue())[i];
            String humidity = String.valueOf(humidityInt);
            String dewPoint = getFormatter().formatTemperature(((Double[]) ForecastArrays.windChart.getValue())[i]);
            String visibility = getFormatter().formatDistance(((Double[]) ForecastArrays.dewArchive.getValue())[i]);
            String pressure = getFormatter().formatPressure(((Double[]) ForecastArrays.humidityArchive.getValue())[i]);
            double uvIndexRaw = ForecastArrays.getHourlyWinds()[i];
            String uvIndex = UnitConverter.formatNumber(uvIndexRaw);
            // Each reading is produced twice, as formatted text for labels and as a float in the
            // chosen unit for charts; the two go into paired string and float slots.
            float tempMaxValue = getFormatter().convertTemperature(ForecastArrays.getDailyHighs()[i]);
            float tempMinValue = getFormatter().convertTemperature(((Double[]) ForecastArrays.dailyLows.getValue())[i]);
            float apparentMaxValue = getFormatter().convertTemperature(((Double[]) ForecastArrays.airQualityArchive.getValue())[i]);
            float apparentMinValue = getFormatter().convertTemperature(((Double[]) ForecastArrays.tempRangeArchive.getValue())[i]);
            float precipitationValue = getFormatter().convertLength(((Double[]) ForecastArrays.pressureArchive.getValue())[i]);
            int probabilityInt2 = ((Integer[]) ForecastArrays.snowArchive.getValue())[i];
            float rainValue = getFormatter().convertLength(((Double[]) ForecastArrays.pressureArchive.getValue())[i]);
            float probabilityValue = probabilityInt2;
            float snowfallValue = getFormatter().convertLength(((Double[]) ForecastArrays.visibilityArchive.getValue())[i]);
            int cloudCoverInt2 = ((Integer[]) ForecastArrays.precipitationChart.getValue())[i];
            float windSpeedValue = getFormatter().convertSpeed(ForecastArrays.getHourlyHumidities()[i]);
            float cloudCoverValue = cloudCoverInt2;
            float windGustValue = getFormatter().convertSpeed(((Double[]) ForecastArrays.moonArchive.getValue())[i]);
            int humidityInt2 = ((Integer[]) ForecastArrays.cloudArchive.getValue())[i];
            float humidityValue = humidityInt2;
            float dewPointValue = getFormatter().convertTemperature(((Double[]) ForecastArrays.windChart.getValue())[i]);
            // Converted here rather than through the converter: distance unit 1 multiplies by
            // 0.621371, so 10.0 becomes 6.21371, and any other unit leaves the stored value.
            double visibilityRaw = ((Double[]) ForecastArrays.dewArchive.getValue())[i];
            int distanceUnit = getFormatter().getSettings().getDistanceUnit();
            if (distanceUnit != 0 && distanceUnit == 1) {
                // kilometres to miles
                visibilityRaw *= 0.621371;
            }
            float visibilityValue = (float) visibilityRaw;
            float pressureValue = getFormatter().convertPressure(((Double[]) ForecastArrays.humidityArchive.getValue())[i]);
            double uvIndexRaw2 = ForecastArrays.getHourlyWinds()[i];
            WeatherTextProvider weatherTextProvider = (WeatherTextProvider) this.symbolMapper$delegate.getValue();
            int weatherCode = ((Integer[]) ForecastArrays.gustArchive.getValue())[i];
            float uvIndexValue = (float) uvIndexRaw2;
            // Passes the fixed string "d" to isDaytime instead of a per-day value; the icon comes
            // from a separate per-day string array.
            String conditionText = weatherTextProvider.getConditionText(weatherCode, WeatherHelper.isDaytime("d"));
            int conditionIcon = WeatherHelper.getWeatherIconRes(((String[]) ForecastArrays.feelsLikeArchive.getValue())[i]);
            String tempMaxText = tempMax + "\u00b0";
            String tempMinText = tempMin + "\u00b0";
            // With formatted max "21" and min "12", the three forms are "/ 12°", "21°/12°" and
            // "21° / 12°".
            String tempMinSuffix = "/ " + tempMin + "\u00b0";
            String tempRange = IntentHelper.concat(tempMaxText, "/", tempMinText);
            String tempRangeSpaced = IntentHelper.concat(tempMaxText, " / ", tempMinText);
            String apparentMaxText = apparentMax + "\u00b0";
            String apparentMinText = apparentMin + "\u00b0";
            // Each date uses d.e as the zone argument and the device locale, with a new
            // SimpleDateFormat per call; "dd MMMM EEEE" gives the day number, full month and full
            // weekday in that locale.
            String dateLong = FormatUtils.formatDate(ForecastArrays.getHourlyPrecipitation()[i], com.bumptech.glide.d.e, "format(...)", new SimpleDateFormat("dd MMMM EEEE", Locale.getDefault()));
            String dayName = FormatUtils.formatDate(ForecastArrays.getHourlyPrecipitation()[i], com.bumptech.glide.d.e, "format(...)", new SimpleDateFormat("EEEE", Locale.getDefault()));
            String dayShort = FormatUtils.formatDate(ForecastArrays.getHourlyPrecipitation()[i], com.bumptech.glide.d.e, "format(...)", new SimpleDateFormat("EEE", Locale.getDefault()));
            String sunrise = WeatherHelper.formatTime(appContext, ForecastArrays.getHourlyPressures()[i]);
            String sunset = WeatherHelper.formatTime(appContext, ForecastArrays.getHourlyUvIndexes()[i]);
            // Sunset minus sunrise is formatted as a time in UTC, so the hour and minute fields
            // read as the length itself: a difference of 13 h 5 min gives "13" and "05". HH only
            // runs from 0 to 23, so a length of a full day or more would wrap.
            String dayLengthHours = FormatUtils.formatDate(ForecastArrays.getHourlyUvIndexes()[i] - ForecastArrays.getHourlyPressures()[i], "UTC", "format(...)", new SimpleDateFormat("HH", Locale.getDefault()));
            String dayLengthMinutes = FormatUtils.formatDate(ForecastArrays.getHourlyUvIndexes()[i] - ForecastArrays.getHourlyPressures()[i], "UTC", "format(...)", new SimpleDateFormat("mm", Locale.getDefault()));
            String moonrise = WeatherHelper.formatTime(appContext, ((Long[]) ForecastArrays.dailyWindArchive.getValue())[i]);
            String moonset = WeatherHelper.formatTime(appContext, ((Long[]) ForecastArrays.dailyPressureArchive.getValue())[i]);
            String dateMedium = FormatUtils.formatDate(ForecastArrays.getHourlyPrecipitation()[i], com.bumptech.glide.d.e, "format(...)", new SimpleDateFormat("dd MMMM EEE", Locale.getDefault()));
            String dateShort = FormatUtils.formatDate(ForecastArrays.getHourlyPrecipitation()[i], com.bumptech.glide.d.e, "format(...)", new SimpleDateFormat("dd MMM EEE", Locale.getDefault()));
            // Moon phase (0..1) to illumination percent, -1 when out of range
            double moonPhase = ((Double[]) ForecastArrays.dailyLowArchive.getValue())[i];
            // Latitude 0.0 and above counts as northern.
            boolean northern = getSettings().getLatitude() >= 0.0;
            int illumination;
            // The mapping is linear between anchors: phase 0 gives 0, 0.25 gives 50, 0.5 gives 100
            // and 0.75 gives 50, falling toward 0 as the phase nears 1. For phase 0.1 the value
            // passed to MathKt.roundToInt is 0.1 / 0.25 * 50 = 20. For 0.6 it is 100 - 0.1 / 0.25 * 50 = 80.
            // Phase 1.0, negative phases and NaN all give -1.
            if (moonPhase == 0.0) {
                illumination = 0;
            } else if (moonPhase > 0.0 && moonPhase < 0.25) {
                illumination = kotlin.math.MathKt.roundToInt(moonPhase / 0.25 * 50);
            } else if (moonPhase != 0.25) {
                if (moonPhase > 0.25 && moonPhase < 0.5) {
                    double half = 50;
                    illumination = kotlin.math.MathKt.roundToInt((moonPhase - 0.25) / 0.25 * half + half);
                } else if (moonPhase == 0.5) {
                    illumination = 100;
                } else {
                    double scaled;
                    if (moonPhase > 0.5 && moonPhase < 0.75) {
                        scaled = 100 - (moonPhase - 0.5) / 0.25 * 50;
                        illumination = kotlin.math.MathKt.roundToInt(scaled);
                    } else if (moonPhase == 0.75) {
                        illumination = 50;
                    } else if (!(moonPhase > 0.75) || !(moonPhase < 1.0)) {
                        illumination = -1;
                    } else {
                        double half = 50;
                        scaled = half - (moonPhase - 0.75) / 0.25 * half;
                        illumination = kotlin.math.MathKt.roundToInt(scaled);
                    }
                }
            } else {
                illumination = 50;
            }
            // Snaps illumination to a multiple of 5 for the icon key: 22 / 5 = 4.4 rounds to 4,
            // giving 20; 23 / 5 = 4.6 rounds to 5, giving 25.
            float phaseStep = 5;
            int illuminationStep = kotlin.math.MathKt.roundToInt(illumination / phaseStep) * 5;
            String phaseName = "";
            // In the north the suffix is empty for phases up to 0.5 and "m" above; in the south it
            // is the reverse. Phase 0.6 in the north, with illumination 80, gives the key
            // "flickr_phase_m80".
            String phaseSuffix = (northern ? moonPhase <= 0.5 : moonPhase > 0.5) ? "" : "m";
            String phaseText;
            // A phase outside 0 to just below 1 gives illumination -1 and empty phase text, with
            // no lookup.
            if (illumination != -1) {
                Map iconMap = IconResourceMap.aqiProgressBars;
                String phaseKey = "flickr_phase_" + phaseSuffix + illuminationStep;
                // A key missing from flickrPhaseIcons becomes id 0 before getString is called.
                Integer phaseRes = (Integer) IconResourceMap.flickrPhaseIcons.get(phaseKey);
                phaseText = IntentHelper.getString(phaseRes != null ? phaseRes.intValue() : 0, appContext, "getString(...)");
            } else {
                phaseText = "";
            }
            // Repeats the illumination mapping on a second read of the same phase, so the phase
            // name is chosen from the same percentage as the icon.
            double moonPhase2 = ((Double[]) ForecastArrays.dailyLowArchive.getValue())[i];
            double latitude = getSettings().getLatitude();
            // The array must have at least eight entries; with fewer, the index reads below throw
            // ArrayIndexOutOfBoundsException.
            String[] stringArray = appContext.getResources().getStringArray(2130903042);
            String phaseName0 = stringArray[0];
            String phaseName1 = stringArray[1];
            String phaseName2 = stringArray[2];
            String phaseName3 = stringArray[3];
            String phaseName4 = stringArray[4];
            int illuminationPercent = 100;
            String phaseName5 = stringArray[5];
            String phaseName6 = stringArray[6];
            String phaseName7 = stringArray[7];
            boolean northern2 = latitude >= 0.0;
            int illumination2;
            if (moonPhase2 == 0.0) {
                illumination2 = 0;
            } else if (moonPhase2 > 0.0 && moonPhase2 < 0.25) {
                illumination2 = kotlin.math.MathKt.roundToInt(moonPhase2 / 0.25 * 50);
            } else if (moonPhase2 != 0.25) {
                if (moonPhase2 > 0.25 && moonPhase2 < 0.5) {
                    double half = 50;
                    illumination2 = kotlin.math.MathKt.roundToInt((moonPhase2 - 0.25) / 0.25 * half + half);
                } else if (moonPhase2 == 0.5) {
                    illumination2 = 100;
                } else if (moonPhase2 > 0.5 && moonPhase2 < 0.75) {
                    illumination2 = kotlin.math.MathKt.roundToInt(100 - (moonPhase2 - 0.5) / 0.25 * 50);
                } else if (moonPhase2 != 0.75) {
                    if (moonPhase2 > 0.75 && moonPhase2 < 1.0) {
                        double half = 50;
                        illumination2 = kotlin.math.MathKt.roundToInt(half - (moonPhase2 - 0.75) / 0.25 * half);
                    } else {
                        illumination2 = -1;
                    }
                } else {
                    illumination2 = 50;
                }
            } else {
                illumination2 = 50;
            }
            // Steps are multiples of 5, so the bands below catch 0 and 5, then 10 to 40, 45 to 55,
            // 60 to 90, and 95 to 100.
            int illuminationStep2 = kotlin.math.MathKt.roundToInt(illumination2 / phaseStep) * 5;
            // Illumination -1 snaps to step 0 and lands in this band, so an out-of-range phase
            // still gets phaseName0.
            if (illuminationStep2 >= 0 && illuminationStep2 < 6) {
                phaseName = phaseName0;
            } else if (illuminationStep2 > 5 && illuminationStep2 < 45) {
                // For any non-NaN phase, both arms reduce to phase > 0.5, so the second name of
                // each pair is picked in the later half of the cycle in either hemisphere. Phase
                // 0.6 gives illumination 80 and step 80, which falls in the 60 to 90 band below
                // and picks phaseName5.
                phaseName = (northern2 ? !(moonPhase2 <= 0.5) : moonPhase2 > 0.5) ? phaseName7 : phaseName1;
            } else if (45 <= illuminationStep2 && illuminationStep2 < 56) {
                phaseName = (northern2 ? !(moonPhase2 <= 0.5) : moonPhase2 > 0.5) ? phaseName6 : phaseName2;
            } else if (illuminationStep2 > 55 && illuminationStep2 < 95) {
                phaseName = (northern2 ? !(moonPhase2 <= 0.5) : moonPhase2 > 0.5) ? phaseName5 : phaseName3;
            } else if (95 <= illuminationStep2 && illuminationStep2 < 101) {
                phaseName = phaseName4;
            }
            // A third pass of the same mapping gives the percentage shown as text, not snapped to
            // a step: phase 0.1 gives "20" and phase 1.0 gives "-1".
            double moonPhase3 = ((Double[]) ForecastArrays.dailyLowArchive.getValue())[i];
            if (moonPhase3 == 0.0) {
                illuminationPercent = 0;
            } else {
                double scaled;
                if (!(moonPhase3 > 0.0) || !(moonPhase3 < 0.25)) {
                    if (moonPhase3 != 0.25) {
                        if (moonPhase3 > 0.25 && moonPhase3 < 0.5) {
                            double half = 50;
                            scaled = (moonPhase3 - 0.25) / 0.25 * half + half;
                            illuminationPercent = kotlin.math.MathKt.roundToInt(scaled);
                        } else if (moonPhase3 != 0.5) {
                            double base;
                            double offset;
                            if (moonPhase3 > 0.5 && moonPhase3 < 0.75) {
                                base = 100;
                                offset = (moonPhase3 - 0.5) / 0.25 * 50;
                                illuminationPercent = kotlin.math.MathKt.roundToInt(base - offset);
                            } else if (moonPhase3 == 0.75) {
                                illuminationPercent = 50;
                            } else if (!(moonPhase3 > 0.75) || !(moonPhase3 < 1.0)) {
                                illuminationPercent = -1;
                            } else {
                                base = 50;
                                offset = (moonPhase3 - 0.75) / 0.25 * base;
                                illuminationPercent = kotlin.math.MathKt.roundToInt(base - offset);
                            }
                        }
                    } else {
                        illuminationPercent = 50;
                    }
                } else {
                    scaled = moonPhase3 / 0.25 * 50;
                    illuminationPercent = kotlin.math.MathKt.roundToInt(scaled);
                }
            }
            String illuminationText = String.valueOf(illuminationPercent);
            String summary = ((String[]) ForecastArrays.hourlyRainArchive.getValue())[i];
            // Thirteen values in a fixed order, from precipitation first to UV index last;
            // WeatherHelper's title, extra and unit lists are stored beside them under the same
            // index.
            String[] details = new String[13];
            String windText = IntentHelper.concat(windDescription, ", ", windDirection);
            // Wind values and detail extras both use the same speed entry for day i; the extras
            // also take the UV entry.
            ArrayList windValues = WeatherHelper.getWindValues(ForecastArrays.getHourlyHumidities()[i], ((Integer[]) ForecastArrays.pressureTrendArchive.getValue())[i]);
            ArrayList detailTitles = WeatherHelper.getDetailTitles(appContext);
            ArrayList detailExtras = WeatherHelper.getDetailExtras(appContext, ForecastArrays.getHourlyHumidities()[i], ForecastArrays.getHourlyWinds()[i]);
            details[0] = precipitation;
            details[1] = precipitationProbability;
            details[2] = rain;
            details[3] = snowfall;
            details[4] = cloudCover;
            details[5] = windSpeed;
            details[6] = windDirection;
            details[7] = windGust;
            details[8] = humidity;
            details[9] = dewPoint;
            details[10] = visibility;
            details[11] = pressure;
            details[12] = uvIndex;
            ArrayList detailsList = CollectionsKt.arrayListOf(details);
            ArrayList detailUnits = WeatherHelper.getDetailUnits(appContext);
            // The sun, moon, date and phase tables are filled on every call, before and regardless
            // of the widget mode check.
            StringTables.strings4[i] = sunrise;
            StringTables.strings5[i] = sunset;
            StringTables.strings8[i] = moonrise;
            StringTables.strings9[i] = moonset;
            StringTables.strings6[i] = dayLengthHours;
            StringTables.strings7[i] = dayLengthMinutes;
            StringTables.strings10[i] = dateMedium;
            StringTables.strings11[i] = dateShort;
            StringTables.strings2[i] = phaseName;
            StringTables.strings1[i] = phaseText;
            StringTables.strings3[i] = illuminationText;
            // The mode is asked again for each day; only mode 4 fills the label, list-group and
            // chart tables.
            if (getSettings().getWidgetMode() == 4) {
                LabelTables.labels1[i] = conditionText;
                LabelTables.counts2[i] = conditionIcon;
                LabelTables.labels3[i] = tempMaxText;
                LabelTables.labels4[i] = tempMinText;
                LabelTables.labels5[i] = tempMinSuffix;
                LabelTables.labels6[i] = tempRange;
                LabelTables.labels7[i] = tempRangeSpaced;
                LabelTables.labels8[i] = summary;
                LabelTables.labels9[i] = windText;
                LabelTables.labels10[i] = dateLong;
                LabelTables.labels11[i] = dayName;
                LabelTables.labels12[i] = dayShort;
                ListGroups.groups1[i] = windValues;
                ListGroups.groups2[i] = detailTitles;
                ListGroups.groups3[i] = detailExtras;
                ListGroups.groups4[i] = detailsList;
                ListGroups.groups5[i] = detailUnits;
                // After the short day name in slot 0, each odd slot holds a formatted string and
                // the following even slot its float, from the maximum temperature through the UV
                // index.
                ArrayDefaultsY.stringSlot0[i] = dayShort;
                ArrayDefaultsY.stringSlot1[i] = tempMaxText;
                ArrayDefaultsY.floatSlot2[i] = tempMaxValue;
                ArrayDefaultsY.stringSlot3[i] = tempMinText;
                ArrayDefaultsY.floatSlot4[i] = tempMinValue;
                ArrayDefaultsY.stringSlot5[i] = apparentMaxText;
                ArrayDefaultsY.floatSlot6[i] = apparentMaxValue;
                ArrayDefaultsY.stringSlot7[i] = apparentMinText;
                ArrayDefaultsY.floatSlot8[i] = apparentMinValue;
                ArrayDefaultsY.stringSlot9[i] = precipitation;
                ArrayDefaultsY.floatSlot10[i] = precipitationValue;
                ArrayDefaultsY.stringSlot11[i] = precipitationProbability;
                ArrayDefaultsY.floatSlot12[i] = probabilityValue;
                ArrayDefaultsY.stringSlot13[i] = rain;
                ArrayDefaultsY.floatSlot14[i] = rainValue;
                ArrayDefaultsY.stringSlot15[i] = snowfall;
                ArrayDefaultsY.floatSlot16[i] = snowfallValue;
                ArrayDefaultsY.stringSlot17[i] = cloudCover;
                ArrayDefaultsY.floatSlot18[i] = cloudCoverValue;
                ArrayDefaultsY.stringSlot19[i] = windSpeed;
                ArrayDefaultsY.floatSlot20[i] = windSpeedValue;
                ArrayDefaultsY.stringSlot21[i] = windGust;
                ArrayDefaultsY.floatSlot22[i] = windGustValue;
                ArrayDefaultsY.stringSlot23[i] = humidity;
                ArrayDefaultsY.floatSlot24[i] = humidityValue;
                ArrayDefaultsY.stringSlot25[i] = dewPoint;
                ArrayDefaultsY.floatSlot26[i] = dewPointValue;
                ArrayDefaultsY.stringSlot27[i] = visibility;
                ArrayDefaultsY.floatSlot28[i] = visibilityValue;
                ArrayDefaultsY.stringSlot29[i] = pressure;
                ArrayDefaultsY.floatSlot30[i] = pressureValue;
                ArrayDefaultsY.stringSlot31[i] = uvIndex;
                ArrayDefaultsY.floatSlot32[i] = uvIndexValue;
            }
        }
        // Index 0 of the high and low labels is taken as today; with no days in the forecast, they
        // are whatever index 0 held before.
        if (getSettings().getWidgetMode() == 4) {
            String todayHigh = LabelTables.labels3[0];
            AppConfig.todayHighText = todayHigh;
            String todayLow = LabelTables.labels4[0];
            AppConfig.todayLowText = todayLow;
            // The redraw uses the location, wind, icons, update time and feels-like text that
            // updateCurrent stores, alongside this call's high and low.
            app.config.AppConfig.showCard(AppConfig.todayHighText, AppConfig.todayLowText, AppConfig.locationTitle, AppConfig.windText, AppConfig.conditionIcon, AppConfig.tempIcon, AppConfig.updateTimeText, AppConfig.timeZoneId, AppConfig.feelsLikeText);
        }
    }

    /**
     * Follows the per-index pattern of updateDaily over the hourly series, sized by
     * getObservedTempSeries(), and adds hour texts in the device's 12- or 24-hour style. Every
     * input read with i and every table written with i needs at least that many entries. Unlike
     * updateDaily, it stores nothing at all outside widget mode 4.
     */
    public final void updateHourly() {
        int length = ObservationArrays.getObservedTempSeries().length;
        for (int i = 0; i < length; i++) {
            String temperature = getFormatter().formatTemperature(ObservationArrays.getObservedTempSeries()[i]);
            String apparentTemperature = getFormatter().formatTemperature(((Double[]) ObservationArrays.observedTemperatures.getValue())[i]);
            Context appContext = this.appContext;
            String windDescription = WeatherHelper.getWindDescription(appContext, ObservationArrays.getObservedGustSeries()[i]);
            String windDirection = WeatherHelper.getWindDirectionText(appContext, ((Integer[]) ObservationArrays.observedUvSeries.getValue())[i]);
            String precipitation = getFormatter().formatLength(((Double[]) ObservationArrays.observedClouds.getValue())[i]);
            int probabilityInt = ((Integer[]) ObservationArrays.observedRains.getValue())[i];
            String precipitationProbability = String.valueOf(probabilityInt);
            String rain = getFormatter().formatLength(((Double[]) ObservationArrays.observedClouds.getValue())[i]);
            String snowfall = getFormatter().formatLength(((Double[]) ObservationArrays.observedGusts.getValue())[i]);
            int cloudCoverInt = ((Integer[]) ObservationArrays.observedPressures.getValue())[i];
            String cloudCover = String.valueOf(cloudCoverInt);
            String windSpeed = getFormatter().formatSpeed(ObservationArrays.getObservedGustSeries()[i]);
            String windGust = getFormatter().formatSpeed(((Double[]) ObservationArrays.observedDewSeries.getValue())[i]);
            int humidityInt = ((Integer[]) ObservationArrays.observedUvIndexes.getValue())[i];
            String humidity = String.valueOf(humidityInt);
            String dewPoint = getFormatter().formatTemperature(((Double[]) ObservationArrays.observedWinds.getValue())[i]);
            String visibility = getFormatter().formatDistance(((Double[]) ObservationArrays.observedWindSeries.getValue())[i]);
            String pressure = getFormatter().formatPressure(((Double[]) ObservationArrays.observedVisibilities.getValue())[i]);
            double uvIndexRaw = ObservationArrays.getObservedPressureSeries()[i];
            // The UV index is formatted through the static formatNumber, with no unit conversion.
            String uvIndex = UnitConverter.formatNumber(uvIndexRaw);
            float temperatureValue = getFormatter().convertTemperature(ObservationArrays.getObservedTempSeries()[i]);
            float apparentTemperatureValue = getFormatter().convertTemperature(((Double[]) ObservationArrays.observedTemperatures.getValue())[i]);
            float precipitationValue = getFormatter().convertLength(((Double[]) ObservationArrays.observedClouds.getValue())[i]);
            int probabilityInt2 = ((Integer[]) ObservationArrays.observedRains.getValue())[i];
            float probabilityValue = probabilityInt2;
            float rainValue = getFormatter().convertLength(((Double[]) ObservationArrays.observedClouds.getValue())[i]);
            float snowfallValue = getFormatter().convertLength(((Double[]) ObservationArrays.observedGusts.getValue())[i]);
            int cloudCoverInt2 = ((Integer[]) ObservationArrays.observedPressures.getValue())[i];
            float cloudCoverValue = cloudCoverInt2;
            float windSpeedValue = getFormatter().convertSpeed(ObservationArrays.getObservedGustSeries()[i]);
            float windGustValue = getFormatter().convertSpeed(((Double[]) ObservationArrays.observedDewSeries.getValue())[i]);
            int humidityInt2 = ((Integer[]) ObservationArrays.observedUvIndexes.getValue())[i];
            float humidityValue = humidityInt2;
            float dewPointValue = getFormatter().convertTemperature(((Double[]) ObservationArrays.observedWinds.getValue())[i]);
            double visibilityRaw = ((Double[]) ObservationArrays.observedWindSeries.getValue())[i];
            // Same manual conversion as in updateDaily: unit 1 multiplies by 0.621371, and other
            // units keep the stored value.
            int distanceUnit = getFormatter().getSettings().getDistanceUnit();
            if (distanceUnit != 0 && distanceUnit == 1) {
                // kilometres to miles
                visibilityRaw *= 0.621371;
            }
            float visibilityValue = (float) visibilityRaw;
            float pressureValue = getFormatter().convertPressure(((Double[]) ObservationArrays.observedVisibilities.getValue())[i]);
            double uvIndexRaw2 = ObservationArrays.getObservedPressureSeries()[i];
            float uvIndexValue = (float) uvIndexRaw2;
            String temperatureText = temperature + "\u00b0";
            String apparentTemperatureText = apparentTemperature + "\u00b0";
            String feelsLikeLabel = (String) this.locationName$delegate.getValue();
            // Built from the lazy label, a space and the apparent temperature, e.g. label + " " +
            // "9" + "°".
            String feelsLikeText = feelsLikeLabel + " " + apparentTemperature + "\u00b0";
            // Unlike the daily text, each hour passes its own string from observedHumidities to
            // isDaytime.
            String conditionText = ((WeatherTextProvider) this.symbolMapper$delegate.getValue())
                    .getConditionText(((Integer[]) ObservationArrays.observedSnowSeries.getValue())[i], WeatherHelper.isDaytime(((String[]) ObservationArrays.observedHumidities.getValue())[i]));
            long time = ObservationArrays.getObservedRainSeries()[i];
            SimpleDateFormat timeFormat;
            // Every format follows the device setting. In an English locale, 15:00 gives "15:00",
            // "... 15:00", "15:00" and "15" in 24-hour mode, or "3PM", "... 03:00 PM", "03 PM" and
            // "03 PM" otherwise.
            if (DateFormat.is24HourFormat(appContext)) {
                timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            } else {
                timeFormat = new SimpleDateFormat("ha", Locale.getDefault());
            }
            String timeText = FormatUtils.formatDate(time, com.bumptech.glide.d.e, "format(...)", timeFormat);
            long time2 = ObservationArrays.getObservedRainSeries()[i];
            SimpleDateFormat dateTimeFormat;
            if (DateFormat.is24HourFormat(appContext)) {
                dateTimeFormat = new SimpleDateFormat("dd MMM EEE HH:mm", Locale.getDefault());
            } else {
                dateTimeFormat = new SimpleDateFormat("dd MMM EEE hh:mm a", Locale.getDefault());
            }
            String dateTimeText = FormatUtils.formatDate(time2, com.bumptech.glide.d.e, "format(...)", dateTimeFormat);
            long time3 = ObservationArrays.getObservedRainSeries()[i];
            SimpleDateFormat hourMinuteFormat;
            if (DateFormat.is24HourFormat(appContext)) {
                hourMinuteFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            } else {
                hourMinuteFormat = new SimpleDateFormat("hh a", Locale.getDefault());
            }
            String hourMinuteText = FormatUtils.formatDate(time3, com.bumptech.glide.d.e, "format(...)", hourMinuteFormat);
            long time4 = ObservationArrays.getObservedRainSeries()[i];
            SimpleDateFormat hourFormat = DateFormat.is24HourFormat(appContext) ? new SimpleDateFormat("HH", Locale.getDefault())
                    : new SimpleDateFormat("hh a", Locale.getDefault());
            String hourText = FormatUtils.formatDate(time4, com.bumptech.glide.d.e, "format(...)", hourFormat);
            int conditionIcon = WeatherHelper.getWeatherIconRes(((String[]) ObservationArrays.observedCloudSeries.getValue())[i]);
            String summary = ((String[]) ObservationArrays.observedHumiditySeries.getValue())[i];
            // Same thirteen-value order as the daily details, from precipitation through UV index.
            String[] details = new String[13];
            String windText = IntentHelper.concat(windDescription, ", ", windDirection);
            ArrayList windValues = WeatherHelper.getWindValues(ObservationArrays.getObservedGustSeries()[i], ((Integer[]) ObservationArrays.observedUvSeries.getValue())[i]);
            ArrayList detailTitles = WeatherHelper.getDetailTitles(appContext);
            ArrayList detailExtras = WeatherHelper.getDetailExtras(appContext, ObservationArrays.getObservedGustSeries()[i], ObservationArrays.getObservedPressureSeries()[i]);
            details[0] = precipitation;
            details[1] = precipitationProbability;
            details[2] = rain;
            details[3] = snowfall;
            details[4] = cloudCover;
            details[5] = windSpeed;
            details[6] = windDirection;
            details[7] = windGust;
            details[8] = humidity;
            details[9] = dewPoint;
            details[10] = visibility;
            details[11] = pressure;
            details[12] = uvIndex;
            ArrayList detailsList = CollectionsKt.arrayListOf(details);
            ArrayList detailUnits = WeatherHelper.getDetailUnits(appContext);
            // Rechecked each hour; outside mode 4 every hour is still formatted, but none of it is
            // stored.
            if (getSettings().getWidgetMode() == 4) {
                StringDefaults.names[i] = conditionText;
                StringDefaults.counts[i] = conditionIcon;
                StringDefaults.labels[i] = temperatureText;
                StringDefaults.units[i] = feelsLikeText;
                StringDefaults.hints[i] = summary;
                StringDefaults.titles[i] = windText;
                StringDefaults.tags[i] = dateTimeText;
                StringDefaults.keys[i] = hourMinuteText;
                StringDefaults.fallbacks[i] = hourText;
                ListPools.pendingLists[i] = windValues;
                ListPools.activeLists[i] = detailTitles;
                ListPools.readyLists[i] = detailExtras;
                ListPools.doneLists[i] = detailsList;
                ListPools.errorLists[i] = detailUnits;
                // The chart slots follow the daily layout: time text in slot 0, then each odd slot
                // a string and the next even slot its float.
                ArrayDefaultsV.stringSlot0[i] = timeText;
                ArrayDefaultsV.stringSlot1[i] = temperatureText;
                ArrayDefaultsV.floatSlot2[i] = temperatureValue;
                ArrayDefaultsV.stringSlot3[i] = apparentTemperatureText;
                ArrayDefaultsV.floatSlot4[i] = apparentTemperatureValue;
                ArrayDefaultsV.stringSlot5[i] = precipitation;
                ArrayDefaultsV.floatSlot6[i] = precipitationValue;
                ArrayDefaultsV.stringSlot7[i] = precipitationProbability;
                ArrayDefaultsV.floatSlot8[i] = probabilityValue;
                ArrayDefaultsV.stringSlot9[i] = rain;
                ArrayDefaultsV.floatSlot10[i] = rainValue;
                ArrayDefaultsV.stringSlot11[i] = snowfall;
                ArrayDefaultsV.floatSlot12[i] = snowfallValue;
                ArrayDefaultsV.stringSlot13[i] = cloudCover;
                ArrayDefaultsV.floatSlot14[i] = cloudCoverValue;
                ArrayDefaultsV.stringSlot15[i] = windSpeed;
                ArrayDefaultsV.floatSlot16[i] = windSpeedValue;
                ArrayDefaultsV.stringSlot17[i] = windGust;
                ArrayDefaultsV.floatSlot18[i] = windGustValue;
                ArrayDefaultsV.stringSlot19[i] = humidity;
                ArrayDefaultsV.floatSlot20[i] = humidityValue;
                ArrayDefaultsV.stringSlot21[i] = dewPoint;
                ArrayDefaultsV.floatSlot22[i] = dewPointValue;
                ArrayDefaultsV.stringSlot23[i] = visibility;
                ArrayDefaultsV.floatSlot24[i] = visibilityValue;
                ArrayDefaultsV.stringSlot25[i] = pressure;
                ArrayDefaultsV.floatSlot26[i] = pressureValue;
                ArrayDefaultsV.stringSlot27[i] = uvIndex;
                ArrayDefaultsV.floatSlot28[i] = uvIndexValue;
            }
        }
    }
}
