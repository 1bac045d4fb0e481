/*
 * Turns the Visual Crossing values held in shared static stores into display texts, icon ids and
 * chart numbers, then copies them into the shared holders that other screens read. updateCurrent
 * works from AppUtils, plus entry 0 of the ArrayDefaults daily store for today's high and low.
 * updateHourly walks the SeriesDefaults hours and updateForecast the ArrayDefaults days. Every
 * value passes through the lazily built UnitFormatter, and every time is printed in the zone held
 * by LocationInfo.timeZoneId. The stores must be filled before any of the three calls, since each
 * one only reads them.
 */
package app.weather3;

// Visual Crossing widget updater: writes the Visual Crossing values that the widgets and notifications read
// (current card, hourly and daily rows), the way the sibling updaters of the other sources do.

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.config.AppConfig;
import app.defaults.ArrayDefaultsZ;
import app.defaults.DefaultBufferD;
import app.defaults.IconTables;
import app.defaults.ItemLists;
import app.defaults.LabelTables;
import app.defaults.ListGroups;
import app.defaults.ListPools;
import app.defaults.StringDefaults;
import app.photos.AppPreferences;
import app.photos.IconResourceMap;
import app.remote.version.WeatherUtils;
import app.util.ResultUtils;
import app.util2.AppUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import location.LocationInfo;

/**
 * Formats the Visual Crossing stores that WeatherFetcher.parseWeatherJson fills (AppUtils for the current
 * conditions, SeriesDefaults for the 24 hours, ArrayDefaults for the 7 days; metric units: mm, cm of snow,
 * km/h, hPa, km). The card values in CurrentCard are written on every update; the widget holders only
 * when Visual Crossing is the chosen source (getMaxRetries() == 3), as each sibling updater does for its own.
 */
public final class WidgetUpdater {
    /**
     * Label put before the feels-like temperature, as in "<label> 21°"; built on first use.
     */
    public final Context appContext;
    public final Lazy feelsLikeLabel;
    /**
     * Cast to UnitFormatter by fmt(); it converts and prints temperatures, lengths, speeds,
     * distances and pressures in the user's units.
     */
    public final Lazy formatter;
    /**
     * Cast to AppPreferences by isSelected(); it is read again on every check, so the stored
     * source choice is always the current one.
     */
    public final Lazy settings;

    /**
     * Keeps only the application context, so an updater built from an activity does not hold that
     * activity. The three lazies are only created here; none of them is evaluated until first
     * read.
     */
    public WidgetUpdater(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context.getApplicationContext();
        this.feelsLikeLabel = LazyKt.lazy(new ContextValueFactory(this, 0));
        this.formatter = LazyKt.lazy(new ContextValueFactory(this, 1));
        this.settings = LazyKt.lazy(new ContextValueFactory(this, 2));
    }

    private UnitFormatter fmt() {
        // After the first call the lazy returns the same formatter, so repeated calls in the loops
        // do not rebuild it.
        return (UnitFormatter) this.formatter.getValue();
    }

    private boolean isSelected() {
        // Source choice 3 means Visual Crossing. The loops call this once per entry, so a choice
        // changed during a loop affects only the entries still to come.
        return ((AppPreferences) this.settings.getValue()).getMaxRetries() == 3;
    }

    /** The stores hold milliseconds; the time is shown in the place's zone. 0 (no data) gives dashes. */
    private String time(long millis, String pattern, String ifZero) {
        // A zero time means no data. It returns the caller's placeholder without formatting, for
        // example time(0, "HH:mm", "--:--") gives "--:--".
        if (millis == 0L) {
            return ifZero;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // An id that TimeZone does not know falls back to GMT, as TimeZone.getTimeZone does for
        // unknown ids.
        format.setTimeZone(TimeZone.getTimeZone(LocationInfo.timeZoneId));
        return format.format(new Date(millis));
    }

    private boolean is24h() {
        return android.text.format.DateFormat.is24HourFormat(this.appContext);
    }

    private static String orDashes(String text) {
        // Empty text becomes "---". The argument must not be null, because length() is called on
        // it.
        return text.length() > 0 ? text : "---";
    }

    /** Visibility arrives in km; the distance setting 1 shows miles. */
    private float distanceValue(double km) {
        // Only the chart numbers go through here; the row texts use formatDistance. For example,
        // 10 km with setting 1 becomes 6.21371 (miles), and with any other setting it stays 10.0.
        return (float) (fmt().getSettings().getSelectedIndex() == 1 ? km * 0.621371 : km);
    }

    /**
     * Builds every text, icon and list first and only then writes them. The CurrentCard fields are
     * written whatever the source choice; the AppConfig, ItemLists and IconTables holders are
     * written only when Visual Crossing is selected.
     */
    public final void updateCurrent() {
        Context ctx = this.appContext;
        UnitFormatter fmt = fmt();
        String tempStr = fmt.formatTemperature(AppUtils.cachedRatioC);
        String feelsStr = fmt.formatTemperature(AppUtils.cachedRatioD);
        int weatherIconRes = WeatherUtils.weatherIconResId(AppUtils.defaultText);
        String condition = orDashes(AppUtils.emptyText);
        // The temperature is rounded in the user's unit, so the icon matches the number shown
        // rather than the stored Celsius value.
        int shown = LocationInfo.roundToInt(fmt.convertTemperature(AppUtils.cachedRatioC));
        // Picks the icon by name. A rounded 5 looks up "temp_5", and -3 looks up "temp_m3",
        // because negative values use an "m" prefix with the absolute value.
        int temperatureIconRes = IconResourceMap.getTempIconRes(shown >= 0 ? "temp_" + shown : "temp_m" + Math.abs(shown));
        String currentTempText = tempStr + "\u00b0";
        // Today's low and high are read from index 0 of the daily store, so the daily arrays must
        // hold at least one entry when this runs.
        String minTempText = fmt.formatTemperature(((Double[]) ArrayDefaults.arraySlotB.getValue())[0]) + "\u00b0";
        String maxTempText = fmt.formatTemperature(ArrayDefaults.getArraySlotC()[0]) + "\u00b0";
        String feelsLikeText = this.feelsLikeLabel.getValue() + " " + feelsStr + "\u00b0";
        // If AppUtils.lastSeenTime is still 0, the card shows "--:--" instead of a time.
        String timeText = time(AppUtils.lastSeenTime, is24h() ? "HH:mm" : "hh:mm a", "--:--");

        String precipStr = fmt.formatLength(AppUtils.cachedRatioG);
        // The snowfall and snow depth stores are in centimetres, and times 10 puts them in
        // millimetres like precipitation before formatLength. For example, 2.5 cm becomes 25 mm.
        String snowStr = fmt.formatLength(AppUtils.cachedRatioH * 10.0);
        String snowDepthStr = fmt.formatLength(AppUtils.cachedRatioI * 10.0);
        // Cloud cover, humidity and UV are shown as whole numbers; their units come from the units
        // list ("%" or "/11").
        String cloudStr = String.valueOf(LocationInfo.roundToInt(AppUtils.cachedRatioO));
        String windStr = fmt.formatSpeed(AppUtils.cachedRatioK);
        String dirLabel = WeatherUtils.windDirectionFromDegrees(ctx, AppUtils.cachedRatioL);
        String gustStr = fmt.formatSpeed(AppUtils.cachedRatioJ);
        String humidityStr = String.valueOf(LocationInfo.roundToInt(AppUtils.cachedRatioE));
        String dewStr = fmt.formatTemperature(AppUtils.cachedRatioF);
        String visibilityStr = fmt.formatDistance(AppUtils.cachedRatioN);
        String pressureStr = fmt.formatPressure(AppUtils.cachedRatioM);
        String uvStr = String.valueOf(LocationInfo.roundToInt(AppUtils.cachedRatioP));
        String beaufortName = WeatherUtils.windSpeedLabel(ctx, AppUtils.cachedRatioK);
        String uvLabel = WeatherUtils.uvIndexLabel(ctx, AppUtils.cachedRatioP);
        int beaufortIcon = IconResourceMap.getBeaufortIconRes("beaufort_" + WeatherUtils.beaufortScale(AppUtils.cachedRatioK));
        int windIcon = WeatherUtils.windIconForDegrees(AppUtils.cachedRatioL);
        // One-line wind text, the Beaufort name then the direction, joined by a comma and a space.
        String summary = beaufortName + ", " + dirLabel;

        // Twelve parallel rows: precipitation, snowfall, snow depth, cloud cover, wind speed, wind
        // direction, gusts, humidity, dew point, visibility, pressure, UV.
        ArrayList icons = CollectionsKt.arrayListOf(new Integer[]{2131230997, 2131231001, 2131231003, 2131230994,
                beaufortIcon, windIcon, 2131231006, 2131230996, 2131230995, 2131231005, 2131230993, 2131231004});
        // Row titles in the same order as the icons and values lists. The list index is the link
        // between them, so a row added or moved must change every parallel list at the same place.
        String[] plain = {ResultUtils.getString(ctx, 2131886563), ResultUtils.getString(ctx, 2131886607),
                ResultUtils.getString(ctx, 2131886606), ResultUtils.getString(ctx, 2131886364),
                ResultUtils.getString(ctx, 2131886725), ResultUtils.getString(ctx, 2131886723),
                ResultUtils.getString(ctx, 2131886724), ResultUtils.getString(ctx, 2131886453),
                ResultUtils.getString(ctx, 2131886408), ResultUtils.getString(ctx, 2131886670),
                ResultUtils.getString(ctx, 2131886353), ResultUtils.getString(ctx, 2131886667)};
        // Only the wind-speed row (4) and the UV row (11) carry a note: the Beaufort name and the
        // UV label.
        String[] notes = {"", "", "", "", beaufortName, "", "", "", "", "", "", uvLabel};
        // Copies are taken so that the loop below can change titles and longTitles while plain
        // keeps the bare names for items3.
        String[] titles = plain.clone();
        String[] longTitles = plain.clone();
        String separator = ResultUtils.getString(ctx, 2131886410);
        // For rows 4 and 11 only. With title "A", note "B" and separator "s", titles gets "A\nB"
        // and longTitles gets "A s B".
        for (int k : new int[]{4, 11}) {
            titles[k] = plain[k] + "\n" + notes[k];
            longTitles[k] = plain[k] + " " + separator + " " + notes[k];
        }
        ArrayList values = CollectionsKt.arrayListOf(new String[]{precipStr, snowStr, snowDepthStr, cloudStr, windStr,
                dirLabel, gustStr, humidityStr, dewStr, visibilityStr, pressureStr, uvStr});
        String length = fmt.getLengthUnit();
        String speed = fmt.getSpeedUnit();
        // The dew point row gets a bare degree sign and the UV row "/11"; the wind-direction row
        // has no unit.
        ArrayList units = CollectionsKt.arrayListOf(new String[]{length, length, length, "%", speed, "", speed, "%",
                "\u00b0", fmt.getDistanceUnit(), fmt.getPressureUnit(), "/11"});
        // The three highlighted values: precipitation first when any fell, else wind, humidity and cloud cover.
        boolean dry = AppUtils.cachedRatioG == 0.0;
        // The icons and units that follow must stay in the same order as these three values.
        String[] highlight = dry ? new String[]{windStr, humidityStr, cloudStr} : new String[]{precipStr, windStr, humidityStr};
        Integer[] highlightIcons = dry ? new Integer[]{windIcon, 2131230996, 2131230994} : new Integer[]{2131230997, windIcon, 2131230996};
        String[] highlightUnits = dry ? new String[]{speed, "%", "%"} : new String[]{length, speed, "%"};

        // The card is written before the selection check, so another source's card can show Visual
        // Crossing data even while that source is not the one selected.
        CurrentCard.iconRes = weatherIconRes;
        CurrentCard.tempText = currentTempText;
        CurrentCard.conditionText = condition;
        if (isSelected()) {
            AppConfig.uvLabel = condition;
            AppConfig.weatherIconRes = weatherIconRes;
            AppConfig.temperatureIconRes = temperatureIconRes;
            AppConfig.currentTempText = currentTempText;
            AppConfig.firstTempUnitText = maxTempText;
            AppConfig.secondTempUnitText = minTempText;
            AppConfig.temperatureText = feelsLikeText;
            AppConfig.timeText = timeText;
            AppConfig.timeZoneId = LocationInfo.timeZoneId;
            AppConfig.uvText = condition;
            AppConfig.uvDescription = condition;
            // The empty text is cleared on every selected update.
            AppConfig.emptyText = "";
            AppConfig.summaryText = summary;
            ItemLists.items1 = icons;
            ItemLists.items2 = CollectionsKt.arrayListOf(titles);
            ItemLists.items3 = CollectionsKt.arrayListOf(plain);
            ItemLists.items4 = CollectionsKt.arrayListOf(longTitles);
            ItemLists.items5 = CollectionsKt.arrayListOf(notes);
            ItemLists.items6 = values;
            ItemLists.items7 = units;
            IconTables.iconIds = highlightIcons;
            IconTables.titles = highlight;
            IconTables.subtitles = highlightUnits;
            // Both show calls read back from AppConfig, so they must stay after every field
            // assignment above.
            AppConfig.showTemperature(AppConfig.currentTempText);
            AppConfig.showCard(AppConfig.firstTempUnitText, AppConfig.secondTempUnitText, AppConfig.uvDescription, AppConfig.summaryText, AppConfig.weatherIconRes, AppConfig.temperatureIconRes, AppConfig.timeText, AppConfig.timeZoneId, AppConfig.temperatureText);
        }
    }

    /** One entry per stored hour (24): the hourly rows and the hourly chart tables. */
    public final void updateHourly() {
        Context ctx = this.appContext;
        int count = SeriesDefaults.getArraySlotC().length;
        for (int i = 0; i < count; i++) {
            UnitFormatter fmt = fmt();
            long millis = SeriesDefaults.getArraySlotA()[i];
            double temp = SeriesDefaults.getArraySlotC()[i];
            double feels = ((Double[]) SeriesDefaults.arraySlotD.getValue())[i];
            double humidity = ((Double[]) SeriesDefaults.arraySlotE.getValue())[i];
            double dew = ((Double[]) SeriesDefaults.arraySlotF.getValue())[i];
            double precip = ((Double[]) SeriesDefaults.arraySlotG.getValue())[i];
            double precipProb = ((Double[]) SeriesDefaults.arraySlotH.getValue())[i];
            // Snowfall and snow depth are stored in cm and converted to mm here, as in
            // updateCurrent.
            double snowMm = ((Double[]) SeriesDefaults.arraySlotI.getValue())[i] * 10.0;
            double snowDepthMm = ((Double[]) SeriesDefaults.arraySlotJ.getValue())[i] * 10.0;
            double gust = ((Double[]) SeriesDefaults.arraySlotK.getValue())[i];
            double wind = SeriesDefaults.getArraySlotL()[i];
            double windDir = ((Double[]) SeriesDefaults.arraySlotM.getValue())[i];
            double pressure = ((Double[]) SeriesDefaults.arraySlotN.getValue())[i];
            double visibility = ((Double[]) SeriesDefaults.arraySlotO.getValue())[i];
            double cloud = ((Double[]) SeriesDefaults.arraySlotP.getValue())[i];
            double uv = SeriesDefaults.getArraySlotS()[i];
            String condition = orDashes(((String[]) SeriesDefaults.arraySlotT.getValue())[i]);
            int iconRes = WeatherUtils.weatherIconResId(((String[]) SeriesDefaults.arraySlotU.getValue())[i]);

            String tempText = fmt.formatTemperature(temp) + "\u00b0";
            String feelsText = fmt.formatTemperature(feels) + "\u00b0";
            String feelsLikeText = this.feelsLikeLabel.getValue() + " " + feelsText;
            String precipStr = fmt.formatLength(precip);
            String probStr = String.valueOf(LocationInfo.roundToInt(precipProb));
            String snowStr = fmt.formatLength(snowMm);
            String snowDepthStr = fmt.formatLength(snowDepthMm);
            String cloudStr = String.valueOf(LocationInfo.roundToInt(cloud));
            String windStr = fmt.formatSpeed(wind);
            String gustStr = fmt.formatSpeed(gust);
            String humidityStr = String.valueOf(LocationInfo.roundToInt(humidity));
            String dewStr = fmt.formatTemperature(dew) + "\u00b0";
            String visibilityStr = fmt.formatDistance(visibility);
            String pressureStr = fmt.formatPressure(pressure);
            String uvStr = String.valueOf(LocationInfo.roundToInt(uv));
            String dirLabel = WeatherUtils.windDirectionFromDegrees(ctx, windDir);
            String beaufortName = WeatherUtils.windSpeedLabel(ctx, wind);
            String summary = beaufortName + ", " + dirLabel;
            boolean h24 = is24h();
            // Three forms of the same time: a full date and time, an hour label, and a short hour
            // for chart axes. A 0 time gives a placeholder of the matching shape.
            String dateTime = time(millis, h24 ? "dd MMM EEE HH:mm" : "dd MMM EEE hh:mm a", "-- --- --- --:--");
            // In 12-hour mode both hour forms use "hh a", for example "03 PM". Only in 24-hour
            // mode do they differ, for example "15:00" and "15".
            String hourText = time(millis, h24 ? "HH:mm" : "hh a", "--");
            String hourShort = time(millis, h24 ? "HH" : "hh a", "--");

            // Eleven parallel rows: precipitation probability, precipitation, snowfall, cloud cover, wind
            // speed, wind direction, gusts, humidity, visibility, pressure, UV.
            ArrayList icons = CollectionsKt.arrayListOf(new Integer[]{2131230998, 2131230997, 2131231001, 2131230994,
                    IconResourceMap.getBeaufortIconRes("beaufort_" + WeatherUtils.beaufortScale(wind)),
                    WeatherUtils.windIconForDegrees(windDir), 2131231006, 2131230996, 2131231005, 2131230993, 2131231004});
            ArrayList titles = CollectionsKt.arrayListOf(new String[]{ResultUtils.getString(ctx, 2131886564),
                    ResultUtils.getString(ctx, 2131886563), ResultUtils.getString(ctx, 2131886607),
                    ResultUtils.getString(ctx, 2131886364), ResultUtils.getString(ctx, 2131886725),
                    ResultUtils.getString(ctx, 2131886723), ResultUtils.getString(ctx, 2131886724),
                    ResultUtils.getString(ctx, 2131886453), ResultUtils.getString(ctx, 2131886670),
                    ResultUtils.getString(ctx, 2131886353), ResultUtils.getString(ctx, 2131886667)});
            ArrayList notes = CollectionsKt.arrayListOf(new String[]{"", "", "", "", beaufortName, "", "", "", "", "",
                    WeatherUtils.uvIndexLabel(ctx, uv)});
            ArrayList values = CollectionsKt.arrayListOf(new String[]{probStr, precipStr, snowStr, cloudStr, windStr,
                    dirLabel, gustStr, humidityStr, visibilityStr, pressureStr, uvStr});
            String length = fmt.getLengthUnit();
            String speed = fmt.getSpeedUnit();
            // Units follow the eleven values in order, with "%" first for precipitation
            // probability.
            ArrayList units = CollectionsKt.arrayListOf(new String[]{"%", length, length, "%", speed, "", speed, "%",
                    fmt.getDistanceUnit(), fmt.getPressureUnit(), "/11"});

            // Everything above is built even when this check fails; only the writes into the
            // shared tables are skipped.
            if (isSelected()) {
                // The condition text goes into both names and hints, and the icon id is stored in
                // counts.
                StringDefaults.names[i] = condition;
                StringDefaults.counts[i] = iconRes;
                StringDefaults.labels[i] = tempText;
                StringDefaults.units[i] = feelsLikeText;
                StringDefaults.hints[i] = condition;
                StringDefaults.titles[i] = summary;
                StringDefaults.tags[i] = dateTime;
                StringDefaults.keys[i] = hourText;
                StringDefaults.fallbacks[i] = hourShort;
                ListPools.pendingLists[i] = icons;
                ListPools.activeLists[i] = titles;
                ListPools.readyLists[i] = notes;
                ListPools.doneLists[i] = values;
                ListPools.errorLists[i] = units;
                // The chart tables hold, for each series, a printed label and a number converted
                // to the user's units, so the labels and the plotted points agree.
                ArrayDefaultsZ.xLabels[i] = hourText;
                ArrayDefaultsZ.temperatureLabels[i] = tempText;
                ArrayDefaultsZ.temperatureValues[i] = fmt.convertTemperature(temp);
                ArrayDefaultsZ.feelsLikeLabels[i] = feelsText;
                ArrayDefaultsZ.feelsLikeValues[i] = fmt.convertTemperature(feels);
                ArrayDefaultsZ.precipitationLabels[i] = precipStr;
                ArrayDefaultsZ.precipitationValues[i] = fmt.convertLength(precip);
                ArrayDefaultsZ.precipitationProbabilityLabels[i] = probStr;
                // Percentages, cloud cover, humidity and UV need no unit conversion, so they are
                // only cast to float.
                ArrayDefaultsZ.precipitationProbabilityValues[i] = (float) precipProb;
                ArrayDefaultsZ.snowfallLabels[i] = snowStr;
                ArrayDefaultsZ.snowfallValues[i] = fmt.convertLength(snowMm);
                ArrayDefaultsZ.snowDepthLabels[i] = snowDepthStr;
                ArrayDefaultsZ.snowDepthValues[i] = fmt.convertLength(snowDepthMm);
                ArrayDefaultsZ.cloudCoverLabels[i] = cloudStr;
                ArrayDefaultsZ.cloudCoverValues[i] = (float) cloud;
                ArrayDefaultsZ.windSpeedLabels[i] = windStr;
                ArrayDefaultsZ.windSpeedValues[i] = fmt.convertSpeed(wind);
                ArrayDefaultsZ.windGustsLabels[i] = gustStr;
                ArrayDefaultsZ.windGustsValues[i] = fmt.convertSpeed(gust);
                ArrayDefaultsZ.humidityLabels[i] = humidityStr;
                ArrayDefaultsZ.humidityValues[i] = (float) humidity;
                ArrayDefaultsZ.dewPointLabels[i] = dewStr;
                ArrayDefaultsZ.dewPointValues[i] = fmt.convertTemperature(dew);
                ArrayDefaultsZ.visibilityLabels[i] = visibilityStr;
                // Visibility is converted through distanceValue, because the formatter's distance
                // text already does its own conversion.
                ArrayDefaultsZ.visibilityValues[i] = distanceValue(visibility);
                ArrayDefaultsZ.uvIndexLabels[i] = uvStr;
                ArrayDefaultsZ.uvIndexValues[i] = (float) uv;
            }
        }
    }

    /** One entry per stored day (7): the daily rows and the daily chart tables. */
    public final void updateForecast() {
        Context ctx = this.appContext;
        int count = ArrayDefaults.getArraySlotC().length;
        for (int i = 0; i < count; i++) {
            UnitFormatter fmt = fmt();
            long millis = ArrayDefaults.getArraySlotA()[i];
            double min = ((Double[]) ArrayDefaults.arraySlotB.getValue())[i];
            double max = ArrayDefaults.getArraySlotC()[i];
            double feelsMin = ((Double[]) ArrayDefaults.arraySlotD.getValue())[i];
            double feelsMax = ((Double[]) ArrayDefaults.arraySlotE.getValue())[i];
            double humidity = ((Double[]) ArrayDefaults.arraySlotF.getValue())[i];
            double dew = ((Double[]) ArrayDefaults.arraySlotG.getValue())[i];
            double precip = ((Double[]) ArrayDefaults.arraySlotH.getValue())[i];
            double precipProb = ((Double[]) ArrayDefaults.arraySlotI.getValue())[i];
            // Snow is converted from cm to mm here too, so the daily rows and charts match the
            // hourly ones.
            double snowMm = ((Double[]) ArrayDefaults.arraySlotJ.getValue())[i] * 10.0;
            double snowDepthMm = ((Double[]) ArrayDefaults.arraySlotK.getValue())[i] * 10.0;
            double gust = ((Double[]) ArrayDefaults.arraySlotL.getValue())[i];
            double wind = ArrayDefaults.getArraySlotM()[i];
            double windDir = ((Double[]) ArrayDefaults.arraySlotN.getValue())[i];
            double pressure = ((Double[]) ArrayDefaults.arraySlotO.getValue())[i];
            double visibility = ((Double[]) ArrayDefaults.arraySlotP.getValue())[i];
            double cloud = ((Double[]) ArrayDefaults.arraySlotQ.getValue())[i];
            double uv = ArrayDefaults.getArraySlotT()[i];
            String condition = orDashes(((String[]) ArrayDefaults.arraySlotV.getValue())[i]);
            int iconRes = WeatherUtils.weatherIconResId(((String[]) ArrayDefaults.arraySlotW.getValue())[i]);

            String maxStr = fmt.formatTemperature(max);
            String minStr = fmt.formatTemperature(min);
            String maxText = maxStr + "\u00b0";
            String minText = minStr + "\u00b0";
            String feelsMaxText = fmt.formatTemperature(feelsMax) + "\u00b0";
            String feelsMinText = fmt.formatTemperature(feelsMin) + "\u00b0";
            String precipStr = fmt.formatLength(precip);
            String probStr = String.valueOf(LocationInfo.roundToInt(precipProb));
            String snowStr = fmt.formatLength(snowMm);
            String snowDepthStr = fmt.formatLength(snowDepthMm);
            String cloudStr = String.valueOf(LocationInfo.roundToInt(cloud));
            String windStr = fmt.formatSpeed(wind);
            String gustStr = fmt.formatSpeed(gust);
            String humidityStr = String.valueOf(LocationInfo.roundToInt(humidity));
            String dewStr = fmt.formatTemperature(dew) + "\u00b0";
            String visibilityStr = fmt.formatDistance(visibility);
            String pressureStr = fmt.formatPressure(pressure);
            String uvStr = String.valueOf(LocationInfo.roundToInt(uv));
            String dirLabel = WeatherUtils.windDirectionFromDegrees(ctx, windDir);
            String beaufortName = WeatherUtils.windSpeedLabel(ctx, wind);
            String summary = beaufortName + ", " + dirLabel;
            // Long date, full weekday and short weekday; a 0 time gives a placeholder with the
            // same number of parts.
            String dateText = time(millis, "dd MMMM EEEE", "-- ---- ----");
            String dayText = time(millis, "EEEE", "----");
            String dayShort = time(millis, "EEE", "---");

            // Eleven parallel rows, as in updateHourly.
            ArrayList icons = CollectionsKt.arrayListOf(new Integer[]{2131230998, 2131230997, 2131231001, 2131230994,
                    IconResourceMap.getBeaufortIconRes("beaufort_" + WeatherUtils.beaufortScale(wind)),
                    WeatherUtils.windIconForDegrees(windDir), 2131231006, 2131230996, 2131231005, 2131230993, 2131231004});
            ArrayList titles = CollectionsKt.arrayListOf(new String[]{ResultUtils.getString(ctx, 2131886564),
                    ResultUtils.getString(ctx, 2131886563), ResultUtils.getString(ctx, 2131886607),
                    ResultUtils.getString(ctx, 2131886364), ResultUtils.getString(ctx, 2131886725),
                    ResultUtils.getString(ctx, 2131886723), ResultUtils.getString(ctx, 2131886724),
                    ResultUtils.getString(ctx, 2131886453), ResultUtils.getString(ctx, 2131886670),
                    ResultUtils.getString(ctx, 2131886353), ResultUtils.getString(ctx, 2131886667)});
            ArrayList notes = CollectionsKt.arrayListOf(new String[]{"", "", "", "", beaufortName, "", "", "", "", "",
                    WeatherUtils.uvIndexLabel(ctx, uv)});
            ArrayList values = CollectionsKt.arrayListOf(new String[]{probStr, precipStr, snowStr, cloudStr, windStr,
                    dirLabel, gustStr, humidityStr, visibilityStr, pressureStr, uvStr});
            String length = fmt.getLengthUnit();
            String speed = fmt.getSpeedUnit();
            ArrayList units = CollectionsKt.arrayListOf(new String[]{"%", length, length, "%", speed, "", speed, "%",
                    fmt.getDistanceUnit(), fmt.getPressureUnit(), "/11"});

            // The source choice is read again for each day, as in updateHourly.
            if (isSelected()) {
                LabelTables.labels1[i] = condition;
                LabelTables.counts2[i] = iconRes;
                LabelTables.labels3[i] = maxText;
                LabelTables.labels4[i] = minText;
                // The same high and low are joined in several forms. With a high of 20° and a low
                // of 12°, this gives "/ 12°", then "20°/12°" and "20° / 12°".
                LabelTables.labels5[i] = "/ " + minText;
                LabelTables.labels6[i] = maxText + "/" + minText;
                LabelTables.labels7[i] = maxText + " / " + minText;
                LabelTables.labels8[i] = condition;
                LabelTables.labels9[i] = summary;
                LabelTables.labels10[i] = dateText;
                LabelTables.labels11[i] = dayText;
                LabelTables.labels12[i] = dayShort;
                // The five parallel row lists of day i, kept in the same order as in updateHourly.
                ListGroups.groups1[i] = icons;
                ListGroups.groups2[i] = titles;
                ListGroups.groups3[i] = notes;
                ListGroups.groups4[i] = values;
                ListGroups.groups5[i] = units;
                // Daily chart axis labels use the short weekday, for example "Tue".
                DefaultBufferD.xLabels[i] = dayShort;
                DefaultBufferD.temperatureLabels[i] = maxText;
                DefaultBufferD.temperatureValues[i] = fmt.convertTemperature(max);
                // Daily lows go into the overlay series drawn next to the highs.
                DefaultBufferD.overlayLabels[i] = minText;
                DefaultBufferD.overlayValues[i] = fmt.convertTemperature(min);
                // Feels-like high and low: each stores a text and a number in the user's unit.
                DefaultBufferD.emptyStrings4[i] = feelsMaxText;
                DefaultBufferD.zeroFloats3[i] = fmt.convertTemperature(feelsMax);
                DefaultBufferD.emptyStrings5[i] = feelsMinText;
                DefaultBufferD.zeroFloats4[i] = fmt.convertTemperature(feelsMin);
                DefaultBufferD.precipitationLabels[i] = precipStr;
                DefaultBufferD.precipitationValues[i] = fmt.convertLength(precip);
                DefaultBufferD.precipitationProbabilityLabels[i] = probStr;
                DefaultBufferD.precipitationProbabilityValues[i] = (float) precipProb;
                DefaultBufferD.snowfallLabels[i] = snowStr;
                DefaultBufferD.snowfallValues[i] = fmt.convertLength(snowMm);
                DefaultBufferD.snowDepthLabels[i] = snowDepthStr;
                DefaultBufferD.snowDepthValues[i] = fmt.convertLength(snowDepthMm);
                DefaultBufferD.cloudCoverLabels[i] = cloudStr;
                DefaultBufferD.cloudCoverValues[i] = (float) cloud;
                DefaultBufferD.windSpeedLabels[i] = windStr;
                DefaultBufferD.windSpeedValues[i] = fmt.convertSpeed(wind);
                DefaultBufferD.windGustsLabels[i] = gustStr;
                DefaultBufferD.windGustsValues[i] = fmt.convertSpeed(gust);
                DefaultBufferD.humidityLabels[i] = humidityStr;
                DefaultBufferD.humidityValues[i] = (float) humidity;
                DefaultBufferD.dewPointLabels[i] = dewStr;
                DefaultBufferD.dewPointValues[i] = fmt.convertTemperature(dew);
                DefaultBufferD.visibilityLabels[i] = visibilityStr;
                DefaultBufferD.visibilityValues[i] = distanceValue(visibility);
                DefaultBufferD.uvIndexLabels[i] = uvStr;
                DefaultBufferD.uvIndexValues[i] = (float) uv;
            }
        }
    }
}
