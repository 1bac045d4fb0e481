/*
 * Shows a full-height bottom sheet for the daily forecast: a header for one day, a horizontal
 * timebar of days and a details list, all read by index from ViewData.BotsheetForecast.Daily. The
 * companion's show stores the starting index in the static firstPosition before creating the
 * fragment, and onViewCreated draws all three parts at that index. Tapping a timebar item moves
 * firstPosition, redraws all three parts and writes the index to the activity-shared MainVM. Each
 * emission of loadDataToForecastDailyFlow redraws them at the stored index, and the view model's
 * subscription flag decides whether a banner ad is shown.
 */
package com.zalrodor.howistheweather.botsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.ads.MyBanner
import com.zalrodor.howistheweather.databinding.BotsheetForecastDailyBinding
import com.zalrodor.howistheweather.dataclass.recyclerview.DClsRViewForecastDetails
import com.zalrodor.howistheweather.dataclass.recyclerview.DClsRViewTimebarDaily
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.MyFun
import com.zalrodor.howistheweather.rviewadapter.RViewAdapterForecastDetails
import com.zalrodor.howistheweather.rviewadapter.RViewAdapterTimebarDaily
import com.zalrodor.howistheweather.viewmodel.MainVM
import com.zalrodor.howistheweather.weatherdata.ViewData
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BotsheetForecastDaily
    : BottomSheetDialogFragment() {

    // onCreateView returns this binding's root, so every later view lookup uses this same
    // instance.
    private val bind by lazy { BotsheetForecastDailyBinding.inflate(layoutInflater) }

    // Scoped to the activity, so this sheet shares its MainVM instance with the activity.
    private val vm by lazy { ViewModelProvider(requireActivity()).get(MainVM::class.java) }

    // The callback fades the banner row in and loads whatever request it is given.
    private val banner by lazy { MyBanner { adRequest ->
        with(bind.includeBotsheetForecastDaily) {
            ExtFun.visibleFadeIn(bannerLinearLayout)
            bannerAdView.loadAd(adRequest)
        }
    } }

    // Reused buffer that updateTimebarRView clears and refills on every update before handing it
    // to the adapter.
    private val listOfTimebar by lazy { ArrayList<DClsRViewTimebarDaily>() }

    private val listOfDetails by lazy { ArrayList<DClsRViewForecastDetails>() }

    // The sheet container is the binding root's parent, which exists only once the dialog has
    // attached the view; the first access is in setBotsheetWindow, called from onViewCreated.
    private val bsb: BottomSheetBehavior<View> by lazy {
        BottomSheetBehavior.from(bind.root.parent as View) }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // vm resolves through requireActivity, so setup stops here when the fragment has no
        // activity.
        activity ?: return
        val lifecycle = viewLifecycleOwner


        setBotsheetWindow()

        setWeatherData(firstPosition)
        // The create functions assign each adapter before their first update, so the nullable
        // casts in the update functions find an adapter.
        createTimebarRView()
        createDetailsRView()

        vm.isSubsEnabled.observe(lifecycle) { loadBanner(it) }

        // Runs in the view lifecycle's scope, so collection stops when the view is destroyed.
        lifecycle.lifecycleScope.launch {
            vm.loadDataToForecastDailyFlow.collect {
                setWeatherData(firstPosition)
                updateTimebarRView(firstPosition)
                updateDetailsRView(firstPosition)
            }
        }

    }



  //--//--//--//--//--// OnCreate Functions


    private fun setWeatherData(position: Int) {
        // Every list is read at the same index, so position must be within range of each list.
        val list = ViewData.BotsheetForecast.Daily

        with(bind.includeBotsheetForecastDaily) {
            weatherIconImageView.setImageResource(list.weatherIconList[position])
            highTempTextView.text = list.highTempList[position]
            lowTempTextView.text = list.lowTempList[position]
            weekdayTextView.text = list.weekdayList[position]
            summaryTextView     .text = list.summary1List[position]
            windStatusTextView  .text = list.summary2List[position]

            MyFun.autoTransition(root) }
    }

    private fun createTimebarRView() {
        // firstPosition is set first because updateTimebarRView scrolls to firstPosition rather
        // than to its argument.
        bind.includeBotsheetForecastDaily.timebarRView.adapter = RViewAdapterTimebarDaily { position ->
            firstPosition = position
            setWeatherData(position)
            updateTimebarRView(position)
            updateDetailsRView(position)
            vm.dailyVP2CurrentItem = position }

        updateTimebarRView(firstPosition)
    }

    private fun updateTimebarRView(position: Int) {
        val list = ViewData.BotsheetForecast.Daily.Timebar
        // Marks only the chosen index; for example, position 2 with seven days gives true at index
        // 2 alone, and an out-of-range position marks nothing.
        val booleanList = ArrayList<Boolean>()
            for (booleanIndex in list.weatherIconList.indices) {
                booleanList.add(booleanIndex == position) }

        listOfTimebar.clear()
        // The row count follows weatherIconList, so the other timebar lists must be at least as
        // long.
        for (dclsIndex in list.weatherIconList.indices) {
            val dcls = DClsRViewTimebarDaily(
                weatherIcon = list.weatherIconList[dclsIndex],
                highTemp    = list.highTempList[dclsIndex],
                lowTemp     = list.lowTempList[dclsIndex],
                weekday     = list.weekdayList[dclsIndex],
                isSelected  = booleanList[dclsIndex] )

            listOfTimebar.add(dcls) }

        (bind.includeBotsheetForecastDaily.timebarRView.adapter as RViewAdapterTimebarDaily?)
            ?.updateList(listOfTimebar)

        bind.includeBotsheetForecastDaily.timebarRView.smoothScrollToPosition(firstPosition)
    }

    private fun createDetailsRView() {
        bind.includeBotsheetForecastDaily.detailsRView.adapter = RViewAdapterForecastDetails()
        updateDetailsRView(firstPosition)
    }

    private fun updateDetailsRView(position: Int) {
        val list = ViewData.BotsheetForecast.Daily.Details
        listOfDetails.clear()

        // Details holds one list of rows per day; the row count comes from that day's icon list.
        for (it in list.iconList[position].indices) {

            // Values of "0", "0,00", "0.00" or "--" dim the icon to alpha 0.25; for example,
            // "0,00" gives 0.25 and "1,20" gives 1.
            val isZeroOrNull =
                list.valueList[position][it] == "0"     ||
                list.valueList[position][it] == "0,00"  ||
                list.valueList[position][it] == "0.00"  ||
                list.valueList[position][it] == "--"

            val dcls = DClsRViewForecastDetails(
                detailsIcon             = list.iconList         [position][it],
                detailsMainTitle        = list.mainTitleList    [position][it],
                detailsValueTitle       = list.valueTitleList   [position][it],
                detailsValue            = list.valueList        [position][it],
                detailsUnit             = list.unitList         [position][it],
                detailsIconAlphaValue   = if (isZeroOrNull) 0.25F else 1F )

                listOfDetails.add(dcls) }

        (bind.includeBotsheetForecastDaily.detailsRView.adapter as RViewAdapterForecastDetails?)
            ?.updateList(listOfDetails)

    }

    // Runs on each isSubsEnabled emission: when it is true the banner row fades out, otherwise it
    // fades in and the ad loads after MobileAds initialization finishes.
    private fun loadBanner(isSubsEnabled: Boolean) {

        // Returns when the fragment is detached, since both the fade helpers and the ad need a
        // context.
        val ctx = context ?: return

        with(bind.includeBotsheetForecastDaily) {

            if (isSubsEnabled) { ExtFun.goneFadeOut(bannerLinearLayout) }
            else {
                ExtFun.visibleFadeIn(bannerLinearLayout)

                MobileAds.initialize(ctx) {
                    bannerAdView.apply {
                        loadAd(banner.adRequest)
                        adListener = banner.adListener } } }
        }
    }

    private fun setBotsheetWindow() {

        val ctx = context ?: return
        val dialog = dialog

        dialog?.let {
            // Opened expanded, with no collapsed step and no dragging, the sheet closes only
            // through the dismiss views or the dialog's own cancel.
            bsb.state = BottomSheetBehavior.STATE_EXPANDED
            bsb.isSkipCollapsed = true
            bsb.isDraggable = false

            // Stretch the sheet container to full height with a transparent background
            val bsdialog = it.findViewById<View>(R.id.design_bottom_sheet) as View
                bsdialog.layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                bsdialog.setBackgroundColor( ExtFun.xmlColor(android.R.color.transparent, ctx) ) }

        bind.apply {
            // All four dismiss views close the sheet.
            dismiss1View.setOnClickListener { dismiss() }
            dismiss2View.setOnClickListener { dismiss() }
            dismiss3View.setOnClickListener { dismiss() }
            dismiss4View.setOnClickListener { dismiss() } }
    }



  //--//--//--//--//--// Static Functions


    companion object {

        private const val tag = "BotsheetForecastDaily"

        /**
         * Static, so every instance shares it; show and timebar taps both write it.
         */
        private var firstPosition = 0

        /**
         * The index must be stored before the fragment is created, because onViewCreated reads it.
         */
        internal fun show(fragmentManager: FragmentManager, position: Int) {
            firstPosition = position
            BotsheetForecastDaily().show(fragmentManager, tag) }

        /**
         * Does nothing when no fragment with this tag exists or when it is no longer added.
         */
        internal fun dismiss(fragmentManager: FragmentManager) {
            val f = fragmentManager.findFragmentByTag(tag)
                as BottomSheetDialogFragment? ?: return
            if (f.isAdded) f.dismiss()  }
    }
}
