/*
 * Shows the daily forecast held in ViewData.Pages.Daily as a full-height, swipe-dismissable bottom
 * sheet. Tapping a row opens BotsheetDetails for that day's position. The binding's root is a
 * SwipeDismissFrameLayout whose swipe callback closes the dialog. Once the view exists, the sheet
 * is forced open and stretched, then the list is rebuilt. The companion shows and dismisses the
 * single sheet by its fixed fragment tag.
 */
package com.zalrodor.howistheweather.botsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.wear.widget.SwipeDismissFrameLayout
import androidx.wear.widget.WearableRecyclerView

import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.BotsheetRviewBinding
import com.zalrodor.howistheweather.dataclass.DClsDaily
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.recyclerview.RViewAdapterDaily
import com.zalrodor.howistheweather.weatherdata.ViewData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BotsheetDaily : BottomSheetDialogFragment() {

    /**
     * Lazy, so onCreateView, onDestroy and the setup methods all work on the same inflated
     * binding.
     */
    private val bind by lazy { BotsheetRviewBinding.inflate(layoutInflater) }
    /**
     * The cast assumes bind.root already sits inside a parent View (the sheet container) on first
     * access; otherwise it throws.
     */
    private val bsb: BottomSheetBehavior<View> by lazy {
        BottomSheetBehavior.from(bind.root.parent as View)
    }
    /**
     * Cleared and refilled on each update rather than reallocated.
     */
    private val listOfDaily: ArrayList<DClsDaily> by lazy { ArrayList() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return bind.root.apply { this.addCallback(callback) }
    }

    /**
     * Finishing a swipe closes the dialog; starting or cancelling one does nothing.
     */
    private val callback = object : SwipeDismissFrameLayout.Callback() {
        override fun onDismissed(layout: SwipeDismissFrameLayout) {
            dismiss()
        }

        override fun onSwipeStarted(layout: SwipeDismissFrameLayout) {
        }

        override fun onSwipeCanceled(layout: SwipeDismissFrameLayout) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removes the listener registered in onCreateView.
        bind.root.apply { this.removeCallback(callback) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window is configured before the list is populated.
        setBotsheetWindow()
        setRView()
    }

    private fun setRView(): WearableRecyclerView {
        bind.recyclerView.let { rv ->
            rv.setEdgeItemsCenteringEnabled(true)
            rv.layoutManager = LinearLayoutManager(activity)
            // The tapped row's position is handed to the details sheet on the parent fragment
            // manager, so it opens alongside this sheet.
            rv.adapter = RViewAdapterDaily(
                action = { pos ->
                    BotsheetDetails.showDaily(parentFragmentManager, pos)
                }
            )
            updateRView()
            return rv
        }
    }

    private fun updateRView() {
        listOfDaily.apply {
            this.clear()

            ViewData.Pages.Daily.apply {
                // Rows follow highTempList's size; every other list is indexed with the same i and
                // must be at least that long, or an IndexOutOfBoundsException follows. Example: 5
                // high temps give 5 rows.
                for (i in this.highTempList.indices) {
                    DClsDaily(
                        this.weatherIconList[i], this.summaryList[i], this.highTempList[i],
                        this.lowTemp2List[i], this.weekdayLongList[i]
                    ).also { listOfDaily.add(it) }
                }
            }

            (bind.recyclerView.adapter as RViewAdapterDaily?)?.updateList(this)
        }
    }

    private fun setBotsheetWindow() {
        context?.let { context ->
            dialog?.let { dialog ->

                bsb.apply {
                    this.state = BottomSheetBehavior.STATE_EXPANDED
                    this.skipCollapsed = true
                    this.isDraggable = false
                }

                (dialog.findViewById<View?>(R.id.design_bottom_sheet) as View)
                    .apply {
                        this.layoutParams.apply {
                            this.height = WindowManager.LayoutParams.MATCH_PARENT
                        }
                        this.setBackgroundColor(
                            ExtFun.xmlColor(android.R.color.transparent, context)
                        )
                    }
            }
        }
    }

    companion object {
        internal fun show(fragmentManager: FragmentManager) {
            // Each call adds another instance under the same tag.
            BotsheetDaily().show(fragmentManager, tag)
        }

        internal fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(tag) as BottomSheetDialogFragment?).let { fragment ->
                fragment?.let {
                    if (it.isAdded) {
                        it.dismiss()
                    }
                }
            }
        }

        private const val tag = "BotsheetDaily"
    }
}
