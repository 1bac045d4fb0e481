package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import app.photo.SubscriptionFragment;
import app.photos.AppPreferences;
import app.settings.ui.SettingsSheetsTest;
import app.settings.ui.SubsInfoSheetFragment;
import app.settings.ui.ThemeSheetFragment;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;
import com.zalrodor.howistheweather.fragment.FrgMain;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.LocalWeatherServer;

/**
 * Premium on the billing stand-in, from the main screen, with the network coming up after the start or already up at
 * it: a premium provider asks for a plan, the stand-in cancels every purchase, and only a test that puts a purchase in
 * the stand-in makes the app paid.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    private final AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());

    @After
    public void unpaid() {
        LocalWeatherServer.stop();
        BillingClient.heldPurchases.clear();
        BillingViewModel.isPremium = false;
        BillingViewModel.loading = false;
    }

    private static FrgMain mainScreen() throws Exception {
        return SettingsSheetsTest.mainScreen(SettingsSheetsTest.startOnMainScreen().get());
    }

    @Test
    public void premiumProviderListsPlansAndCancelledPurchaseLeavesAppUnpaid() throws Exception {
        FrgMain main = mainScreen();
        main.getBinding().sources.owmCard.performClick();
        SettingsSheetsTest.idle();
        SubscriptionFragment sheet = (SubscriptionFragment) main.getChildFragmentManager().findFragmentByTag("BotsheetPremiumFeatures");
        assertNotNull(sheet);
        // the plans carry the prices the store stand-in gives them ($0.99 a month)
        assertEquals("$0.99", sheet.getBinding().primaryText.getText().toString());
        assertEquals("$11.88", sheet.getBinding().secondaryText.getText().toString());
        assertEquals("$35.64", sheet.getBinding().tertiaryText.getText().toString());
        // the plans have no free trial: the lines around them say so to someone who never subscribed (not "Cancelled")
        assertEquals(main.getString(R.string.last_month), sheet.getBinding().periodTextView.getText().toString());
        assertNotEquals("Cancelled", sheet.getBinding().renewalTextView.getText().toString());
        sheet.getBinding().monthlyButton.performClick();
        SettingsSheetsTest.idle();
        // the stand-in ends the purchase flow as cancelled, and the app says so
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(main.getString(R.string.purchase_cancelled), message.getText().toString());
        assertFalse(BillingViewModel.isPremium);
        assertFalse(prefs.isUnlocked());
        assertEquals(0, prefs.getWhichProviderChecked());
        // the subscription info entry is listed for subscribers only
        try {
            SettingsSheetsTest.tapSetting(main, R.string.subscriptions, null);
            throw new IllegalStateException("subscriptions listed unpaid");
        } catch (AssertionError expected) {
        }
    }

    @Test
    public void startOnlineReadsHeldPurchaseListsPlansAndStaysUnpaid() throws Exception {
        // the network is already up when the app starts (no change reported after it): billing is reached all the same
        BillingClient.heldPurchases.add(new Purchase("{\"orderId\":\"X.1\",\"productId\":\"app_lifetime_v2\",\"purchaseState\":0}", ""));
        FrgMain main = SettingsSheetsTest.mainScreen(SettingsSheetsTest.startOnMainScreen(true).get());
        // the held purchase is read; without a Play order id it keeps premium locked
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(main.getString(2131886420), message.getText().toString());
        assertFalse(BillingViewModel.isPremium);
        main.getBinding().sources.owmCard.performClick();
        SettingsSheetsTest.idle();
        SubscriptionFragment sheet = (SubscriptionFragment) main.getChildFragmentManager().findFragmentByTag("BotsheetPremiumFeatures");
        assertEquals("$0.99", sheet.getBinding().primaryText.getText().toString());
        assertEquals("$11.88", sheet.getBinding().secondaryText.getText().toString());
        assertEquals("$35.64", sheet.getBinding().tertiaryText.getText().toString());
        sheet.getBinding().yearlyButton.performClick();
        SettingsSheetsTest.idle();
        message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(main.getString(R.string.purchase_cancelled), message.getText().toString());
        assertFalse(BillingViewModel.isPremium);
        assertFalse(prefs.isUnlocked());
    }

    @Test
    public void paidStandInUnlocksPremiumProvider() throws Exception {
        BillingClient.heldPurchases.add(new Purchase("{\"orderId\":\"GPA.1234-5678\",\"packageName\":\"com.zalrodor.howistheweather\","
                + "\"productId\":\"app_lifetime_v2\",\"purchaseTime\":1700000000000,\"purchaseState\":0,\"acknowledged\":false,\"purchaseToken\":\"token-1\"}", ""));
        mainScreen();
        // the main screen read the purchase when the phone came online (and acknowledged it); opened again, it lists the subscriber's entries
        assertTrue(BillingViewModel.isPremium);
        FrgMain main = SettingsSheetsTest.mainScreen(Robolectric.buildActivity(ActivityMain.class).setup().get());
        SettingsSheetsTest.idle();
        SubsInfoSheetFragment sheet = (SubsInfoSheetFragment) SettingsSheetsTest.tapSetting(main, R.string.subscriptions, "BotsheetSubsInfo");
        assertTrue(sheet.getDialog().isShowing());
        TextView plan = sheet.requireView().findViewById(2131297147); // the plan line (priceText)
        assertEquals(main.getString(2131886460), plan.getText().toString());
        // its card leads to the store's order history (a lifetime purchase has no subscription page)
        ((View) sheet.requireView().findViewById(2131296986)).performClick();
        assertEquals("https://play.google.com/store/account/orderhistory",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // the premium provider no longer asks for a plan, and its loaders find the app unlocked
        main.getBinding().sources.owmCard.performClick();
        SettingsSheetsTest.idle();
        assertNull(main.getChildFragmentManager().findFragmentByTag("BotsheetPremiumFeatures"));
        assertTrue(prefs.isUnlocked());
        // the theme sheet offers Material You colours to subscribers, and keeps the choice the app restarts with
        ThemeSheetFragment theme = (ThemeSheetFragment) SettingsSheetsTest.tapSetting(main, R.string.theme, "BotsheetTheme");
        assertEquals(View.VISIBLE, theme.getBinding().materialYouSwitch.getVisibility());
        theme.getBinding().materialYouSwitch.performClick();
        SettingsSheetsTest.idle();
        assertTrue(prefs.isAutoSync());
    }
}
