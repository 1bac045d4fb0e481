/*
 * Holds one day row: an icon resource id, four display strings, and a theme whose colours style
 * the row.
 */
package com.zalrodor.howistheweather.widget.style15

import com.zalrodor.howistheweather.widget.DClsRViewWidgetTheme

data class DClsListViewChildW15 (
    internal val icon: Int,
    internal val temp: String,
    internal val summary1: String,
    internal val summary2: String,
    internal val weekday: String,
    internal var widgetTheme: DClsRViewWidgetTheme)
