/*
 * Lets the user style a widget through four gradient and colour lists, brightness and contrast
 * sliders, a tap-to-open switch, and a footer of six values with progress bars. Current choices
 * live in static fields, so they outlast any one activity instance. onCreate fills them from
 * WidgetStylePrefs only when the state LiveData holds nothing yet. It pushes them into the views
 * and only then attaches change listeners, observers and collectors. updateButtons chooses which
 * of two buttons shows from the billing flag, the layout style and the position. onResume rebuilds
 * two cards that reflect battery-optimisation and exact-alarm status.
 */
package com.zalrodor.howistheweather.widget.style11;

import app.defaults.WeatherViewModel;
import app.defaults.WidgetRefresher;

import app.widget.weather.SliderLabelFormatter;

import weather2.ListFactory;

import app.widget.ChipAdapter;
import app.widget.GradientHelper;
import app.widget.ItemAdapter;
import app.widget.WidgetStylePrefs;
import app.widget.WidgetViewModel;

import app.widget.bridge.BackgroundUpdater;
import app.widget.bridge.CallbackObserver;
import app.widget.bridge.CheckedChangeListener;

import androidx.core.view.ViewCompat;

import widget.handlers.ActivityLazyProvider;
import widget.handlers.FirstStateCollector;
import widget.handlers.SecondStateCollector;
import widget.handlers.SliderChangeHandler;
import widget.handlers.ThirdStateCollector;
import widget.handlers.WidgetButtonListener;
import widget.handlers.WidgetUpdateHandler;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.activity.EdgeToEdge;

import app.binding.IncludedLayoutBinding;
import app.binding.MultiRowBinding;
import app.binding.ScrollSettingsBinding;
import app.binding.WidgetBinding4;

import app.billing.BillingViewModel;
import app.billing.NetworkMonitor;

import androidx.appcompat.content.res.AppCompatResources;

import app.util2.AppUtils;
import app.util2.DateFormatter;


import app.util.ResultUtils;

import kotlinx.coroutines.BuildersKt;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;

import androidx.appcompat.app.AppCompatActivity;

import android.app.AlarmManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import androidx.lifecycle.LiveData;

public final class ActivityW11 extends AppCompatActivity {
    /**
     * Selects the list in use: 0 is secondList, 1 thirdList, 2 fourthList and 3 firstList, as the
     * scroll code in onCreate shows. It also steers updateButtons.
     */
    public static int layoutStyle = 2;
    /**
     * Position of the chosen item inside the list picked by layoutStyle.
     */
    public static int currentPosition;
    /**
     * Percent shown on the fourth slider; setBrightness turns it into the footer background alpha.
     */
    public static int brightness = 100;
    /**
     * saturation, contrast and hueLevel go to the second, third and first sliders in saveSettings
     * and on to GradientHelper.bindGradient. The second and first sliders are hidden in onCreate.
     */
    public static int saturation = 80;
    public static int contrast = 85;
    public static int hueLevel = 75;
    /**
     * Mirrors the tap-to-open switch and is read from preferences in onCreate.
     */
    public static boolean switchEnabled = true;
    /**
     * Each lazy is built from a factory with a selector number; its value is created on the first
     * getValue and then reused by this activity.
     */
    public final Lazy bindingLazy;
    public final Lazy stateLazy;
    public final Lazy networkLazy;
    public final Lazy billingLazy;
    public final Lazy viewModelLazy;
    public final Lazy themeLazy;
    public final Lazy settingsLazy;
    public final Lazy resourcesLazy;
    public final Lazy prefsLazy;
    public final Lazy powerLazy;
    public final Lazy alarmLazy;
    /**
     * Backing lists for secondList and thirdList; refreshFirstList and refreshSecondList refill
     * them in place and resubmit them.
     */
    public final Lazy gradientsLazy;
    public final Lazy singleGradientsLazy;
    /**
     * Last value drawn into each footer progress bar. The -1 set in the constructor makes the
     * first updateStats draw all six bars, unless a value is itself -1.
     */
    public int lastProgress1;
    public int lastProgress2;
    public int lastProgress3;
    public int lastProgress4;
    public int lastProgress5;
    public int lastProgress6;

    /**
     * Only creates lazy holders, so no binding, view model or system service exists until first
     * use; getBinding first runs in onCreate.
     */
    public ActivityW11() {
        ActivityLazyProvider bindFactory = new ActivityLazyProvider(this, 0);
        this.bindingLazy = LazyKt.lazy(bindFactory);
        ActivityLazyProvider thmrFactory = new ActivityLazyProvider(this, 6);
        this.stateLazy = LazyKt.lazy(thmrFactory);
        ActivityLazyProvider netFactory = new ActivityLazyProvider(this, 7);
        this.networkLazy = LazyKt.lazy(netFactory);
        ActivityLazyProvider vmFactory = new ActivityLazyProvider(this, 8);
        this.billingLazy = LazyKt.lazy(vmFactory);
        ActivityLazyProvider complFactory = new ActivityLazyProvider(this, 9);
        this.viewModelLazy = LazyKt.lazy(complFactory);
        ActivityLazyProvider settFactory = new ActivityLazyProvider(this, 10);
        this.themeLazy = LazyKt.lazy(settFactory);
        ActivityLazyProvider resFactory = new ActivityLazyProvider(this, 11);
        this.settingsLazy = LazyKt.lazy(resFactory);
        ActivityLazyProvider reslvrFactory = new ActivityLazyProvider(this, 1);
        this.resourcesLazy = LazyKt.lazy(reslvrFactory);
        ActivityLazyProvider fmgrFactory = new ActivityLazyProvider(this, 2);
        this.prefsLazy = LazyKt.lazy(fmgrFactory);
        ActivityLazyProvider powFactory = new ActivityLazyProvider(this, 3);
        this.powerLazy = LazyKt.lazy(powFactory);
        ActivityLazyProvider alarmFactory = new ActivityLazyProvider(this, 4);
        this.alarmLazy = LazyKt.lazy(alarmFactory);
        ListFactory gradsFactory = new ListFactory(9);
        this.gradientsLazy = LazyKt.lazy(gradsFactory);
        ListFactory singleGradsFactory = new ListFactory(10);
        this.singleGradientsLazy = LazyKt.lazy(singleGradsFactory);
        this.lastProgress1 = -1;
        this.lastProgress2 = -1;
        this.lastProgress3 = -1;
        this.lastProgress4 = -1;
        this.lastProgress5 = -1;
        this.lastProgress6 = -1;
    }

    /**
     * Writes saturation, contrast and hueLevel into the second, third and first sliders, each with
     * its own label formatter. It then calls GradientHelper.bindGradient with the style, position
     * and those three values, using a BackgroundUpdater as callback.
     */
    public final void saveSettings() {
        ActivityW11.saturation = saturation;
        Slider secondSlider = this.getBinding().settings.secondSlider;
        secondSlider.setValue(saturation);
        SliderLabelFormatter satFormatter = new SliderLabelFormatter(25);
        secondSlider.setLabelFormatter(satFormatter);
        ActivityW11.contrast = contrast;
        Slider thirdSlider = this.getBinding().settings.thirdSlider;
        thirdSlider.setValue(contrast);
        SliderLabelFormatter contrastFormatter = new SliderLabelFormatter(27);
        thirdSlider.setLabelFormatter(contrastFormatter);
        ActivityW11.hueLevel = hueLevel;
        Slider firstSlider = this.getBinding().settings.firstSlider;
        firstSlider.setValue(hueLevel);
        SliderLabelFormatter hueFormatter = new SliderLabelFormatter(26);
        firstSlider.setLabelFormatter(hueFormatter);
        GradientHelper.bindGradient(this, layoutStyle, currentPosition, saturation, contrast, hueLevel, new BackgroundUpdater(2, this));
    }

    /**
     * The binding is created on the first call through bindingLazy and reused after that.
     */
    public final ScrollSettingsBinding getBinding() {
        return (ScrollSettingsBinding) this.bindingLazy.getValue();
    }

    /**
     * Maps indexes 0 to 5 to their own progress drawables and any other index to one fallback. It
     * returns null when the resource can't be found, and setProgressDrawable then receives that
     * null.
     */
    public final Drawable getProgressDrawable(int index) {
        int drawableRes;
        switch (index) {
            case 0:
                drawableRes = 2131231028;
                break;
            case 1:
                drawableRes = 2131231033;
                break;
            case 2:
                drawableRes = 2131231029;
                break;
            case 3:
                drawableRes = 2131231030;
                break;
            case 4:
                drawableRes = 2131231031;
                break;
            case 5:
                drawableRes = 2131231032;
                break;
            default:
                drawableRes = 2131231034;
                break;
        }
        try {
            return AppCompatResources.getDrawable(this, drawableRes);
        } catch (Resources.NotFoundException unused) {
            return null;
        }
    }

    public final WidgetStylePrefs getThemeAdapter() {
        return (WidgetStylePrefs) this.prefsLazy.getValue();
    }

    /**
     * Exactly one of applyButton and subscribeForWidgetsButton ends up visible, using the
     * constants 0 for VISIBLE and 8 for GONE. Visibility changes only when it differs, so the
     * fade-in runs once per switch and not on every call.
     */
    public final void updateButtons() {
        IncludedLayoutBinding includeRow = getBinding().include;
        int brushIndex = layoutStyle;
        // The billing flag wins over style and position and always means applyButton.
        if (BillingViewModel.loading) {
            MaterialButton subBtn = (MaterialButton) includeRow.applyButton;
            if (subBtn.getVisibility() != 0) {
                subBtn.setVisibility(0); subBtn.startAnimation(android.view.animation.AnimationUtils.loadAnimation(subBtn.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
            }
            MaterialButton applyBtn = (MaterialButton) includeRow.subscribeForWidgetsButton;
            if (applyBtn.getVisibility() != 8) {
                applyBtn.setVisibility(8);
                ResultUtils.hideView(applyBtn);
                return;
            }
            return;
        }
        // Style 0 always shows subscribeForWidgetsButton.
        if (brushIndex == 0) {
            MaterialButton isUnsubscribed = (MaterialButton) includeRow.applyButton;
            if (isUnsubscribed.getVisibility() != 8) {
                isUnsubscribed.setVisibility(8);
                ResultUtils.hideView(isUnsubscribed);
            }
            MaterialButton applyBtn2 = (MaterialButton) includeRow.subscribeForWidgetsButton;
            if (applyBtn2.getVisibility() != 0) {
                applyBtn2.setVisibility(0); applyBtn2.startAnimation(android.view.animation.AnimationUtils.loadAnimation(applyBtn2.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                return;
            }
            return;
        }
        if (brushIndex == 1) {
            // A value of 0, 1 or 5 means currentPosition % 9 is 8, 0 or 4, and those positions
            // fall through to the applyButton case. For example, position 13 gives 14 % 9 = 5, so
            // applyButton shows, while position 2 gives 3 and shows subscribeForWidgetsButton.
            int phaseOffset = (currentPosition + 1) % 9;
            boolean reachedMidpoint = phaseOffset == 1;
            if (!reachedMidpoint && phaseOffset != 5 && phaseOffset != 0) {
                MaterialButton isUnsubscribed2 = (MaterialButton) includeRow.applyButton;
                if (isUnsubscribed2.getVisibility() != 8) {
                    isUnsubscribed2.setVisibility(8);
                    ResultUtils.hideView(isUnsubscribed2);
                }
                MaterialButton applyBtn3 = (MaterialButton) includeRow.subscribeForWidgetsButton;
                if (applyBtn3.getVisibility() != 0) {
                    applyBtn3.setVisibility(0); applyBtn3.startAnimation(android.view.animation.AnimationUtils.loadAnimation(applyBtn3.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                    return;
                }
                return;
            }
        }
        // Reached with the billing flag off and either a style other than 0 and 1, or style 1 at
        // one of the positions above.
        MaterialButton subBtn2 = (MaterialButton) includeRow.applyButton;
        if (subBtn2.getVisibility() != 0) {
            subBtn2.setVisibility(0); subBtn2.startAnimation(android.view.animation.AnimationUtils.loadAnimation(subBtn2.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
        }
        MaterialButton applyBtn4 = (MaterialButton) includeRow.subscribeForWidgetsButton;
        if (applyBtn4.getVisibility() != 8) {
            applyBtn4.setVisibility(8);
            ResultUtils.hideView(applyBtn4);
        }
    }

    /**
     * Stores the value, shows it on the fourth slider and sets the footer background alpha to
     * brightness / 100, so 85 gives 0.85.
     */
    public final void setBrightness(int brightness) {
        ActivityW11.brightness = brightness;
        Slider fourthSlider = this.getBinding().settings.fourthSlider;
        fourthSlider.setValue(brightness);
        SliderLabelFormatter brightFormatter = new SliderLabelFormatter(24);
        fourthSlider.setLabelFormatter(brightFormatter);
        this.getBinding().footer.background.setAlpha(brightness / 100.0f);
    }

    /**
     * Fills the six footer labels with values and colours read from static fields of c. A progress
     * bar is redrawn only when its value differs from the last one drawn. For example, with
     * lastProgress1 at -1 and a value of 42, bar 1 gets the drawable picked by c.o and progress
     * 42, becomes visible, and lastProgress1 becomes 42. A later call with 42 skips the bar even
     * if c.o changed. Bars are never hidden here.
     */
    public final void updateStats() {
        WidgetBinding4 infoRow = getBinding().footer;
        TextView label1 = infoRow.value1;
        int value1 = com.bumptech.glide.c.c_2;
        label1.setText(String.valueOf(value1));
        label1.setTextColor(com.bumptech.glide.c.i);
        TextView label2 = infoRow.value2;
        int value2 = com.bumptech.glide.c.d;
        label2.setText(String.valueOf(value2));
        label2.setTextColor(com.bumptech.glide.c.j);
        TextView label3 = infoRow.value3;
        int value3 = com.bumptech.glide.c.e;
        label3.setText(String.valueOf(value3));
        label3.setTextColor(com.bumptech.glide.c.k);
        TextView label4 = infoRow.value4;
        int value4 = com.bumptech.glide.c.f_2;
        label4.setText(String.valueOf(value4));
        label4.setTextColor(com.bumptech.glide.c.l_3);
        TextView label5 = infoRow.value5;
        int value5 = com.bumptech.glide.c.g_2;
        label5.setText(String.valueOf(value5));
        label5.setTextColor(com.bumptech.glide.c.m);
        TextView label6 = infoRow.value6;
        int value6 = com.bumptech.glide.c.h;
        label6.setText(String.valueOf(value6));
        label6.setTextColor(com.bumptech.glide.c.n);
        int previous1 = this.lastProgress1;
        int current1 = com.bumptech.glide.c.c_2;
        if (previous1 != current1) {
            this.lastProgress1 = current1;
            Drawable barDrawable1 = this.getProgressDrawable(com.bumptech.glide.c.o);
            ProgressBar bar1 = infoRow.progress1;
            bar1.setProgressDrawable(barDrawable1);
            bar1.setProgress(com.bumptech.glide.c.c_2);
            bar1.setVisibility(0);
        }
        int previous2 = this.lastProgress2;
        int current2 = com.bumptech.glide.c.d;
        if (previous2 != current2) {
            this.lastProgress2 = current2;
            Drawable barDrawable2 = this.getProgressDrawable(com.bumptech.glide.c.p);
            ProgressBar bar2 = infoRow.progress2;
            bar2.setProgressDrawable(barDrawable2);
            bar2.setProgress(com.bumptech.glide.c.d);
            bar2.setVisibility(0);
        }
        int previous3 = this.lastProgress3;
        int current3 = com.bumptech.glide.c.e;
        if (previous3 != current3) {
            this.lastProgress3 = current3;
            Drawable barDrawable3 = this.getProgressDrawable(com.bumptech.glide.c.q);
            ProgressBar bar3 = infoRow.progress3;
            bar3.setProgressDrawable(barDrawable3);
            bar3.setProgress(com.bumptech.glide.c.e);
            bar3.setVisibility(0);
        }
        int previous4 = this.lastProgress4;
        int current4 = com.bumptech.glide.c.f_2;
        if (previous4 != current4) {
            this.lastProgress4 = current4;
            Drawable barDrawable4 = this.getProgressDrawable(com.bumptech.glide.c.r);
            ProgressBar bar4 = infoRow.progress4;
            bar4.setProgressDrawable(barDrawable4);
            bar4.setProgress(com.bumptech.glide.c.f_2);
            bar4.setVisibility(0);
        }
        int previous5 = this.lastProgress5;
        int current5 = com.bumptech.glide.c.g_2;
        if (previous5 != current5) {
            this.lastProgress5 = current5;
            Drawable barDrawable5 = this.getProgressDrawable(com.bumptech.glide.c.s);
            ProgressBar bar5 = infoRow.progress5;
            bar5.setProgressDrawable(barDrawable5);
            bar5.setProgress(com.bumptech.glide.c.g_2);
            bar5.setVisibility(0);
        }
        int previous6 = this.lastProgress6;
        int current6 = com.bumptech.glide.c.h;
        if (previous6 != current6) {
            this.lastProgress6 = current6;
            Drawable barDrawable6 = this.getProgressDrawable(com.bumptech.glide.c.t);
            ProgressBar bar6 = infoRow.progress6;
            bar6.setProgressDrawable(barDrawable6);
            bar6.setProgress(com.bumptech.glide.c.h);
            bar6.setVisibility(0);
        }
        String locationText = DateFormatter.formatDate(this);
        infoRow.locationText.setText(locationText);
    }

    /**
     * Shows the dialog tagged with its class name. FragmentManager throws IllegalStateException
     * once the activity state is saved, and a dead window raises BadTokenException. Both are
     * swallowed, so the dialog simply isn't shown.
     */
    public final void showFragment(DialogFragment dialog) {
        try {
            dialog.show(this.getSupportFragmentManager(), dialog.getClass().getName());
        } catch (IllegalStateException unused) {
        } catch (WindowManager.BadTokenException unused2) {
        }
    }

    /**
     * Refills the gradient list in place with GradientHelper.addGradients and the billing flag,
     * then resubmits that same list to secondList's ItemAdapter. With no adapter set, only the
     * list changes. onCreate sets the adapter first, so its call does submit.
     */
    public final void refreshFirstList() {
        Lazy gradientsLazy = this.gradientsLazy;
        GradientHelper.addGradients(this, (ArrayList) gradientsLazy.getValue(), BillingViewModel.loading);
        RecyclerView.Adapter firstAdapter = this.getBinding().settings.secondList.getAdapter();
        if (firstAdapter != null) {
            ((ItemAdapter) firstAdapter).submitItems((ArrayList) gradientsLazy.getValue());
        }
    }

    /**
     * Same as refreshFirstList, for the single-gradient list and thirdList.
     */
    public final void refreshSecondList() {
        Lazy singleGradientsLazy = this.singleGradientsLazy;
        GradientHelper.addSingleGradients(this, (ArrayList) singleGradientsLazy.getValue(), BillingViewModel.loading);
        RecyclerView.Adapter firstAdapter = this.getBinding().settings.thirdList.getAdapter();
        if (firstAdapter != null) {
            ((ItemAdapter) firstAdapter).submitItems((ArrayList) singleGradientsLazy.getValue());
        }
    }

    @Override
    public final void onCreate(Bundle savedBundle) {
        // Edge-to-edge is enabled before super.onCreate and before the content view is set.
        EdgeToEdge.enable(this);
        super.onCreate(savedBundle);
        setContentView(this.getBinding().rootView);
        AppUtils.trackOpen("ActW11");
        // Edge to edge is on for every version, so the root view applies the window insets itself.
        NestedScrollView insetsRoot = this.getBinding().rootView;
        SliderLabelFormatter insetsFormatter = new SliderLabelFormatter(23);
        ViewCompat.setOnApplyWindowInsetsListener(insetsRoot, insetsFormatter);
        ScrollSettingsBinding settingsBinding = this.getBinding();
        // Hiding the second and first labels and sliders leaves only the third and fourth sliders
        // visible, although saveSettings still sets values on all three of second, third and
        // first.
        View lumenLabel = settingsBinding.settings.secondLabel;
        lumenLabel.setVisibility(8);
        View lumenSlider = settingsBinding.settings.secondSlider;
        lumenSlider.setVisibility(8);
        View divLabel = settingsBinding.settings.firstLabel;
        divLabel.setVisibility(8);
        View divSlider = settingsBinding.settings.firstSlider;
        divSlider.setVisibility(8);
        // Preferences are read only when the state LiveData has no value. Otherwise the static
        // fields keep what they hold and the views are not reset here. Values reach the sliders
        // and switch before their listeners are attached below, so this setup does not trigger
        // them.
        if (((WidgetViewModel) this.stateLazy.getValue()).getLiveState().getValue() == null) {
            layoutStyle = this.getThemeAdapter().readTheme();
            currentPosition = this.getThemeAdapter().readThemePosition();
            switchEnabled = this.getThemeAdapter().readTapToOpenApp();
            brightness = this.getThemeAdapter().readTransparency();
            saturation = this.getThemeAdapter().readIconLumen();
            contrast = this.getThemeAdapter().readTextLumen();
            hueLevel = this.getThemeAdapter().readDividerLumen();
            this.setBrightness(brightness);
            this.getBinding().settings.switchToggle.setChecked(switchEnabled);
            this.saveSettings();
        }
        // Adapters are set before each refresh call so the lists get submitted. Each list gets its
        // own WidgetUpdateHandler selector, 0 to 3.
        this.getBinding().settings.secondList.setAdapter(new ItemAdapter(new WidgetUpdateHandler(this, 0)));
        this.refreshFirstList();
        this.getBinding().settings.thirdList.setAdapter(new ItemAdapter(new WidgetUpdateHandler(this, 3)));
        this.refreshSecondList();
        ArrayList darkColors = GradientHelper.buildDarkGradients(this, BillingViewModel.loading);
        this.getBinding().settings.fourthList.setAdapter(new ChipAdapter(darkColors, new WidgetUpdateHandler(this, 1)));
        ArrayList neutralColors = GradientHelper.buildNeutralGradients(this, BillingViewModel.loading);
        this.getBinding().settings.firstList.setAdapter(new ChipAdapter(neutralColors, new WidgetUpdateHandler(this, 2)));
        // Gradient lists are laid out in rows of three; scroll to the row's first item.
        if (layoutStyle == 0) {
            // All three branches give currentPosition rounded down to a multiple of 3; for example
            // 7 becomes 6 and 2 becomes 0.
            this.getBinding().settings.secondList.scrollToPosition(currentPosition % 3 == 0 ? currentPosition : currentPosition < 3 ? 0 : currentPosition - (currentPosition % 3));
        }
        if (layoutStyle == 1) {
            this.getBinding().settings.thirdList.scrollToPosition(currentPosition % 3 == 0 ? currentPosition : currentPosition < 3 ? 0 : currentPosition - (currentPosition % 3));
        }
        if (layoutStyle == 2) {
            // Chip lists scroll straight to the position, with no row rounding.
            this.getBinding().settings.fourthList.scrollToPosition(currentPosition);
        }
        if (layoutStyle == 3) {
            this.getBinding().settings.firstList.scrollToPosition(currentPosition);
        }
        WidgetRefresher nightStage = ((WeatherViewModel) this.viewModelLazy.getValue()).getMain();
        // When the string c.b is empty, the refresher is asked to update widget states and the
        // footer is not drawn now. Otherwise the footer is drawn at once from the current values.
        if (com.bumptech.glide.c.b.length() == 0) {
            nightStage.updateWidgetStates();
        } else {
            this.updateStats();
        }
        ((NetworkMonitor) this.networkLazy.getValue()).register();
        ((BillingViewModel) this.billingLazy.getValue()).refreshPurchases();
        // The two buttons that updateButtons toggles get their click handlers here, with selectors
        // 2 and 3.
        IncludedLayoutBinding boldRow = this.getBinding().include;
        ((MaterialButton) boldRow.applyButton).setOnClickListener(new WidgetButtonListener(this, 2));
        WidgetButtonListener onCheckListener = new WidgetButtonListener(this, 3);
        ((MaterialButton) boldRow.subscribeForWidgetsButton).setOnClickListener(onCheckListener);
        ScrollSettingsBinding binding = this.getBinding();
        Slider ovrSlider = binding.settings.fourthSlider;
        // Slider listeners are attached after the initial setValue calls, so those calls don't
        // reach them. Selectors 0 to 3 go to the fourth, second, third and first sliders.
        ovrSlider.addOnChangeListener(new SliderChangeHandler(this, 0));
        Slider saturationSlider = binding.settings.secondSlider;
        saturationSlider.addOnChangeListener(new SliderChangeHandler(this, 1));
        Slider contrastSlider = binding.settings.thirdSlider;
        contrastSlider.addOnChangeListener(new SliderChangeHandler(this, 2));
        Slider hueSlider = binding.settings.firstSlider;
        hueSlider.addOnChangeListener(new SliderChangeHandler(this, 3));
        CheckedChangeListener checkedListener = new CheckedChangeListener(2);
        binding.settings.switchToggle.setOnCheckedChangeListener(checkedListener);
        // Observing with this activity as owner stops updates when it is destroyed, and the three
        // collectors run in lifecycleScope, which is cancelled at the same point.
        LiveData liveState = ((WidgetViewModel) this.stateLazy.getValue()).getLiveState();
        WidgetUpdateHandler stateHandler = new WidgetUpdateHandler(this, 4);
        liveState.observe(this, new CallbackObserver(2, stateHandler));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new FirstStateCollector(this).invoke(continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SecondStateCollector(this).invoke(continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ThirdStateCollector(this).invoke(continuation));
    }

    @Override
    public final void onDestroy() {
        // Undoes the network registration and the billing connection that onCreate started.
        super.onDestroy();
        ((NetworkMonitor) this.networkLazy.getValue()).unregister();
        ((BillingViewModel) this.billingLazy.getValue()).disconnect();
    }

    @Override
    public final void onResume() {
        // Both cards are rebuilt on every resume, so returning from system settings shows the
        // current battery and alarm state.
        super.onResume();
        MultiRowBinding batteryRow = MultiRowBinding.bindItem(this.getBinding().settings.secondInclude.rootView);
        ((ShapeableImageView) batteryRow.firstItem).setImageResource(2131231402);
        String batteryTitle = ResultUtils.getString(this, 2131886356);
        ((MaterialTextView) batteryRow.labelText).setText(batteryTitle);
        String subText = ResultUtils.getString(this, 2131886355);
        ((MaterialTextView) batteryRow.secondItem).setText(subText);
        PowerManager powerManager = (PowerManager) this.powerLazy.getValue();
        boolean isExempted = powerManager.isIgnoringBatteryOptimizations(this.getPackageName());
        MaterialCardView batteryCard = (MaterialCardView) batteryRow.rootView;
        // The battery card shows only while the app is not exempt from battery optimisation.
        if (!isExempted) {
            ResultUtils.show(batteryCard);
        } else {
            ResultUtils.hide(batteryCard);
        }
        // Click handlers are set whether the card is shown or hidden.
        batteryCard.setOnClickListener(new WidgetButtonListener(this, 0));
        MultiRowBinding alarmRow = MultiRowBinding.bindItem(this.getBinding().settings.firstInclude.rootView);
        ((ShapeableImageView) alarmRow.firstItem).setImageResource(2131230937);
        String alarmTitle = ResultUtils.getString(this, 2131886346);
        ((MaterialTextView) alarmRow.labelText).setText(alarmTitle);
        String alarmSubText = ResultUtils.getString(this, 2131886345);
        ((MaterialTextView) alarmRow.secondItem).setText(alarmSubText);
        // The alarm card shows only on API 31 or later when exact alarms can't be scheduled.
        MaterialCardView alarmCard = (MaterialCardView) alarmRow.rootView;
        // Below API 31 the alarm card is always dimmed, and canScheduleExactAlarms is never called
        // there.
        if (Build.VERSION.SDK_INT >= 31 && !((AlarmManager) this.alarmLazy.getValue()).canScheduleExactAlarms()) {
            ResultUtils.show(alarmCard);
        } else {
            ResultUtils.hide(alarmCard);
        }
        alarmCard.setOnClickListener(new WidgetButtonListener(this, 1));
    }
}
