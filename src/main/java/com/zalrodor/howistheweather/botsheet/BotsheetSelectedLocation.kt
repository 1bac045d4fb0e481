/*
 * Shows a location picked elsewhere in a full-height bottom sheet, along with its current weather
 * and buttons to make it the active location, save it, or delete it from the saved-location store.
 * show() passes the location through a companion field before the fragment is created, so every
 * instance reads the last value passed in. onViewCreated sets up the sheet window, fills the
 * address lines, attaches listeners and the saved-list observer, and registers a network callback.
 * Each capability change reruns the weather fetch, and that callback is unregistered in
 * onDestroyView.
 */
package com.zalrodor.howistheweather.botsheet

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.database.SavedLocation
import com.zalrodor.howistheweather.database.SavedLocationViewModel
import com.zalrodor.howistheweather.databinding.BotsheetSelectedLocationBinding
import com.zalrodor.howistheweather.dataclass.DClsLocation
import com.zalrodor.howistheweather.mclass.Alert
import com.zalrodor.howistheweather.mclass.ExtFun.gone
import com.zalrodor.howistheweather.mclass.ExtFun.visible
import com.zalrodor.howistheweather.mclass.ExtFun.xmlColor
import com.zalrodor.howistheweather.mclass.ExtFun.xmlString
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.mclass.MyFun
import com.zalrodor.howistheweather.mclass.MyToast
import com.zalrodor.howistheweather.viewmodel.MainVM
import com.zalrodor.howistheweather.weatherdata.openweathermap.OWMSavedLocation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BotsheetSelectedLocation : BottomSheetDialogFragment() {

    companion object {
        /**
         * Shared by all instances. It is overwritten by each show() call, so a sheet that is still
         * open would read the newer location.
         */
        private var selectedLocation = DClsLocation(0.0, 0.0, "", "", "", "")
        /**
         * The location must be stored before the fragment is shown, because the new instance reads
         * it from the companion instead of receiving it in its arguments.
         */
        internal fun show(fragmentManager: FragmentManager, location: DClsLocation) {
            selectedLocation = location
            val b = BotsheetSelectedLocation()
            b.show(fragmentManager, tag)
        }

        internal fun dismiss(fragmentManager: FragmentManager) {
            // This finds the sheet by the same tag that show() uses. It does nothing if no sheet
            // is found or the sheet is not attached.
            val f = fragmentManager.findFragmentByTag(tag) as BottomSheetDialogFragment?
            if (f != null && f.isAdded) f.dismiss()
        }

        private const val tag = "BotsheetSelectedLocation"

        // Coordinates of the last weather request, kept across instances
        private var tempLat = 0.0
        private var tempLon = 0.0
    }

    private val bind: BotsheetSelectedLocationBinding by lazy { BotsheetSelectedLocationBinding.inflate(layoutInflater) }
    private val vm: MainVM by lazy { ViewModelProvider(requireActivity())[MainVM::class.java] }
    private val getSet: GetSet by lazy { GetSet(requireContext()) }
    private val owm by lazy { OWMSavedLocation(requireContext()) }
    /**
     * Stays false until the network callback reports cellular or Wi-Fi, so the select button
     * refuses to act until then.
     */
    private var isNetworkConnected = false
    private val connectivityManager: ConnectivityManager by lazy {
        (ContextCompat.getSystemService(
            requireContext(),
            ConnectivityManager::class.java
        ) as ConnectivityManager)
    }
    /**
     * ConnectivityManager does not deliver these callbacks on the main thread, so view work is
     * moved to the Main dispatcher.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            val cellularNet = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            val wifiNet = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            isNetworkConnected = cellularNet || wifiNet
            // Every capability change calls getWeatherData again. Repeat calls for the same
            // coordinates only redraw the held data and send no new request.
            lifecycleScope.launch(Dispatchers.Main) { getWeatherData() }
        }

        // Only the flag is cleared here. Weather already shown stays on screen.
        override fun onLost(network: Network) {
            super.onLost(network)
            isNetworkConnected = false
        }
    }
    private val savedLocationVM: SavedLocationViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(SavedLocationViewModel::class.java)
    }
    private var selectedSavedLocation: SavedLocation? = null
    /**
     * The parent of the inflated root is the sheet container supplied by the dialog. It is
     * resolved lazily, so it can only be read after the view is attached, as happens in
     * setBotsheetWindow.
     */
    private val bsb by lazy { BottomSheetBehavior.from(bind.root.parent as View) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup runs only while the fragment has an activity. The network callback registered
        // here is paired with unregisters() in onDestroyView.
        activity?.let {
            setBotsheetWindow()
            firstRun()
            listeners()
            observers()
            registers()
            vm.isSubsEnabled.observe(it) { }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisters()
    }

    /**
     * If address1 is "A", address2 is "B" and address3 and address4 are blank, the first line is
     * "A" and the second is "B". If address3 is "C", the first line becomes "A, B" and the second
     * becomes "C".
     */
    private fun firstRun() {
        with(bind.includeBotsheetSelectedLocation) {
            address1TextView.text =
                if (selectedLocation.address3.isNotBlank()) "${selectedLocation.address1}, ${selectedLocation.address2}"
                else selectedLocation.address1
            address2TextView.text =
                if (selectedLocation.address4.isNotBlank()) "${selectedLocation.address3}, ${selectedLocation.address4}"
                else if (selectedLocation.address3.isNotBlank()) selectedLocation.address3
                else if (selectedLocation.address2.isNotBlank()) selectedLocation.address2
                else ""
        }
    }

    private fun listeners() {
        context?.let { ctx ->
            with(bind.includeBotsheetSelectedLocation) {
                openWeatherMapLogoCardView.setOnClickListener {
                    Alert.openWebsite(ctx, R.string.url_open_weather_map.xmlString(ctx))
                }
                selectButton.setOnClickListener {
                    // With no reported network, the location is not stored and only a toast is
                    // shown.
                    if (isNetworkConnected) {
                        // Turning off the GPS flag and storing the coordinates and four address
                        // parts makes this location the active one before the weather providers
                        // run for it.
                        getSet.myGpsEnabled = false
                        getSet.selectedLocationLatitude = selectedLocation.latitude
                        getSet.selectedLocationLongitude = selectedLocation.longitude
                        getSet.selectedLocationAddress1 = selectedLocation.address1
                        getSet.selectedLocationAddress2 = selectedLocation.address2
                        getSet.selectedLocationAddress3 = selectedLocation.address3
                        getSet.selectedLocationAddress4 = selectedLocation.address4
                        vm.runWeatherProvidersForAll()
                        dismiss()
                        vm.dismissSearchLocation()
                    } else MyToast.long(ctx, R.string.text_network_not_found)
                }
                // This stores a copy of all six fields of the selected location and then closes
                // both this sheet and the search.
                saveButton.setOnClickListener {
                    savedLocationVM.add(
                        SavedLocation(
                            0,
                            selectedLocation.latitude,
                            selectedLocation.longitude,
                            selectedLocation.address1,
                            selectedLocation.address2,
                            selectedLocation.address3,
                            selectedLocation.address4
                        )
                    )
                    dismiss()
                    vm.dismissSearchLocation()
                }
                deleteButton.setOnClickListener {
                    // Does nothing unless the observer has matched the selected location to a
                    // saved entry.
                    selectedSavedLocation?.let {
                        savedLocationVM.delete(it)
                        dismiss()
                        vm.dismissSearchLocation()
                    }
                }
            }
        }
    }

    // Shows the delete button if the selected location is already saved, otherwise the save button
    private fun observers() {
        savedLocationVM.readListOfAll.observe(this) {
            // The first saved entry equal to the selected location ends the loop with the delete
            // button shown. Any non-matching entry before it shows the save button. An empty list
            // runs no iteration, so both buttons keep their current visibility.
            for ((savedLocationIndex, l) in it.withIndex()) {
                // Equality comes from comparing a rebuilt location with the same six fields, so
                // coordinates and all four address parts must match exactly.
                if (DClsLocation(l.latitude, l.longitude, l.address1, l.address2, l.address3, l.address4) != selectedLocation) {
                    bind.includeBotsheetSelectedLocation.saveButton.visible()
                    bind.includeBotsheetSelectedLocation.deleteButton.gone()
                } else {
                    bind.includeBotsheetSelectedLocation.saveButton.gone()
                    bind.includeBotsheetSelectedLocation.deleteButton.visible()
                    selectedSavedLocation = it[savedLocationIndex]
                    break
                }
            }
        }
    }

    private fun registers() {
        // Requesting both transports limits callbacks to networks that carry cellular or Wi-Fi.
        val builder = NetworkRequest.Builder()
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        connectivityManager.registerNetworkCallback(builder.build(), networkCallback)
    }

    private fun unregisters() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private fun getWeatherData() {
        // A new request is sent when either coordinate differs from the last request. Otherwise
        // the data already held in OWMSavedLocation is shown. For example, starting from 0.0/0.0,
        // opening (41.0, 29.0) sends a request, and reopening the same place does not.
        if (tempLat != selectedLocation.latitude || tempLon != selectedLocation.longitude) {
            tempLat = selectedLocation.latitude
            tempLon = selectedLocation.longitude
            owm.request(selectedLocation.latitude, selectedLocation.longitude, object : OWMSavedLocation.ResultListener{
                override fun success() { updateWeatherInfo() }
                override fun failure() {
                    // NaN never equals any number, so the next call to getWeatherData always sends
                    // a new request instead of treating the failed coordinates as already loaded.
                    tempLat = Double.NaN
                    tempLon = Double.NaN
                    // Stopping the indeterminate spinners marks the end of loading even though no
                    // data arrived.
                    bind.includeBotsheetSelectedLocation.progressBar1.isIndeterminate = false
                    bind.includeBotsheetSelectedLocation.progressBar2.isIndeterminate = false
                }
            })
        } else updateWeatherInfo()
    }

    /**
     * Reads the shared fields held on OWMSavedLocation, so it shows whatever the last successful
     * request stored for those coordinates.
     */
    private fun updateWeatherInfo() {
        with(bind.includeBotsheetSelectedLocation) {
            progressBar1.isIndeterminate = false
            progressBar2.isIndeterminate = false
            weatherIconImageView.setImageResource(OWMSavedLocation.dataWeatherIcon)
            tempTextView.text = OWMSavedLocation.dataTemp
            highTempTextView.text = OWMSavedLocation.dataHighTemp
            lowTempTextView.text = OWMSavedLocation.dataLowTemp
            feelsLikeTimeTextView.text = OWMSavedLocation.dataFeelsLikeTime
            summaryTextView.text = OWMSavedLocation.dataSummary
            // Animates the change of layout caused by the new values.
            MyFun.autoTransition(root)
        }
    }

    private fun setBotsheetWindow() {
        context?.let { ctx ->
            dialog?.let {
                // The sheet opens fully expanded, skips the collapsed state and cannot be dragged,
                // so the dismiss views and buttons are the only ways to close it from inside.
                bsb.state = BottomSheetBehavior.STATE_EXPANDED
                bsb.skipCollapsed = true
                bsb.isDraggable = false
                val sheet = it.findViewById<View>(R.id.design_bottom_sheet)
                // Forcing the dialog's sheet container to match the parent height and have a
                // transparent background lets the layout's own views fill the whole screen.
                sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                sheet.setBackgroundColor(android.R.color.transparent.xmlColor(ctx))
            }
            // The four dismiss views close the sheet without touching the stored location or the
            // saved list.
            bind.dismiss1View.setOnClickListener { dismiss() }
            bind.dismiss2View.setOnClickListener { dismiss() }
            bind.dismiss3View.setOnClickListener { dismiss() }
            bind.dismiss4View.setOnClickListener { dismiss() }
        }
    }
}
