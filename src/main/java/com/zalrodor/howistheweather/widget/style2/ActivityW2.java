/*
 * Settings screen for the style 2 widget, with a live preview of the widget's text lines, location
 * name and clock. A slider sets the preview transparency as a percentage and a switch holds
 * tap-to-open. Saved values are loaded into those controls in onCreate, and listener classes built
 * with this activity react to later changes. Every dependency is a lazy value created on first
 * use. onCreate also starts three lifecycle-scoped coroutines that collect forecast, settings and
 * location flows. onResume refreshes two cards that appear only while the battery-optimization
 * exemption or the exact-alarm permission is missing.
 */
package com.zalrodor.howistheweather.widget.style2;

import app.defaults.WidgetRefresher;
import app.defaults.WeatherViewModel;

import app.widget.WidgetViewModel;
import app.widget.WidgetStyleAltPrefs;

import app.widget.bridge.CheckedChangeListener;

import app.widget.callbacks.SliderChangeListener;

import androidx.core.view.ViewCompat;

import app.session.LabelFormatterFactory;

import app.util2.AppUtils;

import widget.style2.providers.WidgetDependencies;
import widget.style2.providers.WidgetClickListener;
import widget.style2.providers.ForecastFlowCollectorKt;
import widget.style2.providers.SettingsFlowCollectorKt;
import widget.style2.providers.LocationFlowCollectorKt;

import kotlin.Lazy;

import androidx.activity.EdgeToEdge;

import app.config.AppConfig;

import android.app.AlarmManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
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

import androidx.appcompat.app.AppCompatActivity;


import app.binding.WidgetLayoutBinding2;
import app.binding.SliderPanelBinding;
import app.binding.MultiRowBinding;
import app.binding.ActionButtonsBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import app.photos.AppPreferences;

import app.billing.NetworkMonitor;
import app.billing.LocationViewModel2;

import app.util.ResultUtils;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ActivityW2 extends AppCompatActivity {
    /**
     * Holds the transparency percentage shown by the slider, whatever its name says. It is static,
     * so it outlives the activity and is shared by every instance; the default of 100 maps to
     * alpha 255.
     */
    public static int textSize = 100;
    /**
     * Static mirror of the tap-to-open switch; it stays true until saved prefs are read in
     * onCreate.
     */
    public static boolean switchEnabled = true;
    public boolean sliderChanged;
    /**
     * Each Lazy runs its WidgetDependencies factory on the first getValue call and returns the
     * same object afterwards, so nothing here is built until a method asks for it.
     */
    public final Lazy binding = LazyKt.lazy(new WidgetDependencies(this, 0));
    public final Lazy viewModel = LazyKt.lazy(new WidgetDependencies(this, 3));
    public final Lazy networkMonitor = LazyKt.lazy(new WidgetDependencies(this, 4));
    public final Lazy locationViewModel = LazyKt.lazy(new WidgetDependencies(this, 5));
    public final Lazy weatherViewModel = LazyKt.lazy(new WidgetDependencies(this, 6));
    public final Lazy refreshViewModel = LazyKt.lazy(new WidgetDependencies(this, 7));
    public final Lazy reserveDependency = LazyKt.lazy(new WidgetDependencies(this, 8));
    public final Lazy spareDependency = LazyKt.lazy(new WidgetDependencies(this, 9));
    public final Lazy stylePrefs = LazyKt.lazy(new WidgetDependencies(this, 10));
    public final Lazy powerManager = LazyKt.lazy(new WidgetDependencies(this, 1));
    public final Lazy alarmManager = LazyKt.lazy(new WidgetDependencies(this, 2));

    public final WidgetLayoutBinding2 getBinding() {
        return (WidgetLayoutBinding2) this.binding.getValue();
    }

    /**
     * Stores the percentage in textSize and applies it to both the slider and the preview image.
     * Alpha is the percentage scaled to 255 and truncated: 40 gives 0.4 × 255 = 102, and 100 gives
     * 255.
     */
    public final void applyAlpha(int i) {
        WidgetLayoutBinding2 binding = getBinding();
        textSize = i;
        ((Slider) binding.sliderPanel.divider).setValue(i);
        ((Slider) binding.sliderPanel.divider).setLabelFormatter(new LabelFormatterFactory(7));
        binding.previewBlock.previewImage.setImageAlpha((int) ((i / 100.0f) * 255));
    }

    /**
     * Fills the preview from values already held in AppConfig, after registering the location view
     * model's callbacks. onCreate calls it only when AppConfig.line1 is non-empty.
     */
    public final void fillTexts() {
        ((LocationViewModel2) this.locationViewModel.getValue()).registerCallbacks();
        ActionButtonsBinding actionButtonsBinding = getBinding().previewBlock;
        ((TextView) actionButtonsBinding.titleView).setText(AppConfig.line1);
        String str = AppConfig.line2;
        ((TextView) actionButtonsBinding.line2View).setText(str);
        String str2 = AppConfig.line3;
        ((TextView) actionButtonsBinding.line3View).setText(str2);
        AppPreferences appPreferences = new AppPreferences(this);
        // An empty location name shows nothing. The custom name is used only when the custom name,
        // latitude and longitude are all non-empty. For example, location "Oslo" with custom name
        // "Home" but no custom longitude shows "Oslo".
        String readTextB = appPreferences.getLocationName().length() == 0 ? "" : (appPreferences.getCustomName().length() == 0 || appPreferences.getCustomLatitude().length() == 0 || appPreferences.getCustomLongitude().length() == 0) ? appPreferences.getLocationName() : appPreferences.getCustomName();
        ((TextView) actionButtonsBinding.nameView).setText(readTextB);
        String str3 = AppConfig.timeZoneId;
        ((TextClock) actionButtonsBinding.clockView).setTimeZone(str3);
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate, and the root scroll view gets an insets
        // listener right after the content view is set.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        AppUtils.trackOpen("ActW2");
        NestedScrollView nestedScrollView = getBinding().root;
        LabelFormatterFactory labelFormatterFactory = new LabelFormatterFactory(6);
        // Touches the view helper's map so its class is initialized before use.
        ViewCompat.setOnApplyWindowInsetsListener(nestedScrollView, labelFormatterFactory);
        MaterialButton materialButton = (MaterialButton) getBinding().applyBlock.applyButton;
        // 0 is View.VISIBLE, so the apply button is shown whenever this screen opens.
        materialButton.setVisibility(0);
        // Saved transparency and tap-to-open values are copied into the static fields and the
        // controls only while the view model's scope is still active.
        if (CoroutineScopeKt.isActive(ViewModelKt.getViewModelScope((WidgetViewModel) this.viewModel.getValue()))) {
            textSize = ((WidgetStyleAltPrefs) this.stylePrefs.getValue()).readTransparency();
            switchEnabled = ((WidgetStyleAltPrefs) this.stylePrefs.getValue()).readTapToOpenApp();
            applyAlpha(textSize);
            ((SwitchMaterial) getBinding().sliderPanel.switchToggle).setChecked(switchEnabled);
        }
        WidgetRefresher widgetRefresher = ((WeatherViewModel) this.weatherViewModel.getValue()).getMain();
        String str = AppConfig.line1;
        // When there is no weather text yet, the refresher is asked to update widget states
        // instead of filling an empty preview.
        if (str.length() == 0) {
            widgetRefresher.updateWidgetStates();
        } else {
            fillTexts();
        }
        ((NetworkMonitor) this.networkMonitor.getValue()).register();
        ((MaterialButton) getBinding().applyBlock.applyButton).setOnClickListener(new WidgetClickListener(this, 2));
        // Slider changes go to a SliderChangeListener tied to this activity; the switch listener
        // is built without a reference to the activity.
        SliderPanelBinding sliderPanel = getBinding().sliderPanel;
        ((Slider) sliderPanel.divider).addOnChangeListener(new SliderChangeListener(this, 2));
        CheckedChangeListener checkedChangeListener = new CheckedChangeListener(11);
        ((SwitchMaterial) sliderPanel.switchToggle).setOnCheckedChangeListener(checkedChangeListener);
        // The three collectors run in the lifecycle scope, so they are cancelled when the activity
        // is destroyed; only a new onCreate starts them again.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ForecastFlowCollectorKt.collectForecasts(this, continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SettingsFlowCollectorKt.collectSettings(this, continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LocationFlowCollectorKt.collectLocation(this, continuation));
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        // Unregisters the network monitor that onCreate registered, so the two calls match across
        // the activity's lifetime.
        super.onDestroy();
        ((NetworkMonitor) this.networkMonitor.getValue()).unregister();
    }

    @Override // android.app.Activity
    public final void onResume() {
        // Both permission cards are rebound on every resume, so a change made in system settings
        // shows as soon as the user returns.
        super.onResume();
        MultiRowBinding multiRowBinding = MultiRowBinding.bindItem(((app.binding.IncludedLayoutBinding) getBinding().sliderPanel.secondInclude).rootView);
        ((ShapeableImageView) multiRowBinding.firstItem).setImageResource(2131231402);
        ((MaterialTextView) multiRowBinding.labelText).setText(ResultUtils.getString(this, 2131886356));
        ((MaterialTextView) multiRowBinding.secondItem).setText(ResultUtils.getString(this, 2131886355));
        // The battery card is hidden once the app is exempt from battery optimizations; tapping it
        // goes to WidgetClickListener mode 0.
        boolean isIgnoringBatteryOptimizations = ((PowerManager) this.powerManager.getValue()).isIgnoringBatteryOptimizations(getPackageName());
        View root = (MaterialCardView) multiRowBinding.rootView;
        if (isIgnoringBatteryOptimizations) {
            ResultUtils.hide(root);
        } else {
            ResultUtils.show(root);
        }
        root.setOnClickListener(new WidgetClickListener(this, 0));
        MultiRowBinding multiRowBinding2 = MultiRowBinding.bindItem(((app.binding.IncludedLayoutBinding) getBinding().sliderPanel.firstInclude).rootView);
        ((ShapeableImageView) multiRowBinding2.firstItem).setImageResource(2131230937);
        ((MaterialTextView) multiRowBinding2.labelText).setText(ResultUtils.getString(this, 2131886346));
        ((MaterialTextView) multiRowBinding2.secondItem).setText(ResultUtils.getString(this, 2131886345));
        // Below API 31, exact alarms are treated as allowed without asking AlarmManager.
        boolean canScheduleExactAlarms = Build.VERSION.SDK_INT >= 31 ? ((AlarmManager) this.alarmManager.getValue()).canScheduleExactAlarms() : true;
        View root2 = (MaterialCardView) multiRowBinding2.rootView;
        // The exact-alarm card follows the same rule: it shows only while scheduling exact alarms
        // is not allowed, and its click uses mode 1.
        if (canScheduleExactAlarms) {
            ResultUtils.hide(root2);
        } else {
            ResultUtils.show(root2);
        }
        root2.setOnClickListener(new WidgetClickListener(this, 1));
    }
}
