package app.main;

import notification.ApiKeys;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.forecast.DayForecastDelegate;
import app.ui.forecast.DualGraphAdapter;
import app.ui.forecast.ForecastDayDelegate;
import app.ui.forecast.GraphAdapter;
import app.ui.forecast.MoonPhaseDelegate;
import app.ui.forecast.StatItemDelegate;
import app.ui.forecast.SunTimesDelegate;

import com.google.android.material.tabs.TabLayoutMediator;

import com.zalrodor.howistheweather.fragment.FrgMain;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.photo.LocationSheetFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.binding.FragmentMainBinding;
import databinding.AirQualityBinding;
import databinding.CurrentBinding;
import databinding.SourcesBinding;
import databinding.FabBinding;

import app.billing.BillingViewModel;
import app.location.ForecastViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import app.util.ResultUtils;
import androidx.core.graphics.ColorUtils;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/** Actions run by {@link FrgMain} with its context and activity, picked by {@link #action}. */
public final class MainFragmentTask implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke. Codes 0 to 12 each have a branch, and any other value reaches
     * the default branch that opens the store page. The field is final, so one instance always
     * runs the same action each time it is invoked.
     */
    public final int action;
    /**
     * Every branch reads or writes state through this fragment: its binding, its lazily held view
     * models and mediators, and fields such as the gauge values and menuEntries. The task keeps
     * this reference for as long as the task itself is kept.
     */
    public final FrgMain fragment;

    /**
     * Nothing is validated here. An out-of-range action code is accepted and only shows its effect
     * when invoke falls through to the default branch.
     */
    public MainFragmentTask(FrgMain fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Action 10. Purchases are refreshed on every call. After that, a location prompt or a skip
     * happens only while config.AppConfig.title is empty, which is the same string action 6 checks
     * when choosing between progress and content. Action 3 gates on isFirstLaunch and clears it,
     * but this action does neither, so each call made while the title is still empty can prompt
     * again.
     */
    private final Object requestLocationIfNeeded(Object o, Object o2) {
        Context context = (Context) o;
        Activity activity = (AppCompatActivity) o2;
        FrgMain fragment = this.fragment;
        ((BillingViewModel) fragment.uvView.getValue()).refreshPurchases();
        if (config.AppConfig.title.length() == 0) {
            // With a null activity this throws NullPointerException before any permission call is
            // made. Exactly one of the two branches below runs.
            java.util.Objects.requireNonNull(activity);
            // The view model decides whether a prompt is needed. When it is not,
            // onPermissionRequestSkipped is called instead, so the fragment is told either way.
            if (fragment.getViewModel().shouldRequestLocationPermission()) {
                // Both location permissions are requested together under request code 0.
                // Activity.requestPermissions returns at once, and the user's answer arrives later
                // through the activity's permission result callback with that code.
                activity.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"}, 0);
            } else {
                fragment.onPermissionRequestSkipped();
            }
        }
        // The Unit return only meets the Function2 contract and carries no result.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Action 11. The controller comes from getSettingsState().getMain(). Its lazily held
     * actionDispatcher, cast to DailyData, receives requestIcon with a ServiceFactory that is
     * built around that same controller and code 10. refreshWorkState runs last.
     */
    private final Object requestNotificationsAndSchedule(Object o, Object o2) {
        Context context = (Context) o;
        Activity activity = (AppCompatActivity) o2;
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so nothing is asked below
        // that. requestPermissions returns at once and the answer arrives later under request code
        // 1. The loading of every provider below never waits for it and runs even if the user declines.
        if (Build.VERSION.SDK_INT >= 33) {
            // Request code 1 keeps the answer apart from the location request, which uses code 0,
            // when both reach the same result callback.
            activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
        }
        FrgMain fragment = this.fragment;
        // The controller is read here and then used twice: its actionDispatcher is the one called,
        // and the controller itself is handed to the ServiceFactory.
        app.defaults.WidgetRefresher controller = fragment.getSettingsState().getMain();
        ((app.defaults.DailyData) controller.actionDispatcher.getValue()).requestIcon(new app.defaults.ServiceFactory(controller, 10));
        // refreshWorkState runs only after requestIcon has been issued. This matches the order
        // used in action 12.
        fragment.refreshWorkState();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Action 12. It performs the same permission, requestIcon and refreshWorkState sequence as
     * requestNotificationsAndSchedule, with a preparation step in front. A change to that sequence
     * in one copy has to be made in the other for the two actions to stay the same.
     */
    private final Object prepareNotificationsAndSchedule(Object o, Object o2) {
        Context context = (Context) o;
        Activity activity = (AppCompatActivity) o2;
        FrgMain fragment = this.fragment;
        // This call is the only difference from action 11. It is made before the permission
        // request and the loading.
        fragment.prepareNotifications();
        // The same API 33 gate and request code 1 as in action 11.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
        }
        // The controller handling and the final refreshWorkState repeat action 11 step for step.
        app.defaults.WidgetRefresher controller = fragment.getSettingsState().getMain();
        ((app.defaults.DailyData) controller.actionDispatcher.getValue()).requestIcon(new app.defaults.ServiceFactory(controller, 10));
        fragment.refreshWorkState();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * o must be a Context and o2 a AppCompatActivity, otherwise the casts throw
     * ClassCastException. Every action returns Unit.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        // Codes 0 to 9 are handled inline, 10 to 12 go to the private methods above, and
        // everything else goes to default. Each case has its own braces, so locals such as context
        // and fragment can be declared again in every branch.
        switch (action) {
            case 0:
                {
                    Context context = (Context) o;
                    // The activity is kept as a ContextWrapper because the update manager below is
                    // created from its getBaseContext() and not from the activity itself.
                    ContextWrapper wrapper = (AppCompatActivity) o2;
                    FrgMain fragment = this.fragment;
                    // Actions 3, 8 and 6 are handed to runWithActivity before any adapter is set.
                    // These are the first-launch location prompt, the widget extras and the
                    // current card refresh.
                    fragment.runWithActivity(new MainFragmentTask(fragment, 3));
                    fragment.runWithActivity(new MainFragmentTask(fragment, 8));
                    fragment.runWithActivity(new MainFragmentTask(fragment, 6));
                    ((RecyclerView) fragment.getBinding().content.recyclerRadarLayers).setAdapter(new StatItemDelegate());
                    fragment.updateStatItems();
                    // Actions 4 and 7 refresh the source cards and set up the pager that uses
                    // hourlyItemsHolder.
                    fragment.runWithActivity(new MainFragmentTask(fragment, 4));
                    fragment.runWithActivity(new MainFragmentTask(fragment, 7));
                    ViewPager2 mainPager = fragment.getBinding().vpg4;
                    // Handler code 3 is the only callback given to this pager's GraphAdapter.
                    MainActionHandler mainPagerCallback = new MainActionHandler(fragment, 3);
                    mainPager.setAdapter(new GraphAdapter(mainPagerCallback));
                    kotlin.Lazy mainStarter = fragment.sunItemsHolder;
                    // Each mediator sits in a kotlin.Lazy, so getValue creates it on the first
                    // call and returns the same instance after that. TabLayoutMediator.attach
                    // throws IllegalStateException if the mediator is already attached, and also
                    // if the ViewPager2 has no adapter yet. That is why the adapter is set first
                    // and the isAttached check guards a second run of action 0.
                    if (!((TabLayoutMediator) mainStarter.getValue()).isAttached()) {
                        ((TabLayoutMediator) mainStarter.getValue()).attach();
                    }
                    // The list update runs only once the pager has its adapter and the mediator is
                    // attached.
                    fragment.updatePrimaryList();
                    ViewPager2 dualPager = fragment.getBinding().viewpager2_3;
                    MainActionHandler dualPagerCallback = new MainActionHandler(fragment, 4);
                    MainActionHandler dualPagerSecondCallback = new MainActionHandler(fragment, 5);
                    // Two handlers, codes 4 and 5, go into one DayForecastDelegate.
                    dualPager.setAdapter(new DayForecastDelegate(dualPagerCallback, dualPagerSecondCallback));
                    kotlin.Lazy dualStarter = fragment.humidityItemsHolder;
                    if (!((TabLayoutMediator) dualStarter.getValue()).isAttached()) {
                        ((TabLayoutMediator) dualStarter.getValue()).attach();
                    }
                    fragment.updateWindItems();
                    // This pager gets an adapter only when the fragment has both a context and an
                    // activity. If either is null, the adapter, the mediator attach and
                    // updateSecondaryList are all skipped. Attaching without an adapter would
                    // throw, so skipping the attach keeps this branch consistent.
                    if (fragment.getContext() != null && fragment.getActivity() != null) {
                        fragment.getBinding().viewpager2_2.setAdapter(new DualGraphAdapter());
                        kotlin.Lazy optionalStarter = fragment.airQualityItemsHolder;
                        if (!((TabLayoutMediator) optionalStarter.getValue()).isAttached()) {
                            ((TabLayoutMediator) optionalStarter.getValue()).attach();
                        }
                        fragment.updateSecondaryList();
                    }
                    // Same pattern as above: the adapter first, then the uvItemsHolder mediator
                    // once, then the matching update.
                    fragment.getBinding().viewpager2_1.setAdapter(new SunTimesDelegate());
                    kotlin.Lazy cardStarter = fragment.uvItemsHolder;
                    if (!((TabLayoutMediator) cardStarter.getValue()).isAttached()) {
                        ((TabLayoutMediator) cardStarter.getValue()).attach();
                    }
                    fragment.updateDailyItems();
                    // The last pager follows the same adapter, attach-once and update order, using
                    // hourlyDataHolder.
                    fragment.getBinding().vpstats.setAdapter(new MoonPhaseDelegate());
                    kotlin.Lazy bottomStarter = fragment.hourlyDataHolder;
                    if (!((TabLayoutMediator) bottomStarter.getValue()).isAttached()) {
                        ((TabLayoutMediator) bottomStarter.getValue()).attach();
                    }
                    fragment.updateSunItems();
                    // Action 5, which fills the air quality panel, is scheduled only after every
                    // pager is set up. refreshWorkState follows it.
                    fragment.runWithActivity(new MainFragmentTask(fragment, 5));
                    fragment.refreshWorkState();
                    RecyclerView actionList = (RecyclerView) fragment.getBinding().fabMenu.actionList;
                    MainActionHandler actionCallback = new MainActionHandler(fragment, 2);
                    // Handler code 2 drives the fab action list. Unlike the menu list below, this
                    // adapter is set without any null checks.
                    actionList.setAdapter(new app.ui.forecast.LocationInfoDelegate(actionCallback));
                    // The menu adapter and task 9 are set up only when both getContext() and getActivity() return
                    // non-null. Otherwise the menu list keeps no adapter.
                    Context fragmentContext = fragment.getContext();
                    if (fragmentContext != null) {
                        AppCompatActivity hostActivity = (AppCompatActivity) fragment.getActivity();
                        if (hostActivity != null) {
                            RecyclerView menuList = (RecyclerView) fragment.getBinding().menu.list;
                            app.defaults.SettingsClickHandler menuHandler = new app.defaults.SettingsClickHandler(fragmentContext, fragment, hostActivity, 1);
                            menuList.setAdapter(new app.ui.forecast.IconButtonDelegate(menuHandler));
                            // Action 9 reads the adapter of menu.list and skips submitList when
                            // there is none. Scheduling it right after the IconButtonDelegate is
                            // set gives it that adapter.
                            fragment.runWithActivity(new MainFragmentTask(fragment, 9));
                        }
                    }
                    // The Play Core update manager is created from the activity's base context.
                    // getAppUpdateInfo returns a Play Services Task, and the success, complete and
                    // failure listeners below run after this method has already returned Unit. A
                    // NullPointerException thrown while this is set up is swallowed, so the rest
                    // of the setup has already happened and action 0 still returns normally.
                    try {
                        if (false) {
                            throw (IntentSender.SendIntentException) null;
                        }
                        com.google.android.play.core.appupdate.AppUpdateManager updateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(wrapper.getBaseContext());
                        com.google.android.gms.tasks.Task infoTask = updateManager.getAppUpdateInfo();
                        // Handler code 6 carries both the update manager and the activity, so the
                        // success callback can use them later.
                        handlers.ActionHandler updateHandler = new handlers.ActionHandler(updateManager, 6, wrapper);
                        infoTask.addOnSuccessListener(new app.billing.TaskCallbackAdapter(27, updateHandler));
                        // WidgetCallbacks codes 19 and 20 handle the complete and failure outcomes
                        // separately from the success handler.
                        infoTask.addOnCompleteListener(new app.widget.style9.WidgetCallbacks(19));
                        infoTask.addOnFailureListener(new app.widget.style9.WidgetCallbacks(20));
                    } catch (NullPointerException | IntentSender.SendIntentException e) {}
                    return kotlin.Unit.INSTANCE;
                }
            // Action 1. It starts fifteen collector coroutines in the fragment's lifecycleScope
            // and registers three LiveData observers. The coroutines end when the fragment's
            // lifecycle is destroyed. The observers are bound to getViewLifecycleOwner(), so they
            // are removed when the fragment's view is destroyed.
            case 1:
                {
                    Context context = (Context) o;
                    AppCompatActivity activity = (AppCompatActivity) o2;
                    FrgMain fragment = this.fragment;
                    // Each launch uses EmptyCoroutineContext with CoroutineStart.DEFAULT. The
                    // lambda ignores the scope and calls one collector with the fragment and the
                    // continuation, and no collector waits for another.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainCurrentWeatherCollectorKt.MainCurrentWeatherCollector(fragment, continuation));
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainUnitsCollectorKt.MainUnitsCollector(fragment, context, continuation));
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainForecastCollectorKt.MainForecastCollector(fragment, context, continuation));
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainHourlyCollectorKt.MainHourlyCollector(fragment, context, continuation));
                    // This collector also needs the activity as well as the context.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainSearchResultCollectorKt.MainSearchResultCollector(fragment, context, activity, continuation));
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainLocationsCollectorKt.MainLocationsCollector(fragment, continuation));
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainHeaderCollectorKt.MainHeaderCollector(fragment, continuation));
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainSearchCollectorKt.MainSearchCollector(fragment, continuation));
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainRadarCollectorKt.MainRadarCollector(fragment, continuation));
                    // statusData is lazily held on the BillingViewModel obtained from uvView. Its
                    // value is the LiveData observed here.
                    LiveData status = (LiveData) ((BillingViewModel) fragment.uvView.getValue()).statusData.getValue();
                    // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                    // view, so this action must run while the view exists.
                    LifecycleOwner owner = fragment.getViewLifecycleOwner();
                    MainActionHandler statusCallback = new MainActionHandler(fragment, 0);
                    // A CallbackObserver with code 24 wraps MainActionHandler code 0. The
                    // saved-locations observer below uses the same wrapper code with handler 1.
                    status.observe(owner, new app.widget.bridge.CallbackObserver(24, statusCallback));
                    // savedLocations belongs to the ForecastViewModel held by humidityView, not to
                    // the billing view model used above.
                    LiveData liveData = ((ForecastViewModel) fragment.humidityView.getValue()).savedLocations;
                    LifecycleOwner owner1 = fragment.getViewLifecycleOwner();
                    MainActionHandler liveDataCallback = new MainActionHandler(fragment, 1);
                    liveData.observe(owner1, new app.widget.bridge.CallbackObserver(24, liveDataCallback));
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainAirQualityCollectorKt.MainAirQualityCollector(fragment, continuation));
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainAlertsCollectorKt.MainAlertsCollector(fragment, activity, continuation));
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainPrecipitationCollectorKt.MainPrecipitationCollector(fragment, continuation));
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainDailyCollectorKt.MainDailyCollector(fragment, context, continuation));
                    // This launch receives both the activity and the context in the argument order
                    // the updater expects.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SetupLocationsUpdaterKt.SetupLocationsUpdater(fragment, activity, context, continuation));
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainWindCollectorKt.MainWindCollector(fragment, continuation));
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MainSettingsCollectorKt.MainSettingsCollector(fragment, context, activity, continuation));
                    LiveData state = (LiveData) ((BillingViewModel) fragment.uvView.getValue()).state.getValue();
                    LifecycleOwner owner2 = fragment.getViewLifecycleOwner();
                    // The billing state observer uses an ActionHandler with code 5 that carries
                    // the context rather than a MainActionHandler.
                    handlers.ActionHandler stateHandler = new handlers.ActionHandler(fragment, 5, context);
                    state.observe(owner2, new app.widget.bridge.CallbackObserver(24, stateHandler));
                    return kotlin.Unit.INSTANCE;
                }
            // Action 2 installs click listeners. setOnClickListener replaces any earlier listener,
            // so running this again rebinds the listeners without adding extra ones.
            case 2:
                {
                    Context context = (Context) o;
                    AppCompatActivity activity = (AppCompatActivity) o2;
                    FrgMain fragment = this.fragment;
                    FragmentMainBinding binding = fragment.getBinding();
                    ((MaterialButton) binding.current.actionButton).setOnClickListener(new MainClickListener(fragment, 0));
                    FabBinding fabMenu = binding.fabMenu;
                    ((FloatingActionButton) fabMenu.mainFab).setOnClickListener(new ActionClickListener(activity, 1));
                    MainClickListener firstListener = new MainClickListener(fragment, 2);
                    ((FloatingActionButton) fabMenu.firstActionFab).setOnClickListener(firstListener);
                    MainClickListener secondListener = new MainClickListener(fragment, 3);
                    ((FloatingActionButton) fabMenu.secondActionFab).setOnClickListener(secondListener);
                    MainClickListener thirdListener = new MainClickListener(fragment, 4);
                    ((FloatingActionButton) fabMenu.thirdActionFab).setOnClickListener(thirdListener);
                    SourcesBinding sources = binding.sources;
                    // All five provider cards share binding.radioScroll. Their codes 0 to 4 follow
                    // the same card order that action 4 uses for its refresh.
                    sources.weatherbitCard.setOnClickListener(new ProviderClickListener(binding.radioScroll, fragment, 0));
                    ProviderClickListener openMeteoListener = new ProviderClickListener(binding.radioScroll, fragment, 1);
                    sources.openMeteoCard.setOnClickListener(openMeteoListener);
                    ProviderClickListener weatherApiListener = new ProviderClickListener(binding.radioScroll, fragment, 2);
                    sources.weatherApiCard.setOnClickListener(weatherApiListener);
                    ProviderClickListener owmListener = new ProviderClickListener(binding.radioScroll, fragment, 3);
                    sources.owmCard.setOnClickListener(owmListener);
                    ProviderClickListener visualCrossingListener = new ProviderClickListener(binding.radioScroll, fragment, 4);
                    sources.visualCrossingCard.setOnClickListener(visualCrossingListener);
                    ((MaterialCardView) binding.primaryCardSection.card).setOnClickListener(new MainClickListener(fragment, 1));
                    ((MaterialCardView) binding.secondaryCardSection.card).setOnClickListener(new ActionClickListener(activity, 0));
                    return kotlin.Unit.INSTANCE;
                }
            // Action 3, the first-launch location prompt. Only while isFirstLaunch is true does it
            // either request both location permissions with code 0 or call
            // onPermissionRequestSkipped.
            case 3:
                {
                    Context context = (Context) o;
                    Activity activity = (AppCompatActivity) o2;
                    FrgMain fragment = this.fragment;
                    if (fragment.getWeatherPanel().isFirstLaunch) {
                        // A null activity throws here before the flag is cleared, so the flag
                        // stays true.
                        java.util.Objects.requireNonNull(activity);
                        if (fragment.getViewModel().shouldRequestLocationPermission()) {
                            activity.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION"}, 0);
                        } else {
                            fragment.onPermissionRequestSkipped();
                        }
                        // The flag is cleared as soon as the request has been issued, not when the
                        // user answers, because requestPermissions returns immediately. Later runs
                        // do nothing until something sets the flag back to true.
                        fragment.getWeatherPanel().isFirstLaunch = false;
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Action 4 refreshes the five source cards. For each card it loads the icon, sets a
            // main and a detail text from static fields, and then uses the main text's length to
            // choose between the loading view and the content group. Cards fill in one by one as
            // their main text becomes non-empty.
            case 4:
                {
                    Context context = (Context) o;
                    AppCompatActivity activity = (AppCompatActivity) o2;
                    FrgMain fragment = this.fragment;
                    SourcesBinding sources = fragment.getBinding().sources;
                    int weatherbitIcon = ApiKeys.iconRes;
                    ShapeableImageView weatherbitIconView = sources.weatherbitIcon;
                    // The icon is loaded on every run of this action, whether or not the icon has
                    // changed.
                    images.ImageLoader.load(activity, weatherbitIcon, weatherbitIconView);
                    String weatherbitMain = ApiKeys.tempText;
                    sources.weatherbitMainText.setText(weatherbitMain);
                    String weatherbitDetail = ApiKeys.locationText;
                    sources.weatherbitDetailText.setText(weatherbitDetail);
                    int weatherbitLength = ApiKeys.tempText.length();
                    Group weatherbitInfo = sources.weatherbitInfoCL;
                    View weatherbitLoading = sources.weatherbitLoadingCL;
                    // A non-empty main text shows the content and hides the loading view, and an
                    // empty one does the reverse. The value 0 is View.VISIBLE and 4 is
                    // View.INVISIBLE, so the hidden view keeps its space and the card does not
                    // change size. Each fade starts only when the visibility actually changes, so
                    // repeat runs do not replay the animations.
                    if (weatherbitLength > 0) {
                        // When hiding, fade_out starts before setVisibility(4). When showing,
                        // setVisibility(0) comes first and fade_in follows.
                        if (weatherbitLoading.getVisibility() != 4) {
                            weatherbitLoading.startAnimation(AnimationUtils.loadAnimation(weatherbitLoading.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                            weatherbitLoading.setVisibility(4);
                        }
                        if (weatherbitInfo.getVisibility() != 0) {
                            weatherbitInfo.setVisibility(0);
                            weatherbitInfo.startAnimation(AnimationUtils.loadAnimation(weatherbitInfo.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                        }
                    } else {
                        if (weatherbitLoading.getVisibility() != 0) {
                            weatherbitLoading.setVisibility(0);
                            weatherbitLoading.startAnimation(AnimationUtils.loadAnimation(weatherbitLoading.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                        }
                        if (weatherbitInfo.getVisibility() != 4) {
                            weatherbitInfo.startAnimation(AnimationUtils.loadAnimation(weatherbitInfo.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                            weatherbitInfo.setVisibility(4);
                        }
                    }
                    // The second card uses the same empty-text rule. Its icon comes from
                    // pendingCount and its texts from textD and textF.
                    int openMeteoIcon = app.weather.util2.WeatherHelper.pendingCount;
                    ShapeableImageView openMeteoIconView = sources.openMeteoIcon;
                    images.ImageLoader.load(activity, openMeteoIcon, openMeteoIconView);
                    String openMeteoMain = app.weather.util2.WeatherHelper.textD;
                    sources.openMeteoMainText.setText(openMeteoMain);
                    String openMeteoDetail = app.weather.util2.WeatherHelper.textF;
                    sources.openMeteoDetailText.setText(openMeteoDetail);
                    int openMeteoLength = app.weather.util2.WeatherHelper.textD.length();
                    Group openMeteoInfo = sources.openMeteoInfoCL;
                    View openMeteoLoading = sources.openMeteoLoadingCL;
                    if (openMeteoLength > 0) {
                        if (openMeteoLoading.getVisibility() != 4) {
                            openMeteoLoading.startAnimation(AnimationUtils.loadAnimation(openMeteoLoading.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                            openMeteoLoading.setVisibility(4);
                        }
                        if (openMeteoInfo.getVisibility() != 0) {
                            openMeteoInfo.setVisibility(0);
                            openMeteoInfo.startAnimation(AnimationUtils.loadAnimation(openMeteoInfo.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                        }
                    } else {
                        if (openMeteoLoading.getVisibility() != 0) {
                            openMeteoLoading.setVisibility(0);
                            openMeteoLoading.startAnimation(AnimationUtils.loadAnimation(openMeteoLoading.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                        }
                        if (openMeteoInfo.getVisibility() != 4) {
                            openMeteoInfo.startAnimation(AnimationUtils.loadAnimation(openMeteoInfo.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                            openMeteoInfo.setVisibility(4);
                        }
                    }
                    int weatherApiIcon = results.ResultUtils.weatherIconRes;
                    ShapeableImageView weatherApiIconView = sources.weatherApiIcon;
                    images.ImageLoader.load(activity, weatherApiIcon, weatherApiIconView);
                    ShapeableImageView weatherApiLogo = sources.weatherApiLogo;
                    // A fixed logo resource is loaded into this card on every run as well as the
                    // icon. None of the other cards has a second image.
                    images.ImageLoader.load(activity, 2131231076, weatherApiLogo);
                    String weatherApiMain = results.ResultUtils.tempDisplay;
                    sources.weatherApiMainText.setText(weatherApiMain);
                    String weatherApiDetail = results.ResultUtils.windDescription;
                    sources.weatherApiDetailText.setText(weatherApiDetail);
                    // The length of tempDisplay decides this card's visibility, the same way as in
                    // the two cards above.
                    int weatherApiLength = results.ResultUtils.tempDisplay.length();
                    Group weatherApiInfo = sources.weatherApiInfoCL;
                    View weatherApiLoading = sources.weatherApiLoadingCL;
                    if (weatherApiLength > 0) {
                        if (weatherApiLoading.getVisibility() != 4) {
                            weatherApiLoading.startAnimation(AnimationUtils.loadAnimation(weatherApiLoading.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                            weatherApiLoading.setVisibility(4);
                        }
                        if (weatherApiInfo.getVisibility() != 0) {
                            weatherApiInfo.setVisibility(0);
                            weatherApiInfo.startAnimation(AnimationUtils.loadAnimation(weatherApiInfo.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                        }
                    } else {
                        if (weatherApiLoading.getVisibility() != 0) {
                            weatherApiLoading.setVisibility(0);
                            weatherApiLoading.startAnimation(AnimationUtils.loadAnimation(weatherApiLoading.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                        }
                        if (weatherApiInfo.getVisibility() != 4) {
                            weatherApiInfo.startAnimation(AnimationUtils.loadAnimation(weatherApiInfo.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                            weatherApiInfo.setVisibility(4);
                        }
                    }
                    int owmIcon = com.bumptech.glide.CurrentConditions.iconRes;
                    ShapeableImageView owmIconView = sources.owmIcon;
                    images.ImageLoader.load(activity, owmIcon, owmIconView);
                    String owmMain = com.bumptech.glide.CurrentConditions.temperatureText;
                    sources.owmMainText.setText(owmMain);
                    String owmDetail = com.bumptech.glide.CurrentConditions.description;
                    sources.owmDetailText.setText(owmDetail);
                    // The last two cards also depend on isUnlocked. While locked, only the lock
                    // group is shown, whatever the text. Once unlocked, the lock is hidden and the
                    // empty-text rule applies. These cards switch through ResultUtils.show and
                    // hide without the fade sequence used above.
                    boolean owmUnlocked = fragment.getViewModel().isUnlocked();
                    Group owmLock = sources.owmLockCL;
                    Group owmInfo = sources.owmInfoCL;
                    CircularProgressIndicator owmLoading = sources.owmLoadingCL;
                    // For example, if the view model reports unlocked and temperatureText is
                    // empty, the lock and the content are hidden and the progress indicator is
                    // shown.
                    if (owmUnlocked) {
                        ResultUtils.hide(owmLock);
                        int owmLength = com.bumptech.glide.CurrentConditions.temperatureText.length();
                        if (owmLength > 0) {
                            ResultUtils.hide(owmLoading);
                            ResultUtils.show(owmInfo);
                        } else {
                            ResultUtils.show(owmLoading);
                            ResultUtils.hide(owmInfo);
                        }
                    } else {
                        ResultUtils.show(owmLock);
                        ResultUtils.hide(owmLoading);
                        ResultUtils.hide(owmInfo);
                    }
                    int visualCrossingIcon = app.weather3.CurrentCard.iconRes;
                    ShapeableImageView visualCrossingIconView = sources.visualCrossingIcon;
                    images.ImageLoader.load(activity, visualCrossingIcon, visualCrossingIconView);
                    String visualCrossingMain = app.weather3.CurrentCard.tempText;
                    sources.visualCrossingMainText.setText(visualCrossingMain);
                    String visualCrossingDetail = app.weather3.CurrentCard.conditionText;
                    sources.visualCrossingDetailText.setText(visualCrossingDetail);
                    // isUnlocked is asked again for this card instead of reusing the earlier
                    // result.
                    boolean visualCrossingUnlocked = fragment.getViewModel().isUnlocked();
                    Group visualCrossingLock = sources.visualCrossingLockCL;
                    Group visualCrossingInfo = sources.visualCrossingInfoCL;
                    CircularProgressIndicator visualCrossingLoading = sources.visualCrossingLoadingCL;
                    if (visualCrossingUnlocked) {
                        ResultUtils.hide(visualCrossingLock);
                        int visualCrossingLength = app.weather3.CurrentCard.tempText.length();
                        if (visualCrossingLength > 0) {
                            ResultUtils.hide(visualCrossingLoading);
                            ResultUtils.show(visualCrossingInfo);
                        } else {
                            ResultUtils.show(visualCrossingLoading);
                            ResultUtils.hide(visualCrossingInfo);
                        }
                    } else {
                        ResultUtils.show(visualCrossingLock);
                        ResultUtils.hide(visualCrossingLoading);
                        ResultUtils.hide(visualCrossingInfo);
                    }
                    // Each provider value from 0 to 4 checks one fixed radio id. Any other value
                    // leaves the group's current selection as it is. For example, provider 3 fails
                    // the tests against 0, 1 and 2, then fails provider != 3 and checks
                    // 2131297497.
                    int provider = fragment.getViewModel().getSelectedProvider();
                    RadioGroup providerRadioGroup = sources.providerRadioGroup;
                    int checkedId;
                    if (provider != 0) {
                        if (provider != 1) {
                            if (provider != 2) {
                                if (provider != 3) {
                                    if (provider == 4) {
                                        checkedId = 2131297526;
                                        // Passing the id that is already checked to
                                        // RadioGroup.check changes nothing, so refreshing with the
                                        // same provider does not re-fire a checked-change
                                        // listener.
                                        providerRadioGroup.check(checkedId);
                                    }
                                } else {
                                    checkedId = 2131297497;
                                    providerRadioGroup.check(checkedId);
                                }
                            } else {
                                checkedId = 2131297508;
                                providerRadioGroup.check(checkedId);
                            }
                        } else {
                            checkedId = 2131297068;
                            providerRadioGroup.check(checkedId);
                        }
                    } else {
                        checkedId = 2131297039;
                        providerRadioGroup.check(checkedId);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Action 5 fills the air quality panel from static fields of c. It sets the title and
            // detail texts, shows six integer values as text, each coloured with its paired colour
            // field, updates the gauges, and toggles the progress view against the content view.
            case 5:
                {
                    Context context = (Context) o;
                    AppCompatActivity activity = (AppCompatActivity) o2;
                    FrgMain fragment = this.fragment;
                    AirQualityBinding airQuality = fragment.getBinding().airQuality;
                    airQuality.titleText.setText(com.bumptech.glide.c.a);
                    String detail = com.bumptech.glide.c.b;
                    airQuality.detailText.setText(detail);
                    // Each value becomes text through String.valueOf and takes the colour field
                    // paired with it: c_2 with i, d with j, e with k, f_2 with l_3, g_2 with m,
                    // and h with n.
                    String firstValue = String.valueOf(com.bumptech.glide.c.c_2);
                    TextView firstValueText = airQuality.firstValueText;
                    firstValueText.setText(firstValue);
                    firstValueText.setTextColor(com.bumptech.glide.c.i);
                    String secondValue = String.valueOf(com.bumptech.glide.c.d);
                    TextView secondValueText = airQuality.secondValueText;
                    secondValueText.setText(secondValue);
                    secondValueText.setTextColor(com.bumptech.glide.c.j);
                    String thirdValue = String.valueOf(com.bumptech.glide.c.e);
                    TextView thirdValueText = airQuality.thirdValueText;
                    thirdValueText.setText(thirdValue);
                    thirdValueText.setTextColor(com.bumptech.glide.c.k);
                    String fourthValue = String.valueOf(com.bumptech.glide.c.f_2);
                    TextView fourthValueText = airQuality.fourthValueText;
                    fourthValueText.setText(fourthValue);
                    fourthValueText.setTextColor(com.bumptech.glide.c.l_3);
                    String fifthValue = String.valueOf(com.bumptech.glide.c.g_2);
                    TextView fifthValueText = airQuality.fifthValueText;
                    fifthValueText.setText(fifthValue);
                    fifthValueText.setTextColor(com.bumptech.glide.c.m);
                    String sixthValue = String.valueOf(com.bumptech.glide.c.h);
                    TextView sixthValueText = airQuality.sixthValueText;
                    sixthValueText.setText(sixthValue);
                    sixthValueText.setTextColor(com.bumptech.glide.c.n);
                    // Gauges are only updated when their value changed since the last run
                    int lastFirst = fragment.firstGaugeValue;
                    int first = com.bumptech.glide.c.c_2;
                    if (lastFirst != first) {
                        // The new value is stored on the fragment before the gauge is drawn, so
                        // the next run compares against it. Colours change only together with a
                        // value, so a run with the same value but a new colour leaves the gauge's
                        // colours as they were.
                        fragment.firstGaugeValue = first;
                        int[] colors = {com.bumptech.glide.c.i};
                        CircularProgressIndicator firstGauge = airQuality.firstGauge;
                        firstGauge.setIndicatorColor(colors);
                        // The track uses the indicator colour with its alpha byte replaced by 72
                        // out of 255. For example, 0xFF00AA00 becomes 0x4800AA00, because 72 is
                        // 0x48.
                        firstGauge.setTrackColor(ColorUtils.setAlphaComponent(com.bumptech.glide.c.i, 72));
                        // The progress is the same integer that was shown as text above. How it
                        // maps onto the arc depends on the gauge's maximum.
                        firstGauge.setProgress(com.bumptech.glide.c.c_2);
                    }
                    int lastSecond = fragment.secondGaugeValue;
                    int second = com.bumptech.glide.c.d;
                    if (lastSecond != second) {
                        fragment.secondGaugeValue = second;
                        int[] colors = {com.bumptech.glide.c.j};
                        CircularProgressIndicator secondGauge = airQuality.secondGauge;
                        secondGauge.setIndicatorColor(colors);
                        secondGauge.setTrackColor(ColorUtils.setAlphaComponent(com.bumptech.glide.c.j, 72));
                        secondGauge.setProgress(com.bumptech.glide.c.d);
                    }
                    int lastThird = fragment.thirdGaugeValue;
                    int third = com.bumptech.glide.c.e;
                    if (lastThird != third) {
                        fragment.thirdGaugeValue = third;
                        int[] colors = {com.bumptech.glide.c.k};
                        CircularProgressIndicator thirdGauge = airQuality.thirdGauge;
                        thirdGauge.setIndicatorColor(colors);
                        thirdGauge.setTrackColor(ColorUtils.setAlphaComponent(com.bumptech.glide.c.k, 72));
                        thirdGauge.setProgress(com.bumptech.glide.c.e);
                    }
                    int lastFourth = fragment.fourthGaugeValue;
                    int fourth = com.bumptech.glide.c.f_2;
                    if (lastFourth != fourth) {
                        fragment.fourthGaugeValue = fourth;
                        int[] colors = {com.bumptech.glide.c.l_3};
                        CircularProgressIndicator fourthGauge = airQuality.fourthGauge;
                        fourthGauge.setIndicatorColor(colors);
                        fourthGauge.setTrackColor(ColorUtils.setAlphaComponent(com.bumptech.glide.c.l_3, 72));
                        fourthGauge.setProgress(com.bumptech.glide.c.f_2);
                    }
                    int lastFifth = fragment.fifthGaugeValue;
                    int fifth = com.bumptech.glide.c.g_2;
                    if (lastFifth != fifth) {
                        fragment.fifthGaugeValue = fifth;
                        int[] colors = {com.bumptech.glide.c.m};
                        CircularProgressIndicator fifthGauge = airQuality.fifthGauge;
                        fifthGauge.setIndicatorColor(colors);
                        fifthGauge.setTrackColor(ColorUtils.setAlphaComponent(com.bumptech.glide.c.m, 72));
                        fifthGauge.setProgress(com.bumptech.glide.c.g_2);
                    }
                    int lastSixth = fragment.sixthGaugeValue;
                    int sixth = com.bumptech.glide.c.h;
                    if (lastSixth != sixth) {
                        fragment.sixthGaugeValue = sixth;
                        int[] colors = {com.bumptech.glide.c.n};
                        CircularProgressIndicator sixthGauge = airQuality.sixthGauge;
                        sixthGauge.setIndicatorColor(colors);
                        sixthGauge.setTrackColor(ColorUtils.setAlphaComponent(com.bumptech.glide.c.n, 72));
                        sixthGauge.setProgress(com.bumptech.glide.c.h);
                    }
                    MainClickListener cardListener = new MainClickListener(fragment, 5);
                    // A new MainClickListener with code 5 replaces the card's listener on every
                    // run.
                    airQuality.airQualityCard.setOnClickListener(cardListener);
                    int length = com.bumptech.glide.c.a.length();
                    View airQualityInfo = airQuality.airQualityInfoCL;
                    View airQualityProgress = airQuality.airQualityProgress;
                    // The length of c.a decides which view is shown. Here the progress view is set
                    // to GONE (8) first and then fades out, so it drops out of the layout. The
                    // content view, when hidden in the other branch, becomes INVISIBLE (4) and
                    // keeps its space.
                    if (length > 0) {
                        if (airQualityProgress.getVisibility() != 8) {
                            airQualityProgress.setVisibility(8);
                            airQualityProgress.startAnimation(AnimationUtils.loadAnimation(airQualityProgress.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                        }
                        if (airQualityInfo.getVisibility() != 0) {
                            airQualityInfo.setVisibility(0);
                            airQualityInfo.startAnimation(AnimationUtils.loadAnimation(airQualityInfo.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                        }
                    } else {
                        if (airQualityProgress.getVisibility() != 0) {
                            airQualityProgress.setVisibility(0);
                            airQualityProgress.startAnimation(AnimationUtils.loadAnimation(airQualityProgress.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                        }
                        if (airQualityInfo.getVisibility() != 4) {
                            airQualityInfo.startAnimation(AnimationUtils.loadAnimation(airQualityInfo.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                            airQualityInfo.setVisibility(4);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Action 6 updates notifications through the fragment's repository, registers
            // callbacks on the view model from airQualityView, and then copies config.AppConfig's
            // title, subtitle, time zone and details into the current card.
            case 6:
                {
                    Context context = (Context) o;
                    AppCompatActivity activity = (AppCompatActivity) o2;
                    FrgMain fragment = this.fragment;
                    FrgMain.getRepository(fragment).updateNotifications();
                    // The current weather's photo is asked for as the header draw of widget 25 asks (MainAlertsCollector shows it).
                    ((app.billing.LocationViewModel2) fragment.airQualityView.getValue()).registerCallbacks();
                    CurrentBinding current = fragment.getBinding().current;
                    ((MaterialTextView) current.titleText).setText(config.AppConfig.title);
                    String subtitle = config.AppConfig.subtitle;
                    ((MaterialTextView) current.subtitleText).setText(subtitle);
                    String timeZone = config.AppConfig.timeZone;
                    // The clock takes its time zone string directly from
                    // config.AppConfig.timeZone.
                    current.clock.setTimeZone(timeZone);
                    String details = config.AppConfig.details;
                    ((MaterialTextView) current.detailsText).setText(details);
                    // Whether the title is empty decides between the progress indicator and the
                    // content, with the same INVISIBLE toggle and fades as the source cards.
                    // Action 10 uses this same title to decide whether to ask for location.
                    int length = config.AppConfig.title.length();
                    View currentInfo = (ConstraintLayout) current.currentInfoCL;
                    View currentProgress = (CircularProgressIndicator) current.currentProgress;
                    if (length > 0) {
                        if (currentProgress.getVisibility() != 4) {
                            currentProgress.startAnimation(AnimationUtils.loadAnimation(currentProgress.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                            currentProgress.setVisibility(4);
                        }
                        if (currentInfo.getVisibility() != 0) {
                            currentInfo.setVisibility(0);
                            currentInfo.startAnimation(AnimationUtils.loadAnimation(currentInfo.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                        }
                    } else {
                        if (currentProgress.getVisibility() != 0) {
                            currentProgress.setVisibility(0);
                            currentProgress.startAnimation(AnimationUtils.loadAnimation(currentProgress.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                        }
                        if (currentInfo.getVisibility() != 4) {
                            currentInfo.startAnimation(AnimationUtils.loadAnimation(currentInfo.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                            currentInfo.setVisibility(4);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Action 7 gives the pager a ForecastDayDelegate with handler code 6, attaches
            // hourlyItemsHolder's mediator only if it is not attached yet, and then runs
            // updateWeekItems. As in action 0, the adapter is set before attaching because the
            // mediator requires it.
            case 7:
                {
                    Context context = (Context) o;
                    AppCompatActivity activity = (AppCompatActivity) o2;
                    FrgMain fragment = this.fragment;
                    ViewPager2 extraPager = fragment.getBinding().viewpager2_5;
                    MainActionHandler extraPagerCallback = new MainActionHandler(fragment, 6);
                    extraPager.setAdapter(new ForecastDayDelegate(extraPagerCallback));
                    kotlin.Lazy extraStarter = fragment.hourlyItemsHolder;
                    if (!((TabLayoutMediator) extraStarter.getValue()).isAttached()) {
                        ((TabLayoutMediator) extraStarter.getValue()).attach();
                    }
                    fragment.updateWeekItems();
                    return kotlin.Unit.INSTANCE;
                }
            // Action 8 reads position extras from the activity's launch intent. A value of -1
            // means the extra is absent. Each extra that is found opens its sheet and is then
            // removed, so a later run of this action on the same intent does not open that sheet
            // again.
            case 8:
                {
                    Context context = (Context) o;
                    Activity activity = (AppCompatActivity) o2;
                    // Opens the bottom sheet requested by a home screen widget
                    int hourlyPosition = activity.getIntent()
                            .getIntExtra("com.example.weatherapp.widget.style.14.position", -1);
                    FrgMain fragment = this.fragment;
                    if (hourlyPosition != -1) {
                        // The index is stored in a static field before the sheet is created and
                        // shown.
                        app.photo.ForecastSheetFragment.selectedIndex = hourlyPosition;
                        fragment.showDialogSafely(new app.photo.ForecastSheetFragment(), "BotsheetForecastHourly");
                        activity.getIntent().removeExtra("com.example.weatherapp.widget.style.14.position");
                    }
                    int dailyPosition = activity.getIntent()
                            .getIntExtra("com.example.weatherapp.widget.style.15.position", -1);
                    // Styles 15, 17 and 26 all open the daily sheet under the same tag. If more
                    // than one is present, each sets the static selection and opens its own sheet
                    // in turn.
                    if (dailyPosition != -1) {
                        app.photo.ForecastFragment.Companion.setSelectedPicture(dailyPosition);
                        fragment.showDialogSafely(new app.photo.ForecastFragment(), "BotsheetForecastDaily");
                        activity.getIntent().removeExtra("com.example.weatherapp.widget.style.15.position");
                    }
                    int dailyPosition1 = activity.getIntent()
                            .getIntExtra("com.example.weatherapp.widget.style.17.position", -1);
                    if (dailyPosition1 != -1) {
                        app.photo.ForecastFragment.Companion.setSelectedPicture(dailyPosition1);
                        fragment.showDialogSafely(new app.photo.ForecastFragment(), "BotsheetForecastDaily");
                        activity.getIntent().removeExtra("com.example.weatherapp.widget.style.17.position");
                    }
                    int graphPosition = activity.getIntent()
                            .getIntExtra("com.example.weatherapp.widget.style.18.position", -1);
                    if (graphPosition != -1) {
                        app.photo.PhotoDialogFragment.spanCount = graphPosition;
                        DialogFragment dialog = new app.photo.PhotoDialogFragment();
                        // This sheet is shown directly on the child fragment manager instead of
                        // through showDialogSafely. An IllegalStateException or BadTokenException
                        // is ignored, and the extra is removed either way.
                        try {
                            dialog.show(fragment.getChildFragmentManager(), "BotsheetGraphHourly");
                        } catch (IllegalStateException | WindowManager.BadTokenException e) {}
                        activity.getIntent().removeExtra("com.example.weatherapp.widget.style.18.position");
                    }
                    int dailyPosition2 = activity.getIntent()
                            .getIntExtra("com.example.weatherapp.widget.style.26.position", -1);
                    if (dailyPosition2 != -1) {
                        app.photo.ForecastFragment.Companion.setSelectedPicture(dailyPosition2);
                        fragment.showDialogSafely(new app.photo.ForecastFragment(), "BotsheetForecastDaily");
                        activity.getIntent().removeExtra("com.example.weatherapp.widget.style.26.position");
                    }
                    int locationPosition = activity.getIntent()
                            .getIntExtra("com.example.weatherapp.widget.style.27.position", -1);
                    // Style 27 uses two kinds of values: -2 opens the location search sheet with
                    // instanceCount set to 1, and any value of 0 or more is an index into the
                    // saved locations. Other negative values, and -1 for an absent extra, open
                    // nothing.
                    if (locationPosition == -2) {
                        app.photo.SearchFragment.instanceCount = 1;
                        fragment.showDialogSafely(new app.photo.SearchFragment(), "BotsheetSearchLocation");
                    } else if (locationPosition >= 0) {
                        try {
                            String savedLocations = fragment.getViewModel().getSavedLocations();
                            // The saved locations are parsed as a JSON array on every use. For
                            // example, with two saved objects and position 1, the second object is
                            // read. An index out of range, or a missing lat, lon or add1 to add4
                            // key, throws JSONException, and then no sheet opens.
                            JSONObject jsonObject = new JSONArray(savedLocations).getJSONObject(locationPosition);
                            double lat = jsonObject.getDouble("lat");
                            double lon = jsonObject.getDouble("lon");
                            String add1 = jsonObject.getString("add1");
                            String add2 = jsonObject.getString("add2");
                            String add3 = jsonObject.getString("add3");
                            String add4 = jsonObject.getString("add4");
                            app.model.LocationData locationInfo = new app.model.LocationData(lat, lon, add1, add2, add3, add4);
                            app.billing.WeatherUiState mainViewModel = fragment.getWeatherPanel();
                            ((MutableLiveData) mainViewModel.selectedLocation.getValue()).setValue(locationInfo);
                            LocationSheetFragment.Companion.setMode(1);
                            fragment.showDialogSafely(new LocationSheetFragment(), "BotsheetSelectedLocation");
                        } catch (JSONException e) {}
                    }
                    // Unlike the other extras, style 27 is removed whether or not it was present
                    // or parsed. Intent.removeExtra does nothing for a missing key.
                    activity.getIntent().removeExtra("com.example.weatherapp.widget.style.27.position");
                    return kotlin.Unit.INSTANCE;
                }
            // Action 9 rebuilds the menu entries from two parallel lists, ten icons and ten
            // titles, matched by index. The lists must stay the same length and in the same order,
            // because icons.get uses the index taken from titles.
            case 9:
                {
                    Context context = (Context) o;
                    AppCompatActivity activity = (AppCompatActivity) o2;
                    ArrayList icons = kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{2131231140, 2131231405, 2131231401, 2131231063, 2131231194,
                            2131231190, 2131231425, 2131231193, 2131231189, 2131231406});
                    // The last title is one of two strings, chosen by the static
                    // WeatherViewModel.isWearAppOpen flag at the time of the call.
                    String lastTitle = ResultUtils.getString(context, app.billing.WeatherViewModel.isWearAppOpen ? 2131886674 : 2131886673);
                    ArrayList titles = kotlin.collections.CollectionsKt.arrayListOf(new String[]{ResultUtils.getString(context, 2131886492),
                            ResultUtils.getString(context, 2131886657), ResultUtils.getString(context, 2131886643), ResultUtils.getString(context, 2131886347),
                            ResultUtils.getString(context, 2131886627), ResultUtils.getString(context, 2131886575), ResultUtils.getString(context, 2131886690),
                            ResultUtils.getString(context, 2131886612), ResultUtils.getString(context, 2131886568), lastTitle});
                    FrgMain fragment = this.fragment;
                    ((ArrayList) fragment.menuEntries.getValue()).clear();
                    int size = titles.size();
                    int index = 0;
                    kotlin.Lazy entries;
                    while (true) {
                        entries = fragment.menuEntries;
                        // The loop ends when index reaches the number of titles. entries points to
                        // fragment.menuEntries at that moment, so it is safe to use after the
                        // loop.
                        if (index >= size) {
                            break;
                        }
                        // Two entries depend on the Android version and on a view model flag
                        Object title = titles.get(index);
                        // Titles are filtered by comparing text, not by id. A title matches only
                        // if ResultUtils.getString produced the same text as Resources.getString
                        // for that id, and any other title with identical text would be filtered
                        // too.
                        String versionGatedTitle = context.getResources().getString(2131886347);
                        if (!Intrinsics.areEqual(title, versionGatedTitle) || Build.VERSION.SDK_INT >= 33) {
                            Object title1 = titles.get(index);
                            String flagGatedTitle = context.getResources().getString(2131886627);
                            // For example, on API 31 without premium both gated titles are dropped
                            // and eight entries remain. On API 33 with premium all ten are kept.
                            if (!Intrinsics.areEqual(title1, flagGatedTitle) || BillingViewModel.isPremium) {
                                Object icon = icons.get(index);
                                int iconRes = ((Number) icon).intValue();
                                Object entryTitle = titles.get(index);
                                String entryText = (String) entryTitle;
                                app.ui.forecast.IconText entry = new app.ui.forecast.IconText(entryText, iconRes);
                                ((ArrayList) entries.getValue()).add(entry);
                            }
                        }
                        index++;
                    }
                    RecyclerView.Adapter adapter = ((RecyclerView) fragment.getBinding().menu.list).getAdapter();
                    // With no adapter on the menu list, the entries are built but not shown.
                    // Action 0 sets the adapter before it schedules this action.
                    if (adapter != null) {
                        // The adapter is cast to IconButtonDelegate, so any other adapter type on
                        // menu.list throws ClassCastException.
                        app.ui.forecast.DiffListAdapter listAdapter = (app.ui.forecast.IconButtonDelegate) adapter;
                        ArrayList newList = (ArrayList) entries.getValue();
                        // submitList receives the refilled list together with a ListUpdateAction,
                        // code 17, that holds the adapter and the list.
                        listAdapter.submitList(newList, new app.widget.ListUpdateAction(listAdapter, newList, 17));
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 10:
                return requestLocationIfNeeded(o, o2);
            case 11:
                return requestNotificationsAndSchedule(o, o2);
            case 12:
                return prepareNotificationsAndSchedule(o, o2);
            default:
                {
                    // The default branch covers every code outside 0 to 12 and opens the store
                    // page. Fragment.startActivity throws IllegalStateException when the fragment
                    // is not attached to an activity.
                    Fragment fragment = this.fragment;
                    Context context = (Context) o;
                    Context activityContext = (AppCompatActivity) o2;
                    // Opens the store page, falling back to a web link when no store app is installed
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setData(Uri.parse("market://details?id=com.example.weatherapp"));
                        // If no app handles the market scheme, startActivity throws
                        // ActivityNotFoundException and the web link below is used instead.
                        fragment.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // The fallback link comes from a string resource and is started through
                        // the activity. This call sits outside the try, so if nothing handles this
                        // link either, ActivityNotFoundException leaves invoke.
                        String storeLink = ResultUtils.getString(context, 2131886728);
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setData(Uri.parse(storeLink));
                        activityContext.startActivity(intent);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
