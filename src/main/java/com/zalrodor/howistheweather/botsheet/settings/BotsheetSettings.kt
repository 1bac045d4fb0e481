/*
 * Shows the app's settings as a full-height, non-draggable bottom sheet whose buttons open further
 * sheets, dialogs or a website. The companion opens and closes it through a fixed fragment tag.
 * onViewCreated sets up the window, reopens the theme sheet when the activity intent asks for it,
 * wires the click listeners and then observes two LiveData streams from the activity-scoped
 * MainVM. The wear observer writes wearAppStatus and the wear button's listener reads it, so the
 * button's action follows the last status received.
 */
package com.zalrodor.howistheweather.botsheet.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.BotsheetSettingsBinding
import com.zalrodor.howistheweather.mclass.Alert
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.ExtFun.goneFadeOut
import com.zalrodor.howistheweather.mclass.ExtFun.visibleFadeIn
import com.zalrodor.howistheweather.mclass.MyFun.autoTransition
import com.zalrodor.howistheweather.mclass.MyGooglePlayServices
import com.zalrodor.howistheweather.sealedclass.SealedWearAppStatus
import com.zalrodor.howistheweather.viewmodel.MainVM
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BotsheetSettings : BottomSheetDialogFragment() {

    companion object {
        /**
         * The same tag is used to add the fragment and to find it again in dismiss.
         */
        private const val tag = "BotsheetSettings"
        internal fun show(fm: FragmentManager) = BotsheetSettings().show(fm, tag)
        /**
         * Does nothing if no fragment with this tag exists or it is no longer added, so a call is
         * harmless when the sheet is already closed.
         */
        internal fun dismiss(fm: FragmentManager) {
            val bsd = fm.findFragmentByTag(tag) as BottomSheetDialogFragment?
            if (bsd != null && bsd.isAdded) bsd.dismiss()
        }
    }

    private val bind by lazy { BotsheetSettingsBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity, so this sheet shares its MainVM instance with the activity and its
     * other fragments.
     */
    private val vm by lazy { ViewModelProvider(requireActivity()).get(MainVM::class.java) }
    private val gpServices by lazy { MyGooglePlayServices(requireActivity()) }
    /**
     * Holds a string resource id that is both the wear button's label and the state that picks its
     * click action; it starts as the download text.
     */
    private var wearAppStatus = R.string.text_wear_app_download
    /**
     * Reads the behavior from the root's parent, so it only works once the root is inside the
     * dialog's sheet container, as it is from onViewCreated on.
     */
    private val bsb by lazy { BottomSheetBehavior.from(bind.root.parent as View) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = bind.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            bind.apply {
                setBotsheetWindow()
                whenIsThemeChanged()
                listeners()

                // Fades the subscription info button in or out, then animates the parent so the
                // sheet's layout change is smooth.
                vm.isSubsEnabled().observe(viewLifecycleOwner) { isSubs ->
                    includeBotsheetSettings.subsInfoButton
                        .let { if (isSubs) it.visibleFadeIn() else it.goneFadeOut() }
                    (root.parent as ViewGroup).autoTransition()
                }

                // Only the Loaded status hides the wear button; every other status shows it.
                vm.wearAppStatusLive.observe(viewLifecycleOwner) { status ->
                    if (status is SealedWearAppStatus.Loaded) {
                        includeBotsheetSettings.wearButton.goneFadeOut()
                    } else {
                        includeBotsheetSettings.wearButton.visibleFadeIn()
                    }

                    // Sync maps to the sync text, and every other status, Loaded included, maps to
                    // the download text.
                    wearAppStatus = when (status) {
                        is SealedWearAppStatus.Sync -> R.string.text_wear_app_sync
                        else -> R.string.text_wear_app_download
                    }

                    includeBotsheetSettings.wearButton.setButtonText(ExtFun.xmlString(wearAppStatus, it))

                    (root.parent as ViewGroup).autoTransition()
                }
            }
        }
    }

    private fun listeners() {
        context?.let { context ->
            bind.apply {
                includeBotsheetSettings.apply {
                    notiButton.setOnClickListener {
                        BotsheetNotification.show(childFragmentManager)
                    }

                    autoRefreshButton.setOnClickListener {
                        Alert.autoRefresh(context)
                    }

                    unitButton.setOnClickListener {
                        BotsheetUnit.show(childFragmentManager)
                    }

                    themeButton.setOnClickListener {
                        BotsheetTheme.show(childFragmentManager)
                    }

                    subsInfoButton.setOnClickListener {
                        BotsheetSubsInfo.show(childFragmentManager)
                    }

                    rateAppButton.setOnClickListener {
                        gpServices.showRateAppDialog()
                    }

                    whatsNewButton.setOnClickListener {
                        BotsheetWhatsNew.show(childFragmentManager)
                    }

                    sourcesButton.setOnClickListener {
                        BotsheetSources.show(childFragmentManager)
                    }

                    privacyPolicyButton.setOnClickListener {
                        Alert.openWebsite(context, ExtFun.xmlString(R.string.url_privacy_policy, context))
                    }

                    wearButton.setOnClickListener {
                        // wearAppStatus only ever holds these two ids, so exactly one branch runs
                        // on each click.
                        when (wearAppStatus) {
                            R.string.text_wear_app_download -> vm.wearAppToBeDownload()
                            R.string.text_wear_app_sync -> vm.wearAppToBeSync()
                        }
                    }
                }
            }
        }
    }

    private fun whenIsThemeChanged() {
        // The extra is a string; toBoolean yields true only for "true" in any case, and false for
        // a missing extra or null intent.
        activity?.intent?.getStringExtra("key.isThemeChanged").toBoolean().let { isThemeChanged ->
            if (isThemeChanged) {
                BotsheetTheme.show(childFragmentManager)
            }
        }
    }

    private fun setBotsheetWindow() {
        context?.let { context ->
            dialog?.let {
                // Opens fully expanded, skips the collapsed state and turns off dragging, so only
                // the dismiss views close the sheet.
                bsb.state = BottomSheetBehavior.STATE_EXPANDED
                bsb.skipCollapsed = true
                bsb.isDraggable = false
                // Material's own sheet container is stretched to full height and made transparent
                // so this layout fills the screen with its own background.
                val bottomSheet: View = it.findViewById(R.id.design_bottom_sheet)
                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.setBackgroundColor(ExtFun.xmlColor(android.R.color.transparent, context))
            }

            bind.apply {
                // Each of the four dismiss views closes the sheet when tapped.
                dismiss1View.setOnClickListener { dismiss() }
                dismiss2View.setOnClickListener { dismiss() }
                dismiss3View.setOnClickListener { dismiss() }
                dismiss4View.setOnClickListener { dismiss() }
            }
        }
    }

}
