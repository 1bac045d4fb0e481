package u3

import android.util.Log

/**
 * Usage events of the watch's tiles and complications: an event starts when one is added or
 * activated and ends when it is removed or deactivated. Each end is logged with how long the
 * event lasted.
 */
object Analytics {
    private const val tag = "Analytics"
    private val started = HashMap<String, Long>()

    @JvmStatic
    fun logEvent(name: String) {
        synchronized(started) { started[name] = System.currentTimeMillis() }
        Log.i(tag, "start $name")
    }

    @JvmStatic
    fun logEventEnd(name: String) {
        val start = synchronized(started) { started.remove(name) }
        Log.i(tag, if (start == null) "end $name" else "end $name after ${System.currentTimeMillis() - start} ms")
    }

    @JvmStatic fun tileAdded(name: String) = logEvent(name)
    @JvmStatic fun tileRemoved(name: String) = logEventEnd(name)
    @JvmStatic fun logAdded(name: String) = logEvent(name)
    @JvmStatic fun logRemoved(name: String) = logEventEnd(name)
    @JvmStatic fun logActivated(name: String) = logEvent(name)
    @JvmStatic fun logDeactivated(name: String) = logEventEnd(name)
}
