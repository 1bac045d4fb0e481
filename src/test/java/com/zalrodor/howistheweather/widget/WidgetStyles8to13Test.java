package com.zalrodor.howistheweather.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.billing.NetworkMonitor;
import app.airquality.AirQuality;
import app.config.AppConfig;
import app.binding.GridPanelBinding;
import app.defaults.LabelTables;
import app.defaults.StringDefaults;
import app.defaults.StringTables;
import app.widget.WidgetSettings;
import app.widget.style10.AppContextRef;

import com.bumptech.glide.c;
import com.google.android.material.slider.Slider;

import com.zalrodor.howistheweather.R;
import android.widget.CompoundButton;
import com.zalrodor.howistheweather.widget.style4.ActivityW4;
import com.zalrodor.howistheweather.widget.style4.AppWidgetProviderW4;
import com.zalrodor.howistheweather.widget.style8.ActivityW8;
import com.zalrodor.howistheweather.widget.style8.AppWidgetProviderW8;
import com.zalrodor.howistheweather.widget.style9.ActivityW9;
import com.zalrodor.howistheweather.widget.style9.AppWidgetProviderW9;
import com.zalrodor.howistheweather.widget.style10.ActivityW10;
import com.zalrodor.howistheweather.widget.style10.AppWidgetProviderW10;
import com.zalrodor.howistheweather.widget.style10.RemoteViewsServiceW10;
import com.zalrodor.howistheweather.widget.style6.ActivityW6;
import com.zalrodor.howistheweather.widget.style6.AppWidgetProviderW6;
import com.zalrodor.howistheweather.widget.style7.ActivityW7;
import com.zalrodor.howistheweather.widget.style7.AppWidgetProviderW7;
import com.zalrodor.howistheweather.widget.style11.ActivityW11;
import com.zalrodor.howistheweather.widget.style11.AppWidgetProviderW11;
import com.zalrodor.howistheweather.widget.style12.ActivityW12;
import com.zalrodor.howistheweather.widget.style12.AppWidgetProviderW12;
import com.zalrodor.howistheweather.widget.style13.ActivityW13;
import com.zalrodor.howistheweather.widget.style13.AppWidgetProviderW13;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;


/**
 * Widgets 8-13 as a launcher places them: the configure activity saves its choices and returns RESULT_OK, then the
 * provider's onUpdate draws the refreshed weather with them. Styles 9, 10, 12 and 13 are premium-only (paid from test
 * code); the unpaid path of every premium-only style (6, 7, 9, 10, 12, 13) is one test here.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetStyles8to13Test extends WidgetHost {
    @Test
    public void style8() throws Exception {
        ActivityW8 a = configure(ActivityW8.class, AppWidgetProviderW8.class, R.layout.widget_w8);
        ((CompoundButton) a.findViewById(R.id.w_config_tap)).setChecked(false);
        View widget = applied(a, a.findViewById(R.id.w_config_apply), new AppWidgetProviderW8());
        shows(widget, 2131296825, AppConfig.timeText);
        assertFalse(widget.findViewById(android.R.id.background).hasOnClickListeners());
    }

    @Test
    public void style9() throws Exception {
        paid();
        ActivityW9 a = configure(ActivityW9.class, AppWidgetProviderW9.class, R.layout.widget_w9);
        a.getBinding().slidersPanel.switchToggle.setChecked(false);
        View widget = applied(a, (View) a.getBinding().buttonRow.firstItem, new AppWidgetProviderW9());
        shows(widget, R.id.w9_day1, LabelTables.labels12[0]);
        assertFalse(widget.findViewById(android.R.id.background).hasOnClickListeners());
    }

    /**
     * Apply is enabled once the preview's moon-phase pictures (served by the local server) have loaded; the widget's
     * stack then holds a card a day with the day's picture and moonrise. Its screen shows no blank view, and each slider
     * saves, dragged, the setting its caption names.
     */
    @Test
    @Config(shadows = UnboundStack.class)
    public void style10() throws Exception {
        paid();
        ActivityW10 a = configure(ActivityW10.class, AppWidgetProviderW10.class, R.layout.layout_app_widget_provider_w10_item);
        WidgetStyles20to30Test.noBlank(a.findViewById(android.R.id.content));
        java.util.Map<String, Integer> dragged = WidgetStyles20to30Test.drag(a.findViewById(android.R.id.content), new java.util.HashMap<>());
        View widget = applied(a, (View) a.getBinding().buttons.leadingView, new AppWidgetProviderW10());
        WidgetStyles20to30Test.savesCaptioned(dragged, WidgetSettings.companion.getSeventhWidgetStyleSettings(app));
        opensMain(widget);
        for (long end = System.currentTimeMillis() + 10000; !AppContextRef.bitmaps.containsKey(StringTables.strings1[0]) && System.currentTimeMillis() < end; Thread.sleep(100)) {
            ShadowLooper.idleMainLooper();
        }
        RemoteViewsService.RemoteViewsFactory stack = Robolectric.buildService(RemoteViewsServiceW10.class).create().get().onGetViewFactory(new Intent());
        stack.onDataSetChanged();
        assertEquals(7, stack.getCount());
        View card = stack.getViewAt(0).apply(app, new FrameLayout(app));
        assertNotNull(((ImageView) card.findViewById(R.id.w10_item_image)).getDrawable());
        shows(card, 2131296935, StringTables.strings8[0]);
    }

    @Test
    public void style11() throws Exception {
        ActivityW11 a = configure(ActivityW11.class, AppWidgetProviderW11.class, R.layout.w_11_small);
        a.getBinding().settings.switchToggle.setChecked(false);
        View widget = applied(a, (View) a.getBinding().include.applyButton, new AppWidgetProviderW11());
        assertTrue(c.c_2 > 0);   // the PM2.5 reading of the air-quality answer
        shows(widget, R.id.pm25_value, String.valueOf(c.c_2));
        assertFalse(widget.findViewById(android.R.id.background).hasOnClickListeners());
        // Each value, in the widget and in the screen's preview, has beside it the name of the reading it shows.
        String[] names = {"PM2.5", "PM10", "O3", "NO2", "SO2", "CO"};
        int[] readings = {AirQuality.pm25, AirQuality.pm10, AirQuality.o3, AirQuality.no2, AirQuality.so2, AirQuality.co};
        int[] values = {R.id.pm25_value, R.id.pm10_value, R.id.co_value, R.id.no2_value, R.id.o3_value, R.id.so2_value};
        app.binding.WidgetBinding4 preview = a.getBinding().footer;
        TextView[][] previewRows = {{preview.primaryText, preview.value1}, {preview.secondaryText, preview.value2}, {preview.startText, preview.value3},
                {preview.centerText, preview.value4}, {preview.endText, preview.value5}, {preview.captionText, preview.value6}};
        for (int j = 0; j < 6; j++) {
            TextView value = widget.findViewById(values[j]);
            android.view.ViewGroup row = (android.view.ViewGroup) value.getParent();
            assertEquals(names[j] + " " + readings[j], ((TextView) row.getChildAt(row.indexOfChild(value) - 1)).getText() + " " + value.getText());
            assertEquals(previewRows[j][1].getParent(), previewRows[j][0].getParent());
            assertEquals(names[j] + " " + readings[j], previewRows[j][0].getText() + " " + previewRows[j][1].getText());
        }
    }

    /** Paid; apply is enabled once the preview's background photo has loaded. */
    @Test
    public void style12() throws Exception {
        paid();
        ActivityW12 a = configure(ActivityW12.class, AppWidgetProviderW12.class, R.layout.w_12_continuous);
        View widget = applied(a, (View) a.getBinding().include.applyButton, new AppWidgetProviderW12());
        shows(widget, R.id.temperature_view, AppConfig.titleText);   // provider 2's temperature
        opensMain(widget);
    }

    /** The map (served by the local server) is the background of the widget as of its preview, at the slider's transparency. */
    @Test
    public void style13() throws Exception {
        paid();
        ActivityW13 a = configure(ActivityW13.class, AppWidgetProviderW13.class, R.layout.layout_app_widget_provider_w13_item);
        ((CompoundButton) a.getBinding().sliderPanel.switchToggle).setChecked(false);
        ((Slider) a.getBinding().sliderPanel.divider).setValue(40);
        View widget = applied(a, (View) a.getBinding().buttonRow.firstItem, new AppWidgetProviderW13());
        shows(widget, 2131297346, AppConfig.titleText);
        assertFalse(widget.findViewById(android.R.id.background).hasOnClickListeners());
        int id = a.getIntent().getIntExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        for (long end = System.currentTimeMillis() + 10000; ((ImageView) widget.findViewById(2131296374)).getDrawable() == null
                && System.currentTimeMillis() < end; Thread.sleep(100)) {
            ShadowLooper.idleMainLooper();
            widget = shadowOf(manager).getViewFor(id);
        }
        for (ImageView map : new ImageView[] {widget.findViewById(2131296374), a.getBinding().details.backgroundImage}) {
            assertNotNull(map.getDrawable());
            assertEquals(102, map.getImageAlpha());
        }
    }

    /**
     * A configure screen that loses the network shows its no-connection dialog: a title and message that say so (not
     * the resources' names spelled out) and a button that opens the Wi-Fi settings.
     */
    @Test
    public void noConnectionDialog() {
        ActivityW12 a = configure(ActivityW12.class, AppWidgetProviderW12.class, R.layout.w_12_continuous);
        ((NetworkMonitor) a.dataRefresherLazy.getValue()).getCallback().onLost(ShadowNetwork.newInstance(1));
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        notSpelled(R.string.no_internet_title, dialog.findViewById(androidx.appcompat.R.id.alertTitle));
        notSpelled(R.string.no_internet_message, dialog.findViewById(android.R.id.message));
        while (shadowOf(a).getNextStartedActivity() != null) { }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(a).getNextStartedActivity().getAction());
    }

    void notSpelled(int id, View shown) {
        String text = ((TextView) shown).getText().toString();
        assertFalse(text.isEmpty());
        assertFalse(text.equalsIgnoreCase(app.getResources().getResourceEntryName(id).replace('_', ' ')));
    }

    /** Unpaid, the premium-only configure screens show subscribe instead of apply, and their widgets draw no weather. */
    @Test
    public void premiumOnlyStylesUnpaid() throws Exception {
        ActivityW6 a6 = configure(ActivityW6.class, AppWidgetProviderW6.class, R.layout.app_widget_layout_load_w6);
        unpaid(a6, a6.getBinding().actionRow.firstItem, new AppWidgetProviderW6(), 2131297362);
        ActivityW7 a7 = configure(ActivityW7.class, AppWidgetProviderW7.class, R.layout.layout_app_widget_provider_w7_item);
        unpaid(a7, a7.getBinding().buttonRow.start, new AppWidgetProviderW7(), 2131297343);
        ActivityW10 a10 = configure(ActivityW10.class, AppWidgetProviderW10.class, R.layout.layout_app_widget_provider_w10_item);
        unpaid(a10, a10.getBinding().buttons.leadingView, new AppWidgetProviderW10(), R.id.stack_view);
        ActivityW12 a12 = configure(ActivityW12.class, AppWidgetProviderW12.class, R.layout.w_12_continuous);
        unpaid(a12, a12.getBinding().include.applyButton, new AppWidgetProviderW12(), R.id.temperature_view);
        ActivityW13 a13 = configure(ActivityW13.class, AppWidgetProviderW13.class, R.layout.layout_app_widget_provider_w13_item);
        unpaid(a13, a13.getBinding().buttonRow.firstItem, new AppWidgetProviderW13(), 2131297346);
        // Style 9's screen applies unpaid; its widget is the subscribe layout.
        ActivityW9 a9 = configure(ActivityW9.class, AppWidgetProviderW9.class, R.layout.widget_w9);
        View widget = applied(a9, (View) a9.getBinding().buttonRow.firstItem, new AppWidgetProviderW9());
        assertNull(widget.findViewById(R.id.w9_location));
    }

    void unpaid(Activity a, Object apply, AppWidgetProvider provider, int weatherView) {
        assertFalse(((View) apply).isShown());
        assertNull(updated(a, provider).findViewById(weatherView));
    }

    /**
     * Style 8 placed for one place, its configure screen opened again for a second: the theme sample shows the loaded
     * temperature of each place, the one the preview panel and the widget show; the preview's five hours show the
     * loaded hours' icons beside their times, as style 4's preview does.
     */
    @Test
    public void style8SampleTemperatureAndHourIcons() throws Exception {
        ActivityW8 a = null;
        for (Object[] place : new Object[][] {{-18.14, 178.44, "Suva"}, {64.15, -21.94, "Reykjavik"}}) {
            openMeteo((Double) place[0], (Double) place[1], (String) place[2]);
            a = a == null ? configure(ActivityW8.class, AppWidgetProviderW8.class, R.layout.widget_w8) : again(a);
            String sample = text(a.findViewById(R.id.w_config_preview_frame), R.id.w_config_preview_text);
            assertEquals(text(a.findViewById(R.id.wcp_root), R.id.wcp_title), sample);
            GridPanelBinding hours = a.getBinding().previewPanel.grid;
            ImageView[] icons = {hours.icon1, hours.icon2, hours.icon3, hours.icon4, hours.icon5};
            for (int j = 0; j < 5; j++) {
                assertNotNull(icons[j].getDrawable());
                assertTrue(StringDefaults.counts[j] != 0);
                assertEquals((int) StringDefaults.counts[j], shadowOf(icons[j].getDrawable()).getCreatedFromResId());
            }
            shows(applied(a, a.findViewById(R.id.w_config_apply), new AppWidgetProviderW8()), 2131297363, sample);
        }
    }

    /**
     * A fresh start (a place stored, with the default provider, and no weather loaded for it yet): the configure screens
     * of styles 4 and 8, each opened straight away for a place not loaded before, load the weather themselves and their
     * previews show the hours the server sent, each with its icon.
     */
    @Test
    public void styles4And8PreviewsLoadOnAFreshStart() throws Exception {
        app.photos.AppPreferences prefs = new app.photos.AppPreferences(app);
        prefs.setWhichProviderChecked(0);
        int[] times = {R.id.wcp_grid_time1, R.id.wcp_grid_time2, R.id.wcp_grid_time3, R.id.wcp_grid_time4, R.id.wcp_grid_time5};
        int[] temps = {R.id.wcp_grid_text1, R.id.wcp_grid_text2, R.id.wcp_grid_text3, R.id.wcp_grid_text4, R.id.wcp_grid_text5};
        Object[][] places = {{-18.14, 178.44, "Suva"}, {64.15, -21.94, "Reykjavik"}};
        for (int i = 0; i < 2; i++) {
            prefs.setLatitude((Double) places[i][0]); prefs.setLongitude((Double) places[i][1]); prefs.setAddress1((String) places[i][2]);
            AppConfig.apiKey = "";
            java.util.Arrays.fill(StringDefaults.keys, "");
            java.util.Arrays.fill(StringDefaults.counts, 0);
            Activity a = i == 0 ? configure(ActivityW4.class, AppWidgetProviderW4.class, R.layout.widget_w4)
                    : configure(ActivityW8.class, AppWidgetProviderW8.class, R.layout.widget_w8);
            GridPanelBinding hours = (i == 0 ? ((ActivityW4) a).getBinding().previewPanel : ((ActivityW8) a).getBinding().previewPanel).grid;
            for (long end = System.currentTimeMillis() + 10000; hours.label1.getText().length() == 0 && System.currentTimeMillis() < end; Thread.sleep(50)) {
                ShadowLooper.idleMainLooper();
            }
            showsHours(a.findViewById(R.id.wcp_root), sent((Double) places[i][0], (Double) places[i][1]), j -> times[j], j -> temps[j]);
            ImageView[] icons = {hours.icon1, hours.icon2, hours.icon3, hours.icon4, hours.icon5};
            for (int j = 0; j < 5; j++) {
                assertTrue(StringDefaults.counts[j] != 0);
                assertEquals((int) StringDefaults.counts[j], shadowOf(icons[j].getDrawable()).getCreatedFromResId());
            }
        }
    }
}
