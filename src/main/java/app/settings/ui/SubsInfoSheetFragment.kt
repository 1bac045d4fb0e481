/*
 * Shows a subscription info bottom sheet backed by a BillingViewModel. Four lazies are filled by
 * LazyScreenInitializer, with the number choosing each object. Every resume asks the model to
 * refresh purchases. View creation expands the sheet, sets a click listener on the card's root
 * view, and observes the model's dismissData, updating the sheet through SubscriptionTextUpdater.
 */
package app.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.billing.BillingViewModel
import app.util2.AppUtils
import app.widget.bridge.CallbackObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import app.binding.SubsInfoSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SubsInfoSheetFragment : BottomSheetDialogFragment() {
    private val binding = lazy(LazyScreenInitializer(this, 0))
    private val sharedModel = lazy(LazyScreenInitializer(this, 1))
    @JvmField val subsHelperState = lazy(LazyScreenInitializer(this, 2))
    @JvmField val subsAction = lazy(LazyScreenInitializer(this, 3))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        (binding.value as SubsInfoSheetBinding).root

    /**
     * Refreshing on each resume, not only on creation, reloads purchases whenever the sheet comes
     * back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        (sharedModel.value as BillingViewModel).refreshPurchases()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppUtils.trackOpen("botSubsInfo")

        // Keep the sheet fully expanded when it opens.
        val parentView = (binding.value as SubsInfoSheetBinding).root.getParent() as View
        val persistentBottomSheetBehavior = BottomSheetBehavior.from(parentView)
        persistentBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Actions.
        val sheetContext = context
        // Needs a live dialog as well as a context and an activity. The listener goes on
        // card.rootView, the top of the card's view hierarchy, not on card itself.
        if (sheetContext != null && activity != null && dialog != null) {
                ((binding.value as SubsInfoSheetBinding).card.rootView as MaterialCardView).setOnClickListener(
                    SettingsClickListener(
                        sheetContext,
                        1
                    )
                )
        }

        // Observe the billing state and update the sheet.
        val subscriptionContext = context
        // dismissData.value is observed against viewLifecycleOwner, so the observer follows this
        // view, not the fragment. The updater captures the dialog that is present at this moment.
        if (subscriptionContext != null && activity != null) {
            val sheetDialog = dialog
            if (sheetDialog != null) {
                val sheetBinding = binding.value as SubsInfoSheetBinding
                val textSwitcher = (sharedModel.value as BillingViewModel).dismissData.value
                val state1 = viewLifecycleOwner
                val text = sheetDialog
                textSwitcher.observe(
                    state1,
                    CallbackObserver(22, SubscriptionTextUpdater(sheetBinding, subscriptionContext, this, text))
                )
            }

        }
    }
}
