/*
 * Shows a bottom sheet of twelve source buttons, opened fully expanded. The binding comes from a
 * lazy created by ViewBinder, and each button gets a SourceButtonClickListener carrying its own
 * index. showToast resolves a string resource and hands it, with the context, to
 * Alert.openWebsite.
 */
package app.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrodor.howistheweather.mclass.Alert
import app.defaults.ViewBinder
import app.util2.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.binding.SourcesSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Source picker sheet.
 */
class SourcesSheetFragment : BottomSheetDialogFragment() {
    /**
     * Created once per fragment instance, so every onCreateView returns the same root view.
     */
    val binding = lazy(ViewBinder(8, this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        (binding.value as SourcesSheetBinding).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppUtils.trackOpen("botSources")

        // Expand to full height on open.
        val parentView = (binding.value as SourcesSheetBinding).root.getParent() as View
        // from() throws unless the parent view carries a BottomSheetBehavior.
        val persistentBottomSheetBehavior = BottomSheetBehavior.from(parentView)
        persistentBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Button N gets index N; the order of registration does not change which index a button
        // holds, so sourceButton5 always carries 5.
        val value = binding.value as SourcesSheetBinding
        value.sourceButton0.setOnClickListener(
            SourceButtonClickListener(this, 0)
        )
        value.sourceButton5.setOnClickListener(
            SourceButtonClickListener(this, 5)
        )
        value.sourceButton6.setOnClickListener(
            SourceButtonClickListener(this, 6)
        )
        value.sourceButton7.setOnClickListener(
            SourceButtonClickListener(this, 7)
        )
        value.sourceButton8.setOnClickListener(
            SourceButtonClickListener(this, 8)
        )
        value.sourceButton9.setOnClickListener(
            SourceButtonClickListener(this, 9)
        )
        value.sourceButton10.setOnClickListener(
            SourceButtonClickListener(this, 10)
        )
        value.sourceButton11.setOnClickListener(
            SourceButtonClickListener(this, 11)
        )
        value.sourceButton1.setOnClickListener(
            SourceButtonClickListener(this, 1)
        )
        value.sourceButton2.setOnClickListener(
            SourceButtonClickListener(this, 2)
        )
        value.sourceButton3.setOnClickListener(
            SourceButtonClickListener(this, 3)
        )
        value.sourceButton4.setOnClickListener(
            SourceButtonClickListener(this, 4)
        )
    }

    /**
     * Does nothing when the fragment has no context or activity. Otherwise msgId is looked up as a
     * string, and that text, not the id, is passed on.
     */
    fun showToast(msgId: Int) {
        val toastContext = context
        if (toastContext != null && activity != null) {
            Alert.openWebsite(
                toastContext, toastContext.resources.getString(msgId)
            )
        }
    }
}
