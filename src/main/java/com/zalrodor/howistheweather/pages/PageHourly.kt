/*
 * Shows three hourly forecast slots from the shared ViewData.Pages.Hourly lists and opens a bottom
 * sheet when the page is tapped. The activity-scoped MyViewModel drives it: each
 * refreshPageHourlyFlow emission redraws the slots, and the isSubsEnabled LiveData is copied into
 * a local flag that picks which sheet a tap opens. onCreateView returns the root of a lazily
 * inflated binding, so every later access uses that same binding.
 */
package com.zalrodor.howistheweather.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.zalrodor.howistheweather.MyViewModel
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.botsheet.BotsheetHourly
import com.zalrodor.howistheweather.botsheet.BotsheetSubscribe
import com.zalrodor.howistheweather.databinding.PageHourlyBinding
import com.zalrodor.howistheweather.weatherdata.ViewData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PageHourly: Fragment(R.layout.page_hourly) {

    //Classes
    private val bind by lazy { PageHourlyBinding.inflate(layoutInflater) }

    //Def
    private var isSubsEnabled = false

    //VM
    private val vm by lazy { ViewModelProvider(requireActivity() as ViewModelStoreOwner)[MyViewModel::class.java] }

    // --------
    // Override
    // --------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Listeners
        bind.root.setOnClickListener {
            if (isSubsEnabled) {
                // The hourly sheet opens only once the first temperature entry holds text;
                // tempList must have at least one entry here.
                if (ViewData.Pages.Hourly.tempList[0].isNotEmpty())
                    BotsheetHourly.show(parentFragmentManager)
            } else {
                BotsheetSubscribe.show(parentFragmentManager)
            }
        }

        //Flow
        lifecycleScope.launch {
            // Collected in the fragment's lifecycleScope, so every emission rebuilds all three
            // slots from the current ViewData lists.
            vm.refreshPageHourlyFlow.collect {
                setViews()
            }
        }


        //LiveData
        vm.isSubsEnabled.observe(viewLifecycleOwner) {
            isSubsEnabled = it
        }

    }

    // ---------------------------------------------------------------------------------------------
    // FUNS
    // ---------------------------------------------------------------------------------------------
    //Functions

    private fun setViews() = bind.apply {

        // Slots use indices 2, 5 and 8, every third entry, so each list needs at least nine items.
        weatherIcon1ImageView.setImageResource(ViewData.Pages.Hourly.weatherIconList[2])
        temp1TextView.text = ViewData.Pages.Hourly.tempList[2]
        summary1TextView.text = ViewData.Pages.Hourly.summaryList[2]
        hour1TextView.text = ViewData.Pages.Hourly.hourList[2]

        weatherIcon2ImageView.setImageResource(ViewData.Pages.Hourly.weatherIconList[5])
        temp2TextView.text = ViewData.Pages.Hourly.tempList[5]
        summary2TextView.text = ViewData.Pages.Hourly.summaryList[5]
        hour2TextView.text = ViewData.Pages.Hourly.hourList[5]

        weatherIcon3ImageView.setImageResource(ViewData.Pages.Hourly.weatherIconList[8])
        temp3TextView.text = ViewData.Pages.Hourly.tempList[8]
        summary3TextView.text = ViewData.Pages.Hourly.summaryList[8]
        hour3TextView.text = ViewData.Pages.Hourly.hourList[8]
    }

}
