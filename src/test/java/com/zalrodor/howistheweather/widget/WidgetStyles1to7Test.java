package com.zalrodor.howistheweather.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import app.billing.BillingViewModel;
import app.binding.SettingsPanelBinding;
import app.config.AppConfig;
import app.defaults.StringDefaults;
import app.photos.AppPreferences;
import app.weather.util2.WeatherHelper;
import app.widget.WidgetSettings;
import app.widget.WidgetStylePrefs;

import com.bumptech.glide.CurrentConditions;
import com.google.android.material.slider.Slider;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.widget.style1.ActivityW1;
import com.zalrodor.howistheweather.widget.style1.AppWidgetProviderW1;
import com.zalrodor.howistheweather.widget.style2.ActivityW2;
import com.zalrodor.howistheweather.widget.style2.AppWidgetProviderW2;
import com.zalrodor.howistheweather.widget.style3.ActivityW3;
import com.zalrodor.howistheweather.widget.style3.AppWidgetProviderW3;
import com.zalrodor.howistheweather.widget.style4.ActivityW4;
import com.zalrodor.howistheweather.widget.style4.AppWidgetProviderW4;
import com.zalrodor.howistheweather.widget.style5.ActivityW5;
import com.zalrodor.howistheweather.widget.style5.AppWidgetProviderW5;
import com.zalrodor.howistheweather.widget.style6.ActivityW6;
import com.zalrodor.howistheweather.widget.style6.AppWidgetProviderW6;
import com.zalrodor.howistheweather.widget.style7.ActivityW7;
import com.zalrodor.howistheweather.widget.style7.AppWidgetProviderW7;
import com.zalrodor.howistheweather.widget.style8.ActivityW8;
import com.zalrodor.howistheweather.widget.style8.AppWidgetProviderW8;
import com.zalrodor.howistheweather.widget.style9.ActivityW9;
import com.zalrodor.howistheweather.widget.style9.AppWidgetProviderW9;
import android.widget.CompoundButton;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


/**
 * Widgets 1-7 as a launcher places them: the configure activity saves its choices and returns RESULT_OK, then the
 * provider's onUpdate draws the refreshed weather with them. Styles 6 and 7 are premium-only (apply shows once paid).
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetStyles1to7Test extends WidgetHost {
    @Test
    public void style1() throws Exception {
        ActivityW1 a = configure(ActivityW1.class, AppWidgetProviderW1.class, R.layout.layout_app_widget_provider_w1_remote_views);
        a.getBinding().settingsPanel.switchToggle.setChecked(false);
        View widget = applied(a, (View) a.getBinding().buttonBar.firstItem, new AppWidgetProviderW1());
        assertFalse(WidgetSettings.companion.getFirstWidgetStylePrefs(app).readTapToOpenApp());
        shows(widget, R.id.style1_provider_value_view, AppConfig.cityName);
        assertFalse(widget.findViewById(android.R.id.background).hasOnClickListeners());
    }

    /**
     * Styles 1 and 3, unpaid and paid: their button rows and settings panels show no blank header, no slider without a
     * caption and no button without a tap; the brightness sliders (style 1 shows the text one only) and transparency each save their own setting.
     */
    @Test
    public void style1And3SlidersSaveTheirOwnSettings() throws Exception {
        ActivityW3 a3 = null;
        ActivityW1 a1 = null;
        for (int pass = 0; pass < 2; pass++) {
            if (pass == 1) paid();   // then the placed widgets' configure screens are opened again
            a3 = a3 == null ? configure(ActivityW3.class, AppWidgetProviderW3.class, R.layout.widget_w3) : again(a3);
            a1 = a1 == null ? configure(ActivityW1.class, AppWidgetProviderW1.class, R.layout.layout_app_widget_provider_w1_remote_views) : again(a1);
            for (long end = System.currentTimeMillis() + 10000; BillingViewModel.loading != (pass == 1) && System.currentTimeMillis() < end; Thread.sleep(50)) {
                ShadowLooper.idleMainLooper();
            }
            assertEquals(pass == 1, BillingViewModel.loading);
            for (View v : new View[] {a1.getBinding().buttonBar.rootView, a1.getBinding().settingsPanel.rootView, a3.getBinding().buttonRow.rootView, a3.getBinding().settingsPanel.rootView}) {
                WidgetStyles20to30Test.noBlank(v);
                noDeadButton(v);
            }
            SettingsPanelBinding p3 = a3.getBinding().settingsPanel;   // icon, text, divider brightness as initSliders binds them
            p3.secondSlider.setValue(13 + pass); p3.thirdSlider.setValue(37 + pass); p3.firstSlider.setValue(61 + pass); p3.fourthSlider.setValue(50 + pass);
            applied(a3, (View) a3.getBinding().buttonRow.firstItem, new AppWidgetProviderW3());
            WidgetStylePrefs s3 = a3.getPreferences();
            assertEquals(java.util.List.of(13 + pass, 37 + pass, 61 + pass, 50 + pass), java.util.List.of(s3.readIconLumen(), s3.readTextLumen(), s3.readDividerLumen(), s3.readTransparency()));
            WidgetStylePrefs s1 = a1.getSettings();
            int icon = s1.readIconLumen(), divider = s1.readDividerLumen();
            a1.getBinding().settingsPanel.thirdSlider.setValue(37 + pass);
            applied(a1, (View) a1.getBinding().buttonBar.firstItem, new AppWidgetProviderW1());
            assertEquals(java.util.List.of(icon, 37 + pass, divider), java.util.List.of(s1.readIconLumen(), s1.readTextLumen(), s1.readDividerLumen()));
        }
    }

    static void noDeadButton(View v) {
        if (!v.isShown() || v instanceof androidx.recyclerview.widget.RecyclerView) return;
        if (v instanceof com.google.android.material.button.MaterialButton) assertTrue(v.hasOnClickListeners());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) noDeadButton(((android.view.ViewGroup) v).getChildAt(i));
    }

    /**
     * Apply is enabled once the preview's background photo (searched for the refreshed photo id) has loaded; the preview
     * shows each text in the view where the widget shows it.
     */
    @Test
    public void style2() throws Exception {
        new AppPreferences(app).setAddress1("Vienna");   // the place a fix stored (its first address line)
        ActivityW2 a = configure(ActivityW2.class, AppWidgetProviderW2.class, R.layout.layout_app_widget_provider_w2_item);
        View widget = applied(a, (View) a.getBinding().applyBlock.applyButton, new AppWidgetProviderW2());
        shows(widget, 2131297352, AppConfig.line1);
        shows(widget, 2131296836, "Vienna");
        for (int id : new int[] {2131297352, 2131296677, 2131296860, 2131296836}) {
            assertEquals(text(widget, id), text(a.getBinding().previewBlock.rootView, id));
        }
        opensMain(widget);
    }

    @Test
    public void style3() throws Exception {
        ActivityW3 a = configure(ActivityW3.class, AppWidgetProviderW3.class, R.layout.widget_w3);
        a.getBinding().settingsPanel.switchToggle.setChecked(false);
        View widget = applied(a, (View) a.getBinding().buttonRow.firstItem, new AppWidgetProviderW3());
        shows(widget, 2131297297, AppConfig.summaryText);
        assertFalse(widget.findViewById(android.R.id.background).hasOnClickListeners());
    }

    @Test
    public void style4() throws Exception {
        ActivityW4 a = configure(ActivityW4.class, AppWidgetProviderW4.class, R.layout.widget_w4);
        ((CompoundButton) a.findViewById(R.id.w_config_tap)).setChecked(false);
        View widget = applied(a, a.findViewById(R.id.w_config_apply), new AppWidgetProviderW4());
        shows(widget, 2131296823, AppConfig.timeText);
        assertFalse(widget.findViewById(android.R.id.background).hasOnClickListeners());
    }

    @Test
    public void style5() throws Exception {
        ActivityW5 a = configure(ActivityW5.class, AppWidgetProviderW5.class, R.layout.widget_w5);
        View widget = applied(a, a.findViewById(R.id.w_config_apply), new AppWidgetProviderW5());
        shows(widget, 2131297298, AppConfig.summaryText);
        opensMain(widget);
    }

    /**
     * Open-Meteo (the default provider) for two places 24 hours apart (the local server's zones follow the longitude, so
     * their weekdays differ): the hourly rows of styles 4 and 5, the day labels of styles 5, 8 and 9, style 9's place and
     * the configure preview of styles 4, 5 and 8 show what the server sent for the place.
     */
    @Test
    public void hoursDaysAndPlaceAsTheServerSent() throws Exception {
        paid();
        int[] times = {R.id.wcp_grid_time1, R.id.wcp_grid_time2, R.id.wcp_grid_time3, R.id.wcp_grid_time4, R.id.wcp_grid_time5};
        int[] temps = {R.id.wcp_grid_text1, R.id.wcp_grid_text2, R.id.wcp_grid_text3, R.id.wcp_grid_text4, R.id.wcp_grid_text5};
        int[] days = {R.id.wcp_stats_title1, R.id.wcp_stats_title2, R.id.wcp_stats_title3, R.id.wcp_stats_title4};
        int[] days9 = {R.id.w9_day1, R.id.w9_day2, R.id.w9_day3, R.id.w9_day4, R.id.w9_day5};
        ActivityW5 a5 = null;
        ActivityW4 a4 = null;
        ActivityW8 a8 = null;
        ActivityW9 a9 = null;
        for (Object[] place : new Object[][] {{-18.14, 178.44, "Suva"}, {28.21, -177.38, "Midway"}}) {
            JSONObject sent = openMeteo((Double) place[0], (Double) place[1], (String) place[2]);
            // Placed and configured for the first place; for the second, each widget's configure screen is opened again.
            a5 = a5 == null ? configure(ActivityW5.class, AppWidgetProviderW5.class, R.layout.widget_w5) : again(a5);
            View preview = a5.findViewById(R.id.wcp_root);
            showsHours(preview, sent, j -> times[j], j -> temps[j]);
            showsDays(preview, sent, 1, 4, j -> days[j]);
            View w5 = applied(a5, a5.findViewById(R.id.w_config_apply), new AppWidgetProviderW5());
            showsHours(w5, sent, j -> 2131297394 + 2 * j, j -> 2131297331 + 2 * j);
            showsDays(w5, sent, 1, 4, j -> 2131296490 + 2 * j);
            a4 = a4 == null ? configure(ActivityW4.class, AppWidgetProviderW4.class, R.layout.widget_w4) : again(a4);
            showsHours(applied(a4, a4.findViewById(R.id.w_config_apply), new AppWidgetProviderW4()), sent, j -> 2131297393 + 2 * j, j -> 2131297330 + 2 * j);
            a8 = a8 == null ? configure(ActivityW8.class, AppWidgetProviderW8.class, R.layout.widget_w8) : again(a8);
            showsDays(applied(a8, a8.findViewById(R.id.w_config_apply), new AppWidgetProviderW8()), sent, 1, 4, j -> 2131296491 + 2 * j);
            a9 = a9 == null ? configure(ActivityW9.class, AppWidgetProviderW9.class, R.layout.widget_w9) : again(a9);
            View w9 = applied(a9, (View) a9.getBinding().buttonRow.firstItem, new AppWidgetProviderW9());
            shows(w9, R.id.w9_location, (String) place[2]);
            showsDays(w9, sent, 0, 5, j -> days9[j]);
        }
    }

    /**
     * WeatherAPI west of Greenwich (UTC-1 here), whose date_epoch is each date's midnight in UTC: style 5 and its
     * configure preview name the weekdays of the dates sent, and the preview's title is the widget's.
     */
    @Test
    public void weatherApiDaysWestOfGreenwich() throws Exception {
        load(2, 64.15, -21.94, "Reykjavik");
        JSONArray sent = new JSONObject(new AppPreferences(app).getHourlyForecastResponse()).getJSONObject("response").getJSONObject("forecast").getJSONArray("forecastday");
        ActivityW5 a = configure(ActivityW5.class, AppWidgetProviderW5.class, R.layout.widget_w5);
        View preview = a.findViewById(R.id.wcp_root);
        int[] days = {R.id.wcp_stats_title1, R.id.wcp_stats_title2, R.id.wcp_stats_title3, R.id.wcp_stats_title4};
        View w5 = applied(a, a.findViewById(R.id.w_config_apply), new AppWidgetProviderW5());
        shows(w5, 2131297361, text(preview, R.id.wcp_title));
        for (int j = 0; j < 4; j++) {
            String day = new SimpleDateFormat("EEE", Locale.getDefault()).format(new SimpleDateFormat("yyyy-MM-dd").parse(sent.getJSONObject(j + 1).getString("date")));
            assertEquals(day, text(preview, days[j]));
            assertEquals(day, text(w5, 2131296490 + 2 * j));
        }
    }

    /** Paid; apply is enabled once the preview's background photo has loaded. */
    @Test
    public void style6() throws Exception {
        paid();
        ActivityW6 a = configure(ActivityW6.class, AppWidgetProviderW6.class, R.layout.app_widget_layout_load_w6);
        View widget = applied(a, (View) a.getBinding().actionRow.firstItem, new AppWidgetProviderW6());
        shows(widget, 2131297362, AppConfig.cityName);
        opensMain(widget);
    }

    /**
     * The first card shows the temperature, feels-like line and condition that the refresh published, in the widget and
     * its preview; the background and the three cards' pictures take the transparency set on the slider.
     */
    @Test
    public void style7() throws Exception {
        paid();
        ActivityW7 a = configure(ActivityW7.class, AppWidgetProviderW7.class, R.layout.layout_app_widget_provider_w7_item);
        ((CompoundButton) a.getBinding().settingsPanel.clickSwitch).setChecked(false);
        ((Slider) a.getBinding().settingsPanel.alphaSlider).setValue(40);
        View widget = applied(a, (View) a.getBinding().buttonRow.start, new AppWidgetProviderW7());
        shows(widget, 2131297343, CurrentConditions.temperatureText);
        assertFalse(widget.findViewById(android.R.id.background).hasOnClickListeners());
        View preview = a.getBinding().preview.rootView;
        assertTrue(WeatherHelper.textD.matches("-?\\d+\u00b0"));
        String[] card = {WeatherHelper.textD, WeatherHelper.textE, WeatherHelper.textF};
        int[] views = {2131297342, 2131296610, 2131297286};
        for (int j = 0; j < 3; j++) {
            shows(widget, views[j], card[j]);
            shows(preview, views[j], card[j]);
        }
        for (int id : new int[] {2131296369, 2131296396, 2131296399, 2131296400}) {
            assertNotNull(((ImageView) widget.findViewById(id)).getDrawable());
            assertEquals(102, ((ImageView) widget.findViewById(id)).getImageAlpha());
            assertNotNull(((ImageView) preview.findViewById(id)).getDrawable());
            assertEquals(0.4f, preview.findViewById(id).getAlpha(), 0.001f);
        }
    }

    /**
     * Style 4 used as a user would: a theme button tapped (Black; on the reopened screen Gradient), then a colour of the
     * theme's list picked, saves the theme the button picks (3, 0), as style 8's screen does. The widget shows its hours'
     * icons and, in its lower panel, four days (weekday, icon, high, low) as the screen's preview shows them.
     */
    @Test
    public void style4ThemeHourIconsAndDaysAsThePreview() throws Exception {
        ActivityW4 a = null;
        for (int[] pick : new int[][] {{R.id.w_config_theme_black, 3}, {R.id.w_config_theme_gradient, 0}}) {
            a = a == null ? configure(ActivityW4.class, AppWidgetProviderW4.class, R.layout.widget_w4) : again(a);
            a.findViewById(pick[0]).performClick();
            ((com.google.android.material.slider.Slider) a.findViewById(R.id.w_config_position)).setValue(4);
            View widget = applied(a, a.findViewById(R.id.w_config_apply), new AppWidgetProviderW4());
            WidgetStylePrefs saved = WidgetSettings.companion.getFifthWidgetStylePrefs(app);
            assertEquals(java.util.List.of(pick[1], 4), java.util.List.of(saved.readTheme(), saved.readThemePosition()));
            app.binding.ConfigPreviewBinding preview = a.getBinding().previewPanel;
            android.widget.ImageView[] hours = {preview.grid.icon1, preview.grid.icon2, preview.grid.icon3, preview.grid.icon4, preview.grid.icon5};
            int[] hourIcons = {R.id.w4_hour1_icon, R.id.w4_hour2_icon, R.id.w4_hour3_icon, R.id.w4_hour4_icon, R.id.w4_hour5_icon};
            for (int j = 0; j < 5; j++) {
                sameIcon(hours[j], widget.findViewById(hourIcons[j]));
            }
            app.binding.GridStatsBinding days = preview.stats;
            android.widget.TextView[][] shown = {{days.title1, days.value1, days.caption1}, {days.title2, days.value2, days.caption2}, {days.title3, days.value3, days.caption3}, {days.title4, days.value4, days.caption4}};
            android.widget.ImageView[] dayIcons = {days.icon1, days.icon2, days.icon3, days.icon4};
            android.view.ViewGroup panel = widget.findViewById(R.id.w4_days);
            assertEquals(4, panel.getChildCount());
            for (int j = 0; j < 4; j++) {
                android.view.ViewGroup day = (android.view.ViewGroup) panel.getChildAt(j);
                shows(day, day.getChildAt(0).getId(), shown[j][0].getText().toString());
                sameIcon(dayIcons[j], day.getChildAt(1));
                shows(day, day.getChildAt(2).getId(), shown[j][1].getText().toString());
                shows(day, day.getChildAt(3).getId(), shown[j][2].getText().toString());
                // in the theme's text colour, as the hours
                assertEquals(((android.widget.TextView) widget.findViewById(2131297393)).getCurrentTextColor(), ((android.widget.TextView) day.getChildAt(0)).getCurrentTextColor());
                assertEquals(preview.grid.timeText1.getCurrentTextColor(), shown[j][0].getCurrentTextColor());
            }
        }
    }

    /** Both show the same picture, a weather icon. */
    static void sameIcon(android.widget.ImageView preview, View widget) {
        android.graphics.drawable.Drawable shown = ((android.widget.ImageView) widget).getDrawable();
        org.junit.Assert.assertNotNull(shown);
        int icon = org.robolectric.Shadows.shadowOf(preview.getDrawable()).getCreatedFromResId();
        assertTrue(icon != 0);
        assertEquals(icon, org.robolectric.Shadows.shadowOf(shown).getCreatedFromResId());
    }

    /**
     * Styles 4 and 5 placed for one place, their configure screens opened again for a second: the theme sample shows the
     * loaded temperature of each place, the one the preview panel and the widget show.
     */
    @Test
    public void style4And5SampleShowsTheLoadedTemperature() throws Exception {
        ActivityW4 a4 = null;
        ActivityW5 a5 = null;
        for (Object[] place : new Object[][] {{-18.14, 178.44, "Suva"}, {64.15, -21.94, "Reykjavik"}}) {
            openMeteo((Double) place[0], (Double) place[1], (String) place[2]);
            a4 = a4 == null ? configure(ActivityW4.class, AppWidgetProviderW4.class, R.layout.widget_w4) : again(a4);
            a5 = a5 == null ? configure(ActivityW5.class, AppWidgetProviderW5.class, R.layout.widget_w5) : again(a5);
            String sample4 = text(a4.findViewById(R.id.w_config_preview_frame), R.id.w_config_preview_text);
            String sample5 = text(a5.findViewById(R.id.w_config_preview_frame), R.id.w_config_preview_text);
            assertEquals(text(a4.findViewById(R.id.wcp_root), R.id.wcp_title), sample4);
            assertEquals(text(a5.findViewById(R.id.wcp_root), R.id.wcp_title), sample5);
            shows(applied(a4, a4.findViewById(R.id.w_config_apply), new AppWidgetProviderW4()), 2131297360, sample4);
            shows(applied(a5, a5.findViewById(R.id.w_config_apply), new AppWidgetProviderW5()), 2131297361, sample5);
        }
    }

    /**
     * Style 5 placed (paid) on a fresh start (a place stored, the default provider, no weather loaded yet), its configure
     * screen opened straight away, then again for a cold place: the screen loads the weather itself, and the preview's hour
     * row and the widget show beside each of their five hours (the server's) the icon the refresh holds for that hour.
     */
    @Test
    public void style5HourIconsInPreviewAndWidget() throws Exception {
        paid();
        AppPreferences prefs = new AppPreferences(app);
        prefs.setWhichProviderChecked(0);
        prefs.setLatitude(-18.14); prefs.setLongitude(178.44); prefs.setAddress1("Suva");
        AppConfig.apiKey = "";
        java.util.Arrays.fill(StringDefaults.keys, "");
        java.util.Arrays.fill(StringDefaults.counts, 0);
        ActivityW5 a = null;
        int[] icons = {R.id.style5_component_provider_grid_image, R.id.style5_component_provider_grid_image_2, R.id.style5_component_provider_grid_image_3,
                R.id.style5_component_provider_grid_image_4, R.id.style5_component_provider_grid_image_5};
        int[] times = {R.id.wcp_grid_time1, R.id.wcp_grid_time2, R.id.wcp_grid_time3, R.id.wcp_grid_time4, R.id.wcp_grid_time5};
        int[] temps = {R.id.wcp_grid_text1, R.id.wcp_grid_text2, R.id.wcp_grid_text3, R.id.wcp_grid_text4, R.id.wcp_grid_text5};
        for (Object[] place : new Object[][] {{-18.14, 178.44, "Suva"}, {62.03, 129.73, "Yakutsk"}}) {
            JSONObject sent = a == null ? sent((Double) place[0], (Double) place[1]) : openMeteo((Double) place[0], (Double) place[1], (String) place[2]);
            a = a == null ? configure(ActivityW5.class, AppWidgetProviderW5.class, R.layout.widget_w5) : again(a);
            app.binding.GridPanelBinding hours = a.getBinding().content.previewPanel.grid;
            for (long end = System.currentTimeMillis() + 10000; hours.label1.getText().length() == 0 && System.currentTimeMillis() < end; Thread.sleep(50)) {
                ShadowLooper.idleMainLooper();
            }
            showsHours(a.findViewById(R.id.wcp_root), sent, j -> times[j], j -> temps[j]);
            ImageView[] preview = {hours.icon1, hours.icon2, hours.icon3, hours.icon4, hours.icon5};
            View widget = applied(a, a.findViewById(R.id.w_config_apply), new AppWidgetProviderW5());
            for (int j = 0; j < 5; j++) {
                int icon = StringDefaults.counts[j];
                assertTrue(icon != 0);
                for (ImageView shown : new ImageView[] {preview[j], (ImageView) widget.findViewById(icons[j])}) {
                    assertNotNull(shown.getDrawable());
                    assertEquals(icon, org.robolectric.Shadows.shadowOf(shown.getDrawable()).getCreatedFromResId());
                }
            }
        }
    }
}
