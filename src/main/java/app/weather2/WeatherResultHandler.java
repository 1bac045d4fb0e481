/*
 * Two steps of one OpenWeatherMap fetch, chained through WeatherUtils.fetchIfConnected. The kind-0
 * step builds the query and passes a new kind-1 handler as the callback, so a response handed to
 * that callback reaches the default branch of this same class. The owner supplies the coordinates,
 * the context and the preferences. Results reach the owner only through its sendResult callback,
 * and JSON errors from building the saved record escape as unchecked exceptions through rethrow.
 */
package app.weather2;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import app.photos.ApiResult;
import app.photos.AppPreferences;
import app.photos.FailedResult;
import app.photos.KeyFailure;
import app.photos.KeyResult;
import app.photos.KeySuccess;
import app.photos.RejectedResult;
import app.photos.SuccessResult;
import app.weather.util.WeatherUtils;
import cache.IntentHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kind 0 receives the API key and starts the OWM request; any other kind receives the
 * response, saves it and reports the resulting state.
 */
public final class WeatherResultHandler implements Function1 {

    /**
     * The fetcher whose preferences, context and sendResult both steps use.
     */
    public final WeatherFetcher owner;
    public final int kind;

    public WeatherResultHandler(WeatherFetcher owner , int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // JSONObject.put can throw the checked JSONException, which is caught here for the whole
        // switch.
        try {
            switch (this.kind) {
                case 0:
                    KeyResult keyResult = (KeyResult) obj;
                    Intrinsics.checkNotNullParameter(keyResult, "keyResult");
                    boolean isKeySuccess = keyResult instanceof KeySuccess;
                    WeatherFetcher weatherFetcher = this.owner;
                    if (isKeySuccess) {
                        // Coordinates come from the owner's stored preferences, not from the key
                        // result.
                        double lat = weatherFetcher.getWeatherData().readDoubleA();
                        double lon = weatherFetcher.getWeatherData().readDoubleB();
                        String key = ((KeySuccess) keyResult).key;
                        Configuration configuration = Resources.getSystem().getConfiguration();
                        // Reads the device's first system locale, because Resources.getSystem()
                        // ignores any per-app configuration.
                        String lang = configuration.getLocales().get(0).getLanguage();
                        Intrinsics.checkNotNull(lang);
                        // An empty language code falls back to "en", so the lang parameter is
                        // never blank.
                        if (lang.length() <= 0) {
                            lang = "en";
                        }
                        // Example: lat 51.5, lon -0.12 and language de give
                        // lat=51.5&lon=-0.12&appid=KEY&lang=de&units=metric.
                        StringBuilder sb = new StringBuilder();
                        sb.append("lat=");
                        sb.append(lat);
                        sb.append("&lon=");
                        sb.append(lon);
                        sb.append("&appid=");
                        sb.append(key);
                        sb.append("&lang=");
                        sb.append(lang);
                        sb.append("&units=");
                        String url;
                        sb.append("metric");
                        String query = sb.toString();
                        // The stored flag picks One Call 3.0 or 2.5, and both versions take the
                        // same query.
                        if (weatherFetcher.getWeatherData().useOneCallApi3()) {
                            url = "https://api.openweathermap.org/data/3.0/onecall?";
                        } else {
                            url = "https://api.openweathermap.org/data/2.5/onecall?";
                        }
                        String url2 = IntentHelper.buildUrl(url, query);
                        Context context = weatherFetcher.appContext;
                        Intrinsics.checkNotNullExpressionValue(context, "appContext");
                        // The kind-1 handler is the callback, so the response comes back to the
                        // default branch below.
                        WeatherUtils.fetchIfConnected(context, url2, new WeatherResultHandler(weatherFetcher , 1));
                    } else if (keyResult instanceof KeyFailure) {
                        weatherFetcher.sendResult.invoke(ErrorState.INSTANCE);
                    } else {
                        // Only KeySuccess and KeyFailure are handled; any other KeyResult type
                        // throws.
                        throw new NoWhenBranchMatchedException();
                    }
                    return Unit.INSTANCE;
                default:
                    ApiResult apiResult = (ApiResult) obj;
                    Intrinsics.checkNotNullParameter(apiResult, "result");
                    boolean isSuccess = apiResult instanceof SuccessResult;
                    WeatherFetcher weatherFetcher2 = this.owner;
                    if (isSuccess) {
                        weatherFetcher2.getClass();
                        // Calendar field 11 is HOUR_OF_DAY (0 to 23) and field 12 is MINUTE.
                        Intrinsics.checkNotNullParameter("OWM newRequest, hour: " + Calendar.getInstance().get(11) + ", min: " + Calendar.getInstance().get(12), "message");
                        AppPreferences weatherData = weatherFetcher2.getWeatherData();
                        // Record saved for later reuse: the raw response plus the hour, minute,
                        // coordinates and language it was fetched with.
                        JSONObject object = new JSONObject();
                        SuccessResult successResult = (SuccessResult) apiResult;
                        object.put("response", successResult.response);
                        object.put("hour", Calendar.getInstance().get(11));
                        object.put("minute", Calendar.getInstance().get(12));
                        object.put("lat", weatherFetcher2.getWeatherData().readDoubleA());
                        object.put("lon", weatherFetcher2.getWeatherData().readDoubleB());
                        Configuration configuration2 = Resources.getSystem().getConfiguration();
                        String lang2 = configuration2.getLocales().get(0).getLanguage();
                        Intrinsics.checkNotNull(lang2);
                        if (lang2.length() <= 0) {
                            lang2 = "en";
                        }
                        // The language uses the same "en" fallback as the key step, so it is
                        // derived the same way as the query's lang.
                        object.put("lang", lang2);
                        String savedRequest = object.toString();
                        Intrinsics.checkNotNullParameter(savedRequest, "value");
                        // Store the request under the preference key, written by the value's type.
                        SharedPreferences.Editor editor = IntentHelper.editPreferences(weatherData, "access$getSp(...)");
                        // valueType is the String class here, so the first test is true and
                        // putString stores the record.
                        KClass valueType = Reflection.getOrCreateKotlinClass(String.class);
                        boolean isString = valueType.equals(Reflection.getOrCreateKotlinClass(String.class));
                        // Preference key owned by AppPreferences; each save replaces the previous
                        // record under it.
                        String prefKey = weatherData.owmResponseKey;
                        if (isString || valueType.equals(Reflection.getOrCreateKotlinClass(double.class))) {
                            editor.putString(prefKey, savedRequest);
                        } else if (valueType.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
                            editor.putBoolean(prefKey, (Boolean) (Object) savedRequest);
                        } else if (valueType.equals(Reflection.getOrCreateKotlinClass(float.class))) {
                            editor.putFloat(prefKey, (Float) (Object) savedRequest);
                        } else if (valueType.equals(Reflection.getOrCreateKotlinClass(int.class))) {
                            editor.putInt(prefKey, (Integer) (Object) savedRequest);
                        } else if (valueType.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                            editor.putLong(prefKey, (Long) (Object) savedRequest);
                        }
                        // apply updates the in-memory preferences at once and writes them to disk
                        // in the background.
                        editor.apply();
                        // Parsing runs after the save, so a response that fails to parse is still
                        // stored.
                        WeatherFetcher.parseWeatherData(successResult.response);
                        OwmLoadedState loadedState = OwmLoadedState.INSTANCE;
                        weatherFetcher2.sendResult.invoke(loadedState);
                    } else {
                        Function1 target;
                        RequestState errorState;
                        // FailedResult maps to ErrorState and RejectedResult maps to
                        // RejectedState, and both states go to sendResult.
                        if (apiResult instanceof FailedResult) {
                            errorState = ErrorState.INSTANCE;
                            target = weatherFetcher2.sendResult;
                        } else if (apiResult instanceof RejectedResult) {
                            errorState = RejectedState.INSTANCE;
                            target = weatherFetcher2.sendResult;
                        } else {
                            // Any other ApiResult type throws instead of reporting a state.
                            throw new NoWhenBranchMatchedException();
                        }
                        target.invoke(errorState);
                    }
                    return Unit.INSTANCE;
            }
        } catch (JSONException e) {
            // Throws the JSONException itself, unchanged; the throw keyword only satisfies the
            // compiler, because rethrow never returns.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so this compiles without a throws clause and
        // throws the exception as is.
        throw (T) thrown;
    }
}
