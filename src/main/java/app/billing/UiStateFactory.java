/*
 * Acts as a lazy initializer: invoke maps the index to one of WeatherUiState's lazy delegates,
 * forces it, and hands back a read-only view when the value is a mutable shared flow.
 */
package app.billing;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Read-only side of WeatherUiState's flows: index i gives the shared view of the mutable flow
 * declared just before it (StateFactory kind 5 + i).
 */
public final class UiStateFactory implements Function0 {
    public final WeatherUiState owner;
    /**
     * Chooses which delegate invoke reads; it is fixed once the initializer is built.
     */
    public final int index;

    public UiStateFactory(WeatherUiState owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Lazy source;
        switch (this.index) {
            case 0:
                source = owner.answer$delegate;
                break;
            case 1:
                source = owner.analytics$delegate;
                break;
            case 2:
                source = owner.adForwarder$delegate;
                break;
            case 3:
                source = owner.application$delegate;
                break;
            case 4:
                source = owner.dialog$delegate;
                break;
            case 5:
                source = owner.errorUrls$delegate;
                break;
            case 6:
                source = owner.notificationHelper$delegate;
                break;
            case 7:
                source = owner.locationName$delegate;
                break;
            case 8:
                source = owner.gid$delegate;
                break;
            case 9:
                source = owner.sleep$delegate;
                break;
            case 10:
                source = owner.fid$delegate;
                break;
            case 11:
                source = owner.keyValues$delegate;
                break;
            // Indices 0 to 11 each name one delegate; any other value, negatives included, reads
            // parseErrors, so a wrong index yields that flow instead of failing.
            default:
                source = owner.parseErrors$delegate;
                break;
        }
        // Kinds 7 and 8 (indices 2 and 3) hold LiveData, which is handed out as it is.
        Object value = source.getValue();
        // getValue runs the delegate's initializer on first use; a shared flow is wrapped by
        // asSharedFlow so callers cannot emit, and any other value, such as LiveData, is returned
        // unchanged.
        return value instanceof MutableSharedFlow ? FlowKt.asSharedFlow((MutableSharedFlow) value) : value;
    }
}
