/*
 * Holds a setup screen made of a map, a view model and five lazily created dialogs. When the view
 * is created, it marks setup as not completed, unchecks the consent box, starts loading the app
 * config and centres the map on fixed coordinates. It then shows the consent and location dialogs,
 * but only while a context and an activity are both attached. showStatus stores a code and a
 * resolved message in the shared Error object before opening the status dialog. The view model's
 * scope is cancelled in onDestroy.
 */
package com.zalrodor.howistheweather.fragment

import analytics.AppConfig
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.zalrodor.howistheweather.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import databinding.FrgSetupBinding
import dialog.BaseDialog
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.widget.style17.WidgetUpdateCallback
import status.Error
import viewmodel.SetupViewModel

class FrgSetup : Fragment() {

    val binding by lazy { FrgSetupBinding.inflate(layoutInflater) }
    val mapFragment by lazy {
        childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
    }
    val viewModel by lazy { SetupViewModel(requireActivity().application) }
    val settings: WidgetUpdateCallback by lazy { WidgetUpdateCallback(requireContext()) }

    val statusDialog by lazy { BaseDialog() }
    val consentDialog by lazy { BaseDialog() }
    val locationDialog by lazy { BaseDialog() }
    val languageDialog by lazy { BaseDialog() }
    val themeDialog by lazy { BaseDialog() }

    /**
     * Calls action with the context as receiver and the activity as argument, and only when both
     * are non-null; when the fragment is detached, it does nothing.
     */
    fun withContextAndActivity(action: Context.(FragmentActivity) -> Unit) {
        context?.let { ctx -> activity?.let { act -> ctx.action(act) } }
    }

    /**
     * getMapAsync hands over the map in a callback, so the camera moves only once the map is
     * ready; an IllegalArgumentException raised by the call is caught and ignored.
     */
    fun showMap(latitude: Double, longitude: Double) {
        try {
            mapFragment.getMapAsync {
                it.moveCamera(CameraUpdateFactory.newLatLng(LatLng(latitude, longitude)))
            }
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * The dialog's class name is used as its fragment tag, and an IllegalStateException from show
     * is caught and ignored.
     */
    fun showDialog(dialog: BaseDialog) {
        try {
            dialog.show(childFragmentManager, dialog.javaClass.name)
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * message is a string resource ID that is resolved here; Error.code and Error.message are
     * written before the dialog is shown, and nothing happens while detached.
     */
    fun showStatus(code: Int, message: Int) {
        val context = context
        if (context != null && activity != null) {
            val string = context.resources.getString(message)
            val showErrorMessage = { showDialog(statusDialog) }
            Error.code = code
            Error.message = string
            showErrorMessage()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The first access inflates binding, so every later access returns this same root view.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppConfig.logScreen("FrgSetup")
        val latitude = 37.4221
        val longitude = -122.0841

        // Each view creation resets the setup flag and the consent box, so setup always starts
        // again as not completed.
        settings.setSetupCompleted(false)
        binding.lblConsent.isChecked = false

        with(viewModel) {
            // loadAppConfig runs in a coroutine that nobody waits for, so the map and dialogs
            // below are shown before it finishes.
            viewModelScope.launch {
                loadAppConfig(false)
            }
        }


        showMap(latitude, longitude)

        withContextAndActivity { showDialog(consentDialog) }
        withContextAndActivity { showDialog(locationDialog) }
        withContextAndActivity { }

    }

    override fun onDestroy() {
        // Cancelling the scope stops any loadAppConfig call still running when the fragment is
        // destroyed.
        viewModel.viewModelScope.cancel()
        super.onDestroy()
    }

}
