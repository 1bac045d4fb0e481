/*
 * Packs seven unrelated UI reactions into one function-typed callback, chosen by caseId. Case 0
 * turns a key result into a static map image URL and loads it into the W13 background. Case 1
 * refreshes stack-view items. Cases 2 and 5 set subscription texts and offer badges. Case 3
 * applies a picked search location, case 4 renders the search fragment's state, and any other id
 * may start an immediate app update. The owner and extra constructor values are cast separately in
 * each case, so a caller must pair each id with the matching owner, extra and input types, or a
 * ClassCastException is thrown. Every branch returns Unit.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import app.billing.Error
import app.billing.Idle
import app.billing.LocationUiState
import app.billing.NetworkMonitor
import app.billing.ResultView
import app.binding.DetailsBinding
import app.buffer.WeatherCache
import app.defaults.TaskRunner
import app.install.errors.InstallErrorException
import app.model.LocationData
import app.photo.LocationSheetFragment
import app.photo.SearchFragment
import app.photo.SubscriptionFragment
import app.photos.ActionHolder
import app.photos.IndexedAction
import app.photos.KeyFailure
import app.photos.KeyResult
import app.photos.KeySuccess
import app.widget.ListUpdateAction
import app.ui.forecast.LocationRow
import app.ui.forecast.LocationRowDelegate
import app.weather.util.ResultReceiverHandler
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import app.widget.style22.StackViewDataLists
import app.widget.style22.Style6ContextRef
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.fragment.FrgMain
import com.zalrodor.howistheweather.widget.style13.ActivityW13
import com.google.android.material.textview.MaterialTextView
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.transition.AutoTransition
import androidx.transition.TransitionSet
import app.billing.WeatherUiState
import app.photos.AppPreferences
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Holds no state beyond its three constructor values. owner is the object the branch acts on, and
 * extra is a per-case helper: a binding, context, list data, dialog or activity. invoke runs once
 * for each value it is handed.
 */
class MultiCallback(
    private val owner: Any?,
    private val caseId: Int,
    private val extra: Any?
) : (Any?) -> Any? {

    /**
     * Branches only on caseId, never on the input's type, so an input of the wrong type for the
     * chosen id fails at the first cast.
     */
    override fun invoke(p0: Any?): Any? {
        when (caseId) {
            0 -> {
                val keyResult = p0 as KeyResult

                // Only KeySuccess builds and loads an image; a KeyFailure leaves the background as
                // it was.
                when (keyResult) {
                    is KeySuccess -> {
                        val activity = owner as ActivityW13
                        // Latitude and longitude come from the activity's preferences holder and
                        // are joined by %2C, the URL-encoded comma, into a single query value.
                        val locationStr = "c=${(activity.holderZ.value as AppPreferences).latitude}%2C${(activity.holderZ.value as AppPreferences).longitude}"
                        val apiKeyStr = "apiKey=${keyResult.key}"
                        val layerStr = activity.resources.getString(R.string.terrain)
                        // Reads orientation and display metrics from the system-wide resources,
                        // not the activity's own. Example at density 2.0: portrait gives 276dp →
                        // 552px and landscape gives 554dp → 1108px.
                        val widthPx = if (Resources.getSystem().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            554F, Resources.getSystem().displayMetrics).toInt()
                                    else TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            276F, Resources.getSystem().displayMetrics).toInt()
                        // Requests three quarters of the pixel width, truncated, so 552px becomes
                        // w=414.
                        val widthStr = "w=" + (widthPx * .75).toInt()
                        // Height uses the same scheme, but landscape is the smaller value: 117dp
                        // against 220dp in portrait. At density 2.0, portrait gives 440px, then
                        // h=330 after the 0.75 scale.
                        val heightStr = "h=${((if (Resources.getSystem().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            117F, Resources.getSystem().displayMetrics)
                                    else TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            220F, Resources.getSystem().displayMetrics)).toInt() * .75).toInt()}"
                        val styleStr = "f=0"
                        val zoomStr = "z=13"
                        val urlStr = "https://image.maps.ls.hereapi.com/mia/1.6/mapview?"
                        val urlStr2 = "&"
                        val urlStr3 = "u=500"

                        // Parameters are joined with & in this fixed order: key, c, z, w, h, f,
                        // the terrain string resource, then u. The resource is appended verbatim,
                        // so it must already be a complete name=value pair.
                        val loc = "${urlStr}${apiKeyStr}${urlStr2}${locationStr}${urlStr2}${zoomStr}${urlStr2}${widthStr}${urlStr2}${heightStr}${urlStr2}${styleStr}${urlStr2}${layerStr}${urlStr2}${urlStr3}"

                        // For this case extra must be the DetailsBinding; its backgndImageViewW13
                        // view is the load target.
                        val binding = extra as DetailsBinding
                        val gif = binding.backgndImageViewW13
                        // The runner, built with id 2 around the binding and activity, is reached
                        // only through the request listener below.
                        val taskRunner = TaskRunner(binding, 2, activity)

                        // Glide refuses loads for a destroyed activity by throwing. Both exception
                        // types are swallowed, so a key that arrives after teardown just draws
                        // nothing.
                        try {
                            val request = Glide
                                .with(activity)
                                .load(loc)
                            // Cross-fades over 500 ms. ALL disk caching keeps the fetched data, so
                            // a later request with the identical URL (same key, coordinates, sizes
                            // and terrain string) can be served from disk.
                            val transitionOptions = DrawableTransitionOptions.withCrossFade(500)
                            val images = request
                                .transition(transitionOptions)
                                .diskCacheStrategy(DiskCacheStrategy.ALL) as RequestBuilder<Drawable>

                            // Load outcomes are handled by the IndexedAction with index 6 around
                            // the runner, not in this branch.
                            images
                                .listener(ActionHolder(IndexedAction(taskRunner, 6)) as RequestListener<Drawable>)
                                .into(gif)
                        } catch (ignored: IllegalArgumentException) {
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                    is KeyFailure -> { }
                }
                return Unit
            }
            1 -> {
                val booleanValue = p0 as Boolean
                val instance = Style6ContextRef.instance
                // Empties the collection returned by WeatherCache.entries() before any item is
                // refreshed.
                WeatherCache.entries().clear()
                // Indices 0 through 5 are updated with false as the third argument, then index 0
                // once more with true. The first item is therefore refreshed twice, and its last
                // update is the flagged one. The boolean input is passed unchanged to all seven
                // calls.
                for (i in 0..5) {
                    (owner as Style6ContextRef).updateItem(extra as StackViewDataLists, i, false, booleanValue)
                }
                (owner as Style6ContextRef).updateItem(extra as StackViewDataLists, 0, true, booleanValue)

                return Unit
            }
            2 -> {
                val booleanValue = p0 as Boolean
                // true picks the weeks period, the cancel-after-period-end text, and makes both
                // free-offer views VISIBLE. false picks the monthly period and the cancelled text,
                // and sets both views to GONE, so they take no layout space.
                var weeks = (owner as SubscriptionFragment).binding.periodTextView
                weeks.text = if (booleanValue)  (extra as Context).getString(R.string.last_any_weeks) else  (extra as Context).getString(R.string.last_month)
                var cancel = (owner as SubscriptionFragment).binding.renewalTextView
                cancel.text = if (booleanValue)  (extra as Context).getString(R.string.cancel_after_period_end) else  (extra as Context).getString(R.string.cancelled)

                if (booleanValue) {
                    var subscriptionActive = (owner as SubscriptionFragment).binding.free1MonthTextView
                    subscriptionActive.visibility = View.VISIBLE
                } else {
                    var subscriptionActive = (owner as SubscriptionFragment).binding.free1MonthTextView
                    subscriptionActive.visibility = View.GONE
                }

                if (booleanValue) {
                    var purchaseStatus = (owner as SubscriptionFragment).binding.free1YearTextView
                    purchaseStatus.visibility = View.VISIBLE
                } else {
                    var purchaseStatus = (owner as SubscriptionFragment).binding.free1YearTextView
                    purchaseStatus.visibility = View.GONE
                }

                return Unit
            }
            3 -> {
                val locationData = p0 as LocationData
                // Depends on the static SearchFragment.instanceCount; any count other than 0 or 1
                // ignores the pick. For 0, GPS mode is turned off before the coordinates and four
                // address lines are stored in the search service. The shared UI state is then told
                // to update its location, the error flow is reset to Idle, and the dialog passed
                // as extra is dismissed, so extra must be a Dialog on that path.
                when (SearchFragment.instanceCount) {
                    0 -> {
                        (owner as SearchFragment).searchService.setMyGpsEnabled(false)
                        (owner as SearchFragment).searchService.setLatitude(locationData.latitude)
                        (owner as SearchFragment).searchService.setLongitude(locationData.longitude)
                        (owner as SearchFragment).searchService.setAddress1(locationData.address1)
                        (owner as SearchFragment).searchService.setAddress2(locationData.address2)
                        (owner as SearchFragment).searchService.setAddress3(locationData.address3)
                        (owner as SearchFragment).searchService.setAddress4(locationData.address4)

                        ((owner as SearchFragment).sharedViewModel.value as WeatherUiState).updateLocation()

                        ((owner as SearchFragment).searchViewModel.errorFlow.value as MutableLiveData<Any>).value = Idle.INSTANCE

                        (extra as Dialog).dismiss()
                    }
                    // Sets the shared selectedLocation and the static sheet mode before the bottom
                    // sheet is created and shown.
                    1 -> {
                        (((owner as SearchFragment).sharedViewModel.value as WeatherUiState).selectedLocation.value as MutableLiveData<Any>).value = locationData
                        LocationSheetFragment.mode = 0

                        val bottomSheetDialogFrg = LocationSheetFragment()

                        try {
                            // The tag lookup stops a second sheet from being added while one is
                            // attached. show throws IllegalStateException once the fragment state
                            // is saved, and a BadTokenException can arise when the window is gone.
                            // Both are ignored, so the pick is then just not shown.
                            if ((owner as SearchFragment).childFragmentManager.findFragmentByTag(
                                    "BotsheetSelectedLocation"
                                ) == null
                            ) {
                                bottomSheetDialogFrg.show(
                                    (owner as SearchFragment).childFragmentManager, "BotsheetSelectedLocation"
                                )
                            }
                        } catch (ex: IllegalStateException) {
                        } catch (ex: WindowManager.BadTokenException) {
                        }
                    }
                    else -> { }

                }
                return Unit
            }
            4 -> {
                // Every state clears the shared locationItems list in place, resets both progress
                // indicators to determinate and resubmits the list, so no rows from an earlier
                // search survive.
                val pollutionLocState = p0 as LocationUiState
                val searchFragment = owner as SearchFragment
                val binding = searchFragment.binding

                // Idle and Error hide the results list and show the info panel; only ResultView
                // shows the list and hides the panel.
                when (pollutionLocState) {
                    is Idle -> {
                        binding.resultTextView.text = (extra as Context).stringOf(R.string.select_location)
                        binding.infoTextView.text = (extra as Context).stringOf(R.string.no_data)
                        binding.locationsRView.hide()
                        binding.infoConstraintLayout.show()

                        val binding = (owner as SearchFragment).binding
                        binding.progressIndicator.isIndeterminate = false
                        binding.searchProgressIndicator.isIndeterminate = false

                        searchFragment.locationItems.value.clear()

                        val adapter = (owner as SearchFragment).binding.locationsRView.adapter as LocationRowDelegate?

                        if (adapter != null) {
                            val newList = searchFragment.locationItems.value
                            adapter.submitList(newList, ListUpdateAction(adapter, newList, 16))
                        }
                    }
                    is Error -> {
                        binding.resultTextView.text = (extra as Context).stringOf(R.string.select_location)

                        val connMgr = ContextCompat.getSystemService(
                            (extra as Context),
                            ConnectivityManager::class.java
                        ) as ConnectivityManager
                        // With no active network the capabilities come back null, and the else
                        // path marks the state offline.
                        val networkCapabilities = connMgr.getNetworkCapabilities(connMgr.activeNetwork)

                        // Only a known network state updates the shared flag; no capabilities count as offline here
                        var connected = true
                        // Only cellular or Wi-Fi transport counts as connected. For example, an
                        // Ethernet-only network shows the no_network text.
                        if (networkCapabilities != null) {
                            val cellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            val wifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            if (!cellular && !wifi) {
                                connected = false
                            }
                            NetworkMonitor.isConnected = connected
                        } else {
                            connected = false
                        }
                        binding.infoTextView.text = (extra as Context).stringOf(if (connected)
                            R.string.ready_to_search else R.string.no_network)
                        binding.locationsRView.hide()
                        binding.infoConstraintLayout.show()

                        val binding = (owner as SearchFragment).binding
                        binding.progressIndicator.isIndeterminate = false
                        binding.searchProgressIndicator.isIndeterminate = false

                        searchFragment.locationItems.value.clear()

                        val adapter = (owner as SearchFragment).binding.locationsRView.adapter as LocationRowDelegate?

                        if (adapter != null) {
                            val newList = searchFragment.locationItems.value
                            adapter.submitList(newList, ListUpdateAction(adapter, newList, 16))
                        }
                    }
                    is ResultView -> {
                        // itemCount drives both the shown count and the number of rows built
                        // below.
                        val number = pollutionLocState.searchData.itemCount
                        // Picks a sentence by the first system locale's language, treating an
                        // empty tag as en. A language not listed, such as zh, falls back to the
                        // English sentence.
                        binding.resultTextView.text = when (Resources.getSystem().configuration.locales.get(0).language.ifEmpty { "en" }) {
                            "bg" -> "Намерени са $number резултата."
                            "sr" -> "Пронађено је $number резултата."
                            "cs" -> "Nalezeno $number výsledků."
                            "da" -> "$number resultater blev fundet."
                            "de" -> "$number Ergebnisse wurden gefunden."
                            "el" -> "Βρέθηκαν $number αποτελέσματα."
                            "en" -> "$number results were found."
                            "es" -> "Se encontraron $number resultados."
                            "et" -> "Leiti $number tulemust."
                            "fi" -> "$number tulosta löytyi."
                            "fr" -> "$number résultats ont été trouvés."
                            "hr" -> "Pronađen je $number rezultat."
                            "it" -> "Sono stati trovati $number risultati."
                            "ja" -> "${number}件の結果が見つかりました。"
                            "ko" -> "$number 개의 결과를 찾았습니다."
                            "lt" -> "Rasta $number rezultatų."
                            "lv" -> "Atrasti $number rezultāti."
                            "nl" -> "Er zijn $number resultaten gevonden."
                            "no" -> "$number resultater ble funnet."
                            "pl" -> "Znaleziono $number wyniki."
                            "pt" -> "$number resultado encontrado."
                            "ro" -> "Au fost găsite $number rezultate."
                            "ru" -> "Найдено $number результатов."
                            "sk" -> "Našlo sa $number výsledkov."
                            "sl" -> "Najden je bil $number rezultat."
                            "sv" -> "$number resultat hittades."
                            "tr" -> "$number sonuç bulundu."
                            else -> "$number results were found."
                        }
                        binding.infoTextView.text = (extra as Context).stringOf(R.string.no_data)
                        binding.locationsRView.show()
                        binding.infoConstraintLayout.hide()

                        val binding = (owner as SearchFragment).binding
                        binding.progressIndicator.isIndeterminate = false
                        binding.searchProgressIndicator.isIndeterminate = false

                        searchFragment.locationItems.value.clear()

                        val result = pollutionLocState.searchData
                        // Each index reads the same position from six parallel arrays. Every array
                        // must hold at least itemCount entries, Doubles for coordinates and
                        // Strings for addresses, or the index or cast fails.
                        for (i in 0 until result.itemCount) {
                            // A row is flagged last when i equals the latitudes array's last
                            // index. With itemCount 3 and three latitudes, only row 2 is flagged;
                            // if the arrays are longer than itemCount, no row is flagged.
                            searchFragment.locationItems.value.add(
                                LocationRow(
                                    LocationData(
                                        result.latitudes[i] as Double,
                                        result.longitudes[i] as Double,
                                        result.address1s[i] as String,
                                        result.address2s[i] as String,
                                        result.address3s[i] as String,
                                        result.address4s[i] as String
                                    ),
                                    i == result.latitudes.lastIndex
                                )
                            )
                        }
                        val adapter = (owner as SearchFragment).binding.locationsRView.adapter as LocationRowDelegate?
                        if (adapter != null) {
                            val newList = searchFragment.locationItems.value
                            adapter.submitList(newList, ListUpdateAction(adapter, newList, 16))
                        }
                    }
                }

                // Runs after whichever state branch ran, on the binding root. Sequential ordering
                // plays the AutoTransition's fade-out, bounds change and fade-in one after
                // another.
                TransitionManager.beginDelayedTransition(binding.root, AutoTransition().apply { ordering = TransitionSet.ORDERING_SEQUENTIAL })

                return Unit
            }
            5 -> {
                val booleanValue = p0 as Boolean
                // The cast requires renewalTextView in this binding to be a MaterialTextView.
                var getAvailableSlots = (owner as SubscriptionFragment).binding.renewalTextView as MaterialTextView
                // The same renewal text choice as case 2, alone, on the subscription sheet that the main
                // fragment opens (the only layout here with this text).
                getAvailableSlots.text = if (booleanValue)  (extra as Context).getString(R.string.cancel_after_period_end) else  (extra as Context).getString(R.string.cancelled)

                return Unit
            }
            else -> {
                // Reached for any caseId outside 0 to 5. The immediate flow starts only when the
                // availability code is 2 and an immediate update is allowed with default options;
                // otherwise nothing happens. owner must be the AppUpdateManager, and extra the
                // activity, which the cast allows to be null.
                val reviewRequest = p0 as AppUpdateInfo
                if (reviewRequest.updateAvailability() == 2 && reviewRequest.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                    (owner as AppUpdateManager).startUpdateFlow(reviewRequest, extra as AppCompatActivity?, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
                }

                return Unit
            }
        }
    }
}
