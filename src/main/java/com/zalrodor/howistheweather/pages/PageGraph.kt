/*
 * Shows an hourly and a daily graph and opens a graph bottom sheet when either one is tapped. The
 * binding and the MyGraph helper are internal, so PageGraphCollector can draw into these views
 * each time the view model's refreshPageGraphFlow emits. isSubsEnabled mirrors the view model's
 * LiveData and decides between the matching graph sheet and the subscribe sheet.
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
import com.zalrodor.howistheweather.botsheet.BotsheetGraphs
import com.zalrodor.howistheweather.botsheet.BotsheetSubscribe
import com.zalrodor.howistheweather.databinding.PageGraphBinding
import com.zalrodor.howistheweather.weatherdata.MyGraph
import kotlinx.coroutines.launch

class PageGraph: Fragment(R.layout.page_graph) {
    /**
     * Lazily inflated once; internal so the collector can reach graphHourly and graphDaily.
     */
    internal val bind by lazy { PageGraphBinding.inflate(layoutInflater) }
    private val vm by lazy { ViewModelProvider(requireActivity())[MyViewModel::class.java] }
    /**
     * Created on first use with the fragment's context, so it needs the fragment to be attached by
     * then.
     */
    internal val graph by lazy { MyGraph(requireContext()) }
    
    /**
     * False until the LiveData delivers, so early taps show the subscribe sheet.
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
        bind.graphHourly.setOnClickListener {
            if (isSubsEnabled) BotsheetGraphs.showHourly(parentFragmentManager) else BotsheetSubscribe.show(parentFragmentManager)
        }
        bind.graphDaily.setOnClickListener {
            if (isSubsEnabled) BotsheetGraphs.showDaily(parentFragmentManager) else BotsheetSubscribe.show(parentFragmentManager)
        }

        // Start collecting Flow from ViewModel.
        lifecycleScope.launch { vm.refreshPageGraphFlow.collect(PageGraphCollector(this@PageGraph)) }

        // check if subscribed
        vm.isSubsEnabled.observe(viewLifecycleOwner) { isSubsEnabled = it }
    }
}
