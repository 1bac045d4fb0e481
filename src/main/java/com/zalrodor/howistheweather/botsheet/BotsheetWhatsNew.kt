/*
 * Shows a full-height bottom sheet on a Wear device that lists version titles with their release
 * notes in a WearableRecyclerView, and closes it when the user swipes it away. Callers open and
 * close it only through the companion helpers, which share one fragment tag so the close helper
 * can find the instance that was shown. Once the view exists, the sheet is pinned expanded with a
 * transparent background. The list is then filled by pairing two string-array resources by
 * position and handed to the adapter.
 */
package com.zalrodor.howistheweather.botsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.wear.widget.SwipeDismissFrameLayout
import androidx.wear.widget.WearableRecyclerView
import com.zalrodor.howistheweather.MyViewModel
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.BotsheetRviewBinding
import com.zalrodor.howistheweather.dataclass.DClsCardTextWithTitle
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.recyclerview.RViewAdapterWhatsNew
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BotsheetWhatsNew : BottomSheetDialogFragment() {

    companion object {
        private const val tag = "BotsheetWhatsNew"
        internal fun show(fragmentManager: FragmentManager) {
            return BotsheetWhatsNew().show(fragmentManager, tag)
        }

        internal fun dismiss(fragmentManager: FragmentManager) {
            // Looks the sheet up by the same tag that show uses; a missing or not-yet-added
            // fragment makes this a no-op.
            val botsheetFragment = fragmentManager.findFragmentByTag(tag) as BottomSheetDialogFragment?
            //prevent crash if botsheet is not in the fragmentManager
            if (botsheetFragment != null && botsheetFragment.isAdded) {
                botsheetFragment.dismiss()
            }
        }
    }


    private val bind by lazy { BotsheetRviewBinding.inflate(layoutInflater) }
    private val vm by lazy { ViewModelProvider(requireActivity()).get(MyViewModel::class.java) }

    /**
     * Resolved on first use from the container view that the binding root sits in, so it must not
     * be read before the view is attached; only setBotsheetWindow reads it.
     */
    private val bsb by lazy {
        @Suppress("UNCHECKED_CAST")
        BottomSheetBehavior.from(bind.root.parent as View)
    }

    /**
     * Reused list that updateRView clears and refills, so each call rebuilds it instead of
     * appending duplicates.
     */
    private val listOfWhatsNew by lazy { ArrayList<DClsCardTextWithTitle>() }

    // set the view
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = bind.root
        // The binding root is a SwipeDismissFrameLayout; the callback lets a swipe close the
        // sheet, and onDestroy removes it again.
        view.addCallback(callback)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        bind.root.removeCallback(callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBotsheetWindow()
        setRView()
    }

    //RecyclerView configuration
    private fun setRView(): WearableRecyclerView {
        val rView = bind.recyclerView.apply {
            // Lets the first and last items scroll to the vertical center, which suits round watch
            // screens.
            setEdgeItemsCenteringEnabled(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = RViewAdapterWhatsNew()
        }
        updateRView()
        return rView
    }

    private fun updateRView() {
        if (context != null) {

            with(listOfWhatsNew) {
                clear()
                val titleArraysFromStringsXml: Array<String> =
                    ExtFun.xmlStringArray(R.array.version_number, requireContext())
                val textArraysFromStringsXml: Array<String> =
                    ExtFun.xmlStringArray(R.array.version_content, requireContext())

                // Entries are paired by index, so content item 2 gets title item 2; the
                // version_number array therefore needs at least as many entries as
                // version_content.
                for (i in textArraysFromStringsXml.indices) {
                    DClsCardTextWithTitle(
                        titleArraysFromStringsXml[i],
                        textArraysFromStringsXml[i]
                    ).run {
                        listOfWhatsNew.add(this)
                    }
                }
            }
            (bind.recyclerView.adapter as RViewAdapterWhatsNew?)?.updateList(listOfWhatsNew)
        }
    }


    /**
     * Initialised along with the fragment object, so it already exists when onCreateView registers
     * it.
     */
    private val callback = object : SwipeDismissFrameLayout.Callback() {
        override fun onDismissed(layout: SwipeDismissFrameLayout) {
            this@BotsheetWhatsNew.dismiss()
        }

        override fun onSwipeStarted(layout: SwipeDismissFrameLayout) {}
        override fun onSwipeCanceled(layout: SwipeDismissFrameLayout) {}
    }

    private fun setBotsheetWindow() {
        if (context != null) {
            dialog?.apply {
                bsb.apply {

                    //set the recyclerview as the only showing in botsheet
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                    isDraggable = false
                }

                // Stretches the Material sheet container to full height so the list fills the
                // screen.
                findViewById<View>(R.id.design_bottom_sheet).apply {
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

                    //set the bottom sheet background transparent
                    setBackgroundColor(
                        ExtFun.xmlColor(
                            android.R.color.transparent,
                            requireContext()
                        )
                    )
                }
            }
        }
    }
}
