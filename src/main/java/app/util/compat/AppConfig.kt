/*
 * Gathers view helpers and shared static utilities. The instance methods read or write a view's
 * transition alpha and its visibility flags. When the platform member is missing they fall back to
 * plain alpha or skip the write, and they record that in companion fields so later calls skip the
 * failing path. The companion adds reflection-backed trace checks, class boxing, navigator-name
 * caching, percent colour blending, bounds checks, cursor column lookup, a coroutine-to-future
 * bridge, placeholder formatting and parsing of an address lookup into preferences. Subclasses
 * supply onResult and onFailure.
 */
package app.util.compat

import app.color.ColorMath
import app.theme.SystemColors
import app.photo.ErrorDialogHandler
import app.photos.AppPreferences
import app.photos.ResultKind
import app.defaults.DailyData
import app.util3.FormatUtils
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.navigation.Navigator
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred

import android.database.Cursor
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.View

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.reflect.KClass

import org.json.JSONObject


abstract class AppConfig {
    /**
     * Uses View.transitionAlpha until a call throws NoSuchMethodError. That clears the shared
     * transitionAlphaEnabled flag, so this and every later call return the view's plain alpha.
     */
    open fun getTransitionAlpha(view: View): Float {
        if (transitionAlphaEnabled) {
            try {
                return view.transitionAlpha
            } catch (e: NoSuchMethodError) {
                transitionAlphaEnabled = false
            }
        }
        return view.alpha
    }

    /**
     * Shares transitionAlphaEnabled with getTransitionAlpha, so a missing method found by either
     * switches both to plain alpha. The early return keeps alpha from also being written when the
     * first write succeeds.
     */
    open fun setTransitionAlpha(view: View, alpha: Float) {
        if (transitionAlphaEnabled) {
            try {
                view.transitionAlpha = alpha
                return
            } catch (e: NoSuchMethodError) {
                transitionAlphaEnabled = false
            }
        }
        view.alpha = alpha
    }

    // Replaces the visibility bits (0xC) of the view's internal flags.
    open fun setVisibilityFlags(view: View, flags: Int) {
        // The lookup runs only once. viewFlagsFetched is set even when the field is not found, and
        // after that every call does nothing.
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags").also { it.isAccessible = true }
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            viewFlagsFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                val current = field.getInt(view)
                // Clears bits 0xC, then ORs in flags. With current 0x1F and flags 0x4, 0x1F and
                // not 0xC gives 0x13, and 0x13 or 0x4 gives 0x17.
                field.setInt(view, flags or (current and 0xc.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    abstract fun onResult(result: Any?)

    abstract fun onFailure(t: Throwable)

    companion object {
        var defaultLayoutId: Int = 2131230938
        var sdkFlags: Int = 0

        val primaryStrings: Array<String>
            get() = DailyData.EMPTY_TABLE[32]

        val secondaryStrings: Array<String>
            get() = DailyData.EMPTY_TABLE[33]


        var traceSectionA: String = ""


        var traceSectionB: String = ""

        var traceSectionC: String = ""

        var traceSectionD: String = ""

        var traceSectionE: String = ""


        var labelA: String = ""

        var labelB: String = ""

        var labelC: String = ""


        // True when num3 bytes of arr1 from num1 equal those of arr2 from num2. A num3 of zero or
        // less returns true without reading either array, and a range past either end throws
        // ArrayIndexOutOfBoundsException.
        fun regionMatches(
            num1: Int,
            num2: Int,
            num3: Int,
            arr1: ByteArray,
            arr2: ByteArray,
        ): Boolean {
            for (i in 0 until num3) {
                if (arr1[num1 + i] != arr2[num2 + i]) {
                    return false
                }
            }
            return true
        }

        var labelD: String = ""

        var labelE: String = ""


        // isTracingEnabled fills this together with traceTagApp the first time it falls back to
        // reflection, and reuses both afterwards.
        var isTagEnabledMethod: Method? = null


        var traceTagApp: Long = 0

        var transitionAlphaEnabled: Boolean = true

        var viewFlagsField: Field? = null

        var viewFlagsFetched: Boolean = false

        var transitionAlphaField: Field? = null

        var transitionAlphaFetched: Boolean = false


        var cachedClass: Class<*>? = null
        var cachedClassFlag = false

        var cachedField: Field? = null
        var cachedFieldFlag = false

        var cachedMethodField: Field? = null
        var cachedMethodFieldFlag = false


        var tagPrefix: String = ""


        fun getJavaClass(kClass: KClass<*>): Class<*> = kClass.java

        // Maps a primitive class to its boxed class, for example int to java.lang.Integer. A class
        // that is not primitive comes back unchanged.
        fun getJavaObjectType(kClass: KClass<*>): Class<*> {
            var jClass: Class<*> = kClass.java
            if (!jClass.isPrimitive) {
                return jClass
            }
            when (jClass.name) {
                "double" -> jClass = java.lang.Double::class.java
                "int" -> jClass = java.lang.Integer::class.java
                "byte" -> jClass = java.lang.Byte::class.java
                "char" -> jClass = java.lang.Character::class.java
                "long" -> jClass = java.lang.Long::class.java
                "void" -> jClass = java.lang.Void::class.java
                "boolean" -> jClass = java.lang.Boolean::class.java
                "float" -> jClass = java.lang.Float::class.java
                "short" -> jClass = java.lang.Short::class.java
                else -> {}
            }
            return jClass
        }

        private val navigatorNameCache = HashMap<Class<*>, String?>()

        // Reads the name from the class's Navigator.Name annotation once and caches it per class.
        // A missing or empty name throws IllegalArgumentException and is not cached, so a later
        // call looks again.
        fun getNavigatorName(navigatorClass: Class<*>): String {
            val navigatorNames = navigatorNameCache

            var navigatorName = navigatorNames[navigatorClass]

            if (navigatorName == null) {
                val annotation = navigatorClass.getAnnotation(Navigator.Name::class.java)

                navigatorName = annotation?.value

                require(navigatorName != null && navigatorName.isNotEmpty()) {
                    "No @Navigator.Name annotation found for " + navigatorClass.simpleName
                }
                navigatorNames[navigatorClass] = navigatorName
            }
            return navigatorName!!
        }


        // Calls Trace.isEnabled while no reflected method is cached. If the platform lacks it, the
        // error is swallowed and Trace.isTagEnabled is looked up by reflection and called with
        // TRACE_TAG_APP. Once that method is cached, the first block is skipped.
        fun isTracingEnabled(): Boolean {
            try {
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (e: NoSuchMethodError) {

            } catch (e: NoClassDefFoundError) {

            }



            try {
                if (isTagEnabledMethod == null) {

                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)

                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }

                return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // An exception thrown inside isTagEnabled is rethrown unwrapped when it is a
                // RuntimeException and wrapped otherwise. Any lookup or access failure is logged
                // and reported as false.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }

                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                return false
            }
        }

        // Turns the percent into a blend amount, so factor 25 passes 0.25. It blends toward
        // systemBlack when the base luminance exceeds 0.5 and toward systemWhite otherwise.
        // shadeWithPercent and overlayWithPercent compute the same way.
        fun tintWithPercent(baseColor: Int, factor: Int): Int {
            return ColorMath.blend(
                baseColor,
                factor / 100.0f,
                if (ColorMath.luminance(baseColor) > 0.5) {
                    SystemColors.systemBlack()
                } else {
                    SystemColors.systemWhite()
                },
            )
        }

        fun shadeWithPercent(baseColor: Int, factor: Int): Int {
            return ColorMath.blend(
                baseColor,
                factor / 100.0f,
                if (ColorMath.luminance(baseColor) > 0.5) {
                    SystemColors.systemBlack()
                } else {
                    SystemColors.systemWhite()
                },
            )
        }

        fun overlayWithPercent(baseColor: Int, factor: Int): Int {
            return ColorMath.blend(
                baseColor,
                factor / 100.0f,
                if (ColorMath.luminance(baseColor) > 0.5) {
                    SystemColors.systemBlack()
                } else {
                    SystemColors.systemWhite()
                },
            )
        }

        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {

            // Infix or binds tighter than <, so (offset or byteCount) is negative when either
            // value is. For size 10, offset 4 and byteCount 7, 10 - 4 = 6 is below 7, so the call
            // throws.
            if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        fun checkToIndex(toIndex: Int, size: Int) {



            // Only the upper bound is checked, so a negative toIndex passes.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }


        fun roundTo3Decimals(value: Double): Double {
            val rounding = "%.3f".format(Locale.US, value)
            return rounding.toDouble()
        }

        // Tries the exact name, then the name in backticks, then a suffix match on SDK 25 and
        // below. If none matches, it throws IllegalArgumentException listing the cursor's columns.
        fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
            var index = cursor.getColumnIndex(name)
            if (index >= 0) {
                return index
            }


            index = cursor.getColumnIndex("`$name`")
            if (index >= 0) {
                return index
            }

            var Subscriber = -1

            if (Build.VERSION.SDK_INT <= 25 && name.isNotEmpty()) {
                val columnNames = cursor.columnNames

                val dotCol = ".$name"
                val tickDotTickCol = "." + name + "`"
                var i = 0
                for (colName in columnNames) {
                    var usableColName = colName
                    // Matches a qualified column such as "t.id" for name "id", or one that starts
                    // with a backtick and ends with ".id`". The column must be at least two
                    // characters longer than name, and the first match wins.
                    if (usableColName.length >= name.length + 2 && (usableColName.endsWith(dotCol) || usableColName[0] == '`' && usableColName.endsWith(tickDotTickCol))) {
                        Subscriber = i
                        break
                    }
                    ++i
                }

            }

            if (Subscriber >= 0) {
                return Subscriber
            }

            // Collecting the names can itself fail. In that case the message says "unknown" and
            // the IllegalArgumentException is still thrown.
            var availableColumns: String
            try {
                val allColumnsList = StringBuilder()



                allColumnsList.append("")

                var count = 0
                for (availableName in cursor.columnNames) {
                    ++count
                    if (count > 1) {
                        allColumnsList.append(", ")
                    }
                    allColumnsList.append(availableName)
                }

                allColumnsList.append("")
                availableColumns = allColumnsList.toString()
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                availableColumns = "unknown"
            }
            throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
        }

        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        fun toListenableFuture(deferred: Deferred<Any?>): ListenableFuture<Any> {
            // A failure while registering on deferred fails the future instead of being
            // thrown, so a future is always returned.
            return CallbackToFutureAdapter.getFuture { completer ->
                deferred.invokeOnCompletion { cause ->
                    when (cause) {
                        // A null cause means the deferred completed normally, so getCompleted
                        // returns its value without throwing.
                        null -> completer.set(deferred.getCompleted())
                        is java.util.concurrent.CancellationException -> completer.setCancelled()
                        else -> completer.setException(cause)
                    }
                }
                "Deferred.asListenableFuture"
            }
        }


        // Converts every argument to text first, then replaces each "%s" in order. A throwing
        // toString is logged and becomes "<class@hash threw ExceptionName>". With template "a=%s"
        // and args 1 and 2 the result is "a=1 [2]", and with "%s+%s" and one arg it is "1+%s".
        fun lenientFormat(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val args = args as Array<Any?>
            var i = 0


            while (i < args.size) {
                val arg = args[i]
                args[i] = if (arg == null) "null" else try {
                    arg.toString()
                } catch (e: Exception) {
                    val objectToString =
                        arg.javaClass.name + "@" + java.lang.Integer.toHexString(System.identityHashCode(arg))

                    val logger = Logger.getLogger("com.google.common.base.Strings")
                    logger.logp(
                        Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for $objectToString",
                        e
                    )
                    "<" + objectToString + " threw " + e.javaClass.name + ">"
                }

                i++
            }

            val builder = StringBuilder(template.length + 16 * args.size)

            var templateStart = 0
            var substitutionIndex = 0


            while (substitutionIndex < args.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(args[substitutionIndex])
                templateStart = placeholderStart + 2
                substitutionIndex++
            }


            // Appends the text after the last filled placeholder, including any "%s" left
            // unfilled.
            builder.append(template, templateStart, template.length)


            // Arguments beyond the placeholders are appended in square brackets, separated by
            // commas.
            if (substitutionIndex < args.size) {
                builder.append(" [")
                builder.append(args[substitutionIndex])
                substitutionIndex++


                while (substitutionIndex < args.size) {
                    builder.append(", ")
                    builder.append(args[substitutionIndex])
                    substitutionIndex++
                }
                builder.append(']')
            }

            return builder.toString()
        }

        // Reads only the first entry of "items". It collects six address parts, drops blank ones
        // and earlier duplicates, and stores the first four survivors as street, district, city
        // and county, leaving unused ones empty. It then stores lat and lng, defaulting to 0.0,
        // and invokes q with loadingState. An empty array or a JSON, index or
        // unsupported-operation error invokes q with failedState.
        fun parseAddressResponse(k: AppPreferences, obj: JSONObject, q: ErrorDialogHandler) {
            try {

                val resultArray = obj.getJSONArray("items")
                if (resultArray.length() > 0) {
                    var cleannedStreet = ""
                    var cleannedDistrict = ""
                    var cleannedCity = ""
                    var cleannedCounty = ""
                    val l1: MutableList<String> = mutableListOf<String>()
                    val l2: MutableList<String> = mutableListOf<String>() //hold clean results
                    val l3: MutableList<Int> = mutableListOf<Int>() //hold empty/null indexes
                    val l4: MutableList<Int> = mutableListOf<Int>() //hold repetitive indexes
                    val nabsPart = arrayOf<String>(
                        "street", "district", "city", "county", "state", "countryName"
                    )

                    val objAddress = resultArray.getJSONObject(0).getJSONObject("address")
                    for (d in nabsPart) {
                        l1.add(objAddress.optString(d, ""))
                    }

                    //SORT OUT - Remove empty/null results
                    for (elem in l1.indices) {
                        if (l1[elem].isBlank()) {
                            // Each index goes in at the front, so l3 ends up descending. Each
                            // removeAt then leaves the lower indexes still pointing at the right
                            // elements.
                            l3.add(0, elem)
                        }
                    }
                    if (l3.size > 0) {
                        for (i in l3) {
                            l1.removeAt(i)
                        }
                    }

                    //SORT OUT - Remove repetitive results
                    for (elem1 in l1.indices) {
                        for (elem2 in l1.indices) {
                            // Marks the earlier copy for removal, so the last occurrence survives.
                            // For parts A, B, A, index 0 is removed and the list becomes B, A. l4
                            // is also built front-first, so removals run from the highest index
                            // down.
                            if (elem1 < elem2 && l1[elem1] == l1[elem2]) {
                                l4.add(0, elem1)
                                break
                            }
                        }
                    }
                    if (l4.size > 0) {
                        for (i in l4) {
                            l1.removeAt(i)
                        }
                    }

                    //Place cleaned results into list
                    for (g in l1.indices) {
                        l2.add(l1[g])
                    }

                    if (l2.isNotEmpty()) {
                        // l2 holds the survivors in their original order, so with B, A the street
                        // is B, the district is A, and city and county stay empty.
                        if (l2.size == 1) { //Only one usefull string in results list
                            cleannedStreet = l2[0]
                        } else if (l2.size == 2) { //2 usefull strings in results list
                            cleannedStreet = l2[0]
                            cleannedDistrict = l2[1]
                        } else if (l2.size == 3) { //3 usefull strings in results list
                            cleannedStreet = l2[0]
                            cleannedDistrict = l2[1]
                            cleannedCity = l2[2]
                        } else if (l2.size > 3) { //More than 3 strings in results list
                            cleannedStreet = l2[0]
                            cleannedDistrict = l2[1]
                            cleannedCity = l2[2]
                            cleannedCounty = l2[3]
                        }
                    }

                    val objPosition = resultArray.getJSONObject(0).getJSONObject("position")
                    val lat = objPosition.optDouble("lat", 0.0)
                    val lng = objPosition.optDouble("lng", 0.0)

                    k.setFirstDouble(lat)
                    k.setSecondDouble(lng)
                    k.setFirstText(cleannedStreet)

                    k.setSecondText(cleannedDistrict)
                    k.setThirdText(cleannedCity)
                    k.setFourthText(cleannedCounty)

                    q.invoke(ResultKind.loadingState)

                } else {
                    q.invoke(ResultKind.failedState)
                }
            } catch (ex: IndexOutOfBoundsException) {
                q.invoke(ResultKind.failedState)
            } catch (ex: UnsupportedOperationException) {
                q.invoke(ResultKind.failedState)
            } catch (ex: org.json.JSONException) {
                q.invoke(ResultKind.failedState)
            }
        }
    }
}
