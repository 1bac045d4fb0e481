/*
 * Turns a key lookup into a weather request, and a weather reply into stored data and a status;
 * the variant field picks which of these steps an instance performs. Variant 0 takes a KeyResult.
 * On success it builds the request from the two stored coordinates, the key and the system
 * language, and passes the reply to a new variant 1 instance; on failure it reports FetchFailed.
 * Any other variant takes an ApiResult. It saves a successful reply with its time, coordinates and
 * language under weatherDataKey, parses it and reports FetchSucceeded, or maps failure and
 * rejection to FetchFailed and FetchRejected.
 */
package app.weather3;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import app.photos.ApiResult;
import app.photos.AppPreferences;
import app.photos.FailedResult;
import app.photos.KeyFailure;
import app.photos.KeyResult;
import app.photos.KeySuccess;
import app.photos.RejectedResult;
import app.photos.SuccessResult;



import app.weather.util.WeatherUtils;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherResponseHandler implements Function1 {
    /**
     * Chooses the branch in invoke(): 0 expects a KeyResult and any other value an ApiResult, so a
     * wrong argument type fails at the cast.
     */
    public final int variant;
    public final WeatherFetcher fetcher;

    public WeatherResponseHandler(WeatherFetcher weatherFetcher, int i) {
        this.variant = i;
        this.fetcher = weatherFetcher;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    KeyResult keyResult = (KeyResult) obj;
                    Intrinsics.checkNotNullParameter(keyResult, "keyResult");
                    boolean z = keyResult instanceof KeySuccess;
                    WeatherFetcher weatherFetcher = this.fetcher;
                    if (z) {
                        // The value from getStackTrace() goes first and is stored as lat below,
                        // and getValues() goes second and is stored as lon. They are joined by
                        // %2C%20, an encoded comma and space, so 52.5 and 13.4 give 52.5%2C%2013.4
                        // before the query string.
                        double stackTrace = weatherFetcher.getResultLazy().getStackTrace();
                        double values = weatherFetcher.getResultLazy().getValues();
                        KeySuccess keySuccess = (KeySuccess) keyResult;
                        String language = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
                        Intrinsics.checkNotNull(language);
                        // A locale with no language code yields an empty string, which falls back
                        // to en; a German locale gives de and stays.
                        if (language.length() <= 0) {
                            language = "en";
                        }
                        String query = stackTrace + "%2C%20" + values + "?unitGroup=metric&include=days%2Ccurrent%2Chours%2C&key=" + keySuccess.key + "&lang=" + language;
                        Context appContext = weatherFetcher.appContext;
                        Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                        // The URL is baseUrl, then the query, then urlSuffix; variant 1 makes the
                        // reply handler take the ApiResult branch.
                        WeatherUtils.fetchIfConnected(appContext, weatherFetcher.baseUrl + query + weatherFetcher.urlSuffix, new WeatherResponseHandler(weatherFetcher, 1));
                    } else {
                        // Only KeySuccess and KeyFailure are handled; any other KeyResult throws
                        // instead of reporting a status.
                        if (!(keyResult instanceof KeyFailure)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        weatherFetcher.resultCallback.invoke(FetchFailed.INSTANCE);
                    }
                    return Unit.INSTANCE;
                default:
                    ApiResult apiResult = (ApiResult) obj;
                    Intrinsics.checkNotNullParameter(apiResult, "result");
                    boolean z2 = apiResult instanceof SuccessResult;
                    WeatherFetcher weatherFetcher2 = this.fetcher;
                    if (z2) {
                        weatherFetcher2.getClass();
                        Intrinsics.checkNotNullParameter("VisualCrossing newRequest, hour: " + Calendar.getInstance().get(11) + ", min: " + Calendar.getInstance().get(12), "message");
                        AppPreferences resultLazy = weatherFetcher2.getResultLazy();
                        JSONObject jSONObject = new JSONObject();
                        SuccessResult successResult = (SuccessResult) apiResult;
                        JSONObject jSONObject2 = successResult.response;
                        jSONObject.put("response", jSONObject2);
                        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE, so a
                        // reply at 14:05 stores hour 14 and minute 5.
                        jSONObject.put("hour", Calendar.getInstance().get(11));
                        jSONObject.put("minute", Calendar.getInstance().get(12));
                        jSONObject.put("lat", weatherFetcher2.getResultLazy().getStackTrace());
                        jSONObject.put("lon", weatherFetcher2.getResultLazy().getValues());
                        String language2 = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
                        Intrinsics.checkNotNull(language2);
                        if (language2.length() <= 0) {
                            language2 = "en";
                        }
                        jSONObject.put("lang", language2);
                        String value = jSONObject.toString();
                        // Store the response by the value's type; only the string branch is reached here
                        SharedPreferences.Editor editor = resultLazy.getSp().edit();
                        KClass valueType = Reflection.getOrCreateKotlinClass(String.class);
                        boolean isString = valueType.equals(Reflection.getOrCreateKotlinClass(String.class));
                        String key = resultLazy.weatherDataKey;
                        if (isString || valueType.equals(Reflection.getOrCreateKotlinClass(double.class))) {
                            editor.putString(key, value);
                        } else if (valueType.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
                            editor.putBoolean(key, (Boolean) (Object) value);
                        } else if (valueType.equals(Reflection.getOrCreateKotlinClass(float.class))) {
                            editor.putFloat(key, (Float) (Object) value);
                        } else if (valueType.equals(Reflection.getOrCreateKotlinClass(int.class))) {
                            editor.putInt(key, (Integer) (Object) value);
                        } else if (valueType.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                            editor.putLong(key, (Long) (Object) value);
                        }
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so parsing and the callback do not wait on storage.
                        editor.apply();
                        // Only the raw response is parsed, not the wrapper record just saved.
                        WeatherFetcher.parseWeatherJson(jSONObject2);
                        FetchSucceeded fetchSucceeded = FetchSucceeded.INSTANCE;
                        // The success status is sent only after the record is stored and parsed,
                        // so a listener that reads preferences finds the new record.
                        weatherFetcher2.resultCallback.invoke(fetchSucceeded);
                    } else if (apiResult instanceof FailedResult) {
                        weatherFetcher2.resultCallback.invoke(FetchFailed.INSTANCE);
                    } else {
                        if (!(apiResult instanceof RejectedResult)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        weatherFetcher2.resultCallback.invoke(FetchRejected.INSTANCE);
                    }
                    return Unit.INSTANCE;
            }
        } catch (JSONException e) {
            // invoke() cannot declare checked exceptions, so a JSONException, such as put()
            // rejecting a NaN coordinate, leaves through rethrow unwrapped.
            throw rethrow(e);
        }
    }

    // Rethrows the checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable is
        // thrown; the RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
