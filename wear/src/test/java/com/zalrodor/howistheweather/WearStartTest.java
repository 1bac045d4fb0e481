package com.zalrodor.howistheweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.viewpager2.widget.ViewPager2;

import com.zalrodor.howistheweather.activity.ActivityMain;
import com.zalrodor.howistheweather.mclass.GetSet;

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

    @Before
    public void startServer() throws Exception {
        int port = LocalWeatherServer.start(0);
        System.setProperty("weather.server", "http://127.0.0.1:" + port);
        Context context = RuntimeEnvironment.getApplication();
        GetSet getSet = new GetSet(context);
        getSet.setSelectedLocationLatitude(41.01);
        getSet.setSelectedLocationLongitude(28.97);
        getSet.setSelectedLocationAddress1("Istanbul");
        getSet.setWhichProviderChecked(1);
    }

    @After
    public void stopServer() {
        System.clearProperty("weather.server");
        LocalWeatherServer.stop();
    }

    /** Runs the main looper until the text view holds text, for at most about ten seconds. */
    private static String awaitText(ActivityController<?> controller, int id) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            TextView view = controller.get().findViewById(id);
            if (view != null && view.getText().length() > 0) {
                return view.getText().toString();
            }
            Thread.sleep(50);
        }
        return "";
    }

    @Test
    public void startShowsTheCurrentPageWithTheServersWeather() throws Exception {
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        ViewPager2 pager = controller.get().findViewById(R.id.wear_pager);
        assertEquals(9, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());

        String temp = awaitText(controller, R.id.tempTextView);
        assertTrue("temperature shown: " + temp, temp.matches(".*\\d.*"));
        controller.pause().stop().destroy();
    }

    /** Shows the page at the position and waits until its text view holds text. */
    private static String pageText(ActivityController<ActivityMain> controller, int position, int id) throws InterruptedException {
        ViewPager2 pager = controller.get().findViewById(R.id.wear_pager);
        pager.setCurrentItem(position, false);
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Fragment page = controller.get().getSupportFragmentManager().findFragmentByTag("f" + position);
            View view = page == null ? null : page.getView();
            TextView text = view == null ? null : view.findViewById(id);
            if (text != null && text.getText().length() > 0) {
                return text.getText().toString();
            }
            Thread.sleep(50);
        }
        return "";
    }

    @Test
    public void eachPageShowsItsDataAndATapOpensASheet() throws Exception {
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        assertTrue(pageText(controller, 0, R.id.tempTextView).matches(".*\\d.*"));
        assertTrue("hourly", pageText(controller, 1, R.id.temp1TextView).matches(".*\\d.*"));
        assertTrue("daily", pageText(controller, 3, R.id.highTemp1TextView).matches(".*\\d.*"));
        assertTrue("calendar", pageText(controller, 4, R.id.sunriseTextView).matches(".*\\d.*"));
        assertTrue("lunar phase", pageText(controller, 5, R.id.todayPhaseTextView).length() > 0);
        assertTrue("air quality", pageText(controller, 6, R.id.aqiValueTextView).matches("\\d+"));
        assertEquals("Istanbul", pageText(controller, 7, R.id.address1TextView));

        // Without a subscription a tap on the current page opens the subscribe sheet
        pageText(controller, 0, R.id.tempTextView);
        controller.get().getSupportFragmentManager().findFragmentByTag("f0").getView().performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("BotsheetSubscribe"));
        controller.pause().stop().destroy();
    }
}
