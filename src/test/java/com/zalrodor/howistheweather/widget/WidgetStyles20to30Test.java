package com.zalrodor.howistheweather.widget;

import static com.zalrodor.howistheweather.widget.WidgetStyles14to19Test.factory;
import static com.zalrodor.howistheweather.widget.WidgetStyles14to19Test.item;
import static com.zalrodor.howistheweather.widget.WidgetStyles14to19Test.place;
import static com.zalrodor.howistheweather.widget.WidgetStyles14to19Test.placeAndConfigure;
import static com.zalrodor.howistheweather.widget.WidgetStyles14to19Test.sheet;
import static com.zalrodor.howistheweather.widget.WidgetStyles14to19Test.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import app.defaults.LabelTables;

import com.zalrodor.howistheweather.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.LocalWeatherServer;

/** Widget styles 20-26, 30 and the legacy widget as the launcher drives them: placed, configured, their lists made. */
@RunWith(RobolectricTestRunner.class)
public class WidgetStyles20to30Test {
    @Before public void start() throws Exception { WidgetStyles14to19Test.refresh(); }
    @After public void stop() { LocalWeatherServer.stop(); System.clearProperty("weather.server"); }

    static void list(String n) throws Exception { assertTrue(factory(n, placeAndConfigure(n)).getCount() > 0); }

    @Test public void style20List() throws Exception { list("20"); }
    @Test public void style21List() throws Exception { list("21"); }
    @Test public void style22Stack() throws Exception { list("22"); }
    @Test public void style23List() throws Exception { list("23"); }
    @Test public void style24List() throws Exception { list("24"); }
    @Test public void style25Photo() throws Exception { placeAndConfigure("25"); }   // apply waits for the preview photo
    @Test public void style26DailyList() throws Exception {
        RemoteViewsService.RemoteViewsFactory f = factory("26", place("26"));
        assertEquals(7, f.getCount());
        assertEquals(LabelTables.labels6[2], ((TextView) item(f, 2).findViewById(R.id.w26_item_temperature)).getText().toString());
        assertNotNull(sheet(tap(item(f, 2)), "BotsheetForecastDaily"));
    }
    @Test public void style30Location() throws Exception { placeAndConfigure("30"); }   // apply waits for the preview photo

    @Test public void legacyWidgetIsDrawn() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        int id = shadowOf(manager).createWidget(widget.AppWidgetProviderLegacy.class, android.R.layout.simple_list_item_1);
        assertEquals(android.R.id.background, shadowOf(manager).getViewFor(id).getId());   // drawn by onUpdate, not the host placeholder
    }
}
