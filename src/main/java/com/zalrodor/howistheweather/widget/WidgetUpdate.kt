/*
 * Asks every widget style to refresh by sending one broadcast per AppWidgetProvider class. Two
 * parallel lists pair each provider class with a style-specific extra key, matched by index. Each
 * Intent names its receiver class directly, so the broadcast reaches only that provider, and the
 * string travels as a boolean extra set to true rather than as the action. Callers only need a
 * Context and can invoke this at any time, because the object keeps no state between calls.
 */
package com.zalrodor.howistheweather.widget

import android.content.Context
import android.content.Intent

import com.zalrodor.howistheweather.widget.style1.AppWidgetProviderW1
import com.zalrodor.howistheweather.widget.style10.AppWidgetProviderW10
import com.zalrodor.howistheweather.widget.style11.AppWidgetProviderW11
import com.zalrodor.howistheweather.widget.style12.AppWidgetProviderW12
import com.zalrodor.howistheweather.widget.style13.AppWidgetProviderW13
import com.zalrodor.howistheweather.widget.style14.AppWidgetProviderW14
import com.zalrodor.howistheweather.widget.style15.AppWidgetProviderW15
import com.zalrodor.howistheweather.widget.style16.AppWidgetProviderW16
import com.zalrodor.howistheweather.widget.style17.AppWidgetProviderW17
import com.zalrodor.howistheweather.widget.style18.AppWidgetProviderW18
import com.zalrodor.howistheweather.widget.style19.AppWidgetProviderW19
import com.zalrodor.howistheweather.widget.style2.AppWidgetProviderW2
import com.zalrodor.howistheweather.widget.style3.AppWidgetProviderW3
import com.zalrodor.howistheweather.widget.style4.AppWidgetProviderW4
import com.zalrodor.howistheweather.widget.style5.AppWidgetProviderW5
import com.zalrodor.howistheweather.widget.style6.AppWidgetProviderW6
import com.zalrodor.howistheweather.widget.style7.AppWidgetProviderW7
import com.zalrodor.howistheweather.widget.style8.AppWidgetProviderW8
import com.zalrodor.howistheweather.widget.style9.AppWidgetProviderW9

object WidgetUpdate {

    internal fun all(context: Context) {
        // The order here must match updateList, because entry x of this list receives key x of
        // that one.
        val widgetList = arrayListOf(
                AppWidgetProviderW1::class.java, AppWidgetProviderW2::class.java, AppWidgetProviderW3::class.java,
                AppWidgetProviderW4::class.java, AppWidgetProviderW5::class.java, AppWidgetProviderW6::class.java,
                AppWidgetProviderW7::class.java, AppWidgetProviderW8::class.java, AppWidgetProviderW9::class.java,
                AppWidgetProviderW10::class.java, AppWidgetProviderW11::class.java, AppWidgetProviderW12::class.java,
                AppWidgetProviderW13::class.java, AppWidgetProviderW14::class.java, AppWidgetProviderW15::class.java,
                AppWidgetProviderW16::class.java, AppWidgetProviderW17::class.java, AppWidgetProviderW18::class.java,
                AppWidgetProviderW19::class.java
        )

        // Key n names style n. Adding a style means appending to both lists at the same position,
        // or a provider gets the wrong key.
        val updateList = arrayListOf(
                "com.zalrodor.howistheweather.widget.style.1.update",
                "com.zalrodor.howistheweather.widget.style.2.update",
                "com.zalrodor.howistheweather.widget.style.3.update",
                "com.zalrodor.howistheweather.widget.style.4.update",
                "com.zalrodor.howistheweather.widget.style.5.update",
                "com.zalrodor.howistheweather.widget.style.6.update",
                "com.zalrodor.howistheweather.widget.style.7.update",
                "com.zalrodor.howistheweather.widget.style.8.update",
                "com.zalrodor.howistheweather.widget.style.9.update",
                "com.zalrodor.howistheweather.widget.style.10.update",
                "com.zalrodor.howistheweather.widget.style.11.update",
                "com.zalrodor.howistheweather.widget.style.12.update",
                "com.zalrodor.howistheweather.widget.style.13.update",
                "com.zalrodor.howistheweather.widget.style.14.update",
                "com.zalrodor.howistheweather.widget.style.15.update",
                "com.zalrodor.howistheweather.widget.style.16.update",
                "com.zalrodor.howistheweather.widget.style.17.update",
                "com.zalrodor.howistheweather.widget.style.18.update",
                "com.zalrodor.howistheweather.widget.style.19.update"
        )

        // The loop runs over updateList's indices, so widgetList must hold at least as many
        // entries, or indexing it throws. With the current 19 and 19 entries, the loop sends 19
        // broadcasts.
        for (x in updateList.indices) {
            // Using the class constructor makes the Intent explicit, targeting a single provider
            // component inside this app.
            val intent = Intent(context, widgetList[x])
            // Only the key matters to the receiving provider. The value is always true.
            intent.putExtra(updateList[x], true)
            context.sendBroadcast(intent)
        }

    }

}
