package com.zalrodor.howistheweather.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import app.defaults.ItemLists;
import app.defaults.LabelTables;
import app.defaults.StringDefaults;
import app.defaults.StringTables;
import app.defaults.WeatherViewModel;
import app.photos.AppPreferences;
import app.billing.BillingViewModel;
import app.billing.WidgetRefreshViewModel;
import com.android.billingclient.api.BillingClient;
import config.AppConfig;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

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

import stubs.server.LocalWeatherServer;

/** Widget styles 14-19 as the launcher drives them: placed (onUpdate), configured (apply), their lists filled. */
@RunWith(RobolectricTestRunner.class)
public class WidgetStyles14to19Test {
    static final String P = "com.zalrodor.howistheweather.widget.style";

    @Before public void start() throws Exception { refresh(); }
    @After public void stop() { end(); }

    static void end() {
        LocalWeatherServer.stop();
        System.clearProperty("weather.server");
        BillingClient.heldPurchases.clear();
        BillingViewModel.isPremium = false;
        // configure's Apply saves tap-to-open off per style in the registry, which outlives a test's app: the next
        // test starts with a new install's settings, as a new process does.
        app.widget.WidgetSettings.instance = null;
    }

    /** The weather state the widgets draw: a refresh for Vienna as the app starts it (WidgetRefresher.updateWidgetStates), from the local server. */
    static void refresh() throws Exception { refresh(48.21, 16.37, "Vienna"); }

    static void refresh(double lat, double lon, String place) throws Exception {
        // Screens get their AndroidViewModels from a static factory that keeps the Application it was first made with: one a
        // process, but each test has its own, and a screen's view models must read this test's (its widgets, its settings).
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        System.setProperty("weather.server", "http://127.0.0.1:" + LocalWeatherServer.start(0));
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences prefs = new AppPreferences(app);
        prefs.setLatitude(lat); prefs.setLongitude(lon); prefs.setAddress1(place);
        java.util.Arrays.fill(StringDefaults.labels, "");   // the tables are static: no values left from an earlier test
        java.util.Arrays.fill(LabelTables.labels3, "");
        java.util.Arrays.fill(StringTables.strings4, "");   // sun and moon week: fetched once a style 23 or 24 is placed
        java.util.Arrays.fill(StringTables.strings11, "");
        com.bumptech.glide.c.b = "";                         // air quality: fetched once a style 22 is placed
        new WeatherViewModel(app).getMain().updateWidgetStates();
        for (long end = System.currentTimeMillis() + 20000; LabelTables.labels3[6].isEmpty() && System.currentTimeMillis() < end; Thread.sleep(20)) ShadowLooper.idleMainLooper();
        assertFalse(StringDefaults.labels[0].isEmpty());
        // Paid, from test code only: the widgets draw the weather, not the subscribe prompt, and the configure screens'
        // billing refresh (a purchase held by the billing stand-in) keeps it so.
        new WidgetRefreshViewModel(app).applyEnabledState(true);
        WidgetHost.paid();
    }

    /** The host places the widget: AppWidgetManager calls the provider's onUpdate, which draws it. Returns the id. */
    @SuppressWarnings("unchecked")
    static int place(String n) throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        int id = shadowOf(manager).createWidget((Class<? extends AppWidgetProvider>) Class.forName(P + n + ".AppWidgetProviderW" + n), android.R.layout.simple_list_item_1);
        ShadowLooper.idleMainLooper();
        assertEquals(android.R.id.background, shadowOf(manager).getViewFor(id).getId());   // drawn by onUpdate, not the host placeholder
        return id;
    }

    /** The host opens the widget's configure screen with its id; the user turns "open the app on tap" off and taps apply (first_item). */
    @SuppressWarnings("unchecked")
    static Activity configure(String n, int id, long waitMs) throws Exception { return configure(n, id, waitMs, a -> { }); }

    /** The same, with the user's other choices made (choose) before apply. */
    static Activity configure(String n, int id, long waitMs, java.util.function.Consumer<Activity> choose) throws Exception {
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id});
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(P + n + ".ActivityW" + n), configure).setup().get();
        ShadowLooper.idleMainLooper();
        View tapToOpen = activity.findViewById(R.id.settings_panel_binding_switch_toggle);
        ((android.widget.CompoundButton) (tapToOpen != null ? tapToOpen : activity.findViewById(R.id.toggle_switch))).setChecked(false);
        choose.accept(activity);
        // Apply (again for up to waitMs, while the screen still loads the preview it waits for).
        long end = System.currentTimeMillis() + waitMs;
        do {
            activity.findViewById(R.id.first_item).performClick();
            ShadowLooper.idleMainLooper();
        } while (!activity.isFinishing() && System.currentTimeMillis() < end && sleep());
        return activity;
    }

    static boolean sleep() throws InterruptedException {
        Thread.sleep(50);
        return true;
    }

    /** Placed, configured and applied: RESULT_OK with the widget's id, screen closed, the choice saved. Returns the id. */
    static int placeAndConfigure(String n) throws Exception { return configured(n, place(n)); }

    static int configured(String n, int id) throws Exception {
        Activity activity = configure(n, id, 15000);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(id, shadowOf(activity).getResultIntent().getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)[0]);
        assertTrue(activity.isFinishing());
        // The choice is saved: the host's next update draws the widget without the tap that opens the app.
        AppWidgetManager manager = AppWidgetManager.getInstance(activity);
        shadowOf(manager).getAppWidgetProviderFor(id).onUpdate(activity, manager, new int[] {id});
        ShadowLooper.idleMainLooper();
        assertFalse(shadowOf(manager).getViewFor(id).hasOnClickListeners());
        return id;
    }

    /** The list service's factory, as the host binds it for widget id. */
    @SuppressWarnings("unchecked")
    static RemoteViewsService.RemoteViewsFactory factory(String n, int id) throws Exception {
        Class<? extends RemoteViewsService> c = (Class<? extends RemoteViewsService>) Class.forName(P + n + ".RemoteViewsServiceW" + n);
        RemoteViewsService service = Robolectric.buildService(c).create().get();
        RemoteViewsService.RemoteViewsFactory f = service.onGetViewFactory(new Intent(service, c).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        f.onCreate();
        f.onDataSetChanged();
        return f;
    }

    /** Item position as the host's list adapter draws it (a collection child, FLAG_WIDGET_IS_COLLECTION_CHILD = 2). */
    static View item(RemoteViewsService.RemoteViewsFactory f, int position) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RemoteViews views = f.getViewAt(position);
        RemoteViews.class.getMethod("addFlags", int.class).invoke(views, 2);
        return views.apply(app, new android.widget.FrameLayout(app));
    }

    /** A tap on a list item: the launcher fills the item's fill-in intent into the list's template (ActivityMain) and starts it. */
    static ActivityMain tap(View item) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(app, ActivityMain.class);
        Object response = item.getTag(Resources.getSystem().getIdentifier("fillInIntent", "id", "android"));
        java.lang.reflect.Field fill = response.getClass().getDeclaredField("mFillIntent");
        fill.setAccessible(true);
        launch.fillIn((Intent) fill.get(response), 0);
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, launch).setup().get();
        for (int i = 0; i < 100; i++) ShadowLooper.idleMainLooper();
        return main;
    }

    /** Rows of the current details (title items2, value items6 of the refresh): one a detail with a reading, in order. Returns how many. */
    static int details(RemoteViewsService.RemoteViewsFactory f, int titleId, int valueId) throws Exception {
        int row = 0;
        for (int i = 0; i < ItemLists.items6.size(); i++) {
            String value = (String) ItemLists.items6.get(i);
            if (java.util.Arrays.asList("0", "--", "0,00", "0.00").contains(value)) continue;   // no reading, no row
            View item = item(f, row++);
            assertEquals(ItemLists.items2.get(i), text(item, titleId));
            assertEquals(value, text(item, valueId));
        }
        assertTrue(row > 2);
        return row;
    }

    /** Graph cards: one a series, each showing its place and the chart the provider drew from the refreshed tables, not the placeholder. */
    static void charts(RemoteViewsService.RemoteViewsFactory f) throws Exception {
        assertTrue(f.getCount() > 2);
        for (int i = 0; i < f.getCount(); i++) {
            View card = item(f, i);
            assertFalse(text(card, R.id.title_textView_w18_w19).isEmpty());
            assertEquals("Vienna", text(card, R.id.location_textView_w18_w19));   // the place, as the preview writes it
            assertTrue(((ImageView) card.findViewById(R.id.graph_imageView_w18_w19)).getDrawable() instanceof BitmapDrawable);
        }
    }

    static String text(View item, int id) { return ((android.widget.TextView) item.findViewById(id)).getText().toString(); }

    /** The sheet FrgMain shows under tag, if any. */
    static Fragment sheet(ActivityMain main, String tag) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().findFragmentByTag(tag);
    }

    @Test public void style14HourlyList() throws Exception {
        int id = place("14");
        View widget = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).getViewFor(id);
        assertEquals("Vienna", text(widget, R.id.widgetCurrentCityName));
        assertEquals(AppConfig.feelsLikeText, text(widget, R.id.widgetHourlyFeelsLike));
        RemoteViewsService.RemoteViewsFactory f = factory("14", configured("14", id));
        assertEquals(24, f.getCount());
        assertEquals(StringDefaults.labels[3], text(item(f, 3), R.id.temp_textView_w14_child));
        assertNotNull(sheet(tap(item(f, 3)), "BotsheetForecastHourly"));
        assertEquals(3, app.photo.ForecastSheetFragment.selectedIndex);
    }

    @Test public void style15DailyList() throws Exception {
        RemoteViewsService.RemoteViewsFactory f = factory("15", placeAndConfigure("15"));
        assertEquals(7, f.getCount());
        assertEquals(LabelTables.labels6[4], text(item(f, 4), R.id.temp_textView_w15_child));
        assertNotNull(sheet(tap(item(f, 4)), "BotsheetForecastDaily"));
        assertEquals(4, app.photo.ForecastFragment.Companion.getSelectedPicture());
    }
    @Test public void style16List() throws Exception {
        // Paid, no other screen opened: no screen has written the subscription flag, so placed, the widget shows the
        // subscribe skeleton; its own screen writes the flag, and applied it shows the weather.
        new WidgetRefreshViewModel(RuntimeEnvironment.getApplication()).applyEnabledState(false);
        int id = place("16");
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(null, shadowOf(manager).getViewFor(id).findViewById(R.id.tw_city));
        RemoteViewsService.RemoteViewsFactory f = factory("16", configured("16", id));
        assertFalse(AppConfig.title.isEmpty());
        assertEquals(AppConfig.title, text(shadowOf(manager).getViewFor(id), R.id.tw_city));
        assertEquals(details(f, R.id.tvMain, R.id.tvValueTitle), f.getCount());
    }
    /** A card a day, with the day's photo that placing the widget loaded one by one. */
    @Test public void style17Stack() throws Exception {
        RemoteViewsService.RemoteViewsFactory f = factory("17", placeAndConfigure("17"));
        assertEquals(7, f.getCount());
        for (long end = System.currentTimeMillis() + 15000; !app.widget.style17.HourlyCache.bitmaps.keySet().containsAll(java.util.Arrays.asList(LabelTables.labels1)) && System.currentTimeMillis() < end; Thread.sleep(50)) ShadowLooper.idleMainLooper();
        for (int day = 0; day < 7; day++) {
            View card = item(f, day);
            assertEquals(LabelTables.labels12[day], text(card, R.id.weekday_textView_w17));
            assertEquals(LabelTables.labels3[day], text(card, R.id.highTemp_textView_w17));
            assertTrue(((ImageView) card.findViewById(R.id.backgnd_imageView_w17_child)).getDrawable() instanceof BitmapDrawable);
        }
        assertNotNull(sheet(tap(item(f, 2)), "BotsheetForecastDaily"));
        assertEquals(2, app.photo.ForecastFragment.Companion.getSelectedPicture());
    }
    @Test public void style18GraphStack() throws Exception {
        RemoteViewsService.RemoteViewsFactory f = factory("18", placeAndConfigure("18"));
        charts(f);
        assertNotNull(sheet(tap(item(f, 1)), "BotsheetGraphHourly"));
        assertEquals(1, app.photo.PhotoDialogFragment.spanCount);
    }
    @Test public void style19GraphStack() throws Exception { charts(factory("19", placeAndConfigure("19"))); }

    /** The configure previews of styles 18 and 19 show each chart with its place and title lines under it. */
    @Test public void graphPreviewsShowDateAndTitle() throws Exception {
        for (String n : new String[] {"18", "19"}) configure(n, place(n), 0, s -> assertTrue(chartCards(s.findViewById(android.R.id.content)) > 0));
    }

    static int chartCards(View v) {
        if (v.getId() == R.id.graph_imageView_w18_w19) {
            assertNotNull(((ImageView) v).getDrawable());
            assertTrue(((View) v.getParent()).findViewById(R.id.location_textView_w18_w19).getHeight() > 0);
            assertTrue(((View) v.getParent()).findViewById(R.id.title_textView_w18_w19).getHeight() > 0);
            return 1;
        }
        int cards = 0;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) cards += chartCards(((android.view.ViewGroup) v).getChildAt(i));
        return cards;
    }

    /**
     * Styles 14 and 15 draw the theme (not the first colour), text brightness and transparency their configure screens save
     * (about 20, then 80), as their previews do: the header and the rows of their own list service take the two looks, on the
     * theme's bitmap.
     */
    @Test public void style14And15DrawSavedLook() throws Exception {
        for (String n : new String[] {"14", "15"}) {
            int id = place(n);
            java.util.Set<Integer> looks = new java.util.HashSet<>();
            for (float at : new float[] {20f, 80f}) {
                Activity a = configure(n, id, 15000, s -> {
                    androidx.recyclerview.widget.RecyclerView themes = n.equals("14") ? ((com.zalrodor.howistheweather.widget.style14.ActivityW14) s).getBinding().settings.darkGradientList
                            : ((com.zalrodor.howistheweather.widget.style15.ActivityW15) s).getBinding().settingsPanel.fourthList;
                    themes.scrollToPosition(1);   // the user swipes to the dark list's second colour and taps it
                    ShadowLooper.idleMainLooper();
                    themes.getChildAt(0).performClick();
                    if (n.equals("14")) ((com.zalrodor.howistheweather.widget.style14.ActivityW14) s).getBinding().settings.iconScaleSlider.setValue(at);   // text brightness
                    if (n.equals("14")) ((com.zalrodor.howistheweather.widget.style14.ActivityW14) s).getBinding().settings.widgetAlphaSlider.setValue(at);
                    if (n.equals("15")) ((com.zalrodor.howistheweather.widget.style15.ActivityW15) s).getBinding().settingsPanel.thirdSlider.setValue(at);
                    if (n.equals("15")) ((com.zalrodor.howistheweather.widget.style15.ActivityW15) s).getBinding().settingsPanel.fourthSlider.setValue(at);
                    ShadowLooper.idleMainLooper();
                });
                int preview = (n.equals("14") ? ((com.zalrodor.howistheweather.widget.style14.ActivityW14) a).widgetTheme
                        : ((com.zalrodor.howistheweather.widget.style15.ActivityW15) a).dClsRViewWidgetTheme).textColor;
                assertEquals(1, (n.equals("14") ? app.widget.WidgetSettings.companion.getEighthWidgetStyleSettings(a)
                        : app.widget.WidgetSettings.companion.getNinthWidgetStyleSettings(a)).getThemePosition());   // saved: not the list's first colour
                AppWidgetManager manager = AppWidgetManager.getInstance(a);
                shadowOf(manager).getAppWidgetProviderFor(id).onUpdate(a, manager, new int[] {id});
                ShadowLooper.idleMainLooper();
                View widget = shadowOf(manager).getViewFor(id);
                String w = n.equals("14") ? "" : "W15";
                ImageView background = widget.findViewById(R.id.class.getField("widgetBgImage" + w).getInt(null));
                assertTrue(background.getDrawable() instanceof BitmapDrawable);
                assertEquals(Math.round(at * 2.55f), background.getImageAlpha(), 1);
                assertEquals(preview, ((android.widget.TextView) widget.findViewById(R.id.class.getField("widgetCurrentCityName" + w).getInt(null))).getCurrentTextColor());
                View row = item(factory(n, id), 0);
                assertEquals(preview, ((android.widget.TextView) row.findViewById(R.id.class.getField("temp_textView_w" + n + "_child").getInt(null))).getCurrentTextColor());
                looks.add(preview);
            }
            assertEquals(n, 2, looks.size());
        }
    }

    /**
     * Style 16 draws the theme (the dark list's second colour), text brightness and transparency its configure screen saves
     * (about 20, then 80): the background takes the theme's bitmap at the saved alpha, the header texts and clocks the colour
     * the preview's header shows.
     */
    @Test public void style16DrawsSavedLook() throws Exception {
        int id = place("16");
        java.util.Set<Integer> looks = new java.util.HashSet<>();
        for (float at : new float[] {20f, 80f}) {
            com.zalrodor.howistheweather.widget.style16.ActivityW16 a = (com.zalrodor.howistheweather.widget.style16.ActivityW16) configure("16", id, 15000, s -> {
                app.binding.SettingsPanelBinding panel = ((com.zalrodor.howistheweather.widget.style16.ActivityW16) s).getBinding().sliders;
                panel.thirdList.scrollToPosition(1);   // the user swipes to the dark list's second colour and taps it
                ShadowLooper.idleMainLooper();
                panel.thirdList.getChildAt(0).performClick();
                panel.firstSlider.setValue(at);   // transparency
                panel.thirdSlider.setValue(at);   // text brightness
                ShadowLooper.idleMainLooper();
            });
            int preview = a.getBinding().header.title.getCurrentTextColor();
            assertEquals(1, a.getWidgetPreferences().getThemePosition());   // saved: not the list's first colour
            AppWidgetManager manager = AppWidgetManager.getInstance(a);
            shadowOf(manager).getAppWidgetProviderFor(id).onUpdate(a, manager, new int[] {id});
            ShadowLooper.idleMainLooper();
            View widget = shadowOf(manager).getViewFor(id);
            ImageView background = widget.findViewById(R.id.widget_background_grey);
            assertTrue(background.getDrawable() instanceof BitmapDrawable);
            assertEquals(Math.round(at * 2.55f), background.getImageAlpha(), 1);
            for (int header : new int[] {R.id.tw_city, R.id.tw_region, R.id.tw_date, R.id.tc_clock, R.id.time_and_condition}) {
                assertEquals(preview, ((android.widget.TextView) widget.findViewById(header)).getCurrentTextColor());
            }
            looks.add(preview);
        }
        assertEquals(2, looks.size());
    }

    /**
     * For two places, the configure previews of styles 14, 15 and 16 show the header their placed widget shows: the
     * condition icon and the two texts (14, 15: the place and the feels-like text; 16: temperature and condition).
     */
    @Test public void style14to16PreviewHeadersAsWidget() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        for (String place : new String[] {"Vienna", "Santiago"}) {
            if (place.equals("Santiago")) refresh(-33.45, -70.67, place);
            for (String n : new String[] {"14", "15", "16"}) {
                int id = place(n);
                View widget = shadowOf(manager).getViewFor(id);
                int[] ids = n.equals("14") ? new int[] {R.id.widgetConditionIcon, R.id.widgetCurrentCityName, R.id.widgetHourlyFeelsLike}
                        : n.equals("15") ? new int[] {R.id.widgetConditionIconW15, R.id.widgetCurrentCityNameW15, R.id.widgetHourlyFeelsLikeW15}
                        : new int[] {R.id.iw_weather, R.id.tw_city, R.id.tw_region};
                assertEquals(n.equals("16") ? AppConfig.title : place, text(widget, ids[1]));
                assertFalse(text(widget, ids[2]).isEmpty());
                configure(n, id, 0, s -> {
                    app.binding.HeaderBinding h = n.equals("14") ? ((com.zalrodor.howistheweather.widget.style14.ActivityW14) s).getBinding().preview
                            : n.equals("15") ? ((com.zalrodor.howistheweather.widget.style15.ActivityW15) s).getBinding().header
                            : ((com.zalrodor.howistheweather.widget.style16.ActivityW16) s).getBinding().header;
                    int icon = shadowOf(((ImageView) widget.findViewById(ids[0])).getDrawable()).getCreatedFromResId();
                    assertTrue(n + place, icon != 0);
                    assertNotNull(n + place, h.icon.getDrawable());
                    assertEquals(n + place, icon, shadowOf(h.icon.getDrawable()).getCreatedFromResId());
                    assertEquals(n + place, text(widget, ids[1]), h.title.getText().toString());
                    assertEquals(n + place, text(widget, ids[2]), h.subtitle.getText().toString());
                    if (!n.equals("16")) return;
                    // The network lost and back with the weather held: style 16's screen redraws its header from it (no reload).
                    app.billing.NetworkMonitor monitor = (app.billing.NetworkMonitor) ((com.zalrodor.howistheweather.widget.style16.ActivityW16) s).weatherService.getValue();
                    monitor.getCallback().onLost(org.robolectric.shadows.ShadowNetwork.newInstance(1));
                    ShadowLooper.idleMainLooper();
                    h.title.setText("");
                    String held = StringDefaults.labels[0];
                    StringDefaults.labels[0] = "";
                    android.net.NetworkCapabilities wifi = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
                    shadowOf(wifi).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
                    monitor.getCallback().onCapabilitiesChanged(org.robolectric.shadows.ShadowNetwork.newInstance(1), wifi);
                    for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; ) ShadowLooper.idleMainLooper();
                    assertEquals(place, text(widget, ids[1]), h.title.getText().toString());
                    assertEquals(place, "", StringDefaults.labels[0]);   // not loaded again
                    StringDefaults.labels[0] = held;
                });
            }
        }
    }

    /**
     * Opened straight after placing on a fresh start (no weather held yet), style 16's screen loads it: for two places its
     * preview shows the header icon and texts the applied widget shows, and the details. With the weather held it loads nothing.
     */
    @Test public void style16PreviewLoadsOnFreshStart() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        for (String place : new String[] {"Vienna", "Santiago"}) {
            if (place.equals("Santiago")) refresh(-33.45, -70.67, place);
            int id = place("16");
            app.config.AppConfig.apiKey = AppConfig.title = AppConfig.subtitle = "";   // a new process: nothing held
            AppConfig.iconResource = 0;
            ItemLists.items1 = new java.util.ArrayList();
            app.binding.HeaderBinding h = ((com.zalrodor.howistheweather.widget.style16.ActivityW16) configure("16", id, 15000, s -> {
                android.widget.TextView title = ((com.zalrodor.howistheweather.widget.style16.ActivityW16) s).getBinding().header.title;
                for (long end = System.currentTimeMillis() + 10000; title.length() == 0 && System.currentTimeMillis() < end; ) ShadowLooper.idleMainLooper();
            })).getBinding().header;
            shadowOf(manager).getAppWidgetProviderFor(id).onUpdate(RuntimeEnvironment.getApplication(), manager, new int[] {id});
            ShadowLooper.idleMainLooper();
            View widget = shadowOf(manager).getViewFor(id);
            assertFalse(place, text(widget, R.id.tw_city).isEmpty());
            assertEquals(place, text(widget, R.id.tw_city), h.title.getText().toString());
            assertEquals(place, text(widget, R.id.tw_region), h.subtitle.getText().toString());
            assertEquals(place, shadowOf(((ImageView) widget.findViewById(R.id.iw_weather)).getDrawable()).getCreatedFromResId(),
                    shadowOf(h.icon.getDrawable()).getCreatedFromResId());
            assertTrue(place, h.listView.getAdapter().getCount() > 0);
        }
        StringDefaults.labels[0] = "";   // a load would fill it again
        configure("16", place("16"), 0, s -> { for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; ) ShadowLooper.idleMainLooper(); });
        assertEquals("", StringDefaults.labels[0]);
    }

    /** Two style-16 widgets: removing one (its factory destroyed) leaves the other's list rows in place. */
    @Test public void style16ListKeepsRowsWhenAnotherWidgetIsRemoved() throws Exception {
        int id = configured("16", place("16"));
        RemoteViewsService.RemoteViewsFactory f = factory("16", id);
        int rows = f.getCount();
        assertTrue(rows > 2);
        factory("16", place("16")).onDestroy();
        assertEquals(rows, f.getCount());
    }

    /** Styles 17 to 19: a stack card, placed and in the configure preview, shows the place in its location line (not the date). */
    @Test public void stackCardsShowThePlace() throws Exception {
        for (String n : new String[] {"17", "18", "19"}) {
            int location = n.equals("17") ? R.id.location_textView_w17 : R.id.location_textView_w18_w19;
            int id = place(n);
            configure(n, id, 0, s -> assertEquals(n, "Vienna", text(s.findViewById(android.R.id.content), location)));
            assertEquals(n, "Vienna", text(item(factory(n, id), 0), location));
        }
    }
}
