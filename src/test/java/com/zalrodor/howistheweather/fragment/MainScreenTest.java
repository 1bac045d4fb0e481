package com.zalrodor.howistheweather.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.billing.BillingViewModel;
import app.photos.AppPreferences;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import stubs.server.LocalWeatherServer;

/** The main screen started as the user starts the app with a saved place, against the local weather server. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());

    @Before public void start() throws Exception {
        System.setProperty("weather.server", "http://127.0.0.1:" + LocalWeatherServer.start(0));
        prefs.setLatitude(48.21); prefs.setLongitude(16.37); prefs.setAddress1("Vienna"); // the place setup saves
        L4.ApiKeys.openMeteo = ""; L4.ApiKeys.weatherBit = ""; // a new process has read no key yet
        config.AppConfig.title = ""; java.util.Arrays.fill(app.defaults.StringDefaults.labels, ""); // nor shown any weather
    }

    @After public void stop() {
        LocalWeatherServer.stop(); System.clearProperty("weather.server");
        BillingClient.heldPurchases.clear(); BillingViewModel.isPremium = false; BillingViewModel.loading = false;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Opens the app (optionally with a widget tap's extras) and waits for the saved place's forecast. */
    private FrgMain open(Intent intent) throws InterruptedException {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class, intent).setup().get();
        waitFor(() -> prefs.getSunSecondaryResponse().length() > 0);
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        FrgMain main = (FrgMain) ((NavHostFragment) host).getChildFragmentManager().getPrimaryNavigationFragment();
        View root = main.requireView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1 << 20, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return main;
    }

    private static View page(ViewPager2 pager, int position) {
        pager.setCurrentItem(position, false);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(pager.getHeight(), View.MeasureSpec.EXACTLY));
        pager.layout(pager.getLeft(), pager.getTop(), pager.getRight(), pager.getBottom());
        return ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(position);
    }

    private static String text(View parent, int id) { return parent == null ? "" : ((TextView) parent.findViewById(id)).getText().toString(); } // no page while the list is redrawn

    private JSONObject openMeteoAnswer() throws Exception { return new JSONObject(prefs.getSunSecondaryResponse()).getJSONObject("response"); }

    private static String degrees(double t) { return Math.round(t) + "°"; }

    /** The first start with a saved place: the current card, the hours row and the daily cards show the server's forecast. */
    @Test public void savedPlaceShowsTheServersForecast() throws Exception {
        FrgMain main = open(new Intent());
        JSONObject answer = openMeteoAnswer(), daily = answer.getJSONObject("daily"), hourly = answer.getJSONObject("hourly");
        int now = 0; // the answer's entry for the current hour (times are unix seconds)
        while (hourly.getJSONArray("time").getLong(now) != System.currentTimeMillis() / 3600000 * 3600) now++;
        String current = degrees(hourly.getJSONArray("temperature_2m").getDouble(now)), later = degrees(hourly.getJSONArray("temperature_2m").getDouble(now + 3));
        TextView card = (TextView) main.getBinding().current.titleText;
        Supplier<String> hours = () -> text(page(main.getBinding().viewpager2_5, 0).findViewById(R.id.forecast_day_delegate_row_view), R.id.card_item_binding2_subtitle_text);
        waitFor(() -> current.contentEquals(card.getText()) && later.equals(hours.get()));
        assertEquals(current, card.getText().toString());
        assertEquals(later, hours.get()); // the first of the hours row: three hours on
        View today = page(main.getBinding().viewpager2_3, 0);
        assertEquals(degrees(daily.getJSONArray("temperature_2m_max").getDouble(0)), text(today, R.id.selectable_day_adapter_high_temp));
        assertEquals("/ " + degrees(daily.getJSONArray("temperature_2m_min").getDouble(0)), text(today, R.id.selectable_day_adapter_low_temp));
    }

    private static Fragment sheet(FrgMain main, String tag) {
        ShadowLooper.idleMainLooper();
        return main.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** The start loads every provider, so another one can be picked at once; the main screen then shows its forecast. */
    @Test public void pickingAnotherProviderShowsItsForecast() throws Exception {
        FrgMain main = open(new Intent());
        waitFor(() -> prefs.readCurrentWeatherJson().length() > 0); // Weatherbit's answer, loaded on start
        main.getBinding().sources.weatherbitCard.performClick();
        JSONObject day = new JSONObject(prefs.readCurrentWeatherJson()).getJSONObject("response").getJSONArray("data").getJSONObject(0);
        String high = degrees(day.getDouble("max_temp"));
        waitFor(() -> high.equals(text(page(main.getBinding().viewpager2_3, 0), R.id.selectable_day_adapter_high_temp)));
        assertEquals(4, prefs.getWhichProviderChecked());
        assertEquals(high, text(page(main.getBinding().viewpager2_3, 0), R.id.selectable_day_adapter_high_temp));
        waitFor(() -> prefs.readDailyWeatherJson().length() > 0); // Weatherbit's hours: the hours row switches to them too
        JSONObject hour = new JSONObject(prefs.readDailyWeatherJson()).getJSONObject("response").getJSONArray("data").getJSONObject(2); // data[0] is this hour
        assertEquals(hour.getJSONObject("weather").getString("description"), text(page(main.getBinding().viewpager2_5, 0).findViewById(R.id.forecast_day_delegate_row_view), R.id.card_item_binding2_title_text));
    }

    /** °F chosen in the settings list's units sheet: once the sheet closes, the main screen shows the forecast in °F. */
    @Test public void unitChangeRedrawsTheForecast() throws Exception {
        FrgMain main = open(new Intent());
        RecyclerView menu = (RecyclerView) main.getBinding().menu.list;
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView entry = menu.getChildAt(i).findViewById(R.id.icon_button_delegate_material_button);
            if (main.getString(R.string.units).contentEquals(entry.getText())) entry.performClick();
        }
        app.settings.ui.UnitsSheetFragment units = (app.settings.ui.UnitsSheetFragment) sheet(main, "BotsheetUnit");
        units.requireView().findViewById(R.id.mbarRadio).performClick(); // the sheet's °F button
        units.dismiss();
        String high = degrees(openMeteoAnswer().getJSONObject("daily").getJSONArray("temperature_2m_max").getDouble(0) * 1.8 + 32);
        waitFor(() -> high.equals(text(page(main.getBinding().viewpager2_3, 0), R.id.selectable_day_adapter_high_temp)));
        assertEquals(high, text(page(main.getBinding().viewpager2_3, 0), R.id.selectable_day_adapter_high_temp));
    }

    @Test public void premiumProviderUnpaidOpensThePremiumSheet() throws Exception {
        FrgMain main = open(new Intent());
        main.getBinding().sources.owmCard.performClick();
        assertNotNull(sheet(main, "BotsheetPremiumFeatures"));
        assertEquals(0, prefs.getWhichProviderChecked());
    }

    @Test public void tappingADayOpensItsForecast() throws Exception {
        FrgMain main = open(new Intent());
        page(main.getBinding().viewpager2_3, 1).performClick();
        app.photo.ForecastFragment sheet = (app.photo.ForecastFragment) sheet(main, "BotsheetForecastDaily");
        double high = openMeteoAnswer().getJSONObject("daily").getJSONArray("temperature_2m_max").getDouble(1);
        assertEquals(degrees(high), sheet.getBinding().titleText.getText().toString()); // the second day's values
    }

    /** A day picked in the daily forecast sheet's day row turns the main screen's day pager to it. */
    @Test public void dayPickedInTheSheetTurnsTheMainDayPager() throws Exception {
        FrgMain main = open(new Intent());
        page(main.getBinding().viewpager2_3, 0).performClick();
        RecyclerView row = ((app.photo.ForecastFragment) sheet(main, "BotsheetForecastDaily")).getBinding().daysList;
        row.scrollToPosition(3);
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        row.getLayoutManager().findViewByPosition(3).performClick(); // the fourth day
        ShadowLooper.idleMainLooper();
        assertEquals(3, main.getBinding().viewpager2_3.getCurrentItem());
    }

    /** The second hour of the row (six hours on) opens the hour's sheet with that hour's temperature and wind. */
    @Test public void tappingAnHourOpensItsForecast() throws Exception {
        FrgMain main = open(new Intent());
        JSONObject hourly = openMeteoAnswer().getJSONObject("hourly");
        int now = 0; // the answer's entry for the current hour (times are unix seconds)
        while (hourly.getJSONArray("time").getLong(now) != System.currentTimeMillis() / 3600000 * 3600) now++;
        String temperature = degrees(hourly.getJSONArray("temperature_2m").getDouble(now + 6));
        View hour = page(main.getBinding().viewpager2_5, 0).findViewById(R.id.forecast_day_delegate_row_view_2);
        waitFor(() -> temperature.equals(text(hour, R.id.card_item_binding2_subtitle_text)));
        hour.performClick();
        app.photo.ForecastSheetFragment sheet = (app.photo.ForecastSheetFragment) sheet(main, "BotsheetForecastHourly");
        assertEquals(temperature, sheet.getBinding().valueText.getText().toString());
        assertEquals(text(hour, R.id.card_item_binding2_value_text), sheet.getBinding().headerText.getText().toString()); // the hour's wind
    }

    /** A load step's hand-off: an open hourly sheet draws itself again when a provider pick redraws the loaded tables. */
    @Test public void pickingAProviderRedrawsTheOpenHourlySheet() throws Exception {
        FrgMain main = open(new Intent());
        waitFor(() -> L4.ApiKeys.weatherBit.length() > 0);
        page(main.getBinding().viewpager2_5, 0).findViewById(R.id.forecast_day_delegate_row_view_2).performClick();
        app.photo.ForecastSheetFragment sheet = (app.photo.ForecastSheetFragment) sheet(main, "BotsheetForecastHourly");
        TextView value = sheet.getBinding().valueText;
        value.setText(""); // what the sheet shows is now stale
        main.getBinding().sources.weatherbitCard.performClick(); // Weatherbit's loaded tables are drawn again
        ShadowLooper.idleMainLooper();
        String[] labels = app.defaults.StringDefaults.labels;
        assertNotEquals("", labels[app.photo.ForecastSheetFragment.selectedIndex]);
        assertEquals(labels[app.photo.ForecastSheetFragment.selectedIndex], value.getText().toString());
    }

    /** A subscriber on Open-Meteo picks OpenWeatherMap's card: the main screen switches to it and shows its days. */
    @Test public void subscriberPicksOpenWeatherMap() throws Exception {
        com.bumptech.glide.CurrentConditions.temperatureText = "";
        BillingClient.heldPurchases.add(new Purchase("{\"orderId\":\"GPA.1234-5678\",\"packageName\":\"com.zalrodor.howistheweather\","
                + "\"productId\":\"app_lifetime_v2\",\"purchaseTime\":1700000000000,\"purchaseState\":0,\"acknowledged\":true}", ""));
        new BillingViewModel(RuntimeEnvironment.getApplication()).connect();
        waitFor(() -> BillingViewModel.isPremium);
        FrgMain main = open(new Intent());
        waitFor(() -> com.bumptech.glide.CurrentConditions.temperatureText.length() > 0); // OpenWeatherMap's answer, loaded on start for a subscriber
        main.getBinding().sources.owmCard.performClick();
        JSONObject day = new JSONObject(prefs.getConditionsResponse()).getJSONObject("response").getJSONArray("daily").getJSONObject(0);
        String high = degrees(day.getJSONObject("temp").getDouble("max"));
        waitFor(() -> high.equals(text(page(main.getBinding().viewpager2_3, 0), R.id.selectable_day_adapter_high_temp)));
        assertEquals(1, prefs.getWhichProviderChecked());
        assertEquals(high, text(page(main.getBinding().viewpager2_3, 0), R.id.selectable_day_adapter_high_temp));
    }

    /** The sun-times and moon cards show the rise times of Weatherbit's answer, the only provider that has them. */
    @Test public void sunAndMoonCardsShowWeatherbitsTimes() throws Exception {
        FrgMain main = open(new Intent());
        waitFor(() -> prefs.readCurrentWeatherJson().length() > 0);
        Supplier<String> sunrise = () -> text(page(main.getBinding().viewpager2_1, 0), R.id.sun_times_delegate_sunrise_tv);
        Supplier<String> moonrise = () -> text(page(main.getBinding().vpstats, 0), R.id.moon_phase_delegate_moonrise_text);
        waitFor(() -> !sunrise.get().isEmpty() && !moonrise.get().isEmpty());
        assertEquals(app.defaults.StringTables.strings4[0], sunrise.get());
        assertEquals(app.defaults.StringTables.strings8[0], moonrise.get());
        assertFalse(sunrise.get().isEmpty());
    }

    @Test public void tappingAGraphOpensTheGraphSheet() throws Exception {
        FrgMain main = open(new Intent());
        waitFor(() -> main.getBinding().vpg4.getAdapter() != null && main.getBinding().vpg4.getAdapter().getItemCount() > 1);
        page(main.getBinding().vpg4, 1).performClick();
        assertNotNull(sheet(main, "BotsheetGraphHourly"));
        assertEquals(1, app.photo.PhotoDialogFragment.spanCount);
    }

    /** The air quality card opens the pollutants sheet: one entry for each of the card's six gauges. */
    @Test public void tappingTheAirQualityCardOpensItsInfo() throws Exception {
        FrgMain main = open(new Intent());
        main.getBinding().airQuality.airQualityCard.performClick();
        app.photo.SimpleSheetFragment info = (app.photo.SimpleSheetFragment) sheet(main, "BotsheetAirQualityInfo");
        assertEquals(6, ((app.binding.SimpleSheetBinding) info.binding.getValue()).recyclerView.getAdapter().getItemCount());
    }

    /** A saved place's sheet (here from the places widget's row): "Show this place" moves the radar map to it. */
    @Test public void showingASavedPlaceMovesTheRadarMap() throws Exception {
        prefs.getSp().edit().putString(prefs.locationsKey, "[{\"lat\":47.07,\"lon\":15.44,\"add1\":\"Graz\",\"add2\":\"\",\"add3\":\"\",\"add4\":\"\"}]").commit();
        FrgMain main = open(new Intent().putExtra("com.example.weatherapp.widget.style.27.position", 0));
        ((app.photo.LocationSheetFragment) sheet(main, "BotsheetSelectedLocation")).getBinding().firstLocationButton.performClick();
        double[] shown = new double[2];
        waitFor(() -> {
            ((com.google.android.gms.maps.SupportMapFragment) main.mapFragment.getValue()).getMapAsync(map -> { shown[0] = map.getCameraPosition().target.latitude; shown[1] = map.getCameraPosition().target.longitude; });
            return shown[0] == 47.07;
        });
        assertEquals(47.07, shown[0], 1e-9);
        assertEquals(15.44, shown[1], 1e-9);
    }

    private double answerLatitude() {
        try { return new JSONObject(prefs.getSunSecondaryResponse()).getDouble("lat"); } catch (org.json.JSONException e) { return 0; }
    }

    /** A place searched on the main screen and picked in its sheet: the search sheet closes, and the current card shows the place's weather. */
    @Test public void pickedPlaceLoadsAndClosesTheSearch() throws Exception {
        FrgMain main = open(new Intent());
        main.getBinding().fabMenu.firstActionFab.performClick();
        app.photo.SearchFragment search = (app.photo.SearchFragment) sheet(main, "BotsheetSearchLocation");
        search.getBinding().searchEditText.setText("Graz");
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the search runs a second after the last key
        waitFor(() -> search.getBinding().locationsRView.getChildCount() > 0);
        search.getBinding().locationsRView.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        ((app.photo.LocationSheetFragment) search.getChildFragmentManager().findFragmentByTag("BotsheetSelectedLocation")).getBinding().firstLocationButton.performClick();
        assertNull(sheet(main, "BotsheetSearchLocation"));
        assertNotEquals(48.21, prefs.getLatitude(), 0.01); // the second place is stored
        waitFor(() -> answerLatitude() == prefs.getLatitude());
        assertEquals(prefs.getLatitude(), answerLatitude(), 0); // its Open-Meteo answer has come
        JSONObject hourly = openMeteoAnswer().getJSONObject("hourly");
        int now = 0;
        while (hourly.getJSONArray("time").getLong(now) != System.currentTimeMillis() / 3600000 * 3600) now++;
        String current = degrees(hourly.getJSONArray("temperature_2m").getDouble(now));
        TextView card = (TextView) main.getBinding().current.titleText;
        waitFor(() -> current.contentEquals(card.getText()));
        assertEquals(current, card.getText().toString());
    }

    /** A saved place's sheet shows the place's current weather from OpenWeatherMap's answer, and its button hides it (its temperature moves far less than 0.01° between two requests). */
    @Test public void placeSheetShowsThePlacesWeather() throws Exception {
        prefs.getSp().edit().putString(prefs.locationsKey, "[{\"lat\":47.07,\"lon\":15.44,\"add1\":\"Graz\",\"add2\":\"\",\"add3\":\"\",\"add4\":\"\"}]").commit();
        FrgMain main = open(new Intent().putExtra("com.example.weatherapp.widget.style.27.position", 0));
        app.binding.LocationSheetBinding panel = ((app.photo.LocationSheetFragment) sheet(main, "BotsheetSelectedLocation")).getBinding();
        waitFor(() -> panel.weatherCL.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, panel.weatherCL.getVisibility());
        java.net.URL url = new java.net.URL(stubs.server.LocalHosts.rewrite("https://api.openweathermap.org/data/2.5/weather?lat=47.07&lon=15.44&units=metric&lang=en&appid=" + L4.ApiKeys.owmPremium));
        JSONObject answer;
        try (java.util.Scanner in = new java.util.Scanner(url.openStream()).useDelimiter("\\A")) { answer = new JSONObject(in.next()); }
        double temperature = answer.getJSONObject("main").getDouble("temp");
        String description = answer.getJSONArray("weather").getJSONObject(0).getString("description");
        assertTrue(panel.cityText.getText().toString(), degrees(temperature - 0.01).contentEquals(panel.cityText.getText()) || degrees(temperature + 0.01).contentEquals(panel.cityText.getText()));
        assertEquals(description.substring(0, 1).toUpperCase(java.util.Locale.ROOT) + description.substring(1), panel.statusText.getText().toString());
        panel.closeButton.performClick(); // the sheet's button does what its label says: it hides the weather panel
        assertEquals(main.getString(R.string.location_sheet_hide_weather), ((TextView) panel.closeButton).getText().toString());
        assertEquals(View.GONE, panel.weatherCL.getVisibility());
    }

    /** The first start with a saved place sets the radar map up: RainViewer's frame list is fetched for its tiles. */
    @Test public void startSetsTheRadarMapUp() throws Exception {
        FrgMain main = open(new Intent());
        waitFor(() -> main.cityName.length() > 0);
        assertTrue(main.cityName.startsWith("/v2/radar/nowcast_")); // the first nowcast frame's path
    }

    @Test public void tappingThePhotographerOpensTheCurrentPhoto() throws Exception {
        FrgMain main = open(new Intent());
        View button = main.getBinding().current.actionButton;
        waitFor(() -> { button.performClick(); return sheet(main, "BotsheetPhoto") != null; }); // once the current weather's photo has come
        assertNotNull(sheet(main, "BotsheetPhoto"));
    }

    @Test public void tappingTheDaysPhotoOpensThePhotoSheet() throws Exception {
        FrgMain main = open(new Intent());
        View button = page(main.getBinding().viewpager2_3, 0).findViewById(R.id.day_forecast_delegate_info_button);
        waitFor(() -> { button.performClick(); return sheet(main, "BotsheetPhoto") != null; }); // once the day's photo has come
        assertNotNull(sheet(main, "BotsheetPhoto"));
    }

    @Test public void widgetTapOpensTheSheetItNames() throws Exception {
        FrgMain main = open(new Intent().putExtra("com.example.weatherapp.widget.style.14.position", 2));
        assertNotNull(sheet(main, "BotsheetForecastHourly"));
        assertEquals(2, app.photo.ForecastSheetFragment.selectedIndex);
    }
}
