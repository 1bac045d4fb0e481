/*
 * Shows the lunar phase list in a full-height bottom sheet on a Wear screen. The sheet closes
 * either through the tag-based companion dismiss or by a swipe on the root
 * SwipeDismissFrameLayout. onCreateView registers the swipe callback, then onViewCreated expands
 * the sheet container and fills a WearableRecyclerView from three parallel lists in
 * ViewData.Pages.LunarPhase. The callback is removed again in onDestroy.
 */
package com.zalrodor.howistheweather.botsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.wear.widget.SwipeDismissFrameLayout
import androidx.wear.widget.WearableRecyclerView
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.BotsheetRviewBinding
import com.zalrodor.howistheweather.dataclass.DClsLunarPhase
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.recyclerview.RViewAdapterLunarPhase
import com.zalrodor.howistheweather.weatherdata.ViewData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BotsheetLunarPhase : BottomSheetDialogFragment() {

    private val bind by lazy { BotsheetRviewBinding.inflate(layoutInflater) }
    /**
     * Resolved from the root's parent, so it must not be read before the root sits inside the
     * sheet container; with no parent the cast to View throws.
     */
    private val bsb by lazy { BottomSheetBehavior.from(bind.root.parent as View) }
    private val listOfLunarPhase by lazy { ArrayList<DClsLunarPhase>() }

    companion object {
        private const val tag = "BotsheetLunarPhase"

        internal fun show(fragmentManager: FragmentManager) =
            BotsheetLunarPhase().show(fragmentManager, tag)

        /**
         * Shares the fixed tag with show and does nothing when no fragment carries that tag or it
         * is not added.
         */
        internal fun dismiss(fragmentManager: FragmentManager) {
            val toDismiss =
                fragmentManager.findFragmentByTag(tag) as BottomSheetDialogFragment?
            if (toDismiss?.isAdded == true) toDismiss.dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bind.root.also {
            it.addCallback(callback)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bind.root.removeCallback(callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setBotsheetWindow()
        setRView()

    }

    private fun setRView(): WearableRecyclerView = bind.recyclerView.apply {

        // With no activity, the recycler gets no layout manager or adapter and no rows are loaded.
        activity?.let { mActivity ->

            setEdgeItemsCenteringEnabled(true)

            layoutManager = LinearLayoutManager(mActivity)

            adapter = RViewAdapterLunarPhase(mActivity)

            updateRView()

        }

    }

    private fun updateRView() {

        // Cleared first so a repeated call replaces rows instead of appending them.
        listOfLunarPhase.clear()

        with(ViewData.Pages.LunarPhase) {

            // Row i reads index i from each list, so the URL and description lists need at least
            // as many entries as dateLongList; with three dates, indexes 0, 1 and 2 are read from
            // all three.
            for (i in 0 until dateLongList.size) {

                DClsLunarPhase(lunarPhaseUrlList[i], dateLongList[i], lunarPhaseDescList[i]).also { listOfLunarPhase.add(it) }

            }

            (bind.recyclerView.adapter as RViewAdapterLunarPhase?)?.updateList(listOfLunarPhase)

        }

    }

    private fun setBotsheetWindow() {

        val context = context ?: return
        val dialog = dialog ?: return

        // Opened fully, with no collapsed step and no drag, so dragging cannot move or hide the
        // sheet and the swipe callback ends it instead.
        bsb.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isDraggable = false
        }

        (dialog.findViewById<View>(R.id.design_bottom_sheet) as View).apply {
            // The sheet container is stretched to full height and made transparent, so only the
            // bound layout's own background shows.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            setBackgroundColor(ExtFun.xmlColor(android.R.color.transparent, context))
        }

    }

    private val callback = object : SwipeDismissFrameLayout.Callback() {
        override fun onSwipeStarted(layout: SwipeDismissFrameLayout) {}
        override fun onSwipeCanceled(layout: SwipeDismissFrameLayout) {}
        // Only a completed swipe acts; it dismisses the sheet, while started or canceled swipes
        // are ignored.
        override fun onDismissed(layout: SwipeDismissFrameLayout) { dismiss() }
    }

}
