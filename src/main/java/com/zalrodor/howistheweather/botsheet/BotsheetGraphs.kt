/*
 * Shows a full-height bottom sheet of line charts for the loaded forecast, with one chart per
 * weather measure. Callers pick hourly or daily through showHourly or showDaily, which set a
 * companion flag before creating the fragment. onViewCreated then sizes the sheet window, installs
 * the adapter, and routes by that flag and by the provider setting from GetSet to one of six
 * builders. Each builder reads arrays from the matching ViewData.BotsheetGraphs holder and lines
 * up titles, text values, numeric values and fill drawables by index. It drops series that are all
 * zero and hands the rest to RViewAdapterGraphs.
 */
package com.zalrodor.howistheweather.botsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.BotsheetGraphsBinding
import com.zalrodor.howistheweather.dataclass.recyclerview.DClsRViewGraphs
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.rviewadapter.RViewAdapterGraphs
import com.zalrodor.howistheweather.weatherdata.UnitConverter
import com.zalrodor.howistheweather.weatherdata.ViewData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The chart mode is read from the companion, not from fragment arguments, so it must be set before
 * show is called. The mode is shared by every instance of this class.
 */
class BotsheetGraphs: BottomSheetDialogFragment() {

    /**
     * Inflated on first access, which is in onCreateView, using the fragment's own layoutInflater.
     * The same binding and root are reused for the life of this instance.
     */
    private val bind by lazy { BotsheetGraphsBinding.inflate(layoutInflater) }

    /**
     * requireContext throws when the fragment is not attached, so the first access must come after
     * attach. Here that first access is the provider switch, reached from onViewCreated.
     */
    private val getSet by lazy { GetSet(requireContext()) }

    /**
     * Provides the unit labels that are appended to each chart title. It is first touched inside
     * the context?.also blocks, so a context is present when it is built.
     */
    private val unitConverter by lazy { UnitConverter(requireContext()) }

    /**
     * The single list handed to the adapter. Every builder clears it first, so a rebuild replaces
     * the earlier entries instead of appending to them.
     */
    private val listOfGraphsData by lazy { ArrayList<DClsRViewGraphs>() }

    /**
     * The behaviour belongs to the container that the dialog wraps around the inflated root. That
     * parent exists only after the view has been added, so the first read must follow
     * onCreateView. setBotsheetWindow is the only place that reads it.
     */
    private val bsb by lazy { BottomSheetBehavior.from(bind.root.parent as View) }

    companion object {

        /**
         * Mode for the next instance to be created. It defaults to hourly when neither show
         * function has run.
         */
        private var whichGraphWillShown = HOURLY
        /**
         * These values also travel into every chart item as chartType, so any new mode needs a
         * matching branch in createRView.
         */
        private const val HOURLY = 0
        private const val DAILY = 1

        /**
         * show and dismiss both use this tag, which is how dismiss finds the sheet that show
         * added.
         */
        private const val tag = "BotsheetGraphs"

        /**
         * The flag must be written before show, because the new instance reads it later in
         * onViewCreated, not at construction.
         */
        internal fun showHourly (fragmentManager: FragmentManager) {

            whichGraphWillShown = HOURLY

            show(fragmentManager)

        }

        /**
         * Same sequence as showHourly, but selects the daily builders, whose x labels are weekday
         * names.
         */
        internal fun showDaily (fragmentManager: FragmentManager) {

            whichGraphWillShown = DAILY

            show(fragmentManager)

        }

        /**
         * Each call creates a fresh instance under the shared tag. An open sheet is not reused.
         */
        private fun show (fragmentManager: FragmentManager) {

            BotsheetGraphs().show(fragmentManager, tag)

        }

        /**
         * Looks the sheet up by tag. It does nothing when no fragment has that tag.
         */
        internal fun dismiss (fragmentManager: FragmentManager) {

            (fragmentManager.findFragmentByTag(tag) as BottomSheetDialogFragment?).apply {

                // The isAdded check limits dismissal to a sheet that is still attached to its
                // manager.
                if (this != null && this.isAdded) { this.dismiss() }

            }

        }

    }

    /**
     * The inflater and container parameters go unused, because the binding inflates itself from
     * the fragment's layoutInflater.
     */
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View {

        return bind.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // With no host activity, neither the window nor the list is set up, and the sheet is left
        // as plain inflated layout.
        if (activity != null) {

            // Window settings come first, then the charts are built into the recycler inside that
            // window.
            setBotsheetWindow()

            createRView()

        }

    }

    private fun createRView () {

        // The adapter must be in place before the builders run, because each builder reaches it
        // only through recyclerView.adapter and skips the update when it is null.
        bind.recyclerView.adapter = RViewAdapterGraphs()

        // There is no else branch, so a mode other than HOURLY or DAILY leaves the list empty.
        when (whichGraphWillShown) {

            HOURLY -> updateHourlyRView()

            DAILY -> updateDailyRView()

        }

    }

    // Provider: 0 = HERE, 1 = OpenWeatherMap, 2 = WeatherAPI
    private fun updateHourlyRView () {

        // Any provider index outside 0 to 2 matches no branch, and no charts are shown.
        when (getSet.whichProviderChecked) {

            0 -> updateHourlyRViewForHERE()

            1 -> updateHourlyRViewForOWM()

            2 -> updateHourlyRViewForWeatherAPI()

        }

    }

    private fun updateDailyRView () {

        when (getSet.whichProviderChecked) {

            0 -> updateDailyRViewForHERE()

            1 -> updateDailyRViewForOWM()

            2 -> updateDailyRViewForWeatherAPI()

        }

    }

    /**
     * Builds the hourly charts from the HERE holder. titleList, valuesList, floatValuesList and
     * fillDrawableList are parallel: position i in each one describes the same measure. Adding or
     * removing a measure means editing all four lists at the same position.
     */
    private fun updateHourlyRViewForHERE () {

        // Inside this block, it is the Context used for string and drawable lookups. The lambda in
        // the any filter below has its own it, which is a Number.
        context?.also {

            // apply makes the holder's arrays the receiver, so names like tempList and timeList
            // refer to fields of HERE.Hourly.
            ViewData.BotsheetGraphs.HERE.Hourly.apply {

                listOfGraphsData.clear()

                // Each title is the localized label followed by the current unit in parentheses.
                // Percentage series carry a fixed (%) instead of a unit.
                val titleList = arrayListOf(

                    "${ExtFun.xmlString(R.string.text_temp, it)} (${unitConverter.tempUnit})",
                    "${ExtFun.xmlString(R.string.text_feels_like, it)} (${unitConverter.tempUnit})",
                    "${ExtFun.xmlString(R.string.text_precipitation, it)} (%)",
                    "${ExtFun.xmlString(R.string.text_rain_fall, it)} (${unitConverter.rainSnowFallUnit})",
                    "${ExtFun.xmlString(R.string.text_snow_fall, it)} (${unitConverter.rainSnowFallUnit})",
                    "${ExtFun.xmlString(R.string.text_wind_speed, it)} (${unitConverter.windSpeedUnit})",
                    "${ExtFun.xmlString(R.string.text_humidity, it)} (%)",
                    "${ExtFun.xmlString(R.string.text_dew_point, it)} (${unitConverter.tempUnit})",
                    "${ExtFun.xmlString(R.string.text_visibility, it)} (${unitConverter.visibilityUnit})",

                )

                // The text form of each point, passed as intValues alongside the numbers.
                val valuesList = arrayListOf<List<String>>(

                    tempList.asList(),
                    feelsLikeList.asList(),
                    precipProbList.asList(),
                    rainFallList.asList(),
                    snowFallList.asList(),
                    windSpeedList.asList(),
                    humidityList.asList(),
                    dewPointList.asList(),
                    visibilityList.asList()

                )

                // The numeric series that is plotted. It is also the only list the zero filter
                // looks at.
                val floatValuesList = arrayListOf<List<Number>>(

                    tempFloatList.asList(),
                    feelsLikeFloatList.asList(),
                    precipProbFloatList.asList(),
                    rainFallFloatList.asList(),
                    snowFallFloatList.asList(),
                    windSpeedFloatList.asList(),
                    humidityFloatList.asList(),
                    dewPointFloatList.asList(),
                    visibilityFloatList.asList()

                )

                // The !! makes a missing drawable throw here, before any chart is added.
                val fillDrawableList = arrayListOf(

                    ExtFun.xmlDrawable(R.drawable.drw_graph_temp, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_feels_like, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_precip, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_rain_fall, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_snow_fall, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_wind_speed, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_humidity, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_dew_point, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_visibility, it)!!

                )

                // The loop runs over the title indices, so every other list must hold at least as
                // many entries as titleList, or the lookup throws.
                for (pos in titleList.indices) {

                    // A series is kept only if some point is non-zero. For example, a rain series
                    // of [0, 0, 0] is skipped, while [0, 0.2, 0] or a temperature series of [-3,
                    // -1] is kept. An empty array is also skipped, because any returns false on no
                    // elements.
                    if (floatValuesList[pos].any { it.toFloat() != 0f }) {

                        // Every kept chart shares the same timeList as its x labels and uses cubic
                        // Bezier smoothing for its line.
                        listOfGraphsData.add(

                            DClsRViewGraphs(

                                chartType = whichGraphWillShown,
                                title = titleList[pos],
                                intValues = valuesList[pos],
                                floatValues = floatValuesList[pos],
                                labelValues = timeList.asList(),
                                fillDrawable = fillDrawableList[pos],
                                lineMode = LineDataSet.Mode.CUBIC_BEZIER

                            )

                        )

                    }

                }

                // The adapter is cast to RViewAdapterGraphs, and the shared list object itself is
                // passed to it.
                bind.recyclerView.adapter?.also { (it as RViewAdapterGraphs).updateList(listOfGraphsData) }

            }

        }

    }

    /**
     * Builds the hourly charts from the OWM holder. It uses the same index pairing and zero filter
     * as the HERE builder, but adds cloudiness, wind gust, barometer and UV index, and takes the
     * precipitation percentage from popList.
     */
    private fun updateHourlyRViewForOWM () {

        // it is the Context here, and it is shadowed again inside the filter lambda.
        context?.also {

            ViewData.BotsheetGraphs.OWM.Hourly.apply {

                listOfGraphsData.clear()

                // Thirteen measures are listed here. The values, numbers and drawables below must
                // stay in this same order.
                val titleList = arrayListOf(

                    "${ExtFun.xmlString(R.string.text_temp, it)} (${unitConverter.tempUnit})",
                    "${ExtFun.xmlString(R.string.text_feels_like, it)} (${unitConverter.tempUnit})",
                    "${ExtFun.xmlString(R.string.text_precipitation, it)} (%)",
                    "${ExtFun.xmlString(R.string.text_rain_fall, it)} (${unitConverter.rainSnowFallUnit})",
                    "${ExtFun.xmlString(R.string.text_snow_fall, it)} (${unitConverter.rainSnowFallUnit})",
                    "${ExtFun.xmlString(R.string.text_cloudiness, it)} (%)",
                    "${ExtFun.xmlString(R.string.text_wind_speed, it)} (${unitConverter.windSpeedUnit})",
                    "${ExtFun.xmlString(R.string.text_wind_gust, it)} (${unitConverter.windSpeedUnit})",
                    "${ExtFun.xmlString(R.string.text_humidity, it)} (%)",
                    "${ExtFun.xmlString(R.string.text_dew_point, it)} (${unitConverter.tempUnit})",
                    "${ExtFun.xmlString(R.string.text_visibility, it)} (${unitConverter.visibilityUnit})",
                    "${ExtFun.xmlString(R.string.text_barometer_pressure, it)} (${unitConverter.barometerUnit})",
                    "${ExtFun.xmlString(R.string.text_uv_index, it)} (0-11)",

                )

                val valuesList = arrayListOf<List<String>>(

                    tempList.asList(),
                    feelsLikeList.asList(),
                    popList.asList(),
                    rainFallList.asList(),
                    snowFallList.asList(),
                    cloudinessList.asList(),
                    windSpeedList.asList(),
                    windGustList.asList(),
                    humidityList.asList(),
                    dewPointList.asList(),
                    visibilityList.asList(),
                    barometerList.asList(),
                    uvIndexList.asList(),

                )

                // The position of each numeric series must match its title, because the filter and
                // the chart both index by pos.
                val floatValuesList = arrayListOf<List<Number>>(

                    tempFloatList.asList(),
                    feelsLikeFloatList.asList(),
                    popFloatList.asList(),
                    rainFallFloatList.asList(),
                    snowFallFloatList.asList(),
                    cloudinessFloatList.asList(),
                    windSpeedFloatList.asList(),
                    windGustFloatList.asList(),
                    humidityFloatList.asList(),
                    dewPointFloatList.asList(),
                    visibilityFloatList.asList(),
                    barometerFloatList.asList(),
                    uvIndexFloatList.asList(),

                )

                // Cloudiness, wind gust, barometer and UV each have their own fill drawable at
                // their matching positions.
                val fillDrawableList = arrayListOf(

                    ExtFun.xmlDrawable(R.drawable.drw_graph_temp, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_feels_like, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_precip, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_rain_fall, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_snow_fall, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_cloudiness, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_wind_speed, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_wind_gust, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_humidity, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_dew_point, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_visibility, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_barometer, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_uv, it)!!,

                )

                // Same keep-if-any-non-zero rule as the HERE builder, applied to each of the
                // thirteen series.
                for (pos in titleList.indices) {

                    if (floatValuesList[pos].any { it.toFloat() != 0f }) {

                        listOfGraphsData.add(

                            DClsRViewGraphs(

                                chartType = whichGraphWillShown,
                                title = titleList[pos],
                                intValues = valuesList[pos],
                                floatValues = floatValuesList[pos],
                                labelValues = timeList.asList(),
                                fillDrawable = fillDrawableList[pos],
                                lineMode = LineDataSet.Mode.CUBIC_BEZIER

                            )

                        )

                    }

                }

                // This hands the rebuilt list to the adapter, which then shows only the series
                // that passed the filter.
                bind.recyclerView.adapter?.also { (it as RViewAdapterGraphs).updateList(listOfGraphsData) }

            }

        }

    }

    /**
     * Builds the hourly charts from the WeatherAPI holder. This provider has separate
     * chance-of-rain and chance-of-snow series in percent and one precipitation amount, and it has
     * no dew point series. The zero filter and the timeList labels work as in the other hourly
     * builders.
     */
    private fun updateHourlyRViewForWeatherAPI () {

        context?.also {

            ViewData.BotsheetGraphs.WeatherAPI.Hourly.apply {

                listOfGraphsData.clear()

                // Titles three and four are percentages, and the fifth carries the rain or snow
                // amount unit.
                val titleList = arrayListOf(

                    "${ExtFun.xmlString(R.string.text_temp, it)} (${unitConverter.tempUnit})",
                    "${ExtFun.xmlString(R.string.text_feels_like, it)} (${unitConverter.tempUnit})",
                    "${ExtFun.xmlString(R.string.text_chance_rain, it)} (%)",
                    "${ExtFun.xmlString(R.string.text_chance_snow, it)} (%)",
                    "${ExtFun.xmlString(R.string.text_precipitation, it)} (${unitConverter.rainSnowFallUnit})",
                    "${ExtFun.xmlString(R.string.text_cloudiness, it)} (%)",
                    "${ExtFun.xmlString(R.string.text_wind_speed, it)} (${unitConverter.windSpeedUnit})",
                    "${ExtFun.xmlString(R.string.text_wind_gust, it)} (${unitConverter.windSpeedUnit})",
                    "${ExtFun.xmlString(R.string.text_humidity, it)} (%)",
                    "${ExtFun.xmlString(R.string.text_visibility, it)} (${unitConverter.visibilityUnit})",
                    "${ExtFun.xmlString(R.string.text_barometer_pressure, it)} (${unitConverter.barometerUnit})",
                    "${ExtFun.xmlString(R.string.text_uv_index, it)} (0-11)",

                )

                // chanceOfRainList and chanceOfSnowList sit at positions two and three to line up
                // with their titles.
                val valuesList = arrayListOf<List<String>>(

                    tempList.asList(),
                    feelsLikeList.asList(),
                    chanceOfRainList.asList(),
                    chanceOfSnowList.asList(),
                    precipList.asList(),
                    cloudinessList.asList(),
                    windSpeedList.asList(),
                    windGustList.asList(),
                    humidityList.asList(),
                    visibilityList.asList(),
                    barometerList.asList(),
                    uvIndexList.asList(),

                )

                val floatValuesList = arrayListOf<List<Number>>(

                    tempFloatList.asList(),
                    feelsLikeFloatList.asList(),
                    chanceOfRainFloatList.asList(),
                    chanceOfSnowFloatList.asList(),
                    precipFloatList.asList(),
                    cloudinessFloatList.asList(),
                    windSpeedFloatList.asList(),
                    windGustFloatList.asList(),
                    humidityFloatList.asList(),
                    visibilityFloatList.asList(),
                    barometerFloatList.asList(),
                    uvIndexFloatList.asList(),

                )

                // The drawables follow the title order, so positions two to four take the rain
                // fall, snow fall and precipitation fills.
                val fillDrawableList = arrayListOf(

                    ExtFun.xmlDrawable(R.drawable.drw_graph_temp, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_feels_like, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_rain_fall, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_snow_fall, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_precip, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_cloudiness, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_wind_speed, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_wind_gust, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_humidity, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_visibility, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_barometer, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_uv, it)!!,

                )

                // A chance series that is zero for every hour is dropped, just like an amount
                // series.
                for (pos in titleList.indices) {

                    if (floatValuesList[pos].any { it.toFloat() != 0f }) {

                        listOfGraphsData.add(

                            DClsRViewGraphs(

                                chartType = whichGraphWillShown,
                                title = titleList[pos],
                                intValues = valuesList[pos],
                                floatValues = floatValuesList[pos],
                                labelValues = timeList.asList(),
                                fillDrawable = fillDrawableList[pos],
                                lineMode = LineDataSet.Mode.CUBIC_BEZIER

                            )

                        )

                    }

                }

                // This replaces whatever the adapter showed with the filtered WeatherAPI hourly
                // list.
                bind.recyclerView.adapter?.also { (it as RViewAdapterGraphs).updateList(listOfGraphsData) }

            }

        }

    }

    /**
     * Builds the daily charts from the HERE holder. High and low temperature replace temperature
     * and feels-like, and barometer and UV are added. The x labels come from weekdayShortList
     * instead of timeList.
     */
    private fun updateDailyRViewForHERE () {

        context?.also {

            ViewData.BotsheetGraphs.HERE.Daily.apply {

                listOfGraphsData.clear()

                // The low temperature title pairs with the low temperature drawable at index one.
                val titleList = arrayListOf(

                    "${ExtFun.xmlString(R.string.text_high_temp, it)} (${unitConverter.tempUnit})",
                    "${ExtFun.xmlString(R.string.text_low_temp, it)} (${unitConverter.tempUnit})",
                    "${ExtFun.xmlString(R.string.text_precipitation, it)} (%)",
                    "${ExtFun.xmlString(R.string.text_rain_fall, it)} (${unitConverter.rainSnowFallUnit})",
                    "${ExtFun.xmlString(R.string.text_snow_fall, it)} (${unitConverter.rainSnowFallUnit})",
                    "${ExtFun.xmlString(R.string.text_wind_speed, it)} (${unitConverter.windSpeedUnit})",
                    "${ExtFun.xmlString(R.string.text_humidity, it)} (%)",
                    "${ExtFun.xmlString(R.string.text_dew_point, it)} (${unitConverter.tempUnit})",
                    "${ExtFun.xmlString(R.string.text_barometer_pressure, it)} (${unitConverter.barometerUnit})",
                    "${ExtFun.xmlString(R.string.text_uv_index, it)} (0-11)",

                )

                // uvList here is the HERE daily field name, while the other providers name it
                // uvIndexList.
                val valuesList = arrayListOf<List<String>>(

                    highTempList.asList(),
                    lowTempList.asList(),
                    precipProbList.asList(),
                    rainFallList.asList(),
                    snowFallList.asList(),
                    windSpeedList.asList(),
                    humidityList.asList(),
                    dewPointList.asList(),
                    barometerList.asList(),
                    uvList.asList(),

                )

                // A day series is hidden only when every day is exactly zero. A low temperature
                // that is 0 on every day would also be hidden.
                val floatValuesList = arrayListOf<List<Number>>(

                    highTempFloatList.asList(),
                    lowTempFloatList.asList(),
                    precipProbFloatList.asList(),
                    rainFallFloatList.asList(),
                    snowFallFloatList.asList(),
                    windSpeedFloatList.asList(),
                    humidityFloatList.asList(),
                    dewPointFloatList.asList(),
                    barometerFloatList.asList(),
                    uvFloatList.asList(),

                )

                // Index zero uses the same temperature fill as the hourly charts, and index one
                // uses a separate low temperature fill.
                val fillDrawableList = arrayListOf(

                    ExtFun.xmlDrawable(R.drawable.drw_graph_temp, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_low_temp, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_precip, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_rain_fall, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_snow_fall, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_wind_speed, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_humidity, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_dew_point, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_barometer, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_uv, it)!!,

                )

                // Same filter as the hourly builders, applied over ten daily measures.
                for (pos in titleList.indices) {

                    if (floatValuesList[pos].any { it.toFloat() != 0f }) {

                        // Each daily chart is labelled by weekdayShortList, so that array should
                        // have one entry per plotted day.
                        listOfGraphsData.add(

                            DClsRViewGraphs(

                                chartType = whichGraphWillShown,
                                title = titleList[pos],
                                intValues = valuesList[pos],
                                floatValues = floatValuesList[pos],
                                labelValues = weekdayShortList.asList(),
                                fillDrawable = fillDrawableList[pos],
                                lineMode = LineDataSet.Mode.CUBIC_BEZIER

                            )

                        )

                    }

                }

                // This publishes the filtered HERE daily list to the adapter.
                bind.recyclerView.adapter?.also { (it as RViewAdapterGraphs).updateList(listOfGraphsData) }

            }

        }

    }

    /**
     * Builds the daily charts from the OWM holder. It has twelve measures, including cloudiness,
     * wind gust, barometer and UV, and it has no visibility series. The precipitation percentage
     * comes from popList.
     */
    private fun updateDailyRViewForOWM () {

        context?.also {

            ViewData.BotsheetGraphs.OWM.Daily.apply {

                listOfGraphsData.clear()

                // Titles, values, numbers and drawables below must all follow this twelve-item
                // order.
                val titleList = arrayListOf(

                    "${ExtFun.xmlString(R.string.text_high_temp, it)} (${unitConverter.tempUnit})",
                    "${ExtFun.xmlString(R.string.text_low_temp, it)} (${unitConverter.tempUnit})",
                    "${ExtFun.xmlString(R.string.text_precipitation, it)} (%)",
                    "${ExtFun.xmlString(R.string.text_rain_fall, it)} (${unitConverter.rainSnowFallUnit})",
                    "${ExtFun.xmlString(R.string.text_snow_fall, it)} (${unitConverter.rainSnowFallUnit})",
                    "${ExtFun.xmlString(R.string.text_cloudiness, it)} (%)",
                    "${ExtFun.xmlString(R.string.text_wind_speed, it)} (${unitConverter.windSpeedUnit})",
                    "${ExtFun.xmlString(R.string.text_wind_gust, it)} (${unitConverter.windSpeedUnit})",
                    "${ExtFun.xmlString(R.string.text_humidity, it)} (%)",
                    "${ExtFun.xmlString(R.string.text_dew_point, it)} (${unitConverter.tempUnit})",
                    "${ExtFun.xmlString(R.string.text_barometer_pressure, it)} (${unitConverter.barometerUnit})",
                    "${ExtFun.xmlString(R.string.text_uv_index, it)} (0-11)",

                )

                val valuesList = arrayListOf<List<String>>(

                    highTempList.asList(),
                    lowTempList.asList(),
                    popList.asList(),
                    rainFallList.asList(),
                    snowFallList.asList(),
                    cloudinessList.asList(),
                    windSpeedList.asList(),
                    windGustList.asList(),
                    humidityList.asList(),
                    dewPointList.asList(),
                    barometerList.asList(),
                    uvIndexList.asList(),

                )

                // Each numeric list must sit at the same index as its title, because that index
                // drives both the filter and the chart.
                val floatValuesList = arrayListOf<List<Number>>(

                    highTempFloatList.asList(),
                    lowTempFloatList.asList(),
                    popFloatList.asList(),
                    rainFallFloatList.asList(),
                    snowFallFloatList.asList(),
                    cloudinessFloatList.asList(),
                    windSpeedFloatList.asList(),
                    windGustFloatList.asList(),
                    humidityFloatList.asList(),
                    dewPointFloatList.asList(),
                    barometerFloatList.asList(),
                    uvIndexFloatList.asList(),

                )

                // The drawables match the titles position by position, with a low temperature fill
                // at index one.
                val fillDrawableList = arrayListOf(

                    ExtFun.xmlDrawable(R.drawable.drw_graph_temp, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_low_temp, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_precip, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_rain_fall, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_snow_fall, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_cloudiness, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_wind_speed, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_wind_gust, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_humidity, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_dew_point, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_barometer, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_uv, it)!!,

                )

                // Days whose series is zero throughout are left out of the charts.
                for (pos in titleList.indices) {

                    if (floatValuesList[pos].any { it.toFloat() != 0f }) {

                        listOfGraphsData.add(

                            DClsRViewGraphs(

                                chartType = whichGraphWillShown,
                                title = titleList[pos],
                                intValues = valuesList[pos],
                                floatValues = floatValuesList[pos],
                                labelValues = weekdayShortList.asList(),
                                fillDrawable = fillDrawableList[pos],
                                lineMode = LineDataSet.Mode.CUBIC_BEZIER

                            )

                        )

                    }

                }

                // This publishes the filtered OWM daily list to the adapter.
                bind.recyclerView.adapter?.also { (it as RViewAdapterGraphs).updateList(listOfGraphsData) }

            }

        }

    }

    /**
     * Builds the daily charts from the WeatherAPI holder. It has nine measures: chance of rain and
     * chance of snow in percent, a precipitation amount, and visibility and UV, with no dew point,
     * barometer or cloudiness. Labels are the short weekday names.
     */
    private fun updateDailyRViewForWeatherAPI () {

        context?.also {

            ViewData.BotsheetGraphs.WeatherAPI.Daily.apply {

                listOfGraphsData.clear()

                // Nine titles are listed here, and the three lists that follow must hold nine
                // entries each in the same order.
                val titleList = arrayListOf(

                    "${ExtFun.xmlString(R.string.text_high_temp, it)} (${unitConverter.tempUnit})",
                    "${ExtFun.xmlString(R.string.text_low_temp, it)} (${unitConverter.tempUnit})",
                    "${ExtFun.xmlString(R.string.text_chance_rain, it)} (%)",
                    "${ExtFun.xmlString(R.string.text_chance_snow, it)} (%)",
                    "${ExtFun.xmlString(R.string.text_precipitation, it)} (${unitConverter.rainSnowFallUnit})",
                    "${ExtFun.xmlString(R.string.text_wind_speed, it)} (${unitConverter.windSpeedUnit})",
                    "${ExtFun.xmlString(R.string.text_humidity, it)} (%)",
                    "${ExtFun.xmlString(R.string.text_visibility, it)} (${unitConverter.visibilityUnit})",
                    "${ExtFun.xmlString(R.string.text_uv_index, it)} (0-11)",

                )

                val valuesList = arrayListOf<List<String>>(

                    highTempList.asList(),
                    lowTempList.asList(),
                    chanceOfRainList.asList(),
                    chanceOfSnowList.asList(),
                    precipList.asList(),
                    windSpeedList.asList(),
                    humidityList.asList(),
                    visibilityList.asList(),
                    uvIndexList.asList(),

                    )

                // This is the numeric counterpart for each title, and it is checked by the zero
                // filter before a chart is made.
                val floatValuesList = arrayListOf<List<Number>>(

                    highTempFloatList.asList(),
                    lowTempFloatList.asList(),
                    chanceOfRainFloatList.asList(),
                    chanceOfSnowFloatList.asList(),
                    precipFloatList.asList(),
                    windSpeedFloatList.asList(),
                    humidityFloatList.asList(),
                    visibilityFloatList.asList(),
                    uvIndexFloatList.asList(),

                )

                // The chance series take the rain fall and snow fall fills, and the amount takes
                // the precipitation fill, matching their title positions.
                val fillDrawableList = arrayListOf(

                    ExtFun.xmlDrawable(R.drawable.drw_graph_temp, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_low_temp, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_rain_fall, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_snow_fall, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_precip, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_wind_speed, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_humidity, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_visibility, it)!!,
                    ExtFun.xmlDrawable(R.drawable.drw_graph_uv, it)!!,

                )

                // The same rule as in every other builder applies: keep a series only when some
                // value is non-zero.
                for (pos in titleList.indices) {

                    if (floatValuesList[pos].any { it.toFloat() != 0f }) {

                        listOfGraphsData.add(

                            DClsRViewGraphs(

                                chartType = whichGraphWillShown,
                                title = titleList[pos],
                                intValues = valuesList[pos],
                                floatValues = floatValuesList[pos],
                                labelValues = weekdayShortList.asList(),
                                fillDrawable = fillDrawableList[pos],
                                lineMode = LineDataSet.Mode.CUBIC_BEZIER

                            )

                        )

                    }

                }

                // This publishes the filtered WeatherAPI daily list to the adapter.
                bind.recyclerView.adapter?.also { (it as RViewAdapterGraphs).updateList(listOfGraphsData) }

            }

        }

    }

    /**
     * Opens the sheet fully expanded at full height and fixed in place. Nothing happens when there
     * is no context or no dialog.
     */
    private fun setBotsheetWindow () {

        context?.also {

            dialog?.apply {

                // The sheet starts expanded instead of peeking at the collapsed height.
                bsb.state = BottomSheetBehavior.STATE_EXPANDED

                // Because collapsing is skipped, hiding the sheet goes straight from expanded to
                // hidden.
                bsb.skipCollapsed = true

                // With dragging turned off, the user cannot swipe the sheet down.
                bsb.isDraggable = false

                // design_bottom_sheet is the Material container inside the dialog that holds the
                // inflated root.
                findViewById<View>(R.id.design_bottom_sheet).apply {

                    // This stretches the container to the full height of the dialog window.
                    // Without it, the sheet's height would be set by its content.
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

                    // A transparent container lets the layout's own background and shape show
                    // through, instead of the default sheet color.
                    setBackgroundColor(ExtFun.xmlColor(android.R.color.transparent, it))

                }

            }

        }

    }

}

// UnitConverter gives its unit labels through functions (getTempUnit() ...); this file reads them as properties.
private val UnitConverter.tempUnit: String get() = getTempUnit()
/**
 * These getters call the UnitConverter functions on every read, so the titles use the units in
 * effect when each builder runs.
 */
private val UnitConverter.rainSnowFallUnit: String get() = getRainSnowFallUnit()
private val UnitConverter.windSpeedUnit: String get() = getWindSpeedUnit()
private val UnitConverter.visibilityUnit: String get() = getVisibilityUnit()
private val UnitConverter.barometerUnit: String get() = getBarometerUnit()
