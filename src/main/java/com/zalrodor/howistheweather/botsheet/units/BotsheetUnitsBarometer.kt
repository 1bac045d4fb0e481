/*
 * Lets the user pick the barometric pressure unit in a full-height, transparent bottom sheet that
 * cannot be dragged and is closed by swiping. onCreateView hands back the binding root with a
 * swipe callback that dismisses the sheet. onViewCreated then sizes the sheet, checks the stored
 * unit and only afterwards installs the change listener. checkRB both saves the chosen index
 * through GetSet and checks the matching button. Each change then asks the activity-scoped
 * MyViewModel to re-apply units.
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
import com.zalrodor.howistheweather.databinding.BotsheetUnitsBarometerBinding
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.GetSet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BotsheetUnitsBarometer : BottomSheetDialogFragment() {

    /**
     * Inflated once on first use with no parent, so onCreateView and onDestroy act on the same
     * layout.
     */
    private val bind by lazy { BotsheetUnitsBarometerBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so other screens using the same ViewModel see changeUnits.
     */
    private val vm by lazy { ViewModelProvider(requireActivity()).get(MyViewModel::class.java) }
    /**
     * Lazy because the root only gains a parent once the dialog hosts it; first read in
     * setBotsheetWindow, after onCreateView.
     */
    private val bsb by lazy { BottomSheetBehavior.from(bind.root.parent as View) }
    private val getSet by lazy { GetSet(requireContext()) }

    companion object {
        private const val tag = "BotsheetUnitsBarometer"

        /**
         * Each call builds a new instance; the fixed tag is what dismiss looks up.
         */
        internal fun show(fragmentManager: FragmentManager) {
            BotsheetUnitsBarometer().show(fragmentManager, tag)
        }

        /**
         * Does nothing when no fragment holds the tag or it is no longer added.
         */
        internal fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(tag) as BottomSheetDialogFragment?)?.let {
                if (it.isAdded) {
                    it.dismiss()
                }
            }
        }
    }

    private val callback = object : SwipeDismissFrameLayout.Callback() {
        override fun onSwipeStarted(layout: SwipeDismissFrameLayout) {
        }

        override fun onSwipeCanceled(layout: SwipeDismissFrameLayout) {
        }

        // Only this callback acts: a completed swipe closes the sheet.
        override fun onDismissed(layout: SwipeDismissFrameLayout) {
            dismiss()
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        // The root is used as a SwipeDismissFrameLayout so the swipe callback can be attached.
        return bind.root.apply { addCallback(callback) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the addCallback done in onCreateView.
        bind.root.removeCallback(callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBotsheetWindow()

        // Runs before the listener exists, so restoring the saved unit does not trigger
        // changeUnits.
        checkRB(getSet.whichBarometerUnitSelected)

        // unit indexes: 0 pa, 1 hpa, 2 mbar, 3 mmhg, 4 inhg, 5 psi
        bind.radioGroup.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.unit_barometer_pa_rb -> checkRB(0)
                R.id.unit_barometer_hpa_rb -> checkRB(1)
                R.id.unit_barometer_mbar_rb -> checkRB(2)
                R.id.unit_barometer_mmhg_rb -> checkRB(3)
                R.id.unit_barometer_inhg_rb -> checkRB(4)
                R.id.unit_barometer_psi_rb -> checkRB(5)
            }
            // Called for every checked change, including ids not matched above.
            vm.changeUnits()
        }
    }

    /**
     * Example: 3 stores 3 and checks the mmHg button; an index outside 0 to 5 is stored but checks
     * nothing.
     */
    private fun checkRB(whichBarometerUnitSelected: Int) {
        getSet.whichBarometerUnitSelected = whichBarometerUnitSelected
        bind.radioGroup.apply {
            when (whichBarometerUnitSelected) {
                0 -> check(R.id.unit_barometer_pa_rb)
                1 -> check(R.id.unit_barometer_hpa_rb)
                2 -> check(R.id.unit_barometer_mbar_rb)
                3 -> check(R.id.unit_barometer_mmhg_rb)
                4 -> check(R.id.unit_barometer_inhg_rb)
                5 -> check(R.id.unit_barometer_psi_rb)
            }
        }
    }

    private fun setBotsheetWindow() {
        // set window attributes
        context?.let {
            // With no dialog yet, none of the sheet setup happens.
            dialog?.apply {
                // Opens fully expanded with no collapsed step and no dragging, leaving swipe as
                // the way to close.
                bsb.state = BottomSheetBehavior.STATE_EXPANDED
                bsb.skipCollapsed = true
                bsb.isDraggable = false

                // The Material sheet container is stretched to full height and made transparent,
                // so only this layout shows.
                findViewById<View>(R.id.design_bottom_sheet).apply {
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    setBackgroundColor(
                        ExtFun.xmlColor(
                            android.R.color.transparent,
                            it
                        )
                    )
                }
            }
        }
    }
}
