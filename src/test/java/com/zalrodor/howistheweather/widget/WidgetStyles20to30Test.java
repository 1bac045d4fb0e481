package com.zalrodor.howistheweather.widget;

import static com.zalrodor.howistheweather.widget.WidgetStyles14to19Test.configure;
import static com.zalrodor.howistheweather.widget.WidgetStyles14to19Test.details;
import static com.zalrodor.howistheweather.widget.WidgetStyles14to19Test.factory;
import static com.zalrodor.howistheweather.widget.WidgetStyles14to19Test.item;
import static com.zalrodor.howistheweather.widget.WidgetStyles14to19Test.place;
import static com.zalrodor.howistheweather.widget.WidgetStyles14to19Test.placeAndConfigure;
import static com.zalrodor.howistheweather.widget.WidgetStyles14to19Test.sheet;
import static com.zalrodor.howistheweather.widget.WidgetStyles14to19Test.tap;
import static com.zalrodor.howistheweather.widget.WidgetStyles14to19Test.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.RemoteViewsService;

import app.defaults.EntryLists;
import app.defaults.LabelTables;
import app.defaults.StringDefaults;
import app.defaults.StringTables;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.widget.style20.ActivityW20;
import com.zalrodor.howistheweather.widget.style21.ActivityW21;
import com.zalrodor.howistheweather.widget.style23.ActivityW23;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Widget styles 20-26, 30 and the legacy widget as the launcher drives them: placed, configured, their lists filled. */
@RunWith(RobolectricTestRunner.class)
public class WidgetStyles20to30Test {
    @Before public void start() throws Exception { WidgetStyles14to19Test.refresh(); }
    @After public void stop() { WidgetStyles14to19Test.end(); }

    /** The list once the data that placing the widget fetched has come: the host updates the widget and reloads the list. */
    static RemoteViewsService.RemoteViewsFactory loaded(String n, java.util.function.BooleanSupplier fetched) throws Exception {
        int id = placeAndConfigure(n);
        RemoteViewsService.RemoteViewsFactory f = factory(n, id);
        for (long end = System.currentTimeMillis() + 20000; !fetched.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) ShadowLooper.idleMainLooper();
        assertTrue(fetched.getAsBoolean());
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        shadowOf(manager).getAppWidgetProviderFor(id).onUpdate(RuntimeEnvironment.getApplication(), manager, new int[] {id});
        ShadowLooper.idleMainLooper();
        f.onDataSetChanged();
        return f;
    }

    @Test public void style20Stack() throws Exception {
        RemoteViewsService.RemoteViewsFactory f = factory("20", placeAndConfigure("20"));
        assertEquals(details(f, R.id.position_index, R.id.temperature_value) + 1, f.getCount());   // then the first card again
    }

    @Test public void style21List() throws Exception {
        RemoteViewsService.RemoteViewsFactory f = factory("21", placeAndConfigure("21"));
        assertEquals(8, f.getCount());   // every third of the 24 hours
        for (int row = 0; row < 8; row++) {
            View item = item(f, row);
            assertEquals(StringDefaults.keys[3 * row + 2], text(item, R.id.w21_item_title));
            assertEquals(StringDefaults.labels[3 * row + 2], text(item, R.id.w21_item_detail));
        }
    }

    @Test public void style22Stack() throws Exception {
        RemoteViewsService.RemoteViewsFactory f = loaded("22", () -> !com.bumptech.glide.c.b.isEmpty());
        assertEquals(7, f.getCount());   // six pollutants, then the first again
        int[] aqi = {com.bumptech.glide.c.c_2, com.bumptech.glide.c.d, com.bumptech.glide.c.e, com.bumptech.glide.c.f_2, com.bumptech.glide.c.g_2, com.bumptech.glide.c.h};
        String[] titles = {"PM2.5", "PM10", "O3", "NO2", "SO2", "CO"};   // the order ResultHandler stores them in
        for (int i = 0; i < 6; i++) assertEquals(String.valueOf(aqi[i]), text(item(f, i), R.id.w22_item_value));
        for (int i = 0; i < 6; i++) assertEquals(titles[i], text(item(f, i), R.id.w22_item_title));
        assertTrue(aqi[0] > 0);
    }

    @Test public void style23List() throws Exception {
        RemoteViewsService.RemoteViewsFactory f = loaded("23", () -> !StringTables.strings11[6].isEmpty());
        assertEquals(5, f.getCount());   // today's sunrise, sunset, moonrise, moonset, then the place
        String[] today = {StringTables.strings4[0], StringTables.strings5[0], StringTables.strings8[0], StringTables.strings9[0]};
        for (int i = 0; i < 4; i++) assertEquals(today[i], text(item(f, i), R.id.value));
    }

    /** Each of the configure screen's lumen sliders (icon, text, divider) saves its own value. */
    @Test public void style23SlidersSaveTheirOwnValues() throws Exception {
        int[] divider = new int[1];
        ActivityW23 a = (ActivityW23) configure("23", place("23"), 15000, s -> {
            divider[0] = ActivityW23.thirdSliderValue;   // as the screen loaded it
            ((ActivityW23) s).getBinding().slidersPanel.secondSlider.setValue(40f);
            ((ActivityW23) s).getBinding().slidersPanel.thirdSlider.setValue(55f);
        });
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(40, a.getPrefs().getIconLumen());
        assertEquals(55, a.getPrefs().getTextLumen());
        assertEquals(divider[0], a.getPrefs().getDividerLumen());
    }

    /**
     * The configure screens of styles 19, 20, 21, 23, 25 and 30 show no blank permission card or list header, slider without
     * a caption or button without a word; nor do the cards of style 20's preview show a blank line.
     */
    @Test public void configureScreensShowNoBlankView() throws Exception {
        for (String n : new String[] {"19", "20", "21", "23", "25", "30"}) configure(n, place(n), 0, s -> {
            noBlank(s.findViewById(android.R.id.content));
            android.view.ViewGroup stack = s.findViewById(R.id.w20_list);
            int cards = 0;
            for (int i = 0; stack != null && i < stack.getChildCount(); i++) {
                View card = stack.getChildAt(i);
                if (card.findViewById(R.id.titleView) == null) continue;   // the stack's own highlight views
                cards++;
                assertFalse(card.findViewById(R.id.firstLabel).isShown() || card.findViewById(R.id.secondLabel).isShown());
            }
            assertEquals(n.equals("20"), cards > 0);
        });
    }

    /** Each slider that the configure screens of styles 20 and 21 show saves, dragged, the setting its caption names. */
    @Test public void configureSlidersSaveWhatTheirCaptionsName() throws Exception {
        java.util.Map<String, Integer> dragged = new java.util.HashMap<>();
        ActivityW20 a20 = (ActivityW20) configure("20", place("20"), 15000, s -> drag(s.findViewById(android.R.id.content), dragged));
        savesCaptioned(dragged, a20.getPreferences());
        dragged.clear();
        ActivityW21 a21 = (ActivityW21) configure("21", place("21"), 15000, s -> drag(s.findViewById(android.R.id.content), dragged));
        savesCaptioned(dragged, a21.getWidgetSettings());
    }

    /** A user's tap on the track of each shown slider (to its own value); puts its caption (the view above it) and new value in dragged. */
    static java.util.Map<String, Integer> drag(View v, java.util.Map<String, Integer> dragged) {
        if (!v.isShown()) return dragged;
        if (v instanceof com.google.android.material.slider.Slider) {
            float x = v.getWidth() * (0.2f + 0.15f * dragged.size()), y = v.getHeight() / 2f;
            long t = android.os.SystemClock.uptimeMillis();
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, x, y, 0));
            android.view.ViewGroup parent = (android.view.ViewGroup) v.getParent();
            dragged.put(((android.widget.TextView) parent.getChildAt(parent.indexOfChild(v) - 1)).getText().toString(), (int) ((com.google.android.material.slider.Slider) v).getValue());
        }
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) drag(((android.view.ViewGroup) v).getChildAt(i), dragged);
        return dragged;
    }

    /** After apply, each dragged value is saved as the setting its caption names. */
    static void savesCaptioned(java.util.Map<String, Integer> dragged, app.widget.WidgetStyleSettings saved) {
        android.content.res.Resources r = RuntimeEnvironment.getApplication().getResources();
        java.util.Map<String, Integer> settings = java.util.Map.of(r.getString(R.string.widget_w_config_icon), saved.getIconLumen(),
                r.getString(R.string.widget_w_config_text), saved.getTextLumen(), r.getString(R.string.widget_w_config_divider), saved.getDividerLumen());
        assertFalse(dragged.isEmpty());
        dragged.forEach((caption, value) -> assertEquals(caption, value, settings.get(caption)));
    }

    static void noBlank(View v) {
        if (!v.isShown() || v instanceof android.widget.AdapterView || v instanceof androidx.recyclerview.widget.RecyclerView) return;
        View caption = v instanceof com.google.android.material.slider.Slider ? ((android.view.ViewGroup) v.getParent()).getChildAt(((android.view.ViewGroup) v.getParent()).indexOfChild(v) - 1) : v;
        if (v instanceof android.widget.TextView || caption != v) {
            assertFalse(((android.widget.TextView) caption).getText().toString().isEmpty());
        }
        if (v.getId() == R.id.image_view) assertNotNull(((android.widget.ImageView) v).getDrawable());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) noBlank(((android.view.ViewGroup) v).getChildAt(i));
    }

    /**
     * The configure screens' permission cards (battery optimization, exact alarms) show their title on top, over a
     * longer line that says what it is for, neither only its string's name spelled out (as "Info battery title").
     */
    @Test public void permissionCardsSayWhatTheyAreFor() throws Exception {
        for (String n : new String[] {"1", "2", "3", "6", "7", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "30"}) {
            // Opened as the launcher opens it for a new widget, and left as it is (no setting changed, nothing applied).
            android.content.Intent open = new android.content.Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, place(n));
            android.app.Activity s = Robolectric.buildActivity(Class.forName(WidgetStyles14to19Test.P + n + ".ActivityW" + n).asSubclass(android.app.Activity.class), open).setup().get();
            ShadowLooper.idleMainLooper();
            assertEquals(n, 2, cards(s.findViewById(android.R.id.content)));
        }
    }

    /** Checks the shown cards under v; returns how many. */
    static int cards(View v) {
        int shown = 0;
        if (v.getId() == R.id.item_title_text && v.isShown()) {
            shown++;
            android.view.ViewGroup lines = (android.view.ViewGroup) v.getParent();
            String title = text(lines, lines.getChildAt(0).getId()), about = text(lines, lines.getChildAt(1).getId());
            assertTrue(title + " / " + about, title.length() < about.length());
            for (String line : new String[] {title, about}) {
                int named = v.getResources().getIdentifier(line.toLowerCase(java.util.Locale.ROOT).replace(' ', '_'), "string", v.getContext().getPackageName());
                assertFalse(line, named != 0 && line.equals(v.getResources().getString(named)));
            }
        }
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) shown += cards(((android.view.ViewGroup) v).getChildAt(i));
        return shown;
    }

    @Test public void style24List() throws Exception {
        RemoteViewsService.RemoteViewsFactory f = loaded("24", () -> !StringTables.strings11[6].isEmpty());
        assertEquals(8, f.getCount());   // seven days, then the place
        // The provider loads the day's moon pictures one by one (again at each update), then has the list reloaded.
        for (long end = System.currentTimeMillis() + 15000; !allPictures(f) && System.currentTimeMillis() < end; f.onDataSetChanged()) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        for (int day = 0; day < 7; day++) {
            View item = item(f, day);
            assertTrue(pictureOf(item) instanceof android.graphics.drawable.BitmapDrawable);
            assertEquals(StringTables.strings2[day], text(item, R.id.weather_remote_views_factory_set_text_view_text));
            assertEquals(StringTables.strings11[day], text(item, R.id.weather_remote_views_factory_set_text_view_text_3));
        }
    }

    static boolean allPictures(RemoteViewsService.RemoteViewsFactory f) throws Exception {
        for (int day = 0; day < 7; day++) if (pictureOf(item(f, day)) == null) return false;
        return true;
    }

    static Object pictureOf(View item) { return ((android.widget.ImageView) item.findViewById(R.id.weather_remote_views_factory_set_image_view_bitmap)).getDrawable(); }

    @Test public void style25Photo() throws Exception { showsTemperature(placeAndConfigure("25")); }   // apply waits for the preview photo
    /** For two places, the rows' condition column shows the day's weather that the local server sent (as its code's text). */
    @Test public void style26DailyList() throws Exception {
        // Paid, no other screen opened (no subscription flag written): placed, configured (tap switch off), applied:
        // the choice saved, RESULT_OK, the screen closed, and the widget shows the weather grid, not the skeleton.
        new app.billing.WidgetRefreshViewModel(RuntimeEnvironment.getApplication()).applyEnabledState(false);
        int id = placeAndConfigure("26");
        assertNotNull(shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).getViewFor(id).findViewById(R.id.forecast_grid));
        RemoteViewsService.RemoteViewsFactory f = factory("26", id);
        assertEquals(7, f.getCount());
        assertEquals(LabelTables.labels6[2], text(item(f, 2), R.id.w26_item_temperature));
        for (Object[] at : new Object[][] {{48.21, 16.37, "Vienna"}, {-33.87, 151.21, "Sydney"}}) {
            WidgetStyles14to19Test.refresh((Double) at[0], (Double) at[1], (String) at[2]);
            f.onDataSetChanged();
            org.json.JSONArray codes = WidgetHost.sent((Double) at[0], (Double) at[1]).getJSONObject("daily").getJSONArray("weathercode");
            android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
            for (int day = 0; day < 7; day++) {
                assertEquals(res.getString(res.getIdentifier("text_openmeteo_weather_" + codes.getInt(day), "string", "com.zalrodor.howistheweather")),
                        text(item(f, day), R.id.w26_item_condition));
            }
        }
        assertNotNull(sheet(tap(item(f, 2)), "BotsheetForecastDaily"));
    }
    @Test public void style30Location() throws Exception { showsTemperature(placeAndConfigure("30")); }   // apply waits for the preview photo

    /** Styles 25 and 30 draw the refreshed temperature over their photo. */
    static void showsTemperature(int id) {
        View widget = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).getViewFor(id);
        assertFalse(app.config.AppConfig.headerText.isEmpty());
        assertEquals(app.config.AppConfig.headerText, text(widget, 2131297354));
    }

    /** Placed, the legacy widget loads the saved places' weather from the server, one row a place; a row opens that place's sheet. */
    @Test public void legacyWidgetListsSavedPlaces() throws Exception {
        android.app.Application context = RuntimeEnvironment.getApplication();
        app.photos.AppPreferences prefs = new app.photos.AppPreferences(context);
        prefs.getSp().edit().putString(prefs.locationsKey, "[{\"lat\":48.21,\"lon\":16.37,\"add1\":\"Vienna\",\"add2\":\"\",\"add3\":\"\",\"add4\":\"\"},"
                + "{\"lat\":41.9,\"lon\":12.5,\"add1\":\"Rome\",\"add2\":\"\",\"add3\":\"\",\"add4\":\"\"}]").commit();
        shadowOf(AppWidgetManager.getInstance(context)).createWidget(widget.AppWidgetProviderLegacy.class, android.R.layout.simple_list_item_1);
        for (long end = System.currentTimeMillis() + 20000; EntryLists.lists5.size() < 2 && System.currentTimeMillis() < end; Thread.sleep(20)) ShadowLooper.idleMainLooper();
        RemoteViewsService.RemoteViewsFactory f = Robolectric.buildService(widget.RemoteViewsServiceLegacy.class).create().get().onGetViewFactory(new android.content.Intent());
        assertEquals(2, f.getCount());
        String[] names = {"Vienna", "Rome"};
        for (int row = 0; row < 2; row++) {
            View item = item(f, row);
            assertEquals(names[row], text(item, R.id.widget_legacy_item_name));
            assertTrue(text(item, R.id.widget_legacy_item_temp).matches("-?\\d+°"));   // the server's temperature
            assertEquals(EntryLists.lists3.get(row), text(item, R.id.widget_legacy_item_max));
            assertFalse(text(item, R.id.widget_legacy_item_description).isEmpty());
            assertNotNull(((android.widget.ImageView) item.findViewById(R.id.widget_legacy_item_icon)).getDrawable());
        }
        assertNotNull(sheet(tap(item(f, 1)), "BotsheetSelectedLocation"));
    }

    /** Style 20's cards draw the theme and lumens its configure screen saved (two choices, two looks); no card shows a blank line. */
    @Test public void style20ItemsDrawSavedLook() throws Exception {
        int id = place("20");
        java.util.List<Integer> looks = new java.util.ArrayList<>();
        for (float lumen : new float[] {20f, 80f}) {
            int[] preview = new int[1];
            configure("20", id, 15000, s -> {
                androidx.recyclerview.widget.RecyclerView themes = ((ActivityW20) s).getBinding().settings.darkGradientList;
                themes.scrollToPosition(1);   // the user swipes to the second theme and taps it
                ShadowLooper.idleMainLooper();
                themes.getChildAt(0).performClick();
                ((ActivityW20) s).getBinding().settings.opacitySlider.setValue(lumen);
                ((ActivityW20) s).getBinding().settings.alphaSlider.setValue(lumen);
                ShadowLooper.idleMainLooper();
                preview[0] = ((android.widget.TextView) s.findViewById(R.id.titleView)).getCurrentTextColor();   // as the preview's card shows it
            });
            RemoteViewsService.RemoteViewsFactory f = factory("20", id);
            for (int row = 0; row < f.getCount(); row++) {
                View card = item(f, row);
                assertNotNull(((android.widget.ImageView) card.findViewById(R.id.widget_layer2)).getDrawable());
                for (int t : new int[] {R.id.position_index, R.id.week_day, R.id.temperature_value, R.id.temperature_min_value, R.id.temperature_max_value})
                    assertTrue(card.findViewById(t).getVisibility() != View.VISIBLE || !text(card, t).isEmpty());
            }
            looks.add(((android.widget.TextView) item(f, 0).findViewById(R.id.position_index)).getCurrentTextColor());
            assertEquals(preview[0], (int) looks.get(looks.size() - 1));
        }
        assertNotEquals(looks.get(0), looks.get(1));
    }

    /** Style 21's list items draw the theme (not the first colour) and text brightness (about 20, then 80) that its configure screen saved, as its preview does. */
    @Test public void style21ItemsDrawSavedLook() throws Exception {
        int id = place("21");
        java.util.Set<Integer> looks = new java.util.HashSet<>();
        for (float at : new float[] {0.2f, 0.8f}) {
            ActivityW21 a = (ActivityW21) configure("21", id, 15000, s -> {
                androidx.recyclerview.widget.RecyclerView dark = ((ActivityW21) s).getBinding().sliders.fourthList;
                if (looks.isEmpty()) dark.scrollBy(dark.getWidth(), 0);   // the first time, the user scrolls on to the dark list's second colour and taps it
                if (looks.isEmpty()) dark.findViewHolderForAdapterPosition(1).itemView.performClick();
                View slider = ((ActivityW21) s).getBinding().sliders.thirdSlider;   // text brightness, tapped on its track
                long t = android.os.SystemClock.uptimeMillis();
                slider.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, slider.getWidth() * at, slider.getHeight() / 2f, 0));
                slider.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, slider.getWidth() * at, slider.getHeight() / 2f, 0));
            });
            View item = item(factory("21", id), 0);
            assertNotNull(((android.widget.ImageView) item.findViewById(R.id.w21_item_background)).getDrawable());
            int colour = ((android.widget.TextView) item.findViewById(R.id.w21_item_title)).getCurrentTextColor();
            assertEquals(a.getDClsRViewWidgetTheme().textColor, colour);
            looks.add(colour);
        }
        assertEquals(2, looks.size());
    }

    /** Style 23's items draw their texts in the theme and text brightness its configure screen saves: two settings, two looks. */
    @Test public void style23ItemsTakeTheSavedLook() throws Exception {
        int id = place("23");
        java.util.Set<Integer> looks = new java.util.HashSet<>();
        for (float lumen : new float[] {20f, 80f}) {
            ActivityW23 a = (ActivityW23) configure("23", id, 15000, s -> {
                androidx.recyclerview.widget.RecyclerView themes = ((ActivityW23) s).getBinding().slidersPanel.secondList;
                themes.scrollToPosition(2);   // the user swipes to the third theme and taps it
                ShadowLooper.idleMainLooper();
                themes.getChildAt(0).performClick();
                ((ActivityW23) s).getBinding().slidersPanel.thirdSlider.setValue(lumen);
            });
            app.widget.WidgetStyleSettings saved = a.getPrefs();
            assertEquals(2, saved.getThemePosition());
            int[] text = new int[1];
            new app.widget.WidgetRenderer(a, 0).applyTintedBackground(null, saved.getTheme(), 2, 0, (int) lumen, 0, 8, 8,
                    (kotlin.jvm.functions.Function4) (b, i, t, d) -> { text[0] = (Integer) t; return kotlin.Unit.INSTANCE; });
            for (long end = System.currentTimeMillis() + 20000; StringTables.strings4[0].isEmpty() && System.currentTimeMillis() < end; Thread.sleep(20)) ShadowLooper.idleMainLooper();
            View item = item(factory("23", id), 0);
            assertEquals(StringTables.strings4[0], text(item, R.id.value));
            assertEquals(text[0], ((android.widget.TextView) item.findViewById(R.id.label)).getCurrentTextColor());
            assertEquals(text[0], ((android.widget.TextView) item.findViewById(R.id.value)).getCurrentTextColor());
            looks.add(text[0]);
        }
        assertEquals(2, looks.size());
    }

    /** Style 21's configure screen shows its no-connection dialog when the network is lost; on its return the dialog closes and, no data held, the screen loads it (once: one collector of the network events). */
    @Test public void style21NoConnectionDialog() throws Exception {
        configure("21", place("21"), 0, s -> {
            app.billing.NetworkMonitor monitor = (app.billing.NetworkMonitor) ((ActivityW21) s).observerController.getValue();
            monitor.getCallback().onLost(org.robolectric.shadows.ShadowNetwork.newInstance(1));
            ShadowLooper.idleMainLooper();
            androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            StringDefaults.keys[0] = "";
            android.net.NetworkCapabilities wifi = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
            monitor.getCallback().onCapabilitiesChanged(org.robolectric.shadows.ShadowNetwork.newInstance(1), wifi);
            for (long end = System.currentTimeMillis() + 20000; StringDefaults.keys[0].isEmpty() && System.currentTimeMillis() < end; ) ShadowLooper.idleMainLooper();
            assertFalse(dialog.isShowing());
            assertFalse(StringDefaults.keys[0].isEmpty());
            assertEquals(1, (int) monitor.getConnectivityLazy().getValue().getSubscriptionCount().getValue());
        });
    }

    /** Style 22's cards draw the theme and text brightness its configure screen saves, on the theme's background, as its preview does: two settings, two looks. */
    @Test public void style22CardsDrawSavedLook() throws Exception {
        int id = place("22");
        java.util.Set<Integer> looks = new java.util.HashSet<>();
        for (float lumen : new float[] {20f, 80f}) {
            com.zalrodor.howistheweather.widget.style22.ActivityW22 a = (com.zalrodor.howistheweather.widget.style22.ActivityW22) configure("22", id, 15000, s -> {
                androidx.recyclerview.widget.RecyclerView themes = ((com.zalrodor.howistheweather.widget.style22.ActivityW22) s).getBinding().settingsPanel.themeList;
                themes.scrollToPosition(1);   // the user swipes to the dark list's second colour and taps it
                ShadowLooper.idleMainLooper();
                themes.getChildAt(0).performClick();
                ((com.zalrodor.howistheweather.widget.style22.ActivityW22) s).getBinding().settingsPanel.secondSlider.setValue(lumen);   // text brightness
                ShadowLooper.idleMainLooper();
            });
            for (long end = System.currentTimeMillis() + 20000; com.bumptech.glide.c.b.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(20)) ShadowLooper.idleMainLooper();
            View card = item(factory("22", id), 0);
            assertTrue(((android.widget.ImageView) card.findViewById(R.id.w22_item_background)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
            int colour = ((android.widget.TextView) card.findViewById(R.id.w22_item_title)).getCurrentTextColor();
            assertEquals(a.dClsRViewWidgetTheme.textColor, colour);
            assertEquals(1, app.widget.WidgetSettings.companion.getSecondWidgetStylePrefs(a).readThemePosition());   // saved: not the list's first colour
            looks.add(colour);
        }
        assertEquals(2, looks.size());
    }

    /**
     * Style 24 placed paid before any screen wrote the widgets' subscription flag: its configure screen shows Apply, not
     * Subscribe, and its preview; a tapped theme (the gradients' third) changes the preview, Apply saves it, the widget shows
     * its list and its items' look is the preview's. A lost network shows the no-connection dialog; on its return the dialog
     * closes (one collector of the network events: the screen loads once).
     */
    @org.robolectric.annotation.Config(shadows = WidgetHost.UnboundStack.class)   // see there: the placed widget's stack binds no service
    @Test public void style24ScreenPreviewsAndSavesTheTappedTheme() throws Exception {
        new app.billing.WidgetRefreshViewModel(RuntimeEnvironment.getApplication()).applyEnabledState(false);
        int id = place("24");
        int[] preview = new int[2];
        com.zalrodor.howistheweather.widget.style24.ActivityW24 a = (com.zalrodor.howistheweather.widget.style24.ActivityW24) configure("24", id, 15000, s -> {
            com.zalrodor.howistheweather.widget.style24.ActivityW24 w = (com.zalrodor.howistheweather.widget.style24.ActivityW24) s;
            assertEquals(View.VISIBLE, ((View) w.getBinding().multiRow.firstItem).getVisibility());
            assertEquals(View.GONE, ((View) w.getBinding().multiRow.labelText).getVisibility());
            preview[0] = previewText(w);
            androidx.recyclerview.widget.RecyclerView themes = w.getBinding().slidersPanel.secondList;
            themes.scrollToPosition(2);
            ShadowLooper.idleMainLooper();
            themes.getChildAt(0).performClick();
            preview[1] = previewText(w);
            app.billing.NetworkMonitor monitor = w.getNetworkMonitor();
            monitor.getCallback().onLost(org.robolectric.shadows.ShadowNetwork.newInstance(1));
            ShadowLooper.idleMainLooper();
            androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            android.net.NetworkCapabilities wifi = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
            monitor.getCallback().onCapabilitiesChanged(org.robolectric.shadows.ShadowNetwork.newInstance(1), wifi);
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isShowing());   // the return's branch ran: it closes the dialog, then loads (or redraws what is held)
            assertEquals(1, (int) monitor.getConnectivityLazy().getValue().getSubscriptionCount().getValue());
        });
        assertNotEquals(preview[0], preview[1]);
        assertEquals(0, a.getWidgetPrefs().getTheme());
        assertEquals(2, a.getWidgetPrefs().getThemePosition());
        AppWidgetManager manager = AppWidgetManager.getInstance(a);
        shadowOf(manager).getAppWidgetProviderFor(id).onUpdate(a, manager, new int[] {id});
        ShadowLooper.idleMainLooper();
        assertNotNull(shadowOf(manager).getViewFor(id).findViewById(R.id.app_widget_provider_w24_notify_app_widget_view_data_changed));
        // the week's data (the list draws it), which the screen's network return loaded, then the list as the launcher reads it
        for (long end = System.currentTimeMillis() + 20000; StringTables.strings4[0].isEmpty() && System.currentTimeMillis() < end; Thread.sleep(20)) ShadowLooper.idleMainLooper();
        RemoteViewsService.RemoteViewsFactory f = factory("24", id);
        assertEquals(8, f.getCount());   // seven days, then the place
        for (int row = 0; row < 8; row++) {
            View item = item(f, row);
            int shown = row < 7 ? R.id.weather_remote_views_factory_set_text_view_text : R.id.weather_remote_views_factory_set_text_view_text_2;
            assertEquals(preview[1], ((android.widget.TextView) item.findViewById(shown)).getCurrentTextColor());
        }
    }

    /** The text colour of the preview's first page, as the screen's stack draws it. */
    static int previewText(com.zalrodor.howistheweather.widget.style24.ActivityW24 w) {
        android.widget.StackView stack = w.getBinding().stackFrame.stackView;
        return ((android.widget.TextView) stack.getAdapter().getView(0, null, stack).findViewById(R.id.titleText)).getCurrentTextColor();
    }

    /**
     * Style 22 placed, configured and updated by itself: each card's bar shows its level's drawable and the last card the
     * place and the clock (the pollutant hidden), as the configure screen's preview shows them. The levels the cards and the
     * preview read are set here (the stand-in's follow the clock): 0 to 5, then another level and another order.
     */
    @Test public void style22LastCardAndLevelBarsAsPreview() throws Exception {
        int id = place("22");
        com.zalrodor.howistheweather.widget.style22.ActivityW22 a = (com.zalrodor.howistheweather.widget.style22.ActivityW22) configure("22", id, 15000);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(a).getResultCode());
        for (long end = System.currentTimeMillis() + 20000; com.bumptech.glide.c.b.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(20)) ShadowLooper.idleMainLooper();
        AppWidgetManager manager = AppWidgetManager.getInstance(a);
        shadowOf(manager).getAppWidgetProviderFor(id).onUpdate(a, manager, new int[] {id});
        ShadowLooper.idleMainLooper();
        RemoteViewsService.RemoteViewsFactory f = factory("22", id);
        android.widget.StackView stack = a.getBinding().previewLayout.stackView;
        int[] bars = {R.id.w22_item_progress_0, R.id.w22_item_progress_1, R.id.w22_item_progress_2, R.id.w22_item_progress_3,
                R.id.w22_item_progress_4, R.id.w22_item_progress_5, R.id.w22_item_progress_other};
        java.util.Set<Integer> drawn = new java.util.HashSet<>();
        for (int[] l : new int[][] {{0, 1, 2, 3, 4, 5}, {6, 5, 4, 3, 2, 1}}) {
            com.bumptech.glide.c.o = l[0]; com.bumptech.glide.c.p = l[1]; com.bumptech.glide.c.q = l[2];
            com.bumptech.glide.c.r = l[3]; com.bumptech.glide.c.s = l[4]; com.bumptech.glide.c.t = l[5];
            a.populateStyles();
            f.onDataSetChanged();
            assertEquals(stack.getAdapter().getCount(), f.getCount());
            for (int i = 0; i < f.getCount(); i++) {
                View preview = stack.getAdapter().getView(i, null, stack), card = item(f, i);
                boolean last = i == f.getCount() - 1;
                assertEquals(preview.findViewById(R.id.w22_child_pollution).getVisibility(), card.findViewById(R.id.w22_item_pollution).getVisibility());
                assertEquals(last ? View.VISIBLE : View.GONE, card.findViewById(R.id.w22_item_location).getVisibility());
                android.widget.ProgressBar bar = null;
                for (int b : bars) if (card.findViewById(b).getVisibility() == View.VISIBLE) { assertTrue(bar == null); bar = card.findViewById(b); }
                int drawable = shadowOf(((android.widget.ProgressBar) preview.findViewById(R.id.w22_child_progress)).getProgressDrawable()).getCreatedFromResId();
                assertEquals(drawable, shadowOf(bar.getProgressDrawable()).getCreatedFromResId());
                drawn.add(drawable);
                assertEquals(((android.widget.ProgressBar) preview.findViewById(R.id.w22_child_progress)).getProgress(), bar.getProgress());
            }
        }
        assertEquals(7, drawn.size());   // each level's bar compared: 0 to 5 and the other
        View preview = stack.getAdapter().getView(f.getCount() - 1, null, stack), card = item(f, f.getCount() - 1);
        assertEquals("Vienna", text(card, R.id.widget_style_applier_set_text_color_28));
        assertEquals(text(preview, R.id.w22_child_address), text(card, R.id.widget_style_applier_set_text_color_28));
        android.widget.TextClock clock = card.findViewById(R.id.widget_style_applier_set_text_color_79);
        assertEquals(((android.widget.TextClock) preview.findViewById(R.id.w22_child_clock)).getTimeZone(), clock.getTimeZone());
        assertEquals(text(preview, R.id.w22_child_clock), clock.getText().toString());
        assertEquals(((android.widget.TextView) preview.findViewById(R.id.w22_child_address)).getCurrentTextColor(),
                ((android.widget.TextView) card.findViewById(R.id.widget_style_applier_set_text_color_28)).getCurrentTextColor());
    }

    /** Turned (recreated) after its first draw, the configure screen of style 21 still shows its sliders' values as percents. */
    @Test public void style21SlidersKeepTheirLabelsWhenTurned() throws Exception {
        android.content.Intent configure = new android.content.Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, place("21"));
        org.robolectric.android.controller.ActivityController<ActivityW21> c = Robolectric.buildActivity(ActivityW21.class, configure).setup();
        ShadowLooper.idleMainLooper();
        c.recreate();
        ShadowLooper.idleMainLooper();
        assertTrue(c.get().getBinding().sliders.secondSlider.hasLabelFormatter());
        assertTrue(c.get().getBinding().sliders.thirdSlider.hasLabelFormatter());
    }

    /** Two style-22 widgets: removing one (its factory destroyed) leaves the other's cards in place. */
    @Test public void style22CardsKeptWhenAnotherWidgetIsRemoved() throws Exception {
        RemoteViewsService.RemoteViewsFactory f = factory("22", place("22"));
        assertEquals(7, f.getCount());
        factory("22", place("22")).onDestroy();
        assertEquals(7, f.getCount());
    }
}
