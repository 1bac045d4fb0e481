package app.weather2;

import android.app.Application;

import androidx.lifecycle.a_2;

public final class WeatherViewModel extends a_2 {
    /**
     * These are static, so the values are shared by every instance and start empty.
     */
    public static String cachedCity = "";
    public static String cachedDescription = "";
    public static String cachedHumidity = "";
    public static String cachedIcon = "";
    public static String cachedTemperature = "";
    public static String cachedWind = "";
    public static int instanceCount = 0;
    public final Application application;
    /**
     * Ends with "?", so the query joined after it begins directly with "lat=".
     */
    public final String baseUrl = "https://api.openweathermap.org/data/2.5/weather?";
    public final W5.i_2 dailyForecasts = new W5.i_2(new FormatFactory(8));
    /**
     * Field initializers run in declaration order, so dailyForecasts is already assigned before
     * this factory can reach it.
     */
    public final W5.i_2 repository = new W5.i_2(new ServiceFactory(this, 0));
    public final W5.i_2 storage = new W5.i_2(new ServiceFactory(this, 1));

    public WeatherViewModel(Application application) {
        j6.g.e("application", application);
        this.application = application;
    }
}
