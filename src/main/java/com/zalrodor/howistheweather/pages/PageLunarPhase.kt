/*
 * Shows today's lunar phase and the next differing phase from the parallel lists in
 * ViewData.Pages.LunarPhase. It redraws whenever the activity-scoped view model emits on its
 * refresh flow. A tap anywhere on the page opens either the lunar phase sheet or the subscribe
 * sheet, based on a subscription flag that a LiveData observer caches in a field.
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
import com.zalrodor.howistheweather.botsheet.BotsheetLunarPhase
import com.zalrodor.howistheweather.botsheet.BotsheetSubscribe
import com.zalrodor.howistheweather.databinding.PageLunarPhaseBinding
import com.zalrodor.howistheweather.mclass.MyGlides
import com.zalrodor.howistheweather.weatherdata.ViewData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PageLunarPhase : Fragment(R.layout.page_lunar_phase) {

    /**
     * Inflated on first access and kept for the fragment's lifetime, so onCreateView returns this
     * root instead of using the supplied inflater.
     */
    private val bind by lazy { PageLunarPhaseBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity, so this page shares the instance with any other fragment in the same
     * activity.
     */
    private val vm by lazy { ViewModelProvider(requireActivity())[MyViewModel::class.java] }
    private val glide by lazy { MyGlides(requireActivity()) }

    /**
     * Stays false until the observer delivers a value, so an early tap shows the subscribe sheet.
     */
    private var isSubsEnabled = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind.root.setOnClickListener {
            if (isSubsEnabled) {
                // The details sheet opens only when the first date entry has content.
                if (ViewData.Pages.LunarPhase.dateLongList[0].isNotEmpty()) {
                    BotsheetLunarPhase.show(parentFragmentManager)
                }
            } else {
                BotsheetSubscribe.show(parentFragmentManager)
            }
        }

        lifecycleScope.launch {
            // Each emission triggers a full redraw, and the emitted value itself is ignored.
            vm.refreshPageLunarPhaseFlow.collect { setViews() }
        }

        vm.isSubsEnabled.observe(viewLifecycleOwner) {
            isSubsEnabled = it
        }
    }

    /**
     * Index 0 of every list is treated as today, and the lists are matched by index.
     */
    private fun setViews() = bind.apply {
        with(ViewData.Pages.LunarPhase) {
            glide.setPictureViaUrl(lunarPhaseUrlList[0], todayPhaseImageView)
            todayPhaseTextView.text = lunarPhaseDescList[0]

            // The next phase is the first entry whose description differs from today's
            for (i in lunarPhaseDescList.indices) {
                if (i == 0) continue
                if (lunarPhaseDescList[i] != lunarPhaseDescList[0]) {
                    glide.setPictureViaUrl(lunarPhaseUrlList[i], nextPhaseImageView)
                    nextPhaseDateTextView.text = dateShortList[i]
                    nextPhaseTextView.text = lunarPhaseDescList[i]
                    break
                }
            }
        }
    }
}
