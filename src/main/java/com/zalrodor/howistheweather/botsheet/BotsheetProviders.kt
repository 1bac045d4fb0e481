/*
 * Lets the user pick one of three weather providers from a radio group inside a swipe-to-dismiss
 * layout, shown as a bottom sheet. When the view is created, it loads the stored provider index
 * from GetSet, checks the matching button and tracks later picks in selectedPosition. When the
 * fragment is destroyed, a changed index is saved and the shared view model reruns the providers.
 * The companion shows and dismisses the sheet under one fixed tag.
 */
package com.zalrodor.howistheweather.botsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.wear.widget.SwipeDismissFrameLayout
import com.zalrodor.howistheweather.MyViewModel
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.BotsheetProvidersBinding
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.GetSet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BotsheetProviders : BottomSheetDialogFragment() {

    companion object {

        private const val tag = "BotsheetProviders"

        internal fun show(fragmentManager: FragmentManager) {
            BotsheetProviders().show(
                fragmentManager,
                tag
            )
        }

        internal fun dismiss(fragmentManager: FragmentManager) {

            // The lookup gives null when no sheet is showing, and the isAdded check skips a
            // fragment that is no longer attached, so calling this twice is harmless.
            val fragment = fragmentManager.findFragmentByTag(tag) as BottomSheetDialogFragment?

            if (fragment != null && fragment.isAdded)
                fragment.dismiss()
        }
    }

    private val bind by lazy {BotsheetProvidersBinding.inflate(layoutInflater)}
    private val vm by lazy {ViewModelProvider(requireActivity())[MyViewModel::class.java]}
    /**
     * This resolves only after the root view has been placed inside the sheet container, which is
     * why it is first used from onViewCreated.
     */
    private val bsb by lazy {BottomSheetBehavior.from(bind.root.parent as View)}
    private val getSet by lazy {GetSet(requireContext())}

    /**
     * The stored index replaces this default in onViewCreated before the user can change anything.
     */
    private var selectedPosition = 2

    private val callback: SwipeDismissFrameLayout.Callback = object : SwipeDismissFrameLayout.Callback() {

        override fun onSwipeStarted(layout: SwipeDismissFrameLayout) {
            // Do nothing.
        }

        override fun onSwipeCanceled(layout: SwipeDismissFrameLayout) {
            // Do nothing
        }

        // A completed swipe closes the sheet, and onDestroy then saves the pick.
        override fun onDismissed(layout: SwipeDismissFrameLayout) {
                dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind.root.addCallback(callback)
        return bind.root
    }

    override fun onDestroy() {
        super.onDestroy()

         // The providers rerun only when the pick differs from the stored one: if 1 is stored and
         // the user picks index 2, then 2 is saved and the providers run, but reselecting 1 does
         // nothing.
         if(selectedPosition != getSet.whichProviderChecked) {
            getSet.whichProviderChecked = selectedPosition
             vm.runWeatherProviders()
         }

        bind.root.removeCallback(callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setBotsheetWindow()

        selectedPosition = getSet.whichProviderChecked

        checkRB(selectedPosition)

        bind.radioGroup.setOnCheckedChangeListener { _, checkedId ->

            when (checkedId) {
                R.id.provider_here_rb-> checkRB(0)
                R.id.provider_owm_rb -> checkRB(1)
                R.id.provider_weatherapi_rb -> checkRB(2)
                else -> {}
            }
        }
    }

    private fun checkRB(whichProviderChecked: Int) {

        selectedPosition = whichProviderChecked

        bind.radioGroup.run {

            // An index outside 0 to 2 leaves the group as it was, though selectedPosition still
            // takes that value.
            when (whichProviderChecked) {
                0 -> check(R.id.provider_here_rb)
                1 -> check(R.id.provider_owm_rb)
                2 -> check(R.id.provider_weatherapi_rb)
            }
        }
    }

    private fun setBotsheetWindow() {
        context?.run ctx@{
            dialog?.run {
                // The sheet is held fully open with no collapsed or dragged state, so swiping the
                // layout is the way the user closes it.
                bsb.state = BottomSheetBehavior.STATE_EXPANDED
                bsb.skipCollapsed = true
                bsb.isDraggable = false

                // The container is stretched to full height and made transparent, so the layout
                // fills the screen.
                val botsheet = findViewById<View>(R.id.design_bottom_sheet) as View
                botsheet.layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                botsheet.setBackgroundColor(ExtFun.xmlColor(android.R.color.transparent, this@ctx))
            }
        }
    }
}
