/*
 * Fills or closes the subscription info sheet, as a callback that takes a Boolean. When the value
 * is true, it writes the plan name, purchase date and time, auto-renew text, status message and
 * card label into the SubsInfoSheetBinding, all read from BillingViewModel.Companion. When the
 * value is false, it dismisses the dialog. The date format depends on two values held by the
 * fragment: a 24-hour flag and a text placed between the date and the time.
 */
package app.settings.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.billing.BillingViewModel;
import cache.IntentHelper;
import app.binding.SubsInfoSheetBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionTextUpdater implements Function1 {
   public final SubsInfoSheetBinding binding;
   public final Context context;
   public final SubsInfoSheetFragment fragment;
   public final Dialog dialog;

   public SubscriptionTextUpdater(SubsInfoSheetBinding binding, Context context, SubsInfoSheetFragment fragment, Dialog dialog) {
      this.binding = binding;
      this.context = context;
      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object value) {
      if ((Boolean) value) {
         SubsInfoSheetBinding binding = this.binding;
         TextView priceText = binding.priceText;
         String productId = BillingViewModel.Companion.getPurchaseToken();
         // The hash selects a candidate and equals confirms it, so only the three listed product
         // IDs get a plan name. Any other ID, including one that shares a hash, shows ---.
         int hashCode = productId.hashCode();
         Context context = this.context;
         String planText;
         if (hashCode != -724599404) {
            if (hashCode != 50031093) {
               if (hashCode == 561834203 && productId.equals("subs_one_year_v4")) {
                  planText = IntentHelper.getStringRes(context, "context", 2131886330, "getString(...)");
               } else {
                  planText = "---";
               }
            } else if (productId.equals("sub_one_month_v4")) {
               planText = IntentHelper.getStringRes(context, "context", 2131886328, "getString(...)");
            } else {
               planText = "---";
            }
         } else if (productId.equals("app_lifetime_v2")) {
            planText = IntentHelper.getStringRes(context, "context", 2131886460, "getString(...)");
         } else {
            planText = "---";
         }
         priceText.setText(planText);

         long purchaseTime = BillingViewModel.Companion.getPurchaseTime();
         SubsInfoSheetFragment fragment = this.fragment;
         // With the flag true the pattern ends in HH:mm, and with it false it ends in hh:mm a,
         // which adds an AM/PM marker.
         String timePattern = ((Boolean) fragment.subsHelperState.getValue()).booleanValue() ? "HH:mm" : "hh:mm a";
         // The fragment's text is wrapped in single quotes so SimpleDateFormat prints it
         // literally, which means that text must not contain a single quote.
         DateFormat format = new SimpleDateFormat("dd MMM yyyy '" + (String) fragment.subsAction.getValue() + "' " + timePattern,
               Locale.getDefault());
         // Formats the purchase time in the device's default zone, found by its ID.
         format.setTimeZone(TimeZone.getTimeZone(TimeZone.getDefault().getID()));
         String date = format.format(new Date(purchaseTime));
         binding.dateText.setText(date);

         // Auto-renewing and non-renewing purchases each get their own string.
         String renewText = IntentHelper.getStringRes(context, "context",
               BillingViewModel.Companion.getAutoRenewing() ? 2131886370 : 2131886369, "getString(...)");
         binding.renewText.setText(renewText);
         String statusText = IntentHelper.getStringRes(context, "context", BillingViewModel.Companion.getStatusMessageRes(), "getString(...)");
         binding.statusText.setText(statusText);
         ((MaterialTextView) binding.card.label).setText(IntentHelper.stringOf(
               Intrinsics.areEqual(BillingViewModel.Companion.getPurchaseToken(), "app_lifetime_v2") ? 2131886533 : 2131886474, context, "getString(...)"));
      } else {
         // A false value closes the sheet without touching any of the text views.
         dialog.dismiss();
      }

      return Unit.INSTANCE;
   }
}
