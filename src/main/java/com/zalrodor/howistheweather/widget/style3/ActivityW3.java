/*
 * Settings screen with a live preview of a widget's look. Its values sit in public static fields,
 * shared by every instance while the process lives. onCreate fills them from WidgetStylePrefs only
 * when the WidgetViewModel has no live state, then pushes them into the sliders, switch and
 * preview. Four theme lists, one per viewMode, are filled from GradientHelper and report picks
 * through ThemeUpdateCallback. updateButtons chooses between the apply and subscribe buttons from
 * the mode, the position and BillingViewModel.loading. onResume rebuilds two cards about battery
 * optimization and exact alarms.
 */
package com.zalrodor.howistheweather.widget.style3;


import kotlin.Lazy;

import app.defaults.IconTables;
import app.defaults.WeatherViewModel;
import app.defaults.WidgetRefresher;

import app.widget.ChipAdapter;
import app.widget.GradientHelper;
import app.widget.ItemAdapter;
import app.widget.WidgetStylePrefs;
import app.widget.WidgetViewModel;

import app.widget.bridge.BackgroundUpdater;
import app.widget.bridge.CallbackObserver;
import app.widget.bridge.CheckedChangeListener;

import app.widget.callbacks2.ListSupplier;


import app.widget.weather.SliderLabelFormatter;

import app.util2.AppUtils;
import app.util2.DateFormatter;

import app.util.ResultUtils;

import app.binding.ScreenBinding;
import app.binding.MultiRowBinding;
import app.binding.PreviewBinding;
import app.binding.SettingsPanelBinding;

import app.config.AppConfig;

import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.EdgeToEdge;

import kotlinx.coroutines.BuildersKt;

import app.billing.BillingViewModel;
import app.billing.NetworkMonitor;

import b2.ActivityClickListener;
import b2.ConfigCollectorKt;
import b2.DataCollectorKt;
import b2.DependencyProvider;
import b2.SliderChangeListener;
import b2.StateCollectorKt;
import b2.ThemeUpdateCallback;

import android.app.AlarmManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextClock;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import kotlin.LazyKt;
import androidx.core.view.ViewCompat;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ActivityW3 extends AppCompatActivity {
    /**
     * These defaults hold until onCreate reads saved values: tap-to-open on, full opacity, sliders
     * 80, 85 and 75, viewMode 2 and position 0. Being static, they keep the last edited values
     * when the activity is recreated.
     */
    public static boolean isOptionChecked = true;
    public static int backgroundAlpha = 100;
    public static int firstSliderValue = 80;
    public static int secondSliderValue = 85;
    public static int thirdSliderValue = 75;
    public static int scrollPosition = 0;
    /**
     * Picks the active theme list, as the scroll code in onCreate shows: 0 is secondList, 1
     * thirdList, 2 fourthList and 3 firstList.
     */
    public static int viewMode = 2;
    /**
     * Each lazy is built on first use by DependencyProvider with its own selector number. The
     * casts where they are used give bindingHolder as ScreenBinding, settingsState as
     * WidgetViewModel, batteryObserver as NetworkMonitor, themeController as BillingViewModel,
     * permissionsController as WeatherViewModel, preferencesHolder as WidgetStylePrefs, and
     * powerManagerHolder and alarmManagerHolder as the system PowerManager and AlarmManager.
     */
    public final Lazy bindingHolder = LazyKt.lazy(new DependencyProvider(this, 4));
    public final Lazy settingsState = LazyKt.lazy(new DependencyProvider(this, 7));
    public final Lazy batteryObserver = LazyKt.lazy(new DependencyProvider(this, 8));
    public final Lazy themeController = LazyKt.lazy(new DependencyProvider(this, 9));
    public final Lazy permissionsController = LazyKt.lazy(new DependencyProvider(this, 10));
    public final Lazy reserveHolder = LazyKt.lazy(new DependencyProvider(this, 11));
    public final Lazy presetsHolder = LazyKt.lazy(new DependencyProvider(this, 0));
    public final Lazy shapesHolder = LazyKt.lazy(new DependencyProvider(this, 1));
    public final Lazy preferencesHolder = LazyKt.lazy(new DependencyProvider(this, 2));
    public final Lazy powerManagerHolder = LazyKt.lazy(new DependencyProvider(this, 3));
    public final Lazy alarmManagerHolder = LazyKt.lazy(new DependencyProvider(this, 5));
    /**
     * Each list is created once by ListSupplier. updateColorList and updateFontList refill and
     * resubmit that same ArrayList each time.
     */
    public final Lazy colorItemsHolder = LazyKt.lazy(new ListSupplier(19));
    public final Lazy fontItemsHolder = LazyKt.lazy(new ListSupplier(20));

    /**
     * The static values map crosswise onto the panel: firstSliderValue sets secondSlider,
     * secondSliderValue sets thirdSlider, and thirdSliderValue sets firstSlider, each with its own
     * label formatter. A Material Slider rejects values outside its range or off its step, so
     * saved values must fit each slider's bounds.
     */
    public final void initSliders() {
        int firstValue = firstSliderValue;
        ScreenBinding binding = getBinding();
        firstSliderValue = firstValue;
        Slider slider = binding.settingsPanel.secondSlider;
        slider.setValue(firstValue);
        slider.setLabelFormatter(new SliderLabelFormatter(7));
        int secondValue = secondSliderValue;
        ScreenBinding binding2 = getBinding();
        secondSliderValue = secondValue;
        Slider slider2 = binding2.settingsPanel.thirdSlider;
        slider2.setValue(secondValue);
        slider2.setLabelFormatter(new SliderLabelFormatter(6));
        int thirdValue = thirdSliderValue;
        ScreenBinding binding3 = getBinding();
        thirdSliderValue = thirdValue;
        Slider slider3 = binding3.settingsPanel.firstSlider;
        slider3.setValue(thirdValue);
        slider3.setLabelFormatter(new SliderLabelFormatter(8));
        // Once all three sliders are set, GradientHelper.bindGradient gets the mode, position and
        // three values, with a BackgroundUpdater bound to this activity as the callback.
        GradientHelper.bindGradient(this, viewMode, scrollPosition, firstSliderValue, secondSliderValue, thirdSliderValue, new BackgroundUpdater(12, this));
    }

    public final ScreenBinding getBinding() {
        return (ScreenBinding) this.bindingHolder.getValue();
    }

    public final WidgetStylePrefs getPreferences() {
        return (WidgetStylePrefs) this.preferencesHolder.getValue();
    }

    /**
     * Shows exactly one of the apply and subscribe buttons. While BillingViewModel.loading is set,
     * apply is shown in every mode. Otherwise mode 0 shows subscribe, mode 1 depends on the
     * position, and every other mode shows apply.
     */
    public final MultiRowBinding updateButtons() {
        MultiRowBinding updateButtons = getBinding().buttonRow;
        if (BillingViewModel.loading) {
            MaterialButton applyButton = (MaterialButton) updateButtons.firstItem;
            Intrinsics.checkNotNullExpressionValue(applyButton, "applyButton");
            // Visibility 0 is VISIBLE and 8 is GONE. Each change is guarded, so the fade-in runs
            // only when a button actually appears, and hideView only runs when it actually
            // disappears.
            if (applyButton.getVisibility() != 0) {
                applyButton.setVisibility(0); applyButton.startAnimation(android.view.animation.AnimationUtils.loadAnimation(applyButton.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
            }
            MaterialButton subscribeForThemesButton = (MaterialButton) updateButtons.secondItem;
            Intrinsics.checkNotNullExpressionValue(subscribeForThemesButton, "subscribeForThemesButton");
            if (subscribeForThemesButton.getVisibility() != 8) {
                subscribeForThemesButton.setVisibility(8);
                ResultUtils.hideView(subscribeForThemesButton);
            }
        } else {
            int mode = viewMode;
            if (mode == 0) {
                MaterialButton applyButton2 = (MaterialButton) updateButtons.firstItem;
                Intrinsics.checkNotNullExpressionValue(applyButton2, "applyButton");
                if (applyButton2.getVisibility() != 8) {
                    applyButton2.setVisibility(8);
                    ResultUtils.hideView(applyButton2);
                }
                MaterialButton subscribeForThemesButton2 = (MaterialButton) updateButtons.secondItem;
                Intrinsics.checkNotNullExpressionValue(subscribeForThemesButton2, "subscribeForThemesButton");
                if (subscribeForThemesButton2.getVisibility() != 0) {
                    subscribeForThemesButton2.setVisibility(0); subscribeForThemesButton2.startAnimation(android.view.animation.AnimationUtils.loadAnimation(subscribeForThemesButton2.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                }
            } else if (mode != 1) {
                MaterialButton applyButton3 = (MaterialButton) updateButtons.firstItem;
                Intrinsics.checkNotNullExpressionValue(applyButton3, "applyButton");
                if (applyButton3.getVisibility() != 0) {
                    applyButton3.setVisibility(0); applyButton3.startAnimation(android.view.animation.AnimationUtils.loadAnimation(applyButton3.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                }
                MaterialButton subscribeForThemesButton3 = (MaterialButton) updateButtons.secondItem;
                Intrinsics.checkNotNullExpressionValue(subscribeForThemesButton3, "subscribeForThemesButton");
                if (subscribeForThemesButton3.getVisibility() != 8) {
                    subscribeForThemesButton3.setVisibility(8);
                    ResultUtils.hideView(subscribeForThemesButton3);
                }
            } else {
                // Only these positions can be applied without a subscription
                int step = (scrollPosition + 1) % 9;
                // Positions 0, 4 and 8, and every ninth after each (9, 13, 17), show apply. For
                // example, position 4 gives step 5 and shows apply, while position 3 gives step 4
                // and shows subscribe.
                if (step == 1 || step == 5 || step == 0) {
                    MaterialButton applyButton4 = (MaterialButton) updateButtons.firstItem;
                    Intrinsics.checkNotNullExpressionValue(applyButton4, "applyButton");
                    if (applyButton4.getVisibility() != 0) {
                        applyButton4.setVisibility(0); applyButton4.startAnimation(android.view.animation.AnimationUtils.loadAnimation(applyButton4.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                    }
                    MaterialButton subscribeForThemesButton4 = (MaterialButton) updateButtons.secondItem;
                    Intrinsics.checkNotNullExpressionValue(subscribeForThemesButton4, "subscribeForThemesButton");
                    if (subscribeForThemesButton4.getVisibility() != 8) {
                        subscribeForThemesButton4.setVisibility(8);
                        ResultUtils.hideView(subscribeForThemesButton4);
                    }
                } else {
                    MaterialButton applyButton5 = (MaterialButton) updateButtons.firstItem;
                    Intrinsics.checkNotNullExpressionValue(applyButton5, "applyButton");
                    if (applyButton5.getVisibility() != 8) {
                        applyButton5.setVisibility(8);
                        ResultUtils.hideView(applyButton5);
                    }
                    MaterialButton subscribeForThemesButton5 = (MaterialButton) updateButtons.secondItem;
                    Intrinsics.checkNotNullExpressionValue(subscribeForThemesButton5, "subscribeForThemesButton");
                    if (subscribeForThemesButton5.getVisibility() != 0) {
                        subscribeForThemesButton5.setVisibility(0); subscribeForThemesButton5.startAnimation(android.view.animation.AnimationUtils.loadAnimation(subscribeForThemesButton5.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                    }
                }
            }
        }
        Intrinsics.checkNotNullExpressionValue(updateButtons, "apply(...)");
        return updateButtons;
    }

    /**
     * Values are on a 0 to 100 scale for the preview's 0 to 1 alpha. For example, 75 sets the
     * slider to 75 and the preview background alpha to 0.75f, and the default 100 leaves it fully
     * opaque.
     */
    public final void setBackgroundAlpha(int alpha) {
        ScreenBinding binding = getBinding();
        backgroundAlpha = alpha;
        Slider slider = binding.settingsPanel.fourthSlider;
        slider.setValue(alpha);
        slider.setLabelFormatter(new SliderLabelFormatter(5));
        binding.preview.background.setAlpha(backgroundAlpha / 100.0f);
    }

    /**
     * Fills the preview from the AppConfig fields and the first three entries of the IconTables
     * arrays, so each array needs at least three entries.
     */
    public final void bindPreviewTexts() {
        PreviewBinding previewBinding = getBinding().preview;
        previewBinding.iconView.setImageResource(AppConfig.previewIcon);
        previewBinding.titleView.setText(AppConfig.previewTitle);
        previewBinding.subtitleView.setText(AppConfig.previewSubtitle);
        previewBinding.footerView.setText(AppConfig.previewFooter);
        previewBinding.extraView.setText(AppConfig.previewExtra);
        TextClock textClock = previewBinding.clockView;
        textClock.setTimeZone(AppConfig.previewTimeZone);
        String string = getResources().getString(2131886410);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Text inside single quotes is shown literally by TextClock, so only the time part is
        // formatted. TextClock picks the 12-hour or 24-hour pattern from the system setting,
        // showing 14:05 as 02:05 PM or 14:05.
        textClock.setFormat12Hour("'" + DateFormatter.datePattern(this) + " " + string + "' hh:mm a");
        textClock.setFormat24Hour("'" + DateFormatter.datePattern(this) + " " + string + "' HH:mm");
        previewBinding.icon1.setImageResource(IconTables.iconIds[0]);
        previewBinding.title1.setText(IconTables.titles[0]);
        previewBinding.subtitle1.setText(IconTables.subtitles[0]);
        previewBinding.icon2.setImageResource(IconTables.iconIds[1]);
        previewBinding.title2.setText(IconTables.titles[1]);
        previewBinding.subtitle2.setText(IconTables.subtitles[1]);
        previewBinding.icon3.setImageResource(IconTables.iconIds[2]);
        previewBinding.title3.setText(IconTables.titles[2]);
        previewBinding.subtitle3.setText(IconTables.subtitles[2]);
    }

    /**
     * The dialog is tagged with its class name. IllegalStateException, such as showing after the
     * state is saved, and BadTokenException are swallowed, so the dialog simply does not appear.
     */
    public final void showDialog(BottomSheetDialogFragment dialog) {
        try {
            dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
        } catch (IllegalStateException | WindowManager.BadTokenException ignored) {
        }
    }

    /**
     * The lazy list is refilled with the loading flag, then submitted to secondList's adapter.
     * Before onCreate sets that adapter it is null, and nothing is submitted.
     */
    public final void updateColorList() {
        Lazy lazyValue = this.colorItemsHolder;
        GradientHelper.addGradients(this, (ArrayList) lazyValue.getValue(), BillingViewModel.loading);
        RecyclerView.Adapter adapter = getBinding().settingsPanel.secondList.getAdapter();
        if (adapter != null) {
            ((ItemAdapter) adapter).submitItems((ArrayList) lazyValue.getValue());
        }
    }

    /**
     * Same as updateColorList, using single gradients and thirdList.
     */
    public final void updateFontList() {
        Lazy lazyValue = this.fontItemsHolder;
        GradientHelper.addSingleGradients(this, (ArrayList) lazyValue.getValue(), BillingViewModel.loading);
        RecyclerView.Adapter adapter = getBinding().settingsPanel.thirdList.getAdapter();
        if (adapter != null) {
            ((ItemAdapter) adapter).submitItems((ArrayList) lazyValue.getValue());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // EdgeToEdge.enable runs before super.onCreate so the window is set up before the content
        // view is attached.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootView);
        AppUtils.trackOpen("ActW3");
        // Edge-to-edge is enabled on every version above, so the root view handles insets on
        // every version too.
        NestedScrollView rootView = getBinding().rootView;
        SliderLabelFormatter insetsListener = new SliderLabelFormatter(4);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
        // Saved preferences are read only when the view model has no live state yet; otherwise the
        // static values already held are kept. The sliders and switch are set here, before their
        // listeners are added below, so restoring them fires no change callbacks.
        if (((WidgetViewModel) this.settingsState.getValue()).getLiveState().getValue() == null) {
            viewMode = getPreferences().readTheme();
            scrollPosition = getPreferences().readThemePosition();
            isOptionChecked = getPreferences().readTapToOpenApp();
            backgroundAlpha = getPreferences().readTransparency();
            firstSliderValue = getPreferences().readIconLumen();
            secondSliderValue = getPreferences().readTextLumen();
            thirdSliderValue = getPreferences().readDividerLumen();
            setBackgroundAlpha(backgroundAlpha);
            getBinding().settingsPanel.switchToggle.setChecked(isOptionChecked);
            initSliders();
        }
        // Each adapter is attached before its update call, so submitItems reaches it rather than
        // skipping a null adapter.
        getBinding().settingsPanel.secondList.setAdapter(new ItemAdapter(new ThemeUpdateCallback(this, 2)));
        updateColorList();
        getBinding().settingsPanel.thirdList.setAdapter(new ItemAdapter(new ThemeUpdateCallback(this, 0)));
        updateFontList();
        // The chip lists are built once here with the loading flag at creation time; only the two
        // item lists have refresh methods.
        ArrayList buildDarkGradients = GradientHelper.buildDarkGradients(this, BillingViewModel.loading);
        getBinding().settingsPanel.fourthList.setAdapter(new ChipAdapter(buildDarkGradients, new ThemeUpdateCallback(this, 3)));
        ArrayList buildNeutralGradients = GradientHelper.buildNeutralGradients(this, BillingViewModel.loading);
        getBinding().settingsPanel.firstList.setAdapter(new ChipAdapter(buildNeutralGradients, new ThemeUpdateCallback(this, 4)));
        // Scroll to the start of the row of three that holds the saved position
        if (viewMode == 0) {
            // Example: a saved position of 7 leaves remainder 1 and scrolls to 6, 2 scrolls to 0,
            // and 3 stays at 3.
            int position = scrollPosition;
            int remainder = position % 3;
            if (remainder != 0) {
                if (position >= 3) {
                    position -= remainder;
                } else {
                    position = 0;
                }
            }
            getBinding().settingsPanel.secondList.scrollToPosition(position);
        }
        if (viewMode == 1) {
            int position2 = scrollPosition;
            int remainder2 = position2 % 3;
            if (remainder2 != 0) {
                if (position2 >= 3) {
                    position2 -= remainder2;
                } else {
                    position2 = 0;
                }
            }
            getBinding().settingsPanel.thirdList.scrollToPosition(position2);
        }
        // The chip lists in modes 2 and 3 scroll straight to the saved position.
        if (viewMode == 2) {
            getBinding().settingsPanel.fourthList.scrollToPosition(scrollPosition);
        }
        if (viewMode == 3) {
            getBinding().settingsPanel.firstList.scrollToPosition(scrollPosition);
        }
        WidgetRefresher main = ((WeatherViewModel) this.permissionsController.getValue()).getMain();
        // getClass() throws NullPointerException if getMain() returned null, before the refresher
        // is used.
        main.getClass();
        // When AppConfig.previewTitle is empty, the refresher's updateWidgetStates runs instead;
        // otherwise the preview is filled at once from the AppConfig values.
        if (AppConfig.previewTitle.length() == 0) {
            main.updateWidgetStates();
        } else {
            bindPreviewTexts();
        }
        ((NetworkMonitor) this.batteryObserver.getValue()).register();
        ((BillingViewModel) this.themeController.getValue()).refreshPurchases();
        // The apply button uses listener 2 and the subscribe button listener 3.
        MultiRowBinding updateButtons = getBinding().buttonRow;
        ((MaterialButton) updateButtons.firstItem).setOnClickListener(new ActivityClickListener(this, 2));
        ((MaterialButton) updateButtons.secondItem).setOnClickListener(new ActivityClickListener(this, 3));
        SettingsPanelBinding settingsPanel = getBinding().settingsPanel;
        // Slider listeners 0 to 3 go to the fourth, second, third and first sliders. The fourth
        // slider is the one setBackgroundAlpha drives.
        settingsPanel.fourthSlider.addOnChangeListener(new SliderChangeListener(this, 0));
        settingsPanel.secondSlider.addOnChangeListener(new SliderChangeListener(this, 1));
        settingsPanel.thirdSlider.addOnChangeListener(new SliderChangeListener(this, 2));
        settingsPanel.firstSlider.addOnChangeListener(new SliderChangeListener(this, 3));
        settingsPanel.switchToggle.setOnCheckedChangeListener(new CheckedChangeListener(19));
        ((WidgetViewModel) this.settingsState.getValue()).getLiveState().observe(this, new CallbackObserver(11, new ThemeUpdateCallback(this, 1)));
        // Three collectors run in lifecycleScope, which cancels them when the activity is
        // destroyed. They run concurrently, with no order between them.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StateCollectorKt.collectState(this, continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ConfigCollectorKt.collectConfig(this, continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DataCollectorKt.collectData(this, continuation));
    }

    @Override
    public final void onDestroy() {
        // This undoes the register and refreshPurchases calls made in onCreate.
        super.onDestroy();
        ((NetworkMonitor) this.batteryObserver.getValue()).unregister();
        ((BillingViewModel) this.themeController.getValue()).disconnect();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both cards are rebuilt on every resume, so changes made in system settings while the
        // activity was away show up on return.
        MultiRowBinding multiRowBinding = MultiRowBinding.bindItem(getBinding().settingsPanel.secondInclude.rootView);
        ((ShapeableImageView) multiRowBinding.firstItem).setImageResource(2131231402);
        ((MaterialTextView) multiRowBinding.labelText).setText(ResultUtils.getString(this, 2131886356));
        ((MaterialTextView) multiRowBinding.secondItem).setText(ResultUtils.getString(this, 2131886355));
        boolean isIgnoringBatteryOptimizations = ((PowerManager) this.powerManagerHolder.getValue()).isIgnoringBatteryOptimizations(getPackageName());
        View batteryCard = (MaterialCardView) multiRowBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(batteryCard, "getRoot(...)");
        // The battery card is hidden once the app is ignoring battery optimizations, and shown
        // otherwise.
        if (isIgnoringBatteryOptimizations) {
            ResultUtils.hide(batteryCard);
        } else {
            ResultUtils.show(batteryCard);
        }
        batteryCard.setOnClickListener(new ActivityClickListener(this, 0));
        MultiRowBinding multiRowBinding2 = MultiRowBinding.bindItem(getBinding().settingsPanel.firstInclude.rootView);
        ((ShapeableImageView) multiRowBinding2.firstItem).setImageResource(2131230937);
        ((MaterialTextView) multiRowBinding2.labelText).setText(ResultUtils.getString(this, 2131886346));
        ((MaterialTextView) multiRowBinding2.secondItem).setText(ResultUtils.getString(this, 2131886345));
        // The SDK check comes first so canScheduleExactAlarms, which exists from API 31, is never
        // called on older releases. The card shows only when exact alarms cannot be scheduled.
        View alarmCard = (MaterialCardView) multiRowBinding2.rootView;
        // Below API 31 the alarm card is always marked normal.
        if (Build.VERSION.SDK_INT >= 31 && !((AlarmManager) this.alarmManagerHolder.getValue()).canScheduleExactAlarms()) {
            Intrinsics.checkNotNullExpressionValue(alarmCard, "getRoot(...)");
            ResultUtils.show(alarmCard);
        } else {
            Intrinsics.checkNotNullExpressionValue(alarmCard, "getRoot(...)");
            ResultUtils.hide(alarmCard);
        }
        // Setting the listener on each resume replaces the one set before, so clicks are not
        // handled twice.
        alarmCard.setOnClickListener(new ActivityClickListener(this, 1));
    }
}
