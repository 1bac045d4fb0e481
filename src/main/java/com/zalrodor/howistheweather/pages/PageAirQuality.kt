/*
 * Shows the air quality values held in ViewData.Pages.AirQuality, redrawing them each time the
 * activity-scoped view model's refresh flow emits. The binding is inflated lazily once and its
 * root is what onCreateView returns, so every later call writes into the same views. Tapping
 * anywhere on the page opens the pollutants bottom sheet. Each emission runs setViews, which
 * rewrites the text and colours every time but replaces the progress bar drawable only when the
 * AQI value differs from the one last applied, remembered in preValueAQI.
 */
package com.zalrodor.howistheweather.pages

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalrodor.howistheweather.MyViewModel
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.botsheet.BotsheetPollutants
import com.zalrodor.howistheweather.databinding.PageAirQualityBinding
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.weatherdata.ViewData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PageAirQuality : Fragment(R.layout.page_air_quality) {

    /**
     * Starts at -1 so the first refresh sets up the progress bar, unless the AQI value itself is
     * -1.
     */
    private var preValueAQI = -1

    /**
     * Because onCreateView is overridden, the layout id given to the constructor is not inflated;
     * this single lazily built binding supplies the views instead.
     */
    private val bind: PageAirQualityBinding by lazy { PageAirQualityBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity, so this page gets the same view model instance as anything else that
     * asks ViewModelProvider(requireActivity()).
     */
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
            BotsheetPollutants.show(parentFragmentManager)
        }

        // Tied to the fragment's lifecycleScope, so collection continues until the fragment itself
        // is destroyed.
        lifecycleScope.launch {
            vm.refreshPageAirQualityFlow.collect {
                setViews()
            }
        }

    }

    private fun setViews() = bind.apply {

        with(ViewData.Pages.AirQuality) {

            if (preValueAQI != this.valueAQI) {//set aqiProgressBar
                preValueAQI = this.valueAQI
                aqiProgressBar.progressDrawable = getProgressDrw(aqiWhichProgressDrw)
                aqiProgressBar.progress = this.valueAQI
            }

            aqiValueTextView.setTextColor(this.colorAQI)
            aqiValueTextView.text = this.valueAQI.toString()

            aqiTitleTextView.text = descAQITitle
            aqiTitleTextView.setTextColor(this.colorAQI)

            aqiDescTextView.text = this.descAQI

        }
    }

    /**
     * Picks the progress drawable for an index from 0 to 5; any other index gives the empty
     * drawable, and the result is null while the fragment has no context.
     */
    private fun getProgressDrw(whichProgressDrw: Int): Drawable? {
        return context?.let { ctx ->
            when (whichProgressDrw) {
                0 -> ExtFun.xmlDrawable(R.drawable.drw_aqi_0_50, ctx)
                1 -> ExtFun.xmlDrawable(R.drawable.drw_aqi_51_100, ctx)
                2 -> ExtFun.xmlDrawable(R.drawable.drw_aqi_101_150, ctx)
                3 -> ExtFun.xmlDrawable(R.drawable.drw_aqi_151_200, ctx)
                4 -> ExtFun.xmlDrawable(R.drawable.drw_aqi_201_300, ctx)
                5 -> ExtFun.xmlDrawable(R.drawable.drw_aqi_300_plus, ctx)
                else -> ExtFun.xmlDrawable(R.drawable.drw_aqi_empty, ctx)
            }
        }
    }


}
