package com.zalrodor.howistheweather.widget

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp to px by the device's display metrics, for the phone app's widget size helpers: the same
 * conversion as MyFun.dimenDpToPxInt, which only the Wear module compiles.
 */
object WidgetDimens {
    internal fun dimenDpToPxInt(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()
}
