/*
 * Finds the device's current position and turns it into a short address, reporting the outcome
 * through ResultListener. runLocationProvider first checks the device's location settings; if they
 * are satisfied, whenLocationProviderEnabled asks the fused provider for one high-accuracy fix. If
 * the settings cannot be met, whenLocationProviderDisabled offers the system resolution dialog. A
 * fix is reverse-geocoded with a Volley request to the HERE revgeocode endpoint, and the response
 * parser writes up to four address parts plus coordinates into GetSet before calling success.
 */
package com.zalrodor.howistheweather.here

import android.Manifest
import android.app.Activity
import android.content.IntentSender
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.mclass.MyText
import com.zalrodor.howistheweather.mclass.MyVolley
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import org.json.JSONException
import org.json.JSONObject

/**
 * Exactly one ResultListener method ends each attempt that gets past the settings and permission
 * checks.
 */
class HEREFind(private val activity: Activity, private val listener: ResultListener) {
    /**
     * Created on first use; receives the GPS flag and the parsed coordinates and address lines.
     */
    private val getSet: GetSet by lazy { GetSet(activity) }
    private val hereKey: HEREKey by lazy { HEREKey(activity) }

    /**
     * Entry point: starts the settings check and returns at once, so every result arrives later
     * through the task listeners.
     */
    internal fun runLocationProvider() {
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        // Asks for the settings dialog to be shown whenever a resolution is offered.
        builder.setAlwaysShow(true)
        val locationSettingsResponseTask = LocationServices.getSettingsClient(activity)
            .checkLocationSettings(builder.build())

        locationSettingsResponseTask.addOnSuccessListener {
            // Location settings are satisfied
            whenLocationProviderEnabled()
        }
        // The complete listener runs after both success and failure, so failure handling lives in
        // whenLocationProviderDisabled. On success, getResult there returns normally and nothing
        // more happens.
        locationSettingsResponseTask.addOnCompleteListener {
            whenLocationProviderDisabled(it)
        }
        locationSettingsResponseTask.addOnCanceledListener {
            // Request was cancelled
        }
        locationSettingsResponseTask.addOnFailureListener {
            // Request has failed
        }
    }

    /**
     * Does nothing, and calls no listener method, unless ACCESS_FINE_LOCATION is already granted.
     */
    private fun whenLocationProviderEnabled() {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION ) == PackageManager.PERMISSION_GRANTED) {
            val cancellationTokenSource = CancellationTokenSource()
            val cancellationToken = cancellationTokenSource.token
            val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
            // Requests a single fresh fix rather than a stream of updates; the token source is
            // never cancelled here.
            val locationTask = fusedLocationProviderClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, cancellationToken)
            // The provider can succeed with a null location when no fix is available, so null is
            // reported as providerFailure.
            locationTask.addOnSuccessListener { location ->
                if(location == null){
                    // Request was failed
                    listener.providerFailure()

                }else{
                    // Request has succeed
                    getSet.myGpsEnabled = true
                    // The GPS flag is set before the network lookup, so it stays true even if
                    // geocoding later fails.
                    runHEREGeoLocation(location.latitude, location.longitude)
                }
            }
            locationTask.addOnCompleteListener {
                // Request was complete
            }
            locationTask.addOnCanceledListener {
                // Request was cancelled
                listener.providerFailure()
            }
            locationTask.addOnFailureListener {
                // Request was failed
                listener.providerFailure()
            }
        }
    }
    private fun whenLocationProviderDisabled(task: Task<LocationSettingsResponse>){
        try {
            // Rethrows the task's failure as an ApiException.
            task.getResult(ApiException::class.java)
        } catch (exception: ApiException) {
            when (exception.statusCode) {
                // Only RESOLUTION_REQUIRED can be fixed by the user; every other status code goes
                // straight to providerFailure.
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                    try {
                        val resolvable = exception as ResolvableApiException
                        // Request code 1 comes back to the hosting activity's onActivityResult,
                        // which must restart the lookup if it wants one; a SendIntentException is
                        // swallowed with no callback.
                        resolvable.startResolutionForResult(activity, 1)
                    } catch (e: IntentSender.SendIntentException) {

                    }
                else -> listener.providerFailure()
            }
        }
    }

    private fun runHEREGeoLocation(latitude: Double, longitude: Double) {

        // %2C is the URL-encoded comma the endpoint expects between latitude and longitude.
        val url = "https://revgeocode.search.hereapi.com/v1/revgeocode?at=$latitude%2C$longitude&lang=${MyText.langHERE}" +
                "&apiKey=${hereKey.getApi()}"

        MyVolley.getInstance(activity).addToRequestQueue(jsonHEREGeoLocation(url))
    }

    private fun jsonHEREGeoLocation(url: String): JsonObjectRequest {

        // Only the first item of the response is used; an empty items array is a jsonFailure.
        return object : JsonObjectRequest(Method.GET, url, null,

            Response.Listener<JSONObject> { response ->
                try {
                    val itemsArray = response.getJSONArray("items")
                    if (itemsArray.length() > 0) {
                        val locationArray = ArrayList<String>()
                        val mainArray = ArrayList<String>()
                        val rawDuplicateIndexArray = ArrayList<Int>()

                        val jsonObject = itemsArray.getJSONObject(0)
                        // getJSONObject throws JSONException when "address" is absent, which ends
                        // in jsonFailure.
                        val addressObjectBySubOrder: JSONObject? = jsonObject.getJSONObject("address")

                        // Parts run from narrowest to widest, so the kept lines read street first
                        // and country last.
                        val addressKeyArray = arrayOf("street", "district", "city", "county",
                            "state", "countryName")

                        // optString gives "" for a missing key, so locationArray always starts
                        // with six entries.
                        for (i in addressKeyArray.indices) { locationArray.add(addressObjectBySubOrder?.optString(addressKeyArray[i], "")!!) }

                        // Find blank values, indexes stored in descending order
                        for (i in locationArray.indices) if (locationArray[i].isBlank()) rawDuplicateIndexArray.add(0, i)
                        // Then, remove indexes of blank values
                        if (rawDuplicateIndexArray.size > 0) for (i in rawDuplicateIndexArray) locationArray.removeAt(i)

                        //Find redundant values by looking location array
                        rawDuplicateIndexArray.clear()
                        // For each part, any later equal part marks the earlier one for removal,
                        // and the index is prepended so removal runs high to low. Example:
                        // ["Berlin","Berlin","Berlin","Germany"] records 0 and 1 as [1,0];
                        // removing 1 then 0 leaves ["Berlin","Germany"], keeping the last copy.
                        for (i in locationArray.indices) from@ for (j in locationArray.indices)
                            if (i < j) if (locationArray[i] == locationArray[j]) {
                                rawDuplicateIndexArray.add(0, i)
                                break@from
                            }

                        // Then, remove indexes of redundant values
                        if (rawDuplicateIndexArray.size > 0) for (i in rawDuplicateIndexArray) locationArray.removeAt(i)

                        // Copy result array
                        for (i in locationArray.indices) mainArray.add(locationArray[i])

                        val address1 : String
                        val address2 : String
                        val address3 : String
                        val address4 : String

                        // Only the first four remaining parts are kept; missing slots become "".
                        // Example: with blanks removed from ["Main
                        // St","","Springfield","","IL","USA"] (indexes stored as [3,1]), the lines
                        // are Main St, Springfield, IL, USA.
                        if(mainArray.size != 0){
                            if(mainArray.size == 1){
                                address1 = mainArray[0]
                                address2 = ""
                                address3 = ""
                                address4 = ""
                            }else if(mainArray.size == 2){
                                address1 = mainArray[0]
                                address2 = mainArray[1]
                                address3 = ""
                                address4 = ""
                            }else if(mainArray.size == 3){
                                address1 = mainArray[0]
                                address2 = mainArray[1]
                                address3 = mainArray[2]
                                address4 = ""
                            }else if(mainArray.size > 3){
                                address1 = mainArray[0]
                                address2 = mainArray[1]
                                address3 = mainArray[2]
                                address4 = mainArray[3]
                            }else{
                                address1 = ""
                                address2 = ""
                                address3 = ""
                                address4 = ""
                            }
                        }else{
                            address1 = ""
                            address2 = ""
                            address3 = ""
                            address4 = ""
                        }

                        // Missing "position" throws JSONException, but missing lat or lng inside
                        // it falls back to 0.0.
                        val positionObjectBySubOrder: JSONObject? = jsonObject.getJSONObject("position")

                        val selectedLocationLatitude: Double = positionObjectBySubOrder?.optDouble("lat", 0.0)!!
                        val selectedLocationLongitude: Double = positionObjectBySubOrder.optDouble("lng", 0.0)

                        // All six GetSet fields are written before success is called, so the
                        // listener can read them.
                        getSet.selectedLocationLatitude = selectedLocationLatitude
                        getSet.selectedLocationLongitude = selectedLocationLongitude
                        getSet.selectedLocationAddress1 = address1
                        getSet.selectedLocationAddress2 = address2
                        getSet.selectedLocationAddress3 = address3
                        getSet.selectedLocationAddress4 = address4

                        // JSON response was successful
                        listener.success()

                    }else{
                        // JSON response failed
                        listener.jsonFailure()
                    }

                }catch (e: JSONException){
                    // JSON response failed
                    listener.jsonFailure()
                }catch (e: IndexOutOfBoundsException){
                    // JSON response failed
                    listener.jsonFailure()
                }catch (e: UnsupportedOperationException){
                    // JSON response failed
                    listener.jsonFailure()
                }
            },

            Response.ErrorListener {
                // JSON response failed
                listener.jsonFailure()
            }) {
            // Volley serves IMMEDIATE requests ahead of lower-priority ones waiting in the same
            // queue.
            override fun getPriority(): Priority {
                return Priority.IMMEDIATE
            }
        }
    }

    /**
     * success follows a parsed address, providerFailure follows a settings or location problem,
     * and jsonFailure follows a network error or unusable response.
     */
    interface ResultListener {
        fun success()
        fun providerFailure()
        fun jsonFailure()
    }
}
