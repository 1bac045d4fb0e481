/*
 * Shows a scrollable column with a prompt and one button per plan, inside a bottom-sheet dialog.
 * plans() pairs each button label with a call on the activity-scoped MyViewModel, and a click runs
 * that call and dismisses the sheet. As in the graph sheet, onViewCreated opens the sheet fully at
 * screen height and locks dragging, a swipe on the SwipeDismissFrameLayout dismisses it, and
 * onDestroy unregisters that swipe callback.
 */
package com.zalrodor.howistheweather.botsheet

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.wear.widget.SwipeDismissFrameLayout
import com.zalrodor.howistheweather.MyViewModel
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.mclass.ExtFun
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The Wear app's subscribe sheet. The watch buys nothing itself: each plan asks the phone app to
 * open its payment dialog (MyViewModel.openGooglePaymentDialogFor*, sent on by ActivityMain).
 */
class BotsheetSubscribe : BottomSheetDialogFragment() {

  /**
   * Scoped to the activity, so the activity shares this instance; lazy, so requireActivity first
   * runs when a plan lambda first reads vm, on a button click.
   */
  private val vm by lazy { ViewModelProvider(requireActivity())[MyViewModel::class.java] }
  private lateinit var root: SwipeDismissFrameLayout

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val context = requireContext()
    val column = LinearLayout(context).apply {
      orientation = LinearLayout.VERTICAL
      gravity = Gravity.CENTER_HORIZONTAL
      setPadding(24, 24, 24, 24)
      addView(TextView(context).apply {
        text = getString(R.string.wear_text_subscribe_on_phone)
        gravity = Gravity.CENTER
      })
      // The list order is the button order: one week at the top, lifetime at the bottom.
      plans().forEach { (title, action) ->
        addView(Button(context).apply {
          text = getString(title)
          // The plan action runs before dismiss, while the fragment is still attached for the lazy
          // vm lookup.
          setOnClickListener { action(); dismiss() }
        })
      }
    }
    root = SwipeDismissFrameLayout(context).apply {
      // NestedScrollView takes a single child, hence the column; it lets the prompt and six
      // buttons scroll on a small screen.
      addView(NestedScrollView(context).apply { addView(column) })
      addCallback(callback)
    }
    return root
  }

  private fun plans(): List<Pair<Int, () -> Unit>> = listOf(
    R.string.wear_text_plan_one_week to { vm.openGooglePaymentDialogForOneWeek() },
    R.string.wear_text_plan_one_month to { vm.openGooglePaymentDialogForOneMonth() },
    R.string.wear_text_plan_three_months to { vm.openGooglePaymentDialogForThreeMonth() },
    R.string.wear_text_plan_six_months to { vm.openGooglePaymentDialogForSixMonth() },
    R.string.wear_text_plan_one_year to { vm.openGooglePaymentDialogForOneYear() },
    R.string.wear_text_plan_lifetime to { vm.openGooglePaymentDialogForInApp() }
  )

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
    // Skipped when onCreateView never ran; removeCallback needs the same instance that addCallback
    // received.
    if (::root.isInitialized) root.removeCallback(callback)
  }

  private val callback = object : SwipeDismissFrameLayout.Callback() {
    override fun onDismissed(layout: SwipeDismissFrameLayout) { this@BotsheetSubscribe.dismiss() }
  }

  companion object {
    private const val tag = "BotsheetSubscribe"
    internal fun show(fragmentManager: FragmentManager) = BotsheetSubscribe().show(fragmentManager, tag)
  }
}
