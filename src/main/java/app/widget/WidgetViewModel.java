package app.widget;

import kotlin.Lazy;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.defaults.ViewBinder;
import weather2.ListFactory;
import kotlin.LazyKt;

public final class WidgetViewModel extends ViewModel {
    public final Lazy mutableState;
    public final Lazy liveState;

    public WidgetViewModel() {
        this.mutableState = LazyKt.lazy(new ListFactory(2));
        this.liveState = LazyKt.lazy(new ViewBinder(3, this));
    }

    /**
     * The held value is cast to LiveData, so the holder must produce one.
     */
    public final LiveData getLiveState() {
        return (LiveData) this.liveState.getValue();
    }

    /**
     * Casts the held value to MutableLiveData, so ListFactory(2) must yield that type.
     */
    public final void postGradient(WidgetTheme widgetTheme) {
        ((MutableLiveData) this.mutableState.getValue()).setValue(widgetTheme);
    }
}
