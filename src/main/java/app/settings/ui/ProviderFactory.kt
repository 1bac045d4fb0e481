/*
 * Supplies the initializers behind NotiSheetFragment's lazies: the kind given at construction
 * picks one branch, which builds and returns the object for that slot. Branch 0 inflates the sheet
 * layout and binds its required children, failing at once if any is absent. Branches 1 to 5 build
 * preferences, system services and activity-scoped view models from the owner. Every other kind
 * builds a TabLayoutMediator over the binding's tab layout and pager.
 */
package app.settings.ui

import android.app.AlarmManager
import android.os.PowerManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.billing.BillingViewModel
import app.billing.WidgetRefreshViewModel
import androidx.lifecycle.ViewModelProvider as ModelProvider
import app.photos.AppPreferences
import app.widget.style9.WidgetCallbacks
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import androidx.core.content.ContextCompat
import app.binding.MultiRowBinding
import app.binding.NotiSheetBinding
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewbinding.ViewBindings

/**
 * Lazy initializers for [NotiSheetFragment], selected by [kind].
 */
class ProviderFactory(private val owner: NotiSheetFragment, private val kind: Int) : () -> Any {
    /**
     * Branches 1 to 5 call requireContext or requireActivity, which throw if the fragment is not
     * attached.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val view = owner.layoutInflater.inflate(2131493043, null, false)
                // Tracks the id of the view being looked up for the error message.
                var id = 2131296340
                // Lookups run in a fixed order and stop at the first null. For example, if the tab
                // layout is missing, id was just set to its id, so the message names that view.
                val view1 = ViewBindings.findChildViewById<View>(view, 2131296340)
                if (view1 != null) {
                    val includedBinding = MultiRowBinding.bindItem(view1)
                    id = 2131296908
                    // The divider is only checked for presence; it is not kept in the binding.
                    if ((ViewBindings.findChildViewById(view, 2131296908) as MaterialDivider?) != null) {
                        id = 2131297006
                        val material = ViewBindings.findChildViewById(view, 2131297006) as SwitchMaterial?
                        if (material != null) {
                            id = 2131297151
                            val view2 = ViewBindings.findChildViewById<View>(view, 2131297151)
                            if (view2 != null) {
                                val includedBinding1 = MultiRowBinding.bindItem(view2)
                                id = 2131297269
                                val layout = ViewBindings.findChildViewById(view, 2131297269) as TabLayout?
                                if (layout != null) {
                                    id = 2131297270
                                    val pager = ViewBindings.findChildViewById(view, 2131297270) as ViewPager2?
                                    if (pager != null) {
                                        val root = view as ConstraintLayout
                                        return NotiSheetBinding(root, includedBinding, material, includedBinding1, layout, pager)
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached by any failed lookup; getResourceName turns the tracked id into its
                // resource name.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            1 -> AppPreferences(owner.requireContext())
            // Scoped to the activity, so fragments of that activity get the same BillingViewModel
            // instance.
            2 -> ModelProvider(owner.requireActivity()).get(BillingViewModel::class.java) as BillingViewModel
            // getSystemService can return null, and the non-null cast then throws.
            3 -> ContextCompat.getSystemService(owner.requireContext(), PowerManager::class.java) as PowerManager
            4 -> ContextCompat.getSystemService(owner.requireContext(), AlarmManager::class.java) as AlarmManager
            // The AndroidViewModelFactory receives the application, so a model that needs it in
            // its constructor can be built.
            5 -> ModelProvider(owner.requireActivity(), ViewModelProvider.AndroidViewModelFactory(owner.requireActivity().application)).get(WidgetRefreshViewModel::class.java) as WidgetRefreshViewModel
            else -> TabLayoutMediator(owner.getBinding().tabLayout, owner.getBinding().viewPager, WidgetCallbacks(12))
        }
    }
}
