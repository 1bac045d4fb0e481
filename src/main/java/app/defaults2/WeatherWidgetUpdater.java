/*
 * Turns the raw weather values held in static fields of DateFormatter, ArrayDefaults and
 * ValueDefaults into display strings, parsed floats, icon resource ids and parallel label lists,
 * and publishes them into shared static tables such as AppConfig, ResultUtils, ItemLists,
 * IconTables, LabelTables, ListGroups, StringDefaults, ListPools, ArrayDefaultsW and
 * ArrayDefaultsX. Each update method reads its source fields, formats them through a lazily built
 * UnitConverter, date formats and label resources, and stores the results. Almost all writes
 * happen only when the settings object's getMaxRetries() returns 2. The daily and hourly methods
 * loop over their source arrays and fill slot i of each target array, so the source fields must be
 * filled before a call and the target arrays must be at least as long.
 */
package app.defaults2;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.defaults.ArrayDefaultsW;
import app.defaults.ArrayDefaultsX;
import app.defaults.ListGroups;
import app.defaults.LabelTables;
import app.defaults.IconTables;
import app.defaults.ItemLists;
import app.defaults.ListPools;
import app.defaults.ServiceFactory2;
import app.defaults.StringDefaults;
import app.defaults.UnitConverter;
import app.photos.AppPreferences;
import app.photos.IconResourceMap;
import app.remote.version.WeatherUtils;
import app.util2.DateFormatter;
import app.util3.FormatUtils;
import location.LocationInfo;
import config.AppConfig;
import results.ResultUtils;
import lists.ViewFinder;
import kotlin.collections.CollectionsKt;
import cache.IntentHelper;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Owns a set of lazy providers shared by the three update methods. Each provider resolves once, on
 * its first getValue, and later calls return the cached value, so an instance can be kept and its
 * update methods called repeatedly without rebuilding converters, label arrays or date formats.
 */
public final class WeatherWidgetUpdater {

  public final Lazy unitsProvider;
  public final Lazy settingsProvider;
  public final String beaufortPrefix;
  /**
   * String array indexed by the Beaufort index computed in each update method, so it needs an
   * entry for every index that toBeaufortIndex can return.
   */
  public final Lazy beaufortNames;
  /**
   * Joined with '_' and the normalized wind direction to form the name passed to getWindIconRes,
   * the same way beaufortPrefix forms the Beaufort icon name.
   */
  public final String windPrefix;
  public final Lazy tempLabel;
  public final Lazy speedLabel;
  public final Lazy windFormatter;
  public final Lazy windLabel;
  public final Lazy unitLabel;
  /**
   * Resolves to a Boolean that decides, in every formatting step, which member of each 24h/12h
   * pair of date formats is used.
   */
  public final Lazy use24HourFormat;
  public final Lazy timeFormat24h;
  public final Lazy timeFormat12h;
  public final Lazy longDateFormat;
  public final Lazy mediumDateFormat;
  public final Lazy weekdayFormat;
  public final Lazy shortDateFormat24h;
  public final Lazy shortDateFormat12h;
  public final Lazy hourFormat24h;
  public final Lazy hourFormat12h;
  public final Lazy fullDateFormat24h;
  public final Lazy fullDateFormat12h;
  /**
   * Keeps the application context, not the caller's, so the instance does not hold on to a
   * shorter-lived context; it feeds label lookups and the factories below.
   */
  public final android.content.Context appContext;

  /**
   * Only registers lazy factories; nothing is resolved here, so construction stays cheap. The int
   * passed to ResourceFactory or ValueFactory selects what each factory builds, and the casts at
   * the use sites show the types: UnitConverter, WeatherConditionText, AppPreferences, String[],
   * String, Boolean and SimpleDateFormat.
   */
  public WeatherWidgetUpdater(android.content.Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Assigned before any factory is created, since each ResourceFactory receives this instance
    // and may read appContext when it is first resolved.
    this.appContext = context.getApplicationContext();
    this.unitsProvider = LazyKt.lazy(new ResourceFactory(this, 0));
    this.windFormatter = LazyKt.lazy(new ResourceFactory(this, 1));
    this.settingsProvider = LazyKt.lazy(new ResourceFactory(this, 2));
    this.beaufortPrefix = "beaufort";
    this.windPrefix = "wind";
    this.beaufortNames = LazyKt.lazy(new ResourceFactory(this, 3));
    this.windLabel = LazyKt.lazy(new ResourceFactory(this, 4));
    this.tempLabel = LazyKt.lazy(new ResourceFactory(this, 5));
    this.speedLabel = LazyKt.lazy(new ResourceFactory(this, 6));
    this.unitLabel = LazyKt.lazy(new ResourceFactory(this, 7));
    this.use24HourFormat = LazyKt.lazy(new ResourceFactory(this, 8));
    ValueFactory timeFormat24hFactory = new ValueFactory(3);
    this.timeFormat24h = LazyKt.lazy(timeFormat24hFactory);
    ValueFactory timeFormat12hFactory = new ValueFactory(4);
    this.timeFormat12h = LazyKt.lazy(timeFormat12hFactory);
    ValueFactory shortDate24hFactory = new ValueFactory(5);
    this.shortDateFormat24h = LazyKt.lazy(shortDate24hFactory);
    ValueFactory shortDate12hFactory = new ValueFactory(6);
    this.shortDateFormat12h = LazyKt.lazy(shortDate12hFactory);
    ValueFactory hourFormat24hFactory = new ValueFactory(7);
    this.hourFormat24h = LazyKt.lazy(hourFormat24hFactory);
    ValueFactory hourFormat12hFactory = new ValueFactory(8);
    this.hourFormat12h = LazyKt.lazy(hourFormat12hFactory);
    ValueFactory fullDate24hFactory = new ValueFactory(9);
    this.fullDateFormat24h = LazyKt.lazy(fullDate24hFactory);
    ValueFactory fullDate12hFactory = new ValueFactory(10);
    this.fullDateFormat12h = LazyKt.lazy(fullDate12hFactory);
    ValueFactory longDateFactory = new ValueFactory(11);
    this.longDateFormat = LazyKt.lazy(longDateFactory);
    ValueFactory mediumDateFactory = new ValueFactory(12);
    this.mediumDateFormat = LazyKt.lazy(mediumDateFactory);
    ValueFactory weekdayFactory = new ValueFactory(2);
    this.weekdayFormat = LazyKt.lazy(weekdayFactory);
  }

  /**
   * Returns the one UnitConverter held by unitsProvider; every call after the first reuses the
   * same object.
   */
  public final UnitConverter getUnits() {
    return (UnitConverter) this.unitsProvider.getValue();
  }

  public final boolean isUse24HourFormat() {
    return ((Boolean) this.use24HourFormat.getValue()).booleanValue();
  }

  /**
   * Formats the current conditions from DateFormatter. The ResultUtils fields are written on every
   * call, while the AppConfig, ItemLists and IconTables writes and the two AppConfig display calls
   * happen only when getMaxRetries() returns 2. All values are computed before that check,
   * whatever it returns.
   */
  public final void updateCurrentWeather() {
    // The formatted temperature is reused later: it gets a degree suffix for display and is parsed
    // as an integer to choose a temperature icon.
    String tempString = getUnits().formatTemperature(String.valueOf(DateFormatter.temperature));
    String feelsLikeString = getUnits().formatTemperature(String.valueOf(DateFormatter.feelsLike));
    // A nonzero isDay is treated as daytime when the condition text is chosen.
    String conditionText = ((WeatherConditionText) this.windFormatter.getValue()).getConditionText(DateFormatter.conditionCode, DateFormatter.isDay != 0);
    String temperatureDisplay = cache.IntentHelper.appendSuffix(tempString, "°");
    // Formatted from DateFormatter.maxTempC and later stored as AppConfig.dewPointDisplay; the
    // next line likewise formats minTempC into the value stored as AppConfig.maxTempDisplay.
    String dewPointDisplay = cache.IntentHelper.appendSuffix(getUnits().formatTemperature(String.valueOf(DateFormatter.maxTempC)), "°");
    String maxTempDisplay = cache.IntentHelper.appendSuffix(getUnits().formatTemperature(String.valueOf(DateFormatter.minTempC)), "°");
    String feelsLikeDisplay = FormatUtils.concatFour((String) this.tempLabel.getValue(), " ", feelsLikeString, "°");
    String timeZoneId = DateFormatter.timeZoneId;
    // The clock format is picked per call, so a change to the 24-hour setting shows up on the next
    // update only if that setting's lazy value had not yet been resolved.
    SimpleDateFormat timeFormat = isUse24HourFormat() ? (SimpleDateFormat) this.timeFormat24h.getValue() : (SimpleDateFormat) this.timeFormat12h.getValue();
    // The timestamp is rendered in the location's own zone id, with "--:--" passed as the fallback
    // text.
    String timeText = WeatherUtils.formatTimestamp(DateFormatter.timestamp, DateFormatter.timeZoneId, "--:--", timeFormat);
    String windDescription = DateFormatter.windDescription;
    // An empty wind description becomes "---", so the display never shows a blank field.
    if (windDescription.length() <= 0) {
      windDescription = "---";
    }
    int weatherIconRes = IconResourceMap.getWeatherApiIconRes(WeatherUtils.weatherIconName(DateFormatter.conditionCode, DateFormatter.isDay));
    String windSpeedStr = getUnits().formatSpeed(String.valueOf(DateFormatter.windSpeed));
    // Rounded wind speed for the Beaufort lookup; 0 when blank or not a number
    int windSpeedRounded;
    if (windSpeedStr.length() != 0) {
      try {
        windSpeedRounded = LocationInfo.roundToInt(Double.parseDouble(windSpeedStr));
      } catch (NumberFormatException e) {
        windSpeedRounded = 0;
      }
    } else {
      windSpeedRounded = 0;
    }
    // The index chosen here drives three things that must agree: the entry read from
    // beaufortNames, the "beaufort_" icon name and the combined wind labels. A speed string such
    // as "abc" falls to 0 above and gets the index for 0.
    int beaufortIndex = LocationInfo.toBeaufortIndex(windSpeedRounded);
    // The normalized direction is used only to build the wind icon name; the label shown to the
    // user is derived from the raw direction below.
    String normalizeWindDirection = WeatherUtils.normalizeWindDirection(DateFormatter.windDirection);
    Context context = this.appContext;
    Intrinsics.checkNotNullExpressionValue(context, "appContext");
    String windDirectionLabel = WeatherUtils.windDirectionLabel(context, DateFormatter.windDirection);
    String pressureString = getUnits().formatPressure(String.valueOf(DateFormatter.pressure));
    String precipitationString = getUnits().formatLength(String.valueOf(DateFormatter.precipitation));
    String valueHumidity = String.valueOf(DateFormatter.humidity);
    String valueCloudiness = String.valueOf(DateFormatter.cloudCover);
    String valueVisibility = getUnits().formatDistance(String.valueOf(DateFormatter.visibility));
    // UV is rounded to an int before conversion to text, so the value shown and the value given to
    // uvIndexLabel are the same whole number.
    String valueUvIndex = String.valueOf(LocationInfo.roundToInt(DateFormatter.uvIndex));
    String valueWindGust = getUnits().formatSpeed(String.valueOf(DateFormatter.windGust));
    String beaufortName = ((String[]) this.beaufortNames.getValue())[beaufortIndex];
    String uvDescription = WeatherUtils.uvIndexLabel(context, LocationInfo.roundToInt(DateFormatter.uvIndex));
    // Built by string concatenation, e.g. index 4 gives "beaufort_4"; the wind icon name below is
    // formed the same way from windPrefix.
    int beaufortIconRes = IconResourceMap.getBeaufortIconRes(this.beaufortPrefix + '_' + beaufortIndex);
    int windIconRes = IconResourceMap.getWindIconRes(this.windPrefix + '_' + normalizeWindDirection);
    String windCombined = cache.IntentHelper.joinWithSeparator((String) this.windLabel.getValue(), "\n", beaufortName);
    String speedCombined = cache.IntentHelper.joinWithSeparator((String) this.speedLabel.getValue(), "\n", uvDescription);
    // Long forms of the wind and UV labels: label, unit label and description joined by single
    // spaces, used instead of the newline-joined forms above.
    String windLongLabel = FormatUtils.concatFive((String) this.windLabel.getValue(), " ", (String) this.unitLabel.getValue(), " ", beaufortName);
    String speedLongLabel = FormatUtils.concatFive((String) this.speedLabel.getValue(), " ", (String) this.unitLabel.getValue(), " ", uvDescription);
    String beaufortValue = cache.IntentHelper.joinWithSeparator(beaufortName, ", ", windDirectionLabel);
    Intrinsics.checkNotNullParameter(tempString, "tempString");
    // Chosen from the formatted temperature: "5" gives "temp_5", "-5" gives "temp_m5" through
    // Math.abs. Both "--" and any non-integer text such as "21.5" (which Integer.parseInt rejects)
    // get the same fixed fallback resource.
    int tempIcon;
    if (!tempString.equals("--")) {
      try {
        int intValue2 = Integer.parseInt(tempString);
        tempIcon = IconResourceMap.getTempIconRes(intValue2 >= 0 ? "temp_" + intValue2 : "temp_m" + Math.abs(intValue2));
      } catch (NumberFormatException e) {
        tempIcon = 2131230938;
      }
    } else {
      tempIcon = 2131230938;
    }
    // Nine entries that line up by position with items2 (titles), items3 (subtitles), items4
    // (values) and items5 (units): slot 2 is Beaufort icon, wind title, Beaufort name, wind speed
    // and speed unit, and slot 8 is the UV entries. Editing one list means editing the same slot
    // in all five.
    ArrayList iconIds = CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(2131230997), Integer.valueOf(2131230994), Integer.valueOf(beaufortIconRes), Integer.valueOf(windIconRes), Integer.valueOf(2131231006), Integer.valueOf(2131230996), Integer.valueOf(2131231005), Integer.valueOf(2131230993), Integer.valueOf(2131231004)});
    ArrayList items1 = ViewFinder.buildList(context, windCombined, speedCombined);
    ArrayList items2 = CollectionsKt.arrayListOf(new String[]{ResultUtils.getString(context, 2131886563), ResultUtils.getString(context, 2131886364), ResultUtils.getString(context, 2131886725), ResultUtils.getString(context, 2131886723), ResultUtils.getString(context, 2131886724), ResultUtils.getString(context, 2131886453), ResultUtils.getString(context, 2131886670), ResultUtils.getString(context, 2131886353), ResultUtils.getString(context, 2131886667)});
    Intrinsics.checkNotNullParameter(beaufortName, "descBeaufort");
    ArrayList items3 = CollectionsKt.arrayListOf(new String[]{"", "", beaufortName, "", "", "", "", "", uvDescription});
    ArrayList items4 = CollectionsKt.arrayListOf(new String[]{precipitationString, valueCloudiness, windSpeedStr, windDirectionLabel, valueWindGust, valueHumidity, valueVisibility, pressureString, valueUvIndex});
    // A fresh UnitConverter, separate from the lazy one, supplies only the unit suffixes for the
    // nine values.
    UnitConverter units = new UnitConverter(context);
    String str = units.speedUnit();
    String str2 = units.pressureUnit();
    String str3 = units.distanceUnit();
    // The last suffix turns the rounded UV value into a score out of 11, e.g. "7" and "/11".
    ArrayList items5 = CollectionsKt.arrayListOf(new String[]{units.lengthUnit(), "%", str, "", str, "%", str3, str2, "/11"});
    ArrayList items6 = ViewFinder.buildList(context, windLongLabel, speedLongLabel);
    Intrinsics.checkNotNullParameter(precipitationString, "valuePrecip");
    Intrinsics.checkNotNullParameter(valueHumidity, "valueHumidity");
    Intrinsics.checkNotNullParameter(valueCloudiness, "valueCloudiness");
    // Only the exact strings "0,00" and "0.00" count as no precipitation, covering both decimal
    // separators. In that case the three-item summary shows wind, humidity and cloudiness;
    // otherwise it shows precipitation, wind and humidity. numArr and strArr2 repeat the same test
    // so the three arrays stay aligned.
    String[] strArr = (precipitationString.equals("0,00") || precipitationString.equals("0.00")) ? new String[]{windSpeedStr, valueHumidity, valueCloudiness} : new String[]{precipitationString, windSpeedStr, valueHumidity};
    Integer[] numArr = (precipitationString.equals("0,00") || precipitationString.equals("0.00")) ? new Integer[]{Integer.valueOf(windIconRes), Integer.valueOf(2131230996), Integer.valueOf(2131230994)} : new Integer[]{Integer.valueOf(2131230997), Integer.valueOf(windIconRes), Integer.valueOf(2131230996)};
    // A separate lazy AppPreferences, resolved right away by the two reads below; it is not the
    // settingsProvider instance.
    Lazy lazy = LazyKt.lazy(new ServiceFactory2(context, 1));
    int intC = ((AppPreferences) lazy.getValue()).getLaunchCount();
    int intC2 = ((AppPreferences) lazy.getValue()).readIntC();
    // Maps the stored speed-unit code to a suffix: 0 gives "m/s", 1 "km/h", 2 "mph", anything else
    // "--". The next line maps the length code the same way: 0 "cm", 1 "mm", 2 "in", otherwise
    // "--".
    String str4 = intC != 0 ? intC != 1 ? intC != 2 ? "--" : "mph" : "km/h" : "m/s";
    String str5 = intC2 != 0 ? intC2 != 1 ? intC2 != 2 ? "--" : "in" : "mm" : "cm";
    String[] strArr2 = (precipitationString.equals("0,00") || precipitationString.equals("0.00")) ? new String[]{str4, "%", "%"} : new String[]{str5, str4, "%"};
    // The ResultUtils fields are written before and outside the settings check, so they are
    // updated on every call.
    ResultUtils.weatherIconRes = weatherIconRes;
    Intrinsics.checkNotNullParameter(temperatureDisplay, "<set-?>");
    ResultUtils.tempDisplay = temperatureDisplay;
    Intrinsics.checkNotNullParameter(feelsLikeDisplay, "<set-?>");
    ResultUtils.feelsLikeDisplay = feelsLikeDisplay;
    ResultUtils.windDescription = windDescription;
    // Everything below is published only when this value is 2; in any other case the values
    // computed above are dropped.
    if (((AppPreferences) this.settingsProvider.getValue()).getMaxRetries() == 2) {
      AppConfig.conditionText = conditionText;
      // The photo id under the names the photo widgets and their settings screens read.
      app.config.AppConfig.photoQuery = app.config.AppConfig.defaultQuery = conditionText;
      AppConfig.conditionIconRes = weatherIconRes;
      AppConfig.tempIconRes = tempIcon;
      AppConfig.tempDisplay = temperatureDisplay;
      Intrinsics.checkNotNullParameter(dewPointDisplay, "<set-?>");
      AppConfig.dewPointDisplay = dewPointDisplay;
      Intrinsics.checkNotNullParameter(maxTempDisplay, "<set-?>");
      AppConfig.maxTempDisplay = maxTempDisplay;
      AppConfig.feelsLikeDisplay = feelsLikeDisplay;
      AppConfig.timeText = timeText;
      AppConfig.timeZoneId = timeZoneId;
      AppConfig.windDesc = windDescription;
      AppConfig.windDescAlt = windDescription;
      // Cleared to an empty string on every publishing call.
      AppConfig.emptyText = "";
      Intrinsics.checkNotNullParameter(beaufortValue, "<set-?>");
      AppConfig.beaufortWithTime = beaufortValue;
      // The target slots do not follow the local names: items3 receives the titles list, items4
      // the long-label list, items5 the subtitles, items6 the values and items7 the unit suffixes.
      ItemLists.items1 = iconIds;
      ItemLists.items2 = items1;
      ItemLists.items3 = items2;
      ItemLists.items4 = items6;
      ItemLists.items5 = items3;
      ItemLists.items6 = items4;
      ItemLists.items7 = items5;
      IconTables.iconIds = numArr;
      IconTables.titles = strArr;
      IconTables.subtitles = strArr2;
      // Both display calls read the AppConfig fields just assigned, so they must stay after those
      // assignments or they would show values from the previous update.
      app.config.AppConfig.showTemperature(AppConfig.tempDisplay);
      app.config.AppConfig.showCard(AppConfig.dewPointDisplay, AppConfig.maxTempDisplay, AppConfig.windDescAlt, AppConfig.beaufortWithTime, AppConfig.conditionIconRes, AppConfig.tempIconRes, AppConfig.timeText, AppConfig.timeZoneId, AppConfig.feelsLikeDisplay);
    }
  }

  /**
   * Formats each day of the forecast. The loop count comes from the highTemps array, so every
   * other ArrayDefaults array read at index i, and every LabelTables, ListGroups and
   * ArrayDefaultsW array written at i, must be at least that long. The values are computed for
   * every day, but stored only when getMaxRetries() returns 2.
   */
  public final void updateDailyForecast() {
    int length = ((Double[]) ArrayDefaults.highTemps.getValue()).length;
    for (int i = 0; i < length; i++) {
      // Daily conditions always use the daytime text, since true is passed as the day flag.
      String conditionText = ((WeatherConditionText) this.windFormatter.getValue()).getConditionText(((Integer[]) ArrayDefaults.conditionCodes.getValue())[i], true);
      String highTempString = cache.IntentHelper.appendSuffix(getUnits().formatTemperature(String.valueOf(((Double[]) ArrayDefaults.highTemps.getValue())[i])), "°");
      String lowTempString = cache.IntentHelper.appendSuffix(getUnits().formatTemperature(String.valueOf(((Double[]) ArrayDefaults.lowTemps.getValue())[i])), "°");
      // Low temperature with a leading "/ " and a degree suffix, kept next to the two joined
      // high/low forms built below.
      String lowTempSuffix = FormatUtils.concatThree("/ ", getUnits().formatTemperature(String.valueOf(((Double[]) ArrayDefaults.lowTemps.getValue())[i])), "°");
      String combined = cache.IntentHelper.joinWithSeparator(highTempString, "/", lowTempString);
      String combinedSpaced = cache.IntentHelper.joinWithSeparator(highTempString, " / ", lowTempString);
      // Numeric counterparts of the high and low temperatures; each is stored beside its string in
      // ArrayDefaultsW.
      float highTempValue = getUnits().parseTemperature(String.valueOf(((Double[]) ArrayDefaults.highTemps.getValue())[i]));
      float lowTempValue = getUnits().parseTemperature(String.valueOf(((Double[]) ArrayDefaults.lowTemps.getValue())[i]));
      String description = ((String[]) ArrayDefaults.conditionTexts.getValue())[i];
      Intrinsics.checkNotNullParameter(description, "conditionText");
      // An empty condition text becomes "---", as in the current-weather method.
      if (description.length() <= 0) {
        description = "---";
      }
      // WeatherAPI's date_epoch is each date's midnight in UTC, so its date and weekday are read in UTC.
      String dateFullText = WeatherUtils.formatTimestamp(((Long[]) ArrayDefaults.dates.getValue())[i], "UTC", "-- ---- ----", (SimpleDateFormat) this.longDateFormat.getValue());
      String dateShortText = WeatherUtils.formatTimestamp(((Long[]) ArrayDefaults.dates.getValue())[i], "UTC", "----", (SimpleDateFormat) this.mediumDateFormat.getValue());
      String weekdayText = WeatherUtils.formatTimestamp(((Long[]) ArrayDefaults.dates.getValue())[i], "UTC", "---", (SimpleDateFormat) this.weekdayFormat.getValue());
      int code = ((Integer[]) ArrayDefaults.conditionCodes.getValue())[i];
      // Codes 1000 and 1003 go through concatWithInt with the "_d" suffix; any other code uses
      // plain concatenation, e.g. 1183 gives "weatherapi_weather_1183".
      String conditionCode = code != 1000 && code != 1003
          ? "weatherapi_weather_" + code
          : FormatUtils.concatWithInt(code, "weatherapi_weather_", "_d");
      int weatherIconRes = IconResourceMap.getWeatherApiIconRes(conditionCode);
      String windSpeedStr = getUnits().formatSpeed(String.valueOf(((Double[]) ArrayDefaults.windSpeeds.getValue())[i]));
      // Rounded wind speed for the Beaufort lookup; 0 when blank or not a number
      int windSpeedRounded;
      if (windSpeedStr.length() != 0) {
        try {
          windSpeedRounded = LocationInfo.roundToInt(Double.parseDouble(windSpeedStr));
        } catch (NumberFormatException e) {
          windSpeedRounded = 0;
        }
      } else {
        windSpeedRounded = 0;
      }
      int beaufortIndex = LocationInfo.toBeaufortIndex(windSpeedRounded);
      // Rain and snow chances are kept both as text and, below, as Integer values widened to float
      // for the ArrayDefaultsW float slots.
      String valueRainChance = String.valueOf(((Integer[]) ArrayDefaults.chanceOfRain.getValue())[i]);
      String valueSnowChance = String.valueOf(((Integer[]) ArrayDefaults.chanceOfSnow.getValue())[i]);
      String valuePrecip = getUnits().formatLength(String.valueOf(((Double[]) ArrayDefaults.precipitation.getValue())[i]));
      String valueHumidity = String.valueOf(((Integer[]) ArrayDefaults.humidity.getValue())[i]);
      String valueVisibility = getUnits().formatDistance(String.valueOf(((Double[]) ArrayDefaults.visibility.getValue())[i]));
      String valueUvIndex = String.valueOf(LocationInfo.roundToInt(((Double[]) ArrayDefaults.uvIndex.getValue())[i].doubleValue()));
      float rainChanceValue = ((Integer[]) ArrayDefaults.chanceOfRain.getValue())[i];
      float snowChanceValue = ((Integer[]) ArrayDefaults.chanceOfSnow.getValue())[i];
      float precipitationValue = getUnits().parseLength(String.valueOf(((Double[]) ArrayDefaults.precipitation.getValue())[i]));
      float windSpeedValue = getUnits().parseSpeed(String.valueOf(((Double[]) ArrayDefaults.windSpeeds.getValue())[i]));
      float humidityValue = ((Integer[]) ArrayDefaults.humidity.getValue())[i];
      float visibilityValue = getUnits().parseDistance(String.valueOf(((Double[]) ArrayDefaults.visibility.getValue())[i]));
      // UV is kept unrounded as a float here, while the text value above is rounded to an int.
      float uvIndexValue = (float) ((Double[]) ArrayDefaults.uvIndex.getValue())[i].doubleValue();
      int beaufortIconRes = IconResourceMap.getBeaufortIconRes(this.beaufortPrefix + '_' + beaufortIndex);
      String beaufortName = ((String[]) this.beaufortNames.getValue())[beaufortIndex];
      Context context = this.appContext;
      Intrinsics.checkNotNullExpressionValue(context, "appContext");
      String uvDescription = WeatherUtils.uvIndexLabel(context, LocationInfo.roundToInt(((Double[]) ArrayDefaults.uvIndex.getValue())[i]));
      // Seven parallel entries matched by position with titles, subtitles, subContents and
      // subTitles: rain chance, snow chance, precipitation, wind with its Beaufort name, humidity,
      // visibility, and UV with its description.
      ArrayList iconIds = CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(2131230998), Integer.valueOf(2131231001), Integer.valueOf(2131230997), Integer.valueOf(beaufortIconRes), Integer.valueOf(2131230996), Integer.valueOf(2131231005), Integer.valueOf(2131231004)});
      ArrayList titles = CollectionsKt.arrayListOf(new String[]{ResultUtils.getString(context, 2131886361), ResultUtils.getString(context, 2131886362), ResultUtils.getString(context, 2131886563), ResultUtils.getString(context, 2131886725), ResultUtils.getString(context, 2131886453), ResultUtils.getString(context, 2131886670), ResultUtils.getString(context, 2131886667)});
      Intrinsics.checkNotNullParameter(beaufortName, "beaufort");
      ArrayList subtitles = CollectionsKt.arrayListOf(new String[]{"", "", "", beaufortName, "", "", uvDescription});
      ArrayList subContents = CollectionsKt.arrayListOf(new String[]{valueRainChance, valueSnowChance, valuePrecip, windSpeedStr, valueHumidity, valueVisibility, valueUvIndex});
      UnitConverter units = new UnitConverter(context);
      String str = units.speedUnit();
      String str2 = units.distanceUnit();
      // Unit suffixes for the seven values, ending with "/11" for UV; a fresh UnitConverter
      // supplies the speed, distance and length units.
      ArrayList subTitles = CollectionsKt.arrayListOf(new String[]{"%", "%", units.lengthUnit(), str, "%", str2, "/11"});
      // Only this check keeps a day's values from being written; the formatting above runs for
      // every index either way.
      if (((AppPreferences) this.settingsProvider.getValue()).getMaxRetries() == 2) {
        LabelTables.labels1[i] = conditionText;
        LabelTables.counts2[i] = weatherIconRes;
        LabelTables.labels3[i] = highTempString;
        LabelTables.labels4[i] = lowTempString;
        LabelTables.labels5[i] = lowTempSuffix;
        LabelTables.labels6[i] = combined;
        LabelTables.labels7[i] = combinedSpaced;
        LabelTables.labels8[i] = description;
        LabelTables.labels9[i] = beaufortName;
        LabelTables.labels10[i] = dateFullText;
        LabelTables.labels11[i] = dateShortText;
        LabelTables.labels12[i] = weekdayText;
        ListGroups.groups1[i] = iconIds;
        ListGroups.groups2[i] = titles;
        ListGroups.groups3[i] = subtitles;
        ListGroups.groups4[i] = subContents;
        ListGroups.groups5[i] = subTitles;
        // ArrayDefaultsW holds each metric twice in neighbouring slots, display string at the even
        // slot and float at the odd slot, from weekday text and high temperature down to UV.
        ArrayDefaultsW.stringSlot0[i] = weekdayText;
        ArrayDefaultsW.stringSlot1[i] = highTempString;
        ArrayDefaultsW.floatSlot2[i] = highTempValue;
        ArrayDefaultsW.stringSlot3[i] = lowTempString;
        ArrayDefaultsW.floatSlot4[i] = lowTempValue;
        ArrayDefaultsW.stringSlot5[i] = valueRainChance;
        ArrayDefaultsW.floatSlot6[i] = rainChanceValue;
        ArrayDefaultsW.stringSlot7[i] = valueSnowChance;
        ArrayDefaultsW.floatSlot8[i] = snowChanceValue;
        ArrayDefaultsW.stringSlot9[i] = valuePrecip;
        ArrayDefaultsW.floatSlot10[i] = precipitationValue;
        ArrayDefaultsW.stringSlot11[i] = windSpeedStr;
        ArrayDefaultsW.floatSlot12[i] = windSpeedValue;
        ArrayDefaultsW.stringSlot13[i] = valueHumidity;
        ArrayDefaultsW.floatSlot14[i] = humidityValue;
        ArrayDefaultsW.stringSlot15[i] = valueVisibility;
        ArrayDefaultsW.floatSlot16[i] = visibilityValue;
        ArrayDefaultsW.stringSlot17[i] = valueUvIndex;
        ArrayDefaultsW.floatSlot18[i] = uvIndexValue;
      }
    }
  }

  /**
   * Formats each hour of the forecast from ValueDefaults, looping over the length of the
   * temperatures array, so every other source array read at i, and the StringDefaults, ListPools
   * and ArrayDefaultsX arrays written at i, must be at least that long. Unlike the daily method,
   * hour timestamps are rendered in DateFormatter.timeZoneId, the zone of the current weather.
   */
  public final void updateHourlyForecast() {
    int length = ((Double[]) ValueDefaults.temperatures.getValue()).length;
    for (int i = 0; i < length; i++) {
      String tempString = getUnits().formatTemperature(String.valueOf(((Double[]) ValueDefaults.temperatures.getValue())[i]));
      String feelsLikeString = getUnits().formatTemperature(String.valueOf(((Double[]) ValueDefaults.feelsLike.getValue())[i]));
      String conditionText = ((WeatherConditionText) this.windFormatter.getValue()).getConditionText(((Integer[]) ValueDefaults.conditionCodes.getValue())[i], ((Integer[]) ValueDefaults.isDayFlags.getValue())[i] != 0);
      String tempDisplay = cache.IntentHelper.appendSuffix(tempString, "°");
      String feelsLikeDisplay = FormatUtils.concatFour((String) this.tempLabel.getValue(), " ", feelsLikeString, "°");
      String feelsLikeShort = cache.IntentHelper.appendSuffix(feelsLikeString, "°");
      // Three format pairs (hour, full date-time, short) are each chosen per iteration by the
      // 24-hour setting, and each has its own fallback text.
      SimpleDateFormat timeFormat = isUse24HourFormat() ? (SimpleDateFormat) this.hourFormat24h.getValue() : (SimpleDateFormat) this.hourFormat12h.getValue();
      String timeText = WeatherUtils.formatTimestamp(((Long[]) ValueDefaults.times.getValue())[i], DateFormatter.timeZoneId, "--:--", timeFormat);
      SimpleDateFormat dateTimeFormat = isUse24HourFormat() ? (SimpleDateFormat) this.fullDateFormat24h.getValue() : (SimpleDateFormat) this.fullDateFormat12h.getValue();
      String dateTimeText = WeatherUtils.formatTimestamp(((Long[]) ValueDefaults.times.getValue())[i], DateFormatter.timeZoneId, "-- --- --- --:--", dateTimeFormat);
      SimpleDateFormat shortFormat = isUse24HourFormat() ? (SimpleDateFormat) this.shortDateFormat24h.getValue() : (SimpleDateFormat) this.shortDateFormat12h.getValue();
      String shortText = WeatherUtils.formatTimestamp(((Long[]) ValueDefaults.times.getValue())[i], DateFormatter.timeZoneId, "--", shortFormat);
      float tempValue = getUnits().parseTemperature(String.valueOf(((Double[]) ValueDefaults.temperatures.getValue())[i]));
      float feelsLikeValue = getUnits().parseTemperature(String.valueOf(((Double[]) ValueDefaults.feelsLike.getValue())[i]));
      String description = ((String[]) ValueDefaults.conditionTexts.getValue())[i];
      Intrinsics.checkNotNullParameter(description, "conditionText");
      if (description.length() <= 0) {
        description = "---";
      }
      // Unlike the daily method, the icon name comes from weatherIconName using the hour's
      // condition code and its own day flag.
      int weatherIconRes = IconResourceMap.getWeatherApiIconRes(WeatherUtils.weatherIconName(((Integer[]) ValueDefaults.conditionCodes.getValue())[i], ((Integer[]) ValueDefaults.isDayFlags.getValue())[i]));
      String windSpeedStr = getUnits().formatSpeed(String.valueOf(((Double[]) ValueDefaults.windSpeeds.getValue())[i]));
      // Rounded wind speed for the Beaufort lookup; 0 when blank or not a number
      int windSpeedRounded;
      if (windSpeedStr.length() != 0) {
        try {
          windSpeedRounded = LocationInfo.roundToInt(Double.parseDouble(windSpeedStr));
        } catch (NumberFormatException e) {
          windSpeedRounded = 0;
        }
      } else {
        windSpeedRounded = 0;
      }
      int beaufortIndex = LocationInfo.toBeaufortIndex(windSpeedRounded);
      // The normalized direction builds the wind icon name, and the raw direction feeds the
      // readable label a few lines below.
      String normalizeWindDirection = WeatherUtils.normalizeWindDirection(((String[]) ValueDefaults.windDirections.getValue())[i]);
      String valueRainChance = String.valueOf(((Integer[]) ValueDefaults.chanceOfRain.getValue())[i]);
      String valueSnowChance = String.valueOf(((Integer[]) ValueDefaults.chanceOfSnow.getValue())[i]);
      String precipitationStr = getUnits().formatLength(String.valueOf(((Double[]) ValueDefaults.precipitation.getValue())[i]));
      String valueCloudiness = String.valueOf(((Integer[]) ValueDefaults.cloudCover.getValue())[i]);
      Context context = this.appContext;
      Intrinsics.checkNotNullExpressionValue(context, "appContext");
      String windDirectionLabel = WeatherUtils.windDirectionLabel(context, ((String[]) ValueDefaults.windDirections.getValue())[i]);
      String windGustStr = getUnits().formatSpeed(String.valueOf(((Double[]) ValueDefaults.windGusts.getValue())[i]));
      String valueHumidity = String.valueOf(((Integer[]) ValueDefaults.humidity.getValue())[i]);
      String visibilityStr = getUnits().formatDistance(String.valueOf(((Double[]) ValueDefaults.visibility.getValue())[i]));
      String pressureStr = getUnits().formatPressure(String.valueOf(((Double[]) ValueDefaults.pressures.getValue())[i]));
      String uvIndexLabel = String.valueOf(LocationInfo.roundToInt(((Double[]) ValueDefaults.uvIndex.getValue())[i].doubleValue()));
      float rainChanceValue = ((Integer[]) ValueDefaults.chanceOfRain.getValue())[i];
      float snowChanceValue = ((Integer[]) ValueDefaults.chanceOfSnow.getValue())[i];
      float precipitationValue = getUnits().parseLength(String.valueOf(((Double[]) ValueDefaults.precipitation.getValue())[i]));
      float cloudCoverValue = ((Integer[]) ValueDefaults.cloudCover.getValue())[i];
      float windSpeedValue = getUnits().parseSpeed(String.valueOf(((Double[]) ValueDefaults.windSpeeds.getValue())[i]));
      float windGustValue = getUnits().parseSpeed(String.valueOf(((Double[]) ValueDefaults.windGusts.getValue())[i]));
      float humidityValue = ((Integer[]) ValueDefaults.humidity.getValue())[i];
      float visibilityValue = getUnits().parseDistance(String.valueOf(((Double[]) ValueDefaults.visibility.getValue())[i]));
      float pressureValue = getUnits().parsePressure(String.valueOf(((Double[]) ValueDefaults.pressures.getValue())[i]));
      float uvDouble = (float) ((Double[]) ValueDefaults.uvIndex.getValue())[i].doubleValue();
      int beaufortIconRes = IconResourceMap.getBeaufortIconRes(this.beaufortPrefix + '_' + beaufortIndex);
      int windIconRes = IconResourceMap.getWindIconRes(this.windPrefix + '_' + normalizeWindDirection);
      String beaufortName = ((String[]) this.beaufortNames.getValue())[beaufortIndex];
      // Beaufort name and direction label joined for the hour's summary tag.
      String beaufortValue = cache.IntentHelper.joinWithSeparator(beaufortName, ", ", windDirectionLabel);
      String uvIndexDetail = WeatherUtils.uvIndexLabel(context, LocationInfo.roundToInt(((Double[]) ValueDefaults.uvIndex.getValue())[i]));
      // Eleven parallel entries matched by position with titles, subtitles, subContents and
      // subTitles, in this order: rain, snow, precipitation, cloud cover, wind speed, wind
      // direction, gust, humidity, visibility, pressure and UV.
      ArrayList iconIds = CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(2131230998), Integer.valueOf(2131231001), Integer.valueOf(2131230997), Integer.valueOf(2131230994), Integer.valueOf(beaufortIconRes), Integer.valueOf(windIconRes), Integer.valueOf(2131231006), Integer.valueOf(2131230996), Integer.valueOf(2131231005), Integer.valueOf(2131230993), Integer.valueOf(2131231004)});
      ArrayList titles = CollectionsKt.arrayListOf(new String[]{ResultUtils.getString(context, 2131886361), ResultUtils.getString(context, 2131886362), ResultUtils.getString(context, 2131886563), ResultUtils.getString(context, 2131886364), ResultUtils.getString(context, 2131886725), ResultUtils.getString(context, 2131886723), ResultUtils.getString(context, 2131886724), ResultUtils.getString(context, 2131886453), ResultUtils.getString(context, 2131886670), ResultUtils.getString(context, 2131886353), ResultUtils.getString(context, 2131886667)});
      Intrinsics.checkNotNullParameter(beaufortName, "beaufort");
      ArrayList subtitles = CollectionsKt.arrayListOf(new String[]{"", "", "", "", beaufortName, "", "", "", "", "", uvIndexDetail});
      ArrayList subContents = CollectionsKt.arrayListOf(new String[]{valueRainChance, valueSnowChance, precipitationStr, valueCloudiness, windSpeedStr, windDirectionLabel, windGustStr, valueHumidity, visibilityStr, pressureStr, uvIndexLabel});
      UnitConverter units = new UnitConverter(context);
      String str = units.speedUnit();
      String str2 = units.pressureUnit();
      String str3 = units.distanceUnit();
      // The direction slot has an empty suffix, the gust slot reuses the speed unit and UV ends in
      // "/11", keeping all eleven suffixes aligned with the values.
      ArrayList subTitles = CollectionsKt.arrayListOf(new String[]{"%", "%", units.lengthUnit(), "%", str, "", str, "%", str3, str2, "/11"});
      // As in the other methods, only a getMaxRetries() value of 2 lets this hour's results be
      // written.
      if (((AppPreferences) this.settingsProvider.getValue()).getMaxRetries() == 2) {
        StringDefaults.names[i] = conditionText;
        StringDefaults.counts[i] = weatherIconRes;
        StringDefaults.labels[i] = tempDisplay;
        StringDefaults.units[i] = feelsLikeDisplay;
        StringDefaults.hints[i] = description;
        StringDefaults.tags[i] = beaufortValue;
        StringDefaults.titles[i] = dateTimeText;
        StringDefaults.keys[i] = timeText;
        StringDefaults.fallbacks[i] = shortText;
        // The ListPools targets receive the five parallel lists in order: icons, titles,
        // subtitles, values and unit suffixes.
        ListPools.pendingLists[i] = iconIds;
        ListPools.activeLists[i] = titles;
        ListPools.readyLists[i] = subtitles;
        ListPools.doneLists[i] = subContents;
        ListPools.errorLists[i] = subTitles;
        // ArrayDefaultsX pairs each metric's string with its float in neighbouring slots, starting
        // with time text and temperature and ending with the rounded UV text and raw UV value.
        ArrayDefaultsX.stringSlot0[i] = timeText;
        ArrayDefaultsX.stringSlot1[i] = tempDisplay;
        ArrayDefaultsX.floatSlot2[i] = tempValue;
        ArrayDefaultsX.stringSlot3[i] = feelsLikeShort;
        ArrayDefaultsX.floatSlot4[i] = feelsLikeValue;
        ArrayDefaultsX.stringSlot5[i] = valueRainChance;
        ArrayDefaultsX.floatSlot6[i] = rainChanceValue;
        ArrayDefaultsX.stringSlot7[i] = valueSnowChance;
        ArrayDefaultsX.floatSlot8[i] = snowChanceValue;
        ArrayDefaultsX.stringSlot9[i] = precipitationStr;
        ArrayDefaultsX.floatSlot10[i] = precipitationValue;
        ArrayDefaultsX.stringSlot11[i] = valueCloudiness;
        ArrayDefaultsX.floatSlot12[i] = cloudCoverValue;
        ArrayDefaultsX.stringSlot13[i] = windSpeedStr;
        ArrayDefaultsX.floatSlot14[i] = windSpeedValue;
        ArrayDefaultsX.stringSlot15[i] = windGustStr;
        ArrayDefaultsX.floatSlot16[i] = windGustValue;
        ArrayDefaultsX.stringSlot17[i] = valueHumidity;
        ArrayDefaultsX.floatSlot18[i] = humidityValue;
        ArrayDefaultsX.stringSlot19[i] = visibilityStr;
        ArrayDefaultsX.floatSlot20[i] = visibilityValue;
        ArrayDefaultsX.stringSlot21[i] = pressureStr;
        ArrayDefaultsX.floatSlot22[i] = pressureValue;
        ArrayDefaultsX.stringSlot23[i] = uvIndexLabel;
        ArrayDefaultsX.floatSlot24[i] = uvDouble;
      }
    }
  }
}
