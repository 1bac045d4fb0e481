package app.photo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.billing.WeatherUiState
import app.photos.PexelsPic
import app.photos.PhotoItem
import app.photos.PixabayPic
import app.photos.UnsplashManualPic
import app.photos.UnsplashPic
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.zalrodor.howistheweather.R

/**
 * Sheet "BotsheetPhoto": the photo chosen on the main screen, who took it, the site it comes from
 * and a button to its page there. The photo is the one the main screen put into the activity's
 * WeatherUiState before showing the sheet.
 */
class PhotoSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.photo_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val state = ViewModelProvider(requireActivity())[WeatherUiState::class.java]
        (state.selectedPhoto.value as LiveData<*>).observe(viewLifecycleOwner) { bind(view, it as PhotoItem?) }
    }

    private fun bind(view: View, photo: PhotoItem?) {
        // Photographer, site, picture address and page address; an EmptyPic has none of them.
        val credit: List<String?> = when (photo) {
            is UnsplashPic -> listOf(photo.name, photo.sourceName, photo.regular, photo.photoHtml)
            is UnsplashManualPic -> listOf(photo.photographerName, photo.sourceName, photo.large, photo.photoUrl)
            is PexelsPic -> listOf(photo.photographer, photo.sourceName, photo.large, photo.url)
            is PixabayPic -> listOf(photo.user, photo.sourceName, photo.largeImageUrl, photo.pageUrl)
            else -> {
                dismissAllowingStateLoss()
                return
            }
        }
        view.findViewById<MaterialTextView>(R.id.photoSheetPhotographer).text = getString(R.string.main_photo_by, credit[0])
        view.findViewById<MaterialTextView>(R.id.photoSheetSource).text = getString(R.string.main_photo_on, credit[1])
        Glide.with(this).load(credit[2]).into(view.findViewById<ShapeableImageView>(R.id.photoSheetImage))
        view.findViewById<MaterialButton>(R.id.photoSheetOpen).setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(credit[3])))
            } catch (e: ActivityNotFoundException) {
                // No browser: the sheet stays as it is.
            }
        }
    }
}
