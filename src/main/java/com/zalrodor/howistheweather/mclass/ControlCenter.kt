/*
 * Coordinates the app's background refresh cycle: from subscription state, placed widgets and
 * saved settings it decides which features run and which weather data gets fetched.
 * startControlWithSubs adjusts widget style objects and the notification style for the
 * subscription state, then hands off to startControl. startControl may switch the notification on,
 * starts or stops auto refresh and the notification, and redraws all widgets. When the
 * auto-refresh broadcast fires, whenTriggeredAutoRefreshBR may resolve a location first, then
 * startWeatherProviders requests current data plus only the extra datasets that some placed widget
 * or notification style uses. Every data callback loops back into startControl, so the displayed
 * state is re-derived after each arrival.
 */
package com.zalrodor.howistheweather.mclass

import android.app.ActivityManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import com.zalrodor.howistheweather.here.HEREFindAtService
import com.zalrodor.howistheweather.notification.MyNotification
import com.zalrodor.howistheweather.weatherdata.DataProviders
import com.zalrodor.howistheweather.widget.WidgetGetSet
import com.zalrodor.howistheweather.widget.WidgetUpdate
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

/**
 * Holds no fields between calls; each method builds its own GetSet, WidgetGetSet or
 * AppWidgetManager from the context it is given.
 */
object ControlCenter {

    /**
     * Codes compared against a widget style's theme field; GRADIENT's value 0 is also what
     * themePosition receives when a style falls back.
     */
    private const val GRADIENT = 0
    private const val SINGLE = 1
    private const val WHITE      = 2
    private const val BLACK      = 3

    // without a subscription, gradient themes fall back to white and premium notification styles are reset
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    internal fun startControlWithSubs(context: Context, isSubsEnabled: Boolean) {
        // g supplies the notification style that is reset below.
        val g = GetSet(context)

        val wg = WidgetGetSet(context)

        // One style object for each widget style this method touches; style 2 has no entry, so no
        // subscription rule reaches it.
        val w1style1   = wg.Style1()
        val w1style3   = wg.Style3()
        val w1style4   = wg.Style4()
        val w1style5   = wg.Style5()
        val w1style6   = wg.Style6()
        val w1style7   = wg.Style7()
        val w1style8   = wg.Style8()
        val w1style9   = wg.Style9()
        val w1style10  = wg.Style10()
        val w1style11  = wg.Style11()
        val w1style12  = wg.Style12()
        val w1style13  = wg.Style13()
        val w1style14  = wg.Style14()
        val w1style15  = wg.Style15()

        val w1style16  = wg.Style16()
        val w1style17  = wg.Style17()
        val w1style18  = wg.Style18()
        val w1style19  = wg.Style19()

        // Only styles 1, 3, 4, 5, 8, 11, 14, 15 and 16 get the theme fallback. Example: style 4
        // with theme 0 ends with theme 2 and themePosition 0, while a style already on WHITE is
        // left untouched.
        if (!isSubsEnabled) {
            if (w1style1.theme == GRADIENT) {
                w1style1.theme = WHITE
                w1style1.themePosition = GRADIENT
            }
            if (w1style3.theme == GRADIENT){
                w1style3.theme = WHITE
                w1style3.themePosition = GRADIENT
            }

            if (w1style4.theme == GRADIENT){
                w1style4.theme = WHITE
                w1style4.themePosition = GRADIENT
            }

            if (w1style5.theme == GRADIENT) {
                w1style5.theme = WHITE
                w1style5.themePosition = GRADIENT
            }
            if (w1style8.theme == GRADIENT){
                w1style8.theme = WHITE
                w1style8.themePosition = GRADIENT
            }

            if (w1style11.theme == GRADIENT){
                w1style11.theme = WHITE
                w1style11.themePosition = GRADIENT
            }

            if (w1style14.theme == GRADIENT) {
                w1style14.theme = WHITE
                w1style14.themePosition = GRADIENT
            }
            if (w1style15.theme == GRADIENT){
                w1style15.theme = WHITE
                w1style15.themePosition = GRADIENT
            }

            if (w1style16.theme == GRADIENT){
                w1style16.theme = WHITE
                w1style16.themePosition = GRADIENT
            }

            // Styles 1 to 5 are reset to 0; any other value is kept, including 6, which
            // startWeatherProviders maps to air-quality data.
            val notiStyle = g.whichNotiStyle
            if(
                notiStyle == 1
                || notiStyle == 2
                || notiStyle == 3
                || notiStyle == 4
                || notiStyle == 5
            ){
                g.whichNotiStyle = 0
            }
        }

        // Written on every call with the current value, so a lapsed subscription sets the flag
        // back to false just as a new one sets it to true. Styles 14 to 16 get both this flag and
        // the theme fallback above.
        w1style6.subsEnabled = isSubsEnabled
        w1style7.subsEnabled = isSubsEnabled

        w1style9.subsEnabled = isSubsEnabled
        w1style10.subsEnabled = isSubsEnabled

        w1style12.subsEnabled = isSubsEnabled
        w1style13.subsEnabled = isSubsEnabled
        w1style14.subsEnabled = isSubsEnabled
        w1style15.subsEnabled = isSubsEnabled
        w1style16.subsEnabled = isSubsEnabled
        w1style17.subsEnabled = isSubsEnabled
        w1style18.subsEnabled = isSubsEnabled
        w1style19.subsEnabled = isSubsEnabled

        // Runs last, so widgets are redrawn only after every theme, notification-style and flag
        // change above.
        startControl(context)
    }

    internal fun startControl(context: Context) {

        // enable the notification when a process of the app is in the foreground
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // Below Android O neither branch matches, and the notification switch is left as it is.
        when{

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {

                // map is used only for its side effect. enableNoti can run once per foreground
                // process, and repeats change nothing: after the first call the switch is either
                // on, so it is skipped, or it gets the same computed value again.
                am.runningAppProcesses.map {
                    // IMPORTANCE_FOREGROUND value is 100
                    if (it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        enableNoti(context)
                    }

                }
            }
            // From O up to just below S the process check is skipped, and enableNoti runs on every
            // call.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                enableNoti(context)
            }
        }


        // Order matters: enableNoti above may have just turned the switch on, and both controls
        // read that switch, so calling them earlier would act on the old value.
        controlAutoRefresh(context)
        controlNotification(context)
        // Widgets are redrawn after auto refresh and the notification have been decided for this
        // pass.
        WidgetUpdate.all(context)
    }

    // auto refresh runs while the notification is on or any widget is added
    private fun controlAutoRefresh(context: Context) {
        val g = GetSet(context)

        // Example: with the switch off and no widget of any style placed, auto refresh is stopped;
        // placing a single widget of any style is enough to start it.
        if(g.isCheckedNotiSwitch || isAnyWidgetAdded(context)){
            AutoRefresh.start(context)
        } else {
            AutoRefresh.stop(context)
        }
    }

    // to control notification
    private fun controlNotification(context: Context) {
        val g = GetSet(context)

        // Unlike auto refresh, placed widgets have no effect here; only the switch decides.
        if(g.isCheckedNotiSwitch){
            MyNotification.start(context)
        } else {
            MyNotification.stop(context)
        }
    }


    // will run when broadcast receiver is triggered
    internal fun whenTriggeredAutoRefreshBR(context: Context) {
        val g = GetSet(context)

        // With GPS enabled, a location lookup runs first and weather is requested from its
        // callback; otherwise weather is requested at once.
        if (g.isMyGpsEnabled) {
            runHereFind(context)
        } else {
            startWeatherProviders(context)
        }
    }

    @Suppress("LongMethod")
    private fun runHereFind(context: Context): HEREFindAtService {
        // All three outcomes end in startWeatherProviders, so a failed lookup never blocks the
        // weather refresh. The logs read the coordinates from GetSet after the lookup has
        // reported.
        val hereFind = HEREFindAtService(context, object: HEREFindAtService.ResultListener{
            override fun success() {
                val g = GetSet(context)
                log("hereFind success ${g.selectedLocationLatitude}, ${g.selectedLocationLongitude}")
                startWeatherProviders(context)
            }

            override fun providerFailure() {
                val g = GetSet(context)
                log("hereFind providerFailure ${g.selectedLocationLatitude}, ${g.selectedLocationLongitude}")
                startWeatherProviders(context)
            }

            override fun jsonFailure() {
                val g = GetSet(context)
                log("hereFind jsonFailure ${g.selectedLocationLatitude}, ${g.selectedLocationLongitude}")
                startWeatherProviders(context)
            }
        })

        // The listener is passed in the constructor above, so callbacks are in place before the
        // lookup starts.
        hereFind.runLocationProvider()
        return hereFind
    }

    // current weather is always fetched; the other data only when a widget or notification style needs it
    @Suppress("LongMethod")
    internal fun startWeatherProviders(context: Context) {
        val g = GetSet(context)

        // Every callback reruns startControl, whichever dataset arrived, so auto refresh, the
        // notification and all widgets are re-evaluated after each arrival.
        val dataProviders = DataProviders(context, object : DataProviders.RefreshViewData {
            override fun refreshViewDataForCurrent() {
                log("refreshViewDataForCurrent")
                startControl(context)
            }

            override fun refreshViewDataForHourly() {
                log("refreshViewDataForHourly")
                startControl(context)
            }

            override fun refreshViewDataForDaily() {
                log("refreshViewDataForDaily")
                startControl(context)
            }

            override fun refreshViewDataForAstro() {
                log("refreshViewDataForAstro")
                startControl(context)
            }

            override fun refreshViewDataForAirQuality() {
                log("refreshViewDataForAirQuality")
                startControl(context)
            }
        })

        log("startWeatherProviders getCurrentWeatherData")
        dataProviders.getCurrentWeatherData()

        // Notification style numbers map to the extra dataset they need, counted only while the
        // notification switch is on: 1 hourly, 2 daily, 5 astro, 6 air quality. Example: switch
        // on, style 2 and no widgets placed requests current plus daily data.
        val notiWidget4wgACTIVE_FORECAST   = g.isCheckedNotiSwitch && (g.whichNotiStyle == 1)
        val notiWidget5or15wgACTIVE_FORECAST = g.isCheckedNotiSwitch && (g.whichNotiStyle == 2)
        val notiWidget9wgACTIVE_FORECAST   = g.isCheckedNotiSwitch && (g.whichNotiStyle == 5)
        val notiWidget11wgACTIVE_FORECAST  = g.isCheckedNotiSwitch && (g.whichNotiStyle == 6)

        // A style-5 widget counts for both hourly and daily, so one such widget triggers both
        // requests.
        if (isWidgetStyle4or5or14or18AddedForHourly(context) || notiWidget4wgACTIVE_FORECAST) {
            log("startWeatherProviders getHourlyWeatherData")
            dataProviders.getHourlyWeatherData()
        }
        if (isWidgetStyle5or8or15or17or19AddedForDaily(context) || notiWidget5or15wgACTIVE_FORECAST) {
            log("startWeatherProviders getDailyWeatherData")
            dataProviders.getDailyWeatherData()

        }
        if (isWidgetStyle9Or10AddedForAstro(context) || notiWidget9wgACTIVE_FORECAST) {
            log("startWeatherProviders getAstroData")
            dataProviders.getAstroData()

        }
        if (isWidgetStyle11AddedForAirQ(context) || notiWidget11wgACTIVE_FORECAST) {
            log("startWeatherProviders getAirQualityData")
            dataProviders.getAirQualityData()

        }
    }

    /**
     * Only ever turns the switch on. If it is already on, nothing is written; if it is off, it
     * becomes true only when at least one widget is placed and GPS is enabled.
     */
    private fun enableNoti(context: Context) {
        val g = GetSet(context)

        if(!g.isCheckedNotiSwitch){
            g.isCheckedNotiSwitch = isAnyWidgetAdded(context) && g.isMyGpsEnabled
        }
    }


    /**
     * Each call gets the AppWidgetManager and queries live widget ids, so the answer reflects
     * widgets placed or removed since the previous refresh.
     */
    private fun isWidgetStyle4or5or14or18AddedForHourly(context: Context): Boolean {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds4 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW4::class.java)
        )
        val appWidgetIds5 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW5::class.java)
        )
        val appWidgetIds14 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW14::class.java)
        )
        val appWidgetIds18 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW18::class.java)
        )

        // The negated chain of isEmpty calls is true as soon as any one of the four providers has
        // at least one widget id.
        return !(appWidgetIds4.isEmpty()
                && (appWidgetIds5.isEmpty()
                && (appWidgetIds14.isEmpty()
                && appWidgetIds18.isEmpty())))
    }

    /**
     * Same pattern as the hourly check, over five providers.
     */
    private fun isWidgetStyle5or8or15or17or19AddedForDaily(context: Context): Boolean {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds5 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW5::class.java)
        )
        val appWidgetIds8 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW8::class.java)
        )
        val appWidgetIds15 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW15::class.java)
        )
        val appWidgetIds17 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW17::class.java)
        )
        val appWidgetIds19 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW19::class.java)
        )

        return !(appWidgetIds5.isEmpty()
                && (appWidgetIds8.isEmpty()
                && (appWidgetIds15.isEmpty()
                && (appWidgetIds17.isEmpty()
                && appWidgetIds19.isEmpty()))))
    }

    /**
     * True when either provider has at least one placed widget.
     */
    private fun isWidgetStyle9Or10AddedForAstro(context: Context): Boolean {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds9 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW9::class.java)
        )
        val appWidgetIds10 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW10::class.java)
        )

        return !(appWidgetIds9.isEmpty() && appWidgetIds10.isEmpty())
    }

    /**
     * Only style 11 widgets need air-quality data.
     */
    private fun isWidgetStyle11AddedForAirQ(context: Context): Boolean {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds11 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW11::class.java)
        )

        return appWidgetIds11.isNotEmpty()
    }


    /**
     * Queries all 19 widget providers and returns false only when every id list is empty. Both
     * controlAutoRefresh and enableNoti call it, so one startControl pass may run these 19 queries
     * twice.
     */
    private fun isAnyWidgetAdded(context: Context): Boolean {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds1 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW1::class.java)
        )
        val appWidgetIds2 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW2::class.java)
        )
        val appWidgetIds3 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW3::class.java)
        )
        val appWidgetIds4 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW4::class.java)
        )
        val appWidgetIds5 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW5::class.java)
        )
        val appWidgetIds6 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW6::class.java)
        )
        val appWidgetIds7 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW7::class.java)
        )
        val appWidgetIds8 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW8::class.java)
        )
        val appWidgetIds9 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW9::class.java)
        )
        val appWidgetIds10 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW10::class.java)
        )
        val appWidgetIds11 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW11::class.java)
        )
        val appWidgetIds12 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW12::class.java)
        )
        val appWidgetIds13 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW13::class.java)
        )
        val appWidgetIds14 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW14::class.java)
        )
        val appWidgetIds15 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW15::class.java)
        )
        val appWidgetIds16 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW16::class.java)
        )
        val appWidgetIds17 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW17::class.java)
        )
        val appWidgetIds18 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW18::class.java)
        )
        val appWidgetIds19 = appWidgetManager.getAppWidgetIds(
            ComponentName(context, AppWidgetProviderW19::class.java)
        )

        // One non-empty list anywhere in the chain makes the whole result true. Example: a single
        // style-12 widget with every other list empty returns true.
        return !(appWidgetIds1.isEmpty()
                && (appWidgetIds2.isEmpty()
                && (appWidgetIds3.isEmpty()
                && (appWidgetIds4.isEmpty()
                && (appWidgetIds5.isEmpty()
                && (appWidgetIds6.isEmpty()
                && (appWidgetIds7.isEmpty()
                && (appWidgetIds8.isEmpty()
                && (appWidgetIds9.isEmpty()
                && (appWidgetIds10.isEmpty()
                && (appWidgetIds11.isEmpty()
                && (appWidgetIds12.isEmpty()
                && (appWidgetIds13.isEmpty()
                && (appWidgetIds14.isEmpty()
                && (appWidgetIds15.isEmpty()
                && (appWidgetIds16.isEmpty()
                && (appWidgetIds17.isEmpty()
                && (appWidgetIds18.isEmpty()
                && appWidgetIds19.isEmpty()))))))))))))))))))
    }

    fun log(log: String) {}
}
