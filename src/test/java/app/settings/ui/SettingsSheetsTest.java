package app.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubs.server.LocalWeatherServer;

/**
 * The main screen's settings list, tapped as a user taps it, with a saved place (the app opens on the main screen), the
 * network up from the start and the local weather server. The app is unpaid: the billing stand-in holds no purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsSheetsTest {
    private ActivityController<ActivityMain> controller;
    private FrgMain main;
    private final AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());

    @Before
    public void start() throws Exception {
        controller = startOnMainScreen(true);
        main = mainScreen(controller.get());
    }

    @After
    public void stop() {
        LocalWeatherServer.stop();
    }

    /** The app started with a saved place, so the opening screen goes on to the main screen. */
    public static ActivityController<ActivityMain> startOnMainScreen() throws Exception {
        return startOnMainScreen(false);
    }

    /** As above; online: the phone is on Wi-Fi before the app starts, so the system reports no change after the start. */
    public static ActivityController<ActivityMain> startOnMainScreen(boolean online) throws Exception {
        System.setProperty("weather.server", "http://127.0.0.1:" + LocalWeatherServer.start(0));
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit()
                .putString("latitude", "48.137").putString("longitude", "11.575").putString("address1", "Munich").commit();
        // Unless online, the phone comes online (Wi-Fi) once the app has started: the system reports it to the callback the app registered.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online ? wifi : ShadowNetworkCapabilities.newInstance());
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        idle();
        if (online) return controller;
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), wifi);
        }
        idle();
        return controller;
    }

    public static FrgMain mainScreen(ActivityMain activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        return (FrgMain) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static void idle() {
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Taps the settings list entry with this label; returns what the main screen shows under the tag, if any. */
    public static Fragment tapSetting(FrgMain main, int label, String tag) {
        RecyclerView list = (RecyclerView) main.getBinding().menu.list;
        String text = main.getString(label);
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView button = list.getChildAt(i).findViewById(R.id.icon_button_delegate_material_button);
            seen.append(button.getText()).append("; ");
            if (text.contentEquals(button.getText())) {
                button.performClick();
                idle();
                return tag == null ? null : main.getChildFragmentManager().findFragmentByTag(tag);
            }
        }
        throw new AssertionError("no settings entry " + text + " in " + seen);
    }

    /** Answers yes in the link dialog the app shows; returns what it started then. */
    static Intent openOnYes() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The card a ViewPager2 shows at a position (the pager lays out only the current page). */
    static View page(ViewPager2 pager, int position) {
        pager.setCurrentItem(position, false);
        idle();
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void unitsSheetStoresFahrenheit() {
        UnitsSheetFragment sheet = (UnitsSheetFragment) tapSetting(main, R.string.units, "BotsheetUnit");
        assertEquals(0, prefs.getWhichTempUnitSelected());
        TextView fahrenheit = sheet.requireView().findViewById(R.id.mbarRadio);
        assertEquals("°F", fahrenheit.getText().toString());
        fahrenheit.performClick();
        assertEquals(1, prefs.getWhichTempUnitSelected());
        // the other settings keep their defaults
        assertEquals(1, prefs.getWhichBarometerUnitSelected());
        assertEquals(1, prefs.getWhichWindSpeedUnitSelected());
    }

    @Test
    public void freeThemeIsStoredAndRestartsTheApp() {
        ThemeSheetFragment sheet = (ThemeSheetFragment) tapSetting(main, R.string.theme, "BotsheetTheme");
        ActivityMain before = controller.get();
        page(sheet.getBinding().list, 1).performClick();
        idle();
        assertEquals(1, prefs.getStartOffset());
        // the activity is created again and comes back on the main screen in the stored theme's colours
        assertTrue(controller.get() != before);
        idle();
        assertNotNull(mainScreen(controller.get()));
        TypedValue primary = new TypedValue();
        controller.get().getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(0xFF00897B, primary.data);
    }

    @Test
    public void nightModeButtonsDoWhatTheirLabelsSay() throws Exception {
        // AppCompat applies a night mode to every activity it holds, also those that earlier tests left open (whose
        // receivers Robolectric has reset); only this test's activity is kept
        java.lang.reflect.Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((java.util.Collection<?>) delegates.get(null)).removeIf(ref -> ((java.lang.ref.WeakReference<?>) ref).get() != controller.get().getDelegate());
        ThemeSheetFragment sheet = (ThemeSheetFragment) tapSetting(main, R.string.theme, "BotsheetTheme");
        ViewGroup buttons = sheet.getBinding().toggleGroup;
        int[][] labelAndMode = {{R.string.theme_mode_dark, AppCompatDelegate.MODE_NIGHT_YES},
                {R.string.theme_mode_light, AppCompatDelegate.MODE_NIGHT_NO}, {R.string.theme_mode_system, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM}};
        for (int[] pair : labelAndMode) {
            String label = RuntimeEnvironment.getApplication().getString(pair[0]);
            for (int i = 0; i < buttons.getChildCount(); i++) {
                TextView button = (TextView) buttons.getChildAt(i);
                if (label.contentEquals(button.getText())) button.performClick();
            }
            idle();
            assertEquals(label, pair[1], AppCompatDelegate.getDefaultNightMode());
        }
    }

    @Test
    public void materialYouSwitchHiddenUnpaid() {
        // billing answered unpaid on the start (the network was already up), so the theme sheet hides the switch
        ThemeSheetFragment sheet = (ThemeSheetFragment) tapSetting(main, R.string.theme, "BotsheetTheme");
        assertEquals(View.GONE, sheet.getBinding().materialYouSwitch.getVisibility());
    }

    @Test
    public void premiumThemeOpensPremiumSheetUnpaid() {
        ThemeSheetFragment sheet = (ThemeSheetFragment) tapSetting(main, R.string.theme, "BotsheetTheme");
        page(sheet.getBinding().list, 3).performClick();
        idle();
        assertEquals(0, prefs.getStartOffset());
        assertNotNull(sheet.getChildFragmentManager().findFragmentByTag("BotsheetPremiumFeatures"));
    }

    @Test
    public void notificationSwitchAndStyleAreKept() {
        NotiSheetFragment sheet = (NotiSheetFragment) tapSetting(main, R.string.notification, "BotsheetNotification");
        sheet.getBinding().switchExperimentalNoti.performClick();
        assertTrue(prefs.isNotificationsEnabled());
        page(sheet.getBinding().list, 6).performClick();
        idle();
        assertEquals(6, prefs.getNotificationStyle());
        // a premium style is not kept without a purchase: the premium sheet opens instead
        page(sheet.getBinding().list, 2).performClick();
        idle();
        assertEquals(6, prefs.getNotificationStyle());
        assertNotNull(sheet.getChildFragmentManager().findFragmentByTag("BotsheetPremiumFeatures"));
    }

    /** Paged forth and back, each style page shows its own picture, loaded, also on a card the pager reuses. */
    @Test
    public void notificationStylePagesShowTheirOwnPictures() {
        NotiSheetFragment sheet = (NotiSheetFragment) tapSetting(main, R.string.notification, "BotsheetNotification");
        String[] styles = main.getResources().getStringArray(R.array.flickr_notifications);
        for (int position : new int[] {0, 1, 2, 3, 4, 5, 6, 5, 4, 3, 2, 1, 0}) {
            View card = page(sheet.getBinding().list, position);
            for (int i = 0; i < 100 && !styles[position].equals(shownPicture(card)); i++) idle();
            assertEquals("page " + position, styles[position], shownPicture(card));
        }
    }

    /** The address of the loaded picture a style card shows (its one visible image), or null. */
    static String shownPicture(View card) {
        String shown = null;
        for (int id : new int[] {R.id.cover_image, R.id.avatar_image}) {
            View image = card.findViewById(id);
            if (image.getVisibility() != View.VISIBLE) continue;
            Object request = image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag); // the view's Glide request
            if (shown != null || !(request instanceof com.bumptech.glide.request.Request) || !((com.bumptech.glide.request.Request) request).isComplete()) return null;
            shown = request.toString().replaceAll(".*\\[model=(.*), transcodeClass=.*", "$1");
        }
        return shown;
    }

    @Test
    public void sourcesSheetListsSourcesAndOpensTheirSites() {
        SourcesSheetFragment sheet = (SourcesSheetFragment) tapSetting(main, R.string.sources, "BotsheetSources");
        View openMeteo = sheet.requireView().findViewById(R.id.view_binder_button);
        assertEquals("Open-Meteo", ((TextView) openMeteo).getText().toString());
        openMeteo.performClick();
        // the app shows the address first and opens it on yes
        TextView offer = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(offer.getText().toString().startsWith("https://open-meteo.com\n"));
        Intent started = openOnYes();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://open-meteo.com", started.getDataString());
    }

    @Test
    public void whatsNewShowsThisVersionsFeatures() {
        tapSetting(main, R.string.whatsNew, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(main.getString(R.string.thisVersionsFeatures), message.getText().toString());
    }

    @Test
    public void outwardEntriesOpenTheirScreens() {
        android.content.ContextWrapper app = RuntimeEnvironment.getApplication();
        tapSetting(main, R.string.rateApp, null);
        assertEquals("market://details?id=com.example.howistheweather", shadowOf(app).getNextStartedActivity().getDataString());
        tapSetting(main, R.string.changeLanguage, null);
        Intent language = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APP_LOCALE_SETTINGS", language.getAction());
        assertEquals("package:" + app.getPackageName(), language.getDataString());
        // the Wearable stand-in finds no watch app: the list offers to download it instead of sending the settings
        tapSetting(main, R.string.downloadWearApp, null);
        assertEquals("market://details?id=com.example.weatherapp", shadowOf(app).getNextStartedActivity().getDataString());
        // the privacy entry offers R.string.pp as the sources sheet offers a site; it holds a label, not an address, so
        // on yes no app takes it and the tap ends there
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tapSetting(main, R.string.privacyPolicy, null);
        assertNull(openOnYes());
    }
}
