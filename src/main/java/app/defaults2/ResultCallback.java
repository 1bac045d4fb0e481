/*
 * Receives the two asynchronous results of a forecast refresh for a WeatherRepository. In mode 0
 * it takes the KeyResult of the API-key lookup. On success it builds the forecast URL from the
 * stored coordinates and the system language, then starts the fetch with a new mode-1
 * ResultCallback. In mode 1 it takes the ApiResult of that fetch. A successful response is cached
 * in preferences, parsed into shared forecast state by WeatherRepository.parseForecast, and
 * reported as SuccessOutcome. Failures are reported as FailureOutcome or ErrorOutcome through the
 * repository's resultCallback.
 */
package app.defaults2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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

import app.util3.FormatUtils;

import app.weather.util.WeatherUtils;




import java.util.Calendar;

import org.json.JSONObject;

import kotlin.reflect.KClass;

public final class ResultCallback implements Function1 {
   public final int mode;
   public final WeatherRepository repository;

   public ResultCallback(WeatherRepository repository, int mode) {
      this.mode = mode;
      this.repository = repository;
   }

   /**
    * Mode-0 handler. A KeySuccess starts the network request and reports nothing yet, because the
    * outcome arrives later through the mode-1 callback. A KeyFailure reports FailureOutcome at
    * once.
    */
   private Object handleKeyResult(Object result) {
      KeyResult keyResult = (KeyResult) result;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyResult, "keyResult");
      WeatherRepository repository = this.repository;
      if (keyResult instanceof KeySuccess) {
         String apiKey = ((KeySuccess) keyResult).key;
         // apiService is the repository's lazy AppPreferences; it is created on the first getValue
         // and reused afterwards.
         AppPreferences preferences = (AppPreferences) repository.apiService.getValue();
         double latitude = preferences.getLatitude();
         preferences = (AppPreferences) repository.apiService.getValue();
         double longitude = preferences.getLongitude();
         Resources resources = Resources.getSystem();
         String language = resources.getConfiguration().getLocales().get(0).getLanguage();
         kotlin.jvm.internal.Intrinsics.checkNotNull(language);
         String lang;
         // An empty locale language falls back to en, so the lang parameter is never blank.
         if (language.length() <= 0) {
            lang = "en";
         } else {
            lang = language;
         }

         // For key K, latitude 51.5, longitude -0.12 and language de, this yields
         // key=K&q=51.5,-0.12&days=7&lang=de. The days=7 matches the seven days that parseForecast
         // reads.
         StringBuilder query = new StringBuilder();
         query.append("key=");
         query.append(apiKey);
         query.append("&q=");
         query.append(latitude);
         query.append(',');
         query.append(longitude);
         query.append("&days=");
         query.append(7);
         query.append("&lang=");
         query.append(lang);
         String queryString = query.toString();
         String baseUrl = repository.baseUrl;
         StringBuilder urlBuilder = new StringBuilder();
         String url = FormatUtils.appendAndToString(urlBuilder, baseUrl, queryString);
         Context context = repository.appContext;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "appContext");
         WeatherUtils.fetchIfConnected(context, url, new ResultCallback(repository, 1));
      } else {
         if (!(keyResult instanceof KeyFailure)) {
            // Only KeySuccess and KeyFailure are handled; any other KeyResult subtype fails here.
            throw new NoWhenBranchMatchedException();
         }

         repository.resultCallback.invoke(FailureOutcome.INSTANCE);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object result) {
      try {
         int mode = this.mode;
         if (mode == 0) {
            return this.handleKeyResult(result);
         } else {
            // Mode 1 receives the ApiResult of the fetch that handleKeyResult started.
            ApiResult apiResult = (ApiResult) result;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResult, "result");
            WeatherRepository repository = this.repository;
            if (!(apiResult instanceof SuccessResult)) {
               // A FailedResult is reported as FailureOutcome and a RejectedResult as
               // ErrorOutcome, so the receiver can tell them apart. Any other subtype throws.
               if (apiResult instanceof FailedResult) {
                  repository.resultCallback.invoke(FailureOutcome.INSTANCE);
               } else {
                  if (!(apiResult instanceof RejectedResult)) {
                     throw new NoWhenBranchMatchedException();
                  }

                  repository.resultCallback.invoke(ErrorOutcome.INSTANCE);
               }
            } else {
               String message = "WeatherAPI newRequest, hour: " + Calendar.getInstance().get(11) + ", min: " + Calendar.getInstance().get(12);
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
               Lazy apiService = repository.apiService;
               AppPreferences preferences = (AppPreferences) apiService.getValue();
               // The cached record keeps the raw response together with the fetch time (Calendar
               // field 11 is HOUR_OF_DAY, 12 is MINUTE). It also keeps the coordinates and the
               // language the forecast was requested for.
               JSONObject stored = new JSONObject();
               JSONObject response = ((SuccessResult) apiResult).response;
               stored.put("response", response);
               stored.put("hour", Calendar.getInstance().get(11));
               stored.put("minute", Calendar.getInstance().get(12));
               stored.put("lat", ((AppPreferences) apiService.getValue()).getLatitude());
               stored.put("lon", ((AppPreferences) apiService.getValue()).getLongitude());
               Resources resources = Resources.getSystem();
               String language = resources.getConfiguration().getLocales().get(0).getLanguage();
               kotlin.jvm.internal.Intrinsics.checkNotNull(language);
               String lang;
               if (language.length() <= 0) {
                  lang = "en";
               } else {
                  lang = language;
               }

               stored.put("lang", lang);
               // The record is stored as its JSON text under forecastKey.
               String value = stored.toString();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
               SharedPreferences.Editor editor = preferences.getSp().edit();
               // Typed preference write; the value is a String, so the first branch is taken.
               KClass valueType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);
               boolean isString = valueType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class));
               String key = preferences.forecastKey;
               if (isString || valueType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(double.class))) {
                  editor.putString(key, value);
               } else if (valueType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(boolean.class))) {
                  editor.putBoolean(key, (Boolean) (Object) value);
               } else if (valueType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(float.class))) {
                  editor.putFloat(key, (Float) (Object) value);
               } else if (valueType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(int.class))) {
                  editor.putInt(key, (Integer) (Object) value);
               } else if (valueType.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class))) {
                  editor.putLong(key, (Long) (Object) value);
               }
               // apply() writes asynchronously and runs before parsing, so the cache is already
               // updated if parseForecast then throws. In that case SuccessOutcome is never sent
               // and the exception propagates out of invoke.
               editor.apply();
               WeatherRepository.parseForecast(response);
               repository.resultCallback.invoke(SuccessOutcome.INSTANCE);
            }

            return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions such as JSONException without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
