/*
 * Shows a full-height, non-draggable bottom sheet that previews premium features as a paged image
 * gallery, with a radio group choosing which category of image URLs the pager shows. Callers open
 * it through the companion's show functions, which store the requested category and page in
 * companion fields before the fragment exists. onViewCreated then reads those fields to preselect
 * a radio button and a page. Picking a radio button swaps the adapter's list to the matching
 * string-array resource, and two activity-scoped view models can close the sheet through flows it
 * collects.
 */
package com.zalrodor.howistheweather.botsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.BotsheetPremiumFeaturesBinding
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.rviewadapter.RViewAdapterPremiumImages
import com.zalrodor.howistheweather.viewmodel.MainVM
import com.zalrodor.howistheweather.widget.WidgetVM
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BotsheetPremiumFeatures : BottomSheetDialogFragment() {

    /**
     * Inflated from the fragment's own layoutInflater, so the inflater passed to onCreateView is
     * ignored and every access returns this one binding.
     */
    private val bind by lazy { BotsheetPremiumFeaturesBinding.inflate(layoutInflater) }

    /**
     * Scoped to the activity, so the sheet shares this instance with the activity and with
     * anything else that requests it from the same provider.
     */
    private val mainVM: MainVM by lazy { ViewModelProvider(requireActivity())[MainVM::class.java] }
    private val widgetVM: WidgetVM by lazy { ViewModelProvider(requireActivity())[WidgetVM::class.java] }
    /**
     * The configuration lambda is empty, so the mediator sets no text or icon on the tabs; it is
     * attached in createSubscribeVp2 and detached in onDestroyView.
     */
    private val tablayoutMediator: TabLayoutMediator by lazy {
        TabLayoutMediator(
            bind.includeBotsheetPremiumFeatures.tablayout,
            bind.includeBotsheetPremiumFeatures.viewPager2
        ) { tab, position ->

        }
    }

    /**
     * Each of these getters re-reads the resource on every access and calls requireContext, which
     * throws if the fragment is not attached.
     */
    private val urlListWidgets: Array<String>
        get() = ExtFun.xmlStringArray(R.array.flickr_widgets, requireContext())
    private val urlListWidgetThemes: Array<String>
        get() = ExtFun.xmlStringArray(R.array.flickr_widget_themes, requireContext())
    private val urlListNoti: Array<String>
        get() = ExtFun.xmlStringArray(R.array.flickr_notifications, requireContext())
    private val urlListThemes: Array<String>
        get() = ExtFun.xmlStringArray(R.array.flickr_themes, requireContext())

    /**
     * The binding root's parent is the container the dialog places the sheet in, so this is only
     * valid once the view has been added to the dialog.
     */
    private val bsb: BottomSheetBehavior<View> by lazy {
        BottomSheetBehavior.from(bind.root.parent as View)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { act ->
            setBotsheetWindow()

            createSubscribeVp2()
            listeners()

            // Each emission first calls the view model's dismissBotsheetSubscribe, then closes
            // this sheet; the other collector below does the same for the widget view model.
            act.lifecycleScope.launch {
                mainVM.dismissBotsheetPremiumFeaturesFlow.collect {
                    mainVM.dismissBotsheetSubscribe()
                    dismiss()
                }
            }
            act.lifecycleScope.launch {
                widgetVM.dismissBotsheetPremiumFeaturesFlow.collect {
                    widgetVM.dismissBotsheetSubscribe()
                    dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching unlinks the tab layout from the pager so that they are not kept in sync once
        // the view is gone.
        tablayoutMediator.detach()
    }

    private fun listeners() {
        bind.includeBotsheetPremiumFeatures.apply {
            subscribeCardView.setOnClickListener {
                BotsheetSubscribe.show(childFragmentManager)
            }

            // On a user tap the group already holds the tapped id, so check() inside the helper
            // returns early without firing this listener again, and only the list update takes
            // effect.
            subscribeMainRadioGroup.setOnCheckedChangeListener { radioGroup, id ->
                when (id) {
                    R.id.promotion_main_widgets_rb -> checkWidgetsRB()
                    R.id.promotion_main_widget_themes_rb -> checkWidgetThemesRB()
                    R.id.promotion_main_themes_rb -> checkThemesRB()
                    R.id.promotion_main_noti_rb -> checkNotiRB()
                }
            }
        }
    }

    private fun createSubscribeVp2() {
        activity?.let { act ->
            bind.includeBotsheetPremiumFeatures.apply {
                // This is the only adapter ever set on the pager, which is what allows the cast in
                // updateVp2.
                viewPager2.adapter = RViewAdapterPremiumImages(act)

                tablayoutMediator.attach()

                val rg = subscribeMainRadioGroup

                // Listeners are not attached yet, so the list is loaded directly
                when (whichFeature) {
                    // If whichFeature is -1 or any other unknown value, no branch runs and
                    // updateVp2 is not called here.
                    FEATURE_WIDGET -> checkWidgetsRB()
                    FEATURE_WIDGET_THEMES -> checkWidgetThemesRB()
                    FEATURE_NOTIFICATION -> checkNotiRB()
                    FEATURE_THEME -> checkThemesRB()
                }

                // ViewPager2 clamps an index past the end to the last item; -1 means no page was
                // requested, and passing false jumps there without a smooth scroll.
                if (whichPos > -1) {
                    viewPager2.setCurrentItem(whichPos, false)
                }
            }
        }
    }

    private fun updateVp2(urlList: List<String>) {
        bind.includeBotsheetPremiumFeatures.viewPager2.adapter?.let { adapter ->
            (adapter as RViewAdapterPremiumImages).updateList(urlList)
        }
    }

    private fun checkWidgetsRB() {
        bind.includeBotsheetPremiumFeatures.subscribeMainRadioGroup.check(R.id.promotion_main_widgets_rb)
        updateVp2(urlListWidgets.asList())
    }

    private fun checkWidgetThemesRB() {
        bind.includeBotsheetPremiumFeatures.subscribeMainRadioGroup.check(R.id.promotion_main_widget_themes_rb)
        updateVp2(urlListWidgetThemes.asList())
    }


    private fun checkNotiRB() {
        bind.includeBotsheetPremiumFeatures.subscribeMainRadioGroup.check(R.id.promotion_main_noti_rb)
        updateVp2(urlListNoti.asList())
    }

    private fun checkThemesRB() {
        bind.includeBotsheetPremiumFeatures.subscribeMainRadioGroup.check(R.id.promotion_main_themes_rb)
        updateVp2(urlListThemes.asList())
    }

    private fun setBotsheetWindow() {
        context?.let { ctx ->
            dialog?.let { d ->
                bsb.state = BottomSheetBehavior.STATE_EXPANDED
                bsb.skipCollapsed = true
                bsb.isDraggable = false

                val sheetContainer =
                    (d.findViewById<View>(R.id.design_bottom_sheet) as View).apply {
                        // The dialog's design_bottom_sheet container is stretched to full height
                        // and made transparent, so only the sheet's own layout is visible.
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        setBackgroundColor(ExtFun.xmlColor(android.R.color.transparent, ctx))
                    }
            }

            bind.apply {
                dismiss1View.setOnClickListener { dismiss() }
                dismiss2View.setOnClickListener { dismiss() }
                dismiss3View.setOnClickListener { dismiss() }
                dismiss4View.setOnClickListener { dismiss() }
            }
        }
    }

    companion object {
        /**
         * The same tag is used when showing the sheet and when looking it up in dismiss.
         */
        private const val tag = "BotsheetPremiumFeatures"

        const val FEATURE_WIDGET = 0
        const val FEATURE_WIDGET_THEMES = 1
        const val FEATURE_NOTIFICATION = 2
        const val FEATURE_THEME = 3

        /**
         * These companion fields are shared by all instances and outlive any one sheet, so a
         * recreated sheet reads whatever the most recent show call stored.
         */
        private var whichFeature = -1
        private var whichPos = -1

        internal fun show(
            fragmentManager: FragmentManager,
            whichFeature: Int,
            whichPos: Int
        ) {
            this.whichFeature = whichFeature
            this.whichPos = whichPos

            BotsheetPremiumFeatures().show(fragmentManager, tag)
        }

        internal fun show(fragmentManager: FragmentManager) {
            // With no arguments, the sheet opens on the widgets category at page 0.
            whichFeature = FEATURE_WIDGET
            whichPos = 0

            BotsheetPremiumFeatures().show(fragmentManager, tag)
        }

        internal fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(tag) as BottomSheetDialogFragment?)?.let {
                if (it.isAdded) {
                    it.dismiss()
                }
            }
        }

    }
}
