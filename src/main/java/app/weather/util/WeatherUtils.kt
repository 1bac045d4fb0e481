/*
 * Collects helpers for the weather screens and the app around them. It turns raw forecast numbers
 * (wind speed and degrees, UV index, Open-Meteo weather codes) into labels, colors and icon
 * resource ids, checks index and null arguments, copies descriptors to files and draws drawables
 * to bitmaps. It also makes an HTTP fetch only when a network is up, and bridges billing,
 * DataStore, Play services tasks and a packed duration value. The Beaufort label and icon both go
 * through getBeaufortScaleLevel, so changing its thresholds changes both. The object keeps two
 * mutable fields: a billing client slot and the cached logcat flag that isPerfLogcatEnabled fills.
 */
package app.weather.util

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.ParcelFileDescriptor
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import android.widget.EditText
import app.billing.NetworkMonitor
import app.photos.IconResourceMap
import com.zalrodor.howistheweather.R
import app.photos.RejectedResult
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import callback.CallbackAdapter
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import kotlin.time.DurationUnit
import com.google.android.gms.common.internal.ApiExceptionUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import com.google.android.gms.tasks.TaskCompletionSource
import stubs.server.LocalHosts
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.CornerTreatment
import java.util.concurrent.Future
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlin.time.toTimeUnit

object WeatherUtils {

    var sharedBillingHelper: BillingClient? = null

    /**
     * Cache for isPerfLogcatEnabled: null means the manifest has not been read yet, and it is set
     * only after a successful read.
     */
    var logcatEnabled: Boolean? = null

    /**
     * Copies the content of a file descriptor into a temporary file in the given directory.
     */
    fun copyDescriptorToFile(file: ParcelFileDescriptor, cacheDir: File): File {
        // Closing this stream also closes the descriptor, so every exit path below closes it at
        // least once.
        val fdBuffer: InputStream = ParcelFileDescriptor.AutoCloseInputStream(file)
        try {
            cacheDir.mkdirs()
            // The temp file gets a generated name of the form asset…tmp, and on success this
            // method never deletes it.
            val dest = File.createTempFile("asset", ".tmp", cacheDir)
            var fos: FileOutputStream? = null
            try {
                try {
                    fos = FileOutputStream(dest)
                    val buffer = ByteArray(1024 * 10)
                    var byteCount: Int
                    // Copies in 10 KiB chunks until read returns -1. A zero-length read writes
                    // nothing and the loop goes on.
                    while ((fdBuffer.read(buffer).also { byteCount = it }) >= 0) {
                        fos.write(buffer, 0, byteCount)
                    }
                } catch (e: IOException) {
                    // A checked IOException is rethrown as unchecked, and the outer catch still
                    // sees it, cleans up and rethrows it.
                    throw RuntimeException(e)
                }
            } catch (e: Throwable) {
                // drop the partial copy on any failure
                fdBuffer.closeQuietly()
                fos.closeQuietly()
                // Deletes the partial copy so that a failed call leaves no temp file behind.
                dest.delete()
                throw e
            }
            fdBuffer.closeQuietly()
            fos.closeQuietly()
            return dest
        } finally {
            fdBuffer.closeQuietly()
        }
    }

    /**
     * Helper method for closing a closeable and ignoring possible errors.
     */
    fun Closeable?.closeQuietly() {
        // A null receiver is allowed, which lets callers pass a stream that was never opened.
        if (this == null) return
        try {
            this.close()
        } catch (e: IOException) {
            // ignore
        }
    }

    fun checkElementIndex(index: Int, size: Int) {
        // Valid indexes are 0 through size-1. For example, index 5 with size 5 fails with "index
        // (5) must be less than size (5)".
        if (index !in 0..<size) {
            throw IndexOutOfBoundsException(
                when {
                    index < 0 -> "%s (%s) must not be negative".format("index", index)
                    // A negative size with a non-negative index throws IllegalArgumentException
                    // from inside the when, before the IndexOutOfBoundsException is built.
                    size < 0 -> throw IllegalArgumentException("negative size: $size")
                    else -> "%s (%s) must be less than size (%s)".format("index", index, size)
                }
            )
        }
    }

    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // Passes when 0 <= start <= end <= size. Start equal to end is an empty range and is
        // accepted.
        if (start !in 0..size || end !in start..size) {
            throw IndexOutOfBoundsException(
                when {
                    start !in 0..size -> badPositionIndex(start, size, "start index")
                    end !in 0..size -> badPositionIndex(end, size, "end index")
                    else -> "end index (%s) must not be less than start index (%s)".format(end, start)
                }
            )
        }
    }

    fun badPositionIndex(index: Int, size: Int, desc: String): String {
        return when {
            index < 0 -> "%s (%s) must not be negative".format(desc, index)
            size < 0 -> throw IllegalArgumentException("negative size: $size")
            else -> "%s (%s) must not be greater than size (%s)".format(desc, index, size)
        }
    }

    fun checkNotNull(key: String, value: Any?) {
        if (value == null) {
            // The exception message is the key alone.
            throw NullPointerException(key)
        }
    }

    fun createRenderer(type: Int): CornerTreatment {
        // Type 0 gives rounded corners and 1 gives cut corners. Any other value falls back to
        // rounded.
        return when (type) {
            0 -> RoundedCornerTreatment()
            1 -> CutCornerTreatment()
            else -> RoundedCornerTreatment()
        }
    }

    @JvmStatic fun getWindSpeedColor(context: Context, speedKmh: Int): Int {
        // Each band is closed at both ends, so 50 is green and 51 is teal. For example, 120 picks
        // light_blue_60, and any negative speed falls to white.
        val colorResId = when {
            speedKmh in 0..50 -> R.color.m3_ref_palette_green_wind
            speedKmh in 51..100 -> R.color.m3_ref_palette_teal_50
            speedKmh in 101..150 -> R.color.m3_ref_palette_light_blue_60
            speedKmh in 151..200 -> R.color.m3_ref_palette_green_wind1
            speedKmh in 201..300 -> R.color.m3_ref_palette_deep_purple_40
            speedKmh in 301..Int.MAX_VALUE -> R.color.m3_ref_palette_red_80
            else -> android.R.color.white
        }
        return ContextCompat.getColor(context, colorResId)
    }

    @JvmStatic fun getBeaufortLabel(context: Context, speed: Double): String {
        val labels = context.resources.getStringArray(R.array.beaufort_label)
        // The level is 0 to 12, so the beaufort_label array needs at least 13 entries.
        return labels[getBeaufortScaleLevel(speed)]
    }

    @JvmStatic fun getWindDirectionLabel(context: Context, degrees: Int): String {
        val directions = context.resources.getStringArray(R.array.WeatherDirections)
        // Each compass point covers a sector of about 45 degrees around it, and the array index
        // follows that point's position in WeatherDirections. For example, 90 lands in 68..112 and
        // picks index 2. Values outside 0..360 fall back to index 0.
        val index = when {
            degrees in 0..22 || degrees in 338..360 -> 0  // North
            degrees in 23..67 -> 4                        // NorthEast
            degrees in 68..112 -> 2                       // East
            degrees in 113..157 -> 6                      // SouthEast
            degrees in 158..202 -> 1                      // South
            degrees in 203..247 -> 7                      // SouthWest
            degrees in 248..292 -> 3                      // West
            degrees in 293..337 -> 5                      // NorthWest
            else -> 0                                     // Fallback North
        }
        return directions[index]
    }

    fun getUninterruptibly(future: Future<*>) {
        var interrupted = false

        // Only completed futures are accepted, so the loop below never waits for work to finish.
        // It only retries after interrupts.
        if (!future.isDone) {
            throw IllegalStateException(String.format("Future was expected to be done: %s", future))
        }

        try {
            while (true) {
                try {
                    // ExecutionException and CancellationException are not caught here, so they
                    // reach the caller. The finally block still restores the interrupt flag.
                    future.get()
                    break
                } catch (e: InterruptedException) {
                    interrupted = true
                    // keep trying until completed
                }
            }
        } finally {
            // restore the interrupted status if needed
            if (interrupted) {
                // Sets the interrupt flag again, so code up the stack can still see the interrupt
                // that was swallowed.
                Thread.currentThread().interrupt()
            }
        }
    }

    @JvmStatic fun getBeaufortIconRes(speed: Double): Int {
        // The key uses the level number, for example a speed of 20.0 gives level 4 and the key
        // "beaufort_4".
        return IconResourceMap.getBeaufortIconRes("beaufort_${getBeaufortScaleLevel(speed)}")
    }

    @JvmStatic fun getWindIconRes(degrees: Int): Int {
        // Uses the same sectors as getWindDirectionLabel but builds a key instead, for example 200
        // degrees gives "wind_s".
        return IconResourceMap.getWindIconRes("wind_" + when {
            degrees in 0..22 || degrees in 338..360 -> "n"
            degrees in 23..67 -> "ne"
            degrees in 68..112 -> "e"
            degrees in 113..157 -> "se"
            degrees in 158..202 -> "s"
            degrees in 203..247 -> "sw"
            degrees in 248..292 -> "w"
            degrees in 293..337 -> "nw"
            else -> 0
        })
    }


    @JvmStatic fun fetchIfConnected(context: Context, url: String, callback: (Any?) -> Any?) {
        val cm = ContextCompat.getSystemService(context, ConnectivityManager::class.java) as ConnectivityManager

        // With no active network, caps is null and NetworkMonitor.isConnected keeps its previous
        // value.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)
        var hasInternet = false
        if (caps != null) {
            // Only cellular and Wi-Fi count as internet here, and other transports leave
            // hasInternet false.
            hasInternet = caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)

            // remember the connectivity state globally
            NetworkMonitor.isConnected = hasInternet
        }

        if (hasInternet) {
            val client = OkHttpClient()
            val builder = Request.Builder()
            // The URL passes through LocalHosts.rewrite before the request is built, and the
            // response reaches callback through CallbackAdapter.
            builder.url(LocalHosts.rewrite(url))
            val request = builder.build()
            client.newCall(request).enqueue(CallbackAdapter(2, callback))
        } else {
            // When offline, the callback runs at once on the calling thread with
            // RejectedResult.instance, and no request is made.
            callback(RejectedResult.instance)
        }
    }

    @JvmStatic fun getOpenMeteoText(context: Context, code: Int): String {
        // For example, code 3 looks up "text_openmeteo_weather_3" in
        // IconResourceMap.openMeteoWeatherTexts.
        val key = "text_openmeteo_weather_$code"
        val resId = IconResourceMap.openMeteoWeatherTexts[key] ?: 0
        return context.getString(resId)
    }

    @JvmStatic fun getUvIndexText(context: Context, uvIndex: Double): String {
        val resId = when {
            // The bands are half-open, so exactly 3.0 counts as moderate. Negative values skip
            // every band and land in the extreme case.
            uvIndex >= 0.0 && uvIndex < 3.0 -> R.string.uv_low
            uvIndex >= 3.0 && uvIndex < 6.0 -> R.string.uv_moderate
            uvIndex >= 6.0 && uvIndex < 8.0 -> R.string.uv_high
            uvIndex >= 8.0 && uvIndex < 11.0 -> R.string.uv_very_high
            else -> R.string.uv_extreme // 11 and above, or out of range
        }
        return context.getString(resId)
    }

    @JvmStatic fun getBeaufortScaleLevel(value: Double): Int {
        // Each threshold is an inclusive upper bound checked in order. For example, 20.0 fails
        // 19.4 and passes 28.4, giving level 4. Negative values give level 0.
        return when {
            value <= 1.0 -> 0
            value <= 5.5 -> 1
            value <= 11.9 -> 2
            value <= 19.4 -> 3
            value <= 28.4 -> 4
            value <= 38.4 -> 5
            value <= 49.9 -> 6
            value <= 61.9 -> 7
            value <= 74.4 -> 8
            value <= 88.2 -> 9
            value <= 102.9 -> 10
            value <= 116.9 -> 11
            else -> 12
        }
    }

    @JvmStatic fun getWeatherIconRes(code: Int, isDay: Int): Int {
        // Only codes 0, 1 and 2 have day and night variants. For example, code 1 with isDay 0
        // gives "openmeteo_weather_1_n", and code 61 gives "openmeteo_weather_61" whatever isDay
        // is. A missing key returns 0.
        val key = when (code) {
            0, 1, 2 -> "openmeteo_weather_${code}_${if (isDay != 0) "d" else "n"}"
            else -> "openmeteo_weather_$code"
        }
        return IconResourceMap.openMeteoIcons[key] ?: 0
    }

    @JvmStatic fun getWeatherCategory(code: Int): Int {
        // Groups codes into the same bands as getWindSpeedColor. For example, 120 gives category
        // 2, and negative codes give -1.
        return when (code) {
            in 0..50 -> 0
            in 51..100 -> 1
            in 101..150 -> 2
            in 151..200 -> 3
            in 201..300 -> 4
            in 301..Int.MAX_VALUE -> 5
            else -> -1
        }
    }

    fun isPerfLogcatEnabled(context: Context): Boolean {
        // Once a read succeeds, later calls return the cached value without touching the package
        // manager.
        logcatEnabled?.let { return it }
        return try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            logcatEnabled =
                appInfo.metaData.getBoolean("firebase_performance_logcat_enabled", false)
            logcatEnabled!!
        } catch (e: PackageManager.NameNotFoundException) {
            android.util.Log.d("FirebasePerformance", "No perf logcat meta data found ${e.message}")
            false
        } catch (e: NullPointerException) {
            android.util.Log.d("FirebasePerformance", "No perf logcat meta data found ${e.message}")
            false
        }
    }

    val EditText.hasInputType: Boolean
        get() = inputType != InputType.TYPE_NULL

    fun createPreferencesStore(
        name: String,
        produceMigrations: (Context) -> List<DataMigration<Preferences>>
    ): kotlin.properties.ReadOnlyProperty<Context, androidx.datastore.core.DataStore<Preferences>> {
        // The store's coroutines run on the IO dispatcher under a SupervisorJob, so one failed
        // child does not cancel the scope. The null argument leaves corruption handling at its
        // default.
        return androidx.datastore.preferences.preferencesDataStore(
            name,
            null,
            produceMigrations,
            CoroutineScope(Dispatchers.IO + SupervisorJob(null))
        )
    }

    suspend fun queryPurchases(bcb: BillingClient, params: QueryPurchasesParams): Any? {
        // Suspends until billing returns the purchases result, which is handed back untyped.
        return bcb.queryPurchasesAsync(params)
    }

    @JvmStatic fun String.toFloatOrZero(): Float {
        // Empty and unparsable strings both give 0f, for example "abc" gives 0f and "2.5" gives
        // 2.5f.
        if (length == 0) return 0.0f
        return try {
            toFloat()
        } catch (e: NumberFormatException) {
            0.0f
        }
    }

    fun clampToInt(value: Long): Int {
        return when {
            // Saturates instead of wrapping, for example 3_000_000_000 gives Int.MAX_VALUE, where
            // toInt alone would give a negative number.
            value > Int.MAX_VALUE -> Int.MAX_VALUE
            value < Int.MIN_VALUE -> Int.MIN_VALUE
            else -> value.toInt()
        }
    }


    fun syncParentOffset(view: View, holder: MaterialShapeDrawable) {
        // Without the elevation overlay the parent elevation has no effect on the drawable, so the
        // walk is skipped.
        if (!holder.isElevationOverlayEnabled) return

        var currentView: ViewParent? = view.parent
        var offset = 0f

        // Adds up the elevation of every ancestor that is a View. The loop stops at the first
        // parent that is not a View, such as the view root.
        while (currentView is View) {
            offset += ViewCompat.getElevation(currentView)
            currentView = currentView.parent
        }

        with(holder) {
            // The elevation is updated only when the sum changed, so repeated calls on an
            // unchanged hierarchy do nothing.
            if (parentAbsoluteElevation != offset) {
                parentAbsoluteElevation = offset
            }
        }
    }


    fun notifyStatusResult(
        status: Status,
        locationInfo: Any?,
        reviewResultHolder: TaskCompletionSource<Any?>
    ) {
        // Status codes of zero and below count as success, and the given result is delivered. Any
        // positive code fails the task with an ApiException built from the status.
        if (status.statusCode <= 0) {
            // A TaskCompletionSource completes only once, so calling this again for the same
            // holder throws.
            reviewResultHolder.setResult(locationInfo)
            return
        }
        val exc = ApiExceptionUtil.fromStatus(status)
        reviewResultHolder.setException(exc)
    }

    @JvmStatic fun drawableToBitmap(
        drawable: Drawable,
        targetWidth: Int,
        targetHeight: Int,
        config: Bitmap.Config?
    ): Bitmap {
        if (drawable is BitmapDrawable) {
            val bitmapDrawable = drawable
            if (bitmapDrawable.bitmap != null) {
                // A config mismatch skips this branch and falls through to redraw in the requested
                // config.
                if (config == null || bitmapDrawable.bitmap.config == config) {
                    if (targetWidth == bitmapDrawable.bitmap.width && targetHeight == bitmapDrawable.bitmap.height) {
                        // Returns the drawable's own bitmap instance, which is shared and not
                        // copied, when the size already matches.
                        return bitmapDrawable.bitmap
                    }
                    // Creates a filtered, scaled copy at the target size and leaves the source
                    // bitmap unchanged.
                    return Bitmap.createScaledBitmap(bitmapDrawable.bitmap, targetWidth, targetHeight, true)
                }
            } else {
                throw IllegalArgumentException("bitmap is null")
            }
        }
        // The bounds are saved because drawing at the target size needs temporary bounds, and they
        // are restored after the draw.
        val oldLeft = drawable.bounds.left
        val oldTop = drawable.bounds.top
        val oldRight = drawable.bounds.right
        val oldBottom = drawable.bounds.bottom
        val bitmap = Bitmap.createBitmap(
            targetWidth,
            targetHeight,
            config ?: Bitmap.Config.ARGB_8888
        )
        drawable.setBounds(0, 0, targetWidth, targetHeight)
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)
        // Puts the original bounds back, so the drawable's layout elsewhere is not changed by this
        // draw.
        drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
        return bitmap
    }

    /**
     * Packs a duration into a Long with the magnitude shifted left by one. A low bit of 0 marks
     * nanoseconds and 1 marks milliseconds.
     */
    fun durationOf(rawValue: Int, unit: DurationUnit): Long {
        val MAX_MILLIS = 4611686018427387903L
        val packed: Long
        if (unit <= DurationUnit.SECONDS) {
            // An Int count of seconds or smaller always fits in nanoseconds. For example, 2
            // seconds is 2_000_000_000 ns, packed as 4_000_000_000.
            packed = TimeUnit.NANOSECONDS.convert(rawValue.toLong(), unit.toTimeUnit()) shl 1
        } else {
            val value = rawValue.toLong()
            // This is the largest count of the unit that still fits the nanosecond form, roughly
            // 53,375 for days.
            val maxInUnit = unit.toTimeUnit().convert(4611686018426999999L, TimeUnit.NANOSECONDS)
            if (-maxInUnit <= value && value <= maxInUnit) {
                // For example, 2 minutes is 120_000_000_000 ns, packed as 240_000_000_000.
                packed = TimeUnit.NANOSECONDS.convert(value, unit.toTimeUnit()) shl 1
            } else {
                // too large for nanoseconds: store as clamped milliseconds
                val millis = TimeUnit.MILLISECONDS.convert(value, unit.toTimeUnit())
                val clamped = millis.coerceIn(-MAX_MILLIS, MAX_MILLIS)
                // For example, 100_000 days is 8_640_000_000_000 ms, packed as 17_280_000_000_001,
                // with the low bit marking milliseconds.
                packed = (clamped shl 1) + 1
            }
        }
        return packed
    }


}
