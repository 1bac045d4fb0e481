/*
 * Converts the parsed weather responses held in HEREResponseData into display strings, drawable
 * ids and chart floats, and stores them in the ViewData holders that the main screen, bottom
 * sheets, notifications and widgets read. Each plain success method builds every field from one
 * response object. Its Lang counterpart reads the localized copy (CurrentLang, HourlyLang,
 * DailyLang, AstroLang) and rewrites only the text fields, sometimes patching single slots of
 * lists the base method created, so it has to run after the base method for the same data. Except
 * in the astro methods and the HERE-specific or Style7 holders in the current methods, writes
 * happen only while getSet.whichProviderChecked is 0. The helper calls get "---", "--", -1 or 0F
 * as their fallbacks.
 */
package com.zalrodor.howistheweather.weatherdata.here

import android.content.Context

import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.ExtFun.xmlDrwIdentifier
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.mclass.MyAddress
import com.zalrodor.howistheweather.mclass.MyAddress.add1
import com.zalrodor.howistheweather.mclass.MyAddress.add2Hor
import com.zalrodor.howistheweather.mclass.MyAddress.add2Line1
import com.zalrodor.howistheweather.mclass.MyAddress.add2Line2
import com.zalrodor.howistheweather.mclass.MyText
import com.zalrodor.howistheweather.weatherdata.ResponseEditor.HERE
import com.zalrodor.howistheweather.weatherdata.ResponseEditor.getBeaufortScale
import com.zalrodor.howistheweather.weatherdata.ResponseExtFun.returnFloat
import com.zalrodor.howistheweather.weatherdata.ResponseExtFun.returnInt
import com.zalrodor.howistheweather.weatherdata.ResponseExtFun.returnNumberString
import com.zalrodor.howistheweather.weatherdata.ResponseExtFun.returnRoundToInt
import com.zalrodor.howistheweather.weatherdata.ResponseExtFun.returnString
import com.zalrodor.howistheweather.weatherdata.ResponseExtFun.selectIntBetween
import com.zalrodor.howistheweather.weatherdata.ResponseExtFun.selectStringBetween
import com.zalrodor.howistheweather.weatherdata.UnitConverter
import com.zalrodor.howistheweather.weatherdata.ViewData

/**
 * Needs only a Context. Every helper and resource string below is lazy, so building an instance
 * does no database or resource work until one of the success methods first touches that member.
 */
internal class HEREResults(private val context: Context) {
    /**
     * Fallback passed to returnFloat for chart values such as precipitation probability, humidity
     * and UV, so an unusable reading is plotted as 0.
     */
    private var emptyFloat: Float = 0F

    /**
     * Returns a pair indexed by position: element 0 is a weather icon drawable name and element 1
     * is a picture id. Every caller below relies on that order.
     */
    private val hereWeatherNameDB by lazy {HEREPicIdDatabase(context)}
    private val unitConverter by lazy {UnitConverter(context)}
    private val getSet by lazy {GetSet(context)}

    /**
     * Prefix for Beaufort icon drawables: scale 3 becomes "beaufort_3", which xmlDrwIdentifier
     * resolves to a resource id.
     */
    private val tagBeaufort = "beaufort"
    /**
     * Indexed directly by the result of getBeaufortScale, so this resource array needs an entry
     * for every scale that function can return, or the lookup throws.
     */
    private val arrayTextBeaufortDescs by lazy {ExtFun.xmlStringArray(R.array.arraytext_beaufort_descs, context)}
    private val textWindSpeed by lazy {ExtFun.xmlString(R.string.text_wind_speed, context)}
    private val textFeelsLike by lazy {ExtFun.xmlString(R.string.text_feels_like, context)}
    private val textHigh by lazy {ExtFun.xmlString(R.string.text_high, context)}
    private val textLow by lazy {ExtFun.xmlString(R.string.text_low, context)}
    private val textDot by lazy {ExtFun.xmlString(R.string.text_dot, context)}

    /**
     * Fallbacks kept apart by kind: "---" replaces missing descriptions, "--" replaces missing
     * numbers and date parts, and -1 is the integer fallback for parsed hour, month and timezone.
     */
    private val emptyStringDesc = "---"
    private val emptyStringValue = "--"
    private val emptyInt = -1




    /* Current */

    internal fun currentSuccess(){

        //region data

        val dataCur = HEREResponseData.Current
        // HERE supplies the formatting helpers shared by all methods, and HERE.Current builds the
        // parallel icon, title and unit lists for the current-conditions detail rows.
        val date = HERE
        val cur = HERE.Current

        // Kept without a degree sign because getNotiIconTemp receives this bare value. The
        // displayed strings below append "°" themselves.
        val temperatureText = unitConverter.tempString(dataCur.temperature)

        // feedCreation is read by fixed character positions: 0–3 for the year, 5–6 for the month,
        // 8–9 for the day, 11–12 for the hour and 14–15 for the minute. The hour and month are
        // parsed as ints with -1 as the fallback, and the others stay strings with "--" as the
        // fallback.
        val hour = selectIntBetween(dataCur.feedCreation, 11,12, emptyInt)

        val day = selectStringBetween(dataCur.feedCreation, 8,9, emptyStringValue)
        // The month number goes through getMonthString, which receives the Context, so the date
        // shows a month text rather than digits.
        val month = date.getMonthString(context, selectIntBetween(dataCur.feedCreation, 5,6,
                emptyInt))
        val year = selectStringBetween(dataCur.feedCreation, 0,3, emptyStringValue)

        // The weather name is derived from both the precipitation and the sky description. It is
        // the lookup key for the icon and picture in hereWeatherNameDB, together with the daylight
        // flag.
        val weatherName = date.getWeatherName(dataCur.precipitationDesc, dataCur.skyDescription)

        val weatherIconAndPicId = hereWeatherNameDB.getWeatherIconNamesAndPictureIds(
                weatherName, dataCur.daylight)
        val weatherIconName = weatherIconAndPicId[0]
        val weatherPicId = weatherIconAndPicId[1]

        val temperatureWithString = "${temperatureText}°"
        val highTemp = "${unitConverter.tempString(dataCur.highTemperature)}°"
        val lowTemp = "${unitConverter.tempString(dataCur.lowTemperature)}°"
        val feelsLike = "$textFeelsLike ${unitConverter.tempString(dataCur.comfort)}°"

        val minute = selectStringBetween(dataCur.feedCreation, 14,15, emptyStringValue)
        // Only the hour is passed through getNewTimeHourString together with the feed's timezone.
        // The minute is taken straight from feedCreation, so time is the adjusted hour joined with
        // the original minute.
        val hourNew = date.getNewTimeHourString(hour, returnInt(dataCur.timezone, emptyInt))
        val time = "$hourNew:$minute"

        // dateAll has no time and is used for the landscape widget date. dateTimeString adds the
        // time after the dot separator for the portrait layout.
        val dateAll = "$day $month $year"
        val dateTimeString = "$day $month $year $textDot $time"

        // The short summary and the temperature description are joined as "summary, tempDesc".
        // When temperatureDesc is unusable the second half becomes "---", giving "summary, ---".
        val summary = date.getDescSummaryShort(dataCur.precipitationDesc, dataCur.skyDescription)
        val tempDesc = returnString(dataCur.temperatureDesc, emptyStringDesc)
        val summary1Plus2 = "$summary, $tempDesc"

        // Both icons are resolved to drawable ids by name. The wind icon name comes from the short
        // wind direction text via getWindDirectionIconName.
        val ic_weather = xmlDrwIdentifier(weatherIconName, context)
        val ic_cardinal = xmlDrwIdentifier(date.getWindDirectionIconName(
                dataCur.windDescShort), context)

        // Wind speed is rounded to an int with 0 as the fallback, so a missing speed yields
        // getBeaufortScale(0). The same scale chooses both the description and the icon, so the
        // text and the image always match.
        val beaufortScale = getBeaufortScale(returnRoundToInt(dataCur.windSpeed, 0))
        val beaufortDesc = arrayTextBeaufortDescs[beaufortScale]
        val beaufortIconName = "${tagBeaufort}_$beaufortScale"
        val ic_beaufort = xmlDrwIdentifier(beaufortIconName, context)

        // These strings form the current detail values. rain, hum, visi, preVal and dew go to the
        // notification and widget rows as well.
        val win = date.getValueWindSpeed(context, dataCur.windSpeed)
        val winDir = date.getValueWindDirection(dataCur.windSpeed, dataCur.windDesc)
        val pre = date.getDetailTitleBarometer(context, dataCur.barometerTrend)
        val notiPre = date.getNotiDetailTitleBarometer(context, dataCur.barometerTrend)
        val hum = returnNumberString(dataCur.humidity, emptyStringValue)
        val visi = unitConverter.visibilityString(dataCur.visibility)
        val preVal = unitConverter.barometerString(dataCur.barometerPressure)
        val dew = "${unitConverter.tempString(dataCur.dewPoint)}°"
        val rain = unitConverter.rainSnowFallString(dataCur.snowCover)
        // Two forms of the wind title: a two-line form for the main detail rows and a one-line
        // form joined by the dot string for notifications.
        val winLongNContent = "$textWindSpeed\n$beaufortDesc"
        val winLook = "$textWindSpeed $textDot $beaufortDesc"
        // getDescWindStatus receives the raw speed plus "beaufortDesc, winDir" and produces the
        // wind status line used in the notification big text.
        val statusWinSpeed = date.getDescWindStatus(dataCur.windSpeed, "$beaufortDesc, $winDir")
        val ic_temperature = date.getNotiIconTemp(context, temperatureText)

        val smallTextHighLow = "$textHigh $highTemp $textDot $textLow $lowTemp"
        val bigText = "$summary1Plus2\n$statusWinSpeed"
        // The same location and time in two layouts: one line joined by the dot string, or three
        // lines for landscape widgets.
        val locTime1Line = "${MyAddress.add1(context)} $textDot $time"
        val locTime2Line = "${MyAddress.add1(context)}\n$textDot\n$time"

        // The detail rows are kept as separate parallel lists. The value list order here (rain,
        // win, winDir, hum, dew, visi, preVal) has to stay aligned with the titles, units and
        // icons the Current builders return. currentLangSuccess rebuilds the value list in this
        // same order.
        val detail_iconList = cur.getDetailIconList(ic_beaufort, ic_cardinal)
        val detail_titleList = cur.getDetailTitleList(context, winLongNContent, pre)
        val detail_mainTitleList = cur.getMainTitleList(context)
        val detail_valueTitle = cur.getDetailValueTitleList(beaufortDesc, dataCur.barometerTrend)
        val detail_valueList = arrayListOf(rain, win, winDir, hum, dew, visi, preVal)
        val detail_unitList = cur.getDetailUnitList(context)
        // Same title builder as the main details, fed the one-line wind title and the notification
        // barometer title. It is used with the same value and unit lists.
        val noti_titleList = cur.getDetailTitleList(context, winLook, notiPre)

        // values shown in the compact widget detail rows
        val widget_values = arrayListOf(rain, win, hum, visi, preVal, dew)
        // The widget builders receive the values themselves, so the widget icons, values and units
        // are all derived from this one six-item list.
        val widget_valueList = cur.getWidgetDetailValueList(widget_values)
        val widget_iconList = cur.getWidgetDetailIconList(ic_cardinal, widget_values)
        val widget_unitList = cur.getWidgetDetailUnitList(context, widget_values)
        //endregion

        //region viewData

        //region general
        ViewData.Main.Providers.HERE.apply {
            // HERE-specific holders are written outside the provider check, so this provider's
            // summary, icon and temperature update whichever provider is selected.
            this.summary = summary
            weatherIcon = ic_weather
            temp = temperatureWithString
        }

        ViewData.NotiStyle4.HERE.apply {
            temp = temperatureWithString
            this.summary = summary
        }

        // The Style7 holder gets the date, time and location fields here for both orientations,
        // also outside the provider check.
        ViewData.Widget.Style7.apply {
            dateNTimePort = dateTimeString
            locationPort = add2Hor(context)
            dateLand = dateAll
            timeLand = time
            location1Land = add2Line1(context)
            location2Land = add2Line2(context)
        }

        ViewData.Widget.Style7.HERE.apply {
            weatherIcon = ic_weather
            temp = temperatureWithString
            this.feelsLike = feelsLike
            this.summary = summary
        }
        //endregion

        // shared views are filled only when provider 0 is selected
        if(getSet.whichProviderChecked == 0){

            //region main
            ViewData.Main.Current.apply {
                picId = weatherPicId
                temp = temperatureWithString
                this.feelsLike = feelsLike
                this.time = time
                // summary1 and summary2 are set here only when isLangNotEng() is false. In the
                // other case they keep their previous values until currentLangSuccess, which sets
                // them without this condition.
                if(!MyText.isLangNotEng()){
                    summary1 = summary
                    summary2 = tempDesc
                }
            }

            ViewData.Main.Current.Details.apply {
                iconList = detail_iconList
                titleList = detail_titleList
                valueList = detail_valueList
                unitList = detail_unitList
            }
            //endregion

            //region noti
            ViewData.NotiStyle1.apply {
                weatherIcon = ic_weather
                tempIcon = ic_temperature
                location = add2Hor(context)
                smallText = smallTextHighLow
                this.time = time
                this.bigText = bigText
            }

            ViewData.NotiStyle2.apply {
                weatherIcon = ic_weather
                tempIcon = ic_temperature
                location = add2Hor(context)
                smallText = summary1Plus2
                this.time = time
            }

            ViewData.NotiStyle3.apply {
                weatherIcon = ic_weather
                tempIcon = ic_temperature
                location = add2Hor(context)
                smallText = summary1Plus2
                this.time = time
            }

            // This is the shared NotiStyle4 holder. The HERE-specific NotiStyle4.HERE above is
            // written separately and unconditionally.
            ViewData.NotiStyle4.apply {
                weatherIcon = ic_weather
                tempIcon = ic_temperature
                location = add2Hor(context)
                smallText = summary1Plus2
                this.time = time
            }

            ViewData.NotiStyle5.apply {
                weatherIcon = ic_weather
                tempIcon = ic_temperature
                location = add2Hor(context)
                smallText = summary1Plus2
                this.time = time
            }

            // The notification detail rows reuse the main value and unit lists but take the
            // notification titles.
            ViewData.NotiStyle5.Details.apply {
                titleList = noti_titleList
                valueList = detail_valueList
                unitList = detail_unitList
            }

            ViewData.NotiStyle6.apply {
                weatherIcon = ic_weather
                tempIcon = ic_temperature
                location = add2Hor(context)
                smallText = summary1Plus2
                this.time = time
            }

            ViewData.NotiStyle7.apply {
                weatherIcon = ic_weather
                tempIcon = ic_temperature
                location = add2Hor(context)
                smallText = summary1Plus2
                this.time = time
            }
            //endregion

            //region widget
            ViewData.Widget.Subs.apply {
                // The widgets that take a plain location use add1. The notifications and Style7
                // use add2Hor, or the two-line add2Line1 and add2Line2 variants.
                weatherIcon = ic_weather
                temp = temperatureWithString
                this.time = time
                location = add1(context)
            }

            ViewData.Widget.Style1.apply {
                weatherIcon = ic_weather
                temp = temperatureWithString
                this.time = time
            }

            ViewData.Widget.Style2.apply {
                picId = weatherPicId
                temp = temperatureWithString
                this.highTemp = highTemp
                this.lowTemp = lowTemp
                this.time = time
            }

            ViewData.Widget.Style3.apply {
                weatherIcon = ic_weather
                temp = temperatureWithString
                this.highTemp = highTemp
                this.lowTemp = lowTemp
                this.summary = summary1Plus2
                locationNTime = locTime1Line
            }

            // Style3 and Style6 details share the same widget lists built from widget_values.
            ViewData.Widget.Style3.Details.apply {
                iconList = widget_iconList
                valueList = widget_valueList
                unitList = widget_unitList
            }

            ViewData.Widget.Style4.apply {
                weatherIcon = ic_weather
                temp = temperatureWithString
                locationNTime = locTime1Line
                locationNTimeLand = locTime2Line
            }

            ViewData.Widget.Style5.apply {
                weatherIcon = ic_weather
                temp = temperatureWithString
                this.summary = summary1Plus2
                locationNTime = locTime1Line
            }

            ViewData.Widget.Style6.apply {
                picId = weatherPicId
                weatherIcon = ic_weather
                location = add1(context)
                this.time = time
                temp = temperatureWithString
                summary1 = summary
                summary2 = tempDesc
                summaryLand = summary1Plus2
                locationNTimeLand = locTime1Line
            }

            ViewData.Widget.Style6.Details.apply {
                iconList = widget_iconList
                valueList = widget_valueList
                unitList = widget_unitList
            }

            ViewData.Widget.Style8.apply {
                weatherIcon = ic_weather
                temp = temperatureWithString
                locationNTime = locTime1Line
                locationNTimeLand = locTime2Line
            }

            ViewData.Widget.Style12.apply {
                picId = weatherPicId
                temp = temperatureWithString
                this.highTemp = highTemp
                this.lowTemp = lowTemp
                this.summary = summary1Plus2
                locationNTime = locTime1Line
            }

            ViewData.Widget.Style13.apply {
                weatherIcon = ic_weather
                temp = temperatureWithString
                this.highTemp = highTemp
                this.lowTemp = lowTemp
                this.summary = summary1Plus2
                this.time = time
            }

            // Styles 14–16 get hour and minute as separate fields. The hour is the
            // timezone-adjusted hourNew and the minute is unchanged from the feed.
            ViewData.Widget.Style14.apply {
                weatherIcon = ic_weather
                temp = temperatureWithString
                this.highTemp = highTemp
                this.lowTemp = lowTemp
                this.summary = summary1Plus2
                this.hour = hourNew
                this.minute = minute
                location = add1(context)
            }

            ViewData.Widget.Style15.apply {
                weatherIcon = ic_weather
                temp = temperatureWithString
                this.highTemp = highTemp
                this.lowTemp = lowTemp
                this.summary = summary1Plus2
                this.hour = hourNew
                this.minute = minute
                location = add1(context)
            }

            ViewData.Widget.Style16.apply {
                weatherIcon = ic_weather
                temp = temperatureWithString
                this.highTemp = highTemp
                this.lowTemp = lowTemp
                this.summary = summary1Plus2
                this.hour = hourNew
                this.minute = minute
                location = add1(context)
            }

            // Style16 details take the full main detail set, including the main titles and the
            // value titles, rather than the widget lists.
            ViewData.Widget.Style16.Details.apply {
                iconList = detail_iconList
                mainTitleList = detail_mainTitleList
                valueTitleList = detail_valueTitle
                valueList = detail_valueList
                unitList = detail_unitList
            }
            //endregion
        }
        //endregion
    }




    /* Current Lang */

    internal fun currentLangSuccess(){

        //region data

        val dataCur = HEREResponseData.Current
        // Numeric readings still come from Current, while every description comes from
        // CurrentLang. Fields this method does not touch, such as icons, temperatures and units,
        // keep what currentSuccess stored.
        val dataCurLang = HEREResponseData.CurrentLang
        val date = HERE
        val cur = HERE.Current


        val tempDesc = returnString(dataCurLang.temperatureDesc, emptyStringDesc)

        val summary = date.getDescSummaryShort(dataCurLang.precipitationDesc, dataCurLang.skyDescription)
        val summary1Plus2 = "$summary, $tempDesc"

        // The Beaufort description is taken from this app's string array by scale, not from the
        // response, so it is recomputed here from the unlocalized wind speed.
        val beaufortScale = getBeaufortScale(returnRoundToInt(dataCur.windSpeed, 0))
        val beaufortDesc = arrayTextBeaufortDescs[beaufortScale]

        val win = date.getValueWindSpeed(context, dataCur.windSpeed)
        // The localized wind description makes winDir the only entry of the rebuilt value list
        // that uses CurrentLang data. The other values repeat the currentSuccess computation.
        val winDir = date.getValueWindDirection(dataCur.windSpeed, dataCurLang.windDesc)
        val pre = date.getDetailTitleBarometer(context, dataCurLang.barometerTrend)
        val notiPre = date.getNotiDetailTitleBarometer(context, dataCurLang.barometerTrend)
        val hum = returnNumberString(dataCur.humidity, emptyStringValue)
        val visi = unitConverter.visibilityString(dataCur.visibility)
        val preVal = unitConverter.barometerString(dataCur.barometerPressure)
        val dew = "${unitConverter.tempString(dataCur.dewPoint)}°"
        val rain = unitConverter.rainSnowFallString(dataCur.snowCover)
        val winLongNContent = "$textWindSpeed\n$beaufortDesc"
        val winLook = "$textWindSpeed $textDot $beaufortDesc"
        // As in currentSuccess, this string is passed through
        // getDescWindStatus.
        val statusWinSpeed = date.getDescWindStatus(dataCur.windSpeed, "$beaufortDesc, ${winDir}")

        val bigText = "$summary1Plus2\n$statusWinSpeed"

        // Same order as in currentSuccess, so titles and units set there still line up with these
        // values.
        val detail_valueList = arrayListOf(rain, win, winDir, hum, dew, visi, preVal)
        val detail_titleList = cur.getDetailTitleList(context, winLongNContent, pre)
        val detail_mainTitleList = cur.getMainTitleList(context)
        // The value titles combine the Beaufort text with the localized barometer trend.
        val detail_valueTitle = cur.getDetailValueTitleList(beaufortDesc, dataCurLang.barometerTrend)
        val noti_titleList = cur.getDetailTitleList(context, winLook, notiPre)

        //endregion

        //region viewData

        //region general
        ViewData.Main.Providers.HERE.apply {
            // The provider-specific holders get only the localized summary, because their icon and
            // temperature do not depend on language.
            this.summary = summary
        }

        ViewData.NotiStyle4.HERE.apply {
            this.summary = summary
        }

        ViewData.Widget.Style7.HERE.apply {
            this.summary = summary
        }
        //endregion

        // shared views are filled only when provider 0 is selected
        if(getSet.whichProviderChecked == 0) {

            //region main
            ViewData.Main.Current.apply {
                // Set here without the language check used in currentSuccess, so in every language
                // this method ends with the localized summary pair.
                summary1 = summary
                summary2 = tempDesc
            }

            ViewData.Main.Current.Details.apply {
                titleList = detail_titleList
                valueList = detail_valueList
            }
            //endregion

            //region noti

            ViewData.NotiStyle1.apply {
                // Only the big text is replaced. NotiStyle1's small text is the high/low line,
                // which has no localized part.
                this.bigText = bigText
            }

            ViewData.NotiStyle2.apply {
                smallText = summary1Plus2
            }

            ViewData.NotiStyle3.apply {
                smallText = summary1Plus2
            }

            ViewData.NotiStyle4.apply {
                smallText = summary1Plus2
            }

            ViewData.NotiStyle5.apply {
                smallText = summary1Plus2
            }

            // Titles and values are replaced together so the localized wind and barometer titles
            // match the rebuilt values.
            ViewData.NotiStyle5.Details.apply {
                titleList = noti_titleList
                valueList = detail_valueList
            }

            ViewData.NotiStyle6.apply {
                smallText = summary1Plus2
            }

            ViewData.NotiStyle7.apply {
                smallText = summary1Plus2
            }
            //endregion

            //region widget

            ViewData.Widget.Style3.apply {
                this.summary = summary1Plus2
            }

            ViewData.Widget.Style5.apply {
                this.summary = summary1Plus2
            }

            ViewData.Widget.Style6.apply {
                summary1 = summary
                summary2 = tempDesc
                summaryLand = summary1Plus2
            }

            ViewData.Widget.Style12.apply {
                this.summary = summary1Plus2
            }

            ViewData.Widget.Style13.apply {
                this.summary = summary1Plus2
            }

            ViewData.Widget.Style14.apply {
                this.summary = summary1Plus2
            }

            ViewData.Widget.Style15.apply {
                this.summary = summary1Plus2
            }

            ViewData.Widget.Style16.apply {
                this.summary = summary1Plus2
            }

            // Style16 details get new titles and values, but its icons and units remain those from
            // currentSuccess.
            ViewData.Widget.Style16.Details.apply {
                mainTitleList = detail_mainTitleList
                valueTitleList = detail_valueTitle
                valueList = detail_valueList
            }
            //endregion
        }
        //endregion
    }




    /* Hourly */

    internal fun hourlySuccess(){

        //region data
        val dataHourly = HEREResponseData.Hourly
        val date = HERE
        val hourly = HERE.Hourly

        // The loop length comes from the temperature array. Every other Hourly array indexed by i
        // must be at least that long. The ViewData lists are written by index rather than appended
        // to, so they must already hold a slot for each i.
        for (i in dataHourly.temperature.indices){

            // Each reading is produced twice: a string for the text views and a float for the
            // graphs, where an unusable value becomes emptyFloat.
            val precipProb = returnNumberString(dataHourly.precipitationProbability[i], emptyStringValue)
            val precipProbFloat = returnFloat(dataHourly.precipitationProbability[i], emptyFloat)
            // utcTime is cut to positions 0–15, and the hour (11–12) and minute (14–15) are read
            // from that cut. Unlike currentSuccess, the hour is not passed through
            // getNewTimeHourString, so the time is shown as it appears in utcTime.
            val dateTime = selectStringBetween(dataHourly.utcTime[i], 0,15, emptyStringValue)
            val minute = selectStringBetween(dateTime, 14,15, emptyStringValue)

            // Same name-then-database lookup as the current conditions, using this hour's daylight
            // flag.
            val weatherName = date.getWeatherName(dataHourly.precipitationDesc[i], dataHourly.skyDescription[i])
            val weatherIconAndPicId = hereWeatherNameDB.getWeatherIconNamesAndPictureIds(
                    weatherName, dataHourly.daylight[i])

            val temp = unitConverter.tempString(dataHourly.temperature[i])
            val tempWithStringGraphs = "${temp}°"
            val tempFloatGraphs = unitConverter.tempFloat(dataHourly.temperature[i])

            // The bottom sheet shows the feels-like temperature with its label. The graphs need
            // the bare temperature string and its float.
            val feelsLike = "$textFeelsLike ${unitConverter.tempString(dataHourly.comfort[i])}°"
            val feelsLikeWithStringGraphs = "${unitConverter.tempString(dataHourly.comfort[i])}°"
            val feelsLikeFloatGraphs = unitConverter.tempFloat(dataHourly.comfort[i])

            val hour = selectStringBetween(dateTime, 11,12, emptyStringValue)
            val time = "$hour:$minute"


            val summary = date.getDescSummaryShort(dataHourly.precipitationDesc[i], dataHourly.skyDescription[i])
            val tempDesc = returnString(dataHourly.temperatureDesc[i], emptyStringDesc)
            val summary1Plus2 = "$summary, $tempDesc"

            val windSpeed = dataHourly.windSpeed[i]
            val ic_weather = xmlDrwIdentifier(weatherIconAndPicId[0], context)
            val ic_cardinal = xmlDrwIdentifier(date.getWindDirectionIconName(
                    dataHourly.windDescShort[i]), context)

            // The Beaufort scale uses the rounded hourly speed with 0 as the fallback. The
            // description lookup below depends on the same scale index.
            val beaufortScale = getBeaufortScale(returnRoundToInt(windSpeed, 0))
            val beaufortIconName = "${tagBeaufort}_$beaufortScale"
            val ic_beaufort = xmlDrwIdentifier(beaufortIconName, context)

            val winVal = date.getValueWindSpeed(context, windSpeed)
            val winDirval = date.getValueWindDirection(windSpeed, dataHourly.windDesc[i])
            val humVal = returnNumberString(dataHourly.humidity[i], emptyStringValue)

            val dewPointWithString = "${unitConverter.tempString(dataHourly.dewPoint[i])}°"
            val rainFallVal = unitConverter.rainSnowFallString(dataHourly.rainFall[i])
            val snowFallVal = unitConverter.rainSnowFallString(dataHourly.snowFall[i])
            val visiVal = unitConverter.visibilityString(dataHourly.visibility[i])
            val winValFloat = unitConverter.windSpeedFloat(dataHourly.windSpeed[i])
            val humValFloat = returnFloat(dataHourly.humidity[i], emptyFloat)
            val dewPointFloat = unitConverter.tempFloat(dataHourly.dewPoint[i])
            val rainFallValFloat = unitConverter.rainSnowFallFloat(dataHourly.rainFall[i])
            val snowFallValFloat = unitConverter.rainSnowFallFloat(dataHourly.snowFall[i])
            val visiValFloat = unitConverter.visibilityFloat(dataHourly.visibility[i])

            val beaufortDesc = arrayTextBeaufortDescs[beaufortScale]
            val winDirvalWithBeaufortDesc = "$beaufortDesc, $winDirval"
            val statusWinSpeed = date.getDescWindStatus(windSpeed, winDirvalWithBeaufortDesc)


            // Value order: probability, rain, snow, wind speed, wind direction, humidity, dew
            // point, visibility. Wind direction sits at index 4, the slot hourlyLangSuccess
            // overwrites in place.
            val detail_iconList = hourly.getDetailIconList(ic_beaufort, ic_cardinal)
            val detail_mainTitleList  = hourly.getMainTitleList(context)
            val detail_valueTitle = hourly.getDetailValueTitleList(beaufortDesc)
            val detail_valueList = arrayListOf(precipProb, rainFallVal, snowFallVal, winVal, winDirval, humVal, dewPointWithString, visiVal)
            val detail_unitList = hourly.getDetailUnitList(context)
            //endregion

            //region viewData
            // shared views are filled only when provider 0 is selected
            if(getSet.whichProviderChecked == 0) {

                //region main
                ViewData.Main.Hourly.apply {
                    // The main list and widgets Style4, Style5 and Style14 show only the hour. The
                    // bottom sheet, timebar, graphs and notification show hour:minute.
                    weatherIconList[i] = ic_weather
                    tempList[i] = tempWithStringGraphs
                    summaryList[i] = summary1Plus2
                    windStatusList[i] = statusWinSpeed
                    timeList[i] = hour
                }

                ViewData.BotsheetForecast.Hourly.apply {
                    weatherIconList[i] = ic_weather
                    tempList[i] = tempWithStringGraphs
                    feelsLikeList[i] = feelsLike
                    summary1List[i] = summary
                    summary2List[i] = tempDesc
                    timeList[i] = time
                }

                ViewData.BotsheetForecast.Hourly.Timebar.apply {
                    weatherIconList[i] = ic_weather
                    tempList[i] = tempWithStringGraphs
                    timeList[i] = time
                }

                ViewData.BotsheetForecast.Hourly.Details.apply {
                    iconList[i] = detail_iconList
                    mainTitleList[i] = detail_mainTitleList
                    valueTitleList[i] = detail_valueTitle
                    valueList[i] = detail_valueList
                    unitList[i] = detail_unitList
                }
                //endregion

                //region graph
                ViewData.BotsheetGraphs.HERE.Hourly.apply {
                    timeList[i] = time
                    tempList[i] = tempWithStringGraphs
                    tempFloatList[i] = tempFloatGraphs
                    feelsLikeList[i] = feelsLikeWithStringGraphs
                    feelsLikeFloatList[i] = feelsLikeFloatGraphs
                    precipProbList[i] = precipProb
                    precipProbFloatList[i] = precipProbFloat
                    rainFallList[i] = rainFallVal
                    rainFallFloatList[i] = rainFallValFloat
                    snowFallList[i] = snowFallVal
                    snowFallFloatList[i] = snowFallValFloat
                    windSpeedList[i] = winVal
                    windSpeedFloatList[i] = winValFloat
                    humidityList[i] = humVal
                    humidityFloatList[i] = humValFloat
                    dewPointList[i] = dewPointWithString
                    dewPointFloatList[i] = dewPointFloat
                    visibilityList[i] = visiVal
                    visibilityFloatList[i] = visiValFloat
                }
                //endregion

                //region noti
                ViewData.NotiStyle2.Hourly.apply {
                    tempList[i] = tempWithStringGraphs
                    summaryList[i] = summary1Plus2
                    timeList[i] = time
                }
                //endregion

                //region widget
                ViewData.Widget.Style4.Hourly.apply {
                    tempList[i] = tempWithStringGraphs
                    weatherIconList[i] = ic_weather
                    timeList[i] = hour
                }

                ViewData.Widget.Style5.Hourly.apply {
                    tempList[i] = tempWithStringGraphs
                    weatherIconList[i] = ic_weather
                    timeList[i] = hour
                }

                ViewData.Widget.Style14.Hourly.apply {
                    weatherIconList[i] = ic_weather
                    tempList[i] = tempWithStringGraphs
                    summary1List[i] = summary1Plus2
                    summary2List[i] = statusWinSpeed
                    timeList[i] = hour
                }
                //endregion
            }
            //endregion
        }
    }




    /* Hourly Lang */

    internal fun hourlyLangSuccess(){

        //region data
        val dataHourly = HEREResponseData.Hourly
        // The loop length still comes from the base Hourly temperatures, so the HourlyLang arrays
        // must have at least as many entries.
        val dataHourlyLang = HEREResponseData.HourlyLang
        val date = HERE

        for (i in dataHourly.temperature.indices){

            val summary = date.getDescSummaryShort(dataHourlyLang.precipitationDesc[i], dataHourlyLang.skyDescription[i])
            val tempDesc = returnString(dataHourlyLang.temperatureDesc[i], emptyStringDesc)
            val summary1Plus2 = "$summary, $tempDesc"

            // The Beaufort description is recomputed from the base wind speed because the
            // localized response supplies only the text parts.
            val beaufortScale = getBeaufortScale(returnRoundToInt(dataHourly.windSpeed[i], 0))
            val beaufortDesc = arrayTextBeaufortDescs[beaufortScale]

            val winDirval = date.getValueWindDirection(dataHourly.windSpeed[i], dataHourlyLang.windDesc[i])
            val statusWinSpeed = date.getDescWindStatus(dataHourly.windSpeed[i],
                    "$beaufortDesc, $winDirval")
            //endregion

            //region viewData
            // shared views are filled only when provider 0 is selected
            if(getSet.whichProviderChecked == 0) {

                //region main
                ViewData.Main.Hourly.apply {
                    summaryList[i] = summary1Plus2
                    windStatusList[i] = statusWinSpeed
                }

                ViewData.BotsheetForecast.Hourly.apply {
                    summary1List[i] = summary
                    summary2List[i] = tempDesc
                }

                ViewData.BotsheetForecast.Hourly.Details.apply {
                    // Only the wind-direction entry at index 4 of the list that hourlySuccess
                    // stored is replaced. This assumes hourlySuccess already filled valueList[i].
                    // The other detail values keep their unlocalized strings.
                    valueList[i][4] = winDirval
                }
                //endregion

                //region noti
                ViewData.NotiStyle2.Hourly.apply {
                    summaryList[i] = summary1Plus2
                }
                //endregion

                //region widget
                ViewData.Widget.Style14.Hourly.apply {
                    // Style14 gets both lines again because both contain localized text: the
                    // summary and the wind status with its direction.
                    summary1List[i] = summary1Plus2
                    summary2List[i] = statusWinSpeed
                }
                //endregion
            }
            //endregion
        }
    }




    /* Daily */

    internal fun dailySuccess(){

        //region data
        val dataDaily = HEREResponseData.Daily
        val date = HERE
        val daily = HERE.Daily

        // The loop length comes from highTemperature. Every other Daily array indexed by i must be
        // at least that long.
        for (i in dataDaily.highTemperature.indices){

            val precipProb = returnNumberString(dataDaily.precipitationProbability[i], emptyStringValue)
            val precipProbFloat = returnFloat(dataDaily.precipitationProbability[i], emptyFloat)

            val weatherName = date.getWeatherName(dataDaily.precipitationDesc[i], dataDaily.skyDescription[i])
            val weatherIconAndPicId = hereWeatherNameDB.getWeatherIconNamesAndPictureIds(
                    weatherName, dataDaily.daylight[i])
            val weatherIconName = weatherIconAndPicId[0]
            val weatherPicId = weatherIconAndPicId[1]

            val highTemp = "${unitConverter.tempString(dataDaily.highTemperature[i])}°"
            val lowTemp = "${unitConverter.tempString(dataDaily.lowTemperature[i])}°"
            // Three forms of the low temperature: plain, "/ X°" for layouts that place it after
            // the high on its own, and highLowTemp "H°/L°" for Style15's single field.
            val lowTempWithSlash = "/ ${unitConverter.tempString(dataDaily.lowTemperature[i])}°"

            val highLowTemp = "$highTemp/$lowTemp"

            // Float forms of the high and low temperatures feed the daily graphs.
            val highTempFloat = unitConverter.tempFloat(dataDaily.highTemperature[i])
            val lowTempFloat = unitConverter.tempFloat(dataDaily.lowTemperature[i])

            val summary = date.getDescSummaryShort(dataDaily.precipitationDesc[i], dataDaily.skyDescription[i])
            val tempDesc = returnString(dataDaily.temperatureDesc[i], emptyStringDesc)
            val summary1Plus2 = "$summary, $tempDesc"
            // weekday keeps the full text with "---" as the fallback. weekdayShort takes positions
            // 0–2 for the compact graph, notification and widget labels.
            val weekday = returnString(dataDaily.weekday[i], emptyStringDesc)
            val weekdayShort = selectStringBetween(dataDaily.weekday[i], 0,2, emptyStringDesc)

            val ic_weather = xmlDrwIdentifier(weatherIconName, context)
            val ic_cardinal = xmlDrwIdentifier(date.getWindDirectionIconName(dataDaily.windDescShort[i]), context)

            val beaufortScale = getBeaufortScale(returnRoundToInt(dataDaily.windSpeed[i], 0))
            val beaufortIconName = "${tagBeaufort}_$beaufortScale"
            val ic_beaufort = xmlDrwIdentifier(beaufortIconName, context)

            val winVal = date.getValueWindSpeed(context, dataDaily.windSpeed[i])
            val winDirval = date.getValueWindDirection(dataDaily.windSpeed[i], dataDaily.windDesc[i])
            val humVal = returnNumberString(dataDaily.humidity[i], emptyStringValue)

            val dewPointWithString = "${unitConverter.tempString(dataDaily.dewPoint[i])}°"

            val rainFallVal = unitConverter.rainSnowFallString(dataDaily.rainFall[i])
            val snowFallVal = unitConverter.rainSnowFallString(dataDaily.snowFall[i])
            // The UV index is a string for the detail row and a float for the graph, and its
            // separate description goes into the value titles.
            val uv = returnString(dataDaily.uvIndex[i], emptyStringValue)
            val preVal = unitConverter.barometerString(dataDaily.barometerPressure[i])

            val winValFloat = unitConverter.windSpeedFloat(dataDaily.windSpeed[i])

            val humValFloat = returnFloat(dataDaily.humidity[i], emptyFloat)
            val dewPointFloat = unitConverter.tempFloat(dataDaily.dewPoint[i])
            val rainFallValFloat = unitConverter.rainSnowFallFloat(dataDaily.rainFall[i])
            val snowFallValFloat = unitConverter.rainSnowFallFloat(dataDaily.snowFall[i])
            val uvFloat = returnFloat(dataDaily.uvIndex[i], emptyFloat)
            val barometerValFloat = unitConverter.barometerFloat(dataDaily.barometerPressure[i])

            val beaufortDesc = arrayTextBeaufortDescs[beaufortScale]
            val winDirvalWithBeaufortDesc = "$beaufortDesc, $winDirval"
            val statusWinSpeed = date.getDescWindStatus(dataDaily.windSpeed[i],
                    winDirvalWithBeaufortDesc)

            val getUvDescription = returnString(dataDaily.uvDesc[i], emptyStringDesc)


            val detail_iconList = daily.getDetailIconList(ic_beaufort, ic_cardinal)
            val detail_mainTitleList  = daily.getMainTitleList(context)
            // Value order: probability, rain, snow, wind speed, wind direction, humidity, dew
            // point, pressure, UV. dailyLangSuccess patches index 4 of the values and index 8 of
            // the value titles, which hold the wind direction and the UV description.
            val detail_valueTitle = daily.getDetailValueTitleList(beaufortDesc, getUvDescription)
            val detail_valueList = arrayListOf(precipProb, rainFallVal, snowFallVal,
                    winVal, winDirval, humVal, dewPointWithString, preVal, uv)
            val detail_unitList = daily.getDetailUnitList(context)

            //endregion

            //region viewData
            // shared views are filled only when provider 0 is selected
            if(getSet.whichProviderChecked == 0) {

                //region main
                ViewData.Main.Daily.apply {
                    // The main daily list uses the picture id and the slash form of the low
                    // temperature. Widget Style17 below gets the same set.
                    picIdList[i] = weatherPicId
                    highTempList[i] = highTemp
                    lowTempList[i] = lowTempWithSlash
                    summaryList[i] = summary1Plus2
                    windStatusList[i] = statusWinSpeed
                    weekdayList[i] = weekday
                }

                ViewData.BotsheetForecast.Daily.apply {
                    weatherIconList[i] = ic_weather
                    highTempList[i] = highTemp
                    lowTempList[i] = lowTemp
                    summary1List[i] = summary
                    summary2List[i] = tempDesc
                    weekdayList[i] = weekday
                }

                ViewData.BotsheetForecast.Daily.Timebar.apply {
                    weatherIconList[i] = ic_weather
                    highTempList[i] = highTemp
                    lowTempList[i] = lowTempWithSlash
                    weekdayList[i] = weekday
                }

                ViewData.BotsheetForecast.Daily.Details.apply {
                    iconList[i] = detail_iconList
                    mainTitleList[i] = detail_mainTitleList
                    valueTitleList[i] = detail_valueTitle
                    valueList[i] = detail_valueList
                    unitList[i] = detail_unitList
                }
                //endregion

                //region graph
                ViewData.BotsheetGraphs.HERE.Daily.apply {
                    // The daily graphs carry barometer and UV series where the hourly graphs carry
                    // visibility.
                    weekdayShortList[i] = weekdayShort
                    highTempList[i] = highTemp
                    highTempFloatList[i] = highTempFloat
                    lowTempList[i] = lowTemp
                    lowTempFloatList[i] = lowTempFloat
                    precipProbList[i] = precipProb
                    precipProbFloatList[i] = precipProbFloat
                    rainFallList[i] = rainFallVal
                    rainFallFloatList[i] = rainFallValFloat
                    snowFallList[i] = snowFallVal
                    snowFallFloatList[i] = snowFallValFloat
                    windSpeedList[i] = winVal
                    windSpeedFloatList[i] = winValFloat
                    humidityList[i] = humVal
                    humidityFloatList[i] = humValFloat
                    dewPointList[i] = dewPointWithString
                    dewPointFloatList[i] = dewPointFloat
                    barometerList[i] = preVal
                    barometerFloatList[i] = barometerValFloat
                    uvList[i] = uv
                    uvFloatList[i] = uvFloat
                }
                //endregion

                //region noti
                ViewData.NotiStyle3.Daily.apply {
                    highTempList[i] = highTemp
                    lowTempList[i] = lowTemp
                    summaryList[i] = summary1Plus2
                    weekdayList[i] = weekdayShort
                }
                //endregion

                //region widget
                ViewData.Widget.Style5.Daily.apply {
                    highTempList[i] = highTemp
                    weatherIconList[i] = ic_weather
                    lowTempList[i] = lowTemp
                    weekdayList[i] = weekdayShort
                }

                ViewData.Widget.Style8.Daily.apply {
                    highTempList[i] = highTemp
                    weatherIconList[i] = ic_weather
                    lowTempList[i] = lowTemp
                    weekdayList[i] = weekdayShort
                }

                ViewData.Widget.Style15.Daily.apply {
                    weatherIconList[i] = ic_weather
                    tempList[i] = highLowTemp
                    summary1List[i] = summary1Plus2
                    summary2List[i] = statusWinSpeed
                    weekdayList[i] = weekdayShort
                }

                ViewData.Widget.Style17.apply {
                    picIdList[i] = weatherPicId
                    weekdayList[i] = weekday
                    highTempList[i] = highTemp
                    lowTempList[i] = lowTempWithSlash
                    summaryList[i] = summary1Plus2
                    windStatusList[i] = statusWinSpeed
                }
                //endregion
            }
            //endregion
        }
    }




    /* Daily Lang */

    internal fun dailyLangSuccess(){

        //region data
        val dataDaily = HEREResponseData.Daily
        // Numbers come from Daily and all text comes from DailyLang, index-matched under the base
        // loop length.
        val dataDailyLang = HEREResponseData.DailyLang
        val date = HERE
        val daily = HERE.Daily

        for (i in dataDaily.highTemperature.indices){

            val summary = date.getDescSummaryShort(dataDailyLang.precipitationDesc[i], dataDailyLang.skyDescription[i])
            val tempDesc = returnString(dataDailyLang.temperatureDesc[i], emptyStringDesc)
            val summary1Plus2 = "$summary, $tempDesc"
            // The full and short weekday are rebuilt from the localized weekday so every list that
            // showed it switches language.
            val weekday = returnString(dataDailyLang.weekday[i], emptyStringDesc)
            val weekdayShort = selectStringBetween(dataDailyLang.weekday[i], 0,2, emptyStringDesc)

            // The Beaufort description comes from the base wind speed, as in the other Lang
            // methods.
            val windSpeed = dataDaily.windSpeed[i]
            val beaufortScale = getBeaufortScale(returnRoundToInt(windSpeed, 0))
            val beaufortDesc = arrayTextBeaufortDescs[beaufortScale]

            val winDirval = date.getValueWindDirection(dataDaily.windSpeed[i], dataDailyLang.windDesc[i])
            val statusWinSpeed = date.getDescWindStatus(dataDaily.windSpeed[i],
                    "$beaufortDesc, $winDirval")

            val getUvDescription = returnString(dataDailyLang.uvDesc[i], emptyStringDesc)
            //endregion

            //region viewData
            // shared views are filled only when provider 0 is selected
            if(getSet.whichProviderChecked == 0) {

                //region main
                ViewData.Main.Daily.apply {
                    summaryList[i] = summary1Plus2
                    windStatusList[i] = statusWinSpeed
                    weekdayList[i] = weekday
                }

                ViewData.BotsheetForecast.Daily.apply {
                    summary1List[i] = summary
                    summary2List[i] = tempDesc
                    weekdayList[i] = weekday
                }

                ViewData.BotsheetForecast.Daily.Timebar.apply {
                    weekdayList[i] = weekday
                }

                ViewData.BotsheetForecast.Daily.Details.apply {
                    // Only the wind direction at value index 4 and the UV description at
                    // value-title index 8 are replaced in the lists that dailySuccess stored.
                    // Every other detail entry stays as it was.
                    valueList[i][4] = winDirval
                    valueTitleList[i][8] = getUvDescription
                }
                //endregion

                //region graph
                ViewData.BotsheetGraphs.HERE.Daily.apply {
                    // The graphs get only the localized short weekday. Their numeric series do not
                    // change with language.
                    weekdayShortList[i] = weekdayShort
                }
                //endregion

                //region noti
                ViewData.NotiStyle3.Daily.apply {
                    summaryList[i] = summary1Plus2
                    weekdayList[i] = weekdayShort
                }
                //endregion

                //region widget
                ViewData.Widget.Style5.Daily.apply {
                    weekdayList[i] = weekdayShort
                }

                ViewData.Widget.Style8.Daily.apply {
                    weekdayList[i] = weekdayShort
                }

                ViewData.Widget.Style15.Daily.apply {
                    summary1List[i] = summary1Plus2
                    summary2List[i] = statusWinSpeed
                    weekdayList[i] = weekdayShort
                }

                ViewData.Widget.Style17.apply {
                    summaryList[i] = summary1Plus2
                    windStatusList[i] = statusWinSpeed
                    weekdayList[i] = weekday
                }
                //endregion
            }
            //endregion
        }
    }




    /* Astro */

    internal fun astroSuccess(){
        //region default
        val dataAstro = HEREResponseData.Astro
        // The astro methods have no provider check, so the calendar holders are filled whichever
        // provider is selected.
        val date = HERE
        //endregion

        //region main
        for (i in dataAstro.sunrise.indices){

            // utcTime is cut to positions 0–10, and the day (8–9) and month (5–6) are read from
            // that as strings. The month stays numeric here, unlike the month text in
            // currentSuccess.
            val fullDateNoTime = selectStringBetween(dataAstro.utcTime[i], 0,10, emptyStringValue)

            val day = selectStringBetween(fullDateNoTime, 8,9, emptyStringValue)
            val month = selectStringBetween(fullDateNoTime, 5,6, emptyStringValue)

            // The day string names its calendar icon and forms the label. A day of "07" and a
            // month of "03" give "cal_07" and "07 / 03".
            val iconNameDay = "cal_$day"
            val dayMonth = "$day / $month"

            // Each raw rise and set time is formatted by setCalendarTimes.
            val sunrise = date.setCalendarTimes(dataAstro.sunrise[i])
            val sunset = date.setCalendarTimes(dataAstro.sunset[i])
            val moonrise = date.setCalendarTimes(dataAstro.moonrise[i])
            val moonset = date.setCalendarTimes(dataAstro.moonset[i])

            val moonPhaseDesc = returnString(dataAstro.moonPhaseDesc[i], emptyStringDesc)

            val ic_day = xmlDrwIdentifier(iconNameDay, context)
            val lunarPhaseUrl = date.setPhaseUrl(context, dataAstro.moonPhase[i].toDouble())

            ViewData.Main.MyCalendar.apply {
                dayIconList[i] = ic_day
                lunarPhaseUrlList[i] = lunarPhaseUrl
                lunarPhaseDescList[i] = moonPhaseDesc
                dateList[i] = dayMonth
                sunriseList[i] = sunrise
                sunsetList[i] = sunset
                moonriseList[i] = moonrise
                moonsetList[i] = moonset
            }

            // The notification calendar gets only the phase description and the rise and set
            // times, with no day icon or phase image.
            ViewData.NotiStyle6.Calendar.apply {
                lunarPhaseDescList[i] = moonPhaseDesc
                sunriseList[i] = sunrise
                sunsetList[i] = sunset
                moonriseList[i] = moonrise
                moonsetList[i] = moonset
            }

            ViewData.Widget.Style9.apply {
                dayIconList[i] = ic_day
                sunriseList[i] = sunrise
                sunsetList[i] = sunset
                moonriseList[i] = moonrise
                moonsetList[i] = moonset
            }

            ViewData.Widget.Style10.apply {
                lunarPhaseUrlList[i] = lunarPhaseUrl
                lunarPhaseDescList[i] = moonPhaseDesc
                dateList[i] = dayMonth
            }
        }
        //endregion
    }




    /* Astro Lang */

    internal fun astroLangSuccess(){
        //region default
        val dataAstroLang = HEREResponseData.AstroLang
        //endregion

        //region main
        for (i in dataAstroLang.moonPhaseDesc.indices){

            val moonPhaseDesc = returnString(dataAstroLang.moonPhaseDesc[i], emptyStringDesc)

            ViewData.Main.MyCalendar.apply {
                lunarPhaseDescList[i] = moonPhaseDesc
            }

            ViewData.NotiStyle6.Calendar.apply {
                lunarPhaseDescList[i] = moonPhaseDesc
            }

            ViewData.Widget.Style10.apply {
                lunarPhaseDescList[i] = moonPhaseDesc
            }
        }
        //endregion
    }

}
