/*
 * Shows location search results in a bottom sheet on a Wear device and passes the location the
 * user picks to the activity-scoped view model. The companion opens and closes the sheet through
 * one fixed fragment tag. When the view is created, the sheet is expanded to full height, the list
 * is wired for taps and rotary scrolling, and collection of search results starts. Each emission
 * from the view model's flow rebuilds the list. The swipe-dismiss root closes the sheet through a
 * callback that is added in onCreateView and removed in onDestroy.
 */
package com.zalrodor.howistheweather.botsheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.InputDevice
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.core.view.ViewConfigurationCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.wear.widget.SwipeDismissFrameLayout
import androidx.wear.widget.WearableRecyclerView
import com.zalrodor.howistheweather.MyViewModel
import com.zalrodor.howistheweather.databinding.BotsheetRviewBinding
import com.zalrodor.howistheweather.dataclass.DClsLocation
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.recyclerview.RViewAdapterSearchResults
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BotsheetSearchResults : BottomSheetDialogFragment() {

    companion object{
        private const val tag = "BotsheetSearchResults"

        internal fun show(fragmentManager: FragmentManager){
            val etsrs = BotsheetSearchResults()
            etsrs.show(fragmentManager, tag)
        }

        internal fun dismiss(fragmentManager: FragmentManager){
            // A missing fragment yields null, and the nullable cast keeps it null, so this does
            // nothing when no sheet with the tag exists or it is no longer added.
            val df: BottomSheetDialogFragment? = fragmentManager.findFragmentByTag(tag) as BottomSheetDialogFragment?
            if (df != null && df.isAdded){
                df.dismiss()
            }
        }
    }

    private val bind by lazy { BotsheetRviewBinding.inflate(layoutInflater) }

    /**
     * The view model is scoped to the activity, so it is the same instance other fragments of that
     * activity get.
     */
    private val vm: MyViewModel by lazy { ViewModelProvider(requireActivity()).get(MyViewModel::class.java) }

    /**
     * This is resolved lazily from the root's parent, so it must not be read before the root is
     * placed in the dialog's sheet container.
     */
    private val bsb by lazy { BottomSheetBehavior.from(bind.root.parent as View) }

    /**
     * The same list is reused, and each search emission clears it before refilling it.
     */
    private val listOfLocations : ArrayList<DClsLocation> by lazy { ArrayList() }

    private val callback = object : SwipeDismissFrameLayout.Callback(){
        override fun onSwipeStarted(layout: SwipeDismissFrameLayout) {
        }

        override fun onSwipeCanceled(layout: SwipeDismissFrameLayout) {
        }

        // Completing the swipe gesture closes the whole dialog fragment.
        override fun onDismissed(layout: SwipeDismissFrameLayout) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        bind.root.addCallback(callback)
        return bind.root
    }

    override fun onDestroy() {
        super.onDestroy()
        bind.root.removeCallback(callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBotsheetWindow()
        setRView()
        collects()
    }

    @SuppressLint("RestrictedApi")
    private fun setRView() : WearableRecyclerView{
        val rv : WearableRecyclerView = bind.recyclerView
        // The setup runs only when the view has a context, which is also needed for the scroll
        // factor.
        rv.context?.let { ctx ->
            rv.requestFocus()
            rv.setEdgeItemsCenteringEnabled(true)
            rv.layoutManager = LinearLayoutManager(activity)
            // Tapping an item sends its location straight to the shared view model.
            rv.adapter = RViewAdapterSearchResults { selectedLocation ->
                vm.sendSelectedLocation(selectedLocation)
            }
            // Scrolls the list with the rotary input
            rv.setOnGenericMotionListener { _, event ->
                val eventAction = event.action
                val isMotionEvent = eventAction == MotionEvent.ACTION_SCROLL
                val isFromSource = event.isFromSource(InputDevice.SOURCE_ROTARY_ENCODER)

                if (isMotionEvent && isFromSource) {
                    val verticalScrollFactor = ViewConfigurationCompat.getScaledVerticalScrollFactor(
                        ViewConfiguration.get(rv.context), ctx)

                    // The sign is inverted and the value divided by 4, so with an axis value of
                    // 1.0 and a factor of 64 the list scrolls up by 16 pixels.
                    val delta = (-event.getAxisValue(MotionEvent.AXIS_SCROLL)
                            * verticalScrollFactor
                            / 4.0f)
                    rv.smoothScrollBy(0, delta.toInt())
                }
                // Returning false leaves the event unconsumed, so other handling still receives
                // it.
                false
            }
        }
        return rv
    }

    private fun collects(){
        // Collection is tied to the fragment's lifecycleScope and stops when that scope is
        // cancelled.
        lifecycleScope.launch {
            vm.sendSearchResultsFlow.collect{ searchResults ->
                listOfLocations.clear()
                // The entry at index 0 is added before the loop runs.
                listOfLocations.add(DClsLocation(searchResults.latitude[0],
                    searchResults.longitude[0],
                    searchResults.address1[0],
                    searchResults.address2[0],
                    searchResults.address3[0],
                    searchResults.address4[0]))
                // Each index reads the same position from the parallel latitude, longitude and
                // address arrays, bounded by itemsLength.
                for (i in 0 until searchResults.itemsLength){
                    listOfLocations.add(DClsLocation(searchResults.latitude[i],
                        searchResults.longitude[i],
                        searchResults.address1[i],
                        searchResults.address2[i],
                        searchResults.address3[i],
                        searchResults.address4[i]))
                }
                // If no adapter is set yet, the rebuilt list is not pushed to the view.
                bind.recyclerView.adapter?.let { adapter ->
                    (adapter as RViewAdapterSearchResults).updateList(listOfLocations)
                }
            }
        }
    }

    private fun setBotsheetWindow() {
        context?.let { ctx ->
            dialog?.let { dlg ->
                bsb.state = BottomSheetBehavior.STATE_EXPANDED
                // The sheet stays expanded with no collapsed step, and it cannot be dragged.
                bsb.skipCollapsed = true
                bsb.isDraggable = false
                val bottomSheet = dlg.findViewById<View>(com.zalrodor.howistheweather.R.id.design_bottom_sheet)
                // The sheet fills the dialog's height and has a transparent background.
                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.setBackgroundColor(ExtFun.xmlColor(android.R.color.transparent, ctx))
            }
        }
    }
}
