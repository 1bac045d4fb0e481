/*
 * Redraws both graphs on each emission over a black background and ignores the emitted Boolean.
 */
package com.zalrodor.howistheweather.pages

import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.mclass.ExtFun
import kotlinx.coroutines.flow.FlowCollector

class PageGraphCollector(private val owner: PageGraph): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // requireContext throws if the fragment is not attached when a value arrives.
        val context = owner.requireContext()
        val backgnd = ExtFun.xmlColor(android.R.color.black, context)
        // The hourly graph uses the hourly temperature color and the daily graph uses the daily
        // high color.
        owner.graph.setMainGraphHourly(owner.bind.graphHourly, ExtFun.xmlColor(R.color.main_graph_hourly_temp, context), backgnd)
        owner.graph.setMainGraphDaily(owner.bind.graphDaily, ExtFun.xmlColor(R.color.main_graph_daily_high_temp, context), backgnd)
    }
}
