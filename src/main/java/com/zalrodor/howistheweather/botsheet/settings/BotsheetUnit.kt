/*
 * Shows a full-height bottom sheet of radio groups for the units of temperature, rain and snow
 * fall, visibility, wind speed and pressure. When the view is created, each group is first checked
 * from the numbers stored in GetSet, and only then are the change listeners added. Each listener
 * turns the checked button into that unit's number and passes it to a checkRB method, which checks
 * the button and writes the number back to GetSet. When the sheet is destroyed it calls
 * changeUnits on the activity's MainVM, so the rest of the screen can pick up the new choices.
 */
package com.zalrodor.howistheweather.botsheet.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.BotsheetSettingsUnitBinding
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.viewmodel.MainVM
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BotsheetUnit : BottomSheetDialogFragment() {

    companion object {
        /**
         * One tag is shared by show and dismiss, so dismiss can find the sheet that show added.
         */
        private const val tag = "BotsheetUnit"

        internal fun show(fragmentManager: FragmentManager) {
            BotsheetUnit().show(fragmentManager, tag)
        }

        internal fun dismiss(fragmentManager: FragmentManager){
            // The lookup returns null when no sheet with this tag is in the manager, and then
            // nothing happens; a sheet that is found but not added is also left alone.
            val botsheet = fragmentManager.findFragmentByTag(tag) as BottomSheetDialogFragment?
            botsheet?.let{ if(it.isAdded) it.dismiss() }
        }
    }

    /**
     * Inflated once for each fragment instance, without a parent, and handed back as the view by
     * onCreateView.
     */
    private val bind: BotsheetSettingsUnitBinding by lazy { BotsheetSettingsUnitBinding.inflate(layoutInflater) }
    private val getSet: GetSet by lazy { GetSet(requireContext()) }
    /**
     * The view model is scoped to the activity, not to this fragment, so the activity and its
     * other fragments share the same MainVM.
     */
    private val vm: MainVM by lazy { requireActivity().let { ViewModelProvider(it).get(MainVM::class.java) } }
    /**
     * The parent of the root is the sheet container that the dialog wraps around the content, so
     * this must not be read before the view is attached to the dialog.
     */
    private val bsb by lazy { BottomSheetBehavior.from(bind.root.parent as View) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup runs only while the fragment has an activity.
        activity?.let {
            setBotsheetWindow()

            // Must run before listeners(): the stored values are applied while no listener is set,
            // so restoring the saved state writes nothing back.
            checkRBs()

            listeners()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Runs on every destroy, even when nothing was changed.
        vm.changeUnits()
    }

    private fun checkRBs() {
        // temp
        checkRBTemp(getSet.whichTempUnitSelected)
        // rain snow fall
        checkRBRainSnowFall(getSet.whichRainSnowFallUnitSelected)
        // visibility
        checkRBVisibility(getSet.whichVisibilityUnitSelected)
        // windspeed
        checkRBWindSpeed(getSet.whichWindSpeedUnitSelected)
        // barometer
        checkRBPressure(getSet.whichBarometerUnitSelected)
    }

    private fun listeners() {
        bind.includeBotsheetSettingsUnit.apply {
            // temp
            tempRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    // The number passed is the one stored in GetSet, not a position in the group:
                    // for example, checking Fahrenheit stores 1.
                    R.id.celsiusRB -> checkRBTemp(0)
                    R.id.fahrenheitRB -> checkRBTemp(1)
                }
            }
            // rain snow fall
            rainSnowFallRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.cmRB -> checkRBRainSnowFall(0)
                    R.id.mmRB -> checkRBRainSnowFall(1)
                    R.id.inRB -> checkRBRainSnowFall(2)
                }
            }
            // visibility
            visibilityRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.kmRB -> checkRBVisibility(0)
                    R.id.miRB -> checkRBVisibility(1)
                }
            }
            // windspeed
            windspeedRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    // Wind speed numbers do not follow the button order: m/s is 0, km/h is 1 and
                    // mph is 2.
                    R.id.kmhRB -> checkRBWindSpeed(1)
                    R.id.mphRB -> checkRBWindSpeed(2)
                    R.id.meterPerSecRB -> checkRBWindSpeed(0)
                }
            }

            // barometer
            barometerRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    // Pressure numbers: Pa 0, hPa 1, mBar 2, mmHg 3, inHg 4, psi 5.
                    R.id.hPaRB -> checkRBPressure(1)
                    R.id.mmHgRB -> checkRBPressure(3)
                    R.id.inHgRB -> checkRBPressure(4)
                    R.id.mBarRB -> checkRBPressure(2)
                    R.id.psiRB -> checkRBPressure(5)
                    R.id.paRB -> checkRBPressure(0)
                }
            }

        }
    }

    private fun checkRBTemp(rbNum: Int) {
        // When called from a listener, the id is already checked in the group, and RadioGroup does
        // nothing when asked to check the id it already has, so the listener does not fire again.
        bind.includeBotsheetSettingsUnit.tempRadioGroup.apply {
            when (rbNum) {
                0 -> check(R.id.celsiusRB)
                // Any other number checks no button.
                1 -> check(R.id.fahrenheitRB)
                else -> {}
            }
        }
        // The number is stored even when it matched no button.
        getSet.whichTempUnitSelected = rbNum
    }

    private fun checkRBRainSnowFall(rbNum: Int) {
        bind.includeBotsheetSettingsUnit.rainSnowFallRadioGroup.apply {
            when (rbNum) {
                0 -> check(R.id.cmRB)
                1 -> check(R.id.mmRB)
                2 -> check(R.id.inRB)
                else -> {}
            }
        }
        getSet.whichRainSnowFallUnitSelected = rbNum
    }

    private fun checkRBVisibility(rbNum: Int) {
        bind.includeBotsheetSettingsUnit.visibilityRadioGroup.apply {
            when (rbNum) {
                0 -> check(R.id.kmRB)
                1 -> check(R.id.miRB)
            }
        }
        getSet.whichVisibilityUnitSelected = rbNum
    }

    private fun checkRBWindSpeed(rbNum: Int) {
        bind.includeBotsheetSettingsUnit.windspeedRadioGroup.apply {
            when (rbNum) {
                1 -> check(R.id.kmhRB)
                2 -> check(R.id.mphRB)
                0 -> check(R.id.meterPerSecRB)
            }
        }
        getSet.whichWindSpeedUnitSelected = rbNum
    }

    private fun checkRBPressure(rbNum: Int) {
        bind.includeBotsheetSettingsUnit.barometerRadioGroup.apply {
            when (rbNum) {
                1 -> check(R.id.hPaRB)
                3 -> check(R.id.mmHgRB)
                4 -> check(R.id.inHgRB)
                2 -> check(R.id.mBarRB)
                5 -> check(R.id.psiRB)
                0 -> check(R.id.paRB)
            }
        }
        getSet.whichBarometerUnitSelected = rbNum
    }

    private fun setBotsheetWindow() {
        context?.let { ctx ->
            // expand botsheet
            dialog?.let {
                // The sheet opens fully expanded, skips the collapsed state and cannot be dragged,
                // so the dismiss views are the way to close it.
                bsb.state = BottomSheetBehavior.STATE_EXPANDED
                bsb.skipCollapsed = true
                bsb.isDraggable = false
                it.findViewById<View>(R.id.design_bottom_sheet).apply {
                    // The height is set to fill the screen and the container is made transparent,
                    // so only this layout's own background shows.
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    setBackgroundColor(ExtFun.xmlColor(android.R.color.transparent, ctx))
                }
            }
            // dismiss listeners
            bind.apply {
                // Each of the four dismiss views closes the sheet, which leads to onDestroy and
                // the changeUnits call.
                dismiss1View.setOnClickListener { dismiss() }
                dismiss2View.setOnClickListener { dismiss() }
                dismiss3View.setOnClickListener { dismiss() }
                dismiss4View.setOnClickListener { dismiss() }
            }
        }
    }

}
