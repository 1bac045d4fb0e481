/*
 * A full-screen bottom sheet for Wear lets the user choose the visibility unit, saved through
 * GetSet as 0 for the km button or 1 for miles. The root's swipe-dismiss callback is attached in
 * onCreateView and removed in onDestroy. onViewCreated expands the sheet, shows the stored unit
 * and then reacts to radio changes. Each change stores the new unit and calls changeUnits on the
 * MyViewModel shared through the activity. show and dismiss in the companion locate the sheet by a
 * fixed tag.
 */
package com.zalrodor.howistheweather.botsheet.units

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.wear.widget.SwipeDismissFrameLayout
import com.zalrodor.howistheweather.MyViewModel
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.BotsheetUnitsVisibilityBinding
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.GetSet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BotsheetUnitsVisibility: BottomSheetDialogFragment() {

    //start basics
    companion object{
        /**
         * The same tag is used to add the sheet and to look it up again in dismiss.
         */
        private const val tag = "BotsheetUnitsVisibility"
        internal fun show(fragmentManager: FragmentManager) {
            BotsheetUnitsVisibility().show(fragmentManager, tag)
        }
        /**
         * No-op if the tag finds nothing or the fragment is already removed.
         */
        internal fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(tag) as BottomSheetDialogFragment?)
                ?.let{if(it.isAdded) it.dismiss()}
        }
    }

    private val bind by lazy { BotsheetUnitsVisibilityBinding.inflate(layoutInflater) }
    /**
     * Taken from the activity's ViewModelStore, so other parts of that activity see the
     * changeUnits call.
     */
    private val vm by lazy { ViewModelProvider(requireActivity() as ViewModelStoreOwner)[MyViewModel::class.java] }
    /**
     * Needs the root to already have the sheet container as parent; it is only read inside
     * setBotsheetWindow.
     */
    private val bsb by lazy { BottomSheetBehavior.from(bind.root.parent as View) }
    private val getSet by lazy { GetSet(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bind.root.addCallback(callback)
        return bind.root
    }
    override fun onDestroy() {
        super.onDestroy()
        // Undoes the addCallback made in onCreateView.
        bind.root.removeCallback(callback)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBotsheetWindow()
        // The stored unit is applied before the listener exists, so showing the sheet does not
        // trigger changeUnits.
        checkRB(getSet.whichVisibilityUnitSelected)
        bind.radioGroup.setOnCheckedChangeListener { _, i ->
            when(i){
                R.id.unit_visibility_km_rb -> checkRB(0)
                R.id.unit_visibility_mi_rb -> checkRB(1)
            }
            // Called on any checked change, also for ids not handled above.
            vm.changeUnits()
        }
    }
    //end basics

    private fun checkRB(whichVisibilityUnitSelected: Int){
        // The value is stored first; anything but 0 or 1 is stored without checking a button.
        getSet.whichVisibilityUnitSelected = whichVisibilityUnitSelected
        when(whichVisibilityUnitSelected){
            0 -> bind.radioGroup.check(R.id.unit_visibility_km_rb)
            1 -> bind.radioGroup.check(R.id.unit_visibility_mi_rb)
        }
    }


    //region BUILDER    *********************************************************************************************************************************************************************
    private fun setBotsheetWindow(){
        // Nothing happens if the fragment is detached or has no dialog yet.
        context?.let{
            dialog?.let{ dialog ->
                bsb.state = BottomSheetBehavior.STATE_EXPANDED
                bsb.skipCollapsed = true
                bsb.isDraggable = false

                // The sheet container is stretched to full height and made transparent, so the
                // layout supplies the visible background.
                val bbSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                bbSheet.layoutParams.height =  WindowManager.LayoutParams.MATCH_PARENT
                bbSheet.setBackgroundColor(ExtFun.xmlColor(android.R.color.transparent, it))
            }
        }
    }
    //endregion


    //region    WEAR
    private val callback = object : SwipeDismissFrameLayout.Callback() {
        override fun onSwipeStarted(layout: SwipeDismissFrameLayout) { }
        override fun onSwipeCanceled(layout: SwipeDismissFrameLayout) { }
        // A completed swipe closes the sheet; the start and cancel events do nothing.
        override fun onDismissed(layout: SwipeDismissFrameLayout) { dismiss() }
    }
    //endregion
}
