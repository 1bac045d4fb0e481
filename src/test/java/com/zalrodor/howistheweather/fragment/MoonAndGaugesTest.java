/*
 * Starts the main activity against a local weather server with Vienna stored, then checks two
 * cards of the main screen. open() builds the activity, waits for the daily answer to be saved,
 * finds the main fragment through the navigation host and lays its view out at a fixed width so
 * the cards' rows get created. The moon test opens twice: the first start saves the answer, the
 * test edits its first day and stamps it with the current time, and the second start draws from
 * that edited copy. The gauge test pairs each gauge's name view with its value view and checks the
 * joined text.
 */
package com.zalrodor.howistheweather.fragment;

import static com.zalrodor.howistheweather.fragment.MainScreenTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.airquality.AirQuality;
import app.photos.AppPreferences;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;

import databinding.AirQualityBinding;

import java.util.Calendar;
import java.util.function.Supplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.LocalWeatherServer;

/** The main screen's moon card and air-quality card, the app started with a saved place against the local weather server. */
@RunWith(RobolectricTestRunner.class)
public class MoonAndGaugesTest {
    /**
     * The test reads through this object what the started app saved, as the wait in open() does.
     */
    private final AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());

    @Before public void start() throws Exception {
        // The value start(0) returns is used as the port of the base address that the app's
        // requests go to.
        System.setProperty("weather.server", "http://127.0.0.1:" + LocalWeatherServer.start(0));
        // Vienna is stored before the activity is built, so the app starts with a saved place.
        prefs.setLatitude(48.21); prefs.setLongitude(16.37); prefs.setAddress1("Vienna");
        L4.ApiKeys.openMeteo = ""; L4.ApiKeys.weatherBit = "";
        // These static fields and the labels table are shared across tests in the process, so each
        // start sets them again before the activity is built.
        config.AppConfig.title = ""; java.util.Arrays.fill(app.defaults.StringDefaults.labels, "");
    }

    /**
     * Stops the server and removes the property, so the next test class sets its own address.
     */
    @After public void stop() { LocalWeatherServer.stop(); System.clearProperty("weather.server"); }

    private FrgMain open() throws InterruptedException {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        waitFor(() -> prefs.readCurrentWeatherJson().length() > 0); // Weatherbit's daily answer, loaded on start
        FrgMain main = (FrgMain) ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        // Width is exactly 1080 px and height at most 1 << 20 = 1048576 px, so the view is
        // measured at its full content height and cards below the first screen are laid out too.
        main.requireView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1 << 20, View.MeasureSpec.AT_MOST));
        main.requireView().layout(0, 0, 1080, main.requireView().getMeasuredHeight());
        return main;
    }

    /** Today at full moon (Weatherbit's lunation 0.5, its lit fraction 1) shows on the moon card as "Full moon", 100 % lit. */
    @Test public void fullMoonShowsAsFullMoon() throws Exception {
        // The first start fetches from the local server and saves the daily answer that is edited
        // below.
        open();
        // A second start within the same minutes reuses Weatherbit's saved daily answer; its first day is made a full moon.
        JSONObject saved = new JSONObject(prefs.readCurrentWeatherJson());
        // Only the first day is changed: moon_phase 1.0 as the lit fraction and
        // moon_phase_lunation 0.5.
        saved.getJSONObject("response").getJSONArray("data").getJSONObject(0).put("moon_phase", 1.0).put("moon_phase_lunation", 0.5);
        saved.put("hour", Calendar.getInstance().get(Calendar.HOUR_OF_DAY)).put("minute", Calendar.getInstance().get(Calendar.MINUTE));
        // commit() writes synchronously, so the edited answer is stored under keyPageCount before
        // the second activity starts.
        prefs.getPreferences().edit().putString(prefs.keyPageCount, saved.toString()).commit();
        // Second start; the moon pager comes from the new fragment's binding.
        ViewPager2 moon = open().getBinding().vpstats;
        // A supplier, because the first row's view exists only once the pager's inner RecyclerView
        // has bound position 0, so each call looks it up afresh.
        Supplier<View> today = () -> ((RecyclerView) moon.getChildAt(0)).getLayoutManager().findViewByPosition(0);
        // The fifth entry of the phase names is the text expected for lunation 0.5.
        String full = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.arraytext_lunar_phases)[4];
        // Waits until the first row exists and shows the full-moon text, since the row is bound
        // after the answer is read.
        waitFor(() -> today.get() != null && full.contentEquals(((TextView) today.get().findViewById(2131297087)).getText()));
        assertEquals(full, ((TextView) today.get().findViewById(2131297087)).getText().toString());
        // Lit fraction 1 shows as the label followed by " %100", with the percent sign before the
        // number.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.moon_illumination_label) + " %100", ((TextView) today.get().findViewById(2131296866)).getText().toString());
    }

    /** The air-quality card names each gauge after the value it shows. */
    @Test public void gaugesAreNamedAfterTheirValues() throws Exception {
        AirQualityBinding card = open().getBinding().airQuality;
        // The first value being filled is taken as the sign that the card has been bound.
        waitFor(() -> card.firstValueText.length() > 0);
        // Name views, value views and expected strings are paired by index: names[i] with
        // values[i] and expected[i].
        int[] names = {R.id.screen_object_provider_item, R.id.screen_object_provider_item_5, R.id.screen_object_provider_item_6,
                R.id.screen_object_provider_item_13, R.id.screen_object_provider_item_14, R.id.screen_object_provider_item_16};
        TextView[] values = {card.firstValueText, card.secondValueText, card.thirdValueText, card.fourthValueText, card.fifthValueText, card.sixthValueText};
        String[] expected = {"PM2.5 " + AirQuality.pm25, "PM10 " + AirQuality.pm10, "O3 " + AirQuality.o3, "NO2 " + AirQuality.no2, "SO2 " + AirQuality.so2, "CO " + AirQuality.co};
        for (int i = 0; i < 6; i++) {
            // For i = 0 the name view's text, a space and the first value must read "PM2.5 "
            // followed by AirQuality.pm25.
            assertEquals(expected[i], ((TextView) card.airQualityCard.findViewById(names[i])).getText() + " " + values[i].getText());
        }
    }
}
