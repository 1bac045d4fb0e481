/*
 * Builds and shows the app's AlertDialogs, each from a new AlertDialog.Builder with the MyAlert
 * style and the caller's Context. Most helpers call show() themselves. networkNotFound only
 * creates its dialog and returns it, so its caller decides when to display it. The link dialogs
 * turn a URL string into an ACTION_VIEW intent and catch ActivityNotFoundException and
 * NullPointerException, so a tap that no app can handle just closes the dialog. Nothing is kept
 * between calls, and the auto-refresh choice is the only value written, to shared preferences.
 */
package com.zalrodor.howistheweather.mclass

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.zalrodor.howistheweather.R

object Alert {

    /**
     * The dialog is cancelable, so back or an outside tap closes it. Its single button opens the
     * system Wi-Fi settings screen through the given context.
     */
    internal fun networkNotFound(context: Context): AlertDialog {
        val builder = AlertDialog.Builder(context, R.style.MyAlert)
        builder.setCancelable(true)
        builder.setTitle(R.string.text_internet)
        builder.setMessage(R.string.text_network_not_found)
        builder.setPositiveButton(R.string.text_open_wifi) { _, _ ->
            context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        return builder.create()
    }

    /**
     * Asks before leaving the app. The message shows the URL, then a blank line, then the
     * explanation string. Only Yes opens the link, and No just dismisses.
     */
    internal fun openWebsite(context: Context, url: String) {
        val select = context
        val builder: AlertDialog.Builder?
        builder = select.run {
            AlertDialog.Builder(context, R.style.MyAlert)
        }
        builder.setTitle(R.string.text_website)
        builder.setMessage("$url\n\n${context.getString(R.string.text_website_desc)}")
        builder.setPositiveButton(R.string.text_yes) { _, _ ->
            try {
                // If no installed app can open the URL, this throws ActivityNotFoundException,
                // which is caught below, so the tap ends with no feedback.
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                )
            } catch (e: ActivityNotFoundException) {
            } catch (e: NullPointerException) {
            }
        }
        builder.setNegativeButton(R.string.text_noo) { di, _ ->
            di.dismiss()
        }
        builder.show()
    }

    /**
     * A photo credit dialog with one button, which goes to the picture page. It sets no negative
     * button, so the user leaves by back or an outside tap, which the builder allows by default.
     */
    internal fun openWebsitePixabay(context: Context, picUrl: String, description: String, photographerName: String) {
        val select = context
        val builder: AlertDialog.Builder?
        builder = select.run {
            AlertDialog.Builder(context, R.style.MyAlert)
        }
        builder.setTitle(photographerName)
        builder.setMessage(description)
        builder.setPositiveButton("Go to Photo Website") { _, _ ->
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(picUrl)
                    )
                )
            } catch (e: ActivityNotFoundException) {
            } catch (e: NullPointerException) {
            }
        }
        builder.show()
    }

    /**
     * The title is the photographer name and the message is the description. Positive opens picUrl
     * and negative opens photographerUrl, and each button catches its own launch failures.
     */
    internal fun openWebsiteUnsplash(context: Context, picUrl: String, photographerUrl: String, description: String, photographerName: String) {
        val select = context
        val builder: AlertDialog.Builder?
        builder = select.run {
            AlertDialog.Builder(context, R.style.MyAlert)
        }
        builder.setTitle(photographerName)
        builder.setMessage(description)
        builder.setPositiveButton("Go to Photo Website") { _, _ ->
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(picUrl)
                    )
                )
            } catch (e: ActivityNotFoundException) {
            } catch (e: NullPointerException) {
            }
        }
        // The negative slot holds a second link rather than a cancel action, so this dialog has no
        // plain close button.
        builder.setNegativeButton("Go to Photographer Website") { _, _ ->
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(photographerUrl)
                    )
                )
            } catch (e: ActivityNotFoundException) {
            } catch (e: NullPointerException) {
            }
        }
        builder.show()
    }

    /**
     * Behaves the same as openWebsiteUnsplash and takes the same parameters in the same order.
     */
    internal fun openWebsitePexels(context: Context, picUrl: String, photographerUrl: String, description: String, photographerName: String) {
        val select = context
        val builder: AlertDialog.Builder?
        builder = select.run {
            AlertDialog.Builder(context, R.style.MyAlert)
        }
        builder.setTitle(photographerName)
        builder.setMessage(description)
        builder.setPositiveButton("Go to Photo Website") { _, _ ->
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(picUrl)
                    )
                )
            } catch (e: ActivityNotFoundException) {
            } catch (e: NullPointerException) {
            }
        }
        builder.setNegativeButton("Go to Photographer Website") { _, _ ->
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(photographerUrl)
                    )
                )
            } catch (e: ActivityNotFoundException) {
            } catch (e: NullPointerException) {
            }
        }
        builder.show()
    }

    /**
     * Each tap writes the chosen index under GetSet's key (GetSet is in the Wear build) immediately, with no confirm button. The alarm is
     * not rescheduled here.
     */
    internal fun autoRefresh(context: Context) {
        val select = context.getSharedPreferences("howistheweather.sp", Context.MODE_PRIVATE)
        val builder: AlertDialog.Builder?
        builder = context.run {
            AlertDialog.Builder(context, R.style.MyAlert)
        }
        builder.setTitle(context.getString(R.string.text_auto_refresh))

        // List indexes 0 to 5 stand, in order, for 30 min, 1, 3, 6, 12 and 24 hours. The
        // preselected row is the stored index, or 0 (30 min) when nothing has been saved yet.
        builder.setSingleChoiceItems(
            arrayOf(
                context.getString(R.string.text_30_min),
                context.getString(R.string.text_1_hour),
                context.getString(R.string.text_3_hour),
                context.getString(R.string.text_6_hour),
                context.getString(R.string.text_12_hour),
                context.getString(R.string.text_24_hour)
            ), select.getInt("which.auto.refresh.time", 0)) { _, i ->
            select.edit().putInt("which.auto.refresh.time", i).apply()
        }
        builder.show()
    }

    /**
     * message and icon are resource IDs for a string and a drawable, passed straight to setMessage
     * and setIcon. The only button dismisses the dialog.
     */
    internal fun paySysMessage(context: Context, message: Int, icon: Int) {
        val select = context
        val builder: AlertDialog.Builder?
        builder = select.run {
            AlertDialog.Builder(context, R.style.MyAlert)
        }
        builder.setTitle(R.string.text_paysys_message)
        builder.setMessage(message)
        builder.setIcon(icon)
        builder.setPositiveButton(R.string.text_close) { di, _ ->
            di.dismiss()
        }
        builder.show()
    }

    /**
     * After a completed payment, the subscription-info button runs the caller's action, and the
     * dialog then closes as any AlertDialog button does. Close only dismisses.
     */
    internal fun paySysSuccess(context: Context, action : () -> Unit) {
        val select = context
        val builder: AlertDialog.Builder?
        builder = select.run {
            AlertDialog.Builder(context, R.style.MyAlert)
        }
        builder.setTitle(R.string.text_paysys_message)
        builder.setMessage(R.string.text_pay_success)
        builder.setIcon(R.drawable.payment_success)
        builder.setPositiveButton(R.string.text_subscription_info) { _, _ ->
               action()
        }
        builder.setNegativeButton(R.string.text_close) { di, _ ->
            di.dismiss()
        }
        builder.show()
    }

    /**
     * Shows a non-cancelable dialog with fixed literal text, three buttons and three list styles.
     * Every handler is empty, so a button tap only closes the dialog.
     */
    internal fun alertDialog(context: Context) {
        val select = context
        val builder: AlertDialog.Builder?
        builder = select.run {
            AlertDialog.Builder(context, R.style.MyAlert)
        }
        // Back and outside taps are ignored, so one of the three buttons must be used to close it.
        builder.setCancelable(false)
        builder.setTitle("Title")
        builder.setMessage("Message")
        builder.setIcon(R.drawable.app_icon)
        builder.setPositiveButton("Positive") { _, _ ->

        }
        builder.setNegativeButton("Negative") { _, _ ->

        }
        builder.setNeutralButton("Neutral") { _, _ ->

        }
        builder.setItems(arrayOf("Item I", "Item II", "Item III")) { _, _ ->

        }
        builder.setSingleChoiceItems(arrayOf("Item I", "Item II", "Item III"), 0) { _, _ ->

        }
        builder.setMultiChoiceItems(arrayOf("Item I", "Item II", "Item III"), booleanArrayOf(false,false,false)) { _, _, _ ->

        }
        val alertDialog = builder.create()
        alertDialog.show()
    }
}
