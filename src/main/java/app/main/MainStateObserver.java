/*
 * Turns the main fragment's state flows into UI work. Network events drive the loading dialog. A
 * newly found location is added to saved locations unless it is already listed. Lists and widgets
 * are redrawn as each weather load step reports in. A stored preference can open the
 * premium-features sheet. Other flows refresh data, move the view pager, or refresh settings and
 * legacy widgets. Every branch works on the single FrgMain it was given. Lists are rebuilt
 * directly within emit, while the database insert and the sheet-redraw coroutines are launched in
 * view-model scopes and not awaited.
 */
package app.main;

import android.content.SharedPreferences;

import com.zalrodor.howistheweather.fragment.FrgMain;

import java.util.ArrayList;

import app.billing.ActionEvent;
import app.billing.CapabilitiesChanged;
import app.billing.ClearAlarmFlagCoroutineKt;
import app.billing.Cancelled;
import app.billing.WeatherFormatter;
import app.billing.Loading;
import app.billing.RefreshWeatherCoroutineKt;
import app.billing.WeatherUiState;
import app.billing.NetworkIdle;
import app.billing.Ready;
import app.billing.WidgetRefreshViewModel;
import app.model.LocationData;
import app.defaults.ClearState;
import app.defaults.DoneState;
import app.defaults.FailureState;
import app.defaults.LoadingState;
import app.defaults.RefreshState;
import app.defaults.SuccessState;
import app.defaults.UiEvent;
import app.defaults.UpdatingState;
import app.defaults.WidgetRefresher;
import app.location.ForecastViewModel;
import app.location.InsertLocationTask;
import app.location.SavedLocation;
import app.photos.AppPreferences;
import app.photo.SubscriptionFragment;
import app.ui.forecast.LocationItem;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Each instance serves one flow, picked by kind. Each kind expects its own value type, so a value
 * of another type fails its cast with ClassCastException. An event subtype that no branch handles
 * throws NoWhenBranchMatchedException.
 */
public final class MainStateObserver implements FlowCollector {
    /**
     * Chosen by the caller. Values 0 to 6 have their own branches, and every other value takes the
     * WeatherFormatter branch.
     */
    public final int kind;
    public final FrgMain fragment;

    public MainStateObserver(FrgMain fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        switch (kind) {
            case 0: {
                ActionEvent event = (ActionEvent) o;
                FrgMain frgMain = this.fragment;
                // CapabilitiesChanged closes the loading dialog before task 10 runs, while
                // NetworkIdle shows the dialog again.
                if (event instanceof CapabilitiesChanged) {
                    ((AlertDialog) frgMain.loadingDialog.getValue()).dismiss();
                    frgMain.runWithActivity(new MainFragmentTask(frgMain, 10));
                } else {
                    if (!(event instanceof NetworkIdle)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    FrgMain.showLoadingDialog(frgMain);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LocationData location = (LocationData) o;
                FrgMain frgMain = this.fragment;
                ArrayList items = frgMain.getForecastItems();
                // Nothing to insert when the location is already in the list
                if (!items.isEmpty()) {
                    for (Object item : items) {
                        LocationData saved = ((LocationItem) item).dataLocation;
                        // Each saved entry is rebuilt as a fresh LocationData from its coordinates
                        // and four address lines, then compared with the incoming value through
                        // Intrinsics.areEqual, a null-safe equals. The first match ends the call
                        // without inserting anything.
                        if (Intrinsics.areEqual(location, new LocationData(saved.latitude, saved.longitude, saved.address1,
                                saved.address2, saved.address3, saved.address4))) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                // The new row gets 0 as its first argument plus the incoming location's six
                // values.
                SavedLocation savedLocation = new SavedLocation(0, location.latitude, location.longitude,
                        location.address1, location.address2, location.address3, location.address4);
                ForecastViewModel viewModel = (ForecastViewModel) frgMain.humidityView.getValue();
                // The insert is launched on Dispatchers.IO in the view model's scope. launch
                // returns at once, so emit finishes before the row is written, and clearing that
                // view model cancels an insert that is still pending.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertLocationTask(viewModel, savedLocation));
                return Unit.INSTANCE;
            }
            case 2: {
                UiEvent event = (UiEvent) o;
                FrgMain frgMain = this.fragment;
                WidgetRefreshViewModel value;
                // Every branch except UpdatingState and FailureState ends by calling
                // updateWidgetAndNotification and then update on the WidgetRefreshViewModel, in
                // that order.
                if (event instanceof LoadingState) {
                    // LoadingState queues task 6 and then task 4 before the widget refresh.
                    frgMain.runWithActivity(new MainFragmentTask(frgMain, 6));
                    frgMain.runWithActivity(new MainFragmentTask(frgMain, 4));
                    FrgMain.updateWidgetAndNotification(frgMain);
                    value = (WidgetRefreshViewModel) frgMain.repository.getValue();
                    value.update();
                } else if (event instanceof UpdatingState) {
                    // UpdatingState does nothing else: it only updates the view model returned by
                    // FrgMain.getRepository.
                    value = FrgMain.getRepository(frgMain);
                    value.update();
                } else if (event instanceof RefreshState) {
                    // RefreshState (a provider's second table stored) hands off
                    // ClearAlarmFlagCoroutine (an open hourly sheet draws itself again) before the
                    // details and hourly graph lists are rebuilt.
                    WeatherUiState mainViewModel = frgMain.getWeatherPanel();
                    // launch returns immediately, so the list rebuilds below run without waiting
                    // for clearAlarmFlag to finish.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, completion) -> ClearAlarmFlagCoroutineKt.clearAlarmFlag(mainViewModel, completion));
                    frgMain.updateStatItems();
                    frgMain.updatePrimaryList();
                    FrgMain.updateWidgetAndNotification(frgMain);
                    value = (WidgetRefreshViewModel) frgMain.repository.getValue();
                    value.update();
                } else if (event instanceof ClearState) {
                    // ClearState (sent after Weatherbit's last table, the only one with sun and
                    // moon times) hands off RefreshWeatherCoroutine (an open daily sheet draws
                    // itself again), then rebuilds the moon and sun-times lists.
                    WeatherUiState mainViewModel = frgMain.getWeatherPanel();
                    // Same hand-off as in RefreshState: refreshWeather is launched but not
                    // awaited, and the sun and daily items are rebuilt straight after.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, completion) -> RefreshWeatherCoroutineKt.refreshWeather(mainViewModel, completion));
                    frgMain.updateSunItems();
                    frgMain.updateDailyItems();
                    FrgMain.updateWidgetAndNotification(frgMain);
                    value = (WidgetRefreshViewModel) frgMain.repository.getValue();
                    value.update();
                } else if (event instanceof DoneState) {
                    // The hourly row is drawn here, after a load's last step: a provider writes its
                    // hours in its second or third step.
                    frgMain.updateWeekItems();
                    frgMain.updateWindItems();
                    frgMain.updateSecondaryList();
                    FrgMain.updateWidgetAndNotification(frgMain);
                    value = (WidgetRefreshViewModel) frgMain.repository.getValue();
                    value.update();
                } else if (event instanceof SuccessState) {
                    // SuccessState follows the air-quality values that task 5 draws.
                    frgMain.runWithActivity(new MainFragmentTask(frgMain, 5));
                    FrgMain.updateWidgetAndNotification(frgMain);
                    value = (WidgetRefreshViewModel) frgMain.repository.getValue();
                    value.update();
                } else {
                    // FailureState is the only state that shows the loading dialog here (as the
                    // widget screens show theirs on it). It skips the widget view model update.
                    if (!(event instanceof FailureState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    FrgMain.updateWidgetAndNotification(frgMain);
                    FrgMain.showLoadingDialog(frgMain);
                }
                return Unit.INSTANCE;
            }
            case 3:
                // Only a true value does anything. Otherwise emit returns Unit.INSTANCE at once.
                if ((Boolean) o) {
                    FrgMain frgMain = this.fragment;
                    AppPreferences prefs = frgMain.getViewModel();
                    // show starts as FALSE, so a missing key leaves the sheet hidden.
                    Boolean show = Boolean.FALSE;
                    SharedPreferences preferences = prefs.getPreferences();
                    String key = prefs.premiumFeaturesKey;
                    if (preferences.contains(key)) {
                        // Typed preference read, dispatched on the class of the expected value
                        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
                        Object stored;
                        if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                            stored = prefs.getPreferences().getString(key, (String) (Object) show);
                        } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
                            double number = 0.0;
                            try {
                                String text = prefs.getPreferences().getString(key, String.valueOf(show));
                                number = Double.parseDouble(text == null ? "0.0" : text);
                            } catch (NumberFormatException ignored) {
                            }
                            stored = number;
                        } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
                            // false is the default here. SharedPreferences throws
                            // ClassCastException if the key holds a value that is not a boolean.
                            stored = prefs.getPreferences().getBoolean(key, false);
                        } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
                            SharedPreferences floatPreferences = prefs.getPreferences();
                            stored = floatPreferences.getFloat(key, (Float) (Object) show);
                        } else if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
                            SharedPreferences intPreferences = prefs.getPreferences();
                            stored = intPreferences.getInt(key, (Integer) (Object) show);
                        } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                            SharedPreferences longPreferences = prefs.getPreferences();
                            stored = longPreferences.getLong(key, (Long) (Object) show);
                        } else {
                            // A null result leaves show null, which the test below treats as
                            // false.
                            stored = null;
                        }
                        show = (Boolean) stored;
                    }
                    // Example: if the key is present and stored as true, show becomes true, so the
                    // pager positions are zeroed and the sheet is shown. If it is stored as false,
                    // or the key is absent, nothing is shown.
                    if (show != null ? show.booleanValue() : false) {
                        // The four static pager positions are reset to 0 before the
                        // SubscriptionFragment is created.
                        SubscriptionFragment.initialPagerPosition1 = 0;
                        SubscriptionFragment.initialPagerPosition2 = 0;
                        SubscriptionFragment.initialPagerPosition3 = 0;
                        SubscriptionFragment.initialPagerPosition4 = 0;
                        // The new sheet is passed to showDialogSafely under the tag
                        // BotsheetPremiumFeatures.
                        frgMain.showDialogSafely(new SubscriptionFragment(), "BotsheetPremiumFeatures");
                    }
                }
                return Unit.INSTANCE;
            case 4: {
                // The emitted value is ignored, so every emission triggers refreshAll.
                this.fragment.refreshAll();
                return Unit.INSTANCE;
            }
            case 5: {
                // Any Number is accepted and narrowed with intValue. A Long or Double is therefore
                // truncated to an int page index before the pager moves.
                int position = ((Number) o).intValue();
                this.fragment.getBinding().viewPager.setCurrentItem(position);
                return Unit.INSTANCE;
            }
            case 6: {
                FrgMain frgMain = this.fragment;
                // Settings are refreshed first, then the widget caches are reset and redrawn only
                // if a legacy widget is placed.
                frgMain.getSettingsState().refresh();
                WidgetRefresher refresher = frgMain.getSettingsState().getMain();
                if (refresher.hasLegacyWidget()) {
                    refresher.resetCachesAndRedraw();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any kind above 6 or below 0.
                WeatherFormatter state = (WeatherFormatter) o;
                FrgMain frgMain = this.fragment;
                // Ready reloads everything through refreshAll. Cancelled and Loading share the
                // lighter settings refresh, and any other WeatherFormatter subtype throws.
                if (state instanceof Ready) {
                    frgMain.refreshAll();
                } else {
                    if (!(state instanceof Cancelled) && !(state instanceof Loading)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    frgMain.getSettingsState().refresh();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
