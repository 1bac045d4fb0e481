/*
 * Collects flow emissions for the widget configuration activity, with the action index chosen at
 * construction deciding which event family emit expects and how it reacts. Index 0 handles weather
 * load results, 1 loads background photo previews, 2 drives subscription buttons and dialogs, and
 * any other index reacts to network changes. Each branch reads lazily created objects from the
 * activity, such as its alert dialog and view models, and updates the activity's views directly.
 * Every call finishes synchronously and returns Unit.
 */
package widget.style6.factories;

import app.defaults.FailureState;
import app.defaults.UiEvent;
import app.defaults.WeatherViewModel;
import app.defaults.WidgetRefresher;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import android.view.WindowManager;
import android.widget.ImageView;

import com.zalrodor.howistheweather.widget.style6.ActivityW6;
import com.google.android.material.button.MaterialButton;

import kotlin.NoWhenBranchMatchedException;

import app.billing.ActionEvent;
import app.billing.LoadingState;
import app.billing.BillingViewModel;
import app.billing.CapabilitiesChanged;
import app.billing.DialogEvent;
import app.billing.MessageUiState;
import app.billing.NetworkIdle;
import app.billing.ReadyState;
import app.billing.SubsStatusState;
import app.billing.WidgetRefreshViewModel;

import app.binding.MultiRowBinding;

import app.photos.DismissClickListener;
import app.photos.EmptyPic;
import app.photos.PexelsPic;
import app.photos.PhotoItem;
import app.photos.PixabayPic;
import app.photos.UnsplashManualPic;
import app.photos.UnsplashPic;

import app.remote.version.WeatherUtils;


import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.config.AppConfig;

public final class WidgetStateHandler implements FlowCollector {
    public final ActivityW6 activity;

    public WidgetStateHandler(ActivityW6 activityW6, int i) {
        this.action = i;
        this.activity = activityW6;
    }
    /**
     * Must match the type of values the flow emits, since emit casts each value to the family for
     * this index and a mismatch throws ClassCastException.
     */
    public final int action;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        ActivityW6 activityW6 = this.activity;
        switch (action) {
            case 0:
                // Only FailureState is tested, so loading and every other UiEvent take the success
                // path below.
                UiEvent uiEvent = (UiEvent) obj;
                // A failure shows the activity's shared alert dialog; a BadTokenException, thrown
                // when the window can no longer host a dialog, is swallowed so a late event cannot
                // crash the activity.
                if (uiEvent instanceof FailureState) {
                    int opacity = ActivityW6.backgroundOpacity;
                    activityW6.getClass();
                    try {
                        ((AlertDialog) activityW6.themeLazy.getValue()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                    }
                } else {
                    // On success the weather data is rebound to the views first, then
                    // notifications are refreshed.
                    int opacity = ActivityW6.backgroundOpacity;
                    activityW6.bindWeatherData();
                    ((WidgetRefreshViewModel) activityW6.dialogLazy.getValue()).updateNotifications();
                }
                return unit;
            case 1:
                PhotoItem photoItem = (PhotoItem) obj;
                // Each photo type supplies a small URL for the preview and a larger URL, and gets
                // its own listener action on the activity, numbered 13 to 16.
                if (photoItem instanceof PixabayPic) {
                    int opacity = ActivityW6.backgroundOpacity;
                    activityW6.getClass();
                    PixabayPic pixabayPic = (PixabayPic) photoItem;
                    String statLabel = pixabayPic.webformatUrl;
                    ImageView imageView = activityW6.getBinding().previewLayout.backgndImageViewW6;
                    // Throws if the binding's background image view is null, before any load
                    // starts.
                    Intrinsics.checkNotNullExpressionValue(imageView, "backgndImageViewW6");
                    ActivityDependencyFactory widgetStateReset = new ActivityDependencyFactory(activityW6, 13);
                    String str = pixabayPic.largeImageUrl;
                    // The load helper receives the activity, the preview URL, the full URL, the
                    // target view and the listener, in that order; here the webformat URL is the
                    // preview and the large image URL the full one.
                    WeatherUtils.loadThumbnailWithListener(activityW6, statLabel, str, imageView, widgetStateReset);
                } else if (photoItem instanceof UnsplashPic) {
                    int opacity = ActivityW6.backgroundOpacity;
                    activityW6.getClass();
                    UnsplashPic unsplashPic = (UnsplashPic) photoItem;
                    String statLabel2 = unsplashPic.small;
                    ImageView imageView2 = activityW6.getBinding().previewLayout.backgndImageViewW6;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "backgndImageViewW6");
                    WeatherUtils.loadThumbnailWithListener(activityW6, statLabel2, unsplashPic.full, imageView2, new ActivityDependencyFactory(activityW6, 14));
                } else if (photoItem instanceof UnsplashManualPic) {
                    int opacity = ActivityW6.backgroundOpacity;
                    activityW6.getClass();
                    UnsplashManualPic unsplashManualPic = (UnsplashManualPic) photoItem;
                    String statLabel3 = unsplashManualPic.small;
                    ImageView imageView3 = activityW6.getBinding().previewLayout.backgndImageViewW6;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "backgndImageViewW6");
                    WeatherUtils.loadThumbnailWithListener(activityW6, statLabel3, unsplashManualPic.large, imageView3, new ActivityDependencyFactory(activityW6, 15));
                } else if (photoItem instanceof PexelsPic) {
                    int opacity = ActivityW6.backgroundOpacity;
                    activityW6.getClass();
                    PexelsPic pexelsPic = (PexelsPic) photoItem;
                    String statLabel4 = pexelsPic.small;
                    ImageView imageView4 = activityW6.getBinding().previewLayout.backgndImageViewW6;
                    Intrinsics.checkNotNullExpressionValue(imageView4, "backgndImageViewW6");
                    WeatherUtils.loadThumbnailWithListener(activityW6, statLabel4, pexelsPic.large2x, imageView4, new ActivityDependencyFactory(activityW6, 16));
                } else if (!(photoItem instanceof EmptyPic)) {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 2:
                DialogEvent dialogEvent = (DialogEvent) obj;
                // When subscriptions are enabled the apply button is shown and the subscribe
                // button hidden, otherwise the reverse; visibility 0 is VISIBLE and 8 is GONE.
                if (dialogEvent instanceof SubsStatusState) {
                    SubsStatusState subsStatusState = (SubsStatusState) dialogEvent;
                    boolean subsEnabled = subsStatusState.isSubsEnabled;
                    int opacity = ActivityW6.backgroundOpacity;
                    MultiRowBinding multiRowBinding = activityW6.getBinding().buttonsLayout;
                    if (subsEnabled) {
                        MaterialButton materialButton = (MaterialButton) multiRowBinding.firstItem;
                        Intrinsics.checkNotNullExpressionValue(materialButton, "applyButton");
                        // The fade runs only when the visibility actually changes, so repeated
                        // emissions of the same state do not replay animations.
                        if (materialButton.getVisibility() != 0) {
                            materialButton.setVisibility(0); materialButton.startAnimation(android.view.animation.AnimationUtils.loadAnimation(materialButton.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                        }
                        MaterialButton materialButton2 = (MaterialButton) multiRowBinding.labelText;
                        Intrinsics.checkNotNullExpressionValue(materialButton2, "subscribeForWidgetsButton");
                        if (materialButton2.getVisibility() != 8) {
                            materialButton2.setVisibility(8); materialButton2.startAnimation(android.view.animation.AnimationUtils.loadAnimation(materialButton2.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                        }
                    } else {
                        MaterialButton materialButton3 = (MaterialButton) multiRowBinding.firstItem;
                        Intrinsics.checkNotNullExpressionValue(materialButton3, "applyButton");
                        if (materialButton3.getVisibility() != 8) {
                            materialButton3.setVisibility(8); materialButton3.startAnimation(android.view.animation.AnimationUtils.loadAnimation(materialButton3.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                        }
                        MaterialButton materialButton4 = (MaterialButton) multiRowBinding.labelText;
                        Intrinsics.checkNotNullExpressionValue(materialButton4, "subscribeForWidgetsButton");
                        if (materialButton4.getVisibility() != 0) {
                            materialButton4.setVisibility(0); materialButton4.startAnimation(android.view.animation.AnimationUtils.loadAnimation(materialButton4.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
                        }
                    }
                    ((WidgetRefreshViewModel) activityW6.dialogLazy.getValue()).applyEnabledState(subsStatusState.isSubsEnabled);
                } else if (dialogEvent instanceof LoadingState) {
                    int opacity = ActivityW6.backgroundOpacity;
                    activityW6.getClass();
                    try {
                        ((AlertDialog) activityW6.themeLazy.getValue()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                    }
                } else if (dialogEvent instanceof MessageUiState) {
                    int opacity = ActivityW6.backgroundOpacity;
                    activityW6.getClass();
                    MessageUiState messageUiState = (MessageUiState) dialogEvent;
                    // The message and icon are resource ids passed straight to the dialog
                    // builder's int overloads.
                    int message = messageUiState.message;
                    int icon = messageUiState.icon;
                    try {
                        // The title and positive button use fixed resource ids, while message and
                        // icon come from the state; the button's listener is built with index 0.
                        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activityW6);
                        alertDialogBuilder.setTitle(2131886543);
                        alertDialogBuilder.setMessage(message);
                        alertDialogBuilder.setIcon(icon);
                        alertDialogBuilder.setPositiveButton(2131886363, new DismissClickListener(0));
                        // show both creates and displays the dialog; if the window is gone the
                        // BadTokenException is dropped and no message appears.
                        alertDialogBuilder.show();
                    } catch (WindowManager.BadTokenException ignored) {
                    }
                } else {
                    // ReadyState is the last accepted type; anything else throws.
                    if (!(dialogEvent instanceof ReadyState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int opacity = ActivityW6.backgroundOpacity;
                    activityW6.getClass();
                    // Reports success through the payment alert, passing listener action 17 on the
                    // activity.
                    app.billing.PaySysAlert.paySysSuccess(activityW6, new ActivityDependencyFactory(activityW6, 17));
                }
                return unit;
            default:
                ActionEvent actionEvent = (ActionEvent) obj;
                if (actionEvent instanceof CapabilitiesChanged) {
                    // Only a connected network acts; a disconnected one falls through and returns
                    // Unit with nothing changed.
                    if (((CapabilitiesChanged) actionEvent).isNetworkConnected) {
                        int opacity = ActivityW6.backgroundOpacity;
                        ((AlertDialog) activityW6.themeLazy.getValue()).dismiss();
                        ((BillingViewModel) activityW6.dataSyncLazy.getValue()).refreshPurchases();
                        // The refresher comes from the weather view model; with an empty
                        // AppConfig.apiKey it updates widget states, otherwise the activity
                        // rebinds the weather data itself.
                        WidgetRefresher main = ((WeatherViewModel) activityW6.permissionLazy.getValue()).getMain();
                        main.getClass();
                        if (AppConfig.apiKey.length() == 0) {
                            main.updateWidgetStates();
                        } else {
                            activityW6.bindWeatherData();
                        }
                    }
                } else {
                    // An idle network shows the shared dialog, again ignoring a BadTokenException.
                    if (!(actionEvent instanceof NetworkIdle)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int opacity = ActivityW6.backgroundOpacity;
                    activityW6.getClass();
                    try {
                        ((AlertDialog) activityW6.themeLazy.getValue()).show();
                    } catch (WindowManager.BadTokenException ignored) {
                    }
                }
                return unit;
        }
    }
}
