package app.main;

import androidx.lifecycle.B_2;
import androidx.lifecycle.T_2;

import app.widget.style9.LazyInitializer;
import model.LazyValue;

/**
 * Holds two lazily created values. getLiveData returns the second, cast to B_2.
 */
public final class SetupViewModel extends T_2 {
    public final LazyValue stateLazy = new LazyValue(new LazyInitializer(23));
    public final LazyValue liveDataLazy = new LazyValue(new LazyInitializer(24));

    public final B_2 getLiveData() {
        return (B_2) this.liveDataLazy.getValue();
    }
}
