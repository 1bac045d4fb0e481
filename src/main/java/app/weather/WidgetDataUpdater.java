/*
 * Turns the latest weather readings into display text, numbers, icon resource ids and parallel
 * lists, then stores them in static holder fields for other code to read. The readings come from
 * static fields: WeatherUtils for current conditions, BufferPool arrays for one per-index series
 * and UnitTables arrays for a second, longer per-index series. Each reading goes through a lazily
 * created UnitFormatter, which formats or converts it according to the user's AppPreferences. Each
 * of the three public methods builds its values first. It then writes them out only when the
 * lazily resolved settings report getMaxRetries() == 0, so a non-zero value leaves the published
 * fields as they were (apart from the WeatherHelper fields).
 */
package app.weather;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;
import app.config.AppConfig;
import app.defaults.LabelTables;
import app.defaults.DefaultBufferC;
import app.defaults.StringDefaults;
import app.defaults.DefaultBufferB;
import app.defaults.ListGroups;
import app.defaults.ListPools;
import app.defaults.IconTables;
import app.defaults.ItemLists;
import app.defaults.ServiceFactory2;
import location.LocationInfo;
import app.photos.AppPreferences;
import app.photos.IconResourceMap;
import app.remote.version.WeatherUtils;
import app.util.ResultUtils;
import app.weather.util2.WeatherHelper;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Keeps no mutable state of its own. The four helpers are Kotlin lazies, so each is built on its
 * first getValue() and that same instance is returned on every later call.
 */
public final class WidgetDataUpdater {
    /**
     * Holds the application context rather than the Context that was passed in, so the updater
     * does not keep a shorter-lived context alive. It is used for string lookups, label helpers,
     * the 24-hour clock check and new UnitFormatter instances.
     */
    public final Context appContext;
    /**
     * Resolves to the UnitFormatter returned by getFormatter(); every format* and convert* call in
     * this class goes through it.
     */
    public final Lazy formatter;
    /**
     * Resolves to a StringResolver, and lookupString on it supplies the description text for the
     * current reading and for each series entry.
     */
    public final Lazy windFormatter;
    /**
     * Resolves to the AppPreferences whose getMaxRetries() value decides whether any method
     * publishes its results.
     */
    public final Lazy settings;
    /**
     * Resolves to a String that is placed, followed by a space, in front of a temperature in the
     * combined location texts.
     */
    public final Lazy location;

    /**
     * The integer passed to each ServiceFactory selects what that lazy produces: 1 the formatter,
     * 2 the resolver, 3 the settings and 0 the location name. Nothing is resolved here, so the
     * constructor does not touch preferences or factories.
     */
    public WidgetDataUpdater(Context context) {
        this.appContext = context.getApplicationContext();
        this.formatter = LazyKt.lazy(new ServiceFactory(this, 1));
        this.windFormatter = LazyKt.lazy(new ServiceFactory(this, 2));
        this.settings = LazyKt.lazy(new ServiceFactory(this, 3));
        this.location = LazyKt.lazy(new ServiceFactory(this, 0));
    }

    /**
     * The Lazy hands back one shared UnitFormatter. All the fmtN locals below refer to that same
     * object and see the same settings.
     */
    public final UnitFormatter getFormatter() {
        return (UnitFormatter) this.formatter.getValue();
    }

    /**
     * Reads the current snapshot from WeatherUtils and the first entry of two BufferPool arrays,
     * then builds the headline texts, the 13-tile detail lists and the three-item highlight
     * arrays. It always writes the WeatherHelper fields, and writes the AppConfig, ItemLists and
     * IconTables fields only when the settings gate allows.
     */
    public final void updateCurrentWeather() {
        Lazy lazyBuffer = BufferPool.longBuffer;
        // The value read from WeatherUtils.pressureHpa serves as the current temperature, both for
        // tempStr and for displayTemp, which picks the temperature icon.
        double temperature = WeatherUtils.pressureHpa;

        UnitFormatter fmt = getFormatter();
        String tempStr = fmt.formatTemperature(temperature);

        // Compute display temp value from settings unit
        UnitFormatter fmt2 = getFormatter();
        AppPreferences appPrefs = fmt2.getSettings();
        // getMinCount() on the formatter's settings picks the arithmetic. Index 1 computes
        // temperature * 1.8 + 32 before LocationInfo.roundToInt, so 20.0 goes in as 68.0. Every
        // other index, 0 included, passes the raw value.
        int unitIdx = appPrefs.getMinCount();
        int displayTemp;
        if (unitIdx != 0) {
            if (unitIdx != 1) {
                displayTemp = LocationInfo.roundToInt(temperature);
            } else {
                displayTemp = LocationInfo.roundToInt(temperature * 1.8 + 32);
            }
        } else {
            displayTemp = LocationInfo.roundToInt(temperature);
        }

        // The min text comes from element 0 of getDoubleBuffer(). When that array is empty it
        // falls back to "--", so index 0 is never read and the published text becomes "--°".
        boolean emptyBuf = BufferPool.getDoubleBuffer().length == 0;
        String historicMinStr;
        if (!emptyBuf) {
            UnitFormatter fmt3 = getFormatter();
            historicMinStr = fmt3.formatTemperature(BufferPool.getDoubleBuffer()[0].doubleValue());
        } else {
            historicMinStr = "--";
        }

        // Same guard for the max text, using element 0 of getDoubleBuffer2().
        boolean emptyBuf2 = BufferPool.getDoubleBuffer2().length == 0;
        String historicMaxStr;
        if (!emptyBuf2) {
            UnitFormatter fmt4 = getFormatter();
            historicMaxStr = fmt4.formatTemperature(BufferPool.getDoubleBuffer2()[0]);
        } else {
            historicMaxStr = "--";
        }

        UnitFormatter fmt5 = getFormatter();
        String feelsLikeStr = fmt5.formatTemperature(WeatherUtils.feelsLikeCelsius);

        UnitFormatter fmt6 = getFormatter();
        String windSpeedStr = fmt6.formatLength(WeatherUtils.windSpeedMs);

        UnitFormatter fmt7 = getFormatter();
        String windGustStr = fmt7.formatLength(WeatherUtils.windGustSpeed);

        UnitFormatter fmt8 = getFormatter();
        String visibilityStr = fmt8.formatLengthValue(WeatherUtils.visibilityKm);

        UnitFormatter fmt9 = getFormatter();
        String cloudCoverStr = fmt9.formatLengthInUnits(WeatherUtils.cloudCoverPercent);

        // Snowfall is an int and goes through String.valueOf with no unit conversion, so 3 becomes
        // "3". In the detail tiles it is shown with a "%" unit.
        int snowfall = WeatherUtils.snowfallMm;
        String snowfallStr = String.valueOf(snowfall);

        UnitFormatter fmt11 = getFormatter();
        String maxTempStr = fmt11.formatSpeed(WeatherUtils.maxTemperature);

        // Humidity is also a plain int converted with String.valueOf. It feeds both tile 8 and the
        // third highlighted value.
        int humidity = WeatherUtils.humidityPercent;
        String humidityStr = String.valueOf(humidity);

        UnitFormatter fmt13 = getFormatter();
        String dewPointStr = fmt13.formatTemperature(WeatherUtils.dewPointCelsius);

        UnitFormatter fmt14 = getFormatter();
        double weatherPressure = WeatherUtils.minTemperature;
        AppPreferences pSettings = fmt14.getSettings();
        // getSelectedIndex() picks the divisor: index 1 divides by 1609.34, and every other index,
        // 0 included, divides by 1000. For 10000.0 that is 10.0 or about 6.21 before
        // formatDecimal.
        int pIdx = pSettings.getSelectedIndex();
        String pressureStr;
        if (pIdx != 0) {
            if (pIdx != 1) {
                pressureStr = UnitFormatter.formatDecimal(weatherPressure / 1000.0);
            } else {
                pressureStr = UnitFormatter.formatDecimal(weatherPressure / 1609.34);
            }
        } else {
            pressureStr = UnitFormatter.formatDecimal(weatherPressure / 1000.0);
        }

        UnitFormatter fmt15 = getFormatter();
        // Formatted with formatPressure. Units entry 11 pairs this value with getPressureUnit().
        String precipitationStr = fmt15.formatPressure(WeatherUtils.precipitationMm);

        // The moon phase value gets formatDecimal only, with no unit conversion. It appears in
        // tile 12 with the "/11" unit.
        String moonPhaseStr = UnitFormatter.formatDecimal(WeatherUtils.moonPhase);

        Context ctx = this.appContext;
        // These helpers take the WeatherUtils fields exactly as passed: maxTemperature drives the
        // label, sunriseHour the direction text and sunsetHour the peak speed. maxTemperature also
        // feeds tile 5's icon, title line and subtitle further down.
        String beaufortLabel = app.weather.util.WeatherUtils.getBeaufortLabel(ctx, WeatherUtils.maxTemperature);
        String windDirectionLabel = app.weather.util.WeatherUtils.getWindDirectionLabel(ctx, WeatherUtils.sunriseHour);
        String peakSpeedStr = getFormatter().formatSpeed(WeatherUtils.sunsetHour);
        // The condition icon is chosen from uvIndexLevel together with beaufortLevel. It is
        // published as WeatherHelper.pendingCount and AppConfig.weatherIconRes.
        int weatherIconRes = app.weather.util.WeatherUtils.getWeatherIconRes(WeatherUtils.uvIndexLevel, WeatherUtils.beaufortLevel);
        Map iconMap = IconResourceMap.openMeteoIcons;

        // Temperature icons are named temp_<n>, or temp_m<n> below zero
        StringBuilder builder;
        // Examples: a displayTemp of -4 produces "temp_m4" and 68 produces "temp_68". Math.abs
        // keeps the minus sign out of the name.
        if (displayTemp >= 0) {
            builder = new StringBuilder("temp_");
        } else {
            displayTemp = Math.abs(displayTemp);
            builder = new StringBuilder("temp_m");
        }
        int temperatureIconRes = IconResourceMap.getTempIconRes(builder.append(displayTemp).toString());

        // This text is published four times: WeatherHelper.textF, WeatherHelper.description,
        // AppConfig.uvText and AppConfig.uvDescription.
        String weatherText = app.weather.util.WeatherUtils.getOpenMeteoText(ctx, WeatherUtils.uvIndexLevel);
        // Joined as "<label>, <direction>" and published as AppConfig.summaryText.
        String windSummary = beaufortLabel + ", " + windDirectionLabel;
        // The lookup's second argument is true only when beaufortLevel is non-zero. The result
        // becomes AppConfig.uvLabel and also the shared photoQuery/defaultQuery value.
        String description = ((StringResolver) this.windFormatter.getValue())
                .lookupString(WeatherUtils.uvIndexLevel, WeatherUtils.beaufortLevel != 0);
        // The formatter's strings carry no degree sign, so one is appended to each temperature
        // text here.
        String currentTempText = tempStr + "\u00b0";
        String minTempText = historicMinStr + "\u00b0";
        String maxTempText = historicMaxStr + "\u00b0";
        String locationName = (String) this.location.getValue();
        // Builds "<location> <value>°" from the lazily resolved location name and the
        // feelsLikeCelsius reading.
        String feelsLikeText = locationName + " " + feelsLikeStr + "\u00b0";
        String timeZoneId = LocationInfo.timeZoneId;

        // The value is multiplied by 1000 before being wrapped in a Date, so the code treats it as
        // seconds since the epoch and Date receives milliseconds.
        long timestamp = WeatherUtils.startTimeNanos;
        DateFormat format;
        // Follows the device's 24-hour setting: "HH:mm" when it is on, otherwise a 12-hour clock
        // with an AM/PM marker.
        if (android.text.format.DateFormat.is24HourFormat(ctx)) {
            format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        } else {
            format = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        }
        // Formats the time in the location's zone rather than the device's. TimeZone.getTimeZone
        // returns GMT for an id it does not recognise.
        format.setTimeZone(TimeZone.getTimeZone(LocationInfo.timeZoneId));
        String timeText = format.format(new Date(timestamp * 1000L));

        // Tile k in this array lines up with titles[k], plainTitleList[k], subtitles[k],
        // values[k], units[k] and longTitles[k], so the same index must be used in all of them.
        // Only entries 5 and 6 depend on the reading.
        Integer[] icons = new Integer[13];
        double maxTemp = WeatherUtils.maxTemperature;
        int sunrise = WeatherUtils.sunriseHour;
        icons[0] = 2131230998;
        icons[1] = 2131231000;
        icons[2] = 2131231001;
        icons[3] = 2131231003;
        icons[4] = 2131230994;
        icons[5] = app.weather.util.WeatherUtils.getBeaufortIconRes(maxTemp);
        icons[6] = app.weather.util.WeatherUtils.getWindIconRes(sunrise);
        icons[7] = 2131231006;
        icons[8] = 2131230996;
        icons[9] = 2131230995;
        icons[10] = 2131231005;
        icons[11] = 2131230993;
        icons[12] = 2131231004;
        ArrayList iconList = CollectionsKt.arrayListOf(icons);

        // Entries 5 and 12 carry a second line, after "\n", with the Beaufort label for
        // maxTemperature and the UV text for moonPhase. The rest are single string resources.
        String[] titles = new String[13];
        double beaufortIn2 = WeatherUtils.maxTemperature;
        double uvIdxVal2 = WeatherUtils.moonPhase;
        String str26 = ResultUtils.getString(ctx, 2131886725);
        String str27 = ResultUtils.getString(ctx, 2131886667);
        String str26comb = str26 + "\n" + app.weather.util.WeatherUtils.getBeaufortLabel(ctx, beaufortIn2);
        String str27comb = str27 + "\n" + app.weather.util.WeatherUtils.getUvIndexText(ctx, uvIdxVal2);
        titles[0] = ResultUtils.getString(ctx, 2131886572);
        titles[1] = ResultUtils.getString(ctx, 2131886598);
        titles[2] = ResultUtils.getString(ctx, 2131886607);
        titles[3] = ResultUtils.getString(ctx, 2131886606);
        titles[4] = ResultUtils.getString(ctx, 2131886364);
        titles[5] = str26comb;
        titles[6] = ResultUtils.getString(ctx, 2131886723);
        titles[7] = ResultUtils.getString(ctx, 2131886724);
        titles[8] = ResultUtils.getString(ctx, 2131886453);
        titles[9] = ResultUtils.getString(ctx, 2131886408);
        titles[10] = ResultUtils.getString(ctx, 2131886670);
        titles[11] = ResultUtils.getString(ctx, 2131886353);
        titles[12] = str27comb;
        ArrayList titleList = CollectionsKt.arrayListOf(titles);

        // Uses the same 13 string resources in the same order as titles, with no second line on
        // entries 5 and 12.
        ArrayList plainTitleList = CollectionsKt.arrayListOf(new String[]{ResultUtils.getString(ctx, 2131886572),
                ResultUtils.getString(ctx, 2131886598), ResultUtils.getString(ctx, 2131886607),
                ResultUtils.getString(ctx, 2131886606), ResultUtils.getString(ctx, 2131886364),
                ResultUtils.getString(ctx, 2131886725), ResultUtils.getString(ctx, 2131886723),
                ResultUtils.getString(ctx, 2131886724), ResultUtils.getString(ctx, 2131886453),
                ResultUtils.getString(ctx, 2131886408), ResultUtils.getString(ctx, 2131886670),
                ResultUtils.getString(ctx, 2131886353), ResultUtils.getString(ctx, 2131886667)});

        // Only entries 5 and 12 are non-empty, and they repeat the labels appended to the titles.
        // All other entries are "" rather than null.
        String[] subtitles = new String[13];
        subtitles[0] = "";
        subtitles[1] = "";
        subtitles[2] = "";
        subtitles[3] = "";
        subtitles[4] = "";
        double maxTempIn2 = WeatherUtils.maxTemperature;
        double uvIdxVal3 = WeatherUtils.moonPhase;
        subtitles[5] = app.weather.util.WeatherUtils.getBeaufortLabel(ctx, maxTempIn2);
        subtitles[6] = "";
        subtitles[7] = "";
        subtitles[8] = "";
        subtitles[9] = "";
        subtitles[10] = "";
        subtitles[11] = "";
        subtitles[12] = app.weather.util.WeatherUtils.getUvIndexText(ctx, uvIdxVal3);
        ArrayList subtitleList = CollectionsKt.arrayListOf(subtitles);

        // The order follows the icons: gust, wind speed, visibility, cloud cover, snowfall,
        // max-temperature speed, direction label, peak speed, humidity, dew point, the divided
        // value, precipitation and moon phase.
        String[] values = new String[13];
        values[0] = windGustStr;
        values[1] = windSpeedStr;
        values[2] = visibilityStr;
        values[3] = cloudCoverStr;
        values[4] = snowfallStr;
        values[5] = maxTempStr;
        values[6] = windDirectionLabel;
        values[7] = peakSpeedStr;
        values[8] = humidityStr;
        values[9] = dewPointStr;
        values[10] = pressureStr;
        values[11] = precipitationStr;
        values[12] = moonPhaseStr;
        ArrayList valueList = CollectionsKt.arrayListOf(values);

        String[] units = new String[13];
        // Creates a separate UnitFormatter from the context instead of using getFormatter().
        // Entries 0 to 3 share the precipitation unit, and entry 12 is the literal "/11".
        UnitFormatter ufm = new UnitFormatter(ctx);
        String pUnit = ufm.getPrecipitationUnit();
        String speedUnit = ufm.getSpeedUnit();
        String lengthUnit = ufm.getLengthUnit();
        String temperatureUnit = ufm.getTemperatureUnit();
        units[0] = pUnit;
        units[1] = pUnit;
        units[2] = pUnit;
        units[3] = pUnit;
        units[4] = "%";
        units[5] = speedUnit;
        units[6] = "";
        units[7] = speedUnit;
        units[8] = "%";
        units[9] = "\u00b0";
        units[10] = ufm.getLongDistanceUnit();
        units[11] = ufm.getPressureUnit();
        units[12] = "/11";
        ArrayList unitList = CollectionsKt.arrayListOf(units);

        // Like titles, except that entries 5 and 12 join their parts on one line as "<title>
        // <separator> <label>", with spaces around the separator string resource.
        String[] longTitles = new String[13];
        double maxTempIn3 = WeatherUtils.maxTemperature;
        double uvIdxVal4 = WeatherUtils.moonPhase;
        String separatorLabel = ResultUtils.getString(ctx, 2131886410);
        String beaufortTitle = ResultUtils.getString(ctx, 2131886725);
        String uvTitle = ResultUtils.getString(ctx, 2131886667);
        String beaufortLongTitle = beaufortTitle + " " + separatorLabel + " " +
                app.weather.util.WeatherUtils.getBeaufortLabel(ctx, maxTempIn3);
        String uvLongTitle = uvTitle + " " + separatorLabel + " " +
                app.weather.util.WeatherUtils.getUvIndexText(ctx, uvIdxVal4);
        longTitles[0] = ResultUtils.getString(ctx, 2131886572);
        longTitles[1] = ResultUtils.getString(ctx, 2131886598);
        longTitles[2] = ResultUtils.getString(ctx, 2131886607);
        longTitles[3] = ResultUtils.getString(ctx, 2131886606);
        longTitles[4] = ResultUtils.getString(ctx, 2131886364);
        longTitles[5] = beaufortLongTitle;
        longTitles[6] = ResultUtils.getString(ctx, 2131886723);
        longTitles[7] = ResultUtils.getString(ctx, 2131886724);
        longTitles[8] = ResultUtils.getString(ctx, 2131886453);
        longTitles[9] = ResultUtils.getString(ctx, 2131886408);
        longTitles[10] = ResultUtils.getString(ctx, 2131886670);
        longTitles[11] = ResultUtils.getString(ctx, 2131886353);
        longTitles[12] = uvLongTitle;
        ArrayList longTitleList = CollectionsKt.arrayListOf(longTitles);

        // Three highlighted values: the first non-zero of the three amounts, then the two fixed ones
        double windSpeedMsCond = WeatherUtils.visibilityKm;
        double windSpeedMs2 = WeatherUtils.windSpeedMs;
        double windGustSpeedCond = WeatherUtils.windGustSpeed;
        String[] set;
        // Example of the cascade: visibility 0.0, wind speed 0.0 and gust 2.5 select {windGustStr,
        // maxTempStr, humidityStr}. Only when all three are exactly 0.0 does snowfallStr lead.
        if (windSpeedMsCond == 0.0) {
            if (windSpeedMs2 == 0.0) {
                if (windGustSpeedCond == 0.0) {
                    set = new String[]{snowfallStr, maxTempStr, humidityStr};
                } else {
                    set = new String[]{windGustStr, maxTempStr, humidityStr};
                }
            } else {
                set = new String[]{windSpeedStr, maxTempStr, humidityStr};
            }
        } else {
            set = new String[]{visibilityStr, maxTempStr, humidityStr};
        }

        double windSpeedMsCond2 = WeatherUtils.visibilityKm;
        double windSpeedMs4 = WeatherUtils.windSpeedMs;
        double gustCond2 = WeatherUtils.windGustSpeed;
        int beaufWind = WeatherUtils.sunriseHour;
        Integer humidityIcon = 2131230996;
        Integer[] icons3;
        // Follows the same cascade as set, so the first icon is the resource used by that value's
        // tile in the 13-tile list: gust 2131230998, wind speed 2131231000, visibility 2131231001,
        // snowfall 2131230994. The second icon comes from the sunriseHour icon used for tile 6.
        // The third is tile 8's humidity icon.
        if (windSpeedMsCond2 == 0.0) {
            if (windSpeedMs4 == 0.0) {
                if (gustCond2 == 0.0) {
                    icons3 = new Integer[]{Integer.valueOf(2131230994),
                            Integer.valueOf(app.weather.util.WeatherUtils.getWindIconRes(beaufWind)), humidityIcon};
                } else {
                    icons3 = new Integer[]{Integer.valueOf(2131230998),
                            Integer.valueOf(app.weather.util.WeatherUtils.getWindIconRes(beaufWind)), humidityIcon};
                }
            } else {
                icons3 = new Integer[]{Integer.valueOf(2131231000),
                        Integer.valueOf(app.weather.util.WeatherUtils.getWindIconRes(beaufWind)), humidityIcon};
            }
        } else {
            icons3 = new Integer[]{Integer.valueOf(2131231001),
                    Integer.valueOf(app.weather.util.WeatherUtils.getWindIconRes(beaufWind)), humidityIcon};
        }

        double windSpeedMsCond3 = WeatherUtils.visibilityKm;
        double windSpeedMsCond3b = WeatherUtils.windSpeedMs;
        double windGustCond3 = WeatherUtils.windGustSpeed;
        // A fresh preferences lazy is built on every call, separate from this.settings, and read
        // twice below for the length and speed labels.
        ServiceFactory2 sf = new ServiceFactory2(ctx, 2);
        Lazy preferences2 = LazyKt.lazy(sf);
        // readIntC() codes: 1 gives "mm", 2 gives "in", and 0 or any other value keeps "cm".
        int unitAa = ((AppPreferences) preferences2.getValue()).readIntC();
        String subLabel3 = "cm";
        if (unitAa != 0) {
            if (unitAa != 1) {
                if (unitAa == 2) {
                    subLabel3 = "in";
                }
            } else {
                subLabel3 = "mm";
            }
        }

        // getSpeedUnit() codes: 0 gives "m/s", 2 gives "mph", and any other value gives "km/h".
        int aaVal = ((AppPreferences) preferences2.getValue()).getSpeedUnit();
        String speedLabel;
        if (aaVal != 0) {
            speedLabel = "km/h";
            if (aaVal != 1 && aaVal == 2) {
                speedLabel = "mph";
            }
        } else {
            speedLabel = "m/s";
        }

        String[] arr3;
        // The first unit is "%" only when all three amounts are 0.0, which is the case where
        // snowfallStr leads set. Any non-zero amount gets the length label. The speed label and
        // "%" always follow, matching maxTempStr and humidityStr.
        if (windSpeedMsCond3 == 0.0) {
            if (windSpeedMsCond3b == 0.0) {
                if (windGustCond3 == 0.0) {
                    arr3 = new String[]{"%", speedLabel, "%"};
                } else {
                    arr3 = new String[]{subLabel3, speedLabel, "%"};
                }
            } else {
                arr3 = new String[]{subLabel3, speedLabel, "%"};
            }
        } else {
            arr3 = new String[]{subLabel3, speedLabel, "%"};
        }

        // State updates
        WeatherHelper.pendingCount = weatherIconRes;
        // The WeatherHelper fields are assigned on every call, before the settings gate, so they
        // update even when the publication below is skipped.
        WeatherHelper.textD = currentTempText;
        WeatherHelper.textE = feelsLikeText;
        WeatherHelper.textF = weatherText;
        WeatherHelper.textG = timeZoneId;
        // The style 7 widget and its preview read the same four values under these names.
        WeatherHelper.title = currentTempText;
        WeatherHelper.weather = feelsLikeText;
        WeatherHelper.description = weatherText;
        WeatherHelper.timeZone = timeZoneId;

        // Gate for publication. When getMaxRetries() is anything but 0, every value built above is
        // dropped and the AppConfig, ItemLists and IconTables fields keep their previous contents.
        if (((AppPreferences) this.settings.getValue()).getMaxRetries() == 0) {
            AppConfig.uvLabel = description;
            AppConfig.photoQuery = AppConfig.defaultQuery = description;   // the photo id the photo widgets read
            AppConfig.weatherIconRes = weatherIconRes;
            AppConfig.temperatureIconRes = temperatureIconRes;
            AppConfig.currentTempText = currentTempText;
            // The min and max texts are published as the first and second temperature texts. Each
            // is "--°" when its buffer was empty.
            AppConfig.firstTempUnitText = minTempText;
            AppConfig.secondTempUnitText = maxTempText;
            AppConfig.temperatureText = feelsLikeText;
            AppConfig.timeText = timeText;
            AppConfig.timeZoneId = timeZoneId;
            AppConfig.uvText = weatherText;
            AppConfig.uvDescription = weatherText;
            AppConfig.emptyText = "";
            AppConfig.summaryText = windSummary;
            // The seven parallel 13-item lists are published together so that readers can index
            // them in step.
            ItemLists.items1 = iconList;
            ItemLists.items2 = titleList;
            ItemLists.items3 = plainTitleList;
            ItemLists.items4 = longTitleList;
            ItemLists.items5 = subtitleList;
            ItemLists.items6 = valueList;
            ItemLists.items7 = unitList;
            // The three-item arrays from the highlight cascade: icons, values and units.
            IconTables.iconIds = icons3;
            IconTables.titles = set;
            IconTables.subtitles = arr3;
            // These calls read the AppConfig fields just assigned, so they must stay after the
            // assignments. Moving them earlier would show the previous update's values.
            AppConfig.showTemperature(AppConfig.currentTempText);
            AppConfig.showCard(AppConfig.firstTempUnitText, AppConfig.secondTempUnitText, AppConfig.uvDescription, AppConfig.summaryText, AppConfig.weatherIconRes, AppConfig.temperatureIconRes, AppConfig.timeText, AppConfig.timeZoneId, AppConfig.temperatureText);
        }
    }

    /**
     * For each index of BufferPool.getDoubleBuffer(), formats that entry's readings into text,
     * numeric twins, labels and 8-tile lists. When the gate allows, it writes them into slot i of
     * the LabelTables, ListGroups and DefaultBufferB arrays.
     */
    public final void updateHourlyForecast() {
        // Every other BufferPool array read below, and every destination array, must be at least
        // this long, because each is indexed by the same i. An empty buffer skips the loop and
        // writes nothing.
        int length = BufferPool.getDoubleBuffer().length;
        for (int i = 0; i < length; i++) {
            UnitFormatter fmt = getFormatter();
            String tempStr = fmt.formatTemperature(BufferPool.getDoubleBuffer()[i]);

            UnitFormatter fmt2 = getFormatter();
            String temp2Str = fmt2.formatTemperature(BufferPool.getDoubleBuffer2()[i]);

            Lazy codeArr = BufferPool.intBuffer2;
            // The integer at i is shown as plain text and later cast to float for the numeric
            // twin, with no unit conversion.
            int code = ((Integer[]) codeArr.getValue())[i];
            String codeStr = String.valueOf(code);

            UnitFormatter fmt4 = getFormatter();
            Lazy windVal = BufferPool.doubleBuffer9;
            String windStr = fmt4.formatLength(((Double[]) windVal.getValue())[i]);

            UnitFormatter fmt5 = getFormatter();
            Lazy gustArr = BufferPool.doubleBuffer8;
            String gustStr = fmt5.formatLength(((Double[]) gustArr.getValue())[i]);

            UnitFormatter fmt6 = getFormatter();
            Lazy pArr = BufferPool.doubleBuffer10;
            String pressureStr = fmt6.formatLengthValue(((Double[]) pArr.getValue())[i]);

            UnitFormatter fmt7 = getFormatter();
            String windCurrStr = fmt7.formatSpeed(BufferPool.getDoubleBuffer12()[i]);

            Context ctx = this.appContext;
            String wcLabel = app.weather.util.WeatherUtils.getBeaufortLabel(ctx, BufferPool.getDoubleBuffer12()[i]);

            Lazy dirArr = BufferPool.intBuffer3;
            String dirLabel = app.weather.util.WeatherUtils.getWindDirectionLabel(ctx,
                    ((Integer[]) dirArr.getValue())[i]);

            UnitFormatter fmt8 = getFormatter();
            Lazy wv2 = BufferPool.doubleBuffer13;
            String dirStr = fmt8.formatSpeed(((Double[]) wv2.getValue())[i]);

            double u5 = BufferPool.getDoubleBuffer5()[i];
            // Formatted with formatDecimal only. The unit list pairs it with "/11".
            String u5Str = UnitFormatter.formatDecimal(u5);

            // The numeric counterparts of the strings, taken from the formatter's convert*
            // methods. DefaultBufferB stores each one next to its string at the same index.
            float tempF = getFormatter().convertTemperature(BufferPool.getDoubleBuffer()[i]);
            float temp2F = getFormatter().convertTemperature(BufferPool.getDoubleBuffer2()[i]);
            int codeAgain = ((Integer[]) codeArr.getValue())[i];
            float codeF = codeAgain;
            float windF = getFormatter().convertLength(((Double[]) windVal.getValue())[i]);
            float gustF = getFormatter().convertLength(((Double[]) gustArr.getValue())[i]);
            float pF = getFormatter().convertLengthForDisplay(((Double[]) pArr.getValue())[i]);
            float wcF = getFormatter().convertSpeed(BufferPool.getDoubleBuffer12()[i]);
            float wdF = getFormatter().convertSpeed(((Double[]) wv2.getValue())[i]);
            double u5Value = BufferPool.getDoubleBuffer5()[i];
            float u5F = (float) u5Value;

            // Codes 0-2 have separate day icons
            int weatherCode = BufferPool.getIntBuffer()[i];
            String assetName;
            // Example: code 1 looks up "openmeteo_weather_1_d" and code 61 looks up
            // "openmeteo_weather_61".
            if (weatherCode != 0 && weatherCode != 1 && weatherCode != 2) {
                assetName = "openmeteo_weather_" + weatherCode;
            } else {
                assetName = "openmeteo_weather_" + weatherCode + "_d";
            }
            Map iconMap = IconResourceMap.openMeteoIcons;
            Integer iconEntry = (Integer) IconResourceMap.openMeteoIcons.get(assetName);
            // A code with no entry in the map yields icon resource 0 rather than throwing.
            int iconRes = iconEntry != null ? iconEntry.intValue() : 0;

            String wcText = app.weather.util.WeatherUtils.getOpenMeteoText(ctx, BufferPool.getIntBuffer()[i]);
            String summary = wcLabel + ", " + dirLabel;

            StringResolver resolver = (StringResolver) this.windFormatter.getValue();
            // Here the second argument is always true, whereas the current-conditions lookup
            // passes beaufortLevel != 0.
            String unitHint = resolver.lookupString(BufferPool.getIntBuffer()[i], true);

            // With "12" and "8": tempStrC is "12°", codeStrC is "/ 8°", swC is "12°/8°" and swC2
            // is "12° / 8°".
            String tempStrC = tempStr + "\u00b0";
            String temp2StrC = temp2Str + "\u00b0";
            String codeStrC = "/ " + temp2Str + "\u00b0";
            String swC = tempStrC + "/" + temp2StrC;
            String swC2 = tempStrC + " / " + temp2StrC;

            long tsLong = BufferPool.getLongBuffer()[i];
            // The entry's timestamp is treated as seconds, as above, and shown as day, full month
            // and full weekday in the location's zone. A new formatter is built for each index.
            java.text.DateFormat df1 = new java.text.SimpleDateFormat("dd MMMM EEEE", java.util.Locale.getDefault());
            df1.setTimeZone(java.util.TimeZone.getTimeZone(LocationInfo.timeZoneId));
            java.util.Date d1 = new java.util.Date(tsLong * 1000L);
            String dateStr = df1.format(d1);

            long tsLong2 = BufferPool.getLongBuffer()[i];
            java.text.DateFormat df2 = new java.text.SimpleDateFormat("EEEE", java.util.Locale.getDefault());
            df2.setTimeZone(java.util.TimeZone.getTimeZone(LocationInfo.timeZoneId));
            java.util.Date d2 = new java.util.Date(tsLong2 * 1000L);
            String dayOfWeek = df2.format(d2);

            long tsLong3 = BufferPool.getLongBuffer()[i];
            // The short weekday goes both to LabelTables.labels12 and to
            // DefaultBufferB.emptyStrings1.
            java.text.DateFormat df3 = new java.text.SimpleDateFormat("EEE", java.util.Locale.getDefault());
            df3.setTimeZone(java.util.TimeZone.getTimeZone(LocationInfo.timeZoneId));
            java.util.Date d3 = new java.util.Date(tsLong3 * 1000L);
            String shortDay = df3.format(d3);

            // Eight tiles: icon k lines up with titleList[k], subtitleList[k], valueList[k] and
            // unitList[k]. Entries 4 and 5 depend on this entry's speed and direction.
            Integer[] icons = new Integer[8];
            double wsVal = BufferPool.getDoubleBuffer12()[i];
            int dirHrly = ((Integer[]) dirArr.getValue())[i];
            icons[0] = 2131230997;
            icons[1] = 2131230998;
            icons[2] = 2131231000;
            icons[3] = 2131231001;
            icons[4] = app.weather.util.WeatherUtils.getBeaufortIconRes(wsVal);
            icons[5] = app.weather.util.WeatherUtils.getWindIconRes(dirHrly);
            icons[6] = 2131231006;
            icons[7] = 2131231004;
            ArrayList iconList = CollectionsKt.arrayListOf(icons);

            ArrayList titleList = CollectionsKt.arrayListOf(new String[]{ResultUtils.getString(ctx, 2131886564),
                    ResultUtils.getString(ctx, 2131886572), ResultUtils.getString(ctx, 2131886598),
                    ResultUtils.getString(ctx, 2131886607), ResultUtils.getString(ctx, 2131886725),
                    ResultUtils.getString(ctx, 2131886723), ResultUtils.getString(ctx, 2131886724),
                    ResultUtils.getString(ctx, 2131886667)});

            // Only entries 4 (Beaufort label) and 7 (UV text) are non-empty.
            String[] hrlySubtitle = new String[8];
            hrlySubtitle[0] = "";
            hrlySubtitle[1] = "";
            hrlySubtitle[2] = "";
            hrlySubtitle[3] = "";
            double wsNowCond = BufferPool.getDoubleBuffer12()[i];
            double u5NowCond = BufferPool.getDoubleBuffer5()[i];
            hrlySubtitle[4] = app.weather.util.WeatherUtils.getBeaufortLabel(ctx, wsNowCond);
            hrlySubtitle[5] = "";
            hrlySubtitle[6] = "";
            hrlySubtitle[7] = app.weather.util.WeatherUtils.getUvIndexText(ctx, u5NowCond);
            ArrayList subtitleList = CollectionsKt.arrayListOf(hrlySubtitle);

            // The order follows the icons: code, gust, wind, the formatLengthValue reading, speed,
            // direction, second speed and the decimal value.
            ArrayList valueList = CollectionsKt.arrayListOf(new String[]{codeStr, gustStr, windStr, pressureStr,
                    windCurrStr, dirLabel, dirStr, u5Str});

            // A new preferences lazy is created on every loop pass, so changes to the preferences
            // during the loop can show up in later entries.
            ServiceFactory2 spf = new ServiceFactory2(ctx, 2);
            Lazy prefs2 = LazyKt.lazy(spf);
            // Same codes as in updateCurrentWeather: 1 gives "mm", 2 gives "in", anything else
            // gives "cm".
            int lenSetting = ((AppPreferences) prefs2.getValue()).readIntC();
            String lenUnit = "cm";
            if (lenSetting != 0) {
                if (lenSetting != 1) {
                    if (lenSetting == 2) {
                        lenUnit = "in";
                    }
                } else {
                    lenUnit = "mm";
                }
            }
            // 0 gives "m/s", 2 gives "mph", and any other value gives "km/h".
            int speedSetting = ((AppPreferences) prefs2.getValue()).getSpeedUnit();
            String speedUnit;
            if (speedSetting != 0) {
                if (speedSetting != 1 && speedSetting == 2) {
                    speedUnit = "mph";
                } else {
                    speedUnit = "km/h";
                }
            } else {
                speedUnit = "m/s";
            }
            // Entries 1 to 3 share the length unit. Entry 5 is blank because its value is a
            // direction label.
            ArrayList unitList = CollectionsKt.arrayListOf(new String[]{"%", lenUnit, lenUnit, lenUnit, speedUnit,
                    "", speedUnit, "/11"});

            // The gate is checked on every iteration, so a settings change during the loop can
            // stop publication part way through, leaving earlier slots updated and later ones not.
            if (((AppPreferences) this.settings.getValue()).getMaxRetries() == 0) {
                LabelTables.labels1[i] = unitHint;
                LabelTables.counts2[i] = iconRes;
                LabelTables.labels3[i] = tempStrC;
                LabelTables.labels4[i] = temp2StrC;
                LabelTables.labels5[i] = codeStrC;
                LabelTables.labels6[i] = swC;
                LabelTables.labels7[i] = swC2;
                LabelTables.labels8[i] = wcText;
                LabelTables.labels9[i] = summary;
                LabelTables.labels10[i] = dateStr;
                LabelTables.labels11[i] = dayOfWeek;
                LabelTables.labels12[i] = shortDay;
                ListGroups.groups1[i] = iconList;
                ListGroups.groups2[i] = titleList;
                ListGroups.groups3[i] = subtitleList;
                ListGroups.groups4[i] = valueList;
                ListGroups.groups5[i] = unitList;
                // Each string/float pair at index i describes one quantity: the string is
                // formatted for display and the float is its converted number.
                DefaultBufferB.emptyStrings1[i] = shortDay;
                DefaultBufferB.emptyStrings2[i] = tempStrC;
                DefaultBufferB.zeroFloats1[i] = tempF;
                DefaultBufferB.emptyStrings3[i] = temp2StrC;
                DefaultBufferB.zeroFloats2[i] = temp2F;
                DefaultBufferB.emptyStrings4[i] = codeStr;
                DefaultBufferB.zeroFloats3[i] = codeF;
                DefaultBufferB.emptyStrings5[i] = gustStr;
                DefaultBufferB.zeroFloats4[i] = gustF;
                DefaultBufferB.emptyStrings6[i] = windStr;
                DefaultBufferB.zeroFloats5[i] = windF;
                DefaultBufferB.emptyStrings7[i] = pressureStr;
                DefaultBufferB.zeroFloats6[i] = pF;
                DefaultBufferB.emptyStrings8[i] = windCurrStr;
                DefaultBufferB.zeroFloats7[i] = wcF;
                DefaultBufferB.emptyStrings9[i] = dirStr;
                DefaultBufferB.zeroFloats8[i] = wdF;
                DefaultBufferB.emptyStrings10[i] = u5Str;
                DefaultBufferB.zeroFloats9[i] = u5F;
            }
        }
    }

    /**
     * Does the same as updateHourlyForecast, but over the UnitTables arrays, with 14 tiles per
     * entry. It computes numeric twins for the snow, divided and pressure-style values by its own
     * arithmetic, and publishes into StringDefaults, ListPools and DefaultBufferC.
     */
    public final void updateDailyForecast() {
        // The entry count comes from getTableL2(). Every other UnitTables array read below, and
        // every destination array, must hold at least that many elements.
        int days = UnitTables.getTableL2().length;
        for (int i = 0; i < days; i++) {
            UnitFormatter fmt = getFormatter();
            String tempStr = fmt.formatTemperature(UnitTables.getTableL2()[i]);

            UnitFormatter fmt2 = getFormatter();
            String temp2Str = fmt2.formatTemperature(((Double[]) UnitTables.tableM5.getValue())[i]);

            int code = ((Integer[]) UnitTables.tableM6.getValue())[i];
            String codeStr = String.valueOf(code);

            UnitFormatter fmt4 = getFormatter();
            String windStr = fmt4.formatLength(((Double[]) UnitTables.tableM9.getValue())[i]);

            UnitFormatter fmt5 = getFormatter();
            String gustStr = fmt5.formatLength(((Double[]) UnitTables.tableM8.getValue())[i]);

            UnitFormatter fmt6 = getFormatter();
            String precipStr = fmt6.formatLengthValue(((Double[]) UnitTables.tableM10.getValue())[i]);

            UnitFormatter fmt7 = getFormatter();
            // The text comes from formatLengthInUnits. Its float twin is computed by hand further
            // down using the readIntC code.
            String snowStr = fmt7.formatLengthInUnits(((Double[]) UnitTables.tableL11.getValue())[i]);

            int uv = ((Integer[]) UnitTables.tableM12.getValue())[i];
            String uvStr = String.valueOf(uv);

            UnitFormatter fmt9 = getFormatter();
            String windStr2 = fmt9.formatSpeed(UnitTables.getTableL5()[i]);

            Context ctx = this.appContext;
            String beaufortLabelStr = app.weather.util.WeatherUtils.getBeaufortLabel(ctx,
                    UnitTables.getTableL5()[i]);

            String dirLabel = app.weather.util.WeatherUtils.getWindDirectionLabel(ctx,
                    ((Integer[]) UnitTables.tableL9.getValue())[i]);

            UnitFormatter fmt10 = getFormatter();
            String wspStr = fmt10.formatSpeed(((Double[]) UnitTables.tableL15.getValue())[i]);

            int uvDirVal = ((Integer[]) UnitTables.tableL14.getValue())[i];
            String uvdirStr = String.valueOf(uvDirVal);

            UnitFormatter fmt12 = getFormatter();
            String dewPtStr = fmt12.formatTemperature(((Double[]) UnitTables.tableL26.getValue())[i]);

            // Same divisor rule as the current reading: index 1 divides by 1609.34, otherwise by
            // 1000.
            UnitFormatter fmt13 = getFormatter();
            double pres = ((Double[]) UnitTables.tableM16.getValue())[i];
            AppPreferences p13 = fmt13.getSettings();
            int aa10 = p13.getSelectedIndex();
            String presStr;
            if (aa10 != 0) {
                if (aa10 != 1) {
                    presStr = UnitFormatter.formatDecimal(pres / 1000.0);
                } else {
                    presStr = UnitFormatter.formatDecimal(pres / 1609.34);
                }
            } else {
                presStr = UnitFormatter.formatDecimal(pres / 1000.0);
            }

            UnitFormatter fmt14 = getFormatter();
            String prateStr = fmt14.formatPressure(((Double[]) UnitTables.tableM3.getValue())[i]);

            double u5val = UnitTables.getTableM0()[i];
            String u5valStr = UnitFormatter.formatDecimal(u5val);

            float tempFloat = getFormatter().convertTemperature(UnitTables.getTableL2()[i]);
            float temp2Float = getFormatter().convertTemperature(((Double[]) UnitTables.tableM5.getValue())[i]);
            int codeAgain = ((Integer[]) UnitTables.tableM6.getValue())[i];
            float windFloat = getFormatter().convertLength(((Double[]) UnitTables.tableM9.getValue())[i]);
            Double gustValue = ((Double[]) UnitTables.tableM8.getValue())[i];
            float codeFloat = codeAgain;
            float gustFloat = getFormatter().convertLength(gustValue);
            float precipFloat = getFormatter().convertLengthForDisplay(((Double[]) UnitTables.tableM10.getValue())[i]);

            // Snow amount in the selected length unit
            UnitFormatter fmtSnow = getFormatter();
            // Scaling by the readIntC code that picks cm, mm or in elsewhere: 1 multiplies by
            // 1000, 2 by 39.3701, and 0 or anything else by 100. A raw 0.05 becomes 50.0, about
            // 1.97, or 5.0.
            double snowRaw = ((Double[]) UnitTables.tableL11.getValue())[i];
            int lengthSetting = fmtSnow.getSettings().readIntC();
            double snowScaled;
            if (lengthSetting != 0) {
                if (lengthSetting == 1) {
                    snowScaled = snowRaw * 1000.0;
                } else if (lengthSetting == 2) {
                    snowScaled = snowRaw * 39.3701;
                } else {
                    snowScaled = snowRaw * 100.0;
                }
            } else {
                snowScaled = snowRaw * 100.0;
            }
            float snowFloat = (float) snowScaled;

            int uvAgain = ((Integer[]) UnitTables.tableM12.getValue())[i];
            float uvFloat = uvAgain;
            float wsFloat = getFormatter().convertSpeed(UnitTables.getTableL5()[i]);
            float wspFloat = getFormatter().convertSpeed(((Double[]) UnitTables.tableL15.getValue())[i]);
            int uvDirAgain = ((Integer[]) UnitTables.tableL14.getValue())[i];
            float uvdirFloat = uvDirAgain;
            float dewPtFloat = getFormatter().convertTemperature(((Double[]) UnitTables.tableL26.getValue())[i]);

            UnitFormatter fmtPres = getFormatter();
            double presRaw = ((Double[]) UnitTables.tableM16.getValue())[i];
            int distanceSetting = fmtPres.getSettings().getSelectedIndex();
            // Mirrors presStr: the condition reduces to distanceSetting == 1. For 24000.0 that
            // gives about 14.91, and 24.0 for every other index.
            float presFloat = (float) (distanceSetting != 0 && distanceSetting == 1
                    ? presRaw / 1609.34 : presRaw / 1000.0);

            // Pressure in the selected unit; settings 1 and 2 keep the raw value
            UnitFormatter fmtPrate = getFormatter();
            double prateRaw = ((Double[]) UnitTables.tableM3.getValue())[i];
            // Example with 1013.0: index 0 gives 101300.0, 3 gives about 759.81, 4 gives about
            // 29.91, 5 gives about 14.69, and indexes 1, 2 or anything above 5 leave 1013.0.
            int pressureSetting = fmtPrate.getSettings().getPressureIndex();
            if (pressureSetting != 0) {
                if (pressureSetting != 1 && pressureSetting != 2) {
                    double factor;
                    if (pressureSetting != 3) {
                        if (pressureSetting != 4) {
                            if (pressureSetting == 5) {
                                factor = 0.0145038;
                                prateRaw *= factor;
                            }
                        } else {
                            factor = 0.02953;
                            prateRaw *= factor;
                        }
                    } else {
                        factor = 0.750062;
                        prateRaw *= factor;
                    }
                }
            } else {
                prateRaw *= 100.0;
            }
            float prateFloat = (float) prateRaw;

            double u5Again = UnitTables.getTableM0()[i];

            int wCode = UnitTables.getTableL22()[i];
            // Unlike the other series, which looks icons up by asset name, this one gets its icon
            // from getWeatherIconRes using this entry's code and the tableM2 value.
            int iconRes = app.weather.util.WeatherUtils.getWeatherIconRes(
                    wCode, ((Integer[]) UnitTables.tableM2.getValue())[i]);
            String wcText = app.weather.util.WeatherUtils.getOpenMeteoText(ctx, UnitTables.getTableL22()[i]);
            String summary = beaufortLabelStr + ", " + dirLabel;

            StringResolver resolver = (StringResolver) this.windFormatter.getValue();
            Integer dailyCode = UnitTables.getTableL22()[i];
            float u5Float = (float) u5Again;
            // The flag is true when tableM2 at i is non-zero, and the same value was used for the
            // icon above.
            String unitHint = resolver.lookupString(dailyCode,
                    ((Integer[]) UnitTables.tableM2.getValue())[i].intValue() != 0);

            String tempStrC = tempStr + "\u00b0";
            String temp2StrC = temp2Str + "\u00b0";
            String locName = (String) this.location.getValue();
            // Built as "<location> <second temperature>°" and published as StringDefaults.units.
            String locStr = locName + " " + temp2Str + "\u00b0";

            long tsD0 = UnitTables.getTableL0()[i];
            // Four time texts come from the same timestamp, in seconds, in the location's zone.
            // Each has a 24-hour pattern and a 12-hour pattern, chosen by the device setting at
            // every use.
            java.text.DateFormat dfDailyHour = new java.text.SimpleDateFormat(
                    android.text.format.DateFormat.is24HourFormat(ctx) ? "HH:mm" : "ha",
                    java.util.Locale.getDefault());
            dfDailyHour.setTimeZone(java.util.TimeZone.getTimeZone(LocationInfo.timeZoneId));
            String hourStrDaily = dfDailyHour.format(new java.util.Date(tsD0 * 1000L));

            long tsD0b = UnitTables.getTableL0()[i];
            java.text.DateFormat dfDailyDate = new java.text.SimpleDateFormat(
                    android.text.format.DateFormat.is24HourFormat(ctx) ? "dd MMM EEE HH:mm" : "dd MMM EEE hh:mm a",
                    java.util.Locale.getDefault());
            dfDailyDate.setTimeZone(java.util.TimeZone.getTimeZone(LocationInfo.timeZoneId));
            String hourDateStr = dfDailyDate.format(new java.util.Date(tsD0b * 1000L));

            long tsD0c = UnitTables.getTableL0()[i];
            java.text.DateFormat dfDailyDateS = new java.text.SimpleDateFormat(
                    android.text.format.DateFormat.is24HourFormat(ctx) ? "HH:mm" : "hh a",
                    java.util.Locale.getDefault());
            dfDailyDateS.setTimeZone(java.util.TimeZone.getTimeZone(LocationInfo.timeZoneId));
            String shortDateStr = dfDailyDateS.format(new java.util.Date(tsD0c * 1000L));

            long tsD0d = UnitTables.getTableL0()[i];
            java.text.DateFormat dfDailyHinge = new java.text.SimpleDateFormat(
                    android.text.format.DateFormat.is24HourFormat(ctx) ? "HH" : "hh a",
                    java.util.Locale.getDefault());
            dfDailyHinge.setTimeZone(java.util.TimeZone.getTimeZone(LocationInfo.timeZoneId));
            String hingeStr = dfDailyHinge.format(new java.util.Date(tsD0d * 1000L));

            // Fourteen tiles: icon k lines up with titleList[k], subtitleList[k], valueList[k] and
            // unitList[k]. Only entries 6 and 7 depend on this entry.
            Integer[] dailyIcons = new Integer[14];
            double wsNowM0 = UnitTables.getTableL5()[i];
            int wsNowMuni = ((Integer[]) UnitTables.tableL9.getValue())[i];
            dailyIcons[0] = 2131230997;
            dailyIcons[1] = 2131230998;
            dailyIcons[2] = 2131231000;
            dailyIcons[3] = 2131231001;
            dailyIcons[4] = 2131231003;
            dailyIcons[5] = 2131230994;
            dailyIcons[6] = app.weather.util.WeatherUtils.getBeaufortIconRes(wsNowM0);
            dailyIcons[7] = app.weather.util.WeatherUtils.getWindIconRes(wsNowMuni);
            dailyIcons[8] = 2131231006;
            dailyIcons[9] = 2131230996;
            dailyIcons[10] = 2131230995;
            dailyIcons[11] = 2131231005;
            dailyIcons[12] = 2131230993;
            dailyIcons[13] = 2131231004;
            ArrayList iconList = CollectionsKt.arrayListOf(dailyIcons);

            ArrayList titleList = CollectionsKt.arrayListOf(new String[]{ResultUtils.getString(ctx, 2131886564),
                    ResultUtils.getString(ctx, 2131886572), ResultUtils.getString(ctx, 2131886598),
                    ResultUtils.getString(ctx, 2131886607), ResultUtils.getString(ctx, 2131886606),
                    ResultUtils.getString(ctx, 2131886364), ResultUtils.getString(ctx, 2131886725),
                    ResultUtils.getString(ctx, 2131886723), ResultUtils.getString(ctx, 2131886724),
                    ResultUtils.getString(ctx, 2131886453), ResultUtils.getString(ctx, 2131886408),
                    ResultUtils.getString(ctx, 2131886670), ResultUtils.getString(ctx, 2131886353),
                    ResultUtils.getString(ctx, 2131886667)});

            // Only entries 6 (Beaufort label for tableL5) and 13 (UV text for tableM0) are
            // non-empty.
            String[] dailySubtitles = new String[14];
            dailySubtitles[0] = "";
            dailySubtitles[1] = "";
            dailySubtitles[2] = "";
            dailySubtitles[3] = "";
            dailySubtitles[4] = "";
            dailySubtitles[5] = "";
            double wsSub = UnitTables.getTableL5()[i];
            double u5Sub = UnitTables.getTableM0()[i];
            dailySubtitles[6] = app.weather.util.WeatherUtils.getBeaufortLabel(ctx, wsSub);
            dailySubtitles[7] = "";
            dailySubtitles[8] = "";
            dailySubtitles[9] = "";
            dailySubtitles[10] = "";
            dailySubtitles[11] = "";
            dailySubtitles[12] = "";
            dailySubtitles[13] = app.weather.util.WeatherUtils.getUvIndexText(ctx, u5Sub);
            ArrayList subtitleList = CollectionsKt.arrayListOf(dailySubtitles);

            // Holds the fourteen formatted strings in tile order. The same strings go into
            // DefaultBufferC below, where each is paired with its float.
            ArrayList valueList = CollectionsKt.arrayListOf(new String[]{codeStr, gustStr, windStr, precipStr,
                    snowStr, uvStr, windStr2, dirLabel, wspStr, uvdirStr, dewPtStr, presStr, prateStr, u5valStr});

            // Uses a fresh UnitFormatter for the unit labels. Entries 1 to 4 share the
            // precipitation unit, entry 7 is blank for the direction label, and entry 13 is "/11".
            UnitFormatter fmtU2 = new UnitFormatter(ctx);
            String presUnit = fmtU2.getPrecipitationUnit();
            String speedUnit2 = fmtU2.getSpeedUnit();
            ArrayList unitList = CollectionsKt.arrayListOf(new String[]{"%", presUnit, presUnit, presUnit, presUnit,
                    "%", speedUnit2, "", speedUnit2, "%", "\u00b0", fmtU2.getLongDistanceUnit(),
                    fmtU2.getPressureUnit(), "/11"});

            // Checked on every iteration, as in the other series. When the check fails, slot i
            // keeps whatever it held before.
            if (((AppPreferences) this.settings.getValue()).getMaxRetries() == 0) {
                StringDefaults.names[i] = unitHint;
                StringDefaults.counts[i] = iconRes;
                StringDefaults.labels[i] = tempStrC;
                StringDefaults.units[i] = locStr;
                StringDefaults.hints[i] = wcText;
                StringDefaults.titles[i] = summary;
                StringDefaults.tags[i] = hourDateStr;
                StringDefaults.keys[i] = shortDateStr;
                StringDefaults.fallbacks[i] = hingeStr;
                ListPools.pendingLists[i] = iconList;
                ListPools.activeLists[i] = titleList;
                ListPools.readyLists[i] = subtitleList;
                ListPools.doneLists[i] = valueList;
                ListPools.errorLists[i] = unitList;
                // Slot 1 holds only the hour text. From slot 2 on, each string is paired with the
                // float of the same quantity, with the indices of the two arrays offset by one.
                DefaultBufferC.emptyStrings1[i] = hourStrDaily;
                DefaultBufferC.emptyStrings2[i] = tempStrC;
                DefaultBufferC.zeroFloats1[i] = tempFloat;
                DefaultBufferC.emptyStrings3[i] = temp2StrC;
                DefaultBufferC.zeroFloats2[i] = temp2Float;
                DefaultBufferC.emptyStrings4[i] = codeStr;
                DefaultBufferC.zeroFloats3[i] = codeFloat;
                DefaultBufferC.emptyStrings5[i] = gustStr;
                DefaultBufferC.zeroFloats4[i] = gustFloat;
                DefaultBufferC.emptyStrings6[i] = windStr;
                DefaultBufferC.zeroFloats5[i] = windFloat;
                DefaultBufferC.emptyStrings7[i] = precipStr;
                DefaultBufferC.zeroFloats6[i] = precipFloat;
                DefaultBufferC.emptyStrings8[i] = snowStr;
                DefaultBufferC.zeroFloats7[i] = snowFloat;
                DefaultBufferC.emptyStrings9[i] = uvStr;
                DefaultBufferC.zeroFloats8[i] = uvFloat;
                DefaultBufferC.emptyStrings10[i] = windStr2;
                DefaultBufferC.zeroFloats9[i] = wsFloat;
                DefaultBufferC.emptyStrings11[i] = wspStr;
                DefaultBufferC.zeroFloats10[i] = wspFloat;
                DefaultBufferC.emptyStrings12[i] = uvdirStr;
                DefaultBufferC.zeroFloats11[i] = uvdirFloat;
                DefaultBufferC.emptyStrings13[i] = dewPtStr;
                DefaultBufferC.zeroFloats12[i] = dewPtFloat;
                DefaultBufferC.emptyStrings14[i] = presStr;
                DefaultBufferC.zeroFloats13[i] = presFloat;
                DefaultBufferC.emptyStrings15[i] = prateStr;
                DefaultBufferC.zeroFloats14[i] = prateFloat;
                DefaultBufferC.emptyStrings16[i] = u5valStr;
                DefaultBufferC.zeroFloats15[i] = u5Float;
            }
        }
    }
}
