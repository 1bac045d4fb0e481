/*
 * Shows a full-height bottom sheet with purchase prices taken from PaySys, and forwards each card
 * tap to both MainVM and WidgetVM. onViewCreated sets up the sheet window and dismiss views first,
 * then fills in the prices, then wires the card clicks, and finally collects each view model's
 * dismiss flow. Both view models are taken from the activity, so the sheet shares their state with
 * the activity's other screens. The companion shows and finds the sheet under one fixed tag.
 */
package com.zalrodor.howistheweather.botsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.BotsheetSubscribeBinding
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.PaySys
import com.zalrodor.howistheweather.viewmodel.MainVM
import com.zalrodor.howistheweather.widget.WidgetVM
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BotsheetSubscribe : BottomSheetDialogFragment() {

    /**
     * Only setBotsheetWindow reads this, after onCreateView has returned bind.root and the dialog
     * has put it in its container. The cast needs that parent to exist.
     */
    private val bsb by lazy { BottomSheetBehavior.from(bind.root.parent as View) }
    /**
     * Inflated once, and the same view is what onCreateView returns.
     */
    private val bind by lazy { BotsheetSubscribeBinding.inflate(layoutInflater) }
    /**
     * This view model is scoped to the activity, so this sheet gets the same instance as the
     * activity.
     */
    private val mainVM by lazy { ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(
        MainVM::class.java) }
    private val widgetVM by lazy { ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(
        WidgetVM::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = bind.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup stops here if the fragment is no longer attached to an activity.
        val activity = activity ?: return

        setBotsheetWindow()

        firstRun()

        listeners()

        // Either view model can close the sheet. These collectors use the view's scope, so
        // they run only as long as this fragment's view.
        viewLifecycleOwner.lifecycleScope.launch {
            mainVM.dismissBotsheetSubscribeFlow.collect {
                dismiss()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            widgetVM.dismissBotsheetSubscribeFlow.collect {
                dismiss()
            }
        }

    }

    /**
     * The prices are read only when the view is created. Later changes in PaySys do not update the
     * text.
     */
    private fun firstRun() {
        bind.includeBotsheetSubscribe.price1WeekTextView.text = PaySys.price1Week
        bind.includeBotsheetSubscribe.price1MonthTextView.text = PaySys.price1Month
        bind.includeBotsheetSubscribe.price3MonthTextView.text = PaySys.price3Month
        bind.includeBotsheetSubscribe.price6MonthTextView.text = PaySys.price6Month
        bind.includeBotsheetSubscribe.price1YearTextView.text = PaySys.price1Year
        bind.includeBotsheetSubscribe.priceLifetimeTextView.text = PaySys.priceLifetime
    }

    /**
     * The index sent for each card does not follow the card order. For example, one week sends 1,
     * one month sends 0, and one year sends 2. The lifetime card goes through the in-app purchase
     * call instead.
     */
    private fun listeners() {
        bind.includeBotsheetSubscribe.oneWeekCardView.setOnClickListener {
            mainVM.openGooglePaymentDialogForSubs(1)
            widgetVM.openGooglePaymentDialogForSubs(1)
        }
        bind.includeBotsheetSubscribe.oneMonthCardView.setOnClickListener {
            mainVM.openGooglePaymentDialogForSubs(0)
            widgetVM.openGooglePaymentDialogForSubs(0)
        }
        bind.includeBotsheetSubscribe.threeMonthCardView.setOnClickListener {
            mainVM.openGooglePaymentDialogForSubs(4)
            widgetVM.openGooglePaymentDialogForSubs(4)
        }
        bind.includeBotsheetSubscribe.sixMonthCardView.setOnClickListener {
            mainVM.openGooglePaymentDialogForSubs(3)
            widgetVM.openGooglePaymentDialogForSubs(3)
        }
        bind.includeBotsheetSubscribe.oneYearCardView.setOnClickListener {
            mainVM.openGooglePaymentDialogForSubs(2)
            widgetVM.openGooglePaymentDialogForSubs(2)
        }

        bind.includeBotsheetSubscribe.lifetimeCardView.setOnClickListener {
            mainVM.openGooglePaymentDialogForInApp()
            widgetVM.openGooglePaymentDialogForInApp()
        }
    }

    private fun setBotsheetWindow() {

        val context = context ?: return

        dialog?.also { d ->
            bsb.state = BottomSheetBehavior.STATE_EXPANDED
            bsb.skipCollapsed = true
            bsb.isDraggable = false
            // design_bottom_sheet is the Material container. Making it full height and transparent
            // lets this layout fill the screen.
            d.findViewById<View>(R.id.design_bottom_sheet).apply {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                setBackgroundColor(ExtFun.xmlColor(android.R.color.transparent, context))
            }
        }

        bind.dismiss1View.setOnClickListener { dismiss() }
        bind.dismiss2View.setOnClickListener { dismiss() }
        bind.dismiss3View.setOnClickListener { dismiss() }
        bind.dismiss4View.setOnClickListener { dismiss() }

    }

    companion object{
        private const val tag = "BotsheetSubscribe"

        /**
         * It uses the same tag that dismiss looks up, so a sheet shown here can be found later.
         */
        internal fun show(fragmentManager: FragmentManager){  BotsheetSubscribe().show(fragmentManager, "BotsheetSubscribe") }
        /**
         * It does nothing if no fragment has that tag or if the fragment is not added.
         */
        internal fun dismiss(fragmentManager: FragmentManager){
            (fragmentManager.findFragmentByTag("BotsheetSubscribe") as BottomSheetDialogFragment?)?.also { it: BottomSheetDialogFragment? ->
                if (it != null && it.isAdded) { it.dismiss() }
            }
        }
    }

}
