/*
 * Collects the PhotoItem flow from the sheet's imageLoaderLazy view model until the collecting
 * coroutine is cancelled. Each Pixabay, Unsplash, manual Unsplash or Pexels picture is stored on
 * fragment.photoData. Its small and large URLs are then handed to WeatherUtils for the picture
 * image view. An EmptyPic is only stored. Any other PhotoItem subtype leaves both photoData and
 * the view unchanged.
 */
package app.photo

import androidx.appcompat.app.AppCompatActivity
import app.binding.PictureBinding
import app.billing.LocationViewModel2
import app.remote.version.WeatherUtils
import app.photos.EmptyPic
import app.photos.PexelsPic
import app.photos.PhotoItem
import app.photos.PixabayPic
import app.photos.UnsplashManualPic
import app.photos.UnsplashPic
import kotlinx.coroutines.flow.Flow

class PictureStateCollector(
    private val fragment: ForecastSheetFragment,
    private val activity: AppCompatActivity,
    private val pictureBinding: PictureBinding
)
{
    /**
     *  shows each picture state in the sheet's image view
     */
    suspend operator fun invoke()
    {
        ((fragment.imageLoaderLazy.value as LocationViewModel2).locationStore as Flow<PhotoItem>).collect {
            // This is a statement-form when, so it needs no else branch; unmatched subtypes simply
            // fall through.
            when (it)
            {

                is PixabayPic -> {
                    fragment.photoData = it
                    WeatherUtils.loadThumbnailInActivity(activity, it.webformatUrl, it.largeImageUrl, pictureBinding.pictureImageView)
                }

                is UnsplashPic -> {
                    fragment.photoData = it
                    WeatherUtils.loadThumbnailInActivity(activity, it.small, it.full, pictureBinding.pictureImageView)
                }
                is UnsplashManualPic -> {
                    fragment.photoData = it
                    WeatherUtils.loadThumbnailInActivity(activity, it.small, it.large, pictureBinding.pictureImageView)
                }
                is PexelsPic -> {
                    fragment.photoData = it
                    WeatherUtils.loadThumbnailInActivity(activity, it.small, it.large2x, pictureBinding.pictureImageView)
                }
                is EmptyPic -> {
                    // The image view is not cleared here, so it keeps showing whatever picture it
                    // last loaded.
                    fragment.photoData = it
                }
            }
        }
    }
}
