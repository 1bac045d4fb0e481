/*
 * Holds what a weather request needs and turns a timeline JSON response into process-wide static
 * stores. The constructor keeps a callback, the application context, a lazily built AppPreferences
 * value and the base and suffix of the request URL. parseWeatherJson first zeroes every store,
 * then writes current conditions into AppUtils fields, up to 7 days into ArrayDefaults arrays and
 * up to 24 upcoming hours into SeriesDefaults arrays. Readers of those stores see the last parse,
 * and any exception in it reaches the caller unwrapped through sneakyThrow.
 */
package app.weather3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import app.photos.AppPreferences;
import app.util2.AppUtils;
import location.LocationInfo;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings({"unchecked", "unused", "UnusedAssignment", "DanglingJavadoc", "EmptyMethod", "SpellCheckingInspection" , "ImplicitArrayToString", "StringTemplateMigration", "ChainedMethodCall", "MismatchedReadAndWriteOfArray"})
public final class WeatherFetcher {
	
	// Kept exactly as passed to the constructor.
	public final Function1 resultCallback;
	// Holds the application-wide context instead of the one passed in, so this object does not
	// keep a shorter-lived context alive.
	public final Context appContext;
	// Built from an ApiKeyLoader on the first getValue call, not during construction, so every
	// field is set before the loader runs; Kotlin's default lazy caches that first result.
	public final Lazy resultLazy;
	// Prefix of the request URL for the service's timeline endpoint.
	public final String baseUrl;
	// Starts with '&', so it must be appended after a query string that already has its '?'.
	public final String urlSuffix;
	
	public WeatherFetcher
	 (Context context, Function1 callback)
	 {resultCallback = callback;
		this.appContext = context
		 .getApplicationContext();
		resultLazy = kotlin.LazyKt.lazy
		 (
		  new ApiKeyLoader(this, 1)
		 );
		baseUrl = "https://weather.visualcrossing.com/VisualCrossingWebServices/rest/services/timeline/";
		urlSuffix = "&contentType=json&iconSet=icons2";
		}

	/**
	 * Fills the current, hourly and daily weather stores from a timeline response.
	 *
	 * @param currentConditionsRoot the parsed timeline response
	 */
	public static void parseWeatherJson(JSONObject currentConditionsRoot)
	 {
		// One placeholder serves both the resets below and the defaults for missing day and hour
		// strings.
		final String EMPTY_STRING_PLACEHOLDER = "";
		
		try {
		    JSONObject currentObservation = currentConditionsRoot.getJSONObject("currentConditions");
		    
		    // The API gives the timestamp in seconds; convert it to milliseconds.
			   long responseTimestampSeconds = currentObservation.optLong("datetimeEpoch", 0);
		    // Example: a datetimeEpoch of 1000 seconds becomes 1,000,000 ms, the unit every later
		    // comparison uses.
		    long responseTimestampMillis = responseTimestampSeconds * 1000;
		    
		    // The reset runs after currentConditions is found but before timezone is read, so a
		    // response without currentConditions leaves the old stores untouched, while one
		    // without timezone leaves them cleared.
		    AppUtils.lastSeenTime = 0L;
		    AppUtils.bufferedCount = 0;
		    AppUtils.cachedRatioC = 0.0;
		    AppUtils.cachedRatioD = 0.0;
		    AppUtils.cachedRatioE = 0.0;
		    AppUtils.cachedRatioF = 0.0;
		    AppUtils.cachedRatioG = 0.0;
		    AppUtils.cachedRatioH = 0.0;
		    AppUtils.cachedRatioI = 0.0;
		    AppUtils.cachedRatioJ = 0.0;
		    AppUtils.cachedRatioK = 0.0;
		    AppUtils.cachedRatioL = 0.0;
		    AppUtils.cachedRatioM = 0.0;
		    AppUtils.cachedRatioN = 0.0;
		    AppUtils.cachedRatioO = 0.0;
		    AppUtils.cachedRatioP = 0.0;
		    AppUtils.emptyText = EMPTY_STRING_PLACEHOLDER;
		    AppUtils.defaultText = EMPTY_STRING_PLACEHOLDER;
		    AppUtils.getCompassDirectionCode = 0L;

		    // Zeroing matters because a response with fewer than 24 upcoming hours or 7 days
		    // writes fewer slots, and the rest must not keep the previous response's values. The
		    // arrays must have at least 24 hourly and 7 daily slots, or the writes below throw
		    // ArrayIndexOutOfBoundsException.
		    Arrays.fill(SeriesDefaults.getArraySlotA(), 0L);
		    Arrays.fill((Integer[])SeriesDefaults.arraySlotB.getValue(), 0);
		    Arrays.fill(SeriesDefaults.getArraySlotC(), 0.0);
		    Arrays.fill((Double[])SeriesDefaults.arraySlotD.getValue(), 0.0);
		    Arrays.fill((Double[])SeriesDefaults.arraySlotE.getValue(), 0.0);
		    Arrays.fill((Double[])SeriesDefaults.arraySlotF.getValue(), 0.0);
		    Arrays.fill((Double[])SeriesDefaults.arraySlotG.getValue(), 0.0);
		    Arrays.fill((Double[])SeriesDefaults.arraySlotH.getValue(), 0.0);
		    Arrays.fill((Double[])SeriesDefaults.arraySlotI.getValue(), 0.0);
		    Arrays.fill((Double[])SeriesDefaults.arraySlotJ.getValue(), 0.0);
		    Arrays.fill((Double[])SeriesDefaults.arraySlotK.getValue(), 0.0);
		    Arrays.fill(SeriesDefaults.getArraySlotL(), 0.0);
		    Arrays.fill((Double[])SeriesDefaults.arraySlotM.getValue(), 0.0);
		    Arrays.fill((Double[])SeriesDefaults.arraySlotN.getValue(), 0.0);
		    Arrays.fill((Double[])SeriesDefaults.arraySlotO.getValue(), 0.0);
		    Arrays.fill((Double[])SeriesDefaults.arraySlotP.getValue(), 0.0);
		    Arrays.fill((Double[])SeriesDefaults.arraySlotQ.getValue(), 0.0);
		    Arrays.fill((Double[])SeriesDefaults.arraySlotR.getValue(), 0.0);
		    Arrays.fill(SeriesDefaults.getArraySlotS(), 0.0);
		    Arrays.fill((String[])SeriesDefaults.arraySlotT.getValue(), EMPTY_STRING_PLACEHOLDER);
		    Arrays.fill((String[])SeriesDefaults.arraySlotU.getValue(), EMPTY_STRING_PLACEHOLDER);
		    Arrays.fill(ArrayDefaults.getArraySlotA(), 0L);
		    Arrays.fill((Double[])ArrayDefaults.arraySlotB.getValue(), 0.0);
		    Arrays.fill(ArrayDefaults.getArraySlotC(), 0.0);
		    Arrays.fill((Double[])ArrayDefaults.arraySlotD.getValue(), 0.0);
		    Arrays.fill((Double[])ArrayDefaults.arraySlotE.getValue(), 0.0);
		    Arrays.fill((Double[])ArrayDefaults.arraySlotF.getValue(), 0.0);
		    Arrays.fill((Double[])ArrayDefaults.arraySlotG.getValue(), 0.0);
		    Arrays.fill((Double[])ArrayDefaults.arraySlotH.getValue(), 0.0);
		    Arrays.fill((Double[])ArrayDefaults.arraySlotI.getValue(), 0.0);
		    Arrays.fill((Double[])ArrayDefaults.arraySlotJ.getValue(), 0.0);
		    Arrays.fill((Double[])ArrayDefaults.arraySlotK.getValue(), 0.0);
		    Arrays.fill((Double[])ArrayDefaults.arraySlotL.getValue(), 0.0);
		    Arrays.fill(ArrayDefaults.getArraySlotM(), 0.0);
		    Arrays.fill((Double[])ArrayDefaults.arraySlotN.getValue(), 0.0);
		    Arrays.fill((Double[])ArrayDefaults.arraySlotO.getValue(), 0.0);
		    Arrays.fill((Double[])ArrayDefaults.arraySlotP.getValue(), 0.0);
		    Arrays.fill((Double[])ArrayDefaults.arraySlotQ.getValue(), 0.0);
		    Arrays.fill((Double[])ArrayDefaults.arraySlotR.getValue(), 0.0);
		    Arrays.fill((Double[])ArrayDefaults.arraySlotS.getValue(), 0.0);
		    Arrays.fill(ArrayDefaults.getArraySlotT(), 0.0);
		    Arrays.fill((Double[])ArrayDefaults.arraySlotU.getValue(), 0.0);
		    Arrays.fill((String[])ArrayDefaults.arraySlotV.getValue(), EMPTY_STRING_PLACEHOLDER);
		    Arrays.fill((String[])ArrayDefaults.arraySlotW.getValue(), EMPTY_STRING_PLACEHOLDER);
		    Arrays.fill((Long[])ArrayDefaults.arraySlotX.getValue(), 0L);
		    Arrays.fill((Long[])ArrayDefaults.arraySlotY.getValue(), 0L);

		    // getString throws if timezone is absent, unlike the opt reads, which fall back to
		    // defaults.
		    LocationInfo.timeZoneId = currentConditionsRoot.getString("timezone");
		    // Stored in milliseconds, while the sunrise value below stays in seconds.
		    AppUtils.lastSeenTime = responseTimestampMillis;

		    AppUtils.cachedRatioC = currentObservation.optDouble("temp", 0.0);
		    AppUtils.cachedRatioD = currentObservation.optDouble("feelslike", 0.0);
		    AppUtils.cachedRatioE = currentObservation.optDouble("humidity", 0.0);
		    AppUtils.cachedRatioF = currentObservation.optDouble("dew", 0.0);
		    AppUtils.cachedRatioG = currentObservation.optDouble("precip", 0.0);
		    currentObservation.optDouble("precipprob", 0.0);
		    AppUtils.cachedRatioH = currentObservation.optDouble("snow", 0.0);
		    AppUtils.cachedRatioI = currentObservation.optDouble("snowdepth", 0.0);
		    AppUtils.cachedRatioJ = currentObservation.optDouble("windgust", 0.0);
		    AppUtils.cachedRatioK = currentObservation.optDouble("windspeed", 0.0);
		    AppUtils.cachedRatioL = currentObservation.optDouble("winddir", 0.0);
		    AppUtils.cachedRatioM = currentObservation.optDouble("pressure", 0.0);
		    AppUtils.cachedRatioN = currentObservation.optDouble("visibility", 0.0);
		    AppUtils.cachedRatioO = currentObservation.optDouble("cloudcover", 0.0);
		    currentObservation.optDouble("solarradiation", 0.0);
		    currentObservation.optDouble("solarenergy", 0.0);
		    AppUtils.cachedRatioP = currentObservation.optDouble("uvindex", 0.0);
		    AppUtils.emptyText = currentObservation.optString("conditions", "");
		    AppUtils.defaultText = currentObservation.optString("icon", "");
		    // Sunrise is kept here in seconds; the daylight test multiplies it by 1000.
		    AppUtils.getCompassDirectionCode = currentObservation.optLong("sunriseEpoch", 0);
		    long sunsetEpoch = currentObservation.optLong("sunsetEpoch", 0);
		    // The flag is 1 only strictly between sunrise and sunset. Example: sunrise 100 s and
		    // sunset 200 s give 1 at 150,000 ms, but 0 at exactly 100,000 ms.
		    long currentWallTime = AppUtils.lastSeenTime;
		    // Sunrise and sunset are in seconds, the current time in milliseconds.
		    AppUtils.bufferedCount = (currentWallTime < sunsetEpoch * 1000) && (currentWallTime > AppUtils.getCompassDirectionCode * 1000) ? 1 : 0;

		    // A response without days throws here, after the current conditions are already
		    // stored.
		    JSONArray daysArray = currentConditionsRoot.getJSONArray("days");
		    int daysToParse = daysArray.length();
		    int hoursCollectedTotal = 0;
		    int daySlot = 0;
		    // Every day is visited, but only the first 7 fill slots; while under 7, daySlot equals
		    // dayIndex.
		    for (int dayIndex = 0; dayIndex < daysToParse; dayIndex++) {
		      // At most 7 days and 24 upcoming hours are kept.
		      if (daySlot < 7) {
		        JSONObject currentDay = daysArray.getJSONObject(dayIndex);
		        // Day timestamps are stored in milliseconds, while the day's sunrise and sunset
		        // below stay in seconds.
		        ArrayDefaults.getArraySlotA()[daySlot] = currentDay.optLong("datetimeEpoch", 0) * 1000;
		        ((Double[])ArrayDefaults.arraySlotB.getValue())[daySlot] = currentDay.optDouble("tempmin", 0.0);
		        ArrayDefaults.getArraySlotC()[daySlot] = currentDay.optDouble("tempmax", 0.0);
		        ((Double[])ArrayDefaults.arraySlotD.getValue())[daySlot] = currentDay.optDouble("feelslikemin", 0.0);
		        ((Double[])ArrayDefaults.arraySlotE.getValue())[daySlot] = currentDay.optDouble("feelslikemax", 0.0);
		        ((Double[])ArrayDefaults.arraySlotF.getValue())[daySlot] = currentDay.optDouble("humidity", 0.0);
		        ((Double[])ArrayDefaults.arraySlotG.getValue())[daySlot] = currentDay.optDouble("dew", 0.0);
		        ((Double[])ArrayDefaults.arraySlotH.getValue())[daySlot] = currentDay.optDouble("precip", 0.0);
		        ((Double[])ArrayDefaults.arraySlotI.getValue())[daySlot] = currentDay.optDouble("precipprob", 0.0);
		        ((Double[])ArrayDefaults.arraySlotJ.getValue())[daySlot] = currentDay.optDouble("snow", 0.0);
		        ((Double[])ArrayDefaults.arraySlotK.getValue())[daySlot] = currentDay.optDouble("snowdepth", 0.0);
		        ((Double[])ArrayDefaults.arraySlotL.getValue())[daySlot] = currentDay.optDouble("windgust", 0.0);
		        ArrayDefaults.getArraySlotM()[daySlot] = currentDay.optDouble("windspeed", 0.0);
		        ((Double[])ArrayDefaults.arraySlotN.getValue())[daySlot] = currentDay.optDouble("winddir", 0.0);
		        ((Double[])ArrayDefaults.arraySlotO.getValue())[daySlot] = currentDay.optDouble("pressure", 0.0);
		        ((Double[])ArrayDefaults.arraySlotP.getValue())[daySlot] = currentDay.optDouble("visibility", 0.0);
		        ((Double[])ArrayDefaults.arraySlotQ.getValue())[daySlot] = currentDay.optDouble("cloudcover", 0.0);
		        ((Double[])ArrayDefaults.arraySlotR.getValue())[daySlot] = currentDay.optDouble("solarradiation", 0.0);
		        ((Double[])ArrayDefaults.arraySlotS.getValue())[daySlot] = currentDay.optDouble("solarenergy", 0.0);
		        ArrayDefaults.getArraySlotT()[daySlot] = currentDay.optDouble("uvindex", 0.0);
		        ((Double[])ArrayDefaults.arraySlotU.getValue())[daySlot] = currentDay.optDouble("severerisk", 0.0);
		        ((String[])ArrayDefaults.arraySlotV.getValue())[daySlot] = currentDay.optString("conditions", EMPTY_STRING_PLACEHOLDER);
		        ((String[])ArrayDefaults.arraySlotW.getValue())[daySlot] = currentDay.optString("icon", EMPTY_STRING_PLACEHOLDER);
		        ((Long[])ArrayDefaults.arraySlotX.getValue())[daySlot] = currentDay.optLong("sunriseEpoch", 0);
		        ((Long[])ArrayDefaults.arraySlotY.getValue())[daySlot] = currentDay.optLong("sunsetEpoch", 0);

		        // Each of the first 7 days must carry an hours array or the parse throws; later
		        // days' hours are never read.
		        JSONArray hoursArray = currentDay.getJSONArray("hours");
		        int hoursPerDay = hoursArray.length();
		        for (int hourIndex = 0; hourIndex < hoursPerDay; hourIndex++) {
		          // The count runs across days, so the 24 hours can span two days. Example: a
		          // response at 15:00 with hourly entries keeps 15:00 to 23:00 of day 0 (9 hours)
		          // and 00:00 to 14:00 of day 1 (15 hours).
		          if (hoursCollectedTotal < 24) {
		            JSONObject currentHour = hoursArray.getJSONObject(hourIndex);
		            long hourEpochSeconds = currentHour.optLong("datetimeEpoch", 0);
		            long hourEpochMillis = hourEpochSeconds * 1000;
		            // Only hours from the current time onward are kept.
		            if (responseTimestampMillis <= hourEpochMillis) {
		              // Indexed by the kept-hour count rather than hourIndex, so skipped past
		              // hours leave no gaps.
		              SeriesDefaults.getArraySlotA()[hoursCollectedTotal] = hourEpochMillis;
		              SeriesDefaults.getArraySlotC()[hoursCollectedTotal] = currentHour.optDouble("temp", 0.0);
		              ((Double[])SeriesDefaults.arraySlotD.getValue())[hoursCollectedTotal] = currentHour.optDouble("feelslike", 0.0);
		              ((Double[])SeriesDefaults.arraySlotE.getValue())[hoursCollectedTotal] = currentHour.optDouble("humidity", 0.0);
		              ((Double[])SeriesDefaults.arraySlotF.getValue())[hoursCollectedTotal] = currentHour.optDouble("dew", 0.0);
		              ((Double[])SeriesDefaults.arraySlotG.getValue())[hoursCollectedTotal] = currentHour.optDouble("precip", 0.0);
		              ((Double[])SeriesDefaults.arraySlotH.getValue())[hoursCollectedTotal] = currentHour.optDouble("precipprob", 0.0);
		              ((Double[])SeriesDefaults.arraySlotI.getValue())[hoursCollectedTotal] = currentHour.optDouble("snow", 0.0);
		              ((Double[])SeriesDefaults.arraySlotJ.getValue())[hoursCollectedTotal] = currentHour.optDouble("snowdepth", 0.0);
		              ((Double[])SeriesDefaults.arraySlotK.getValue())[hoursCollectedTotal] = currentHour.optDouble("windgust", 0.0);
		              SeriesDefaults.getArraySlotL()[hoursCollectedTotal] = currentHour.optDouble("windspeed", 0.0);
		              ((Double[])SeriesDefaults.arraySlotM.getValue())[hoursCollectedTotal] = currentHour.optDouble("winddir", 0.0);
		              ((Double[])SeriesDefaults.arraySlotN.getValue())[hoursCollectedTotal] = currentHour.optDouble("pressure", 0.0);
		              ((Double[])SeriesDefaults.arraySlotO.getValue())[hoursCollectedTotal] = currentHour.optDouble("visibility", 0.0);
		              ((Double[])SeriesDefaults.arraySlotP.getValue())[hoursCollectedTotal] = currentHour.optDouble("cloudcover", 0.0);
		              ((Double[])SeriesDefaults.arraySlotQ.getValue())[hoursCollectedTotal] = currentHour.optDouble("solarradiation", 0.0);
		              ((Double[])SeriesDefaults.arraySlotR.getValue())[hoursCollectedTotal] = currentHour.optDouble("solarenergy", 0.0);
		              SeriesDefaults.getArraySlotS()[hoursCollectedTotal] = currentHour.optDouble("uvindex", 0.0);
		              ((String[])SeriesDefaults.arraySlotT.getValue())[hoursCollectedTotal] = currentHour.optString("conditions", EMPTY_STRING_PLACEHOLDER);
		              ((String[])SeriesDefaults.arraySlotU.getValue())[hoursCollectedTotal] = currentHour.optString("icon", EMPTY_STRING_PLACEHOLDER);
		              // The hourly daylight flag uses the enclosing day's sunrise and sunset,
		              // converted from seconds, with the same strict bounds as the current flag.
		              long sunriseEpochParentDay = currentDay.optLong("sunriseEpoch", 0);
		              long sunsetEpochParentDay = currentDay.optLong("sunsetEpoch", 0);
		              ((Integer[])SeriesDefaults.arraySlotB.getValue())[hoursCollectedTotal] = (hourEpochMillis < sunsetEpochParentDay * 1000) && (hourEpochMillis > sunriseEpochParentDay * 1000) ? 1 : 0;
		              // Advances only for kept hours, so the limit counts upcoming hours, not
		              // hours examined.
		              hoursCollectedTotal++;
		            }
		          }
		        }
		        // Advances once per stored day, whatever number of hours that day contributed.
		        daySlot++;
		      }
		    }
		} catch (Throwable t) {
		    // sneakyThrow never returns; the throw keyword only satisfies the compiler. A
		    // JSONException, which org.json declares as checked, reaches the caller as itself, not
		    // wrapped.
		    throw sneakyThrow(t);
		}
	 }

		// The first call runs the loader and later calls return the cached result; the cast throws
		// ClassCastException if the loader gives anything other than AppPreferences.
		public final AppPreferences getResultLazy() {return (AppPreferences) resultLazy.getValue();}

		// Rethrows checked exceptions without declaring them.
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		    // T is erased at run time, so the cast checks nothing and the same object is thrown;
		    // at a call site without a throws clause, Java infers T as RuntimeException, so no
		    // checked exception is declared.
		    throw (T) thrown;
		}
		 
	}
