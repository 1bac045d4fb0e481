package app.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import app.binding.DetailBinding
import app.billing.LocationViewModel2
import app.billing.SealedResultHandler
import app.click.SheetClickListener
import app.defaults.ActionHandler
import app.defaults.ListPools
import app.defaults.StringDefaults
import app.photos.PhotoCache
import app.photos.PhotoItem
import app.ui.forecast.DetailItem
import app.ui.forecast.DetailItemDelegate
import app.ui.forecast.HourItemAdapter
import app.ui.forecast.HourlyForecast
import app.widget.ListUpdateAction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * Sheet for one hour of the forecast: its picture and texts, the row of 24 hours and the detail
 * rows of the chosen hour, read from StringDefaults and ListPools.
 */
class ForecastSheetFragment : BottomSheetDialogFragment()
{
    /**
     * selectedIndex is static, so set it before the sheet opens; a tap on an hour overwrites it.
     */
    companion object {

        //displayed hour
        @JvmField var selectedIndex: Int = 0
    }

    private val binding = lazy(DetailBindingProvider(this, 0))
    val stateLazy = lazy(DetailBindingProvider(this, 1))
    val imageLoaderLazy = lazy(DetailBindingProvider(this, 2))
    var photoData: PhotoItem? = null

    private val hourlyItems = ArrayList<HourlyForecast>()
    private val detailItems = ArrayList<DetailItem>()

    fun getBinding(): DetailBinding = binding.value as DetailBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        return getBinding().root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    )
    {
        // expand the bottom sheet
        BottomSheetBehavior.from(getBinding().root.parent as View).state = BottomSheetBehavior.STATE_EXPANDED

        // Each adapter is set before its bind call, because the bind calls submit only to a
        // non-null adapter.
        bindPicture(selectedIndex)
        getBinding().hourlyList.adapter = HourItemAdapter(ActionHandler(5, this))
        bindHourlyItems(selectedIndex)
        getBinding().weeklyList.adapter = DetailItemDelegate()
        bindDailyItems(selectedIndex)
        getBinding().updateButton.setOnClickListener(SheetClickListener(5, this))

        // Both collectors run in lifecycleScope, so they end with the fragment.
        activity?.let { act ->
            lifecycleScope.launch { WeatherRefreshCollector(this@ForecastSheetFragment)() }
            lifecycleScope.launch { PictureStateCollector(this@ForecastSheetFragment, act as AppCompatActivity, getBinding())() }
        }
    }

    fun bindPicture(index: Int)
    {
        val b = getBinding()
        // index reads the 24-slot tables directly, so an out-of-range value throws.
        val picsVm = imageLoaderLazy.value as LocationViewModel2
        PhotoCache.loadPhoto(picsVm.getApplication<android.app.Application>().applicationContext, StringDefaults.names[index], SealedResultHandler(picsVm, 1))

        b.headerText.text = StringDefaults.titles[index]
        b.valueText.text = StringDefaults.labels[index]
        b.unitText.text = StringDefaults.units[index]
        b.subtitleText.text = StringDefaults.hints[index]

        // animate the layout changes
        val transition = androidx.transition.AutoTransition()
        transition.ordering = androidx.transition.TransitionSet.ORDERING_SEQUENTIAL
        TransitionManager.beginDelayedTransition(b.root, transition)
    }

    fun bindHourlyItems(index: Int)
    {
        hourlyItems.clear()
        // All 24 hours, with only the one equal to index marked.
        for (c in StringDefaults.counts.indices)
        {
            hourlyItems.add(HourlyForecast(StringDefaults.counts[c], StringDefaults.labels[c], StringDefaults.keys[c], c == index))
        }
        val adapter = getBinding().hourlyList.adapter as HourItemAdapter?
        adapter?.submitList(hourlyItems, ListUpdateAction(adapter, hourlyItems, 7))
        getBinding().hourlyList.smoothScrollToPosition(index)
    }

    fun bindDailyItems(index: Int)
    {
        val icons = ListPools.pendingLists[index] as ArrayList<Int>
        val titles = ListPools.activeLists[index] as ArrayList<String>
        val subtitles = ListPools.readyLists[index] as ArrayList<String>
        val values = ListPools.doneLists[index] as ArrayList<String>
        val units = ListPools.errorLists[index] as ArrayList<String>
        detailItems.clear()
        // The row count follows icons; rows whose value means nothing or zero are dimmed.
        for (c in 0 until icons.size)
        {
            val v = values[c]
            detailItems.add(DetailItem(icons[c], titles[c], subtitles[c], v, units[c],
                if (v == "0" || v == "--" || v == "0.00" || v == "0,00") 0.25f else 1f))
        }
        val adapter = getBinding().weeklyList.adapter as DetailItemDelegate?
        adapter?.submitList(detailItems, ListUpdateAction(adapter, detailItems, 16))
    }
}
