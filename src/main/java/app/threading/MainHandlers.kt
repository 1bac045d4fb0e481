package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Holds only a static helper; the companion's init builds the main-thread context when the class
 * is first loaded.
 */
abstract class MainHandlers {
    companion object {

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Builds the main-thread context eagerly; a failure is swallowed.
            runCatching { reflect(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
        }

        /** Creates an asynchronous [Handler] for [looper] through reflection, or a plain one if that is not available. */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun reflect(looper: Looper): Handler =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Handler.createAsync is a public static factory from API 28, so it is invoked
                // with a null receiver.
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                try {
                    // Below API 28 the async flag is only on a hidden constructor. Only a missing
                    // constructor falls back to a plain synchronous Handler; other reflection
                    // errors propagate.
                    val asyncConstructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                    )
                    asyncConstructor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                }
            }

    }
}
