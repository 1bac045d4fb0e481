/*
 * Supplies lazy values for LocationViewModel. Kind 0 builds AppPreferences on the application
 * context, kind 1 exposes getDatabase's flow read-only, and any other kind exposes the flow held
 * by the locationFlow lazy read-only.
 */
package app.billing;

import android.content.Context;

import app.photos.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SupplierLambda implements Function0 {
    public final int kind;
    public final LocationViewModel owner;



    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The application context outlives any single screen, so the resulting preferences
                // object can be kept by the view model.
                Context context = this.owner.application.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "<get-context>(...)");
                return new AppPreferences(context);
            case 1:
                MutableSharedFlow locationOverviewDao = this.owner.getDatabase();
                return FlowKt.asSharedFlow(locationOverviewDao);
            default:
                // Reading the lazy here creates the mutable flow on first use.
                MutableSharedFlow accents = (MutableSharedFlow) this.owner.locationFlow.getValue();
                return FlowKt.asSharedFlow(accents);
        }
    }

    public SupplierLambda(LocationViewModel locationViewModel, int i) {
        this.kind = i;
        this.owner = locationViewModel;
    }
}
