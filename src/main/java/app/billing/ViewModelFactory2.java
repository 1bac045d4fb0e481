/*
 * Lazy initializer for LocationViewModel members in which kind picks the owner state that invoke()
 * returns. Kinds 3 and 4 return the MutableLiveData itself. Every other kind wraps one of the
 * owner's MutableSharedFlow values with asSharedFlow to give a read-only view, and any kind
 * outside 0 to 11, negatives included, falls through to loadingState.
 */
package app.billing;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import androidx.lifecycle.MutableLiveData;

public final class ViewModelFactory2 implements Function0 {
    public final int kind;
    public final LocationViewModel owner;

    public ViewModelFactory2(LocationViewModel locationViewModel, int kind) {
        this.kind = kind;
        this.owner = locationViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // asSharedFlow wraps the flow and does not copy it, so collectors see every value
                // the owner later emits into it.
                return FlowKt.asSharedFlow((MutableSharedFlow) this.owner.errorState.getValue());
            case 1:
                return FlowKt.asSharedFlow((MutableSharedFlow) this.owner.locationState.getValue());
            case 2:
                return FlowKt.asSharedFlow((MutableSharedFlow) this.owner.permissionState.getValue());
            case 3:
                // Callers get the mutable holder and can set its value, unlike with the flow
                // kinds.
                return (MutableLiveData) this.owner.locationLiveData.getValue();
            case 4:
                return (MutableLiveData) this.owner.permissionLiveData.getValue();
            case 5:
                return FlowKt.asSharedFlow((MutableSharedFlow) this.owner.cityState.getValue());
            case 6:
                return FlowKt.asSharedFlow((MutableSharedFlow) this.owner.countryState.getValue());
            case 7:
                return FlowKt.asSharedFlow((MutableSharedFlow) this.owner.latitudeState.getValue());
            case 8:
                return FlowKt.asSharedFlow((MutableSharedFlow) this.owner.longitudeState.getValue());
            case 9:
                return FlowKt.asSharedFlow((MutableSharedFlow) this.owner.timezoneState.getValue());
            case 10:
                return FlowKt.asSharedFlow((MutableSharedFlow) this.owner.addressState.getValue());
            case 11:
                return FlowKt.asSharedFlow((MutableSharedFlow) this.owner.searchState.getValue());
            default:
                return FlowKt.asSharedFlow((MutableSharedFlow) this.owner.loadingState.getValue());
        }
    }
}
