/*
 * Carries out one of two actions for a fragment, using a boolean fixed at construction. Kind 0
 * stores the boolean in ThemeSheetFragment's preferences under intKeyF, mirrors it on the theme
 * switch and recreates the activity. Any other kind treats the fragment as FrgMain: it hides the
 * top and bottom panels with a fade-out when the boolean is true, and shows them with a fade-in
 * when it is false. The fragment is cast for each kind, so it must be of the type that kind
 * expects.
 */
package app.settings.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.zalrodor.howistheweather.fragment.FrgMain;
import com.google.android.material.card.MaterialCardView;

import app.photos.AppPreferences;
import cache.IntentHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public final class PreferenceOrVisibilityAction implements Function2 {
   public final int kind;
   public final Fragment fragment;
   /**
    * The value stored by kind 0, or whether the panels are hidden for any other kind.
    */
   public final boolean data;

   public PreferenceOrVisibilityAction(Fragment fragment, boolean data, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.data = data;
   }

   @Override
   public final Object invoke(Object contextArg, Object activityArg) {
      int kind = this.kind;
      Context context = (Context) contextArg;
      Activity activity = (AppCompatActivity) activityArg;
      switch (kind) {
      case 0: {
         ThemeSheetFragment fragment = (ThemeSheetFragment) this.fragment;
         AppPreferences prefs = fragment.getPrefs();
         boolean data = this.data;
         Boolean boxed = data;
         SharedPreferences.Editor editor = IntentHelper.openEditor(prefs, "access$getSp(...)");
         // The value's KClass is Boolean's, which is neither String's nor double's, so the checks
         // pass down to the boolean test and the value is written with putBoolean.
         KClass valueType = Reflection.getOrCreateKotlinClass(Boolean.class);
         boolean isString = valueType.equals(Reflection.getOrCreateKotlinClass(String.class));
         String key = prefs.intKeyF;
         String text;
         if (isString) {
            text = (String) (Object) boxed;
            editor.putString(key, text);
         } else if (!valueType.equals(Reflection.getOrCreateKotlinClass(double.class))) {
            if (valueType.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
               editor.putBoolean(key, data);
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(float.class))) {
               editor.putFloat(key, (Float) (Object) boxed);
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(int.class))) {
               editor.putInt(key, (Integer) (Object) boxed);
            } else if (valueType.equals(Reflection.getOrCreateKotlinClass(long.class))) {
               editor.putLong(key, (Long) (Object) boxed);
            }
         } else {
            text = String.valueOf(boxed);
            editor.putString(key, text);
         }

         // apply updates the in-memory preferences at once and writes to disk in the background,
         // so the recreated activity reads the new value.
         editor.apply();
         // The switch is set to match the stored value before the activity is rebuilt.
         fragment.getBinding().themeSwitch.setChecked(data);
         activity.recreate();
         return Unit.INSTANCE;
      }
      default: {
         FrgMain frgMain = (FrgMain) this.fragment;
         View topPanel = (MaterialCardView) frgMain.getBinding().topPanel.panel;
         boolean hide = this.data;
         if (hide) {
            // 8 is View.GONE and 0 is View.VISIBLE, and the checks keep the fade from replaying
            // when a panel is already in the target state.
            if (topPanel.getVisibility() != 8) {
               topPanel.setVisibility(8);
               topPanel.startAnimation(AnimationUtils.loadAnimation(topPanel.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
            }
         } else {
            if (topPanel.getVisibility() != 0) {
               topPanel.setVisibility(0);
               topPanel.startAnimation(AnimationUtils.loadAnimation(topPanel.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
            }
         }

         // The bottom panel follows the same rule as the top one, checked on its own, so each
         // animates only if its own visibility changes.
         View bottomPanel = (MaterialCardView) frgMain.getBinding().bottomPanel.panel;
         if (hide) {
            if (bottomPanel.getVisibility() != 8) {
               bottomPanel.setVisibility(8);
               bottomPanel.startAnimation(AnimationUtils.loadAnimation(bottomPanel.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
            }
         } else if (bottomPanel.getVisibility() != 0) {
            bottomPanel.setVisibility(0);
            bottomPanel.startAnimation(AnimationUtils.loadAnimation(bottomPanel.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
         }

         return Unit.INSTANCE;
      }
      }
   }
}
