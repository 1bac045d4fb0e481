/*
 * Shows a full-height bottom sheet describing the current purchase held in PaySys, and closes
 * itself when the subscription flag turns false or the root layout is swiped away. onCreateView
 * attaches the swipe callback to the bound root, and onDestroy removes it. onViewCreated expands
 * the sheet, asks the shared view model to restart billing, and refills the period, start date,
 * renewal and button texts each time isSubsEnabled reports true. The manage button opens a Play
 * Store page through OpenOnPhone.
 */
package com.zalrodor.howistheweather.botsheet

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.wear.widget.SwipeDismissFrameLayout
import com.zalrodor.howistheweather.MyViewModel
import com.zalrodor.howistheweather.PaySys
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.BotsheetSubsInfoBinding
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.OpenOnPhone
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch

class BotsheetSubsInfo : BottomSheetDialogFragment() {

    private val tag = "BotsheetSubsInfo"
    private fun log(str: String) {}
    /**
     * Lazy and kept for the fragment's life, so onCreateView and onDestroy add and remove the
     * callback on the same root; it inflates with the fragment's own layoutInflater, not the one
     * passed to onCreateView.
     */
    private val bind by lazy { BotsheetSubsInfoBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity, so this sheet shares state with other fragments of that activity.
     */
    private val vm: MyViewModel by lazy { ViewModelProvider(requireActivity()).get(MyViewModel::class.java) }
    /**
     * Reads the root's parent, so it is only valid once the root sits inside the dialog's sheet
     * container; it is first touched from onViewCreated.
     */
    private val bsb: BottomSheetBehavior<View> by lazy { BottomSheetBehavior.from(bind.root.parent as View) }
    private val openOnPhone by lazy { OpenOnPhone(activity = requireActivity() as Activity) }

    companion object {
        /**
         * The tag must match the one dismiss looks up.
         */
        internal fun show(fragmentManager: FragmentManager) = BotsheetSubsInfo().show(fragmentManager, "BotsheetSubsInfo")
        internal fun dismiss(fragmentManager: FragmentManager) {
            // The lookup yields null when no sheet is showing; only an added fragment is
            // dismissed.
            val f = fragmentManager.findFragmentByTag("BotsheetSubsInfo") as BottomSheetDialogFragment?
            if (f != null && (f).isAdded) (f).dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bind.root.addCallback(callback)
        return bind.root
    }

    override fun onDestroy() {
        super.onDestroy()
        bind.root.removeCallback(callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup is skipped if the fragment has no context.
        context?.let { mContext ->
            setBotsheetWindow()

            vm.startBillingClientAgain()

            bind.manageButton.setOnClickListener {
                lifecycleScope.launch {
                    openOnPhone.googlePlaySubsManager(
                        url = if (PaySys.sku == "app_lifetime") {
                            "https://play.google.com/store/account/orderhistory"
                        } else {
                            "https://play.google.com/store/account/subscriptions?sku=${PaySys.sku}&package=${PaySys.packageName}"
                        },
                        action = { openOnPhone.animOpenOnPhone(bind.root) }
                    )
                }
            }

            // Observed with the view lifecycle; a false value closes the sheet, so it only stays
            // open while the flag is true.
            vm.isSubsEnabled.observe(viewLifecycleOwner) { if (it) {
                // An sku not listed here shows "---".
                bind.periodTextView.text = when (PaySys.sku) {
                    "sub_three_month_v3" -> ExtFun.xmlString(R.string.text_3_month, mContext)
                    "sub_one_week_v3" -> ExtFun.xmlString(R.string.text_1_week, mContext)
                    "sub_one_month_v3" -> ExtFun.xmlString(R.string.text_1_month, mContext)
                    "sub_one_year_v3" -> ExtFun.xmlString(R.string.text_1_year, mContext)
                    "app_lifetime" -> ExtFun.xmlString(R.string.text_lifetime, mContext)
                    "sub_six_month_v3" -> ExtFun.xmlString(R.string.text_6_month, mContext)
                    else -> "---"
                }
                // Date(Long) takes milliseconds since the epoch, so purchaseTime is read that way.
                bind.startedWhenTextView.text = timestampToDate(PaySys.purchaseTime)
                bind.renewTextView.text = if (PaySys.isAutoRenewing) ExtFun.xmlString(R.string.text_yes, mContext) else ExtFun.xmlString(R.string.text_noo, mContext)
                bind.manageButton.text = if (PaySys.sku == "app_lifetime") ExtFun.xmlString(R.string.text_order_history, mContext) else ExtFun.xmlString(R.string.text_manage, mContext)
            } else dismiss() }
        }
    }

    private fun timestampToDate(time: Long): String {
        // Gives a two-digit day, abbreviated month name and two-digit year in the device locale.
        val simpleDateFormat = SimpleDateFormat("dd MMM yy", Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getTimeZone(TimeZone.getDefault().id)
        return simpleDateFormat.format(Date(time))
    }

    private fun setBotsheetWindow() {
        context?.let { c -> dialog?.let { d ->
            bsb.state = BottomSheetBehavior.STATE_EXPANDED
            bsb.skipCollapsed = true
            bsb.isDraggable = false
            (d.findViewById<View>(R.id.design_bottom_sheet) as View).run {
                // Full height with a transparent background, so only this fragment's layout is
                // drawn.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                setBackgroundColor(ExtFun.xmlColor(android.R.color.transparent, c))
            }
         } }
    }

    /**
     * Only onDismissed acts; starting or cancelling a swipe does nothing.
     */
    private val callback = object : SwipeDismissFrameLayout.Callback() {
        override fun onSwipeStarted(layout: SwipeDismissFrameLayout) {}
        override fun onSwipeCanceled(layout: SwipeDismissFrameLayout) {}
        override fun onDismissed(layout: SwipeDismissFrameLayout) { dismiss() }
    }
}
