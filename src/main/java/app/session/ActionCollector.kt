/*
 * Handles each value a flow emits in one of five ways, chosen by kind, with target and payload
 * cast to whatever that kind needs. Kind 0 turns stored preferences into an HourlyCache and passes
 * it on to a downstream collector. Kinds 1 and 2 show a photo on a forecast screen or a main
 * screen. Kind 3 reacts to location permission events. Every other kind forwards the value
 * unchanged and records any exception the downstream collector throws. If target or payload is not
 * the type a kind expects, the cast throws ClassCastException when the first value arrives.
 */
package app.session

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.widget.Toast
import androidx.datastore.preferences.core.Preferences
import app.billing.LocationEvent
import app.billing.LocationPermissionDenied
import app.billing.LocationPermissionGranted
import app.photo.ForecastFragment
import app.photos.EmptyPic
import app.photos.PexelsPic
import app.photos.PhotoItem
import app.photos.PixabayPic
import app.photos.UnsplashManualPic
import app.photos.UnsplashPic
import app.remote.version.WeatherUtils
import com.zalrodor.howistheweather.fragment.FrgMain
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// The kind selects what is done with each collected value.
class ActionCollector(val target: Any, val kind: Int, val payload: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A missing key reads as null, and the cast to String? keeps it null, so the
                // result is HourlyCache(null) and nothing is thrown.
                val ctx = value as Preferences
                (target as FlowCollector<Any?>).emit(HourlyCache(ctx[SessionKeys.KEY] as String?))
            }
            1 -> {
                val holder = value as PhotoItem
                val frag = target as ForecastFragment
                val bind = frag.getBinding()
                val actHost = payload as AppCompatActivity
                // Each photo branch stores the picture on the fragment before loading the
                // thumbnail. EmptyPic only stores the picture and leaves the image view as it was.
                when (holder) {
                    is PixabayPic -> {
                        frag.currentPicture = holder
                        val first = holder.webformatUrl
                        val second = holder.largeImageUrl
                        // The first URL is each source's smaller field and the second its larger
                        // one. All four branches keep this order.
                        WeatherUtils.loadThumbnailInActivity(actHost, first, second, bind.pictureImageView)
                    }
                    is UnsplashPic -> {
                        frag.currentPicture = holder
                        val first = holder.small
                        val second = holder.full
                        WeatherUtils.loadThumbnailInActivity(actHost, first, second, bind.pictureImageView)
                    }
                    is UnsplashManualPic -> {
                        frag.currentPicture = holder
                        val first = holder.small
                        val second = holder.large
                        WeatherUtils.loadThumbnailInActivity(actHost, first, second, bind.pictureImageView)
                    }
                    is PexelsPic -> {
                        frag.currentPicture = holder
                        val first = holder.small
                        val second = holder.large2x
                        WeatherUtils.loadThumbnailInActivity(actHost, first, second, bind.pictureImageView)
                    }
                    is EmptyPic -> {
                        frag.currentPicture = holder
                    }
                    else -> throw kotlin.NoWhenBranchMatchedException()
                }
            }
            2 -> {
                val holder = value as PhotoItem
                val main = target as FrgMain
                val content = main.getBinding().content
                val actHost = payload as AppCompatActivity
                val credit: String
                // credit is a val and is assigned in every branch that reaches the button update.
                // EmptyPic returns early, so it never needs a value there.
                when (holder) {
                    is PixabayPic -> {
                        // The listener is replaced in each photo branch. EmptyPic leaves the
                        // previous listener in place.
                        main.listener = holder
                        WeatherUtils.loadThumbnailInActivity(actHost, holder.webformatUrl, holder.largeImageUrl, content.photoImageView as ShapeableImageView)
                        // For example, user "u1" with sourceName "Pixabay" gives "Photo by u1 from
                        // Pixabay".
                        credit = "Photo by ${holder.user} from ${holder.sourceName}"
                    }
                    is UnsplashPic -> {
                        main.listener = holder
                        WeatherUtils.loadThumbnailInActivity(actHost, holder.small, holder.full, content.photoImageView as ShapeableImageView)
                        credit = "Photo by ${holder.name} from ${holder.sourceName}"
                    }
                    is UnsplashManualPic -> {
                        main.listener = holder
                        WeatherUtils.loadThumbnailInActivity(actHost, holder.small, holder.large, content.photoImageView as ShapeableImageView)
                        credit = "Photo by ${holder.photographerName} from ${holder.sourceName}"
                    }
                    is PexelsPic -> {
                        main.listener = holder
                        WeatherUtils.loadThumbnailInActivity(actHost, holder.small, holder.large2x, content.photoImageView as ShapeableImageView)
                        credit = "Photo by ${holder.photographer} from ${holder.sourceName}"
                    }
                    is EmptyPic -> {
                        (main.airQualityView.value as app.billing.LocationViewModel2).registerCallbacks()
                        // The early return skips the credit text, so the button keeps whatever
                        // text it had before.
                        return
                    }
                    else -> throw kotlin.NoWhenBranchMatchedException()
                }
                (content.photoCreditButton as MaterialButton).text = credit
            }
            3 -> {
                val event = value as LocationEvent
                val context = target as Context
                when (event) {
                    is LocationPermissionGranted -> {
                        // A grant only shows a long toast and requests nothing further.
                        Toast.makeText(context, 2131886463, Toast.LENGTH_LONG).show()
                    }
                    is LocationPermissionDenied -> {
                        Toast.makeText(context, 2131886465, Toast.LENGTH_LONG).show()
                        // On denial, payload must be an Activity. Both fine and coarse location
                        // are requested again with request code 0, which the activity's permission
                        // result callback receives.
                        val activity = payload as Activity
                        activity.requestPermissions(
                            arrayOf(
                                "android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION"
                            ),
                            0
                        )
                    }
                    else -> throw kotlin.NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Records an error thrown downstream before passing it on.
                try {
                    (target as FlowCollector<Any?>).emit(value)
                } catch (ex: Throwable) {
                    // payload is a shared reference the caller can read after collection ends. The
                    // exception is stored first and then rethrown, so the failure still propagates
                    // upstream and is also kept for later.
                    val holder = payload as Ref.ObjectRef<Throwable?>
                    holder.element = ex
                    throw ex
                }
            }
        }
    }
}
