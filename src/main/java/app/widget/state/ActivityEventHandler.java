/*
 * Collects values from four kotlinx flows for an ActivityW25 activity, with the constructor's kind
 * choosing the stream: 0 for UiEvent, 1 for PhotoItem, 2 for DialogEvent, and any other value for
 * ActionEvent. Each emitted value is cast to that stream's type and dispatched by its concrete
 * subtype to the activity. Depending on the subtype, it shows or dismisses the dialog held in
 * loggerLazy, loads a preview background image, switches the apply and subscribe buttons, or
 * refreshes purchases and widget state. No branch suspends, and each one either returns
 * Unit.INSTANCE at once or throws. An instance must only collect the flow matching its kind,
 * because any other value fails the cast with ClassCastException.
 */
package app.widget.state;

import app.defaults.FailureState;
import app.defaults.UiEvent;
import app.defaults.WidgetRefresher;
import app.defaults.WeatherViewModel;

import kotlin.Unit;

import android.view.WindowManager;
import android.widget.ImageView;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.widget.style25.ActivityW25;
import com.google.android.material.button.MaterialButton;

import cache.IntentHelper;

import app.binding.MultiRowBinding;

import app.photos.EmptyPic;
import app.photos.PexelsPic;
import app.photos.PixabayPic;
import app.photos.UnsplashPic;
import app.photos.UnsplashManualPic;
import app.photos.PhotoItem;
import app.photos.DismissClickListener;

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

import kotlin.NoWhenBranchMatchedException;

import app.remote.version.WeatherUtils;

import app.config.AppConfig;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Holds no mutable state, so several instances can share one activity and differ only in kind.
 */
public final class ActivityEventHandler implements FlowCollector {
    /**
     * Fixed at construction; 0, 1 and 2 select their own streams, and every other value falls
     * through to the ActionEvent branch.
     */
    public final int kind;
    public final ActivityW25 activity;

    public ActivityEventHandler(ActivityW25 activityW25, int kind) {
        this.kind = kind;
        this.activity = activityW25;
    }

    /**
     * Casts obj by kind and acts on its concrete subclass. A subtype outside the known set throws
     * NoWhenBranchMatchedException, and the continuation is never used.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        ActivityW25 activityW25 = this.activity;
        // kind selects which event stream this collector handles
        switch (this.kind) {
            case 0:
                UiEvent uiEvent = (UiEvent) obj;
                if (uiEvent instanceof FailureState) {
                    int opacity = ActivityW25.opacity;
                    activityW25.getClass();
                    // Without this catch the exception would leave emit and end the collection of
                    // the flow.
                    try {
                        ((AlertDialog) activityW25.loggerLazy.getValue()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                        // The window is no longer valid, so the dialog is skipped
                    }
                } else {
                    // Any UiEvent other than FailureState takes this path: the header is redrawn
                    // first, then notifications are updated through the session view model.
                    int opacity = ActivityW25.opacity;
                    activityW25.updateHeader();
                    ((WidgetRefreshViewModel) activityW25.sessionLazy.getValue()).updateNotifications();
                }
                return unit;
            case 1:
                // Each photo source passes its own two URLs to loadThumbnailWithListener, for
                // example small then regular for UnsplashPic, into backgndImageViewW25, along with
                // an ActivityObjectProvider built with a distinct kind per source, 13 to 16.
                PhotoItem photoItem = (PhotoItem) obj;
                if (photoItem instanceof PixabayPic) {
                    int opacity = ActivityW25.opacity;
                    activityW25.getClass();
                    PixabayPic pixabayPic = (PixabayPic) photoItem;
                    WeatherUtils.loadThumbnailWithListener(activityW25, pixabayPic.webformatUrl, pixabayPic.largeImageUrl, (ImageView) activityW25.getBinding().preview.backgndImageViewW25, new ActivityObjectProvider(activityW25, 13));
                } else if (photoItem instanceof UnsplashPic) {
                    int opacity = ActivityW25.opacity;
                    activityW25.getClass();
                    UnsplashPic unsplashPic = (UnsplashPic) photoItem;
                    WeatherUtils.loadThumbnailWithListener(activityW25, unsplashPic.small, unsplashPic.regular, (ImageView) activityW25.getBinding().preview.backgndImageViewW25, new ActivityObjectProvider(activityW25, 14));
                } else if (photoItem instanceof UnsplashManualPic) {
                    int opacity = ActivityW25.opacity;
                    activityW25.getClass();
                    UnsplashManualPic unsplashManualPic = (UnsplashManualPic) photoItem;
                    WeatherUtils.loadThumbnailWithListener(activityW25, unsplashManualPic.small, unsplashManualPic.large, (ImageView) activityW25.getBinding().preview.backgndImageViewW25, new ActivityObjectProvider(activityW25, 15));
                } else if (photoItem instanceof PexelsPic) {
                    int opacity = ActivityW25.opacity;
                    activityW25.getClass();
                    PexelsPic pexelsPic = (PexelsPic) photoItem;
                    WeatherUtils.loadThumbnailWithListener(activityW25, pexelsPic.small, pexelsPic.medium, (ImageView) activityW25.getBinding().preview.backgndImageViewW25, new ActivityObjectProvider(activityW25, 16));
                } else {
                    // EmptyPic is accepted and leaves the preview untouched; any other PhotoItem
                    // subtype throws.
                    if (!(photoItem instanceof EmptyPic)) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return unit;
            case 2:
                DialogEvent dialogEvent = (DialogEvent) obj;
                if (dialogEvent instanceof SubsStatusState) {
                    SubsStatusState subsStatusState = (SubsStatusState) dialogEvent;
                    // When enabled, applyButton is shown and subscribeForWidgetsButton hidden, and
                    // when disabled the reverse; afterwards the same flag is passed to
                    // applyEnabledState on the session view model.
                    boolean subsEnabled = subsStatusState.isSubsEnabled;
                    int opacity = ActivityW25.opacity;
                    MultiRowBinding multiRowBinding = activityW25.getBinding().actionButtons;
                    if (subsEnabled) {
                        MaterialButton materialButton = (MaterialButton) multiRowBinding.firstItem;
                        Intrinsics.checkNotNullExpressionValue(materialButton, "applyButton");
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE; these checks skip the
                        // animation when a button is already in its target state, so repeated
                        // identical events do not replay it.
                        if (materialButton.getVisibility() != 0) {
                            IntentHelper.animateVisibility(materialButton, 0, R.anim.abc_grow_fade_in_from_bottom);
                        }
                        MaterialButton materialButton2 = (MaterialButton) multiRowBinding.labelText;
                        Intrinsics.checkNotNullExpressionValue(materialButton2, "subscribeForWidgetsButton");
                        if (materialButton2.getVisibility() != 8) {
                            IntentHelper.animateVisibility(materialButton2, 8, R.anim.abc_shrink_fade_out_from_bottom);
                        }
                    } else {
                        MaterialButton materialButton3 = (MaterialButton) multiRowBinding.firstItem;
                        Intrinsics.checkNotNullExpressionValue(materialButton3, "applyButton");
                        if (materialButton3.getVisibility() != 8) {
                            IntentHelper.animateVisibility(materialButton3, 8, R.anim.abc_shrink_fade_out_from_bottom);
                        }
                        MaterialButton materialButton4 = (MaterialButton) multiRowBinding.labelText;
                        Intrinsics.checkNotNullExpressionValue(materialButton4, "subscribeForWidgetsButton");
                        if (materialButton4.getVisibility() != 0) {
                            IntentHelper.animateVisibility(materialButton4, 0, R.anim.abc_grow_fade_in_from_bottom);
                        }
                    }
                    ((WidgetRefreshViewModel) activityW25.sessionLazy.getValue()).applyEnabledState(subsStatusState.isSubsEnabled);
                } else if (dialogEvent instanceof LoadingState) {
                    // A billing LoadingState shows the same lazily created dialog used for UiEvent
                    // failures and NetworkIdle, which a connected CapabilitiesChanged later
                    // dismisses.
                    int opacity = ActivityW25.opacity;
                    activityW25.getClass();
                    try {
                        ((AlertDialog) activityW25.loggerLazy.getValue()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                        // The window is no longer valid, so the dialog is skipped
                    }
                } else if (dialogEvent instanceof MessageUiState) {
                    int opacity = ActivityW25.opacity;
                    activityW25.getClass();
                    MessageUiState messageUiState = (MessageUiState) dialogEvent;
                    // message and icon are passed to the int overloads of setMessage and setIcon,
                    // so they are resource ids; a new dialog titled R.string.warning with a single
                    // dismiss button is built for each event.
                    int message = messageUiState.message;
                    int icon = messageUiState.icon;
                    try {
                        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activityW25);
                        alertDialogBuilder.setTitle(R.string.warning);
                        alertDialogBuilder.setMessage(message);
                        alertDialogBuilder.setIcon(icon);
                        alertDialogBuilder.setPositiveButton(R.string.dialog_action_dismiss, new DismissClickListener(0));
                        alertDialogBuilder.show();
                    } catch (WindowManager.BadTokenException ignored) {
                        // The window is no longer valid, so the dialog is skipped
                    }
                } else {
                    // ReadyState is the only other subtype accepted; it hands the activity and an
                    // ActivityObjectProvider of kind 17 to PaySysAlert.paySysSuccess.
                    if (!(dialogEvent instanceof ReadyState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int opacity = ActivityW25.opacity;
                    activityW25.getClass();
                    app.billing.PaySysAlert.paySysSuccess(activityW25, new ActivityObjectProvider(activityW25, 17));
                }
                return unit;
            default:
                ActionEvent actionEvent = (ActionEvent) obj;
                if (actionEvent instanceof CapabilitiesChanged) {
                    // Only a connected network triggers work, and a CapabilitiesChanged reporting
                    // no connection is ignored. On connect, the shared dialog is dismissed,
                    // purchases are refreshed, and then widget state is refreshed.
                    if (((CapabilitiesChanged) actionEvent).isNetworkConnected) {
                        int opacity = ActivityW25.opacity;
                        ((AlertDialog) activityW25.loggerLazy.getValue()).dismiss();
                        ((BillingViewModel) activityW25.syncLazy.getValue()).refreshPurchases();
                        WidgetRefresher main = ((WeatherViewModel) activityW25.requestLazy.getValue()).getMain();
                        main.getClass();
                        // When AppConfig.cachedData has length 0, updateWidgetStates runs on the
                        // refresher taken from WeatherViewModel; any non-empty value only redraws
                        // the header.
                        if (AppConfig.cachedData.length() == 0) {
                            main.updateWidgetStates();
                        } else {
                            activityW25.updateHeader();
                        }
                    }
                } else {
                    // NetworkIdle is the only other ActionEvent accepted; it shows the shared
                    // dialog.
                    if (!(actionEvent instanceof NetworkIdle)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int opacity = ActivityW25.opacity;
                    activityW25.getClass();
                    try {
                        ((AlertDialog) activityW25.loggerLazy.getValue()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                        // The window is no longer valid, so the dialog is skipped
                    }
                }
                return unit;
        }
    }
}
