/*
 * Implements every callback of a staged weather fetch as one Function1, with the kind field
 * picking the step. Kinds 0, 2 and 4 receive a KeyResult, build the daily, current or hourly query
 * for the repository's location and the device language, and pass it to
 * WeatherUtils.fetchIfConnected with a new handler of the next odd kind. Kinds 1, 3 and the
 * default (5) receive an ApiResult. On success they save the response as JSON in AppPreferences
 * and parse it, then continue: hourly calls fetchCurrentWeather, current calls fetchDailyWeather,
 * and daily reports FetchSucceeded. A failed key or response reports FetchFailed or FetchRejected
 * and starts no further request.
 */
package weather2;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import kotlin.NoWhenBranchMatchedException;

import app.photos.ApiResult;
import app.photos.AppPreferences;
import app.photos.FailedResult;
import app.photos.KeyFailure;
import app.photos.KeyResult;
import app.photos.KeySuccess;
import app.photos.RejectedResult;
import app.photos.SuccessResult;

import app.util3.FormatUtils;

import app.weather.util.WeatherUtils;

import cache.IntentHelper;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.json.JSONObject;

public final class WeatherResponseHandler implements Function1 {
    /**
     * Step selector for invoke. Kinds 0, 2 and 4 are the key steps for daily, current and hourly.
     * Kinds 1 and 3 are the daily and current response steps. Kind 5, and any value outside 0 to
     * 4, falls to the hourly response step.
     */
    public final int kind;
    /**
     * Hour and minute pass unchanged from a key step into the response handler it creates. There
     * they are written into the saved JSON and passed to the next fetch.
     */
    public final int hour;
    public final int minute;
    public final WeatherFetcher repository;

    /**
     * Holds the same state as the other constructor, with the parameters ordered hour, minute,
     * repository, kind. The key steps use this form when they create their response handler.
     */
    public WeatherResponseHandler(int hour, int minute, WeatherFetcher repository, int kind) {
        this.kind = kind;
        this.hour = hour;
        this.minute = minute;
        this.repository = repository;
    }

    /**
     * Form used by ScheduleWeatherRequest. The argument order differs from the constructor above,
     * but the stored fields are identical.
     */
    public WeatherResponseHandler(WeatherFetcher repository, int hour, int minute, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public final Object invoke(Object input) {
        // Each branch casts input to the type its step expects. A key kind must therefore receive
        // a KeyResult and a response kind an ApiResult, or the cast throws ClassCastException.
        try {
            switch (this.kind) {
                case 0:
                    KeyResult result = (KeyResult) input;
                    Intrinsics.checkNotNullParameter(result, "keyResult");
                    boolean z = result instanceof KeySuccess;
                    WeatherFetcher repository = this.repository;
                    if (z) {
                        double latitude = repository.getLatitude();
                        double longitude = repository.getLongitude();
                        // The language comes from the first locale of the system configuration. An
                        // empty language code falls back to "en".
                        String language = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
                        Intrinsics.checkNotNull(language);
                        String lang = language.length() <= 0 ? "en" : language;
                        // Builds the daily query. Latitude 51.5, longitude -0.12, key K and
                        // language de give "lat=51.5&lon=-0.12&key=K&days=7&lang=de", which is
                        // joined to repository.dailyUrl.
                        StringBuilder append = new StringBuilder("lat=").append(latitude).append("&lon=").append(longitude).append("&key=").append(((KeySuccess) result).key).append("&days=7&lang=");
                        String str = append.append(lang).toString();
                        String urlString = FormatUtils.appendAndToString(new StringBuilder(), repository.dailyUrl, str);
                        Context context = repository.appContext;
                        Intrinsics.checkNotNullExpressionValue(context, "appContext");
                        // The follow-up handler has kind 1 and carries this step's hour and
                        // minute, so the daily response is saved with the same values.
                        WeatherUtils.fetchIfConnected(context, urlString, new WeatherResponseHandler(this.hour, this.minute, repository, 1));
                    } else {
                        // A KeyResult must be either KeySuccess or KeyFailure. Any other subtype
                        // throws NoWhenBranchMatchedException, which leaves through the catch
                        // below.
                        if (!(result instanceof KeyFailure)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // A key failure ends the chain here: no request is sent and the caller
                        // receives FetchFailed.
                        repository.getSendResult().invoke(FetchFailed.INSTANCE);
                    }
                    return Unit.INSTANCE;
                case 1:
                    ApiResult result2 = (ApiResult) input;
                    Intrinsics.checkNotNullParameter(result2, "result");
                    boolean z2 = result2 instanceof SuccessResult;
                    WeatherFetcher repository2 = this.repository;
                    if (z2) {
                        int hour = this.hour;
                        int minute = this.minute;
                        Intrinsics.checkNotNullParameter("WeatherBitDaily newRequest, hour: " + hour + ", min: " + minute, "message");
                        // Wraps the response with the request's hour, minute, location and
                        // language before storing it, for example
                        // {"response":{...},"hour":7,"minute":30,"lat":51.5,"lon":-0.12,"lang":"en"}.
                        AppPreferences settings = repository2.getSettings();
                        JSONObject json = new JSONObject();
                        JSONObject response = ((SuccessResult) result2).response;
                        json.put("response", response);
                        json.put("hour", hour);
                        json.put("minute", minute);
                        json.put("lat", repository2.getLatitude());
                        json.put("lon", repository2.getLongitude());
                        String language2 = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
                        Intrinsics.checkNotNull(language2);
                        // Uses the same fallback as the key step, so an empty language code is
                        // recorded as "en".
                        if (language2.length() <= 0) {
                            language2 = "en";
                        }
                        json.put("lang", language2);
                        String value = json.toString();
                        settings.getClass();
                        Intrinsics.checkNotNullParameter(value, "value");
                        SharedPreferences.Editor editor = IntentHelper.openEditor(settings, "access$getSp(...)");
                        // The type is String's class, so the first branch below runs and the JSON
                        // text is stored with putString under keyPageCount.
                        KClass type = Reflection.getOrCreateKotlinClass(String.class);
                        boolean equals = type.equals(Reflection.getOrCreateKotlinClass(String.class));
                        String keyName = settings.keyPageCount;
                        if (equals || type.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                            editor.putString(keyName, value);
                        } else if (type.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                            editor.putBoolean(keyName, ((Boolean) (Object) value).booleanValue());
                        } else if (type.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                            editor.putFloat(keyName, ((Float) (Object) value).floatValue());
                        } else if (type.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                            editor.putInt(keyName, ((Integer) (Object) value).intValue());
                        } else if (type.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                            editor.putLong(keyName, ((Long) (Object) value).longValue());
                        }
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background. The stored copy is therefore visible before parseDaily
                        // runs.
                        editor.apply();
                        // Daily is the last step of the chain, so only this branch reports
                        // FetchSucceeded.
                        WeatherFetcher.parseDaily(response);
                        FetchSucceeded outcome = FetchSucceeded.INSTANCE;
                        repository2.getSendResult().invoke(outcome);
                    } else {
                        Function1 callback;
                        FetchResult failure;
                        // FailedResult maps to FetchFailed and RejectedResult maps to
                        // FetchRejected. Any other ApiResult subtype throws
                        // NoWhenBranchMatchedException.
                        if (result2 instanceof FailedResult) {
                            callback = repository2.getSendResult();
                            failure = FetchFailed.INSTANCE;
                        } else {
                            if (!(result2 instanceof RejectedResult)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            callback = repository2.getSendResult();
                            failure = FetchRejected.INSTANCE;
                        }
                        callback.invoke(failure);
                    }
                    return Unit.INSTANCE;
                case 2:
                    KeyResult result3 = (KeyResult) input;
                    Intrinsics.checkNotNullParameter(result3, "keyResult");
                    boolean z3 = result3 instanceof KeySuccess;
                    WeatherFetcher repository3 = this.repository;
                    if (z3) {
                        double latitude2 = repository3.getLatitude();
                        double longitude2 = repository3.getLongitude();
                        String language3 = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
                        Intrinsics.checkNotNull(language3);
                        String lang2 = language3.length() <= 0 ? "en" : language3;
                        // The current query has no days or hours parameter. For example,
                        // "lat=51.5&lon=-0.12&key=K&lang=de" is appended to repository.currentUrl.
                        StringBuilder append2 = new StringBuilder("lat=").append(latitude2).append("&lon=").append(longitude2).append("&key=").append(((KeySuccess) result3).key).append("&lang=");
                        String str2 = append2.append(lang2).toString();
                        String urlString2 = FormatUtils.appendAndToString(new StringBuilder(), repository3.currentUrl, str2);
                        Context context2 = repository3.appContext;
                        Intrinsics.checkNotNullExpressionValue(context2, "appContext");
                        // Kind 3 handles the current-conditions response with this step's hour and
                        // minute.
                        WeatherUtils.fetchIfConnected(context2, urlString2, new WeatherResponseHandler(this.hour, this.minute, repository3, 3));
                    } else {
                        if (!(result3 instanceof KeyFailure)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        repository3.getSendResult().invoke(FetchFailed.INSTANCE);
                    }
                    return Unit.INSTANCE;
                case 3:
                    ApiResult result4 = (ApiResult) input;
                    Intrinsics.checkNotNullParameter(result4, "result");
                    boolean z4 = result4 instanceof SuccessResult;
                    WeatherFetcher repository4 = this.repository;
                    if (z4) {
                        int hour2 = this.hour;
                        int minute2 = this.minute;
                        Intrinsics.checkNotNullParameter("WeatherBitCurrent newRequest, hour: " + hour2 + ", min: " + minute2, "message");
                        AppPreferences settings2 = repository4.getSettings();
                        JSONObject json2 = new JSONObject();
                        JSONObject response2 = ((SuccessResult) result4).response;
                        json2.put("response", response2);
                        json2.put("hour", hour2);
                        json2.put("minute", minute2);
                        json2.put("lat", repository4.getLatitude());
                        json2.put("lon", repository4.getLongitude());
                        String language4 = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
                        Intrinsics.checkNotNull(language4);
                        if (language4.length() <= 0) {
                            language4 = "en";
                        }
                        json2.put("lang", language4);
                        String value2 = json2.toString();
                        settings2.getClass();
                        Intrinsics.checkNotNullParameter(value2, "value");
                        SharedPreferences.Editor editor2 = IntentHelper.openEditor(settings2, "access$getSp(...)");
                        KClass type2 = Reflection.getOrCreateKotlinClass(String.class);
                        boolean equals2 = type2.equals(Reflection.getOrCreateKotlinClass(String.class));
                        // Current responses are stored under keyLanguage, apart from the daily and
                        // hourly entries, so each step keeps its own latest copy.
                        String keyName2 = settings2.keyLanguage;
                        if (equals2 || type2.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                            editor2.putString(keyName2, value2);
                        } else if (type2.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                            editor2.putBoolean(keyName2, ((Boolean) (Object) value2).booleanValue());
                        } else if (type2.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                            editor2.putFloat(keyName2, ((Float) (Object) value2).floatValue());
                        } else if (type2.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                            editor2.putInt(keyName2, ((Integer) (Object) value2).intValue());
                        } else if (type2.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                            editor2.putLong(keyName2, ((Long) (Object) value2).longValue());
                        }
                        editor2.apply();
                        // The current data is parsed before fetchDailyWeather is called with the
                        // same hour and minute. The caller therefore receives no success until the
                        // daily step succeeds.
                        WeatherFetcher.parseCurrent(response2);
                        repository4.fetchDailyWeather(hour2, minute2);
                    } else {
                        Function1 callback2;
                        FetchResult failure2;
                        if (result4 instanceof FailedResult) {
                            callback2 = repository4.getSendResult();
                            failure2 = FetchFailed.INSTANCE;
                        } else {
                            if (!(result4 instanceof RejectedResult)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            callback2 = repository4.getSendResult();
                            failure2 = FetchRejected.INSTANCE;
                        }
                        // A failed current response reports its failure and skips the daily fetch.
                        callback2.invoke(failure2);
                    }
                    return Unit.INSTANCE;
                case 4:
                    KeyResult result5 = (KeyResult) input;
                    Intrinsics.checkNotNullParameter(result5, "keyResult");
                    boolean z5 = result5 instanceof KeySuccess;
                    WeatherFetcher repository5 = this.repository;
                    if (z5) {
                        double latitude3 = repository5.getLatitude();
                        double longitude3 = repository5.getLongitude();
                        String language5 = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
                        Intrinsics.checkNotNull(language5);
                        String lang3 = language5.length() <= 0 ? "en" : language5;
                        // The hourly query asks for 24 hours. For example,
                        // "lat=51.5&lon=-0.12&key=K&hours=24&lang=de" is joined to
                        // repository.hourlyUrl.
                        StringBuilder append3 = new StringBuilder("lat=").append(latitude3).append("&lon=").append(longitude3).append("&key=").append(((KeySuccess) result5).key).append("&hours=24&lang=");
                        String str3 = append3.append(lang3).toString();
                        String urlString3 = FormatUtils.appendAndToString(new StringBuilder(), repository5.hourlyUrl, str3);
                        Context context3 = repository5.appContext;
                        Intrinsics.checkNotNullExpressionValue(context3, "appContext");
                        // Kind 5 is handled by the default branch below.
                        WeatherUtils.fetchIfConnected(context3, urlString3, new WeatherResponseHandler(this.hour, this.minute, repository5, 5));
                    } else {
                        if (!(result5 instanceof KeyFailure)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        repository5.getSendResult().invoke(FetchFailed.INSTANCE);
                    }
                    return Unit.INSTANCE;
                default:
                    // Default branch: reached by kind 5, which the hourly key step creates, and by
                    // any kind outside 0 to 4.
                    ApiResult result6 = (ApiResult) input;
                    Intrinsics.checkNotNullParameter(result6, "result");
                    boolean z6 = result6 instanceof SuccessResult;
                    WeatherFetcher repository6 = this.repository;
                    if (z6) {
                        int hour3 = this.hour;
                        int minute3 = this.minute;
                        Intrinsics.checkNotNullParameter("WeatherBitHourly newRequest, hour: " + hour3 + ", min: " + minute3, "message");
                        AppPreferences settings3 = repository6.getSettings();
                        JSONObject json3 = new JSONObject();
                        JSONObject response3 = ((SuccessResult) result6).response;
                        json3.put("response", response3);
                        json3.put("hour", hour3);
                        json3.put("minute", minute3);
                        json3.put("lat", repository6.getLatitude());
                        json3.put("lon", repository6.getLongitude());
                        String language6 = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
                        Intrinsics.checkNotNull(language6);
                        if (language6.length() <= 0) {
                            language6 = "en";
                        }
                        json3.put("lang", language6);
                        String value3 = json3.toString();
                        settings3.getClass();
                        Intrinsics.checkNotNullParameter(value3, "value");
                        SharedPreferences.Editor editor3 = IntentHelper.openEditor(settings3, "access$getSp(...)");
                        KClass type3 = Reflection.getOrCreateKotlinClass(String.class);
                        boolean equals3 = type3.equals(Reflection.getOrCreateKotlinClass(String.class));
                        // Hourly responses are kept under keyRefreshInterval.
                        String keyName3 = settings3.keyRefreshInterval;
                        if (equals3 || type3.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                            editor3.putString(keyName3, value3);
                        } else if (type3.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                            editor3.putBoolean(keyName3, ((Boolean) (Object) value3).booleanValue());
                        } else if (type3.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                            editor3.putFloat(keyName3, ((Float) (Object) value3).floatValue());
                        } else if (type3.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                            editor3.putInt(keyName3, ((Integer) (Object) value3).intValue());
                        } else if (type3.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                            editor3.putLong(keyName3, ((Long) (Object) value3).longValue());
                        }
                        editor3.apply();
                        WeatherFetcher.parseHourly(response3);
                        // After the hourly data is parsed, the chain continues with
                        // fetchCurrentWeather using the same hour and minute.
                        repository6.fetchCurrentWeather(hour3, minute3);
                    } else {
                        Function1 callback3;
                        FetchResult failure3;
                        if (result6 instanceof FailedResult) {
                            callback3 = repository6.getSendResult();
                            failure3 = FetchFailed.INSTANCE;
                        } else {
                            if (!(result6 instanceof RejectedResult)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            callback3 = repository6.getSendResult();
                            failure3 = FetchRejected.INSTANCE;
                        }
                        // A failure here stops the chain before the current and daily fetches.
                        callback3.invoke(failure3);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // No exception is handled in invoke. Anything thrown in a branch, such as a failed
            // cast or an unmatched result subtype, leaves the method as it was thrown.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including the checked JSONException from JSONObject.put, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
