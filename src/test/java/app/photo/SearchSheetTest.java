/*
 * Drives the real main activity under Robolectric against a local weather server whose address
 * reaches the app through the "weather.server" system property, which is set before each test and
 * cleared after it. Each test opens the search sheet from the main page and types a query. It
 * waits until results are laid out, then checks the map camera, the saved rows and the lists
 * against the first item of the server response the app stored in AppPreferences.savedRequest().
 * waitFor pumps the main looper until a condition holds, and saved and savedRows read the
 * saved-place table directly. Calls must follow the screen order, because each sheet is found by
 * tag only after the step that opens it has been idled.
 */
package app.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.database.Cursor;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;

import app.photos.AppPreferences;

import com.google.android.gms.maps.SupportMapFragment;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;
import com.zalrodor.howistheweather.database.SavedLocationDatabase;
import com.zalrodor.howistheweather.fragment.FrgMain;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.LocalWeatherServer;

/** From the main screen: a searched place opens in the selected-place sheet, on its map, and the save button stores it in the saved places. */
@RunWith(RobolectricTestRunner.class)
public class SearchSheetTest {
    /**
     * A saved place is written before any activity is built, so the start routes to the main
     * screen rather than the welcome page that AppStartTest reaches without one.
     */
    @Before public void start() throws Exception {
        // The port that start returns is joined into the address the app reads.
        System.setProperty("weather.server", "http://127.0.0.1:" + LocalWeatherServer.start(0));
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        prefs.setLatitude(48.21); prefs.setLongitude(16.37); prefs.setAddress1("Vienna");
    }
    /**
     * Clearing the property keeps a later test from pointing at the stopped server.
     */
    @After public void stop() { LocalWeatherServer.stop(); System.clearProperty("weather.server"); }

    /**
     * Returns quietly when the 20000 ms wall-clock deadline passes, so the caller's next assertion
     * reports the failure; each round advances the looper by 100 ms and then sleeps 20 ms so
     * background threads can post their results.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20); }
    }
    static Cursor saved() {
        // The cursor belongs to the caller and must be closed; this does not guard against a null
        // database instance.
        return SavedLocationDatabase.instance.getOpenHelper().getReadableDatabase().query("SELECT latitude, longitude FROM table_saved_locations WHERE address1 = ?", new Object[] {"Berlin"});
    }
    static int savedRows() {
        // A database not yet opened counts as zero rows, so waitFor keeps polling instead of
        // throwing.
        if (SavedLocationDatabase.instance == null) return 0;
        try (Cursor c = saved()) { return c.getCount(); }
    }

    /** Opens the main screen's search sheet from its button; returns the main page. */
    private static Fragment openSearch(ActivityMain activity) {
        // Idling first lets navigation settle so that the main page is the primary fragment.
        ShadowLooper.idleMainLooper();
        Fragment page = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        ((FrgMain) page).getBinding().fabMenu.firstActionFab.performClick();
        // Idling commits the sheet's fragment transaction so it can be found by its tag.
        ShadowLooper.idleMainLooper();
        return page;
    }

    @Test public void placePickedFromMainSearchIsSaved() throws Exception {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        Fragment page = openSearch(activity);
        SearchFragment search = (SearchFragment) page.getChildFragmentManager().findFragmentByTag("BotsheetSearchLocation");
        search.getBinding().searchEditText.setText("Berlin");
        // Results arrive only after the server round trip, so at least one row must be laid out
        // before it can be clicked.
        waitFor(() -> search.getBinding().locationsRView.getChildCount() > 0);
        search.getBinding().locationsRView.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // Opened from search, the selected-place sheet is a child of the search sheet; opened from
        // the saved list it is a child of the main page.
        LocationSheetFragment sheet = (LocationSheetFragment) search.getChildFragmentManager().findFragmentByTag("BotsheetSelectedLocation");
        // The expected coordinates come from the first item the server actually sent, not from
        // fixed numbers.
        JSONObject first = new JSONObject(new AppPreferences(activity).savedRequest()).getJSONObject("response").getJSONArray("items").getJSONObject(0);
        // A one-element-per-axis array lets the map callback write results that the lambda could
        // not assign to locals.
        double[] shown = new double[2];
        ((SupportMapFragment) sheet.getChildFragmentManager().findFragmentById(R.id.map_container)).getMapAsync(map -> { shown[0] = map.getCameraPosition().target.latitude; shown[1] = map.getCameraPosition().target.longitude; });
        // Without this idle the getMapAsync callback has not run and both values stay 0.0.
        ShadowLooper.idleMainLooper();
        // The camera allows 1e-6 of slack, while the stored doubles below are held to 1e-9.
        assertEquals(first.getJSONObject("position").getDouble("lat"), shown[0], 1e-6);
        assertEquals(first.getJSONObject("position").getDouble("lng"), shown[1], 1e-6);
        sheet.getBinding().saveButton.performClick();
        waitFor(() -> savedRows() > 0);
        try (Cursor c = saved()) {
            // moveToFirst is needed before reading; if several Berlin rows exist, only the first
            // is checked.
            c.moveToFirst();
            assertEquals(first.getJSONObject("position").getDouble("lat"), c.getDouble(0), 1e-9);
            assertEquals(first.getJSONObject("position").getDouble("lng"), c.getDouble(1), 1e-9);
        }
        // the saved place shows in the main screen's list, and a tap on it opens its sheet
        search.dismiss();
        // The list is read from the main page because the search sheet is dismissed on the line
        // above.
        RecyclerView places = (RecyclerView) ((FrgMain) page).getBinding().locationsLayout.recyclerView;
        View root = page.requireView();
        waitFor(() -> places.getAdapter().getItemCount() > 0);
        // Nothing lays the views out here on its own; a 1080 px exact width and an AT_MOST height
        // of 1 << 20 (1048576) let every row be laid out, since getChildAt(0) would otherwise be
        // null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1 << 20, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        places.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // The sheet now hangs off the main page, which shows the saved-list tap reopened it.
        assertNotNull(page.getChildFragmentManager().findFragmentByTag("BotsheetSelectedLocation"));
        // its delete button removes the place from the database and the list
        ((LocationSheetFragment) page.getChildFragmentManager().findFragmentByTag("BotsheetSelectedLocation")).getBinding().deleteButton.performClick();
        // The database and the adapter update separately, so the wait covers both, and the asserts
        // then name whichever failed.
        waitFor(() -> savedRows() == 0 && places.getAdapter().getItemCount() == 0);
        assertEquals(0, savedRows());
        assertEquals(0, places.getAdapter().getItemCount());
    }
    /** A searched text with an "&" is asked for whole: the places found are those of the whole text, not of its part before the "&". */
    @Test public void searchedTextWithAmpersandIsAskedWhole() throws Exception {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        Fragment page = openSearch(activity);
        SearchFragment search = (SearchFragment) page.getChildFragmentManager().findFragmentByTag("BotsheetSearchLocation");
        search.getBinding().searchEditText.setText("Saint Paul & Minneapolis");
        waitFor(() -> search.getBinding().locationsRView.getChildCount() > 0);
        JSONObject first = new JSONObject(new AppPreferences(activity).savedRequest()).getJSONObject("response").getJSONArray("items").getJSONObject(0);
        // A query cut at "&" would make this city differ from the whole text.
        assertEquals("Saint Paul & Minneapolis", first.getJSONObject("address").getString("city"));
    }
}
