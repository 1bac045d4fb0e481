/*
 * Fills NotiSheetFragment's permission rows and its style list, as a two-argument callback taking
 * a Context and an AppCompatActivity. Kind 0 sets the icon, title and summary of the battery and
 * exact-alarm rows, marks each as warning or OK from the system state, and wires their clicks.
 * Kind 1 installs the style list adapter, attaches the pager mediator, fills the list through a
 * kind 2 instance and moves the pager to the saved style. Any other kind rebuilds the fragment's
 * shared list of SubscriptionState entries from a string array and submits it to the adapter.
 * PremiumStateHandler also creates kind 2 instances to refresh the list after the state changes.
 */
package app.settings.ui;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.ui.forecast.DiffListAdapter;
import app.ui.forecast.SubscriptionState;
import app.ui.forecast.ToggleCardDelegate;
import app.widget.ActionClickListener;
import app.widget.ListUpdateAction;
import helpers.ResultUtils;
import app.binding.MultiRowBinding;
import app.binding.NotiSheetBinding;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

public final class OnboardingStepAction implements Function2 {
   public final int kind;
   public final NotiSheetFragment fragment;

   public OnboardingStepAction(NotiSheetFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object contextArg, Object activityArg) {
      int kind = this.kind;
      Context context = (Context) contextArg;
      AppCompatActivity activity = (AppCompatActivity) activityArg;
      switch (kind) {
      case 0: {
         NotiSheetFragment fragment = this.fragment;
         MultiRowBinding batteryRow = fragment.getBinding().firstRow;
         ((ShapeableImageView) batteryRow.firstItem).setImageResource(2131231402);
         String batteryTitle = ResultUtils.getString(context, 2131886356);
         ((MaterialTextView) batteryRow.labelText).setText(batteryTitle);
         String batterySummary = ResultUtils.getString(context, 2131886355);
         ((MaterialTextView) batteryRow.secondItem).setText(batterySummary);
         // A warning mark shows while the app is still subject to battery optimization, and an OK
         // mark shows once it is exempt.
         boolean ignoringBatteryOptimizations = ((PowerManager) fragment.powerManager.getValue())
               .isIgnoringBatteryOptimizations(context.getPackageName());
         View batteryCard = (MaterialCardView) batteryRow.rootView;
         if (!ignoringBatteryOptimizations) {
            ResultUtils.markWarning(batteryCard);
         } else {
            ResultUtils.markOk(batteryCard);
         }
         // A kind 0 SettingsClickListener opens the system battery optimization settings when the
         // row is tapped.
         batteryCard.setOnClickListener(new SettingsClickListener(context, 0));

         MultiRowBinding alarmRow = fragment.getBinding().secondRow;
         ((ShapeableImageView) alarmRow.firstItem).setImageResource(2131230937);
         String alarmTitle = ResultUtils.getString(context, 2131886346);
         ((MaterialTextView) alarmRow.labelText).setText(alarmTitle);
         String alarmSummary = ResultUtils.getString(context, 2131886345);
         ((MaterialTextView) alarmRow.secondItem).setText(alarmSummary);
         int sdkInt = Build.VERSION.SDK_INT;
         View alarmCard = (MaterialCardView) alarmRow.rootView;
         // Exact-alarm permission is checked only from SDK 31 up. On lower versions the alarm row
         // is always marked OK.
         if (sdkInt >= 31 && !((AlarmManager) fragment.alarmManager.getValue()).canScheduleExactAlarms()) {
            ResultUtils.markWarning(alarmCard);
         } else {
            ResultUtils.markOk(alarmCard);
         }
         alarmCard.setOnClickListener(new ActionClickListener(context, 1, fragment));
         return Unit.INSTANCE;
      }
      case 1: {
         NotiSheetFragment fragment = this.fragment;
         NotiSheetBinding binding = fragment.getBinding();
         // Each toggle in the list reports through a kind 1 PremiumStateHandler, which saves the
         // chosen style or opens the subscription sheet.
         binding.list.setAdapter(new ToggleCardDelegate(new PremiumStateHandler(fragment, 1)));
         ((TabLayoutMediator) fragment.pagerMediator.getValue()).attach();
         // The list is filled only when the fragment still has both a context and an activity;
         // otherwise the new adapter is left with no items.
         OnboardingStepAction listAction = new OnboardingStepAction(fragment, 2);
         Context fragmentContext = fragment.getContext();
         if (fragmentContext != null) {
            AppCompatActivity fragmentActivity = (AppCompatActivity) fragment.getActivity();
            if (fragmentActivity != null) {
               listAction.invoke(fragmentContext, fragmentActivity);
            }
         }
         // Jumps without animation to the saved style index; for example, a saved value of 3
         // selects the fourth page.
         int selected = fragment.getNotiSettings().readIntB();
         binding.list.setCurrentItem(selected, false);
         return Unit.INSTANCE;
      }
      default: {
         String[] styles = context.getResources().getStringArray(2130903045);
         NotiSheetFragment fragment = this.fragment;
         ((ArrayList) fragment.pagerAdapter.getValue()).clear();
         int length = styles.length;

         for (int index = 0; index < length; ++index) {
            // the first and seventh entries are always available
            boolean enabled = index == 0 || index == 6 || fragment.ready;
            // Only the entry whose index equals the saved style is marked selected; if the saved
            // value is past the end of the array, no entry is marked.
            boolean selected = fragment.getNotiSettings().readIntB() == index;
            SubscriptionState state = new SubscriptionState(styles[index], enabled, selected);
            ((ArrayList) fragment.pagerAdapter.getValue()).add(state);
         }

         // With no adapter set yet, nothing is submitted and the rebuilt list just stays in
         // pagerAdapter. The adapter must be a ToggleCardDelegate, or the cast fails.
         RecyclerView.Adapter adapter = fragment.getBinding().list.getAdapter();
         if (adapter != null) {
            DiffListAdapter listAdapter = (ToggleCardDelegate) adapter;
            ArrayList newList = (ArrayList) fragment.pagerAdapter.getValue();
            listAdapter.submitList(newList, new ListUpdateAction(listAdapter, newList, 12));
         }

         return Unit.INSTANCE;
      }
      }
   }
}
