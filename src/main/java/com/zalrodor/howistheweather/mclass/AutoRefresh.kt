/*
 * Schedules and cancels one RTC alarm that broadcasts to AutoRefreshBR. Its fire time comes from
 * the interval index read through GetSet. start and stop build matching PendingIntents with
 * request code 29, so stop, and each new start, cancels the earlier alarm. Each alarm fires once,
 * and nothing here repeats it.
 */
package com.zalrodor.howistheweather.mclass

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import com.zalrodor.howistheweather.broadcast.AutoRefreshBR
import java.util.Calendar

object AutoRefresh {

    internal fun start(context: Context) {
        val intent = Intent(context, AutoRefreshBR::class.java)
        val pIntent = PendingIntent.getBroadcast(
            context, 29, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val systemService = ContextCompat.getSystemService(
            context,
            AlarmManager::class.java
        )!!
        systemService.cancel(pIntent)
        // From Android 12 (S), exact alarms need permission. Without it the inexact set() is used,
        // and the system may deliver the alarm later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            systemService.setExact(AlarmManager.RTC, startTime(context), pIntent)
        } else {
            if (systemService.canScheduleExactAlarms()) {
                systemService.setExact(AlarmManager.RTC, startTime(context), pIntent)
            } else {
                systemService.set(AlarmManager.RTC, startTime(context), pIntent)
            }
        }
    }

    internal fun stop(context: Context) {
        val intent = Intent(context, AutoRefreshBR::class.java)
        val pIntent = PendingIntent.getBroadcast(
            context, 29, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val systemService = ContextCompat.getSystemService(
            context,
            AlarmManager::class.java
        )!!
        systemService.cancel(pIntent)
    }

    /**
     * Maps the index to an hour offset. Together with minute(), this gives 30 min, then 1, 3, 6
     * and 12 h, then 23 h 59 min for index 5. Unknown indexes fall back to 30 min.
     */
    private fun hour(context: Context): Int {
        return when(GetSet(context).whichAutoRefreshTimeRBChecked) {
            0 -> 0
            1 -> 1
            2 -> 3
            3 -> 6
            4 -> 12
            5 -> 23
            else -> 0
        }
    }
    private fun minute(context: Context) = when(GetSet(context).whichAutoRefreshTimeRBChecked) {
        0 -> 30
        1, 2, 3, 4 -> 0
        5 -> 59
        else -> 30
    }
    /**
     * Adds the offset to the wall-clock time with a manual carry. For example, 10:20 with index 5
     * gives h 33 and m 79, carried to 34:19, which is the next day at 10:19. h stays at 47 or
     * below, so at most one day is added. Seconds are zeroed, but milliseconds are left as they
     * are.
     */
    private fun startTime(context: Context): Long {
        val c = Calendar.getInstance()
        var h = c.get(Calendar.HOUR_OF_DAY) + hour(context)
        var m = c.get(Calendar.MINUTE) + minute(context)
        if (m > 59) {
            h += 1
            m %= 60
        }
        if (h < 24) {
            c[Calendar.HOUR_OF_DAY] = h
            c[Calendar.MINUTE] = m
            c[Calendar.SECOND] = 0
        } else {
            if (c[Calendar.DAY_OF_YEAR] < c.getActualMaximum(Calendar.DAY_OF_YEAR)) {
                c[Calendar.DAY_OF_YEAR] =
                    c[Calendar.DAY_OF_YEAR] + 1
                c[Calendar.HOUR_OF_DAY] = h % 24
                c[Calendar.MINUTE] = m
                c[Calendar.SECOND] = 0
            } else {
                c.set(Calendar.YEAR, c[Calendar.YEAR] + 1)
                c[Calendar.DAY_OF_YEAR] = 1
                c[Calendar.HOUR_OF_DAY] = h % 24
                c[Calendar.MINUTE] = m
                c[Calendar.SECOND] = 0
            }
        }
        return c.timeInMillis
    }
}
