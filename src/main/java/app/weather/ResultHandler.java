/*
 * Drives a two-step weather fetch as a callback chain. A handler in mode 0 or 1 receives an API
 * key result, builds the air-quality or forecast URL and fetches it with a new handler in mode 2
 * or 3. That second handler receives the HTTP result, saves the response with the time and
 * coordinates into preferences, parses it through WeatherLoader and reports a status through the
 * loader's sendResult. Failures at either step end the chain with an empty or error status. All
 * shared state lives in the WeatherLoader; the handler itself holds only its mode.
 */
package app.weather;

import kotlin.NoWhenBranchMatchedException;

import app.photos.AppPreferences;
import app.photos.ApiResult;
import app.photos.FailedResult;
import app.photos.KeyFailure;
import app.photos.KeyResult;
import app.photos.KeySuccess;
import app.photos.RejectedResult;
import app.photos.SuccessResult;
import app.weather.util.WeatherUtils;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ResultHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 and 1 expect a KeyResult, while 2 and every other value
     * expect an ApiResult. The default branch serves the forecast response, which mode 1 requests
     * with a mode-3 handler.
     */
    public final int mode;
    
    /**
     * Supplies the URLs, coordinates, preferences and sendResult callback used by every branch.
     */
    public final WeatherLoader loader;
    
    public ResultHandler(final WeatherLoader loader, final int mode) {
        this.mode = mode;
        this.loader = loader;
    }
    
    @Override
    public final Object invoke(final Object o) {
        try {
            switch (this.mode) {
                case 0:
                    // The cast throws ClassCastException if a mode-0 handler receives anything but
                    // a KeyResult, and a null argument fails the not-null check.
                    Intrinsics.checkNotNullParameter((KeyResult)o, "keyResult");
                    if (o instanceof KeySuccess) {
                        // Builds base URL + location + params + key with nothing inserted between
                        // the pieces. For example, latitude 52.5 and longitude 13.4 give
                        // "latitude=52.5&longitude=13.4", so any separator has to come from
                        // airQualityUrl and airQualityParams themselves.
                        final StringBuilder locationBuilder = new StringBuilder("latitude=");
                        locationBuilder.append(this.loader.getLatitude());
                        locationBuilder.append("&longitude=");
                        locationBuilder.append(this.loader.getLongitude());
                        final String location = locationBuilder.toString();
                        final String airQualityUrl = this.loader.airQualityUrl;
                        final StringBuilder urlBuilder = new StringBuilder();
                        urlBuilder.append(airQualityUrl);
                        urlBuilder.append(location);
                        urlBuilder.append(this.loader.airQualityParams);
                        urlBuilder.append("&apikey=");
                        urlBuilder.append(((KeySuccess)o).key);
                        final String url = urlBuilder.toString();
                        final Context appContext = this.loader.appContext;
                        Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                        // The fetch result goes to a fresh mode-2 handler on the same loader,
                        // which stores and parses the air-quality response; whether it runs at all
                        // depends on fetchIfConnected.
                        WeatherUtils.fetchIfConnected(appContext, url, new ResultHandler(this.loader, 2));
                        break;
                    }
                    if (o instanceof KeyFailure) {
                        // Without a key no request is made, and the caller is told
                        // WeatherFetchEmpty, the same status used for a failed HTTP result.
                        this.loader.getSendResult().invoke((Object)WeatherFetchEmpty.INSTANCE);
                        break;
                    }
                    // Reached only for a KeyResult subtype other than KeySuccess and KeyFailure.
                    throw new NoWhenBranchMatchedException();
                case 1:
                    // Same flow as mode 0, but against forecastUrl and hourlyParams, handing the
                    // response to a mode-3 handler that the default branch serves.
                    Intrinsics.checkNotNullParameter((KeyResult)o, "keyResult");
                    if (o instanceof KeySuccess) {
                        final StringBuilder locationBuilder = new StringBuilder("latitude=");
                        locationBuilder.append(this.loader.getLatitude());
                        locationBuilder.append("&longitude=");
                        locationBuilder.append(this.loader.getLongitude());
                        final String location = locationBuilder.toString();
                        final String forecastUrl = this.loader.forecastUrl;
                        final StringBuilder urlBuilder = new StringBuilder();
                        urlBuilder.append(forecastUrl);
                        urlBuilder.append(location);
                        urlBuilder.append(this.loader.hourlyParams);
                        urlBuilder.append("&apikey=");
                        urlBuilder.append(((KeySuccess)o).key);
                        final String url = urlBuilder.toString();
                        final Context appContext = this.loader.appContext;
                        Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                        WeatherUtils.fetchIfConnected(appContext, url, new ResultHandler(this.loader, 3));
                        break;
                    }
                    if (o instanceof KeyFailure) {
                        this.loader.getSendResult().invoke((Object)WeatherFetchEmpty.INSTANCE);
                        break;
                    }
                    throw new NoWhenBranchMatchedException();
                case 2:
                    Intrinsics.checkNotNullParameter((ApiResult)o, "result");
                    if (o instanceof SuccessResult) {
                        Intrinsics.checkNotNullParameter("OpenMeteoAirQ newRequest, hour: " + WeatherLoader.getCurrentHour() + ", min: " + WeatherLoader.getCurrentMinute(), "message");
                        final AppPreferences weatherData = this.loader.getWeatherData();
                        // The stored record wraps the raw response with the hour, minute and
                        // coordinates of this request, mirroring the hour, minute and response
                        // fields a SavedRequestTask carries.
                        final JSONObject jsonObject = new JSONObject();
                        final JSONObject response = ((SuccessResult)o).response;
                        jsonObject.put("response", response);
                        jsonObject.put("hour", WeatherLoader.getCurrentHour());
                        jsonObject.put("minute", WeatherLoader.getCurrentMinute());
                        jsonObject.put("lat", this.loader.getLatitude());
                        jsonObject.put("lon", this.loader.getLongitude());
                        final String value = jsonObject.toString();
                        weatherData.getClass();
                        Intrinsics.checkNotNullParameter(value, "value");
                        final SharedPreferences sp = weatherData.getSp();
                        Intrinsics.checkNotNullExpressionValue(sp, "access$getSp(...)");
                        final SharedPreferences.Editor edit = sp.edit();
                        final KClass classRef = Reflection.getOrCreateKotlinClass(String.class);
                        // classRef is always the String class, so the value goes through putString
                        // under keyV2 and the other branches are not taken for this call.
                        if (classRef.equals(Reflection.getOrCreateKotlinClass(String.class)) || classRef.equals(Reflection.getOrCreateKotlinClass(double.class))) {
                            edit.putString(weatherData.keyV2, value);
                        }
                        else if (classRef.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
                            edit.putBoolean(weatherData.keyV2, (Boolean)(Object)value);
                        }
                        else if (classRef.equals(Reflection.getOrCreateKotlinClass(float.class))) {
                            edit.putFloat(weatherData.keyV2, (Float)(Object)value);
                        }
                        else if (classRef.equals(Reflection.getOrCreateKotlinClass(int.class))) {
                            edit.putInt(weatherData.keyV2, (Integer)(Object)value);
                        }
                        else if (classRef.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                            edit.putLong(weatherData.keyV2, (Long)(Object)value);
                        }
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background. Because the save happens before parsing, the record
                        // stays stored even if parseAirQuality throws.
                        edit.apply();
                        WeatherLoader.parseAirQuality(response);
                        // A successful air-quality fetch reports WeatherFetchCached, not
                        // WeatherFetchOk; WeatherFetchOk is reported by the forecast branch.
                        this.loader.getSendResult().invoke((Object)WeatherFetchCached.INSTANCE);
                        break;
                    }
                    // FailedResult maps to WeatherFetchEmpty and RejectedResult to
                    // WeatherFetchError; neither writes to preferences.
                    if (o instanceof FailedResult) {
                        this.loader.getSendResult().invoke((Object)WeatherFetchEmpty.INSTANCE);
                        break;
                    }
                    if (o instanceof RejectedResult) {
                        this.loader.getSendResult().invoke((Object)WeatherFetchError.INSTANCE);
                        break;
                    }
                    throw new NoWhenBranchMatchedException();
                default:
                    // Any mode other than 0, 1 or 2 lands here, including the 3 chosen by mode 1,
                    // and handles the forecast response.
                    Intrinsics.checkNotNullParameter((ApiResult)o, "result");
                    if (o instanceof SuccessResult) {
                        Intrinsics.checkNotNullParameter("OpenMeteo newRequest, hour: " + WeatherLoader.getCurrentHour() + ", min: " + WeatherLoader.getCurrentMinute(), "message");
                        final AppPreferences weatherData = this.loader.getWeatherData();
                        final JSONObject jsonObject = new JSONObject();
                        final JSONObject response = ((SuccessResult)o).response;
                        jsonObject.put("response", response);
                        jsonObject.put("hour", WeatherLoader.getCurrentHour());
                        jsonObject.put("minute", WeatherLoader.getCurrentMinute());
                        jsonObject.put("lat", this.loader.getLatitude());
                        jsonObject.put("lon", this.loader.getLongitude());
                        final String value = jsonObject.toString();
                        weatherData.getClass();
                        Intrinsics.checkNotNullParameter(value, "value");
                        final SharedPreferences sp = weatherData.getSp();
                        Intrinsics.checkNotNullExpressionValue(sp, "access$getSp(...)");
                        final SharedPreferences.Editor edit = sp.edit();
                        // As in the air-quality branch, only the string path runs, but the
                        // forecast record goes under keyFontSize, so it does not overwrite the
                        // keyV2 record.
                        final KClass classRef = Reflection.getOrCreateKotlinClass(String.class);
                        if (classRef.equals(Reflection.getOrCreateKotlinClass(String.class)) || classRef.equals(Reflection.getOrCreateKotlinClass(double.class))) {
                            edit.putString(weatherData.keyFontSize, value);
                        }
                        else if (classRef.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
                            edit.putBoolean(weatherData.keyFontSize, (Boolean)(Object)value);
                        }
                        else if (classRef.equals(Reflection.getOrCreateKotlinClass(float.class))) {
                            edit.putFloat(weatherData.keyFontSize, (Float)(Object)value);
                        }
                        else if (classRef.equals(Reflection.getOrCreateKotlinClass(int.class))) {
                            edit.putInt(weatherData.keyFontSize, (Integer)(Object)value);
                        }
                        else if (classRef.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                            edit.putLong(weatherData.keyFontSize, (Long)(Object)value);
                        }
                        edit.apply();
                        // The forecast is parsed only after the record is queued for storage, and
                        // WeatherFetchOk is reported after that.
                        WeatherLoader.parseForecast(response);
                        this.loader.getSendResult().invoke((Object)WeatherFetchOk.INSTANCE);
                        break;
                    }
                    if (o instanceof FailedResult) {
                        this.loader.getSendResult().invoke((Object)WeatherFetchEmpty.INSTANCE);
                        break;
                    }
                    if (o instanceof RejectedResult) {
                        this.loader.getSendResult().invoke((Object)WeatherFetchError.INSTANCE);
                        break;
                    }
                    throw new NoWhenBranchMatchedException();
            }
            // Every branch that does not throw returns Unit, as a Kotlin Function1 expects.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable leaves invoke unchanged and unwrapped, including a JSONException from
            // put and errors from the loader or the callback.
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original Throwable is thrown as is. The RuntimeException return type only lets the
        // caller write throw; the method never returns.
        throw (T) thrown;
    }
}
