package com.zalrodor.howistheweather.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.billing.BillingViewModel;
import app.photos.AppPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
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

/** Main-screen cards started as the user starts the app with a saved place, against the local weather server. */
@RunWith(RobolectricTestRunner.class)
public class MainCardsTest {
    private final AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());

    @Before public void start() throws Exception {
        System.setProperty("weather.server", "http://127.0.0.1:" + LocalWeatherServer.start(0));
        prefs.setLatitude(48.21); prefs.setLongitude(16.37); prefs.setAddress1("Vienna"); // the place setup saves
        L4.ApiKeys.openMeteo = ""; L4.ApiKeys.weatherBit = ""; // a new process has read no key yet
        config.AppConfig.title = ""; java.util.Arrays.fill(app.defaults.StringDefaults.labels, ""); // nor shown any weather
        com.bumptech.glide.CurrentConditions.temperatureText = "";
    }

    @After public void stop() {
        LocalWeatherServer.stop(); System.clearProperty("weather.server");
        BillingClient.heldPurchases.clear(); BillingViewModel.isPremium = false; BillingViewModel.loading = false;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Opens the app and waits for the saved place's forecast. */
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

    private static String degrees(double t) { return Math.round(t) + "°"; }

    /** A subscriber on Open-Meteo picks OpenWeatherMap's card: the main screen switches to it and shows its days. */
    @Test public void subscriberPicksOpenWeatherMap() throws Exception {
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
}
