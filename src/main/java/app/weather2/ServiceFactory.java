package app.weather2;

import android.content.Context;

import app.defaults.UnitConverter;

public final class ServiceFactory implements i6.a_2 {
    public final int type;
    public final WeatherViewModel weatherViewModel;

    public ServiceFactory(WeatherViewModel weatherViewModel, int i) {
        this.type = i;
        this.weatherViewModel = weatherViewModel;
    }

    @Override
    public final Object c() {
        int i = this.type;
        if (i == 0) {
            return new w6.b_2((v6.f) this.weatherViewModel.dailyForecasts.getValue());
        }
        Context applicationContext = this.weatherViewModel.application.getApplicationContext();
        j6.g.d("<get-context>(...)", applicationContext);
        return new UnitConverter(applicationContext);
    }
}
