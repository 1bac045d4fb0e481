/*
 * Collects four kinds of flow values for ActivityW12, with the kind fixed at construction. Kind 0
 * handles weather UI events, kind 1 handles the chosen background photo, kind 2 handles
 * subscription dialog events, and every other kind handles network action events. Each emit
 * handles one value directly on the activity and returns Unit. Every show() of the shared
 * locationLazy dialog is wrapped in a catch for WindowManager.BadTokenException, as is the message
 * dialog.
 */
package app.widget.callbacks;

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
import app.binding.ActionButtonsBinding;
import app.binding.IncludedLayoutBinding;
import app.config.AppConfig;
import app.defaults.FailureState;
import app.defaults.UiEvent;
import app.defaults.WeatherViewModel;
import app.defaults.WidgetRefresher;
import app.photos.DismissClickListener;
import app.photos.EmptyPic;
import app.photos.PexelsPic;
import app.photos.PhotoItem;
import app.photos.PixabayPic;
import app.photos.UnsplashManualPic;
import app.photos.UnsplashPic;
import app.remote.version.WeatherUtils;
import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import android.view.WindowManager;


import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.widget.style12.ActivityW12;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * kind 0 means UiEvent, 1 means PhotoItem, 2 means DialogEvent, and any other value means
 * ActionEvent; the cast in emit throws ClassCastException if the flow emits a different type.
 */
public final class WidgetStateCollector implements FlowCollector {
    public final int kind;
    public final ActivityW12 activity;

    public WidgetStateCollector(ActivityW12 activityW12, int i) {
        this.kind = i;
        this.activity = activityW12;
    }

    /**
     * Returns Unit without suspending, so the continuation is never used.
     */
    @Override // coroutines.SuspendAction
    public final Object emit(final Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        final ActivityW12 activityW12 = this.activity;
        switch (this.kind) {
            case 0:
                final UiEvent uiEvent = (UiEvent) obj;
                // Any UiEvent that is not a FailureState, of whatever subtype, rebinds the weather
                // text and refreshes notifications.
                if (uiEvent instanceof FailureState) {
                    int i = ActivityW12.backgroundOpacity;
                    activityW12.getClass();
                    try {
                        ((AlertDialog) activityW12.locationLazy.getValue()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                        // The activity window is gone; the dialog cannot be shown
                    }
                    return unit;
                }
                int i2 = ActivityW12.backgroundOpacity;
                activityW12.bindWeatherText();
                ((WidgetRefreshViewModel) activityW12.themeLazy.getValue()).updateNotifications();
                return unit;
            case 1:
                final PhotoItem photoItem = (PhotoItem) obj;
                int i3 = ActivityW12.backgroundOpacity;
                // The footer binding supplies the image view that every photo source loads into.
                final ActionButtonsBinding actionButtons = activityW12.getBinding().footer;
                if (photoItem instanceof PixabayPic) {
                    // Two URLs are passed, a smaller one first and then the large one. Each source
                    // passes its own WidgetDependencyProvider code from 13 to 16.
                    WeatherUtils.loadThumbnailWithListener(activityW12, ((PixabayPic) photoItem).webformatUrl, ((PixabayPic) photoItem).largeImageUrl, actionButtons.backgroundImageView, new WidgetDependencyProvider(activityW12, 13));
                    return unit;
                } else if (photoItem instanceof UnsplashPic) {
                    WeatherUtils.loadThumbnailWithListener(activityW12, ((UnsplashPic) photoItem).small, ((UnsplashPic) photoItem).full, actionButtons.backgroundImageView, new WidgetDependencyProvider(activityW12, 14));
                    return unit;
                } else if (photoItem instanceof UnsplashManualPic) {
                    WeatherUtils.loadThumbnailWithListener(activityW12, ((UnsplashManualPic) photoItem).small, ((UnsplashManualPic) photoItem).large, actionButtons.backgroundImageView, new WidgetDependencyProvider(activityW12, 15));
                    return unit;
                } else if (photoItem instanceof PexelsPic) {
                    WeatherUtils.loadThumbnailWithListener(activityW12, ((PexelsPic) photoItem).small, ((PexelsPic) photoItem).large2x, actionButtons.backgroundImageView, new WidgetDependencyProvider(activityW12, 16));
                    return unit;
                } else if (!(photoItem instanceof EmptyPic)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    return unit;
                }
            case 2:
                DialogEvent dialogEvent = (DialogEvent) obj;
                if (dialogEvent instanceof SubsStatusState) {
                    boolean z = ((SubsStatusState) dialogEvent).isSubsEnabled;
                    int i4 = ActivityW12.backgroundOpacity;
                    IncludedLayoutBinding multiRowBinding = activityW12.getBinding().include;
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE. Each button is changed and
                    // animated only when it is not already in the target state, so repeated
                    // emissions with the same flag do not replay the animations.
                    if (z) {
                        MaterialButton materialButton = (MaterialButton) multiRowBinding.applyButton;
                        if (materialButton.getVisibility() != 0) {
                            materialButton.setVisibility(0); materialButton.startAnimation(android.view.animation.AnimationUtils.loadAnimation(materialButton.getContext(), R.anim.bottom_to_top_enter));
                        }
                        MaterialButton materialButton2 = (MaterialButton) multiRowBinding.subscribeForWidgetsButton;
                        if (materialButton2.getVisibility() != 8) {
                            materialButton2.setVisibility(8); materialButton2.startAnimation(android.view.animation.AnimationUtils.loadAnimation(materialButton2.getContext(), R.anim.top_to_bottom_exit));
                        }
                    } else {
                        MaterialButton materialButton3 = (MaterialButton) multiRowBinding.applyButton;
                        if (materialButton3.getVisibility() != 8) {
                            materialButton3.setVisibility(8); materialButton3.startAnimation(android.view.animation.AnimationUtils.loadAnimation(materialButton3.getContext(), R.anim.top_to_bottom_exit));
                        }
                        MaterialButton materialButton4 = (MaterialButton) multiRowBinding.subscribeForWidgetsButton;
                        if (materialButton4.getVisibility() != 0) {
                            materialButton4.setVisibility(0); materialButton4.startAnimation(android.view.animation.AnimationUtils.loadAnimation(materialButton4.getContext(), R.anim.bottom_to_top_enter));
                        }
                    }
                    ((WidgetRefreshViewModel) activityW12.themeLazy.getValue()).applyEnabledState(((SubsStatusState) dialogEvent).isSubsEnabled);
                    return unit;
                } else if (dialogEvent instanceof LoadingState) {
                    int i5 = ActivityW12.backgroundOpacity;
                    activityW12.getClass();
                    try {
                        ((AlertDialog) activityW12.locationLazy.getValue()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                        // The activity window is gone; the dialog cannot be shown
                    }
                    return unit;
                } else if (dialogEvent instanceof MessageUiState) {
                    int i6 = ActivityW12.backgroundOpacity;
                    activityW12.getClass();
                    // Both values are resource ids, passed straight to the builder.
                    int i7 = ((MessageUiState) dialogEvent).message;
                    int i8 = ((MessageUiState) dialogEvent).icon;
                    try {
                        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activityW12);
                        dialogBuilder.setTitle(R.string.information);
                        dialogBuilder.setMessage(i7);
                        // Icon resource of the dialog
                        dialogBuilder.setIcon(i8);
                        dialogBuilder.setPositiveButton(R.string.confirm, new DismissClickListener(0));
                        dialogBuilder.show();
                        return unit;
                    } catch (WindowManager.BadTokenException e) {
                        return unit;
                    }
                } else if (!(dialogEvent instanceof ReadyState)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    int i9 = ActivityW12.backgroundOpacity;
                    activityW12.getClass();
                    app.billing.PaySysAlert.paySysSuccess(activityW12, new WidgetDependencyProvider(activityW12, 17));
                    return unit;
                }
            default:
                ActionEvent actionEvent = (ActionEvent) obj;
                // NetworkIdle shows the dialog, and any other ActionEvent subtype throws
                // NoWhenBranchMatchedException.
                if (!(actionEvent instanceof CapabilitiesChanged)) {
                    if (!(actionEvent instanceof NetworkIdle)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int i10 = ActivityW12.backgroundOpacity;
                    activityW12.getClass();
                    try {
                        ((AlertDialog) activityW12.locationLazy.getValue()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                        // The activity window is gone; the dialog cannot be shown
                    }
                    return unit;
                } else if (((CapabilitiesChanged) actionEvent).isNetworkConnected) {
                    int i11 = ActivityW12.backgroundOpacity;
                    ((AlertDialog) activityW12.locationLazy.getValue()).dismiss();
                    ((BillingViewModel) activityW12.syncSchedulerLazy.getValue()).refreshPurchases();
                    // Runs only once connected, after the dialog is dismissed and purchases are
                    // refreshed. An empty AppConfig.cachedWeather triggers refresh(); otherwise
                    // the cached text is bound again. A CapabilitiesChanged that is not connected
                    // does nothing, so the dialog stays as it was.
                    WidgetRefresher widgetRefresher = ((WeatherViewModel) activityW12.sessionLazy.getValue()).getMain();
                    if (AppConfig.cachedWeather.length() == 0) {
                        widgetRefresher.refresh();
                    } else {
                        activityW12.bindWeatherText();
                    }
                    return unit;
                } else {
                    return unit;
                }
        }
    }
}
