/*
 * Collects values from ActivityW2's flows, with the kind code choosing which flow it serves. Kind
 * 0 takes UiEvent values: a failure shows the activity's alert dialog, and any other event refills
 * the texts and refreshes notifications. Kind 1 takes PhotoItem values and loads the photo into
 * the background image view. Any other kind takes connectivity ActionEvents: a connected network
 * dismisses the dialog and triggers a refresh, and an idle network shows the dialog. Every branch
 * returns Unit, and unexpected subtypes throw NoWhenBranchMatchedException.
 */
package widget.style2.providers;

import kotlin.Unit;

import android.view.WindowManager;
import android.widget.ImageView;

import com.zalrodor.howistheweather.widget.style2.ActivityW2;

import app.config.AppConfig;
import app.remote.version.WeatherUtils;
import app.billing.ActionEvent;
import app.billing.CapabilitiesChanged;
import app.billing.NetworkIdle;
import app.billing.WidgetRefreshViewModel;
import app.photos.EmptyPic;
import app.photos.PexelsPic;
import app.photos.PhotoItem;
import app.photos.PixabayPic;
import app.photos.UnsplashManualPic;
import app.photos.UnsplashPic;
import app.defaults.FailureState;
import app.defaults.UiEvent;
import app.defaults.WeatherViewModel;
import app.defaults.WidgetRefresher;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.appcompat.app.AlertDialog;

public final class WidgetEventHandler implements FlowCollector {
    /**
     * 0 selects UiEvent handling, 1 selects photo handling, and any other value selects
     * connectivity handling.
     */
    public final int kind;
    public final ActivityW2 activity;

    public WidgetEventHandler(final ActivityW2 activityW2, final int kind) {
        this.kind = kind;
        this.activity = activityW2;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final ActivityW2 activity = this.activity;
        // The default branch comes first in the source, but it still catches only kinds other than
        // 0 and 1.
        switch (kind) {
            default: {
                final ActionEvent actionEvent = (ActionEvent)o;
                if (actionEvent instanceof CapabilitiesChanged) {
                    // A capability change without a connected network does nothing.
                    if (((CapabilitiesChanged)o).isNetworkConnected) {
                        final int textSize = ActivityW2.textSize;
                        ((AlertDialog) activity.reserveDependency.getValue()).dismiss();
                        final WidgetRefresher main = ((WeatherViewModel) activity.weatherViewModel.getValue()).getMain();
                        main.getClass();
                        // When AppConfig.apiKey has length zero, the refresher updates the widget
                        // states; otherwise the activity refills its own texts.
                        if (AppConfig.apiKey.length() == 0) {
                            main.updateWidgetStates();
                        }
                        else {
                            activity.fillTexts();
                        }
                    }
                }
                else {
                    // Only CapabilitiesChanged and NetworkIdle are handled; any other ActionEvent
                    // throws.
                    if (!(actionEvent instanceof NetworkIdle)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    final int textSize2 = ActivityW2.textSize;
                    activity.getClass();
                    // show throws BadTokenException when the activity's window is no longer valid;
                    // it is swallowed so that collection continues.
                    try {
                        ((AlertDialog) activity.reserveDependency.getValue()).show();
                    }
                    catch (final WindowManager.BadTokenException ex) {}
                }
                return instance;
            }
            case 1: {
                // Each photo source passes a preview URL and a larger URL from its own fields,
                // plus a WidgetDependencies callback with a distinct code (11 to 14) per source.
                final PhotoItem photoItem = (PhotoItem)o;
                if (photoItem instanceof PixabayPic) {
                    final int textSize3 = ActivityW2.textSize;
                    activity.getClass();
                    final PixabayPic pixabayPic = (PixabayPic)photoItem;
                    final String webformatUrl = pixabayPic.webformatUrl;
                    final ImageView backgndImageViewW2 = activity.getBinding().content.backgndImageViewW2;
                    // Throws NullPointerException if the binding has no backgndImageViewW2.
                    Intrinsics.checkNotNullExpressionValue(backgndImageViewW2, "backgndImageViewW2");
                    WeatherUtils.loadThumbnailWithListener(activity, webformatUrl, pixabayPic.largeImageUrl, backgndImageViewW2, new WidgetDependencies(activity, 11));
                }
                else if (photoItem instanceof UnsplashPic) {
                    final int textSize3 = ActivityW2.textSize;
                    activity.getClass();
                    final UnsplashPic unsplashPic = (UnsplashPic)photoItem;
                    final String small = unsplashPic.small;
                    final ImageView backgndImageViewW3 = activity.getBinding().content.backgndImageViewW2;
                    Intrinsics.checkNotNullExpressionValue(backgndImageViewW3, "backgndImageViewW2");
                    WeatherUtils.loadThumbnailWithListener(activity, small, unsplashPic.full, backgndImageViewW3, new WidgetDependencies(activity, 12));
                }
                else if (photoItem instanceof UnsplashManualPic) {
                    final int textSize3 = ActivityW2.textSize;
                    activity.getClass();
                    final UnsplashManualPic unsplashManualPic = (UnsplashManualPic)photoItem;
                    final String small2 = unsplashManualPic.small;
                    final ImageView backgndImageViewW4 = activity.getBinding().content.backgndImageViewW2;
                    Intrinsics.checkNotNullExpressionValue(backgndImageViewW4, "backgndImageViewW2");
                    WeatherUtils.loadThumbnailWithListener(activity, small2, unsplashManualPic.large, backgndImageViewW4, new WidgetDependencies(activity, 13));
                }
                else {
                    // EmptyPic returns without loading, so the current background stays; any
                    // unknown PhotoItem type throws.
                    if (!(photoItem instanceof PexelsPic)) {
                        if (!(photoItem instanceof EmptyPic)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        return instance;
                    }
                    else {
                        final int textSize3 = ActivityW2.textSize;
                        activity.getClass();
                        final PexelsPic pexelsPic = (PexelsPic)photoItem;
                        final String small3 = pexelsPic.small;
                        final ImageView backgndImageViewW5 = activity.getBinding().content.backgndImageViewW2;
                        Intrinsics.checkNotNullExpressionValue(backgndImageViewW5, "backgndImageViewW2");
                        WeatherUtils.loadThumbnailWithListener(activity, small3, pexelsPic.large2x, backgndImageViewW5, new WidgetDependencies(activity, 14));
                    }
                }
                return instance;
            }
            case 0: {
                final UiEvent uiEvent = (UiEvent)o;
                // Only FailureState shows the dialog; every other UiEvent refills the texts and
                // refreshes notifications.
                if (uiEvent instanceof FailureState) {
                    final int textSize4 = ActivityW2.textSize;
                    activity.getClass();
                    try {
                        ((AlertDialog) activity.reserveDependency.getValue()).show();
                    }
                    catch (final WindowManager.BadTokenException ex2) {}
                }
                else {
                    final int textSize5 = ActivityW2.textSize;
                    activity.fillTexts();
                    ((WidgetRefreshViewModel) activity.refreshViewModel.getValue()).updateNotifications();
                }
                return instance;
            }
        }
    }
}
