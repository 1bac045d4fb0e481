package com.zalrodor.howistheweather.widget;

import static com.zalrodor.howistheweather.widget.WidgetStyles14to19Test.details;
import static com.zalrodor.howistheweather.widget.WidgetStyles14to19Test.factory;
import static com.zalrodor.howistheweather.widget.WidgetStyles14to19Test.item;
import static com.zalrodor.howistheweather.widget.WidgetStyles14to19Test.place;
import static com.zalrodor.howistheweather.widget.WidgetStyles14to19Test.placeAndConfigure;
import static com.zalrodor.howistheweather.widget.WidgetStyles14to19Test.sheet;
import static com.zalrodor.howistheweather.widget.WidgetStyles14to19Test.tap;
import static com.zalrodor.howistheweather.widget.WidgetStyles14to19Test.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.RemoteViewsService;

import app.defaults.LabelTables;
import app.defaults.StringDefaults;
import app.defaults.StringTables;

import com.zalrodor.howistheweather.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.LocalWeatherServer;

/** Widget styles 20-26, 30 and the legacy widget as the launcher drives them: placed, configured, their lists filled. */
@RunWith(RobolectricTestRunner.class)
public class WidgetStyles20to30Test {
    @Before public void start() throws Exception { WidgetStyles14to19Test.refresh(); }
    @After public void stop() { LocalWeatherServer.stop(); System.clearProperty("weather.server"); }

    /** The list once the data that placing the widget fetched has come: the host updates the widget and reloads the list. */
    static RemoteViewsService.RemoteViewsFactory loaded(String n, java.util.function.BooleanSupplier fetched) throws Exception {
        int id = placeAndConfigure(n);
        RemoteViewsService.RemoteViewsFactory f = factory(n, id);
        for (long end = System.currentTimeMillis() + 20000; !fetched.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) ShadowLooper.idleMainLooper();
        assertTrue(fetched.getAsBoolean());
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        shadowOf(manager).getAppWidgetProviderFor(id).onUpdate(RuntimeEnvironment.getApplication(), manager, new int[] {id});
        ShadowLooper.idleMainLooper();
        f.onDataSetChanged();
        return f;
    }

    @Test public void style20Stack() throws Exception {
        RemoteViewsService.RemoteViewsFactory f = factory("20", placeAndConfigure("20"));
        assertEquals(details(f, R.id.position_index, R.id.temperature_value) + 1, f.getCount());   // then the first card again
    }

    @Test public void style21List() throws Exception {
        RemoteViewsService.RemoteViewsFactory f = factory("21", placeAndConfigure("21"));
        assertEquals(8, f.getCount());   // every third of the 24 hours
        for (int row = 0; row < 8; row++) {
            View item = item(f, row);
            assertEquals(StringDefaults.keys[3 * row + 2], text(item, R.id.w21_item_title));
            assertEquals(StringDefaults.labels[3 * row + 2], text(item, R.id.w21_item_detail));
        }
    }

    @Test public void style22Stack() throws Exception {
        RemoteViewsService.RemoteViewsFactory f = loaded("22", () -> !com.bumptech.glide.c.b.isEmpty());
        assertEquals(7, f.getCount());   // six pollutants, then the first again
        int[] aqi = {com.bumptech.glide.c.c_2, com.bumptech.glide.c.d, com.bumptech.glide.c.e, com.bumptech.glide.c.f_2, com.bumptech.glide.c.g_2, com.bumptech.glide.c.h};
        for (int i = 0; i < 6; i++) assertEquals(String.valueOf(aqi[i]), text(item(f, i), R.id.w22_item_value));
        assertTrue(aqi[0] > 0);
    }

    @Test public void style23List() throws Exception {
        RemoteViewsService.RemoteViewsFactory f = loaded("23", () -> !StringTables.strings11[6].isEmpty());
        assertEquals(5, f.getCount());   // today's sunrise, sunset, moonrise, moonset, then the place
        String[] today = {StringTables.strings4[0], StringTables.strings5[0], StringTables.strings8[0], StringTables.strings9[0]};
        for (int i = 0; i < 4; i++) assertEquals(today[i], text(item(f, i), R.id.widget_item_factory_set_text_view_text));
    }

    @Test public void style24List() throws Exception {
        RemoteViewsService.RemoteViewsFactory f = loaded("24", () -> !StringTables.strings11[6].isEmpty());
        assertEquals(8, f.getCount());   // seven days, then the place
        // The provider loads the day's moon pictures one by one, then has the list reloaded.
        for (long end = System.currentTimeMillis() + 15000; pictureOf(item(f, 6)) == null && System.currentTimeMillis() < end; f.onDataSetChanged()) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        for (int day = 0; day < 7; day++) {
            View item = item(f, day);
            assertTrue(pictureOf(item) instanceof android.graphics.drawable.BitmapDrawable);
            assertEquals(StringTables.strings2[day], text(item, R.id.weather_remote_views_factory_set_text_view_text));
            assertEquals(StringTables.strings11[day], text(item, R.id.weather_remote_views_factory_set_text_view_text_3));
        }
    }

    static Object pictureOf(View item) { return ((android.widget.ImageView) item.findViewById(R.id.weather_remote_views_factory_set_image_view_bitmap)).getDrawable(); }

    @Test public void style25Photo() throws Exception { placeAndConfigure("25"); }   // apply waits for the preview photo
    @Test public void style26DailyList() throws Exception {
        RemoteViewsService.RemoteViewsFactory f = factory("26", place("26"));
        assertEquals(7, f.getCount());
        assertEquals(LabelTables.labels6[2], text(item(f, 2), R.id.w26_item_temperature));
        assertNotNull(sheet(tap(item(f, 2)), "BotsheetForecastDaily"));
    }
    @Test public void style30Location() throws Exception { placeAndConfigure("30"); }   // apply waits for the preview photo

    @Test public void legacyWidgetOpensApp() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        int id = shadowOf(manager).createWidget(widget.AppWidgetProviderLegacy.class, android.R.layout.simple_list_item_1);
        View widget = shadowOf(manager).getViewFor(id);
        assertEquals(android.R.id.background, widget.getId());   // drawn by onUpdate, not the host placeholder
        widget.performClick();                                     // a tap opens the app
        assertEquals(com.zalrodor.howistheweather.activity.ActivityMain.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
