/*
 * Covers the ongoing notification from both ends. The switch-on test opens the main screen with
 * Vienna saved, opens the notification sheet through the settings click handler and checks its
 * switch. It then runs the service that was started and compares its foreground notification's big
 * text with the daily maximum the local server sends. The switch-off test toggles the enabled flag
 * and calls updateNotifications on the widget-refresh view model, checking the scheduled alarm and
 * the stopped services, then binds a widget and checks that the alarm comes back.
 */
package com.zalrodor.howistheweather.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;
import com.zalrodor.howistheweather.fragment.FrgMain;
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

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import app.billing.WidgetRefreshViewModel;
import app.config.AppConfig;
import app.defaults.SettingsClickHandler;
import app.photos.AppPreferences;
import app.settings.ui.NotiSheetFragment;
import stubs.server.LocalWeatherServer;

/** The ongoing notification: switched on from its settings sheet as the user does it, and switched off. */
@RunWith(RobolectricTestRunner.class)
public class OngoingNotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        savedPlace(app);
    }

    /** Local server on; Vienna saved as the fixed place; no weather shown yet. */
    public static AppPreferences savedPlace(Application app) throws Exception {
        // The value start(0) returns is used as the port of the base address the app's requests
        // use.
        System.setProperty("weather.server", "http://127.0.0.1:" + LocalWeatherServer.start(0));
        // The process-wide settings object would still hold an earlier test's application.
        java.lang.reflect.Field shared = AppPreferences.class.getDeclaredField("instance");
        shared.setAccessible(true);
        // Null is passed as the target because the field is static, and as the value to drop what
        // it held.
        shared.set(null, null);
        AppPreferences prefs = new AppPreferences(app);
        prefs.setLatitude(48.21);
        prefs.setLongitude(16.37);
        prefs.setAddress1("Vienna");
        // Blanked here so the first test can wait for a weather load to fill it again.
        AppConfig.firstTempUnitText = "";
        AppConfig.apiKey = "";
        return prefs;
    }

    @After
    public void tearDown() {
        LocalWeatherServer.stop();
    }

    /**
     * Checks once, then runs up to 200 rounds of looper idling and 50 ms sleeps, about 10 s, and
     * fails the test if the condition never held, so callers need no assert of their own.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        boolean holds = done.getAsBoolean();
        for (int i = 0; i < 200 && !holds; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            holds = done.getAsBoolean();
        }
        assertTrue(holds);
    }

    /** Today's high at a place as the local server computes it (rounded as the app shows it). */
    public static long serverDailyMax(double lat, double lon) throws Exception {
        // Asks the server for the same place and daily field as the app, with unix times in the
        // place's zone.
        URL url = new URL(System.getProperty("weather.server") + "/api.open-meteo.com/v1/forecast?latitude=" + lat
                + "&longitude=" + lon + "&daily=temperature_2m_max&timeformat=unixtime&timezone=auto");
        try (InputStream in = url.openStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Math.round of the first day's value: 21.5 gives 22 and -3.5 gives -3, matching the
            // whole degrees shown.
            return Math.round(new JSONObject(body).getJSONObject("daily").getJSONArray("temperature_2m_max").getDouble(0));
        }
    }

    @Test
    public void switchingOnStartsTheServiceOfThisLevelWithCurrentWeather() throws Exception {
        // With a saved place the app opens on the main screen, which loads its weather.
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        await(() -> !AppConfig.firstTempUnitText.isEmpty());
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        FrgMain main = (FrgMain) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Invoking the handler with the notification string opens the sheet as a child of the main
        // fragment, found after idling by its tag.
        new SettingsClickHandler(activity, main, activity, 1).invoke(activity.getString(R.string.notification));
        ShadowLooper.idleMainLooper();
        NotiSheetFragment sheet = (NotiSheetFragment) main.getChildFragmentManager().findFragmentByTag("BotsheetNotification");
        // Earlier starts are cleared, so the next started service is the one the switch causes.
        shadowOf(app).clearStartedServices();
        sheet.getBinding().switchExperimentalNoti.setChecked(true);

        // SDK 35, fixed place: the fixed-location service of API 34+, started off the main thread.
        Intent[] started = {null};
        // A one-slot array lets the lambda keep the intent it polled.
        await(() -> (started[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(NotiVerU34Special.class.getName(), started[0].getComponent().getClassName());
        // Builds the named service from that intent and runs onStartCommand with flags 0 and start
        // id 1.
        NotiVerU34Special service = Robolectric.buildService(NotiVerU34Special.class, started[0]).create().startCommand(0, 1).get();
        Notification n = shadowOf(service).getLastForegroundNotification();
        String big = String.valueOf(n.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT));
        // The big text must hold a space, the rounded daily maximum and a degree sign, e.g. " 22°"
        // when the server's first maximum is 21.6.
        assertTrue(big, big.contains(" " + serverDailyMax(48.21, 16.37) + "\u00b0"));
        // Style 3 gives each provider a row under its name: the loaded Open-Meteo row holds a temperature.
        new AppPreferences(app).setNotificationStyle(3);
        // Start id 2 builds the notification again, now under style 3.
        service.onStartCommand(started[0], 0, 2);
        String rows = String.valueOf(shadowOf(service).getLastForegroundNotification().extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT));
        // (?s) lets .* cross lines; some line must start with "Open-Meteo " and hold a degree sign
        // before the next line break.
        assertTrue(rows, rows.matches("(?s).*\nOpen-Meteo [^\n]*\u00b0.*"));
    }

    @Test
    public void switchingOffStopsTheServicesAndCancelsTheAlarmUnlessAWidgetIsPlaced() {
        AppPreferences prefs = new AppPreferences(app);
        WidgetRefreshViewModel model = new WidgetRefreshViewModel(app);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        prefs.setNotificationsEnabled(true);
        // With the flag on, the update schedules the refresh alarm.
        model.updateNotifications();
        assertNotNull(alarms.getNextScheduledAlarm());

        prefs.setNotificationsEnabled(false);
        model.updateNotifications();
        assertNull(alarms.getNextScheduledAlarm());
        Set<String> stopped = new HashSet<>();
        // Drains every stopped-service intent into a set of class names, so their order does not
        // matter.
        for (Intent i; (i = shadowOf(app).getNextStoppedService()) != null; ) stopped.add(i.getComponent().getClassName());
        assertTrue(stopped.containsAll(Arrays.asList(NotiVerU34Special.class.getName(), NotiVerU34Location.class.getName())));

        // A placed widget keeps the refresh alarm while the notification is off.
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(9, new ComponentName(app, AppWidgetProviderW1.class));
        // With widget id 9 bound to AppWidgetProviderW1, the update schedules the alarm again.
        model.updateNotifications();
        assertNotNull(alarms.getNextScheduledAlarm());
    }
}
