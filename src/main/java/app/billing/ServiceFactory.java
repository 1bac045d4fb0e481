/*
 * Lazy initializer for WeatherViewModel members in which each invoke() builds or looks up the one
 * value that kind selects. The flow kinds return read-only SharedFlow views of the owner's mutable
 * flows, the client kinds create Wear OS clients from the application context, and the preference
 * kind builds AppPreferences.
 */
package app.billing;

import android.content.Context;

import com.google.android.gms.wearable.Wearable;

import app.photos.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import androidx.lifecycle.MutableLiveData;

/**
 * kind picks what invoke() builds. Kinds 0, 4 and the default wrap weatherState, forecastState and
 * wearState. Kind 3 returns wearOpenFlow's value unwrapped, and kind 5 builds AppPreferences.
 */
public final class ServiceFactory implements Function0 {
    public final int kind;

    public final WeatherViewModel owner;

    public ServiceFactory(WeatherViewModel weatherViewModel, int kind) {
        this.kind = kind;
        this.owner = weatherViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // asSharedFlow returns a read-only view, so collectors cannot emit into uiFlow.
                return FlowKt.asSharedFlow(((MutableSharedFlow) this.owner.uiFlow$delegate.getValue()));
            case 1:
                // The application context is used so that the Wear client is not tied to any
                // activity.
                Context context = this.owner.application.getApplicationContext();
                return Wearable.getCapabilityClient(context);
            case 2:
                Context context2 = this.owner.application.getApplicationContext();
                return Wearable.getDataClient(context2);
            case 3:
                // Unlike the flow kinds, callers get the MutableLiveData itself and can change its
                // value.
                return (MutableLiveData) this.owner.wearOpenFlow$delegate.getValue();
            case 4:
                return FlowKt.asSharedFlow(((MutableSharedFlow) this.owner.forecastFlow$delegate.getValue()));
            case 5:
                Context context3 = this.owner.application.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context3, "<get-context>(...)");
                // Each call builds a new AppPreferences instance.
                return new AppPreferences(context3);
            default:
                return FlowKt.asSharedFlow(((MutableSharedFlow) this.owner.settingsFlow$delegate.getValue()));
        }
    }
}
