package app.photo;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.photos.AppPreferences;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;
import com.zalrodor.howistheweather.fragment.FrgMain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.LocalWeatherServer;

/** The daily forecast sheet opened from the main screen: a day picked in the sheet turns the main screen's day pager to it. */
@RunWith(RobolectricTestRunner.class)
public class ForecastSheetSyncTest {
    private final AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());

    @Before public void start() throws Exception {
        System.setProperty("weather.server", "http://127.0.0.1:" + LocalWeatherServer.start(0));
        prefs.setLatitude(48.21); prefs.setLongitude(16.37); prefs.setAddress1("Vienna"); // the place setup saves
        L4.ApiKeys.openMeteo = ""; L4.ApiKeys.weatherBit = "";
    }

    @After public void stop() { LocalWeatherServer.stop(); System.clearProperty("weather.server"); }

    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test public void dayPickedInTheSheetTurnsTheMainDayPager() throws Exception {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        for (long end = System.currentTimeMillis() + 20000; prefs.getSunSecondaryResponse().length() == 0 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        FrgMain main = (FrgMain) ((NavHostFragment) host).getChildFragmentManager().getPrimaryNavigationFragment();
        ViewPager2 days = main.getBinding().viewpager2_3;
        View first = null;
        for (long end = System.currentTimeMillis() + 20000; first == null && System.currentTimeMillis() < end; Thread.sleep(20)) { // the day cards, once drawn
            ShadowLooper.idleMainLooper();
            days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            days.layout(0, 0, 1080, days.getMeasuredHeight());
            first = ((RecyclerView) days.getChildAt(0)).getLayoutManager().findViewByPosition(0);
        }
        first.performClick(); // the first day's card
        ShadowLooper.idleMainLooper();
        ForecastFragment sheet = (ForecastFragment) main.getChildFragmentManager().findFragmentByTag("BotsheetForecastDaily");
        item(sheet.getBinding().daysList, 3).performClick(); // the fourth day in the sheet's day row
        ShadowLooper.idleMainLooper();
        assertEquals(3, days.getCurrentItem());
    }
}
