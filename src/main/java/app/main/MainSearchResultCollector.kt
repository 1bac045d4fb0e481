/*
 * Feeds each productsFlow value of the BillingViewModel behind uvView to a
 * LocationPermissionHandler built from this fragment, the context and the activity; only
 * cancellation or an exception ends it.
 */
package app.main

import android.content.Context
import com.zalrodor.howistheweather.fragment.FrgMain
import app.billing.BillingViewModel
import androidx.appcompat.app.AppCompatActivity

suspend fun FrgMain.MainSearchResultCollector (context: Context,activity: AppCompatActivity): Nothing =
    (uvView.value as BillingViewModel).productsFlow.collect(LocationPermissionHandler( this,context, activity))
