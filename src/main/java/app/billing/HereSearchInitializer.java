package app.billing;

import androidx.lifecycle.LiveData;

import app.photos.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Lazy initializer of HereSearchViewModel: kind 0 builds the preferences, kind 1 exposes the
 * result state as read-only LiveData, any other kind exposes the search results flow read-only.
 */
public final class HereSearchInitializer implements Function0 {
    public final int kind;
    public final HereSearchViewModel owner;

    public HereSearchInitializer(HereSearchViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new AppPreferences(this.owner.application);
            case 1:
                return (LiveData) this.owner.searchResultsFlow.getValue();
            default:
                return FlowKt.asSharedFlow((MutableSharedFlow) this.owner.noResultsFlow.getValue());
        }
    }
}
