/*
 * A bottom sheet that expands fully when its view is created. It then passes its context, activity
 * and dialog to DialogActionHandler(0, …), but only when all three are non-null. The binding is
 * created lazily, on the first access in onCreateView.
 */
package app.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SimpleSheetBinding
import app.defaults.ViewBinder
import app.widget.style9.StyleSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SimpleSheetFragment :  BottomSheetDialogFragment()
{
    @JvmField val binding = lazy(ViewBinder(7, this))
    @JvmField val sheetHelper = lazy(StyleSource(1))

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        return (binding.value as SimpleSheetBinding).root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    )
    {
        // BottomSheetBehavior.from needs the root's parent container, and throws
        // IllegalArgumentException if that view has no BottomSheetBehavior.
        var bottomsheet: View = (binding.value as SimpleSheetBinding).root.parent as View
        // expand the bottom sheet
        val sheet = BottomSheetBehavior.from(bottomsheet)
        sheet.state = BottomSheetBehavior.STATE_EXPANDED

        // This local val shadows the sheetHelper field, so the field's lazy value is not touched
        // here.
        val sheetHelper = DialogActionHandler(0, this)
        this.context?.let { ctx ->
            this.activity?.let { act ->
                this.dialog?.let { dlg ->
                    sheetHelper.invoke(ctx, act, dlg); null
                }
            }
        }
    }
}
