/*
 * Keeps the notifications preference and the auto-refresh alarm in line with whether any
 * home-screen widget is placed, then starts refresh work and asks all widgets to update.
 * updateNotifications does this in a fixed order: it first syncs the preference, then cancels or
 * schedules the alarm from it, then picks a WorkerRunnable code by SDK level and preference, and
 * last sends WidgetUpdateAll. applyEnabledState writes one flag into a series of per-style widget
 * settings, then runs updateNotifications. Both paths share the AppPreferences and
 * ActivityManager, each fetched lazily once from the application context.
 */
package app.billing

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import app.photos.AppPreferences
import app.weather.util2.WeatherHelper
import app.widget.WidgetSettings
import app.widget.WidgetStyleSettings
import com.zalrodor.howistheweather.broadcast.AutoRefreshBR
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
import com.zalrodor.howistheweather.widget.style20.AppWidgetProviderW20
import com.zalrodor.howistheweather.widget.style21.AppWidgetProviderW21
import com.zalrodor.howistheweather.widget.style22.AppWidgetProviderW22
import com.zalrodor.howistheweather.widget.style23.AppWidgetProviderW23
import com.zalrodor.howistheweather.widget.style24.AppWidgetProviderW24
import com.zalrodor.howistheweather.widget.style25.AppWidgetProviderW25
import com.zalrodor.howistheweather.widget.style26.AppWidgetProviderW26
import com.zalrodor.howistheweather.widget.style3.AppWidgetProviderW3
import com.zalrodor.howistheweather.widget.style30.AppWidgetProviderW30
import com.zalrodor.howistheweather.widget.style4.AppWidgetProviderW4
import com.zalrodor.howistheweather.widget.style5.AppWidgetProviderW5
import com.zalrodor.howistheweather.widget.style6.AppWidgetProviderW6
import com.zalrodor.howistheweather.widget.style7.AppWidgetProviderW7
import com.zalrodor.howistheweather.widget.style8.AppWidgetProviderW8
import com.zalrodor.howistheweather.widget.style9.AppWidgetProviderW9
import keys.ApiKeys
import results.ResultUtils
import widget.AppWidgetProviderLegacy
import worker.WorkerRunnable
import androidx.lifecycle.AndroidViewModel

/**
 * Exposes the Application as a public property whose JVM getter is named app; every system lookup
 * below goes through its applicationContext.
 */
class WidgetRefreshViewModel(@get:JvmName("app") val application: Application) : AndroidViewModel(application) {
    /**
     * AppPreferences fetched on first access and reused afterwards; the preferences property below
     * reads it.
     */
    val settings = lazy {
        AppPreferences.getInstance(application.applicationContext)
    }

    /**
     * Looked up on first use; only the SDK 31 and later branches of updateNotifications read it.
     */
    val activityManager = lazy {
        application.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    /**
     * The first read triggers AppPreferences.getInstance through the lazy settings; later reads
     * return the same instance.
     */
    val preferences: AppPreferences
        get() = settings.value

    /**
     * Recomputed on every read, with no caching: it asks AppWidgetManager for the ids placed under
     * each provider class and returns true at the first non-empty array, or false if none has any.
     * updateNotifications reads it more than once, and each read repeats the lookups.
     */
    val hasActiveWidgets: Boolean
        get() {
            // 28 provider classes: styles 1 to 26, the legacy provider and style 30. A widget
            // whose provider is not in this list never counts as placed.
            val widgetProviders = arrayListOf(
                AppWidgetProviderW1::class.java, AppWidgetProviderW2::class.java,
                AppWidgetProviderW3::class.java, AppWidgetProviderW4::class.java,
                AppWidgetProviderW5::class.java, AppWidgetProviderW6::class.java,
                AppWidgetProviderW7::class.java, AppWidgetProviderW8::class.java,
                AppWidgetProviderW9::class.java, AppWidgetProviderW10::class.java,
                AppWidgetProviderW11::class.java, AppWidgetProviderW12::class.java,
                AppWidgetProviderW13::class.java, AppWidgetProviderW14::class.java,
                AppWidgetProviderW15::class.java, AppWidgetProviderW16::class.java,
                AppWidgetProviderW17::class.java, AppWidgetProviderW18::class.java,
                AppWidgetProviderW19::class.java, AppWidgetProviderW20::class.java,
                AppWidgetProviderW21::class.java, AppWidgetProviderW22::class.java,
                AppWidgetProviderW23::class.java, AppWidgetProviderW24::class.java,
                AppWidgetProviderW25::class.java, AppWidgetProviderW26::class.java,
                AppWidgetProviderLegacy::class.java, AppWidgetProviderW30::class.java,
            )

            for (widgetProvider in widgetProviders) {
                val widgetIds = AppWidgetManager.getInstance(application.applicationContext)
                    .getAppWidgetIds(ComponentName(application.applicationContext, widgetProvider))
                // One id is enough. For example, no ids for W1 to W26 and one legacy widget gives
                // true at the 27th provider.
                if (widgetIds.isNotEmpty()) {
                    return true
                }
            }

            return false
        }

    /**
     * Order matters: the alarm and worker steps read isNotificationsEnabled after the first block
     * may have rewritten it, so running them earlier would let them act on the old value. Below
     * SDK 26 the preference is never rewritten here.
     */
    fun updateNotifications() {
        // On SDK 31 and later, the preference is only rewritten while some process listed by
        // runningAppProcesses reports foreground importance.
        if (Build.VERSION.SDK_INT >= 31) {
            // A null list from runningAppProcesses is treated as empty, so nothing is rewritten
            // then.
            for (processInfo in activityManager.value.runningAppProcesses ?: emptyList()) {
                // Skips background processes, and skips once notifications are already on. As a
                // result, an enabled preference is never switched off by this block.
                if (processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                    preferences.isNotificationsEnabled
                ) continue

                // Sets true only when a widget is placed and dark mode is on. For example, widgets
                // present with dark mode off writes false, so notifications stay off.
                preferences.setNotificationsEnabled(hasActiveWidgets && preferences.isDarkMode)
            }
        } else if (Build.VERSION.SDK_INT >= 26 && !preferences.isNotificationsEnabled) {
            // SDK 26 to 30 apply the same rule as above, without the foreground check.
            preferences.setNotificationsEnabled(hasActiveWidgets && preferences.isDarkMode)
        }

        // The alarm is cancelled only when notifications are off and no widget is placed; either
        // one alone keeps auto-refresh scheduled.
        if (!preferences.isNotificationsEnabled && !hasActiveWidgets) {
            // AlarmManager.cancel removes only an alarm set with a matching PendingIntent. Here
            // that means request code 48 and an intent for AutoRefreshBR.
            val broadcast = PendingIntent.getBroadcast(
                application.applicationContext, 48,
                Intent(application.applicationContext, AutoRefreshBR::class.java),
                PendingIntent.FLAG_IMMUTABLE
            )
            (ContextCompat.getSystemService(application.applicationContext, AlarmManager::class.java) as AlarmManager)
                .cancel(broadcast)
        } else {
            // Runs on every call where notifications are on or a widget exists, not only when the
            // state changed.
            WeatherHelper.scheduleAutoRefresh(application.applicationContext)
        }

        // The worker code depends on the SDK band and the synced preference. SDK 34 and later also
        // call the notification helpers; 31 to 33 use 15 or 16; 29 and 30 use 12 or 11; 26 to 28
        // use 7 or 8; older versions use 3 or 4.
        if (Build.VERSION.SDK_INT >= 34) {
            for (processInfo in activityManager.value.runningAppProcesses ?: emptyList()) {
                // On SDK 31 and later the work runs once per foreground process listed. Two such
                // processes start the work twice, and with none, nothing starts in this band.
                if (processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    continue
                }

                // Special notification first, then the location notification
                if (preferences.isNotificationsEnabled) {
                    // With notifications on, dark mode picks which single notification helper runs
                    // and whether the worker code is 20 or 24.
                    if (preferences.isDarkMode) {
                        ApiKeys.updateSpecialNotification(application.applicationContext)
                        Thread(WorkerRunnable(application.applicationContext, 20)).start()
                    } else {
                        ResultUtils.updateLocationNotification(application.applicationContext)
                        Thread(WorkerRunnable(application.applicationContext, 24)).start()
                    }
                } else {
                    // With notifications off, both helpers run and no worker thread starts in this
                    // band.
                    ResultUtils.updateLocationNotification(application.applicationContext)
                    ApiKeys.updateSpecialNotification(application.applicationContext)
                }
            }
        } else if (Build.VERSION.SDK_INT >= 31) {
            for (processInfo in activityManager.value.runningAppProcesses ?: emptyList()) {
                if (processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    continue
                }

                // Same foreground check as the SDK 34 branch, but no notification helper is
                // called; only the worker code differs.
                if (preferences.isNotificationsEnabled) {
                    Thread(WorkerRunnable(application.applicationContext, 15)).start()
                } else {
                    Thread(WorkerRunnable(application.applicationContext, 16)).start()
                }
            }
        } else if (Build.VERSION.SDK_INT >= 29) {
            // SDK 29 and 30 have no foreground check, so the worker starts on every call.
            if (preferences.isNotificationsEnabled) {
                Thread(WorkerRunnable(application.applicationContext, 12)).start()
            } else {
                Thread(WorkerRunnable(application.applicationContext, 11)).start()
            }
        } else if (Build.VERSION.SDK_INT >= 26) {
            // SDK 26 to 28 likewise start a worker on every call, with code 7 when enabled and 8
            // when not.
            if (preferences.isNotificationsEnabled) {
                Thread(WorkerRunnable(application.applicationContext, 7)).start()
            } else {
                Thread(WorkerRunnable(application.applicationContext, 8)).start()
            }
        } else {
            if (preferences.isNotificationsEnabled) {
                Thread(WorkerRunnable(application.applicationContext, 3)).start()
            } else {
                // Only this case runs WorkerRunnable on the calling thread, so updateNotifications
                // blocks until it returns; every other case starts a new Thread and goes on at
                // once.
                WorkerRunnable(application.applicationContext, 4).run()
            }
        }

        // Sent after every branch whatever the SDK level or preference. It does not wait for
        // worker threads started above, so widgets may update before that work finishes.
        worker.WidgetUpdateAll.send(application.applicationContext)
    }

    /**
     * Writes isEnabled into each listed style store, through writeFlag or setSubsEnabled depending
     * on the store's type. It then refreshes so that the alarm, the workers and the widget
     * broadcast read the new flags. A store left out of this list keeps its old flag.
     */
    fun applyEnabledState(isEnabled: Boolean) {
        WidgetSettings.companion.getFirstStylePrefs(application.applicationContext).writeFlag(isEnabled)
        WidgetSettings.companion.getSecondStylePrefs(application.applicationContext).writeFlag(isEnabled)
        WidgetSettings.companion.getFirstWidgetStyleSettings(application.applicationContext).setSubsEnabled(isEnabled)
        WidgetSettings.companion.getSecondWidgetStyleSettings(application.applicationContext).setSubsEnabled(isEnabled)
        WidgetSettings.companion.getThirdStylePrefs(application.applicationContext).writeFlag(isEnabled)
        WidgetSettings.companion.getFourthStylePrefs(application.applicationContext).writeFlag(isEnabled)
        WidgetSettings.companion.getEighthWidgetStyleSettings(application.applicationContext).setSubsEnabled(isEnabled)
        WidgetSettings.companion.getThirdWidgetStyleSettings(application.applicationContext).setSubsEnabled(isEnabled)
        WidgetSettings.companion.getFourthWidgetStyleSettings(application.applicationContext).setSubsEnabled(isEnabled)
        WidgetSettings.companion.getFirstWidgetStylePrefs2(application.applicationContext).setSubsEnabled(isEnabled)
        WidgetSettings.companion.getSecondWidgetStylePrefs2(application.applicationContext).setSubsEnabled(isEnabled)
        WidgetSettings.companion.getThirdWidgetStylePrefs2(application.applicationContext).setSubsEnabled(isEnabled)
        WidgetSettings.companion.getFifthWidgetStyleSettings(application.applicationContext).setSubsEnabled(isEnabled)
        WidgetSettings.companion.getSixthWidgetStyleSettings(application.applicationContext).setSubsEnabled(isEnabled)
        WidgetSettings.companion.getSeventhWidgetStyleSettings(application.applicationContext).setSubsEnabled(isEnabled)
        WidgetSettings.companion.getNinthWidgetStyleSettings(application.applicationContext).setSubsEnabled(isEnabled)
        WidgetSettings.companion.getFifthStylePrefs(application.applicationContext).writeFlag(isEnabled)
        WidgetSettings.companion.getFourthWidgetStylePrefs2(application.applicationContext).setSubsEnabled(isEnabled)
        (WidgetSettings.companion.getInstance(application.applicationContext).lazyIndex24.value as WidgetStyleSettings).setSubsEnabled(isEnabled)
        WidgetSettings.companion.getSixthStylePrefs(application.applicationContext).writeFlag(isEnabled)
        // Must stay after all the writes, so the refresh and its WidgetUpdateAll broadcast see
        // every flag already changed.
        updateNotifications()
    }

    /** applyEnabledState under the name some widget screens call it by. */
    fun updateSubscription(isEnabled: Boolean) = applyEnabledState(isEnabled)

    /** updateNotifications under the name the style-22 screen calls after saving its settings. */
    fun refreshWidgets() = updateNotifications()

    /** updateNotifications under the name the main screen's observers (MainStateObserver, MainDialogObserver) call. */
    fun update() = updateNotifications()
}
