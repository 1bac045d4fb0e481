/*
 * Covers the notification auto-refresh alarm, starting from the saved place that savedPlace
 * writes, with the notification switched on. fireScheduledAlarm arms the alarm through
 * WidgetRefreshViewModel.updateNotifications, checks that it targets AutoRefreshBR, clears the
 * recorded services and broadcasts, and then calls onReceive itself as the system would. Each test
 * then polls with await until AppConfig.firstTempUnitText is filled and the expected service has
 * started. It compares the text with serverDailyMax for the coordinates that should have been
 * used. The last test skips the alarm and replays a network loss and return to the callbacks that
 * an offline widget settings screen registered.
 */
package com.zalrodor.howistheweather.broadcast;

import static com.zalrodor.howistheweather.notification.OngoingNotificationTest.await;
import static com.zalrodor.howistheweather.notification.OngoingNotificationTest.savedPlace;
import static com.zalrodor.howistheweather.notification.OngoingNotificationTest.serverDailyMax;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.core.app.NotificationCompat;

import com.zalrodor.howistheweather.notification.NotiVerU34Location;
import com.zalrodor.howistheweather.notification.NotiVerU34Special;
import com.zalrodor.howistheweather.widget.style1.ActivityW1;
import com.zalrodor.howistheweather.widget.style1.AppWidgetProviderW1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.billing.WidgetRefreshViewModel;
import app.config.AppConfig;
import app.photos.AppPreferences;
import stubs.server.LocalWeatherServer;

/** The auto-refresh alarm: armed when the notification is on, and what its broadcast refreshes. */
@RunWith(RobolectricTestRunner.class)
public class AutoRefreshTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // The place at 48.21, 16.37 is the one that the expected values below are computed for.
        prefs = savedPlace(app);
        prefs.setNotificationsEnabled(true);
    }

    @After
    public void tearDown() {
        LocalWeatherServer.stop();
    }

    /** Arms the alarm as the screens do, then delivers its broadcast as the system does when it fires. */
    private void fireScheduledAlarm() {
        // This is the same call the screens use to arm the alarm, so it reaches the real
        // scheduling path.
        new WidgetRefreshViewModel(app).updateNotifications();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        // The trigger must lie in the future, which shows the alarm is scheduled ahead rather than
        // fired at once.
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        PendingIntent operation = alarm.operation;
        // Request code 48 and the target class identify the auto-refresh pending intent.
        assertEquals(48, shadowOf(operation).getRequestCode());
        Intent intent = shadowOf(operation).getSavedIntent();
        assertEquals(AutoRefreshBR.class.getName(), intent.getComponent().getClassName());
        // Clearing the records means started() and the widget broadcast check see only what the
        // broadcast itself caused.
        shadowOf(app).clearStartedServices();
        shadowOf(app).clearBroadcastIntents();
        new AutoRefreshBR().onReceive(app, intent);
    }

    /**
     * Consumes the recorded started services in order and stops at the first match, so services
     * before it are gone for later calls; it returns false once the queue is empty.
     */
    private boolean started(Class<?> service) {
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            if (next.getComponent().getClassName().equals(service.getName())) return true;
        }
        return false;
    }

    @Test
    public void alarmBroadcastRefreshesWeatherWidgetsAndNotification() throws Exception {
        fireScheduledAlarm();
        // started comes last in the condition, so the queue is not drained while the temperature
        // text is still empty.
        await(() -> !AppConfig.firstTempUnitText.isEmpty() && started(NotiVerU34Special.class));
        // For example, a daily max of 23 gives the text "23°".
        assertEquals(serverDailyMax(48.21, 16.37) + "\u00b0", AppConfig.firstTempUnitText);
        // The refresh reaches the style-1 widgets through a broadcast to their provider.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(AppWidgetProviderW1.class.getName())));
        // The alarm is armed again for the next run.
        assertNotNull(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
    }

    @Test
    public void inCurrentLocationModeTheAlarmTakesANewFixFirst() throws Exception {
        // Current-location mode with fine-location permission and a GPS fix stamped now, at 40.42,
        // -3.70.
        prefs.setMyGpsEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(40.42);
        fix.setLongitude(-3.70);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        fireScheduledAlarm();
        // Waits until the stored latitude has moved to the fix (within 0.01), the text is filled
        // and the location notification service has started.
        await(() -> Math.abs(prefs.getLatitude() - 40.42) < 0.01 && !AppConfig.firstTempUnitText.isEmpty()
                && started(NotiVerU34Location.class));
        assertEquals(-3.70, prefs.getLongitude(), 0.01);
        assertEquals(serverDailyMax(40.42, -3.70) + "\u00b0", AppConfig.firstTempUnitText);
        // A fresh service run exposes its foreground notification, so the big text can be checked
        // for " " plus the max plus "°".
        NotiVerU34Location service = Robolectric.buildService(NotiVerU34Location.class).create().startCommand(0, 1).get();
        String text = String.valueOf(shadowOf(service).getLastForegroundNotification().extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT));
        assertTrue(text, text.contains(" " + serverDailyMax(40.42, -3.70) + "\u00b0"));
        // A fix taken by the alarm sets the has-location flag, which stays false in the next test.
        assertTrue(prefs.getHasLocation());
    }

    @Test
    public void inCurrentLocationModeWithNoFixTheSavedPlaceIsRefreshed() throws Exception {
        prefs.setMyGpsEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With no fix given, the alarm falls back to the saved place, as the Vienna coordinates in
        // the next assert show.
        fireScheduledAlarm();
        await(() -> !AppConfig.firstTempUnitText.isEmpty());
        assertEquals(serverDailyMax(48.21, 16.37) + "\u00b0", AppConfig.firstTempUnitText);
        assertFalse(prefs.getHasLocation());
    }

    @Test
    public void networkBackAfterALossReloadsWeatherNotLoadedOffline() throws Exception {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        Network network = cm.getActiveNetwork();
        // Capabilities with no transport leave the active network unusable.
        shadowOf(cm).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance());
        // A widget's settings screen opened offline: its first load finds no network.
        Robolectric.buildActivity(ActivityW1.class, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)).setup();
        ShadowLooper.idleMainLooper();
        // The empty text shows the offline first load fetched nothing.
        assertTrue(AppConfig.firstTempUnitText.isEmpty());
        // Every registered callback hears the loss before the return.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) callback.onLost(network);
        ShadowLooper.idleMainLooper();
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Wi-Fi is set before the callbacks run, so the app finds a network when it checks.
        shadowOf(cm).setNetworkCapabilities(network, wifi);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) callback.onCapabilitiesChanged(network, wifi);
        // The reload after the network returns fills the text with the saved place's daily max.
        await(() -> !AppConfig.firstTempUnitText.isEmpty());
        assertEquals(serverDailyMax(48.21, 16.37) + "\u00b0", AppConfig.firstTempUnitText);
    }
}
