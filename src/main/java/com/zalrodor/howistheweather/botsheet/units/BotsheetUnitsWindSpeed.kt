/*
 * Shows a bottom sheet where the user picks the wind speed unit from three radio buttons. The
 * companion's show and dismiss find the sheet by one fixed tag. On view creation the sheet is
 * forced fully expanded at full height, and the stored choice from GetSet is checked. After that,
 * each new pick is saved through checkRB and reported to the activity-scoped view model through
 * changeUnits.
 */
package com.zalrodor.howistheweather.botsheet.units

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.wear.widget.SwipeDismissFrameLayout
import com.zalrodor.howistheweather.MyViewModel
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.BotsheetUnitsWindSpeedBinding
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.GetSet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BotsheetUnitsWindSpeed : BottomSheetDialogFragment() {

    companion object {
        private const val tag = "BotsheetUnitsWindSpeed"
        internal fun show(fragmentManager: FragmentManager) {
            BotsheetUnitsWindSpeed().show(fragmentManager, tag)
        }

        internal fun dismiss(fragmentManager: FragmentManager) {
            // If no sheet is registered under the tag, or it is no longer added, nothing is
            // dismissed.
            val f = fragmentManager.findFragmentByTag(tag) as BottomSheetDialogFragment?
            if (f != null && f.isAdded) f.dismiss()
        }
    }

    private val bind by lazy { BotsheetUnitsWindSpeedBinding.inflate(layoutInflater) }
    private val vm by lazy { ViewModelProvider(requireActivity()).get(MyViewModel::class.java) }
    /**
     * The root's parent is the dialog's sheet container, so this must be read only once the view
     * is attached, which is why it is first used from onViewCreated.
     */
    private val bsb by lazy { BottomSheetBehavior.from(bind.root.parent as View) }
    private val getSet by lazy { GetSet(requireContext()) }
    /**
     * Swiping the root layout away closes the sheet; a swipe that starts or is cancelled does
     * nothing.
     */
    private val callback = object : SwipeDismissFrameLayout.Callback() {
        override fun onDismissed(layout: SwipeDismissFrameLayout) {
            dismiss()
        }

        override fun onSwipeCanceled(layout: SwipeDismissFrameLayout) {
        }

        override fun onSwipeStarted(layout: SwipeDismissFrameLayout) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind.root.addCallback(callback)
        return bind.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback that onCreateView added to the same lazily built binding root.
        bind.root.removeCallback(callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setBotsheetWindow()

        // Restores the saved unit before the listener is attached, so this initial check does not
        // call changeUnits.
        checkRB(getSet.whichWindSpeedUnitSelected)

        bind.radioGroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.unit_windspeed_ms_rb  -> checkRB(0)
                R.id.unit_windspeed_kmh_rb -> checkRB(1)
                R.id.unit_windspeed_mph_rb -> checkRB(2)
            }
            vm.changeUnits()
        }

    }

    /**
     * Stores the index, then checks the matching button: 0 is m/s, 1 is km/h, 2 is mph. Any other
     * index is stored but checks nothing.
     */
    private fun checkRB(whichWindSpeedUnitSelected: Int) {
        getSet.whichWindSpeedUnitSelected = whichWindSpeedUnitSelected
        when (whichWindSpeedUnitSelected) {
            0 -> bind.radioGroup.check(R.id.unit_windspeed_ms_rb)
            1 -> bind.radioGroup.check(R.id.unit_windspeed_kmh_rb)
            2 -> bind.radioGroup.check(R.id.unit_windspeed_mph_rb)
        }
    }

    private fun setBotsheetWindow() {
        // If there is no context or no dialog, the sheet keeps its default behaviour.
        context?.let { ctx ->
            dialog?.apply {
                bsb.state = BottomSheetBehavior.STATE_EXPANDED
                bsb.skipCollapsed = true
                // Sheet dragging is off, so a swipe closes the sheet only through the root
                // layout's callback.
                bsb.isDraggable = false
                val bsp = this.findViewById<View>(R.id.design_bottom_sheet)
                val layoutParams = bsp.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bsp.setBackgroundColor(ExtFun.xmlColor(android.R.color.transparent, ctx))
            }
        }
    }
}
