/*
 * Builds the lazily held services of a WeatherViewModel: code 0 gives a read-only view of the view
 * model's shared flow, forcing its dailyForecasts Lazy, and any other code gives a new
 * UnitConverter on the application context.
 */
package app.weather2;

import android.content.Context;

import app.defaults.UnitConverter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ServiceFactory implements Function0 {
    public final int type;
    public final WeatherViewModel weatherViewModel;

    public ServiceFactory(WeatherViewModel weatherViewModel, int i) {
        this.type = i;
        this.weatherViewModel = weatherViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        if (i == 0) {
            // The cast holds because dailyForecasts is built by FormatFactory code 8, which
            // returns a MutableSharedFlow.
            return FlowKt.asSharedFlow((MutableSharedFlow) this.weatherViewModel.dailyForecasts.getValue());
        }
        Context applicationContext = this.weatherViewModel.application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "<get-context>(...)");
        return new UnitConverter(applicationContext);
    }
}
