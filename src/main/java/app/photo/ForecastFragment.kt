/*
 * Shows one bottom-sheet entry chosen by the shared selectedPicture index: it expands itself,
 * starts a photo load, fills its texts from LabelTables, lists seven day rows with the matching
 * one flagged, and fills a detail list from ListGroups for the same index. Views come from a
 * binding built lazily on first getBinding call. Both lists reuse ArrayLists held in lazy fields,
 * which are cleared and refilled before each submit. Once the views are filled, two view-model
 * flows are collected on lifecycleScope, but only while context, activity and dialog all exist.
 */
package app.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding.ForecastBinding
import app.billing.LocationViewModel2
import app.billing.SealedResultHandler
import app.billing.WeatherUiState
import app.click.SheetClickListener
import app.defaults.ActionHandler
import app.defaults.LabelTables
import app.defaults.ListGroups
import app.photos.PhotoCache
import app.session.ActionCollector
import app.session.SessionCollector
import app.ui.forecast.DayForecast
import app.ui.forecast.DetailItem
import app.ui.forecast.DetailItemDelegate
import app.ui.forecast.SelectableDayAdapter
import app.util2.AppUtils
import app.widget.ListUpdateAction
import app.widget.style9.StyleSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.ArrayList
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ForecastFragment : BottomSheetDialogFragment()
{
    /**
     * selectedPicture is static, so every instance reads the same value; it must be set before the
     * sheet is shown. It indexes the label and group tables, and only values 0..6 match a day row.
     */
    companion object {

        //displayed picture
        var selectedPicture:Int = 0
    }

    private val binding = lazy(MainBindingProvider(this, 0))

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
        AppUtils.trackOpen("botForecstD")

        // The binding root's parent is the sheet container; BottomSheetBehavior.from throws
        // IllegalArgumentException unless that view's layout params carry a BottomSheetBehavior.
        var bottomsheet:View = getBinding().root.parent as View
        // expand the bottom sheet
        val sheet = BottomSheetBehavior.from(bottomsheet)
        sheet.state = BottomSheetBehavior.STATE_EXPANDED

        showPicture(selectedPicture);

        // Adapters are attached before populating, because populateDays and populateForecast read
        // the adapter back and silently skip the submit when it is null.
        getBinding().daysList.adapter = app.ui.forecast.SelectableDayAdapter(ActionHandler(4, this))
        //populate days, marking the selected one
        populateDays(selectedPicture);

        // Day rows are built in order 0..6, so the row position equals the selected index.
        getBinding().daysList.smoothScrollToPosition(selectedPicture)

        getBinding().detailsList.adapter = DetailItemDelegate()
        populateForecast(selectedPicture, )

        getBinding().actionButton.setOnClickListener(SheetClickListener(4,
            this
        ))


        // Each collect suspends until lifecycleScope is cancelled, so each flow gets its own
        // launch. Without them, the second flow would never be collected.
        context?.let { ctx ->
            activity?.let { act ->
                dialog?.let { dlg ->
                    lifecycleScope.launch {
                        ((pictureViewModel.value as WeatherUiState).`itemSyncFlow$delegate`.value as Flow<*>).collect(
                            SessionCollector(2, this@ForecastFragment))
                    }
                    lifecycleScope.launch {
                        (picsViewModel.value as LocationViewModel2).locationStore.collect(
                            ActionCollector(this@ForecastFragment, 1, act))
                    }
                }
            }
        }
    }

    val pictureViewModel = lazy(MainBindingProvider(this, 1))
    public fun getBinding(): ForecastBinding
    {
        return (binding.value as ForecastBinding)
    }


    private val picsViewModel = lazy(MainBindingProvider(this, 2))
    var currentPicture: app.photos.PhotoItem? = null
    fun showPicture(cityId: Int)
    {
        val n0: ForecastBinding 	= getBinding()
        val photoName:String = LabelTables.labels1[cityId]
        val picsVm = picsViewModel.value as LocationViewModel2
        PhotoCache.loadPhoto(picsVm.getApplication<android.app.Application>().applicationContext, photoName, SealedResultHandler(picsVm, 1))

        n0.titleText.text = LabelTables.labels3[cityId]
        n0.subtitleText.text = LabelTables.labels5[cityId]
        n0.descriptionText.text =  LabelTables.labels10[cityId]
        n0.noteText.text = LabelTables.labels8[cityId]

        // animate the layout changes
        val transition = androidx.transition.AutoTransition()
        transition.ordering = androidx.transition.TransitionSet.ORDERING_SEQUENTIAL
        TransitionManager.beginDelayedTransition(n0.root, transition)
    }

    private val itemsList = lazy(StyleSource(2))
    private val forecastItems = lazy(StyleSource(3))

    /**
     * groups4 serves both as the dim flag and as the date column. The row count comes from the
     * icon list, so every other list for cityId must be at least that long. An empty icon list
     * gives the empty range 0..-1 and submits no rows.
     */
    fun populateForecast(cityId:Int) {
        val fl:ArrayList<String> = ListGroups.groups4[cityId] as ArrayList<String>
        val virusIcon:ArrayList<Int> =  ListGroups.groups1[cityId] as ArrayList<Int>
        val title:ArrayList<String> = ListGroups.groups2[cityId] as ArrayList<String>

        val level:ArrayList<String> = ListGroups.groups3[cityId] as ArrayList<String>
        val date:ArrayList<String> = ListGroups.groups4[cityId] as ArrayList<String>

        val composition:ArrayList<String> = ListGroups.groups5[cityId] as ArrayList<String>
        val dataAdapter:DetailItemDelegate? = getBinding().detailsList.adapter as DetailItemDelegate?
        val fi: ArrayList<DetailItem> = forecastItems.value as ArrayList<DetailItem>
        fi.clear()

        for (c in 0.. virusIcon.size-1)
        {
            fi.add(
                DetailItem(
                    virusIcon[c],
                    title[c],
                    level[c], date[c], composition[c], if(fl[c] == "0" || fl[c] == "--" || fl[c] == "0.00" || fl[c] == "0,00" ) 0.25f else 1f
                )
            )
        }

        if (dataAdapter != null)
        {
            dataAdapter.submitList(fi, ListUpdateAction(dataAdapter, fi, 6))
        }
    }

    /**
     * Builds seven flags where only index cityId is true. If cityId is outside 0..6, no row is
     * flagged. The row contents always come from LabelTables entries 0..6, whatever cityId is.
     */
    fun populateDays(cityId:Int)
    {
        var dayTags = ArrayList<Boolean>()

        for (i in 0..6)
        {
            dayTags.add(false)
            if(i == cityId)
                dayTags[i] = true
        }


        val selectableDayAdapter: SelectableDayAdapter? = getBinding().daysList.adapter as SelectableDayAdapter?
        val fi: ArrayList<DayForecast> = itemsList.value as ArrayList<DayForecast>
        fi.clear()

        for (c in 0..6)
        {
            fi.add(
                DayForecast(
                    LabelTables.counts2[c],
                    LabelTables.labels3[c] ,
                    LabelTables.labels5[c],
                    LabelTables.labels11[c],
                    dayTags[c]
                )
            )
        }

        if (selectableDayAdapter != null)
        {
            selectableDayAdapter.submitList(fi, ListUpdateAction(selectableDayAdapter, fi, 19))
        }
    }
}
