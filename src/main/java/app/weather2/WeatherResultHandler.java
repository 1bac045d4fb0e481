package app.weather2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import app.init.IllegalStateHandler;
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

/**
 * Kind 0 receives the API key and starts the OWM request; any other kind receives the
 * response, saves it and reports the resulting state.
 */
public final class WeatherResultHandler implements i6.l_2 {

    public final WeatherFetcher owner;
    public final int kind;

    public WeatherResultHandler(WeatherFetcher owner , int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 0 expects a KeyResult and any other kind an ApiResult. Any other argument type throws
     * ClassCastException.
     */
    @Override
    public final Object m(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    KeyResult keyResult = (KeyResult) obj;
                    j6.g.e("keyResult" , keyResult);
                    boolean isKeySuccess = keyResult instanceof KeySuccess;
                    WeatherFetcher weatherFetcher = this.owner;
                    if (isKeySuccess) {
                        double lat = weatherFetcher.getWeatherData().readDoubleA();
                        double lon = weatherFetcher.getWeatherData().readDoubleB();
                        String key = ((KeySuccess) keyResult).key;
                        Configuration configuration = Resources.getSystem().getConfiguration();
                        String lang = configuration.getLocales().get(0).getLanguage();
                        j6.g.b(lang);
                        // An empty language code falls back to "en".
                        if (lang.length() <= 0) {
                            lang = "en";
                        }
                        // Example query: lat=51.5&lon=-0.12&appid=KEY&lang=en&units=metric. The
                        // values are appended without URL encoding.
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
                        // The preference chooses between the 3.0 and 2.5 endpoints. The query is
                        // the same for both.
                        if (weatherFetcher.getWeatherData().useOneCallApi3()) {
                            url = "https://api.openweathermap.org/data/3.0/onecall?";
                        } else {
                            url = "https://api.openweathermap.org/data/2.5/onecall?";
                        }
                        String url2 = IntentHelper.buildUrl(url, query);
                        Context context = weatherFetcher.appContext;
                        j6.g.d("appContext" , context);
                        // A kind 1 handler receives the response.
                        WeatherUtils.fetchIfConnected(context, url2, new WeatherResultHandler(weatherFetcher , 1));
                    } else if (keyResult instanceof KeyFailure) {
                        weatherFetcher.sendResult.m(ErrorState.INSTANCE);
                    } else {
                        // A KeyResult that is neither success nor failure throws.
                        throw new IllegalStateHandler(0);
                    }
                    return W5.s_2.a;
                default:
                    ApiResult apiResult = (ApiResult) obj;
                    j6.g.e("result" , apiResult);
                    boolean isSuccess = apiResult instanceof SuccessResult;
                    WeatherFetcher weatherFetcher2 = this.owner;
                    if (isSuccess) {
                        weatherFetcher2.getClass();
                        // Calendar field 11 is HOUR_OF_DAY and 12 is MINUTE.
                        j6.g.e("message" , "OWM newRequest, hour: " + Calendar.getInstance().get(11) + ", min: " + Calendar.getInstance().get(12));
                        AppPreferences weatherData = weatherFetcher2.getWeatherData();
                        // The saved response records the hour, minute, lat, lon and language it
                        // was fetched for.
                        JSONObject object = new JSONObject();
                        SuccessResult successResult = (SuccessResult) apiResult;
                        object.put("response", successResult.response);
                        object.put("hour", Calendar.getInstance().get(11));
                        object.put("minute", Calendar.getInstance().get(12));
                        object.put("lat", weatherFetcher2.getWeatherData().readDoubleA());
                        object.put("lon", weatherFetcher2.getWeatherData().readDoubleB());
                        Configuration configuration2 = Resources.getSystem().getConfiguration();
                        String lang2 = configuration2.getLocales().get(0).getLanguage();
                        j6.g.b(lang2);
                        if (lang2.length() <= 0) {
                            lang2 = "en";
                        }
                        object.put("lang", lang2);
                        String savedRequest = object.toString();
                        j6.g.e("value" , savedRequest);
                        // Store the request under the preference key, written by the value's type.
                        SharedPreferences.Editor editor = IntentHelper.editPreferences(weatherData, "access$getSp(...)");
                        // valueType is always String here, so only putString runs.
                        j6.d_2 valueType = j6.o_2.a(String.class);
                        boolean isString = valueType.equals(j6.o_2.a(String.class));
                        String prefKey = weatherData.owmResponseKey;
                        if (isString || valueType.equals(j6.o_2.a(double.class))) {
                            editor.putString(prefKey, savedRequest);
                        } else if (valueType.equals(j6.o_2.a(boolean.class))) {
                            editor.putBoolean(prefKey, (Boolean) (Object) savedRequest);
                        } else if (valueType.equals(j6.o_2.a(float.class))) {
                            editor.putFloat(prefKey, (Float) (Object) savedRequest);
                        } else if (valueType.equals(j6.o_2.a(int.class))) {
                            editor.putInt(prefKey, (Integer) (Object) savedRequest);
                        } else if (valueType.equals(j6.o_2.a(long.class))) {
                            editor.putLong(prefKey, (Long) (Object) savedRequest);
                        }
                        // apply() writes in the background. Parsing and the state report do not
                        // wait for the disk.
                        editor.apply();
                        // The response is saved before parsing, so a parse failure still leaves it
                        // stored.
                        WeatherFetcher.parseWeatherData(successResult.response);
                        OwmLoadedState loadedState = OwmLoadedState.INSTANCE;
                        weatherFetcher2.sendResult.m(loadedState);
                    } else {
                        i6.l_2 target;
                        RequestState errorState;
                        if (apiResult instanceof FailedResult) {
                            errorState = ErrorState.INSTANCE;
                            target = weatherFetcher2.sendResult;
                        } else if (apiResult instanceof RejectedResult) {
                            errorState = RejectedState.INSTANCE;
                            target = weatherFetcher2.sendResult;
                        } else {
                            // An ApiResult that is neither success, failure nor rejection throws.
                            throw new IllegalStateHandler(0);
                        }
                        target.m(errorState);
                    }
                    return W5.s_2.a;
            }
        } catch (JSONException e) {
            // JSONObject.put throws JSONException for a NaN or infinite lat or lon. That exception
            // is passed on unchecked.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
