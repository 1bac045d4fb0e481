/*
 * Routes emissions from several ActivityW30 flows into UI work. It shows or dismisses the shared
 * status dialog, loads preview background thumbnails, and toggles the subscription buttons. It
 * also shows billing and message dialogs and refreshes data once the network returns. The
 * activity's lazily obtained view models and dialog are the shared state each branch touches. Any
 * event subtype not handled raises NoWhenBranchMatchedException, as an exhaustive Kotlin when
 * would.
 */
package app.widget.listeners2;

import app.defaults.FailureState;
import app.defaults.UiEvent;
import app.defaults.WeatherViewModel;
import app.defaults.WidgetRefresher;

import android.view.WindowManager;
import android.widget.ImageView;

import com.zalrodor.howistheweather.widget.style30.ActivityW30;
import com.google.android.material.button.MaterialButton;

import cache.IntentHelper;

import app.binding.MultiRowBinding;

import app.photos.DismissClickListener;
import app.photos.EmptyPic;
import app.photos.PexelsPic;
import app.photos.PixabayPic;
import app.photos.UnsplashManualPic;
import app.photos.UnsplashPic;
import app.photos.PhotoItem;

import app.billing.ActionEvent;
import app.billing.BillingViewModel;
import app.billing.CapabilitiesChanged;
import app.billing.DialogEvent;
import app.billing.LoadingState;
import app.billing.MessageUiState;
import app.billing.NetworkIdle;
import app.billing.ReadyState;
import app.billing.SubsStatusState;
import app.billing.WidgetRefreshViewModel;

import app.remote.version.WeatherUtils;

import kotlin.NoWhenBranchMatchedException;

import app.config.AppConfig;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Collector shared by several ActivityW30 flows. The action fixed at construction decides which
 * event type obj is cast to. Every branch returns Unit.INSTANCE.
 */
public final class ActivityStateHandler implements FlowCollector {
    public final ActivityW30 activity;
    public final int action;

    public ActivityStateHandler(ActivityW30 activityW30, int i) {
        this.action = i;
        this.activity = activityW30;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        MultiRowBinding includedLayout;
        MaterialButton materialButton;
        MaterialButton materialButton2;
        WindowManager.BadTokenException e;
        String str3;
        WidgetStateProvider widgetStateProvider2;
        String str4;
        ImageView imageView;
        Unit unit;
        // action selects which flow of the activity this collector handles
        switch (this.action) {
            // A FailureState shows the status dialog. Any other UiEvent redraws the views and then
            // pushes updated notifications.
            case 0:
                UiEvent uiEvent = (UiEvent) obj;
                if (uiEvent instanceof FailureState) {
                    ActivityW30 activityW30 = this.activity;
                    // A BadTokenException means the activity window is gone, so the dialog is
                    // skipped instead of crashing the collector.
                    try {
                        ((AlertDialog) activityW30.statusDialog.getValue()).show();
                    } catch (WindowManager.BadTokenException unused) {
                    }
                } else {
                    ActivityW30 activityW302 = this.activity;
                    activityW302.refreshViews();
                    ((WidgetRefreshViewModel) activityW302.widgetRefreshViewModel.getValue()).updateNotifications();
                }
                unit = Unit.INSTANCE;
                return unit;
            // Each photo source supplies a small URL for the first pass and a larger one for the
            // final image. Each also gets its own WidgetStateProvider tag (13 to 16) for the load
            // callback. All of them draw into the same preview background view.
            case 1:
                PhotoItem photoItem = (PhotoItem) obj;
                if (photoItem instanceof PixabayPic) {
                    ActivityW30 activityW303 = this.activity;
                    PixabayPic pixabayPic = (PixabayPic) photoItem;
                    String str5 = pixabayPic.webformatUrl;
                    imageView = (ImageView) activityW303.getBinding().previewLayout.backgndImageViewW30;
                    widgetStateProvider2 = new WidgetStateProvider(activityW303, 13);
                    str4 = pixabayPic.largeImageUrl;
                    str3 = str5;
                } else if (photoItem instanceof UnsplashPic) {
                    ActivityW30 activityW304 = this.activity;
                    UnsplashPic unsplashPic = (UnsplashPic) photoItem;
                    String str6 = unsplashPic.small;
                    imageView = (ImageView) activityW304.getBinding().previewLayout.backgndImageViewW30;
                    WidgetStateProvider widgetStateProvider3 = new WidgetStateProvider(activityW304, 14);
                    str3 = str6;
                    str4 = unsplashPic.full;
                    widgetStateProvider2 = widgetStateProvider3;
                } else if (photoItem instanceof UnsplashManualPic) {
                    ActivityW30 activityW305 = this.activity;
                    UnsplashManualPic unsplashManualPic = (UnsplashManualPic) photoItem;
                    String str7 = unsplashManualPic.small;
                    imageView = (ImageView) activityW305.getBinding().previewLayout.backgndImageViewW30;
                    WidgetStateProvider widgetStateProvider4 = new WidgetStateProvider(activityW305, 15);
                    str3 = str7;
                    str4 = unsplashManualPic.large;
                    widgetStateProvider2 = widgetStateProvider4;
                } else if (photoItem instanceof PexelsPic) {
                    ActivityW30 activityW306 = this.activity;
                    PexelsPic pexelsPic = (PexelsPic) photoItem;
                    String str8 = pexelsPic.small;
                    imageView = (ImageView) activityW306.getBinding().previewLayout.backgndImageViewW30;
                    WidgetStateProvider widgetStateProvider5 = new WidgetStateProvider(activityW306, 16);
                    str3 = str8;
                    str4 = pexelsPic.large2x;
                    widgetStateProvider2 = widgetStateProvider5;
                } else if (photoItem instanceof EmptyPic) {
                    // EmptyPic leaves the current preview image unchanged and loads nothing.
                    return Unit.INSTANCE;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // All four non-empty photo branches assign str3, str4, imageView and
                // widgetStateProvider2, so they are set by the time they reach this call.
                WeatherUtils.loadThumbnailWithListener(this.activity, str3, str4, imageView, widgetStateProvider2);
                return Unit.INSTANCE;
            case 2:
                DialogEvent dialogEvent2 = (DialogEvent) obj;
                // When subscriptions are enabled, firstItem is shown and labelText is hidden.
                // Otherwise the reverse happens, and the enabled flag is then forwarded to the
                // refresh view model.
                if (dialogEvent2 instanceof SubsStatusState) {
                    ActivityW30 activityW307 = this.activity;
                    SubsStatusState subsStatusState = (SubsStatusState) dialogEvent2;
                    if (subsStatusState.isSubsEnabled) {
                        includedLayout = activityW307.getBinding().buttonsLayout;
                        materialButton = (MaterialButton) includedLayout.firstItem;
                        materialButton2 = (MaterialButton) includedLayout.labelText;
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE. Each fade runs only
                        // when the button is not already in its target state, so repeated
                        // identical emissions do not replay the animation.
                        if (materialButton.getVisibility() != 0) {
                            IntentHelper.animateVisibility(materialButton, 0, com.zalrodor.howistheweather.R.anim.fade_in);
                        }
                        if (materialButton2.getVisibility() != 8) {
                            IntentHelper.animateVisibility(materialButton2, 8, com.zalrodor.howistheweather.R.anim.fade_out);
                        }
                    } else {
                        includedLayout = activityW307.getBinding().buttonsLayout;
                        materialButton = (MaterialButton) includedLayout.firstItem;
                        materialButton2 = (MaterialButton) includedLayout.labelText;
                        if (materialButton.getVisibility() != 8) {
                            IntentHelper.animateVisibility(materialButton, 8, com.zalrodor.howistheweather.R.anim.fade_out);
                        }
                        if (materialButton2.getVisibility() != 0) {
                            IntentHelper.animateVisibility(materialButton2, 0, com.zalrodor.howistheweather.R.anim.fade_in);
                        }
                    }
                    ((WidgetRefreshViewModel) activityW307.widgetRefreshViewModel.getValue()).applyEnabledState(subsStatusState.isSubsEnabled);
                } else if (dialogEvent2 instanceof LoadingState) {
                    ActivityW30 activityW308 = this.activity;
                    // LoadingState reuses the same status dialog as the other branches. A window
                    // that has already closed is tolerated here too.
                    try {
                        ((AlertDialog) activityW308.statusDialog.getValue()).show();
                    } catch (WindowManager.BadTokenException e2) {
                        e = e2;
                    }
                } else if (dialogEvent2 instanceof MessageUiState) {
                    ActivityW30 activityW309 = this.activity;
                    MessageUiState messageUiState3 = (MessageUiState) dialogEvent2;
                    int i7 = messageUiState3.message;
                    int i8 = messageUiState3.icon;
                    try {
                        // A fresh dialog is built for each MessageUiState, with the event's
                        // message and icon resources under fixed title and button resources. Its
                        // positive button dismisses it through DismissClickListener.
                        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activityW309);
                        alertDialogBuilder.setTitle(2131886543);
                        alertDialogBuilder.setMessage(i7);
                        alertDialogBuilder.setIcon(i8);
                        alertDialogBuilder.setPositiveButton(2131886363, new DismissClickListener(0));
                        alertDialogBuilder.show();
                    } catch (WindowManager.BadTokenException e3) {
                        e = e3;
                    }
                } else if (dialogEvent2 instanceof ReadyState) {
                    ActivityW30 activityW3010 = this.activity;
                    // On a successful purchase the success alert is shown, with a
                    // WidgetStateProvider tagged 17 as its follow-up.
                    app.billing.PaySysAlert.paySysSuccess(activityW3010, new WidgetStateProvider(activityW3010, 17));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            default:
                ActionEvent actionEvent = (ActionEvent) obj;
                // Only a change to connected acts. It closes the status dialog, reloads purchases,
                // then either starts a full widget state update when no cached data exists or just
                // redraws from the cache. A change to disconnected is ignored here.
                if (actionEvent instanceof CapabilitiesChanged) {
                    if (((CapabilitiesChanged) actionEvent).isNetworkConnected) {
                        ActivityW30 activityW3011 = this.activity;
                        ((AlertDialog) activityW3011.statusDialog.getValue()).dismiss();
                        ((BillingViewModel) activityW3011.billingViewModel.getValue()).refreshPurchases();
                        WidgetRefresher widgetRefresher = ((WeatherViewModel) activityW3011.weatherViewModel.getValue()).getMain();
                        if (AppConfig.cachedData.length() == 0) {
                            widgetRefresher.updateWidgetStates();
                        } else {
                            activityW3011.refreshViews();
                        }
                    }
                } else if (actionEvent instanceof NetworkIdle) {
                    // NetworkIdle brings the status dialog back, again ignoring a closed window.
                    ActivityW30 activityW3012 = this.activity;
                    try {
                        ((AlertDialog) activityW3012.statusDialog.getValue()).show();
                    } catch (WindowManager.BadTokenException unused2) {
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
        }
    }
}
