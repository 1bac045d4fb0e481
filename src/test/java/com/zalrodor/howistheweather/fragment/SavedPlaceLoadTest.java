/*
 * Starts the app with Vienna saved and GPS use off, while location permission is granted and the
 * device holds a fix in Berlin. The test waits for the daily answer to be saved, then gives the
 * app a short further window in which a switch to the device location would show as the GPS flag
 * turning on. It then checks that the flag stayed off and that the stored latitude is still
 * Vienna's.
 */
package com.zalrodor.howistheweather.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import app.photos.AppPreferences;

import com.zalrodor.howistheweather.activity.ActivityMain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.LocalWeatherServer;

/** A start with a saved place on a device that has granted location and has a fix elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class SavedPlaceLoadTest {
    private final AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());

    @Before public void start() throws Exception {
        System.setProperty("weather.server", "http://127.0.0.1:" + LocalWeatherServer.start(0));
        prefs.setLatitude(48.21); prefs.setLongitude(16.37); prefs.setAddress1("Vienna"); prefs.setMyGpsEnabled(false); // a place picked, not the current location
        L4.ApiKeys.openMeteo = ""; L4.ApiKeys.weatherBit = "";
        // Both location permissions are granted and a recent GPS fix at 52.52, 13.405 is set, so a
        // lookup of the device location would succeed and move the stored place away from 48.21.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.52); fix.setLongitude(13.405); fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @After public void stop() { LocalWeatherServer.stop(); System.clearProperty("weather.server"); }

    /** After the start's loads (Weatherbit's last table included) the saved place stays the one shown: no location fix is taken. */
    @Test public void loadsKeepTheSavedPlace() throws Exception {
        Robolectric.buildActivity(ActivityMain.class).setup();
        long end = System.currentTimeMillis() + 20000;
        // Up to 20 s for the saved answer, idling the main looper between 20 ms sleeps so posted
        // results are delivered.
        while (prefs.readCurrentWeatherJson().length() == 0 && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20); }
        // Then up to 3 s more, ending early if the GPS flag turns on.
        for (end = System.currentTimeMillis() + 3000; !prefs.getMyGpsEnabled() && System.currentTimeMillis() < end; Thread.sleep(20)) ShadowLooper.idleMainLooper(); // what the last states start
        assertTrue(prefs.readCurrentWeatherJson().length() > 0);
        assertFalse(prefs.getMyGpsEnabled());
        // A tolerance of 1e-9 accepts only the stored 48.21, not Berlin's 52.52.
        assertEquals(48.21, prefs.getLatitude(), 1e-9);
    }
}
