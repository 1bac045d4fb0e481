/*
 * Each flow value, whatever its Boolean, triggers PageDaily.setViews to refill the views.
 */
package com.zalrodor.howistheweather.pages

import kotlinx.coroutines.flow.FlowCollector

class PageDailyCollector(private val owner: PageDaily): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        owner.setViews()
    }
}
