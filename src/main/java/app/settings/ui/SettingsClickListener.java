/*
 * Handles two settings clicks, depending on the kind. Kind 0 opens the system battery optimization
 * settings. Any other kind calls AppUtils.bearingAccuracyMask with two labels and then opens the
 * store page for managing the current purchase.
 */
package app.settings.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.billing.BillingViewModel;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
   public final int kind;
   public final Context context;

   public SettingsClickListener(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
      case 0: {
         Intent intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
         this.context.startActivity(intent);
         return;
      }
      default: {
         Context context = this.context;
         // Runs before the store link is built, so it happens even when opening the link fails.
         AppUtils.bearingAccuracyMask("subsInfo", "manageSubs");

         try {
            // The lifetime token opens the order history page. Any other token builds a
            // subscriptions link carrying that token as sku and the package name as package.
            String url = Intrinsics.areEqual(BillingViewModel.Companion.getPurchaseToken(), "app_lifetime_v2")
                  ? "https://play.google.com/store/account/orderhistory"
                  : "https://play.google.com/store/account/subscriptions?sku=" + BillingViewModel.Companion.getPurchaseToken()
                  + "&package=" + BillingViewModel.Companion.getPackageName();
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
         } catch (ActivityNotFoundException | NullPointerException e) {
            // no store app or no purchase data available
         }
         return;
      }
      }
   }
}
