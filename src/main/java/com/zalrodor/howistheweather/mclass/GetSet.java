/*
 * Reads and writes the user's settings in the file SP opens, through private helpers that each
 * pair one typed SharedPreferences read with one write. Every public getter passes a fixed
 * default, so an unset key reads as 0, false, an empty string or 0.0. Every setter opens its own
 * editor and calls apply(), which updates memory at once and writes to disk in the background.
 * Building a GetSet with a context also gives SP the application context that the no-argument SP()
 * needs.
 */
package com.zalrodor.howistheweather.mclass;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's settings (provider, units, selected location, notification, theme and auto refresh) in
 * the app's SharedPreferences file. The key* names are also the keys the phone and the watch send
 * these settings under.
 */
public class GetSet extends SP {

    /**
     * Changing one of these strings moves where the value is saved and what getKey* returns, so a
     * value saved under the old name reads back as the default.
     */
    private final String keyProvider = "which.provider.checked";
    private final String keyTemp = "which.temp.unit.selected";
    private final String keyRainSnowFall = "which.rain.snow.fall.unit.selected";
    private final String keyVisibility = "which.visibility.unit.selected";
    private final String keyWindSpeed = "which.wind.speed.unit.selected";
    private final String keyBarometer = "which.barometer.unit.selected";

    public GetSet(Context context) {
        super(context);
    }

    /**
     * Stored types must match: SharedPreferences throws ClassCastException when a key holds a
     * value of another type, so each key is read and written through one helper only.
     */
    private int getInt(String key, int value) { return getSp().getInt(key, value); }
    private void putInt(String key, int value) { getSp().edit().putInt(key, value).apply(); }
    /**
     * An unset key reads as an empty string, which is what the address getters return before a
     * location is chosen.
     */
    private String getString(String key) { return getSp().getString(key, ""); }
    private void putString(String key, String value) { getSp().edit().putString(key, value).apply(); }
    /**
     * A double is kept as the long with the same bits, so it comes back exactly, and an unset key
     * yields the bits of 0.0 and reads 0.0. SP.saveTo keeps a Double as a String instead, so the
     * two encodings cannot share a key.
     */
    private double getDouble(String key) { return Double.longBitsToDouble(getSp().getLong(key, Double.doubleToLongBits(0.0))); }
    private void putDouble(String key, double value) { getSp().edit().putLong(key, Double.doubleToLongBits(value)).apply(); }
    private boolean getBoolean(String key, boolean value) { return getSp().getBoolean(key, value); }
    private void putBoolean(String key, boolean value) { getSp().edit().putBoolean(key, value).apply(); }

    // Provider: 0 HERE, 1 OpenWeatherMap, 2 WeatherAPI
    public int getWhichProviderChecked() { return getInt(keyProvider, 0); }
    /**
     * Any int is stored as given; no range check is made here.
     */
    public void setWhichProviderChecked(int value) { putInt(keyProvider, value); }

    // Units: the index of the checked radio button in the unit sheets
    public int getWhichTempUnitSelected() { return getInt(keyTemp, 0); }
    public void setWhichTempUnitSelected(int value) { putInt(keyTemp, value); }
    public int getWhichRainSnowFallUnitSelected() { return getInt(keyRainSnowFall, 0); }
    public void setWhichRainSnowFallUnitSelected(int value) { putInt(keyRainSnowFall, value); }
    public int getWhichVisibilityUnitSelected() { return getInt(keyVisibility, 0); }
    public void setWhichVisibilityUnitSelected(int value) { putInt(keyVisibility, value); }
    public int getWhichWindSpeedUnitSelected() { return getInt(keyWindSpeed, 0); }
    public void setWhichWindSpeedUnitSelected(int value) { putInt(keyWindSpeed, value); }
    public int getWhichBarometerUnitSelected() { return getInt(keyBarometer, 0); }
    public void setWhichBarometerUnitSelected(int value) { putInt(keyBarometer, value); }

    // Selected location: its four address lines and its position (0.0 until one is chosen)
    public String getSelectedLocationAddress1() { return getString("selected.location.address1"); }
    public void setSelectedLocationAddress1(String value) { putString("selected.location.address1", value); }
    public String getSelectedLocationAddress2() { return getString("selected.location.address2"); }
    public void setSelectedLocationAddress2(String value) { putString("selected.location.address2", value); }
    public String getSelectedLocationAddress3() { return getString("selected.location.address3"); }
    public void setSelectedLocationAddress3(String value) { putString("selected.location.address3", value); }
    public String getSelectedLocationAddress4() { return getString("selected.location.address4"); }
    public void setSelectedLocationAddress4(String value) { putString("selected.location.address4", value); }
    public double getSelectedLocationLatitude() { return getDouble("selected.location.latitude"); }
    public void setSelectedLocationLatitude(double value) { putDouble("selected.location.latitude", value); }
    public double getSelectedLocationLongitude() { return getDouble("selected.location.longitude"); }
    public void setSelectedLocationLongitude(double value) { putDouble("selected.location.longitude", value); }

    // true when the selected location follows the device's position
    public boolean getMyGpsEnabled() { return getBoolean("my.gps.enabled", false); }
    public void setMyGpsEnabled(boolean value) { putBoolean("my.gps.enabled", value); }

    /**
     * Reads 0 while unset, and the setter overwrites rather than adds, so counting means reading,
     * adding one and writing back.
     */
    public int getRateAppCounter() { return getInt("rate.app.counter", 0); }
    public void setRateAppCounter(int value) { putInt("rate.app.counter", value); }

    /**
     * Both read as off and style 0 until the user changes them.
     */
    public boolean isCheckedNotiSwitch() { return getBoolean("noti.switch.checked", false); }
    public void setCheckedNotiSwitch(boolean value) { putBoolean("noti.switch.checked", value); }
    public int getWhichNotiStyle() { return getInt("which.noti.style", 0); }
    public void setWhichNotiStyle(int value) { putInt("which.noti.style", value); }

    /**
     * MyFun.setAppTheme reads this value: 1 is light, 2 is dark, and any other number, the default
     * 0 included, follows the system.
     */
    public int getWhichTheme() { return getInt("which.theme", 0); }
    public void setWhichTheme(int value) { putInt("which.theme", value); }

    // Auto refresh: the index of the checked interval (AutoRefresh maps it to hours)
    public int getWhichAutoRefreshTimeRBChecked() { return getInt("which.auto.refresh.time", 0); }
    public void setWhichAutoRefreshTimeRBChecked(int value) { putInt("which.auto.refresh.time", value); }

    /**
     * These return the very strings the provider and unit accessors store under, so a receiver can
     * match an incoming key to the setting it names.
     */
    public String getKeyProvider() { return keyProvider; }
    public String getKeyTemp() { return keyTemp; }
    public String getKeyRainSnowFall() { return keyRainSnowFall; }
    public String getKeyVisibility() { return keyVisibility; }
    public String getKeyWindSpeed() { return keyWindSpeed; }
    public String getKeyBarometer() { return keyBarometer; }
}
