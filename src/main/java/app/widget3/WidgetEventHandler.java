package app.widget3;

import app.defaults.FailureState;
import app.defaults.UiEvent;
import app.defaults.WeatherViewModel;
import app.defaults.WidgetRefresher;
import app.defaults.StringTables;

import W5.s_2;

import android.view.WindowManager;

import com.zalrodor.howistheweather.widget.style23.ActivityW23;
import com.google.android.material.button.MaterialButton;

import cache.IntentHelper;

import app.binding.MultiRowBinding;

import app.billing.MessageUiState;
import app.billing.ReadyState;
import app.billing.LoadingState;
import app.billing.SubsStatusState;
import app.billing.DialogEvent;
import app.billing.BillingViewModel;
import app.billing.CapabilitiesChanged;
import app.billing.NetworkIdle;
import app.billing.ActionEvent;
import app.billing.WidgetRefreshViewModel;

import app.init.IllegalStateHandler;
import app.photos.DismissClickListener;

/**
 * type selects the event kind: 0 UiEvent, 1 DialogEvent, any other value ActionEvent. Every branch
 * returns unit.
 */
public final class WidgetEventHandler implements w6.d_2 {
    public final int type;
    public final ActivityW23 activity;

    public WidgetEventHandler(ActivityW23 activityW23, int type) {
        this.type = type;
        this.activity = activityW23;
    }

    @Override
    public final Object a(Object obj, a6.d_2 continuation) {
        s_2 unit = s_2.a;
        ActivityW23 activityW23 = this.activity;
        switch (this.type) {
            case 0:
                // On failure the dialog is shown. Any other event reloads the widget items and
                // refreshes notifications.
                if (((UiEvent) obj) instanceof FailureState) {
                    int tabIndex = ActivityW23.tabIndex;
                    // show() throws BadTokenException once the window is gone. It is ignored so a
                    // late event does not crash the activity.
                    try {
                        ((e.e_2) activityW23.locationStore.getValue()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                        // the activity window is already gone
                    }
                } else {
                    int tabIndex = ActivityW23.tabIndex;
                    activityW23.loadWidgetItems();
                    ((WidgetRefreshViewModel) activityW23.unitsPreference.getValue()).updateNotifications();
                }
                return unit;
            case 1:
                DialogEvent dialogEvent = (DialogEvent) obj;
                if (dialogEvent instanceof SubsStatusState) {
                    boolean subsEnabled = ((SubsStatusState) dialogEvent).isSubsEnabled;
                    int tabIndex = ActivityW23.tabIndex;
                    MultiRowBinding subsLayout = activityW23.getBinding().subsLayout;
                    // With subscriptions enabled, the apply button is shown (0, VISIBLE) and the
                    // subscribe button hidden (8, GONE). Otherwise the reverse happens.
                    if (subsEnabled) {
                        MaterialButton applyButton = (MaterialButton) subsLayout.firstItem;
                        j6.g.d("applyButton", applyButton);
                        // An animation runs only when the visibility actually changes, so repeated
                        // events do not replay it.
                        if (applyButton.getVisibility() != 0) {
                            IntentHelper.setVisibilityAnimated(applyButton, 0, 2130771996);
                        }
                        MaterialButton subscribeForWidgetsButton = (MaterialButton) subsLayout.labelText;
                        j6.g.d("subscribeForWidgetsButton", subscribeForWidgetsButton);
                        if (subscribeForWidgetsButton.getVisibility() != 8) {
                            IntentHelper.setVisibilityAnimated(subscribeForWidgetsButton, 8, 2130771997);
                        }
                    } else {
                        MaterialButton applyButton2 = (MaterialButton) subsLayout.firstItem;
                        j6.g.d("applyButton", applyButton2);
                        if (applyButton2.getVisibility() != 8) {
                            IntentHelper.setVisibilityAnimated(applyButton2, 8, 2130771997);
                        }
                        MaterialButton subscribeForWidgetsButton2 = (MaterialButton) subsLayout.labelText;
                        j6.g.d("subscribeForWidgetsButton", subscribeForWidgetsButton2);
                        if (subscribeForWidgetsButton2.getVisibility() != 0) {
                            IntentHelper.setVisibilityAnimated(subscribeForWidgetsButton2, 0, 2130771996);
                        }
                    }
                    ((WidgetRefreshViewModel) activityW23.unitsPreference.getValue()).applyEnabledState(((SubsStatusState) dialogEvent).isSubsEnabled);
                } else if (dialogEvent instanceof LoadingState) {
                    int tabIndex = ActivityW23.tabIndex;
                    try {
                        ((e.e_2) activityW23.locationStore.getValue()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                        // the activity window is already gone
                    }
                } else if (dialogEvent instanceof MessageUiState) {
                    int tabIndex = ActivityW23.tabIndex;
                    MessageUiState messageUiState = (MessageUiState) dialogEvent;
                    int message = messageUiState.message;
                    int extra = messageUiState.extra;
                    try {
                        // The dialog has a fixed title, the event's message, extra stored in field
                        // c, and a dismiss button. If the window is gone it is skipped.
                        D3.b_2 builder = new D3.b_2(activityW23);
                        builder.i(2131886543);
                        builder.g(message);
                        ((e.b_2) builder.t_3).c = extra;
                        builder.h(2131886363, new DismissClickListener(0));
                        builder.f();
                    } catch (WindowManager.BadTokenException ignored) {
                        // the activity window is already gone
                    }
                } else {
                    // DialogEvent must be one of the four handled types. Any other subtype throws.
                    if (!(dialogEvent instanceof ReadyState)) {
                        throw new IllegalStateHandler(0);
                    }
                    int tabIndex = ActivityW23.tabIndex;
                    com.bumptech.glide.d_2.D(activityW23, new WidgetStateReset(activityW23, 12));
                }
                return unit;
            default:
                ActionEvent actionEvent = (ActionEvent) obj;
                if (actionEvent instanceof CapabilitiesChanged) {
                    // Only a connected network does anything here: it dismisses the dialog,
                    // refreshes purchases, then refreshes the widgets.
                    if (((CapabilitiesChanged) actionEvent).isNetworkConnected) {
                        int tabIndex = ActivityW23.tabIndex;
                        ((e.e_2) activityW23.locationStore.getValue()).dismiss();
                        ((BillingViewModel) activityW23.updateScheduler.getValue()).refreshPurchases();
                        WidgetRefresher main = ((WeatherViewModel) activityW23.dataManager.getValue()).getMain();
                        // Which refresh runs depends on whether strings4[0] is empty.
                        if (StringTables.strings4[0].length() == 0) {
                            main.updateWidgetStates();
                        } else {
                            activityW23.loadWidgetItems();
                        }
                    }
                } else {
                    // ActionEvent must be CapabilitiesChanged or NetworkIdle. Any other subtype
                    // throws.
                    if (!(actionEvent instanceof NetworkIdle)) {
                        throw new IllegalStateHandler(0);
                    }
                    int tabIndex = ActivityW23.tabIndex;
                    try {
                        ((e.e_2) activityW23.locationStore.getValue()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                        // the activity window is already gone
                    }
                }
                return unit;
        }
    }
}
