/*
 * Supplies WeatherViewModel's lazy mainComponent (index 0) and flowComponent (any other index),
 * each built on first access.
 */
package app.defaults;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Index 0 builds the owner's WidgetRefresher from the application context. Any other index wraps
 * the stateComponent value in ReadonlySharedFlow.
 */
public final class ViewModelFactory implements Function0 {

    public final int index;
    public final app.defaults.WeatherViewModel owner;

    public ViewModelFactory(app.defaults.WeatherViewModel weatherViewModel, int index) {
        this.index = index;
        this.owner = weatherViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                android.content.Context applicationContext = this.owner.application.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "<get-context>(...)");
                // The WidgetRefresher gets the application context, not the Application itself,
                // along with an ActionHandler given this view model.
                app.defaults.ActionHandler actionHandler = new app.defaults.ActionHandler(0, this.owner);
                return new app.defaults.WidgetRefresher(applicationContext, actionHandler);
            }
            default: {
                // getValue() builds stateComponent through ArrayFactory(0) on first use, so the
                // cast holds. asSharedFlow keeps emit out of reach of getState() readers.
                MutableSharedFlow value = (MutableSharedFlow) this.owner.stateComponent.getValue();
                return FlowKt.asSharedFlow(value);
            }
        }
    }
}
