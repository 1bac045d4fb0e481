/*
 * Shows an Android toast for a short or long duration, taking the message either as text or as an
 * Int that Toast.makeText reads as a string resource id.
 */
package com.zalrodor.howistheweather.mclass

import android.content.Context
import android.widget.Toast
import androidx.annotation.Keep

@Keep
object MyToast {

    @Keep
    internal fun short(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The Int is looked up as a string resource id, not printed as a number.
     */
    @Keep
    internal fun short(context: Context, message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @Keep
    internal fun long(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    @Keep
    internal fun long(context: Context, message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
