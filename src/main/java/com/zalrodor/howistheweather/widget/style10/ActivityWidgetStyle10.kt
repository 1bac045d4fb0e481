/*
 * Configuration screen for the style‑10 lunar‑phase widget. The user picks one of four theme
 * families (gradient, single, white, black), an entry within it, a background transparency and the
 * tap‑to‑open option, and sees them on an embedded preview. Saved settings are copied into the
 * companion's temp fields and then into the view model. Each picker callback changes those temp
 * fields and pushes a theme into the view model, and the observer repaints the preview. Apply
 * writes the temp fields back to storage. Lunar data comes from cached ViewData or from
 * DataProviders. A network callback gates billing, and billing callbacks switch between the apply
 * and subscribe buttons.
 */
package com.zalrodor.howistheweather.widget.style10

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.getSystemService
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.botsheet.BotsheetSubscribe
import com.zalrodor.howistheweather.databinding.ActivityWidgetStyle10Binding
import com.zalrodor.howistheweather.mclass.Alert
import com.zalrodor.howistheweather.mclass.ControlCenter
import com.zalrodor.howistheweather.mclass.ExtFun.goneFadeOut
import com.zalrodor.howistheweather.mclass.ExtFun.invisibleFadeOut
import com.zalrodor.howistheweather.mclass.ExtFun.visibleFadeIn
import com.zalrodor.howistheweather.mclass.ExtFun.xmlColor
import com.zalrodor.howistheweather.mclass.ExtFun.xmlString
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.mclass.MyAddress
import com.zalrodor.howistheweather.mclass.MyFun
import com.zalrodor.howistheweather.mclass.MyToast
import com.zalrodor.howistheweather.mclass.PaySys
import com.zalrodor.howistheweather.weatherdata.DataProviders
import com.zalrodor.howistheweather.weatherdata.ViewData
import com.zalrodor.howistheweather.widget.DClsRViewWidgetTheme
import com.zalrodor.howistheweather.widget.RViewAdapterWidgetBlackWhite
import com.zalrodor.howistheweather.widget.RViewAdapterWidgetGradient
import com.zalrodor.howistheweather.widget.RViewAdapterWidgetSingle
import com.zalrodor.howistheweather.widget.WidgetColors
import com.zalrodor.howistheweather.widget.WidgetFun
import com.zalrodor.howistheweather.widget.WidgetGetSet
import com.zalrodor.howistheweather.widget.WidgetVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ActivityWidgetStyle10: AppCompatActivity() {

	private val bind by lazy { ActivityWidgetStyle10Binding.inflate(layoutInflater) }
	private val vm by lazy { ViewModelProvider(this)[WidgetVM::class.java] }
	private val pm by lazy { getSystemService<PowerManager>()!! }
	/**
	 * Lazy so that paySysListener, declared further down, is already initialized when this is
	 * first read in registers(); an eager initializer here would capture it before it was
	 * assigned.
	 */
	private val paySys by lazy { PaySys(this, lifecycleScope, paySysListener) }
	private val connectivityManager by lazy { getSystemService<ConnectivityManager>()!! }
	private val alertNetworkNotFound by lazy { Alert.networkNotFound(this) }
	private val appWidgetManager by lazy { AppWidgetManager.getInstance(this) }
	private val getSet by lazy { GetSet(this) }
	private val wGetSet by lazy { WidgetGetSet(this).Style10() }
	private val wFun by lazy { WidgetFun(this) }
	private val glide by lazy { Glide.with(this) }
	/**
	 * Lazy for the same reason as paySys: fromWeatherProviders is declared below and must be set
	 * before DataProviders receives it.
	 */
	private val weatherProviders by lazy { DataProviders(this, fromWeatherProviders) }
	/**
	 * Reused buffer that updateGradientRView clears and refills on every call, so entries never
	 * pile up.
	 */
	private val arrayListGradient by lazy { ArrayList<DClsRViewWidgetTheme>() }
	private val arrayListSingle by lazy { ArrayList<DClsRViewWidgetTheme>() }
	/**
	 * Starts false and only changes in networkCallback, so a billing request made before the first
	 * capabilities report is refused with a toast.
	 */
	private var isNetworkConnected = false


	/**
	 * Order matters. The theme is applied before inflation, and getWidgetSettings posts a theme to
	 * the view model before observers() subscribes. LiveData then hands that latest value to the
	 * new observer, so the preview is coloured on first show. If warnWhenWidgetAlreadyAddedBefore
	 * finishes the activity, the rest of this method still runs, because finishing takes effect
	 * afterward.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		MyFun.setAppTheme(this)
		setContentView(bind.root)
		warnWhenWidgetAlreadyAddedBefore()
		getWidgetSettings()
		setRViews()
		// Empty cached descriptions mean nothing is loaded yet. The fetch then calls
		// refreshViewDataForAstro, which fills the preview; otherwise the cached lists are shown
		// at once.
		if(isLunarPhaseDescEmpty()) weatherProviders.getAstroData() else setWidgetWeatherData()
		registers()
		listeners()
		observers()
		collects()
	}

	/**
	 * Checked on every resume so the button disappears after the user returns from the battery
	 * settings screen that batOptButton opens.
	 */
	override fun onResume() {
		super.onResume()
		if(!pm.isIgnoringBatteryOptimizations(packageName)) bind.batOptButton.visibleFadeIn()
		else bind.batOptButton.goneFadeOut()
	}
	override fun onDestroy() {
		super.onDestroy()
		unregisters()
	}

	/**
	 * Callbacks from PaySys. The subscription ones relaunch on the main dispatcher, so button
	 * visibility and ControlCenter run there whatever thread calls them.
	 */
	private val paySysListener = object : PaySys.Listener {
		override fun whenPaymentEnded() {
			BotsheetSubscribe.dismiss(supportFragmentManager)
		}
		override fun whenSubsEnabled() {
			lifecycleScope.launch(Dispatchers.Main) {
				setButtonsVisibility(true)
				ControlCenter.startControlWithSubs(this@ActivityWidgetStyle10,true)
			}
		}
		override fun whenSubsDisabled() {
			lifecycleScope.launch(Dispatchers.Main) {
				setButtonsVisibility(false)
				ControlCenter.startControlWithSubs(this@ActivityWidgetStyle10,false)
			}
		}
		// The icon argument is not used; only the message string resource is shown.
		override fun showToastFromMain(message: Int, icon: Int) { MyToast.long(this@ActivityWidgetStyle10, message) }
	}


	/**
	 * getAppWidgetIds counts every placed style‑10 widget, including the one being configured. So
	 * a count of 2 or more means one already exists, and the screen closes with a toast.
	 */
	private fun warnWhenWidgetAlreadyAddedBefore() {
		val context: Context = this@ActivityWidgetStyle10
		val name = ComponentName(context, AppWidgetProviderWidgetStyle10::class.java)
		val widgetSize = appWidgetManager.getAppWidgetIds(name).size
		if(widgetSize > 1) {
			MyToast.long(context, xmlString(R.string.text_widget_selected_before, context))
			finishAndRemoveTask()
		}
	}

	/**
	 * vm.widgetTheme is null only when the view model is new. After a configuration change the
	 * view model still holds the theme and the companion still holds the temp values, so stored
	 * settings are not reloaded over unsaved choices.
	 */
	private fun getWidgetSettings() {
		if(vm.widgetTheme.value==null) {
			tempTheme = wGetSet.theme
			tempThemePosition = wGetSet.themePosition
			tempTransparencyProgress = wGetSet.transparencyProgress
			tempTapToOpenApp = wGetSet.tapToOpenApp
			setTransparency(tempTransparencyProgress)
			bind.enableOpenAppSwitch.isChecked = tempTapToOpenApp
			when(tempTheme) {
				GRADIENT-> setThemeForGradient()
				SINGLE-> setThemeForSingle()
				WHITE-> setThemeForWhite()
				BLACK-> setThemeForBlack()
			}
		}
	}

	/**
	 * Builds the gradient theme for the saved position. The scroll target is rounded down to the
	 * first index of its group of three: position 7 gives 7%3=1, so 6; position 2 gives 0;
	 * position 9 stays 9.
	 */
	private fun setThemeForGradient() {
		val color01 = xmlColor(WidgetColors.webgradient1[tempThemePosition], this@ActivityWidgetStyle10)
		val color02 = xmlColor(WidgetColors.webgradient2[tempThemePosition], this@ActivityWidgetStyle10)
		val background = wFun.setGradientColoredDrawable(color01, color02)
		val colorIcon = wFun.setIconColorForGradient(color01, color02)
		val colorText = wFun.setTextColorForGradient(color01, color02)
		vm.widgetTheme(DClsRViewWidgetTheme(background,colorIcon,colorText,true))
		val safePosition = if (tempThemePosition % 3 != 0) {
			if (tempThemePosition >= 3) tempThemePosition-(tempThemePosition%3) else 0
		} else tempThemePosition
		bind.gradientColoredRView.smoothScrollToPosition(safePosition)
	}

	/**
	 * Same as the gradient case but with a single colour from WidgetColors.single; position 5
	 * scrolls to 3.
	 */
	private fun setThemeForSingle() {
		val colorSingleFirst = xmlColor(WidgetColors.single[tempThemePosition], this@ActivityWidgetStyle10)
		val background = wFun.setSingleColoredDrawable(colorSingleFirst)
		val colorIconNText = wFun.setIconNTextColorForSingle(colorSingleFirst)
		vm.widgetTheme(DClsRViewWidgetTheme(background,colorIconNText,colorIconNText,true))
		val safePosition = if (tempThemePosition % 3 != 0) {
			if (tempThemePosition >= 3) tempThemePosition-(tempThemePosition%3) else 0
		}	else tempThemePosition
		bind.singleColoredRView.smoothScrollToPosition(safePosition)
	}

	/**
	 * The background is always plain white; the chosen entry only decides the icon and text
	 * colour, and the list scrolls to the exact position.
	 */
	private fun setThemeForWhite() {
		val colorSingleFirst = xmlColor(WidgetColors.white[tempThemePosition], this@ActivityWidgetStyle10)
		val background = wFun.setSingleColoredDrawable(xmlColor(android.R.color.white, this@ActivityWidgetStyle10))
		val colorIconNText = wFun.setIconNTextColorForWhite(colorSingleFirst)
		vm.widgetTheme(DClsRViewWidgetTheme(background,colorIconNText,colorIconNText,true))
		bind.whiteRView.smoothScrollToPosition(tempThemePosition)
	}

	/**
	 * Mirror of setThemeForWhite with a black background and WidgetColors.black.
	 */
	private fun setThemeForBlack() {
		val colorSingleFirst = xmlColor(WidgetColors.black[tempThemePosition], this@ActivityWidgetStyle10)
		val background = wFun.setSingleColoredDrawable(xmlColor(android.R.color.black, this@ActivityWidgetStyle10))
		val colorIconNText = wFun.setIconNTextColorForBlack(colorSingleFirst)
		vm.widgetTheme(DClsRViewWidgetTheme(background,colorIconNText,colorIconNText,true))
		bind.blackRView.smoothScrollToPosition(tempThemePosition)
	}

	private fun setRViews() {
		createGradientRView()
		createSingleRView()
		whiteColoredRView()
		blackColoredRView()
	}

	/**
	 * A request with several transport types is satisfied by a network having any of them, so
	 * cellular or Wi‑Fi both count. The billing connection opened here is closed in unregisters
	 * from onDestroy.
	 */
	private fun registers() {
		val builder = NetworkRequest.Builder()
		builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
		builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
		connectivityManager.registerNetworkCallback(builder.build(), networkCallback)
		paySys.startConnection()
	}
	private fun unregisters() {
		connectivityManager.unregisterNetworkCallback(networkCallback)
		paySys.endConnection()
	}

	private fun listeners() {
		bind.batOptButton.setOnClickListener {
			val i = Intent()
			i.action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
			startActivity(i)
		}
		bind.transparencySeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
			// Fires for both user drags and programmatic changes. setTransparency sets the same
			// progress again, and an unchanged value raises no further callback.
			override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) { setTransparency(progress) }
			override fun onStartTrackingTouch(seekBar: SeekBar) {}
			override fun onStopTrackingTouch(seekBar: SeekBar) {}
		})
		// Only here are the temp choices persisted. The launching intent then goes back as the
		// RESULT_OK result and the task is removed.
		bind.applyCardView.setOnClickListener {
			wGetSet.theme = tempTheme
			wGetSet.themePosition = tempThemePosition
			wGetSet.transparencyProgress = tempTransparencyProgress
			wGetSet.tapToOpenApp = tempTapToOpenApp
			ControlCenter.startControl(this)
			val intentResult = this.intent
			intentResult.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, this.intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS))
			setResult(RESULT_OK, intentResult)
			finishAndRemoveTask()

		}
		bind.subscribeCardView.setOnClickListener { BotsheetSubscribe.show(supportFragmentManager, 0, 3) }
		// Only the temp flag changes; storage is written on apply.
		bind.enableOpenAppSwitch.setOnCheckedChangeListener { _, isChecked -> tempTapToOpenApp = isChecked }
	}

	private fun observers() {
		vm.transparencyText.observe(this) { bind.transparencyTextView.text = it }
		vm.widgetTheme.observe(this) { widgetTheme -> setWidgetTheme(widgetTheme) }
	}

	/**
	 * launchWhenStarted suspends collection while the activity is stopped. Each emitted product
	 * starts a billing flow only when networkCallback last saw cellular or Wi‑Fi.
	 */
	private fun collects() {
		lifecycleScope.launchWhenStarted {
			vm.openGooglePaymentDialogFlow.collect { productDetails ->
				if (isNetworkConnected) paySys.launchBillingFlow(productDetails)
				else MyToast.long(this@ActivityWidgetStyle10, R.string.text_pay_unavaliable) } }
	}

	/**
	 * Text views take textColor, while the two dividers take iconColor. For the single, white and
	 * black families both are the same value.
	 */
	private fun setWidgetTheme(widgetTheme: DClsRViewWidgetTheme) {
		with(bind.widgetStyle10) {
			backgndImageViewW10.setImageDrawable(widgetTheme.background)
			tonightTextViewW10.setTextColor(widgetTheme.textColor)
			todayPhaseTextViewW10.setTextColor(widgetTheme.textColor)
			locationTextViewW10.setTextColor(widgetTheme.textColor)
			dateDay1TextViewW10.setTextColor(widgetTheme.textColor)
			phaseDay1TextViewW10.setTextColor(widgetTheme.textColor)
			dateDay2TextViewW10.setTextColor(widgetTheme.textColor)
			phaseDay2TextViewW10.setTextColor(widgetTheme.textColor)
			dateDay3TextViewW10.setTextColor(widgetTheme.textColor)
			phaseDay3TextViewW10.setTextColor(widgetTheme.textColor)
			dateDay4TextViewW10.setTextColor(widgetTheme.textColor)
			phaseDay4TextViewW10.setTextColor(widgetTheme.textColor)
			dateDay5TextViewW10.setTextColor(widgetTheme.textColor)
			phaseDay5TextViewW10.setTextColor(widgetTheme.textColor)
			dateDay6TextViewW10.setTextColor(widgetTheme.textColor)
			phaseDay6TextViewW10.setTextColor(widgetTheme.textColor)
			divider1FrameLayoutW10.setBackgroundColor(widgetTheme.iconColor)
			divider2FrameLayoutW10.setBackgroundColor(widgetTheme.iconColor)
		}
	}

	/**
	 * Apply is shown only with an active subscription; otherwise the subscribe card takes its
	 * place.
	 */
	private fun setButtonsVisibility(isSubsEnabled: Boolean) {
		with(bind) { if(isSubsEnabled) {
			applyCardView.visibleFadeIn()
			subscribeCardView.invisibleFadeOut()
		} else {
			applyCardView.invisibleFadeOut()
			subscribeCardView.visibleFadeIn()
		}
		}
	}

	/**
	 * Keeps the temp value, label, seekbar and preview alpha in step; for example 40 gives the
	 * label suffix "(%40)" and alpha 0.4.
	 */
	private fun setTransparency(progress: Int) {
		tempTransparencyProgress = progress
		vm.setTransparencyText("${xmlString(R.string.text_transparency, this)} (%${progress})")
		bind.transparencySeekbar.progress = progress
		bind.widgetStyle10.backgndImageViewW10.alpha = progress/100f
	}

	/**
	 * Selecting an entry records family GRADIENT and its index, then pushes the theme to the view
	 * model, whose observer repaints the preview.
	 */
	private fun createGradientRView() {
		bind.gradientColoredRView.setAdapter(RViewAdapterWidgetGradient{widgetTheme,position ->
			tempTheme = GRADIENT
			tempThemePosition = position
			vm.widgetTheme(widgetTheme)
		})
		updateGradientRView()
	}

	/**
	 * Entry i pairs webgradient1[i] with webgradient2[i], looping over the first array's indices,
	 * so the second must be at least as long.
	 */
	private fun updateGradientRView() {
		val color01 = WidgetColors.webgradient1
		val color02 = WidgetColors.webgradient2
		arrayListGradient.clear()
		for(i in color01.indices) {
			val colorFirst = xmlColor(color01[i], this@ActivityWidgetStyle10)
			val colorSecond = xmlColor(color02[i], this@ActivityWidgetStyle10)
			val background = wFun.setGradientColoredDrawable(colorFirst,colorSecond)
			val colorIcon = wFun.setIconColorForGradient(colorFirst, colorSecond)
			val colorText = wFun.setTextColorForGradient(colorFirst, colorSecond)
			val theme = DClsRViewWidgetTheme(background,colorIcon,colorText,true)
			arrayListGradient.add(theme)
		}
		(bind.gradientColoredRView.adapter as RViewAdapterWidgetGradient?)?.updateList(arrayListGradient)
	}

	/**
	 * Works like createGradientRView, with family SINGLE.
	 */
	private fun createSingleRView() {
		bind.singleColoredRView.setAdapter(RViewAdapterWidgetSingle{widgetTheme,position ->
			tempTheme = SINGLE
			tempThemePosition = position
			vm.widgetTheme(widgetTheme)
		})
		updateSingleRView()
	}

	/**
	 * The adapter is handed the growing list after every addition, not once at the end.
	 */
	private fun updateSingleRView() {
		val color01 = WidgetColors.single
		arrayListSingle.clear()
		for(i in color01.indices) {
			val colorFirst = xmlColor(color01[i], this@ActivityWidgetStyle10)
			val background = wFun.setSingleColoredDrawable(colorFirst)
			val colorIconNText = wFun.setIconNTextColorForSingle(colorFirst)
			val theme = DClsRViewWidgetTheme(background,colorIconNText,colorIconNText,true)
			arrayListSingle.add(theme)
			(bind.singleColoredRView.adapter as RViewAdapterWidgetSingle?)?.updateList(arrayListSingle)
		}
	}

	/**
	 * Unlike the gradient and single pickers, the list is fully built before the adapter is
	 * created, and it is passed in its constructor.
	 */
	private fun whiteColoredRView() {
		val colors = WidgetColors.white
		val array = arrayListOf<DClsRViewWidgetTheme>()
		for(i in colors.indices) {
			val colorSingleFirst = xmlColor(colors[i], this@ActivityWidgetStyle10)
			val background = wFun.setSingleColoredDrawable(xmlColor(android.R.color.white, this@ActivityWidgetStyle10))
			val colorIconNText = wFun.setIconNTextColorForWhite(colorSingleFirst)
			val theme = DClsRViewWidgetTheme(background,colorIconNText,colorIconNText,true)
			array.add(theme)
		}
		bind.whiteRView.setAdapter(RViewAdapterWidgetBlackWhite(array) {widgetTheme,position ->
			tempTheme = WHITE
			tempThemePosition = position
			vm.widgetTheme(widgetTheme)
		})
	}

	/**
	 * Mirror of whiteColoredRView using WidgetColors.black and a black background.
	 */
	private fun blackColoredRView() {
		val colors = WidgetColors.black
		val array = arrayListOf<DClsRViewWidgetTheme>()
		for(i in colors.indices) {
			val colorSingleFirst = xmlColor(colors[i], this@ActivityWidgetStyle10)
			val background = wFun.setSingleColoredDrawable(xmlColor(android.R.color.black, this@ActivityWidgetStyle10))
			val colorIconNText = wFun.setIconNTextColorForBlack(colorSingleFirst)
			val theme = DClsRViewWidgetTheme(background,colorIconNText,colorIconNText,true)
			array.add(theme)
		}
		bind.blackRView.setAdapter(RViewAdapterWidgetBlackWhite(array) {widgetTheme,position ->
			tempTheme = BLACK
			tempThemePosition = position
			vm.widgetTheme(widgetTheme)
		})
	}

	/**
	 * The comparison runs before isNetworkConnected is updated, so lunar data reloads only when
	 * reachability flips. For example, the first Wi‑Fi report after start sees false versus true
	 * and reloads. The reload is launched on the main dispatcher because it touches views.
	 */
	private val networkCallback = object : ConnectivityManager.NetworkCallback() {
		override fun onCapabilitiesChanged( network: Network, networkCapabilities: NetworkCapabilities) {
			super.onCapabilitiesChanged(network, networkCapabilities)
			val connectedMobil = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
			val connectedWifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
			if (isNetworkConnected!=(connectedMobil || connectedWifi)){
				lifecycleScope.launch(Dispatchers.Main) {
					if(isLunarPhaseDescEmpty()) weatherProviders.getAstroData() else setWidgetWeatherData()
				}
			}
			isNetworkConnected = (connectedMobil || connectedWifi)
			alertNetworkNotFound.dismiss()
		}
		// Marks the device offline and shows the alert, which the next capabilities report
		// dismisses.
		override fun onLost(network: Network) {
			super.onLost(network)
			isNetworkConnected = false
			alertNetworkNotFound.show()
		}
	}

	/**
	 * Only the astro refresh matters here. Once data arrives it fills the preview and restarts
	 * ControlCenter, and the other refresh kinds are ignored.
	 */
	private val fromWeatherProviders = object : DataProviders.RefreshViewData {
		override fun refreshViewDataForCurrent() {}
		override fun refreshViewDataForHourly() {}
		override fun refreshViewDataForDaily() {}
		override fun refreshViewDataForAirQuality() {}
		override fun refreshViewDataForAstro() {
			setWidgetWeatherData()
			ControlCenter.startControl(this@ActivityWidgetStyle10)
		}
	}

	/**
	 * Needs at least seven entries in each list. Index 0 fills the "today" slot and 1 to 6 fill
	 * the following days. dateList[0] is never shown because today has no date view. Icons
	 * cross‑fade over 500 ms.
	 */
	private fun setWidgetWeatherData() {
		with(bind.widgetStyle10) {
			val lunarShow = ViewData.Widget.Style10
			val options = DrawableTransitionOptions.with { _, _ -> DrawableCrossFadeTransition(500, false) }

			glide
				.load(lunarShow.lunarPhaseIconList[0])
				.transition(options)
				.into(todayPhaseImageViewW10)
			glide
				.load(lunarShow.lunarPhaseIconList[1])
				.transition(options)
				.into(phaseDay1ImageViewW10)
			glide
				.load(lunarShow.lunarPhaseIconList[2])
				.transition(options)
				.into(phaseDay2ImageViewW10)
			glide
				.load(lunarShow.lunarPhaseIconList[3])
				.transition(options)
				.into(phaseDay3ImageViewW10)
			glide
				.load(lunarShow.lunarPhaseIconList[4])
				.transition(options)
				.into(phaseDay4ImageViewW10)
			glide
				.load(lunarShow.lunarPhaseIconList[5])
				.transition(options)
				.into(phaseDay5ImageViewW10)
			glide
				.load(lunarShow.lunarPhaseIconList[6])
				.transition(options)
				.into(phaseDay6ImageViewW10)

			todayPhaseTextViewW10.text = lunarShow.lunarPhaseDescList[0]
			phaseDay1TextViewW10.text = lunarShow.lunarPhaseDescList[1]
			phaseDay2TextViewW10.text = lunarShow.lunarPhaseDescList[2]
			phaseDay3TextViewW10.text = lunarShow.lunarPhaseDescList[3]
			phaseDay4TextViewW10.text = lunarShow.lunarPhaseDescList[4]
			phaseDay5TextViewW10.text = lunarShow.lunarPhaseDescList[5]
			phaseDay6TextViewW10.text = lunarShow.lunarPhaseDescList[6]

			dateDay1TextViewW10.text = lunarShow.dateList[1]
			dateDay2TextViewW10.text = lunarShow.dateList[2]
			dateDay3TextViewW10.text = lunarShow.dateList[3]
			dateDay4TextViewW10.text = lunarShow.dateList[4]
			dateDay5TextViewW10.text = lunarShow.dateList[5]
			dateDay6TextViewW10.text = lunarShow.dateList[6]
			locationTextViewW10.text=MyAddress.add2Hor(this@ActivityWidgetStyle10)
		}
	}

	/**
	 * Only the first description is inspected; an empty one is treated as no cached lunar data.
	 */
	private fun isLunarPhaseDescEmpty(): Boolean {
		return ViewData.Widget.Style10.lunarPhaseDescList[0].isEmpty()
	}
	/**
	 * The temp values live in the companion, so they survive activity recreation and are shared by
	 * every instance in the process. The defaults hold only until getWidgetSettings loads stored
	 * values, and the constants are the theme family codes stored by apply.
	 */
	companion object {
		private var tempThemePosition = 0
		private var tempTheme = WHITE
		private var tempTransparencyProgress = 100
		private var tempTapToOpenApp = true
		private const val GRADIENT = 0
		private const val SINGLE = 1
		private const val WHITE = 2
		private const val BLACK = 3
	}

}
