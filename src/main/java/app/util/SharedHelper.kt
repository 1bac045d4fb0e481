/*
 * Gathers many small callback implementations into one class, with a fixed variant number that
 * switches behaviour in get and test, and adds shared static helpers in its companion. The
 * companion reads lists held by other classes, runs a storage migration followed by the clean-ups
 * it collected, builds default settings that expire one hour ahead, and deletes text around a
 * caret, widened to cover whole emoji spans. The instance methods mostly hand their arguments
 * straight to platform APIs: bitmaps are allocated and recycled directly, media sources read one
 * region of an asset descriptor, and module selection compares a local and a remote version.
 * Beyond the public instance field, no mutable state is shared between calls.
 */
package app.util

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.text.Editable
import android.text.Selection
import android.view.inputmethod.InputConnection
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.emoji2.text.EmojiSpan
import app.bitmap.BitmapRecycler
import app.callbacks.ValueConsumer
import app.filter.ValueFilter
import app.format.WeatherFormatter
import app.inject.ValueProvider
import app.keys.KeyResolver
import app.media.MediaSourceInitializer
import app.remote.selection.VersionSelection
import app.remote.version.ModuleLoaderFactory
import app.remote.version.VersionSource
import app.session.SessionConfig
import app.settings.FeatureFlags
import app.settings.Settings
import app.settings.SettingsTransform
import app.state.ToggleState
import app.storage.MigrationBlock
import app.storage.StorageUpdater
import app.store.StoreDefaults
import app.tasks.PendingResult
import app.tasks.ResultContinuation
import app.time.TimeSource
import app.updates.ChangeListener
import app.widget.listeners.WeatherRemoteViewsFactory
import app.widget.recent.RecentListHolder
import app.widget.style10.AppContextRef
import app.widget.style17.HourlyCache
import app.widget.style9.DefaultContextRef
import billing.logging.BillingLogger
import com.bumptech.glide.manager.n_2
import java.io.IOException
import kotlin.math.max
import kotlin.math.min
import org.json.JSONObject

/** Implements several small callbacks at once; [variant] picks the behaviour where they differ. */
class SharedHelper(val variant: Int) :
    ValueProvider,
    ResultContinuation,
    CallbackToFutureAdapter.Resolver<Any?>,
    SettingsTransform,
    BitmapRecycler,
    ModuleLoaderFactory,
    MediaSourceInitializer,
    ValueFilter,
    ValueConsumer,
    n_2,
    KeyResolver {

    /**
     * Both arguments are ignored, so this constructor always yields variant 6.
     */
    constructor(logger: BillingLogger, i: Int) : this(6)

    companion object {
        // Exposed as a plain static field to Java callers, and it starts out null.
        @JvmField
        var instance: SharedHelper? = null

        // Each getter reads another holder's lazyList on every access and keeps no copy here.
        val mainList get() = AppContextRef.lazyList.value
        val primaryList get() = WeatherRemoteViewsFactory.lazyList.value
        val favoriteList get() = HourlyCache.lazyList.value
        val recentList get() = RecentListHolder.lazyList.value
        val archiveList get() = WeatherFormatter.lazyList.value
        val pendingList get() = DefaultContextRef.lazyList.value

        // The clean-ups are whatever update added to the list, and they run in that order after
        // update returns. If update itself throws, no clean-up runs.
        suspend fun collectAll(sources: List<Any?>, updater: StorageUpdater) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            updater.update(MigrationBlock(sources, cleanUps, null))
            // Every clean-up runs; the first failure is rethrown with the later ones suppressed.
            var failure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    val first = failure
                    if (first == null) {
                        failure = e
                    } else {
                        first.addSuppressed(e)
                    }
                }
            }
            failure?.let { throw it }
        }

        // The expiry is one hour after the moment of the call, so a call at time T ms gives T +
        // 3,600,000.
        fun createCacheConfig(p: TimeSource): Settings {
            val evictionPolicy = SessionConfig(8)

            val specs = FeatureFlags(true, false, false)

            val expireMillis = System.currentTimeMillis() + 3600000

            return Settings(expireMillis, evictionPolicy, specs, 10.0, 1.2, 60)
        }

        // Works only on a collapsed caret. It extends the range by i units before and j units
        // after, counted as code points when k is true and as chars otherwise. It then widens the
        // range to every EmojiSpan it touches and deletes that text. It returns true only when a
        // deletion happened.
        fun deleteSurrogateAwareText(
            ic: InputConnection?,
            f: Editable?,
            i: Int,
            j: Int,
            k: Boolean
        ): Boolean {
            // Null text, a null connection or a negative count returns false and leaves the text
            // unchanged.
            if (f == null || ic == null || i < 0 || j < 0) {
                return false
            }
            var bi = Selection.getSelectionStart(f)
            var ei = Selection.getSelectionEnd(f)
            // A value of -1 means there is no selection, and a non-empty selection is refused, so
            // only a bare caret goes on.
            if (bi == -1 || ei == -1 || bi != ei) {
                return false
            }
            // In code-point mode a surrogate pair counts as one step, and a broken pair aborts the
            // whole call.
            if (k) {
                // Step back by i code points; -1 when a surrogate pair is broken.
                var remaining = max(i, 0)
                if (bi < 0 || f.length < bi || remaining < 0) {
                    bi = -1
                } else {
                    var waitingHigh = false
                    // For example, with the text "a" followed by a two-char emoji and the caret at
                    // 3, i=1 first meets the low surrogate at 2, which sets waitingHigh. It then
                    // meets the high surrogate at 1 and stops with bi=1, the start of the emoji.
                    while (remaining > 0) {
                        bi--
                        if (bi < 0) {
                            // Running past the start stops at 0, unless a low surrogate is still
                            // waiting for its high half, in which case the pair is broken.
                            bi = if (waitingHigh) -1 else 0
                            break
                        }
                        val c = f[bi]
                        if (waitingHigh) {
                            if (!Character.isHighSurrogate(c)) {
                                bi = -1
                                break
                            }
                            remaining--
                            waitingHigh = false
                        } else if (!Character.isSurrogate(c)) {
                            remaining--
                        } else if (Character.isHighSurrogate(c)) {
                            bi = -1
                            break
                        } else {
                            waitingHigh = true
                        }
                    }
                }

                // Step forward by j code points the same way.
                remaining = max(j, 0)
                val length = f.length
                if (ei < 0 || length < ei || remaining < 0) {
                    ei = -1
                } else {
                    var waitingLow = false
                    while (remaining > 0) {
                        // Reaching the end stops at length, unless a high surrogate is still
                        // waiting for its low half.
                        if (ei >= length) {
                            ei = if (waitingLow) -1 else length
                            break
                        }
                        val c = f[ei]
                        if (waitingLow) {
                            if (!Character.isLowSurrogate(c)) {
                                ei = -1
                                break
                            }
                            remaining--
                            ei++
                            waitingLow = false
                        } else if (!Character.isSurrogate(c)) {
                            remaining--
                            ei++
                        } else if (Character.isLowSurrogate(c)) {
                            ei = -1
                            break
                        } else {
                            // The high half is consumed here, and the count drops only once the
                            // matching low half follows.
                            ei++
                            waitingLow = true
                        }
                    }
                }
                // A broken surrogate pair on either side returns false without deleting anything.
                if (bi == -1 || ei == -1) {
                    return false
                }
            } else {
                // In char mode the ends are only clamped, so a caret at 5 with i=10 gives bi=0.
                bi = max(bi - i, 0)
                ei = min(ei + j, f.length)
            }
            // If no emoji span overlaps the range, nothing is deleted and the call returns false.
            val spans = f.getSpans(bi, ei, EmojiSpan::class.java)
            if (spans == null || spans.isEmpty()) {
                return false
            }
            // Each overlapping span stretches the range to its full extent, so an emoji is never
            // cut in half. For example, a range of [3,4] with a span of [2,6] becomes [2,6].
            for (span in spans) {
                val spanStart = f.getSpanStart(span)
                val spanEnd = f.getSpanEnd(span)
                bi = min(spanStart, bi)
                ei = max(spanEnd, ei)
            }
            bi = max(bi, 0)
            ei = min(ei, f.length)
            // Wrapping the deletion in a batch edit lets the input method see it as one change.
            ic.beginBatchEdit()
            f.delete(bi, ei)
            ic.endBatchEdit()
            return true
        }
    }

    override fun trim(i: Int) {}

    /**
     * Always allocates a new bitmap, so config must be non-null. obtainDirty behaves the same way.
     */
    override fun obtain(i: Int, j: Int, config: Bitmap.Config?): Bitmap {
        return Bitmap.createBitmap(i, j, config!!)
    }

    override fun obtainDirty(i: Int, j: Int, config: Bitmap.Config?): Bitmap {
        return Bitmap.createBitmap(i, j, config!!)
    }

    override fun resolve(key: String?, strength: String?): String? {
        return null
    }

    override fun accept(listener: Any?) {
        listener as ChangeListener
    }

    /**
     * The bitmap is recycled immediately, so it must be non-null and unused afterwards.
     */
    override fun release(bit: Bitmap?) {
        bit!!.recycle()
    }

    override fun clear() {
    }

    /**
     * Variant 2 returns a fixed event name. Every other variant gets a new StoreDefaults(1) on
     * each call.
     */
    override fun get(): Any {
        return when (variant) {
            2 -> "com.google.android.datatransport.events"
            else -> StoreDefaults(1)
        }
    }

    /**
     * afd must be an AssetFileDescriptor. Passing its offset and length limits reading to that
     * asset's region of the file, and initExtractor does the same.
     */
    override fun initRetriever(descriptor: MediaMetadataRetriever?, afd: Any?) {
        val converted = afd as AssetFileDescriptor
        descriptor!!.setDataSource(converted.fileDescriptor, converted.startOffset, converted.length)
    }

    /**
     * Ignores data and returns a result that is already complete with the value true.
     */
    override fun onResult(data: Any?): PendingResult {
        return com.google.android.gms.tasks.Tasks.forResult(true)
    }

    /**
     * cloudData is not used, and didData must be non-null.
     */
    override fun buildSettings(didData: TimeSource?, cloudData: JSONObject?): Settings {
        return createCacheConfig(didData!!)
    }

    @Throws(IOException::class)
    override fun initExtractor(extractor: MediaExtractor?, afd: Any?) {
        val converted = afd as AssetFileDescriptor
        extractor!!.setDataSource(converted.fileDescriptor, converted.startOffset, converted.length)
    }

    override fun m() {
    }

    /**
     * selection is 0 when both versions are 0, -1 when the local version is at least the remote
     * one, and 1 otherwise. For example, local 3 and remote 5 give 1, while 5 and 5 give -1.
     */
    override fun selectModule(context: Context?, packageName: String?, source: VersionSource?): VersionSelection {
        val result = VersionSelection()
        result.localVersion = source!!.localVersion(context, packageName)
        result.remoteVersion = source.remoteVersion(context, packageName, true)
        result.selection = if (result.localVersion == 0 && result.remoteVersion == 0) 0 else if (result.localVersion >= result.remoteVersion) -1 else 1
        return result
    }

    /**
     * Variant 19 expects a Boolean and every other variant a ToggleState. Any other type throws
     * ClassCastException.
     */
    override fun test(data: Any?): Boolean {
        return when (variant) {
            19 -> !(data as Boolean)
            else -> !(data as ToggleState).active
        }
    }
}
