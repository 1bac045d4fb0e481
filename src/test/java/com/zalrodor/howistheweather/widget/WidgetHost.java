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

import app.config.AppConfig;
import app.defaults.WidgetRefresher;
import app.photos.AppPreferences;
import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.LocalWeatherServer;

/** The launcher's part for the widget tests of styles 1-13: a refresh through the local server, then configure and update. */
abstract class WidgetHost {
    final Application app = RuntimeEnvironment.getApplication();
    final AppWidgetManager manager = AppWidgetManager.getInstance(app);

    @Before
    public void setUp() throws Exception {
        System.setProperty("weather.server", "http://127.0.0.1:" + LocalWeatherServer.start(0));
        // A refresh through the local server with provider 2 chosen fills the tables the widgets draw from.
        new AppPreferences(app).setWhichProviderChecked(2);
        new WidgetRefresher(app, state -> Unit.INSTANCE).updateHourlyForecast();
        for (long end = System.currentTimeMillis() + 10000; AppConfig.cityName.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(100)) {
            ShadowLooper.idleMainLooper();
        }
        assertFalse(AppConfig.cityName.isEmpty());
    }

    @After
    public void tearDown() {
        LocalWeatherServer.stop();
    }

    /** Starts the configure activity for a new widget of the provider, as the launcher does. */
    <A extends Activity> A configure(Class<A> activity, Class<? extends android.appwidget.AppWidgetProvider> provider, int layout) {
        int id = shadowOf(manager).createWidget(provider, layout);
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        A a = Robolectric.buildActivity(activity, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /** Taps apply (again, while the screen still loads what it waits for), then lets the host update the widget. */
    View applied(Activity a, View apply, android.appwidget.AppWidgetProvider provider) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; !a.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(100)) {
            apply.performClick();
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
}
