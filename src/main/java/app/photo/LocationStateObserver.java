/*
 * Receives the location sheet's observed data and writes it into the sheet, one kind per source.
 * The stored list goes into items, a flag sets the visibility of the two wear buttons, an API
 * result goes into query, and a chosen location goes into adapter and then opens a dialog action.
 * The items and adapter fields set here are the ones the sheet's click listeners read before
 * acting.
 */
package app.photo;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import kotlin.NoWhenBranchMatchedException;
import app.model.LocationData;
import app.photos.ApiResult;
import app.photos.FailedResult;
import app.photos.RejectedResult;
import app.photos.SuccessResult;

import java.util.List;

import app.binding.LocationSheetBinding;

import org.json.JSONException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

public final class LocationStateObserver implements Function1 {
    public final int kind;
    public final LocationSheetFragment owner;

    public LocationStateObserver(LocationSheetFragment locationSheetFragment, int i) {
        this.kind = i;
        this.owner = locationSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                // The list is stored as given, and no copy is made here.
                this.owner.items = list;
                return Unit.INSTANCE;
            case 1:
                Boolean isVisible = (Boolean) obj;
                LocationSheetBinding locationBinding = this.owner.getBinding();
                // Unboxing a null value here would throw. VISIBLE (0) shows both buttons, and GONE
                // (8) removes both from the layout.
                if (isVisible) {
                    View selectForWearButton = locationBinding.selectForWearButton;
                    Intrinsics.checkNotNullExpressionValue(selectForWearButton, "selectForWearButton");
                    selectForWearButton.setVisibility(0);
                    View saveToWearButton = locationBinding.saveToWearButton;
                    Intrinsics.checkNotNullExpressionValue(saveToWearButton, "saveToWearButton");
                    saveToWearButton.setVisibility(0);
                } else {
                    View selectForWearButton2 = locationBinding.selectForWearButton;
                    Intrinsics.checkNotNullExpressionValue(selectForWearButton2, "selectForWearButton");
                    selectForWearButton2.setVisibility(8);
                    View saveToWearButton2 = locationBinding.saveToWearButton;
                    Intrinsics.checkNotNullExpressionValue(saveToWearButton2, "saveToWearButton");
                    saveToWearButton2.setVisibility(8);
                }
                return Unit.INSTANCE;
            case 2:
                ApiResult apiResult = (ApiResult) obj;
                Intrinsics.checkNotNullParameter(apiResult, "result");
                if (apiResult instanceof SuccessResult) {
                    try {
                        // For example, {"radar":{"nowcast":[{"path":"a/b"}]}} sets query to "a/b".
                        // A missing key or an empty nowcast array raises JSONException, which is
                        // rethrown unchecked.
                        this.owner.query = ((SuccessResult) apiResult).response.getJSONObject("radar").getJSONArray("nowcast").getJSONObject(0).getString("path");
                    } catch (JSONException exception) {
                        throw sneakyThrow(exception);
                    }
                } else if (!(apiResult instanceof RejectedResult) && !(apiResult instanceof FailedResult)) {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            default:
                LocationData locationData = (LocationData) obj;
                LocationSheetFragment locationSheetFragment = this.owner;
                // The field is set before the null check, so a null value is stored first and then
                // fails with a NullPointerException.
                locationSheetFragment.adapter = locationData;
                Intrinsics.checkNotNull(locationData);
                DialogAction dialogAction = new DialogAction(locationSheetFragment, 8, locationData);
                Context context = locationSheetFragment.getContext();
                // The dialog action runs only when context, activity and dialog are all present.
                // Otherwise the selection is stored without it.
                if (context != null) {
                    AppCompatActivity activity = (AppCompatActivity) locationSheetFragment.getActivity();
                    if (activity != null) {
                        Dialog dialog = locationSheetFragment.getDialog();
                        if (dialog != null) {
                            dialogAction.invoke(context, activity, dialog);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception is thrown unchanged. The
        // RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
