/*
 * Serves two unrelated callbacks, with kind choosing which one runs. Kind 0 takes a database
 * snapshot of photo names and passes either those names or a fallback array to a two-argument
 * callback, with a flag telling which one it got. Any other kind takes the label of a tapped
 * settings item, matches it against localized strings, and opens a sheet, a dialog, a system
 * screen, the store or a website, or pushes settings to a connected watch. Most settings branches
 * log an analytics event first. The three constructor values are cast to whatever the chosen
 * branch expects.
 */
package app.defaults

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.WindowManager
import androidx.activity.ComponentActivity
import app.billing.TaskCallbackAdapter
import app.billing.WeatherViewModel
import app.util.ResultUtils
import androidx.appcompat.app.AlertDialog
import app.photo.ErrorDialogHandler
import app.main.MainFragmentTask
import app.photos.ApiKeyCallback
import app.photos.DismissClickListener
import com.google.firebase.database.DataSnapshot
import app.settings.ui.NotiSheetFragment
import app.settings.ui.SourcesSheetFragment
import app.settings.ui.SubsInfoSheetFragment
import app.settings.ui.ThemeSheetFragment
import app.settings.ui.UnitsSheetFragment
import app.widget.style9.WidgetCallbacks
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.fragment.FrgMain
import com.zalrodor.howistheweather.mclass.Alert
import com.google.android.gms.wearable.PutDataMapRequest
import org.json.JSONObject
import app.util2.AppUtils

/** Handles, by [kind], either loaded photo names or a click on a settings item. */
class SettingsClickHandler(val owner: Any?, val target: Any?, val extra: Any?, val kind: Int) : (Any?) -> Unit {
    /**
     * Every path returns Unit. Failures to find an activity or to show a dialog are caught where
     * they are expected, and the callback continues without error.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val result = p1 as DataSnapshot
                val submitLoadingBar = target as Function2<Any?, Any?, Any?>
                // If the snapshot exists, the array is sized by the child count and the second
                // argument is true; if it does not, extra, an array of strings, is passed on with
                // false.
                if (result.exists()) {
                    val photoList =
                        Array(result.childrenCount.toInt()) { "" }
                    for (i in photoList.indices) {
                        // The children must be named "pic0" up to "pic" plus count minus one and
                        // hold strings, because each is read by index and cast to String.
                        val photoToDelete = result.child("pic$i").getValue() as String
                        photoList[i] = photoToDelete
                    }
                    submitLoadingBar.invoke(photoList, true)
                } else submitLoadingBar.invoke(extra as Array<String>, false)
            }
            else -> {
                // The item is compared with each localized label in turn, and the first match
                // wins. A label that matches none of them does nothing.
                val item = p1 as String
                val cont = owner as Context
                val activity = target as FrgMain
                // The activity in extra starts system intents, while the fragment in target shows
                // sheets through showDialogSafely with a fixed tag for each sheet.
                val resGmin = extra as ComponentActivity
                val context = cont
                if (item == ResultUtils.getString(context, R.string.notification)) {
                    AppUtils.logEvent("settings", "noti")
                    activity.showDialogSafely(
                        NotiSheetFragment(),
                        "BotsheetNotification",
                    )
                } else if (item == ResultUtils.getString(context, R.string.units)) {
                    AppUtils.logEvent("settings", "unit")
                    activity.showDialogSafely(
                        UnitsSheetFragment(),
                        "BotsheetUnit",
                    )
                } else if (item == ResultUtils.getString(context, R.string.theme)) {
                    AppUtils.logEvent("settings", "theme")
                    activity.showDialogSafely(
                        ThemeSheetFragment(),
                        "BotsheetTheme",
                    )
                } else if (item == ResultUtils.getString(context, R.string.changeLanguage)) {
                    // On older API levels this branch does nothing, and a device without the
                    // locale screen is ignored through the caught ActivityNotFoundException.
                    try {
                        // The per-app language screen exists from API 33 on
                        if (Build.VERSION.SDK_INT >= 33) {
                            val intent = Intent("android.settings.APP_LOCALE_SETTINGS")
                            intent.data = Uri.fromParts("package", resGmin.packageName, null)
                            resGmin.startActivity(intent)
                        }
                    } catch (ignored: ActivityNotFoundException) {
                    }
                } else if (item == ResultUtils.getString(context, R.string.subscriptions)) {
                    AppUtils.logEvent("settings", "subsInfo")
                    activity.showDialogSafely(
                        SubsInfoSheetFragment(),
                        "BotsheetSubsInfo",
                    )
                } else if (item == ResultUtils.getString(context, R.string.rateApp)) {
                    AppUtils.logEvent("settings", "rateApp")
                    val backAction = resGmin
                    // The store's market URI is tried first. If no app handles it, the browser URL
                    // from the google_play string resource is opened instead.
                    try {
                        val store = Intent()
                        store.action = Intent.ACTION_VIEW
                        store.addCategory(Intent.CATEGORY_BROWSABLE)
                        store.data = Uri.parse("market://details?id=com.example.howistheweather")
                        backAction.startActivity(store)
                    } catch (e2: ActivityNotFoundException) {
                        val logo = backAction.resources.getString(R.string.google_play)
                        val uri = logo
                        val settings = Intent()
                        settings.action = Intent.ACTION_VIEW
                        settings.addCategory(Intent.CATEGORY_BROWSABLE)
                        settings.data = Uri.parse(uri)
                        backAction.startActivity(settings)
                    }
                } else if (item == ResultUtils.getString(context, R.string.whatsNew)) {
                    AppUtils.logEvent("settings", "whatsNew")
                    try {
                        // BadTokenException is caught so that a tap landing after the window is
                        // gone does not crash.
                        val whatsNewDialog = AlertDialog.Builder(context)
                        whatsNewDialog.setTitle(R.string.whatsNew)
                        whatsNewDialog.setIcon(R.drawable.outline_sale_24)
                        whatsNewDialog.setMessage(R.string.thisVersionsFeatures)
                        whatsNewDialog.show()
                    } catch (ignored: WindowManager.BadTokenException) {
                    }
                } else if (item == ResultUtils.getString(context, R.string.sources)) {
                    AppUtils.logEvent("settings", "sources")
                    activity.showDialogSafely(
                        SourcesSheetFragment(),
                        "BotsheetSources",
                    )
                } else if (item == ResultUtils.getString(context, R.string.privacyPolicy)) {
                    AppUtils.logEvent("settings", "privacyPol")
                    // The privacy-policy address comes from the pp string resource, not from the
                    // code.
                    Alert.openWebsite(
                        context,
                        ResultUtils.getString(context, R.string.pp),
                    )
                } else if (item == ResultUtils.getString(context, R.string.sendSettingsToWearApp)) {
                    AppUtils.logEvent("settings", "sendSettingsToWear")
                    // Settings are sent only when the watch app is marked open; otherwise an
                    // explanatory dialog is shown instead.
                    if (WeatherViewModel.isWearAppOpen) {
                        val vm = activity.iconView.value as WeatherViewModel

                        val msgClient = ErrorDialogHandler(context, 2)

                        // The request is marked urgent so the data layer delivers it without
                        // batching delay.
                        val putDataMapRequest = PutDataMapRequest.create("/howistheweather")
                        putDataMapRequest.setUrgent()

                        // A fresh timestamp makes each request differ from the last, so the data
                        // layer treats it as a change even when the settings themselves are
                        // unchanged.
                        val timestamp = System.currentTimeMillis()
                        val dataMap = putDataMapRequest.dataMap
                        dataMap.putLong("timestamp", timestamp)

                        // The watch receives all settings as one JSON string under
                        // "wear_settings", with short keys such as "add1" to "add4" for the stored
                        // addresses.
                        val mySettingsJson = JSONObject()

                        mySettingsJson.put("lat", vm.settings.latitude)
                        mySettingsJson.put("lon", vm.settings.longitude)
                        mySettingsJson.put("add1", vm.settings.address1)
                        mySettingsJson.put("add2", vm.settings.address2)
                        mySettingsJson.put("add3", vm.settings.address3)
                        mySettingsJson.put("add4", vm.settings.address4)
                        mySettingsJson.put("isMyGpsEnabled", vm.settings.myGpsEnabled)
                        mySettingsJson.put("whichProviderChecked", vm.settings.whichProviderChecked)
                        mySettingsJson.put("whichTempUnitSelected", vm.settings.whichTempUnitSelected)
                        mySettingsJson.put(
                            "whichRainSnowFallUnitSelected",
                            vm.settings.whichRainSnowFallUnitSelected
                        )
                        mySettingsJson.put(
                            "whichVisibilityUnitSelected",
                            vm.settings.whichVisibilityUnitSelected
                        )
                        mySettingsJson.put("whichWindSpeedUnitSelected", vm.settings.whichWindSpeedUnitSelected)
                        mySettingsJson.put("whichBarometerUnitSelected", vm.settings.whichBarometerUnitSelected)
                        dataMap.putString("wear_settings", mySettingsJson.toString())

                        val putDataRequest = putDataMapRequest.asPutDataRequest()
                        // putDataItem returns a Task, and its outcome reaches the message handler
                        // through separate success, cancel and failure adapters, plus a separate
                        // complete listener.
                        val putDataTask = vm.dataClient.putDataItem(putDataRequest)
                        putDataTask.addOnSuccessListener(
                            TaskCallbackAdapter(3, ApiKeyCallback(10, msgClient)),
                        )
                        putDataTask.addOnCanceledListener(TaskCallbackAdapter(5, msgClient))
                        putDataTask.addOnFailureListener(TaskCallbackAdapter(4, msgClient))
                        putDataTask.addOnCompleteListener(WidgetCallbacks(28) as com.google.android.gms.tasks.OnCompleteListener<com.google.android.gms.wearable.DataItem>)
                    } else {
                        try {
                            // The dialog offers only a dismiss button and shares the
                            // BadTokenException guard used for the "what's new" dialog.
                            val wearDialog = AlertDialog.Builder(context)
                            wearDialog.setTitle(R.string.sendSettingsToWearApp)
                            wearDialog.setMessage(R.string.wearAppNotFound)
                            wearDialog.setIcon(R.drawable.baseline_watch_24)
                            wearDialog.setPositiveButton(R.string.dismiss, DismissClickListener(1))
                            wearDialog.show()
                        } catch (ignored: WindowManager.BadTokenException) {
                        }
                    }
                } else if (item == ResultUtils.getString(context, R.string.downloadWearApp)) {
                    AppUtils.logEvent("settings", "downloadWearApp")
                    // The download request is handed to the fragment as a MainFragmentTask with
                    // kind 13 and run through runWithActivity.
                    activity.runWithActivity(
                        MainFragmentTask(
                            activity,
                            13,
                        ),
                    )
                }
            }
        }
        return Unit
    }
}
