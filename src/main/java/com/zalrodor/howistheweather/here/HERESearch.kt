/*
 * Looks up a free-text place name with the HERE geocode service through a shared Volley queue and
 * stores the matches in companion lists that every instance shares. run builds the request URL and
 * enqueues the request that jsonSearch creates. Its response handler clears six parallel lists and
 * refills them so that index i in each list describes the same match, then calls the listener. The
 * listener gets no data, so callers read the lists after success(), and every later response
 * overwrites them.
 */
package com.zalrodor.howistheweather.here

import android.content.Context
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.zalrodor.howistheweather.mclass.MyText
import com.zalrodor.howistheweather.mclass.MyVolley
import org.json.JSONException
import java.net.URLEncoder

class HERESearch(private val context: Context) {

    private val hereKey by lazy { HEREKey(context) }

    companion object {
        /**
         * The six lists grow by exactly one entry per parsed item, which keeps latitude[i],
         * longitude[i] and address1..4[i] aligned for the same match.
         */
        internal val latitude by lazy { ArrayList<Double>() }
        internal val longitude by lazy { ArrayList<Double>() }
        internal val address1 by lazy { ArrayList<String>() }
        internal val address2 by lazy { ArrayList<String>() }
        internal val address3 by lazy { ArrayList<String>() }
        internal val address4 by lazy { ArrayList<String>() }
        /**
         * Set from the raw items array before parsing, so it matches the list sizes only when the
         * whole loop finishes.
         */
        internal var itemsLength = 0
    }

    internal fun run(searchedLocation: String, listener: ResultListener) {
        // Encoding keeps spaces and non-ASCII letters valid in the query string; for example, "New
        // York" becomes "New+York".
        val query = URLEncoder.encode(searchedLocation, "UTF-8")
        val url =
            "https://geocode.search.hereapi.com/v1/geocode?q=$query&apiKey=${hereKey.api}&limit=100&lang=${MyText.langHERE}"
        val mRequest = jsonSearch(url, listener)
        // Enqueuing returns at once, and the outcome arrives later through the listener from the
        // response callback.
        MyVolley.getInstance(context).addToRequestQueue(mRequest)
    }

    private fun jsonSearch(url: String, listener: ResultListener): JsonObjectRequest {

        return object : JsonObjectRequest(
            Method.GET, url, null,
            Response.Listener { response ->
                try {

                    val jsonItems = response.getJSONArray("items")
                    itemsLength = jsonItems.length()

                    address1.clear()
                    address2.clear()
                    address3.clear()
                    address4.clear()
                    latitude.clear()
                    longitude.clear()

                    // An empty items array reports failure and leaves the cleared lists empty.
                    if (jsonItems.length() > 0) {
                        for (i in 0 until jsonItems.length()) {
                            val finalAddress = ArrayList<String>()
                            val temp = ArrayList<String>()
                            val removeEmptyItems = ArrayList<Int>()
                            val removeRepeatedItems = ArrayList<Int>()
                            // The labels run from most specific to country, so the first four
                            // non-blank, non-repeated parts become address1 to address4.
                            val addressLabel = arrayOf(
                                "street",
                                "district",
                                "city",
                                "county",
                                "state",
                                "countryName"
                            )

                            val addressList =
                                jsonItems.getJSONObject(i).getJSONObject("address")
                            for (j in addressLabel.indices) {
                                // Missing fields default to "", which the blank-removal pass below
                                // then drops.
                                temp.add(addressList.optString(addressLabel[j], ""))
                            }

                            // Indices are stored in descending order so removing one doesn't shift the others
                            for (k in temp.indices) {
                                if (temp[k].isBlank()) {
                                    removeEmptyItems.add(0, k)
                                }
                            }
                            if (removeEmptyItems.size > 0) {
                                for (x in removeEmptyItems) {
                                    temp.removeAt(x)
                                }
                            }

                            // Drop an address part when the same text appears again later
                            for (l in temp.indices) {
                                for (m in temp.indices) {
                                    // A repeat keeps the last occurrence. For example,
                                    // ["London","London","England"] records index 0 and becomes
                                    // ["London","England"]. break records each l at most once, and
                                    // prepending increasing l keeps the list descending for safe
                                    // removal.
                                    if (l < m && temp[l] == temp[m]) {
                                        removeRepeatedItems.add(0, l)
                                        break
                                    }
                                }
                            }

                            if (removeRepeatedItems.size > 0) {
                                for (y in removeRepeatedItems) {
                                    temp.removeAt(y)
                                }
                            }

                            for (o in temp.indices) {
                                finalAddress.add(temp[o])
                            }
                            when {
                                // Every branch adds to all four address lists, padding with "" so
                                // the lists stay index-aligned. For example, two parts leave
                                // address3 and address4 empty.
                                finalAddress.size == 0 -> {
                                    address1.add("")
                                    address2.add("")
                                    address3.add("")
                                    address4.add("")
                                }
                                finalAddress.size == 1 -> {
                                    address1.add(finalAddress[0])
                                    address2.add("")
                                    address3.add("")
                                    address4.add("")
                                }
                                finalAddress.size == 2 -> {
                                    address1.add(finalAddress[0])
                                    address2.add(finalAddress[1])
                                    address3.add("")
                                    address4.add("")
                                }
                                finalAddress.size == 3 -> {
                                    address1.add(finalAddress[0])
                                    address2.add(finalAddress[1])
                                    address3.add(finalAddress[2])
                                    address4.add("")
                                }
                                // Parts after the fourth are dropped. With all six distinct, state
                                // and countryName are not shown.
                                finalAddress.size > 3 -> {
                                    address1.add(finalAddress[0])
                                    address2.add(finalAddress[1])
                                    address3.add(finalAddress[2])
                                    address4.add(finalAddress[3])
                                }
                            }

                            val latLong = jsonItems.getJSONObject(i).getJSONObject("position")
                            // A missing lat or lng becomes 0.0 rather than failing the item.
                            latitude.add(latLong.optDouble("lat", 0.0))
                            longitude.add(latLong.optDouble("lng", 0.0))
                        }
                        listener.success()
                    } else {
                        listener.failure()
                    }
                } catch (e: JSONException) {
                    // A parse error partway through reports failure, and earlier items may already
                    // be in the lists.
                    listener.failure()
                } catch (e: IndexOutOfBoundsException) {
                    listener.failure()
                } catch (e: UnsupportedOperationException) {
                    listener.failure()
                }
            },
            Response.ErrorListener {
                // Network and HTTP errors end in the same failure callback as parse errors.
                listener.failure()
            }) {
            override fun getPriority(): Priority {
                // IMMEDIATE lets Volley dispatch this request ahead of lower-priority requests
                // waiting in the queue.
                return Priority.IMMEDIATE
            }
        }
    }

    /**
     * Callbacks carry no payload; results are read from the companion lists.
     */
    interface ResultListener {
        fun success()
        fun failure()
    }
}
