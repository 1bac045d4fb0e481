/*
 * Same pattern as the barometer sheet, for the rain and snowfall unit (cm, mm, in). The sheet is
 * expanded, full height, transparent and swiped away instead of dragged. The stored index is
 * restored before the listener is set, so opening the sheet changes nothing. After that, each user
 * choice is saved through GetSet and followed by MyViewModel.changeUnits.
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
import com.zalrodor.howistheweather.databinding.BotsheetUnitsRainSnowFallBinding
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.GetSet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BotsheetUnitsRainSnowFall : BottomSheetDialogFragment() {

    /**
     * Single lazily inflated binding shared by onCreateView, onDestroy and checkRB.
     */
    private val bind by lazy { BotsheetUnitsRainSnowFallBinding.inflate(layoutInflater) }
    private val vm by lazy { ViewModelProvider(requireActivity()).get(MyViewModel::class.java) }
    /**
     * Resolved only after the dialog has parented the root; a read before then would have no
     * parent to cast.
     */
    private val bsb by lazy { BottomSheetBehavior.from(bind.root.parent as View) }
    private val getSet by lazy { GetSet(requireContext()) }

    companion object {
        private const val tag = "BotsheetUnitsRainSnowFall"

        internal fun show(fragmentManager: FragmentManager) {
            // Shown under a fixed tag so the companion dismiss can find it later.
            BotsheetUnitsRainSnowFall().show(fragmentManager, tag)
        }

        /**
         * Safe to call when the sheet is absent or already removed; it simply does nothing.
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

        // A finished swipe on the root layout dismisses this dialog.
        override fun onDismissed(layout: SwipeDismissFrameLayout) {
            dismiss()
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        // Registers the swipe callback on the layout the fragment returns.
        return bind.root.apply { addCallback(callback) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addCallback in onCreateView.
        bind.root.removeCallback(callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBotsheetWindow()

        // Sets the saved selection before the listener below exists, so vm.changeUnits is not
        // called on open.
        checkRB(getSet.whichRainSnowFallUnitSelected)

        // unit indexes: 0 cm, 1 mm, 2 in
        bind.radioGroup.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.unit_rainsnowfall_cm_rb -> checkRB(0)
                R.id.unit_rainsnowfall_mm_rb -> checkRB(1)
                R.id.unit_rainsnowfall_in_rb -> checkRB(2)
            }
            // Runs after any checked change, even for an id not listed above.
            vm.changeUnits()
        }
    }

    /**
     * Example: 2 saves 2 and checks the inch button; values other than 0, 1 or 2 are saved with no
     * button checked.
     */
    private fun checkRB(whichRainSnowFallUnitSelected: Int) {
        getSet.whichRainSnowFallUnitSelected = whichRainSnowFallUnitSelected
        bind.radioGroup.apply {
            when (whichRainSnowFallUnitSelected) {
                0 -> check(R.id.unit_rainsnowfall_cm_rb)
                1 -> check(R.id.unit_rainsnowfall_mm_rb)
                2 -> check(R.id.unit_rainsnowfall_in_rb)
            }
        }
    }

    private fun setBotsheetWindow() {
        // set window attributes
        context?.let {
            dialog?.apply {
                // Fixes the sheet in the expanded state with collapse and dragging disabled.
                bsb.state = BottomSheetBehavior.STATE_EXPANDED
                bsb.skipCollapsed = true
                bsb.isDraggable = false

                // Fills the parent height and clears the container background so the sheet covers
                // the screen.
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
