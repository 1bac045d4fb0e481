/*
 * Android view model that lazily holds a shared flow, its read-only view and a unit converter,
 * plus static cached weather strings that are shared by all instances and outlive any one of them.
 */
package app.weather2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherViewModel extends AndroidViewModel {
    public static String cachedCity = "";
    public static String cachedDescription = "";
    public static String cachedHumidity = "";
    public static String cachedIcon = "";
    public static String cachedTemperature = "";
    public static String cachedWind = "";
    public static int instanceCount = 0;
    public final Application application;
    public final String baseUrl = "https://api.openweathermap.org/data/2.5/weather?";
    public final Lazy dailyForecasts = LazyKt.lazy(new FormatFactory(8));
    /**
     * The ServiceFactory lazies read application only when first accessed, after the constructor
     * has assigned it; field initializers run before that assignment.
     */
    public final Lazy repository = LazyKt.lazy(new ServiceFactory(this, 0));
    public final Lazy<app.defaults.UnitConverter> storage = LazyKt.lazy(new ServiceFactory(this, 1));

    public WeatherViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }
}
