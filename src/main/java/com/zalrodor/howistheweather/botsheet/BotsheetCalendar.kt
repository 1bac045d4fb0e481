/*
 * Shows the calendar data held in ViewData.Pages.Calendar as a full-height, swipe-dismissable
 * bottom sheet. The binding's root is a SwipeDismissFrameLayout whose swipe callback closes the
 * dialog. Once the view exists, the sheet is forced open and stretched, then the list is filled.
 * The companion shows and dismisses the single sheet by its fixed fragment tag.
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
import com.zalrodor.howistheweather.dataclass.DClsCalendar
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.recyclerview.RViewAdapterCalendar
import com.zalrodor.howistheweather.weatherdata.ViewData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BotsheetCalendar : BottomSheetDialogFragment() {

    /**
     * Lazy, so onCreateView, onDestroy and the setup methods all work on the same inflated
     * binding.
     */
    private val bind by lazy { BotsheetRviewBinding.inflate(layoutInflater) }
    /**
     * The cast assumes bind.root already has a parent View (the sheet container) on first access;
     * otherwise it throws.
     */
    private val bsb: BottomSheetBehavior<View> by lazy {
        BottomSheetBehavior.from(bind.root.parent as View)
    }
    /**
     * Reused across refreshes: updateRView clears it before refilling, so rows never accumulate.
     */
    private val listOfCalendar: ArrayList<DClsCalendar> by lazy { ArrayList() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return bind.root.apply { this.addCallback(callback) }
    }

    /**
     * A completed swipe dismisses the whole dialog; start and cancel need no action.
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

        // Detaches the listener added in onCreateView so the root no longer calls back into this
        // fragment.
        bind.root.apply { this.removeCallback(callback) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window is set up first, then the list is filled.
        setBotsheetWindow()
        setRView()
    }

    private fun setRView(): WearableRecyclerView {
        bind.recyclerView.let { rv ->
            rv.setEdgeItemsCenteringEnabled(true)
            rv.layoutManager = LinearLayoutManager(activity)
            rv.adapter = RViewAdapterCalendar()
            // The adapter is assigned just above, so the cast inside updateRView finds it.
            updateRView()
            return rv
        }
    }

    private fun updateRView() {
        listOfCalendar.apply {
            this.clear()

            ViewData.Pages.Calendar.apply {
                // Row count comes from sunriseList; the other four lists are read at the same
                // index, so each must be at least as long, or this throws
                // IndexOutOfBoundsException. Example: 7 sunrise entries give 7 rows.
                for (i in this.sunriseList.indices) {
                    DClsCalendar(
                        this.sunriseList[i], this.sunsetList[i], this.moonriseList[i],
                        this.moonsetList[i], this.dateList[i]
                    ).also { listOfCalendar.add(it) }
                }
            }

            (bind.recyclerView.adapter as RViewAdapterCalendar?)?.updateList(this)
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
        /**
         * Each call adds a new instance under the shared tag.
         */
        internal fun show(fragmentManager: FragmentManager) {
            BotsheetCalendar().show(fragmentManager, tag)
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

        private const val tag = "BotsheetCalendar"
    }
}
