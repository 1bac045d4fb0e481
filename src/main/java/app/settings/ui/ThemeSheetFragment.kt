/*
 * Shows the theme bottom sheet, with light, dark and system buttons and a Material You switch,
 * each passing its event to a helper listener built with this fragment and a selector number. The
 * binding, billing view model, preferences and tab mediator come from lazies that share one
 * initializer class, so each is created on first access and then reused. onCreateView returns the
 * binding's root, onViewCreated expands the sheet, runs setup and wires the listeners and
 * observer, and onResume refreshes the tab mediator. setMaterialYou updates the switch and runs
 * the preference action only when the stored flag differs.
 */
package app.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.billing.BillingViewModel
import app.binding.ToggleGroupBinding
import app.chip.CheckedChangeDispatcher
import kotlin.collections.ArrayList
import app.photos.AppPreferences
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import app.util2.AppUtils
import app.widget.bridge.CallbackObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ThemeSheetFragment : BottomSheetDialogFragment() {

    /**
     * Selector numbers pick what LazyBindingInitializer yields: 1 the binding, 2 the view model, 3
     * the preferences and 0 the tab mediator; the getters below cast the cached value.
     */
    private val bindingLazy = lazy(LazyBindingInitializer(this, 1))
    private val viewModelLazy = lazy(LazyBindingInitializer(this, 2))
    private val prefsLazy = lazy(LazyBindingInitializer(this, 3))

    // Created along with the others but never read in this fragment.
    @JvmField val themeCache = lazy { ArrayList<Any?>() }

    val binding: ToggleGroupBinding
        get() = bindingLazy.value as ToggleGroupBinding

    private val viewModel: BillingViewModel
        get() = viewModelLazy.value as BillingViewModel

    val prefs: AppPreferences
        get() = prefsLazy.value as AppPreferences

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    private val themeRefresherLazy = lazy(LazyBindingInitializer(this, 0))

    val themeRefresher: TabLayoutMediator
        get() = themeRefresherLazy.value as TabLayoutMediator

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the tabs are laid out again from the adapter whenever the sheet
        // returns to the foreground.
        themeRefresher.refresh()

        AppUtils.trackSelect("theme", prefs.startOffset.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        AppUtils.trackOpen("botTheme")

        (binding.root.parent as View).let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }

        // Runs only while the fragment has both a context and an activity.
        val setupAction = SettingsSetupAction(this, 1)
        val context = context
        if (context != null) {
            val activity = activity
            if (activity != null) {
                setupAction(context, activity)
            }
        }

        // One listener class serves all three buttons, and selectors 0, 1 and 2 tell light, dark
        // and system apart.
        binding.lightButton.setOnClickListener(ModeClickListener(this, 0))
        binding.darkButton.setOnClickListener(ModeClickListener(this, 1))
        binding.systemButton.setOnClickListener(ModeClickListener(this, 2))

        binding.materialYouSwitch.setOnCheckedChangeListener(CheckedChangeDispatcher(2, this))

        // Bound to viewLifecycleOwner, so observation ends with the sheet's view rather than with
        // the fragment.
        viewModel.state.value.observe(viewLifecycleOwner, CallbackObserver(23, PremiumCollector(this, 1)))
    }

    fun setMaterialYou(enabled: Boolean) {
        if (enabled) {
            AppUtils.trackOn("materialYou")
        } else {
            AppUtils.trackOff("materialYou")
        }

        binding.materialYouSwitch.isChecked = enabled
        // Example: enabled true with isAutoSync already true only tracks and sets the switch; the
        // action runs only on a change, and only when both context and activity are present.
        if (prefs.isAutoSync != enabled) {
            val action = PreferenceOrVisibilityAction(this, enabled, 0)
            val context = context
            if (context != null) {
                val activity = activity
                if (activity != null) {
                    action(context, activity)
                }
            }
        }
    }

}

/**
 * Lays the theme tabs out again from the pager's adapter: a mediator that is attached is detached
 * and attached once more (attach() alone throws while attached).
 */
private fun TabLayoutMediator.refresh() {
    if (isAttached) {
        detach()
        attach()
    }
}
