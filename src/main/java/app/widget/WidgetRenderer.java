/*
 * Builds the look of a home-screen widget in RemoteViews: background bitmaps, three derived
 * colours, an icon, and the click and list intents that open ActivityMain. Each theme method takes
 * a style (0 to 3) and a colour index, reads colour resource ids from the ThemeResourceIds lists,
 * resolves them through the stored context, and derives three colours with GradientHelper,
 * DateFormatter or AppConfig. The methods that draw a background rasterise a drawable through
 * setupTheme and hand the bitmap and colours to a caller-supplied callback rather than touching
 * the views. The constructor picks which context is stored, and every instance method depends on
 * it.
 */
package app.widget;

import app.config.AppConfig;
import app.util2.DateFormatter;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;

import com.zalrodor.howistheweather.activity.ActivityMain;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.math.MathKt;

/**
 * Draws the widget themes into RemoteViews: the widget role (kind 0) of an R8 merge group whose
 * other roles are in RendererMergedRoles.
 */
public final class WidgetRenderer {
   // Selects which of the merged behaviours this instance provides.
   public final int kind;
   /**
    * Context used for colour lookups, drawable creation and PendingIntents; the constructor fills
    * it according to kind, and it is public and mutable, so anything may replace it later.
    */
   public Context context;

   /**
    * Converts a 0 to 100 percentage to a 0 to 255 alpha and calls the view's setAlpha by name; the
    * cast truncates, so 50 gives 127.5, stored as 127, and 100 gives 255.
    */
   public static void setAlpha(RemoteViews views, int viewId, int percent) {
      views.setInt(viewId, "setAlpha", (int) (percent / 100.0 * 255.0));
   }

   // Renders the drawable and shrinks it until it fits into 1.5 screens' worth of pixels.
   public static Bitmap setupTheme(GradientDrawable drawable, int width, int height) {
      // Uses the system display metrics, not the context's, so the budget follows the physical
      // screen size.
      DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
      // Budget is 1.5 times the screen's pixel count; for a 1080 by 2400 screen that is 3,888,000,
      // which is then compared with the bitmap's byte size.
      double maxBytes = displayMetrics.widthPixels * displayMetrics.heightPixels * 1.5;
      Bitmap.Config config = Bitmap.Config.ARGB_8888;
      Bitmap bitmap = DrawableKt.toBitmap(drawable, width, height, config);
      // The ratio of budget to bytes is applied to each side: a 1000 by 1000 ARGB_8888 bitmap
      // takes 4,000,000 bytes, giving scale 0.972 and a 972 by 972 bitmap.
      double scale = maxBytes / bitmap.getAllocationByteCount();
      int scaledWidth = MathKt.roundToInt(width * scale);
      int scaledHeight = MathKt.roundToInt(height * scale);
      // Only a bitmap over budget is re-rendered, and a second shrink pass follows at most once;
      // in the example 972 by 972 takes 3,779,136 bytes, secondScale is about 1.029, and that
      // bitmap is kept.
      if (scale < 1.0) {
         bitmap = DrawableKt.toBitmap(drawable, scaledWidth, scaledHeight, config);
         double secondScale = maxBytes / bitmap.getAllocationByteCount();
         int secondWidth = MathKt.roundToInt(scaledWidth * secondScale);
         int secondHeight = MathKt.roundToInt(scaledHeight * secondScale);
         if (secondScale < 1.0) {
            bitmap = DrawableKt.toBitmap(drawable, secondWidth, secondHeight, config);
         }
      }
      // A bitmap already within budget is returned at the requested size, never enlarged.
      return bitmap;
   }

   /**
    * Makes the whole widget background open ActivityMain when clickable; the caller's requestCode
    * lets different widgets hold distinct PendingIntents.
    */
   public void setBackgroundClick(RemoteViews views, boolean clickable, int requestCode) {
      PendingIntent activity;
      if (clickable) {
         Context context = this.context;
         activity = PendingIntent.getActivity(context, requestCode, new Intent(context, ActivityMain.class), 67108864);
      } else {
         activity = null;
      }
      // Passing null when not clickable removes any click handler set by an earlier update.
      views.setOnClickPendingIntent(android.R.id.background, activity);
   }

   /**
    * Connects a collection view to the remote adapter service named by intent and sets the click
    * template its items fill in; the intent passed in is modified.
    */
   public void setListAdapter(RemoteViews views, Intent intent, int widgetId, int listViewId, boolean clickable, int requestCode) {
      // The widget id must be added before the data URI is built, because the URI form of the
      // intent includes its extras.
      intent.putExtra("appWidgetId", widgetId);
      // A unique data URI keeps the adapter intents of different widgets apart.
      intent.setData(Uri.parse(intent.toUri(1)));
      views.setRemoteAdapter(listViewId, intent);
      PendingIntent activity;
      if (clickable) {
         Context context = this.context;
         Intent activityIntent = new Intent(context, ActivityMain.class);
         // The flag value depends on whether the device runs API level 31 or later, so the same
         // code works on older and newer platforms.
         activity = PendingIntent.getActivity(context, requestCode, activityIntent, Build.VERSION.SDK_INT >= 31 ? 33554432 : 134217728);
      } else {
         activity = null;
      }
      // A null template when not clickable means item clicks start nothing.
      views.setPendingIntentTemplate(listViewId, activity);
   }

   /**
    * Resolves the theme colours, renders the background at width by height within the setupTheme
    * budget, and passes the bitmap plus the three derived colours to callback; style 0 and style 1
    * draw a rounded BR_TL gradient here, while styles 2 and 3 take their drawable from a helper.
    */
   public void applyBackground(RemoteViews views, int style, int colorIndex, int primaryLevel, int secondaryLevel, int tertiaryLevel, int width, int height, Function4 callback) {
      Context context = this.context;
      // Style selects both the resource list and the colour helper family; any style other than 0
      // to 3 falls through every branch, so callback is never invoked. A colorIndex outside the
      // chosen list throws from ArrayList.get.
      if (style != 0) {
         if (style != 1) {
            if (style != 2) {
               // Style 3 uses the light list and light helpers; the background drawable here does
               // not depend on the colour.
               if (style == 3) {
                  Object value = ThemeResourceIds.lightIds.get(colorIndex);
                  int resId = ((Number) value).intValue();
                  int color = ContextCompat.getColor(context, resId);
                  Bitmap bitmap = setupTheme(GradientHelper.createLightDrawable(context), width, height);
                  int primary = GradientHelper.lightFirst(color, primaryLevel);
                  int secondary = GradientHelper.lightSecond(color, secondaryLevel);
                  int tertiary = GradientHelper.lightThird(color, tertiaryLevel);
                  callback.invoke(bitmap, primary, secondary, tertiary);
               }
            } else {
               // Style 2 uses the dark list with DateFormatter for both the drawable and the
               // colours.
               Object value = ThemeResourceIds.darkIds.get(colorIndex);
               int resId = ((Number) value).intValue();
               int color = ContextCompat.getColor(context, resId);
               Bitmap bitmap = setupTheme(DateFormatter.createBackground(context), width, height);
               int primary = DateFormatter.primaryColor(color, primaryLevel);
               int secondary = DateFormatter.secondaryColor(color, secondaryLevel);
               int tertiary = DateFormatter.tertiaryColor(color, tertiaryLevel);
               callback.invoke(bitmap, primary, secondary, tertiary);
            }
         } else {
            // Style 1 fills both gradient stops with the same colour, giving a solid rounded
            // rectangle.
            int[] colors = new int[2];
            Object value = ThemeResourceIds.allIds.get(colorIndex);
            int resId = ((Number) value).intValue();
            int color = ContextCompat.getColor(context, resId);
            colors[0] = color;
            colors[1] = color;
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BR_TL, colors);
            drawable.setCornerRadius(GradientHelper.getCornerRadius(context));
            Bitmap bitmap = setupTheme(drawable, width, height);
            int primary = AppConfig.tintFirst(color, primaryLevel);
            int secondary = AppConfig.tintSecond(color, secondaryLevel);
            int tertiary = AppConfig.tintThird(color, tertiaryLevel);
            callback.invoke(bitmap, primary, secondary, tertiary);
         }
      } else {
         // Style 0 pairs the entries at the same index in evenIds and oddIds as start and end
         // colours, so both lists must be at least colorIndex + 1 long.
         int[] colors = new int[2];
         ArrayList evenIds = ThemeResourceIds.evenIds;
         ArrayList oddIds = ThemeResourceIds.oddIds;
         Object value = evenIds.get(colorIndex);
         int resId = ((Number) value).intValue();
         int startColor = ContextCompat.getColor(context, resId);
         colors[0] = startColor;
         Object endValue = oddIds.get(colorIndex);
         int endColor = ContextCompat.getColor(context, ((Number) endValue).intValue());
         colors[1] = endColor;
         GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BR_TL, colors);
         drawable.setCornerRadius(GradientHelper.getCornerRadius(context));
         Bitmap bitmap = setupTheme(drawable, width, height);
         int primary = GradientHelper.gradientFirst(startColor, endColor, primaryLevel);
         int secondary = GradientHelper.gradientSecond(startColor, endColor, secondaryLevel);
         int tertiary = GradientHelper.gradientThird(startColor, endColor, tertiaryLevel);
         callback.invoke(bitmap, primary, secondary, tertiary);
      }
   }

   /**
    * Runs the same style dispatch as applyBackground but only computes the three colours and
    * passes them to action, with no bitmap work; unknown styles again call nothing.
    */
   public void applyColors(RemoteViews views, int style, int colorIndex, int primaryLevel, int secondaryLevel, int tertiaryLevel, Function3 action) {
      Context context = this.context;
      if (style != 0) {
         if (style != 1) {
            if (style != 2) {
               if (style == 3) {
                  Object value = ThemeResourceIds.lightIds.get(colorIndex);
                  int resId = ((Number) value).intValue();
                  int color = ContextCompat.getColor(context, resId);
                  int primary = GradientHelper.lightFirst(color, primaryLevel);
                  int secondary = GradientHelper.lightSecond(color, secondaryLevel);
                  int tertiary = GradientHelper.lightThird(color, tertiaryLevel);
                  action.invoke(primary, secondary, tertiary);
               }
            } else {
               Object value = ThemeResourceIds.darkIds.get(colorIndex);
               int resId = ((Number) value).intValue();
               int color = ContextCompat.getColor(context, resId);
               int primary = DateFormatter.primaryColor(color, primaryLevel);
               int secondary = DateFormatter.secondaryColor(color, secondaryLevel);
               int tertiary = DateFormatter.tertiaryColor(color, tertiaryLevel);
               action.invoke(primary, secondary, tertiary);
            }
         } else {
            Object value = ThemeResourceIds.allIds.get(colorIndex);
            int resId = ((Number) value).intValue();
            int color = ContextCompat.getColor(context, resId);
            int primary = AppConfig.tintFirst(color, primaryLevel);
            int secondary = AppConfig.tintSecond(color, secondaryLevel);
            int tertiary = AppConfig.tintThird(color, tertiaryLevel);
            action.invoke(primary, secondary, tertiary);
         }
      } else {
         ArrayList evenIds = ThemeResourceIds.evenIds;
         ArrayList oddIds = ThemeResourceIds.oddIds;
         Object value = evenIds.get(colorIndex);
         int resId = ((Number) value).intValue();
         int startColor = ContextCompat.getColor(context, resId);
         Object endValue = oddIds.get(colorIndex);
         int endColor = ContextCompat.getColor(context, ((Number) endValue).intValue());
         int primary = GradientHelper.gradientFirst(startColor, endColor, primaryLevel);
         int secondary = GradientHelper.gradientSecond(startColor, endColor, secondaryLevel);
         int tertiary = GradientHelper.gradientThird(startColor, endColor, tertiaryLevel);
         action.invoke(primary, secondary, tertiary);
      }
   }

   /**
    * Like applyBackground, but every drawable is built from the resolved colour and tertiaryLevel,
    * so the background shares the tint of the tertiary colour.
    */
   public void applyTintedBackground(RemoteViews views, int style, int colorIndex, int primaryLevel, int secondaryLevel, int tertiaryLevel, int width, int height, Function4 callback) {
      Context context = this.context;
      if (style != 0) {
         if (style != 1) {
            if (style != 2) {
               if (style == 3) {
                  Object value = ThemeResourceIds.lightIds.get(colorIndex);
                  int resId = ((Number) value).intValue();
                  int color = ContextCompat.getColor(context, resId);
                  Bitmap bitmap = setupTheme(GradientHelper.createLightStrokedDrawable(context, color, tertiaryLevel), width, height);
                  int primary = GradientHelper.lightFirst(color, primaryLevel);
                  int secondary = GradientHelper.lightSecond(color, secondaryLevel);
                  int tertiary = GradientHelper.lightThird(color, tertiaryLevel);
                  callback.invoke(bitmap, primary, secondary, tertiary);
               }
            } else {
               Object value = ThemeResourceIds.darkIds.get(colorIndex);
               int resId = ((Number) value).intValue();
               int color = ContextCompat.getColor(context, resId);
               Bitmap bitmap = setupTheme(DateFormatter.createTintedBackground(context, color, tertiaryLevel), width, height);
               int primary = DateFormatter.primaryColor(color, primaryLevel);
               int secondary = DateFormatter.secondaryColor(color, secondaryLevel);
               int tertiary = DateFormatter.tertiaryColor(color, tertiaryLevel);
               callback.invoke(bitmap, primary, secondary, tertiary);
            }
         } else {
            Object value = ThemeResourceIds.allIds.get(colorIndex);
            int resId = ((Number) value).intValue();
            int color = ContextCompat.getColor(context, resId);
            // Style 1 gives makeStrokedGradient the same colour as both stops, matching the solid
            // look of applyBackground.
            Bitmap bitmap = setupTheme(GradientHelper.makeStrokedGradient(context, color, color, tertiaryLevel), width, height);
            int primary = AppConfig.tintFirst(color, primaryLevel);
            int secondary = AppConfig.tintSecond(color, secondaryLevel);
            int tertiary = AppConfig.tintThird(color, tertiaryLevel);
            callback.invoke(bitmap, primary, secondary, tertiary);
         }
      } else {
         ArrayList evenIds = ThemeResourceIds.evenIds;
         ArrayList oddIds = ThemeResourceIds.oddIds;
         Object value = evenIds.get(colorIndex);
         int resId = ((Number) value).intValue();
         int startColor = ContextCompat.getColor(context, resId);
         Object endValue = oddIds.get(colorIndex);
         int endColor = ContextCompat.getColor(context, ((Number) endValue).intValue());
         // Style 0 passes both list colours, so the stroked gradient runs from the even-list
         // colour to the odd-list colour.
         Bitmap bitmap = setupTheme(GradientHelper.makeStrokedGradient(context, startColor, endColor, tertiaryLevel), width, height);
         int primary = GradientHelper.gradientFirst(startColor, endColor, primaryLevel);
         int secondary = GradientHelper.gradientSecond(startColor, endColor, secondaryLevel);
         int tertiary = GradientHelper.gradientThird(startColor, endColor, tertiaryLevel);
         callback.invoke(bitmap, primary, secondary, tertiary);
      }
   }

   /**
    * Shows one of thirteen drawables in the icon view for iconIndex 0 to 12, then sets or clears
    * the background click handler.
    */
   public void setIcon(RemoteViews views, boolean clickable, int iconIndex) {
      int iconRes;
      switch (iconIndex) {
         case 0:
            iconRes = 2131231182;
            break;
         case 1:
            iconRes = 2131231185;
            break;
         case 2:
            iconRes = 2131231164;
            break;
         case 3:
            iconRes = 2131231169;
            break;
         case 4:
            iconRes = 2131231170;
            break;
         case 5:
            iconRes = 2131231171;
            break;
         case 6:
            iconRes = 2131231165;
            break;
         case 7:
            iconRes = 2131231186;
            break;
         case 8:
            iconRes = 2131231168;
            break;
         case 9:
            iconRes = 2131231166;
            break;
         case 10:
            iconRes = 2131231167;
            break;
         case 11:
            iconRes = 2131231162;
            break;
         case 12:
            iconRes = 2131231188;
            break;
         // Any other index sets resource id 0, which names no drawable.
         default:
            iconRes = 0;
            break;
      }
      views.setImageViewResource(2131296789, iconRes);
      PendingIntent activity;
      if (clickable) {
         Context context = this.context;
         // Unlike setBackgroundClick, the request code is fixed at 47, so every icon widget shares
         // one PendingIntent.
         activity = PendingIntent.getActivity(context, 47, new Intent(context, ActivityMain.class), 67108864);
      } else {
         activity = null;
      }
      views.setOnClickPendingIntent(android.R.id.background, activity);
   }

   /**
    * Stores kind and chooses which context to keep; most kinds keep the application context so the
    * renderer does not hold on to an activity or service.
    */
   public WidgetRenderer(Context context, int kind) {
      this.kind = kind;
      switch (kind) {
         case 11:
            this.context = context.getApplicationContext();
            return;
         // Kind 13 keeps the given context itself and fails at once on null.
         case 13:
            Objects.requireNonNull(context);
            this.context = context;
            return;
         // Kind 14 checks both the given context and its application context for null before
         // storing the latter.
         case 14:
            {
               Objects.requireNonNull(context);
               Context applicationContext = context.getApplicationContext();
               Objects.requireNonNull(applicationContext);
               this.context = applicationContext;
               return;
            }
         // Kind 11 and any unlisted kind store the application context; a null context fails here
         // on the method call.
         default:
            this.context = context.getApplicationContext();
            return;
      }
   }
}
