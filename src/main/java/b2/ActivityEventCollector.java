/*
 * Collects three event flows for ActivityW3 and turns each emitted value into dialog or preview
 * updates. The type index picks the flow: 0 for UiEvent, 1 for DialogEvent and anything else for
 * ActionEvent. Each branch reaches shared screen state through the activity's holders, such as
 * presetsHolder for a shared AlertDialog and reserveHolder for the WidgetRefreshViewModel. Every
 * path returns Unit at once, and an unexpected subtype in the last two branches throws
 * NoWhenBranchMatchedException.
 */
package b2;

import kotlin.Unit;

import android.view.WindowManager;

import com.zalrodor.howistheweather.widget.style3.ActivityW3;

import app.defaults.FailureState;
import app.defaults.UiEvent;
import app.defaults.WeatherViewModel;
import app.defaults.WidgetRefresher;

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

import app.config.AppConfig;
import app.photos.DismissClickListener;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class ActivityEventCollector implements FlowCollector
{

	public final int type;
	public final ActivityW3 activity;

	public ActivityEventCollector( ActivityW3 activityW3, int index )
	{
		type = index;
		activity = activityW3;
	}

	@Override
	public Object emit( Object obj, Continuation continuation )
	{
		Unit unit = Unit.INSTANCE;
		ActivityW3 activityW3 = activity;
		switch (type) {
			case 0:
				UiEvent uiEvent = (UiEvent) obj;
				// A failure shows the shared dialog held by presetsHolder. Any other UiEvent
				// rebinds the preview texts and refreshes notifications.
				if (uiEvent instanceof FailureState) {
					int target = ActivityW3.viewMode;
					// show() throws BadTokenException when the activity window is no longer valid,
					// for example while the activity is finishing. The exception is dropped so
					// that a late emission does not crash the collector.
					try {
						((AlertDialog) activityW3.presetsHolder.getValue()).show();
					} catch (WindowManager.BadTokenException unused) {
					}
				} else {
					int target = ActivityW3.viewMode;
					activityW3.bindPreviewTexts();
					((WidgetRefreshViewModel) activityW3.reserveHolder.getValue()).updateNotifications();
				}
				return unit;
			case 1:
				DialogEvent dialogEvent = (DialogEvent) obj;
				if (dialogEvent instanceof SubsStatusState) {
					int target = ActivityW3.viewMode;
					((WidgetRefreshViewModel) activityW3.reserveHolder.getValue()).applyEnabledState(((SubsStatusState) dialogEvent).isSubsEnabled);
					// Once the subscription state is pushed into the view model, the color list,
					// the font list and the buttons are rebuilt, in that order.
					activityW3.updateColorList();
					activityW3.updateFontList();
					activityW3.updateButtons();
				} else if (dialogEvent instanceof LoadingState) {
					int target = ActivityW3.viewMode;
					try {
						((AlertDialog) activityW3.presetsHolder.getValue()).show();
					} catch (WindowManager.BadTokenException unused2) {
					}
				} else if (dialogEvent instanceof MessageUiState) {
					int target = ActivityW3.viewMode;
					MessageUiState messageUiState = (MessageUiState) dialogEvent;
					// The message and the icon are resource ids carried by the state and passed
					// straight to the dialog builder.
					int messageId = messageUiState.message;
					int iconId = messageUiState.icon;
					try {
						MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activityW3);
						builder.setTitle(2131886543);
						builder.setMessage(messageId);
						builder.setIcon(iconId);
						builder.setPositiveButton(2131886363, new DismissClickListener( 0 ));
						builder.show();
					} catch (WindowManager.BadTokenException unused3) {
					}
				} else {
					if (!(dialogEvent instanceof ReadyState)) {
						throw new NoWhenBranchMatchedException();
					}
					int target = ActivityW3.viewMode;
					app.billing.PaySysAlert.paySysSuccess(activityW3, new DependencyProvider( activityW3, 12 ));
				}
				return unit;
			default:
				ActionEvent actionEvent = (ActionEvent) obj;
				if (actionEvent instanceof CapabilitiesChanged) {
					// A capabilities change without a network connection does nothing. Only a
					// reconnect dismisses the shared dialog and refreshes purchases.
					if (((CapabilitiesChanged) actionEvent).isNetworkConnected) {
						int target = ActivityW3.viewMode;
						((AlertDialog) activityW3.presetsHolder.getValue()).dismiss();
						((BillingViewModel) activityW3.themeController.getValue()).refreshPurchases();
						WidgetRefresher main = ((WeatherViewModel) activityW3.permissionsController.getValue()).getMain();
						// When AppConfig.cachedData is empty, the main WidgetRefresher updates the
						// widget states. When it holds any text, the preview texts are rebound
						// instead.
						if (AppConfig.cachedData.length() == 0) {
							main.updateWidgetStates();
						} else {
							activityW3.bindPreviewTexts();
						}
					}
				} else {
					// NetworkIdle is the only other ActionEvent accepted. It reopens the shared
					// dialog and again ignores BadTokenException.
					if (!(actionEvent instanceof NetworkIdle)) {
						throw new NoWhenBranchMatchedException();
					}
					int target = ActivityW3.viewMode;
					try {
						((AlertDialog) activityW3.presetsHolder.getValue()).show();
					} catch (WindowManager.BadTokenException unused4) {
					}
				}
				return unit;
		}
	}
}
