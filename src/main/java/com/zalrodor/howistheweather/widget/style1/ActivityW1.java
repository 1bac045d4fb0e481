/*
 * Lets the user style a home-screen weather widget: theme tab, position within that tab,
 * tap-to-open switch, transparency and three brightness values. Those choices live in static
 * fields, are loaded from saved style settings when needed, and are mirrored into sliders, a
 * switch and four scrollable lists. An apply or subscribe button is shown depending on whether the
 * current selection is locked. Helpers are created lazily by Style1Provider, each picked by a
 * number, and cast where used. Network and billing connections opened in onCreate are closed in
 * onDestroy, and onResume re-checks two system permissions to show or hide prompt cards.
 */
package com.zalrodor.howistheweather.widget.style1;

import app.defaults.WeatherViewModel;
import app.defaults.WidgetRefresher;

import app.widget.weather.SliderLabelFormatter;

import app.billing.BillingViewModel;
import app.billing.NetworkMonitor;

import app.photos.AppPreferences;

import app.util2.AppUtils;

import app.widget.ChipAdapter;
import app.widget.GradientHelper;
import app.widget.ItemAdapter;
import app.widget.WidgetStylePrefs;
import app.widget.WidgetViewModel;

import app.widget.bridge.ActivityUpdater;
import app.widget.bridge.ActivityClickListener;
import app.widget.bridge.Style1Provider;
import app.widget.bridge.BackgroundUpdater;
import app.widget.bridge.CallbackObserver;
import app.widget.bridge.CheckedChangeListener;
import app.widget.bridge.SliderChangeListener;
import app.widget.bridge.Style1Collector1Kt;
import app.widget.bridge.Style1Collector2Kt;
import app.widget.bridge.Style1Collector3Kt;

import androidx.core.view.ViewCompat;

import weather2.ListFactory;

import app.config.AppConfig;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.activity.EdgeToEdge;

import app.binding.Style1Binding;
import app.binding.StatusBinding;
import app.binding.MultiRowBinding;
import app.binding.SettingsPanelBinding;

import kotlinx.coroutines.BuildersKt;

import androidx.recyclerview.widget.RecyclerView;


import androidx.fragment.app.DialogFragment;

import app.util.ResultUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import android.app.AlarmManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public final class ActivityW1 extends AppCompatActivity {
    private static final boolean DEF_LUMEN_CHECK = true;

    private static final int DEF_FIRST_SLIDER_VALUE = 80;
    private static final int DEF_SECOND_SLIDER_VALUE = 85;
    private static final int DEF_THIRD_SLIDER_VALUE = 75;
    private static final int DEF_BACKGROUND_ALPHA = 100;
    private static final int DEFAULT_TAB = 2;
    private static final int DEFAULT_INDEX = 0;

    /**
     * These are static, so the values outlive a single activity instance. onCreate overwrites them
     * from saved settings only when the view model has no live state yet; otherwise the values
     * already held here are kept and shown.
     */
    public static int firstSliderValue = DEF_FIRST_SLIDER_VALUE;
    public static int secondSliderValue = DEF_SECOND_SLIDER_VALUE;
    public static int thirdSliderValue = DEF_THIRD_SLIDER_VALUE;
    public static int backgroundAlpha = DEF_BACKGROUND_ALPHA;

    public static boolean lumenChecked = DEF_LUMEN_CHECK;

    /**
     * selectedTab picks which list holds the chosen style, going by the scrolling in onCreate: 0
     * is secondList, 1 is thirdList, 2 is fourthList and 3 is firstList. selectedIndex is the
     * position inside that list.
     */
    public static int selectedTab = DEFAULT_TAB;
    public static int selectedIndex = DEFAULT_INDEX;

    /**
     * Built once on first getValue and then reused, so every getBinding call returns the same view
     * tree that setContentView installs.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new Style1Provider(this, 0));

    /**
     * Cast to WidgetViewModel where used. A null live state is the test in onCreate for reloading
     * saved settings, and the same LiveData is observed at the end of onCreate.
     */
    public final Lazy viewModel = LazyKt.lazy(new Style1Provider(this, 6));

    public final Style1Binding getBinding() {
        return (Style1Binding) bindingLazy.getValue();
    }

    /**
     * resourceLoader is used as a NetworkMonitor and updateScheduler as a BillingViewModel. Both
     * are started in onCreate and stopped in onDestroy.
     */
    public final Lazy resourceLoader = LazyKt.lazy(new Style1Provider(this, 7));

    public final Lazy updateScheduler = LazyKt.lazy(new Style1Provider(this, 8));

    /**
     * Used as a WeatherViewModel whose getMain supplies the WidgetRefresher that onCreate calls
     * when no city name is known yet.
     */
    public final Lazy preferencesManager = LazyKt.lazy(new Style1Provider(this, 9));

    public final Lazy stateHolder = LazyKt.lazy(new Style1Provider(this, 10));

    public final Lazy locationHolder = LazyKt.lazy(new Style1Provider(this, 11));

    public final Lazy widgetConfig = LazyKt.lazy(new Style1Provider(this, 1));

    /**
     * Holds the persisted style values read in onCreate; getSettings casts it to WidgetStylePrefs.
     */
    public final Lazy settings = LazyKt.lazy(new Style1Provider(this, 2));

    /**
     * powerManager and alarmManager back the permission checks repeated on every onResume.
     */
    public final Lazy powerManager = LazyKt.lazy(new Style1Provider(this, 3));

    public final Lazy alarmManager = LazyKt.lazy(new Style1Provider(this, 4));

    public final WidgetStylePrefs getSettings() {
        return (WidgetStylePrefs) settings.getValue();
    }

    /**
     * Built lazily by ListFactory and reused on every refresh, so refreshCityList and
     * refreshDayList keep handing the same ArrayList instances to their adapters.
     */
    public final Lazy cityList = LazyKt.lazy(new ListFactory(3));

    public final Lazy dayList = LazyKt.lazy(new ListFactory(4));

    /**
     * Pushes the three stored brightness values into sliders crosswise: firstSliderValue goes to
     * secondSlider, secondSliderValue to thirdSlider and thirdSliderValue to firstSlider. It then
     * rebuilds the preview gradient.
     */
    public final void applySliderValues() {
        int firstSliderValue = ActivityW1.firstSliderValue;
        Style1Binding binding = getBinding();
        ActivityW1.firstSliderValue = firstSliderValue;
        Slider secondSlider = binding.settingsPanel.secondSlider;
        secondSlider.setValue(firstSliderValue);
        secondSlider.setLabelFormatter(new SliderLabelFormatter(17));

        int secondSliderValue = ActivityW1.secondSliderValue;
        Style1Binding binding2 = getBinding();
        ActivityW1.secondSliderValue = secondSliderValue;
        Slider thirdSlider = binding2.settingsPanel.thirdSlider;
        thirdSlider.setValue(secondSliderValue);
        thirdSlider.setLabelFormatter(new SliderLabelFormatter(15));

        int thirdSliderValue = ActivityW1.thirdSliderValue;
        Style1Binding binding3 = getBinding();
        ActivityW1.thirdSliderValue = thirdSliderValue;
        Slider firstSlider = binding3.settingsPanel.firstSlider;
        firstSlider.setValue(thirdSliderValue);
        firstSlider.setLabelFormatter(new SliderLabelFormatter(16));

        // The preview uses the current tab, index and all three values, so the static fields must
        // be set before this call. BackgroundUpdater receives this activity to apply the result.
        GradientHelper.bindGradient(this, selectedTab, selectedIndex, ActivityW1.firstSliderValue,
                ActivityW1.secondSliderValue, ActivityW1.thirdSliderValue, new BackgroundUpdater(0, this));
    }

    /**
     * Picks between the apply and subscribe buttons for the current selection. Each button
     * animates only when its visibility actually changes, so repeated calls do not replay the
     * fades.
     */
    public final void updateButtonVisibility() {
        MultiRowBinding buttonBar = getBinding().buttonBar;

        // While BillingViewModel.loading is true the lock check is skipped and the unlocked branch
        // below runs.
        if (!BillingViewModel.loading) {
            // Without a subscription only some styles can be applied
            boolean locked;
            // Tab 0 is locked at every index and tabs 2 and up never are. Tab 1 frees only indices
            // where (index + 1) % 9 is 0, 1 or 5. For example, index 0 gives 1 and index 8 gives
            // 0, so both are free, while index 2 gives 3 and is locked. That leaves 0, 4, 8, 9,
            // 13, 17 and so on free.
            if (selectedTab == 0) {
                locked = true;
            } else if (selectedTab == 1) {
                int position = (selectedIndex + 1) % 9;
                locked = position != 1 && position != 5 && position != 0;
            } else {
                locked = false;
            }

            if (locked) {
                MaterialButton applyBtn = (MaterialButton) buttonBar.firstItem;
                Intrinsics.checkNotNullExpressionValue(applyBtn, "applyButton");
                // 8 is View.GONE and 0 is View.VISIBLE.
                if (applyBtn.getVisibility() != 8) {
                    applyBtn.setVisibility(8);
                    applyBtn.startAnimation(android.view.animation.AnimationUtils.loadAnimation(applyBtn.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                }
                MaterialButton subscribeBtn = (MaterialButton) buttonBar.secondItem;
                Intrinsics.checkNotNullExpressionValue(subscribeBtn, "subscribeForThemesButton");
                if (subscribeBtn.getVisibility() != 0) {
                    subscribeBtn.setVisibility(0); subscribeBtn.startAnimation(android.view.animation.AnimationUtils.loadAnimation(subscribeBtn.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                }
                // The early return keeps the unlocked branch below from undoing these changes.
                return;
            }
        }

        // Reached when billing is loading or the selection is not locked: apply becomes visible
        // and subscribe is hidden.
        MaterialButton applyBtn = (MaterialButton) buttonBar.firstItem;
        Intrinsics.checkNotNullExpressionValue(applyBtn, "applyButton");
        if (applyBtn.getVisibility() != 0) {
            applyBtn.setVisibility(0); applyBtn.startAnimation(android.view.animation.AnimationUtils.loadAnimation(applyBtn.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
        }
        MaterialButton subscribeBtn = (MaterialButton) buttonBar.secondItem;
        Intrinsics.checkNotNullExpressionValue(subscribeBtn, "subscribeForThemesButton");
        if (subscribeBtn.getVisibility() == 8) {
            return;
        }
        subscribeBtn.setVisibility(8);
        subscribeBtn.startAnimation(android.view.animation.AnimationUtils.loadAnimation(subscribeBtn.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
    }

    /**
     * Stores the transparency, moves the fourth slider to it and scales it to a view alpha by
     * dividing by 100. For example, 75 gives 0.75 and the default 100 gives fully opaque.
     */
    public final void setBackgroundAlpha(int backgroundAlpha) {
        Style1Binding binding = getBinding();
        ActivityW1.backgroundAlpha = backgroundAlpha;
        Slider fourthSlider = binding.settingsPanel.fourthSlider;
        float value = backgroundAlpha;
        fourthSlider.setValue(value);
        fourthSlider.setLabelFormatter(new SliderLabelFormatter(14));
        binding.header.background.setAlpha(value / 100.0F);
    }

    /**
     * Fills the preview header from AppConfig: icon, city name and time zone for the clock. A
     * subtitle chosen from AppPreferences is added as well.
     */
    public final void updateHeader() {
        StatusBinding header = getBinding().header;
        header.iconView.setImageResource(AppConfig.iconResource);
        String cityName = AppConfig.cityName;
        header.titleText.setText(cityName);
        String timeZoneId = AppConfig.timeZoneId;
        header.clockView.setTimeZone(timeZoneId);
        AppPreferences appPreferences = new AppPreferences(this);
        // An empty first text gives an empty subtitle. Otherwise the second text is used only when
        // the second, third and fourth texts are all non-empty, else the first text. For example,
        // first "A", second "B", third "" and fourth "D" gives "A".
        String text = appPreferences.readFirstText().length() == 0 ? ""
                : appPreferences.readSecondText().length() == 0 || appPreferences.readThirdText().length() == 0
                        || appPreferences.readFourthText().length() == 0 ? appPreferences.readFirstText()
                        : appPreferences.readSecondText();
        header.subtitleText.setText(text);
    }

    /**
     * Shows the dialog tagged with its class name. If show throws IllegalStateException or
     * BadTokenException, the exception is caught and the dialog simply does not appear.
     */
    public final void showDialog(DialogFragment dialog) {
        try {
            dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
        } catch (IllegalStateException | WindowManager.BadTokenException e) {
        }
    }

    public final void refreshCityList() {
        Lazy cityList = this.cityList;
        // The lazy list goes to GradientHelper together with the billing flag, and then the same
        // list is given to the adapter. Before onCreate attaches an adapter, the helper call still
        // runs but nothing is displayed.
        GradientHelper.addGradients(this, (ArrayList) cityList.getValue(), BillingViewModel.loading);
        RecyclerView.Adapter adapter = getBinding().settingsPanel.secondList.getAdapter();
        if (adapter != null) {
            ((ItemAdapter) adapter).setItems((ArrayList) cityList.getValue());
        }
    }

    public final void refreshDayList() {
        Lazy dayList = this.dayList;
        // Same pattern as refreshCityList, using the single-gradient helper and thirdList.
        GradientHelper.addSingleGradients(this, (ArrayList) dayList.getValue(), BillingViewModel.loading);
        RecyclerView.Adapter adapter = getBinding().settingsPanel.thirdList.getAdapter();
        if (adapter != null) {
            ((ItemAdapter) adapter).setItems((ArrayList) dayList.getValue());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Edge-to-edge is enabled before super.onCreate and setContentView, and the insets
        // listener is attached after the root view is in place.
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        setContentView(getBinding().rootView);

        AppUtils.trackOpen("ActW1");

        // edge-to-edge support
        NestedScrollView root = getBinding().rootView;
        SliderLabelFormatter insetsListener = new SliderLabelFormatter(13);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);

        SettingsPanelBinding settingsPanel = getBinding().settingsPanel;
        // The second and first labels and sliders are hidden here, leaving thirdSlider and
        // fourthSlider visible. applySliderValues still sets values on the hidden ones.
        View iconLumenTextView = settingsPanel.secondLabel;
        Intrinsics.checkNotNullExpressionValue(iconLumenTextView, "iconLumenTextView");
        iconLumenTextView.setVisibility(8);
        View iconLumenSlider = settingsPanel.secondSlider;
        Intrinsics.checkNotNullExpressionValue(iconLumenSlider, "iconLumenSlider");
        iconLumenSlider.setVisibility(8);
        View dividerLumenTextView = settingsPanel.firstLabel;
        Intrinsics.checkNotNullExpressionValue(dividerLumenTextView, "dividerLumenTextView");
        dividerLumenTextView.setVisibility(8);
        View dividerLumenSlider = settingsPanel.firstSlider;
        Intrinsics.checkNotNullExpressionValue(dividerLumenSlider, "dividerLumenSlider");
        dividerLumenSlider.setVisibility(8);

        // Saved settings are read only when the view model has no live state yet.
        // setBackgroundAlpha and applySliderValues must follow the reads, because they push the
        // static fields into the views.
        if (((WidgetViewModel) viewModel.getValue()).getLiveState().getValue() == null) {
            selectedTab = getSettings().readTheme();
            selectedIndex = getSettings().readThemePosition();
            lumenChecked = getSettings().readTapToOpenApp();
            backgroundAlpha = getSettings().readTransparency();
            firstSliderValue = getSettings().readIconLumen();
            secondSliderValue = getSettings().readTextLumen();
            thirdSliderValue = getSettings().readDividerLumen();

            setBackgroundAlpha(backgroundAlpha);
            getBinding().settingsPanel.switchToggle.setChecked(lumenChecked);
            applySliderValues();
        }

        // Each adapter gets an ActivityUpdater bound to this activity and chosen by a number. The
        // ItemAdapters are attached before refreshCityList and refreshDayList, so those calls find
        // a non-null adapter and fill it.
        ItemAdapter cityAdapter = new ItemAdapter(new ActivityUpdater(this, 1));
        getBinding().settingsPanel.secondList.setAdapter(cityAdapter);
        refreshCityList();
        ItemAdapter dayAdapter = new ItemAdapter(new ActivityUpdater(this, 2));
        getBinding().settingsPanel.thirdList.setAdapter(dayAdapter);
        refreshDayList();
        // The fourth and first lists use ChipAdapter over lists built once here, while the other
        // two reuse the lazy lists so later refreshes can update them.
        ArrayList gradients4Raw = GradientHelper.buildDarkGradients(this, BillingViewModel.loading);
        ChipAdapter gradients4Adapter = new ChipAdapter(gradients4Raw, new ActivityUpdater(this, 4));
        getBinding().settingsPanel.fourthList.setAdapter(gradients4Adapter);

        ArrayList gradients2Raw = GradientHelper.buildNeutralGradients(this, BillingViewModel.loading);
        ChipAdapter gradients2Adapter = new ChipAdapter(gradients2Raw, new ActivityUpdater(this, 0));
        getBinding().settingsPanel.firstList.setAdapter(gradients2Adapter);

        // For tabs 0 and 1 the scroll target is rounded down to a multiple of 3. For example,
        // selectedIndex 7 gives 7 % 3 = 1 and scrolls to 6, and selectedIndex 2 scrolls to 0.
        // Multiples of 3 are used as they are.
        if (selectedTab == 0) {
            int index = selectedIndex;
            int mod = index % 3;
            if (mod != 0) {
                if (index >= 3) {
                    index -= mod;
                } else {
                    index = 0;
                }
            }
            getBinding().settingsPanel.secondList.scrollToPosition(index);
        }

        if (selectedTab == 1) {
            int index = selectedIndex;
            int mod = index % 3;
            if (mod != 0) {
                if (index >= 3) {
                    index -= mod;
                } else {
                    index = 0;
                }
            }
            getBinding().settingsPanel.thirdList.scrollToPosition(index);
        }

        // Tabs 2 and 3 scroll straight to selectedIndex with no rounding.
        if (selectedTab == 2) {
            getBinding().settingsPanel.fourthList.scrollToPosition(selectedIndex);
        }

        if (selectedTab == 3) {
            getBinding().settingsPanel.firstList.scrollToPosition(selectedIndex);
        }

        WidgetRefresher refresher = ((WeatherViewModel) preferencesManager.getValue()).getMain();

        // The header is filled directly only when a city name is already known. With an empty
        // name, updateHeader is skipped and the refresher's updateWidgetStates runs instead.
        boolean cityEmpty = AppConfig.cityName.length() == 0;

        if (cityEmpty) {
            refresher.updateWidgetStates();
        } else {
            updateHeader();
        }

        ((NetworkMonitor) resourceLoader.getValue()).register();

        ((BillingViewModel) updateScheduler.getValue()).refreshPurchases();

        // The two buttons use ActivityClickListener selectors 2 and 3; selectors 0 and 1 serve the
        // prompt cards set up in onResume.
        MultiRowBinding buttonBar = getBinding().buttonBar;

        MaterialButton applyBtn = (MaterialButton) buttonBar.firstItem;
        ActivityClickListener applyListener = new ActivityClickListener(this, 2);
        applyBtn.setOnClickListener(applyListener);

        MaterialButton subscribeBtn = (MaterialButton) buttonBar.secondItem;
        ActivityClickListener subscribeListener = new ActivityClickListener(this, 3);
        subscribeBtn.setOnClickListener(subscribeListener);

        SettingsPanelBinding panel = getBinding().settingsPanel;

        // Each slider gets its own SliderChangeListener selector: 0 for fourthSlider, 1 for
        // secondSlider, 2 for thirdSlider and 3 for firstSlider. addOnChangeListener adds rather
        // than replaces, so these are registered once per activity here.
        Slider fourthSlider = panel.fourthSlider;
        SliderChangeListener fourthSliderListener = new SliderChangeListener(this, 0);
        fourthSlider.addOnChangeListener(fourthSliderListener);

        Slider secondSlider = panel.secondSlider;
        SliderChangeListener secondSliderListener = new SliderChangeListener(this, 1);
        secondSlider.addOnChangeListener(secondSliderListener);

        Slider thirdSlider = panel.thirdSlider;
        SliderChangeListener thirdSliderListener = new SliderChangeListener(this, 2);
        thirdSlider.addOnChangeListener(thirdSliderListener);

        Slider firstSlider = panel.firstSlider;
        SliderChangeListener firstSliderListener = new SliderChangeListener(this, 3);
        firstSlider.addOnChangeListener(firstSliderListener);

        CheckedChangeListener switchListener = new CheckedChangeListener(0);
        panel.switchToggle.setOnCheckedChangeListener(switchListener);

        // Observed with this activity as lifecycle owner, so delivery stops once the activity is
        // destroyed.
        LiveData liveState = ((WidgetViewModel) viewModel.getValue()).getLiveState();
        ActivityUpdater stateListener = new ActivityUpdater(this, 3);
        liveState.observe(this, new CallbackObserver(0, stateListener));

        // All three collectors run in lifecycleScope, which is cancelled when the activity is
        // destroyed, so onDestroy does not stop them.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> Style1Collector1Kt.collectStyle1(this, continuation));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> Style1Collector2Kt.collectStyle2(this, continuation));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> Style1Collector3Kt.collectStyle3(this, continuation));
    }

    @Override
    public final void onDestroy() {
        // Closes what onCreate opened: the NetworkMonitor registration and the billing connection.
        super.onDestroy();
        ((NetworkMonitor) resourceLoader.getValue()).unregister();
        ((BillingViewModel) updateScheduler.getValue()).disconnect();
    }

    @Override
    public final void onResume() {
        // Runs on every resume, so the two prompt cards follow permission changes made while the
        // activity was in the background.
        super.onResume();

        // Battery Optimization View
        MultiRowBinding batteryInclude = MultiRowBinding.bindItem(getBinding().settingsPanel.secondInclude.rootView);
        // The included row is bound again from its root view on each resume, and its icon, title
        // and description are set from resources each time.
        ShapeableImageView batteryIcon = (ShapeableImageView) batteryInclude.firstItem;
        batteryIcon.setImageResource(2131231402);
        String batteryTitle = ResultUtils.getString(this, 2131886356);
        MaterialTextView batteryTitleView = (MaterialTextView) batteryInclude.labelText;
        batteryTitleView.setText(batteryTitle);
        String batteryDesc = ResultUtils.getString(this, 2131886355);
        MaterialTextView batteryDescView = (MaterialTextView) batteryInclude.secondItem;
        batteryDescView.setText(batteryDesc);
        boolean ignoringBattery = ((PowerManager) powerManager.getValue()).isIgnoringBatteryOptimizations(getPackageName());
        MaterialCardView batteryCard = (MaterialCardView) batteryInclude.rootView;
        Intrinsics.checkNotNullExpressionValue(batteryCard, "getRoot(...)");

        // The card shows only while the app is not exempt from battery optimization.
        if (!ignoringBattery) {
            ResultUtils.show(batteryCard);
        } else {
            ResultUtils.hide(batteryCard);
        }

        // The click listener is set whether or not the card is visible: selector 0 here and 1 for
        // the alarm card.
        ActivityClickListener batteryListener = new ActivityClickListener(this, 0);
        batteryCard.setOnClickListener(batteryListener);

        // Precise Alarm Settings View
        MultiRowBinding alarmInclude = MultiRowBinding.bindItem(getBinding().settingsPanel.firstInclude.rootView);
        ShapeableImageView alarmIcon = (ShapeableImageView) alarmInclude.firstItem;
        alarmIcon.setImageResource(2131230937);
        String alarmTitle = ResultUtils.getString(this, 2131886346);
        MaterialTextView alarmTitleView = (MaterialTextView) alarmInclude.labelText;
        alarmTitleView.setText(alarmTitle);
        String alarmDesc = ResultUtils.getString(this, 2131886345);
        MaterialTextView alarmDescView = (MaterialTextView) alarmInclude.secondItem;
        alarmDescView.setText(alarmDesc);

        boolean canSchedule = true;
        // Below API 31 canSchedule stays true, so the alarm card is always hidden there.
        if (Build.VERSION.SDK_INT >= 31) {
            canSchedule = ((AlarmManager) alarmManager.getValue()).canScheduleExactAlarms();
        }

        MaterialCardView alarmCard = (MaterialCardView) alarmInclude.rootView;

        // The card shows only when exact alarms cannot be scheduled.
        if (!canSchedule) {
            Intrinsics.checkNotNullExpressionValue(alarmCard, "getRoot(...)");
            ResultUtils.show(alarmCard);
        } else {
            Intrinsics.checkNotNullExpressionValue(alarmCard, "getRoot(...)");
            ResultUtils.hide(alarmCard);
        }

        ActivityClickListener alarmListener = new ActivityClickListener(this, 1);
        alarmCard.setOnClickListener(alarmListener);
    }

}
