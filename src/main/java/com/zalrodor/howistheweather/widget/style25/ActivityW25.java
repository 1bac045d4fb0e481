/*
 * Settings screen for style 25. It shows a header with a title, a clock and a header text, a
 * slider with an on/off switch that sets an image's alpha, and cards for the battery-optimization
 * and exact-alarm exemptions. Dependencies are LazyValue fields over ActivityObjectProvider tags,
 * so each is built only on its first getValue. onCreate restores the stored slider and switch
 * values, fills the header or asks the refresher to update state, registers the network monitor
 * and refreshes purchases, wires listeners, and starts four flow collectors; onDestroy unregisters
 * and disconnects those same two objects. onResume re-evaluates both cards each time the screen
 * returns.
 */
package com.zalrodor.howistheweather.widget.style25;

import app.defaults.WidgetRefresher;
import app.defaults.WeatherViewModel;

import app.widget.WidgetViewModel;
import app.widget.WeatherItem;

import app.widget.callbacks.SliderChangeListener;

import androidx.core.view.ViewCompat;

import app.util2.AppUtils;

import lazy.LazyValue;

import app.widget.weather.SliderLabelFormatter;

import setup.ViewFinder;

import app.widget.state.ActivityObjectProvider;
import app.widget.state.WidgetClickListener;
import app.widget.state.ObserveSettingsFlowKt;
import app.widget.state.ObserveLocationFlowKt;
import app.widget.state.ObserveForecastFlowKt;
import app.widget.state.ObserveWeatherFlowKt;

import app.widget.bridge.CheckedChangeListener;

import app.binding.MultiRowBinding;
import app.binding.SliderPanelBinding;
import app.binding.WidgetBinding;

import app.photos.AppPreferences;

import androidx.appcompat.app.AppCompatActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.billing.NetworkMonitor;
import app.billing.BillingViewModel;
import app.billing.LocationViewModel2;

import app.config.AppConfig;

import app.util.ResultUtils;

import android.app.AlarmManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;


public final class ActivityW25 extends AppCompatActivity {
   /**
    * Kept as a percent; applyOpacity maps 100 to an alpha of 255. Because the field is static, its
    * value is shared across the process.
    */
   public static int opacity = 100;
   /**
    * This is static and read from settings in onCreate, then pushed to the switch.
    */
   public static boolean opacityEnabled = true;
   /** Holder of the statics as Kotlin callers name it (ActivityW25.Companion). */
   public static final Companion Companion = new Companion();
   public static final class Companion { private Companion() {} }
   public boolean isDirty;
   public final boolean getDirty() { return isDirty; }
   public final void setDirty(boolean dirty) { isDirty = dirty; }
   /**
    * Each lazy field wraps an ActivityObjectProvider that differs only by the numeric tag passed
    * with this activity.
    */
   public final LazyValue bindingLazy;
   public final LazyValue stateLazy;
   public final LazyValue widgetServiceLazy;
   public final LazyValue dataLazy;
   public final LazyValue syncLazy;
   public final LazyValue requestLazy;
   public final LazyValue sessionLazy;
   public final LazyValue loggerLazy;
   public final LazyValue reminderLazy;
   public final LazyValue settingsLazy;
   public final LazyValue powerManagerLazy;
   public final LazyValue alarmManagerLazy;

   /**
    * Only the wrappers are created here. No view, service or view model is built until a getValue
    * call in onCreate or later, when the activity has a context.
    */
   public ActivityW25() {
      ActivityObjectProvider bindingProvider = new ActivityObjectProvider(this, 3);
      this.bindingLazy = new LazyValue(bindingProvider);
      this.stateLazy = new LazyValue(new ActivityObjectProvider(this, 7));
      this.widgetServiceLazy = new LazyValue(new ActivityObjectProvider(this, 8));
      this.dataLazy = new LazyValue(new ActivityObjectProvider(this, 9));
      this.syncLazy = new LazyValue(new ActivityObjectProvider(this, 10));
      this.requestLazy = new LazyValue(new ActivityObjectProvider(this, 11));
      this.sessionLazy = new LazyValue(new ActivityObjectProvider(this, 12));
      this.loggerLazy = new LazyValue(new ActivityObjectProvider(this, 0));
      this.reminderLazy = new LazyValue(new ActivityObjectProvider(this, 1));
      this.settingsLazy = new LazyValue(new ActivityObjectProvider(this, 2));
      this.powerManagerLazy = new LazyValue(new ActivityObjectProvider(this, 5));
      this.alarmManagerLazy = new LazyValue(new ActivityObjectProvider(this, 6));
   }

   public final WidgetBinding getBinding() {
      return (WidgetBinding)this.bindingLazy.getValue();
   }

   /**
    * Stores the value in the static field, moves the slider to it, and scales it to an image
    * alpha. For example, 40 gives 40 / 100 * 255 = 102 after truncation.
    */
   public final void applyOpacity(int value) {
      WidgetBinding binding = this.getBinding();
      opacity = value;
      Slider slider = (Slider)binding.sliderPanel.divider;
      float sliderValue = (float)value;
      slider.setValue(sliderValue);
      slider.setLabelFormatter(new SliderLabelFormatter(2));
      ((ImageView)binding.infoPanel.firstInclude).setImageAlpha((int)(sliderValue / 100.0F * 255.0F));
   }

   /**
    * Title rule: an empty title gives empty text. Otherwise the detailed title is used only if it
    * and both details are non-empty; for example, title "A" with an empty first detail shows "A".
    */
   public final void updateHeader() {
      ((LocationViewModel2)this.dataLazy.getValue()).registerCallbacks();
      SliderPanelBinding infoPanel = this.getBinding().infoPanel;
      TextView titleView = (TextView)infoPanel.secondInclude;
      AppPreferences preferences = new AppPreferences(this);
      titleView.setText(preferences.readTitle().length() == 0 ? ""
            : preferences.readDetailedTitle().length() == 0 || preferences.readFirstDetail().length() == 0
                  || preferences.readSecondDetail().length() == 0 ? preferences.readTitle() : preferences.readDetailedTitle());
      String timeZoneId = AppConfig.timeZoneId;
      ((TextClock)infoPanel.divider).setTimeZone(timeZoneId);
      String headerText = AppConfig.headerText;
      infoPanel.switchToggle.setText(headerText);
   }

   /**
    * Showing a dialog after state is saved, or with an invalid window token, throws. Both
    * exceptions are caught and the dialog is not shown. The tag is the dialog's class name.
    */
   public final void showFragmentSafely(BottomSheetDialogFragment dialog) {
      try {
         dialog.show(this.getSupportFragmentManager(), dialog.getClass().getName());
      } catch (IllegalStateException | WindowManager.BadTokenException exception) {
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      ViewFinder.setUp(this);
      super.onCreate(savedInstanceState);
      this.setContentView(this.getBinding().rootView);
      AppUtils.trackOpen("ActW25");
      // ViewFinder.setUp lays the activity out edge to edge on every SDK, so the insets listener is
      // attached on every SDK.
      NestedScrollView root = this.getBinding().rootView;
      SliderLabelFormatter insetsListener = new SliderLabelFormatter(1);
      ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);

      // Stored values are loaded only while the view model's scope is still active. Otherwise the
      // static opacity and switch state keep whatever they held before.
      if (CoroutineScopeKt.isActive(ViewModelKt.getViewModelScope((WidgetViewModel)this.stateLazy.getValue()))) {
         LazyValue settings = this.settingsLazy;
         opacity = ((WeatherItem)settings.getValue()).readInt();
         opacityEnabled = ((WeatherItem)settings.getValue()).readBoolean();
         applyOpacity(opacity);
         ((SwitchMaterial)this.getBinding().sliderPanel.switchToggle).setChecked(opacityEnabled);
      }

      WidgetRefresher refresher = ((WeatherViewModel)this.requestLazy.getValue()).getMain();
      // With no header text, the refresher is asked to update widget states; otherwise the header
      // is filled from what AppConfig already holds.
      if (AppConfig.headerText.length() == 0) {
         refresher.updateWidgetStates();
      } else {
         updateHeader();
      }

      ((NetworkMonitor)this.widgetServiceLazy.getValue()).register();
      ((BillingViewModel)this.syncLazy.getValue()).refreshPurchases();
      // The two buttons use WidgetClickListener tags 2 and 3, and the cards in onResume use tags 0
      // and 1.
      MultiRowBinding buttonRow = this.getBinding().buttonRow;
      ((MaterialButton)buttonRow.firstItem).setOnClickListener(new WidgetClickListener(this, 2));
      WidgetClickListener resetListener = new WidgetClickListener(this, 3);
      ((MaterialButton)buttonRow.labelText).setOnClickListener(resetListener);
      SliderPanelBinding sliderPanel = this.getBinding().sliderPanel;
      ((Slider)sliderPanel.divider).addOnChangeListener(new SliderChangeListener(this, 3));
      CheckedChangeListener checkedListener = new CheckedChangeListener(17);
      ((SwitchMaterial)sliderPanel.switchToggle).setOnCheckedChangeListener(checkedListener);
      // The four collectors run in the lifecycle scope, so they are cancelled with the activity.
      // They start independently with no ordering between them.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ObserveSettingsFlowKt.observeSettingsFlow(this, continuation));
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ObserveLocationFlowKt.observeLocationFlow(this, continuation));
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ObserveForecastFlowKt.observeForecastFlow(this, continuation));
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ObserveWeatherFlowKt.observeWeatherFlow(this, continuation));
   }

   @Override
   public final void onDestroy() {
      // Pairs with register() and refreshPurchases() in onCreate.
      super.onDestroy();
      ((NetworkMonitor)this.widgetServiceLazy.getValue()).unregister();
      ((BillingViewModel)this.syncLazy.getValue()).disconnect();
   }

   @Override
   public final void onResume() {
      super.onResume();
      // The cards are rebuilt on each resume, so an exemption granted while the activity was
      // paused is reflected when it returns.
      MultiRowBinding batteryRow = MultiRowBinding.bindItem(((app.binding.IncludedLayoutBinding)this.getBinding().sliderPanel.secondInclude).rootView);
      ((ShapeableImageView)batteryRow.firstItem).setImageResource(2131231402);
      String batteryTitle = ResultUtils.getString(this, 2131886356);
      ((MaterialTextView)batteryRow.labelText).setText(batteryTitle);
      String batterySummary = ResultUtils.getString(this, 2131886355);
      ((MaterialTextView)batteryRow.secondItem).setText(batterySummary);
      boolean ignoringBatteryOptimizations = ((PowerManager)this.powerManagerLazy.getValue()).isIgnoringBatteryOptimizations(this.getPackageName());
      View batteryCard = (MaterialCardView)batteryRow.rootView;
      // Only prompt for the battery exemption while it is missing.
      if (!ignoringBatteryOptimizations) {
         ResultUtils.show(batteryCard);
      } else {
         ResultUtils.hide(batteryCard);
      }

      // The listener is set again on every resume and replaces the previous one.
      batteryCard.setOnClickListener(new WidgetClickListener(this, 0));
      MultiRowBinding alarmRow = MultiRowBinding.bindItem(((app.binding.IncludedLayoutBinding)this.getBinding().sliderPanel.firstInclude).rootView);
      ((ShapeableImageView)alarmRow.firstItem).setImageResource(2131230937);
      String alarmTitle = ResultUtils.getString(this, 2131886346);
      ((MaterialTextView)alarmRow.labelText).setText(alarmTitle);
      String alarmSummary = ResultUtils.getString(this, 2131886345);
      ((MaterialTextView)alarmRow.secondItem).setText(alarmSummary);
      // The SDK check is evaluated first, so canScheduleExactAlarms, which exists from API 31, is
      // never called on older systems.
      int sdkInt = Build.VERSION.SDK_INT;
      View alarmCard = (MaterialCardView)alarmRow.rootView;
      // Shown only on SDK 31 and above while exact alarms are not allowed. On lower SDKs the card
      // is always hidden.
      if (sdkInt >= 31 && !((AlarmManager)this.alarmManagerLazy.getValue()).canScheduleExactAlarms()) {
         ResultUtils.show(alarmCard);
      } else {
         ResultUtils.hide(alarmCard);
      }

      alarmCard.setOnClickListener(new WidgetClickListener(this, 1));
   }
}
