package app.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.billing.StateFactory;
import model.LazyValue;

/**
 * Holds two lazily created MutableLiveData values. getLiveData returns the second.
 */
public final class SetupViewModel extends ViewModel {
    public final LazyValue stateLazy = new LazyValue(new StateFactory(24));
    public final LazyValue liveDataLazy = new LazyValue(new StateFactory(24));

    public final MutableLiveData getLiveData() {
        return (MutableLiveData) this.liveDataLazy.getValue();
    }
}
