/*
 * Holds what a forecast refresh needs: the application context, lazily built AppPreferences, the
 * request base URL and the callback that receives outcomes. It also parses a forecast response
 * into shared static state. LazyServiceProvider and ResultCallback read these fields to build the
 * request. On a successful response they call parseForecast, which copies the current conditions
 * into DateFormatter fields, seven days of daily values into ArrayDefaults arrays, and up to 24
 * upcoming hours into ValueDefaults arrays.
 */
package app.defaults2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import app.util2.DateFormatter;



import org.json.JSONArray;
import org.json.JSONObject;


public final class WeatherRepository {
   public final Context appContext;
   /**
    * A lazy AppPreferences built by a mode-0 LazyServiceProvider on the first getValue. It reads
    * appContext at that moment, and the constructor never evaluates it.
    */
   public final Lazy apiService;
   /**
    * Ends in '?' and comes before the key=... query string built in ResultCallback.
    */
   public final String baseUrl;
   /**
    * Receives the SuccessOutcome, FailureOutcome or ErrorOutcome values sent by ResultCallback.
    */
   public final Function1 resultCallback;

   public WeatherRepository(Context context, Function1 sendResult) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sendResult, "sendResult");
      this.resultCallback = sendResult;
      // The application context, not the passed one, is what the lazy preferences and the fetch
      // use.
      Context applicationContext = context.getApplicationContext();
      this.appContext = applicationContext;
      LazyServiceProvider provider = new LazyServiceProvider(this, 0);
      this.apiService = LazyKt.lazy(provider);
      this.baseUrl = "https://api.weatherapi.com/v1/forecast.json?";
   }

   /**
    * Static and shared, it overwrites fields in place, in order. A missing or mistyped key throws
    * a JSONException part way through, leaving earlier fields replaced and later ones holding the
    * previous forecast's values.
    */
   public static void parseForecast(JSONObject response) {
      try {
         JSONObject location = response.getJSONObject("location");
         JSONObject current = response.getJSONObject("current");
         JSONArray forecastDays = response.getJSONObject("forecast").getJSONArray("forecastday");
         String timeZone = location.getString("tz_id");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeZone, "<set-?>");
         DateFormatter.timeZoneId = timeZone;
         DateFormatter.timestamp = location.getLong("localtime_epoch");
         DateFormatter.temperature = current.getDouble("temp_c");
         DateFormatter.isDay = current.getInt("is_day");
         JSONObject condition = current.getJSONObject("condition");
         String conditionText = condition.getString("text");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conditionText, "<set-?>");
         // The current condition text is stored in the field named windDescription.
         DateFormatter.windDescription = conditionText;
         DateFormatter.conditionCode = condition.getInt("code");
         DateFormatter.windSpeed = current.getDouble("wind_kph");
         String windDir = current.getString("wind_dir");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windDir, "<set-?>");
         DateFormatter.windDirection = windDir;
         DateFormatter.pressure = current.getDouble("pressure_mb");
         DateFormatter.precipitation = current.getDouble("precip_mm");
         DateFormatter.humidity = current.getInt("humidity");
         DateFormatter.cloudCover = current.getInt("cloud");
         DateFormatter.feelsLike = current.getDouble("feelslike_c");
         DateFormatter.visibility = current.getDouble("vis_km");
         DateFormatter.windGust = current.getDouble("gust_kph");
         DateFormatter.uvIndex = current.getDouble("uv");
         // Today's max and min come from the first forecast day, which repeats index 0 of the
         // daily arrays filled below.
         JSONObject today = forecastDays.getJSONObject(0).getJSONObject("day");
         DateFormatter.maxTempC = today.getDouble("maxtemp_c");
         DateFormatter.minTempC = today.getDouble("mintemp_c");
         Lazy dailyValues = ArrayDefaults.dailyDateEpoch;
         // Number of hourly entries stored so far, starting at the current local time.
         int hourIndex = 0;

         // Exactly seven days are read, matching days=7 in the request. A response with fewer
         // forecastday entries throws at the first missing index, and any extra entries are
         // ignored.
         for (int day = 0; day < 7; ++day) {
            ((Long[]) ArrayDefaults.dailyDateEpoch.getValue())[day] = forecastDays.getJSONObject(day).getLong("date_epoch");
            // Per-day values come from the nested day object, while date_epoch sits on the
            // forecastday entry itself.
            JSONObject dayData = forecastDays.getJSONObject(day).getJSONObject("day");
            ((Double[]) ArrayDefaults.dailyMaxTemp.getValue())[day] = dayData.getDouble("maxtemp_c");
            ((Double[]) ArrayDefaults.dailyMinTemp.getValue())[day] = dayData.getDouble("mintemp_c");
            ((Double[]) ArrayDefaults.dailyAvgTemp.getValue())[day] = dayData.getDouble("avgtemp_c");
            ((Double[]) ArrayDefaults.dailyMaxWind.getValue())[day] = dayData.getDouble("maxwind_kph");
            ((Double[]) ArrayDefaults.dailyTotalPrecip.getValue())[day] = dayData.getDouble("totalprecip_mm");
            ((Double[]) ArrayDefaults.dailyAvgVisibility.getValue())[day] = dayData.getDouble("avgvis_km");
            ((Integer[]) ArrayDefaults.dailyAvgHumidity.getValue())[day] = dayData.getInt("avghumidity");
            ((Integer[]) ArrayDefaults.dailyWillItRain.getValue())[day] = dayData.getInt("daily_will_it_rain");
            ((Integer[]) ArrayDefaults.dailyChanceOfRain.getValue())[day] = dayData.getInt("daily_chance_of_rain");
            ((Integer[]) ArrayDefaults.dailyWillItSnow.getValue())[day] = dayData.getInt("daily_will_it_snow");
            ((Integer[]) ArrayDefaults.dailyChanceOfSnow.getValue())[day] = dayData.getInt("daily_chance_of_snow");
            JSONObject dayCondition = dayData.getJSONObject("condition");
            String[] dayTexts = (String[]) ArrayDefaults.dailyConditionText.getValue();
            String dayText = dayCondition.getString("text");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dayText, "getString(...)");
            dayTexts[day] = dayText;
            ((Integer[]) ArrayDefaults.dailyConditionCode.getValue())[day] = dayCondition.getInt("code");
            ((Double[]) ArrayDefaults.dailyUv.getValue())[day] = dayData.getDouble("uv");
            Lazy hourlyValues = ValueDefaults.hourlyTimeEpoch;
            JSONArray hours = forecastDays.getJSONObject(day).getJSONArray("hour");
            int hourCount = hours.length();

            // Every day's hours are scanned in order, so hourIndex fills the hourly arrays
            // continuously across midnight.
            for (int hour = 0; hour < hourCount; ++hour) {
               JSONObject hourData = hours.getJSONObject(hour);
               // Read as a string because it is compared below with the hour's time_epoch string.
               String localEpoch = location.getString("localtime_epoch");
               String timeEpoch = hourData.getString("time_epoch");
               kotlin.jvm.internal.Intrinsics.checkNotNull(localEpoch);
               // An hour is kept when its time_epoch string sorts at or after localtime_epoch and
               // fewer than 24 hours are stored. Example: at a local time of 14:20 on day 0, the
               // hours up to 14:00 are skipped and 15:00 to 23:00 fill indices 0 to 8. Day 1's
               // 00:00 to 14:00 then fill indices 9 to 23, and every later hour is ignored.
               if (timeEpoch.compareTo(localEpoch) >= 0 && hourIndex <= 23) {
                  ((Long[]) ValueDefaults.hourlyTimeEpoch.getValue())[hourIndex] = hourData.getLong("time_epoch");
                  ((Double[]) ValueDefaults.hourlyTemp.getValue())[hourIndex] = hourData.getDouble("temp_c");
                  ((Integer[]) ValueDefaults.hourlyIsDay.getValue())[hourIndex] = hourData.getInt("is_day");
                  JSONObject hourCondition = hourData.getJSONObject("condition");
                  String[] hourTexts = (String[]) ValueDefaults.hourlyConditionText.getValue();
                  String hourText = hourCondition.getString("text");
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hourText, "getString(...)");
                  hourTexts[hourIndex] = hourText;
                  ((Integer[]) ValueDefaults.hourlyConditionCode.getValue())[hourIndex] = hourCondition.getInt("code");
                  ((Double[]) ValueDefaults.hourlyWindKph.getValue())[hourIndex] = hourData.getDouble("wind_kph");
                  String[] windDirs = (String[]) ValueDefaults.hourlyWindDir.getValue();
                  String hourWindDir = hourData.getString("wind_dir");
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hourWindDir, "getString(...)");
                  windDirs[hourIndex] = hourWindDir;
                  ((Double[]) ValueDefaults.hourlyPressure.getValue())[hourIndex] = hourData.getDouble("pressure_mb");
                  ((Double[]) ValueDefaults.hourlyPrecip.getValue())[hourIndex] = hourData.getDouble("precip_mm");
                  ((Integer[]) ValueDefaults.hourlyHumidity.getValue())[hourIndex] = hourData.getInt("humidity");
                  ((Integer[]) ValueDefaults.hourlyCloud.getValue())[hourIndex] = hourData.getInt("cloud");
                  ((Double[]) ValueDefaults.hourlyFeelsLike.getValue())[hourIndex] = hourData.getDouble("feelslike_c");
                  ((Double[]) ValueDefaults.hourlyWindChill.getValue())[hourIndex] = hourData.getDouble("windchill_c");
                  ((Double[]) ValueDefaults.hourlyHeatIndex.getValue())[hourIndex] = hourData.getDouble("heatindex_c");
                  ((Double[]) ValueDefaults.hourlyDewPoint.getValue())[hourIndex] = hourData.getDouble("dewpoint_c");
                  ((Integer[]) ValueDefaults.hourlyWillItRain.getValue())[hourIndex] = hourData.getInt("will_it_rain");
                  ((Integer[]) ValueDefaults.hourlyChanceOfRain.getValue())[hourIndex] = hourData.getInt("chance_of_rain");
                  ((Integer[]) ValueDefaults.hourlyWillItSnow.getValue())[hourIndex] = hourData.getInt("will_it_snow");
                  ((Integer[]) ValueDefaults.hourlyChanceOfSnow.getValue())[hourIndex] = hourData.getInt("chance_of_snow");
                  ((Double[]) ValueDefaults.hourlyVisibility.getValue())[hourIndex] = hourData.getDouble("vis_km");
                  ((Double[]) ValueDefaults.hourlyGust.getValue())[hourIndex] = hourData.getDouble("gust_kph");
                  ((Double[]) ValueDefaults.hourlyUv.getValue())[hourIndex] = hourData.getDouble("uv");
                  // Advanced only for kept hours, so skipped hours leave no gaps in indices 0 to
                  // 23.
                  ++hourIndex;
               }
            }
         }
      } catch (Throwable thrown) {
         // A JSONException escapes unchecked here, and no fallback values are written.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions such as JSONException without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
