package com.zalrodor.howistheweather.pages

import kotlinx.coroutines.flow.FlowCollector

class PageGraphCollector(private val owner: PageGraph): FlowCollector<Boolean> {
    /**
     * The emitted value is ignored; every emission redraws both charts.
     */
    override suspend fun emit(value: Boolean) {
        owner.graph.setMainGraphHourly(owner.bind.graphHourly)
        owner.graph.setMainGraphDaily(owner.bind.graphDaily)
    }
}
