package widget

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build

/** Exact-alarm permission card of the style 21 configure screen (the same intent the style 22 card sends). */
class AlarmHelper(private val activity: Activity) {

    /** From Android 12 opens the app's "alarms and reminders" page; below that there is nothing to grant. */
    fun openAlarmSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM")
            intent.data = Uri.parse("package:" + activity.packageName)
            activity.startActivity(intent)
        }
    }
}
