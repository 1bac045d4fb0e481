/*
 * Points the app at a local weather server, selects provider 4 in the preferences and clears the
 * two texts that show what is already loaded. It then opens style 11's configure screen for a
 * newly created widget. The test waits until a load fills notification.ApiKeys.tempText, then
 * checks that no dialog was ever shown.
 */
package com.zalrodor.howistheweather.widget;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import app.photos.AppPreferences;
import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.widget.style11.ActivityW11;
import com.zalrodor.howistheweather.widget.style11.AppWidgetProviderW11;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.LocalWeatherServer;

/** With Weatherbit chosen, a widget's configure screen that loads the weather shows no connection dialog after the load. */
@RunWith(RobolectricTestRunner.class)
public class WidgetWeatherbitTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs after each test, failed ones too, so the server and the weather.server property do not
     * carry over into later tests in the same JVM.
     */
    @After
    public void tearDown() {
        LocalWeatherServer.stop(); System.clearProperty("weather.server");
    }

    @Test
    public void configureScreenShowsNoDialogAfterWeatherbitLoad() throws Exception {
        System.setProperty("weather.server", "http://127.0.0.1:" + LocalWeatherServer.start(0));
        new AppPreferences(app).setWhichProviderChecked(4);
        // Emptied first so the wait loop below can tell a load made now from a value left over by
        // an earlier test.
        notification.ApiKeys.tempText = "";
        com.bumptech.glide.c.b = "";   // no air-quality text yet: the screen starts the load
        // The widget id is passed in the configure intent as EXTRA_APPWIDGET_ID, the way a
        // launcher passes it.
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(AppWidgetProviderW11.class, R.layout.w_11_small);
        Robolectric.buildActivity(ActivityW11.class, new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup();
        // Polls for up to 10 seconds, running pending main-looper work every 100 ms, because the
        // load's result does not arrive synchronously. The loop stops early once tempText is no
        // longer empty.
        for (long end = System.currentTimeMillis() + 10000; notification.ApiKeys.tempText.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(100)) {
            ShadowLooper.idleMainLooper();
        }
        // One more idle runs any work posted by the step that filled tempText, so a dialog raised
        // in response to the load would exist before the check.
        ShadowLooper.idleMainLooper();
        org.junit.Assert.assertFalse(notification.ApiKeys.tempText.isEmpty());   // Weatherbit's load succeeded
        assertNull(ShadowDialog.getLatestDialog());
    }
}
