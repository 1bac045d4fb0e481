/*
 * An activity that configures the style-7 widget, with a live preview and controls for opacity and
 * tap behaviour. The constructor sets up lazy dependencies from a single provider type, each
 * picked by an int selector, so nothing is built until first use. onCreate sets the layout, loads
 * stored alpha and switch values into the shared static fields when the view model's live state is
 * null, registers the network monitor, refreshes purchases, wires listeners and starts three
 * lifecycle-bound collectors. onResume rebuilds the battery and exact-alarm cards each time, and
 * onDestroy releases what onCreate registered.
 */
package com.zalrodor.howistheweather.widget.style7;

import app.defaults.ActionHandler;
import app.defaults.WeatherViewModel;

import app.widget.WeatherItem;
import app.widget.WidgetViewModel;

import app.widget.callbacks.SliderChangeListener;

import androidx.core.view.ViewCompat;

import app.util2.AppUtils;
import app.util2.DateFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.widget.weather.SliderLabelFormatter;

import androidx.activity.EdgeToEdge;

import app.widget.bridge.CheckedChangeListener;

import binding.ActivityBinding;
import binding.MultiColumnBinding;
import app.binding.MultiRowBinding;
import app.binding.SliderPanelBinding;

import app.billing.BillingViewModel;
import app.billing.NetworkMonitor;

import kotlinx.coroutines.BuildersKt;

import app.weather.util2.WeatherHelper;

import androidx.fragment.app.DialogFragment;

import setup.SetupClickListener;
import widget.style7.setup.WidgetDependencyProvider;
import widget.style7.setup.StateFlowCollector;
import widget.style7.setup.StateFlowCollector2;
import widget.style7.setup.StateFlowCollector3;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlarmManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import app.util.ResultUtils;

public final class ActivityW7 extends AppCompatActivity {

    /**
     * Opacity as a percent from 0 to 100, shared statically by every instance; applyAlpha writes
     * it and onCreate may replace it from stored settings.
     */
    public static int widgetAlpha = 100;
    /**
     * Current tap-switch state, shared statically; onCreate replaces it from stored settings only
     * when the live state is null.
     */
    public static boolean switchChecked = true;
    // View binding for layout access
    public final Lazy bindingLazy;

    // Dependency providers for widget functionality
    public final Lazy userPrefs;
    public final Lazy weatherUpdater;
    public final Lazy stateHolder;
    public final Lazy dataFetcher;
    public final Lazy dayPrefs;
    public final Lazy settings;
    public final Lazy powerManager;
    public final Lazy alarmManager;
    public final Lazy alarmWorker;
    public final Lazy timeZoneHolder;

    /**
     * Initializes all dependency providers for widget components
     */
    public ActivityW7() {
        // Each Lazy wraps the same provider type with its own int selector, and Kotlin's lazy runs
        // the provider on the first getValue and caches the result. The fields are final, so they
        // must all be set here.
        this.bindingLazy = LazyKt.lazy(new WidgetDependencyProvider(this, 4));
        this.userPrefs = LazyKt.lazy(new WidgetDependencyProvider(this, 6));
        this.weatherUpdater = LazyKt.lazy(new WidgetDependencyProvider(this, 7));
        this.alarmWorker = LazyKt.lazy(new WidgetDependencyProvider(this, 8));
        this.stateHolder = LazyKt.lazy(new WidgetDependencyProvider(this, 9));
        this.dataFetcher = LazyKt.lazy(new WidgetDependencyProvider(this, 10));
        this.timeZoneHolder = LazyKt.lazy(new WidgetDependencyProvider(this, 11));
        this.dayPrefs = LazyKt.lazy(new WidgetDependencyProvider(this, 0));
        this.settings = LazyKt.lazy(new WidgetDependencyProvider(this, 1));
        this.powerManager = LazyKt.lazy(new WidgetDependencyProvider(this, 2));
        this.alarmManager = LazyKt.lazy(new WidgetDependencyProvider(this, 5));
    }

    /**
     * Retrieves the lazily created layout binding
     */
    public final ActivityBinding getBinding() {
        // The first call builds the binding and later calls return the cached instance, so every
        // caller works on the same views.
        return (ActivityBinding)this.bindingLazy.getValue();
    }

    /**
     * Updates widget transparency throughout the UI components
     */
    public final void applyAlpha(int value) {
        ActivityBinding binding = this.getBinding();
        // The static field is updated before the views, so other readers of widgetAlpha see the
        // new percent.
        widgetAlpha = value;
        Slider alphaSlider = (Slider) binding.settingsPanel.alphaSlider;
        MultiColumnBinding preview = binding.preview;
        // The slider works in floats, so a stored 60 puts the thumb at 60.0.
        alphaSlider.setValue((float)value);
        alphaSlider.setLabelFormatter(new SliderLabelFormatter(24));
        // Float division maps the percent onto View alpha from 0 to 1, so 60 becomes 0.6f. Integer
        // division would give 0 for anything below 100. The same value is applied to all four
        // preview surfaces.
        preview.surface.setAlpha((float)value / (float)100);
        preview.surfaceStart.setAlpha((float)value / (float)100);
        preview.surfaceCenter.setAlpha((float)value / (float)100);
        preview.surfaceEnd.setAlpha((float)value / (float)100);

    }

    /**
     * Sets weather data information to the widget preview
     */
    public final void bindWeatherData() {
        // Reads static snapshot fields from the weather holders, so the preview shows whatever
        // they hold at call time. It fills the same field groups that
        // AppWidgetProviderW7.updateWidget writes into RemoteViews, so the preview matches the
        // placed widget.
        MultiColumnBinding preview = this.getBinding().preview;
        preview.locationIcon.setImageResource(WeatherHelper.pendingCount);
        preview.locationName.setText(WeatherHelper.title);
        preview.weatherText.setText(WeatherHelper.weather);
        preview.descriptionText.setText(WeatherHelper.description);
        preview.dateText.setText(DateFormatter.formatDate(this));
        preview.dayText.setText(DateFormatter.formatDay(this));
        preview.timeText.setText(DateFormatter.formatTime(this));
        // All three clock views share one time-zone value, so they stay consistent with each
        // other.
        preview.clockTime.setTimeZone(WeatherHelper.timeZone);
        preview.clockDate.setTimeZone(WeatherHelper.timeZone);
        preview.clockZone.setTimeZone(WeatherHelper.timeZone);
        preview.conditionIcon.setImageResource(com.bumptech.glide.CurrentConditions.iconRes);
        preview.conditionValue.setText(com.bumptech.glide.CurrentConditions.temperatureText);
        preview.conditionUnit.setText(com.bumptech.glide.CurrentConditions.feelsLikeText);
        preview.conditionName.setText(com.bumptech.glide.CurrentConditions.description);
        preview.qualityIcon.setImageResource(results.ResultUtils.weatherIconRes);
        preview.qualityValue.setText(results.ResultUtils.tempDisplay);
        preview.qualityUnit.setText(results.ResultUtils.feelsLikeDisplay);
        preview.qualityName.setText(results.ResultUtils.windDescription);

    }

    /**
     * Shows AppDialog dialog safely
     */
    public final void showSafely(DialogFragment dialog) {
        try {
            // The dialog's class name is used as the fragment tag. Showing after the state is
            // saved throws IllegalStateException, and showing over a dead window throws
            // BadTokenException. Both are swallowed, so in those cases the dialog is simply not
            // shown.
            dialog.show(this.getSupportFragmentManager(), dialog.getClass().getName());
        } catch (IllegalStateException | WindowManager.BadTokenException e) {
            // Ignore IllegalStateException
            // Ignore BadTokenException
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before the content view is set below.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // Set up activity and view binding
        this.setContentView(this.getBinding().root);
        AppUtils.trackOpen("ActW7");
        // Apply edge-to-edge window styling
        // Edge to edge is enabled above on every version, so the insets listener is attached on
        // every version.
        ViewCompat.setOnApplyWindowInsetsListener(this.getBinding().root, new SliderLabelFormatter(23));

        // Apply saved settings if not set yet
        if (((WidgetViewModel) this.userPrefs.getValue()).getLiveState().getValue() == null) {
            // Stored settings replace the static alpha and switch values only when getValue() returns
            // null. Otherwise the values already held in the static fields are kept and shown as
            // they are.
            ActivityW7.widgetAlpha = ((WeatherItem)this.settings.getValue()).readInt();
            // Both stored values are read from the same lazily created settings object.
            ActivityW7.switchChecked = ((WeatherItem)this.settings.getValue()).readBoolean();
            // Pushes the loaded percent into the slider and the preview surfaces. The switch is
            // then set to match the loaded boolean.
            this.applyAlpha(ActivityW7.widgetAlpha);
            ((SwitchMaterial)this.getBinding().settingsPanel.clickSwitch).setChecked(ActivityW7.switchChecked);
        }
        // Observe weather data changes
        WeatherViewModel viewModel = (WeatherViewModel)this.stateHolder.getValue();
        // Registers an ActionHandler that holds this activity, with selector 3, as the callback
        // for the main state report.
        viewModel.getMain().reportAllKeysState(new ActionHandler(3, this));

        ((NetworkMonitor)this.weatherUpdater.getValue()).register();
        ((BillingViewModel)this.alarmWorker.getValue()).refreshPurchases();
        // Set up UI components
        MultiRowBinding multiRow = this.getBinding().buttonRow;
        ((MaterialButton)multiRow.start).setOnClickListener(new SetupClickListener(this, 1));
        ((MaterialButton)multiRow.end).setOnClickListener(new SetupClickListener(this, 2));
        // The slider gets a SliderChangeListener bound to this activity, and the switch gets its
        // own CheckedChangeListener.
        SliderPanelBinding panel = this.getBinding().settingsPanel;
        ((Slider)panel.alphaSlider).addOnChangeListener(new SliderChangeListener(this, 6));
        ((SwitchMaterial)panel.clickSwitch).setOnCheckedChangeListener(new CheckedChangeListener(24));
        // The three collectors start once per onCreate, tied to this activity through LifecycleOwnerKt.getLifecycleScope(this).
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new StateFlowCollector(this).invoke(continuation));
        // Each collector holds this activity. Coroutines in the lifecycle scope are cancelled when
        // the activity is destroyed, so they do not outlive it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new StateFlowCollector2(this).invoke(continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new StateFlowCollector3(this).invoke(continuation));
    }

    @Override
    public final void onDestroy() {
        // Pairs with onCreate: the network monitor registered there is unregistered here, and the
        // billing client refreshed there is disconnected here.
        super.onDestroy();
        // Clean up resources
        ((NetworkMonitor)this.weatherUpdater.getValue()).unregister();
        ((BillingViewModel)this.alarmWorker.getValue()).disconnect();
    }

    @Override
    public final void onResume() {
        // Runs on every resume rather than once in onCreate, so the cards reflect permission
        // changes made in system settings while the activity was in the background.
        super.onResume();
        // Update status indicators
        MultiRowBinding multiRow = MultiRowBinding.bindItem(((app.binding.IncludedLayoutBinding) this.getBinding().settingsPanel.batteryItem).rootView);
        ShapeableImageView iconBattery = (ShapeableImageView)multiRow.start;
        iconBattery.setImageResource(2131231402);
        ((MaterialTextView)multiRow.end).setText(ResultUtils.getString(this, 2131886356));
        ((MaterialTextView)multiRow.middle).setText(ResultUtils.getString(this, 2131886355));

        PowerManager powerManager = (PowerManager)this.powerManager.getValue();
        // True means this package is already exempt from battery optimization, so the card below
        // is shown only while it is not exempt.
        boolean ignoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(getPackageName());
        MaterialCardView card = (MaterialCardView)multiRow.rootView;
        Intrinsics.checkNotNullExpressionValue(card, "getRoot(...)");
        if (!ignoringBatteryOptimizations) {
            ResultUtils.showView(card);
        } else {
            ResultUtils.hideView(card);
        }

        // setOnClickListener replaces the previous listener, so re-running this on each resume
        // does not stack handlers. Selector 0 is used for the battery card and 3 for the alarm
        // card.
        card.setOnClickListener(new SetupClickListener(this, 0));
        multiRow = MultiRowBinding.bindItem(((app.binding.IncludedLayoutBinding) this.getBinding().settingsPanel.alarmItem).rootView);
        ShapeableImageView iconAlarm = (ShapeableImageView) multiRow.start;
        iconAlarm.setImageResource(2131230937);
        ((MaterialTextView)multiRow.end).setText(ResultUtils.getString(this, 2131886346));
        ((MaterialTextView)multiRow.middle).setText(ResultUtils.getString(this, 2131886345));

        // canScheduleExactAlarms exists only from API 31. The short-circuit below keeps it from
        // being called on older versions.
        int sdkInt = Build.VERSION.SDK_INT;
        card = (MaterialCardView) multiRow.rootView;
        // Below API 31 the alarm card is always hidden. From 31 on, it is shown only while exact
        // alarms cannot be scheduled.
        if (sdkInt >= 31 && !((AlarmManager)this.alarmManager.getValue()).canScheduleExactAlarms()) {
            Intrinsics.checkNotNullExpressionValue(card, "getRoot(...)");
            ResultUtils.showView(card);
        } else {
            Intrinsics.checkNotNullExpressionValue(card, "getRoot(...)");
            ResultUtils.hideView(card);
        }
        card.setOnClickListener(new SetupClickListener(this, 3));
    }
}
