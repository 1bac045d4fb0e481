/*
 * Settings screen for the style-13 widget. A slider sets the transparency of a preview background
 * image, a switch holds a second boolean setting, and a details card previews the weather values
 * kept in AppConfig. Components are built lazily through Style13Provider and first touched from
 * onCreate. onCreate binds the layout, restores stored settings, fills the preview or asks the
 * refresher for data, starts the network and billing helpers and launches three coroutines.
 * onDestroy releases those helpers, and onResume re-checks two system permissions each time the
 * screen returns.
 */
package com.zalrodor.howistheweather.widget.style13;

import android.app.AlarmManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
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

import androidx.appcompat.app.AppCompatActivity;
import app.billing.BillingViewModel;
import app.billing.NetworkMonitor;
import app.widget.bridge.CheckedChangeListener;
import app.widget.callbacks.SliderChangeListener;
import app.config.AppConfig;
import app.defaults.ResultForwarder;
import app.defaults.WeatherViewModel;
import app.defaults.WidgetRefresher;
import androidx.fragment.app.DialogFragment;
import androidx.core.view.ViewCompat;
import kotlinx.coroutines.BuildersKt;
import app.binding.DetailsBinding;
import app.binding.MultiRowBinding;
import app.binding.SliderPanelBinding;
import app.binding.WidgetLayoutBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import app.photos.ApiKeyRotation;
import app.photos.AppPreferences;
import com.google.firebase.database.FirebaseDatabase;
import app.util.ResultUtils;
import app.widget.weather.SliderLabelFormatter;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;
import app.ui.ConfigCollectorKt;
import app.ui.ForecastCollectorKt;
import app.ui.Style13Provider;
import app.ui.MultiCallback;
import app.ui.WidgetRefreshCoroutineKt;
import app.ui.WidgetClickListener;
import app.util2.AppUtils;
import androidx.activity.EdgeToEdge;
import app.widget.WeatherItem;
import app.widget.WidgetViewModel;


public final class ActivityW13 extends AppCompatActivity {
   /**
    * A percent from 0 to 100, since applyAlpha divides it by 100. Being static, it is shared by
    * every instance and outlives the activity, and the default of 100 stands until a stored value
    * is restored.
    */
   public static int sliderAlpha = 100;
   /**
    * Static like sliderAlpha; it holds the restored switch state and is true until onCreate reads
    * one.
    */
   public static boolean switchChecked = true;
   public boolean loaded;
   public final Lazy bindingHolder;
   public final Lazy settingsHolder;
   public final Lazy schedulerHolder;
   public final Lazy widgetUpdaterHolder;
   public final Lazy locationHolder;
   public final Lazy holderW;
   public final Lazy holderX;
   public final Lazy holderY;
   public final Lazy holderZ;
   public final Lazy alphaSettingsHolder;
   public final Lazy powerManagerHolder;
   public final Lazy alarmManagerHolder;

   // Every holder is created lazily by LazyInitializer, selected by its index.
   public ActivityW13() {
      // LazyKt.lazy runs a provider only on the first getValue, so the binding is inflated at
      // setContentView in onCreate and not here; the order of these indices does not set creation
      // order.
      bindingHolder = LazyKt.lazy(new Style13Provider(this, 3));
      settingsHolder = LazyKt.lazy(new Style13Provider(this, 7));
      schedulerHolder = LazyKt.lazy(new Style13Provider(this, 8));
      widgetUpdaterHolder = LazyKt.lazy(new Style13Provider(this, 9));
      locationHolder = LazyKt.lazy(new Style13Provider(this, 10));
      holderW = LazyKt.lazy(new Style13Provider(this, 11));
      holderX = LazyKt.lazy(new Style13Provider(this, 12));
      holderY = LazyKt.lazy(new Style13Provider(this, 0));
      holderZ = LazyKt.lazy(new Style13Provider(this, 1));
      alphaSettingsHolder = LazyKt.lazy(new Style13Provider(this, 2));
      powerManagerHolder = LazyKt.lazy(new Style13Provider(this, 5));
      alarmManagerHolder = LazyKt.lazy(new Style13Provider(this, 6));
   }

   /**
    * The Lazy caches its first result, so every call returns the one binding whose root was passed
    * to setContentView.
    */
   public final WidgetLayoutBinding getBinding() {
      return (WidgetLayoutBinding)this.bindingHolder.getValue();
   }

   /**
    * Keeps the slider, the static sliderAlpha and the preview image in step. The image uses a 0 to
    * 255 scale, so 40 gives 40 / 100 * 255 = 102, and 50 gives 127.5, which the cast truncates to
    * 127.
    */
   public final void applyAlpha(int alpha) {
      WidgetLayoutBinding binding = this.getBinding();
      sliderAlpha = alpha;
      Slider slider = (Slider)binding.sliderPanel.divider;
      float value = (float)alpha;
      slider.setValue(value);
      slider.setLabelFormatter(new SliderLabelFormatter(2));
      binding.details.backgroundImage.setImageAlpha((int)(value / 100.0F * 255.0F));
   }

   /**
    * Shows the progress bar and starts an asynchronous read of apiKeys/hereNew from Firebase
    * Realtime Database. Without waiting for it, it fills the card from AppConfig. The read's
    * result goes through ApiKeyRotation to the MultiCallback, and a failure reaches the
    * MultiCallback directly.
    */
   public final void loadWeather() {
      DetailsBinding detailsBinding = this.getBinding().details;
      DetailsBinding progressDetails = this.getBinding().details;
      ProgressBar progressBar = (ProgressBar)progressDetails.loadingProgress;
      // 0 is View.VISIBLE; the check stops the fade-in from restarting when the bar is already
      // showing.
      if (progressBar.getVisibility() != 0) {
         progressBar.setVisibility(0);
         progressBar.startAnimation(AnimationUtils.loadAnimation(progressBar.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
      }

      MultiCallback callback = new MultiCallback(this, 0, progressDetails);
      AppPreferences preferences = new AppPreferences(this);
      Task task = FirebaseDatabase.getInstance().getReference("apiKeys").child("hereNew").get();
      ApiKeyRotation keyRotation = new ApiKeyRotation(preferences, (Function1) callback, 0);
      ResultForwarder successForwarder = new ResultForwarder(8, keyRotation);
      // The success listener is bound to the main-thread executor, and the one-argument failure
      // overload also runs on the main thread, so both paths may touch views.
      task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successForwarder);
      task.addOnFailureListener(new ResultForwarder(16, callback));
      // These are set synchronously, before the read completes, so the card shows whatever
      // AppConfig holds at this moment.
      detailsBinding.iconImage.setImageResource(AppConfig.iconRes);
      detailsBinding.titleText.setText(AppConfig.titleText);
      detailsBinding.subtitleText.setText(AppConfig.subtitleText);
      ((TextView)detailsBinding.valueText).setText(AppConfig.valueText);
      ((TextView)detailsBinding.secondaryText).setText(AppConfig.secondaryText);
      detailsBinding.clockView.setTimeZone(AppConfig.timeZone);
   }

   /**
    * Uses the dialog's class name as the fragment tag. If the window token is gone, or the
    * fragment manager throws IllegalStateException (for example after state is saved), the dialog
    * is not shown and the caller sees no error.
    */
   public final void showDialog(DialogFragment dialog) {
      try {
         dialog.show(this.getSupportFragmentManager(), dialog.getClass().getName());
      } catch (WindowManager.BadTokenException badToken) {
      } catch (IllegalStateException illegalState) {
      }

   }

   @Override
   public final void onCreate(Bundle bundle) {
      // Runs before setContentView, so the window is set up for edge-to-edge before any content is
      // attached.
      EdgeToEdge.enable(this);
      super.onCreate(bundle);
      this.setContentView(this.getBinding().root);
      // Runs on every creation, so a recreation such as a rotation reports ActW13 again.
      AppUtils.trackOpen("ActW13");
      // Edge to edge is on for every version, so the root gets an insets listener.
      NestedScrollView root = this.getBinding().root;
      SliderLabelFormatter insetsListener = new SliderLabelFormatter(1);
      ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);

      // Restore the saved transparency and click setting once the settings are ready.
      if (kotlinx.coroutines.CoroutineScopeKt.isActive(ViewModelKt.getViewModelScope((WidgetViewModel)this.settingsHolder.getValue()))) {
         Lazy alphaSettings = this.alphaSettingsHolder;
         // Both values come from the same stored item, and applyAlpha then pushes the percent to
         // the slider and the image. When the scope is inactive, both statics keep their earlier
         // values and the image alpha is left as laid out.
         sliderAlpha = ((WeatherItem)alphaSettings.getValue()).readInt();
         switchChecked = ((WeatherItem)alphaSettings.getValue()).readBoolean();
         this.applyAlpha(sliderAlpha);
         ((SwitchMaterial)this.getBinding().sliderPanel.switchToggle).setChecked(switchChecked);
      }

      WidgetRefresher refresher = ((WeatherViewModel)this.locationHolder.getValue()).getMain();
      // Without loaded weather data the refresher has to fetch it first.
      if (AppConfig.titleText.length() == 0) {
         // An empty AppConfig.titleText is the test for missing data; in this branch the preview
         // card is not filled here.
         refresher.updateWidgetStates();
      } else {
         this.loadWeather();
      }

      ((NetworkMonitor)this.schedulerHolder.getValue()).register();
      ((BillingViewModel)this.widgetUpdaterHolder.getValue()).refreshPurchases();
      MultiRowBinding buttonRow = this.getBinding().buttonRow;
      ((MaterialButton)buttonRow.firstItem).setOnClickListener(new WidgetClickListener(this, 2));
      WidgetClickListener secondListener = new WidgetClickListener(this, 3);
      ((MaterialButton)buttonRow.labelText).setOnClickListener(secondListener);
      SliderPanelBinding sliderPanel = this.getBinding().sliderPanel;
      ((Slider)sliderPanel.divider).addOnChangeListener(new SliderChangeListener(this, 1));
      CheckedChangeListener checkedListener = new CheckedChangeListener(4);
      ((SwitchMaterial)sliderPanel.switchToggle).setOnCheckedChangeListener(checkedListener);
      // All three run in the lifecycle scope, so they are cancelled when the activity is
      // destroyed; no launch waits for another.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ForecastCollectorKt.collectForecasts(this, continuation));
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ConfigCollectorKt.collectConfig(this, continuation));
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> WidgetRefreshCoroutineKt.WidgetRefreshCoroutine(this, continuation));
   }

   @Override
   public final void onDestroy() {
      // Undoes what onCreate started. Both Lazy values already exist by now, so getValue returns
      // the same monitor and billing instances rather than building new ones.
      super.onDestroy();
      ((NetworkMonitor)this.schedulerHolder.getValue()).unregister();
      ((BillingViewModel)this.widgetUpdaterHolder.getValue()).disconnect();
   }

   @Override
   public final void onResume() {
      // Rebuilt on every resume, so coming back from a system settings screen re-evaluates both
      // cards; each card shows only while its permission is missing.
      super.onResume();
      MultiRowBinding batteryRow = MultiRowBinding.bindItem(((app.binding.IncludedLayoutBinding) this.getBinding().sliderPanel.secondInclude).rootView);
      ((ShapeableImageView)batteryRow.firstItem).setImageResource(2131231402);
      String text = ResultUtils.getString(this, 2131886356);
      ((MaterialTextView)batteryRow.labelText).setText(text);
      text = ResultUtils.getString(this, 2131886355);
      ((MaterialTextView)batteryRow.secondItem).setText(text);
      boolean ignoringBatteryOptimizations = ((PowerManager)this.powerManagerHolder.getValue())
              .isIgnoringBatteryOptimizations(this.getPackageName());
      View batteryCard = (MaterialCardView)batteryRow.rootView;
      if (!ignoringBatteryOptimizations) {
         ResultUtils.showView(batteryCard);
      } else {
         ResultUtils.hideView(batteryCard);
      }

      // The listener is attached whether the card is shown or hidden; variants 0 and 1 serve the
      // battery card and the alarm card.
      batteryCard.setOnClickListener(new WidgetClickListener(this, 0));
      MultiRowBinding alarmRow = MultiRowBinding.bindItem(((app.binding.IncludedLayoutBinding) this.getBinding().sliderPanel.firstInclude).rootView);
      ((ShapeableImageView)alarmRow.firstItem).setImageResource(2131230937);
      text = ResultUtils.getString(this, 2131886346);
      ((MaterialTextView)alarmRow.labelText).setText(text);
      text = ResultUtils.getString(this, 2131886345);
      ((MaterialTextView)alarmRow.secondItem).setText(text);
      int sdkInt = Build.VERSION.SDK_INT;
      View alarmCard = (MaterialCardView)alarmRow.rootView;
      // The && short-circuits, so canScheduleExactAlarms is never called below API 31. On those
      // versions the card stays hidden.
      if (sdkInt >= 31 && !((AlarmManager)this.alarmManagerHolder.getValue()).canScheduleExactAlarms()) {
         ResultUtils.showView(alarmCard);
      } else {
         ResultUtils.hideView(alarmCard);
      }

      alarmCard.setOnClickListener(new WidgetClickListener(this, 1));
   }
}
