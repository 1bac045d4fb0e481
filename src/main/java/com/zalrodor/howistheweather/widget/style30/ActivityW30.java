/*
 * Configures the style-30 photo widget. The opacity and tap-to-open values are kept in static
 * fields, which the slider, switch and button listeners read and write. Each onCreate reloads
 * these fields from the saved WeatherItem prefs. Every collaborator, the binding included, comes
 * lazily from WidgetStateProvider by index, and four collectors on the lifecycle scope watch the
 * view models. The network monitor and billing connect in onCreate and are released in onDestroy.
 * onResume shows each permission card only while its permission is still missing.
 */
package com.zalrodor.howistheweather.widget.style30;

import app.defaults.WidgetRefresher;
import app.defaults.WeatherViewModel;

import app.widget.WeatherItem;

import app.widget.callbacks.SliderChangeListener;

import app.widget.listeners2.ActivityButtonListener;
import app.widget.listeners2.MainStateCollector;
import app.widget.listeners2.QuaternaryStateCollector;
import app.widget.listeners2.SecondaryStateCollector;
import app.widget.listeners2.TertiaryStateCollector;
import app.widget.listeners2.WidgetStateProvider;

import app.widget.bridge.CheckedChangeListener;

import app.widget.weather.SliderLabelFormatter;

import app.binding.MultiRowBinding;
import app.binding.WidgetBinding;

import app.photos.AppPreferences;

import app.billing.BillingViewModel;
import app.billing.LocationViewModel2;
import app.billing.NetworkMonitor;
import app.billing.WidgetRefreshViewModel;
import app.widget.WidgetViewModel;

import app.config.AppConfig;

import app.util2.AppUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.app.AlarmManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalrodor.howistheweather.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;

/**
 * Settings screen for style 30 widgets, the photo widget like style 25: an opacity slider, the
 * tap-to-open switch and cards for battery optimisation and exact alarms. Apply is allowed once the
 * preview photo has loaded (needsRefresh).
 */
public final class ActivityW30 extends AppCompatActivity {
   /**
    * opacity and switchChecked are static, so other classes can reach the current choice without a
    * reference to this activity. Both are overwritten from the prefs on every onCreate.
    */
   public static int opacity = 100;
   public static boolean switchChecked = true;
   public static int selectedTabIndex = 0;
   public boolean needsRefresh;
   /**
    * Each index selects what WidgetStateProvider builds. Nothing is created before the first
    * getValue, so the binding is inflated by the first getBinding call in onCreate.
    */
   public final Lazy binding = LazyKt.lazy(new WidgetStateProvider(this, 0));
   public final Lazy appWidgetManager = LazyKt.lazy(new WidgetStateProvider(this, 1));
   public final Lazy stylePrefs = LazyKt.lazy(new WidgetStateProvider(this, 2));
   public final Lazy powerManager = LazyKt.lazy(new WidgetStateProvider(this, 3));
   public final Lazy alarmManager = LazyKt.lazy(new WidgetStateProvider(this, 5));
   public final Lazy<WidgetRefreshViewModel> widgetRefreshViewModel = (Lazy) LazyKt.lazy(new WidgetStateProvider(this, 6));
   public final Lazy<NetworkMonitor> networkModel = (Lazy) LazyKt.lazy(new WidgetStateProvider(this, 7));
   public final Lazy<app.billing.LocationViewModel2> locationModel = (Lazy) LazyKt.lazy(new WidgetStateProvider(this, 8));
   public final Lazy<BillingViewModel> billingViewModel = (Lazy) LazyKt.lazy(new WidgetStateProvider(this, 9));
   public final Lazy<WeatherViewModel> weatherViewModel = (Lazy) LazyKt.lazy(new WidgetStateProvider(this, 10));
   public final Lazy<WidgetViewModel> widgetViewModel = (Lazy) LazyKt.lazy(new WidgetStateProvider(this, 11));
   public final Lazy statusDialog = LazyKt.lazy(new WidgetStateProvider(this, 12));

   public final WidgetBinding getBinding() {
      // The cast relies on WidgetStateProvider index 0 yielding a WidgetBinding.
      return (WidgetBinding) this.binding.getValue();
   }

   /**
    * Keeps the static opacity, the slider and the preview alpha in step.
    */
   public final void applyOpacity(int value) {
      // Example: 60 puts the slider at 60 and sets the preview image alpha to (int)(0.6 × 255) =
      // 153. A value of 100 gives 255 and 0 gives 0. The value must lie within the slider's range,
      // because Material Slider checks it.
      opacity = value;
      // The opacity slider is the view bound as sliderPanel.divider.
      Slider slider = (Slider) getBinding().sliderPanel.divider;
      slider.setValue((float) value);
      slider.setLabelFormatter(new SliderLabelFormatter(10));
      ((ImageView) getBinding().previewLayout.backgndImageViewW30).setImageAlpha((int) (value / 100.0F * 255.0F));
   }

   /**
    * Shows the place in the preview, with the same title rule as
    * AppWidgetProviderW30.renderWidget.
    */
   public final void refreshViews() {
      ((LocationViewModel2) this.locationModel.getValue()).registerCallbacks();
      // An empty title shows nothing. The detailed title is used only when it and both details are
      // non-empty. Otherwise the plain title is used. For example, title "Town" with an empty
      // first detail shows "Town".
      AppPreferences preferences = new AppPreferences(this);
      getBinding().previewLayout.label.setText(preferences.readTitle().length() == 0 ? ""
            : preferences.readDetailedTitle().length() == 0 || preferences.readFirstDetail().length() == 0
                  || preferences.readSecondDetail().length() == 0 ? preferences.readTitle() : preferences.readDetailedTitle());
   }

   /**
    * A sheet that cannot be shown any more is dropped without error.
    */
   public final void showFragment(BottomSheetDialogFragment dialog) {
      // show throws IllegalStateException after the state has been saved, or BadTokenException
      // once the window is gone. Both are caught, so the sheet is not shown.
      try {
         dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
      } catch (IllegalStateException | WindowManager.BadTokenException exception) {
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // This is the first access to the binding lazy. Every later getBinding returns this same
      // inflated instance.
      setContentView(getBinding().rootView);
      AppUtils.trackOpen("ActW30");
      // The saved values replace the static ones on every creation, rotation included, so slider
      // or switch changes that were never applied go back to the stored prefs.
      WeatherItem prefs = (WeatherItem) this.stylePrefs.getValue();
      opacity = prefs.readInt();
      switchChecked = prefs.readBoolean();
      // This call brings the slider and the preview alpha in line with the opacity just loaded.
      applyOpacity(opacity);
      ((SwitchMaterial) getBinding().sliderPanel.switchToggle).setChecked(switchChecked);

      WidgetRefresher refresher = ((WeatherViewModel) this.weatherViewModel.getValue()).getMain();
      // With no header text yet the refresher reloads first; its result refreshes the views.
      if (AppConfig.headerText.length() == 0) {
         refresher.updateWidgetStates();
      } else {
         // With header text present, the title is shown at once instead of after a reload.
         refreshViews();
      }
      ((NetworkMonitor) this.networkModel.getValue()).register();
      ((BillingViewModel) this.billingViewModel.getValue()).refreshPurchases();

      // The two buttons use actions 2 and 3 of ActivityButtonListener, the same listener that
      // onResume gives actions 0 and 1 for the cards.
      MultiRowBinding buttons = getBinding().buttonsLayout;
      ((MaterialButton) buttons.firstItem).setOnClickListener(new ActivityButtonListener(this, 2));
      ((MaterialButton) buttons.labelText).setOnClickListener(new ActivityButtonListener(this, 3));
      ((Slider) getBinding().sliderPanel.divider).addOnChangeListener(new SliderChangeListener(this, 4));
      ((SwitchMaterial) getBinding().sliderPanel.switchToggle).setOnCheckedChangeListener(new CheckedChangeListener(20));
      // The four collectors run on the activity's lifecycle scope, so they are cancelled when it
      // is destroyed. Each receives this activity.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainStateCollector(this));
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SecondaryStateCollector(this));
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TertiaryStateCollector(this));
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new QuaternaryStateCollector(this));
   }

   @Override
   public final void onDestroy() {
      // This undoes the register and refreshPurchases connections made in onCreate, so the monitor
      // and billing client do not outlive the screen.
      super.onDestroy();
      ((NetworkMonitor) this.networkModel.getValue()).unregister();
      ((BillingViewModel) this.billingViewModel.getValue()).disconnect();
   }

   /**
    * The permission cards are rebuilt on every resume, so changes made in system settings show on
    * return. Each is filled as style 25 fills its cards: icon, title and summary.
    */
   @Override
   public final void onResume() {
      super.onResume();
      // Here secondInclude holds the battery card and firstInclude holds the alarm card.
      View batteryCard = card(getBinding().sliderPanel.secondInclude).fillCard(R.drawable.ic_onboarding_step_action_set_image_resource_2,
            R.string.onboarding_battery_title, R.string.onboarding_battery_summary);
      // The card is hidden once the app is exempt from battery optimisation, and shown while it is
      // not.
      boolean ignoring = ((PowerManager) this.powerManager.getValue()).isIgnoringBatteryOptimizations(getPackageName());
      batteryCard.setVisibility(ignoring ? View.GONE : View.VISIBLE);
      // Action 0 of ActivityButtonListener handles the battery card and action 1 the alarm card.
      batteryCard.setOnClickListener(new ActivityButtonListener(this, 0));
      View alarmCard = card(getBinding().sliderPanel.firstInclude).fillCard(R.drawable.ic_onboarding_step_action_set_image_resource,
            R.string.onboarding_alarm_title, R.string.onboarding_alarm_summary);
      // Below API 31 the short-circuit hides the card without asking AlarmManager, because
      // canScheduleExactAlarms exists only from API 31. From API 31 on, the card shows until exact
      // alarms are allowed.
      boolean canSchedule = Build.VERSION.SDK_INT < 31 || ((AlarmManager) this.alarmManager.getValue()).canScheduleExactAlarms();
      alarmCard.setVisibility(canSchedule ? View.GONE : View.VISIBLE);
      alarmCard.setOnClickListener(new ActivityButtonListener(this, 1));
   }

   /** A permission card's views (the slots ActivityW25 writes its icon, title and summary to). */
   private static MultiRowBinding card(Object include) {
      // The include must be an IncludedLayoutBinding, or this cast throws. fillCard then writes to
      // the MultiRowBinding bound to its root view and returns the View that onResume shows or
      // hides.
      return MultiRowBinding.bindItem(((app.binding.IncludedLayoutBinding) include).rootView);
   }
}
