package app.defaults2;

import app.defaults.ArrayDefaultsDaily;
import app.defaults.ArrayDefaultsHourly;
import app.defaults.DailyListPools;
import app.defaults.DailyStrings;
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
import model.LazyValue;
import results.ResultUtils;
import lists.ViewFinder;
import lists.CollectionUtils;
import cache.IntentHelper;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds display strings, icon resource ids and parallel row lists for the current, daily and
 * hourly weather from static source data in DateFormatter, ArrayDefaults and ValueDefaults. Most
 * results go to static holders only when the settings value returned by getMaxRetries() is 2; the
 * few ResultUtils fields are written on every current-weather update.
 */
public final class WeatherWidgetUpdater {

  public final LazyValue unitsProvider;
  public final LazyValue settingsProvider;
  public final String beaufortPrefix;
  public final LazyValue beaufortNames;
  public final String windPrefix;
  public final LazyValue tempLabel;
  public final LazyValue speedLabel;
  public final LazyValue windFormatter;
  public final LazyValue windLabel;
  public final LazyValue unitLabel;
  public final LazyValue use24HourFormat;
  public final LazyValue timeFormat24h;
  public final LazyValue timeFormat12h;
  public final LazyValue longDateFormat;
  public final LazyValue mediumDateFormat;
  public final LazyValue weekdayFormat;
  public final LazyValue shortDateFormat24h;
  public final LazyValue shortDateFormat12h;
  public final LazyValue hourFormat24h;
  public final LazyValue hourFormat12h;
  public final LazyValue fullDateFormat24h;
  public final LazyValue fullDateFormat12h;
  public final android.content.Context appContext;

  public WeatherWidgetUpdater(android.content.Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Only the application context is kept, not the caller's context, because this object holds it
    // for later resource and string lookups.
    this.appContext = context.getApplicationContext();
    // The int passed to ResourceFactory picks which value each lazy field produces, so swapping
    // two numbers swaps the fields' contents. The windFormatter value is used as a
    // WeatherConditionText, not as a wind formatter.
    this.unitsProvider = new model.LazyValue(new ResourceFactory(this, 0));
    this.windFormatter = new model.LazyValue(new ResourceFactory(this, 1));
    this.settingsProvider = new model.LazyValue(new ResourceFactory(this, 2));
    this.beaufortPrefix = "beaufort";
    this.windPrefix = "wind";
    this.beaufortNames = new model.LazyValue(new ResourceFactory(this, 3));
    this.windLabel = new model.LazyValue(new ResourceFactory(this, 4));
    this.tempLabel = new model.LazyValue(new ResourceFactory(this, 5));
    this.speedLabel = new model.LazyValue(new ResourceFactory(this, 6));
    this.unitLabel = new model.LazyValue(new ResourceFactory(this, 7));
    this.use24HourFormat = new model.LazyValue(new ResourceFactory(this, 8));
    // The ValueFactory number also selects the date format. The weekday format uses 2, outside the
    // 3..12 run used by the other formats.
    ValueFactory timeFormat24hFactory = new ValueFactory(3);
    this.timeFormat24h = new LazyValue(timeFormat24hFactory);
    ValueFactory timeFormat12hFactory = new ValueFactory(4);
    this.timeFormat12h = new LazyValue(timeFormat12hFactory);
    ValueFactory shortDate24hFactory = new ValueFactory(5);
    this.shortDateFormat24h = new LazyValue(shortDate24hFactory);
    ValueFactory shortDate12hFactory = new ValueFactory(6);
    this.shortDateFormat12h = new LazyValue(shortDate12hFactory);
    ValueFactory hourFormat24hFactory = new ValueFactory(7);
    this.hourFormat24h = new LazyValue(hourFormat24hFactory);
    ValueFactory hourFormat12hFactory = new ValueFactory(8);
    this.hourFormat12h = new LazyValue(hourFormat12hFactory);
    ValueFactory fullDate24hFactory = new ValueFactory(9);
    this.fullDateFormat24h = new LazyValue(fullDate24hFactory);
    ValueFactory fullDate12hFactory = new ValueFactory(10);
    this.fullDateFormat12h = new LazyValue(fullDate12hFactory);
    ValueFactory longDateFactory = new ValueFactory(11);
    this.longDateFormat = new LazyValue(longDateFactory);
    ValueFactory mediumDateFactory = new ValueFactory(12);
    this.mediumDateFormat = new LazyValue(mediumDateFactory);
    ValueFactory weekdayFactory = new ValueFactory(2);
    this.weekdayFormat = new LazyValue(weekdayFactory);
  }

  public final UnitConverter getUnits() {
    return (UnitConverter) this.unitsProvider.getValue();
  }

  public final boolean isUse24HourFormat() {
    return ((Boolean) this.use24HourFormat.getValue()).booleanValue();
  }

  public final void updateCurrentWeather() {
    // Formatted strings below come from the shared units converter. The temperature string is
    // parsed back to an int further down to pick the temperature icon.
    String tempString = getUnits().formatTemperature(String.valueOf(DateFormatter.temperature));
    String feelsLikeString = getUnits().formatTemperature(String.valueOf(DateFormatter.feelsLike));
    String conditionText = ((WeatherConditionText) this.windFormatter.getValue()).getConditionText(DateFormatter.conditionCode, DateFormatter.isDay != 0);
    String temperatureDisplay = cache.IntentHelper.appendSuffix(tempString, "°");
    String dewPointDisplay = cache.IntentHelper.appendSuffix(getUnits().formatTemperature(String.valueOf(DateFormatter.dewPoint)), "°");
    String maxTempDisplay = cache.IntentHelper.appendSuffix(getUnits().formatTemperature(String.valueOf(DateFormatter.maxTemperature)), "°");
    String feelsLikeDisplay = FormatUtils.concatFour((String) this.tempLabel.getValue(), " ", feelsLikeString, "°");
    String timeZoneId = DateFormatter.timeZoneId;
    // The 12h or 24h choice is read each time this runs, so the time text follows the current
    // setting.
    SimpleDateFormat timeFormat = isUse24HourFormat() ? (SimpleDateFormat) this.timeFormat24h.getValue() : (SimpleDateFormat) this.timeFormat12h.getValue();
    String timeText = WeatherUtils.formatTimestamp(DateFormatter.timestamp, DateFormatter.timeZoneId, "--:--", timeFormat);
    String windDescription = DateFormatter.windDescription;
    // An empty wind description shows as "---".
    if (windDescription.length() <= 0) {
      windDescription = "---";
    }
    int weatherIconRes = IconResourceMap.getWeatherApiIconRes(WeatherUtils.weatherIconName(DateFormatter.conditionCode, DateFormatter.isDay));
    String windSpeedStr = getUnits().formatSpeed(String.valueOf(DateFormatter.windSpeed));
    // Rounded wind speed for the Beaufort lookup; 0 when blank or not a number
    int windSpeedRounded;
    // The speed parsed here is the formatted text, not the raw value. Blank text, or text
    // Double.parseDouble rejects such as a comma decimal ("3,5"), falls back to 0, so the Beaufort
    // index becomes whatever toBeaufortIndex(0) returns.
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
    String normalizeWindDirection = WeatherUtils.normalizeWindDirection(DateFormatter.windDirection);
    Context context = this.appContext;
    Intrinsics.checkNotNullExpressionValue(context, "appContext");
    String windDirectionLabel = WeatherUtils.windDirectionLabel(context, DateFormatter.windDirection);
    String pressureString = getUnits().formatPressure(String.valueOf(DateFormatter.pressure));
    String precipitationString = getUnits().formatLength(String.valueOf(DateFormatter.precipitation));
    String valueHumidity = String.valueOf(DateFormatter.humidity);
    String valueCloudiness = String.valueOf(DateFormatter.cloudCover);
    String valueVisibility = getUnits().formatDistance(String.valueOf(DateFormatter.visibility));
    String valueUvIndex = String.valueOf(LocationInfo.roundToInt(DateFormatter.uvIndex));
    String valueWindGust = getUnits().formatSpeed(String.valueOf(DateFormatter.windGust));
    // beaufortNames must have an entry for every index toBeaufortIndex can return, or this throws
    // ArrayIndexOutOfBoundsException.
    String beaufortName = ((String[]) this.beaufortNames.getValue())[beaufortIndex];
    String uvDescription = LocationInfo.formatWindSpeed(context, LocationInfo.roundToInt(DateFormatter.uvIndex));
    // Icon resource names are built from a prefix and a suffix, e.g. index 5 gives "beaufort_5",
    // and direction "n" gives "wind_n".
    int beaufortIconRes = IconResourceMap.getBeaufortIconRes(this.beaufortPrefix + '_' + beaufortIndex);
    int windIconRes = IconResourceMap.getWindIconRes(this.windPrefix + '_' + normalizeWindDirection);
    String windCombined = cache.IntentHelper.joinWithSeparator((String) this.windLabel.getValue(), "\n", beaufortName);
    String speedCombined = cache.IntentHelper.joinWithSeparator((String) this.speedLabel.getValue(), "\n", uvDescription);
    String windLongLabel = FormatUtils.concatFive((String) this.windLabel.getValue(), " ", (String) this.unitLabel.getValue(), " ", beaufortName);
    String speedLongLabel = FormatUtils.concatFive((String) this.speedLabel.getValue(), " ", (String) this.unitLabel.getValue(), " ", uvDescription);
    String beaufortValue = cache.IntentHelper.joinWithSeparator(beaufortName, ", ", windDirectionLabel);
    Intrinsics.checkNotNullParameter(tempString, "tempString");
    int tempIcon;
    // "--" is checked first so it never reaches parseInt. Any text parseInt rejects, such as a
    // decimal like "12.5", falls back to the same default icon. Negative values use an "m" prefix:
    // -7 gives "temp_m7", 12 gives "temp_12".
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
    // The nine-row lists iconIds, items2, items3, items4 and items5 are parallel. Index k in each
    // describes the same row, in this order: precipitation, cloudiness, wind speed, wind
    // direction, gust, humidity, visibility, pressure, UV. Adding, removing or reordering a row
    // means changing all five lists the same way.
    ArrayList iconIds = CollectionUtils.asList(new Integer[]{Integer.valueOf(2131230997), Integer.valueOf(2131230994), Integer.valueOf(beaufortIconRes), Integer.valueOf(windIconRes), Integer.valueOf(2131231006), Integer.valueOf(2131230996), Integer.valueOf(2131231005), Integer.valueOf(2131230993), Integer.valueOf(2131231004)});
    ArrayList items1 = ViewFinder.buildList(context, windCombined, speedCombined);
    ArrayList items2 = CollectionUtils.asList(new String[]{ResultUtils.getString(context, 2131886563), ResultUtils.getString(context, 2131886364), ResultUtils.getString(context, 2131886725), ResultUtils.getString(context, 2131886723), ResultUtils.getString(context, 2131886724), ResultUtils.getString(context, 2131886453), ResultUtils.getString(context, 2131886670), ResultUtils.getString(context, 2131886353), ResultUtils.getString(context, 2131886667)});
    Intrinsics.checkNotNullParameter(beaufortName, "descBeaufort");
    // Only the wind-speed row (Beaufort name) and the UV row carry a note; the others are empty
    // strings so the lists stay the same length.
    ArrayList items3 = CollectionUtils.asList(new String[]{"", "", beaufortName, "", "", "", "", "", uvDescription});
    ArrayList items4 = CollectionUtils.asList(new String[]{precipitationString, valueCloudiness, windSpeedStr, windDirectionLabel, valueWindGust, valueHumidity, valueVisibility, pressureString, valueUvIndex});
    UnitConverter units = new UnitConverter(context);
    String str = units.speedUnit();
    String str2 = units.pressureUnit();
    String str3 = units.distanceUnit();
    // Unit labels for the same nine rows. Direction has no unit, and the UV value is shown out of
    // 11, e.g. "6" with "/11".
    ArrayList items5 = CollectionUtils.asList(new String[]{units.lengthUnit(), "%", str, "", str, "%", str3, str2, "/11"});
    ArrayList items6 = ViewFinder.buildList(context, windLongLabel, speedLongLabel);
    Intrinsics.checkNotNullParameter(precipitationString, "valuePrecip");
    Intrinsics.checkNotNullParameter(valueHumidity, "valueHumidity");
    Intrinsics.checkNotNullParameter(valueCloudiness, "valueCloudiness");
    // When precipitation formats as exactly "0,00" or "0.00", the three-item summary drops
    // precipitation and shows wind, humidity and cloudiness instead. strArr, numArr and strArr2
    // must use the same test so values, icons and units stay aligned. Other zero spellings such as
    // "0" or "0.0" do not match.
    String[] strArr = (precipitationString.equals("0,00") || precipitationString.equals("0.00")) ? new String[]{windSpeedStr, valueHumidity, valueCloudiness} : new String[]{precipitationString, windSpeedStr, valueHumidity};
    Integer[] numArr = (precipitationString.equals("0,00") || precipitationString.equals("0.00")) ? new Integer[]{Integer.valueOf(windIconRes), Integer.valueOf(2131230996), Integer.valueOf(2131230994)} : new Integer[]{Integer.valueOf(2131230997), Integer.valueOf(windIconRes), Integer.valueOf(2131230996)};
    LazyValue lazy = new model.LazyValue(new ServiceFactory2(context, 1));
    int intC = ((AppPreferences) lazy.getValue()).getLaunchCount();
    int intC2 = ((AppPreferences) lazy.getValue()).readIntC();
    // Speed labels come from a preference int: 0 is m/s, 1 is km/h, 2 is mph, and any other value
    // is "--". Length labels: 0 is cm, 1 is mm, 2 is in, otherwise "--". These labels come from
    // preferences, not from the UnitConverter used for the values.
    String str4 = intC != 0 ? intC != 1 ? intC != 2 ? "--" : "mph" : "km/h" : "m/s";
    String str5 = intC2 != 0 ? intC2 != 1 ? intC2 != 2 ? "--" : "in" : "mm" : "cm";
    String[] strArr2 = (precipitationString.equals("0,00") || precipitationString.equals("0.00")) ? new String[]{str4, "%", "%"} : new String[]{str5, str4, "%"};
    // These ResultUtils fields are set on every call, before the settings check below.
    ResultUtils.weatherIconRes = weatherIconRes;
    Intrinsics.checkNotNullParameter(temperatureDisplay, "<set-?>");
    ResultUtils.tempDisplay = temperatureDisplay;
    Intrinsics.checkNotNullParameter(feelsLikeDisplay, "<set-?>");
    ResultUtils.feelsLikeDisplay = feelsLikeDisplay;
    ResultUtils.windDescription = windDescription;
    // Everything inside this block is published only when getMaxRetries() returns 2. Otherwise the
    // static holders keep whatever they held before.
    if (((AppPreferences) this.settingsProvider.getValue()).getMaxRetries() == 2) {
      AppConfig.conditionText = conditionText;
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
      AppConfig.emptyText = "";
      Intrinsics.checkNotNullParameter(beaufortValue, "<set-?>");
      AppConfig.beaufortWithTime = beaufortValue;
      // The holder slot numbers do not match the local list names. Holder items2 gets local
      // items1, items3 gets items2, items4 gets items6, items5 gets items3, items6 gets items4,
      // and items7 gets items5.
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
    }
  }

  public final void updateDailyForecast() {
    // The day count comes from highTemps. Every other ArrayDefaults array read with i, and every
    // DailyStrings, DailyListPools and ArrayDefaultsDaily array written with i, must be at least
    // this long.
    int length = ((Double[]) ArrayDefaults.highTemps.getValue()).length;
    for (int i = 0; i < length; i++) {
      // Daily entries have no day/night flag, so condition text is always requested in its day
      // form.
      String conditionText = ((WeatherConditionText) this.windFormatter.getValue()).getConditionText(((Integer[]) ArrayDefaults.conditionCodes.getValue())[i], true);
      String highTempString = cache.IntentHelper.appendSuffix(getUnits().formatTemperature(String.valueOf(((Double[]) ArrayDefaults.highTemps.getValue())[i])), "°");
      String lowTempString = cache.IntentHelper.appendSuffix(getUnits().formatTemperature(String.valueOf(((Double[]) ArrayDefaults.lowTemps.getValue())[i])), "°");
      // The low temperature is also stored with a leading "/ ", e.g. "/ 8°", for layouts that
      // place it after the high value.
      String lowTempSuffix = FormatUtils.concatThree("/ ", getUnits().formatTemperature(String.valueOf(((Double[]) ArrayDefaults.lowTemps.getValue())[i])), "°");
      String combined = cache.IntentHelper.joinWithSeparator(highTempString, "/", lowTempString);
      String combinedSpaced = cache.IntentHelper.joinWithSeparator(highTempString, " / ", lowTempString);
      float highTempValue = getUnits().parseTemperature(String.valueOf(((Double[]) ArrayDefaults.highTemps.getValue())[i]));
      float lowTempValue = getUnits().parseTemperature(String.valueOf(((Double[]) ArrayDefaults.lowTemps.getValue())[i]));
      String description = ((String[]) ArrayDefaults.conditionTexts.getValue())[i];
      Intrinsics.checkNotNullParameter(description, "conditionText");
      if (description.length() <= 0) {
        description = "---";
      }
      String dateFullText = WeatherUtils.formatTimestamp(((Long[]) ArrayDefaults.dates.getValue())[i], DateFormatter.timeZoneId, "-- ---- ----", (SimpleDateFormat) this.longDateFormat.getValue());
      String dateShortText = WeatherUtils.formatTimestamp(((Long[]) ArrayDefaults.dates.getValue())[i], DateFormatter.timeZoneId, "----", (SimpleDateFormat) this.mediumDateFormat.getValue());
      String weekdayText = WeatherUtils.formatTimestamp(((Long[]) ArrayDefaults.dates.getValue())[i], DateFormatter.timeZoneId, "---", (SimpleDateFormat) this.weekdayFormat.getValue());
      int code = ((Integer[]) ArrayDefaults.conditionCodes.getValue())[i];
      // Codes 1000 and 1003 get the "_d" icon variant; all other codes use the plain name.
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
      String valueRainChance = String.valueOf(((Integer[]) ArrayDefaults.chanceOfRain.getValue())[i]);
      String valueSnowChance = String.valueOf(((Integer[]) ArrayDefaults.chanceOfSnow.getValue())[i]);
      String valuePrecip = getUnits().formatLength(String.valueOf(((Double[]) ArrayDefaults.precipitation.getValue())[i]));
      String valueHumidity = String.valueOf(((Integer[]) ArrayDefaults.humidity.getValue())[i]);
      String valueVisibility = getUnits().formatDistance(String.valueOf(((Double[]) ArrayDefaults.visibility.getValue())[i]));
      String valueUvIndex = String.valueOf(LocationInfo.roundToInt(((Double[]) ArrayDefaults.uvIndex.getValue())[i].doubleValue()));
      // Integer entries are unboxed into floats, so a null entry in these arrays throws
      // NullPointerException.
      float rainChanceValue = ((Integer[]) ArrayDefaults.chanceOfRain.getValue())[i];
      float snowChanceValue = ((Integer[]) ArrayDefaults.chanceOfSnow.getValue())[i];
      float precipitationValue = getUnits().parseLength(String.valueOf(((Double[]) ArrayDefaults.precipitation.getValue())[i]));
      float windSpeedValue = getUnits().parseSpeed(String.valueOf(((Double[]) ArrayDefaults.windSpeeds.getValue())[i]));
      float humidityValue = ((Integer[]) ArrayDefaults.humidity.getValue())[i];
      float visibilityValue = getUnits().parseDistance(String.valueOf(((Double[]) ArrayDefaults.visibility.getValue())[i]));
      float uvIndexValue = (float) ((Double[]) ArrayDefaults.uvIndex.getValue())[i].doubleValue();
      int beaufortIconRes = IconResourceMap.getBeaufortIconRes(this.beaufortPrefix + '_' + beaufortIndex);
      String beaufortName = ((String[]) this.beaufortNames.getValue())[beaufortIndex];
      Context context = this.appContext;
      Intrinsics.checkNotNullExpressionValue(context, "appContext");
      String uvDescription = LocationInfo.formatWindSpeed(context, LocationInfo.roundToInt(((Double[]) ArrayDefaults.uvIndex.getValue())[i]));
      // The seven-row daily lists are parallel: rain chance, snow chance, precipitation, wind
      // speed, humidity, visibility, UV. The icon, title, note, value and unit lists must change
      // together.
      ArrayList iconIds = CollectionUtils.asList(new Integer[]{Integer.valueOf(2131230998), Integer.valueOf(2131231001), Integer.valueOf(2131230997), Integer.valueOf(beaufortIconRes), Integer.valueOf(2131230996), Integer.valueOf(2131231005), Integer.valueOf(2131231004)});
      ArrayList titles = CollectionUtils.asList(new String[]{ResultUtils.getString(context, 2131886361), ResultUtils.getString(context, 2131886362), ResultUtils.getString(context, 2131886563), ResultUtils.getString(context, 2131886725), ResultUtils.getString(context, 2131886453), ResultUtils.getString(context, 2131886670), ResultUtils.getString(context, 2131886667)});
      Intrinsics.checkNotNullParameter(beaufortName, "beaufort");
      ArrayList subtitles = CollectionUtils.asList(new String[]{"", "", "", beaufortName, "", "", uvDescription});
      ArrayList subContents = CollectionUtils.asList(new String[]{valueRainChance, valueSnowChance, valuePrecip, windSpeedStr, valueHumidity, valueVisibility, valueUvIndex});
      UnitConverter units = new UnitConverter(context);
      String str = units.speedUnit();
      String str2 = units.distanceUnit();
      ArrayList subTitles = CollectionUtils.asList(new String[]{"%", "%", units.lengthUnit(), str, "%", str2, "/11"});
      // Daily results are written per index i, and only when getMaxRetries() returns 2. Entries
      // past the loop length are left untouched.
      if (((AppPreferences) this.settingsProvider.getValue()).getMaxRetries() == 2) {
        DailyStrings.conditionTexts[i] = conditionText;
        DailyStrings.iconResIds[i] = weatherIconRes;
        DailyStrings.highTemps[i] = highTempString;
        DailyStrings.lowTemps[i] = lowTempString;
        DailyStrings.lowTempSuffixes[i] = lowTempSuffix;
        DailyStrings.tempRanges[i] = combined;
        DailyStrings.spacedTempRanges[i] = combinedSpaced;
        DailyStrings.descriptions[i] = description;
        DailyStrings.beaufortNames[i] = beaufortName;
        DailyStrings.fullDates[i] = dateFullText;
        DailyStrings.shortDates[i] = dateShortText;
        DailyStrings.weekdays[i] = weekdayText;
        DailyListPools.iconLists[i] = iconIds;
        DailyListPools.titleLists[i] = titles;
        DailyListPools.noteLists[i] = subtitles;
        DailyListPools.valueLists[i] = subContents;
        DailyListPools.unitLists[i] = subTitles;
        // Slots come in pairs: each even string slot holds the display text and the next float
        // slot holds the numeric value of the same quantity, e.g. slot 1 is the high-temperature
        // text and slot 2 is its value. Keep the pairs adjacent when adding quantities.
        ArrayDefaultsDaily.stringSlot0[i] = weekdayText;
        ArrayDefaultsDaily.stringSlot1[i] = highTempString;
        ArrayDefaultsDaily.floatSlot2[i] = highTempValue;
        ArrayDefaultsDaily.stringSlot3[i] = lowTempString;
        ArrayDefaultsDaily.floatSlot4[i] = lowTempValue;
        ArrayDefaultsDaily.stringSlot5[i] = valueRainChance;
        ArrayDefaultsDaily.floatSlot6[i] = rainChanceValue;
        ArrayDefaultsDaily.stringSlot7[i] = valueSnowChance;
        ArrayDefaultsDaily.floatSlot8[i] = snowChanceValue;
        ArrayDefaultsDaily.stringSlot9[i] = valuePrecip;
        ArrayDefaultsDaily.floatSlot10[i] = precipitationValue;
        ArrayDefaultsDaily.stringSlot11[i] = windSpeedStr;
        ArrayDefaultsDaily.floatSlot12[i] = windSpeedValue;
        ArrayDefaultsDaily.stringSlot13[i] = valueHumidity;
        ArrayDefaultsDaily.floatSlot14[i] = humidityValue;
        ArrayDefaultsDaily.stringSlot15[i] = valueVisibility;
        ArrayDefaultsDaily.floatSlot16[i] = visibilityValue;
        ArrayDefaultsDaily.stringSlot17[i] = valueUvIndex;
        ArrayDefaultsDaily.floatSlot18[i] = uvIndexValue;
      }
    }
  }

  public final void updateHourlyForecast() {
    // The hour count comes from temperatures. All other ValueDefaults arrays, and all destination
    // arrays written with i, must be at least this long.
    int length = ((Double[]) ValueDefaults.temperatures.getValue()).length;
    for (int i = 0; i < length; i++) {
      String tempString = getUnits().formatTemperature(String.valueOf(((Double[]) ValueDefaults.temperatures.getValue())[i]));
      String feelsLikeString = getUnits().formatTemperature(String.valueOf(((Double[]) ValueDefaults.feelsLike.getValue())[i]));
      String conditionText = ((WeatherConditionText) this.windFormatter.getValue()).getConditionText(((Integer[]) ValueDefaults.conditionCodes.getValue())[i], ((Integer[]) ValueDefaults.isDayFlags.getValue())[i] != 0);
      String tempDisplay = cache.IntentHelper.appendSuffix(tempString, "°");
      String feelsLikeDisplay = FormatUtils.concatFour((String) this.tempLabel.getValue(), " ", feelsLikeString, "°");
      String feelsLikeShort = cache.IntentHelper.appendSuffix(feelsLikeString, "°");
      // Each hourly entry has three time texts (hour, full date-time and short date), each chosen
      // by the 12h or 24h setting. Every one of them has its own dash placeholder.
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
      // An empty description shows as "---".
      if (description.length() <= 0) {
        description = "---";
      }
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
      String beaufortValue = cache.IntentHelper.joinWithSeparator(beaufortName, ", ", windDirectionLabel);
      String uvIndexDetail = LocationInfo.formatWindSpeed(context, LocationInfo.roundToInt(((Double[]) ValueDefaults.uvIndex.getValue())[i]));
      // The eleven-row hourly lists are parallel: rain chance, snow chance, precipitation,
      // cloudiness, wind speed, wind direction, gust, humidity, visibility, pressure, UV. All five
      // lists must keep the same length and order.
      ArrayList iconIds = CollectionUtils.asList(new Integer[]{Integer.valueOf(2131230998), Integer.valueOf(2131231001), Integer.valueOf(2131230997), Integer.valueOf(2131230994), Integer.valueOf(beaufortIconRes), Integer.valueOf(windIconRes), Integer.valueOf(2131231006), Integer.valueOf(2131230996), Integer.valueOf(2131231005), Integer.valueOf(2131230993), Integer.valueOf(2131231004)});
      ArrayList titles = CollectionUtils.asList(new String[]{ResultUtils.getString(context, 2131886361), ResultUtils.getString(context, 2131886362), ResultUtils.getString(context, 2131886563), ResultUtils.getString(context, 2131886364), ResultUtils.getString(context, 2131886725), ResultUtils.getString(context, 2131886723), ResultUtils.getString(context, 2131886724), ResultUtils.getString(context, 2131886453), ResultUtils.getString(context, 2131886670), ResultUtils.getString(context, 2131886353), ResultUtils.getString(context, 2131886667)});
      Intrinsics.checkNotNullParameter(beaufortName, "beaufort");
      ArrayList subtitles = CollectionUtils.asList(new String[]{"", "", "", "", beaufortName, "", "", "", "", "", uvIndexDetail});
      ArrayList subContents = CollectionUtils.asList(new String[]{valueRainChance, valueSnowChance, precipitationStr, valueCloudiness, windSpeedStr, windDirectionLabel, windGustStr, valueHumidity, visibilityStr, pressureStr, uvIndexLabel});
      UnitConverter units = new UnitConverter(context);
      String str = units.speedUnit();
      String str2 = units.pressureUnit();
      String str3 = units.distanceUnit();
      // Direction has no unit, and UV is shown out of 11.
      ArrayList subTitles = CollectionUtils.asList(new String[]{"%", "%", units.lengthUnit(), "%", str, "", str, "%", str3, str2, "/11"});
      // Hourly results are published only when getMaxRetries() returns 2, one index at a time.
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
        ListPools.pendingLists[i] = iconIds;
        ListPools.activeLists[i] = titles;
        ListPools.readyLists[i] = subtitles;
        ListPools.doneLists[i] = subContents;
        ListPools.errorLists[i] = subTitles;
        // Same string/float pairing as the daily slots. Slot 3 holds the feels-like text without
        // its label, unlike StringDefaults.units, which holds the labelled form.
        ArrayDefaultsHourly.stringSlot0[i] = timeText;
        ArrayDefaultsHourly.stringSlot1[i] = tempDisplay;
        ArrayDefaultsHourly.floatSlot2[i] = tempValue;
        ArrayDefaultsHourly.stringSlot3[i] = feelsLikeShort;
        ArrayDefaultsHourly.floatSlot4[i] = feelsLikeValue;
        ArrayDefaultsHourly.stringSlot5[i] = valueRainChance;
        ArrayDefaultsHourly.floatSlot6[i] = rainChanceValue;
        ArrayDefaultsHourly.stringSlot7[i] = valueSnowChance;
        ArrayDefaultsHourly.floatSlot8[i] = snowChanceValue;
        ArrayDefaultsHourly.stringSlot9[i] = precipitationStr;
        ArrayDefaultsHourly.floatSlot10[i] = precipitationValue;
        ArrayDefaultsHourly.stringSlot11[i] = valueCloudiness;
        ArrayDefaultsHourly.floatSlot12[i] = cloudCoverValue;
        ArrayDefaultsHourly.stringSlot13[i] = windSpeedStr;
        ArrayDefaultsHourly.floatSlot14[i] = windSpeedValue;
        ArrayDefaultsHourly.stringSlot15[i] = windGustStr;
        ArrayDefaultsHourly.floatSlot16[i] = windGustValue;
        ArrayDefaultsHourly.stringSlot17[i] = valueHumidity;
        ArrayDefaultsHourly.floatSlot18[i] = humidityValue;
        ArrayDefaultsHourly.stringSlot19[i] = visibilityStr;
        ArrayDefaultsHourly.floatSlot20[i] = visibilityValue;
        ArrayDefaultsHourly.stringSlot21[i] = pressureStr;
        ArrayDefaultsHourly.floatSlot22[i] = pressureValue;
        ArrayDefaultsHourly.stringSlot23[i] = uvIndexLabel;
        ArrayDefaultsHourly.floatSlot24[i] = uvDouble;
      }
    }
  }
}
