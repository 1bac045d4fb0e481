/*
 * Turns the parsed One Call weather response held in OWMResponseData into display text, drawable
 * ids, picture ids and chart values, and writes them into the ViewData holders read by the main
 * screen, notifications and widgets. Each of the three entry points reads one part of the response
 * (current, hourly or daily), formats every value through UnitConverter and the ResponseEditor
 * helpers, and only then assigns the results. The ViewData OWM holders are written on every
 * current-path call, while the common holders are filled only when getSet.whichProviderChecked is
 * 1. The hourly path takes its timezone offset from the current data, so the current block must
 * already be parsed when it runs. Both forecast paths write into target lists by index rather than
 * appending, so those lists must already have a slot for every index.
 */
package com.zalrodor.howistheweather.weatherdata.openweathermap

import android.content.Context
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.mclass.MyAddress
import com.zalrodor.howistheweather.weatherdata.ResponseEditor
import com.zalrodor.howistheweather.weatherdata.ResponseExtFun
import com.zalrodor.howistheweather.weatherdata.UnitConverter
import com.zalrodor.howistheweather.weatherdata.ViewData
import kotlin.math.roundToInt

/**
 * Keeps a Context for resource and drawable lookups. Every helper and string below is lazy, so
 * nothing is read from resources until one of the success methods first uses it.
 */
class OWMResults(private val context: Context) {

    /**
     * Passed as the fallback to ResponseExtFun.returnFloat for chart values. It is declared var
     * but never reassigned here, so it stays 0.0f.
     */
    private var emptyFloat = 0.0f

    /**
     * Formats temperatures, wind, pressure, visibility and precipitation. Each value goes in as
     * text and comes back either as a display string or as a chart value.
     */
    private val unitConverter by lazy { UnitConverter(context) }
    /**
     * Looks up a condition id together with a day-or-night result. Its result is stored as picId
     * on Main, Widget Style2, Style6, Style12 and Style17.
     */
    private val owmPicIdDB by lazy { OWMPicIdDatabase(context) }
    /**
     * Its whichProviderChecked value is read again on every call to decide whether the shared
     * display holders are written.
     */
    private val getSet by lazy { GetSet(context) }

    // Tags
    private  val tagBeaufort = "beaufort"
    /**
     * Prefixes for drawable resource names. A Beaufort scale or a short wind direction is appended
     * after an underscore, so scale 4 gives beaufort_4.
     */
    private val tagWind = "wind"

    //Strings
    private val arrayTextBeaufortDescs by lazy { ExtFun.xmlStringArray(R.array.arraytext_beaufort_descs, context) }
    /**
     * Labels are read once from string resources and then joined into the title, summary and
     * location lines below.
     */
    private val textUV by lazy { ExtFun.xmlString(R.string.text_uv_index, context) }
    private val textWindSpeed by lazy { ExtFun.xmlString(R.string.text_wind_speed, context) }
    private val textFeelsLike by lazy { ExtFun.xmlString(R.string.text_feels_like, context) }
    private val textHigh by lazy { ExtFun.xmlString(R.string.text_high, context) }
    private val textLow by lazy { ExtFun.xmlString(R.string.text_low, context) }
    private val textDot by lazy { ExtFun.xmlString(R.string.text_dot, context) }

    //Empty
    private val emptyStringDesc = "---"
    /**
     * Passed as the fallback argument when the hour and minute are cut out of the time text.
     */
    private val emptyStringValue = "--"
    private val emptyInt = -1


    /**
     * Builds every display value for the current conditions from OWMResponseData.OneCall.Current
     * before anything is written. It then always writes the OWM holders of Main, NotiStyle4 and
     * Widget Style7. Only when the provider setting is 1 does it also write the main screen, the
     * seven notification styles and the remaining widget styles. Because all values are computed
     * first, an exception in any lookup leaves every holder untouched.
     */
    internal fun oneCallCurrentSuccess() {

        // fData is the parsed source, fEditor holds the OWM formatting helpers, and fResults
        // builds the fixed detail lists.
        val fData = OWMResponseData.OneCall.Current
        // fEditor and fResults are two views of the same ResponseEditor.OWM object. One is used
        // for value formatting and the other for list building.
        val fEditor = ResponseEditor.OWM
        val fResults = ResponseEditor.OWM.OneCall.Current

        // Setting viewData values and details

        // Shared
        val dataTemp = unitConverter.tempString(fData.temp.toString())
        // Temperatures go through tempString as text, and the degree sign is added afterwards. So
        // 21 becomes "21°", and the feels-like line reads the label, a space, then "19°".
        val dataFeelsLike = unitConverter.tempString(fData.feelsLike.toString())
        // The picture depends on both the condition id and a day-or-night result derived from dt,
        // sunrise and sunset.
        val picId = owmPicIdDB.getPicIds(fData.id, fEditor.isDayOrNight(fData.dt, fData.sunrise, fData.sunset))
        val temp = dataTemp + "°"
        val feelsLike = "$textFeelsLike $dataFeelsLike" + "°"
        // The time text is built from dt and the location's timezoneOffset. Hour and minute are
        // cut from fixed positions 0–1 and 3–4 of it, so they depend on getValueTime keeping that
        // layout.
        val time = ResponseEditor.getValueTime(fData.dt, fData.timezoneOffset)
        val hour = ResponseExtFun.selectStringBetween(time, 0, 1, emptyStringValue)
        val minute = ResponseExtFun.selectStringBetween(time, 3, 4, emptyStringValue)
        val summary = fEditor.getDescSummary(fData.description)

        // NotiIcon
        val notiIcon = ExtFun.xmlDrwIdentifier(fEditor.getWeatherIconXmlName(fData.icon), context)
        // m/s to km/h
        val windSpeedInKmH = (fData.speed * 3.5999999999999712).roundToInt()
        // Example: 5.0 m/s × 3.5999999999999712 = 17.99999999999986, which roundToInt turns into
        // 18 km/h before the scale is chosen. The same scale later indexes arrayTextBeaufortDescs,
        // so getBeaufortScale must return a valid index into that array.
        val beaufortScale = ResponseEditor.getBeaufortScale(windSpeedInKmH)
        val beaufortXmlName = "${tagBeaufort}_${beaufortScale}"
        // getWindDirShort turns the bearing into a short direction for the drawable name.
        // getValueWindDirection below gives the full direction text from the same bearing.
        val windXmlName = "${tagWind}_${fEditor.getWindDirShort(fData.deg)}"
        val barometer = unitConverter.barometerString(fData.pressure.toString())
        val humidity = fData.humidity.toString()
        val dewPoint = unitConverter.tempString(fData.dewPoint.toString()) + "°"
        val uvIndex = fData.uvi.toString()
        val visibility = unitConverter.visibilityString((fData.visibility / 1000).toString())
        val windSpeed = unitConverter.windSpeedString(fData.speed.toString())
        val windGust = unitConverter.windSpeedString(fData.gust.toString())
        val rain = unitConverter.rainSnowFallString(fData.rain.toString())
        val snow = unitConverter.rainSnowFallString(fData.snow.toString())
        val pop = fData.clouds.toString()
        val windStatus = fEditor.getValueWindDirection(context, fData.deg)
        val beaufortDesc = arrayTextBeaufortDescs[beaufortScale]
        val uvDesc = ResponseEditor.getUVDesc(context, fData.uvi)

        // Detail icons
        val jsonBgWind = ExtFun.xmlDrwIdentifier(beaufortXmlName, context)
        // Both drawables are resolved by resource name. Renaming a beaufort_ or wind_ drawable
        // therefore changes which id comes back here.
        val jsonWind = ExtFun.xmlDrwIdentifier(windXmlName, context)

        // The detail titles put the label and the description on separate lines. The title1/title2
        // pair joins them on one line with the dot separator and is used only for NotiStyle5.
        val detailTitle1 = "$textWindSpeed\n$beaufortDesc"
        val detailTitle2 = "$textUV\n$uvDesc"
        val title1 = "$textWindSpeed $textDot $beaufortDesc"
        val title2 = "$textUV $textDot $uvDesc"
        // tempIcon reads "<Beaufort description>, <wind direction>". It becomes the second line of
        // bigText, under the summary.
        val tempIcon = "$beaufortDesc, $windStatus"
        // Receives the temperature text without the degree sign, unlike temp.
        val notiTemp = fEditor.getNotiIconTemp(context, dataTemp)
        // This path has no high or low values to show, so the literal placeholder --° is used for
        // both, here and in the widget styles below.
        val smallText = "$textHigh --° $textDot $textLow --°"
        val bigText = "$summary\n$tempIcon"
        // NM joins the MyAddress.add1 text and the time on one line. L stacks them with the dot on
        // its own line and is used only for the locationNTimeLand fields of Style4 and Style8.
        val locationNTimeNM = "${MyAddress.add1(context)} $textDot $time"
        val locationNTimeL = "${MyAddress.add1(context)}\n$textDot\n${time}"

        // Details
        val detailIconList = fResults.getDetailIconList(jsonBgWind, jsonWind)
        // getDetailTitleList is called twice: here with the two-line titles, and again for
        // detailTitleWSlist1 with the one-line titles.
        val detailTitleList = fResults.getDetailTitleList(context, detailTitle1, detailTitle2)
        // The main titles and value titles are only consumed by Style16's details. The main
        // screen's Details holder receives icons, titles, values and units only.
        val detailMainTitleList = fResults.getDetailMainTitleList(context)
        val detailValueTitleList = fResults.getDetailValueTitleList(beaufortDesc, uvDesc)
        // Eleven values in a fixed order. The list is stored next to detailUnitList in each
        // Details holder, so adding, removing or reordering a value has to be matched in
        // getDetailUnitList and the other list builders.
        val detailValueList = arrayListOf( rain, snow, pop, windSpeed, windStatus, windGust, humidity, dewPoint, visibility, barometer, uvIndex )
        val detailUnitList = fResults.getDetailUnitList(context)
        val detailTitleWSlist1 = fResults.getDetailTitleList(context, title1, title2)

        //Widget Lists
        val widgetDetailValueList = fResults.getWidgetDetailValueList(rain, snow, pop, windSpeed, humidity)
        // These builders receive the rain and snow strings themselves, so the widget icons, values
        // and units can vary with the precipitation text.
        val widgetDetailIconList = fResults.getWidgetDetailIconList(rain, snow, jsonWind)
        val wdgtDetailUnitList = fResults.getWidgetDetailUnitList(context, rain, snow)


        // Main
        ViewData.Main.Providers.OWM.apply {
            // Written on every call, whichever provider is selected, so these OWM holders always
            // show the latest OWM current data.
            weatherIcon = notiIcon
            this.temp = temp
            this.summary = summary
        }
        // Only temp and summary go to NotiStyle4's OWM holder. Its icon, location and time are set
        // in the gated block below.
        ViewData.NotiStyle4.OWM.apply {
            this.temp = temp
            this.summary = summary
        }
        ViewData.Widget.Style7.OWM.apply {
            weatherIcon = notiIcon
            this.temp = temp
            this.feelsLike = feelsLike
            this.summary = summary
        }

        // Only when whichProviderChecked is 1 do OWM values replace the shared holders. Any other
        // value leaves them as they were.
        if (getSet.whichProviderChecked == 1){
            ViewData.Main.Current.apply {
                this.picId = picId
                this.temp = temp
                this.feelsLike = feelsLike
                this.time = time
                summary1 = summary
                // Set to an empty string so that a second summary line from an earlier write does
                // not stay visible.
                summary2 = ""
            }
            ViewData.Main.Current.Details.apply {
                iconList = detailIconList
                titleList = detailTitleList
                valueList = detailValueList
                unitList = detailUnitList
            }

            // NotiStyles
            ViewData.NotiStyle1.apply {
                // NotiStyle1 is the only style given bigText and the high/low placeholder line.
                // Styles 2 to 7 use the summary as their small text.
                this.weatherIcon = notiIcon
                this.tempIcon = notiTemp
                this.location = MyAddress.add2Hor(context)
                this.smallText = smallText
                this.time = time
                this.bigText = bigText
            }
            ViewData.NotiStyle2.apply {
                this.weatherIcon = notiIcon
                this.tempIcon = notiTemp
                this.location = MyAddress.add2Hor(context)
                this.smallText = summary
                this.time = time
            }
            ViewData.NotiStyle3.apply {
                this.weatherIcon = notiIcon
                this.tempIcon = notiTemp
                this.location = MyAddress.add2Hor(context)
                this.smallText = summary
                this.time = time
            }
            ViewData.NotiStyle4.apply {
                this.weatherIcon = notiIcon
                this.tempIcon = notiTemp
                this.location = MyAddress.add2Hor(context)
                this.smallText = summary
                this.time = time
            }
            ViewData.NotiStyle5.apply {
                this.weatherIcon = notiIcon
                this.tempIcon = notiTemp
                this.location = MyAddress.add2Hor(context)
                this.smallText = summary
                this.time = time
            }
            ViewData.NotiStyle5.Details.apply {
                // NotiStyle5 reuses the current values and units but takes the one-line titles.
                titleList = detailTitleWSlist1
                valueList = detailValueList
                unitList = detailUnitList
            }
            ViewData.NotiStyle6.apply {
                this.weatherIcon = notiIcon
                this.tempIcon = notiTemp
                this.location = MyAddress.add2Hor(context)
                this.smallText = summary
                this.time = time
            }
            ViewData.NotiStyle7.apply {
                this.weatherIcon = notiIcon
                this.tempIcon = notiTemp
                this.location = MyAddress.add2Hor(context)
                this.smallText = summary
                this.time = time
            }

            // Widget
            ViewData.Widget.Subs.apply {
                weatherIcon = notiIcon
                this.temp = temp
                this.time = time
                location = MyAddress.add1(context)
            }
            ViewData.Widget.Style1.apply {
                weatherIcon = notiIcon
                this.temp = temp
                this.time = time
            }
            ViewData.Widget.Style2.apply {
                // Style2 and Style12 get the picture id instead of the weather icon, while Style6
                // gets both.
                this.picId = picId
                this.temp = temp
                this.highTemp = "--°"
                this.lowTemp = "--°"
                this.time = time
            }
            ViewData.Widget.Style3.apply {
                weatherIcon = notiIcon
                this.temp = temp
                this.highTemp = "--°"
                this.lowTemp = "--°"
                this.summary = summary
                this.locationNTime = locationNTimeNM
            }
            ViewData.Widget.Style3.Details.apply {
                // Style3 and Style6 share the same three widget detail lists built above.
                iconList = widgetDetailIconList
                valueList = widgetDetailValueList
                unitList = wdgtDetailUnitList
            }
            ViewData.Widget.Style4.apply {
                weatherIcon = notiIcon
                this.temp = temp
                this.locationNTime = locationNTimeNM
                this.locationNTimeLand = locationNTimeL
            }
            ViewData.Widget.Style5.apply {
                weatherIcon = notiIcon
                this.temp = temp
                this.summary = summary
                this.locationNTime = locationNTimeNM
            }
            ViewData.Widget.Style6.apply {
                this.picId = picId
                weatherIcon = notiIcon
                this.location = MyAddress.add1(context)
                this.time = time
                this.temp = temp
                this.summary1 = summary
                this.summary2 = ""
                this.summaryLand = summary
                this.locationNTimeLand = locationNTimeNM
            }
            ViewData.Widget.Style6.Details.apply {
                iconList = widgetDetailIconList
                valueList = widgetDetailValueList
                unitList = wdgtDetailUnitList
            }
            ViewData.Widget.Style8.apply {
                weatherIcon = notiIcon
                this.temp = temp
                this.locationNTime = locationNTimeNM
                this.locationNTimeLand = locationNTimeL
            }
            ViewData.Widget.Style12.apply {
                this.picId = picId
                this.temp = temp
                this.highTemp = "--°"
                this.lowTemp = "--°"
                this.summary = summary
                this.locationNTime = locationNTimeNM
            }
            ViewData.Widget.Style13.apply {
                weatherIcon = notiIcon
                this.temp = temp
                this.highTemp = "--°"
                this.lowTemp = "--°"
                this.summary = summary
                this.time = time
            }
            ViewData.Widget.Style14.apply {
                weatherIcon = notiIcon
                this.temp = temp
                this.highTemp = "--°"
                this.lowTemp = "--°"
                this.summary = summary
                // Styles 14 to 16 show the hour and minute separately, using the pieces cut from
                // time above.
                this.hour = hour
                this.minute = minute
                this.location = MyAddress.add1(context)
            }
            ViewData.Widget.Style15.apply {
                weatherIcon = notiIcon
                this.temp = temp
                this.highTemp = "--°"
                this.lowTemp = "--°"
                this.summary = summary
                this.hour = hour
                this.minute = minute
                this.location = MyAddress.add1(context)
            }
            ViewData.Widget.Style16.apply {
                weatherIcon = notiIcon
                this.temp = temp
                this.highTemp = "--°"
                this.lowTemp = "--°"
                this.summary = summary
                this.hour = hour
                this.minute = minute
                this.location = MyAddress.add1(context)
            }
            ViewData.Widget.Style16.Details.apply {
                // Style16 reuses the main-screen detail values, icons and units, and it also
                // receives the main and value titles.
                iconList = detailIconList
                mainTitleList = detailMainTitleList
                valueTitleList = detailValueTitleList
                valueList = detailValueList
                unitList = detailUnitList
            }
        }
    }

    /**
     * Fills one entry per hourly slot, taking the length of temp as the slot count. Every other
     * Hourly array read here must have at least that many elements, or indexing throws. Slot times
     * use the current block's timezoneOffset, so Current must be parsed first. Nothing is written
     * unless the provider setting is 1. Results go into lists assigned by index, so each target
     * list must already cover every slot.
     */
    internal fun oneCallHourlySuccess() {

        val fData1 = OWMResponseData.OneCall.Current
        val fData = OWMResponseData.OneCall.Hourly
        val fEditor = ResponseEditor.OWM
        val fResult = ResponseEditor.OWM.OneCall.Hourly

        // it is the slot index shared by the source arrays and every target list, so slot n of
        // each list describes the same hour.
        repeat(fData.temp.size) {
            // Each element is turned into a Double and then into text before conversion. Integer
            // and fractional source values therefore take the same path.
            val dataFeelsLike = unitConverter.tempString(fData.feelsLike[it].toDouble().toString())
            val dataTemp = unitConverter.tempString(fData.temp[it].toDouble().toString()) + "°"
            val feelsLike = "$textFeelsLike $dataFeelsLike" + "°"
            // Despite its name, temp holds the feels-like value with a degree sign and goes to the
            // graph's feelsLikeList. The actual temperature string is dataTemp.
            val temp = dataFeelsLike + "°"
            val tempFloat = unitConverter.tempFloat(fData.temp[it].toDouble().toString())
            val feelsLikeFloat = unitConverter.tempFloat(fData.feelsLike[it].toDouble().toString())
            // Every slot is offset by the current block's timezoneOffset rather than a per-slot
            // value.
            val time = ResponseEditor.getValueTime(fData.dt[it].toLong(), fData1.timezoneOffset)
            // Only the hour part is used in the compact Main and widget lists. The full time goes
            // to the bottom sheet, the graphs and NotiStyle2.
            val hour = ResponseExtFun.selectStringBetween(time, 0, 1, emptyStringValue)
            val summary = fEditor.getDescSummary(fData.description[it])
            val notiIcon = ExtFun.xmlDrwIdentifier(fEditor.getWeatherIconXmlName(fData.icon[it]), context)
            // m/s to km/h
            val windSpeedInKmH = (fData.speed[it].toDouble() * 3.5999999999999712).roundToInt()
            val beaufortScale = ResponseEditor.getBeaufortScale(windSpeedInKmH)
            val beaufortXmlName = "${tagBeaufort}_${beaufortScale}"
            val windXmlName = "${tagWind}_${fEditor.getWindDirShort(fData.deg[it])}"
            val pop = fData.pop[it].toInt().toString()
            val rain = unitConverter.rainSnowFallString(fData.rain[it].toDouble().toString())
            val snow = unitConverter.rainSnowFallString(fData.snow[it].toDouble().toString())
            val cloudiness = fData.clouds[it].toInt().toString()
            val windSpeed = unitConverter.windSpeedString(fData.speed[it].toDouble().toString())
            val windGust = unitConverter.windSpeedString(fData.gust[it].toDouble().toString())
            val windDirection = fEditor.getValueWindDirection(context, fData.deg[it])
            val humidity = fData.humidity[it].toInt().toString()
            val dewPoint = unitConverter.tempString(fData.dewPoint[it].toDouble().toString())+ "°"
            // toInt() / 1000 is integer division, so 9500 becomes 9 before conversion.
            val visibility = unitConverter.visibilityString((fData.visibility[it].toInt() / 1000).toString())
            val barometer = unitConverter.barometerString(fData.pressure[it].toInt().toString())
            // toInt truncates toward zero, so a UV index of 5.7 is shown as 5. uvDesc below is
            // computed from the unrounded value.
            val uvIndex = fData.uvi[it].toInt().toString()

            // These chart values feed BotsheetGraphs, with emptyFloat passed as the fallback for
            // text that returnFloat receives.
            val popFloat = ResponseExtFun.returnFloat(fData.pop[it].toInt().toString(), emptyFloat)
            val rainFallFloat = unitConverter.rainSnowFallFloat(fData.rain[it].toDouble().toString())
            val snowFallFloat = unitConverter.rainSnowFallFloat(fData.snow[it].toDouble().toString())
            val cloudinessFloat = ResponseExtFun.returnFloat(fData.clouds[it].toInt().toString(), emptyFloat)
            val windSpeedFloat = unitConverter.windSpeedFloat(fData.speed[it].toDouble().toString())
            val windGustFloat = unitConverter.windSpeedFloat(fData.gust[it].toDouble().toString())
            val humidityFloat = ResponseExtFun.returnFloat(fData.humidity[it].toInt().toString(), emptyFloat)
            val dewPointFloat = unitConverter.tempFloat(fData.dewPoint[it].toDouble().toString())
            val visibilityFloat = unitConverter.visibilityFloat((fData.visibility[it].toInt() / 1000).toString())
            val barometerFloat = unitConverter.barometerFloat(fData.pressure[it].toInt().toString())
            val uvIndexFloat = ResponseExtFun.returnFloat(fData.uvi[it].toInt().toString(), emptyFloat)

            // Details
            val jsonBgWind = ExtFun.xmlDrwIdentifier(beaufortXmlName, context)
            val jsonWind = ExtFun.xmlDrwIdentifier(windXmlName, context)
            // Uses the same Beaufort scale as the drawable name, so the icon and the description
            // come from one value.
            val beaufortDesc = arrayTextBeaufortDescs[beaufortScale]
            val uvDesc = ResponseEditor.getUVDesc(context, fData.uvi[it])

            val tempIcon = "$beaufortDesc, $windDirection"

            val detailIconList = fResult.getDetailIconList(jsonBgWind, jsonWind)
            val detailMainTitleList = fResult.getDetailMainTitleList(context)
            val detailValueTitleList = fResult.getDetailValueTitleList(beaufortDesc, uvDesc)
            // Twelve values: cloudiness is added compared with the current list, and pop comes
            // first. Keep this order in step with fResult.getDetailUnitList.
            val detailValueList = arrayListOf( pop, rain, snow, cloudiness, windSpeed, windDirection, windGust, humidity, dewPoint, visibility, barometer, uvIndex )
            val detailUnitList = fResult.getDetailUnitList(context)

            // Main
            if (getSet.whichProviderChecked == 1){
                // Main and the widget lists get only the hour, while the bottom sheet and
                // NotiStyle2 get the full time.
                ViewData.Main.Hourly.apply {
                    weatherIconList[it] = notiIcon
                    tempList[it] = dataTemp
                    summaryList[it] = summary
                    windStatusList[it] = tempIcon
                    timeList[it] = hour
                }

                ViewData.BotsheetForecast.Hourly.apply {
                    weatherIconList[it] = notiIcon
                    tempList[it] = dataTemp
                    feelsLikeList[it] = feelsLike
                    summary1List[it] = summary
                    summary2List[it] = ""
                    timeList[it] = time
                }
                ViewData.BotsheetForecast.Hourly.Timebar.apply {
                    weatherIconList[it] = notiIcon
                    tempList[it] = dataTemp
                    timeList[it] = time
                }
                ViewData.BotsheetForecast.Hourly.Details.apply {
                    // Each slot stores a whole list, so these details holders are lists of
                    // per-hour lists.
                    iconList[it] = detailIconList
                    mainTitleList[it] = detailMainTitleList
                    valueTitleList[it] = detailValueTitleList
                    valueList[it] = detailValueList
                    unitList[it] = detailUnitList
                }

                // Every reading is stored twice at the same index: once as display text and once
                // as a chart value.
                ViewData.BotsheetGraphs.OWM.Hourly.apply {
                    timeList[it] = time
                    tempList[it] = dataTemp
                    tempFloatList[it] = tempFloat
                    feelsLikeList[it] = temp
                    feelsLikeFloatList[it] = feelsLikeFloat
                    popList[it] = pop
                    popFloatList[it] = popFloat
                    rainFallList[it] = rain
                    rainFallFloatList[it] = rainFallFloat
                    snowFallList[it] = snow
                    snowFallFloatList[it] = snowFallFloat
                    cloudinessList[it] = cloudiness
                    cloudinessFloatList[it] = cloudinessFloat
                    windSpeedList[it] = windSpeed
                    windSpeedFloatList[it] = windSpeedFloat
                    windGustList[it] = windGust
                    windGustFloatList[it] = windGustFloat
                    humidityList[it] = humidity
                    humidityFloatList[it] = humidityFloat
                    dewPointList[it] = dewPoint
                    dewPointFloatList[it] = dewPointFloat
                    visibilityList[it] = visibility
                    visibilityFloatList[it] = visibilityFloat
                    barometerList[it] = barometer
                    barometerFloatList[it] = barometerFloat
                    uvIndexList[it] = uvIndex
                    uvIndexFloatList[it] = uvIndexFloat
                }

                ViewData.NotiStyle2.Hourly.apply {
                    tempList[it] = dataTemp
                    summaryList[it] = summary
                    timeList[it] = time
                }

                ViewData.Widget.Style4.Hourly.apply {
                    // Styles 4 and 5 receive the same hourly temperature, icon and hour.
                    tempList[it] = dataTemp
                    weatherIconList[it] = notiIcon
                    timeList[it] = hour
                }

                ViewData.Widget.Style5.Hourly.apply {
                    tempList[it] = dataTemp
                    weatherIconList[it] = notiIcon
                    timeList[it] = hour
                }

                ViewData.Widget.Style14.Hourly.apply {
                    weatherIconList[it] = notiIcon
                    tempList[it] = dataTemp
                    summary1List[it] = summary
                    // summary2List gets the Beaufort description and wind direction line built as
                    // tempIcon.
                    summary2List[it] = tempIcon
                    timeList[it] = hour
                }
            }
        }
    }

    /**
     * Fills one entry per forecast day, taking the length of tempMax as the day count. Every other
     * Daily array read here must be at least that long. Unlike the hourly path, it needs nothing
     * from the current block, and weekdays come from each day's dt alone. Writes happen only when
     * the provider setting is 1, into lists assigned by index.
     */
    internal fun oneCallDailySuccess() {

        val fData = OWMResponseData.OneCall.Daily
        val fEditor = ResponseEditor.OWM
        val fResult = ResponseEditor.OWM.OneCall.Daily

        repeat(fData.tempMax.size) {
            // Each day's picture uses that day's own sunrise and sunset.
            val picId = owmPicIdDB.getPicIds(fData.id[it], fEditor.isDayOrNight(fData.dt[it], fData.sunrise[it], fData.sunset[it]))
            val highTemp = unitConverter.tempString(fData.tempMax[it].toDouble().toString()) + "°"
            val lowTemp = unitConverter.tempString(fData.tempMin[it].toDouble().toString()) + "°"
            // There are three forms of the low. lowTemp is "12°". lowTemp2 is "/ 12°" and goes to
            // Main, the daily timebar and Style17. temp is "21°/12°" and goes only to Style15.
            val lowTemp2 = "/ " + unitConverter.tempString(fData.tempMin[it].toDouble().toString()) + "°"
            val temp = "$highTemp/$lowTemp"
            val highTempFloat = unitConverter.tempFloat(fData.tempMax[it].toDouble().toString())
            val lowTempFloat = unitConverter.tempFloat(fData.tempMin[it].toDouble().toString())
            val summary = fEditor.getDescSummary(fData.description[it])
            // weekday goes to Main, the bottom sheet and Style17. The short form goes to the
            // graphs, NotiStyle3 and widget styles 5, 8 and 15.
            val weekday = ResponseEditor.getValueWeekday(fData.dt[it].toLong())
            val weekdayShort = ResponseEditor.getValueWeekdayShort(fData.dt[it].toLong())
            val notiIcon = ExtFun.xmlDrwIdentifier(fEditor.getWeatherIconXmlName(fData.icon[it]), context)
            // m/s to km/h
            val windSpeedInKmH = (fData.speed[it].toDouble() * 3.5999999999999712).roundToInt()
            // Same conversion as the current path: 10 m/s gives 35.999999999999712, which rounds
            // to 36 km/h.
            val beaufortScale = ResponseEditor.getBeaufortScale(windSpeedInKmH)
            val beaufortXmlName = "${tagBeaufort}_${beaufortScale}"
            val windXmlName = "${tagWind}_${fEditor.getWindDirShort(fData.deg[it])}"
            val pop = fData.pop[it].toInt().toString()
            val rainFall = unitConverter.rainSnowFallString(fData.rain[it].toDouble().toString())
            val snowFall = unitConverter.rainSnowFallString(fData.snow[it].toDouble().toString())
            val cloudiness = fData.clouds[it].toInt().toString()
            val windSpeed = unitConverter.windSpeedString(fData.speed[it].toDouble().toString())
            val windGust = unitConverter.windSpeedString(fData.gust[it].toDouble().toString())
            val windDirection = fEditor.getValueWindDirection(context, fData.deg[it])
            val humidity = fData.humidity[it].toInt().toString()
            val dewPoint = unitConverter.tempString(fData.dewPoint[it].toDouble().toString())+ "°"
            val barometer = unitConverter.barometerString(fData.pressure[it].toInt().toString())
            val uvIndex = fData.uvi[it].toInt().toString()

            val popFloat = ResponseExtFun.returnFloat(fData.pop[it].toInt().toString(), emptyFloat)
            val rainFallFloat = unitConverter.rainSnowFallFloat(fData.rain[it].toDouble().toString())
            val snowFallFloat = unitConverter.rainSnowFallFloat(fData.snow[it].toDouble().toString())
            val cloudinessFloat = ResponseExtFun.returnFloat(fData.clouds[it].toInt().toString(), emptyFloat)
            val windSpeedFloat = unitConverter.windSpeedFloat(fData.speed[it].toDouble().toString())
            val windGustFloat = unitConverter.windSpeedFloat(fData.gust[it].toDouble().toString())
            val humidityFloat = ResponseExtFun.returnFloat(fData.humidity[it].toInt().toString(), emptyFloat)
            val dewPointFloat = unitConverter.tempFloat(fData.dewPoint[it].toDouble().toString())
            val barometerFloat = unitConverter.barometerFloat(fData.pressure[it].toInt().toString())
            val uvIndexFloat = ResponseExtFun.returnFloat(fData.uvi[it].toInt().toString(), emptyFloat)

            // Details
            val jsonBgWind = ExtFun.xmlDrwIdentifier(beaufortXmlName, context)
            val jsonWind = ExtFun.xmlDrwIdentifier(windXmlName, context)
            val beaufortDesc = arrayTextBeaufortDescs[beaufortScale]
            val uvDesc = ResponseEditor.getUVDesc(context, fData.uvi[it])

            val tempIcon = "$beaufortDesc, $windDirection"

            val detailIconList = fResult.getDetailIconList(jsonBgWind, jsonWind)
            val detailMainTitleList = fResult.getDetailMainTitleList(context)
            val detailValueTitleList = fResult.getDetailValueTitleList(beaufortDesc, uvDesc)
            // Eleven values with no visibility entry, unlike the hourly list. Keep the order in
            // step with fResult.getDetailUnitList.
            val detailValueList = arrayListOf( pop, rainFall, snowFall, cloudiness, windSpeed, windDirection, windGust, humidity, dewPoint, barometer, uvIndex )
            val detailUnitList = fResult.getDetailUnitList(context)

            // Main
            if (getSet.whichProviderChecked == 1){
                // Main.Daily and Style17 receive the same six values, with lowTemp2 as the low.
                ViewData.Main.Daily.apply {
                    picIdList[it] = picId
                    highTempList[it] = highTemp
                    lowTempList[it] = lowTemp2
                    summaryList[it] = summary
                    windStatusList[it] = tempIcon
                    weekdayList[it] = weekday
                }

                ViewData.BotsheetForecast.Daily.apply {
                    weatherIconList[it] = notiIcon
                    highTempList[it] = highTemp
                    lowTempList[it] = lowTemp
                    summary1List[it] = summary
                    summary2List[it] =""
                    weekdayList[it] = weekday
                }
                ViewData.BotsheetForecast.Daily.Timebar.apply {
                    weatherIconList[it] = notiIcon
                    highTempList[it] = highTemp
                    lowTempList[it] = lowTemp2
                    weekdayList[it] = weekday
                }
                ViewData.BotsheetForecast.Daily.Details.apply {
                    iconList[it] = detailIconList
                    mainTitleList[it] = detailMainTitleList
                    valueTitleList[it] = detailValueTitleList
                    valueList[it] = detailValueList
                    unitList[it] = detailUnitList
                }

                // Daily graphs get text and chart values for each reading. This path has no
                // visibility series.
                ViewData.BotsheetGraphs.OWM.Daily.apply {
                    weekdayShortList[it] = weekdayShort
                    highTempList[it] = highTemp
                    highTempFloatList[it] = highTempFloat
                    lowTempList[it] = lowTemp
                    lowTempFloatList[it] = lowTempFloat
                    popList[it] = pop
                    popFloatList[it] = popFloat
                    rainFallList[it] = rainFall
                    rainFallFloatList[it] = rainFallFloat
                    snowFallList[it] = snowFall
                    snowFallFloatList[it] = snowFallFloat
                    cloudinessList[it] = cloudiness
                    cloudinessFloatList[it] = cloudinessFloat
                    windSpeedList[it] = windSpeed
                    windSpeedFloatList[it] = windSpeedFloat
                    windGustList[it] = windGust
                    windGustFloatList[it] = windGustFloat
                    humidityList[it] = humidity
                    humidityFloatList[it] = humidityFloat
                    dewPointList[it] = dewPoint
                    dewPointFloatList[it] = dewPointFloat
                    barometerList[it] = barometer
                    barometerFloatList[it] = barometerFloat
                    uvIndexList[it] = uvIndex
                    uvIndexFloatList[it] = uvIndexFloat
                }

                // NotiStyle3 gets the plain low, not the slash form, along with the short weekday.
                ViewData.NotiStyle3.Daily.apply {
                    highTempList[it] = highTemp
                    lowTempList[it] = lowTemp
                    summaryList[it] = summary
                    weekdayList[it] = weekdayShort
                }

                ViewData.Widget.Style5.Daily.apply {
                    highTempList[it] = highTemp
                    weatherIconList[it] = notiIcon
                    lowTempList[it] = lowTemp
                    weekdayList[it] = weekdayShort
                }

                ViewData.Widget.Style8.Daily.apply {
                    highTempList[it] = highTemp
                    weatherIconList[it] = notiIcon
                    lowTempList[it] = lowTemp
                    weekdayList[it] = weekdayShort
                }

                // Style15 shows the combined high/low text and puts the Beaufort and wind line
                // under the summary.
                ViewData.Widget.Style15.Daily.apply {
                    weatherIconList[it] = notiIcon
                    tempList[it] = temp
                    summary1List[it] = summary
                    summary2List[it] = tempIcon
                    weekdayList[it] = weekdayShort
                }

                ViewData.Widget.Style17.apply {
                    picIdList[it] = picId
                    weekdayList[it] = weekday
                    highTempList[it] = highTemp
                    lowTempList[it] = lowTemp2
                    summaryList[it] = summary
                    windStatusList[it] = tempIcon
                }
            }
        }
    }

}
