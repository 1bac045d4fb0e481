/*
 * Each lazy uses Kotlin's synchronized default mode and its own StateFactory(24), so the two
 * values are built separately, once each, on first access.
 */
package app.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.billing.StateFactory;
import kotlin.LazyKt;

/**
 * Holds two lazily created MutableLiveData values. getLiveData returns the second.
 */
public final class SetupViewModel extends ViewModel {
    public final kotlin.Lazy stateLazy = LazyKt.lazy(new StateFactory(24));
    public final kotlin.Lazy liveDataLazy = LazyKt.lazy(new StateFactory(24));

    public final MutableLiveData getLiveData() {
        return (MutableLiveData) this.liveDataLazy.getValue();
    }
}
