/*
 * Turns the weather readings held in static series (WeatherHelper for the current conditions,
 * DefaultSeries for days, ForecastDefaults for hours) into display text, icon resource ids and
 * parsed float values, and writes them into shared static tables and AppConfig. Each update method
 * reads its source, formats every field through the lazily built UnitConverter and label objects,
 * and publishes the results only when the settings object's getMaxRetries() returns 1.
 * updateWeatherWidget stores the current description, icons and texts in AppConfig, and
 * updateDailyForecast stores the first day's max and min texts there. Both then call
 * AppConfig.showCard with both sets, so the card shows the latest run of each, in whichever order
 * they are called.
 */
package app.weather2;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;

import app.config.AppConfig;
import app.defaults.StringDefaults;
import app.defaults.ListPools;
import app.defaults.DefaultBufferA;
import app.defaults.ServiceFactory2;
import app.defaults.UnitConverter;
import app.defaults.IconTables;
import app.defaults.ItemLists;
import app.defaults.ListGroups;
import app.defaults.LabelTables;
import app.defaults.ValueTables;
import app.photos.AppPreferences;
import app.photos.IconResourceMap;
import app.util2.AppUtils;
import app.util2.DateFormatter;
import app.util3.FormatUtils;
import app.weather.util.WeatherUtils;
import app.weather.util2.WeatherHelper;
import cache.IntentHelper;
import com.bumptech.glide.CurrentConditions;
import kotlin.collections.CollectionsKt;
import location.LocationInfo;
import results.ResultUtils;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Turns the current, daily and hourly weather series into display strings, icon resource ids and
 * numeric values, and stores them in static tables. Every label, format and settings object is
 * wrapped in a Lazy, so it is only built when one of the update methods first asks for it.
 */
public final class WeatherDataProvider {
    /**
     * Application context taken from the constructor argument, so the provider does not keep a
     * reference to an Activity or Service context passed in. Every resource string lookup,
     * UnitConverter and direction label below uses it.
     */
    public final Context appContext;
    /**
     * Built on first use by ResourceProvider index 0. It is read only through getFormatter(),
     * which casts it to UnitConverter. Every temperature, speed, pressure, length and distance
     * string and float comes from that object.
     */
    public final Lazy formatter;
    /**
     * Cast to ResourceTextResolver wherever it is used. getDescription takes a condition value and
     * a boolean flag, and its result becomes the headline text for the widget, each day and each
     * hour.
     */
    public final Lazy labelProvider;
    /**
     * Cast to AppPreferences. Its getMaxRetries() value decides whether any computed result is
     * written to the shared tables: only a value of exactly 1 publishes.
     */
    public final Lazy settings;
    /**
     * String array indexed by the Beaufort index computed from wind speed. The index must stay
     * below the array length, or the lookups in all three update methods throw
     * ArrayIndexOutOfBoundsException.
     */
    public final Lazy beaufortLabels;
    /**
     * Used as a plain String header that is joined with the Beaufort description in
     * updateWeatherWidget, not as an array.
     */
    public final Lazy windDirectionLabels;
    public final Lazy temperatureLabel;
    public final Lazy pressureLabel;
    public final Lazy humidityLabel;
    /**
     * Boxed Boolean, unwrapped by is24HourClock(). It picks between the paired long and short date
     * formats in the widget and hourly code.
     */
    public final Lazy is24HourClock;
    /**
     * SimpleDateFormat pair for the widget time. timeFormat24h is used when is24HourClock() is
     * true, and timeFormat12h otherwise.
     */
    public final Lazy timeFormat24h;
    public final Lazy timeFormat12h;
    /**
     * The day, hour and date formats work as long/short pairs for updateHourlyForecast. The Long
     * member of each pair is chosen when is24HourClock() is true.
     */
    public final Lazy dayFormatLong;
    public final Lazy dayFormatShort;
    public final Lazy hourFormatLong;
    public final Lazy hourFormatShort;
    public final Lazy dateFormatLong;
    public final Lazy dateFormatShort;
    /**
     * Used only by updateDailyForecast. Together with weekdayFormat it gives three formatted texts
     * per day, each with its own dash placeholder.
     */
    public final Lazy dayNameFormat;
    public final Lazy monthNameFormat;
    public final Lazy weekdayFormat;
    /**
     * Prefixes for icon lookup keys. For example, a Beaufort index of 4 gives "beaufort_4", and a
     * compass code gives "wind_" followed by that code.
     */
    public final String beaufortPrefix = "beaufort";
    public final String windPrefix = "wind";

    /**
     * Only stores Lazy wrappers; no factory runs here. Kotlin's LazyKt.lazy runs each initializer
     * at most once, on the first getValue(), and the default mode is synchronized, so the first
     * update call pays for building every label and format it touches.
     */
    public WeatherDataProvider(Context context) {
        this.appContext = context.getApplicationContext();
        ResourceProvider resourceProvider = new ResourceProvider(this, 0);
        this.formatter = LazyKt.lazy(resourceProvider);
        ResourceProvider resourceProvider2 = new ResourceProvider(this, 1);
        this.labelProvider = LazyKt.lazy(resourceProvider2);
        ResourceProvider resourceProvider3 = new ResourceProvider(this, 2);
        this.settings = LazyKt.lazy(resourceProvider3);
        ResourceProvider resourceProvider4 = new ResourceProvider(this, 3);
        this.beaufortLabels = LazyKt.lazy(resourceProvider4);
        ResourceProvider resourceProvider5 = new ResourceProvider(this, 4);
        this.windDirectionLabels = LazyKt.lazy(resourceProvider5);
        ResourceProvider resourceProvider6 = new ResourceProvider(this, 5);
        this.temperatureLabel = LazyKt.lazy(resourceProvider6);
        ResourceProvider resourceProvider7 = new ResourceProvider(this, 6);
        this.pressureLabel = LazyKt.lazy(resourceProvider7);
        ResourceProvider resourceProvider8 = new ResourceProvider(this, 7);
        this.humidityLabel = LazyKt.lazy(resourceProvider8);
        ResourceProvider resourceProvider9 = new ResourceProvider(this, 8);
        this.is24HourClock = LazyKt.lazy(resourceProvider9);
        WeatherArrayFactory weatherArrayFactory = new WeatherArrayFactory(28);
        this.timeFormat24h = LazyKt.lazy(weatherArrayFactory);
        WeatherArrayFactory weatherArrayFactory2 = new WeatherArrayFactory(29);
        this.timeFormat12h = LazyKt.lazy(weatherArrayFactory2);
        FormatFactory formatFactory = new FormatFactory(0);
        this.dayFormatLong = LazyKt.lazy(formatFactory);
        FormatFactory formatFactory2 = new FormatFactory(1);
        this.dayFormatShort = LazyKt.lazy(formatFactory2);
        FormatFactory formatFactory3 = new FormatFactory(2);
        this.hourFormatLong = LazyKt.lazy(formatFactory3);
        FormatFactory formatFactory4 = new FormatFactory(3);
        this.hourFormatShort = LazyKt.lazy(formatFactory4);
        FormatFactory formatFactory5 = new FormatFactory(4);
        this.dateFormatLong = LazyKt.lazy(formatFactory5);
        FormatFactory formatFactory6 = new FormatFactory(5);
        this.dateFormatShort = LazyKt.lazy(formatFactory6);
        FormatFactory formatFactory7 = new FormatFactory(6);
        this.dayNameFormat = LazyKt.lazy(formatFactory7);
        FormatFactory formatFactory8 = new FormatFactory(7);
        this.monthNameFormat = LazyKt.lazy(formatFactory8);
        WeatherArrayFactory weatherArrayFactory3 = new WeatherArrayFactory(27);
        this.weekdayFormat = LazyKt.lazy(weatherArrayFactory3);
    }

    /**
     * Every call returns the same cached UnitConverter once the Lazy has been built, so repeated
     * calls inside the loops below do not create new converters.
     */
    public final UnitConverter getFormatter() {
        return (UnitConverter) this.formatter.getValue();
    }

    /**
     * Unboxes the cached Boolean. It is read three times per hour in updateHourlyForecast, and the
     * value never changes for the life of this object because the Lazy caches it.
     */
    public final boolean is24HourClock() {
        return ((Boolean)this.is24HourClock.getValue()).booleanValue();
    }

    /**
     * Builds every current-condition output from WeatherHelper's static fields. CurrentConditions
     * is always written. AppConfig, ItemLists and IconTables are written only when getMaxRetries()
     * is 1, and that branch ends by redrawing through showCard. The method returns nothing; all
     * output goes through static fields.
     */
    public final void updateWeatherWidget() {
        String str1 = String.valueOf(WeatherHelper.valueM);
        String str2 = getFormatter().formatTemperature(str1);
        String str3 = String.valueOf(WeatherHelper.valueN);
        String str4 = getFormatter().formatTemperature(str3);
        // The flag passed to getDescription is true only when timeJ lies strictly between timeK
        // and timeL. A value equal to either bound counts as false.
        String desc = ((ResourceTextResolver)this.labelProvider.getValue())
                .getDescription(WeatherHelper.sizeX,
                        WeatherHelper.timeJ < WeatherHelper.timeL && WeatherHelper.timeJ > WeatherHelper.timeK);
        // The temperature text gets the degree sign appended, so "21" becomes "21°". The tempResId
        // lookup further down parses the bare str2, not this label.
        String tempLabel = IntentHelper.appendUnit(str2, "\u00b0");
        // Built as temperatureLabel, a space, the formatted temperature from valueN and a degree
        // sign. For example, str4 "18" gives "<label> 18°".
        String feelsLikeText = FormatUtils.concatFour((String)this.temperatureLabel.getValue(), " ", str4, "\u00b0");
        String str5 = WeatherHelper.textH;
        // Picks the 24-hour format when is24HourClock() is true. The chosen format renders timeJ,
        // with "--:--" passed as the placeholder text.
        SimpleDateFormat format = is24HourClock()
                ? (SimpleDateFormat)this.timeFormat24h.getValue()
                : (SimpleDateFormat)this.timeFormat12h.getValue();
        String formattedTimeJ = AppUtils.formatTimeOr(
                format,
                WeatherHelper.timeJ,
                WeatherHelper.timeI,
                "--:--"
        );
        String capitalizedDescription = AppUtils.capitalize(WeatherHelper.textY);
        Map iconMap = IconResourceMap.aqiProgressBars;
        // The icon key is textZ after AppUtils.defaultText. The same beaufortIconRes is later
        // stored both in CurrentConditions.iconRes and AppConfig.weatherIconRes.
        int beaufortIconRes = IconResourceMap.getOwmWeatherIconRes(AppUtils.defaultText(WeatherHelper.textZ));
        // Speed valueU is scaled by 3.5999999999999712, rounded to a long, narrowed to an int and
        // mapped by toBeaufortIndex. For example, 5.0 scales to about 17.99999999999986 and rounds
        // to 18 before the mapping. The result indexes beaufortLabels and builds the "beaufort_"
        // icon key, so both must cover it.
        int roundedBeaufortIndex = LocationInfo.toBeaufortIndex(LocationInfo.toInt(LocationInfo.roundToLong(WeatherHelper.valueU * 3.5999999999999712)));
        String str7 = String.valueOf(WeatherHelper.sizeO);
        String formattedPressure = getFormatter().formatPressure(str7);
        String str8 = String.valueOf(WeatherHelper.sizeP);
        String str9 = String.valueOf(WeatherHelper.valueQ);
        String str10 = getFormatter().formatTemperature(str9);
        String apparentTempLabel = IntentHelper.appendUnit(str10, "\u00b0");
        String str11 = String.valueOf(WeatherHelper.sizeR);
        // sizeT is divided by 1000 before formatting, and the result fills the distance slot
        // (index 8) of the parallel lists.
        String formattedDistance = getFormatter().formatDistance(String.valueOf(WeatherHelper.sizeT / 1000));
        String str14 = getFormatter().formatSpeed(String.valueOf(WeatherHelper.valueU));
        String str15 = getFormatter().formatSpeed(String.valueOf(WeatherHelper.valueW));
        // Both amounts are formatted as lengths. Their string forms are compared with "0,00" and
        // "0.00" below to choose which values lead the three-item summary, so the check matches
        // the formatter's output under either decimal separator.
        String rainVolume = getFormatter().formatLength(String.valueOf(WeatherHelper.windSpeedMs));
        String snowVolume = getFormatter().formatLength(String.valueOf(WeatherHelper.windGustMs));
        String cloudiness = String.valueOf(WeatherHelper.sizeS);
        Context context = this.appContext;
        String windDirDesc = AppUtils.emptyText(context, WeatherHelper.sizeV);
        // The same Beaufort description is reused in the combined texts, in summary2 and at
        // position 3 of nonEmptyTextList.
        String beaufortDesc = ((String[])this.beaufortLabels.getValue())[roundedBeaufortIndex];
        String windDesc = LocationInfo.getDirectionLabel(context, WeatherHelper.sizeR);
        // Icon ids are looked up by key strings. The wind icon key uses the compass code derived
        // from sizeV, while windDesc is derived from sizeR.
        int beaufortResId = IconResourceMap.getBeaufortIconRes(this.beaufortPrefix + "_" + roundedBeaufortIndex);
        int windIconRes = IconResourceMap.getWindIconRes(this.windPrefix + "_" + AppUtils.getCompassDirectionCode(WeatherHelper.sizeV));
        // These joined texts are passed in pairs to DateFormatter.createPairs. The first pair uses
        // newline separators, and the second pair uses spaces with humidityLabel in the middle.
        String tempDescription = IntentHelper.joinWith((String)this.windDirectionLabels.getValue(),
                "\n", beaufortDesc);
        String tempDescription2 = IntentHelper.joinWith((String)this.pressureLabel.getValue(),
                "\n", windDesc);
        String tempDescription3 = FormatUtils.concatFive((String)this.windDirectionLabels.getValue(),
                " ", (String)this.humidityLabel.getValue(), " ", beaufortDesc);
        String extraText1 = FormatUtils.concatFive((String)this.pressureLabel.getValue(),
                " ", (String)this.humidityLabel.getValue(), " ", windDesc);
        // Beaufort description and wind direction text joined by a comma. It becomes
        // AppConfig.summaryText and so appears on the card.
        String summary2 = beaufortDesc + ", " + windDirDesc;
        int tempResId;
        // Derives a temperature icon key from the bare formatted temperature. "21" gives
        // "temp_21", "0" gives "temp_0", and "-3" gives "temp_m3". A "--" reading or any text that
        // is not a whole number, such as "21.5", throws NumberFormatException and falls back to
        // the fixed resource 2131230938.
        if (!str2.equals("--")) {
            String tempStr = str2;
            try {
                int tempValue = Integer.parseInt(tempStr);
                String tempPrefix = tempValue >= 0 ? "temp_" + tempValue : "temp_m" + Math.abs(tempValue);
                tempResId = IconResourceMap.getTempIconRes(tempPrefix);
            } catch (NumberFormatException e) {
                tempResId = 2131230938;
            }
        } else {
            tempResId = 2131230938;
        }
        // First of the parallel eleven-slot lists (icons, labels, extra text, values, units),
        // which must stay aligned by position. For example, slot 3 holds beaufortResId,
        // beaufortDesc, str14 and speedUnit. Inserting or reordering an entry in one list means
        // doing the same in all five.
        ArrayList iconList3 = CollectionsKt.arrayListOf(new Integer[]{
                2131230998, 2131231001, 2131230994, beaufortResId, windIconRes,
                2131231006, 2131230996, 2131230995, 2131231005, 2131230993, 2131231004
        });
        // The pair lists from createPairs are published as ItemLists.items2 and items4 and are not
        // part of the eleven-slot set.
        ArrayList summary1List = DateFormatter.createPairs(context, tempDescription, tempDescription2);
        ArrayList nonEmptyList = CollectionsKt.arrayListOf(new String[]{
                ResultUtils.resolveString(this.appContext, 2131886573),
                ResultUtils.resolveString(this.appContext, 2131886607),
                ResultUtils.resolveString(this.appContext, 2131886364),
                ResultUtils.resolveString(this.appContext, 2131886725),
                ResultUtils.resolveString(this.appContext, 2131886723),
                ResultUtils.resolveString(this.appContext, 2131886724),
                ResultUtils.resolveString(this.appContext, 2131886453),
                ResultUtils.resolveString(this.appContext, 2131886408),
                ResultUtils.resolveString(this.appContext, 2131886670),
                ResultUtils.resolveString(this.appContext, 2131886353),
                ResultUtils.resolveString(this.appContext, 2131886667)
        });
        // Extra text for each slot. Only slot 3 (Beaufort description) and slot 10 (windDesc)
        // carry text; the rest are empty strings, so they keep the list at eleven entries.
        ArrayList nonEmptyTextList = CollectionsKt.arrayListOf(new String[]{
                "", "", "", beaufortDesc, "", "", "", "", "", "", windDesc
        });
        ArrayList formattedList = CollectionsKt.arrayListOf(new String[]{
                rainVolume, snowVolume, cloudiness, str14, windDirDesc, str15, str8, apparentTempLabel,
                formattedDistance, formattedPressure, str11
        });
        // A fresh UnitConverter is built here just to read the unit suffixes. The formatting above
        // goes through the cached one from getFormatter().
        UnitConverter unitConverter = new UnitConverter(context);
        String speedUnit = unitConverter.getSpeedUnit();
        String pressureUnit = unitConverter.getPressureUnit();
        String distanceUnit = unitConverter.getDistanceUnit();
        String lengthUnit = unitConverter.getLengthUnit();
        // Unit suffixes aligned with formattedList. For example, slot 2 pairs cloudiness with "%",
        // slot 9 pairs pressure with pressureUnit, and slot 10 pairs str11 with "/11".
        ArrayList unitLabelList = CollectionsKt.arrayListOf(new String[]{
                lengthUnit, lengthUnit, "%", speedUnit, "", speedUnit, "%", "", distanceUnit, pressureUnit, "/11"
        });
        ArrayList summary1Pairs = DateFormatter.createPairs(context, tempDescription3, extraText1);
        String[] summaryArray;
        // Three-item summary: rain leads when its text is not a zero reading, snow leads when only
        // rain is zero, and otherwise speed, str8 and cloudiness are shown. For example, rain
        // "0.00" and snow "1.20" select the snow row.
        if (!rainVolume.equals("0,00") && !rainVolume.equals("0.00")) {
            summaryArray = new String[]{rainVolume, str14, str8};
        } else if (!snowVolume.equals("0,00") && !snowVolume.equals("0.00")) {
            summaryArray = new String[]{snowVolume, str14, str8};
        } else {
            summaryArray = new String[]{str14, str8, cloudiness};
        }
        Integer[] iconArray;
        // Repeats the same rain/snow tests as summaryArray and unitArray, so the icons, titles and
        // units chosen for each of the three positions always match.
        if (!rainVolume.equals("0,00") && !rainVolume.equals("0.00")) {
            iconArray = new Integer[]{2131230998, windIconRes, 2131230996};
        } else if (!snowVolume.equals("0,00") && !snowVolume.equals("0.00")) {
            iconArray = new Integer[]{2131231001, windIconRes, 2131230996};
        } else {
            iconArray = new Integer[]{windIconRes, 2131230996, 2131230994};
        }
        // A separate Lazy is built on each call from ServiceFactory2 and read twice.
        // getLaunchCount() selects the speed label and readIntC() selects the precipitation label.
        Lazy unitSettings = LazyKt.lazy(new ServiceFactory2(context, 1));
        int speedUnitIndex = ((AppPreferences) unitSettings.getValue()).getLaunchCount();
        String speedUnitLabel = "--";
        // Index 0, 1 and 2 map to "m/s", "km/h" and "mph". Any other value leaves the "--"
        // placeholder.
        switch (speedUnitIndex) {
            case 0:
                speedUnitLabel = "m/s";
                break;
            case 1:
                speedUnitLabel = "km/h";
                break;
            case 2:
                speedUnitLabel = "mph";
                break;
        }

        // Index 0, 1 and 2 map to "cm", "mm" and "in". Any other value leaves "--".
        int precipitationUnitIndex = ((AppPreferences) unitSettings.getValue()).readIntC();
        String precipitationUnit = "--";
        switch (precipitationUnitIndex) {
            case 0:
                precipitationUnit = "cm";
                break;
            case 1:
                precipitationUnit = "mm";
                break;
            case 2:
                precipitationUnit = "in";
                break;
        }

        // The rain and snow branches give the same units; only the no-precipitation row swaps in
        // two percent signs after the speed label.
        String[] unitArray;
        if (!rainVolume.equals("0,00") && !rainVolume.equals("0.00")) {
            unitArray = new String[]{precipitationUnit, speedUnitLabel, "%"};
        } else if (!snowVolume.equals("0,00") && !snowVolume.equals("0.00")) {
            unitArray = new String[]{precipitationUnit, speedUnitLabel, "%"};
        } else {
            unitArray = new String[]{speedUnitLabel, "%", "%"};
        }
        // Written regardless of the getMaxRetries() check, so CurrentConditions always holds the
        // latest values even when nothing else is published.
        CurrentConditions.iconRes = beaufortIconRes;
        CurrentConditions.temperatureText = tempLabel;
        CurrentConditions.feelsLikeText = feelsLikeText;
        CurrentConditions.description = capitalizedDescription;
        // Every AppConfig, ItemLists and IconTables assignment and both redraw calls depend on
        // this value being exactly 1. Any other value leaves the previous values in place.
        if (((AppPreferences) this.settings.getValue()).getMaxRetries() == 1) {
            AppConfig.description = desc;
            AppConfig.photoQuery = AppConfig.defaultQuery = desc;   // the photo id the photo widgets read
            AppConfig.weatherIconRes = beaufortIconRes;
            AppConfig.tempIconRes = tempResId;
            AppConfig.temperatureText = tempLabel;
            AppConfig.feelsLikeText = feelsLikeText;
            AppConfig.timeText = formattedTimeJ;
            AppConfig.windDirectionText = str5;
            AppConfig.capitalizedDescription = capitalizedDescription;
            AppConfig.capitalizedDescriptionAlt = capitalizedDescription;
            AppConfig.extraText = "";
            AppConfig.summaryText = summary2;
            ItemLists.items1 = iconList3;
            ItemLists.items2 = summary1List;
            ItemLists.items3 = nonEmptyList;
            ItemLists.items4 = summary1Pairs;
            ItemLists.items5 = nonEmptyTextList;
            ItemLists.items6 = formattedList;
            ItemLists.items7 = unitLabelList;
            IconTables.iconIds = iconArray;
            IconTables.titles = summaryArray;
            IconTables.subtitles = unitArray;
            // showCard reads maxTemperatureText and minTemperatureText, which only
            // updateDailyForecast sets. Until that method has published, the card gets whatever
            // those fields held before.
            AppConfig.showTemperature(AppConfig.temperatureText);
            AppConfig.showCard(AppConfig.maxTemperatureText, AppConfig.minTemperatureText, AppConfig.capitalizedDescriptionAlt, AppConfig.summaryText, AppConfig.weatherIconRes, AppConfig.tempIconRes, AppConfig.timeText, AppConfig.windDirectionText, AppConfig.feelsLikeText);
        }
    }

    /**
     * Formats one entry per day, indexed in step across every DefaultSeries series. The count
     * comes from the length of getDoubleSeriesH(). When getMaxRetries() is 1, results go into the
     * LabelTables, ListGroups and ValueTables slots at the same index. After the loop the first
     * day's max and min texts go to AppConfig and the card is redrawn.
     */
    public final void updateDailyForecast() {
        int i = 0;
        // Every other DefaultSeries series and every target table must have at least this many
        // entries, or indexing throws ArrayIndexOutOfBoundsException partway through the loop.
        int count = DefaultSeries.getDoubleSeriesH().length;

        // The outer loop runs its body once: the inner loop covers every day, then the block after
        // it publishes and returns.
        while(true) {
            while(i < count) {
                // The flag is true only when the day's long value lies strictly between the
                // matching cachedSeriesB and cachedSeriesC entries, the same open-interval test
                // the widget uses.
                String dailyFormatLabel = ((ResourceTextResolver)labelProvider.getValue())
                        .getDescription(
                                ((Integer[]) DefaultSeries.cachedSeriesQ.getValue())[i],
                                DefaultSeries.getLongSeries()[i] < ((Long[]) DefaultSeries.cachedSeriesC.getValue())[i] &&
                                        DefaultSeries.getLongSeries()[i] > ((Long[]) DefaultSeries.cachedSeriesB.getValue())[i]
                        );

                String weatherCondition5 = IntentHelper.appendUnit(
                        getFormatter().formatTemperature(DefaultSeries.getDoubleSeriesH()[i].toString()),
                        "\u00b0"
                );
                String weatherCondition4 = IntentHelper.appendUnit(
                        getFormatter().formatTemperature(DefaultSeries.getDoubleSeriesG()[i].toString()),
                        "\u00b0"
                );
                // Same min temperature as weatherCondition4 but in "/ 12°" form, for layouts that
                // show it after a separate max value.
                String availability = FormatUtils.concatThree(
                        "/ ",
                        getFormatter().formatTemperature(DefaultSeries.getDoubleSeriesG()[i].toString()),
                        "\u00b0"
                );
                // Two max/min joins that differ only in spacing. For example, "25°" and "12°" give
                // "25°/12°" and "25° / 12°".
                String validAreas = IntentHelper.joinWith(
                        weatherCondition5,
                        "/",
                        weatherCondition4
                );
                String weatherCategory = IntentHelper.joinWith(
                        weatherCondition5,
                        " / ",
                        weatherCondition4
                );
                // Float forms parsed by the formatter go to the ValueTables value slots beside
                // their text forms. The text and value for each field come from the same series
                // entry.
                float maxTempValue = getFormatter().parseTemperature(DefaultSeries.getDoubleSeriesH()[i].toString());
                float minTempValue = getFormatter().parseTemperature(DefaultSeries.getDoubleSeriesG()[i].toString());
                String weatherDescription = AppUtils.capitalize(((String[]) DefaultSeries.cachedSeriesR.getValue())[i]);

                // Three texts from one day value, using dayNameFormat, monthNameFormat and
                // weekdayFormat. Each call passes its own dash placeholder of a different length.
                String weatherInfo = AppUtils.formatTimeOr(
                        (SimpleDateFormat)dayNameFormat.getValue(),
                        DefaultSeries.getLongSeries()[i],
                        WeatherHelper.timeI,
                        "-- ---- ----"
                );
                String conditionCode = AppUtils.formatTimeOr(
                        (SimpleDateFormat)monthNameFormat.getValue(),
                        DefaultSeries.getLongSeries()[i],
                        WeatherHelper.timeI,
                        "----"
                );
                String weatherInfo6 = AppUtils.formatTimeOr(
                        (SimpleDateFormat)weekdayFormat.getValue(),
                        DefaultSeries.getLongSeries()[i],
                        WeatherHelper.timeI,
                        "---"
                );
                Map iconMap = IconResourceMap.aqiProgressBars;
                int weatherIconRes = IconResourceMap.getOwmWeatherIconRes(
                        AppUtils.defaultText(((String[]) DefaultSeries.cachedSeriesS.getValue())[i]));

                // Extra text per slot. Only slot 4 (Beaufort description) and slot 10 (uvLabel)
                // are filled with text; the rest stay empty.
                String[] extraLabels = new String[11];
                extraLabels[0] = "";
                extraLabels[1] = "";
                extraLabels[2] = "";
                extraLabels[3] = "";
                Integer[] iconIds = new Integer[11];
                // Same scale-round-map step as the widget, applied to getDoubleSeriesN()[i]. The
                // result must index beaufortLabels safely.
                int beaufortIndex = LocationInfo.toBeaufortIndex(LocationInfo.toInt(LocationInfo.roundToLong(DefaultSeries.getDoubleSeriesN()[i] * 3.5999999999999712)));
                Lazy popSeries = DefaultSeries.cachedSeriesT;
                // The text multiplies by 100 and rounds, so 0.35 becomes "35". popValue below
                // parses the unscaled 0.35, so the text and value slots differ by that factor.
                String popText = String.valueOf(LocationInfo.roundToLong(((Double[]) popSeries.getValue())[i].doubleValue() * 100));
                Lazy rainSeries = DefaultSeries.cachedSeriesU;
                String rainText = getFormatter().formatLength(String.valueOf(((Double[]) rainSeries.getValue())[i].doubleValue()));
                Lazy snowSeries = DefaultSeries.cachedSeriesV;
                String snowText = getFormatter().formatLength(String.valueOf(((Double[]) snowSeries.getValue())[i].doubleValue()));
                Lazy cloudsSeries = DefaultSeries.cachedSeriesM;
                String cloudsText = String.valueOf(((Integer[]) cloudsSeries.getValue())[i].intValue());
                String windSpeedText = getFormatter().formatSpeed(String.valueOf(DefaultSeries.getDoubleSeriesN()[i].doubleValue()));
                Lazy windGustSeries = DefaultSeries.cachedSeriesP;
                String windGustText = getFormatter().formatSpeed(String.valueOf(((Double[]) windGustSeries.getValue())[i].doubleValue()));
                Context context = appContext;
                Lazy windDirectionSeries = DefaultSeries.cachedSeriesO;
                String windDirText = AppUtils.emptyText(context, ((Integer[]) windDirectionSeries.getValue())[i]);
                Lazy humiditySeries = DefaultSeries.cachedSeriesJ;
                String humidityText = String.valueOf(((Integer[]) humiditySeries.getValue())[i].intValue());
                Lazy secondaryTempSeries = DefaultSeries.cachedSeriesK;
                String secondaryTempText = IntentHelper.appendUnit(
                        getFormatter().formatTemperature(String.valueOf(((Double[]) secondaryTempSeries.getValue())[i].doubleValue())),
                        "\u00b0");
                Lazy pressureSeries = DefaultSeries.cachedSeriesI;
                String pressureText = getFormatter().formatPressure(String.valueOf(((Integer[]) pressureSeries.getValue())[i].intValue()));
                String uvIndex = String.valueOf(DefaultSeries.getIntegerSeries()[i].intValue());
                // toFloatOrZero is applied to the string form of each raw number. Length, speed,
                // temperature and pressure instead go through the formatter's parse methods, so
                // their floats are in the formatter's terms.
                float popValue = WeatherUtils.toFloatOrZero(String.valueOf(((Double[]) popSeries.getValue())[i].doubleValue()));
                float rainValue = getFormatter().parseLength(String.valueOf(((Double[]) rainSeries.getValue())[i].doubleValue()));
                float snowValue = getFormatter().parseLength(String.valueOf(((Double[]) snowSeries.getValue())[i].doubleValue()));
                float cloudsValue = WeatherUtils.toFloatOrZero(String.valueOf(((Integer[]) cloudsSeries.getValue())[i].intValue()));
                float windSpeedValue = getFormatter().parseSpeed(String.valueOf(DefaultSeries.getDoubleSeriesN()[i].doubleValue()));
                float windGustValue = getFormatter().parseSpeed(String.valueOf(((Double[]) windGustSeries.getValue())[i].doubleValue()));
                float humidityValue = WeatherUtils.toFloatOrZero(String.valueOf(((Integer[]) humiditySeries.getValue())[i].intValue()));
                float secondaryTempValue = getFormatter().parseTemperature(String.valueOf(((Double[]) secondaryTempSeries.getValue())[i].doubleValue()));
                float pressureValue = getFormatter().parsePressure(String.valueOf(((Integer[]) pressureSeries.getValue())[i].intValue()));
                float uvIndexValue = WeatherUtils.toFloatOrZero(String.valueOf(DefaultSeries.getIntegerSeries()[i].intValue()));
                int beaufortIconRes = IconResourceMap.getBeaufortIconRes(beaufortPrefix + "_" + beaufortIndex);
                String compassCode = AppUtils.getCompassDirectionCode(((Integer[]) windDirectionSeries.getValue())[i]);
                int windIconRes = IconResourceMap.getWindIconRes(windPrefix + "_" + compassCode);
                String beaufortDesc = ((String[])beaufortLabels.getValue())[beaufortIndex];
                String windSummary = IntentHelper.joinWith(beaufortDesc, ", ", windDirText);
                String uvLabel = LocationInfo.getDirectionLabel(context, DefaultSeries.getIntegerSeries()[i]);

                // Eleven icon slots aligned with labelList, extraLabels, valueList and unitList.
                // For example, slot 4 holds beaufortIconRes, beaufortDesc, windSpeedText and
                // speedUnit.
                iconIds[0] = 2131230997;
                iconIds[1] = 2131230998;
                iconIds[2] = 2131231001;
                iconIds[3] = 2131230994;
                iconIds[4] = beaufortIconRes;
                iconIds[5] = windIconRes;
                iconIds[6] = 2131231006;
                iconIds[7] = 2131230996;
                iconIds[8] = 2131230995;
                iconIds[9] = 2131230993;
                iconIds[10] = 2131231004;
                // New lists are built for every day, so each ListGroups slot gets its own list
                // objects.
                ArrayList iconList = CollectionsKt.arrayListOf(iconIds);
                ArrayList labelList = CollectionsKt.arrayListOf(new String[]{
                        ResultUtils.resolveString(context, 2131886564),
                        ResultUtils.resolveString(context, 2131886573),
                        ResultUtils.resolveString(context, 2131886607),
                        ResultUtils.resolveString(context, 2131886364),
                        ResultUtils.resolveString(context, 2131886725),
                        ResultUtils.resolveString(context, 2131886723),
                        ResultUtils.resolveString(context, 2131886724),
                        ResultUtils.resolveString(context, 2131886453),
                        ResultUtils.resolveString(context, 2131886408),
                        ResultUtils.resolveString(context, 2131886353),
                        ResultUtils.resolveString(context, 2131886667)
                });
                extraLabels[4] = beaufortDesc;
                extraLabels[5] = "";
                extraLabels[6] = "";
                extraLabels[7] = "";
                extraLabels[8] = "";
                extraLabels[9] = "";
                extraLabels[10] = uvLabel;
                ArrayList extraLabelList = CollectionsKt.arrayListOf(extraLabels);
                // Value order: pop, rain, snow, clouds, wind speed, wind direction, gust,
                // humidity, secondary temperature, pressure, UV. Each position must match the
                // icon, label and unit at the same position.
                ArrayList valueList = CollectionsKt.arrayListOf(new String[]{
                        popText, rainText, snowText, cloudsText, windSpeedText, windDirText,
                        windGustText, humidityText, secondaryTempText, pressureText, uvIndex
                });
                UnitConverter unitConverter = new UnitConverter(context);
                String speedUnit = unitConverter.getSpeedUnit();
                String pressureUnit = unitConverter.getPressureUnit();
                String lengthUnit = unitConverter.getLengthUnit();
                // Eleven suffixes aligned with valueList. Slot 5 (wind direction) and slot 8
                // (secondary temperature) are empty because their texts already carry their own
                // form.
                ArrayList unitList = CollectionsKt.arrayListOf(new String[]{
                        "%", lengthUnit, lengthUnit, "%", speedUnit, "", speedUnit, "%", "", pressureUnit, "/11"
                });
                // Checked once per day. If getMaxRetries() is not 1, the day's slots keep their
                // previous contents even though everything was computed.
                if (((AppPreferences) settings.getValue()).getMaxRetries() == 1) {
                    LabelTables.labels1[i] = dailyFormatLabel;
                    LabelTables.counts2[i] = weatherIconRes;
                    LabelTables.labels3[i] = weatherCondition5;
                    LabelTables.labels4[i] = weatherCondition4;
                    LabelTables.labels5[i] = availability;
                    LabelTables.labels6[i] = validAreas;
                    LabelTables.labels7[i] = weatherCategory;
                    LabelTables.labels8[i] = weatherDescription;
                    LabelTables.labels9[i] = windSummary;
                    LabelTables.labels10[i] = weatherInfo;
                    LabelTables.labels11[i] = conditionCode;
                    LabelTables.labels12[i] = weatherInfo6;

                    ListGroups.groups1[i] = iconList;
                    ListGroups.groups2[i] = labelList;
                    ListGroups.groups3[i] = extraLabelList;
                    ListGroups.groups4[i] = valueList;
                    ListGroups.groups5[i] = unitList;

                    // Text and float forms of each field sit in consecutive slots. For example,
                    // textSlot6 and valueSlot7 hold popText ("35") and popValue (0.35).
                    ValueTables.textSlot1[i] = weatherInfo6;
                    ValueTables.textSlot2[i] = weatherCondition5;
                    ValueTables.valueSlot3[i] = maxTempValue;
                    ValueTables.textSlot4[i] = weatherCondition4;
                    ValueTables.valueSlot5[i] = minTempValue;
                    ValueTables.textSlot6[i] = popText;
                    ValueTables.valueSlot7[i] = popValue;
                    ValueTables.textSlot8[i] = rainText;
                    ValueTables.valueSlot9[i] = rainValue;
                    ValueTables.textSlot10[i] = snowText;
                    ValueTables.valueSlot11[i] = snowValue;
                    ValueTables.textSlot12[i] = cloudsText;
                    ValueTables.valueSlot13[i] = cloudsValue;
                    ValueTables.textSlot14[i] = windSpeedText;
                    ValueTables.valueSlot15[i] = windSpeedValue;
                    ValueTables.textSlot16[i] = windGustText;
                    ValueTables.valueSlot17[i] = windGustValue;
                    ValueTables.textSlot18[i] = humidityText;
                    ValueTables.valueSlot19[i] = humidityValue;
                    ValueTables.textSlot20[i] = secondaryTempText;
                    ValueTables.valueSlot21[i] = secondaryTempValue;
                    ValueTables.textSlot22[i] = pressureText;
                    ValueTables.valueSlot23[i] = pressureValue;
                    ValueTables.textSlot24[i] = uvIndex;
                    ValueTables.valueSlot25[i] = uvIndexValue;
                }

                i++;
            }

            // Reads index 0 of labels3 and labels4. These hold this run's first day only when
            // count was at least one and the per-day check passed; otherwise they hold whatever
            // was there before.
            if (((AppPreferences) settings.getValue()).getMaxRetries() == 1) {
                String weatherText2 = LabelTables.labels3[0];
                AppConfig.maxTemperatureText = weatherText2;
                String weatherText = LabelTables.labels4[0];
                AppConfig.minTemperatureText = weatherText;
                AppConfig.showCard(AppConfig.maxTemperatureText, AppConfig.minTemperatureText, AppConfig.capitalizedDescriptionAlt, AppConfig.summaryText, AppConfig.weatherIconRes, AppConfig.tempIconRes, AppConfig.timeText, AppConfig.windDirectionText, AppConfig.feelsLikeText);
            }
            // Leaves the while(true) after its single pass, so the loop never repeats.
            return;
        }
    }

    /**
     * Formats one entry per hour from ForecastDefaults, including visibility, which gives twelve
     * slots instead of eleven. When getMaxRetries() is 1, results go to StringDefaults, ListPools
     * and DefaultBufferA at the same index. Nothing is sent to AppConfig or redrawn here.
     */
    public final void updateHourlyForecast() {
        int index = 0;
        // All ForecastDefaults series and all target arrays must have at least this many entries,
        // or the loop throws partway through.
        int count = ForecastDefaults.getDoubleSeriesB().length;
        while (index < count) {
            // Defaults to true, so an empty icon code counts as day: the thrown
            // NoSuchElementException is caught, and the flag keeps this value.
            boolean isDay = true;
            try {
                String iconCode = ((String[]) ForecastDefaults.cachedSeriesO.getValue())[index];
                if (iconCode.length() == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
                // a trailing "n" marks a night-time condition
                isDay = !String.valueOf(iconCode.charAt(StringsKt.getLastIndex(iconCode))).equals("n");
            } catch (NoSuchElementException e) {
            }
            // The condition value from cachedSeriesM and the day/night flag from the icon code
            // pick the description. For example, a code ending in "n", such as "04n", passes
            // false.
            String description = ((ResourceTextResolver) this.labelProvider.getValue())
                    .getDescription(((Integer[]) ForecastDefaults.cachedSeriesM.getValue())[index], isDay);
            Lazy feelsLikeSeries = ForecastDefaults.cachedSeriesC;
            String feelsLikeTemp = getFormatter().formatTemperature(
                    String.valueOf(((Double[]) feelsLikeSeries.getValue())[index].doubleValue()));
            String tempText = IntentHelper.appendUnit(getFormatter().formatTemperature(
                    String.valueOf(ForecastDefaults.getDoubleSeriesB()[index].doubleValue())), "\u00b0");
            // The feels-like value appears in two forms: with temperatureLabel in front for
            // StringDefaults.units, and with only a degree sign for DefaultBufferA.emptyStrings3.
            String feelsLikeText = FormatUtils.concatFour((String) this.temperatureLabel.getValue(), " ", feelsLikeTemp, "\u00b0");
            String feelsLikeTempText = IntentHelper.appendUnit(feelsLikeTemp, "\u00b0");
            float tempValue = getFormatter().parseTemperature(String.valueOf(ForecastDefaults.getDoubleSeriesB()[index].doubleValue()));
            float feelsLikeValue = getFormatter().parseTemperature(
                    String.valueOf(((Double[]) feelsLikeSeries.getValue())[index].doubleValue()));
            // Each of the three texts picks the Long format of its pair when is24HourClock() is
            // true, and each call passes a placeholder of its own shape.
            String timeText = AppUtils.formatTimeOr(
                    is24HourClock() ? (SimpleDateFormat) this.hourFormatLong.getValue() : (SimpleDateFormat) this.hourFormatShort.getValue(),
                    ForecastDefaults.getLongSeries()[index], WeatherHelper.timeI, "--:--");
            String dateTimeText = AppUtils.formatTimeOr(
                    is24HourClock() ? (SimpleDateFormat) this.dateFormatLong.getValue() : (SimpleDateFormat) this.dateFormatShort.getValue(),
                    ForecastDefaults.getLongSeries()[index], WeatherHelper.timeI, "-- --- --- --:--");
            String dayText = AppUtils.formatTimeOr(
                    is24HourClock() ? (SimpleDateFormat) this.dayFormatLong.getValue() : (SimpleDateFormat) this.dayFormatShort.getValue(),
                    ForecastDefaults.getLongSeries()[index], WeatherHelper.timeI, "--");
            String weatherDescription = AppUtils.capitalize(((String[]) ForecastDefaults.cachedSeriesN.getValue())[index]);
            Map iconMap = IconResourceMap.aqiProgressBars;
            int weatherIconRes = IconResourceMap.getOwmWeatherIconRes(
                    AppUtils.defaultText(((String[]) ForecastDefaults.cachedSeriesO.getValue())[index]));

            // Twelve slots: the eleven daily ones plus visibility at slot 9. This shifts the UV
            // label to slot 11.
            String[] extraLabels = new String[12];
            extraLabels[0] = "";
            extraLabels[1] = "";
            extraLabels[2] = "";
            extraLabels[3] = "";
            Integer[] iconIds = new Integer[12];
            // Same scaling, rounding and Beaufort mapping as the other two methods, applied to
            // getDoubleSeriesJ()[index].
            int beaufortIndex = LocationInfo.toBeaufortIndex(LocationInfo.toInt(LocationInfo.roundToLong(ForecastDefaults.getDoubleSeriesJ()[index] * 3.5999999999999712)));
            Lazy popSeries = ForecastDefaults.cachedSeriesP;
            String popText = String.valueOf(LocationInfo.roundToLong(((Double[]) popSeries.getValue())[index].doubleValue() * 100));
            Lazy rainSeries = ForecastDefaults.cachedSeriesQ;
            String rainText = getFormatter().formatLength(String.valueOf(((Double[]) rainSeries.getValue())[index].doubleValue()));
            Lazy snowSeries = ForecastDefaults.cachedSeriesR;
            String snowText = getFormatter().formatLength(String.valueOf(((Double[]) snowSeries.getValue())[index].doubleValue()));
            Lazy cloudsSeries = ForecastDefaults.cachedSeriesH;
            String cloudsText = String.valueOf(((Integer[]) cloudsSeries.getValue())[index].intValue());
            String windSpeedText = getFormatter().formatSpeed(String.valueOf(ForecastDefaults.getDoubleSeriesJ()[index].doubleValue()));
            Lazy windGustSeries = ForecastDefaults.cachedSeriesL;
            String windGustText = getFormatter().formatSpeed(String.valueOf(((Double[]) windGustSeries.getValue())[index].doubleValue()));
            Context context = this.appContext;
            Lazy windDirectionSeries = ForecastDefaults.cachedSeriesK;
            String windDirText = AppUtils.emptyText(context, ((Integer[]) windDirectionSeries.getValue())[index]);
            Lazy humiditySeries = ForecastDefaults.cachedSeriesE;
            String humidityText = String.valueOf(((Integer[]) humiditySeries.getValue())[index].intValue());
            Lazy secondaryTempSeries = ForecastDefaults.cachedSeriesF;
            String secondaryTempText = IntentHelper.appendUnit(
                    getFormatter().formatTemperature(String.valueOf(((Double[]) secondaryTempSeries.getValue())[index].doubleValue())),
                    "\u00b0");
            Lazy visibilitySeries = ForecastDefaults.cachedSeriesI;
            // Integer division by 1000 truncates, so 9500 becomes "9". The float below parses the
            // same truncated value.
            String visibilityText = getFormatter().formatDistance(
                    String.valueOf(((Integer[]) visibilitySeries.getValue())[index].intValue() / 1000));
            Lazy pressureSeries = ForecastDefaults.cachedSeriesD;
            String pressureText = getFormatter().formatPressure(String.valueOf(((Integer[]) pressureSeries.getValue())[index].intValue()));
            String uvIndexText = String.valueOf(ForecastDefaults.getIntegerSeries()[index].intValue());
            float popValue = WeatherUtils.toFloatOrZero(String.valueOf(((Double[]) popSeries.getValue())[index].doubleValue()));
            float rainValue = getFormatter().parseLength(String.valueOf(((Double[]) rainSeries.getValue())[index].doubleValue()));
            float snowValue = getFormatter().parseLength(String.valueOf(((Double[]) snowSeries.getValue())[index].doubleValue()));
            float cloudsValue = WeatherUtils.toFloatOrZero(String.valueOf(((Integer[]) cloudsSeries.getValue())[index].intValue()));
            float windSpeedValue = getFormatter().parseSpeed(String.valueOf(ForecastDefaults.getDoubleSeriesJ()[index].doubleValue()));
            float windGustValue = getFormatter().parseSpeed(String.valueOf(((Double[]) windGustSeries.getValue())[index].doubleValue()));
            float humidityValue = WeatherUtils.toFloatOrZero(String.valueOf(((Integer[]) humiditySeries.getValue())[index].intValue()));
            float secondaryTempValue = getFormatter().parseTemperature(
                    String.valueOf(((Double[]) secondaryTempSeries.getValue())[index].doubleValue()));
            float visibilityValue = getFormatter().parseDistance(
                    String.valueOf(((Integer[]) visibilitySeries.getValue())[index].intValue() / 1000));
            float pressureValue = getFormatter().parsePressure(String.valueOf(((Integer[]) pressureSeries.getValue())[index].intValue()));
            float uvIndexValue = WeatherUtils.toFloatOrZero(String.valueOf(ForecastDefaults.getIntegerSeries()[index].intValue()));
            int beaufortIconRes = IconResourceMap.getBeaufortIconRes(this.beaufortPrefix + "_" + beaufortIndex);
            String compassCode = AppUtils.getCompassDirectionCode(((Integer[]) windDirectionSeries.getValue())[index]);
            int windIconRes = IconResourceMap.getWindIconRes(this.windPrefix + "_" + compassCode);
            String beaufortDesc = ((String[]) beaufortLabels.getValue())[beaufortIndex];
            String windSummary = IntentHelper.joinWith(beaufortDesc, ", ", windDirText);
            String uvLabel = LocationInfo.getDirectionLabel(context, ForecastDefaults.getIntegerSeries()[index]);
            // Slot 9 adds resource 2131231005 for visibility. The other ids follow the daily
            // order, shifted by one from slot 9 onward.
            iconIds[0] = 2131230997;
            iconIds[1] = 2131230998;
            iconIds[2] = 2131231001;
            iconIds[3] = 2131230994;
            iconIds[4] = beaufortIconRes;
            iconIds[5] = windIconRes;
            iconIds[6] = 2131231006;
            iconIds[7] = 2131230996;
            iconIds[8] = 2131230995;
            iconIds[9] = 2131231005;
            iconIds[10] = 2131230993;
            iconIds[11] = 2131231004;
            ArrayList iconList = CollectionsKt.arrayListOf(iconIds);

            ArrayList labelList = CollectionsKt.arrayListOf(new String[]{ResultUtils.resolveString(context, 2131886564), ResultUtils.resolveString(context, 2131886573)
                    , ResultUtils.resolveString(context, 2131886607), ResultUtils.resolveString(context, 2131886364), ResultUtils.resolveString(context, 2131886725)
                    , ResultUtils.resolveString(context, 2131886723), ResultUtils.resolveString(context, 2131886724), ResultUtils.resolveString(context, 2131886453)
                    , ResultUtils.resolveString(context, 2131886408), ResultUtils.resolveString(context, 2131886670), ResultUtils.resolveString(context, 2131886353)
                    , ResultUtils.resolveString(context, 2131886667)});
            extraLabels[4] = beaufortDesc;
            extraLabels[5] = "";
            extraLabels[6] = "";
            extraLabels[7] = "";
            extraLabels[8] = "";
            extraLabels[9] = "";
            extraLabels[10] = "";
            extraLabels[11] = uvLabel;
            ArrayList extraLabelList = CollectionsKt.arrayListOf(extraLabels);
            // Twelve values in slot order. Visibility sits at 9 and pairs with distanceUnit in
            // unitList.
            ArrayList valueList = CollectionsKt.arrayListOf(new String[]{
                    popText, rainText, snowText, cloudsText, windSpeedText, windDirText, windGustText,
                    humidityText, secondaryTempText, visibilityText, pressureText, uvIndexText});
            UnitConverter unitConverter = new UnitConverter(context);
            String speedUnit = unitConverter.getSpeedUnit();
            String pressureUnit = unitConverter.getPressureUnit();
            String distanceUnit = unitConverter.getDistanceUnit();
            String lengthUnit = unitConverter.getLengthUnit();
            ArrayList unitList = CollectionsKt.arrayListOf(new String[]{
                    "%", lengthUnit, lengthUnit, "%", speedUnit, "", speedUnit, "%", "", distanceUnit, pressureUnit, "/11"
            });
            // Only a getMaxRetries() value of 1 publishes this hour. Otherwise every slot at this
            // index keeps its earlier contents.
            if (((AppPreferences) this.settings.getValue()).getMaxRetries() == 1) {
                StringDefaults.names[index] = description;
                StringDefaults.counts[index] = weatherIconRes;
                StringDefaults.labels[index] = tempText;
                StringDefaults.units[index] = feelsLikeText;
                StringDefaults.hints[index] = weatherDescription;
                StringDefaults.titles[index] = windSummary;
                StringDefaults.tags[index] = dateTimeText;
                StringDefaults.keys[index] = timeText;
                StringDefaults.fallbacks[index] = dayText;

                ListPools.pendingLists[index] = iconList;
                ListPools.activeLists[index] = labelList;
                ListPools.readyLists[index] = extraLabelList;
                ListPools.doneLists[index] = valueList;
                ListPools.errorLists[index] = unitList;

                // Text and float forms alternate for each field. For example, emptyStrings12 and
                // zeroFloats11 hold the truncated visibility text and its parsed value.
                DefaultBufferA.emptyStrings1[index] = timeText;
                DefaultBufferA.emptyStrings2[index] = tempText;
                DefaultBufferA.zeroFloats1[index] = tempValue;
                DefaultBufferA.emptyStrings3[index] = feelsLikeTempText;
                DefaultBufferA.zeroFloats2[index] = feelsLikeValue;
                DefaultBufferA.emptyStrings4[index] = popText;
                DefaultBufferA.zeroFloats3[index] = popValue;
                DefaultBufferA.emptyStrings5[index] = rainText;
                DefaultBufferA.zeroFloats4[index] = rainValue;
                DefaultBufferA.emptyStrings6[index] = snowText;
                DefaultBufferA.zeroFloats5[index] = snowValue;
                DefaultBufferA.emptyStrings7[index] = cloudsText;
                DefaultBufferA.zeroFloats6[index] = cloudsValue;
                DefaultBufferA.emptyStrings8[index] = windSpeedText;
                DefaultBufferA.zeroFloats7[index] = windSpeedValue;
                DefaultBufferA.emptyStrings9[index] = windGustText;
                DefaultBufferA.zeroFloats8[index] = windGustValue;
                DefaultBufferA.emptyStrings10[index] = humidityText;
                DefaultBufferA.zeroFloats9[index] = humidityValue;
                DefaultBufferA.emptyStrings11[index] = secondaryTempText;
                DefaultBufferA.zeroFloats10[index] = secondaryTempValue;
                DefaultBufferA.emptyStrings12[index] = visibilityText;
                DefaultBufferA.zeroFloats11[index] = visibilityValue;
                DefaultBufferA.emptyStrings13[index] = pressureText;
                DefaultBufferA.zeroFloats12[index] = pressureValue;
                DefaultBufferA.emptyStrings14[index] = uvIndexText;
                DefaultBufferA.zeroFloats13[index] = uvIndexValue;
            }

            // Advances to the next hour whether or not anything was published, so every hour is
            // computed.
            ++index;
        }
    }
}
