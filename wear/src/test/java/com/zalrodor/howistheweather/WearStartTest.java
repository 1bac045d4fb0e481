/*
 * Robolectric tests that drive the Wear app's ActivityMain against a local weather server and
 * check what its pages and bottom sheets show. Before each test the server is started, its base
 * URL is put in the "weather.server" system property, and a place and provider are saved through
 * GetSet. The helpers run the main looper in 50 ms steps and poll for views, because answers
 * arrive asynchronously. Pages are found by the ViewPager2 fragment tag "f" plus the position, and
 * sheets by their own tags. Much of the data lives in shared ViewData and HEREResponseData
 * singletons, so several tests blank fields first; a later wait then sees only freshly loaded
 * values.
 */
package com.zalrodor.howistheweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager2.widget.ViewPager2;

import com.zalrodor.howistheweather.activity.ActivityMain;
import com.zalrodor.howistheweather.mclass.GetSet;
import com.zalrodor.howistheweather.weatherdata.ResponseEditor;
import com.zalrodor.howistheweather.weatherdata.ViewData;
import com.zalrodor.howistheweather.weatherdata.here.HEREResponse;
import com.zalrodor.howistheweather.weatherdata.here.HEREResponseData;
import com.zalrodor.howistheweather.weatherdata.here.HEREResultListener;
import com.zalrodor.howistheweather.weatherdata.here.HEREResults;

import com.github.mikephil.charting.charts.LineChart;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.LocalWeatherServer;

/**
 * The Wear app's start: ActivityMain shows its pages and fills the current page from the weather the
 * local stand-in server computed for the selected place.
 */
@RunWith(RobolectricTestRunner.class)
public class WearStartTest {

    /**
     * Runs before each test, so every test starts from Istanbul with provider index 1 saved,
     * unless it overwrites these itself.
     */
    @Before
    public void startServer() throws Exception {
        // The returned port builds the base URL, so the test never depends on a fixed port number.
        int port = LocalWeatherServer.start(0);
        // Set before any activity is built, so the app's requests and the tests' own URL reads go
        // to the same server.
        System.setProperty("weather.server", "http://127.0.0.1:" + port);
        Context context = RuntimeEnvironment.getApplication();
        // These values persist in the app's stored settings; firstStart clears them again for the
        // fresh-install tests.
        GetSet getSet = new GetSet(context);
        getSet.setSelectedLocationLatitude(41.01);
        getSet.setSelectedLocationLongitude(28.97);
        getSet.setSelectedLocationAddress1("Istanbul");
        // The pages opened with this setting are checked later for OpenWeatherMap's icon.
        getSet.setWhichProviderChecked(1);
    }

    @After
    public void stopServer() {
        // Clearing the property and stopping the server keeps one test's server from leaking into
        // the next.
        System.clearProperty("weather.server");
        LocalWeatherServer.stop();
    }

    /** Runs the main looper until the text view holds text, for at most about ten seconds. */
    private static String awaitText(ActivityController<?> controller, int id) throws InterruptedException {
        // The budget is 200 turns of 50 ms each; a turn can take longer when the looper has work
        // to run.
        for (int i = 0; i < 200; i++) {
            // Idling the main looper runs the callbacks the network answers have posted, so the
            // view can be filled.
            ShadowLooper.idleMainLooper();
            TextView view = controller.get().findViewById(id);
            if (view != null && view.getText().length() > 0) {
                return view.getText().toString();
            }
            Thread.sleep(50);
        }
        // On timeout the empty string makes the callers' digit regexes fail with the empty text in
        // the message, instead of throwing.
        return "";
    }

    @Test
    public void startShowsTheCurrentPageWithTheServersWeather() throws Exception {
        // setup() takes the activity through create, start and resume, so the pager and its first
        // page exist on return.
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        ViewPager2 pager = controller.get().findViewById(R.id.wear_pager);
        // The nine positions used in these tests are current 0, hourly 1, graphs 2, daily 3,
        // calendar 4, lunar phase 5, air quality 6, location 7 and settings 8.
        assertEquals(9, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());

        String temp = awaitText(controller, R.id.tempTextView);
        // Only a digit is required, so the check holds whatever unit sign or suffix the text
        // carries.
        assertTrue("temperature shown: " + temp, temp.matches(".*\\d.*"));
        controller.pause().stop().destroy();
    }

    /** Shows the page at the position and waits until its text view holds text. */
    private static String pageText(ActivityController<ActivityMain> controller, int position, int id) throws InterruptedException {
        ViewPager2 pager = controller.get().findViewById(R.id.wear_pager);
        // Passing false switches pages without a smooth scroll, so the new page is current at
        // once.
        pager.setCurrentItem(position, false);
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            // FragmentStateAdapter tags each page fragment "f" plus its item id, which with
            // default ids is the position. The fragment and its view can still be null until the
            // pager attaches them, hence the null checks below.
            Fragment page = controller.get().getSupportFragmentManager().findFragmentByTag("f" + position);
            View view = page == null ? null : page.getView();
            TextView text = view == null ? null : view.findViewById(id);
            if (text != null && text.getText().length() > 0) {
                return text.getText().toString();
            }
            Thread.sleep(50);
        }
        // Same timeout rule as awaitText: an empty string, never an exception.
        return "";
    }

    @Test
    public void eachPageShowsItsDataAndATapOpensASheet() throws Exception {
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        // Each pageText call both switches to the page and waits for its data, so the pages are
        // checked in turn.
        assertTrue(pageText(controller, 0, R.id.tempTextView).matches(".*\\d.*"));
        assertTrue("hourly", pageText(controller, 1, R.id.temp1TextView).matches(".*\\d.*"));
        // The icon is an image, so page() is used to wait for the view rather than for a text.
        assertNotNull("OpenWeatherMap's icon", ((ImageView) page(controller, 1).findViewById(R.id.weatherIcon1ImageView)).getDrawable());
        assertTrue("daily", pageText(controller, 3, R.id.highTemp1TextView).matches(".*\\d.*"));
        assertTrue("calendar", pageText(controller, 4, R.id.sunriseTextView).matches(".*\\d.*"));
        assertTrue("lunar phase", pageText(controller, 5, R.id.todayPhaseTextView).length() > 0);
        // The air quality value must be digits only, with no unit or sign.
        assertTrue("air quality", pageText(controller, 6, R.id.aqiValueTextView).matches("\\d+"));
        // The level and its health text say what the level means, not their resource names
        String level = pageText(controller, 6, R.id.aqiTitleTextView) + " / " + pageText(controller, 6, R.id.aqiDescTextView);
        // The (?s) flag lets the dot cross line breaks, so a multi-line description is still
        // checked for the raw title pattern.
        assertTrue(level, level.matches("\\w.* / \\w.*") && !level.matches("(?s).*(Air pollution level|Health implications) for.*"));
        // The address is the one saved in startServer.
        assertEquals("Istanbul", pageText(controller, 7, R.id.address1TextView));

        // Without a subscription a tap on the current page opens the subscribe sheet
        pageText(controller, 0, R.id.tempTextView);
        // pageText above has just waited for page 0's text, so its fragment view exists before its
        // root is clicked.
        controller.get().getSupportFragmentManager().findFragmentByTag("f0").getView().performClick();
        ShadowLooper.idleMainLooper();
        // Only the sheet's presence is checked: a fragment under that tag exists after one idle of
        // the looper.
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("BotsheetSubscribe"));
        controller.pause().stop().destroy();
    }
    /** The texts of a view tree, in order. */
    private static List<String> texts(View view, List<String> out) {
        // TextView is tested first, so buttons and edit texts, which extend it, add their text
        // too. A null view matches neither branch and leaves out unchanged.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            // Children are visited depth-first in index order, so texts come out in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Runs the main looper for about a second, then returns the view of the sheet with the tag (null if not open). */
    private static View sheet(ActivityController<ActivityMain> controller, String tag) throws InterruptedException {
        // The wait is fixed, 20 turns of about 50 ms, not a poll. The sheet is looked up only
        // once, at the end.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        Fragment sheet = controller.get().getSupportFragmentManager().findFragmentByTag(tag);
        // Null means no fragment under the tag or no view yet. Passed to texts, null yields an
        // empty list, so a contains assertion then fails.
        return sheet == null ? null : sheet.getView();
    }

    private static void dismiss(ActivityController<ActivityMain> controller, String tag) {
        ((DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag(tag)).dismiss();
        // Idling lets the dismissal finish before the next tap opens another sheet.
        ShadowLooper.idleMainLooper();
    }

    /** Starts the app as a subscriber (test code only: the watch gets no purchase) and waits for the current page. */
    private static ActivityController<ActivityMain> startAsSubscriber() throws InterruptedException {
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        // The ViewModel is scoped to the activity, so this is the same instance the pages read.
        // The subscriber state is switched on before page 0 is waited for.
        new ViewModelProvider(controller.get()).get(MyViewModel.class).subsEnabled$wear();
        pageText(controller, 0, R.id.tempTextView);
        return controller;
    }

    private static View page(ActivityController<ActivityMain> controller, int position) throws InterruptedException {
        ((ViewPager2) controller.get().findViewById(R.id.wear_pager)).setCurrentItem(position, false);
        // Called only for its one-second wait; the returned view is not used.
        sheet(controller, "");
        // Assumes the fragment exists after the wait; if it does not, getView is called on null
        // and throws.
        return controller.get().getSupportFragmentManager().findFragmentByTag("f" + position).getView();
    }

    @Test
    public void subscriberTapsOpenEachPagesSheetWithItsValues() throws Exception {
        ActivityController<ActivityMain> controller = startAsSubscriber();
        // Tapping the current page as a subscriber opens the details sheet instead of the
        // subscribe sheet.
        page(controller, 0).performClick();
        // The sheet must show the third of the current details' main titles.
        assertTrue(texts(sheet(controller, "BotsheetDetails"), new ArrayList<>()).contains(ViewData.Pages.Current.Details.INSTANCE.getMainTitleList$wear().get(2)));
        dismiss(controller, "BotsheetDetails");

        // The hourly page is read before its sheet opens, so the comparison below uses what the
        // page showed.
        String hour = pageText(controller, 1, R.id.temp1TextView);
        page(controller, 1).performClick();
        RecyclerView hours = sheet(controller, "BotsheetHourly").findViewById(R.id.recyclerView);
        // The page's first hourly row shows entry 2 of the hourly temperature list.
        assertEquals(hour, ViewData.Pages.Hourly.INSTANCE.getTempList$wear()[2]);
        assertEquals(24, hours.getAdapter().getItemCount());
        // Child 1 is the second laid-out row. Its tap opens a details sheet on top of the hourly
        // one, so the two are dismissed in reverse order.
        hours.getChildAt(1).performClick();
        assertTrue(texts(sheet(controller, "BotsheetDetails"), new ArrayList<>()).size() > 2);
        dismiss(controller, "BotsheetDetails");
        dismiss(controller, "BotsheetHourly");

        page(controller, 2).findViewById(R.id.graphHourly).performClick();
        View graphSheet = sheet(controller, "BotsheetGraphs");
        // The graph sheet's root is a ViewGroup whose first child is the chart.
        LineChart chart = (LineChart) ((ViewGroup) graphSheet).getChildAt(0);
        // The sheet's chart must plot the same number of entries as the page's hourly graph.
        assertEquals(((LineChart) page(controller, 2).findViewById(R.id.graphHourly)).getData().getEntryCount(), chart.getData().getEntryCount());
        dismiss(controller, "BotsheetGraphs");

        pageText(controller, 3, R.id.highTemp1TextView);
        // pageText above waits for the daily data before the page is tapped.
        page(controller, 3).performClick();
        // The sheet lists the days from today (the page's rows start at tomorrow)
        String day = ViewData.Pages.Daily.INSTANCE.getHighTempList$wear()[0];
        // Entry 0 is today's high, which appears only in the sheet, so finding it shows the sheet
        // starts a day earlier than the page.
        assertTrue(day, texts(sheet(controller, "BotsheetDaily"), new ArrayList<>()).contains(day));
        dismiss(controller, "BotsheetDaily");

        String sunrise = pageText(controller, 4, R.id.sunriseTextView);
        page(controller, 4).performClick();
        // The sheet must repeat the sunrise text the calendar page shows.
        assertTrue(sunrise, texts(sheet(controller, "BotsheetCalendar"), new ArrayList<>()).contains(sunrise));
        dismiss(controller, "BotsheetCalendar");

        String phase = pageText(controller, 5, R.id.todayPhaseTextView);
        page(controller, 5).performClick();
        // The sheet must repeat the phase text the lunar page shows.
        assertTrue(phase, texts(sheet(controller, "BotsheetLunarPhase"), new ArrayList<>()).contains(phase));
        dismiss(controller, "BotsheetLunarPhase");

        pageText(controller, 6, R.id.aqiValueTextView);
        page(controller, 6).performClick();
        // The PM2.5 value is compared in its String.valueOf form.
        assertTrue(texts(sheet(controller, "BotsheetPollutants"), new ArrayList<>())
                .contains(String.valueOf(ViewData.Pages.AirQuality.Pollutants.INSTANCE.getValuePM25$wear())));
        controller.pause().stop().destroy();
    }

    @Test
    public void aUnitChangeInTheSettingsRedrawsThePages() throws Exception {
        ActivityController<ActivityMain> controller = startAsSubscriber();
        // The baseline reading is taken in the default unit before the settings change.
        String celsius = pageText(controller, 1, R.id.temp1TextView);
        page(controller, 8).performClick();
        // The path is settings sheet, then units sheet, then temperature-unit sheet; each sheet()
        // call waits for the one before to open.
        sheet(controller, "BotsheetSettings").findViewById(R.id.unitsButton).performClick();
        View units = sheet(controller, "BotsheetUnits");
        assertEquals(controller.get().getString(R.string.label_temperature), ((TextView) units.findViewById(R.id.tempButton)).getText().toString());
        units.findViewById(R.id.tempButton).performClick();
        sheet(controller, "BotsheetUnitsTemp").findViewById(R.id.unit_temp_fahrenheit_rb).performClick();
        String fahrenheit = celsius;
        // Polls until the hourly text differs from the baseline, at most 100 pageText calls.
        for (int i = 0; i < 100 && fahrenheit.equals(celsius); i++) {
            fahrenheit = pageText(controller, 1, R.id.temp1TextView);
        }
        // Every character but digits and the minus sign is stripped, e.g. "21°" gives 21 and "-3°"
        // gives -3.
        int c = Integer.parseInt(celsius.replaceAll("[^-\\d]", ""));
        int f = Integer.parseInt(fahrenheit.replaceAll("[^-\\d]", ""));
        // Example: 21 gives 21*9/5.0+32 = 69.8, so a shown 68 to 71 passes. The tolerance of 2
        // absorbs rounding in both shown values.
        assertTrue(celsius + " -> " + fahrenheit, Math.abs(f - (c * 9 / 5.0 + 32)) <= 2);
        controller.pause().stop().destroy();
    }

    @Test
    public void aProviderChangeReloadsTheWeatherFromTheChosenProvider() throws Exception {
        ActivityController<ActivityMain> controller = startAsSubscriber();
        page(controller, 8).performClick();
        sheet(controller, "BotsheetSettings").findViewById(R.id.providersButton).performClick();
        // Choosing this radio button selects WeatherAPI as the provider.
        sheet(controller, "BotsheetProviders").findViewById(R.id.provider_weatherapi_rb).performClick();
        String[] weatherApiHours = ViewData.BotsheetGraphs.WeatherAPI.Hourly.INSTANCE.getTempList$wear();
        // Filling the returned array blanks it in place. The wait below relies on the app
        // refilling this same array, so any value found is a new load.
        java.util.Arrays.fill(weatherApiHours, "");
        // The icon is zeroed for the same reason, so a non-zero icon afterwards comes from the new
        // load.
        ViewData.Main.Providers.WeatherAPI.INSTANCE.setWeatherIcon$wear(0);
        dismiss(controller, "BotsheetProviders");
        // The wait starts after the providers sheet closes and ends when the first hour holds
        // text, or after about 200 turns.
        for (int i = 0; i < 200 && weatherApiHours[0].isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // The choice is saved as provider index 2.
        assertEquals(2, new GetSet(controller.get()).getWhichProviderChecked());
        assertTrue(weatherApiHours[0].matches(".*\\d.*"));
        assertTrue("WeatherAPI's icon", ViewData.Main.Providers.WeatherAPI.INSTANCE.getWeatherIcon$wear() != 0);
        controller.pause().stop().destroy();
    }

    /** WeatherAPI west of Greenwich (UTC-1 here), whose date_epoch is each date's midnight in UTC: the daily page names the dates sent. */
    @Test
    public void theDailyPageNamesWeatherApisDaysWestOfGreenwich() throws Exception {
        GetSet getSet = new GetSet(RuntimeEnvironment.getApplication());
        // A place west of Greenwich, with WeatherAPI selected before the activity starts.
        getSet.setSelectedLocationLatitude(64.15);
        getSet.setSelectedLocationLongitude(-21.94);
        getSet.setWhichProviderChecked(2);
        // Blanking both weekday lists keeps an earlier test's names from passing the check.
        java.util.Arrays.fill(ViewData.Main.Daily.INSTANCE.getWeekdayList$wear(), "");
        java.util.Arrays.fill(ViewData.Pages.Daily.INSTANCE.getWeekdayShortList$wear(), "");
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        pageText(controller, 3, R.id.weekday1TextView);
        View daily = page(controller, 3);
        // Asks the server for the same forecast the app requested; days=4 gives today plus the
        // three days the page lists.
        URL url = new URL(System.getProperty("weather.server") + "/api.weatherapi.com/v1/forecast.json?key=YOUR_WEATHERAPI_KEY&q=64.15,-21.94&days=4");
        JSONArray sent;
        try (InputStream in = url.openStream()) {
            sent = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("forecast").getJSONArray("forecastday");
        }
        int[] days = {R.id.weekday1TextView, R.id.weekday2TextView, R.id.weekday3TextView};
        for (int j = 0; j < 3; j++) {
            // j + 1 skips today, because the page's rows start at tomorrow. The weekday comes from
            // the sent date string, parsed in the default time zone, so the expected name does not
            // depend on date_epoch.
            String day = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new SimpleDateFormat("yyyy-MM-dd").parse(sent.getJSONObject(j + 1).getString("date")));
            assertEquals(day, ((TextView) daily.findViewById(days[j])).getText().toString());
        }
        controller.pause().stop().destroy();
    }

    @Test
    public void pagesKeepTheirWeatherAfterThePagerMovesAway() throws Exception {
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        String temp = pageText(controller, 0, R.id.tempTextView);
        // Visits every other page in turn, so page 0 is left far behind before the pager returns
        // to it.
        for (int position = 1; position < 9; position++) {
            page(controller, position);
        }
        // Page 0 must show the same temperature it showed before the pager moved away.
        assertEquals(temp, pageText(controller, 0, R.id.tempTextView));
        controller.pause().stop().destroy();
    }

    @Test
    public void withNoPhoneTheSettingsOfferThePhoneAppDownload() throws Exception {
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        page(controller, 8).performClick();
        // No phone is paired in this test, so the settings sheet's phone button shows the download
        // text.
        TextView phone = sheet(controller, "BotsheetSettings").findViewById(R.id.phoneButton);
        assertEquals(controller.get().getString(R.string.text_phone_app_download), phone.getText().toString());
        controller.pause().stop().destroy();
    }

    /** A fresh install (no saved place, the default provider and units): the start looks for the watch's location. */
    private static Context firstStart() {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the whole settings store and committing at once means the activity built next
        // sees a fresh install.
        new GetSet(context).getSp().edit().clear().commit();
        // Fine location starts out denied, so the start must ask for it.
        shadowOf((Application) context).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Blanking the current page's picture id and temperature keeps values from an earlier test
        // from satisfying the waits.
        ViewData.Pages.Current.INSTANCE.setPicId$wear("");
        ViewData.Pages.Current.INSTANCE.setTemp$wear("");
        return context;
    }

    @Test
    public void aFirstStartWithTheLocationAllowedLoadsTheWeatherOfTheFix() throws Exception {
        String address = "";
        // Two places run one after another; the second must find an address different from the
        // first, so it cannot pass on stale data.
        for (double[] place : new double[][] {{-41.29, 174.78}, {-1.29, 36.82}}) {
            Context context = firstStart();
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(place[0]);
            fix.setLongitude(place[1]);
            fix.setTime(System.currentTimeMillis());
            // The fix becomes the GPS provider's last known location, which the app can read once
            // the permission is granted.
            shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
            // The forecast sheet's daily details are cleared along with the page's, so no earlier
            // place's days remain.
            for (ArrayList<String> day : ViewData.BotsheetForecast.Daily.Details.INSTANCE.getValueList$wear()) {
                day.clear();
            }
            for (List<String> day : ViewData.Pages.Daily.Details.INSTANCE.getValueList$wear()) {   // what the wait below reads: no earlier place's days
                day.clear();
            }
            ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
            // Idling lets the activity make its permission request before its request code is
            // read.
            ShadowLooper.idleMainLooper();
            // HERE's daily answer may come before its current one: the current page redraws with no picture id yet
            HEREResponseData.Current.INSTANCE.clear$wear();
            controller.get().refreshViewDataForDaily();
            // The user allows the location when asked
            String[] fine = {Manifest.permission.ACCESS_FINE_LOCATION};
            // The request code of the app's own request is reused, so the result reaches the same
            // request handler.
            int request = shadowOf(controller.get()).getLastRequestedPermission().requestCode;
            // The permission is granted in the shadow before the callback, so any permission check
            // inside it passes.
            shadowOf((Application) context).grantPermissions(fine);
            controller.get().onRequestPermissionsResult(request, fine, new int[] {PackageManager.PERMISSION_GRANTED});
            String found = pageText(controller, 7, R.id.address1TextView);
            assertTrue(found + " after " + address, found.length() > 0 && !found.equals(address));
            address = found;
            // The fix's latitude must be saved as the selected place, within 0.01.
            assertEquals(place[0], new GetSet(context).getSelectedLocationLatitude(), 0.01);
            // A fresh install keeps provider index 0; HERE's icon is checked at the end of the
            // loop.
            assertEquals(0, new GetSet(context).getWhichProviderChecked());
            assertTrue(pageText(controller, 0, R.id.tempTextView).matches(".*\\d.*"));
            assertTrue("hourly", pageText(controller, 1, R.id.temp1TextView).matches(".*\\d.*"));
            assertTrue("daily", pageText(controller, 3, R.id.highTemp1TextView).matches(".*\\d.*"));
            // The days' details show HERE's rainfall (sent in cm) as OpenWeatherMap's mm give it for the same place and day
            for (int i = 0; i < 200 && ViewData.Pages.Daily.Details.INSTANCE.getValueList$wear()[6].isEmpty(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            List<String>[] details = ViewData.Pages.Daily.Details.INSTANCE.getValueList$wear();
            JSONArray owm;
            // The OpenWeatherMap daily forecast for the same place, asked for with metric units.
            try (InputStream in = new URL(System.getProperty("weather.server") + "/api.openweathermap.org/data/2.5/onecall?appid=local-owm-key&units=metric&lat=" + place[0] + "&lon=" + place[1]).openStream()) {
                owm = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("daily");
            }
            for (int day = 0; day < 7; day++) {
                String rain = details[day].get(1);
                // Item 1 of each day's details is the rain, and "--" counts as 0. Example: 3.2
                // from OpenWeatherMap expects 0.32, and a shown 0.31 still passes within 0.011.
                assertEquals(day + ": " + rain, owm.getJSONObject(day).optDouble("rain", 0) / 10, rain.equals("--") ? 0 : Double.parseDouble(rain), 0.011);
            }
            assertTrue("calendar", pageText(controller, 4, R.id.sunriseTextView).matches(".*\\d.*"));
            assertTrue("air quality", pageText(controller, 6, R.id.aqiValueTextView).matches("\\d+"));
            assertNotNull("HERE's icon", ((ImageView) page(controller, 1).findViewById(R.id.weatherIcon1ImageView)).getDrawable());
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aRefusedLocationOrNoFixShowsTheLocationPage() throws Exception {
        Context context = firstStart();
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        ViewPager2 pager = controller.get().findViewById(R.id.wear_pager);
        // Idling lets the activity ask for the location before the request is checked.
        ShadowLooper.idleMainLooper();
        String[] fine = {Manifest.permission.ACCESS_FINE_LOCATION};
        assertEquals(fine[0], shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions[0]);
        // The denial goes back through the same callback a real dialog would use.
        controller.get().onRequestPermissionsResult(0, fine, new int[] {PackageManager.PERMISSION_DENIED});
        // After a denial the pager is left on the location page.
        assertEquals(7, pager.getCurrentItem());

        // The location page's search shows the results, and a pick loads that place
        EditText search = page(controller, 7).findViewById(R.id.searchEditText);
        search.setText("Paris");
        // The done action on the search field starts the search.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        View results = null;
        // Up to ten one-second waits for the results sheet to appear.
        for (int i = 0; i < 10 && results == null; i++) {
            results = sheet(controller, "BotsheetSearchResults");
        }
        RecyclerView list = results.findViewById(R.id.recyclerView);
        assertTrue(list.getAdapter().getItemCount() > 1);
        // Child 0 is the list's header row, so child 1 is the first place found.
        list.getChildAt(1).findViewById(R.id.button).performClick();
        assertEquals("Paris", pageText(controller, 7, R.id.address1TextView));
        // Picking a place also closes the results sheet.
        assertTrue(sheet(controller, "BotsheetSearchResults") == null);
        assertTrue(pageText(controller, 0, R.id.tempTextView).matches(".*\\d.*"));
        assertTrue("daily", pageText(controller, 3, R.id.highTemp1TextView).matches(".*\\d.*"));

        // Allowed, but the watch has no fix
        pager.setCurrentItem(0, false);
        shadowOf((Application) context).grantPermissions(fine);
        // No last known fix was set in this test, so granting the permission gives the app no
        // location to use.
        controller.get().onRequestPermissionsResult(0, fine, new int[] {PackageManager.PERMISSION_GRANTED});
        // Called only for its one-second wait before the position is checked.
        sheet(controller, "");
        assertEquals(7, pager.getCurrentItem());
        controller.pause().stop().destroy();
    }

    @Test
    public void aMoonriseJustAfterNoonShowsAsTwelve() throws Exception {
        // Blanking the first sunrise lets the loop below tell when the astronomy answer has been
        // processed.
        ViewData.Main.MyCalendar.INSTANCE.getSunriseList$wear()[0] = "";
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        for (int i = 0; i < 200 && ViewData.Main.MyCalendar.INSTANCE.getSunriseList$wear()[0].isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // The server's astronomy is in; its first day's moon times become 12:15PM and 12:40AM
        HEREResponseData.Astro.INSTANCE.getMoonrise$wear()[0] = "12:15PM";
        HEREResponseData.Astro.INSTANCE.getMoonset$wear()[0] = "12:40AM";
        // Running the success step again re-derives the calendar values from the edited raw times.
        new HEREResults(controller.get()).astroSuccess$wear();
        // The calendar views are then redrawn from the re-derived values.
        controller.get().refreshViewDataForAstro();
        View calendar = page(controller, 4);
        // In 24-hour form, 12:15PM stays 12:15 and 12:40AM becomes 00:40; these are the two edge
        // cases around noon and midnight.
        assertEquals("12:15", ((TextView) calendar.findViewById(R.id.moonriseTextView)).getText().toString());
        assertEquals("00:40", ((TextView) calendar.findViewById(R.id.moonsetTextView)).getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void everyWeatherApiConditionOfTheAppsListsHasAnIcon() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Reflection walks every array resource whose name starts with weatherapi_weather_; each
        // holds condition codes.
        for (java.lang.reflect.Field list : R.array.class.getFields()) {
            if (!list.getName().startsWith("weatherapi_weather_")) continue;
            for (int code : context.getResources().getIntArray(list.getInt(null))) {
                // Each code is checked for both isDay values, 0 and 1.
                for (int isDay = 0; isDay < 2; isDay++) {
                    String name = ResponseEditor.WeatherApi.INSTANCE.getWeatherIconXMLName$wear(code, isDay);
                    // getIdentifier returns 0 when no drawable has that name, so every code must
                    // map to an existing drawable.
                    assertTrue(name, context.getResources().getIdentifier(name, "drawable", context.getPackageName()) != 0);
                }
            }
        }
    }

    /** HERE's answer for New York (five hours west of Greenwich), read as the app's HERE request reads it. */
    private static JSONObject hereNewYork(String product) throws Exception {
        // The query mirrors the app's HERE request and varies only the product, so the test parses
        // the same JSON the app would.
        URL url = new URL(System.getProperty("weather.server") + "/weather.ls.hereapi.com/weather/1.0/report.json?product=" + product
                + "&language=en-US&latitude=40.71&longitude=-74.01&oneobservation=true&apiKey=local-here-key-0&metric=true");
        try (InputStream in = url.openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * A dynamic proxy whose every method returns null, so HEREResponse can parse without any
     * listener callback acting.
     */
    private static final HEREResultListener NO_LISTENER = (HEREResultListener) Proxy.newProxyInstance(
            HEREResultListener.class.getClassLoader(), new Class<?>[] {HEREResultListener.class}, (proxy, method, args) -> null);

    /** A feed made at 00:30 UTC is 19:30 the day before in New York: the hourly slots start after the 19:00 entry. */
    @Test
    public void hereHoursWestOfGreenwichStartAfterThePlacesHour() throws Exception {
        // feedCreation is replaced with a fixed time of 00:30 UTC, which makes the expected local
        // hour easy to derive.
        JSONObject sent = hereNewYork("forecast_hourly").put("feedCreation", "2024-01-15T00:30:00.000Z");
        JSONObject where = sent.getJSONObject("hourlyForecasts").getJSONObject("forecastLocation");
        JSONArray hours = where.getJSONArray("forecast");
        // A feed at 00:xx UTC is (24 + timezone) % 24 o'clock locally; for New York's -5 that
        // gives 19.
        int local = (24 + where.getInt("timezone")) % 24;
        int j = 0;
        while (Integer.parseInt(hours.getJSONObject(j).getString("localTime").substring(0, 2)) != local) j++;
        new HEREResponse(NO_LISTENER).getHourly$wear(sent);
        // The first parsed slot must be the entry after the place's current hour.
        assertEquals(hours.getJSONObject(j + 1).getString("utcTime"), HEREResponseData.Hourly.INSTANCE.getUtcTime$wear()[0]);
    }

    /** The current card's time of a feed made at 02:10 UTC in New York (UTC-5) is 21:10. */
    @Test
    public void hereCurrentTimeWestOfGreenwichIsThePlacesHour() throws Exception {
        new GetSet(RuntimeEnvironment.getApplication()).setWhichProviderChecked(0);
        JSONObject sent = hereNewYork("observation").put("feedCreation", "2024-01-15T02:10:00.000Z");
        // The timezone is forced to -5, so 02:10 UTC minus five hours gives 21:10.
        sent.getJSONObject("observations").getJSONArray("location").getJSONObject(0).put("timezone", -5);
        new HEREResponse(NO_LISTENER).getCurrent$wear(sent);
        // Running the success step turns the parsed time into the card's shown time.
        new HEREResults(RuntimeEnvironment.getApplication()).currentSuccess$wear();
        assertEquals("21:10", ViewData.Main.Current.INSTANCE.getTime$wear());
    }

    /** HERE sends rain in cm: in mm the hourly graph's values are ten times the sent ones, as its texts are. */
    @Test
    public void hereHourlyRainGraphInMillimetres() throws Exception {
        GetSet getSet = new GetSet(RuntimeEnvironment.getApplication());
        getSet.setWhichProviderChecked(0);
        // Rain unit index 1 is the millimetre setting this test expects.
        getSet.setWhichRainSnowFallUnitSelected(1);
        JSONObject sent = hereNewYork("forecast_hourly");
        JSONArray hours = sent.getJSONObject("hourlyForecasts").getJSONObject("forecastLocation").getJSONArray("forecast");
        for (int i = 0; i < hours.length(); i++) {
            // Every hour's rainfall is set to 0.25 as a string, as HERE sends it.
            hours.getJSONObject(i).put("rainFall", "0.25");
        }
        new HEREResponse(NO_LISTENER).getHourly$wear(sent);
        new HEREResults(RuntimeEnvironment.getApplication()).hourlySuccess$wear();
        // 0.25 cm shows as "2.50" mm in the text list, and the float list behind the graph holds
        // the same 2.5.
        assertEquals("2.50", ViewData.BotsheetGraphs.HERE.Hourly.INSTANCE.getRainFallList$wear()[0]);
        assertEquals(2.5f, ViewData.BotsheetGraphs.HERE.Hourly.INSTANCE.getRainFallFloatList$wear()[0], 0.001f);
    }

    @Test
    public void aSearchWithOneResultOffersThatPlace() throws Exception {
        firstStart();
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        ShadowLooper.idleMainLooper();
        String[] fine = {Manifest.permission.ACCESS_FINE_LOCATION};
        // Denying the location takes the app to the location page, where the search field is.
        controller.get().onRequestPermissionsResult(0, fine, new int[] {PackageManager.PERMISSION_DENIED});
        // The server finds one place for "Oslo": the list holds its header row and that place
        EditText search = page(controller, 7).findViewById(R.id.searchEditText);
        search.setText("Oslo");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        View results = null;
        for (int i = 0; i < 10 && results == null; i++) {
            results = sheet(controller, "BotsheetSearchResults");
        }
        RecyclerView list = results.findViewById(R.id.recyclerView);
        // Exactly two rows: the header and the one place found.
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(1).findViewById(R.id.button).performClick();
        assertEquals("Oslo", pageText(controller, 7, R.id.address1TextView));
        controller.pause().stop().destroy();
    }

    /**
     * The nb-rNO qualifier runs this test with a Norwegian Bokmål locale, so langHEREValue must
     * map it to HERE's "no-NO".
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "nb-rNO")
    public void aNorwegianWatchAsksHereInNorwegian() {
        // Android names Norwegian (Bokmål) "nb"
        assertEquals("no-NO", com.zalrodor.howistheweather.mclass.MyText.INSTANCE.langHEREValue());
    }
}
