/*
 * Shows a full-height bottom sheet where the user types a place name and picks one of the matching
 * locations. Each text change shows a busy state and restarts a one-second timer, so HERESearch
 * runs only after typing pauses. Its listener moves StatesOfSearchLocation to state 2 (results) or
 * state 1 (not found), and an observer on that state swaps the title, info text, list and progress
 * bars. A network callback keeps a flag that picks the not-found message. The text listener and
 * the callback are registered in onViewCreated and removed in onDestroyView, and a tapped result
 * is handled according to the host activity.
 */
package com.zalrodor.howistheweather.botsheet

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.activity.ActivityMain
import com.zalrodor.howistheweather.activity.ActivitySetup
import com.zalrodor.howistheweather.databinding.BotsheetSearchLocationBinding
import com.zalrodor.howistheweather.dataclass.DClsLocation
import com.zalrodor.howistheweather.here.HERESearch
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.mclass.MyFun
import com.zalrodor.howistheweather.mclass.MyText
import com.zalrodor.howistheweather.rviewadapter.RViewAdapterLocation
import com.zalrodor.howistheweather.viewmodel.MainVM
import com.zalrodor.howistheweather.viewmodel.SetupVM
import com.zalrodor.howistheweather.viewmodel.states.StatesOfSearchLocation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BotsheetSearchLocation : BottomSheetDialogFragment() {

    private val bind by lazy { BotsheetSearchLocationBinding.inflate(layoutInflater) }
    /**
     * These view models are scoped to the activity, so the view state and its flows are shared
     * with the host and outlive a single sheet instance.
     */
    private val viewStates by lazy { ViewModelProvider(requireActivity()).get(StatesOfSearchLocation::class.java) }
    private val setupVM by lazy { ViewModelProvider(requireActivity()).get(SetupVM::class.java) }
    private val mainVM by lazy { ViewModelProvider(requireActivity()).get(MainVM::class.java) }
    private val hereSearch by lazy { HERESearch(requireContext()) }
    private val getSet by lazy { GetSet(requireContext()) }
    private val connectivityManager by lazy { ContextCompat.getSystemService(requireContext(), ConnectivityManager::class.java) as ConnectivityManager }
    private val imm by lazy { ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java) as InputMethodManager }
    /**
     * The same list is reused: it is cleared and refilled before every adapter update.
     */
    private val listOfSearchedLocations by lazy { arrayListOf<DClsLocation>() }

    private val textChangeListener = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            context?.let {
                // Only non-empty text shows the waiting message and progress. Clearing the field
                // leaves them as they are until the timer finishes and resets the sheet to state
                // 0.
                if (text!!.isNotEmpty()) {
                    bind.includeBotsheetSearchLocation.searchInfoTextView.text = ExtFun.xmlString(R.string.text_please_wait, it)
                    showProgressBar()
                }
                // searchText lives in the companion object, so its value stays from one sheet
                // instance to the next until the field changes again.
                searchText = text.toString()
                // Cancelling and then starting restarts the full 1000 ms countdown. For example,
                // typing "Rom" with half-second gaps sends only "Rom", one second after the last
                // key.
                timer.cancel()
                timer.start()
            }
        }

        override fun afterTextChanged(text: Editable?) {}
    }

    /**
     * The tick interval equals the total time, so onTick does nothing and only onFinish matters.
     */
    private val timer = object : CountDownTimer(1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // The timer can finish after the sheet has detached, so a missing context skips both
            // the search and the state change.
            if (context != null) {
                when {
                    // Non-empty text runs the search again even when it equals the previous
                    // query, so the progress shown while typing is always ended by a result.
                    searchText.isNotEmpty() -> {
                        preText = searchText
                        hereSearch.run(searchText, hereSearchResultListener)
                    }
                    searchText.isEmpty() -> {
                        preText = ""
                        viewStates.showSearchInfo()
                    }
                }
            }
        }
    }

    /**
     * Maps the outcome of HERESearch to a view state. The results themselves are read later from
     * the static fields of HERESearch in updateRView.
     */
    private val hereSearchResultListener = object : HERESearch.ResultListener {
        override fun success() { viewStates.showResultRView() }
        override fun failure() { viewStates.showLocationNotFound() }
    }

    /**
     * Stays false until onCapabilitiesChanged reports a network, so a not-found result before that
     * callback shows the no-network message.
     */
    private var isNetworkConnected: Boolean = false
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            val wifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            val cellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            // Either Wi-Fi or cellular counts as connected, which matches the transports added in
            // registers.
            isNetworkConnected = (wifi || cellular)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            isNetworkConnected = false
        }
    }

    /**
     * The parent of the binding root is the dialog's sheet container. The lazy lookup resolves it
     * on first use in setBotsheetWindow, after the view is attached to the dialog.
     */
    private val bsb: BottomSheetBehavior<View> by lazy { BottomSheetBehavior.from(bind.root.parent as View) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order of these calls matters. The observer replays the current state at once, and
        // state 2 calls updateRView, which needs the adapter set by createRView.
        if (activity != null) {
            setBotsheetWindow()
            showKeyboard()
            createRView()
            registers()
            viewStateObservers()
            collects()
        }
    }

    /**
     * Undoes registers, so the text watcher and network callback do not outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unregisters()
    }

    private fun showKeyboard() {
        bind.includeBotsheetSearchLocation.apply {
            dialog?.window?.let { window ->
                editText.requestFocus()
                // On API 30 and later, the window stops fitting system windows and handles the
                // keyboard inset itself.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    window.setDecorFitsSystemWindows(false)
                    window.decorView.setOnApplyWindowInsetsListener { view, windowInsetsCompat ->
                        val keyboardPadding = windowInsetsCompat.getInsets(WindowInsets.Type.ime()).bottom
                        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, keyboardPadding)
                        windowInsetsCompat
                    }
                    root.windowInsetsController?.show(WindowInsets.Type.ime())
                } else {
                    // Older versions resize the window for the keyboard and ask the input method
                    // to show it implicitly.
                    @Suppress("DEPRECATION")
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }

    private fun viewStateObservers() {
        context?.let { con->
            bind.includeBotsheetSearchLocation.apply {
                viewStates.viewStateResult.observe(viewLifecycleOwner) {
                    when (it) {
                        // search results found
                        2 -> {
                            // The title shows the result count taken from HERESearch.itemsLength.
                            titleTextView.text = MyText.searchResultFound(HERESearch.itemsLength)
                            searchInfoTextView.text = ExtFun.xmlString(R.string.text_botsheet_search_info, con)
                            ExtFun.visibleFadeIn(locationsRView)
                            ExtFun.invisibleFadeOut(infoConstraintLayout)
                            dismissProgressBar()
                            updateRView()
                        }
                        // location not found
                        1 -> {
                            titleTextView.text = ExtFun.xmlString(R.string.text_search_location, con)
                            // The network flag decides whether a failed search is reported as no
                            // match or as no connection.
                            searchInfoTextView.text = if (isNetworkConnected) ExtFun.xmlString(R.string.text_search_location_not_found, con) else ExtFun.xmlString(R.string.text_network_not_found, con)
                            ExtFun.invisibleFadeOut(locationsRView)
                            ExtFun.visibleFadeIn(infoConstraintLayout)
                            dismissProgressBar()
                            clearRView()
                        }
                        // search info
                        0 -> {
                            titleTextView.text = ExtFun.xmlString(R.string.text_search_location, con)
                            searchInfoTextView.text = ExtFun.xmlString(R.string.text_botsheet_search_info, con)
                            ExtFun.invisibleFadeOut(locationsRView)
                            ExtFun.visibleFadeIn(infoConstraintLayout)
                            dismissProgressBar()
                            clearRView()
                        }
                    }
                    // Animates the layout changes made by whichever state branch ran.
                    MyFun.autoTransition(root)
                }
            }
        }
    }

    private fun collects() {
        lifecycleScope.launch {
            // The sheet dismisses itself only on true; false values are ignored.
            mainVM.dismissSearchLocationFlow.collect {
                if (it) dismiss()
            }
        }
    }

    private fun registers() {
        bind.includeBotsheetSearchLocation.editText.addTextChangedListener(textChangeListener)
        // The request is limited to Wi-Fi and cellular transports, so the callback fires only for
        // those networks.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build(), networkCallback
        )
    }

    private fun unregisters() {
        bind.includeBotsheetSearchLocation.editText.removeTextChangedListener(textChangeListener)
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private fun createRView() {
        bind.includeBotsheetSearchLocation.locationsRView.adapter = RViewAdapterLocation {
            // What happens on a tap depends on the host activity; any other host does nothing.
            when (activity) {
                is ActivitySetup -> {
                    // In setup, the chosen place is stored in GetSet with GPS turned off, and the
                    // enter card is revealed. The state is then reset to 0, so the next sheet
                    // opens on the info view, before this sheet closes.
                    getSet.myGpsEnabled = false
                    getSet.selectedLocationLatitude = it.latitude
                    getSet.selectedLocationLongitude = it.longitude
                    getSet.selectedLocationAddress1 = it.address1
                    getSet.selectedLocationAddress2 = it.address2
                    getSet.selectedLocationAddress3 = it.address3
                    getSet.selectedLocationAddress4 = it.address4
                    setupVM.setEnterCardViewVisible()
                    viewStates.showSearchInfo()
                    dismiss()
                }
                is ActivityMain -> {
                    // In the main activity, BotsheetSelectedLocation opens as a child of this
                    // sheet, which stays open underneath.
                    BotsheetSelectedLocation.show(childFragmentManager, it)
                }
            }
        }
    }

    private fun updateRView() {
        listOfSearchedLocations.clear()
        // The HERESearch arrays are parallel: index i in each array belongs to the same place, and
        // itemsLength bounds the loop.
        for (i in 0 until HERESearch.itemsLength) {
            val latitude = HERESearch.latitude[i]
            val longitude = HERESearch.longitude[i]
            val address1 = HERESearch.address1[i]
            val address2 = HERESearch.address2[i]
            val address3 = HERESearch.address3[i]
            val address4 = HERESearch.address4[i]
            val location = DClsLocation(latitude, longitude, address1, address2, address3, address4)
            listOfSearchedLocations.add(location)
        }
        (bind.includeBotsheetSearchLocation.locationsRView.adapter as RViewAdapterLocation?)?.updateList(listOfSearchedLocations)
    }

    /**
     * Empties the adapter so a not-found or info state shows no stale results.
     */
    private fun clearRView() {
        listOfSearchedLocations.clear()
        (bind.includeBotsheetSearchLocation.locationsRView.adapter as RViewAdapterLocation?)?.updateList(listOfSearchedLocations)
    }

    private fun showProgressBar() {
        bind.includeBotsheetSearchLocation.apply {
            // Indeterminate mode animates both bars as busy; setting it to false in
            // dismissProgressBar stops them.
            progressBarTop.isIndeterminate = true
            progressBarBottom.isIndeterminate = true
        }
    }

    private fun dismissProgressBar() {
        bind.includeBotsheetSearchLocation.apply {
            progressBarTop.isIndeterminate = false
            progressBarBottom.isIndeterminate = false
        }
    }

    private fun setBotsheetWindow() {
       context?.let { con ->
            dialog?.let { d ->
                bsb.state = BottomSheetBehavior.STATE_EXPANDED
                bsb.skipCollapsed = true
                bsb.isDraggable = false
                d.findViewById<View>(R.id.design_bottom_sheet).apply {
                    // Full height with a transparent background lets the sheet's own layout draw
                    // everything on screen.
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    setBackgroundColor(ExtFun.xmlColor(android.R.color.transparent, con))
                }
            }
            bind.apply {
                // Each of the four dismiss views closes the sheet.
                dismiss1View.setOnClickListener { dismiss() }
                dismiss2View.setOnClickListener { dismiss() }
                dismiss3View.setOnClickListener { dismiss() }
                dismiss4View.setOnClickListener { dismiss() }
            }
        }
    }

    companion object {
        /**
         * This tag is shared by show and dismiss to find the fragment.
         */
        private const val tag = "BotsheetSearchLocation"
        private var searchText: String = ""
        /**
         * Last query sent to the search; it is cleared only when the field becomes empty.
         */
        private var preText: String = ""
        internal fun show(fragmentManager: FragmentManager) {
            BotsheetSearchLocation().show(fragmentManager, tag)
        }
        /**
         * Does nothing if no fragment has the tag or if it is not currently added.
         */
        internal fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(tag) as BottomSheetDialogFragment?)?.apply {
                if (this.isAdded) {
                    this.dismiss()
                }
            }
        }
    }
}
