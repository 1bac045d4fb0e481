/*
 * Shows a full-height bottom sheet of credit links, where tapping a text view passes that source's
 * URL, read from a string resource, to Alert.openWebsite. The view binding is built lazily and
 * returned from onCreateView. The sheet behavior is looked up from the root's parent, so it may
 * only be read once the root sits inside the dialog's sheet container; for that reason
 * setBotsheetWindow runs from onViewCreated. The companion's show and dismiss use one shared tag
 * to find the same instance.
 */
package com.zalrodor.howistheweather.botsheet.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.BotsheetSettingsSourcesBinding
import com.zalrodor.howistheweather.mclass.Alert
import com.zalrodor.howistheweather.mclass.ExtFun
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BotsheetSources: BottomSheetDialogFragment() {

    /**
     * Inflated once per fragment instance from the fragment's own layoutInflater, so later reads
     * get the same root view.
     */
    private val bind: BotsheetSettingsSourcesBinding by lazy {
        BotsheetSettingsSourcesBinding.inflate(layoutInflater)
    }

    /**
     * The cast needs bind.root to already have a parent; reading this before the root is attached
     * to the dialog fails the cast.
     */
    private val bsb: BottomSheetBehavior<View> by lazy {
        BottomSheetBehavior.from(bind.root.parent as View)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bind.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an activity there is nothing to style or open links from, so no listeners are
        // set.
        if (activity == null) return
        setBotsheetWindow()
        bind.includeBotsheetSettingsSources.apply {

            // Both "here" views lead to the same URL resource.
            hereTextView.setOnClickListener { alertOpenWebsite(R.string.url_here) }
            here2TextView.setOnClickListener { alertOpenWebsite(R.string.url_here) }

            undrawTextView.setOnClickListener { alertOpenWebsite(R.string.url_undraw) }
            freeUXTextView.setOnClickListener { alertOpenWebsite(R.string.url_ux_free) }
            pixabayTextView.setOnClickListener { alertOpenWebsite(R.string.url_pixabay) }
            unsplashTextView.setOnClickListener { alertOpenWebsite(R.string.url_unsplash) }
            pexelsTextView.setOnClickListener { alertOpenWebsite(R.string.url_pexels) }
            webGradientsTextView.setOnClickListener { alertOpenWebsite(R.string.url_webgradients) }
            ericFlowersTextView.setOnClickListener { alertOpenWebsite(R.string.url_eric_flowers) }

            flatIconTextView.setOnClickListener { alertOpenWebsite(R.string.url_flaticon) }
            iconDuckTextView.setOnClickListener { alertOpenWebsite(R.string.url_iconduck) }
            waqiTextView.setOnClickListener { alertOpenWebsite(R.string.url_waqi) }
            openWeatherMapTextView.setOnClickListener { alertOpenWebsite(R.string.url_open_weather_map) }
            googleTranslateTextView.setOnClickListener { alertOpenWebsite(R.string.url_google_translate) }
            bingTranslateTextView.setOnClickListener { alertOpenWebsite(R.string.url_bing_translate) }
            weatherApiTextView.setOnClickListener { alertOpenWebsite(R.string.url_weather_api) }
            svgRepoTextView.setOnClickListener { alertOpenWebsite(R.string.url_svgrepo) }

        }
    }

    /**
     * url is a string resource id, resolved to text with the current context; with no context the
     * tap does nothing.
     */
    private fun alertOpenWebsite(url: Int) {
        context?.let { Alert.openWebsite(it, ExtFun.xmlString(url, it)) }
    }


    private fun setBotsheetWindow() {
        context?.let { context ->
            dialog?.let {
                // Expanded, with collapse skipped and dragging off, the sheet cannot be swiped
                // down, so the dismiss views are the way to close it.
                bsb.state = BottomSheetBehavior.STATE_EXPANDED
                bsb.skipCollapsed = true
                bsb.isDraggable = false
                val botSheet = it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                // MATCH_PARENT makes the sheet fill the screen, and the transparent color lets the
                // layout's own background show instead of the default sheet color.
                botSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                botSheet.setBackgroundColor(ExtFun.xmlColor(android.R.color.transparent, context))
            }
            // These listeners are set only when a context exists.
            bind.dismiss1View.setOnClickListener { dismiss() }
            bind.dismiss2View.setOnClickListener { dismiss() }
            bind.dismiss3View.setOnClickListener { dismiss() }
            bind.dismiss4View.setOnClickListener { dismiss() }
        }
    }

    companion object {

        /**
         * show adds the sheet under this tag and dismiss looks it up with the same one.
         */
        private const val tag = "BotsheetSources"

        internal fun show(fragmentManager: FragmentManager) {
            BotsheetSources().show(fragmentManager, tag)
        }

        internal fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(tag) as BottomSheetDialogFragment?).apply {
                // Nothing happens if no fragment has this tag or it is no longer added.
                if (this != null && this.isAdded) dismiss()
            }
        }

    }

}
