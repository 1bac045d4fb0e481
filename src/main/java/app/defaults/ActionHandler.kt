/*
 * Turns one callback value into an update of weather state, a widget, an activity or a forecast
 * fragment, with the integer kind choosing the branch. The same class serves every branch: kind
 * picks it, and target is cast to the view model, context, activity or fragment that branch
 * expects, while the argument is cast to the event, result, flag or index it carries. The
 * API-result branch parses a weather JSON response into static cached strings on WeatherViewModel
 * and only then launches a follow-up coroutine. Suspending work always runs in a view model's
 * viewModelScope, so it ends when that view model is cleared.
 */
package app.defaults

import androidx.lifecycle.viewModelScope
import app.billing.pictureSelectedJob
import app.photo.ForecastFragment
import app.photo.ForecastSheetFragment
import kotlin.NoWhenBranchMatchedException
import app.photos.ApiResult
import app.photos.FailedResult
import app.photos.IconResourceMap
import app.photos.RejectedResult
import app.photos.SuccessResult
import app.weather2.WeatherViewModel
import app.weather2.weatherRefreshJob
import app.weather2.weatherSyncJob
import app.weather2.weatherUpdateJob
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.widget.style7.ActivityW7
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.launch

/** Dispatches a callback value, chosen by [kind], to the view model, activity or fragment in [target]. */
class ActionHandler(val kind: Int, val target: Any?) : (Any?) -> Unit {
    /**
     * Each branch casts p1 and target blindly, so pairing a kind with the wrong argument or target
     * fails with ClassCastException at call time.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val netEvent = p1 as UiEvent
                val vm = target as app.defaults.WeatherViewModel
                val scope = vm.viewModelScope
                // Emitting to a shared flow suspends, so it is launched in the view model's scope
                // rather than called directly from this non-suspending callback.
                scope.launch {
                    (vm.stateComponent.value as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).emit(netEvent)
                }
            }
            1 -> {
                val result = p1 as ApiResult
                val vm = target as WeatherViewModel
                // Exactly three ApiResult subtypes are handled, and each launches a different job;
                // any other subtype throws NoWhenBranchMatchedException.
                if (result is SuccessResult) {
                    // Every cached static is reset before parsing, so a field missing from this
                    // response ends up as 0 or an empty string rather than keeping the previous
                    // response's value.
                    WeatherViewModel.instanceCount = 0
                    WeatherViewModel.cachedCity = ""
                    WeatherViewModel.cachedTemperature = ""
                    WeatherViewModel.cachedHumidity = ""
                    WeatherViewModel.cachedWind = ""
                    WeatherViewModel.cachedDescription = ""
                    WeatherViewModel.cachedIcon = ""
                    val data = result.response
                    // Only the first element of the "weather" array is read, and the safe calls
                    // let a missing array or object carry null through to the checks below.
                    val weatherArray = data.optJSONArray("weather")
                    val weatherItem = weatherArray?.optJSONObject(0)
                    var description: String? = weatherItem?.optString("description")
                    val weatherIcon = weatherItem?.optString("icon")
                    val mainBlock = data.optJSONObject("main")
                    val temperature = mainBlock?.optString("temp")
                    val feelsLike = mainBlock?.optString("feels_like")
                    val min = mainBlock?.optString("temp_min")
                    val max = mainBlock?.optString("temp_max")
                    val timezoneOffset =
                        data.optString("timezone")
                    // The "timezone" field holds the offset from UTC in seconds, which is split
                    // below into hours and minutes.
                    val tzOffsetLong = timezoneOffset.toLong()
                    // The sign is taken here because both parts below use the absolute value.
                    val repeat = if (tzOffsetLong >= 0) {
                        "+"
                    } else {
                        "-"
                    }
                    // For 19800 this gives 5 hours and 1800 / 60 = 30 minutes, so "GMT+5:30"; for
                    // -12600 it gives "GMT-3:30", with the minutes padded to two digits, as in
                    // "GMT+1:00".
                    val tzHour = abs(tzOffsetLong) / 3600
                    val tzMinute = abs(tzOffsetLong) % 3600 / 60
                    WeatherViewModel.cachedWind = buildString {
                        append("GMT")
                        append(repeat)
                        append(tzHour)
                        append(":")
                        append(tzMinute.toString().padStart(2, '0'))
                    }
                    // The "icon" code is prefixed with "owm_weather_" to look up a resource, and
                    // the returned value is stored in instanceCount.
                    val iconResourceMap = IconResourceMap.getOwmWeatherIconRes(
                        "owm_weather_$weatherIcon",
                    )
                    WeatherViewModel.instanceCount = iconResourceMap
                    // Each temperature is formatted by the storage value's formatTemperature and
                    // given a degree sign, while a null value leaves the field blank from the
                    // reset above.
                    if (temperature != null) {
                        WeatherViewModel.cachedCity =
                            with(vm.storage.value) { formatTemperature(temperature) } + "°"
                    }
                    if (max != null) {
                        WeatherViewModel.cachedTemperature =
                            with(vm.storage.value) { formatTemperature(max) } + "°"
                    }
                    if (min != null) {
                        WeatherViewModel.cachedHumidity =
                            with(vm.storage.value) { formatTemperature(min) } + "°"
                    }
                    if (feelsLike != null) {
                        val feelsLikeFormatted =
                            with(vm.storage.value) { formatTemperature(feelsLike) } + "°"
                        // The formatted feels-like value is prefixed with the localized label and
                        // ": ".
                        WeatherViewModel.cachedDescription =
                            vm.getApplication<android.app.Application>().applicationContext.resources.getString(R.string.feels_like) +
                                ": " +
                                feelsLikeFormatted
                    }
                    if (description != null) {
                        // Only the first character is upper-cased, as in "clear sky" becoming
                        // "Clear sky". Locale.ROOT keeps the result the same under every device
                        // locale, and an empty description is stored unchanged.
                        if (description.isNotEmpty()) {
                            description =
                                description[0].toString().uppercase(Locale.ROOT) +
                                description.substring(1)
                        }
                        WeatherViewModel.cachedIcon = description
                    }
                    // The sync job is launched only after every static has been written, so it
                    // reads this response's values.
                    val scope = vm.viewModelScope
                    scope.launch {
                        weatherSyncJob(vm)
                    }
                } else if (result is FailedResult) {
                    // A failed result updates no cached field and only launches the refresh job.
                    val scope = vm.viewModelScope
                    scope.launch {
                        weatherRefreshJob(vm)
                    }
                } else if (result is RejectedResult) {
                    // A rejected result launches the update job in place of the refresh job.
                    val scope = vm.viewModelScope
                    scope.launch {
                        weatherUpdateJob(vm)
                    }
                } else throw NoWhenBranchMatchedException()
            }
            2 -> {
                val event = p1 as UiEvent
                val vm = target as android.content.Context
                // Only UpdatingState has an effect; every other event is ignored.
                when (event) {
                    is UpdatingState -> {
                        // A new WidgetRefreshViewModel is built on the application context each
                        // time, so it does not hold on to the passed context itself.
                        app.billing.WidgetRefreshViewModel(vm.applicationContext as android.app.Application).updateNotifications()
                    }
                    else -> {}
                }
            }
            3 -> {
                val isUpdating = p1 as Boolean
                val activity = target as ActivityW7
                // Only true rebinds the activity; false does nothing.
                when (isUpdating) {
                    true -> {
                        activity.bindWeatherData()
                    }
                    else -> {}
                }
            }
            4 -> {
                val pageIndex = p1 as Int
                val fragment = target as ForecastFragment
                // The static index is stored first, then the picture, days and forecast are filled
                // in order with the same page index.
                ForecastFragment.selectedPicture = pageIndex
                fragment.showPicture(pageIndex)
                fragment.populateDays(pageIndex)
                fragment.populateForecast(pageIndex)
                // The job runs in the scope of the fragment's picture view model, so it outlives
                // the fragment's view but not that view model.
                val vm = fragment.pictureViewModel.value as app.billing.WeatherUiState
                val scope = vm.viewModelScope
                scope.launch {
                    pictureSelectedJob(vm, pageIndex)
                }
            }
            else -> {
                // Every kind other than 0 to 4 lands here and treats target as the forecast sheet,
                // storing the index statically before binding the picture, hourly items and daily
                // items.
                val index = p1 as Int
                val fragment = target as ForecastSheetFragment
                ForecastSheetFragment.selectedIndex = index
                fragment.bindPicture(index)
                fragment.bindHourlyItems(index)
                fragment.bindDailyItems(index)
            }
        }
        return Unit
    }
}
