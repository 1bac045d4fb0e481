/*
 * Turns the parsed HERE weather response, held in the HEREWeatherResponseData objects, into
 * display-ready strings and resource ids. It stores them in the ViewData holders that feed the
 * main screen, bottom sheets, notifications and widgets. Each entry point handles one block of the
 * response: current conditions, hourly forecast, daily forecast or astronomy. The plain methods
 * write every field of their block. The matching *Lang methods rewrite only the description texts
 * from the localized response and reuse numbers from the plain block, so each *Lang call belongs
 * after its plain counterpart. Missing values become fixed placeholder strings, and unit
 * conversion, Beaufort scaling and icon lookups are handed to UnitConverter, DataFuns and
 * HEREWeatherNameDatabase.
 */
package com.zalrodor.howistheweather.weatherdata.here

import android.content.Context

import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.mclass.MyAddress
import com.zalrodor.howistheweather.mclass.MyText
import com.zalrodor.howistheweather.weatherdata.DataExtFun.returnNumberString
import com.zalrodor.howistheweather.weatherdata.DataExtFun.returnRoundToInt
import com.zalrodor.howistheweather.weatherdata.DataExtFun.returnString
import com.zalrodor.howistheweather.weatherdata.DataExtFun.selectIntBetween
import com.zalrodor.howistheweather.weatherdata.DataExtFun.selectStringBetween
import com.zalrodor.howistheweather.weatherdata.DataFuns
import com.zalrodor.howistheweather.weatherdata.UnitConverter
import com.zalrodor.howistheweather.weatherdata.ViewData

import java.util.Locale
import kotlin.math.abs

/**
 * Holds only the Context and lazily built helpers. Nothing is returned: every result goes into
 * shared ViewData objects, so the last call that writes a field decides what the UI shows.
 */
class HEREWeatherResults(private val context: Context) {

    /**
     * Queried with a lowercase English condition text and the daylight value. Callers read element
     * 0 of the result as a drawable name for ExtFun.xmlIdentifier and element 1 as a picture id.
     */
    private val hereWeatherNameDB by lazy { HEREWeatherNameDatabase(context) }

    /**
     * Each convert call gets the raw response value plus a fallback string. The unit label
     * properties are read separately and paired with the converted values in the unit lists.
     */
    private val unitConverter by lazy { UnitConverter(context) }

    /**
     * Only whichProviderChecked is read from it here. A value of 0 enables the writes to the main
     * current view, the notifications and most widgets.
     */
    private val getSet by lazy { GetSet(context) }

    /**
     * Prefixes for drawable names built at runtime. A Beaufort number of 3 becomes beaufort_3. A
     * wind icon is wind_ followed by the lowercased short wind description, or wind_n when that
     * description is empty.
     */
    private val tagBeaufort = "beaufort"
    private val tagWind = "wind"

    /**
     * Indexed directly by the number from DataFuns.getBeaufortScale, so it needs an entry for
     * every value that function can return or the indexing fails.
     */
    private val arrayTextBeaufortDescs by lazy { ExtFun.xmlStringArray(R.array.arraytext_beaufort_descs, context) }

    /**
     * Localized labels used as titles in the details lists. They are lazy, so each resource is
     * read on first use rather than when the class is created.
     */
    private val textWindSpeed by lazy { ExtFun.xmlString(R.string.text_wind_speed, context) }
    private val textBarometerPressure by lazy { ExtFun.xmlString(R.string.text_barometer_pressure, context) }
    private val textFeelsLike by lazy { ExtFun.xmlString(R.string.text_feels_like, context) }
    private val textHumidity by lazy { ExtFun.xmlString(R.string.text_humidity, context) }
    private val textDewPoint by lazy { ExtFun.xmlString(R.string.text_dew_point, context) }
    private val textPrecipProb by lazy { ExtFun.xmlString(R.string.text_precipitation, context) }
    private val textRainFall by lazy { ExtFun.xmlString(R.string.text_rain_fall, context) }
    private val textSnowFall by lazy { ExtFun.xmlString(R.string.text_snow_fall, context) }
    private val textWindDirection by lazy { ExtFun.xmlString(R.string.text_wind_direction, context) }
    private val textVisibility by lazy { ExtFun.xmlString(R.string.text_visibility, context) }
    private val textUvIndex by lazy { ExtFun.xmlString(R.string.text_uv_index, context) }
    private val textSnowCover by lazy { ExtFun.xmlString(R.string.text_snow_cover, context) }

    /**
     * textDot joins the parts of one-line texts, such as the high/low line and the
     * location-with-time line. The two-line variants use a newline in its place.
     */
    private val textHigh by lazy { ExtFun.xmlString(R.string.text_high, context) }
    private val textLow by lazy { ExtFun.xmlString(R.string.text_low, context) }
    private val textDot by lazy { ExtFun.xmlString(R.string.text_dot, context) }

    /**
     * emptyDesc stands in for a missing description, and the code also compares against it to
     * detect that a description was absent. emptyValue stands in for a missing number. The widget
     * filter in currentSuccess checks the literal -- text, so changing emptyValue means changing
     * that check too.
     */
    private val emptyDesc = "---"
    private val emptyValue = "--"
    /**
     * Sentinel for an hour or month that could not be read. The month check compares with a
     * literal -1, so the two must stay equal.
     */
    private val emptyInt = -1

    /**
     * Prefix for the moon phase drawable names produced by setPhaseXmlName.
     */
    private val tagPhase = "phase"

    /**
     * Builds every current-conditions field from HEREWeatherResponseData.Current. A few
     * provider-specific targets are always written; the rest are written only when
     * whichProviderChecked is 0. Texts are in the language of Current, and currentLangSuccess
     * later replaces the description parts.
     */
    internal fun currentSuccess() {
        // The result is compared with emptyDesc further down to decide whether the precipitation
        // text or the sky text becomes the summary.
        val hereDescription = HEREWeatherResponseData.Current.skyDescription.returnString(emptyDesc)
        val herePreprDescription = HEREWeatherResponseData.Current.precipitationDesc.returnString(emptyDesc)
        // Kept without a degree sign because it is parsed as an integer to pick the temperature
        // icon further down.
        val hereTemp = unitConverter.convertTempForHERE(HEREWeatherResponseData.Current.temperature, emptyValue)

        // The hour is read from characters 11-12 of feedCreation as a number so the timezone
        // offset can be added to it. The minutes stay text from characters 14-15. The fallbacks
        // are emptyInt and emptyValue.
        val hour = HEREWeatherResponseData.Current.feedCreation.selectIntBetween(11, 12, emptyInt)
        val min = HEREWeatherResponseData.Current.feedCreation.selectStringBetween(14, 15, emptyValue)

        // feed time is UTC, shift it by the location's timezone and keep it within 0..23
        val correctHour = if (hour != emptyInt) ((hour + HEREWeatherResponseData.Current.timezone.toInt()) % 24 + 24) % 24 else emptyInt
        // Pads to two digits: a corrected hour of 7 becomes 07, and 15 stays 15. Worked shift:
        // hour 1 with timezone -5 gives (1-5)%24 = -4, adding 24 gives 20, and %24 leaves 20. A
        // missing hour shows as emptyValue.
        val correctHourStr = if (correctHour != emptyInt) {if (correctHour < 10) "0$correctHour" else "$correctHour"} else emptyValue

        // Day, month and year come from fixed character positions of feedCreation: 8-9, 5-6 and
        // 0-3.
        val day = HEREWeatherResponseData.Current.feedCreation.selectStringBetween(8, 9, emptyValue)
        val month = HEREWeatherResponseData.Current.feedCreation.selectIntBetween(5, 6, emptyInt)
        // The month is 1-based, so March (3) reads arraytext_months at index 2. An unreadable
        // month shows emptyDesc.
        val monthStr = if (month != -1) ExtFun.xmlStringArray(R.array.arraytext_months, context)[month - 1] else emptyDesc
        val year = HEREWeatherResponseData.Current.feedCreation.selectStringBetween(0, 3, emptyValue)

        // Tests the raw precipitationDesc rather than its returnString form. Lowercasing with
        // Locale.ENGLISH keeps the database key the same under any device locale, for example one
        // with Turkish dotted-i rules.
        val weatherCondition = if (HEREWeatherResponseData.Current.precipitationDesc.isEmpty()) {HEREWeatherResponseData.Current.skyDescription.lowercase(
            Locale.ENGLISH
        )} else {HEREWeatherResponseData.Current.precipitationDesc.lowercase(Locale.ENGLISH)}
        // dayState[0] is the icon name resolved below. dayState[1] is the picture id used by the
        // main screen and the picture-based widgets.
        val dayState = hereWeatherNameDB.getWeatherIconNamesAndPictureIds(weatherCondition, HEREWeatherResponseData.Current.daylight)
        val iconName = dayState[0]
        val picId = dayState[1]

        // The fallback also gets the degree sign, so a missing temperature shows as --°.
        val temp = "$hereTemp°"
        val highTemp = "${unitConverter.convertTempForHERE(HEREWeatherResponseData.Current.highTemperature, emptyValue)}°"
        val lowTemp = "${unitConverter.convertTempForHERE(HEREWeatherResponseData.Current.lowTemperature, emptyValue)}°"
        val feelsLike = "$textFeelsLike ${unitConverter.convertTempForHERE(HEREWeatherResponseData.Current.comfort, emptyValue)}°"

        // Three arrangements of the same date and time: the date alone, the time alone, and both
        // joined by textDot for the portrait layout of Style7.
        val correctDate = "$day $monthStr $year"
        val correctTimeStr = "$correctHourStr:$min"
        val correctDateWTime = "$day $monthStr $year $textDot $correctHourStr:$min"
        val temperatureDesc = HEREWeatherResponseData.Current.temperatureDesc.returnString(emptyDesc)
        // The precipitation text wins when it is present; otherwise the sky description becomes
        // the summary. The comma form then adds the temperature description.
        val summary = if (herePreprDescription == emptyDesc) hereDescription else herePreprDescription
        val summarySeparatedComma = "$summary, $temperatureDesc"
        // Resolved once by name through ExtFun.xmlIdentifier, and the same id goes to every holder
        // below.
        val weatherIcon = ExtFun.xmlIdentifier(iconName, context)

        // Wind speed is rounded to an int (0 when unreadable) before scaling. The resulting number
        // picks both the description text and the icon name, for example beaufort_4.
        val beaufortNumber = DataFuns.getBeaufortScale(HEREWeatherResponseData.Current.windSpeed.returnRoundToInt(0))
        val beaufortDesc = arrayTextBeaufortDescs[beaufortNumber]
        val beaufortIcon = "${tagBeaufort}_$beaufortNumber"
        val windIcon = if (HEREWeatherResponseData.Current.windDescShort.isNotEmpty()) {"${tagWind}_${HEREWeatherResponseData.Current.windDescShort.lowercase(Locale.ENGLISH)}"} else "${tagWind}_n"
        // Only the exact text 0.00 counts as calm and blanks both speed and description. Any other
        // spelling of zero still goes through the converter.
        val windSpeed = if (HEREWeatherResponseData.Current.windSpeed != "0.00") unitConverter.convertWindSpeedFromKMH(HEREWeatherResponseData.Current.windSpeed, emptyValue) else emptyValue
        val windDesc = if (HEREWeatherResponseData.Current.windSpeed != "0.00") HEREWeatherResponseData.Current.windDesc.returnString(emptyValue) else emptyValue
        val humidity = HEREWeatherResponseData.Current.humidity.returnNumberString(emptyValue)
        val dewPoint = unitConverter.convertTempForHERE(HEREWeatherResponseData.Current.dewPoint, emptyValue) + "°"
        // Each converter gets emptyValue as the fallback, so a missing reading appears as -- in
        // the details lists.
        val barometerPressure = unitConverter.convertBarometer(HEREWeatherResponseData.Current.barometerPressure, emptyValue)
        val visibility = unitConverter.convertVisibility(HEREWeatherResponseData.Current.visibility, emptyValue)
        val snowCover = unitConverter.convertRainSnowFall(HEREWeatherResponseData.Current.snowCover, emptyValue)

        val beaufortIconXml = ExtFun.xmlIdentifier(beaufortIcon, context)
        val windIconXml = ExtFun.xmlIdentifier(windIcon, context)
        // The trend text is added only when the response has one. It goes on a second line for the
        // details title, or after textDot for the one-line notification title.
        val barometerPressureTitle = if (HEREWeatherResponseData.Current.barometerTrend.isNotEmpty()) "$textBarometerPressure\n${HEREWeatherResponseData.Current.barometerTrend}" else textBarometerPressure
        val windSpeedTitle = "$textWindSpeed\n$beaufortDesc"
        val barometerPressureTitleSeparatedCom = if (HEREWeatherResponseData.Current.barometerTrend.isNotEmpty()) "$textBarometerPressure $textDot ${HEREWeatherResponseData.Current.barometerTrend}" else textBarometerPressure
        val windSpeedTitleSeparatedCom = "$textWindSpeed $textDot $beaufortDesc"
        // The Beaufort description comes first, then the wind text. This becomes the second line
        // of NotiStyle1's big text.
        val windDescMod = "$beaufortDesc, ${HEREWeatherResponseData.Current.windDesc.returnString(emptyDesc)}"

        // Defaults to the app icon and is replaced only when hereTemp parses as a whole number.
        var tempIcon = R.drawable.app_icon
        if(hereTemp != emptyValue) {
            try {
                // A temperature text that is not an integer throws NumberFormatException. The
                // catch below swallows it and leaves the app icon in place.
                val parsedTemp = Integer.parseInt(hereTemp)
                if(parsedTemp >= 0) {
                    // Non-negative values map straight to a name: 23 gives temp_23.
                    val tempIconName = "temp_$parsedTemp"
                    tempIcon = ExtFun.xmlIdentifier(tempIconName, context)
                } else {
                    // Negative values get an m prefix and the absolute value: -7 gives temp_m7.
                    val tempIconName = "temp_m${abs(parsedTemp)}"
                    tempIcon = ExtFun.xmlIdentifier(tempIconName, context)
                }
            } catch (nfe: NumberFormatException) {
            }
        }
        // One-line high and low text for the notification small text, with textDot between the two
        // halves.
        val highTempWSeparator = "$textHigh $highTemp $textDot $textLow $lowTemp"
        val summaryTempAndWind = "$summarySeparatedComma\n$windDescMod"
        // The portrait form fits on one line with textDot. The landscape form stacks address, dot
        // and time on three lines.
        val locationNTime = "${MyAddress.add1(context)} $textDot $correctTimeStr"
        val locationNTimeLandscape = "${MyAddress.add1(context)}\n$textDot\n$correctTimeStr"

        // The unit labels come from the same converter, so they match the units the values were
        // converted to.
        val windSpeedUnit = unitConverter.windSpeedUnit
        val barometerUnit = unitConverter.barometerUnit
        val visibilityUnit = unitConverter.visibilityUnit
        val snowCoverAndRainFallUnit = unitConverter.rainSnowFallUnit

        // valueList, iconList, titleList, unitList and titleWithComList are parallel: position i
        // in each describes the same detail. An entry added or moved in one list must be mirrored
        // in all five. The wind direction (position 2) and the dew point, which already carries °,
        // have empty units.
        val valueList = arrayListOf(snowCover, windSpeed, windDesc, humidity, dewPoint, visibility, barometerPressure)

        val iconList = arrayListOf(R.drawable.snow_fall, beaufortIconXml, windIconXml, R.drawable.humidity, R.drawable.dewpoint, R.drawable.visibility, R.drawable.barometer)
        val titleList = arrayListOf(textSnowCover, windSpeedTitle, textWindDirection, textHumidity, textDewPoint, textVisibility, barometerPressureTitle)
        val unitList = arrayListOf(snowCoverAndRainFallUnit, windSpeedUnit, "", "%", "", visibilityUnit, barometerUnit)

        // Same titles, but the wind and barometer entries join their subtitle with textDot instead
        // of a newline, for the single-line NotiStyle5 details.
        val titleWithComList = arrayListOf(textSnowCover, windSpeedTitleSeparatedCom, textWindDirection, textHumidity, textDewPoint, textVisibility, barometerPressureTitleSeparatedCom)

        // Six candidates for the three widget detail slots, in priority order. These three lists
        // are parallel and leave out the wind description.
        val widgetValuesTemp = arrayListOf(snowCover, windSpeed, humidity, visibility, barometerPressure, dewPoint)
        val widgetIconsTemp = arrayListOf(R.drawable.snow_fall, windIconXml, R.drawable.humidity, R.drawable.visibility, R.drawable.barometer, R.drawable.dewpoint)
        val widgetUnitsTemp = arrayListOf(snowCoverAndRainFallUnit, windSpeedUnit, "%", visibilityUnit, barometerUnit, "")

        // Slots the loop does not fill keep an empty string and icon id 0.
        val widgetValues = Array(3){""}
        val widgetIcons = Array(3){0}
        val widgetUnits = Array(3){""}

        // widgets show the first three details that carry a value
        var fill = 0
        for(i in widgetValuesTemp.indices) {
            if(fill < 3) {
                val value = widgetValuesTemp[i]
                // Values that read as zero or missing are skipped. For example, snowCover 0,
                // windSpeed 12 and humidity 80 fill the slots with wind speed, humidity and then
                // visibility if it has a value. dewPoint always ends in a degree sign, so it never
                // equals any of these texts and is never skipped.
                if(value == "0" || value == "--" || value == "0,00" || value == "0.00") {

                } else {
                    widgetValues[fill] = widgetValuesTemp[i]
                    widgetIcons[fill] = widgetIconsTemp[i]
                    widgetUnits[fill] = widgetUnitsTemp[i]
                    fill++
                }
            } else break
        }

        // These provider-specific holders are written whatever provider is selected.
        ViewData.Main.Providers.HERE.apply {
            this.weatherIcon = weatherIcon
            this.temp = temp
            this.summary = summary
        }
        ViewData.NotiStyle4.HERE.apply {
            this.temp = temp
            this.summary = summary
        }
        // The Style7 date, time and address fields are also set unconditionally.
        ViewData.Widget.Style7.apply {
            this.dateNTimePort = correctDateWTime
            this.locationPort = MyAddress.add2Hor(context)

            this.dateLand = correctDate
            this.timeLand = correctTimeStr
            this.location1Land = MyAddress.add2Line1(context)
            this.location2Land = MyAddress.add2Line2(context)
        }
        ViewData.Widget.Style7.HERE.apply {
            this.weatherIcon = weatherIcon
            this.temp = temp
            this.feelsLike = feelsLike
            this.summary = summary
        }

        // Everything below feeds the shared displays and runs only when whichProviderChecked is 0.
        if(getSet.whichProviderChecked == 0) {
            ViewData.Main.Current.apply {
                this.picId = picId

                this.temp = temp
                this.feelsLike = feelsLike
                this.time = correctTimeStr
                // The summary lines are written here only when isLangNotEng() is false. Otherwise
                // currentLangSuccess supplies them, and the previous values stay until it runs.
                if(!MyText.isLangNotEng()) {
                    this.summary1 = summary
                    this.summary2 = temperatureDesc
                }
            }
            // The four parallel lists built above go to the main details grid unchanged.
            ViewData.Main.Current.Details.apply {
                this.iconList = iconList
                this.titleList = titleList
                this.valueList = valueList
                this.unitList = unitList
            }

            // Notification styles 1 to 7 share the weather icon, temperature icon, address and
            // time. Only NotiStyle1 gets the high/low line and the two-line big text; the others
            // get the comma summary.
            ViewData.NotiStyle1.apply {
                this.weatherIcon = weatherIcon
                this.tempIcon = tempIcon
                this.location = MyAddress.add2Hor(context)
                this.smallText = highTempWSeparator
                this.time = correctTimeStr
                this.bigText = summaryTempAndWind
            }
            ViewData.NotiStyle2.apply {
                this.weatherIcon = weatherIcon
                this.tempIcon = tempIcon
                this.location = MyAddress.add2Hor(context)
                this.smallText = summarySeparatedComma
                this.time = correctTimeStr
            }
            ViewData.NotiStyle3.apply {
                this.weatherIcon = weatherIcon
                this.tempIcon = tempIcon
                this.location = MyAddress.add2Hor(context)
                this.smallText = summarySeparatedComma
                this.time = correctTimeStr
            }
            ViewData.NotiStyle4.apply {
                this.weatherIcon = weatherIcon
                this.tempIcon = tempIcon
                this.location = MyAddress.add2Hor(context)
                this.smallText = summarySeparatedComma
                this.time = correctTimeStr
            }
            ViewData.NotiStyle5.apply {
                this.weatherIcon = weatherIcon
                this.tempIcon = tempIcon
                this.location = MyAddress.add2Hor(context)
                this.smallText = summarySeparatedComma
                this.time = correctTimeStr
            }
            // The NotiStyle5 details use the single-line titles but the same value and unit lists
            // as the main view.
            ViewData.NotiStyle5.Details.apply {
                this.titleList = titleWithComList
                this.valueList = valueList
                this.unitList = unitList
            }
            ViewData.NotiStyle6.apply {
                this.weatherIcon = weatherIcon
                this.tempIcon = tempIcon
                this.location = MyAddress.add2Hor(context)
                this.smallText = summarySeparatedComma
                this.time = correctTimeStr
            }
            ViewData.NotiStyle7.apply {
                this.weatherIcon = weatherIcon
                this.tempIcon = tempIcon
                this.location = MyAddress.add2Hor(context)
                this.smallText = summarySeparatedComma
                this.time = correctTimeStr
            }

            // Subs and Style1 show the time. Style2, Style6 and Style12 also take the condition
            // picture id. Style3 and Style6 take the three filtered detail slots.
            ViewData.Widget.Subs.apply {
                this.weatherIcon = weatherIcon
                this.temp = temp
                this.time = correctTimeStr
                this.location = MyAddress.add1(context)
            }
            ViewData.Widget.Style1.apply {
                this.weatherIcon = weatherIcon
                this.temp = temp
                this.time = correctTimeStr
            }
            ViewData.Widget.Style2.apply {
                this.picId = picId
                this.temp = temp
                this.highTemp = highTemp
                this.lowTemp = lowTemp
                this.time = correctTimeStr
            }
            ViewData.Widget.Style3.apply {
                this.weatherIcon = weatherIcon
                this.temp = temp
                this.highTemp = highTemp
                this.lowTemp = lowTemp

                this.summary = summarySeparatedComma
                this.locationNTime = locationNTime
            }
            // Style3.Details and Style6.Details receive the same three array instances, so a later
            // change to one of these arrays shows in both.
            ViewData.Widget.Style3.Details.apply {
                this.iconList = widgetIcons
                this.valueList = widgetValues
                this.unitList = widgetUnits
            }
            ViewData.Widget.Style4.apply {
                this.weatherIcon = weatherIcon
                this.temp = temp

                this.locationNTime = locationNTime
                this.locationNTimeLand = locationNTimeLandscape
            }
            ViewData.Widget.Style5.apply {
                this.weatherIcon = weatherIcon
                this.temp = temp
                this.summary = summarySeparatedComma
                this.locationNTime = locationNTime
            }
            ViewData.Widget.Style6.apply {
                this.picId = picId
                this.weatherIcon = weatherIcon
                this.location = MyAddress.add1(context)
                this.time = correctTimeStr
                this.temp = temp
                this.summary1 = summary
                this.summary2 = temperatureDesc
                this.summaryLand = summarySeparatedComma
                this.locationNTimeLand = locationNTime
            }
            ViewData.Widget.Style6.Details.apply {
                this.iconList = widgetIcons
                this.valueList = widgetValues
                this.unitList = widgetUnits
            }
            ViewData.Widget.Style8.apply {
                this.weatherIcon = weatherIcon
                this.temp = temp
                this.locationNTime = locationNTime
                this.locationNTimeLand = locationNTimeLandscape
            }
            ViewData.Widget.Style12.apply {
                this.picId = picId
                this.temp = temp
                this.highTemp = highTemp
                this.lowTemp = lowTemp
                this.summary = summarySeparatedComma
                this.locationNTime = locationNTime
            }
        }
    }

    /**
     * Rewrites only the text parts of the current conditions from
     * HEREWeatherResponseData.CurrentLang, reading every number from Current. The icon and unit
     * lists set by currentSuccess are left untouched and must still line up with the value and
     * title lists rebuilt here.
     */
    internal fun currentLangSuccess() {
        val herePreprDescription = HEREWeatherResponseData.CurrentLang.precipitationDesc.returnString(emptyDesc)
        val hereDescription = HEREWeatherResponseData.CurrentLang.skyDescription.returnString(emptyDesc)
        val temperatureDesc = HEREWeatherResponseData.CurrentLang.temperatureDesc.returnString(emptyDesc)

        val summary = if (herePreprDescription == emptyDesc) hereDescription else herePreprDescription
        val summarySeparatedComma = "$summary, $temperatureDesc"

        // The Beaufort number and wind speed are recomputed from Current, so the descriptions
        // match the scale that currentSuccess showed.
        val beaufortNumber = DataFuns.getBeaufortScale(HEREWeatherResponseData.Current.windSpeed.returnRoundToInt(0))
        val beaufortDesc = arrayTextBeaufortDescs[beaufortNumber]
        val windSpeed = if (HEREWeatherResponseData.Current.windSpeed != "0.00") unitConverter.convertWindSpeedFromKMH(HEREWeatherResponseData.Current.windSpeed, emptyValue) else emptyValue
        val windDesc = if (HEREWeatherResponseData.Current.windSpeed != "0.00") HEREWeatherResponseData.CurrentLang.windDesc.returnString(emptyValue) else emptyValue
        val humidity = HEREWeatherResponseData.Current.humidity.returnNumberString(emptyValue)
        val dewPoint = unitConverter.convertTempForHERE(HEREWeatherResponseData.Current.dewPoint, emptyValue) + "°"
        val barometerPressure = unitConverter.convertBarometer(HEREWeatherResponseData.Current.barometerPressure, emptyValue)
        val visibility = unitConverter.convertVisibility(HEREWeatherResponseData.Current.visibility, emptyValue)
        val snowCover = unitConverter.convertRainSnowFall(HEREWeatherResponseData.Current.snowCover, emptyValue)

        val windSpeedTitle = "$textWindSpeed\n$beaufortDesc"
        val windSpeedTitleSeparatedCom = "$textWindSpeed $textDot $beaufortDesc"
        // The trend text comes from CurrentLang here, in the same two title forms that
        // currentSuccess uses.
        val barometerPressureTitle = if (HEREWeatherResponseData.CurrentLang.barometerTrend.isNotEmpty()) "$textBarometerPressure\n${HEREWeatherResponseData.CurrentLang.barometerTrend}" else textBarometerPressure
        val barometerPressureTitleSeparatedCom = if (HEREWeatherResponseData.CurrentLang.barometerTrend.isNotEmpty()) "$textBarometerPressure $textDot ${HEREWeatherResponseData.CurrentLang.barometerTrend}" else textBarometerPressure
        val windDescMod = "$beaufortDesc, ${HEREWeatherResponseData.CurrentLang.windDesc.returnString(emptyValue)}"

        val summaryTempAndWind = "$summarySeparatedComma\n$windDescMod"

        // Same order as in currentSuccess, so the icon and unit lists already stored stay aligned
        // with these.
        val valueList = arrayListOf(snowCover, windSpeed, windDesc, humidity, dewPoint, visibility, barometerPressure)
        val titleList = arrayListOf(textSnowCover, windSpeedTitle, textWindDirection, textHumidity, textDewPoint, textVisibility, barometerPressureTitle)
        val titleWithComList = arrayListOf(textSnowCover, windSpeedTitleSeparatedCom, textWindDirection, textHumidity, textDewPoint, textVisibility, barometerPressureTitleSeparatedCom)

        // Written regardless of whichProviderChecked, like the provider holders in currentSuccess.
        ViewData.Main.Providers.HERE.summary = summary
        ViewData.NotiStyle4.HERE.summary = summary

        ViewData.Widget.Style7.HERE.apply {
            this.summary = summary
        }

        // Unlike currentSuccess, summary1 and summary2 are written here without any language
        // check.
        if(getSet.whichProviderChecked == 0) {
            ViewData.Main.Current.apply {
                this.summary1 = summary
                this.summary2 = temperatureDesc
            }
            // Only titles and values are replaced; icons and units remain from currentSuccess.
            ViewData.Main.Current.Details.apply {
                this.titleList = titleList
                this.valueList = valueList
            }
            ViewData.NotiStyle1.apply {
                this.bigText = summaryTempAndWind
            }
            ViewData.NotiStyle2.apply {
                this.smallText = summarySeparatedComma
            }
            ViewData.NotiStyle3.apply {
                this.smallText = summarySeparatedComma
            }
            ViewData.NotiStyle4.apply {
                this.smallText = summarySeparatedComma
            }
            ViewData.NotiStyle5.apply {
                this.smallText = summarySeparatedComma
            }
            ViewData.NotiStyle5.Details.apply {
                this.titleList = titleWithComList
                this.valueList = valueList
            }
            ViewData.NotiStyle6.apply {
                this.smallText = summarySeparatedComma
            }
            ViewData.NotiStyle7.apply {
                this.smallText = summarySeparatedComma
            }
            ViewData.Widget.Style3.apply {
                this.summary = summarySeparatedComma
            }
            ViewData.Widget.Style5.apply {
                this.summary = summarySeparatedComma
            }
            ViewData.Widget.Style6.apply {
                this.summary1 = summary
                this.summary2 = temperatureDesc
                this.summaryLand = summarySeparatedComma
            }
        }
    }

    /**
     * Fills the hourly lists from HEREWeatherResponseData.Hourly, one entry per temperature
     * reading, writing in place at each index. Every other Hourly array and every target ViewData
     * list must hold at least as many entries as Hourly.temperature, or the indexing throws.
     */
    internal fun hourlySuccess() {
        for(index in HEREWeatherResponseData.Hourly.temperature.indices) {
            val herePreprProbability = HEREWeatherResponseData.Hourly.precipitationProbability[index].returnNumberString(emptyValue)
            val hereDescription = HEREWeatherResponseData.Hourly.skyDescription[index].returnString(emptyDesc)
            val herePreprDescription = HEREWeatherResponseData.Hourly.precipitationDesc[index].returnString(emptyDesc)
            // The precipitation text with its probability: Rain with 40 gives "Rain (%40)".
            // Without precipitation text, the sky description is used alone.
            val preprState = if (herePreprDescription != emptyDesc) "$herePreprDescription (%$herePreprProbability)" else hereDescription
            // Takes the leading characters of utcTime. The minutes are read from positions 14-15
            // of that text and the hour from 11-12.
            val utcTimeFull = HEREWeatherResponseData.Hourly.utcTime[index].selectStringBetween(0, 15, emptyValue)
            val min = utcTimeFull.selectStringBetween(14, 15, emptyValue)
            val weatherCondition = if (herePreprDescription != emptyDesc) herePreprDescription.lowercase(Locale.ENGLISH) else hereDescription.lowercase(
                Locale.ENGLISH)
            // Only the icon name is used; the picture id at index 1 is ignored for hourly slots.
            val weatherIconName = hereWeatherNameDB.getWeatherIconNamesAndPictureIds(weatherCondition, HEREWeatherResponseData.Hourly.daylight[index])[0]
            val hereTemp = unitConverter.convertTempForHERE(HEREWeatherResponseData.Hourly.temperature[index], emptyValue)
            val temp = "$hereTemp°"
            val feelsLike = "$textFeelsLike ${unitConverter.convertTempForHERE(HEREWeatherResponseData.Hourly.comfort[index], emptyValue)}°"
            val hour = utcTimeFull.selectStringBetween(11, 12, emptyValue)
            // HH:MM goes to the bottom sheet and the notification. The main list and the widgets
            // get the hour alone.
            val correctTimeStr = "$hour:$min"

            val summary1 = if (herePreprDescription != emptyDesc) herePreprDescription else hereDescription
            val summary2 = HEREWeatherResponseData.Hourly.temperatureDesc[index].returnString(emptyDesc)

            // Built from preprState, so the probability appears in the summary only when there is
            // precipitation text.
            val summarySeparatedComma = "$preprState, $summary2"
            val weatherIcon = ExtFun.xmlIdentifier(weatherIconName, context)
            val beaufortNumber = DataFuns.getBeaufortScale(HEREWeatherResponseData.Hourly.windSpeed[index].returnRoundToInt(0))
            val beaufortIcon = "${tagBeaufort}_$beaufortNumber"
            val windIcon = if (HEREWeatherResponseData.Hourly.windDescShort[index].isNotEmpty()) {"${tagWind}_${HEREWeatherResponseData.Hourly.windDescShort[index].lowercase(Locale.ENGLISH)}"} else "${tagWind}_n"
            // Same calm rule as in currentSuccess: only the exact text 0.00 blanks speed and
            // description. Here the description fallback is emptyDesc.
            val windSpeed = if (HEREWeatherResponseData.Hourly.windSpeed[index] != "0.00") unitConverter.convertWindSpeedFromKMH(HEREWeatherResponseData.Hourly.windSpeed[index], emptyValue) else emptyValue
            val windDesc = if (HEREWeatherResponseData.Hourly.windSpeed[index] != "0.00") HEREWeatherResponseData.Hourly.windDesc[index].returnString(emptyDesc) else emptyDesc
            val humidity = HEREWeatherResponseData.Hourly.humidity[index].returnNumberString(emptyValue)
            val dewPoint = unitConverter.convertTempForHERE(HEREWeatherResponseData.Hourly.dewPoint[index], emptyValue) + "°"
            val rainFall = unitConverter.convertRainSnowFall(HEREWeatherResponseData.Hourly.rainFall[index], emptyValue)
            val snowFall = unitConverter.convertRainSnowFall(HEREWeatherResponseData.Hourly.snowFall[index], emptyValue)
            val visibility = unitConverter.convertVisibility(HEREWeatherResponseData.Hourly.visibility[index], emptyValue)
            val beaufortDesc = arrayTextBeaufortDescs[beaufortNumber]
            // Calm hours show ---, --- instead of a Beaufort description.
            val windDescMod = if (HEREWeatherResponseData.Hourly.windSpeed[index] != "0.00") "$beaufortDesc, ${HEREWeatherResponseData.Hourly.windDesc[index].returnString(emptyDesc)}" else "---, ---"

            val beaufortIconXml = ExtFun.xmlIdentifier(beaufortIcon, context)
            val windIconXml = ExtFun.xmlIdentifier(windIcon, context)

            val windSpeedUnit = unitConverter.windSpeedUnit
            val visibilityUnit = unitConverter.visibilityUnit
            val rainSnowFallUnit = unitConverter.rainSnowFallUnit

            // Five parallel per-hour arrays of eight entries: precipitation probability, rain,
            // snow, wind speed, wind direction, humidity, dew point and visibility.
            // hourlyLangSuccess rewrites position 4, so the order must not change without updating
            // that index.
            val hourlyDetailValuesList = arrayOf(herePreprProbability, rainFall, snowFall, windSpeed, windDesc, humidity, dewPoint, visibility)
            val hourlyDetailIconsList = arrayOf(R.drawable.precip, R.drawable.rain_fall, R.drawable.snow_fall, beaufortIconXml, windIconXml, R.drawable.humidity, R.drawable.dewpoint, R.drawable.visibility)
            val hourlyDetailMainTitlesList = arrayOf(textPrecipProb, textRainFall, textSnowFall, textWindSpeed, textWindDirection, textHumidity, textDewPoint, textVisibility)
            // Only the wind speed entry (position 3) has a subtitle, the Beaufort description; the
            // rest are blank.
            val hourlyDetailValueTitlesList = arrayOf("", "", "", beaufortDesc, "", "", "", "")
            val hourlyDetailUnitsList = arrayOf("%", rainSnowFallUnit, rainSnowFallUnit, windSpeedUnit, "", "%", "", visibilityUnit)

            // Each holder's list is assigned by index, replacing the previous value for that hour.
            ViewData.Main.Hourly.apply {
                weatherIconList[index] = weatherIcon
                tempList[index] = temp
                summaryList[index] = summarySeparatedComma
                windStatusList[index] = windDescMod
                timeList[index] = hour
            }
            ViewData.BotsheetForecast.Hourly.apply {
                weatherIconList[index] = weatherIcon
                tempList[index] = temp
                feelsLikeList[index]  = feelsLike
                summary1List[index] = summary1
                summary2List[index] = summary2
                timeList[index] = correctTimeStr
            }
            ViewData.BotsheetForecast.Hourly.Timebar.apply {
                weatherIconList[index] = weatherIcon
                tempList[index] = temp
                timeList[index] = correctTimeStr
            }
            // Each hour gets new arrays, so the Lang pass can change position 4 for one hour
            // without touching any other.
            ViewData.BotsheetForecast.Hourly.Details.apply {
                iconList[index] = hourlyDetailIconsList
                mainTitleList[index] = hourlyDetailMainTitlesList
                valueTitleList[index] = hourlyDetailValueTitlesList
                valueList[index] = hourlyDetailValuesList
                unitList[index] = hourlyDetailUnitsList
            }
            ViewData.NotiStyle2.Hourly.apply {
                tempList[index] = temp
                summaryList[index] = summarySeparatedComma
                timeList[index] = correctTimeStr
            }
            ViewData.Widget.Style4.Hourly.apply {
                tempList[index] = temp
                weatherIconList[index] = weatherIcon
                timeList[index] = hour
            }
            ViewData.Widget.Style5.Hourly.apply {
                tempList[index] = temp
                weatherIconList[index] = weatherIcon
                timeList[index] = hour
            }
        }
    }

    /**
     * Replaces the hourly description texts with those from HourlyLang, reading probability and
     * wind speed from Hourly. It writes into arrays stored by hourlySuccess, so it has to run
     * after that method for the same forecast.
     */
    internal fun hourlyLangSuccess() {
        for(index in HEREWeatherResponseData.Hourly.temperature.indices) {
            val herePreprProbability = HEREWeatherResponseData.Hourly.precipitationProbability[index].returnNumberString(emptyValue)
            val hereDescription = HEREWeatherResponseData.HourlyLang.skyDescription[index].returnString(emptyDesc)
            val herePreprDescription = HEREWeatherResponseData.HourlyLang.precipitationDesc[index].returnString(emptyDesc)
            val preprState = if (herePreprDescription != emptyDesc) "$herePreprDescription (%$herePreprProbability)" else hereDescription

            val summary1 = if (herePreprDescription != emptyDesc) herePreprDescription else hereDescription
            val summary2 = HEREWeatherResponseData.HourlyLang.temperatureDesc[index].returnString(emptyDesc)

            val summarySeparatedComma = "$preprState, $summary2"
            // The Beaufort number comes from Hourly wind speed, matching hourlySuccess.
            val beaufortNumber = DataFuns.getBeaufortScale(HEREWeatherResponseData.Hourly.windSpeed[index].returnRoundToInt(0))
            val beaufortDesc = arrayTextBeaufortDescs[beaufortNumber]
            val windDesc = if (HEREWeatherResponseData.Hourly.windSpeed[index] != "0.00") HEREWeatherResponseData.HourlyLang.windDesc[index].returnString(emptyDesc) else emptyDesc
            val windDescMod = if (HEREWeatherResponseData.Hourly.windSpeed[index] != "0.00") "$beaufortDesc, ${HEREWeatherResponseData.HourlyLang.windDesc[index].returnString(emptyDesc)}" else "---, ---"

            ViewData.Main.Hourly.apply {
                summaryList[index] = summarySeparatedComma
                windStatusList[index] = windDescMod
            }
            ViewData.BotsheetForecast.Hourly.apply {
                summary1List[index] = summary1
                summary2List[index] = summary2
            }
            ViewData.BotsheetForecast.Hourly.Details.apply {
                // Position 4 of the hour's detail values is the wind direction, in the array that
                // hourlySuccess stored for this index.
                valueList[index][4] = windDesc
            }
            ViewData.NotiStyle2.Hourly.apply {
                summaryList[index] = summarySeparatedComma
            }
        }
    }

    /**
     * Fills the daily lists from HEREWeatherResponseData.Daily, one entry per highTemperature
     * reading. The other Daily arrays and the target lists must be at least that long.
     */
    internal fun dailySuccess() {
        for(index in HEREWeatherResponseData.Daily.highTemperature.indices) {
            val herePreprProbability = HEREWeatherResponseData.Daily.precipitationProbability[index].returnNumberString(emptyValue)
            val hereDescription = HEREWeatherResponseData.Daily.skyDescription[index].returnString(emptyDesc)
            val herePreprDescription = HEREWeatherResponseData.Daily.precipitationDesc[index].returnString(emptyDesc)
            val preprState = if (herePreprDescription != emptyDesc) "$herePreprDescription (%$herePreprProbability)" else hereDescription
            val weatherCondition = if (herePreprDescription != emptyDesc) herePreprDescription.lowercase(Locale.ENGLISH) else hereDescription.lowercase(
                Locale.ENGLISH)
            // Both parts are used: the picture id for Main.Daily and the icon name for the other
            // holders.
            val dayState = hereWeatherNameDB.getWeatherIconNamesAndPictureIds(weatherCondition, HEREWeatherResponseData.Daily.daylight[index])
            val weatherIconName = dayState[0]
            val picId = dayState[1]
            val hereHighTemp = unitConverter.convertTempForHERE(HEREWeatherResponseData.Daily.highTemperature[index], emptyValue)
            val hereLowTemp = unitConverter.convertTempForHERE(HEREWeatherResponseData.Daily.lowTemperature[index], emptyValue)
            val highTemp =  "$hereHighTemp°"
            val lowTemp = "$hereLowTemp°"
            // The slash form goes to Main.Daily and the Timebar, which show high and low side by
            // side. The other targets take the plain low.
            val lowTempSlash = "/ $hereLowTemp°"

            val summary1 = if (herePreprDescription != emptyDesc) herePreprDescription else hereDescription
            val summary2 = HEREWeatherResponseData.Daily.temperatureDesc[index].returnString(emptyDesc)

            val summarySeparatedComma = "$preprState, $summary2"
            val weekday = HEREWeatherResponseData.Daily.weekday[index].returnString(emptyDesc)
            // A short weekday from positions 0-2 of the weekday text, for the narrow widget
            // columns. It is emptyDesc when unreadable.
            val weekdayShort = HEREWeatherResponseData.Daily.weekday[index].selectStringBetween(0, 2, emptyDesc)
            val weatherIcon = ExtFun.xmlIdentifier(weatherIconName, context)
            val beaufortNumber = DataFuns.getBeaufortScale(HEREWeatherResponseData.Daily.windSpeed[index].returnRoundToInt(0))
            val beaufortIcon = "${tagBeaufort}_$beaufortNumber"
            val windIcon = if (HEREWeatherResponseData.Daily.windDescShort[index].isNotEmpty()) {"${tagWind}_${HEREWeatherResponseData.Daily.windDescShort[index].lowercase(Locale.ENGLISH)}"} else "${tagWind}_n"
            val windSpeed = if (HEREWeatherResponseData.Daily.windSpeed[index] != "0.00") unitConverter.convertWindSpeedFromKMH(HEREWeatherResponseData.Daily.windSpeed[index], emptyValue) else emptyValue
            val windDesc = if (HEREWeatherResponseData.Daily.windSpeed[index] != "0.00") HEREWeatherResponseData.Daily.windDesc[index].returnString(emptyDesc) else emptyDesc
            val humidity = HEREWeatherResponseData.Daily.humidity[index].returnNumberString(emptyValue)
            val dewPoint = unitConverter.convertTempForHERE(HEREWeatherResponseData.Daily.dewPoint[index], emptyValue) + "°"
            val rainFall = unitConverter.convertRainSnowFall(HEREWeatherResponseData.Daily.rainFall[index], emptyValue)
            val snowFall = unitConverter.convertRainSnowFall(HEREWeatherResponseData.Daily.snowFall[index], emptyValue)
            // The UV index is shown as returned, with no conversion and no unit label.
            val uvIndex = HEREWeatherResponseData.Daily.uvIndex[index].returnString(emptyValue)
            val barometerPressure = unitConverter.convertBarometer(HEREWeatherResponseData.Daily.barometerPressure[index], emptyValue)
            val beaufortDesc = arrayTextBeaufortDescs[beaufortNumber]
            val windDescMod = if (HEREWeatherResponseData.Daily.windSpeed[index] != "0.00") "$beaufortDesc, ${HEREWeatherResponseData.Daily.windDesc[index].returnString(emptyDesc)}" else "---, ---"
            // Becomes the subtitle of the UV entry in the details.
            val uvDesc = HEREWeatherResponseData.Daily.uvDesc[index].returnString(emptyDesc)

            val beaufortIconXml = ExtFun.xmlIdentifier(beaufortIcon, context)
            val windIconXml = ExtFun.xmlIdentifier(windIcon, context)

            val rainSnowFallUnit = unitConverter.rainSnowFallUnit
            val windSpeedUnit = unitConverter.windSpeedUnit
            val barometerUnit = unitConverter.barometerUnit

            // Nine parallel entries per day. Compared with the hourly lists, barometer replaces
            // visibility and the UV index is added last. dailyLangSuccess rewrites position 4
            // (wind direction) of the values and position 8 (UV subtitle) of the value titles.
            val dailyValuesList = arrayOf(herePreprProbability, rainFall, snowFall, windSpeed, windDesc, humidity, dewPoint, barometerPressure, uvIndex)
            val dailyIconsList = arrayOf(R.drawable.precip, R.drawable.rain_fall, R.drawable.snow_fall, beaufortIconXml, windIconXml, R.drawable.humidity, R.drawable.dewpoint, R.drawable.barometer, R.drawable.ultraviolet)
            val dailyMainTitlesList = arrayOf(textPrecipProb, textRainFall, textSnowFall, textWindSpeed, textWindDirection, textHumidity, textDewPoint, textBarometerPressure, textUvIndex)
            val dailyValueTitlesList = arrayOf("", "", "", beaufortDesc, "", "", "", "", uvDesc)
            val dailyUnitsList = arrayOf("%", rainSnowFallUnit, rainSnowFallUnit, windSpeedUnit, "", "%", "", barometerUnit, "")

            // Main.Daily uses the picture id and the slash form of the low temperature.
            ViewData.Main.Daily.apply {
                picIdList[index] = picId
                highTempList[index] = highTemp
                lowTempList[index] = lowTempSlash
                summaryList[index] = summarySeparatedComma
                windStatusList[index] = windDescMod
                weekdayList[index] = weekday
            }
            ViewData.BotsheetForecast.Daily.apply {
                weatherIconList[index] = weatherIcon
                highTempList[index] = highTemp
                lowTempList[index] = lowTemp
                summary1List[index] = summary1
                summary2List[index] = summary2
                weekdayList[index] = weekday
            }
            ViewData.BotsheetForecast.Daily.Timebar.apply {
                weatherIconList[index] = weatherIcon
                highTempList[index] = highTemp
                lowTempList[index] = lowTempSlash
                weekdayList[index] = weekday
            }
            // Each day gets its own new arrays, which the Lang pass later edits by position.
            ViewData.BotsheetForecast.Daily.Details.apply {
                iconList[index] = dailyIconsList
                mainTitleList[index] = dailyMainTitlesList
                valueTitleList[index] = dailyValueTitlesList
                valueList[index] = dailyValuesList
                unitList[index] = dailyUnitsList
            }
            ViewData.NotiStyle3.Daily.apply {
                highTempList[index] = highTemp
                lowTempList[index] = lowTemp
                summaryList[index] = summarySeparatedComma
                weekdayList[index] = weekday
            }
            // The Style5 and Style8 widgets take the short weekday and the plain low temperature.
            ViewData.Widget.Style5.Daily.apply {
                highTempList[index] = highTemp
                weatherIconList[index] = weatherIcon
                lowTempList[index] = lowTemp
                weekdayList[index] = weekdayShort
            }
            ViewData.Widget.Style8.Daily.apply {
                highTempList[index] = highTemp
                weatherIconList[index] = weatherIcon

                lowTempList[index] = lowTemp
                weekdayList[index] = weekdayShort
            }
        }
    }

    /**
     * Localized pass for the daily lists from DailyLang, taking probability and wind speed from
     * Daily. It edits arrays that dailySuccess stored, so it must follow dailySuccess.
     */
    internal fun dailyLangSuccess() {
        for(index in HEREWeatherResponseData.Daily.highTemperature.indices) {
            val herePreprProbability = HEREWeatherResponseData.Daily.precipitationProbability[index].returnNumberString(emptyValue)
            val hereDescription = HEREWeatherResponseData.DailyLang.skyDescription[index].returnString(emptyDesc)
            val herePreprDescription = HEREWeatherResponseData.DailyLang.precipitationDesc[index].returnString(emptyDesc)
            val preprState = if (herePreprDescription != emptyDesc) "$herePreprDescription (%$herePreprProbability)" else hereDescription

            val summary1 = if (herePreprDescription != emptyDesc) herePreprDescription else hereDescription
            val summary2 = HEREWeatherResponseData.DailyLang.temperatureDesc[index].returnString(emptyDesc)

            val summarySeparatedComma = "$preprState, $summary2"
            val weekday = HEREWeatherResponseData.DailyLang.weekday[index].returnString(emptyDesc)
            val weekdayShort = HEREWeatherResponseData.DailyLang.weekday[index].selectStringBetween(0, 2, emptyDesc)

            // The Beaufort description is computed from Daily wind speed, not from DailyLang.
            val beaufortNumber = DataFuns.getBeaufortScale(HEREWeatherResponseData.Daily.windSpeed[index].returnRoundToInt(0))
            val beaufortDesc = arrayTextBeaufortDescs[beaufortNumber]
            val windDesc = if (HEREWeatherResponseData.Daily.windSpeed[index] != "0.00") HEREWeatherResponseData.DailyLang.windDesc[index].returnString(emptyDesc) else emptyDesc
            val windDescMod = if (HEREWeatherResponseData.Daily.windSpeed[index] != "0.00") "$beaufortDesc, ${HEREWeatherResponseData.DailyLang.windDesc[index].returnString(emptyDesc)}" else "---, ---"
            val uvDesc = HEREWeatherResponseData.DailyLang.uvDesc[index].returnString(emptyDesc)

            ViewData.Main.Daily.apply {
                summaryList[index] = summarySeparatedComma
                windStatusList[index] = windDescMod
                weekdayList[index] = weekday
            }
            ViewData.BotsheetForecast.Daily.apply {
                summary1List[index] = summary1
                summary2List[index] = summary2
                weekdayList[index] = weekday
            }
            ViewData.BotsheetForecast.Daily.Timebar.apply {
                weekdayList[index] = weekday
            }
            ViewData.BotsheetForecast.Daily.Details.apply {
                // In the arrays built by dailySuccess, index 4 of the values is the wind direction
                // and index 8 of the value titles is the UV subtitle.
                valueList[index][4] = windDesc
                valueTitleList[index][8] = uvDesc
            }
            ViewData.NotiStyle3.Daily.apply {
                summaryList[index] = summarySeparatedComma
                weekdayList[index] = weekday
            }
            ViewData.Widget.Style5.Daily.apply {
                weekdayList[index] = weekdayShort
            }
            ViewData.Widget.Style8.Daily.apply {
                weekdayList[index] = weekdayShort
            }
        }
    }

    /**
     * Fills the calendar lists, one entry per sunrise value. Each entry gets the date, a moon
     * phase icon and description, and the four rise/set times normalized by setCalendarTimes. The
     * other Astro arrays and all target lists must be at least as long as Astro.sunrise.
     */
    internal fun astroSuccess() {

        for(index in HEREWeatherResponseData.Astro.sunrise.indices) {
            // Keeps the start of utcTime. The day is read at 8-9 and the month at 5-6 of that
            // text.
            val dateOnly = HEREWeatherResponseData.Astro.utcTime[index].selectStringBetween(0, 10, emptyValue)

            // moonPhase is converted to Double and mapped to a phase drawable name; see
            // setPhaseXmlName for the steps.
            val lunarPhaseXmlName = setPhaseXmlName(HEREWeatherResponseData.Astro.moonPhase[index].toDouble())

            val day = dateOnly.selectStringBetween(8, 9, emptyValue)
            val month = dateOnly.selectStringBetween(5, 6, emptyValue)

            // The day text goes into the icon name as it is, so day 07 gives cal_07. With month 03
            // the date reads 07 / 03.
            val dayIcon = "cal_$day"
            val date = "$day / $month"
            // Each time passes through setCalendarTimes, so empty or unrecognized times show
            // --:--.
            val sunriseSet = setCalendarTimes(HEREWeatherResponseData.Astro.sunrise[index])
            val sunsetSet = setCalendarTimes(HEREWeatherResponseData.Astro.sunset[index])
            val moonriseSet = setCalendarTimes(HEREWeatherResponseData.Astro.moonrise[index])
            val moonsetSet = setCalendarTimes(HEREWeatherResponseData.Astro.moonset[index])

            val lunarPhaseDesc = HEREWeatherResponseData.Astro.moonPhaseDesc[index].returnString(emptyDesc)
            val lunarPhaseIcon = ExtFun.xmlIdentifier(lunarPhaseXmlName, context)
            val dayIconXml = ExtFun.xmlIdentifier(dayIcon, context)

            // The main calendar gets every field; the notification and widget holders take
            // subsets.
            ViewData.Main.Calendar.apply {
                dayIconList[index] = dayIconXml
                lunarPhaseIconList[index] = lunarPhaseIcon
                lunarPhaseDescList[index] = lunarPhaseDesc
                dateList[index] = date

                sunriseList[index] = sunriseSet
                sunsetList[index] = sunsetSet
                moonriseList[index] = moonriseSet
                moonsetList[index] = moonsetSet
            }
            ViewData.NotiStyle6.Calendar.apply {
                lunarPhaseDescList[index] = lunarPhaseDesc
                sunriseList[index] = sunriseSet
                sunsetList[index] = sunsetSet
                moonriseList[index] = moonriseSet
                moonsetList[index] = moonsetSet
            }
            ViewData.Widget.Style9.apply {
                dayIconList[index] = dayIconXml
                sunriseList[index] = sunriseSet
                sunsetList[index] = sunsetSet
                moonriseList[index] = moonriseSet
                moonsetList[index] = moonsetSet
            }
            ViewData.Widget.Style10.apply {
                lunarPhaseIconList[index] = lunarPhaseIcon
                lunarPhaseDescList[index] = lunarPhaseDesc
                dateList[index] = date
            }
        }
    }

    /**
     * Rewrites only the moon phase descriptions from AstroLang. It loops over AstroLang's own
     * length rather than Astro.sunrise, so the target lists must be long enough for AstroLang.
     */
    internal fun astroLangSuccess() {
        for(index in HEREWeatherResponseData.AstroLang.moonPhaseDesc.indices) {
            val lunarPhaseDesc = HEREWeatherResponseData.AstroLang.moonPhaseDesc[index].returnString(emptyDesc)
            ViewData.Main.Calendar.apply {
                lunarPhaseDescList[index] = lunarPhaseDesc
            }
            ViewData.NotiStyle6.Calendar.apply {
                lunarPhaseDescList[index] = lunarPhaseDesc
            }
            ViewData.Widget.Style10.apply {
                lunarPhaseDescList[index] = lunarPhaseDesc
            }
        }
    }

    /**
     * Maps a moon phase between -1 and 1 to a drawable name in 5% steps, each named by its upper
     * bound: 0.424 falls in 0.401..0.450 and gives phase_45. Branches are checked top to bottom
     * and the first match wins. So the shared endpoint -0.001 picks phase_m5, exact 0.000 picks
     * phase_m0, and 0.001 gives phase_0. Outside -1..1 the result is an empty string.
     */
    private fun setPhaseXmlName(phase: Double): String {
        // Rounds to three decimals first, so every input lands on a value that some range covers,
        // with no gaps between steps. For example, 0.05049 becomes 0.050 and gives phase_5, while
        // 0.0506 becomes 0.051 and gives phase_10.
        return when (Math.round(phase * 1000) / 1000.0) {
            in -1.000..-0.951 -> "${tagPhase}_m100"
            in -0.950..-0.901 -> "${tagPhase}_m95"
            in -0.900..-0.851 -> "${tagPhase}_m90"
            in -0.850..-0.801 -> "${tagPhase}_m85"
            in -0.800..-0.751 -> "${tagPhase}_m80"
            in -0.750..-0.701 -> "${tagPhase}_m75"
            in -0.700..-0.651 -> "${tagPhase}_m70"
            in -0.650..-0.601 -> "${tagPhase}_m65"
            in -0.600..-0.551 -> "${tagPhase}_m60"
            in -0.550..-0.501 -> "${tagPhase}_m55"
            in -0.500..-0.451 -> "${tagPhase}_m50"
            in -0.450..-0.401 -> "${tagPhase}_m45"
            in -0.400..-0.351 -> "${tagPhase}_m40"
            in -0.350..-0.301 -> "${tagPhase}_m35"
            in -0.300..-0.251 -> "${tagPhase}_m30"
            in -0.250..-0.201 -> "${tagPhase}_m25"
            in -0.200..-0.151 -> "${tagPhase}_m20"
            in -0.150..-0.101 -> "${tagPhase}_m15"
            in -0.100..-0.051 -> "${tagPhase}_m10"
            in -0.050..-0.001 -> "${tagPhase}_m5"
            in -0.001..0.000 -> "${tagPhase}_m0"
            in 0.000..0.001 -> "${tagPhase}_0"
            in 0.001..0.050 -> "${tagPhase}_5"
            in 0.051..0.100 -> "${tagPhase}_10"
            in 0.101..0.150 -> "${tagPhase}_15"
            in 0.151..0.200 -> "${tagPhase}_20"
            in 0.201..0.250 -> "${tagPhase}_25"
            in 0.251..0.300 -> "${tagPhase}_30"
            in 0.301..0.350 -> "${tagPhase}_35"
            in 0.351..0.400 -> "${tagPhase}_40"
            in 0.401..0.450 -> "${tagPhase}_45"
            in 0.451..0.500 -> "${tagPhase}_50"
            in 0.501..0.550 -> "${tagPhase}_55"
            in 0.551..0.600 -> "${tagPhase}_60"
            in 0.601..0.650 -> "${tagPhase}_65"
            in 0.651..0.700 -> "${tagPhase}_70"
            in 0.701..0.750 -> "${tagPhase}_75"
            in 0.751..0.800 -> "${tagPhase}_80"
            in 0.801..0.850 -> "${tagPhase}_85"
            in 0.851..0.900 -> "${tagPhase}_90"
            in 0.901..0.950 -> "${tagPhase}_95"
            in 0.951..1.000 -> "${tagPhase}_100"
            else -> ""
        }
    }

    // turns times like "6:45AM" or "10:15PM" into "HH:MM"
    private fun setCalendarTimes(time: String): String {
        // The fallback for empty input, for lengths other than 6 or 7, and for text with neither
        // AM nor PM.
        var newTime = "--:--"
        if(time.isNotEmpty()) {
            when {
                // AM is tested first. Six characters means a one-digit hour, so 6:45AM becomes
                // 06:45.
                time.contains("AM") -> when (time.length) {
                    6 -> newTime = "0${time.dropLast(2)}"
                    // Seven characters means a two-digit hour, so 10:15AM stays 10:15. Midnight
                    // becomes hour 00, so 12:30AM gives 00:30.
                    7 -> newTime = if (time.startsWith("12")) "00${time.dropLast(2).drop(2)}" else time.dropLast(2)
                }
                time.contains("PM") -> when (time.length) {
                    // A one-digit PM hour gets 12 added, and the minutes come from positions 2-3:
                    // 6:45PM gives 18:45.
                    6 -> newTime = "${(time.first().toString().toInt() + 12)}:${time.selectStringBetween(2, 3, "")}"
                    7 -> {
                        // A two-digit PM hour is read as a number from positions 0-1 (0 if
                        // unreadable). 10 and 11 become 22 and 23, so 10:15PM gives 22:15.
                        val firstTime = time.selectIntBetween(0, 1, 0)
                        when (firstTime) {
                            10, 11 -> {
                                val modifiedTime = firstTime + 12
                                val minute = time.selectStringBetween(3, 4, "")
                                newTime = "$modifiedTime:$minute"
                            }
                            // Noon stays 12, so 12:05PM gives 12:05. Any other two-digit value
                            // leaves --:--.
                            12 -> {
                                val minute = time.selectStringBetween(3, 4, "")
                                newTime = "12:$minute"
                            }
                        }
                    }
                }
            }
        }
        return newTime
    }
}
