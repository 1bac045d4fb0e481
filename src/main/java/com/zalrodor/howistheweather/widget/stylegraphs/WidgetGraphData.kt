/*
 * Turns the forecast series held in ViewData.BotsheetGraphs into lists of DClsWidgetGraphs
 * entries, with one builder per provider (HERE, OWM, WeatherAPI) and per range (hourly, daily).
 * Each builder lines up six parallel lists by position: the title with its unit, the short unit,
 * the text values, the float values, the icon and the tinted background. It then walks the title
 * indices and keeps only the series whose float values hold at least one non-zero entry.
 * setBackgndColor supplies every background by fading a resource color toward black or white,
 * depending on the context's night-mode setting. The builders share one lazily created
 * UnitConverter per instance and read the ViewData holders when they are called.
 */
package com.zalrodor.howistheweather.widget.stylegraphs

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import androidx.core.graphics.ColorUtils
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.mclass.ExtFun.xmlColor
import com.zalrodor.howistheweather.mclass.ExtFun.xmlDrawable
import com.zalrodor.howistheweather.mclass.ExtFun.xmlString
import com.zalrodor.howistheweather.weatherdata.UnitConverter
import com.zalrodor.howistheweather.weatherdata.ViewData
import com.github.mikephil.charting.data.LineDataSet

/**
 * Needs a Context to resolve strings, drawables, colors and the night-mode bits of the
 * configuration. Each builder call creates a new ArrayList, so repeated calls return independent
 * result lists.
 */
internal class WidgetGraphData(private val context: Context) {

    /**
     * Created on first access, which happens while the first title string of whichever builder
     * runs first is built. It is then reused for every later call on this instance, and
     * UnitConverter's constructor never runs if no builder is called.
     */
    private val unitConverter by lazy {
        UnitConverter(context)
    }

    companion object {
        /**
         * Lives in the companion object, so one map exists for the process and every
         * WidgetGraphData instance sees the same entries. mutableMapOf returns a LinkedHashMap, so
         * entries iterate in insertion order.
         */
        internal val listOfBitmapHourly: MutableMap<Int, Bitmap> = mutableMapOf()

        /**
         * Daily counterpart of the hourly bitmap map, likewise shared by all instances through the
         * companion object.
         */
        internal val listOfBitmapDaily: MutableMap<Int, Bitmap> = mutableMapOf()
    }

    /**
     * Builds the HERE hourly graphs from nine candidate series. Each kept entry gets 0 as its
     * first constructor argument and the hourly time labels. Entries come out in title order,
     * minus any series that is entirely zero.
     */
    internal fun getHourlyDataListHERE(): ArrayList<DClsWidgetGraphs> {
        val dataList: ArrayList<DClsWidgetGraphs> = ArrayList()

        // Alias for the HERE hourly holder; every series and the time labels below come from it.
        val here = ViewData.BotsheetGraphs.HERE.Hourly

        // Position i of this list defines series i. unit, lsOfValuesString, lsOfValues,
        // drawableList and bgndList must keep the same order and length, because the loop indexes
        // all of them with title.indices. A shorter companion list throws
        // IndexOutOfBoundsException, and a reordered one pairs a title with another series' data.
        val title = arrayListOf(
                xmlString(R.string.text_temp, context) + " (${unitConverter.tempUnit})",
                xmlString(R.string.text_feels_like, context) + " (${unitConverter.tempUnit})",
                xmlString(R.string.text_precipitation, context) + " (%)",
                xmlString(R.string.text_rain_fall, context) + " (${unitConverter.rainSnowFallUnit})",
                xmlString(R.string.text_snow_fall, context) + " (${unitConverter.rainSnowFallUnit})",
                xmlString(R.string.text_wind_speed, context) + " (${unitConverter.windSpeedUnit})",
                xmlString(R.string.text_humidity, context) + " (%)",
                xmlString(R.string.text_dew_point, context) + " (${unitConverter.tempUnit})",
                xmlString(R.string.text_visibility, context) + " (${unitConverter.visibilityUnit})"
        )

        // Short unit per series, unlike the title, which carries the full unit: temperatures get a
        // bare degree sign instead of unitConverter.tempUnit.
        val unit = arrayListOf(
                "°",
                "°",
                "%",
                unitConverter.rainSnowFallUnit,
                unitConverter.rainSnowFallUnit,
                unitConverter.windSpeedUnit,
                "%",
                "°",
                unitConverter.visibilityUnit
        )

        // Text form of each series, one inner list per title entry, passed unchanged into the
        // entry next to the float form at the same index.
        val lsOfValuesString = arrayListOf(
                here.tempList.asList(),
                here.feelsLikeList.asList(),
                here.precipProbList.asList(),
                here.rainFallList.asList(),
                here.snowFallList.asList(),
                here.windSpeedList.asList(),
                here.humidityList.asList(),
                here.dewPointList.asList(),
                here.visibilityList.asList()
        )

        // Numeric form of each series. Besides being handed to the entry, it is the only list the
        // non-zero filter checks, so a series with text but all-zero floats is dropped.
        val lsOfValues = arrayListOf(
                here.tempFloatList.asList(),
                here.feelsLikeFloatList.asList(),
                here.precipProbFloatList.asList(),
                here.rainFallFloatList.asList(),
                here.snowFallFloatList.asList(),
                here.windSpeedFloatList.asList(),
                here.humidityFloatList.asList(),
                here.dewPointFloatList.asList(),
                here.visibilityFloatList.asList()
        )

        // Each drawable is forced non-null with !!, so a resource that xmlDrawable cannot resolve
        // throws NullPointerException here, before any filtering. All nine icons are loaded even
        // for series that end up dropped.
        val drawableList = arrayListOf(
                xmlDrawable(R.drawable.drw_graph_temp, context)!!,
                xmlDrawable(R.drawable.drw_graph_feels_like, context)!!,
                xmlDrawable(R.drawable.drw_graph_precip, context)!!,
                xmlDrawable(R.drawable.drw_graph_rain_fall, context)!!,
                xmlDrawable(R.drawable.drw_graph_snow_fall, context)!!,
                xmlDrawable(R.drawable.drw_graph_wind_speed, context)!!,
                xmlDrawable(R.drawable.drw_graph_humidity, context)!!,
                xmlDrawable(R.drawable.drw_graph_dew_point, context)!!,
                xmlDrawable(R.drawable.drw_graph_visibility, context)!!
        )

        // Every background goes through setBackgndColor, so the colors reflect the night-mode
        // state at the moment of this call, not when the entries are later used.
        val bgndList = arrayListOf(
                setBackgndColor(R.color.graph_widget_backgnd_temp),
                setBackgndColor(R.color.graph_widget_backgnd_feels_like),
                setBackgndColor(R.color.graph_widget_backgnd_precip),
                setBackgndColor(R.color.graph_widget_backgnd_rain_fall),
                setBackgndColor(R.color.graph_widget_backgnd_snow_fall),
                setBackgndColor(R.color.graph_widget_backgnd_wind_speed),
                setBackgndColor(R.color.graph_widget_backgnd_humidity),
                setBackgndColor(R.color.graph_widget_backgnd_dew_point),
                setBackgndColor(R.color.graph_widget_backgnd_visibility)
        )

        // Walks the positions in title order, so the output keeps that order with gaps closed. If
        // rain and snow are both all zero, the result holds seven entries and wind speed moves
        // from index 5 to index 3.
        for (i in title.indices) {
            //this "if" checks if the list of values has any non-zero record (which means, "contains data")
            if (lsOfValues[i].any {
                        // Example: rain values [0f, 0f, 0f] fail and are skipped, while [0f, 0.4f,
                        // 0f] passes. An empty list also fails, since any on an empty list is
                        // false. A series whose every value is exactly 0f, such as a temperature
                        // that stays at zero degrees, is dropped as well.
                        it != 0f
                    }) {
                // The first argument is 0 in all three hourly builders and 1 in the daily ones.
                // The same time labels go to every series of this provider, and CUBIC_BEZIER
                // selects MPAndroidChart's smoothed-curve line mode.
                dataList.add(DClsWidgetGraphs(
                        0,
                        title[i],
                        unit[i],
                        lsOfValuesString[i],
                        lsOfValues[i],
                        here.timeList.asList(),
                        drawableList[i],
                        bgndList[i],
                        LineDataSet.Mode.CUBIC_BEZIER)
                )
            }
        }

        // May be empty when every series is all zero or empty.
        return dataList
    }

    /**
     * Same scheme as the HERE hourly builder over the OWM hourly holder, with thirteen candidate
     * series. It adds cloudiness, wind gust, barometer and UV index, and takes the precipitation
     * percentage from popList.
     */
    internal fun getHourlyDataListOWM(): ArrayList<DClsWidgetGraphs> {
        val dataList: ArrayList<DClsWidgetGraphs> = ArrayList()

        val other = ViewData.BotsheetGraphs.OWM.Hourly

        // Thirteen titles. The blank lines split the list into the same groups as the five lists
        // below, which must stay index-aligned with it. UV index carries the fixed range label
        // (0-11) rather than a converter unit.
        val title = arrayListOf(
                xmlString(R.string.text_temp, context) + " (${unitConverter.tempUnit})",
                xmlString(R.string.text_feels_like, context) + " (${unitConverter.tempUnit})",
                xmlString(R.string.text_precipitation, context) + " (%)",

                xmlString(R.string.text_rain_fall, context) + " (${unitConverter.rainSnowFallUnit})",
                xmlString(R.string.text_snow_fall, context) + " (${unitConverter.rainSnowFallUnit})",
                xmlString(R.string.text_cloudiness, context) + " (%)",

                xmlString(R.string.text_wind_speed, context) + " (${unitConverter.windSpeedUnit})",
                xmlString(R.string.text_wind_gust, context) + " (${unitConverter.windSpeedUnit})",

                xmlString(R.string.text_humidity, context) + " (%)",
                xmlString(R.string.text_dew_point, context) + " (${unitConverter.tempUnit})",
                xmlString(R.string.text_visibility, context) + " (${unitConverter.visibilityUnit})",

                xmlString(R.string.text_barometer_pressure, context) + " (${unitConverter.barometerUnit})",
                xmlString(R.string.text_uv_index, context) + " (0-11)"
        )

        // Short units aligned with the titles: UV index gets an empty string, and cloudiness and
        // humidity share the percent sign.
        val unit = arrayListOf(
                "°",
                "°",
                "%",

                unitConverter.rainSnowFallUnit,
                unitConverter.rainSnowFallUnit,
                "%",

                unitConverter.windSpeedUnit,
                unitConverter.windSpeedUnit,

                "%",
                "°",
                unitConverter.visibilityUnit,

                unitConverter.barometerUnit,
                ""
        )

        // OWM names the precipitation-probability series popList; its text and float forms sit at
        // index 2 in both value lists.
        val lsOfValuesString = arrayListOf(
                other.tempList.asList(),
                other.feelsLikeList.asList(),
                other.popList.asList(),

                other.rainFallList.asList(),
                other.snowFallList.asList(),
                other.cloudinessList.asList(),

                other.windSpeedList.asList(),
                other.windGustList.asList(),

                other.humidityList.asList(),
                other.dewPointList.asList(),
                other.visibilityList.asList(),

                other.barometerList.asList(),
                other.uvIndexList.asList()
        )

        // Only these floats decide, through the any check below, which of the thirteen series
        // appear.
        val lsOfValues = arrayListOf(
                other.tempFloatList.asList(),
                other.feelsLikeFloatList.asList(),
                other.popFloatList.asList(),

                other.rainFallFloatList.asList(),
                other.snowFallFloatList.asList(),
                other.cloudinessFloatList.asList(),

                other.windSpeedFloatList.asList(),
                other.windGustFloatList.asList(),

                other.humidityFloatList.asList(),
                other.dewPointFloatList.asList(),
                other.visibilityFloatList.asList(),

                other.barometerFloatList.asList(),
                other.uvIndexFloatList.asList()
        )

        // All thirteen icons are resolved with !! up front, whichever series survive the filter.
        val drawableList = arrayListOf(
                xmlDrawable(R.drawable.drw_graph_temp, context)!!,
                xmlDrawable(R.drawable.drw_graph_feels_like, context)!!,
                xmlDrawable(R.drawable.drw_graph_precip, context)!!,

                xmlDrawable(R.drawable.drw_graph_rain_fall, context)!!,
                xmlDrawable(R.drawable.drw_graph_snow_fall, context)!!,
                xmlDrawable(R.drawable.drw_graph_cloudiness, context)!!,

                xmlDrawable(R.drawable.drw_graph_wind_speed, context)!!,
                xmlDrawable(R.drawable.drw_graph_wind_gust, context)!!,

                xmlDrawable(R.drawable.drw_graph_humidity, context)!!,
                xmlDrawable(R.drawable.drw_graph_dew_point, context)!!,
                xmlDrawable(R.drawable.drw_graph_visibility, context)!!,

                xmlDrawable(R.drawable.drw_graph_barometer, context)!!,
                xmlDrawable(R.drawable.drw_graph_uv, context)!!
        )

        val bgndList = arrayListOf(
                setBackgndColor(R.color.graph_widget_backgnd_temp),
                setBackgndColor(R.color.graph_widget_backgnd_feels_like),
                setBackgndColor(R.color.graph_widget_backgnd_precip),

                setBackgndColor(R.color.graph_widget_backgnd_rain_fall),
                setBackgndColor(R.color.graph_widget_backgnd_snow_fall),
                setBackgndColor(R.color.graph_widget_backgnd_cloudiness),

                setBackgndColor(R.color.graph_widget_backgnd_wind_speed),
                setBackgndColor(R.color.graph_widget_backgnd_wind_gust),

                setBackgndColor(R.color.graph_widget_backgnd_humidity),
                setBackgndColor(R.color.graph_widget_backgnd_dew_point),
                setBackgndColor(R.color.graph_widget_backgnd_visibility),

                setBackgndColor(R.color.graph_widget_backgnd_barometer),
                setBackgndColor(R.color.graph_widget_backgnd_uv)
        )

        // Example: with a dry, snowless forecast, rain and snow drop out and cloudiness moves from
        // index 5 to index 3 of the result.
        for (i in title.indices) {
            //this "if" checks if the list of values has any non-zero record (which means, "contains data")
            if (lsOfValues[i].any {
                        it != 0f
                    }) {
                // First argument 0 and the OWM hourly time labels, the same labels for every OWM
                // series.
                dataList.add(DClsWidgetGraphs(
                        0,
                        title[i],
                        unit[i],
                        lsOfValuesString[i],
                        lsOfValues[i],
                        other.timeList.asList(),
                        drawableList[i],
                        bgndList[i],
                        LineDataSet.Mode.CUBIC_BEZIER)
                )
            }
        }

        return dataList
    }

    /**
     * WeatherAPI hourly builder with twelve candidate series. It has separate chance-of-rain and
     * chance-of-snow percentages and a precipitation amount, but no dew point series.
     */
    internal fun getHourlyDataListWeatherApi(): ArrayList<DClsWidgetGraphs> {
        val dataList: ArrayList<DClsWidgetGraphs> = ArrayList()

        val wApi = ViewData.BotsheetGraphs.WeatherAPI.Hourly

        // Here precipitation is an amount in the rain/snow unit, while the two chance series are
        // percentages. The HERE and OWM builders use the precipitation title for a percentage
        // instead.
        val title = arrayListOf(
                xmlString(R.string.text_temp, context) + " (${unitConverter.tempUnit})",
                xmlString(R.string.text_feels_like, context) + " (${unitConverter.tempUnit})",
                xmlString(R.string.text_chance_rain, context) + " (%)",
                xmlString(R.string.text_chance_snow, context) + " (%)",

                xmlString(R.string.text_precipitation, context) + " (${unitConverter.rainSnowFallUnit})",
                xmlString(R.string.text_cloudiness, context) + " (%)",

                xmlString(R.string.text_wind_speed, context) + " (${unitConverter.windSpeedUnit})",
                xmlString(R.string.text_wind_gust, context) + " (${unitConverter.windSpeedUnit})",
                xmlString(R.string.text_humidity, context) + " (%)",
                xmlString(R.string.text_visibility, context) + " (${unitConverter.visibilityUnit})",

                xmlString(R.string.text_barometer_pressure, context) + " (${unitConverter.barometerUnit})",
                xmlString(R.string.text_uv_index, context) + " (0-11)"
        )

        // Twelve short units: the two chance series at index 2 and 3 take the percent sign, while
        // precipitation at index 4 takes the rain/snow unit.
        val unit = arrayListOf(
                "°",
                "°",
                "%",
                "%",

                unitConverter.rainSnowFallUnit,
                "%",

                unitConverter.windSpeedUnit,
                unitConverter.windSpeedUnit,

                "%",
                unitConverter.visibilityUnit,

                unitConverter.barometerUnit,
                ""
        )

        val lsOfValuesString = arrayListOf(
                wApi.tempList.asList(),
                wApi.feelsLikeList.asList(),
                wApi.chanceOfRainList.asList(),
                wApi.chanceOfSnowList.asList(),

                wApi.precipList.asList(),
                wApi.cloudinessList.asList(),

                wApi.windSpeedList.asList(),
                wApi.windGustList.asList(),
                wApi.humidityList.asList(),
                wApi.visibilityList.asList(),

                wApi.barometerList.asList(),
                wApi.uvIndexList.asList()
        )

        val lsOfValues = arrayListOf(
                wApi.tempFloatList.asList(),
                wApi.feelsLikeFloatList.asList(),
                wApi.chanceOfRainFloatList.asList(),
                wApi.chanceOfSnowFloatList.asList(),

                wApi.precipFloatList.asList(),
                wApi.cloudinessFloatList.asList(),

                wApi.windSpeedFloatList.asList(),
                wApi.windGustFloatList.asList(),
                wApi.humidityFloatList.asList(),
                wApi.visibilityFloatList.asList(),

                wApi.barometerFloatList.asList(),
                wApi.uvIndexFloatList.asList()
        )

        // The chance-of-rain and chance-of-snow series reuse the rain-fall and snow-fall icons,
        // and the precipitation amount takes the precip icon. Index 2, 3 and 4 must stay in this
        // order to match the titles.
        val drawableList = arrayListOf(
                xmlDrawable(R.drawable.drw_graph_temp, context)!!,
                xmlDrawable(R.drawable.drw_graph_feels_like, context)!!,
                xmlDrawable(R.drawable.drw_graph_rain_fall, context)!!,
                xmlDrawable(R.drawable.drw_graph_snow_fall, context)!!,

                xmlDrawable(R.drawable.drw_graph_precip, context)!!,
                xmlDrawable(R.drawable.drw_graph_cloudiness, context)!!,

                xmlDrawable(R.drawable.drw_graph_wind_speed, context)!!,
                xmlDrawable(R.drawable.drw_graph_wind_gust, context)!!,

                xmlDrawable(R.drawable.drw_graph_humidity, context)!!,
                xmlDrawable(R.drawable.drw_graph_visibility, context)!!,

                xmlDrawable(R.drawable.drw_graph_barometer, context)!!,
                xmlDrawable(R.drawable.drw_graph_uv, context)!!
        )

        // Background colors follow the same pairing as drawableList: index 2 is rain_fall, 3 is
        // snow_fall and 4 is precip.
        val bgndList = arrayListOf(
                setBackgndColor(R.color.graph_widget_backgnd_temp),
                setBackgndColor(R.color.graph_widget_backgnd_feels_like),
                setBackgndColor(R.color.graph_widget_backgnd_rain_fall),
                setBackgndColor(R.color.graph_widget_backgnd_snow_fall),

                setBackgndColor(R.color.graph_widget_backgnd_precip),
                setBackgndColor(R.color.graph_widget_backgnd_cloudiness),

                setBackgndColor(R.color.graph_widget_backgnd_wind_speed),
                setBackgndColor(R.color.graph_widget_backgnd_wind_gust),

                setBackgndColor(R.color.graph_widget_backgnd_humidity),
                setBackgndColor(R.color.graph_widget_backgnd_visibility),

                setBackgndColor(R.color.graph_widget_backgnd_barometer),
                setBackgndColor(R.color.graph_widget_backgnd_uv)
        )

        // With no snow forecast, the chance-of-snow series drops out and every later series moves
        // up one place.
        for (i in title.indices) {
            //this "if" checks if the list of values has any non-zero record (which means, "contains data")
            if (lsOfValues[i].any {
                        it != 0f
                    }) {
                dataList.add(DClsWidgetGraphs(
                        0,
                        title[i],
                        unit[i],
                        lsOfValuesString[i],
                        lsOfValues[i],
                        wApi.timeList.asList(),
                        drawableList[i],
                        bgndList[i],
                        LineDataSet.Mode.CUBIC_BEZIER)
                )
            }
        }

        return dataList
    }

    /**
     * Daily HERE builder with ten series, labelled by weekdayShortList instead of times and with 1
     * as the first constructor argument. High temperature keeps the plain temp icon and color,
     * while low temperature has its own.
     */
    internal fun getDailyDataListHERE(): ArrayList<DClsWidgetGraphs> {
        val dataList: ArrayList<DClsWidgetGraphs> = ArrayList()

        val here = ViewData.BotsheetGraphs.HERE.Daily

        // Daily titles replace temperature and feels-like with high and low temperature, and have
        // barometer and UV index but no visibility.
        val title = arrayListOf(
                xmlString(R.string.text_high_temp, context) + " (${unitConverter.tempUnit})",
                xmlString(R.string.text_low_temp, context) + " (${unitConverter.tempUnit})",
                xmlString(R.string.text_precipitation, context) + " (%)",
                xmlString(R.string.text_rain_fall, context) + " (${unitConverter.rainSnowFallUnit})",
                xmlString(R.string.text_snow_fall, context) + " (${unitConverter.rainSnowFallUnit})",
                xmlString(R.string.text_wind_speed, context) + " (${unitConverter.windSpeedUnit})",
                xmlString(R.string.text_humidity, context) + " (%)",
                xmlString(R.string.text_dew_point, context) + " (${unitConverter.tempUnit})",
                xmlString(R.string.text_barometer_pressure, context) + " (${unitConverter.barometerUnit})",
                xmlString(R.string.text_uv_index, context) + " (0-11)"
        )

        val unit = arrayListOf(
                "°",
                "°",
                "%",
                unitConverter.rainSnowFallUnit,
                unitConverter.rainSnowFallUnit,
                unitConverter.windSpeedUnit,
                "%",
                "°",
                unitConverter.barometerUnit,
                ""
        )

        val lsOfValuesString = arrayListOf(
                here.highTempList.asList(),
                here.lowTempList.asList(),
                here.precipProbList.asList(),
                here.rainFallList.asList(),
                here.snowFallList.asList(),
                here.windSpeedList.asList(),
                here.humidityList.asList(),
                here.dewPointList.asList(),
                here.barometerList.asList(),
                here.uvList.asList()
        )

        // HERE daily names the UV series uvFloatList, while the other providers use
        // uvIndexFloatList.
        val lsOfValues = arrayListOf(
                here.highTempFloatList.asList(),
                here.lowTempFloatList.asList(),
                here.precipProbFloatList.asList(),
                here.rainFallFloatList.asList(),
                here.snowFallFloatList.asList(),
                here.windSpeedFloatList.asList(),
                here.humidityFloatList.asList(),
                here.dewPointFloatList.asList(),
                here.barometerFloatList.asList(),
                here.uvFloatList.asList()
        )

        val drawableList = arrayListOf(
                xmlDrawable(R.drawable.drw_graph_temp, context)!!,
                xmlDrawable(R.drawable.drw_graph_low_temp, context)!!,
                xmlDrawable(R.drawable.drw_graph_precip, context)!!,
                xmlDrawable(R.drawable.drw_graph_rain_fall, context)!!,
                xmlDrawable(R.drawable.drw_graph_snow_fall, context)!!,
                xmlDrawable(R.drawable.drw_graph_wind_speed, context)!!,
                xmlDrawable(R.drawable.drw_graph_humidity, context)!!,
                xmlDrawable(R.drawable.drw_graph_dew_point, context)!!,
                xmlDrawable(R.drawable.drw_graph_barometer, context)!!,
                xmlDrawable(R.drawable.drw_graph_uv, context)!!
        )

        // Index 1 uses the low-temp background, distinct from the high-temp entry at index 0.
        val bgndList = arrayListOf(
                setBackgndColor(R.color.graph_widget_backgnd_temp),
                setBackgndColor(R.color.graph_widget_backgnd_low_temp),
                setBackgndColor(R.color.graph_widget_backgnd_precip),
                setBackgndColor(R.color.graph_widget_backgnd_rain_fall),
                setBackgndColor(R.color.graph_widget_backgnd_snow_fall),
                setBackgndColor(R.color.graph_widget_backgnd_wind_speed),
                setBackgndColor(R.color.graph_widget_backgnd_humidity),
                setBackgndColor(R.color.graph_widget_backgnd_dew_point),
                setBackgndColor(R.color.graph_widget_backgnd_barometer),
                setBackgndColor(R.color.graph_widget_backgnd_uv)
        )

        // If rain fall and snow fall are both all zero, the ten candidates shrink to eight and
        // wind speed moves to index 3.
        for (i in title.indices) {
            //this "if" checks if the list of values has any non-zero record (which means, "contains data")
            if (lsOfValues[i].any {
                        it != 0f
                    }) {
                // 1 marks daily entries, and weekday labels rather than hours are attached to
                // every series.
                dataList.add(DClsWidgetGraphs(
                        1,
                        title[i],
                        unit[i],
                        lsOfValuesString[i],
                        lsOfValues[i],
                        here.weekdayShortList.asList(),
                        drawableList[i],
                        bgndList[i],
                        LineDataSet.Mode.CUBIC_BEZIER)
                )
            }
        }

        return dataList
    }

    /**
     * Twelve candidate series from the OWM daily holder; the set matches OWM hourly without
     * visibility, and temperature and feels-like become high and low temperature.
     */
    internal fun getDailyDataListOWM(): ArrayList<DClsWidgetGraphs> {
        val dataList: ArrayList<DClsWidgetGraphs> = ArrayList()

        val other = ViewData.BotsheetGraphs.OWM.Daily

        val title = arrayListOf(
                xmlString(R.string.text_high_temp, context) + " (${unitConverter.tempUnit})",
                xmlString(R.string.text_low_temp, context) + " (${unitConverter.tempUnit})",
                xmlString(R.string.text_precipitation, context) + " (%)",

                xmlString(R.string.text_rain_fall, context) + " (${unitConverter.rainSnowFallUnit})",
                xmlString(R.string.text_snow_fall, context) + " (${unitConverter.rainSnowFallUnit})",
                xmlString(R.string.text_cloudiness, context) + " (%)",

                xmlString(R.string.text_wind_speed, context) + " (${unitConverter.windSpeedUnit})",
                xmlString(R.string.text_wind_gust, context) + " (${unitConverter.windSpeedUnit})",

                xmlString(R.string.text_humidity, context) + " (%)",
                xmlString(R.string.text_dew_point, context) + " (${unitConverter.tempUnit})",

                xmlString(R.string.text_barometer_pressure, context) + " (${unitConverter.barometerUnit})",
                xmlString(R.string.text_uv_index, context) + " (0-11)"
        )

        // Twelve short units: dew point keeps the degree sign, and UV index at the end gets the
        // empty string.
        val unit = arrayListOf(
                "°",
                "°",
                "%",

                unitConverter.rainSnowFallUnit,
                unitConverter.rainSnowFallUnit,
                "%",

                unitConverter.windSpeedUnit,
                unitConverter.windSpeedUnit,

                "%",
                "°",
                unitConverter.barometerUnit,
                ""
        )

        val lsOfValuesString = arrayListOf(
                other.highTempList.asList(),
                other.lowTempList.asList(),
                other.popList.asList(),

                other.rainFallList.asList(),
                other.snowFallList.asList(),
                other.cloudinessList.asList(),

                other.windSpeedList.asList(),
                other.windGustList.asList(),

                other.humidityList.asList(),
                other.dewPointList.asList(),
                other.barometerList.asList(),
                other.uvIndexList.asList()
        )

        // The float lists at index 11 decide whether the UV entry appears; together with the other
        // eleven, they are the only input to the filter.
        val lsOfValues = arrayListOf(
                other.highTempFloatList.asList(),
                other.lowTempFloatList.asList(),
                other.popFloatList.asList(),

                other.rainFallFloatList.asList(),
                other.snowFallFloatList.asList(),
                other.cloudinessFloatList.asList(),

                other.windSpeedFloatList.asList(),
                other.windGustFloatList.asList(),

                other.humidityFloatList.asList(),
                other.dewPointFloatList.asList(),
                other.barometerFloatList.asList(),
                other.uvIndexFloatList.asList()
        )

        val drawableList = arrayListOf(
                xmlDrawable(R.drawable.drw_graph_temp, context)!!,
                xmlDrawable(R.drawable.drw_graph_low_temp, context)!!,
                xmlDrawable(R.drawable.drw_graph_precip, context)!!,

                xmlDrawable(R.drawable.drw_graph_rain_fall, context)!!,
                xmlDrawable(R.drawable.drw_graph_snow_fall, context)!!,
                xmlDrawable(R.drawable.drw_graph_cloudiness, context)!!,

                xmlDrawable(R.drawable.drw_graph_wind_speed, context)!!,
                xmlDrawable(R.drawable.drw_graph_wind_gust, context)!!,

                xmlDrawable(R.drawable.drw_graph_humidity, context)!!,
                xmlDrawable(R.drawable.drw_graph_dew_point, context)!!,

                xmlDrawable(R.drawable.drw_graph_barometer, context)!!,
                xmlDrawable(R.drawable.drw_graph_uv, context)!!
        )

        val bgndList = arrayListOf(
                setBackgndColor(R.color.graph_widget_backgnd_temp),
                setBackgndColor(R.color.graph_widget_backgnd_low_temp),
                setBackgndColor(R.color.graph_widget_backgnd_precip),

                setBackgndColor(R.color.graph_widget_backgnd_rain_fall),
                setBackgndColor(R.color.graph_widget_backgnd_snow_fall),
                setBackgndColor(R.color.graph_widget_backgnd_cloudiness),

                setBackgndColor(R.color.graph_widget_backgnd_wind_speed),
                setBackgndColor(R.color.graph_widget_backgnd_wind_gust),

                setBackgndColor(R.color.graph_widget_backgnd_humidity),
                setBackgndColor(R.color.graph_widget_backgnd_dew_point),
                setBackgndColor(R.color.graph_widget_backgnd_barometer),

                setBackgndColor(R.color.graph_widget_backgnd_uv)
        )

        // If only the UV series is all zero, the result has eleven entries ending with barometer.
        for (i in title.indices) {
            //this "if" checks if the list of values has any non-zero record (which means, "contains data")
            if (lsOfValues[i].any {
                        it != 0f
                    }) {
                dataList.add(DClsWidgetGraphs(
                        1,
                        title[i],
                        unit[i],
                        lsOfValuesString[i],
                        lsOfValues[i],
                        other.weekdayShortList.asList(),
                        drawableList[i],
                        bgndList[i],
                        LineDataSet.Mode.CUBIC_BEZIER)
                )
            }
        }

        return dataList
    }

    /**
     * Nine candidate series, the fewest of the six builders: there is no cloudiness, gust, dew
     * point or barometer.
     */
    internal fun getDailyDataListWeatherApi(): ArrayList<DClsWidgetGraphs> {
        val dataList: ArrayList<DClsWidgetGraphs> = ArrayList()

        val wApi = ViewData.BotsheetGraphs.WeatherAPI.Daily

        // Precipitation here, as in the WeatherAPI hourly builder, is an amount shown in the
        // rain/snow unit.
        val title = arrayListOf(
                xmlString(R.string.text_high_temp, context) + " (${unitConverter.tempUnit})",
                xmlString(R.string.text_low_temp, context) + " (${unitConverter.tempUnit})",
                xmlString(R.string.text_chance_rain, context) + " (%)",
                xmlString(R.string.text_chance_snow, context) + " (%)",

                xmlString(R.string.text_precipitation, context) + " (${unitConverter.rainSnowFallUnit})",
                xmlString(R.string.text_wind_speed, context) + " (${unitConverter.windSpeedUnit})",

                xmlString(R.string.text_humidity, context) + " (%)",
                xmlString(R.string.text_visibility, context) + " (${unitConverter.visibilityUnit})",
                xmlString(R.string.text_uv_index, context) + " (0-11)"
        )

        val unit = arrayListOf(
                "°",
                "°",
                "%",
                "%",

                unitConverter.rainSnowFallUnit,
                unitConverter.windSpeedUnit,

                "%",
                unitConverter.visibilityUnit,
                ""
        )

        val lsOfValuesString = arrayListOf(
                wApi.highTempList.asList(),
                wApi.lowTempList.asList(),
                wApi.chanceOfRainList.asList(),
                wApi.chanceOfSnowList.asList(),

                wApi.precipList.asList(),
                wApi.windSpeedList.asList(),

                wApi.humidityList.asList(),
                wApi.visibilityList.asList(),
                wApi.uvIndexList.asList()
        )

        // The blank-line grouping differs from lsOfValuesString, but the positions still match:
        // humidity at 6, visibility at 7, UV at 8.
        val lsOfValues = arrayListOf(
                wApi.highTempFloatList.asList(),
                wApi.lowTempFloatList.asList(),
                wApi.chanceOfRainFloatList.asList(),
                wApi.chanceOfSnowFloatList.asList(),

                wApi.precipFloatList.asList(),
                wApi.windSpeedFloatList.asList(),
                wApi.humidityFloatList.asList(),
                wApi.visibilityFloatList.asList(),
                wApi.uvIndexFloatList.asList()
        )

        // Nine icons resolved eagerly with !!. Index 2 to 4 follow the same chance-of-rain,
        // chance-of-snow, precipitation pairing as the hourly WeatherAPI list.
        val drawableList = arrayListOf(
                xmlDrawable(R.drawable.drw_graph_temp, context)!!,
                xmlDrawable(R.drawable.drw_graph_low_temp, context)!!,
                xmlDrawable(R.drawable.drw_graph_rain_fall, context)!!,
                xmlDrawable(R.drawable.drw_graph_snow_fall, context)!!,

                xmlDrawable(R.drawable.drw_graph_precip, context)!!,
                xmlDrawable(R.drawable.drw_graph_wind_speed, context)!!,
                xmlDrawable(R.drawable.drw_graph_humidity, context)!!,
                xmlDrawable(R.drawable.drw_graph_visibility, context)!!,
                xmlDrawable(R.drawable.drw_graph_uv, context)!!
        )

        val bgndList = arrayListOf(
                setBackgndColor(R.color.graph_widget_backgnd_temp),
                setBackgndColor(R.color.graph_widget_backgnd_low_temp),
                setBackgndColor(R.color.graph_widget_backgnd_rain_fall),
                setBackgndColor(R.color.graph_widget_backgnd_snow_fall),

                setBackgndColor(R.color.graph_widget_backgnd_precip),
                setBackgndColor(R.color.graph_widget_backgnd_wind_speed),
                setBackgndColor(R.color.graph_widget_backgnd_humidity),
                setBackgndColor(R.color.graph_widget_backgnd_visibility),

                setBackgndColor(R.color.graph_widget_backgnd_uv)
        )

        // Example: on a snow-free week the chance-of-snow series at index 3 is all zero and drops
        // out, so precipitation becomes the fourth entry.
        for (i in title.indices) {
            //this "if" checks if the list of values has any non-zero record (which means, "contains data")
            if (lsOfValues[i].any {
                        it != 0f
                    }) {
                dataList.add(DClsWidgetGraphs(
                        1,
                        title[i],
                        unit[i],
                        lsOfValuesString[i],
                        lsOfValues[i],
                        wApi.weekdayShortList.asList(),
                        drawableList[i],
                        bgndList[i],
                        LineDataSet.Mode.CUBIC_BEZIER)
                )
            }
        }

        return dataList
    }

    /**
     * Takes a color resource id and returns a resolved ARGB int, not a resource id, muted toward
     * black or white depending on the night mode.
     */
    internal fun setBackgndColor(colorCode: Int): Int {
        // Masks uiMode down to its night bits, which hold UI_MODE_NIGHT_YES, UI_MODE_NIGHT_NO or
        // UI_MODE_NIGHT_UNDEFINED. The configuration is read on every call, so a theme switch
        // shows up on the next build.
        val currentNightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        // Only NIGHT_YES takes the dark branch; NO and UNDEFINED both fall to the light one.
        return when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_YES -> {
                // blendARGB mixes each channel as color times (1 - ratio) plus black times ratio,
                // keeping 15% of the color. A red channel of 200 becomes 200 x 0.15 = 30, giving a
                // dark tint of the hue. With both colors opaque, alpha stays 255.
                ColorUtils.blendARGB(
                        xmlColor(colorCode, context),
                        xmlColor(android.R.color.black, context),
                        0.85f
                )
            }

            else -> {
                // Keeps 10% of the color and takes 90% from white. A channel of 200 becomes 200 x
                // 0.10 + 255 x 0.90 = 249.5, truncated to 249, so a strong color turns into a pale
                // wash.
                ColorUtils.blendARGB(
                        xmlColor(colorCode, context),
                        xmlColor(android.R.color.white, context),
                        0.90f
                )
            }
        }
    }
}

// UnitConverter gives its unit labels through functions (getTempUnit() ...); this file reads them as properties.
private val UnitConverter.tempUnit: String get() = getTempUnit()
/**
 * Shared by rain fall, snow fall and every precipitation-amount title, so a change to it affects
 * all of them together.
 */
private val UnitConverter.rainSnowFallUnit: String get() = getRainSnowFallUnit()
/**
 * Used for both wind speed and wind gust, in the titles and in the short unit lists.
 */
private val UnitConverter.windSpeedUnit: String get() = getWindSpeedUnit()
/**
 * Called only by the builders that include visibility: HERE hourly, OWM hourly and both WeatherAPI
 * builders.
 */
private val UnitConverter.visibilityUnit: String get() = getVisibilityUnit()
/**
 * Called by every builder that has a barometer series: OWM hourly, WeatherAPI hourly, HERE daily
 * and OWM daily.
 */
private val UnitConverter.barometerUnit: String get() = getBarometerUnit()
