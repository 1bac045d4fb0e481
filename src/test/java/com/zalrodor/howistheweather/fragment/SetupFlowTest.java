/*
 * Drives the setup pages of a first start through their own buttons and views, with the local
 * weather server answering place searches and reverse geocodes. Each test starts the main
 * activity, and helpers reach the current page through the navigation host: locationsPage taps the
 * welcome page's button, and searchSheet goes on to open the search sheet and type a query.
 * Location tests answer the permission request by calling the activity's callback directly and may
 * seed a Berlin fix; failure cases stop the server or leave the fix unset. Results are read back
 * from the stored preferences and from the navigation destination.
 */
package com.zalrodor.howistheweather.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.FabLayoutBinding;
import app.photo.SearchFragment;
import app.photos.AppPreferences;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.LocalWeatherServer;

/** The first start as a user goes: welcome page, locations page, then a place searched or found, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SetupFlowTest {
    /**
     * Both location permissions, in the order the result arrays {0, 0} and {-1, -1} answer them.
     */
    static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    ActivityMain activity;

    @Before public void start() throws Exception {
        System.setProperty("weather.server", "http://127.0.0.1:" + LocalWeatherServer.start(0));
        activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Idling runs the navigation to the first page before any helper reads it.
        ShadowLooper.idleMainLooper();
    }
    @After public void stop() { LocalWeatherServer.stop(); System.clearProperty("weather.server"); }

    NavHostFragment host() { return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment); }
    /**
     * The id of the current destination, compared with R.id constants to tell which page shows.
     */
    int destination() { return host().getNavController().getCurrentDestination().getId(); }
    Fragment page() { return host().getChildFragmentManager().getPrimaryNavigationFragment(); }
    /**
     * Polls for up to 20 s; each round advances the main looper by 100 ms and sleeps 20 ms of real
     * time so answers from the server thread can arrive. It returns quietly on timeout, so callers
     * assert the condition again afterwards.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20); }
    }
    /** The welcome page's button leads to the locations page. */
    FrgSetupLocations locationsPage() {
        ((FabLayoutBinding) ((FrgSetupWelcome) page()).binding.getValue()).fabButton.performClick();
        // Runs the navigation posted by the click before the destination is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.frgSetupLocations, destination());
        return (FrgSetupLocations) page();
    }
    SearchFragment searchSheet(String text) {
        FrgSetupLocations page = locationsPage();
        // The select button opens the search sheet as a child fragment, found after idling by its
        // tag.
        page.getBinding().selectButton.performClick();
        ShadowLooper.idleMainLooper();
        SearchFragment sheet = (SearchFragment) page.getChildFragmentManager().findFragmentByTag("BotsheetSearchLocation");
        // Setting the text starts the search; callers wait for the results themselves.
        sheet.getBinding().searchEditText.setText(text);
        return sheet;
    }
    /** The first place of a server answer the app kept (place search, or reverse geocode of the fix). */
    static JSONObject firstItem(String saved) throws Exception {
        // Throws JSONException if the saved text lacks response.items or that list is empty.
        return new JSONObject(saved).getJSONObject("response").getJSONArray("items").getJSONObject(0);
    }

    @Test public void searchedPlaceIsSavedAndMainScreenOpens() throws Exception {
        SearchFragment sheet = searchSheet("Berlin");
        waitFor(() -> sheet.getBinding().locationsRView.getChildCount() > 0);
        AppPreferences prefs = new AppPreferences(activity);
        // Each item of the stored search answer gets one row: the adapter count equals the length
        // of the saved items array.
        assertEquals(new JSONObject(prefs.savedRequest()).getJSONObject("response").getJSONArray("items").length(), sheet.getBinding().locationsRView.getAdapter().getItemCount());
        assertFalse(sheet.getBinding().infoTextView.isShown()); // no "No data" beside the results
        JSONObject first = firstItem(prefs.savedRequest());
        // Tapping the first row stores that place and leads to the main screen.
        sheet.getBinding().locationsRView.getChildAt(0).performClick();
        waitFor(() -> destination() == R.id.frgMain);
        assertEquals(R.id.frgMain, destination());
        assertEquals("Berlin", prefs.getAddress1());
        // The stored coordinates come from the tapped item's position.lat and position.lng.
        assertEquals(first.getJSONObject("position").getDouble("lat"), prefs.getLatitude(), 1e-9);
        assertEquals(first.getJSONObject("position").getDouble("lng"), prefs.getLongitude(), 1e-9);
    }

    /** The location is allowed and the device knows where it is (Berlin). */
    void berlinFix() {
        // Grants both permissions and sets a current GPS fix at 52.52, 13.405.
        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.52); fix.setLongitude(13.405); fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** The fix's address is stored and the main screen opens; the page's title never says "Location not found" on the way. */
    @Test public void currentLocationFillsPlaceFromReverseGeocode() throws Exception {
        berlinFix();
        FrgSetupLocations page = locationsPage();
        List<Object> titles = new ArrayList<>();
        // Collects every title the page's view model posts, so a "Location not found" that is
        // later replaced is still seen.
        page.getViewModel().getLiveData().observeForever(titles::add);
        page.getBinding().backButton.performClick();
        // Both results 0, that is PERMISSION_GRANTED, as the answer to the request the back button
        // starts.
        activity.onRequestPermissionsResult(0, PERMISSIONS, new int[] {0, 0});
        waitFor(() -> destination() == R.id.frgMain);
        AppPreferences prefs = new AppPreferences(activity);
        assertEquals(R.id.frgMain, destination());
        assertEquals(52.52, prefs.getLatitude(), 1e-9);
        // The stored first address line is the street of the first item in the reverse-geocode
        // answer kept under getTitle.
        assertEquals(firstItem(prefs.getTitle()).getJSONObject("address").getString("street"), prefs.getAddress1());
        assertFalse(titles.contains(activity.getString(R.string.text_locate_failed)));
    }

    @Test public void deniedPermissionIsReported() throws Exception {
        FrgSetupLocations page = locationsPage();
        page.getBinding().backButton.performClick();
        // Both results -1, that is PERMISSION_DENIED, lead to the denied subtitle while the page
        // stays where it is.
        activity.onRequestPermissionsResult(0, PERMISSIONS, new int[] {-1, -1});
        waitFor(() -> page.getBinding().subtitleText.length() > 0);
        assertEquals(activity.getString(R.string.setup_location_denied), page.getBinding().subtitleText.getText().toString());
        assertEquals(R.id.frgSetupLocations, destination());
    }

    @Test public void emptySearchTextSearchesNothing() throws Exception {
        SearchFragment sheet = searchSheet("Berlin");
        // The text is cleared right after "Berlin" was typed; the ready text must show again and
        // savedRequest must still read as empty.
        sheet.getBinding().searchEditText.setText("");
        waitFor(() -> sheet.getBinding().infoTextView.getText().toString().equals(activity.getString(R.string.ready_to_search)));
        assertEquals(activity.getString(R.string.ready_to_search), sheet.getBinding().infoTextView.getText().toString());
        assertEquals("", new AppPreferences(activity).savedRequest());
    }

    @Test public void noFixReportsLocateFailedOnce() throws Exception {
        // Permission is granted but no last known location is set, so the lookup has no fix.
        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
        failedLookupEndsOnce();
    }

    @Test public void failedAddressReportsLocateFailedOnce() throws Exception {
        berlinFix();
        LocalWeatherServer.stop(); // the reverse geocode gets no answer
        failedLookupEndsOnce();
    }

    /** The lookup fails: the title says "Location not found" and the search ends there (no toast, the location not asked for again). */
    void failedLookupEndsOnce() throws Exception {
        FrgSetupLocations page = locationsPage();
        page.getBinding().backButton.performClick();
        // The last permission request before the grant; assertSame later shows that no new request
        // was made after the failure.
        Object asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(0, PERMISSIONS, new int[] {0, 0});
        waitFor(() -> page.getBinding().titleText.getText().toString().equals(activity.getString(R.string.text_locate_failed)));
        // One more second of looper time lets any delayed retry, toast or navigation happen before
        // the checks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(activity.getString(R.string.text_locate_failed), page.getBinding().titleText.getText().toString());
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(R.id.frgSetupLocations, destination());
    }

    @Test public void repeatedSearchUsesSavedResponse() throws Exception {
        SearchFragment sheet = searchSheet("Berlin");
        waitFor(() -> sheet.getBinding().locationsRView.getChildCount() > 0);
        // With the server stopped, only a stored answer can produce results.
        LocalWeatherServer.stop();
        sheet.getBinding().searchEditText.setText("Paris");
        // "Paris" has no stored answer and gets none from the server, so the list hides and the
        // ready text shows.
        waitFor(() -> sheet.getBinding().locationsRView.getVisibility() != View.VISIBLE);
        assertEquals(activity.getString(R.string.ready_to_search), sheet.getBinding().infoTextView.getText().toString());
        sheet.getBinding().searchEditText.setText("Berlin");
        waitFor(() -> sheet.getBinding().locationsRView.getVisibility() == View.VISIBLE);
        // Berlin shows again in the first row, taken from the answer saved by the first search.
        assertEquals("Berlin", ((TextView) sheet.getBinding().locationsRView.getChildAt(0).findViewById(R.id.location_info_delegate_material_text_view)).getText().toString());
    }

    @Test public void unitChosenOnLocationsPageIsStored() {
        FrgSetupLocations page = locationsPage();
        // The action button opens the unit sheet under the tag BotsheetUnit.
        page.getBinding().actionButton.performClick();
        ShadowLooper.idleMainLooper();
        Fragment units = page.getChildFragmentManager().findFragmentByTag("BotsheetUnit");
        units.getView().findViewById(R.id.fahrenheitRadio).performClick();
        // Clicking the Fahrenheit radio stores 1, read back through readIntA.
        assertEquals(1, new AppPreferences(activity).readIntA());
    }
}
