package app.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SheetBinding
import app.chart.weather.StatsItemFactory
import app.click.SheetClickListener
import app.ui.forecast.HourlyGraphAdapter
import app.widget.ListUpdateAction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sheet that lists one chart per hourly series, scrolled to the graph that was tapped.
 */
class PhotoDialogFragment : BottomSheetDialogFragment()
{
    /**
     * spanCount is static, so set it before the sheet opens: the position of the tapped graph.
     */
    companion object {
        @JvmField var spanCount: Int = 0
    }

    private val binding = lazy(FabBindingProvider(this, 0))
    private val itemFactory = lazy(FabBindingProvider(this, 1))

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        return (binding.value as SheetBinding).root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    )
    {
        val b = binding.value as SheetBinding
        // expand the bottom sheet
        BottomSheetBehavior.from(b.root.parent as View).state = BottomSheetBehavior.STATE_EXPANDED

        val adapter = HourlyGraphAdapter()
        b.recyclerView.adapter = adapter
        // A null list (unknown provider mode) leaves the sheet empty.
        (itemFactory.value as StatsItemFactory).createAlternateItems()?.let { list ->
            adapter.submitList(list, ListUpdateAction(adapter, list, 17))
            b.recyclerView.scrollToPosition(spanCount)
        }
        b.closeButton.setOnClickListener(SheetClickListener(6, this))
    }
}
