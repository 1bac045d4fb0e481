package com.zalrodor.howistheweather.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.billing.BillingViewModel;
import app.config.AppConfig;
import app.defaults.LabelTables;
import app.defaults.StringDefaults;
import app.defaults.WeatherViewModel;
import app.photos.AppPreferences;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.zalrodor.howistheweather.activity.ActivityMain;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.IntUnaryOperator;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowRemoteViewsAdapter;

import stubs.server.LocalWeatherServer;

/** The launcher's part for the widget tests of styles 1-13: a refresh through the local server, then configure and update. */
abstract class WidgetHost {
    final Application app = RuntimeEnvironment.getApplication();
    final AppWidgetManager manager = AppWidgetManager.getInstance(app);

    @Before
    public void setUp() throws Exception {
        System.setProperty("weather.server", "http://127.0.0.1:" + LocalWeatherServer.start(0));
        // A refresh through the local server with provider 2 chosen, as the app starts it, fills the tables the widgets
        // draw from (they are static: emptied first, so no value is left from an earlier test).
        new AppPreferences(app).setWhichProviderChecked(2);
        AppConfig.cityName = AppConfig.defaultQuery = "";
        new WeatherViewModel(app).getMain().updateWidgetStates();
        for (long end = System.currentTimeMillis() + 10000; AppConfig.defaultQuery.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(100)) {
            ShadowLooper.idleMainLooper();
        }
        assertFalse(AppConfig.cityName.isEmpty());
    }

    @After
    public void tearDown() {
        LocalWeatherServer.stop();
        BillingClient.heldPurchases.clear();
        BillingViewModel.isPremium = false;
        BillingViewModel.loading = false;
    }

    /**
     * Robolectric's host binds a stack widget's RemoteViewsService while it applies the widget's views and idles the main
     * looper to create it; inside an update broadcast that delivers the provider's next broadcast to the same receiver,
     * which Robolectric then finishes twice. With this shadow the host's stack binds no service (its factory is read
     * on its own).
     */
    @Implements(className = "android.widget.RemoteViewsAdapter", isInAndroidSdk = false)
    public static class UnboundStack extends ShadowRemoteViewsAdapter {
        @Implementation
        @Override
        protected boolean isDataReady() {
            return false;
        }
    }

    /** Puts a lifetime purchase in the billing stand-in (test code only), which the screens then read as paid. */
    static void paid() throws org.json.JSONException {
        BillingClient.heldPurchases.add(new Purchase("{\"orderId\":\"GPA.1234-5678\",\"packageName\":\"com.zalrodor.howistheweather\","
                + "\"productId\":\"app_lifetime_v2\",\"purchaseTime\":1700000000000,\"purchaseState\":0,\"acknowledged\":true}", ""));
    }

    /** Starts the configure activity for a new widget of the provider, as the launcher does. */
    <A extends Activity> A configure(Class<A> activity, Class<? extends android.appwidget.AppWidgetProvider> provider, int layout) {
        int id = shadowOf(manager).createWidget(provider, layout);
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        A a = Robolectric.buildActivity(activity, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /** Opens the configure screen of a placed widget again, as the launcher does for its settings. */
    @SuppressWarnings("unchecked")
    <A extends Activity> A again(A screen) {
        A a = Robolectric.buildActivity((Class<A>) screen.getClass(), screen.getIntent()).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /** Taps apply once it shows (again, while the screen still loads what it waits for), then lets the host update the widget. */
    View applied(Activity a, View apply, android.appwidget.AppWidgetProvider provider) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; !a.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(100)) {
            if (apply.isShown()) {
                apply.performClick();
            }
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        return updated(a, provider);
    }

    View updated(Activity a, android.appwidget.AppWidgetProvider provider) {
        int id = a.getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        provider.onUpdate(app, manager, new int[] {id});
        ShadowLooper.idleMainLooper();
        return shadowOf(manager).getViewFor(id);
    }

    static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /** The widget shows a value that the refresh through the local server filled in. */
    static void shows(View widget, int id, String value) {
        assertFalse(value.isEmpty());
        assertEquals(value, text(widget, id));
    }

    /** A refresh with Open-Meteo (the default provider) for a stored place; returns what the local server sends for it. */
    JSONObject openMeteo(double lat, double lon, String place) throws Exception {
        load(0, lat, lon, place);
        return sent(lat, lon);
    }

    /** A refresh with the provider for a stored place, until its days and hours are in the tables. */
    void load(int provider, double lat, double lon, String place) throws Exception {
        AppPreferences prefs = new AppPreferences(app);
        prefs.setWhichProviderChecked(provider);
        prefs.setLatitude(lat); prefs.setLongitude(lon); prefs.setAddress1(place);
        java.util.Arrays.fill(LabelTables.labels12, "");
        java.util.Arrays.fill(StringDefaults.labels, "");
        new WeatherViewModel(app).getMain().updateWidgetStates();
        for (long end = System.currentTimeMillis() + 10000; (LabelTables.labels12[6].isEmpty() || StringDefaults.labels[23].isEmpty())
                && System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
        }
    }

    /** The Open-Meteo answer of the local server for a place (the app asks for unix times in the place's zone). */
    static JSONObject sent(double lat, double lon) throws Exception {
        URL url = new URL(System.getProperty("weather.server") + "/api.open-meteo.com/v1/forecast?latitude=" + lat + "&longitude=" + lon
                + "&hourly=temperature_2m&daily=weathercode&timeformat=unixtime&timezone=auto");
        try (InputStream in = url.openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** A time of the answer as the app shows it: in the place's zone. */
    static String local(JSONObject sent, String pattern, long seconds) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone(sent.getString("timezone")));
        return format.format(new Date(seconds * 1000));
    }

    /** Five hourly rows (time, temperature) show the answer's hours from the current one on. */
    void showsHours(View v, JSONObject sent, IntUnaryOperator time, IntUnaryOperator temp) throws Exception {
        JSONArray hours = sent.getJSONObject("hourly").getJSONArray("time");
        JSONArray temps = sent.getJSONObject("hourly").getJSONArray("temperature_2m");
        String pattern = android.text.format.DateFormat.is24HourFormat(app) ? "HH:mm" : "hh a";
        int k = 0;   // the row's first hour: the current one (or the one before, should the hour turn meanwhile)
        while (hours.getLong(k) < System.currentTimeMillis() / 1000 - 7200 || !local(sent, pattern, hours.getLong(k)).equals(text(v, time.applyAsInt(0)))) k++;
        for (int j = 0; j < 5; j++) {
            assertEquals(local(sent, pattern, hours.getLong(k + j)), text(v, time.applyAsInt(j)));
            assertEquals(Math.round(temps.getDouble(k + j)) + "\u00b0", text(v, temp.applyAsInt(j)));
        }
    }

    /** Day labels show the answer's weekdays from day first on. */
    static void showsDays(View v, JSONObject sent, int first, int count, IntUnaryOperator day) throws Exception {
        for (int j = 0; j < count; j++) {
            assertEquals(local(sent, "EEE", sent.getJSONObject("daily").getJSONArray("time").getLong(first + j)), text(v, day.applyAsInt(j)));
        }
    }

    /** A tap on the widget opens the main screen. */
    void opensMain(View widget) {
        widget.findViewById(android.R.id.background).performClick();
        assertEquals(ActivityMain.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
