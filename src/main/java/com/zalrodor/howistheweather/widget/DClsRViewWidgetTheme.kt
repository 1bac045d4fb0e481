package com.zalrodor.howistheweather.widget

import android.graphics.drawable.Drawable

/**
 * One colour theme of a widget: its background and the icon and text colours drawn on it. The
 * last field is false for a theme that needs a subscription the user does not have.
 */
data class DClsRViewWidgetTheme(
    internal val background: Drawable?,
    internal val iconColor: Int,
    internal val textColor: Int,
    internal val isSubsEnabled: Boolean
)
