package com.zalrodor.howistheweather.widget.style4;

import app.billing.BillingViewModel;
import app.billing.NetworkMonitor;
import app.billing.WidgetRefreshViewModel;

import app.config.AppConfig;

import app.defaults.WeatherViewModel;

import app.binding.ConfigPreviewBinding;
import app.binding.GridStatsBinding;

import app.widget.GradientHelper;
import app.widget.ThemeResourceIds;
import app.widget.WidgetSettings;
import app.widget.WidgetStylePrefs;
import app.widget.WidgetTheme;
import app.widget.WidgetViewModel;

import app.widget.bridge.BackgroundUpdater;
import app.widget.bridge.CheckedChangeListener;

import widget.style4.services.MainBinding;
import widget.style4.services.SliderChangeListener;
import widget.style4.services.StateObserverKt;
import widget.style4.services.Style4RefreshCollector;
import widget.style4.services.Style4SettingsCollector;
import widget.style4.services.WidgetClickListener;
import widget.style4.services.WidgetStateHandler;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.slider.Slider;

import com.zalrodor.howistheweather.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Configure screen of the style-4 widget. The edited values live in static fields, as the
 * helper classes of this style expect; Apply stores them in the style's WidgetStylePrefs through
 * WidgetClickListener and returns RESULT_OK.
 */
public final class ActivityW4 extends AppCompatActivity {
    /** Theme list: 0 gradient, 1 single colour, 2 white, 3 black. */
    public static int colorMode = 2;
    /** Position in the theme's colour list. */
    public static int selectedColor = 0;
    /** Tap to open the app. */
    public static boolean fontStyle = true;
    public static int textSize = 100;
    public static int transparency = 80;
    public static int cornerRadius = 85;
    public static int iconSize = 75;
    /** Read by shared helpers that index by style; they mirror colorMode. */
    public static int selectedTabIndex = 2;
    public static int selectedMode = 2;
    public static int selectedTab = 2;

    public final ActivityW4 context = this;
    public final ActivityW4 owner = this;
    public final Lazy settings = LazyKt.lazy(() -> WidgetSettings.companion.getFifthWidgetStylePrefs(this));
    public final Lazy appWidgetManager = LazyKt.lazy(() -> AppWidgetManager.getInstance(this));
    public final Lazy powerManager = LazyKt.lazy(() -> (PowerManager) ContextCompat.getSystemService(this, PowerManager.class));
    public final Lazy alarmManager = LazyKt.lazy(() -> (AlarmManager) ContextCompat.getSystemService(this, AlarmManager.class));
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(WidgetViewModel.class));
    public final Lazy networkMonitor = LazyKt.lazy(() -> new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(NetworkMonitor.class));
    public final Lazy billingViewModel = LazyKt.lazy(() -> new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(BillingViewModel.class));
    public final Lazy weatherViewModel = LazyKt.lazy(() -> new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(WeatherViewModel.class));
    public final Lazy widgetRefreshViewModel = LazyKt.lazy(() -> new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(WidgetRefreshViewModel.class));
    public final Lazy connectionDialog = LazyKt.lazy(() -> new MaterialAlertDialogBuilder(this).setCancelable(true).setTitle(2131886456).setIcon(2131231139).setMessage(2131886483).setPositiveButton(2131886504, null).create());

    public final WidgetStylePrefs getSettings() {
        return (WidgetStylePrefs) this.settings.getValue();
    }

    private MainBinding binding;

    /** The sliders and the widget preview that the handlers of this style write to. */
    public final MainBinding getBinding() {
        if (binding == null) {
            binding = new MainBinding(this);
        }
        return binding;
    }

    /** Widget transparency (slider action 0). */
    public final void applyTextSize(int value) {
        textSize = value;
        getBinding().previewPanel.getRoot().setAlpha(value / 100.0f);
        updatePreview();
    }

    /** Writes the stored weather into the preview. */
    public final void loadPreviewWeather() {
        ConfigPreviewBinding preview = getBinding().previewPanel;
        preview.showWeather();
        // The theme sample shows the loaded temperature, as the widget and the preview panel do.
        ((TextView) findViewById(R.id.w_config_preview_text)).setText(AppConfig.titleText);
    }

    /** Subscription state, as the billing state last stored it. */
    public final boolean isSubsEnabled() {
        return WidgetSettings.companion.getFifthWidgetStyleSettings(this).getSubsEnabled();
    }

    /** Redraws the preview after the subscription state changed. */
    public final void updateSubscriptionViews() {
        updatePreview();
    }

    /**
     * Without a subscription only colours 1, 5 and 9 of each nine in the gradient and single-colour
     * lists are free; a locked choice moves to the first free one of its nine.
     */
    public final void updateLockedOptions() {
        int n = selectedColor % 9 + 1;
        if (!isSubsEnabled() && colorMode < 2 && n != 1 && n != 5 && n != 9) {
            selectedColor -= selectedColor % 9;
            updateColorSelection();
            updatePreview();
        }
    }

    /** Redraws the preview from the current static values. */
    public final void updatePreview() {
        GradientHelper.bindGradient(this, colorMode, selectedColor, transparency, cornerRadius, iconSize, new BackgroundUpdater(13, this));
    }

    /** Fits the colour slider to the list of the chosen theme and keeps the position inside it. */
    public final void updateColorSelection() {
        java.util.ArrayList list = colorMode == 0 ? ThemeResourceIds.evenIds : colorMode == 1 ? ThemeResourceIds.allIds : colorMode == 2 ? ThemeResourceIds.darkIds : ThemeResourceIds.lightIds;
        int last = Math.max(list.size() - 1, 1);
        if (selectedColor > last) {
            selectedColor = last;
        }
        Slider position = findViewById(R.id.w_config_position);
        position.setValueTo(last);
        position.setValue(selectedColor);
    }

    /** Shows a sheet unless the activity is already going away. */
    public final void showDialogSafely(DialogFragment fragment) {
        if (!isFinishing()) {
            fragment.show(getSupportFragmentManager(), fragment.getClass().getSimpleName());
        }
    }

    /** Reads the stored values into the static fields. */
    public final void loadSettings() {
        WidgetStylePrefs prefs = getSettings();
        colorMode = prefs.readTheme();
        selectedColor = prefs.readThemePosition();
        fontStyle = prefs.readTapToOpenApp();
        textSize = prefs.readTransparency();
        transparency = prefs.readIconLumen();
        cornerRadius = prefs.readTextLumen();
        iconSize = prefs.readDividerLumen();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Leaving without Apply cancels the widget placement.
        setResult(RESULT_CANCELED);
        setContentView(R.layout.activity_w_config);
        loadSettings();
        RadioGroup theme = findViewById(R.id.w_config_theme);
        int[] themeIds = {R.id.w_config_theme_gradient, R.id.w_config_theme_single, R.id.w_config_theme_white, R.id.w_config_theme_black};
        theme.check(themeIds[Math.max(0, Math.min(3, colorMode))]);
        theme.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < themeIds.length; i++) {
                if (themeIds[i] == checkedId) {
                    colorMode = i;
                }
            }
            updateColorSelection();
            updatePreview();
        });
        updateColorSelection();
        bindSlider(R.id.w_config_position, 0);
        bindSlider(R.id.w_config_transparency, 1);
        bindSlider(R.id.w_config_icon, 2);
        bindSlider(R.id.w_config_text, 3);
        bindSlider(R.id.w_config_divider, 4);
        SwitchMaterial tap = findViewById(R.id.w_config_tap);
        tap.setChecked(fontStyle);
        tap.setOnCheckedChangeListener(new CheckedChangeListener(21));
        findViewById(R.id.w_config_battery).setOnClickListener(new WidgetClickListener(this, 0));
        findViewById(R.id.w_config_alarm).setOnClickListener(new WidgetClickListener(this, 1));
        findViewById(R.id.w_config_apply).setOnClickListener(new WidgetClickListener(this, 2));
        ((WidgetViewModel) this.viewModel.getValue()).getLiveState().observe(this, theme1 -> {
            WidgetTheme widgetTheme = (WidgetTheme) theme1;
            ((ImageView) findViewById(R.id.w_config_preview)).setImageDrawable(widgetTheme.drawable);
            new WidgetStateHandler(this, 3).invoke(widgetTheme);
            TextView text = findViewById(R.id.w_config_preview_text);
            text.setTextColor(widgetTheme.textColor);
            // The four days' texts take the theme's text colour, as the widget's do.
            GridStatsBinding days = getBinding().previewPanel.stats;
            for (TextView day : new TextView[] {days.title1, days.value1, days.caption1, days.title2, days.value2, days.caption2,
                    days.title3, days.value3, days.caption3, days.title4, days.value4, days.caption4}) {
                day.setTextColor(widgetTheme.textColor);
            }
            findViewById(R.id.w_config_preview).setAlpha(textSize / 100.0f);
            getBinding().previewPanel.getRoot().setAlpha(textSize / 100.0f);
        });
        updatePreview();
        loadPreviewWeather();
        // With no weather loaded yet (a fresh start), the screen loads it and redraws the preview when it comes.
        ((WeatherViewModel) weatherViewModel.getValue()).getMain().reportCityState(new WidgetStateHandler(this, 5));
        updateLockedOptions();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> StateObserverKt.observeState(this, c));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Style4RefreshCollector(this));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Style4SettingsCollector(this));
    }

    /** kind 0 colour position, 1 transparency, 2 icon, 3 text, 4 divider lumen. */
    public final void bindSlider(int id, int kind) {
        Slider slider = findViewById(id);
        int value = kind == 0 ? selectedColor : kind == 1 ? textSize : kind == 2 ? transparency : kind == 3 ? cornerRadius : iconSize;
        slider.setValue(Math.max(slider.getValueFrom(), Math.min(slider.getValueTo(), value)));
        if (kind > 0) {
            slider.addOnChangeListener(new SliderChangeListener(this, kind - 1));
            return;
        }
        // The colour handlers keep the theme: case 0 white, 1 gradient, 2 black, 4 single. The
        // position goes in as an Object, so invoke dispatches on the case; invoke(int) is case 0's
        // handler alone, which would set the theme to white whatever was picked.
        slider.addOnChangeListener((s, v, fromUser) -> {
            new WidgetStateHandler(this, new int[]{1, 4, 0, 2}[colorMode]).invoke((Object) Math.round(v));
            updateLockedOptions();
        });
    }
}
