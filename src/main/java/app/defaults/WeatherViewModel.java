package app.defaults;

import android.app.Application;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharedFlow;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;

/**
 * Holds three components built from factories. mainComponent yields the WidgetRefresher whose
 * loaded tables refresh() redraws.
 */
public final class WeatherViewModel extends AndroidViewModel {

    public final Application application;
    public final Lazy flowComponent;
    public final Lazy mainComponent;
    public final Lazy stateComponent;

    public WeatherViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        this.mainComponent = LazyKt.lazy(new ViewModelFactory(this, 0));
        // Assigned before flowComponent, whose factory reads stateComponent.
        this.stateComponent = LazyKt.lazy(new ArrayFactory(0));
        this.flowComponent = LazyKt.lazy(new ViewModelFactory(this, 1));
    }

    public final app.defaults.WidgetRefresher getMain() {
        return (app.defaults.WidgetRefresher) this.mainComponent.getValue();
    }

    public final SharedFlow getState() {
        return (SharedFlow) this.flowComponent.getValue();
    }

    /**
     * Redraws the loaded tables in the chosen provider and units, without a new request (a provider
     * picked from the source cards, a unit change), through getMain(), so the WidgetRefresher is
     * obtained from mainComponent on each call.
     */
    public final void refresh() {
        getMain().refreshWidgets();
    }

    public final app.defaults.WidgetRefresher getRefresher() {
        return getMain();
    }
}
