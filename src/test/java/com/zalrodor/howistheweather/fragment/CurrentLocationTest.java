package com.zalrodor.howistheweather.fragment;

import static com.zalrodor.howistheweather.fragment.MainScreenTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import app.photos.AppPreferences;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;


import stubs.server.LocalWeatherServer;

/** The main screen started in current-location mode: the new fix's weather is loaded and shown. */
@RunWith(RobolectricTestRunner.class)
public class CurrentLocationTest {
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private final AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());

    @Before public void start() throws Exception {
        System.setProperty("weather.server", "http://127.0.0.1:" + LocalWeatherServer.start(0));
        prefs.setLatitude(48.21); prefs.setLongitude(16.37); prefs.setAddress1("Vienna"); // the last fix setup saved
        prefs.setMyGpsEnabled(true); // current-location mode
        L4.ApiKeys.openMeteo = ""; L4.ApiKeys.weatherBit = ""; // a new process has read no key yet
        config.AppConfig.title = ""; java.util.Arrays.fill(app.defaults.StringDefaults.labels, ""); // nor shown any weather
    }

    @After public void stop() { LocalWeatherServer.stop(); System.clearProperty("weather.server"); }

    private static double savedLatitude(String saved) {
        try { return new JSONObject(saved).getDouble("lat"); } catch (Exception e) { return 0; }
    }

    /** The start asks for the location, the fix (Berlin) is stored with its address, and the current card shows its weather. */
    @Test public void freshFixShowsItsWeather() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.52); fix.setLongitude(13.405); fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        waitFor(() -> ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getChildFragmentManager().getPrimaryNavigationFragment() instanceof FrgMain);
        FrgMain main = (FrgMain) ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        activity.onRequestPermissionsResult(0, PERMISSIONS, new int[] {0, 0}); // the user allows the location asked for at start
        waitFor(() -> savedLatitude(prefs.getSunSecondaryResponse()) == prefs.getLatitude() && prefs.getLatitude() != 48.21);
        assertEquals(52.52, prefs.getLatitude(), 1e-9);
        JSONObject hourly = new JSONObject(prefs.getSunSecondaryResponse()).getJSONObject("response").getJSONObject("hourly");
        int now = 0; // the answer's entry for the current hour (times are unix seconds)
        while (hourly.getJSONArray("time").getLong(now) != System.currentTimeMillis() / 3600000 * 3600) now++;
        String current = Math.round(hourly.getJSONArray("temperature_2m").getDouble(now)) + "°";
        TextView card = (TextView) main.getBinding().current.titleText;
        waitFor(() -> current.contentEquals(card.getText()));
        assertEquals(current, card.getText().toString());
    }

    /** No fix comes (no location known): the stored place's weather is loaded and the location-failure dialog is shown, once. */
    @Test public void noFixLoadsTheStoredPlace() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        failedLookupEndsOnce();
        waitFor(() -> savedLatitude(prefs.getSunSecondaryResponse()) == 48.21);
        assertEquals(48.21, savedLatitude(prefs.getSunSecondaryResponse()), 1e-9);
    }

    /** A fix comes but its address cannot be had (the server is gone): the location-failure dialog is shown, once. */
    @Test public void failedAddressEndsInTheFailureDialog() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.52); fix.setLongitude(13.405); fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        LocalWeatherServer.stop();
        failedLookupEndsOnce();
        assertEquals(48.21, prefs.getLatitude(), 1e-9); // the stored place stays
    }

    /** The start asks for the location and it is allowed; the lookup fails and ends in one failure dialog, with no toast and no new request. */
    private void failedLookupEndsOnce() throws Exception {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        waitFor(() -> ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getChildFragmentManager().getPrimaryNavigationFragment() instanceof FrgMain);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(0, PERMISSIONS, new int[] {0, 0});
        String failed = activity.getString(2131886423);
        Supplier<Long> dialogs = () -> ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(android.R.id.message) != null
                && failed.contentEquals(((TextView) d.findViewById(android.R.id.message)).getText())).count();
        waitFor(() -> dialogs.get() > 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1L, (long) dialogs.get());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ShadowToast.shownToastCount());
        ShadowActivity.PermissionsRequest last = shadowOf(activity).getLastRequestedPermission();
        assertTrue(last == asked || !Arrays.asList(last.requestedPermissions).contains(PERMISSIONS[0])); // only the notifications asked for since
    }
}
