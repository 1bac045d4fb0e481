/*
 * Shows a notification bottom sheet with a switch seeded from AppPreferences and a tab layout
 * paired with a view pager. Its dependencies are lazies filled by ProviderFactory, and the number
 * passed chooses what is built on first read. Opening forces the sheet fully expanded, seeds the
 * switch before attaching its listener, and observes a billing state shared with the activity.
 * Teardown detaches the tab mediator and reports the stored setting.
 */
package app.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.billing.BillingViewModel
import app.chip.CheckedChangeDispatcher
import app.photos.AppPreferences
import app.util2.AppUtils
import app.widget.bridge.CallbackObserver
import kotlin.collections.ArrayList
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.binding.NotiSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator

class NotiSheetFragment : BottomSheetDialogFragment() {

    /**
     * Built once per fragment instance, so each onCreateView call hands back the same inflated
     * root.
     */
    private val binding = lazy(ProviderFactory(this, 0))
    /**
     * Each lazy runs the ProviderFactory branch that matches its number on the first read of
     * value.
     */
    private val notiSettings = lazy(ProviderFactory(this, 1))
    private val sharedModel = lazy(ProviderFactory(this, 2))
    @JvmField val powerManager = lazy(ProviderFactory(this, 3))
    @JvmField val alarmManager = lazy(ProviderFactory(this, 4))
    @JvmField val notiViewModel = lazy(ProviderFactory(this, 5))
    @JvmField val pagerMediator = lazy(ProviderFactory(this, 6))
    @JvmField var ready = false

    @JvmField val pagerAdapter = lazy { ArrayList<Any?>() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        getBinding().root

    /**
     * Reading pagerMediator.value builds the mediator if nothing has read it yet, then detaches it
     * from the tab layout and pager. The saved int is sent as text, so a stored 2 becomes "2".
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (pagerMediator.value as TabLayoutMediator).detach()
        AppUtils.trackSelect("noti", getNotiSettings().readIntB().toString())
    }

    override fun onResume() {
        super.onResume()
        // Runs step 0 on every resume, but only while both a context and an activity are present;
        // otherwise nothing happens.
        val stateReset = OnboardingStepAction(this, 0)
        val stateContext = context
        if (stateContext != null) {
            val stateAccess = activity
            if (stateAccess != null) {
                stateReset(stateContext, stateAccess)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        AppUtils.trackOpen("botNoti")

        // Keep the sheet fully expanded when it opens.
        val parentView = getBinding().root.getParent() as View
        // from() throws unless the parent carries a BottomSheetBehavior, which the dialog's sheet
        // container provides.
        val persistentBottomSheetBehavior = BottomSheetBehavior.from(parentView)
        persistentBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Seed the switch from the saved setting.
        getBinding().switchExperimentalNoti.setChecked(getNotiSettings().isNotificationsEnabled())

        val findStateReset = OnboardingStepAction(this, 1)
        val findStateContext = context
        if (findStateContext != null) {
            val findState3 = activity
            if (findState3 != null) {
                findStateReset(findStateContext, findState3)
            }
        }

        // The listener is attached after setChecked above, so seeding the switch does not reach
        // CheckedChangeDispatcher.
        if (context != null && activity != null) {
            getBinding().switchExperimentalNoti.setOnCheckedChangeListener(
                CheckedChangeDispatcher(1, this)
            )
        }

        // Bound to viewLifecycleOwner, so the observer follows this view's lifecycle rather than
        // the fragment's.
        if (context != null && activity != null) {
            (sharedModel.value as BillingViewModel).state.value.observe(
                viewLifecycleOwner,
                CallbackObserver(21, PremiumStateHandler(this, 0))
            )
        }
    }

    /**
     * The first call inflates and binds the layout through ProviderFactory branch 0; later calls
     * return that same binding.
     */
    fun getBinding(): NotiSheetBinding = binding.value as NotiSheetBinding

    fun getNotiSettings(): AppPreferences = notiSettings.value as AppPreferences
}
