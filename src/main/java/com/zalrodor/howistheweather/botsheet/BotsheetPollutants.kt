/*
 * Shows air-quality pollutant readings in a full-height bottom sheet. It closes on a swipe of its
 * root SwipeDismissFrameLayout or through the tag-based companion dismiss. onViewCreated first
 * expands and stretches the sheet container. It then copies each of six pollutants' value, text
 * color and band index from ViewData.Pages.AirQuality.Pollutants into a text view and a progress
 * bar, and shows the WAQI and local provider names. getProgressDrw turns each band index into a
 * progress drawable, and the swipe callback added with the view is removed in onDestroy.
 */
package com.zalrodor.howistheweather.botsheet

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.wear.widget.SwipeDismissFrameLayout
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.BotsheetPollutantsBinding
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.weatherdata.ViewData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BotsheetPollutants : BottomSheetDialogFragment() {

    private val bind by lazy { BotsheetPollutantsBinding.inflate(layoutInflater) }
    /**
     * Resolved from the root's parent, so it must not be read before the root sits inside the
     * sheet container; with no parent the cast to View throws.
     */
    private val bsb by lazy { BottomSheetBehavior.from(bind.root.parent as View) }

    companion object {
        private const val tag = "BotsheetPollutants"

        internal fun show(fragmentManager: FragmentManager) =
            BotsheetPollutants().show(fragmentManager, tag)

        /**
         * Finds the sheet by the same fixed tag show uses and dismisses it only when it exists and
         * is added.
         */
        internal fun dismiss(fragmentManager: FragmentManager) {
            val toDismiss =
                fragmentManager.findFragmentByTag(tag) as BottomSheetDialogFragment?
            if (toDismiss?.isAdded == true) toDismiss.dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bind.root.also {
            it.addCallback(callback)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bind.root.removeCallback(callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setBotsheetWindow()

        with(bind) {

            with(ViewData.Pages.AirQuality.Pollutants) {

                // Each value is shown as its integer text in the color stored beside it, and the
                // same value later becomes its bar's progress.
                pm25ValueTextView.text = valuePM25.toString()
                pm25ValueTextView.setTextColor(colorPM25)
                pm10ValueTextView.text = valuePM10.toString()
                pm10ValueTextView.setTextColor(colorPM10)
                coValueTextView.text = valueCO.toString()
                coValueTextView.setTextColor(colorCO)
                no2ValueTextView.text = valueNO2.toString()
                no2ValueTextView.setTextColor(colorNO2)
                o3ValueTextView.text = valueO3.toString()
                o3ValueTextView.setTextColor(colorO3)
                so2ValueTextView.text = valueSO2.toString()
                so2ValueTextView.setTextColor(colorSO2)

                // Each bar first gets the drawable for its pollutant's band index, then the raw
                // value as its progress.
                with(pm25ProgressBar) {
                    progressDrawable = getProgressDrw(pm25WhichProgressDrw)
                    progress = valuePM25
                }

                with(pm10ProgressBar) {
                    progressDrawable = getProgressDrw(pm10WhichProgressDrw)
                    progress = valuePM10
                }

                with(coProgressBar) {
                    progressDrawable = getProgressDrw(coWhichProgressDrw)
                    progress = valueCO
                }

                with(no2ProgressBar) {
                    progressDrawable = getProgressDrw(no2WhichProgressDrw)
                    progress = valueNO2
                }

                with(o3ProgressBar) {
                    progressDrawable = getProgressDrw(o3WhichProgressDrw)
                    progress = valueO3
                }

                with(so2ProgressBar) {
                    progressDrawable = getProgressDrw(so2WhichProgressDrw)
                    progress = valueSO2
                }

                with(waqiTextView) {
                    text = nameWaqi
                }

                with(localProviderTextView) {
                    text = nameLocalProvider
                }

            }

        }

    }

    /**
     * Maps a band index to a drawable: 0 to 5 pick the bands from drw_aqi_0_50 through
     * drw_aqi_300_plus, and any other value, such as -1 or 6, falls back to drw_aqi_empty. For
     * example, index 2 gives drw_aqi_101_150. Returns null when the fragment has no context.
     */
    private fun getProgressDrw(whichProgressDrw: Int):  Drawable? {

        return context?.run {

            when (whichProgressDrw) {
                0 -> { ExtFun.xmlDrawable(R.drawable.drw_aqi_0_50, this) }
                1 -> { ExtFun.xmlDrawable(R.drawable.drw_aqi_51_100, this) }
                2 -> { ExtFun.xmlDrawable(R.drawable.drw_aqi_101_150, this) }
                3 -> { ExtFun.xmlDrawable(R.drawable.drw_aqi_151_200, this) }
                4 -> { ExtFun.xmlDrawable(R.drawable.drw_aqi_201_300, this) }
                5 -> { ExtFun.xmlDrawable(R.drawable.drw_aqi_300_plus, this) }
                else -> { ExtFun.xmlDrawable(R.drawable.drw_aqi_empty, this) }
            }

        }

    }

    private fun setBotsheetWindow() {

        // Returns early, leaving the sheet at its default state and size, when there is no context
        // or no dialog.
        val context = context ?: return
        val dialog = dialog ?: return

        // Opened fully, with no collapsed step and no drag, so dragging cannot move or hide the
        // sheet and the swipe callback ends it instead.
        bsb.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isDraggable = false
        }

        (dialog.findViewById<View>(R.id.design_bottom_sheet) as View).apply {
            // The sheet container is stretched to full height and made transparent, so only the
            // bound layout's own background shows; the cast throws if the dialog lacks that view.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            setBackgroundColor(ExtFun.xmlColor(android.R.color.transparent, context))
        }

    }

    /**
     * Only onDismissed acts: a completed swipe dismisses the sheet, while started or canceled
     * swipes are ignored.
     */
    private val callback = object : SwipeDismissFrameLayout.Callback() {
        override fun onSwipeStarted(layout: SwipeDismissFrameLayout) {}
        override fun onSwipeCanceled(layout: SwipeDismissFrameLayout) {}
        override fun onDismissed(layout: SwipeDismissFrameLayout) { dismiss() }
    }

}
