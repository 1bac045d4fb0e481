/*
 * Shows the first entry of each ViewData.Pages.Calendar list and redraws it whenever the view
 * model's calendar refresh flow emits. A tap on the page opens the calendar bottom sheet when the
 * subscription flag is set and today's sunrise text is non-empty. Otherwise it opens the subscribe
 * sheet. The flag is a local copy of the view model's LiveData, updated by an observer bound to
 * the view lifecycle.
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
import com.zalrodor.howistheweather.botsheet.BotsheetCalendar
import com.zalrodor.howistheweather.botsheet.BotsheetSubscribe
import com.zalrodor.howistheweather.databinding.PageCalendarBinding
import com.zalrodor.howistheweather.weatherdata.ViewData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PageCalendar : Fragment(R.layout.page_calendar) {

    /**
     * Stays false until the LiveData first delivers a value, so any tap before then opens the
     * subscribe sheet.
     */
    private var isSubsEnabled: Boolean = false

    private val bind: PageCalendarBinding by lazy { PageCalendarBinding.inflate(layoutInflater) }
    private val vm: MyViewModel by lazy { ViewModelProvider(requireActivity())[MyViewModel::class.java] }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind.root.setOnClickListener {
            if (isSubsEnabled) {
                with(ViewData.Pages.Calendar) {
                    // An empty first sunrise string makes the tap do nothing; sunriseList must
                    // hold at least one entry here.
                    if (sunriseList[0].length > 0) BotsheetCalendar.show(parentFragmentManager)
                }
            } else {
                BotsheetSubscribe.show(parentFragmentManager)
            }
        }

        lifecycleScope.launch {
            vm.refreshPageCalendarFlow.collect {
                setViews()
            }
        }

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and the
        // current value arrives again when a new view starts.
        vm.isSubsEnabled.observe(viewLifecycleOwner) {
            isSubsEnabled = it
        }

    }


    private fun setViews() = bind.apply {

        with(ViewData.Pages.Calendar) {
            // Only index 0 of each list is displayed, so every list must have at least one entry
            // whenever the flow emits.
            this@apply.dateTextView.text = dateList[0]
            this@apply.sunriseTextView.text = sunriseList[0]
            this@apply.sunsetTextView.text = sunsetList[0]
            this@apply.moonriseTextView.text = moonriseList[0]
            this@apply.moonsetTextView.text = moonsetList[0]

        }
    }


}
