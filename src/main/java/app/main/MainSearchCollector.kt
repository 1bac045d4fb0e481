/*
 * Sends every trueFlow value of the BillingViewModel held by uvView to a MainStateObserver and
 * never returns normally.
 */
package app.main

import com.zalrodor.howistheweather.fragment.FrgMain
import app.billing.BillingViewModel

suspend fun FrgMain.MainSearchCollector (): Nothing =
    (uvView.value as BillingViewModel).trueFlow.collect(MainStateObserver(this,3))
