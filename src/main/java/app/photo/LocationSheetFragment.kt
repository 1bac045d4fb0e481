/*
 * A location bottom sheet. It expands on open, then shows a delete or a save button depending on
 * the static mode. When context, activity and dialog all exist, it hands them to a
 * DialogActionHandler. It then wires several state sources: two suspending collectors, each
 * launched on lifecycleScope, and three LiveData observed with viewLifecycleOwner through
 * LocationStateObserver. showWeather copies WeatherViewModel's static cached values into the
 * weather panel. dismissSheet closes the dialog and emits true on a shared flow of the
 * WeatherUiState.
 */
package app.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding.LocationSheetBinding
import androidx.lifecycle.ViewModelProvider
import app.billing.LocationViewModel
import app.billing.WeatherUiState
import app.billing.WeatherViewModel as BillingWeatherViewModel
import app.location.ForecastViewModel
import app.photos.AppPreferences
import app.util2.AppUtils
import app.widget.bridge.CallbackObserver
import app.weather2.WeatherViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.model.LocationData
import com.zalrodor.howistheweather.R
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.transition.AutoTransition
import androidx.transition.TransitionSet
import kotlinx.coroutines.launch
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

	class LocationSheetFragment : BottomSheetDialogFragment() {
		private val binding = lazy(MainLazyFactory(this, 0))
		@JvmField val mapFragment = lazy(MainLazyFactory(this, 1))
		// The place sheet reports a chosen place on the activity's location model, the one the setup page collects.
		@JvmField val locationViewModel = lazy { ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory(requireActivity().application)).get(LocationViewModel::class.java) }
		private val botViewModel = lazy(MainLazyFactory(this, 2))
		@JvmField val forecastViewModel = lazy(MainLazyFactory(this, 3))
		val settingsViewModel = lazy(MainLazyFactory(this, 4))
		val searchViewModel = lazy(MainLazyFactory(this, 5))
		@JvmField val weatherViewModel = lazy(MainLazyFactory(this, 6))
		private val pictureSource = lazy(MainLazyFactory(this, 7))
		@JvmField var cornerRadius = 10f
		@JvmField var adapter: LocationData? = null
		@JvmField var items: List<Any?>? = null
		@JvmField var query: String = ""

		/**
		 * These values are static, shared by every instance. Set mode before showing the sheet: 0
		 * shows save and hides delete, 1 does the reverse, and any other value leaves both buttons
		 * as the layout declares them.
		 */
		companion object {
			var mode = 0
			var latitude = 0.0
			var longitude = 0.0
		}

		override fun onCreateView(
			inflater: LayoutInflater, container: ViewGroup?,
			savedInstanceState: Bundle?
		): View {
			return getBinding().root
		}

		override fun onViewCreated(
			view: View, savedInstanceState: Bundle?
		) {
			AppUtils.trackOpen("botSelectLoc")
			var bottomsheet: View = getBinding().root.parent as View
			// expand the bottom sheet
			val sheet = BottomSheetBehavior.from(bottomsheet)
			sheet.state = BottomSheetBehavior.STATE_EXPANDED

			val n0:LocationSheetBinding	= getBinding()
			when (LocationSheetFragment.mode) {
				0 -> {
					run {
						n0.deleteButton.visibility = View.GONE
						n0.saveButton.visibility = View.VISIBLE
					}
				}
				1 -> {
					run {
						n0.deleteButton.visibility = View.VISIBLE
						n0.saveButton.visibility = View.GONE
					}
				}
				else -> {}
			}

			// The handler runs only when context, activity and dialog are all non-null; otherwise
			// it is skipped without notice.
			val dialogHandler = DialogActionHandler(3, this)
			this.context?.let { ctx ->
				this.activity?.let { act ->
					this.dialog?.let { dlg ->
						dialogHandler.invoke(ctx, act, dlg); null
					}
				}
			}

			// collectMainState and collectSettingsState each get their own launch, so one
			// suspending collector cannot hold back the other.
			lifecycleScope.launch {
				collectMainState(this@LocationSheetFragment)
			}
			(((botViewModel.value) as WeatherUiState).selectedLocation.value as LiveData<*>).observe(viewLifecycleOwner, CallbackObserver(20, LocationStateObserver(this, 3)))
			((forecastViewModel.value) as ForecastViewModel).savedLocations.observe(viewLifecycleOwner, CallbackObserver(20, LocationStateObserver(this, 0)))

			lifecycleScope.launch {
				collectSettingsState(this@LocationSheetFragment)
			}

			(((weatherViewModel.value) as BillingWeatherViewModel).`wearSyncFlow$delegate`.value as LiveData<*>).observe(viewLifecycleOwner, CallbackObserver(20, LocationStateObserver(this, 1)))
		}

		fun getBinding(): LocationSheetBinding
		{
			return (binding.value as LocationSheetBinding)
		}

		/**
		 * The cast throws ClassCastException if the lazy value is not an AppPreferences.
		 */
		fun getPictureSource(): AppPreferences
		{
			return (pictureSource.value as AppPreferences)
		}

		/**
		 * The emit runs on the WeatherUiState's viewModelScope, which is tied to the view model
		 * and not to this fragment. The emission is therefore not cancelled when the dismissed
		 * sheet's lifecycleScope ends.
		 */
		fun dismissSheet()
		{
			dialog?.dismiss()
			val state = botViewModel.value as WeatherUiState
			state.viewModelScope.launch {
				(state.`errorUrls$delegate`.value as MutableSharedFlow<Any?>).emit(true)
			}
		}

		/**
		 * If cachedCity is empty, nothing changes and the panel keeps its current visibility.
		 */
		fun showWeather()
		{
			val n0:LocationSheetBinding	= getBinding()


			if(WeatherViewModel.cachedCity.length > 0) {
				val root = n0.root
				val weatherCL = n0.weatherCL

				// fade the weather panel in the first time it is shown
				if (weatherCL.visibility != View.VISIBLE) {
					weatherCL.visibility = View.VISIBLE
					weatherCL.startAnimation(
						AnimationUtils.loadAnimation(
							weatherCL.context,
							R.anim.fade_in
						)
					)
				}


				n0.weatherIcon.setImageResource(WeatherViewModel.instanceCount)
				n0.cityText.text = WeatherViewModel.cachedCity
				n0.temperatureText.text = WeatherViewModel.cachedTemperature
				n0.humidityText.text = WeatherViewModel.cachedHumidity
				n0.descriptionText.text = WeatherViewModel.cachedDescription
				n0.timeClock.timeZone = WeatherViewModel.cachedWind
				n0.dateClock.timeZone = WeatherViewModel.cachedWind
				n0.statusText.text = WeatherViewModel.cachedIcon

				// animate the layout changes
				val transition = AutoTransition()
				transition.ordering = TransitionSet.ORDERING_SEQUENTIAL
				TransitionManager.beginDelayedTransition(root, transition)
			}

		}
		}
