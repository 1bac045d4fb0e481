package app.photo

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.LocationListBinding
import app.defaults.ResultForwarder
import app.model.LocationData
import app.photos.ApiKeyCallback
import app.photos.KeySuccess
import app.weather2.ResultHandler
import app.weather2.WeatherViewModel
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.database.FirebaseDatabase
import L4.ApiKeys
import com.google.android.gms.maps.SupportMapFragment
import com.zalrodor.howistheweather.R

/**
 * Actions of the place search sheet that need the context, the activity and the dialog; the kind
 * picks the action. Kind 6 prepares the sheet: a vertical result list and the keyboard on the
 * search field. Kind 7 takes a new search text: a non-empty text shows the waiting state, and the
 * one-second search timer starts over, so a search runs only after a second without typing. Kind 8
 * shows the place just picked in the selected-place sheet: its map moves there and gets the radar,
 * and its current weather is asked for.
 */
class DialogAction(private val arg: Any?, private val kind: Int, private val owner: Any?) :
    (Context, AppCompatActivity, Dialog) -> Unit {

    override fun invoke(context: Context, activity: AppCompatActivity, dialog: Dialog) {
        when (kind) {
            8 -> {
                val sheet = arg as LocationSheetFragment
                (sheet.childFragmentManager.findFragmentById(R.id.map_container) as SupportMapFragment?)?.getMapAsync(MapCameraCallback(sheet, 2))
                // The place's current weather: ResultHandler type 0 makes the /data/2.5/weather request once the key is
                // known; its answer fills the caches the sheet's collector (StateCollector kind 0) shows.
                val place = owner as LocationData
                val request = ResultHandler(place.latitude, place.longitude, sheet.settingsViewModel.value as WeatherViewModel, 0)
                if (ApiKeys.owmPremium.isNotEmpty()) request.invoke(KeySuccess(ApiKeys.owmPremium))
                else FirebaseDatabase.getInstance().getReference("apiKeys").get()
                    .addOnSuccessListener(TaskExecutors.MAIN_THREAD, ResultForwarder(12, ApiKeyCallback(3, request)))
                    .addOnFailureListener(TaskExecutors.MAIN_THREAD, ResultForwarder(13, request))
            }
            6 -> {
                val fragment = owner as SearchFragment
                val binding = arg as LocationListBinding
                binding.locationsRView.layoutManager = LinearLayoutManager(context)
                binding.searchEditText.requestFocus()
                val window = dialog.window ?: return
                // From API 30 the window no longer resizes for the keyboard, so the decor view is
                // padded by the keyboard's height instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    window.setDecorFitsSystemWindows(false)
                    window.decorView.setOnApplyWindowInsetsListener { view, insets ->
                        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.getInsets(WindowInsets.Type.ime()).bottom)
                        insets
                    }
                    binding.root.windowInsetsController?.show(WindowInsets.Type.ime())
                } else {
                    @Suppress("DEPRECATION")
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    (fragment.inputMethodManager.value as InputMethodManager).showSoftInput(binding.searchEditText, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            else -> {
                val fragment = owner as SearchFragment
                val text = arg?.toString() ?: ""
                if (text.isNotEmpty()) {
                    fragment.binding.infoTextView.setText(R.string.setup_searching)
                    fragment.binding.progressIndicator.isIndeterminate = true
                    fragment.binding.searchProgressIndicator.isIndeterminate = true
                }
                fragment.searchedLocation = text
                fragment.searchTimer.cancel()
                fragment.searchTimer.start()
            }
        }
    }
}
