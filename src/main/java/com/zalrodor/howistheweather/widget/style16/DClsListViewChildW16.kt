/*
 * Holds one row's icon resource id, four display strings and a theme for BaseAdapterW16; only
 * widgetTheme can be reassigned after construction.
 */
package com.zalrodor.howistheweather.widget.style16

import com.zalrodor.howistheweather.widget.DClsRViewWidgetTheme

data class DClsListViewChildW16(
    internal val icon: Int,
    internal val mainTitle: String,
    internal val valueTitle: String,
    internal val value: String,
    internal val unit: String,
    internal var widgetTheme: DClsRViewWidgetTheme
)
