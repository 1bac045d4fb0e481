/*
 * Shows the selected location's two address lines, read from GetSet, above a map image of it
 * requested from the HERE map image service through Volley. setViews runs once when the view is
 * created and again on each refreshPageLocationFlow emission of the activity-scoped MyViewModel.
 * The find button and the keyboard Done action hand work to the view model, which triggers those
 * refreshes. The map request is queued on the MyVolley singleton, and its bitmap goes to MyGlides
 * for display in mapImageView.
 */
package com.zalrodor.howistheweather.pages

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.android.volley.toolbox.ImageRequest
import com.zalrodor.howistheweather.MyViewModel
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.databinding.PageLocationBinding
import com.zalrodor.howistheweather.here.HEREKey
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.mclass.MyGlides
import com.zalrodor.howistheweather.mclass.MyVolley
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PageLocation : Fragment(R.layout.page_location) {

    // ---------------------------------------------------------------------------------------------
    // DEF
    // ---------------------------------------------------------------------------------------------
    //Classes
    private val bind by lazy { PageLocationBinding.inflate(layoutInflater) }
    /**
     * These helpers are built on first use and need the fragment to be attached, since they call
     * requireContext or requireActivity.
     */
    private val getSet by lazy { GetSet(requireContext()) }
    private val glide by lazy { MyGlides(requireActivity() as Activity) }
    private val hereKey by lazy { HEREKey(requireContext()) }

    //VM
    private val vm by lazy { ViewModelProvider(requireActivity() as ViewModelStoreOwner)[MyViewModel::class.java] }

    // ---------------------------------------------------------------------------------------------
    // OVERRIDE
    // ---------------------------------------------------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews()
        listeners()

        //Flow
        lifecycleScope.launch {
            vm.refreshPageLocationFlow.collect {
                setViews()
            }
        }

    }

    // ---------------------------------------------------------------------------------------------
    // FUN
    // ---------------------------------------------------------------------------------------------
    //Listeners
    private fun listeners() = bind.apply {
        findButton.setOnClickListener {
            vm.findCurrentLocation()
        }

        searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                vm.sendQuery(searchEditText.text.toString())
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the query is sent.
            false
        }
    }

    //Views
    private fun setViews() = bind.apply {
        setLocationMap()

        address1TextView.text = getSet.selectedLocationAddress1
        address2TextView.text = getSet.selectedLocationAddress2
    }

    //Location Map
    private fun setLocationMap() {
        // Map image of the selected location, sized to the screen

        val deviceWidth = Resources.getSystem().displayMetrics.widthPixels
        // Uses the whole screen's pixel size, not the size of mapImageView, for the requested map.
        val deviceHeight = Resources.getSystem().displayMetrics.heightPixels

        // Skips the request when the fragment has no context.
        context?.let {
            val string1 = "apiKey=" + hereKey.api
            // The centre is latitude and longitude joined by an encoded comma; for example 40.4
            // and -3.7 give "&c=40.4%2C-3.7".
            val string2 = "&c=" + getSet.selectedLocationLatitude + "%2C" + getSet.selectedLocationLongitude
            val string3 = "&z=13"
            // A screen 1080 pixels wide adds "&w=1080".
            val string4 = "&w=$deviceWidth"
            val string5 = "&h=$deviceHeight"
            val string6 = "&f=0"
            // Appends the text_map string resource, read for the current context, as one more
            // query part.
            val string7 = "&" + ExtFun.xmlString(R.string.text_map, it)
            val string8 = "&u=500"

            val mapUrl = "https://image.maps.ls.hereapi.com/mia/1.6/mapview?" +
                    string1 + string2 + string3 + string4 + string5 + string6 + string7 + string8

            // Max width and height of 0 let Volley decode the bitmap without downscaling; on
            // success the bitmap goes to MyGlides, and errors are logged only when they carry a
            // message.
            val imageRequest =
                ImageRequest(mapUrl,
                    { response -> glide.mapInActivityMain(response, bind.mapImageView) }, 0, 0,
                    ImageView.ScaleType.FIT_CENTER,
                    null,
                    { error -> error?.message?.let { message -> log(message) } })

            // Each call to setViews queues a new request.
            MyVolley.getInstance(it).addToRequestQueue(imageRequest)
        }
    }

    /**
     * Logs at error level under the "PageLocation" tag.
     */
    private fun log(string: String) {
        Log.e("PageLocation", string)
    }

}
