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

/**
 * Kind 0 saves the theme switch value and recreates the activity. Any other kind shows or hides
 * the top and bottom panels of FrgMain.
 */
public final class PreferenceOrVisibilityAction implements i6.p_2 {
   public final int kind;
   public final androidx.fragment.app.r_2 fragment;
   public final boolean data;

   public PreferenceOrVisibilityAction(androidx.fragment.app.r_2 fragment, boolean data, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.data = data;
   }

   @Override
   public final Object k(Object contextArg, Object activityArg) {
      int kind = this.kind;
      Context context = (Context) contextArg;
      Activity activity = (e.h_2) activityArg;
      switch (kind) {
      case 0: {
         ThemeSheetFragment fragment = (ThemeSheetFragment) this.fragment;
         AppPreferences prefs = fragment.getPrefs();
         boolean data = this.data;
         Boolean boxed = data;
         SharedPreferences.Editor editor = IntentHelper.openEditor(prefs, "access$getSp(...)");
         j6.d_2 valueType = j6.o_2.a(Boolean.class);
         boolean isString = valueType.equals(j6.o_2.a(String.class));
         // The key is the same for every value type. Only the branch matching valueType writes.
         String key = prefs.intKeyF;
         String text;
         if (isString) {
            text = (String) (Object) boxed;
            editor.putString(key, text);
         } else if (!valueType.equals(j6.o_2.a(double.class))) {
            if (valueType.equals(j6.o_2.a(boolean.class))) {
               editor.putBoolean(key, data);
            } else if (valueType.equals(j6.o_2.a(float.class))) {
               editor.putFloat(key, (Float) (Object) boxed);
            } else if (valueType.equals(j6.o_2.a(int.class))) {
               editor.putInt(key, (Integer) (Object) boxed);
            } else if (valueType.equals(j6.o_2.a(long.class))) {
               editor.putLong(key, (Long) (Object) boxed);
            }
         } else {
            text = String.valueOf(boxed);
            editor.putString(key, text);
         }

         // apply() updates the in-memory preferences at once, so readers after recreate() already
         // see the new value.
         editor.apply();
         // The switch is set to match the stored value before the activity is rebuilt.
         fragment.getBinding().themeSwitch.setChecked(data);
         // Recreation comes last so the rebuilt activity starts with the saved theme.
         activity.recreate();
         return W5.s_2.a;
      }
      default: {
         FrgMain frgMain = (FrgMain) this.fragment;
         View topPanel = (MaterialCardView) frgMain.getBinding().topPanel.panel;
         boolean hide = this.data;
         if (hide) {
            // Visibility 8 is GONE and 0 is VISIBLE. These checks keep a repeated call from
            // replaying the animation.
            if (topPanel.getVisibility() != 8) {
               topPanel.setVisibility(8);
               topPanel.startAnimation(AnimationUtils.loadAnimation(topPanel.getContext(), 2130771997));
            }
         } else {
            if (topPanel.getVisibility() != 0) {
               topPanel.setVisibility(0);
               topPanel.startAnimation(AnimationUtils.loadAnimation(topPanel.getContext(), 2130771996));
            }
         }

         // The bottom panel follows the same rule as the top one, using the same two animations.
         View bottomPanel = (MaterialCardView) frgMain.getBinding().bottomPanel.panel;
         if (hide) {
            if (bottomPanel.getVisibility() != 8) {
               bottomPanel.setVisibility(8);
               bottomPanel.startAnimation(AnimationUtils.loadAnimation(bottomPanel.getContext(), 2130771997));
            }
         } else if (bottomPanel.getVisibility() != 0) {
            bottomPanel.setVisibility(0);
            bottomPanel.startAnimation(AnimationUtils.loadAnimation(bottomPanel.getContext(), 2130771996));
         }

         return W5.s_2.a;
      }
      }
   }
}
