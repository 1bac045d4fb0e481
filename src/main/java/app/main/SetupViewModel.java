package app.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.widget.style9.LazyInitializer;
import model.LazyValue;

/**
 * Holds two lazily created values. getLiveData returns the second, cast to B_2.
 */
public final class SetupViewModel extends ViewModel {
    public final LazyValue stateLazy = new LazyValue(new LazyInitializer(23));
    public final LazyValue liveDataLazy = new LazyValue(new LazyInitializer(24));

    public final MutableLiveData getLiveData() {
        return (MutableLiveData) this.liveDataLazy.getValue();
    }
}
