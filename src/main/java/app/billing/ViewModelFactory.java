/*
 * Supplies lazy values for HereSearchViewModel. Kind 0 builds AppPreferences on the application
 * context, kind 1 returns the live data held by the keyStore lazy, and any other kind exposes the
 * loadingFlag flow read-only.
 */
package app.billing;

import android.content.Context;

import app.photos.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import androidx.lifecycle.MutableLiveData;

public final class ViewModelFactory implements Function0 {
    public final int kind;
    public final HereSearchViewModel owner;


    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context1 = this.owner.application.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context1, "<get-context>(...)");
                AppPreferences appPreferences = new AppPreferences(context1);
                return appPreferences;
            case 1:
                // Unlike the flow kind, this returns the mutable live data itself, so whoever
                // holds the result can also set its value.
                MutableLiveData locker = (MutableLiveData) this.owner.keyStore.getValue();
                return locker;
            default:
                MutableSharedFlow loadingProps = (MutableSharedFlow) this.owner.loadingFlag.getValue();
                // asSharedFlow hides emit, so holders of the result can only collect from it.
                SharedFlow flowAdapter = FlowKt.asSharedFlow(loadingProps);
                return flowAdapter;
        }
    }

    public ViewModelFactory(HereSearchViewModel hereSearchVM, int kind) {
        this.kind = kind;
        this.owner = hereSearchVM;
    }
}
