/*
 * Builds fixed string keys, one per widget number, from a shared prefix, the widget number and a
 * suffix. Widgets 1 through 19 each get an update key, and only three widgets get a position key.
 * Every key is built only from other constants, so each one is a compile-time constant.
 */
package com.zalrodor.howistheweather.widget

object WidgetConst {

    private const val tagPosition = "position"
    private const val tagUpdate = "update"
    /**
     * Every key begins with this prefix, so changing it changes all the key strings at once.
     */
    private const val tagWidgetStyle = "com.zalrodor.howistheweather.widget.style"

    /**
     * For example, this expands to "com.zalrodor.howistheweather.widget.style.14.position". Only
     * widgets 14, 15 and 17 have a position key.
     */
    const val keyPositionW14 = "$tagWidgetStyle.14.$tagPosition"
    const val keyPositionW15 = "$tagWidgetStyle.15.$tagPosition"
    const val keyPositionW17 = "$tagWidgetStyle.17.$tagPosition"

    /**
     * Update keys follow the same pattern with the update suffix, so keyUpdateW1 expands to
     * "com.zalrodor.howistheweather.widget.style.1.update".
     */
    const val keyUpdateW1 = "$tagWidgetStyle.1.$tagUpdate"
    const val keyUpdateW2 = "$tagWidgetStyle.2.$tagUpdate"
    const val keyUpdateW3 = "$tagWidgetStyle.3.$tagUpdate"
    const val keyUpdateW4 = "$tagWidgetStyle.4.$tagUpdate"
    const val keyUpdateW5 = "$tagWidgetStyle.5.$tagUpdate"
    const val keyUpdateW6 = "$tagWidgetStyle.6.$tagUpdate"
    const val keyUpdateW7 = "$tagWidgetStyle.7.$tagUpdate"
    const val keyUpdateW8 = "$tagWidgetStyle.8.$tagUpdate"
    const val keyUpdateW9 = "$tagWidgetStyle.9.$tagUpdate"
    const val keyUpdateW10 = "$tagWidgetStyle.10.$tagUpdate"
    const val keyUpdateW11 = "$tagWidgetStyle.11.$tagUpdate"
    const val keyUpdateW12 = "$tagWidgetStyle.12.$tagUpdate"
    const val keyUpdateW13 = "$tagWidgetStyle.13.$tagUpdate"
    const val keyUpdateW14 = "$tagWidgetStyle.14.$tagUpdate"
    const val keyUpdateW15 = "$tagWidgetStyle.15.$tagUpdate"
    const val keyUpdateW16 = "$tagWidgetStyle.16.$tagUpdate"
    const val keyUpdateW17 = "$tagWidgetStyle.17.$tagUpdate"
    const val keyUpdateW18 = "$tagWidgetStyle.18.$tagUpdate"
    const val keyUpdateW19 = "$tagWidgetStyle.19.$tagUpdate"

}
