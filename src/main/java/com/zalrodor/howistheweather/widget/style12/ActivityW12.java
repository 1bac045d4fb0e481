/*
 * Configuration screen for the style-12 widget: a slider sets background opacity on a preview
 * image, a switch is loaded from a stored boolean, and a preview panel shows the cached weather
 * texts under a live clock. Collaborators come from lazily created WidgetDependencyProvider
 * instances, each selected by a number, and onCreate starts four lifecycle-scoped coroutines that
 * collect state for the screen. Stored opacity and switch values are applied before their
 * listeners are attached, and onResume rebuilds two permission cards whenever the screen returns
 * to the foreground. Opacity and switch state also sit in two static fields shared by every
 * instance of the activity.
 */
package com.zalrodor.howistheweather.widget.style12;

import app.defaults.WeatherViewModel;
import app.defaults.WidgetRefresher;

import app.widget.WeatherItem;
import app.widget.WidgetViewModel;

import app.widget.bridge.CheckedChangeListener;

import app.widget.callbacks.CollectPrimaryStateJobKt;
import app.widget.callbacks.CollectQuaternaryStateJobKt;
import app.widget.callbacks.CollectSecondaryStateJobKt;
import app.widget.callbacks.CollectTertiaryStateJobKt;
import app.widget.callbacks.SliderChangeListener;
import app.widget.callbacks.WidgetClickListener;
import app.widget.callbacks.WidgetDependencyProvider;

import androidx.core.view.ViewCompat;

import app.util2.AppUtils;
import app.util2.DateFormatter;

import app.binding.ActionButtonsBinding;
import app.binding.IncludedLayoutBinding;
import app.binding.MultiRowBinding;
import app.binding.ScrollPanelBinding;
import app.binding.SliderPanelBinding;

import app.billing.BillingViewModel;
import app.billing.LocationViewModel2;
import app.billing.NetworkMonitor;

import kotlin.Lazy;

import androidx.activity.EdgeToEdge;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import app.config.AppConfig;

import app.widget.weather.SliderLabelFormatter;

import app.util.ResultUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.app.AlarmManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.WindowManager;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.zalrodor.howistheweather.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ActivityW12 extends AppCompatActivity {

    /**
     * Static, so the last opacity outlives a recreated activity within the process and is readable
     * without an instance; setOpacity writes it, and 100 holds until stored settings are loaded.
     */
    public static int backgroundOpacity = 100;
    /**
     * Static like backgroundOpacity; onCreate overwrites it from readBoolean and pushes it to the
     * switch.
     */
    public static boolean backgroundEnabled = true;
    public boolean isInitialized;
    /**
     * Each Lazy wraps a WidgetDependencyProvider with its own index, creates its object on the
     * first getValue and returns that same object afterwards; LazyKt.lazy is synchronized by
     * default, so only one object is created even under concurrent first access.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new WidgetDependencyProvider(this, 0));
    public final Lazy settingsLazy = LazyKt.lazy(new WidgetDependencyProvider(this, 6));
    public final Lazy dataRefresherLazy = LazyKt.lazy(new WidgetDependencyProvider(this, 7));
    public final Lazy prefsSyncerLazy = LazyKt.lazy(new WidgetDependencyProvider(this, 8));
    public final Lazy syncSchedulerLazy = LazyKt.lazy(new WidgetDependencyProvider(this, 9));
    public final Lazy sessionLazy = LazyKt.lazy(new WidgetDependencyProvider(this, 10));
    public final Lazy themeLazy = LazyKt.lazy(new WidgetDependencyProvider(this, 11));
    public final Lazy locationLazy = LazyKt.lazy(new WidgetDependencyProvider(this, 12));
    public final Lazy networkLazy = LazyKt.lazy(new WidgetDependencyProvider(this, 1));
    public final Lazy styleSettingsLazy = LazyKt.lazy(new WidgetDependencyProvider(this, 2));
    public final Lazy powerManagerLazy = LazyKt.lazy(new WidgetDependencyProvider(this, 3));
    public final Lazy alarmManagerLazy = LazyKt.lazy(new WidgetDependencyProvider(this, 5));

    /**
     * The first call creates the binding; onCreate triggers it through setContentView, and every
     * later view access reuses that instance.
     */
    public final ScrollPanelBinding getBinding() {
        return (ScrollPanelBinding) this.bindingLazy.getValue();
    }

    /**
     * Keeps three things in step: the static field, the slider position and the preview image
     * alpha. The value is treated as a 0 to 100 percentage scaled to 0 to 255, so 50 gives 0.5
     * times 255 = 127.5, truncated to 127, and 100 gives 255.
     */
    public final void setOpacity(int value) {
        ScrollPanelBinding binding = getBinding();
        backgroundOpacity = value;
        Slider slider = (Slider) binding.sliderPanel.divider;
        slider.setValue(value);
        slider.setLabelFormatter(new SliderLabelFormatter(29));
        binding.footer.backgroundImage.setImageAlpha((int) ((((float) value) / 100.0f) * 255.0f));
    }

    /**
     * Registers the LocationViewModel2 callbacks, then copies the four cached texts from AppConfig
     * into the preview and configures the TextClock. The date and the time string are wrapped in
     * single quotes so TextClock prints them literally: with date text D and string T the 12-hour
     * pattern is 'D T' hh:mm a, shown as D T 04:05 PM. Both patterns are set because TextClock
     * uses whichever matches the system 24-hour setting.
     */
    public final void bindWeatherText() {
        ((LocationViewModel2) this.prefsSyncerLazy.getValue()).registerCallbacks();

        ActionButtonsBinding binding = getBinding().footer;
        ((TextView) binding.temperatureView).setText(AppConfig.titleText);
        ((TextView) binding.windView).setText(AppConfig.windText);
        ((TextView) binding.humidityView).setText(AppConfig.humidityText);
        ((TextView) binding.pressureView).setText(AppConfig.pressureText);

        String timeZone = AppConfig.timeZoneId;
        TextClock clockView0 = (TextClock) binding.clockView;
        // The cached zone id makes the clock show that location's time instead of the device's; a
        // null id falls back to the device zone.
        clockView0.setTimeZone(timeZone);

        String str = getResources().getString(R.string.time);

        clockView0.setFormat12Hour("'" + DateFormatter.getDateText(this) + " " + str + "' hh:mm a");
        clockView0.setFormat24Hour("'" + DateFormatter.getDateText(this) + " " + str + "' HH:mm");
    }

    /**
     * Shows the sheet tagged with its class name and drops it silently when the manager refuses,
     * as FragmentManager does with IllegalStateException once state is saved, or when the window
     * token is gone; the caller gets no signal either way.
     */
    public final void showFragmentSafely(BottomSheetDialogFragment fragment) {
        try {
            fragment.show(getSupportFragmentManager(), fragment.getClass().getName());
        } catch (IllegalStateException e) {
        } catch (WindowManager.BadTokenException e2) {
        }
    }

    /**
     * EdgeToEdge.enable runs ahead of super.onCreate and setContentView, so the window is set up
     * before any content is laid out.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        setContentView(getBinding().rootView);

        String cidFirst = "ActW12";
        AppUtils.trackOpen(cidFirst);

        // Layouts are drawn edge to edge on every version, so the insets listener is attached to
        // the root.
        NestedScrollView nestedScrollView = getBinding().rootView;
        SliderLabelFormatter insetsListener = new SliderLabelFormatter(28);
        ViewCompat.setOnApplyWindowInsetsListener(nestedScrollView, insetsListener);

        // Stored values are applied only while the settings view model's scope is active;
        // setOpacity and setChecked run before the slider and switch listeners are attached below,
        // so loading them fires neither listener.
        if (CoroutineScopeKt.isActive(ViewModelKt.getViewModelScope((WidgetViewModel) this.settingsLazy.getValue()))) {
            backgroundOpacity = ((WeatherItem) this.styleSettingsLazy.getValue()).readInt();
            backgroundEnabled = ((WeatherItem) this.styleSettingsLazy.getValue()).readBoolean();
            setOpacity(backgroundOpacity);

            ((SwitchMaterial) getBinding().sliderPanel.switchToggle).setChecked(backgroundEnabled);
        }

        // Without cached weather text, load it first; otherwise show it right away.
        WidgetRefresher refresher = ((WeatherViewModel) this.sessionLazy.getValue()).getMain();
        if (AppConfig.titleText.length() == 0) {
            refresher.updateWidgetStates();
        } else {
            bindWeatherText();
        }

        ((NetworkMonitor) this.dataRefresherLazy.getValue()).register();

        // The network monitor registered just above and this billing model are released in
        // onDestroy through unregister and disconnect.
        BillingViewModel syncScheduler = (BillingViewModel) this.syncSchedulerLazy.getValue();
        syncScheduler.refreshPurchases();

        IncludedLayoutBinding multiRowBinding0 = getBinding().include;

        // WidgetClickListener instances differ only by index: 2 for the apply button and 3 for the
        // subscribe button here, 0 and 1 for the two cards in onResume.
        WidgetClickListener locationListener = new WidgetClickListener(this, 2);
        ((MaterialButton) multiRowBinding0.applyButton).setOnClickListener(locationListener);

        WidgetClickListener themeListener = new WidgetClickListener(this, 3);
        ((MaterialButton) multiRowBinding0.subscribeForWidgetsButton).setOnClickListener(themeListener);

        SliderPanelBinding sliderPanelBinding1 = getBinding().sliderPanel;

        SliderChangeListener sliderListener = new SliderChangeListener(this, 0);
        ((Slider) sliderPanelBinding1.divider).addOnChangeListener(sliderListener);

        CheckedChangeListener checkedChangeListener = new CheckedChangeListener(3);
        ((SwitchMaterial) sliderPanelBinding1.switchToggle).setOnCheckedChangeListener(checkedChangeListener);

        // The four collectors run on the lifecycle scope, which is cancelled when the activity is
        // destroyed, so they need no manual stop; each is handed this activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CollectPrimaryStateJobKt.collectPrimaryState(this, continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CollectSecondaryStateJobKt.collectSecondaryState(this, continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CollectTertiaryStateJobKt.collectTertiaryState(this, continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CollectQuaternaryStateJobKt.collectQuaternaryState(this, continuation));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((NetworkMonitor) this.dataRefresherLazy.getValue()).unregister();
        ((BillingViewModel) this.syncSchedulerLazy.getValue()).disconnect();
    }

    /**
     * Rebuilds both cards on every resume, so after the user leaves and comes back they reflect
     * the current state: each card gets an icon, a label and help text, is hidden when its
     * condition already holds and shown otherwise, and gets a click listener (index 0 for the
     * battery card, 1 for the alarm card).
     */
    @Override
    public final void onResume() {
        super.onResume();

        MultiRowBinding multiRowBindingSecondInclude = MultiRowBinding.bindItem(((app.binding.IncludedLayoutBinding) getBinding().sliderPanel.secondInclude).rootView);
        MultiRowBinding multiRowBinding0 = multiRowBindingSecondInclude;

        ShapeableImageView shapeableImageView = (ShapeableImageView) multiRowBinding0.firstItem;
        shapeableImageView.setImageResource(R.drawable.ic_outline_battery_5_bar_24);

        String returnString = ResultUtils.getString(this, R.string.action_battery_usage_label);
        ((MaterialTextView) multiRowBinding0.labelText).setText(returnString);

        String returnString1 = ResultUtils.getString(this, R.string.action_battery_usage_help);
        ((MaterialTextView) multiRowBinding0.secondItem).setText(returnString1);

        PowerManager powerManager = (PowerManager) this.powerManagerLazy.getValue();
        // True once the app is exempt from battery optimization, in which case the card is hidden.
        boolean boolIsIgnoring = powerManager.isIgnoringBatteryOptimizations(getPackageName());

        MaterialCardView materialCardView0 = (MaterialCardView) multiRowBinding0.rootView;

        if (boolIsIgnoring) {
            ResultUtils.hide(materialCardView0);
        } else {
            ResultUtils.show(materialCardView0);
        }

        WidgetClickListener batterySettingsListener = new WidgetClickListener(this, 0);
        materialCardView0.setOnClickListener(batterySettingsListener);

        MultiRowBinding multiRowBindingFirstInclude = MultiRowBinding.bindItem(((app.binding.IncludedLayoutBinding) getBinding().sliderPanel.firstInclude).rootView);
        MultiRowBinding multiRowBinding1 = multiRowBindingFirstInclude;

        ShapeableImageView shapeableImageView1 = (ShapeableImageView) multiRowBinding1.firstItem;
        shapeableImageView1.setImageResource(R.drawable.ic_alarm_vec);

        String returnString2 = ResultUtils.getString(this, R.string.schedule_exact_alarm_label);
        ((MaterialTextView) multiRowBinding1.labelText).setText(returnString2);

        String returnString3 = ResultUtils.getString(this, R.string.schedule_exact_alarm_help);
        ((MaterialTextView) multiRowBinding1.secondItem).setText(returnString3);

        AlarmManager alarmManager = (AlarmManager) this.alarmManagerLazy.getValue();

        MaterialCardView materialCardView1 = (MaterialCardView) multiRowBinding1.rootView;

        // The short-circuit keeps canScheduleExactAlarms from being called below API 31. The
        // method exists from API 31, so API 31 falls into the else branch and the card shows
        // whenever the permission is missing.
        if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
            ResultUtils.hide(materialCardView1);
        } else {
            ResultUtils.show(materialCardView1);
        }

        WidgetClickListener alarmSettingsListener = new WidgetClickListener(this, 1);
        materialCardView1.setOnClickListener(alarmSettingsListener);
    }
}
