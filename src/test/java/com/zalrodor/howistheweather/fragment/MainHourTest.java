package com.zalrodor.howistheweather.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.photos.AppPreferences;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;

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

import stubs.server.LocalWeatherServer;

/** The main screen's hours row, started as the user starts the app with a saved place, against the local weather server. */
@RunWith(RobolectricTestRunner.class)
public class MainHourTest {
    private final AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());

    @Before public void start() throws Exception {
        System.setProperty("weather.server", "http://127.0.0.1:" + LocalWeatherServer.start(0));
        prefs.setLatitude(48.21); prefs.setLongitude(16.37); prefs.setAddress1("Vienna"); // the place setup saves
        L4.ApiKeys.openMeteo = ""; L4.ApiKeys.weatherBit = ""; // a new process has read no key yet
        config.AppConfig.title = ""; java.util.Arrays.fill(app.defaults.StringDefaults.labels, ""); // nor shown any weather
    }

    @After public void stop() { LocalWeatherServer.stop(); System.clearProperty("weather.server"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    private FrgMain open() throws InterruptedException {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class, new Intent()).setup().get();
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

    private static String text(View parent, int id) { return ((TextView) parent.findViewById(id)).getText().toString(); }

    private static String degrees(double t) { return Math.round(t) + "°"; }

    /** The second hour of the row (six hours on) opens the hour's sheet with that hour's temperature and wind. */
    @Test public void tappingAnHourOpensItsForecast() throws Exception {
        FrgMain main = open();
        JSONObject hourly = new JSONObject(prefs.getSunSecondaryResponse()).getJSONObject("response").getJSONObject("hourly");
        int now = 0; // the answer's entry for the current hour (times are unix seconds)
        while (hourly.getJSONArray("time").getLong(now) != System.currentTimeMillis() / 3600000 * 3600) now++;
        String temperature = degrees(hourly.getJSONArray("temperature_2m").getDouble(now + 6));
        View hour = page(main.getBinding().viewpager2_5, 0).findViewById(R.id.forecast_day_delegate_row_view_2);
        waitFor(() -> temperature.equals(text(hour, R.id.card_item_binding2_subtitle_text)));
        hour.performClick();
        ShadowLooper.idleMainLooper();
        app.photo.ForecastSheetFragment sheet = (app.photo.ForecastSheetFragment) main.getChildFragmentManager().findFragmentByTag("BotsheetForecastHourly");
        assertEquals(temperature, sheet.getBinding().valueText.getText().toString());
        assertEquals(text(hour, R.id.card_item_binding2_value_text), sheet.getBinding().headerText.getText().toString()); // the hour's wind
    }
}
