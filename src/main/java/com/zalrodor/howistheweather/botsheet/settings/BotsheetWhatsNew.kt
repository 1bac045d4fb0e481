/*
 * Shows a full-height bottom sheet with a fixed "what's new" layout and no state or settings. When
 * the view is created, the sheet is expanded to fill the screen, made non-draggable with a
 * transparent container, and four views in the layout are set up to close it. show and dismiss in
 * the companion find the sheet by one shared tag.
 */
package com.zalrodor.howistheweather.botsheet.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.BotsheetSettingsWhatsNewBinding
import com.zalrodor.howistheweather.mclass.ExtFun
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BotsheetWhatsNew : BottomSheetDialogFragment() {

    companion object {
        private const val tag = "BotsheetWhatsNew"

        internal fun show(fragmentManager: FragmentManager) {
            BotsheetWhatsNew().show(fragmentManager, tag)
        }

        internal fun dismiss(fragmentManager: FragmentManager){
            val botsheet = fragmentManager.findFragmentByTag(tag) as BottomSheetDialogFragment?
            botsheet?.let { if(it.isAdded) it.dismiss() }
        }
    }

    private val bind: BotsheetSettingsWhatsNewBinding by lazy { BotsheetSettingsWhatsNewBinding.inflate(layoutInflater) }
    /**
     * Must not be read before the root is attached to the dialog's sheet container.
     */
    private val bsb by lazy { BottomSheetBehavior.from(bind.root.parent as View) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setBotsheetWindow()
    }

    private fun setBotsheetWindow() {
        context?.let { ctx ->
            // expand botsheet
            dialog?.let {
                // Expanded, with the collapsed state skipped and dragging off, so the sheet closes
                // only through the dismiss views or the dialog's own dismissal.
                bsb.state = BottomSheetBehavior.STATE_EXPANDED
                bsb.skipCollapsed = true
                bsb.isDraggable = false
                it.findViewById<View>(R.id.design_bottom_sheet).apply {
                    // Fills the screen and makes the container transparent, so only the layout's
                    // own background is visible.
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    setBackgroundColor(ExtFun.xmlColor(android.R.color.transparent, ctx))
                }
            }
            // dismiss listeners
            bind.apply {
                dismiss1View.setOnClickListener { dismiss() }
                dismiss2View.setOnClickListener { dismiss() }
                dismiss3View.setOnClickListener { dismiss() }
                dismiss4View.setOnClickListener { dismiss() }
            }
        }
    }

}
