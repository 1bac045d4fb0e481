package com.zalrodor.howistheweather.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.config.AppConfig;
import app.defaults.WidgetRefresher;
import app.photos.AppPreferences;
import kotlin.Unit;

import com.zalrodor.howistheweather.R;
import android.widget.CompoundButton;
import com.zalrodor.howistheweather.widget.style8.ActivityW8;
import com.zalrodor.howistheweather.widget.style8.AppWidgetProviderW8;
import com.zalrodor.howistheweather.widget.style9.ActivityW9;
import com.zalrodor.howistheweather.widget.style9.AppWidgetProviderW9;
import com.zalrodor.howistheweather.widget.style10.ActivityW10;
import com.zalrodor.howistheweather.widget.style10.AppWidgetProviderW10;
import com.zalrodor.howistheweather.widget.style11.ActivityW11;
import com.zalrodor.howistheweather.widget.style11.AppWidgetProviderW11;
import com.zalrodor.howistheweather.widget.style12.ActivityW12;
import com.zalrodor.howistheweather.widget.style12.AppWidgetProviderW12;
import com.zalrodor.howistheweather.widget.style13.ActivityW13;
import com.zalrodor.howistheweather.widget.style13.AppWidgetProviderW13;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.LocalWeatherServer;

/** Widgets 8-13 as a launcher places them: the configure activity, then the provider's onUpdate. */
@RunWith(RobolectricTestRunner.class)
public class WidgetStyles8to13Test {
    final Application app = RuntimeEnvironment.getApplication();
    final AppWidgetManager manager = AppWidgetManager.getInstance(app);

    @Before
    public void setUp() throws Exception {
        System.setProperty("weather.server", "http://127.0.0.1:" + LocalWeatherServer.start(0));
        // A refresh through the local server with provider 2 chosen fills the tables the widgets draw from.
        new AppPreferences(app).setWhichProviderChecked(2);
        new WidgetRefresher(app, state -> Unit.INSTANCE).updateHourlyForecast();
        for (long end = System.currentTimeMillis() + 10000; AppConfig.cityName.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(100)) {
            ShadowLooper.idleMainLooper();
        }
        assertFalse(AppConfig.cityName.isEmpty());
    }

    @After
    public void tearDown() {
        LocalWeatherServer.stop();
    }

    /** Starts the configure activity for a new widget of the provider, as the launcher does. */
    <A extends Activity> A configure(Class<A> activity, Class<? extends android.appwidget.AppWidgetProvider> provider, int layout) {
        int id = shadowOf(manager).createWidget(provider, layout);
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        A a = Robolectric.buildActivity(activity, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /** Taps apply (again, while the screen still loads what it waits for), then lets the host update the widget. */
    View applied(Activity a, View apply, android.appwidget.AppWidgetProvider provider) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; !a.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(100)) {
            apply.performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        return updated(a, provider);
    }

    View updated(Activity a, android.appwidget.AppWidgetProvider provider) {
        int id = a.getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        provider.onUpdate(app, manager, new int[] {id});
        ShadowLooper.idleMainLooper();
        return shadowOf(manager).getViewFor(id);
    }

    static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    @Test
    public void style8() throws Exception {
        ActivityW8 a = configure(ActivityW8.class, AppWidgetProviderW8.class, R.layout.widget_w8);
        ((CompoundButton) a.findViewById(R.id.w_config_tap)).setChecked(false);
        View widget = applied(a, a.findViewById(R.id.w_config_apply), new AppWidgetProviderW8());
        assertEquals(AppConfig.timeText, text(widget, 2131296825));
        assertFalse(widget.findViewById(android.R.id.background).hasOnClickListeners());
    }

    @Test
    public void style9() throws Exception {
        ActivityW9 a = configure(ActivityW9.class, AppWidgetProviderW9.class, R.layout.widget_w9);
        a.getBinding().slidersPanel.switchToggle.setChecked(false);
        View widget = applied(a, (View) a.getBinding().buttonRow.firstItem, new AppWidgetProviderW9());
        // Unpaid: the subscribe layout, whose tap opens the app whatever the switch says.
        assertTrue(widget.findViewById(android.R.id.background).hasOnClickListeners());
        assertNull(widget.findViewById(R.id.w9_location));
    }

    /** Apply waits for the moon-phase pictures of the preview; the widget draws with the default choices. */
    @Test
    public void style10() throws Exception {
        ActivityW10 a = configure(ActivityW10.class, AppWidgetProviderW10.class, R.layout.layout_app_widget_provider_w10_item);
        View widget = updated(a, new AppWidgetProviderW10());
        assertTrue(widget.findViewById(android.R.id.background).hasOnClickListeners());
    }

    @Test
    public void style11() throws Exception {
        ActivityW11 a = configure(ActivityW11.class, AppWidgetProviderW11.class, R.layout.w_11_small);
        a.getBinding().settings.switchToggle.setChecked(false);
        View widget = applied(a, (View) a.getBinding().include.applyButton, new AppWidgetProviderW11());
        assertFalse(widget.findViewById(android.R.id.background).hasOnClickListeners());
    }

    /** Apply is enabled once the preview's background photo has loaded. */
    @Test
    public void style12() throws Exception {
        ActivityW12 a = configure(ActivityW12.class, AppWidgetProviderW12.class, R.layout.w_12_continuous);
        View widget = applied(a, (View) a.getBinding().include.applyButton, new AppWidgetProviderW12());
        assertTrue(widget.findViewById(android.R.id.background).hasOnClickListeners());
    }

    @Test
    public void style13() throws Exception {
        ActivityW13 a = configure(ActivityW13.class, AppWidgetProviderW13.class, R.layout.layout_app_widget_provider_w13_item);
        ((CompoundButton) a.getBinding().sliderPanel.switchToggle).setChecked(false);
        View widget = applied(a, (View) a.getBinding().buttonRow.firstItem, new AppWidgetProviderW13());
        assertFalse(widget.findViewById(android.R.id.background).hasOnClickListeners());
    }
}
