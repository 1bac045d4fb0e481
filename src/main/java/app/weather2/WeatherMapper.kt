/*
 * Turns one finished weather request into a row of formatted values spread across the shared
 * EntryLists lists, so that index n of each list describes the same place. A successful result
 * yields an icon resource, temperatures with a degree sign, a GMT offset label and a capitalised
 * description. Failed and rejected results add nothing, and any other result type throws before
 * the follow-up task can run.
 */
package app.weather2

import app.defaults.EntryLists
import app.defaults.TaskRunner
import app.defaults.UnitConverter
import app.photos.ApiResult
import app.photos.FailedResult
import app.photos.IconResourceMap
import app.photos.RejectedResult
import app.photos.SuccessResult

/**
 * Adds the weather of one finished request to the shared [EntryLists] lists, skipping
 * coordinates that are already stored, then runs [user].
 */
class RequestResult(
    private val user: TaskRunner,
    private val value: UnitConverter,
    private val name: String,
    private val lat: Double,
    private val lon: Double,
) : (ApiResult) -> Unit {

    override fun invoke(result: ApiResult) {
        if (result is SuccessResult) {
            val response = result.response

            var desc: String? = null
            var icon: String? = null
            response.optJSONArray("weather")?.let {
                desc = response.optJSONArray("weather").optJSONObject(0)?.optString("description")
                icon = response.optJSONArray("weather").optJSONObject(0)?.optString("icon")
            }

            var temp: String? = null
            var tempMax: String? = null
            var tempMin: String? = null
            response.optJSONObject("main")?.let {
                temp = response.optJSONObject("main").optString("temp")
                tempMax = response.optJSONObject("main").optString("temp_max")
                tempMin = response.optJSONObject("main").optString("temp_min")
            }

            // The offset is in seconds. For example, -12600 gives "GMT-3:30" and 19800 gives
            // "GMT+5:30", and minutes below 10 are zero-padded, so 3600 gives "GMT+1:00".
            val tz = response.optString("timezone")
            val tzOff = tz.toLong()
            val tzSign = if (tzOff >= 0) "+" else "-"
            val toAbs = Math.abs(tzOff)
            val h = toAbs / 3600
            val m = toAbs % 3600 / 60
            val tzID = StringBuilder("GMT").append(tzSign).append(h).append(":").append(if (m < 10) "0" else "").append(m).toString()

            val icongGet = IconResourceMap.getOwmWeatherIconRes("owm_weather_" + icon)
            // A missing field becomes an empty string rather than a lone degree sign.
            val treCurrent = if (temp != null) value.formatTemperature(temp!!) + "°" else ""
            val treMax = if (tempMax != null) value.formatTemperature(tempMax!!) + "°" else ""
            val treMin = if (tempMin != null) value.formatTemperature(tempMin!!) + "°" else ""
            // Only the first letter is upper-cased, so "light rain" becomes "Light rain".
            val descResult = if (desc?.isNotEmpty() == true) desc!!.substring(0, 1).uppercase() + desc!!.substring(1) else ""

            // Once a row exists, a new row is added only if both its latitude and its longitude
            // are unseen. A place that shares either coordinate with a stored row is skipped.
            val count = EntryLists.lists8
            if (count.isNotEmpty()) {
                val notListed = !count.contains(lat.toString())
                var valid = true
                for (loc in EntryLists.lists9) {
                    if (loc == lon.toString()) valid = false
                }
                if (notListed && valid) {
                    // All nine lists grow together, which keeps their indices aligned.
                    EntryLists.lists1.add(icongGet)
                    EntryLists.lists2.add(treCurrent)
                    EntryLists.lists3.add(treMax)
                    EntryLists.lists4.add(treMin)
                    EntryLists.lists5.add(name)
                    EntryLists.lists6.add(tzID)
                    EntryLists.lists7.add(descResult)
                    EntryLists.lists8.add(lat.toString())
                    EntryLists.lists9.add(lon.toString())
                }
            } else {
                EntryLists.lists1.add(icongGet)
                EntryLists.lists2.add(treCurrent)
                EntryLists.lists3.add(treMax)
                EntryLists.lists4.add(treMin)
                EntryLists.lists5.add(name)
                EntryLists.lists6.add(tzID)
                EntryLists.lists7.add(descResult)
                count.add(lat.toString())
                EntryLists.lists9.add(lon.toString())
            }
        } else if (result is FailedResult || result is RejectedResult) {
        } else {
            throw NoWhenBranchMatchedException()
        }
        // Runs after both success and failure, so callers go on whether or not a row was added.
        user()
    }
}
