/*
 * Shows a full-height bottom sheet that serves as a menu of unit categories and closes on a swipe.
 * Each of its buttons opens a further sheet on top of it. The companion show and dismiss helpers
 * share one tag, so dismiss finds the shown instance and does nothing when it is absent. Once the
 * view exists, the sheet is pinned expanded inside a transparent, full-height container, and then
 * the button listeners are attached.
 */
package com.zalrodor.howistheweather.botsheet.units

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.wear.widget.SwipeDismissFrameLayout
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.BotsheetUnitsBinding
import com.zalrodor.howistheweather.mclass.ExtFun
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BotsheetUnits : BottomSheetDialogFragment() {

    companion object {

        private const val tag = "BotsheetUnits"

        internal fun show(fragmentManager: FragmentManager) {
            return BotsheetUnits().show(fragmentManager, tag)
        }

        /**
         * Does nothing when no fragment with this tag is found or when it is not added.
         */
        internal fun dismiss(fragmentManager: FragmentManager) {
            val botsheetFragment =
                fragmentManager.findFragmentByTag(tag) as BottomSheetDialogFragment?
            //prevent crash if botsheet is not in the fragmentManager
            if (botsheetFragment != null && botsheetFragment.isAdded) {
                botsheetFragment.dismiss()
            }
        }
    }

    private val bind by lazy { BotsheetUnitsBinding.inflate(layoutInflater) }

    /**
     * Resolved lazily from the container that wraps the binding root, so it is first read in
     * setBotsheetWindow after the view is created.
     */
    private val bsb by lazy {
        @Suppress("UNCHECKED_CAST")
        BottomSheetBehavior.from(bind.root.parent as View)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = bind.root
        // Swiping the root away calls dismiss through the callback; onDestroy detaches it.
        view.addCallback(callback)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        bind.root.removeCallback(callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBotsheetWindow()
        listeners()
    }

    private val callback = object : SwipeDismissFrameLayout.Callback() {
        override fun onDismissed(layout: SwipeDismissFrameLayout) {
            this@BotsheetUnits.dismiss()
        }

        override fun onSwipeStarted(layout: SwipeDismissFrameLayout) {}
        override fun onSwipeCanceled(layout: SwipeDismissFrameLayout) {}
    }

    private fun setBotsheetWindow() {
        // Without a context, the requireContext call below would throw, so the whole setup is
        // skipped.
        if (context != null) {
            dialog?.apply {
                bsb.apply {

                    //keep the botsheet fully expanded and fixed in place.
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                    // The expanded state, skipCollapsed and disabled dragging together keep the
                    // sheet from being pulled down to a partial height.
                    isDraggable = false
                }

                findViewById<View>(R.id.design_bottom_sheet).apply {
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

                    //set the bottom sheet background transparent.
                    setBackgroundColor(
                        ExtFun.xmlColor(
                            android.R.color.transparent,
                            requireContext()
                        )
                    )
                }
            }
        }
    }

    

    /**
     * Each button shows another sheet through that class's show helper on parentFragmentManager,
     * the manager that holds this sheet; this sheet is not dismissed, so it stays beneath.
     */
    private fun listeners() {

        bind.apply {
            tempButton.setOnClickListener {
                BotsheetUnitsTemp.show(parentFragmentManager)
            }
            rainSnowFallButton.setOnClickListener {
                BotsheetUnitsRainSnowFall.show(parentFragmentManager)
            }
            visibilityButton.setOnClickListener {
                BotsheetUnitsVisibility.show(parentFragmentManager)
            }
            windSpeedButton.setOnClickListener {
                BotsheetUnitsWindSpeed.show(parentFragmentManager)
            }
            barometerButton.setOnClickListener {
                BotsheetUnitsBarometer.show(parentFragmentManager)
            }
        }
    }

}
