package com.zalrodor.howistheweather.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.defaults.StringDefaults;
import app.photo.ForecastSheetFragment;
import app.photos.AppPreferences;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;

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

/** A load step's hand-off on the main screen: an open hourly sheet draws itself again from the new hours. */
@RunWith(RobolectricTestRunner.class)
public class LoadHandOffTest {
    private final AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());

    @Before public void start() throws Exception {
        System.setProperty("weather.server", "http://127.0.0.1:" + LocalWeatherServer.start(0));
        prefs.setLatitude(48.21); prefs.setLongitude(16.37); prefs.setAddress1("Vienna"); // the place setup saves
        L4.ApiKeys.openMeteo = ""; L4.ApiKeys.weatherBit = "";
    }

    @After public void stop() { LocalWeatherServer.stop(); System.clearProperty("weather.server"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    @Test public void pickingAProviderRedrawsTheOpenHourlySheet() throws Exception {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class, new Intent()).setup().get();
        waitFor(() -> prefs.getSunSecondaryResponse().length() > 0 && L4.ApiKeys.weatherBit.length() > 0);
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        FrgMain main = (FrgMain) ((NavHostFragment) host).getChildFragmentManager().getPrimaryNavigationFragment();
        View root = main.requireView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1 << 20, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        ViewPager2 hours = main.getBinding().viewpager2_5;
        hours.setCurrentItem(0, false);
        hours.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(hours.getHeight(), View.MeasureSpec.EXACTLY));
        hours.layout(hours.getLeft(), hours.getTop(), hours.getRight(), hours.getBottom());
        ((RecyclerView) hours.getChildAt(0)).getLayoutManager().findViewByPosition(0).findViewById(R.id.forecast_day_delegate_row_view_2).performClick();
        ShadowLooper.idleMainLooper();
        ForecastSheetFragment sheet = (ForecastSheetFragment) main.getChildFragmentManager().findFragmentByTag("BotsheetForecastHourly");
        TextView value = sheet.getBinding().valueText;
        value.setText(""); // what the sheet shows is now stale
        main.getBinding().sources.weatherbitCard.performClick(); // Weatherbit's loaded tables are drawn again
        ShadowLooper.idleMainLooper();
        assertNotEquals("", StringDefaults.labels[ForecastSheetFragment.selectedIndex]);
        assertEquals(StringDefaults.labels[ForecastSheetFragment.selectedIndex], value.getText().toString());
    }
}
