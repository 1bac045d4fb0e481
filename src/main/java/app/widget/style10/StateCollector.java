/*
 * Collects flow emissions for the ActivityW10 screen, and mode picks the kind: UiEvent for 0,
 * billing DialogEvent for 1, and ActionEvent for any other mode. Each emission acts on the
 * activity directly. It may show or dismiss the AlertDialog held in cacheManager, rebuild themes
 * with populateThemes, or swap the apply and subscribe buttons. It may also call the view models
 * held in weatherRepository, locationUpdater and settingsProvider. In mode 1 and the default mode,
 * an emission outside the listed subtypes throws NoWhenBranchMatchedException. Mode 0 treats every
 * non-failure event as success.
 */
package app.widget.style10;

import app.defaults.FailureState;
import app.defaults.UiEvent;
import app.defaults.WeatherViewModel;
import app.defaults.WidgetRefresher;
import app.defaults.StringTables;

import android.view.WindowManager;

import com.zalrodor.howistheweather.widget.style10.ActivityW10;
import com.google.android.material.button.MaterialButton;


import app.binding.IncludedLayoutBinding;

import app.billing.BillingViewModel;
import app.billing.CapabilitiesChanged;
import app.billing.DialogEvent;
import app.billing.LoadingState;
import app.billing.MessageUiState;
import app.billing.NetworkIdle;
import app.billing.ReadyState;
import app.billing.SubsStatusState;
import app.billing.ActionEvent;
import app.billing.WidgetRefreshViewModel;

import app.photos.DismissClickListener;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class StateCollector implements FlowCollector {
    public final int mode;
    public final ActivityW10 activity;

    public StateCollector(ActivityW10 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        ActivityW10 activity = this.activity;
        switch (mode) {
            case 0:
                UiEvent uiState = (UiEvent) obj;
                // A FailureState shows the cached dialog. Any other UiEvent counts as success:
                // themes are repopulated first, and then notifications are updated.
                if (uiState instanceof FailureState) {
                    int i = ActivityW10.widgetStyle;
                    activity.getClass();
                    // show() can throw BadTokenException when the activity's window is no longer
                    // valid. The exception is swallowed, so a late emission cannot crash the
                    // screen.
                    try {
                        ((AlertDialog) activity.cacheManager.getValue()).show();
                    } catch (WindowManager.BadTokenException unused) {
                    }
                } else {
                    int i2 = ActivityW10.widgetStyle;
                    activity.populateThemes();
                    ((WidgetRefreshViewModel) activity.weatherRepository.getValue()).updateNotifications();
                }
                return unit;
            case 1:
                DialogEvent uiState2 = (DialogEvent) obj;
                boolean iCase = uiState2 instanceof SubsStatusState;
                if (iCase) {
                    SubsStatusState whenCase = (SubsStatusState) uiState2;
                    boolean isEnabled = whenCase.isSubsEnabled;
                    int i3 = ActivityW10.widgetStyle;
                    IncludedLayoutBinding included = activity.getBinding().include;
                    // When subscriptions are enabled, the apply button is shown and the subscribe
                    // button is hidden, and otherwise the reverse. After either swap, the same
                    // flag is passed to applyEnabledState.
                    if (isEnabled) {
                        MaterialButton materialButton = (MaterialButton) included.applyButton;
                        Intrinsics.checkNotNullExpressionValue(materialButton, "applyButton");
                        // 0 is View.VISIBLE and 8 is View.GONE. The guard keeps the fade animation
                        // from replaying when a repeated emission finds the button already in the
                        // target state.
                        if (materialButton.getVisibility() != 0) {
                            materialButton.setVisibility(0); materialButton.startAnimation(android.view.animation.AnimationUtils.loadAnimation(materialButton.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                        }
                        MaterialButton materialButton2 = (MaterialButton) included.subscribeForWidgetsButton;
                        Intrinsics.checkNotNullExpressionValue(materialButton2, "subscribeForWidgetsButton");
                        if (materialButton2.getVisibility() != 8) {
                            materialButton2.setVisibility(8); materialButton2.startAnimation(android.view.animation.AnimationUtils.loadAnimation(materialButton2.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                        }
                    } else {
                        MaterialButton materialButton3 = (MaterialButton) included.applyButton;
                        Intrinsics.checkNotNullExpressionValue(materialButton3, "applyButton");
                        if (materialButton3.getVisibility() != 8) {
                            materialButton3.setVisibility(8); materialButton3.startAnimation(android.view.animation.AnimationUtils.loadAnimation(materialButton3.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                        }
                        MaterialButton materialButton4 = (MaterialButton) included.subscribeForWidgetsButton;
                        Intrinsics.checkNotNullExpressionValue(materialButton4, "subscribeForWidgetsButton");
                        if (materialButton4.getVisibility() != 0) {
                            materialButton4.setVisibility(0); materialButton4.startAnimation(android.view.animation.AnimationUtils.loadAnimation(materialButton4.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                        }
                    }
                    ((WidgetRefreshViewModel) activity.weatherRepository.getValue()).applyEnabledState(whenCase.isSubsEnabled);
                } else if (uiState2 instanceof LoadingState) {
                    // LoadingState shows the same cached dialog as a failure in mode 0, with the
                    // same BadTokenException guard.
                    int i8 = ActivityW10.widgetStyle;
                    activity.getClass();
                    try {
                        ((AlertDialog) activity.cacheManager.getValue()).show();
                    } catch (WindowManager.BadTokenException unused2) {
                    }
                } else {
                    boolean iCase2 = uiState2 instanceof MessageUiState;
                    if (iCase2) {
                        int i9 = ActivityW10.widgetStyle;
                        activity.getClass();
                        MessageUiState whenCase2 = (MessageUiState) uiState2;
                        // message and icon from the state are used as resource ids. The title and
                        // button come from fixed ids, and DismissClickListener(0) handles the
                        // button.
                        int message = whenCase2.message;
                        int icon = whenCase2.icon;
                        try {
                            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                            builder.setTitle(2131886543);
                            builder.setMessage(message);
                            builder.setIcon(icon);
                            builder.setPositiveButton(2131886363, new DismissClickListener(0));
                            builder.show();
                        } catch (WindowManager.BadTokenException unused3) {
                        }
                    } else {
                        boolean iCase3 = uiState2 instanceof ReadyState;
                        if (!iCase3) {
                            // Reached only by a DialogEvent that is none of the four handled
                            // subtypes.
                            throw new NoWhenBranchMatchedException();
                        }
                        int i10 = ActivityW10.widgetStyle;
                        activity.getClass();
                        // ReadyState passes the activity and a Style10Provider built with mode 13
                        // to PaySysAlert.paySysSuccess.
                        app.billing.PaySysAlert.paySysSuccess(activity, new Style10Provider(activity, 13));
                    }
                }
                return unit;
            default:
                ActionEvent event = (ActionEvent) obj;
                if (event instanceof CapabilitiesChanged) {
                    // Only a connected network acts: the cached dialog is dismissed and purchases
                    // are refreshed. Then either the main WidgetRefresher updates widget states,
                    // when the first entry of StringTables.strings4 is empty, or themes are
                    // repopulated. A CapabilitiesChanged with no connection does nothing.
                    if (((CapabilitiesChanged) event).isNetworkConnected) {
                        int i11 = ActivityW10.widgetStyle;
                        ((AlertDialog) activity.cacheManager.getValue()).dismiss();
                        ((BillingViewModel) activity.locationUpdater.getValue()).refreshPurchases();
                        WidgetRefresher refresher = ((WeatherViewModel) activity.settingsProvider.getValue()).getMain();
                        refresher.getClass();
                        if (StringTables.strings4[0].length() == 0) {
                            refresher.updateWidgetStates();
                        } else {
                            activity.populateThemes();
                        }
                    }
                } else if (event instanceof NetworkIdle) {
                    // NetworkIdle shows the cached dialog, guarded against a stale window token.
                    int i12 = ActivityW10.widgetStyle;
                    activity.getClass();
                    try {
                        ((AlertDialog) activity.cacheManager.getValue()).show();
                    } catch (WindowManager.BadTokenException unused4) {
                    }
                } else {
                    // Any other ActionEvent subtype throws.
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
        }
    }
}
