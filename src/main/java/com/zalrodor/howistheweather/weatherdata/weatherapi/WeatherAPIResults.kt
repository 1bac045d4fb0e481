/*
 * Turns the parsed WeatherAPI responses into display strings, float series and drawable ids, and
 * writes them into the shared ViewData holders used by the main screen, bottom sheets,
 * notifications and widgets. currentSuccess, hourlySuccess and dailySuccess each read one static
 * response holder in WeatherAPIResponseData. Each formats the raw values through UnitConverter and
 * the ResponseEditor helpers, then assigns the results. A few provider-specific ViewData slots are
 * filled on every call. All other screens are written only when getSet.whichProviderChecked equals
 * 2. hourlySuccess takes its timezone from the Current holder, so current data must be loaded
 * before hourly results are built.
 */
package com.zalrodor.howistheweather.weatherdata.weatherapi

import android.content.Context
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.mclass.ExtFun.xmlDrwIdentifier
import com.zalrodor.howistheweather.mclass.ExtFun.xmlString
import com.zalrodor.howistheweather.mclass.ExtFun.xmlStringArray
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.mclass.MyAddress
import com.zalrodor.howistheweather.weatherdata.ResponseEditor
import com.zalrodor.howistheweather.weatherdata.ResponseEditor.getBeaufortScale
import com.zalrodor.howistheweather.weatherdata.ResponseEditor.getUVDesc
import com.zalrodor.howistheweather.weatherdata.ResponseEditor.getValueHour
import com.zalrodor.howistheweather.weatherdata.ResponseEditor.getValueTime
import com.zalrodor.howistheweather.weatherdata.ResponseEditor.getValueWeekday
import com.zalrodor.howistheweather.weatherdata.ResponseEditor.getValueWeekdayShort
import com.zalrodor.howistheweather.weatherdata.ResponseExtFun.returnRoundToInt
import com.zalrodor.howistheweather.weatherdata.ResponseExtFun.selectStringBetween
import com.zalrodor.howistheweather.weatherdata.UnitConverter
import com.zalrodor.howistheweather.weatherdata.ViewData
import kotlin.math.roundToInt

/**
 * Holds a Context and uses it for string, array and drawable resource lookups, unit conversion and
 * address text. It returns nothing: every result is a side effect on ViewData.
 */
class WeatherAPIResults(private val context: Context) {

    /**
     * Lazy, so the converter is built on first use inside one of the success methods rather than
     * when this object is constructed.
     */
    private val unitConverter by lazy {
        UnitConverter(context)
    }

    /**
     * Maps a condition code plus a day or night flag to a picture id string, used for the
     * background-picture slots (picId).
     */
    private val picIdDB by lazy {
        WeatherAPIPicIdDatabase(context)
    }

    /**
     * Read only for whichProviderChecked, which decides whether the shared, non-provider ViewData
     * slots are overwritten.
     */
    private val getSet by lazy {
        GetSet(context)
    }

    /**
     * Prefix of the Beaufort drawable names: with a Beaufort level of 3 the name becomes
     * "beaufort_3", which is then resolved to a drawable id by name.
     */
    private val tagBeaufort = "beaufort"
    /**
     * Prefix of the wind-direction drawable names: if getWindDirectionShort returns "n", the name
     * becomes "wind_n".
     */
    private val tagWind = "wind"
    /**
     * Indexed directly by the Beaufort level, so every level getBeaufortScale can return must be a
     * valid index into this array; an index outside it throws at access time.
     */
    private val arrayTextBeaufortDescs by lazy {
        R.array.arraytext_beaufort_descs.xmlStringArray(context)
    }
    /**
     * Localized labels are fetched lazily and cached for the life of this object, so a language
     * change only shows up in a newly created instance.
     */
    private val textWindSpeed by lazy {
        R.string.text_wind_speed.xmlString(context)
    }
    private val textUV by lazy {
        R.string.text_uv_index.xmlString(context)
    }
    private val textFeelsLike by lazy {
        R.string.text_feels_like.xmlString(context)
    }
    private val textHigh by lazy {
        R.string.text_high.xmlString(context)
    }
    private val textLow by lazy {
        R.string.text_low.xmlString(context)
    }
    private val textDot by lazy {
        R.string.text_dot.xmlString(context)
    }

    /**
     * Builds every current-conditions value once, then assigns it. The WeatherAPI-specific holders
     * are always written; the shared main, notification and widget holders are written only for
     * the selected provider. Every holder field is overwritten on each call, so stale values from
     * another provider are replaced only when the provider check passes.
     */
    internal fun currentSuccess() {

        // get needed values
        val get = WeatherAPIResponseData.Current
        // system provides the general WeatherAPI formatting helpers; current provides the list
        // builders for the current-details grids.
        val system = ResponseEditor.WeatherApi
        val current = ResponseEditor.WeatherApi.Current

        // get and set values for all locations
        // start-----------------------------------------------------------------------------------
        val temp: String = unitConverter.tempString(get.temp.toString())
        // Formatted the same way as temp but used only inside currFeelsLike, so the degree sign is
        // added there.
        val feelsLike: String = unitConverter.tempString(get.feelsLike.toString())
        // The day or night flag comes from isDayOrNight applied to the response's isDay value, so
        // the picture follows the local daylight state reported by the API.
        val picId: String = picIdDB.getPicIds(get.conditionCode, system.isDayOrNight(get.isDay))
        // If tempString returns "21", this is "21°"; the bare temp without the sign is kept for
        // the notification temperature icon.
        val currentTemp: String = "$temp${Typography.degree}"
        val maxTemp: String = "${unitConverter.tempString(get.tempMax.toString())}${Typography.degree}"
        val minTemp: String = "${unitConverter.tempString(get.tempMin.toString())}${Typography.degree}"
        val currFeelsLike: String = "$textFeelsLike $feelsLike${Typography.degree}"
        // Formats localtime in the response's own timezone id. This one string feeds every time
        // field, and the hour and minute splits below.
        val time: String = getValueTime(get.localtime, get.timezoneId)
        // Both spans come from the same formatted time string, one at positions 0 and 1 and one at
        // 3 and 4, so the hour and minute widgets depend on the layout getValueTime returns. "--"
        // is passed as the last argument.
        val timeHour: String = selectStringBetween(time, 0, 1, "--")
        val timeMinute: String = selectStringBetween(time, 3, 4, "--")
        val summary: String = system.getDescSummary(get.conditionText)
        // The icon is picked by name from the condition code and the isDay value, then resolved to
        // a drawable id on the next line.
        val weatherIconName: String = system.getWeatherIconXMLName(get.conditionCode, get.isDay)
        val weatherIcon: Int = weatherIconName.xmlDrwIdentifier(context)
        val windSpeedString: String = unitConverter.windSpeedString(get.windSpeed.toString())
        // The Beaufort level is computed from the converted, formatted speed string rather than
        // the raw response value, with 0 passed to returnRoundToInt, so the level depends on the
        // unit the converter outputs.
        val beaufortInt: Int = getBeaufortScale(windSpeedString.returnRoundToInt(0))
        val beaufortScaleName: String = tagBeaufort + "_" + beaufortInt.toString()
        val windDirection: String = system.getWindDirectionShort(get.windDirectionShort)
        val windIconName: String = tagWind + "_" + windDirection
        // windDirection (the short form) builds the arrow drawable name, while this full form is
        // the text shown in details and descriptions.
        val windDirectionFull: String = system.getValueWindDirection(context, get.windDirectionShort)
        val pressure: String = unitConverter.barometerString(get.pressure.toString())
        val rainfall: String = unitConverter.rainSnowFallString(get.precip.toString())
        val humidity: String = get.humidity.toString()
        val cloudiness: String = get.cloud.toString()
        val visibility: String = unitConverter.visibilityString(get.visibility.toString())
        // roundToInt rounds halves upward, so a UV of 5.5 shows as "6"; a NaN value would make
        // roundToInt throw.
        val uv: String = get.uv.roundToInt().toString()
        val windGust: String = unitConverter.windSpeedString(get.gust.toString())
        // The wind description text is looked up with the same level used for the Beaufort icon,
        // so icon and text always match.
        val windScale: String = arrayTextBeaufortDescs[beaufortInt]
        val uvScale: String = getUVDesc(context, get.uv.roundToInt())
        val beaufortIcon: Int = beaufortScaleName.xmlDrwIdentifier(context)
        val windDrwIcon: Int = windIconName.xmlDrwIdentifier(context)
        // The two pairs differ only in layout: the current screen puts the label and the scale on
        // separate lines, while widgets join them on one line with the dot separator.
        val currWindUVText1 = "$textWindSpeed\n$windScale"
        val currWindUVText2 = "$textUV\n$uvScale"
        val widgetWindUVText1 = "$textWindSpeed $textDot $windScale"
        val widgetWindUVText2 = "$textUV $textDot $uvScale"
        val windDescription = "$windScale, $windDirectionFull"
        // Built from temp without the degree sign, for the notification's small temperature icon.
        val smallIconText = system.getNotiIconTemp(context, temp)
        // Example with a high of 24 and a low of 15: "<high label> 24° <dot> <low label> 15°".
        val miniNotiBody = "$textHigh $maxTemp $textDot $textLow $minTemp"
        val bigNotiBody = "$summary\n$windDescription"
        // The same location and time text, joined by dots for normal layouts and split by newlines
        // for landscape layouts (add1land).
        val add1 = "${MyAddress.add1(context)} $textDot $time"
        val add1land = "${MyAddress.add1(context)}\n$textDot\n$time"
        // end-------------------------------------------------------------------------------------

        // get and set values for all locations
        // main and other locations normal details
        // start-----------------------------------------------------------------------------------
        val detailsMainIcon = current.getDetailIconList(beaufortIcon, windDrwIcon)
        // Called with the line-broken wind and UV labels; the small-widget block below calls the
        // same builder with the one-line widget labels.
        val detailTitles = current.getDetailTitleList(context, currWindUVText1, currWindUVText2)
        // Used only by the Style16 details as mainTitleList.
        val detailSubTitles = current.getMainTitleList(context)
        val detailValueTitle = current.getDetailValueTitleList(windScale, uvScale)
        // The entries carry no names, so their position is the only link between a value and the
        // title and unit lists assigned beside it. Keep the order in step when adding or moving a
        // value.
        val detailValue = arrayListOf(rainfall, cloudiness, windSpeedString, windDirectionFull, windGust, humidity, visibility, pressure, uv)
        val detailUnits = current.getDetailUnitList(context)
        // end-------------------------------------------------------------------------------------

        // get and set values for all locations
        // widget small
        // start-----------------------------------------------------------------------------------
        val smallTitles = current.getDetailTitleList(context, widgetWindUVText1, widgetWindUVText2)
        // The widget builders also receive rainfall, so the small grid's values, icons and units
        // are all chosen from the same rainfall value.
        val smallValue = current.getWidgetDetailValueList(rainfall, windSpeedString, humidity, cloudiness)
        val smallIcon = current.getWidgetDetailIconList(rainfall, windDrwIcon)
        val smallUnits = current.getWidgetDetailUnitList(context, rainfall)
        // end-------------------------------------------------------------------------------------

        // set main variables for default data
        // start-----------------------------------------------------------------------------------
        ViewData.Main.Providers.WeatherAPI.apply {
            // Provider-specific slots, written on every call whatever provider is selected, so the
            // WeatherAPI preview data stays current even when another provider drives the main
            // display.
            this.weatherIcon = weatherIcon
            this.temp = currentTemp
            this.summary = summary
        }
        // This is ViewData.NotiStyle4.WeatherAPI, a separate holder from ViewData.NotiStyle4,
        // which is written further down only for the selected provider.
        ViewData.NotiStyle4.WeatherAPI.apply {
            this.temp = currentTemp
            this.summary = summary
        }
        ViewData.Widget.Style7.WeatherAPI.apply {
            this.weatherIcon = weatherIcon
            this.temp = currentTemp
            this.feelsLike = currFeelsLike
            this.summary = summary
        }
        // end-------------------------------------------------------------------------------------

        // set variables for the selected provider
        // start-----------------------------------------------------------------------------------
        if (getSet.whichProviderChecked == 2) {
            // Everything from here down runs only when whichProviderChecked equals 2. Otherwise
            // the shared holders keep whatever another provider last wrote.
            ViewData.Main.Current.apply {
                this.picId = picId
                this.temp = currentTemp
                this.feelsLike = currFeelsLike
                this.time = time
                this.summary1 = summary
                // Cleared explicitly so a second summary line left by an earlier write does not
                // stay on screen.
                this.summary2 = ""
            }
            ViewData.Main.Current.Details.apply {
                this.iconList = detailsMainIcon
                this.titleList = detailTitles
                this.valueList = detailValue
                this.unitList = detailUnits
            }
            ViewData.NotiStyle1.apply {
                this.weatherIcon = weatherIcon
                this.tempIcon = smallIconText
                // add2Hor is called again for each notification style; the current screen and
                // widgets use add1 instead.
                this.location = MyAddress.add2Hor(context)
                this.smallText = miniNotiBody
                this.time = time
                this.bigText = bigNotiBody
            }
            ViewData.NotiStyle2.apply {
                this.weatherIcon = weatherIcon
                this.tempIcon = smallIconText
                this.location = MyAddress.add2Hor(context)
                this.smallText = summary
                this.time = time
            }
            ViewData.NotiStyle3.apply {
                this.weatherIcon = weatherIcon
                this.tempIcon = smallIconText
                this.location = MyAddress.add2Hor(context)
                this.smallText = summary
                this.time = time
            }
            ViewData.NotiStyle4.apply {
                this.weatherIcon = weatherIcon
                this.tempIcon = smallIconText
                this.location = MyAddress.add2Hor(context)
                this.smallText = summary
                this.time = time
            }
            ViewData.NotiStyle5.apply {
                this.weatherIcon = weatherIcon
                this.tempIcon = smallIconText
                this.location = MyAddress.add2Hor(context)
                this.smallText = summary
                this.time = time
            }
            // The titles come from the one-line widget set, while the values and units are the
            // same full lists used by the main current details.
            ViewData.NotiStyle5.Details.apply {
                this.titleList = smallTitles
                this.valueList = detailValue
                this.unitList = detailUnits
            }
            ViewData.NotiStyle6.apply {
                this.weatherIcon = weatherIcon
                this.tempIcon = smallIconText
                this.location = MyAddress.add2Hor(context)
                this.smallText = summary
                this.time = time
            }
            ViewData.NotiStyle7.apply {
                this.weatherIcon = weatherIcon
                this.tempIcon = smallIconText
                this.location = MyAddress.add2Hor(context)
                this.smallText = summary
                this.time = time
            }
            // Subs takes the bare add1 location, while the styles below that have a locationNTime
            // field receive the add1 string combined with the time.
            ViewData.Widget.Subs.apply {
                this.weatherIcon = weatherIcon
                this.temp = currentTemp
                this.time = time
                this.location = MyAddress.add1(context)
            }
            ViewData.Widget.Style1.apply {
                this.weatherIcon = weatherIcon
                this.temp = currentTemp
                this.time = time
            }
            // Style2 and Style12 show the background picture id rather than a weather icon,
            // together with the high and low temperatures.
            ViewData.Widget.Style2.apply {
                this.picId = picId
                this.temp = currentTemp
                this.highTemp = maxTemp
                this.lowTemp = minTemp
                this.time = time
            }
            ViewData.Widget.Style3.apply {
                this.weatherIcon = weatherIcon
                this.temp = currentTemp
                this.highTemp = maxTemp
                this.lowTemp = minTemp
                this.summary = summary
                // locationNTime is add1, which already contains the time, so this style has no
                // separate time field.
                this.locationNTime = add1
            }
            ViewData.Widget.Style3.Details.apply {
                this.iconList = smallIcon
                this.valueList = smallValue
                this.unitList = smallUnits
            }
            ViewData.Widget.Style4.apply {
                this.weatherIcon = weatherIcon
                this.temp = currentTemp
                this.locationNTime = add1
                // Landscape variant with newlines instead of dots, from add1land.
                this.locationNTimeLand = add1land
            }
            ViewData.Widget.Style5.apply {
                this.weatherIcon = weatherIcon
                this.temp = currentTemp
                this.summary = summary
                this.locationNTime = add1
            }
            ViewData.Widget.Style6.apply {
                this.picId = picId
                this.weatherIcon = weatherIcon
                this.location = MyAddress.add1(context)
                this.time = time
                this.temp = currentTemp
                this.summary1 = summary
                this.summary2 = ""
                this.summaryLand = summary
                // summary2 is cleared while summaryLand repeats the summary, and the landscape
                // location line reuses the one-line add1 rather than add1land.
                this.locationNTimeLand = add1
            }
            ViewData.Widget.Style6.Details.apply {
                this.iconList = smallIcon
                this.valueList = smallValue
                this.unitList = smallUnits
            }
            ViewData.Widget.Style8.apply {
                this.weatherIcon = weatherIcon
                this.temp = currentTemp
                this.locationNTime = add1
                this.locationNTimeLand = add1land
            }
            ViewData.Widget.Style12.apply {
                this.picId = picId
                this.temp = currentTemp
                this.highTemp = maxTemp
                this.lowTemp = minTemp
                this.summary = summary
                this.locationNTime = add1
            }
            ViewData.Widget.Style13.apply {
                this.weatherIcon = weatherIcon
                this.temp = currentTemp
                this.highTemp = maxTemp
                this.lowTemp = minTemp
                this.summary = summary
                this.time = time
            }
            ViewData.Widget.Style14.apply {
                this.weatherIcon = weatherIcon
                this.temp = currentTemp
                this.highTemp = maxTemp
                this.lowTemp = minTemp
                this.summary = summary
                // Styles 14 to 16 show the hour and minute split from time in separate fields;
                // when the split can't be made, they show whatever selectStringBetween returns for
                // its "--" argument.
                this.hour = timeHour
                this.minute = timeMinute
                this.location = MyAddress.add1(context)
            }
            ViewData.Widget.Style15.apply {
                this.weatherIcon = weatherIcon
                this.temp = currentTemp
                this.highTemp = maxTemp
                this.lowTemp = minTemp
                this.summary = summary
                this.hour = timeHour
                this.minute = timeMinute
                this.location = MyAddress.add1(context)
            }
            ViewData.Widget.Style16.apply {
                this.weatherIcon = weatherIcon
                this.temp = currentTemp
                this.highTemp = maxTemp
                this.lowTemp = minTemp
                this.summary = summary
                this.hour = timeHour
                this.minute = timeMinute
                this.location = MyAddress.add1(context)
            }
            // The only holder that receives detailSubTitles and detailValueTitle as well, so it
            // carries both title levels along with values and units.
            ViewData.Widget.Style16.Details.apply {
                this.iconList = detailsMainIcon
                this.mainTitleList = detailSubTitles
                this.valueTitleList = detailValueTitle
                this.valueList = detailValue
                this.unitList = detailUnits
            }
        }
        // end-------------------------------------------------------------------------------------
    }

    /**
     * Iterates once per hourly entry and writes index k of each target list, so entry k of the
     * response lands in slot k of every hourly display. Indexed assignment only replaces an
     * existing slot: each ViewData list must already hold at least as many entries as get.temp,
     * and every response list read here must be at least that long.
     */
    internal fun hourlySuccess() {

        // get needed values
        val current = WeatherAPIResponseData.Current
        // The Current holder is read only for timezoneId, which is why current data has to be
        // loaded before this runs.
        val get = WeatherAPIResponseData.Hourly
        val system = ResponseEditor.WeatherApi
        // Hourly-specific list builders; they differ from the current-details builders in the
        // titles and the units they return.
        val responseSystem = ResponseEditor.WeatherApi.Hourly

        // get and set values for all locations
        // start
        for (k in get.temp.indices) {
            val temp: String = unitConverter.tempString(get.temp[k].toDouble().toString())
            val feelsLike: String = unitConverter.tempString(get.feelsLike[k].toDouble().toString())
            // Icon choice uses each hour's own isDay value, so night hours get night icons
            // independently of the current conditions.
            val icon: String = system.getWeatherIconXMLName(get.conditionCode[k].toInt(), get.isDay[k].toInt())
            val currentTemp: String = "$temp${Typography.degree}"
            val currFeelsLike: String = "$textFeelsLike $feelsLike${Typography.degree}"
            val featuresFeelsLike: String = "$feelsLike${Typography.degree}"
            // Full formatted time for bottom sheets, graphs and notifications; the line below
            // gives the shorter hour label used by the main list and the widgets.
            val time: String = getValueTime(get.time[k].toLong(), current.timezoneId)
            // Unlike getValueTime, this receives the raw list element without toLong.
            val hour: String = getValueHour(get.time[k], current.timezoneId)
            // The float copies below feed the graph series, while the matching strings label the
            // same points.
            val tempFloat: Float = unitConverter.tempFloat(get.temp[k].toDouble().toString())
            val feelsLikeFloat: Float = unitConverter.tempFloat(get.feelsLike[k].toDouble().toString())
            val summary: String = system.getDescSummary(get.conditionText[k])
            val weatherIcon: Int = icon.xmlDrwIdentifier(context)
            val windSpeedString: String = unitConverter.windSpeedString(get.windSpeed[k].toDouble().toString())
            // As in currentSuccess, the Beaufort level is taken from the converted, formatted
            // speed string, so it tracks the user's unit.
            val beaufortInt: Int = getBeaufortScale(windSpeedString.returnRoundToInt(0))
            val beaufortScaleName: String = tagBeaufort + "_" + beaufortInt.toString()
            val windDirection: String = system.getWindDirectionShort(get.windDirectionShort[k])
            val windIconName: String = tagWind + "_" + windDirection
            val rainChance: String = get.chanceOfRain[k].toInt().toString()
            val snowChance: String = get.chanceOfSnow[k].toInt().toString()
            val rainfall: String = unitConverter.rainSnowFallString(get.precip[k].toDouble().toString())
            val cloudiness: String = get.cloud[k].toInt().toString()
            val windDirectionFull: String = system.getValueWindDirection(context, get.windDirectionShort[k])
            val windGust: String = unitConverter.windSpeedString(get.gust[k].toDouble().toString())
            val humidity: String = get.humidity[k].toInt().toString()
            val visibility: String = unitConverter.visibilityString(get.visibility[k].toDouble().toString())
            val pressure: String = unitConverter.barometerString(get.pressure[k].toDouble().toString())
            // The text is rounded while uvFloat keeps the fraction: a UV of 5.6 shows "6" but is
            // plotted at 5.6.
            val uv: String = get.uv[k].toDouble().roundToInt().toString()
            val rainChanceFloat: Float = get.chanceOfRain[k].toInt().toFloat()
            val snowChanceFloat: Float = get.chanceOfSnow[k].toInt().toFloat()
            val rainfallFloat: Float = unitConverter.rainSnowFallFloat(get.precip[k].toDouble().toString())
            val cloudinessFloat: Float = get.cloud[k].toInt().toFloat()
            val windSpeedFloat: Float = unitConverter.windSpeedFloat(get.windSpeed[k].toDouble().toString())
            val windGustFloat: Float = unitConverter.windSpeedFloat(get.gust[k].toDouble().toString())
            val humidityFloat: Float = get.humidity[k].toInt().toFloat()
            val visibilityFloat: Float = unitConverter.visibilityFloat(get.visibility[k].toDouble().toString())
            val pressureFloat: Float = unitConverter.barometerFloat(get.pressure[k].toDouble().toString())
            val uvFloat: Float = get.uv[k].toFloat()
            val beaufortIcon: Int = beaufortScaleName.xmlDrwIdentifier(context)
            val windDrwIcon: Int = windIconName.xmlDrwIdentifier(context)
            val windScale: String = arrayTextBeaufortDescs[beaufortInt]
            val windStatus: String = "$windScale, $windDirectionFull"
            val uvScale: String = getUVDesc(context, get.uv[k].toDouble().roundToInt())
            // Fresh lists are built for each hour and stored per index, so each hour's detail page
            // keeps its own icons, titles and values.
            val detailsMainIcon: ArrayList<Int> = responseSystem.getDetailIconList(beaufortIcon, windDrwIcon)
            val detailTitles: ArrayList<String> = responseSystem.getDetailMainTitle(context)
            val detailSubTitles: ArrayList<String> = responseSystem.getDetailValueTitleList(windScale, uvScale)
            // Eleven positional entries: chance of rain and chance of snow come before the nine
            // current-style values, minus nothing. Their order must match the hourly title and
            // unit lists assigned beside them.
            val detailValue: ArrayList<String> = arrayListOf(rainChance, snowChance, rainfall, cloudiness, windSpeedString, windDirectionFull, windGust, humidity, visibility, pressure, uv)
            val detailUnits: ArrayList<String> = responseSystem.getDetailUnitList(context)

            // set variables for the selected provider
            // start-----------------------------------------------------------------------------------
            if (getSet.whichProviderChecked == 2) {
                // Same provider gate as currentSuccess, checked on every iteration; all hourly
                // holders are written only for the selected provider.
                ViewData.Main.Hourly.apply {
                    this.weatherIconList[k] = weatherIcon
                    this.tempList[k] = currentTemp
                    this.summaryList[k] = summary
                    this.windStatusList[k] = windStatus
                    this.timeList[k] = hour
                }
                ViewData.BotsheetForecast.Hourly.apply {
                    this.weatherIconList[k] = weatherIcon
                    this.tempList[k] = currentTemp
                    this.feelsLikeList[k] = currFeelsLike
                    this.summary1List[k] = summary
                    // Cleared per slot so no earlier second line remains for that hour.
                    this.summary2List[k] = ""
                    this.timeList[k] = time
                }
                ViewData.BotsheetForecast.Hourly.Timebar.apply {
                    this.weatherIconList[k] = weatherIcon
                    this.tempList[k] = currentTemp
                    this.timeList[k] = time
                }
                // Each slot receives a whole list, so these holders are lists of lists, indexed
                // first by hour and then by detail position.
                ViewData.BotsheetForecast.Hourly.Details.apply {
                    this.iconList[k] = detailsMainIcon
                    this.mainTitleList[k] = detailTitles
                    this.valueTitleList[k] = detailSubTitles
                    this.valueList[k] = detailValue
                    this.unitList[k] = detailUnits
                }
                // Every metric is stored twice, as display text and as a float, at the same index,
                // so graph points and their labels stay aligned by hour.
                ViewData.BotsheetGraphs.WeatherAPI.Hourly.apply {
                    this.timeList[k] = time
                    this.tempList[k] = currentTemp
                    this.tempFloatList[k] = tempFloat
                    this.feelsLikeList[k] = featuresFeelsLike
                    this.feelsLikeFloatList[k] = feelsLikeFloat
                    this.chanceOfRainList[k] = rainChance
                    this.chanceOfRainFloatList[k] = rainChanceFloat
                    this.chanceOfSnowList[k] = snowChance
                    this.chanceOfSnowFloatList[k] = snowChanceFloat
                    this.precipList[k] = rainfall
                    this.precipFloatList[k] = rainfallFloat
                    this.cloudinessList[k] = cloudiness
                    this.cloudinessFloatList[k] = cloudinessFloat
                    this.windSpeedList[k] = windSpeedString
                    this.windSpeedFloatList[k] = windSpeedFloat
                    this.windGustList[k] = windGust
                    this.windGustFloatList[k] = windGustFloat
                    this.humidityList[k] = humidity
                    this.humidityFloatList[k] = humidityFloat
                    this.visibilityList[k] = visibility
                    this.visibilityFloatList[k] = visibilityFloat
                    this.barometerList[k] = pressure
                    this.barometerFloatList[k] = pressureFloat
                    this.uvIndexList[k] = uv
                    this.uvIndexFloatList[k] = uvFloat
                }
                // The notification takes the full time string, while the widget styles below take
                // the shorter hour label.
                ViewData.NotiStyle2.Hourly.apply {
                    this.tempList[k] = currentTemp
                    this.summaryList[k] = summary
                    this.timeList[k] = time
                }
                ViewData.Widget.Style4.Hourly.apply {
                    this.tempList[k] = currentTemp
                    this.weatherIconList[k] = weatherIcon
                    this.timeList[k] = hour
                }
                ViewData.Widget.Style5.Hourly.apply {
                    this.tempList[k] = currentTemp
                    this.weatherIconList[k] = weatherIcon
                    this.timeList[k] = hour
                }
                // The Beaufort text plus the wind direction (windStatus) fills the second summary
                // line of this widget.
                ViewData.Widget.Style14.Hourly.apply {
                    this.weatherIconList[k] = weatherIcon
                    this.tempList[k] = currentTemp
                    this.summary1List[k] = summary
                    this.summary2List[k] = windStatus
                    this.timeList[k] = hour
                }
            }
            // end-------------------------------------------------------------------------------------
        }
    }

    /**
     * Same per-index pattern as hourlySuccess, driven by the length of tempMax. Every other daily
     * list read here and every ViewData list written here must have at least that many entries.
     */
    internal fun dailySuccess() {
        // get needed values
        val get = WeatherAPIResponseData.Daily
        // No timezone is read here; dates are formatted from each entry's epoch value alone.
        val system = ResponseEditor.WeatherApi
        val responseSystem = ResponseEditor.WeatherApi.Daily

        // get and set values for all locations
        // start
        for (k in get.tempMax.indices) {
            // Called without a day or night flag, and the picture id below always passes true, so
            // daily entries always use the daytime variants.
            val icon: String = system.getWeatherIconXMLName(get.conditionCode[k].toInt())
            val picId: String = picIdDB.getPicIds(get.conditionCode[k], true)
            val highTemp: String = "${unitConverter.tempString(get.tempMax[k].toDouble().toString())}${Typography.degree}"
            val lowTemp: String = "${unitConverter.tempString(get.tempMin[k].toDouble().toString())}${Typography.degree}"
            // The low temperature with a leading "/ ", such as "/ 15°", for layouts that print it
            // right after the high; lowTemp is the same value without the slash.
            val highLowTemp: String = "/ ${unitConverter.tempString(get.tempMin[k].toDouble().toString())}${Typography.degree}"
            // Example with a high of 24 and a low of 15: "24° / 15°", used as one temperature
            // field in Style15.
            val tempMaxMin: String = "$highTemp / $lowTemp"
            // Unformatted max and min series for the daily temperature graph.
            val tempMaxFloat: Float = unitConverter.tempFloat(get.tempMax[k].toDouble().toString())
            val tempMinFloat: Float = unitConverter.tempFloat(get.tempMin[k].toDouble().toString())
            val summary: String = system.getDescSummary(get.conditionText[k])
            // date_epoch is the day's midnight in UTC, so its weekday is read in UTC.
            val date: String = getValueWeekday(get.date[k].toLong())
            // Short weekday name from the same epoch value, used by the graphs, the notification
            // and the compact widgets.
            val dayNameIn3Chars: String = getValueWeekdayShort(get.date[k].toLong())
            val icon1: Int = icon.xmlDrwIdentifier(context)
            val windSpeedString: String = unitConverter.windSpeedString(get.windSpeedMax[k].toDouble().toString())
            // The Beaufort level is derived from the day's maximum wind speed after unit
            // conversion.
            val beaufortInt: Int = getBeaufortScale(windSpeedString.returnRoundToInt(0))
            val beaufortScaleName: String = tagBeaufort + "_" + beaufortInt.toString()
            val rainChance: String = get.chanceOfRain[k].toInt().toString()
            val snowChance: String = get.chanceOfSnow[k].toInt().toString()
            val rainfall: String = unitConverter.rainSnowFallString(get.precipTotal[k].toDouble().toString())
            val humidity: String = get.humidityAvg[k].toInt().toString()
            val visibility: String = unitConverter.visibilityString(get.visibilityAvg[k].toDouble().toString())
            val uv: String = get.uv[k].toDouble().roundToInt().toString()
            val rainChanceFloat: Float = get.chanceOfRain[k].toInt().toFloat()
            val snowChanceFloat: Float = get.chanceOfSnow[k].toInt().toFloat()
            val rainfallFloat: Float = unitConverter.rainSnowFallFloat(get.precipTotal[k].toDouble().toString())
            val windSpeedMaxFloat: Float = unitConverter.windSpeedFloat(get.windSpeedMax[k].toDouble().toString())
            val humidityFloat: Float = get.humidityAvg[k].toInt().toFloat()
            val visibilityFloat: Float = unitConverter.visibilityFloat(get.visibilityAvg[k].toDouble().toString())
            val uvFloat: Float = get.uv[k].toFloat()
            val beaufortIcon: Int = beaufortScaleName.xmlDrwIdentifier(context)
            // Unlike the hourly windStatus, this is the Beaufort text alone, without a direction.
            val windStatus: String = arrayTextBeaufortDescs[beaufortInt]
            val uvScale: String = getUVDesc(context, get.uv[k].toDouble().roundToInt())
            // Only the Beaufort icon is passed, with no wind-direction icon, since daily data here
            // has no direction.
            val detailsMainIcon: ArrayList<Int> = responseSystem.getDetailIconList(beaufortIcon)
            val detailTitles: ArrayList<String> = responseSystem.getDetailMainTitle(context)
            val detailSubTitles: ArrayList<String> = responseSystem.getDetailValueTitleList(windStatus, uvScale)
            // Seven positional entries, with no cloudiness, gust, direction or pressure; the order
            // must match the daily title and unit lists assigned beside it.
            val detailValue: ArrayList<String> = arrayListOf(rainChance, snowChance, rainfall, windSpeedString, humidity, visibility, uv)
            val detailUnits: ArrayList<String> = responseSystem.getDetailUnitList(context)

            // set variables for the selected provider
            // start-----------------------------------------------------------------------------------
            if (getSet.whichProviderChecked == 2) {
                // Like the Timebar and Style17 below, this takes highLowTemp, the variant with the
                // slash. The other daily holders take the plain lowTemp.
                ViewData.Main.Daily.apply {
                    this.picIdList[k] = picId
                    this.highTempList[k] = highTemp
                    this.lowTempList[k] = highLowTemp
                    this.summaryList[k] = summary
                    this.windStatusList[k] = windStatus
                    this.weekdayList[k] = date
                }
                ViewData.BotsheetForecast.Daily.apply {
                    this.weatherIconList[k] = icon1
                    this.highTempList[k] = highTemp
                    // The plain low value, since this layout keeps the high and the low in
                    // separate fields.
                    this.lowTempList[k] = lowTemp
                    this.summary1List[k] = summary
                    this.summary2List[k] = ""
                    this.weekdayList[k] = date
                }
                ViewData.BotsheetForecast.Daily.Timebar.apply {
                    this.weatherIconList[k] = icon1
                    this.highTempList[k] = highTemp
                    this.lowTempList[k] = highLowTemp
                    this.weekdayList[k] = date
                }
                ViewData.BotsheetForecast.Daily.Details.apply {
                    this.iconList[k] = detailsMainIcon
                    this.mainTitleList[k] = detailTitles
                    this.valueTitleList[k] = detailSubTitles
                    this.valueList[k] = detailValue
                    this.unitList[k] = detailUnits
                }
                // Paired text and float series per day; it has no cloudiness, gust or pressure
                // series because the daily values don't include them.
                ViewData.BotsheetGraphs.WeatherAPI.Daily.apply {
                    this.weekdayShortList[k] = dayNameIn3Chars
                    this.highTempList[k] = highTemp
                    this.highTempFloatList[k] = tempMaxFloat
                    this.lowTempList[k] = lowTemp
                    this.lowTempFloatList[k] = tempMinFloat
                    this.chanceOfRainList[k] = rainChance
                    this.chanceOfRainFloatList[k] = rainChanceFloat
                    this.chanceOfSnowList[k] = snowChance
                    this.chanceOfSnowFloatList[k] = snowChanceFloat
                    this.precipList[k] = rainfall
                    this.precipFloatList[k] = rainfallFloat
                    this.windSpeedList[k] = windSpeedString
                    this.windSpeedFloatList[k] = windSpeedMaxFloat
                    this.humidityList[k] = humidity
                    this.humidityFloatList[k] = humidityFloat
                    this.visibilityList[k] = visibility
                    this.visibilityFloatList[k] = visibilityFloat
                    this.uvIndexList[k] = uv
                    this.uvIndexFloatList[k] = uvFloat
                }
                // The notification and the compact widgets use the three-letter weekday, while the
                // main list, the bottom sheets and Style17 use the full weekday from
                // getValueWeekday.
                ViewData.NotiStyle3.Daily.apply {
                    this.highTempList[k] = highTemp
                    this.lowTempList[k] = lowTemp
                    this.summaryList[k] = summary
                    this.weekdayList[k] = dayNameIn3Chars
                }
                ViewData.Widget.Style5.Daily.apply {
                    this.highTempList[k] = highTemp
                    this.weatherIconList[k] = icon1
                    this.lowTempList[k] = lowTemp
                    this.weekdayList[k] = dayNameIn3Chars
                }
                ViewData.Widget.Style8.Daily.apply {
                    this.highTempList[k] = highTemp
                    this.weatherIconList[k] = icon1
                    this.lowTempList[k] = lowTemp
                    this.weekdayList[k] = dayNameIn3Chars
                }
                // The single combined "high / low" string fills tempList, and the Beaufort-only
                // windStatus fills the second summary line.
                ViewData.Widget.Style15.Daily.apply {
                    this.weatherIconList[k] = icon1
                    this.tempList[k] = tempMaxMin
                    this.summary1List[k] = summary
                    this.summary2List[k] = windStatus
                    this.weekdayList[k] = dayNameIn3Chars
                }
                // The same field set as Main.Daily (picture id, full weekday, slashed low value),
                // written directly into the style object instead of a nested Daily holder.
                ViewData.Widget.Style17.apply {
                    this.picIdList[k] = picId
                    this.weekdayList[k] = date
                    this.highTempList[k] = highTemp
                    this.lowTempList[k] = highLowTemp
                    this.summaryList[k] = summary
                    this.windStatusList[k] = windStatus
                }
                // end-------------------------------------------------------------------------------------
            }
        }
    }
}
