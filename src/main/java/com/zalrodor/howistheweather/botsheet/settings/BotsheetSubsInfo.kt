/*
 * A bottom sheet that shows the active purchase: its plan length, purchase time and auto-renew
 * state, plus a link to the matching Play Store page. onViewCreated sets up the sheet window,
 * wires the Play link and observes MainVM.isSubsEnabled, filling the fields from PaySys on each
 * true value and closing the sheet on false. onResume calls vm.startBillingClientAgain every time
 * the sheet returns to the foreground. The companion's show and dismiss share one fixed tag, so
 * dismiss finds only the instance that show added.
 */
package com.zalrodor.howistheweather.botsheet.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.BotsheetSettingsSubsInfoBinding
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.PaySys
import com.zalrodor.howistheweather.viewmodel.MainVM
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class BotsheetSubsInfo : BottomSheetDialogFragment() {
    private val bind by lazy { BotsheetSettingsSubsInfoBinding.inflate(layoutInflater) }
    private val vm by lazy { ViewModelProvider(requireActivity()).get(MainVM::class.java) }
    /**
     * Lazy, so the parent cast runs only on first use; by then bind.root must already sit inside a
     * parent View, or the cast throws.
     */
    private val bsb by lazy { BottomSheetBehavior.from(bind.root.parent as View) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { ctx ->

            bind.includeBotsheetSettingsSubsInfo.apply {

                setBotsheetWindow()

                newIncludeGooglePlay.rootCardView.setOnClickListener {
                    try {
                        // A lifetime purchase has no subscription page, so it opens order history;
                        // any other sku opens the subscription page for that sku and package.
                        val uri = if (PaySys.sku == "app_lifetime")
                            "https://play.google.com/store/account/orderhistory"
                        else
                            "https://play.google.com/store/account/subscriptions?sku=${PaySys.sku}&package=${PaySys.packageName}"
                        // If no installed app handles the ACTION_VIEW link, this throws
                        // ActivityNotFoundException, which is caught below so the click does
                        // nothing.
                        ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                    } catch (e: ActivityNotFoundException) {
                        // No app can open the Play Store link; ignore the click
                    } catch (e: NullPointerException) {
                    }
                }

                // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; every
                // true value rewrites all four fields from PaySys's current state.
                vm.isSubsEnabled.observe(viewLifecycleOwner, { value ->
                    if (value) {
                        // A sku missing from this list, for example an older plan id, shows "---".
                        periodTextView.text = when(PaySys.sku) {
                        "sub_one_week_v3" -> ExtFun.xmlString(R.string.text_1_week, ctx)
                        "sub_one_month_v3" -> ExtFun.xmlString(R.string.text_1_month, ctx)
                        "sub_three_month_v3" -> ExtFun.xmlString(R.string.text_3_month, ctx)
                        "sub_six_month_v3" -> ExtFun.xmlString(R.string.text_6_month, ctx)
                        "sub_one_year_v3" -> ExtFun.xmlString(R.string.text_1_year, ctx)
                        "app_lifetime" -> ExtFun.xmlString(R.string.text_lifetime, ctx)
                        else -> "---"
                        }
                        // Date(time) reads purchaseTime as milliseconds since the epoch.
                        startedWhenTextView.text = timestampToDate(PaySys.purchaseTime)
                        renewTextView.text = if (PaySys.isAutoRenewing) ExtFun.xmlString(R.string.text_yes, ctx) else ExtFun.xmlString(R.string.text_noo, ctx)
                        newIncludeGooglePlay.subtext.text = if (PaySys.sku == "app_lifetime") ExtFun.xmlString(R.string.text_order_history, ctx) else ExtFun.xmlString(R.string.text_manage, ctx)

                    } else dismiss()
                })

            }

        }

    }

    override fun onResume() {
        super.onResume()
        vm.startBillingClientAgain()
    }

    // DATE ---------------------------
    private fun timestampToDate(time: Long): String {
        val formatter: DateFormat = SimpleDateFormat("dd MMMM yyyy - HH:mm", Locale.getDefault())
        // The zone is looked up by the default zone's id, so the time shows in the device's local
        // zone.
        formatter.timeZone = TimeZone.getTimeZone(TimeZone.getDefault().id)
        val date = formatter.format(Date(time))
        return date
    }
    // --------------------------- DATE

    // WINDOW -------------------------
    private fun setBotsheetWindow() {
        context?.let { ctx ->
            dialog?.let {
                // With the sheet expanded, collapse skipped and dragging off, it stays open until
                // a dismiss view is tapped or the dialog itself closes.
                bsb.state = BottomSheetBehavior.STATE_EXPANDED
                bsb.skipCollapsed = true
                bsb.isDraggable = false
                // design_bottom_sheet is the dialog's sheet container; full height and a
                // transparent background let the layout's own views draw the sheet and its dismiss
                // areas.
                val bottomSheet = it.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.setBackgroundColor(ExtFun.xmlColor(android.R.color.transparent, ctx))
            }
            bind.apply {
                dismiss1View.setOnClickListener { dismiss() }
                dismiss2View.setOnClickListener { dismiss() }
                dismiss3View.setOnClickListener { dismiss() }
                dismiss4View.setOnClickListener { dismiss() }
            }
        }
    }
    // ------------------------- WINDOW

    companion object {
        private const val tag = "BotsheetSubsInfo"
        /**
         * Uses the same tag that dismiss below searches for.
         */
        internal fun show(fragmentManager: FragmentManager) = BotsheetSubsInfo().show(fragmentManager, tag)
        internal fun dismiss(fragmentManager: FragmentManager) {
            // Returns without action if no fragment carries the tag; the isAdded check skips an
            // instance that is no longer attached.
            val parent: BottomSheetDialogFragment = fragmentManager.findFragmentByTag(tag) as BottomSheetDialogFragment?
                ?: return
            if (parent.isAdded) parent.dismiss()
        }
    }

}
