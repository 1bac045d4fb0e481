/*
 * Robolectric tests of the tile services' layouts before and after data is stored, and of the
 * Current tile's resources version. setUp starts LocalWeatherServer, points the weather.server
 * property at it, selects a location and provider through GetSet, clears the static Settings tile
 * data and LastUpdate times, and takes what TileUpdateRequester.Pending holds. lines() reads a
 * tile's text, and check() asserts the "--" layout, waits and asserts a new tile request. Each
 * test then compares a fresh service's lines with the stored Settings values.
 */
package com.zalrodor.howistheweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.wear.protolayout.LayoutElementBuilders;
import androidx.wear.tiles.RequestBuilders;
import androidx.wear.tiles.TileBuilders;
import androidx.wear.tiles.TileService;
import androidx.wear.tiles.TileUpdateRequester;

import com.zalrodor.howistheweather.mclass.GetSet;
import com.zalrodor.howistheweather.services.tiles.TileAirQuality;
import com.zalrodor.howistheweather.services.tiles.TileCalendar;
import com.zalrodor.howistheweather.services.tiles.TileCurrent;
import com.zalrodor.howistheweather.services.tiles.TileDaily;
import com.zalrodor.howistheweather.services.tiles.TileGraphDaily;
import com.zalrodor.howistheweather.services.tiles.TileGraphHourly;
import com.zalrodor.howistheweather.services.tiles.TileHourly;
import com.zalrodor.howistheweather.services.tiles.TileLunar;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import c4.Settings;
import stubs.server.LocalWeatherServer;
import y3.LastUpdate;

/**
 * Each tile answers onTileRequest with a layout of "--" before any weather is stored; the refresh it
 * starts stores the local stand-in server's weather, asks for the tile again, and the next layout holds
 * the stored values.
 */
@RunWith(RobolectricTestRunner.class)
public class TilesTest {

    @Before
    public void setUp() throws Exception {
        int port = LocalWeatherServer.start(0);
        System.setProperty("weather.server", "http://127.0.0.1:" + port);
        Context context = RuntimeEnvironment.getApplication();
        GetSet getSet = new GetSet(context);
        getSet.setSelectedLocationLatitude(40.71);
        getSet.setSelectedLocationLongitude(-74.0);
        getSet.setSelectedLocationAddress1("New York");
        getSet.setWhichProviderChecked(1);
        Settings.Current.data = "";
        // Entries are filled with empty strings, not left null, so the isEmpty() checks in the
        // await conditions work from the start: 24 hours, 7 days, 7 calendar days.
        Settings.Hourly.entries = new String[24];
        java.util.Arrays.fill(Settings.Hourly.entries, "");
        Settings.Daily.entries = new String[7];
        java.util.Arrays.fill(Settings.Daily.entries, "");
        Settings.CalendarData.entries = new String[7];
        java.util.Arrays.fill(Settings.CalendarData.entries, "");
        Settings.AirQuality.data = "";
        LastUpdate.current = LastUpdate.hourly = LastUpdate.daily = LastUpdate.calendar = LastUpdate.airQuality = 0L;
        // The result is discarded: this empties what is pending so that the take() in check() sees
        // only requests made during the test.
        TileUpdateRequester.Pending.take();
    }

    @After
    public void tearDown() {
        System.clearProperty("weather.server");
        LocalWeatherServer.stop();
    }

    /**
     * Depth first through Column children only: text in any other container, such as a Row or Box,
     * is not collected.
     */
    private static void collect(LayoutElementBuilders.LayoutElement element, List<String> out) {
        if (element instanceof LayoutElementBuilders.Text) {
            out.add(((LayoutElementBuilders.Text) element).getText());
        } else if (element instanceof LayoutElementBuilders.Column) {
            for (LayoutElementBuilders.LayoutElement child : ((LayoutElementBuilders.Column) element).getContents()) {
                collect(child, out);
            }
        }
    }

    private static List<String> lines(TileService service) throws Exception {
        // getMethod finds only public methods, looked up on the service's concrete class; get()
        // blocks until the tile is built.
        TileBuilders.Tile tile = ((com.google.common.util.concurrent.ListenableFuture<TileBuilders.Tile>)
                service.getClass().getMethod("onTileRequest", RequestBuilders.TileRequest.class)
                        .invoke(service, new RequestBuilders.TileRequest.Builder().build())).get();
        List<String> out = new ArrayList<>();
        // Only the first timeline entry's layout is read.
        collect(tile.getTileTimeline().getTimelineEntries().get(0).getLayout().getRoot(), out);
        return out;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of idling the main looper and sleeping 50 ms, about ten seconds; a
        // timeout fails nothing here, and the caller's assertions fail instead.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /** Before data the tile shows "--"; the refresh it starts stores data and asks for the tile again. */
    private static void check(TileService service, BooleanSupplier stored) throws Exception {
        List<String> before = lines(service);
        // contains needs a Text that is exactly "--", not one merely containing it.
        assertTrue(before.toString(), before.contains("--"));
        await(stored);
        // take() must list the service's class among the tiles requested since setUp.
        assertTrue("refresh asked for the tile again", TileUpdateRequester.Pending.take().contains(service.getClass()));
    }

    @Test
    public void currentTileShowsTheStoredWeather() throws Exception {
        // Reset so the later check that it is non-zero shows the refresh set an icon.
        Settings.Weather.weatherIcon = 0;
        check(Robolectric.setupService(TileCurrent.class), () -> !Settings.Current.data.isEmpty());
        // A fresh service instance reads the now-stored data.
        List<String> lines = lines(Robolectric.setupService(TileCurrent.class));
        assertTrue(lines.toString(), lines.contains(Settings.Current.data) && Settings.Current.data.matches(".*\\d.*"));
        assertTrue("OpenWeatherMap's icon", Settings.Weather.weatherIcon != 0);
    }

    @Test
    public void forecastTilesShowTheStoredHoursAndDays() throws Exception {
        check(Robolectric.setupService(TileHourly.class), () -> !Settings.Hourly.entries[0].isEmpty());
        assertTrue(lines(Robolectric.setupService(TileHourly.class)).contains(Settings.Hourly.entries[0]));
        // the hourly refresh may have stored the days too: start the daily tile without data
        java.util.Arrays.fill(Settings.Daily.entries, "");
        LastUpdate.daily = 0L;
        check(Robolectric.setupService(TileDaily.class), () -> !Settings.Daily.entries[0].isEmpty());
        assertTrue(lines(Robolectric.setupService(TileDaily.class)).contains(Settings.Daily.entries[0]));
        // First two double-space-separated fields of the first hourly entry, rejoined: "a  b  c"
        // gives "a  b"; subList throws if there are fewer than two fields.
        String hour = String.join("  ", java.util.Arrays.asList(Settings.Hourly.entries[0].split("  ")).subList(0, 2));
        assertTrue(lines(Robolectric.setupService(TileGraphHourly.class)).contains(hour));
        String day = String.join("  ", java.util.Arrays.asList(Settings.Daily.entries[0].split("  ")).subList(0, 2));
        assertTrue(lines(Robolectric.setupService(TileGraphDaily.class)).contains(day));
    }

    @Test
    public void calendarLunarAndAirQualityTilesShowTheStoredData() throws Exception {
        check(Robolectric.setupService(TileCalendar.class), () -> !Settings.CalendarData.entries[0].isEmpty());
        assertTrue(lines(Robolectric.setupService(TileCalendar.class)).contains(Settings.CalendarData.entries[0]));
        // The Lunar tile gets no check of its own: it reads lunarPhases without its own wait, so
        // it relies on the data present after the Calendar wait above.
        assertTrue(lines(Robolectric.setupService(TileLunar.class)).contains(Settings.CalendarData.lunarPhases[0]));
        check(Robolectric.setupService(TileAirQuality.class), () -> !Settings.AirQuality.data.isEmpty());
        List<String> air = lines(Robolectric.setupService(TileAirQuality.class));
        // The air-quality text must be the last line collected, e.g. "AQI 42 ..." matching the
        // pattern below.
        assertEquals(Settings.AirQuality.data, air.get(air.size() - 1));
        assertTrue(Settings.AirQuality.data, Settings.AirQuality.data.matches("AQI \\d+.*"));
    }

    /** The host caches a tile's resources per version: the Current tile's version follows its icon. */
    @Test
    public void currentTileResourcesVersionFollowsTheIcon() throws Exception {
        Settings.Current.data = "20°";
        LastUpdate.current = System.currentTimeMillis();
        TileCurrent service = Robolectric.setupService(TileCurrent.class);
        java.util.Set<String> versions = new java.util.HashSet<>();
        // Three icons, 0 and two drawables: each must give a version not seen before, since add
        // returns false on a repeat, and the resources request with that version must echo it
        // back.
        for (int icon : new int[] {0, R.drawable.humidity, R.drawable.precip}) {
            Settings.Weather.weatherIcon = icon;
            String version = service.onTileRequest(new RequestBuilders.TileRequest.Builder().build()).get().getResourcesVersion();
            androidx.wear.protolayout.ResourceBuilders.Resources resources = service.onTileResourcesRequest(
                    new RequestBuilders.ResourcesRequest.Builder().setVersion(version).build()).get();
            assertEquals("tile and resources versions", version, resources.getVersion());
            assertTrue("new version for icon " + icon + ": " + versions, versions.add(version));
        }
    }
}
