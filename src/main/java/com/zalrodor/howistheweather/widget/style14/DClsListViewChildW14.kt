package com.zalrodor.howistheweather.widget.style14

import app.widget.WidgetTheme

/**
 * Only widgetTheme can be changed; the other row fields are fixed once built.
 */
data class DClsListViewChildW14 (

    internal val icon: Int,
    internal val temp: String,
    internal val summary1: String,
    internal val summary2: String,
    internal val time: String,
    internal var widgetTheme: WidgetTheme

)
{
    // The same row under the names the row adapter app.widget2.ChildListAdapter reads, in field order.
    val iconRes: Int get() = icon
    val title: String get() = temp
    val subtitle: String get() = summary1
    val detail: String get() = summary2
    val value: String get() = time
    val theme: WidgetTheme get() = widgetTheme
}
