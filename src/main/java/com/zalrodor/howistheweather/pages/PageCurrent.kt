/*
 * Shows the current-weather page by copying ready-made strings from ViewData.Pages.Current into
 * the layout each time the activity-scoped MyViewModel emits on refreshPageCurrentFlow. The
 * picture id is turned into a URL by Pictures, and the image is then loaded by MyGlides. Tapping
 * the page opens the details sheet or the subscribe sheet, depending on the latest isSubsEnabled
 * value. The pager offset flow fades the picture.
 */
package com.zalrodor.howistheweather.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.zalrodor.howistheweather.MyViewModel
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.botsheet.BotsheetDetails
import com.zalrodor.howistheweather.botsheet.BotsheetSubscribe
import com.zalrodor.howistheweather.databinding.PageCurrentBinding
import com.zalrodor.howistheweather.mclass.MyGlides
import com.zalrodor.howistheweather.mclass.Pictures
import com.zalrodor.howistheweather.weatherdata.ViewData

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PageCurrent : Fragment(R.layout.page_current){

    /**
     * Inflated once per fragment instance from the fragment's own layoutInflater, so onCreateView
     * returns this same view each time it runs.
     */
    private val bind by lazy { PageCurrentBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity, so the flows and LiveData are shared with other fragments of that
     * activity; it needs the fragment to be attached on first access.
     */
    private val vm by lazy { ViewModelProvider(requireActivity())[MyViewModel::class.java]}
    private val glide by lazy { MyGlides(requireActivity()) }
    private val pictures by lazy { Pictures(requireContext()) }
    /**
     * Stays false until the LiveData first delivers, so an early tap opens the subscribe sheet.
     */
    private var isSubsEnabled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind.root.setOnClickListener {
            if (isSubsEnabled) {
                // The details sheet opens only when there are detail rows to show.
                if (ViewData.Pages.Current.Details.valueList.isNotEmpty())
                    BotsheetDetails.showCurrent(parentFragmentManager)
            } else
                BotsheetSubscribe.show(parentFragmentManager)
        }

        // Each emission carries no data; setViews re-reads everything from ViewData.
        lifecycleScope.launch { vm.refreshPageCurrentFlow.collect{ setViews() } }

        // Fade the picture out as the pager scrolls away from this page
        lifecycleScope.launch {
            // An offset of 0 gives alpha 1, and an offset of 0.3 gives alpha 0.7.
            vm.vp2PosOffsetFlow
                .collect{bind.weatherPictureImageView.alpha = 1-it}
        }
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        vm.isSubsEnabled.observe(viewLifecycleOwner) {isSubsEnabled = it}
    }

    private fun setViews() = bind.apply {
        // Only picUrl is used; the thumbnail and the source-credit callbacks do nothing on this
        // page.
        pictures.idToUrl(
            picId = ViewData.Pages.Current.picId,
            listener = object : Pictures.PicUrlListener {
                override fun getUrl(thumbnailUrl: String, picUrl: String) {
                    // glide's lazy initializer calls requireActivity, which throws once the
                    // fragment is detached.
                    if(activity != null)
                        glide.setPictureViaUrl(
                            picUrl,
                            weatherPictureImageView
                        )
                }
                // Clearing the image keeps a previous picture from staying on screen.
                override fun error() { weatherPictureImageView.setImageDrawable(null) }
                override fun getUrlPexels(
                    description: String,
                    photographerName: String,
                    photographerUrl: String,
                    pageUrl: String
                ) { }
                override fun getUrlPixabay(
                    description: String,
                    photographerName: String,
                    pageUrl: String
                ) { }
                override fun getUrlUnsplash(
                    description: String,
                    photographerName: String,
                    photographerUrl: String,
                    pageUrl: String
                ) { }
            })
        // The text fields are filled whatever the outcome of the picture lookup.
        timeTextView.text = ViewData.Pages.Current.time
        tempTextView.text = ViewData.Pages.Current.temp
        highTempTextView.text = ViewData.Pages.Current.highTemp
        lowTempTextView.text = ViewData.Pages.Current.lowTemp
        feelsLikeTextView.text = ViewData.Pages.Current.feelsLike
        summaryTextView.text = ViewData.Pages.Current.summary
    }

    private fun log(message: String) { }
}
