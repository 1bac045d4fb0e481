/*
 * Drives a settings screen for one widget style. It shows a preview of the current weather, lets
 * the user set the background opacity with a slider and a transparency switch, and shows cards for
 * the battery-optimization and exact-alarm exemptions when they are missing. Each collaborator
 * comes from a Lazy that ActivityDependencyFactory builds on first use, picked by an integer
 * index. onCreate restores the saved values, shows or fetches weather data, registers the network
 * monitor and billing refresh, wires the listeners and starts four lifecycle-bound collectors.
 * onResume rechecks both exemptions each time the screen returns, and onDestroy undoes the
 * registrations.
 */
package com.zalrodor.howistheweather.widget.style6;

import app.defaults.IconTables;
import app.defaults.WeatherViewModel;
import app.defaults.WidgetRefresher;

import app.widget.WeatherItem;
import app.widget.WidgetViewModel;

import app.billing.BillingViewModel;
import app.billing.LocationViewModel2;
import app.billing.NetworkMonitor;

import app.util2.AppUtils;
import app.util2.DateFormatter;

import app.widget.callbacks.SliderChangeListener;
import app.widget.bridge.CheckedChangeListener;
import androidx.core.view.ViewCompat;
import app.widget.weather.SliderLabelFormatter;

import binding.ActivityBinding;
import binding.ContentBinding;
import app.binding.MultiRowBinding;
import app.binding.SliderPanelBinding;

import widget.style6.factories.ActivityDependencyFactory;
import widget.style6.factories.WeatherCollectorAKt;
import widget.style6.factories.WeatherCollectorBKt;
import widget.style6.factories.WeatherCollectorCKt;
import widget.style6.factories.WeatherCollectorDKt;
import widget.style6.factories.WidgetClickListener;

import app.config.AppConfig;

import androidx.activity.EdgeToEdge;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.util.ResultUtils;

import kotlinx.coroutines.BuildersKt;

import androidx.fragment.app.DialogFragment;

import androidx.appcompat.app.AppCompatActivity;

import android.app.AlarmManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.WindowManager;
import android.widget.TextClock;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.zalrodor.howistheweather.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;


/**
 * Widget settings activity (style 6).
 */
public final class ActivityW6 extends AppCompatActivity {

    /**
     * Read by applyOpacity as a percentage. Because the field is static, one value is shared by
     * every instance of this activity and outlives it within the process.
     */
    public static int backgroundOpacity = 100;
    /**
     * Loaded from the stored widget settings in onCreate and pushed to the switch there; static,
     * like the opacity.
     */
    public static boolean transparencyEnabled = true;
    public boolean isInitialized;

    /**
     * Each Lazy creates its object once, on the first getValue, and returns that same object
     * afterwards. The integer tells ActivityDependencyFactory which dependency to build, and the
     * cast at each use site must match it.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new ActivityDependencyFactory(this, 6));
    public final Lazy settingsLazy = LazyKt.lazy(new ActivityDependencyFactory(this, 9));
    public final Lazy presenterLazy = LazyKt.lazy(new ActivityDependencyFactory(this, 10));
    public final Lazy viewModelLazy = LazyKt.lazy(new ActivityDependencyFactory(this, 11));
    public final Lazy dataSyncLazy = LazyKt.lazy(new ActivityDependencyFactory(this, 12));
    public final Lazy permissionLazy = LazyKt.lazy(new ActivityDependencyFactory(this, 0));
    public final Lazy dialogLazy = LazyKt.lazy(new ActivityDependencyFactory(this, 1));
    public final Lazy themeLazy = LazyKt.lazy(new ActivityDependencyFactory(this, 2));
    public final Lazy locationLazy = LazyKt.lazy(new ActivityDependencyFactory(this, 3));
    public final Lazy widgetSettingsLazy = LazyKt.lazy(new ActivityDependencyFactory(this, 4));
    public final Lazy powerManagerLazy = LazyKt.lazy(new ActivityDependencyFactory(this, 7));
    public final Lazy alarmManagerLazy = LazyKt.lazy(new ActivityDependencyFactory(this, 8));

    /**
     * Every call returns the same binding, cached by the Lazy. The first call, in onCreate,
     * creates it just before setContentView.
     */
    public final ActivityBinding getBinding() {
        return (ActivityBinding) bindingLazy.getValue();
    }

    /**
     * Records the percentage, moves the slider to it and fades the preview image. For example, 40
     * gives 0.4 * 255 = 102. Material's Slider.setValue throws if the value is outside the
     * slider's from/to range or off its step size.
     */
    public final void applyOpacity(int opacity) {
        ActivityBinding binding = getBinding();
        backgroundOpacity = opacity;
        Slider slider = (Slider) binding.sliderPanel.divider;
        slider.setValue((float) opacity);
        slider.setLabelFormatter(new SliderLabelFormatter(22));
        // Opacity is a percentage; the image alpha runs from 0 to 255.
        binding.content.backgroundImage.setImageAlpha((int) ((((float) opacity) / 100.0f) * 255.0f));
    }

    /**
     * Fills the preview only from values already cached in AppConfig and IconTables; it fetches
     * nothing itself. For that reason onCreate calls it only once a city name is present. The
     * icon, title and subtitle arrays must each hold at least three entries, or the indexing below
     * throws.
     */
    public final void bindWeatherData() {
        ((LocationViewModel2) viewModelLazy.getValue()).registerCallbacks();
        ContentBinding content = getBinding().content;

        String formatDateString = DateFormatter.format(this);
        content.dateText.setText(formatDateString);

        String c = AppConfig.cityName;
        content.cityText.setText(c);

        String w = AppConfig.currentTemp;
        content.temperatureText.setText(w);

        String feels = AppConfig.feelsLike;
        content.feelsLikeText.setText(feels);

        String cond = AppConfig.condition;
        content.conditionText.setText(cond);

        // Both clocks follow the weather location's time zone rather than the device's, so the
        // preview shows local time at that place.
        String timeZone = AppConfig.timeZone;
        content.timeZoneClock.setTimeZone(timeZone);

        String tempTimeZone = AppConfig.timeZone;
        TextClock clock = content.clock;
        clock.setTimeZone(tempTimeZone);

        // The date and label are wrapped in single quotes so TextClock prints them as literal text
        // and formats only hh:mm a or HH:mm. The date is computed once here and stays fixed while
        // the clock ticks. For example, the result looks like '<date> <label>' 14:05.
        String date = getResources().getString(R.string.date);
        clock.setFormat12Hour("'" + DateFormatter.format(this) + " " + date + "' hh:mm a");
        clock.setFormat24Hour("'" + DateFormatter.format(this) + " " + date + "' HH:mm");

        // The three arrays run in parallel: index i in iconIds, titles and subtitles fills the
        // same preview slot.
        int i0 = IconTables.iconIds[0];
        content.icon0.setImageResource(i0);

        String t0 = IconTables.titles[0];
        content.title0.setText(t0);

        String s0 = IconTables.subtitles[0];
        content.subtitle0.setText(s0);

        int i1 = IconTables.iconIds[1];
        content.icon1.setImageResource(i1);

        String t1 = IconTables.titles[1];
        content.title1.setText(t1);

        String s1 = IconTables.subtitles[1];
        content.subtitle1.setText(s1);

        int i2 = IconTables.iconIds[2];
        content.icon2.setImageResource(i2);

        String t2 = IconTables.titles[2];
        content.title2.setText(t2);

        String s2 = IconTables.subtitles[2];
        content.subtitle2.setText(s2);
    }

    /**
     * Tags the fragment with the dialog's class name. If the state is already saved or the window
     * token is gone, the exception is swallowed and the dialog is simply not shown.
     */
    public final void showDialog(DialogFragment dialog) {
        try {
            dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
        } catch (IllegalStateException | WindowManager.BadTokenException ignored) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // Creates the binding through its Lazy and makes its root the content view, so every later
        // getBinding call refers to these views.
        setContentView(getBinding().root);

        AppUtils.trackOpen("ActW6");

        // Edge to edge is enabled above on every version, so insets are handled on every version.
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().root, new SliderLabelFormatter(21));

        // Saved values are restored only while the settings view model's scope is active.
        // applyOpacity and setChecked run here, before the slider and switch listeners are
        // attached further down, so restoring state does not trigger the user-change handlers.
        if (kotlinx.coroutines.CoroutineScopeKt.isActive(ViewModelKt.getViewModelScope((WidgetViewModel) settingsLazy.getValue()))) {
            backgroundOpacity = ((WeatherItem) widgetSettingsLazy.getValue()).readInt();
            transparencyEnabled = ((WeatherItem) widgetSettingsLazy.getValue()).readBoolean();
            applyOpacity(backgroundOpacity);
            ((SwitchMaterial) getBinding().sliderPanel.switchToggle).setChecked(transparencyEnabled);
        }

        // Data fetching goes through the WidgetRefresher held by the view model from
        // permissionLazy.
        WidgetRefresher widgetRefresher = ((WeatherViewModel) permissionLazy.getValue()).getMain();
        // Without a loaded city the data is fetched first; otherwise it is shown at once.
        if (AppConfig.cityName.length() == 0) {
            widgetRefresher.updateWidgetStates();
        } else {
            bindWeatherData();
        }

        ((NetworkMonitor) presenterLazy.getValue()).register();
        ((BillingViewModel) dataSyncLazy.getValue()).refreshPurchases();

        // WidgetClickListener chooses its action from the index: 0 and 1 serve these buttons, and
        // 2 and 3 serve the cards in onResume.
        MaterialButton b0 = (MaterialButton) getBinding().actionRow.firstItem;
        WidgetClickListener listener0 = new WidgetClickListener(this, 0);
        b0.setOnClickListener(listener0);

        MaterialButton b1 = (MaterialButton) getBinding().actionRow.labelText;
        WidgetClickListener listener1 = new WidgetClickListener(this, 1);
        b1.setOnClickListener(listener1);

        SliderPanelBinding sliderBinding = getBinding().sliderPanel;

        Slider slider = (Slider) sliderBinding.divider;
        // Attached only after the saved opacity has been applied, so only later slider moves reach
        // this listener.
        SliderChangeListener sliderListener = new SliderChangeListener(this, 5);
        slider.addOnChangeListener(sliderListener);

        CheckedChangeListener switchListener = new CheckedChangeListener(23);
        SwitchMaterial switchLabel = (SwitchMaterial) sliderBinding.switchToggle;
        switchLabel.setOnCheckedChangeListener(switchListener);

        // All four collectors run in lifecycleScope, on the main thread, and are cancelled when
        // the activity is destroyed. They start in this order but then run concurrently, with no
        // ordering between them.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> WeatherCollectorAKt.collectWeatherA(this, continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> WeatherCollectorBKt.collectWeatherB(this, continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> WeatherCollectorCKt.collectWeatherC(this, continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> WeatherCollectorDKt.collectWeatherD(this, continuation));
    }

    @Override
    public final void onDestroy() {
        // presenterLazy and dataSyncLazy were already created in onCreate, so these calls reach
        // the same instances that were registered there.
        super.onDestroy();
        ((NetworkMonitor) presenterLazy.getValue()).unregister();
        ((BillingViewModel) dataSyncLazy.getValue()).disconnect();
    }

    @Override
    public final void onResume() {
        // The cards are rebuilt on every resume because either exemption can change in system
        // settings while the user is away.
        super.onResume();

        // The included layout is rebound on each resume, and its icon, texts and click listener
        // are set again each time.
        MultiRowBinding batteryBinding = MultiRowBinding.bindItem(((app.binding.IncludedLayoutBinding) getBinding().sliderPanel.secondInclude).rootView);

        ((ShapeableImageView) batteryBinding.firstItem).setImageResource(R.drawable.baseline_battery_saver_24);

        String h = ResultUtils.getString(this, R.string.heading_battery_optimization);
        ((MaterialTextView) batteryBinding.labelText).setText(h);

        String sub = ResultUtils.getString(this, R.string.subheading_battery_optimization);
        ((MaterialTextView) batteryBinding.secondItem).setText(sub);

        // True means the app is exempt from battery optimization, so the card is hidden; otherwise
        // it is shown.
        boolean ignoringOpt = ((PowerManager) powerManagerLazy.getValue())
                .isIgnoringBatteryOptimizations(getPackageName());

        MaterialCardView batteryRoot = (MaterialCardView) batteryBinding.rootView;

        if (ignoringOpt) {
            ResultUtils.hide(batteryRoot);
        } else {
            ResultUtils.show(batteryRoot);
        }

        // The listener is attached even while the card is hidden, so it is ready once the card
        // shows again.
        batteryRoot.setOnClickListener(new WidgetClickListener(this, 2));

        MultiRowBinding alarmBinding = MultiRowBinding.bindItem(((app.binding.IncludedLayoutBinding) getBinding().sliderPanel.firstInclude).rootView);

        ((ShapeableImageView) alarmBinding.firstItem).setImageResource(R.drawable.baseline_minutes_light_32);

        String alarmH = ResultUtils.getString(this, R.string.heading_alarm_and_reminders);
        ((MaterialTextView) alarmBinding.labelText).setText(alarmH);

        String alarmSub = ResultUtils.getString(this, R.string.subheading_alarm_and_reminders);
        ((MaterialTextView) alarmBinding.secondItem).setText(alarmSub);

        // Below API 31 the check is skipped and exact alarms count as allowed, so the alarm card
        // stays hidden there.
        boolean canExact = true;
        if (Build.VERSION.SDK_INT >= 31) {
            canExact = ((AlarmManager) alarmManagerLazy.getValue()).canScheduleExactAlarms();
        }

        MaterialCardView alarmRoot = (MaterialCardView) alarmBinding.rootView;

        // The card is shown only when exact alarms are not allowed, and tapping it runs action 3.
        if (!canExact) {
            ResultUtils.show(alarmRoot);
        } else {
            ResultUtils.hide(alarmRoot);
        }

        alarmRoot.setOnClickListener(new WidgetClickListener(this, 3));
    }
}
