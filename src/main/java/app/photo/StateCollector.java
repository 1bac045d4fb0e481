/*
 * A flow collector for a LocationSheetFragment that handles one of two streams, chosen by kind.
 * Kind 0 takes UiState values: it calls showWeather on ErrorState and accepts IdleState and
 * LoadingState with no action. Any other kind takes ActionEvent values: on CapabilitiesChanged it
 * runs DialogAction kind 8 for the current location, and it ignores NetworkIdle. In both branches
 * a value of any other subtype throws NoWhenBranchMatchedException, so each new subtype needs its
 * own case here.
 */
package app.photo;

import android.app.Dialog;
import android.content.Context;

import app.billing.ActionEvent;
import app.billing.CapabilitiesChanged;
import app.billing.NetworkIdle;
import app.weather2.ErrorState;
import app.weather2.IdleState;
import app.weather2.LoadingState;
import app.weather2.WeatherState;
import app.weather2.UiState;
import app.model.LocationData;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.appcompat.app.AppCompatActivity;

public final class StateCollector implements FlowCollector
{
    /**
     * Chooses the stream type: 0 for UiState, and any other value for ActionEvent.
     */
    public final int kind;

    public final LocationSheetFragment fragment;

    public StateCollector(LocationSheetFragment fragment, int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation)
    {
        switch (this.kind) {
            case 0: {
                UiState weatherState = (UiState) obj;
                if (weatherState instanceof ErrorState) {
                    this.fragment.showWeather();
                } else {
                    // pass starts true so an IdleState skips the check. A state that is neither
                    // IdleState nor LoadingState sets it false and reaches the throw.
                    boolean pass = true;
                    if (!(weatherState instanceof IdleState)) {
                        pass = weatherState instanceof LoadingState;
                        if (!pass) {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                // Returns Unit at once, without suspending.
                return Unit.INSTANCE;
            }
            default: {
                ActionEvent actionEvent = (ActionEvent) obj;
                if (actionEvent instanceof CapabilitiesChanged) {

                    LocationSheetFragment fragment = this.fragment;
                    LocationData locationData = fragment.adapter;
                    // The dialog action runs only when the location, getContext(), getActivity() and getDialog() are all
                    // non-null; otherwise the event is dropped without notice.
                    if (locationData != null) {
                        // The DialogAction captures the fragment and the location as they are now,
                        // before the attachment checks below.
                        DialogAction dialogAction = new DialogAction(fragment, 8, locationData);
                        Context context = fragment.getContext();
                        if (context != null) {
                            // The activity is cast to AppCompatActivity, so a host of another
                            // Activity type throws ClassCastException here instead of being
                            // skipped.
                            AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
                            if (activity != null) {
                                Dialog dialog = fragment.getDialog();
                                if (dialog != null) {
                                    dialogAction.invoke(context, activity, dialog);
                                }
                            }
                        }
                    }
                } else {
                    // NetworkIdle is accepted with no action. Any other ActionEvent throws.
                    boolean isIdle = actionEvent instanceof NetworkIdle;
                    if (!(isIdle)) {
                        throw new NoWhenBranchMatchedException();
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
