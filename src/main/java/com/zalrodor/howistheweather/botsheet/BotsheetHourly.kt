/*
 * Shows a full-height, non-draggable bottom sheet that lists one row per hour from
 * ViewData.Pages.Hourly. Tapping a row opens BotsheetDetails for that hour through the parent
 * fragment manager. onViewCreated configures the sheet window first and then builds and submits
 * the rows. Swiping the root layout away dismisses the sheet.
 */
package com.zalrodor.howistheweather.botsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.wear.widget.SwipeDismissFrameLayout
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.BotsheetRviewBinding
import com.zalrodor.howistheweather.dataclass.DClsHourly
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.recyclerview.RViewAdapterHourly
import com.zalrodor.howistheweather.weatherdata.ViewData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BotsheetHourly: BottomSheetDialogFragment() {
  private val bind by lazy{ BotsheetRviewBinding.inflate(layoutInflater)}
  /**
   * Read only from setBotsheetWindow, after the root has been placed in the dialog's sheet
   * container.
   */
  private val bsb by lazy { BottomSheetBehavior.from(bind.root.parent as View) }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return bind.root.apply {
      addCallback(callback)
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

  private val listOfHourly by lazy { arrayListOf<DClsHourly>() }
  private fun setRView() = bind.recyclerView.apply {
    isEdgeItemsCenteringEnabled = true
    layoutManager = LinearLayoutManager(activity)
    // The position the adapter reports is passed unchanged as the hourly index into the detail
    // lists. Row order must therefore match the order of the details' outer lists.
    adapter = RViewAdapterHourly { position ->
      BotsheetDetails.showHourly(parentFragmentManager, position)
    }
    // Runs after the adapter is set, because updateRView casts the current adapter to submit the
    // list.
    updateRView()
  }
  private fun updateRView(){
    // Clearing first prevents duplicate rows if the list is rebuilt.
    listOfHourly.clear()
    with(ViewData.Pages.Hourly) {
      // tempList sets the row count. The icon, summary and time lists are read at the same index,
      // so each must be at least that long. Unlike the details sheet, no rows are filtered out.
      for (i in tempList.indices) {
        val dcls = DClsHourly(weatherIconList[i],summaryList[i],tempList[i], timeList[i])
        listOfHourly.add(dcls)
      }
    }
    (bind.recyclerView.adapter as RViewAdapterHourly?)?.updateList(listOfHourly)
  }
  /**
   * Runs only when both a context and a dialog exist. It expands the sheet, disables dragging, and
   * makes the container full height and transparent.
   */
  private fun setBotsheetWindow() { context?.let { activity ->
    dialog?.let { dialog ->
      bsb.apply {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = false
      }
      dialog.findViewById<View>(R.id.design_bottom_sheet).apply {
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundColor(ExtFun.xmlColor(android.R.color.transparent, activity))
      }
    }
  } }

  private val callback = object : SwipeDismissFrameLayout.Callback() {
    override fun onSwipeStarted(layout: SwipeDismissFrameLayout) {}
    override fun onSwipeCanceled(layout: SwipeDismissFrameLayout) {}
    // Dismisses this sheet only. A details sheet opened from it is a separate fragment with its
    // own tag.
    override fun onDismissed(layout: SwipeDismissFrameLayout) {this@BotsheetHourly.dismiss()}
  }

  companion object {
    private const val tag = "BotsheetHourly"
    internal fun show(fragmentManager: FragmentManager) = BotsheetHourly().show(fragmentManager, tag)
    /**
     * Dismisses by tag only when the fragment is added. If no fragment matches, this does nothing.
     */
    internal fun dismiss(fragmentManager: FragmentManager) {with(fragmentManager.findFragmentByTag(tag) as BottomSheetDialogFragment?){ if (this?.isAdded == true) this.dismiss()}}
  }
}
