package common;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Builds the holders of app.billing.WeatherViewModel: kinds 25 and 26 are the watch-open
 * MutableLiveData values, every other kind a MutableSharedFlow that ServiceFactory exposes
 * read-only.
 */
public final class ValueFactory implements Function0 {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 25:
            case 26:
                return new MutableLiveData();
            default:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        }
    }
}
