/*
 * Shows a three-day forecast (entries 1 to 3) from the shared ViewData.Pages.Daily lists and opens
 * a bottom sheet when the page is tapped. Each value from the view model's refreshPageDailyFlow is
 * handled by PageDailyCollector, which calls setViews to copy the lists into the views again. The
 * tap handler reads isSubsEnabled, which mirrors the view model's LiveData, so subscribed users
 * get the daily sheet and others get the subscribe sheet.
 */
package com.zalrodor.howistheweather.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalrodor.howistheweather.MyViewModel
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.botsheet.BotsheetDaily
import com.zalrodor.howistheweather.botsheet.BotsheetSubscribe
import com.zalrodor.howistheweather.databinding.PageDailyBinding
import com.zalrodor.howistheweather.weatherdata.ViewData
import kotlinx.coroutines.launch

class PageDaily: Fragment(R.layout.page_daily) {
    /**
     * Inflated on first use and kept for the life of the fragment instance, so every onCreateView
     * returns this same root view.
     */
    private val bind by lazy { PageDailyBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity, so other screens of the same activity get this same view model
     * instance.
     */
    private val vm by lazy { ViewModelProvider(requireActivity())[MyViewModel::class.java] }

    /**
     * Stays false until the LiveData delivers a value, so a tap before then opens the subscribe
     * sheet.
     */
    private var isSubsEnabled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // to show Botsheet
        bind.root.setOnClickListener {
            if (isSubsEnabled) {
                // An empty first high-temperature entry is taken to mean no data yet, so the tap
                // does nothing.
                if (ViewData.Pages.Daily.highTempList[0].isNotEmpty()) { BotsheetDaily.show(parentFragmentManager) }
            } else {
                BotsheetSubscribe.show(parentFragmentManager)
            }
        }

        // Start collecting Flow from ViewModel.
        lifecycleScope.launch { vm.refreshPageDailyFlow.collect(PageDailyCollector(this@PageDaily)) }

        // check if subscribed
        vm.isSubsEnabled.observe(viewLifecycleOwner) { isSubsEnabled = it }
    }

    /**
     * Reads only indices 1 to 3, so each list needs at least four entries or indexing throws.
     */
    internal fun setViews() = bind.apply {
        val vd = ViewData.Pages.Daily
        weatherIcon1ImageView.setImageResource(vd.weatherIconList[1])
        highTemp1TextView.text = vd.highTempList[1]
        lowTemp1TextView.text = vd.lowTempList[1]
        summary1TextView.text = vd.summaryList[1]
        weekday1TextView.text = vd.weekdayShortList[1]

        weatherIcon2ImageView.setImageResource(vd.weatherIconList[2])
        highTemp2TextView.text = vd.highTempList[2]
        lowTemp2TextView.text = vd.lowTempList[2]
        summary2TextView.text = vd.summaryList[2]
        weekday2TextView.text = vd.weekdayShortList[2]

        weatherIcon3ImageView.setImageResource(vd.weatherIconList[3])
        highTemp3TextView.text = vd.highTempList[3]
        lowTemp3TextView.text = vd.lowTempList[3]
        summary3TextView.text = vd.summaryList[3]
        weekday3TextView.text = vd.weekdayShortList[3]
    }
}
