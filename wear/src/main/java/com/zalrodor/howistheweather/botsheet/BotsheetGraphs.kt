/*
 * Shows a full-screen temperature line chart in a bottom-sheet dialog, hourly or daily according
 * to an int argument that only the companion's show helpers set. onCreateView wraps a LineChart in
 * a SwipeDismissFrameLayout whose callback dismisses the dialog, and has MyGraph draw on the chart
 * with a line colour and a black background. onViewCreated then opens the sheet fully at screen
 * height and stops it being dragged down, and onDestroy unregisters the swipe callback.
 */
package com.zalrodor.howistheweather.botsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.wear.widget.SwipeDismissFrameLayout
import com.github.mikephil.charting.charts.LineChart
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.weatherdata.MyGraph
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The Wear app's graph sheet: the hourly or the daily temperature graph on the whole screen.
 */
class BotsheetGraphs : BottomSheetDialogFragment() {

  private lateinit var root: SwipeDismissFrameLayout

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val context = requireContext()
    val chart = LineChart(context).apply { setPadding(16, 48, 16, 48) }
    root = SwipeDismissFrameLayout(context).apply {
      addView(chart, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      addCallback(callback)
    }
    val graph = MyGraph(context)
    val backgnd = ExtFun.xmlColor(android.R.color.black, context)
    // getInt gives 0 when the key is absent, which equals HOURLY, so any value but DAILY (1) draws
    // the hourly graph; requireArguments throws if the fragment was built without arguments.
    if (requireArguments().getInt(keyWhich) == DAILY)
      graph.setMainGraphDaily(chart, ExtFun.xmlColor(R.color.main_graph_daily_high_temp, context), backgnd)
    else
      graph.setMainGraphHourly(chart, ExtFun.xmlColor(R.color.main_graph_hourly_temp, context), backgnd)
    return root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    dialog?.let { dialog ->
      BottomSheetBehavior.from(root.parent as View).apply {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = false
      }
      dialog.findViewById<View>(R.id.design_bottom_sheet).apply {
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundColor(ExtFun.xmlColor(android.R.color.black, requireContext()))
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // root stays uninitialised if the view was never created, and removeCallback needs the same
    // callback instance that addCallback received.
    if (::root.isInitialized) root.removeCallback(callback)
  }

  private val callback = object : SwipeDismissFrameLayout.Callback() {
    override fun onDismissed(layout: SwipeDismissFrameLayout) { this@BotsheetGraphs.dismiss() }
  }

  companion object {
    private const val tag = "BotsheetGraphs"
    private const val keyWhich = "which.graph"
    private const val HOURLY = 0
    private const val DAILY = 1
    private fun show(fragmentManager: FragmentManager, which: Int) =
      BotsheetGraphs().apply { arguments = Bundle().apply { putInt(keyWhich, which) } }.show(fragmentManager, tag)
    internal fun showHourly(fragmentManager: FragmentManager) = show(fragmentManager, HOURLY)
    internal fun showDaily(fragmentManager: FragmentManager) = show(fragmentManager, DAILY)
  }
}
