/*
 * Parses a weather JSON response into shared static state: scalar current-conditions fields on
 * WeatherHelper, 24-slot hourly arrays held by ForecastDefaults and 7-slot daily arrays held by
 * DefaultSeries. parseWeatherData first zeroes or blanks every one of those targets, then reads
 * the timezone fields, the current object, up to 24 hours from the current observation on, and the
 * first seven days. Because of that reset, sections missing from the response read as defaults
 * rather than as values left from an earlier call. Any exception during parsing propagates
 * unchanged through rethrow, possibly after some targets were already rewritten. Each
 * WeatherFetcher instance separately holds a callback, the application context and an
 * AppPreferences built lazily by DeferredWeatherTask on the first getWeatherData call.
 */
package app.weather2;

import android.content.Context;

import app.photos.AppPreferences;
import app.weather.util2.WeatherHelper;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherFetcher {
	public final Function1 sendResult;
	public final Context appContext;
	/**
	 * Kotlin's lazy with no mode given is synchronized, so the task runs once and its result is
	 * reused; if the task throws, the next access tries again.
	 */
	public final Lazy weatherData;

	public WeatherFetcher(Context context, Function1 sendResult) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(sendResult, "sendResult");
		this.sendResult = sendResult;
		// The application context lives as long as the process, so holding it does not keep a
		// passed-in Activity alive after that Activity is destroyed.
		this.appContext = context.getApplicationContext();
		// Handing this to the task before weatherData is assigned is harmless because lazy defers
		// the task until the first getWeatherData call, after construction has finished.
		DeferredWeatherTask task = new DeferredWeatherTask(this, 0);
		this.weatherData = LazyKt.lazy(task);
	}

	/**
	 * Static: it writes only shared static state and touches no WeatherFetcher instance.
	 * Preconditions: every hourly array needs at least 24 slots and every daily array at least 7,
	 * since the loops below write up to those indexes, and no numeric slot may be null when the
	 * method starts.
	 */
	public static final void parseWeatherData(JSONObject json) {
		int hourlyTempIndex;
		int hourlySlot;
		try {
			Lazy hourlyHolder = ForecastDefaults.cachedSeriesA;
			Lazy dailyHolder = DefaultSeries.cachedSeriesA;
			String empty = "";
			// Scalar current-conditions fields are cleared first, so if the response lacks a
			// current object they read as zero or empty rather than keeping the previous call's
			// values.
			WeatherHelper.textH = "";
			WeatherHelper.timeI = 0L;
			WeatherHelper.timeJ = 0L;
			WeatherHelper.timeK = 0L;
			WeatherHelper.timeL = 0L;
			WeatherHelper.valueM = 0.0;
			WeatherHelper.valueN = 0.0;
			WeatherHelper.sizeO = 0;
			WeatherHelper.sizeP = 0;
			WeatherHelper.valueQ = 0.0;
			WeatherHelper.sizeR = 0;
			WeatherHelper.sizeS = 0;
			WeatherHelper.sizeT = 0;

			Integer zero = 0;
			WeatherHelper.valueU = 0.0;
			WeatherHelper.sizeV = 0;
			WeatherHelper.valueW = 0.0;
			WeatherHelper.sizeX = 0;
			WeatherHelper.textY = "";
			WeatherHelper.textZ = "";
			WeatherHelper.windSpeedMs = 0.0;
			WeatherHelper.windGustMs = 0.0;

			// The local array and getLongSeries() are walked with two counters that advance
			// together, so each slot is zeroed in turn; the same reset follows for every hourly
			// series below.
			Long[] hourlyTimes = ForecastDefaults.getLongSeries();
			int hourlyTimeCount = hourlyTimes.length;
			int hourlyTimeSlot = 0;
			int hourlyTimeIndex = 0;
			while (true) {
				hourlyTempIndex = 0;
				Lazy hourlySeries = ForecastDefaults.cachedSeriesA;
				if (hourlyTimeIndex >= hourlyTimeCount) {
					break;
				}
				// getClass() throws NullPointerException for a null slot, so the reset fails at
				// once on an array whose slots were left null.
				hourlyTimes[hourlyTimeIndex].getClass();
				ForecastDefaults.getLongSeries()[hourlyTimeSlot] = 0L;
				hourlyTimeIndex++;
				hourlyTimeSlot++;
			}
			// hourlyTempIndex was set back to 0 on every pass of the loop above, including the
			// final pass that breaks out, so this loop starts writing at slot 0.
			for (Double entry : ForecastDefaults.getDoubleSeriesB()) {
				entry.getClass();
				ForecastDefaults.getDoubleSeriesB()[hourlyTempIndex] = 0.0;
				hourlyTempIndex++;
			}
			// The lazy returns the same array on every getValue call, so writing through a fresh
			// getValue lands in the very array being iterated.
			Double[] hourlyFeelsLike = (Double[]) ForecastDefaults.cachedSeriesC.getValue();
			int hourlyFeelsLikeIndex = 0;
			for (Double entry : hourlyFeelsLike) {
				entry.getClass();
				((Double[]) ForecastDefaults.cachedSeriesC.getValue())[hourlyFeelsLikeIndex] = 0.0;
				hourlyFeelsLikeIndex++;
			}
			Integer[] hourlyPressure = (Integer[]) ForecastDefaults.cachedSeriesD.getValue();
			int hourlyPressureIndex = 0;
			for (Integer entry : hourlyPressure) {
				entry.getClass();
				((Integer[]) ForecastDefaults.cachedSeriesD.getValue())[hourlyPressureIndex] = zero;
				hourlyPressureIndex++;
			}
			Integer[] hourlyHumidity = (Integer[]) ForecastDefaults.cachedSeriesE.getValue();
			int hourlyHumidityIndex = 0;
			for (Integer entry : hourlyHumidity) {
				entry.getClass();
				((Integer[]) ForecastDefaults.cachedSeriesE.getValue())[hourlyHumidityIndex] = zero;
				hourlyHumidityIndex++;
			}
			Double[] hourlyDewPoint = (Double[]) ForecastDefaults.cachedSeriesF.getValue();
			int hourlyDewPointIndex = 0;
			for (Double entry : hourlyDewPoint) {
				entry.getClass();
				((Double[]) ForecastDefaults.cachedSeriesF.getValue())[hourlyDewPointIndex] = 0.0;
				hourlyDewPointIndex++;
			}
			Integer[] hourlyUvi = ForecastDefaults.getIntegerSeries();
			int hourlyUviIndex = 0;
			for (Integer entry : hourlyUvi) {
				entry.getClass();
				ForecastDefaults.getIntegerSeries()[hourlyUviIndex] = zero;
				hourlyUviIndex++;
			}
			Integer[] hourlyClouds = (Integer[]) ForecastDefaults.cachedSeriesH.getValue();
			int hourlyCloudsIndex = 0;
			for (Integer entry : hourlyClouds) {
				entry.getClass();
				((Integer[]) ForecastDefaults.cachedSeriesH.getValue())[hourlyCloudsIndex] = zero;
				hourlyCloudsIndex++;
			}
			Integer[] hourlyVisibility = (Integer[]) ForecastDefaults.cachedSeriesI.getValue();
			int hourlyVisibilityIndex = 0;
			for (Integer entry : hourlyVisibility) {
				entry.getClass();
				((Integer[]) ForecastDefaults.cachedSeriesI.getValue())[hourlyVisibilityIndex] = zero;
				hourlyVisibilityIndex++;
			}
			Double[] hourlyWindSpeed = ForecastDefaults.getDoubleSeriesJ();
			int hourlyWindSpeedIndex = 0;
			for (Double entry : hourlyWindSpeed) {
				entry.getClass();
				ForecastDefaults.getDoubleSeriesJ()[hourlyWindSpeedIndex] = 0.0;
				hourlyWindSpeedIndex++;
			}
			Integer[] hourlyWindDeg = (Integer[]) ForecastDefaults.cachedSeriesK.getValue();
			int hourlyWindDegIndex = 0;
			for (Integer entry : hourlyWindDeg) {
				entry.getClass();
				((Integer[]) ForecastDefaults.cachedSeriesK.getValue())[hourlyWindDegIndex] = zero;
				hourlyWindDegIndex++;
			}
			Double[] hourlyWindGust = (Double[]) ForecastDefaults.cachedSeriesL.getValue();
			int hourlyWindGustIndex = 0;
			for (Double entry : hourlyWindGust) {
				entry.getClass();
				((Double[]) ForecastDefaults.cachedSeriesL.getValue())[hourlyWindGustIndex] = 0.0;
				hourlyWindGustIndex++;
			}
			Integer[] hourlyConditionIds = (Integer[]) ForecastDefaults.cachedSeriesM.getValue();
			int hourlyConditionIdIndex = 0;
			for (Integer entry : hourlyConditionIds) {
				entry.getClass();
				((Integer[]) ForecastDefaults.cachedSeriesM.getValue())[hourlyConditionIdIndex] = zero;
				hourlyConditionIdIndex++;
			}
			String[] hourlyDescriptions = (String[]) ForecastDefaults.cachedSeriesN.getValue();
			int hourlyDescriptionIndex = 0;
			// No getClass() check here, so a null description slot is simply overwritten with the
			// empty string.
			for (String entry : hourlyDescriptions) {
				((String[]) ForecastDefaults.cachedSeriesN.getValue())[hourlyDescriptionIndex] = empty;
				hourlyDescriptionIndex++;
			}
			String[] hourlyIcons = (String[]) ForecastDefaults.cachedSeriesO.getValue();
			int hourlyIconIndex = 0;
			for (String entry : hourlyIcons) {
				((String[]) ForecastDefaults.cachedSeriesO.getValue())[hourlyIconIndex] = empty;
				hourlyIconIndex++;
			}
			Double[] hourlyPop = (Double[]) ForecastDefaults.cachedSeriesP.getValue();
			int hourlyPopIndex = 0;
			for (Double entry : hourlyPop) {
				entry.getClass();
				((Double[]) ForecastDefaults.cachedSeriesP.getValue())[hourlyPopIndex] = 0.0;
				hourlyPopIndex++;
			}
			Double[] hourlyRain = (Double[]) ForecastDefaults.cachedSeriesQ.getValue();
			int hourlyRainIndex = 0;
			for (Double entry : hourlyRain) {
				entry.getClass();
				((Double[]) ForecastDefaults.cachedSeriesQ.getValue())[hourlyRainIndex] = 0.0;
				hourlyRainIndex++;
			}
			Double[] hourlySnow = (Double[]) ForecastDefaults.cachedSeriesR.getValue();
			int hourlySnowIndex = 0;
			for (Double entry : hourlySnow) {
				entry.getClass();
				((Double[]) ForecastDefaults.cachedSeriesR.getValue())[hourlySnowIndex] = 0.0;
				hourlySnowIndex++;
			}

			// The daily series get the same reset; once it ends, every hourly and daily target
			// holds 0, 0L, 0.0 or an empty string.
			Long[] dailyTimes = DefaultSeries.getLongSeries();
			int dailyTimeCount = dailyTimes.length;
			int dailyTimeIndex = 0;
			int dailyTimeSlot = 0;
			while (true) {
				Lazy dailySeries = DefaultSeries.cachedSeriesA;
				if (dailyTimeIndex >= dailyTimeCount) {
					break;
				}
				dailyTimes[dailyTimeIndex].getClass();
				DefaultSeries.getLongSeries()[dailyTimeSlot] = 0L;
				dailyTimeIndex++;
				dailyTimeSlot++;
			}
			Long[] dailySunrise = (Long[]) DefaultSeries.cachedSeriesB.getValue();
			int dailySunriseIndex = 0;
			for (Long entry : dailySunrise) {
				entry.getClass();
				((Long[]) DefaultSeries.cachedSeriesB.getValue())[dailySunriseIndex] = 0L;
				dailySunriseIndex++;
			}
			Long[] dailySunset = (Long[]) DefaultSeries.cachedSeriesC.getValue();
			int dailySunsetIndex = 0;
			for (Long entry : dailySunset) {
				entry.getClass();
				((Long[]) DefaultSeries.cachedSeriesC.getValue())[dailySunsetIndex] = 0L;
				dailySunsetIndex++;
			}
			Long[] dailyMoonrise = (Long[]) DefaultSeries.cachedSeriesD.getValue();
			int dailyMoonriseIndex = 0;
			for (Long entry : dailyMoonrise) {
				entry.getClass();
				((Long[]) DefaultSeries.cachedSeriesD.getValue())[dailyMoonriseIndex] = 0L;
				dailyMoonriseIndex++;
			}
			Long[] dailyMoonset = (Long[]) DefaultSeries.cachedSeriesE.getValue();
			int dailyMoonsetIndex = 0;
			for (Long entry : dailyMoonset) {
				entry.getClass();
				((Long[]) DefaultSeries.cachedSeriesE.getValue())[dailyMoonsetIndex] = 0L;
				dailyMoonsetIndex++;
			}
			Double[] dailyMoonPhase = (Double[]) DefaultSeries.cachedSeriesF.getValue();
			int dailyMoonPhaseIndex = 0;
			for (Double entry : dailyMoonPhase) {
				entry.getClass();
				((Double[]) DefaultSeries.cachedSeriesF.getValue())[dailyMoonPhaseIndex] = 0.0;
				dailyMoonPhaseIndex++;
			}
			Double[] dailyMinTemp = DefaultSeries.getDoubleSeriesG();
			int dailyMinTempIndex = 0;
			for (Double entry : dailyMinTemp) {
				entry.getClass();
				DefaultSeries.getDoubleSeriesG()[dailyMinTempIndex] = 0.0;
				dailyMinTempIndex++;
			}
			Double[] dailyMaxTemp = DefaultSeries.getDoubleSeriesH();
			int dailyMaxTempIndex = 0;
			for (Double entry : dailyMaxTemp) {
				entry.getClass();
				DefaultSeries.getDoubleSeriesH()[dailyMaxTempIndex] = 0.0;
				dailyMaxTempIndex++;
			}
			Integer[] dailyPressure = (Integer[]) DefaultSeries.cachedSeriesI.getValue();
			int dailyPressureIndex = 0;
			for (Integer entry : dailyPressure) {
				entry.getClass();
				((Integer[]) DefaultSeries.cachedSeriesI.getValue())[dailyPressureIndex] = zero;
				dailyPressureIndex++;
			}
			Integer[] dailyHumidity = (Integer[]) DefaultSeries.cachedSeriesJ.getValue();
			int dailyHumidityIndex = 0;
			for (Integer entry : dailyHumidity) {
				entry.getClass();
				((Integer[]) DefaultSeries.cachedSeriesJ.getValue())[dailyHumidityIndex] = zero;
				dailyHumidityIndex++;
			}
			Double[] dailyDewPoint = (Double[]) DefaultSeries.cachedSeriesK.getValue();
			int dailyDewPointIndex = 0;
			for (Double entry : dailyDewPoint) {
				entry.getClass();
				((Double[]) DefaultSeries.cachedSeriesK.getValue())[dailyDewPointIndex] = 0.0;
				dailyDewPointIndex++;
			}
			Integer[] dailyUvi = DefaultSeries.getIntegerSeries();
			int dailyUviIndex = 0;
			for (Integer entry : dailyUvi) {
				entry.getClass();
				DefaultSeries.getIntegerSeries()[dailyUviIndex] = zero;
				dailyUviIndex++;
			}
			Integer[] dailyClouds = (Integer[]) DefaultSeries.cachedSeriesM.getValue();
			int dailyCloudsIndex = 0;
			for (Integer entry : dailyClouds) {
				entry.getClass();
				((Integer[]) DefaultSeries.cachedSeriesM.getValue())[dailyCloudsIndex] = zero;
				dailyCloudsIndex++;
			}
			Double[] dailyWindSpeed = DefaultSeries.getDoubleSeriesN();
			int dailyWindSpeedIndex = 0;
			for (Double entry : dailyWindSpeed) {
				entry.getClass();
				DefaultSeries.getDoubleSeriesN()[dailyWindSpeedIndex] = 0.0;
				dailyWindSpeedIndex++;
			}
			Integer[] dailyWindDeg = (Integer[]) DefaultSeries.cachedSeriesO.getValue();
			int dailyWindDegIndex = 0;
			for (Integer entry : dailyWindDeg) {
				entry.getClass();
				((Integer[]) DefaultSeries.cachedSeriesO.getValue())[dailyWindDegIndex] = zero;
				dailyWindDegIndex++;
			}
			Double[] dailyWindGust = (Double[]) DefaultSeries.cachedSeriesP.getValue();
			int dailyWindGustIndex = 0;
			for (Double entry : dailyWindGust) {
				entry.getClass();
				((Double[]) DefaultSeries.cachedSeriesP.getValue())[dailyWindGustIndex] = 0.0;
				dailyWindGustIndex++;
			}
			Integer[] dailyConditionIds = (Integer[]) DefaultSeries.cachedSeriesQ.getValue();
			int dailyConditionIdIndex = 0;
			for (Integer entry : dailyConditionIds) {
				entry.getClass();
				((Integer[]) DefaultSeries.cachedSeriesQ.getValue())[dailyConditionIdIndex] = zero;
				dailyConditionIdIndex++;
			}
			String[] dailyDescriptions = (String[]) DefaultSeries.cachedSeriesR.getValue();
			int dailyDescriptionIndex = 0;
			for (String entry : dailyDescriptions) {
				((String[]) DefaultSeries.cachedSeriesR.getValue())[dailyDescriptionIndex] = empty;
				dailyDescriptionIndex++;
			}
			String[] dailyIcons = (String[]) DefaultSeries.cachedSeriesS.getValue();
			int dailyIconIndex = 0;
			for (String entry : dailyIcons) {
				((String[]) DefaultSeries.cachedSeriesS.getValue())[dailyIconIndex] = empty;
				dailyIconIndex++;
			}
			Double[] dailyPop = (Double[]) DefaultSeries.cachedSeriesT.getValue();
			int dailyPopIndex = 0;
			for (Double entry : dailyPop) {
				entry.getClass();
				((Double[]) DefaultSeries.cachedSeriesT.getValue())[dailyPopIndex] = 0.0;
				dailyPopIndex++;
			}
			Double[] dailyRain = (Double[]) DefaultSeries.cachedSeriesU.getValue();
			int dailyRainIndex = 0;
			for (Double entry : dailyRain) {
				entry.getClass();
				((Double[]) DefaultSeries.cachedSeriesU.getValue())[dailyRainIndex] = 0.0;
				dailyRainIndex++;
			}
			Double[] dailySnow = (Double[]) DefaultSeries.cachedSeriesV.getValue();
			int dailySnowIndex = 0;
			for (Double entry : dailySnow) {
				entry.getClass();
				((Double[]) DefaultSeries.cachedSeriesV.getValue())[dailySnowIndex] = 0.0;
				dailySnowIndex++;
			}


			// Missing keys fall back to an empty zone name and a zero offset; timezone_offset is
			// stored as read, with no unit conversion here.
			String timezone = json.optString("timezone", "");
			Intrinsics.checkNotNullParameter(timezone, "<set-?>");
			WeatherHelper.textH = timezone;

			long timezoneOffset = json.optLong("timezone_offset", 0L);
			WeatherHelper.timeI = timezoneOffset;


			// Without a current object timeJ stays 0, which lets every hourly entry with a
			// non-negative dt pass the filter further down; this section must run before the
			// hourly one for the same reason.
			JSONObject current = json.optJSONObject("current");
			if (current != null) {

				long currentTime = current.optLong("dt", 0L);
				WeatherHelper.timeJ = currentTime;

				long sunrise = current.optLong("sunrise", 0L);
				WeatherHelper.timeK = sunrise;

				long sunset = current.optLong("sunset", 0L);
				WeatherHelper.timeL = sunset;

				double temperature = current.optDouble("temp", 0.0);
				WeatherHelper.valueM = temperature;

				double feelsLike = current.optDouble("feels_like", 0.0);
				WeatherHelper.valueN = feelsLike;

				int pressure = current.optInt("pressure", 0);
				WeatherHelper.sizeO = pressure;

				int humidity = current.optInt("humidity", 0);
				WeatherHelper.sizeP = humidity;

				double dewPoint = current.optDouble("dew_point", 0.0);
				WeatherHelper.valueQ = dewPoint;

				// optInt truncates fractional numbers, so a UV index of 7.8 is stored as 7; the
				// same holds for pressure, humidity, clouds, visibility and wind direction.
				int uvi = current.optInt("uvi", 0);
				WeatherHelper.sizeR = uvi;

				int clouds = current.optInt("clouds", 0);
				WeatherHelper.sizeS = clouds;

				int visibility = current.optInt("visibility", 0);
				WeatherHelper.sizeT = visibility;

				double windSpeed = current.optDouble("wind_speed", 0.0);
				WeatherHelper.valueU = windSpeed;

				int windDeg = current.optInt("wind_deg", 0);
				WeatherHelper.sizeV = windDeg;

				double windGust = current.optDouble("wind_gust", 0.0);
				WeatherHelper.valueW = windGust;

				JSONArray currentWeather = current.optJSONArray("weather");
				if (currentWeather != null) {
					// getJSONObject throws JSONException when the array is empty or its first
					// element is not an object; that aborts the whole parse through the catch
					// below, leaving later sections at their reset values. Only the first
					// condition entry is read.
					JSONObject currentCondition = currentWeather.getJSONObject(0);
					if (currentCondition != null) {
						int conditionId = currentCondition.optInt("id", 0);
						WeatherHelper.sizeX = conditionId;

						// Missing description or icon keys give empty strings, matching the reset
						// values.
						String description = currentCondition.optString("description", "");
						Intrinsics.checkNotNullParameter(description, "<set-?>");
						WeatherHelper.textY = description;

						String icon = currentCondition.optString("icon", "");
						Intrinsics.checkNotNullParameter(icon, "<set-?>");
						WeatherHelper.textZ = icon;
					}
				}

				// Last-hour rain is stored in windSpeedMs and last-hour snow in windGustMs; with
				// no rain or snow object those fields keep the 0.0 set during the reset.
				JSONObject currentRain = current.optJSONObject("rain");
				if (currentRain != null) {
					double rainLastHour = currentRain.optDouble("1h", 0.0);
					WeatherHelper.windSpeedMs = rainLastHour;
				}

				JSONObject currentSnow = current.optJSONObject("snow");
				if (currentSnow != null) {
					double snowLastHour = currentSnow.optDouble("1h", 0.0);
					WeatherHelper.windGustMs = snowLastHour;
				}
			}

			// Example: with current dt 1000 and hourly dt values 400, 1000 and 4600, the 400 entry
			// is skipped, 1000 fills slot 0 and 4600 fills slot 1; from the 25th accepted hour on,
			// entries are ignored.
			JSONArray hourly = json.optJSONArray("hourly");
			if (hourly != null) {
				int hourCount = hourly.length();
				// hourlySlot counts accepted hours separately from i, so skipped or non-object
				// entries leave no gaps; slots past the last accepted hour keep their reset
				// values.
				hourlySlot = 0;
				for (int i = 0; i < hourCount; i++) {
					JSONObject hour = hourly.optJSONObject(i);
					if (hour != null) {
						long hourTime = hour.optLong("dt", 0L);
						long referenceTime = WeatherHelper.timeJ;
						// Keeps only hours from the current observation on, at most 24 of them.
						if (referenceTime <= hourTime && hourlySlot <= 23) {
							// Each accepted hour writes every series at the same slot index,
							// keeping the parallel arrays aligned by hour.
							ForecastDefaults.getLongSeries()[hourlySlot] = hour.optLong("dt", 0L);
							ForecastDefaults.getDoubleSeriesB()[hourlySlot] = hour.optDouble("temp", 0.0);
							((Double[]) ForecastDefaults.cachedSeriesC.getValue())[hourlySlot] = hour.optDouble("feels_like", 0.0);
							((Integer[]) ForecastDefaults.cachedSeriesD.getValue())[hourlySlot] = hour.optInt("pressure", 0);
							((Integer[]) ForecastDefaults.cachedSeriesE.getValue())[hourlySlot] = hour.optInt("humidity", 0);
							((Double[]) ForecastDefaults.cachedSeriesF.getValue())[hourlySlot] = hour.optDouble("dew_point", 0.0);
							ForecastDefaults.getIntegerSeries()[hourlySlot] = hour.optInt("uvi", 0);
							((Integer[]) ForecastDefaults.cachedSeriesH.getValue())[hourlySlot] = hour.optInt("clouds", 0);
							((Integer[]) ForecastDefaults.cachedSeriesI.getValue())[hourlySlot] = hour.optInt("visibility", 0);
							ForecastDefaults.getDoubleSeriesJ()[hourlySlot] = hour.optDouble("wind_speed", 0.0);
							((Integer[]) ForecastDefaults.cachedSeriesK.getValue())[hourlySlot] = hour.optInt("wind_deg", 0);
							((Double[]) ForecastDefaults.cachedSeriesL.getValue())[hourlySlot] = hour.optDouble("wind_gust", 0.0);
							((Double[]) ForecastDefaults.cachedSeriesP.getValue())[hourlySlot] = hour.optDouble("pop", 0.0);
							JSONArray hourWeather = hour.optJSONArray("weather");
							if (hourWeather != null) {
								// Same first-element lookup as for current: an empty weather array
								// throws and ends the parse with earlier hours already written.
								JSONObject hourCondition = hourWeather.getJSONObject(0);
								if (hourCondition != null) {
									((Integer[]) ForecastDefaults.cachedSeriesM.getValue())[hourlySlot] = hourCondition.optInt("id", 0);
									String[] descriptions = (String[]) ForecastDefaults.cachedSeriesN.getValue();
									String description = hourCondition.optString("description", "");
									Intrinsics.checkNotNullExpressionValue(description, "optString(...)");
									descriptions[hourlySlot] = description;
									String[] icons = (String[]) ForecastDefaults.cachedSeriesO.getValue();
									String icon = hourCondition.optString("icon", "");
									Intrinsics.checkNotNullExpressionValue(icon, "optString(...)");
									icons[hourlySlot] = icon;
								}
							}
							// Only the nested 1h amounts are read; an hour without rain or snow
							// objects keeps 0.0 in those slots.
							JSONObject hourRain = hour.optJSONObject("rain");
							if (hourRain != null) {
								((Double[]) ForecastDefaults.cachedSeriesQ.getValue())[hourlySlot] = hourRain.optDouble("1h", 0.0);
							}
							JSONObject hourSnow = hour.optJSONObject("snow");
							if (hourSnow != null) {
								((Double[]) ForecastDefaults.cachedSeriesR.getValue())[hourlySlot] = hourSnow.optDouble("1h", 0.0);
							}
							hourlySlot++;
						}
					}
				}
			}

			// A missing daily array leaves all seven days at their reset values.
			JSONArray daily = json.optJSONArray("daily");
			if (daily != null) {
				// The loop always tries indexes 0 to 6: optJSONObject returns null past the end,
				// so a shorter array leaves trailing days at reset values, and days beyond the
				// seventh are never read.
				for (int day = 0; day < 7; day++) {
					JSONObject dayJson = daily.optJSONObject(day);
					if (dayJson != null) {
						// Daily series are indexed by position in the response, so slot 0 is the
						// first listed day whatever its dt.
						DefaultSeries.getLongSeries()[day] = dayJson.optLong("dt", 0L);
						((Long[]) DefaultSeries.cachedSeriesB.getValue())[day] = dayJson.optLong("sunrise", 0L);
						((Long[]) DefaultSeries.cachedSeriesC.getValue())[day] = dayJson.optLong("sunset", 0L);
						((Long[]) DefaultSeries.cachedSeriesD.getValue())[day] = dayJson.optLong("moonrise", 0L);
						((Long[]) DefaultSeries.cachedSeriesE.getValue())[day] = dayJson.optLong("moonset", 0L);
						((Double[]) DefaultSeries.cachedSeriesF.getValue())[day] = dayJson.optDouble("moon_phase", 0.0);
						// Minimum and maximum come from the nested temp object; other fields in it
						// are not read, and without the object both stay 0.0.
						JSONObject dayTemp = dayJson.optJSONObject("temp");
						if (dayTemp != null) {
							DefaultSeries.getDoubleSeriesG()[day] = dayTemp.optDouble("min", 0.0);
							DefaultSeries.getDoubleSeriesH()[day] = dayTemp.optDouble("max", 0.0);
						}
						((Integer[]) DefaultSeries.cachedSeriesI.getValue())[day] = dayJson.optInt("pressure", 0);
						((Integer[]) DefaultSeries.cachedSeriesJ.getValue())[day] = dayJson.optInt("humidity", 0);
						((Double[]) DefaultSeries.cachedSeriesK.getValue())[day] = dayJson.optDouble("dew_point", 0.0);
						DefaultSeries.getDoubleSeriesN()[day] = dayJson.optDouble("wind_speed", 0.0);
						((Integer[]) DefaultSeries.cachedSeriesO.getValue())[day] = dayJson.optInt("wind_deg", 0);
						((Double[]) DefaultSeries.cachedSeriesP.getValue())[day] = dayJson.optDouble("wind_gust", 0.0);
						JSONArray dayWeather = dayJson.optJSONArray("weather");
						if (dayWeather != null) {
							// Throws like the hourly lookup when the weather array is empty,
							// ending the parse midway through the daily data.
							JSONObject dayCondition = dayWeather.getJSONObject(0);
							if (dayCondition != null) {
								((Integer[]) DefaultSeries.cachedSeriesQ.getValue())[day] = dayCondition.optInt("id", 0);
								String[] descriptions = (String[]) DefaultSeries.cachedSeriesR.getValue();
								String description = dayCondition.optString("description", "");
								Intrinsics.checkNotNullExpressionValue(description, "optString(...)");
								descriptions[day] = description;
								String[] icons = (String[]) DefaultSeries.cachedSeriesS.getValue();
								String icon = dayCondition.optString("icon", "");
								Intrinsics.checkNotNullExpressionValue(icon, "optString(...)");
								icons[day] = icon;
							}
						}
						((Integer[]) DefaultSeries.cachedSeriesM.getValue())[day] = dayJson.optInt("clouds", 0);
						((Double[]) DefaultSeries.cachedSeriesT.getValue())[day] = dayJson.optDouble("pop", 0.0);
						((Double[]) DefaultSeries.cachedSeriesU.getValue())[day] = dayJson.optDouble("rain", 0.0);
						((Double[]) DefaultSeries.cachedSeriesV.getValue())[day] = dayJson.optDouble("snow", 0.0);
						// UV index truncated by optInt, as for current conditions.
						DefaultSeries.getIntegerSeries()[day] = dayJson.optInt("uvi", 0);
					}
				}
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The first call runs DeferredWeatherTask and may therefore be slow; later calls return the
	 * same AppPreferences instance.
	 */
	public final AppPreferences getWeatherData() {
		return (AppPreferences) weatherData.getValue();
	}

	/**
	 * The unchecked cast to T is erased at run time, so the original throwable, checked or not,
	 * leaves the method unwrapped; it never returns, and the caller's throw only satisfies the
	 * compiler.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
