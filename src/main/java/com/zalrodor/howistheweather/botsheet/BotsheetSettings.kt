/*
 * Shows a full-height settings sheet on a Wear OS watch: each button opens another sheet or asks
 * the shared view model to act on the phone app. show adds the fragment under a fixed tag, and
 * dismiss looks it up by that tag. onCreateView hooks the swipe callback onto the root.
 * onViewCreated then sizes the dialog window, wires the buttons and starts the observers, in that
 * order. phoneAppStatus is written by a LiveData observer and read by the phone button's click
 * handler, so a click acts on the most recently delivered status.
 */
package com.zalrodor.howistheweather.botsheet

import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.wear.widget.SwipeDismissFrameLayout
import com.zalrodor.howistheweather.MyViewModel
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.botsheet.units.BotsheetUnits
import com.zalrodor.howistheweather.databinding.BotsheetSettingsBinding
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.OpenOnPhone
import com.zalrodor.howistheweather.sealedclass.SealedPhoneAppStatus
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BotsheetSettings : BottomSheetDialogFragment() {

    private fun log(message: String) {}

    /**
     * Inflated once per fragment instance without a parent container, so every onCreateView
     * returns this same root view.
     */
    private val bind by lazy { BotsheetSettingsBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity, so this sheet gets the same view model instance as any other
     * fragment of that activity that asks the provider for it.
     */
    private val vm: MyViewModel by lazy { ViewModelProvider(requireActivity()).get(MyViewModel::class.java) }
    /**
     * Reads bind.root.parent, so the root must already be inside the sheet container when this is
     * first read; the first read is in setBotsheetWindow.
     */
    private val bsb: BottomSheetBehavior<View> by lazy { BottomSheetBehavior.from(bind.root.parent as View) }
    private var isSubsEnabled: Boolean = false
    private val openOnPhone: OpenOnPhone by lazy { OpenOnPhone(requireActivity()) }
    /**
     * Holds Download until phoneAppStatusLive delivers a value, so an early tap on the phone
     * button calls phoneAppToBeDownload.
     */
    private var phoneAppStatus: SealedPhoneAppStatus = SealedPhoneAppStatus.Download


    companion object {

        private const val tag = "BotsheetSettings"

        /**
         * Uses the same tag literal as dismiss; if one tag changes, the other must change too, or
         * dismiss will no longer find the sheet.
         */
        internal fun show(fragmentManager: FragmentManager) {
            BotsheetSettings().show(
                fragmentManager,
                "BotsheetSettings"
            )
        }

        /**
         * Does nothing when no fragment has this tag or the one found is not added.
         */
        internal fun dismiss(fragmentManager: FragmentManager) {
            // find fragment
            val fragment = fragmentManager.findFragmentByTag("BotsheetSettings") as BottomSheetDialogFragment?
            // check instance
            if (fragment != null && fragment.isAdded) {
                // dismiss fragment
                fragment.dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // onCreateView may run again for the same root, so the callback is removed again in
        // onDestroy.
        bind.root.addCallback(callback)
        return bind.root
    }

    override fun onDestroy() {
        super.onDestroy()
        bind.root.removeCallback(callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Window setup runs before the listeners and observers are attached.
        setBotsheetWindow()
        listeners()
        observers()
    }

    // swiping the root away dismisses the sheet
    private val callback = object : SwipeDismissFrameLayout.Callback() {
        override fun onDismissed(layout: SwipeDismissFrameLayout) {
            dismiss()
        }

        override fun onSwipeStarted(layout: SwipeDismissFrameLayout) {
        }

        override fun onSwipeCanceled(layout: SwipeDismissFrameLayout) {
        }
    };

    private fun listeners() = bind.apply {

            subscribeButton.setOnClickListener {
                BotsheetSubscribe.show(parentFragmentManager)
            }

            providersButton.setOnClickListener {
                BotsheetProviders.show(parentFragmentManager)
            }

            unitsButton.setOnClickListener {
                BotsheetUnits.show(parentFragmentManager)
            }

            subsInfoButton.setOnClickListener {
                BotsheetSubsInfo.show(parentFragmentManager)
            }

            rateAppButton.setOnClickListener {
                vm.rateApp()
                openOnPhone.animOpenOnPhone(root)
            }

            whatsNewButton.setOnClickListener {
                BotsheetWhatsNew.show(parentFragmentManager)
            }

            privacyPolicyButton.setOnClickListener {
                lifecycleScope.launch {
                    openOnPhone.privacyPolicy { openOnPhone.animOpenOnPhone(root) }
                }
            }

            // Picks the view model call from the status last stored by the observer, not from the
            // button text.
            phoneButton.setOnClickListener {
                when(phoneAppStatus){
                    is SealedPhoneAppStatus.Download -> vm.phoneAppToBeDownload()
                    is SealedPhoneAppStatus.Open -> vm.phoneAppToBeOpen()
                    is SealedPhoneAppStatus.Sync -> vm.phoneAppToBeSync()
                }
            }
    }

    private fun observers() = bind.apply {
        // With no context, none of the observers are registered, so the phone button text and the
        // subscription buttons are never updated.
        getContext()?.let { context ->

                lifecycleScope.launch {
                    // Collected in the fragment's lifecycleScope, so every emission replays the
                    // success animation on the root.
                    vm.showConfirmationAtSettingsFlow.collect {
                        openOnPhone.animSuccess(root)
                    }
                }

                vm.phoneAppStatusLive.observe(viewLifecycleOwner){
                    phoneAppStatus = it
                    phoneButton.text =  when(it){
                        is SealedPhoneAppStatus.Download -> ExtFun.xmlString(R.string.text_phone_app_download, context)
                        is SealedPhoneAppStatus.Open -> ExtFun.xmlString(R.string.text_phone_app_open, context)
                        is SealedPhoneAppStatus.Sync -> ExtFun.xmlString(R.string.text_phone_app_sync, context)
                    }
                }

                // For example, true hides subscribeButton and shows subsInfoButton; false does the
                // reverse.
                vm.isSubsEnabled.observe(viewLifecycleOwner) {

                    isSubsEnabled = it

                    if (isSubsEnabled){
                        ExtFun.goneFadeOut(subscribeButton)
                        ExtFun.visibleFadeIn(subsInfoButton)
                    } else {
                        ExtFun.visibleFadeIn(subscribeButton)
                        ExtFun.goneFadeOut(subsInfoButton)
                    }

                    // Animates the layout changes still pending in root on the next frame.
                    TransitionManager.beginDelayedTransition(root, AutoTransition())
                }


        }
    }

    private fun setBotsheetWindow() {
        // Without both a context and a dialog, the sheet keeps the library's default size and
        // behaviour.
        getContext()?.let { context ->
            dialog?.let {
                bsb.apply {
                    // Opens fully expanded, skips the collapsed state, and cannot be dragged, so
                    // dismissal relies on the swipe callback or on other dismiss calls.
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                    isDraggable = false
                }


                // full-height, transparent sheet container
                (it.findViewById<View>(R.id.design_bottom_sheet) as View).let {
                    // Stretching the container and clearing its colour lets the root fill the
                    // screen with its own background.
                    it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    it.setBackgroundColor(ExtFun.xmlColor(android.R.color.transparent, context))
                }



            }
        }
    }


}
