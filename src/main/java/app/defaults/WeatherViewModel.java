package app.defaults;

import android.app.Application;

/**
 * Holds three components built from factories. mainComponent yields the WidgetRefresher that
 * refresh() reloads.
 */
public final class WeatherViewModel extends androidx.lifecycle.a_2 {

    public final Application application;
    public final W5.i_2 flowComponent;
    public final W5.i_2 mainComponent;
    public final W5.i_2 stateComponent;

    public WeatherViewModel(Application application) {
        super();
        j6.g.e("application", application);
        this.application = application;
        this.mainComponent = new W5.i_2(new ViewModelFactory(this, 0));
        // Assigned before flowComponent, whose factory reads stateComponent.
        this.stateComponent = new W5.i_2(new ArrayFactory(0));
        this.flowComponent = new W5.i_2(new ViewModelFactory(this, 1));
    }

    public final app.defaults.WidgetRefresher getMain() {
        return (app.defaults.WidgetRefresher) this.mainComponent.getValue();
    }

    public final w6.c getState() {
        return (w6.c) this.flowComponent.getValue();
    }

    /**
     * Reloads through getMain(), so the WidgetRefresher is obtained from mainComponent on each
     * call.
     */
    public final void refresh() {
        getMain().reload();
    }
}
