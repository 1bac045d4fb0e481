/*
 * Shows a full-height, non-draggable bottom sheet that lists weather detail rows for either
 * current conditions, one hour or one day. Callers use showCurrent, showHourly or showDaily; each
 * stores the mode and row position in the companion, then creates and shows a new fragment.
 * onViewCreated first configures the sheet window, then reads that stored state to build the row
 * list from ViewData.Pages and hands it to RViewAdapterDetails. Because the mode and positions
 * live in the companion, every instance shares them, and the most recent show call decides what is
 * rendered. Swiping the root layout away dismisses the sheet through the registered callback.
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
import com.zalrodor.howistheweather.dataclass.DClsDetails
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.recyclerview.RViewAdapterDetails
import com.zalrodor.howistheweather.weatherdata.ViewData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BotsheetDetails: BottomSheetDialogFragment() {
  private val bind by lazy{ BotsheetRviewBinding.inflate(layoutInflater)}
  /**
   * Resolved lazily from the root's parent, so it must first be read after the root sits inside
   * the dialog's sheet container, as happens in setBotsheetWindow from onViewCreated.
   */
  private val bsb by lazy { BottomSheetBehavior.from(bind.root.parent as View) }

  override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return bind.root.apply {
      // The swipe callback is registered on the root so that a swipe-to-dismiss gesture closes the
      // dialog.
      addCallback(callback)
    }
  }
  override fun onDestroy() {
    super.onDestroy()
    // Unregisters the same callback instance that onCreateView added.
    bind.root.removeCallback(callback)
  }
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setBotsheetWindow()
    // Runs after setBotsheetWindow, so the sheet is already expanded and full height when rows are
    // filled in.
    setRView()
  }

  private val listOfDetails by lazy { arrayListOf<DClsDetails>() }
  private fun setRView() = bind.recyclerView.apply {
    isEdgeItemsCenteringEnabled = true
    layoutManager = LinearLayoutManager(activity)
    adapter = RViewAdapterDetails()
    // Called only after the adapter is assigned, because updateRView reads the adapter back and
    // skips the update if none is set.
    updateRView()
  }
  private fun updateRView(){
    // Clearing first keeps a repeated call from appending duplicate rows to the reused list.
    listOfDetails.clear()
    when(whichDetails){
      CURRENT -> createCurrentList()
      HOURLY -> createHourlyList()
      DAILY -> createDailyList()
    }
    (bind.recyclerView.adapter as RViewAdapterDetails?)?.updateList(listOfDetails)
  }
  // Entries whose value is empty or zero are left out of the list
  private fun createCurrentList() {
    val forecast = ViewData.Pages.Current.Details
    // valueList drives the loop, and the icon, title, value-title and unit lists are read at the
    // same index, so each must be at least as long. For values ["12", "0,00", "5"], only indices 0
    // and 2 become rows. Each icon entry must parse as an Int.
    forecast.valueList.indices.forEach{i ->
      if (forecast.valueList[i] != "0" && forecast.valueList[i] != "--" && forecast.valueList[i] != "0,00" && forecast.valueList[i] != "0.00") {
        val dcls = DClsDetails(forecast.iconList[i].toInt(), forecast.mainTitleList[i], forecast.valueTitleList[i], forecast.valueList[i], forecast.unitList[i])
        listOfDetails.add(dcls)
      }
    }
  }

  private fun createHourlyList() {
    val forecast = ViewData.Pages.Hourly.Details
    // posHourly picks the hour's inner lists and must be a valid index into every outer list. The
    // same filter as the current list applies.
    forecast.valueList[posHourly].indices.forEach{i ->
      if (forecast.valueList[posHourly][i] != "0" && forecast.valueList[posHourly][i] != "--" && forecast.valueList[posHourly][i] != "0,00" && forecast.valueList[posHourly][i] != "0.00") {
      val dcls = DClsDetails(forecast.iconList[posHourly][i].toInt(), forecast.mainTitleList[posHourly][i], forecast.valueTitleList[posHourly][i], forecast.valueList[posHourly][i], forecast.unitList[posHourly][i])
      listOfDetails.add(dcls)
      }
    }
  }
  private fun createDailyList() {
    val forecast = ViewData.Pages.Daily.Details
    // posDaily picks the day's inner lists and must be a valid index into every outer list.
    forecast.valueList[posDaily].indices.forEach{i ->
      if (forecast.valueList[posDaily][i] != "0"  && forecast.valueList[posDaily][i] != "--" && forecast.valueList[posDaily][i] != "0,00" && forecast.valueList[posDaily][i] != "0.00") {
        val dcls = DClsDetails(forecast.iconList[posDaily][i].toInt(), forecast.mainTitleList[posDaily][i], forecast.valueTitleList[posDaily][i], forecast.valueList[posDaily][i], forecast.unitList[posDaily][i])
        listOfDetails.add(dcls)
      }
    }
  }
  /**
   * If either the context or the dialog is null, nothing is configured.
   */
  private fun setBotsheetWindow() { context?.let { activity ->
  dialog?.let { dialog ->
    bsb.apply {
      state = BottomSheetBehavior.STATE_EXPANDED
      skipCollapsed = true
      isDraggable = false
    }
    // The sheet container is stretched to full height and given a transparent background.
    dialog.findViewById<View>(R.id.design_bottom_sheet).apply {
      layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
      setBackgroundColor(ExtFun.xmlColor(android.R.color.transparent, activity))
      }
    }
  } }
  private val callback = object : SwipeDismissFrameLayout.Callback() {
    override fun onSwipeStarted(layout: SwipeDismissFrameLayout) {}
    override fun onSwipeCanceled(layout: SwipeDismissFrameLayout) {}
    override fun onDismissed(layout: SwipeDismissFrameLayout) {this@BotsheetDetails.dismiss()}
  }
  companion object {
    private const val tag = "BotsheetDetails"
    /**
     * This is the mode read by updateRView. It is set only by the show functions below and shared
     * across all instances.
     */
    private var whichDetails = 0
    private const val CURRENT = 0
    private const val HOURLY = 1
    private const val DAILY = 2
    private var posHourly = 0
    private var posDaily = 0
    internal fun showCurrent(fragmentManager: FragmentManager){ whichDetails = CURRENT; show(fragmentManager)}
    internal fun showHourly(fragmentManager: FragmentManager, position: Int){ whichDetails = HOURLY; posHourly = position; show(fragmentManager)}
    internal fun showDaily(fragmentManager: FragmentManager, position: Int){ whichDetails = DAILY; posDaily = position; show(fragmentManager)}
    private fun show(fragmentManager : FragmentManager) = BotsheetDetails().show(fragmentManager, tag)
    /**
     * Looks the fragment up by tag and dismisses it only when it is added. If there is no match,
     * nothing happens.
     */
    internal fun dismiss(fragmentManager : FragmentManager) {with(fragmentManager.findFragmentByTag(tag) as BottomSheetDialogFragment?){ if (this?.isAdded == true) this.dismiss()}}
  }
}
