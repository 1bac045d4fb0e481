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
import com.google.android.gms.maps.SupportMapFragment
import com.zalrodor.howistheweather.R

/**
 * Actions of the place search sheet that need the context, the activity and the dialog; the kind
 * picks the action. Kind 6 prepares the sheet: a vertical result list and the keyboard on the
 * search field. Kind 7 takes a new search text: a non-empty text shows the waiting state, and the
 * one-second search timer starts over, so a search runs only after a second without typing. Kind 8
 * shows the place just picked in the selected-place sheet: its map moves there and gets the radar.
 */
class DialogAction(private val arg: Any?, private val kind: Int, private val owner: Any?) :
    (Context, AppCompatActivity, Dialog) -> Unit {

    override fun invoke(context: Context, activity: AppCompatActivity, dialog: Dialog) {
        when (kind) {
            8 -> {
                val sheet = arg as LocationSheetFragment
                (sheet.childFragmentManager.findFragmentById(R.id.map_container) as SupportMapFragment?)?.getMapAsync(MapCameraCallback(sheet, 2))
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
