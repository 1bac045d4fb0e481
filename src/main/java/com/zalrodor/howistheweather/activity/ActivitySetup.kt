/*
 * Runs the first-launch setup screen, where the user picks the location the app will use. A
 * welcome card leads to the location cards. There the user can search through a bottom sheet, or
 * find the current position by granting fine location permission and starting HEREFind. Both paths
 * write to the StatesOfSetup LiveData, and the observers registered in onCreate re-render the
 * views from it. A network callback, registered in onCreate and unregistered in onDestroy, keeps a
 * connectivity flag that decides which failure message is shown. The enter card opens ActivityMain
 * once an address has been stored.
 */
package com.zalrodor.howistheweather.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.AnimationDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.botsheet.BotsheetSearchLocation
import com.zalrodor.howistheweather.databinding.ActivitySetupBinding
import com.zalrodor.howistheweather.dataclass.viewmodel.DClsVMEnterCard
import com.zalrodor.howistheweather.here.HEREFind
import com.zalrodor.howistheweather.mclass.Alert
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.mclass.MyAddress
import com.zalrodor.howistheweather.mclass.MyFun
import com.zalrodor.howistheweather.mclass.MyToast
import com.zalrodor.howistheweather.viewmodel.SetupVM
import com.zalrodor.howistheweather.viewmodel.states.StatesOfSetup
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * This is the welcome and the first setup screen.
 * In this screen, it is waited for the user to select the location to be used by the app, either by searching
 * for it or by finding the current location.
 */
class ActivitySetup : AppCompatActivity() {
    //Variables
    private val context: Context by lazy { this }
    private val activity: Activity by lazy { this }
    private val viewModelStoreOwner: ViewModelStoreOwner by lazy { this }
    private val lifecycleOwner: LifecycleOwner by lazy { this }
    /**
     * Written from the connectivity callback and read by the location listener. It starts false,
     * so a failure reported before any callback fires shows the network-not-found message.
     */
    private var isNetworkConnected = false

    //State object uses of view model
    private val viewStates: StatesOfSetup by lazy { ViewModelProvider(viewModelStoreOwner).get(StatesOfSetup::class.java) }
    private val vm: SetupVM by lazy { ViewModelProvider(viewModelStoreOwner).get(SetupVM::class.java) }

//Class objects and bindings
    private val bind: ActivitySetupBinding by lazy { ActivitySetupBinding.inflate(layoutInflater) }
    private val getSet: GetSet by lazy { GetSet(context) }

    //HERE Api
    private val hereFind: HEREFind by lazy { HEREFind(activity, locationResultListener) }

    //Network connectivity
    private val connectivityManager: ConnectivityManager by lazy {
        // getSystemService returns a nullable value, and this cast throws if the service is
        // missing.
        ContextCompat.getSystemService(context, ConnectivityManager::class.java) as ConnectivityManager
    }

    /**
     * Built on first use, which happens inside runOnUiThread blocks, so the dialog is always
     * created and touched on the main thread.
     */
    private val alertNetworkNotFound: AlertDialog by lazy {
        Alert.networkNotFound(context)
    }

    //Network connection checking starts
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // Runs off the main thread. The flag becomes true when the network has a cellular or Wi-Fi
        // transport, and the alert dismissal is posted to the UI thread.
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, capabilities)
            isNetworkConnected =
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            runOnUiThread { alertNetworkNotFound.dismiss() }

        }

        // Losing a matching network clears the flag and shows the alert on the UI thread.
        override fun onLost(network: Network) {
            super.onLost(network)
            isNetworkConnected = false
            runOnUiThread { alertNetworkNotFound.show() }
        }
    }
    //Network connection checking ends

    private val findingAnim: AnimationDrawable by lazy {
        (bind.inLocations.findCardView.foreground as AnimationDrawable)
            .apply {
                // Cross-fades between animation frames for 250 ms in each direction.
                setEnterFadeDuration(250)
                setExitFadeDuration(250)
            }
    }


    /**
     * The theme is set before setContentView, and the lazy binding is first inflated inside
     * setContentView, so the inflated views pick up that theme. Registration, click listeners,
     * observers and the flow collector are then set up once per creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyFun.setAppTheme(context)
        setContentView(bind.root)

        //action methods
        registers()
        listeners()
        viewStateObservers()
        collects()
    }


    /**
     * Balances the registration made in onCreate so the callback does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisters()
    }


    /**
     * Request code 0 is used both by the find card and by the location-provider result below. An
     * empty grantResults array, as for an interrupted request, does nothing. When the permission
     * is granted, a wait message is shown, the finding animation starts and the provider runs, and
     * its outcome comes back through locationResultListener.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 0) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //permission allowed
                    viewStates.textOfPermissionResult.value =
                        ExtFun.xmlString(R.string.text_permission_granted, context)
                    bind.inLocations.findResultTextView.apply {
                        //find result view
                        ExtFun.visibleFadeIn(this)
                        text = ExtFun.xmlString(R.string.text_please_wait, this@ActivitySetup.context)
                    }
                    MyFun.autoTransition(bind.root)

                    //finding animation start
                    findingAnim.start()
                    //start the provider
                    hereFind.runLocationProvider()

                } else {
                    /*
                    permission denied
                    */
                    textOfFindLocationResult(R.string.text_permission_denied)
                }
            }
        }
    }

    /**
     * Only request code 1 is handled. OK shows a toast and asks for fine location again with code
     * 0, which leads back into onRequestPermissionsResult. Cancel shows a message, and any other
     * result code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    MyToast.long(context, R.string.text_location_provider_successed)
                    //runtime permission start from here
                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        0
                    )
                }
                Activity.RESULT_CANCELED -> {
                    textOfFindLocationResult(R.string.text_location_provider_cancelled)
                }
            }
        }
    }

    private fun listeners() {
        bind.apply {
            //#CardView Welcome and setup screen has its card views. They are opened one by one with their listeners below.
            inWelcome.apply {
                // Only the state value is set here; the setLocationCardsVisible observer performs
                // the fade transitions.
                nextFAB.setOnClickListener {
                    //Hiding CardView of welcome and setup screen with its animation, then showing CardView of location.
                    viewStates.setLocationCardsVisible.value = true
                }
            }

            inLocations.apply {
                searchCardView.setOnClickListener {
                    BotsheetSearchLocation.show(supportFragmentManager)
                }
                findCardView.setOnClickListener {
                    // Asked on every tap, and the answer arrives in onRequestPermissionsResult
                    // with code 0.
                    requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 0)
                }
                enterCardView.setOnClickListener {
                    // Without a previously selected location the tap does nothing. Otherwise
                    // ActivityMain starts with the string extra "key.opening" set to "true".
                    if (MyAddress.isAnyLocationSelectedBefore(context)) {
                        startActivity(
                            Intent(context, ActivityMain::class.java)
                                .putExtra("key.opening", "true")
                        )
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        // Finishing removes the setup screen so back navigation from the main
                        // screen does not return here.
                        finish()
                    }
                }
            }
        }
    }


    private fun viewStateObservers() {
        viewStates.apply {

            textOfPermissionResult.observe(lifecycleOwner, { text ->
                bind.inLocations.permissionResultTextView.let {
                    it.text = text
                    // An empty string hides the view and any other text fades it in.
                    if (text.isNotEmpty())
                        ExtFun.visibleFadeIn(it) else ExtFun.goneFadeOut(it)
                }
                MyFun.autoTransition(bind.root)
            })


            // Every update stops the finding animation and rewinds it to frame 0, including the
            // clear done with an empty string after a bottom-sheet selection.
            textOfFindLocationResult.observe(lifecycleOwner, { text ->
                bind.inLocations.findResultTextView.apply {
                    this.text = text
                    if (text.isNotEmpty())
                        ExtFun.visibleFadeIn(this) else ExtFun.goneFadeOut(this)
                    //stopping the finding animation
                    findingAnim.stop()
                    findingAnim.selectDrawable(0) //back to the first frame
                }
                MyFun.autoTransition(bind.root)
            })


            // Only true triggers the switch; a false value leaves both cards as they are.
            setLocationCardsVisible.observe(lifecycleOwner, { status ->
                if (status) {
                    //Hiding welcome and setup screen
                    ExtFun.goneFadeOut(bind.inWelcome.root)
                    //Showing locations setup and CardView of location
                    ExtFun.visibleFadeIn(bind.inLocations.root)
                    MyFun.autoTransition(bind.root)
                }
            })


            stateOfEnterCard.observe(lifecycleOwner, { data ->
                bind.inLocations.apply {
                    enterCardView.apply {
                        when (data.visibility) {
                            // Orientation picks the slide direction: landscape slides
                            // horizontally, portrait vertically. Visibility values other than
                            // VISIBLE and GONE change nothing.
                            View.VISIBLE -> if (this@ActivitySetup.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                                ExtFun.visibleSlideToLeft(this)
                            else ExtFun.visibleSlideToTop(this)
                            View.GONE -> if (this@ActivitySetup.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                                ExtFun.goneSlideToRight(this)
                            else ExtFun.goneSlideToBottom(this)
                        }
                    }
                    address1TextView.text = data.address1
                    address2TextView.apply {
                        text = data.address2
                        // The second address line fades out when it is empty, so a one-line
                        // address shows only address1.
                        if (data.address2.isNotEmpty()) ExtFun.visibleFadeIn(this) else ExtFun.goneFadeOut(this)
                    }
                }
                MyFun.autoTransition(bind.root)
            })


        }
    }


    /**
     * The collector lives in lifecycleScope, so it runs until the activity is destroyed and reacts
     * each time the bottom sheet emits.
     */
    private fun collects() {

        //return from bottomsheet
        lifecycleScope.launch {
           vm.setEnterCardViewVisibleFlow.collect {
                if (it) {
                    // The enter card is shown only when the stored first address line is
                    // non-empty; for example, an empty line gives GONE and the card slides away.
                    val visibility =
                        if (MyAddress.add4Line1(context).isNotEmpty()) View.VISIBLE else View.GONE
                    viewStates.stateOfEnterCard.value = DClsVMEnterCard(
                        visibility,
                        MyAddress.add4Line1(context),
                        MyAddress.add4Line2(context)
                    )
                    // An empty string hides any earlier find result and, through its observer,
                    // resets the animation.
                    textOfFindLocationResult("")
                    //not using my gps, because I supplied an address from botsheet
                    getSet.setMyGpsEnabled(false)
                }
            }

        }
    }

    /**
     * Lazy because hereFind, declared above, uses this listener during its own lazy
     * initialisation.
     */
    private val locationResultListener: HEREFind.ResultListener by lazy {
        object : HEREFind.ResultListener {
            /**
             * The enter card is rebuilt from whatever MyAddress returns at this moment, with the
             * same visibility rule as the bottom-sheet path.
             */
            override fun success() {
                textOfFindLocationResult(R.string.text_locate_successed)

                viewStates.stateOfEnterCard.value = DClsVMEnterCard(
                    if (MyAddress.add4Line1(context).isNotEmpty()) View.VISIBLE else View.GONE,
                    MyAddress.add4Line1(context),
                    MyAddress.add4Line2(context)
                )
            }

            /**
             * The connectivity flag chooses the message: with a connection the failure is reported
             * as a locate failure, otherwise as no network.
             */
            override fun providerFailure() {
                if (isNetworkConnected)
                    textOfFindLocationResult(R.string.text_locate_failed) else
                    textOfFindLocationResult(R.string.text_network_not_found)
            }

            /**
             * Uses the same message choice as providerFailure.
             */
            override fun jsonFailure() {
                if (isNetworkConnected)
                    textOfFindLocationResult(R.string.text_locate_failed) else
                    textOfFindLocationResult(R.string.text_network_not_found)
            }

        }
    }


    private fun registers() {
        //Register has been made to receive the network data from the NetworkCallback
        connectivityManager.apply {
            // A request with several transport types matches networks that have any one of them,
            // so both cellular and Wi-Fi changes reach the callback.
            val networkRequest =
                NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build()
            registerNetworkCallback(networkRequest, networkCallback)
        }

    }

    private fun unregisters() {
        //release resources
        connectivityManager.apply {
            unregisterNetworkCallback(networkCallback)
        }
    }


    /**
     * Resolves a string resource before publishing it, so callers can pass resource ids.
     */
    private fun textOfFindLocationResult(text: Int) {
        viewStates.textOfFindLocationResult.value = ExtFun.xmlString(text, context)
    }

    /**
     * Publishes the text as given, and an empty string hides the result view.
     */
    private fun textOfFindLocationResult(text: String) {
        viewStates.textOfFindLocationResult.value = text
    }


}
