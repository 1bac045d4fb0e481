package app.defaults;

/**
 * Index 0 builds the owner's WidgetRefresher from the application context. Any other index wraps
 * the stateComponent value in w6.b_2.
 */
public final class ViewModelFactory implements i6.a_2 {

    public final int index;
    public final app.defaults.WeatherViewModel owner;

    public ViewModelFactory(app.defaults.WeatherViewModel weatherViewModel, int index) {
        this.index = index;
        this.owner = weatherViewModel;
    }

    @Override // i6.a_2
    public final Object c() {
        switch (this.index) {
            case 0: {
                android.content.Context applicationContext = this.owner.application.getApplicationContext();
                j6.g.d("<get-context>(...)", applicationContext);
                app.defaults.ActionHandler actionHandler = new app.defaults.ActionHandler(0, this.owner);
                return new app.defaults.WidgetRefresher(applicationContext, actionHandler);
            }
            default: {
                // Reads owner.stateComponent, so that field must be assigned before this runs.
                v6.f value = (v6.f) this.owner.stateComponent.getValue();
                return new w6.b_2(value);
            }
        }
    }
}
