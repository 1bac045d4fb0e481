/*
 * Shows one hour's forecast in a full-height, non-draggable bottom sheet, with a horizontal bar of
 * hours and a list of detail rows, all read by index from ViewData.BotsheetForecast.Hourly. The
 * selected hour is kept in the companion's firstPosition, which show() sets before the sheet is
 * created and timebar taps change later. Each selection refreshes the header and rebuilds both
 * lists, then passes them to their adapters. An emission from MainVM's flow repeats that refresh
 * at the stored position, and the subscription LiveData either hides the banner ad or loads it.
 */
package com.zalrodor.howistheweather.botsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.ads.MyBanner
import com.zalrodor.howistheweather.databinding.BotsheetForecastHourlyBinding
import com.zalrodor.howistheweather.dataclass.recyclerview.DClsRViewForecastDetails
import com.zalrodor.howistheweather.dataclass.recyclerview.DClsRViewTimebarHourly
import com.zalrodor.howistheweather.mclass.ExtFun.goneFadeOut
import com.zalrodor.howistheweather.mclass.ExtFun.visibleFadeIn
import com.zalrodor.howistheweather.mclass.ExtFun.xmlColor
import com.zalrodor.howistheweather.mclass.MyFun.autoTransition
import com.zalrodor.howistheweather.rviewadapter.RViewAdapterForecastDetails
import com.zalrodor.howistheweather.rviewadapter.RViewAdapterTimebarHourly
import com.zalrodor.howistheweather.viewmodel.MainVM
import com.zalrodor.howistheweather.weatherdata.ViewData
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class BotsheetForecastHourly : BottomSheetDialogFragment() {

    /**
     * Inflated on first use, and onCreateView returns its root, so every later access reaches the
     * views shown in the dialog.
     */
    internal val bind: BotsheetForecastHourlyBinding by lazy { BotsheetForecastHourlyBinding.inflate(layoutInflater) }
    private val vm: MainVM by lazy { ViewModelProvider(requireActivity())[MainVM::class.java] }
    /**
     * The lambda given to MyBanner shows the banner row and loads whatever request it receives
     * into the ad view.
     */
    private val banner by lazy {
        MyBanner {
            bind.includeBotsheetForecastHourly.apply {
                bannerLinearLayout.visibleFadeIn()
                bannerAdView.loadAd(it)
            }
        }
    }
    private val listOfTimebar by lazy { arrayListOf<DClsRViewTimebarHourly>() }
    private val listOfDetails by lazy { arrayListOf<DClsRViewForecastDetails>() }
    /**
     * Resolved on first read in setBotsheetWindow; BottomSheetBehavior.from throws if the parent's
     * layout params carry no BottomSheetBehavior.
     */
    private val bsb by lazy { BottomSheetBehavior.from(bind.root.parent as View) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { activity ->
            setBotsheetWindow()
            // The header is filled before the adapters exist; each create method then renders its
            // list at the same firstPosition.
            setWeatherData(firstPosition)
            createTimebarRView()
            createDetailsRView()
            // The observer is bound to this fragment's view lifecycle.
            vm.isSubsEnabled.observe(viewLifecycleOwner, ::loadBanner)
            // Every emission re-renders at the stored firstPosition, not at a value carried by the
            // flow, so the hour the user picked stays selected after a reload.
            viewLifecycleOwner.lifecycleScope.launch {
                vm.loadDataToForecastHourlyFlow.collect {
                    setWeatherData(firstPosition)
                    updateTimebarRView(firstPosition)
                    updateDetailsRView(firstPosition)
                }
            }
        }
    }


    internal fun setWeatherData(position: Int) {

        ViewData.BotsheetForecast.Hourly.apply {

            bind.includeBotsheetForecastHourly.apply {
                // Every list here is indexed by the same position, so position must be valid in
                // all six lists or an IndexOutOfBoundsException is thrown.
                weatherIconImageView.setImageResource(weatherIconList[position])
                tempTextView.text = tempList[position]
                feelsLikeTextView.text = feelsLikeList[position]
                timeTextView.text = timeList[position]
                summary1TextView.text = summary1List[position]
                summary2TextView.text = summary2List[position]
                root.autoTransition()
            }

        }

    }


    private fun createTimebarRView() {

        // The tap handler stores the tapped index in firstPosition first, so later flow refreshes
        // and the scroll in updateTimebarRView use the new hour.
        bind.includeBotsheetForecastHourly.timebarRView.setAdapter(RViewAdapterTimebarHourly { position ->
            firstPosition = position
            setWeatherData(position)
            updateTimebarRView(position)
            updateDetailsRView(position)
        })
        updateTimebarRView(firstPosition)

    }


    internal fun updateTimebarRView(position: Int) {

        val helperList = ViewData.BotsheetForecast.Hourly.Timebar

        // Only the entry equal to position is true; for example, with 24 hours and position 3,
        // only index 3 is active, and an out-of-range position leaves all entries false.
        val isActives = arrayListOf<Boolean>().apply {
            repeat(helperList.weatherIconList.size) {
                if (it == position) add(true) else add(false)
            }
        }

        listOfTimebar.clear()

        // The count comes from weatherIconList alone, so tempList and timeList must be at least as
        // long.
        repeat(helperList.weatherIconList.size) {
            listOfTimebar.add(
                DClsRViewTimebarHourly(
                    helperList.weatherIconList[it],
                    helperList.tempList[it],
                    helperList.timeList[it],
                    isActives[it]
                )
            )
        }

        // Before createTimebarRView sets the adapter, adapter is null and the update is skipped;
        // after that the cast relies on that adapter type.
        bind.includeBotsheetForecastHourly.timebarRView.adapter?.let { adapter ->
            (adapter as RViewAdapterTimebarHourly).updateList(listOfTimebar)
        }
        // Scrolls to firstPosition rather than the parameter; both callers set or pass the same
        // value, so they match.
        bind.includeBotsheetForecastHourly.timebarRView.smoothScrollToPosition(firstPosition)

    }


    private fun createDetailsRView() {

        bind.includeBotsheetForecastHourly.detailsRView.setAdapter(RViewAdapterForecastDetails())
        updateDetailsRView(firstPosition)

    }


    internal fun updateDetailsRView(position: Int) {

        val helperList = ViewData.BotsheetForecast.Hourly.Details
        listOfDetails.clear()

        // Details lists are two-level: the outer index is the hour and the inner index is the row,
        // so the row count for that hour comes from iconList[position].
        repeat(helperList.iconList[position].size) {

            val value = helperList.valueList[position][it]
            // Dimming only matches these exact strings, so "--" or "0.00" gets 0.25 alpha while
            // "0.0" or "0,000" stays fully opaque.
            val alpha = when (value) {
                "--", "0", "0,00", "0.00" -> 0.25F
                else -> 1F
            }

            listOfDetails.add(
                DClsRViewForecastDetails(
                    helperList.iconList[position][it],
                    helperList.mainTitleList[position][it],
                    helperList.valueTitleList[position][it],
                    helperList.valueList[position][it],
                    helperList.unitList[position][it],
                    alpha
                )
            )

        }

        bind.includeBotsheetForecastHourly.detailsRView.adapter?.let { adapter ->
            (adapter as RViewAdapterForecastDetails).updateList(listOfDetails)
        }


    }


    /**
     * Each false value shows the row, initializes MobileAds again and loads the ad inside the
     * initialization callback; a true value only fades the row out.
     */
    private fun loadBanner(isSubsEnabled: Boolean) {

        context?.let { context ->
            bind.includeBotsheetForecastHourly.apply {
                if (isSubsEnabled) bannerLinearLayout.goneFadeOut()
                else {
                    bannerLinearLayout.visibleFadeIn()
                    MobileAds.initialize(context) {
                        bannerAdView.apply {
                            loadAd(banner.adRequest)
                            adListener = banner.adListener
                        }
                    }
                }
            }
        }

    }


    private fun setBotsheetWindow() {

        context?.let {

            dialog?.let { _dialog ->

                bsb.apply {
                    // The sheet opens expanded, skips the collapsed state when hidden and cannot
                    // be dragged, so only the dismiss views close it by touch.
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                    isDraggable = false
                }

                // design_bottom_sheet is the Material dialog's sheet container; MATCH_PARENT makes
                // it fill the screen, and the transparent color leaves only the content's own
                // background drawn.
                _dialog.findViewById<View>(R.id.design_bottom_sheet).apply {
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    setBackgroundColor(android.R.color.transparent.xmlColor(it))
                }

            }

            bind.apply {
                // Four separate views each close the sheet.
                dismiss1View.setOnClickListener { dismiss() }
                dismiss2View.setOnClickListener { dismiss() }
                dismiss3View.setOnClickListener { dismiss() }
                dismiss4View.setOnClickListener { dismiss() }
            }

        }

    }

    companion object {

        /**
         * Held in the companion, so it is shared by every instance and outlives any one sheet;
         * show() must set it before the fragment reads it in onViewCreated.
         */
        @JvmField internal var firstPosition = 0
        private const val tag = "BotsheetForecastHourly"

        internal fun show(fragmentManager: FragmentManager, position: Int) {
            firstPosition = position
            BotsheetForecastHourly().show(fragmentManager, tag)
        }

        /**
         * Finds the sheet by its tag and closes it only if it is added; nothing happens when no
         * fragment has that tag.
         */
        internal fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(tag) as BottomSheetDialogFragment?)?.apply {
                if (isAdded) dismiss()
            }
        }

    }


}
