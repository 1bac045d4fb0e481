/*
 * Groups shared helpers in a companion object: turning bearings into compass sector codes or
 * localized names, weather icon names and capitalized descriptions, a runtime permission check
 * that also consults app ops, reflective reads of Location fields, small view helpers, parsing
 * emoji metadata out of a font buffer, Firebase Analytics event logging, and building a Bundle
 * from key/value pairs. The reflection results are cached in companion vars, so the first load
 * call does the lookup and later calls return the stored value. The block of forwarding functions
 * near the end gives the same helpers extra names, and each forwarder passes its arguments through
 * unchanged. The tracking helpers depend on the default FirebaseApp already being initialized.
 */
package app.util2

import app.widget.views.AppListener
import okio.Sink
import okio.Source
import okio.sink
import okio.source
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.text.TextUtils
import android.util.Size
import android.util.SizeF
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Field
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Locale
import java.util.logging.Logger
import androidx.appcompat.widget.TooltipCompat
import androidx.core.app.AppOpsManagerCompat
import com.google.firebase.FirebaseApp
import androidx.emoji2.text.flatbuffer.MetadataList
import location.LocationInfo

/**
 * Abstract base that implements AppListener with empty callbacks. All of its utility code lives in
 * the companion, so callers use it without creating an instance.
 */
abstract class AppUtils: AppListener {

    companion object {

        /**
         * Returns true only when the error has a cause and its message contains the getsockname
         * text. An error without a cause, or without a message, returns false.
         */
        fun isGetsocknameFailure(e: AssertionError): Boolean {
            val logger: Logger = Logger.getLogger("okio.Okio")
            val cause = e.cause
            val message = e.message
            return cause != null && message != null && message.contains("getsockname failed")
        }

        /**
         * Wraps the socket's output stream as an okio Sink. Getting the stream throws IOException
         * when the socket is closed or not connected.
         */
        @Throws(IOException::class)
        fun createSocketWriter(socket: Socket): Sink {
            return socket.sink()
        }

        /**
         * The read-side counterpart of createSocketWriter, with the same IOException on a closed
         * or unconnected socket.
         */
        @Throws(IOException::class)
        fun createSocketReader(socket: Socket): Source {
            return socket.source()
        }

        /**
         * Int multiplication wraps on overflow, so every input gives a defined result, and 0 maps
         * to 0.
         */
        fun mixHash(idIn: Int): Int {
            // Murmur3 32-bit key mixing step
            return Integer.rotateLeft(idIn * -862048943, 15) * 461845907
        }

        /**
         * Uses exactly the same range tests as getCompassDirectionCode, but picks an entry from
         * the string array instead of a code. The ne range selects names[4], e selects names[2],
         * se names[6], s names[1], sw names[7], w names[3] and nw names[5]. The array must
         * therefore hold at least eight entries in that order.
         */
        fun compassDirectionText(context: Context, bearing: Int): String {
            // string array resource with the eight direction names
            val names = context.resources.getStringArray(2130903044)
            // Branches are tested from top to bottom and the first match wins, so a bearing that
            // falls in two overlapping ranges gets the earlier sector. A bearing that matches no
            // range returns an empty string.
            return if (bearing >= LocationInfo.round(337.5) && bearing < 361 || bearing >= 0 && bearing <= LocationInfo.round(22.5)) names[0]
            else if (bearing >= LocationInfo.round(22.5) && bearing < 46 || bearing in 45..(45 + LocationInfo.round(22.5))) names[4]
            else if (bearing >= LocationInfo.round(22.5) + 45 && bearing < 91 || bearing in 90..(90 + LocationInfo.round(22.5))) names[2]
            else if (bearing >= LocationInfo.round(22.5) + 90 && bearing < 136 || bearing in 135..(135 + LocationInfo.round(22.5))) names[6]
            else if (bearing >= LocationInfo.round(22.5) + 135 && bearing < 181 || bearing in 180..(180 + LocationInfo.round(22.5))) names[1]
            else if (bearing >= LocationInfo.round(22.5) + 180 && bearing < 226 || bearing in 225..(225 + LocationInfo.round(22.5))) names[7]
            else if (bearing >= LocationInfo.round(22.5) + 225 && bearing < 271 || bearing in 270..(270 + LocationInfo.round(22.5))) names[3]
            else if (bearing >= LocationInfo.round(22.5) + 270 && bearing < 316 || bearing in 315..(315 + LocationInfo.round(22.5))) names[5]
            else ""
        }

        @JvmStatic fun getCompassDirectionCode(bearing: Int): String {
            // The lower bounds come from LocationInfo.round plus fixed offsets of 45, 90, 135 and
            // so on. The upper bounds are fixed values such as 46 or 91, or inclusive ranges
            // starting at each multiple of 45. Because the first branch accepts values below 361,
            // a bearing of 360 counts as north.
            return if (bearing >= LocationInfo.round(337.5) && bearing < 361 || bearing >= 0 && bearing <= LocationInfo.round(22.5)) "n"
            else if (bearing >= LocationInfo.round(22.5) && bearing < 46 || bearing in 45..(45 + LocationInfo.round(22.5))) "ne"
            else if (bearing >= LocationInfo.round(22.5) + 45 && bearing < 91 || bearing in 90..(90 + LocationInfo.round(22.5))) "e"
            else if (bearing >= LocationInfo.round(22.5) + 90 && bearing < 136 || bearing in 135..(135 + LocationInfo.round(22.5))) "se"
            else if (bearing >= LocationInfo.round(22.5) + 135 && bearing < 181 || bearing in 180..(180 + LocationInfo.round(22.5))) "s"
            else if (bearing >= LocationInfo.round(22.5) + 180 && bearing < 226 || bearing in 225..(225 + LocationInfo.round(22.5))) "sw"
            else if (bearing >= LocationInfo.round(22.5) + 225 && bearing < 271 || bearing in 270..(270 + LocationInfo.round(22.5))) "w"
            else if (bearing >= LocationInfo.round(22.5) + 270 && bearing < 316 || bearing in 315..(315 + LocationInfo.round(22.5))) "nw"
            else ""
        }

        /**
         * An empty icon code falls back to the 01n name. For example, "10d" gives
         * "owm_weather_10d". The result is only a name string, and nothing here checks that a
         * resource with that name exists.
         */
        fun weatherIconName(icon: String): String {
            return if (icon.length > 0) "owm_weather_$icon" else "owm_weather_01n"
        }

        /**
         * Uppercases only the first character, using Locale.ROOT so the result does not change
         * with the device locale. For example, "light rain" becomes "Light rain". An empty
         * description becomes "---" rather than staying empty.
         */
        @JvmStatic fun capitalize(description: String): String {
            var s = description
            if (s.length > 0) {
                val first = s.substring(0, 1).uppercase(Locale.ROOT)
                val tail = s.substring(1)
                s = first + tail
            } else {
                s = "---"
            }
            return s
        }

        @JvmField var defaultText = ""

        @JvmField var emptyText = ""

        /**
         * Safe to call with null, which returns false. It is true only for a "content" scheme
         * whose authority is exactly "media".
         */
        @JvmStatic fun isMediaContentUri(fileUri: Uri?): Boolean {
            return fileUri != null && "content" == fileUri.scheme && "media" == fileUri.authority
        }

        /**
         * Looks up the private Location field once, makes it accessible and stores it in
         * fieldsMaskField. Later calls skip the lookup. If the field does not exist,
         * getDeclaredField throws NoSuchFieldException and nothing is cached.
         */
        fun loadFieldsMaskField(): Field? {
            if (fieldsMaskField == null) {
                val field = Location::class.java.getDeclaredField("mFieldsMask")
                fieldsMaskField = field
                field.setAccessible(true)
            }
            return fieldsMaskField
        }

        /**
         * Reads a static int constant from Location through reflection. getInt(null) works here
         * because the field is static. The value is stored in a nullable Int, where null means it
         * has not been read yet, which is why the return needs !!.
         */
        fun loadSpeedAccuracyMask(): Int {
            if (speedAccuracyMask == null) {
                val safe = Location::class.java.getDeclaredField("HAS_SPEED_ACCURACY_MASK")
                safe.setAccessible(true)
                speedAccuracyMask = safe.getInt(null)
            }
            return speedAccuracyMask!!
        }

        /**
         * Works the same way as loadSpeedAccuracyMask, but for the bearing-accuracy constant,
         * caching it in bearingAccuracyMask.
         */
        fun loadBearingAccuracyMask(): Int {
            if (bearingAccuracyMask == null) {
                val safe = Location::class.java.getDeclaredField("HAS_BEARING_ACCURACY_MASK")
                safe.setAccessible(true)
                bearingAccuracyMask = safe.getInt(null)
            }
            return bearingAccuracyMask!!
        }

        /**
         * Works the same way as loadSpeedAccuracyMask, but for the vertical-accuracy constant,
         * caching it in verticalAccuracyMask.
         */
        fun loadVerticalAccuracyMask(): Int {
            if (verticalAccuracyMask == null) {
                val safe = Location::class.java.getDeclaredField("HAS_VERTICAL_ACCURACY_MASK")
                safe.setAccessible(true)
                verticalAccuracyMask = safe.getInt(null)
            }
            return verticalAccuracyMask!!
        }

        /**
         * Has three possible results. It returns PERMISSION_DENIED when the manifest-level check
         * fails, -2 when the permission is granted but its app op is not allowed, and
         * PERMISSION_GRANTED otherwise. A permission with no matching app op is granted on the
         * checkPermission result alone.
         */
        fun permissionCheck(context: Context, permission: String): Int {
            val pid = android.os.Process.myPid()
            val uid = android.os.Process.myUid()
            var packageName: String? = context.getPackageName()
            val permissionCode = context.checkPermission(permission, pid, uid)
            var result = PackageManager.PERMISSION_DENIED
            if (permissionCode != PackageManager.PERMISSION_DENIED) {
                val appOpStr = AppOpsManagerCompat.permissionToOp(permission)
                if (appOpStr != null) {
                    // If the context gives no package name, the first package registered for this
                    // uid is used. When the uid has no packages, the method returns
                    // PERMISSION_DENIED before checking any app op.
                    if (packageName == null) {
                        val packageNames = context.packageManager.getPackagesForUid(uid)
                        if (packageNames == null || packageNames.size <= 0) {
                            return result
                        }
                        packageName = packageNames[0]
                    }
                    val appOpMode: Int
                    val myCallingUid = android.os.Process.myUid()
                    val myCallingPkg = context.packageName
                    // Uses a proxy note when the uid or package differs from the caller's own, and
                    // also on any release below Q. On Q and later, when the identity matches, it
                    // checks the op for the binder calling uid first. Only if that is allowed does
                    // it check again for this app's uid with its op package name, so both checks
                    // must pass.
                    appOpMode =
                        if (myCallingUid != uid || myCallingPkg != packageName) {
                            AppOpsManagerCompat.noteProxyOpNoThrow(
                                context, appOpStr,
                                packageName!!
                            )
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val appOps = context.getSystemService(AppOpsManager::class.java)
                            val mode = appOps.checkOpNoThrow(
                                appOpStr,
                                Binder.getCallingUid(),
                                packageName!!
                            )
                            if (mode == AppOpsManager.MODE_ALLOWED)
                                appOps.checkOpNoThrow(appOpStr, uid, context.opPackageName)
                            else
                                mode
                        } else
                            AppOpsManagerCompat.noteProxyOpNoThrow(
                                context,
                                appOpStr, packageName!!
                            )
                    if (appOpMode != AppOpsManager.MODE_ALLOWED) {
                        return -2
                    }
                }
                result = PackageManager.PERMISSION_GRANTED
            }
            return result
        }

        @JvmField var cachedRatioC: Double = 0.0
        @JvmField var cachedRatioD: Double = 0.0
        @JvmField var cachedRatioE: Double = 0.0
        @JvmField var cachedRatioF: Double = 0.0
        @JvmField var cachedRatioG: Double = 0.0
        @JvmField var cachedRatioH: Double = 0.0
        @JvmField var cachedRatioI: Double = 0.0
        @JvmField var cachedRatioJ: Double = 0.0
        @JvmField var cachedRatioK: Double = 0.0
        @JvmField var cachedRatioL: Double = 0.0
        @JvmField var cachedRatioM: Double = 0.0
        @JvmField var cachedRatioN: Double = 0.0
        @JvmField var cachedRatioO: Double = 0.0
        @JvmField var cachedRatioP: Double = 0.0
        @JvmField var lastSeenTime: Long = 0
        /**
         * These four caches start as null and are filled only by the matching load functions.
         * After that, the stored value is returned without any further reflection.
         */
        var fieldsMaskField: Field? = null
        var speedAccuracyMask: Int? = null
        var bearingAccuracyMask: Int? = null
        var verticalAccuracyMask: Int? = null

        /**
         * A plain ColorDrawable becomes a single-color state list. ColorStateListDrawable only
         * exists from API 29, so on older releases anything other than a ColorDrawable returns
         * null, as do all other drawable types.
         */
        fun colorStateOf(d: Drawable?): ColorStateList? {
            if (d is ColorDrawable) {
                return ColorStateList.valueOf(d.getColor())
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return null
            } else if (d is ColorStateListDrawable) {
                return d.getColorStateList()
            } else {
                return null
            }
        }

        /**
         * Both time and timezoneOffset are in seconds. They are added together before being
         * converted to milliseconds. For example, time 1000 and offset 3600 format Date(4600000).
         * The formatter's own time zone still applies on top of the offset. A time of 0 returns
         * defaultText unchanged, which may be null.
         */
        fun formatTime(
            formatter: java.text.SimpleDateFormat, time: Long, timezoneOffset: Long,
            defaultText: String?
        ): String? {
            var retval: String? = defaultText
            if (time != 0L) {
                retval = formatter.format(java.util.Date((time + timezoneOffset) * 1000))
            }
            return retval
        }

        /**
         * The view must not be null, because !! throws NullPointerException for a null view before
         * any tooltip is set.
         */
        fun setTooltip(view: View?, tooltipText: CharSequence?) {
            // From O on, the platform tooltip is used; before O, the compat handler.
            TooltipCompat.setTooltipText(view!!, tooltipText)
        }

        /**
         * A keyed tag needs an id resource as its key, and View.setTag rejects keys that are not
         * application resource ids. The holder can later be read back with getTag using the same
         * key.
         */
        fun setViewTag(view: View, holder: Any?) {
            // tag key resource id
            view.setTag(2131297482, holder)
        }

        /**
         * API 30 and later accept any path. On API 29, a path that setConvexPath rejects leaves
         * the outline unchanged, and the exception is swallowed. Below 29, non-convex paths are
         * skipped before the call, so no exception is raised there.
         */
        fun setOutlinePath(outline: Outline, path: Path) {
            if (Build.VERSION.SDK_INT >= 30) {
                outline.setPath(path)
            } else if (Build.VERSION.SDK_INT >= 29) {
                try {
                    outline.setConvexPath(path)
                } catch (e: IllegalArgumentException) {
                }
            } else if (path.isConvex()) {
                // Below API 29 the path is only applied when it is convex
                outline.setConvexPath(path)
            }
        }

        @JvmField var bufferedCount = 0
        var timestamp: Long = 0

        /**
         * Walks an OpenType font's table directory to find the meta table, then the emoji data map
         * inside it. It returns a MetadataList backed by the same bytes. Working on duplicate()
         * means the caller's buffer keeps its own position and byte order. If either lookup fails,
         * it throws IOException.
         */
        @Throws(IOException::class)
        fun readMetadataList(buffer: MappedByteBuffer): MetadataList {
            val buf = buffer.duplicate()
            buf.order(ByteOrder.BIG_ENDIAN)
            // Skips the 4-byte version at the start of the font header, then reads the table count
            // as an unsigned short.
            buf.position(buf.position() + 4)

            val numTables = buf.getShort().toInt() and 0xffff
            if (numTables > 100) {
                throw IOException("Cannot read metadata.")
            }
            // Skips searchRange, entrySelector and rangeShift, two bytes each. Every 16-byte table
            // record that follows holds a tag, a skipped checksum, the table offset and a skipped
            // length.
            buf.position(buf.position() + 6)
            var offset = -1L
            for (i in 0 until numTables) {
                val tableType = buf.getInt()
                buf.position(buf.position() + 4)
                val tableOffset = buf.getInt().toLong() and 0xffffffffL
                buf.position(buf.position() + 4)
                // table tag "meta"
                if (1835365473 == tableType) {
                    offset = tableOffset
                    break
                }
            }
            if (offset != -1L) {
                // This moves to the absolute offset of the meta table. It then skips the table's
                // 12-byte header fields that come before the data map count.
                buf.position(buf.position() + (offset - buf.position()).toInt())
                buf.position(buf.position() + 12)
                val numMeta = buf.getInt().toLong() and 0xffffffffL

                // Each 12-byte data map holds a tag, an offset relative to the meta table start,
                // and a length that is read and discarded.
                for (i in 0 until numMeta) {
                    val itemId = buf.getInt()
                    val itemOffset = buf.getInt().toLong() and 0xffffffffL
                    buf.getInt()
                    // item tags "Emji" and "emji"
                    if (1164798569 == itemId || 1701669481 == itemId) {
                        buf.position((itemOffset + offset).toInt())
                        val block = MetadataList()
                        // The emoji metadata itself is a FlatBuffer, which is little-endian. The
                        // int at the data start gives the root table's position relative to that
                        // start, which is why it is added to the current position.
                        buf.order(ByteOrder.LITTLE_ENDIAN)
                        val vtableAbs = buf.position() + buf.getInt(buf.position())
                        block.__assign(vtableAbs, buf)
                        return block
                    }
                }
            }
            throw IOException("Cannot read metadata.")
        }

        /**
         * Each tracking helper fetches the analytics instance and logs one event whose name is
         * built from its arguments. For example, ("widget", "ok") logs "mob_stat_widget_ok" with
         * status "widget.ok". The arguments therefore have to fit Firebase's event name rules.
         */
        fun trackStatus(userAction: String, status: String) {
            val analytics = firebaseAnalytics()
            val bundle = Bundle()
            bundle.putString("status", "$userAction.$status")
            analytics.logEvent("mob_stat_$userAction" + "_" + status, bundle)
        }

        /**
         * Puts the raw event name into the "select" parameter and also appends it to the logged
         * event name.
         */
        fun trackSelect(userAction: String, eventName: String) {
            val analytics = firebaseAnalytics()
            val bundle = Bundle()
            bundle.putString("select", eventName)
            analytics.logEvent("mob_select_$userAction" + "_" + eventName, bundle)
        }

        /**
         * Logs a single event per action with a fixed "yes" flag. trackOn, trackOff, trackDelete
         * and trackOpen below follow the same pattern, each with its own prefix and flag key.
         */
        @JvmStatic fun trackApply(userAction: String) {
            val analytics = firebaseAnalytics()
            val bundle = Bundle()
            bundle.putString("is_apply", "yes")
            analytics.logEvent("mob_apply_" + userAction, bundle)
        }

        /**
         * Like trackSelect, but the tap argument only appears in the event name. The bundle
         * carries only the fixed is_tap flag.
         */
        fun trackTap(userAction: String, tap: String) {
            val analytics = firebaseAnalytics()
            val bundle = Bundle()
            bundle.putString("is_tap", "yes")
            analytics.logEvent("mob_tap_$userAction" + "_" + tap, bundle)
        }

        @JvmStatic fun trackOn(userAction: String) {
            val analytics = firebaseAnalytics()
            val bundle = Bundle()
            bundle.putString("is_on", "yes")
            analytics.logEvent("mob_on_$userAction", bundle)
        }

        @JvmStatic fun trackOff(userAction: String) {
            val analytics = firebaseAnalytics()
            val bundle = Bundle()
            bundle.putString("is_off", "yes")
            analytics.logEvent("mob_off_$userAction", bundle)
        }

        @JvmStatic fun trackDelete(userAction: String) {
            val analytics = firebaseAnalytics()
            val bundle = Bundle()
            bundle.putString("is_delete", "yes")
            analytics.logEvent("mob_delete_$userAction", bundle)
        }

        @JvmStatic fun trackOpen(userAction: String) {
            val analytics = firebaseAnalytics()
            val bundle = Bundle()
            bundle.putString("is_open", "yes")
            analytics.logEvent("mob_open_" + userAction, bundle)
        }

        /**
         * FirebaseApp.getInstance() throws IllegalStateException when the default app has not been
         * initialized. Every tracking call depends on that having happened first.
         */
        fun firebaseAnalytics(): FirebaseAnalytics {
            // lazily created once, double-checked under the holder's lock
            return FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
        }

        /**
         * Builds a Bundle from key/value pairs, choosing the typed put method from the runtime
         * type of each value. If a key repeats, the later pair overwrites the earlier one. An
         * unsupported type throws IllegalArgumentException naming the key.
         */
        fun toBundle(vararg entries: Pair<String, Any?>): Bundle {
            val bundle = Bundle(entries.size)
            for (entry in entries) {
                val key = entry.first
                val value1 = entry.second
                // The order of the branches matters. A String matches CharSequence before
                // Serializable, and an object that is both Parcelable and Serializable is stored
                // as Parcelable. A null value is stored as a null String.
                when (value1) {
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value1)
                    is kotlin.Byte -> bundle.putByte(key, value1)
                    is Char -> bundle.putChar(key, value1)
                    is Double -> bundle.putDouble(key, value1)
                    is Float -> bundle.putFloat(key, value1)
                    is Int -> bundle.putInt(key, value1)
                    is Long -> bundle.putLong(key, value1)
                    is kotlin.Short -> bundle.putShort(key, value1)
                    is Bundle -> bundle.putBundle(key, value1)
                    is CharSequence -> bundle.putCharSequence(key, value1)
                    is Parcelable -> bundle.putParcelable(key, value1)
                    is BooleanArray -> bundle.putBooleanArray(key, value1)
                    is ByteArray -> bundle.putByteArray(key, value1)
                    is CharArray -> bundle.putCharArray(key, value1)
                    is DoubleArray -> bundle.putDoubleArray(key, value1)
                    is FloatArray -> bundle.putFloatArray(key, value1)
                    is IntArray -> bundle.putIntArray(key, value1)
                    is LongArray -> bundle.putLongArray(key, value1)
                    is ShortArray -> bundle.putShortArray(key, value1)
                    is Array<*> -> {
                        // Array element handling is decided by the array's runtime component type,
                        // not by what it contains. For example, arrayOf("a", "b") has component
                        // String and goes to putStringArray. An Array<Any> holding strings has
                        // component Object and throws.
                        val componentType = value1::class.java.componentType!!
                        @Suppress("UNCHECKED_CAST") // Checked by reflection.
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType) -> {
                                bundle.putParcelableArray(key, value1 as Array<Parcelable>)
                            }
                            String::class.java.isAssignableFrom(componentType) -> {
                                bundle.putStringArray(key, value1 as Array<String>)
                            }
                            CharSequence::class.java.isAssignableFrom(componentType) -> {
                                bundle.putCharSequenceArray(key, value1 as Array<CharSequence>)
                            }
                            Serializable::class.java.isAssignableFrom(componentType) -> {
                                bundle.putSerializable(key, value1 as Serializable)
                            }
                            else -> {
                                throw IllegalArgumentException(
                                        "Illegal value array type ${componentType.canonicalName} for key \"$key\"")
                            }
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value1)
                    is IBinder -> bundle.putBinder(key, value1)
                    is Size -> bundle.putSize(key, value1)
                    is SizeF -> bundle.putSizeF(key, value1)
                    else -> {
                        throw IllegalArgumentException(
                                "Illegal value type ${value1::class.java.canonicalName} for key \"$key\"")
                    }
                }
            }
            return bundle
        }

        // Names the callers use for the calls above
        @JvmField var getCompassDirectionCode: Long = 0
        /**
         * The two-argument logEvent and trackEvent forward to trackTap, while their one-argument
         * overloads below forward to trackApply. Which event gets logged therefore depends on the
         * number of arguments.
         */
        @JvmStatic fun logEvent(userAction: String, tap: String) = trackTap(userAction, tap)
        @JvmStatic fun trackEvent(userAction: String, tap: String) = trackTap(userAction, tap)
        @JvmStatic fun bearingAccuracyMask(userAction: String, tap: String) = trackTap(userAction, tap)
        @JvmStatic fun logEvent(userAction: String) = trackApply(userAction)
        @JvmStatic fun trackEvent(userAction: String) = trackApply(userAction)
        @JvmStatic fun record(userAction: String) = trackApply(userAction)
        @JvmStatic fun recordEvent(userAction: String) = trackApply(userAction)
        @JvmStatic fun reportWidget(userAction: String) = trackApply(userAction)
        @JvmStatic fun enableWidget(userAction: String) = trackApply(userAction)
        @JvmStatic fun speedAccuracyMask(userAction: String) = trackApply(userAction)
        /**
         * These forward to trackDelete, trackOff, trackOn and trackOpen respectively, each adding
         * nothing of its own.
         */
        @JvmStatic fun widgetDeleted(userAction: String) = trackDelete(userAction)
        @JvmStatic fun onWidgetDeleted(userAction: String) = trackDelete(userAction)
        @JvmStatic fun widgetDisabled(userAction: String) = trackOff(userAction)
        @JvmStatic fun onWidgetDisabled(userAction: String) = trackOff(userAction)
        @JvmStatic fun widgetEnabled(userAction: String) = trackOn(userAction)
        @JvmStatic fun onWidgetEnabled(userAction: String) = trackOn(userAction)
        @JvmStatic fun logScreen(userAction: String) = trackOpen(userAction)
        /**
         * These forward with unchanged arguments to formatTime, weatherIconName and
         * compassDirectionText.
         */
        @JvmStatic fun formatTimeOr(formatter: java.text.SimpleDateFormat, time: Long, timezoneOffset: Long, defaultText: String?) = formatTime(formatter, time, timezoneOffset, defaultText)
        @JvmStatic fun defaultText(icon: String) = weatherIconName(icon)
        @JvmStatic fun emptyText(context: Context, bearing: Int) = compassDirectionText(context, bearing)
        @JvmStatic @Throws(NoSuchFieldException::class, IllegalAccessException::class) fun getFlagsField() = loadFieldsMaskField()!!
        @JvmStatic @Throws(NoSuchFieldException::class, IllegalAccessException::class) fun cachedRatioM() = loadBearingAccuracyMask()
        @JvmStatic @Throws(NoSuchFieldException::class, IllegalAccessException::class) fun cachedRatioN() = loadSpeedAccuracyMask()
        @JvmStatic @Throws(NoSuchFieldException::class, IllegalAccessException::class) fun cachedRatioO() = loadVerticalAccuracyMask()

    }

    /**
     * Both AppListener callbacks do nothing here, and subclasses may override them.
     */
    override fun onAnimationStart() {
    }

    override fun onAnimationEnd() {
    }

}
