package app.photos;

import android.content.Context;
import android.content.SharedPreferences;

import app.billing.BillingViewModel;

/**
 * The app's settings store, kept in one SharedPreferences file. Doubles are kept as strings, as the
 * callers' typed writes do (String and double both go through putString). The same setting is read
 * under several names by different callers; each name below reads the one key of that setting.
 */
public class AppPreferences {

    // Keys of the saved provider responses, written by the callers' typed writes.
    public final String keyFontSize = "savedRequestOpenMeteo";
    public final String keyV2 = "savedRequestOpenMeteoAirQuality";
    public final String owmResponseKey = "savedRequestOWM";
    public final String forecastKey = "savedRequestWeatherAPI";
    public final String weatherDataKey = "savedRequestVisualCrossing";
    public final String keyLanguage = "savedRequestWeatherBitCurrent";
    public final String keyRefreshInterval = "savedRequestWeatherBitHourly";
    public final String keyPageCount = "savedRequestWeatherBitDaily";
    public final String weatherEventsKey = "savedRequestWeatherEvents";
    public final String hereSearchKey = "savedRequestHereSearch";
    public final String locationsKey = "savedLocationsJson";
    public final String premiumFeaturesKey = "showPremiumFeatures";
    public final String intKeyF = "materialYou"; // the Material You switch (PreferenceOrVisibilityAction), read by isAutoSync

    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_LONGITUDE = "longitude";
    private static final String KEY_ADDRESS1 = "address1";
    private static final String KEY_ADDRESS2 = "address2";
    private static final String KEY_ADDRESS3 = "address3";
    private static final String KEY_ADDRESS4 = "address4";
    private static final String KEY_MY_GPS = "myGpsEnabled";
    private static final String KEY_TEMP = "whichTempUnitSelected";
    private static final String KEY_RAIN = "whichRainSnowFallUnitSelected";
    private static final String KEY_VISIBILITY = "whichVisibilityUnitSelected";
    private static final String KEY_WIND = "whichWindSpeedUnitSelected";
    private static final String KEY_BAROMETER = "whichBarometerUnitSelected";
    private static final String KEY_PROVIDER = "whichProviderChecked";
    private static final String KEY_NOTIFICATIONS = "notificationsEnabled";
    private static final String KEY_NOTI_STYLE = "notificationStyle";
    private static final String KEY_THEME = "whichThemeSelected";
    private static final String KEY_MATERIAL_YOU = "materialYou";
    private static final String KEY_ONE_CALL_3 = "owmOneCall3";
    private static final String KEY_HAS_LOCATION = "hasLocation";
    private static final String KEY_FIND_AT_REFRESH = "savedRequestHereFindAtRefresh";
    private static final String KEY_FIND_AT = "savedRequestHereFindAt";
    private static final String KEY_PRIMARY_KEY = "primaryKeyIndex";
    private static final String KEY_SECONDARY_KEY = "secondaryKeyIndex";

    private static volatile AppPreferences instance;

    private final SharedPreferences sp;

    public AppPreferences(Context context) {
        this.sp = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static AppPreferences getInstance(Context context) {
        AppPreferences result = instance;
        if (result == null) {
            synchronized (AppPreferences.class) {
                result = instance;
                if (result == null) {
                    result = new AppPreferences(context.getApplicationContext());
                    instance = result;
                }
            }
        }
        return result;
    }

    public final SharedPreferences getSp() { return sp; }
    public final SharedPreferences getPreferences() { return sp; }

    private double readDouble(String key) {
        try {
            return Double.parseDouble(sp.getString(key, "0.0"));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    private String readString(String key) { return sp.getString(key, ""); }
    private int readInt(String key, int def) { return sp.getInt(key, def); }
    private void putDouble(String key, double value) { sp.edit().putString(key, String.valueOf(value)).apply(); }
    private void putString(String key, String value) { sp.edit().putString(key, value).apply(); }
    private void putInt(String key, int value) { sp.edit().putInt(key, value).apply(); }
    private void putBoolean(String key, boolean value) { sp.edit().putBoolean(key, value).apply(); }

    // Position of the selected place.
    public final double getLatitude() { return readDouble(KEY_LATITUDE); }
    public final double getLongitude() { return readDouble(KEY_LONGITUDE); }
    public final double readLatitude() { return getLatitude(); }
    public final double readLongitude() { return getLongitude(); }
    public final double readDoubleA() { return getLatitude(); }
    public final double readDoubleB() { return getLongitude(); }
    public final double getStackTrace() { return getLatitude(); }
    public final double getValues() { return getLongitude(); }
    public final void setLatitude(double value) { putDouble(KEY_LATITUDE, value); }
    public final void setLongitude(double value) { putDouble(KEY_LONGITUDE, value); }
    public final void setFirstDouble(double value) { setLatitude(value); }
    public final void setSecondDouble(double value) { setLongitude(value); }

    // Address lines 1 to 4 of the selected place.
    public final String getAddress1() { return readString(KEY_ADDRESS1); }
    public final String getAddress2() { return readString(KEY_ADDRESS2); }
    public final String getAddress3() { return readString(KEY_ADDRESS3); }
    public final String getAddress4() { return readString(KEY_ADDRESS4); }
    public final void setAddress1(String value) { putString(KEY_ADDRESS1, value); }
    public final void setAddress2(String value) { putString(KEY_ADDRESS2, value); }
    public final void setAddress3(String value) { putString(KEY_ADDRESS3, value); }
    public final void setAddress4(String value) { putString(KEY_ADDRESS4, value); }
    public final void setFirstText(String value) { setAddress1(value); }
    public final void setSecondText(String value) { setAddress2(value); }
    public final void setThirdText(String value) { setAddress3(value); }
    public final void setFourthText(String value) { setAddress4(value); }
    public final String getLocationName() { return getAddress1(); }
    public final String getCustomName() { return getAddress2(); }
    public final String getCustomLatitude() { return getAddress3(); }
    public final String getCustomLongitude() { return getAddress4(); }
    public final String getCustomLocationName() { return getAddress2(); }
    public final String getCustomLocationLatitude() { return getAddress3(); }
    public final String getCustomLocationLongitude() { return getAddress4(); }
    public final String readLocationName() { return getAddress1(); }
    public final String readCustomLocationName() { return getAddress2(); }
    public final String readCustomLatitude() { return getAddress3(); }
    public final String readCustomLongitude() { return getAddress4(); }
    public final String getCityName() { return getAddress1(); }
    public final String getStateName() { return getAddress2(); }
    public final String getCountryName() { return getAddress3(); }
    public final String getTempTypeSign() { return getAddress4(); }
    public final String getDefaultText() { return getAddress1(); }
    /** The place as the widgets show it: none without line 1, the custom name (line 2) once lines 2 to 4 are all set, else line 1. */
    public final String getWidgetPlaceName() {
        return getAddress1().isEmpty() ? "" : getAddress2().isEmpty() || getAddress3().isEmpty() || getAddress4().isEmpty() ? getAddress1() : getAddress2();
    }
    public final String getCustomText() { return getAddress2(); }
    public final String getCustomDetail() { return getAddress3(); }
    public final String getCustomExtra() { return getAddress4(); }
    public final String readDefaultText() { return getAddress1(); }
    public final String readCustomText() { return getAddress2(); }
    public final String readCustomDetail() { return getAddress3(); }
    public final String readCustomExtra() { return getAddress4(); }
    public final String getFallbackText() { return getAddress1(); }
    public final String getPreferredText() { return getAddress2(); }
    public final String getPreferredFirstPart() { return getAddress3(); }
    public final String getPreferredSecondPart() { return getAddress4(); }
    public final String readTitle() { return getAddress1(); }
    public final String readDetailedTitle() { return getAddress2(); }
    public final String readFirstDetail() { return getAddress3(); }
    public final String readSecondDetail() { return getAddress4(); }
    public final String readFirstText() { return getAddress1(); }
    public final String readSecondText() { return getAddress2(); }
    public final String readThirdText() { return getAddress3(); }
    public final String readFourthText() { return getAddress4(); }
    public final String readTextB() { return getAddress1(); }
    public final String readTextC() { return getAddress2(); }
    public final String readTextD() { return getAddress3(); }
    public final String readTextE() { return getAddress4(); }
    public final String readAddress() { return getAddress1(); }
    public final String readFullAddress() { return getAddress2(); }
    public final String readRegion() { return getAddress3(); }
    public final String readCountry() { return getAddress4(); }

    // "Use current location": each refresh takes a new fix.
    public final boolean getMyGpsEnabled() { return sp.getBoolean(KEY_MY_GPS, false); }
    public final void setMyGpsEnabled(boolean value) { putBoolean(KEY_MY_GPS, value); }
    /** The map marks the place when it comes from the device position. */
    public final boolean isMarkerEnabled() { return getMyGpsEnabled(); }
    public final boolean isDarkMode() { return getMyGpsEnabled(); }

    // Units. Temperature: 0 °C, 1 °F.
    public final int getWhichTempUnitSelected() { return readInt(KEY_TEMP, 0); }
    public final void setWhichTempUnitSelected(int value) { putInt(KEY_TEMP, value); }
    public final int getMinCount() { return getWhichTempUnitSelected(); }
    public final int getTemperatureUnit() { return getWhichTempUnitSelected(); }
    public final void setMaxValue(int value) { setWhichTempUnitSelected(value); }

    // Rain and snowfall: 0 cm, 1 mm, 2 in.
    public final int getWhichRainSnowFallUnitSelected() { return readInt(KEY_RAIN, 1); }
    public final void setWhichRainSnowFallUnitSelected(int value) { putInt(KEY_RAIN, value); }
    public final int readIntC() { return getWhichRainSnowFallUnitSelected(); }
    public final int readLengthUnit() { return getWhichRainSnowFallUnitSelected(); }
    public final int getLengthUnit() { return getWhichRainSnowFallUnitSelected(); }
    public final int getPrecipitationUnit() { return getWhichRainSnowFallUnitSelected(); }
    public final void setLength(int value) { setWhichRainSnowFallUnitSelected(value); }

    // Visibility: 0 km, 1 mi.
    public final int getWhichVisibilityUnitSelected() { return readInt(KEY_VISIBILITY, 0); }
    public final void setWhichVisibilityUnitSelected(int value) { putInt(KEY_VISIBILITY, value); }
    public final int getSelectedIndex() { return getWhichVisibilityUnitSelected(); }
    public final int getDistanceUnit() { return getWhichVisibilityUnitSelected(); }
    public final void setKeyD(int value) { setWhichVisibilityUnitSelected(value); }

    // Wind speed: 0 m/s, 1 km/h, 2 mph.
    public final int getWhichWindSpeedUnitSelected() { return readInt(KEY_WIND, 1); }
    public final void setWhichWindSpeedUnitSelected(int value) { putInt(KEY_WIND, value); }
    public final int getLaunchCount() { return getWhichWindSpeedUnitSelected(); }
    public final int getSpeedUnit() { return getWhichWindSpeedUnitSelected(); }
    public final int getWindSpeedUnit() { return getWhichWindSpeedUnitSelected(); }
    public final void setKeyE(int value) { setWhichWindSpeedUnitSelected(value); }

    // Barometer: 0 Pa, 1 hPa, 2 mBar, 3 mmHg, 4 inHg, 5 PSI.
    public final int getWhichBarometerUnitSelected() { return readInt(KEY_BAROMETER, 1); }
    public final void setWhichBarometerUnitSelected(int value) { putInt(KEY_BAROMETER, value); }
    public final int readIntA() { return getWhichBarometerUnitSelected(); }
    public final int readPressureUnit() { return getWhichBarometerUnitSelected(); }
    public final int getPressureUnit() { return getWhichBarometerUnitSelected(); }
    public final int getPressureIndex() { return getWhichBarometerUnitSelected(); }
    public final void setPageSize(int value) { setWhichBarometerUnitSelected(value); }

    // Provider: 0 Open-Meteo, 1 OpenWeatherMap, 2 WeatherAPI, 3 Visual Crossing, 4 Weatherbit.
    public final int getWhichProviderChecked() { return readInt(KEY_PROVIDER, 0); }
    public final void setWhichProviderChecked(int value) { putInt(KEY_PROVIDER, value); }
    public final int getMaxRetries() { return getWhichProviderChecked(); }
    public final int getWidgetMode() { return getWhichProviderChecked(); }

    // Premium providers' extra data loads only with an active subscription.
    public final boolean isLocked() { return BillingViewModel.isPremium; }

    // OpenWeatherMap One Call 3.0 rather than 2.5.
    public final boolean useOneCallApi3() { return sp.getBoolean(KEY_ONE_CALL_3, true); }

    // Ongoing notification: on/off and style 0 to 6.
    public final boolean isNotificationsEnabled() { return sp.getBoolean(KEY_NOTIFICATIONS, false); }
    public final void setNotificationsEnabled(boolean value) { putBoolean(KEY_NOTIFICATIONS, value); }
    public final int getNotificationStyle() { return readInt(KEY_NOTI_STYLE, 0); }
    public final int readIntB() { return getNotificationStyle(); }
    public final void setNotificationStyle(int value) { putInt(KEY_NOTI_STYLE, value); }

    // Theme index and Material You colours.
    public final int getStartOffset() { return readInt(KEY_THEME, 0); }
    public final void setKeyH(int value) { putInt(KEY_THEME, value); }
    public final boolean isAutoSync() { return sp.getBoolean(KEY_MATERIAL_YOU, false); }
    public final void setAutoSync(boolean value) { putBoolean(KEY_MATERIAL_YOU, value); }

    // Day/night mode picked in the theme sheet: 0 follows the system, 1 light, 2 dark.
    private static final String KEY_NIGHT_MODE = "whichModeSelected";
    public final int getStoredCount() { return readInt(KEY_NIGHT_MODE, 0); }
    public final void setRetryDelay(int value) { putInt(KEY_NIGHT_MODE, value); }

    // Set when the first setup is finished and cleared when the subscription sheet closes: the main
    // screen shows that sheet once while it is set (MainStateObserver 3).
    public final void setEnabledFlag(boolean value) { putBoolean(premiumFeaturesKey, value); }

    public final boolean getHasLocation() { return sp.getBoolean(KEY_HAS_LOCATION, false); }
    public final void setHasLocation(boolean value) { putBoolean(KEY_HAS_LOCATION, value); }

    // API key rotation positions.
    public final int getPrimaryKeyIndex() { return readInt(KEY_PRIMARY_KEY, 0); }
    public final void setPrimaryKeyIndex(int value) { putInt(KEY_PRIMARY_KEY, value); }
    public final int getSecondaryKeyIndex() { return readInt(KEY_SECONDARY_KEY, 0); }
    public final void setSecondaryKeyIndex(int value) { putInt(KEY_SECONDARY_KEY, value); }

    // Saved responses: JSON of response, hour, minute, lat, lon (and lang), or "".
    public final String getSunSecondaryResponse() { return readString(keyFontSize); }
    public final String getSunResponse() { return readString(keyV2); }
    public final String getConditionsResponse() { return readString(owmResponseKey); }
    public final String getHourlyForecastResponse() { return readString(forecastKey); }
    public final String getAlertResponse() { return readString(weatherDataKey); }
    // Weatherbit's chain runs current -> hourly -> daily. The getters are named for their callers (updateHourlyEvents,
    // fetchDailyWeather, fetchCurrentWeather), which run the current, hourly and daily steps: each reads back its own answer.
    public final String readCurrentWeatherJson() { return readString(keyPageCount); }
    public final String getHourlyEventsResponse() { return readString(keyLanguage); }
    public final String readDailyWeatherJson() { return readString(keyRefreshInterval); }
    public final String getWeatherEvents() { return readString(weatherEventsKey); }
    public final String getDailyJson() { return readString(weatherEventsKey); }
    public final String savedRequest() { return readString(hereSearchKey); }
    // Reverse geocode of the background refresh, and of the location view model.
    public final String getWeatherCache() { return readString(KEY_FIND_AT_REFRESH); }
    public final void setUserName(String value) { putString(KEY_FIND_AT_REFRESH, value); }
    public final String getTitle() { return readString(KEY_FIND_AT); }
    public final void updateUserContext(String value) { putString(KEY_FIND_AT, value); }

    // Names the main screen calls these by.
    /** The chosen weather provider (0 Open-Meteo, 1 OpenWeatherMap, 2 WeatherAPI, 3 Visual Crossing, 4 Weatherbit). */
    public final int getSelectedProvider() { return getWhichProviderChecked(); }
    public final void setLimit(int provider) { setWhichProviderChecked(provider); }
    /** True only after a purchase the billing client reported. */
    public final boolean isUnlocked() { return BillingViewModel.isPremium; }
    /** The saved places as a JSON array of objects with lat, lon and add1 to add4 ("[]" when none). */
    public final String getSavedLocations() { return sp.getString(locationsKey, "[]"); }
    /** The device location is used ("my GPS"), so the location permission is asked for. */
    public final boolean shouldRequestLocationPermission() { return getMyGpsEnabled(); }
    /** Whether the subscription-only parts of the main screen are shown. */
    public final boolean getVisibleFlag() { return sp.getBoolean("visibleFlag", false); }
    public final void setVisibleFlag(boolean value) { putBoolean("visibleFlag", value); }
}
