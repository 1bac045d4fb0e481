/*
 * Shows a full-height loading bottom sheet whose picture depends on which companion entry point
 * opened it. `locatingDeviceLocation` and `gettingWeatherData` set the shared `whichState` and
 * then call `show`. `onViewCreated` reads that state to pick the illustration. In location mode, a
 * counter saved in shared preferences steps through four location images across showings. After
 * that, two `MainVM` flows take over: one swaps in the weather picture and the other closes the
 * sheet.
 */
package com.zalrodor.howistheweather.botsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.BotsheetLoadingBinding
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.MyGlides
import com.zalrodor.howistheweather.mclass.SP
import com.zalrodor.howistheweather.viewmodel.MainVM
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BotsheetLoading : BottomSheetDialogFragment() {

    companion object {
        private const val tag: String = "BotsheetLoading"

        private const val LOCATE_DEVICE_LOCATION = 0
        private const val GET_WEATHER_DATA = 1
        /**
         * Kept in the companion, so every instance shares it. If a sheet is already showing, a
         * later call changes this value but does not affect the visible sheet.
         */
        private var whichState: Int = GET_WEATHER_DATA // defaultState

        internal fun locatingDeviceLocation(fm: FragmentManager) {
            whichState = LOCATE_DEVICE_LOCATION
            show(fm)
        }

        internal fun gettingWeatherData(fm: FragmentManager) {
            whichState = GET_WEATHER_DATA
            show(fm)
        }

        private fun show(fm: FragmentManager) {
            // At most one sheet exists per tag, so a call made while one is present does nothing.
            if (fm.findFragmentByTag(tag) as BottomSheetDialogFragment? == null) {
                val bsf: BottomSheetDialogFragment = BotsheetLoading()
                try {
                    // If showing fails, for example after the host has saved its state, the
                    // exception is swallowed and no sheet appears.
                    bsf.show(fm, tag)
                } catch (ise: IllegalStateException) {
                }
            }
        }


        internal fun dismiss(fm: FragmentManager) {
            (fm.findFragmentByTag(tag) as BottomSheetDialogFragment?)?.let {
                // Only a sheet that is attached gets dismissed; a missing tag means nothing
                // happens.
                if (it.isAdded) {
                    it.dismiss()
                }
            }
        }

    }


    internal val bind: BotsheetLoadingBinding by lazy {
        BotsheetLoadingBinding.inflate(layoutInflater)
    }
    private val vm: MainVM by lazy {
        ViewModelProvider(requireActivity()).get(MainVM::class.java)
    }
    private val sp: SP by lazy {
        SP(requireContext())
    }
    internal val glide: MyGlides by lazy {
        MyGlides(requireActivity())
    }

    /**
     * Stored under a fixed key in shared preferences, so the value survives new instances. It
     * reads as 0 when the key is absent.
     */
    private var counter: Int
        get() {
            var result = 0
            if (sp.sp.contains("botsheetloading.counter"))
                result = sp.sp.getInt("botsheetloading.counter", result)
            return result
        }
        set(value) {
            sp.sp.edit {
                putInt("botsheetloading.counter", value)
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { context ->
            setBotsheetWindow()

            when(whichState) {
                LOCATE_DEVICE_LOCATION -> {
                    // The value is incremented before it is checked. A stored 3 becomes 4 and
                    // resets to 0, so `illustration_location_find_0` through `_3` repeat in order.
                    // A first-ever run shows `_1`.
                    counter++
                    if (counter == 4) // cycle through illustration_location_find_0..3
                        counter = 0

                    glide.botsheetLoading(
                        ExtFun.xmlDrwIdentifier("illustration_location_find_${counter}", context),
                        bind.loadingImageView
                    )
                }
                GET_WEATHER_DATA ->
                    glide.botsheetLoading(R.drawable.illustration_weather_2, bind.loadingImageView)
            }

            lifecycleScope.launch {
                // Each emission replaces whatever image is shown with the weather illustration,
                // without opening a new sheet.
                vm.changePicBotsheetLoadingFlow.collect {
                    glide.botsheetLoading(R.drawable.illustration_weather_2, bind.loadingImageView)
                }
            }

            lifecycleScope.launch {
                vm.dismissBotsheetLoadingFlow.collect {
                    // Each dismiss emission waits one second, so the current image stays visible
                    // briefly. It then closes the sheet, allowing state loss.
                    delay(1000)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun setBotsheetWindow() {
        dialog?.let {
            // Forces the sheet fully open, with no collapsed stop and no dragging. The dismiss
            // views are therefore the only way to close it by touch.
            bsb.state = BottomSheetBehavior.STATE_EXPANDED
            bsb.skipCollapsed = true
            bsb.isDraggable = false

            // The `!!` throws if the dialog has no Material bottom-sheet container.
            it.findViewById<View>(
                com.zalrodor.howistheweather.R.id.design_bottom_sheet
            )!!.let { bottomView ->

                bottomView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                // The container is made full height and transparent, so the bound layout supplies
                // the visible background.
                bottomView.setBackgroundColor(ExtFun.xmlColor(android.R.color.transparent, requireContext()))
            }

            // Four separate views all close the sheet.
            bind.dismiss1View.setOnClickListener { dismiss() }
            bind.dismiss2View.setOnClickListener { dismiss() }
            bind.dismiss3View.setOnClickListener { dismiss() }
            bind.dismiss4View.setOnClickListener { dismiss() }
        }
    }

    private val bsb: BottomSheetBehavior<View> by lazy {
        // Resolved from the parent of the binding root, so it must first be accessed only once
        // that root sits inside the sheet container.
        BottomSheetBehavior.from(bind.root.parent as View)
    }

}
