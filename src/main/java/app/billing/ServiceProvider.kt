/*
 * Supplies a dependency for a WidgetRefreshViewModel on each call: kind 0 builds a new
 * AppPreferences on the application context, and any other kind returns the ActivityManager system
 * service.
 */
package app.billing

import android.app.ActivityManager
import app.photos.AppPreferences

class ServiceProvider(
    val owner: WidgetRefreshViewModel,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val applicationContext = owner.application.applicationContext
                return AppPreferences(applicationContext)
            }

            else -> {
                val systemService =
                    owner.application.applicationContext.getSystemService("activity")
                return systemService as ActivityManager
            }
        }
    }
}
