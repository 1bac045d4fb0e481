/*
 * Reacts to values delivered to NotiSheetFragment, as a one-argument callback. Kind 0 takes a
 * Boolean. When it is false, a saved notification style from 1 to 5 is reset to 0, notifications
 * are refreshed and the list moves to that style; the flag is then stored in fragment.ready and
 * the style list is rebuilt. Any other kind takes a SubscriptionEvent. SetNotiStyle saves the
 * chosen position, refreshes notifications and rebuilds the list, while OpenSubscribeSheet opens
 * the subscription sheet at the matching page.
 */
package app.settings.ui;

import android.content.Context;
import android.view.WindowManager;

import app.billing.WidgetRefreshViewModel;
import kotlin.NoWhenBranchMatchedException;
import app.photo.SubscriptionFragment;
import app.ui.forecast.OpenSubscribeSheet;
import app.ui.forecast.SetNotiStyle;
import app.ui.forecast.SubscriptionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

public final class PremiumStateHandler implements Function1 {
   public final int kind;
   public final NotiSheetFragment fragment;

   public PremiumStateHandler(NotiSheetFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
      case 0: {
         Boolean state = (Boolean) value;
         // A null value fails here on unboxing.
         boolean enabled = state;
         NotiSheetFragment fragment = this.fragment;
         if (!enabled) {
            int style = fragment.getNotiSettings().readIntB();
            // Only styles 1 to 5 are reset; style 0, style 6 (which the list always enables) and
            // any other value are kept.
            if (style == 1 || style == 2 || style == 3 || style == 4 || style == 5) {
               fragment.getNotiSettings().setNotificationStyle(0);
               ((WidgetRefreshViewModel) fragment.notiViewModel.getValue()).updateNotifications();
               fragment.getBinding().list.setCurrentItem(fragment.getNotiSettings().readIntB(), false);
            }
         }

         // ready is stored before the rebuild so that the kind 2 pass enables entries from the new
         // value.
         fragment.ready = state;
         OnboardingStepAction listAction = new OnboardingStepAction(fragment, 2);
         Context context = fragment.getContext();
         if (context != null) {
            AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
            if (activity != null) {
               listAction.invoke(context, activity);
            }
         }
         return Unit.INSTANCE;
      }
      default: {
         SubscriptionEvent event = (SubscriptionEvent) value;
         NotiSheetFragment fragment = this.fragment;
         if (event instanceof SetNotiStyle) {
            fragment.getNotiSettings().setNotificationStyle(((SetNotiStyle) event).position);
            ((WidgetRefreshViewModel) fragment.notiViewModel.getValue()).updateNotifications();
            OnboardingStepAction listAction = new OnboardingStepAction(fragment, 2);
            Context context = fragment.getContext();
            if (context != null) {
               AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
               if (activity != null) {
                  listAction.invoke(context, activity);
               }
            }
         } else {
            if (!(event instanceof OpenSubscribeSheet)) {
               // Any event that is neither SetNotiStyle nor OpenSubscribeSheet ends in this
               // exception.
               throw new NoWhenBranchMatchedException();
            }

            // The event position is shifted down by one to get the page; for example, position 3
            // becomes page 2.
            int page = ((OpenSubscribeSheet) event).position - 1;
            // These static fields are set before the sheet is created, and only the third one
            // carries the page.
            SubscriptionFragment.initialPagerPosition1 = 0;
            SubscriptionFragment.initialPagerPosition2 = 0;
            SubscriptionFragment.initialPagerPosition3 = page;
            SubscriptionFragment.initialPagerPosition4 = 0;
            DialogFragment sheet = new SubscriptionFragment();
            try {
               // The tag lookup keeps a second sheet from opening while one is already registered
               // under the same tag.
               if (fragment.getChildFragmentManager().findFragmentByTag("BotsheetPremiumFeatures") == null) {
                  sheet.show(fragment.getChildFragmentManager(), "BotsheetPremiumFeatures");
               }
            } catch (IllegalStateException | WindowManager.BadTokenException e) {
               // the sheet cannot be shown in the current state
            }
         }
         return Unit.INSTANCE;
      }
      }
   }
}
