/*
 * Shows a full-height, non-draggable bottom sheet where the user pages through themes in a
 * ViewPager2 linked to a tab strip. When the view is created it sets up the sheet window, builds
 * the adapter and jumps to the stored theme. It then rebuilds the theme list each time the
 * activity-scoped MainVM reports subscription status. The adapter calls back through a listener,
 * either to restart into ActivityOpening with a theme-changed extra or to open the premium
 * features sheet. The tab mediator is attached once the pager has its adapter and is detached when
 * the view is destroyed.
 */
package com.zalrodor.howistheweather.botsheet.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.activity.ActivityOpening
import com.zalrodor.howistheweather.botsheet.BotsheetPremiumFeatures
import com.zalrodor.howistheweather.databinding.BotsheetSettingsThemeBinding
import com.zalrodor.howistheweather.dataclass.viewpager2.DClsVp2Themes
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.rviewadapter.RViewAdapterTheme
import com.zalrodor.howistheweather.viewmodel.MainVM
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator

class BotsheetTheme : BottomSheetDialogFragment() {

    // DATA BINDINGS
    private val bind by lazy { BotsheetSettingsThemeBinding.inflate(layoutInflater) }
    private val getSet by lazy { GetSet(requireContext()) }
    private val vm by lazy { ViewModelProvider(requireActivity())[MainVM::class.java] }
    private val listOfThemes by lazy { arrayListOf<DClsVp2Themes>() }
    /**
     * The configure callback is empty, so tabs get no text or icon; they only mirror the page
     * count and selection.
     */
    private val tablayout by lazy {
        TabLayoutMediator(
            bind.includeBotsheetSettingsTheme.themesTabLayout,
            bind.includeBotsheetSettingsTheme.themesVp2
        ) { _, _ -> }
    }

    // IS SUBSCRIPTIONS ENABLED?
    private var isSubsEnabled = false


    // BELOW: INTERFACE LISTENER FOR ADAPTER
    private val listener = object : RViewAdapterTheme.Listener {
        // The extra is passed as the string "true", not a boolean, matching the "false" written in
        // firstRun; the current activity is finished after the fade transition is set.
        override fun recreateTheApp() {
            activity?.let {
                val intent = Intent(it, ActivityOpening::class.java)
                intent.putExtra("key.isThemeChanged", "true")
                it.startActivity(intent)
                it.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                it.finish()
            }
        }

        // Passes the tapped page position on to the premium sheet together with the fixed value 3.
        override fun showSubscribe(position: Int) {
            BotsheetPremiumFeatures.show(childFragmentManager, 3, position)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = bind.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            setBotsheetWindow()
            firstRun()
            // This is registered after firstRun, so the adapter already exists when updateVp2
            // runs. If the LiveData already holds a value, it is delivered at once, rebuilding the
            // list a second time.
            vm.isSubsEnabled.observe(viewLifecycleOwner) {
                isSubsEnabled = it
                updateVp2()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching stops the mediator from following a pager whose view is gone.
        tablayout.detach()
    }

    private fun firstRun() {
        // Writes "false" into the host activity's intent so a "true" left over from an earlier
        // theme change is not read again.
        activity?.intent?.putExtra("key.isThemeChanged", "false")
        createVp2()
    }

    // BELOW: CREATE THE ADAPTER
    private fun createVp2() {
        activity?.let {
            bind.includeBotsheetSettingsTheme.themesVp2.apply {
                adapter = RViewAdapterTheme(it, listener)
            }
            // attach needs the pager's adapter to be set already, otherwise TabLayoutMediator
            // throws.
            tablayout.attach()
            updateVp2()
            // Runs after updateVp2 so the stored index points into a filled list; false jumps
            // without a smooth scroll.
            bind.includeBotsheetSettingsTheme.themesVp2.setCurrentItem(getSet.getWhichTheme(), false)

        }
    }

    private fun updateVp2() {
        context?.let {
            val arrayOfThemes = ExtFun.xmlStringArray(R.array.flickr_themes, it)

            // The same list instance is cleared and refilled on every call and handed to the
            // adapter.
            listOfThemes.clear()
            for (i in arrayOfThemes.indices) {
                // Indices 0 and 1 are always true, and the rest follow the subscription flag. For
                // example, five themes without a subscription give true, true, false, false,
                // false.
                val isPremium: Boolean = when (i) {
                    0, 1 -> true // the first two themes are free
                    else -> isSubsEnabled
                }
                listOfThemes.add(
                    DClsVp2Themes(arrayOfThemes[i], isPremium)
                )
            }

            // The adapter is null until createVp2 sets it, so an earlier call only refills the
            // list.
            bind.includeBotsheetSettingsTheme.themesVp2.adapter?.let {
                (it as RViewAdapterTheme).updateList(listOfThemes)
            }
        }
    }

    // WINDOW OF THE BOTSHEET.
    private fun setBotsheetWindow() {
        context?.let { ctx ->
            dialog?.let {
                // change bsBehaviour
                bsb.state = BottomSheetBehavior.STATE_EXPANDED
                bsb.skipCollapsed = true
                bsb.isDraggable = false

                // change design bottomsheet background
                val designSheet = it.findViewById<View>(R.id.design_bottom_sheet) as View
                // Stretches the sheet container to full height and clears its background so the
                // binding's own layout shows.
                designSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                designSheet.setBackgroundColor(ExtFun.xmlColor(android.R.color.transparent, ctx))
            }

            bind.apply {
                // Each of the four dismiss views closes the sheet.
                dismiss1View.setOnClickListener { dismiss() }
                dismiss2View.setOnClickListener { dismiss() }
                dismiss3View.setOnClickListener { dismiss() }
                dismiss4View.setOnClickListener { dismiss() }
            }
        }
    }

    private val bsb: BottomSheetBehavior<View> by lazy {
        // The root's parent is the sheet container, so this is valid only once the view is
        // attached, as it is in onViewCreated.
        val parent = bind.root.parent as View
        BottomSheetBehavior.from(parent)
    }


    companion object {
        private const val tag = "BotsheetTheme"
        internal fun show(fragmentManager: FragmentManager) {
            BotsheetTheme().show(fragmentManager, tag)
        }

        internal fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(tag) as BottomSheetDialogFragment?)?.let {
                // Does nothing when no fragment has the tag or when it is not added.
                if (it.isAdded) {
                    it.dismiss()
                }
            }
        }
    }
}
