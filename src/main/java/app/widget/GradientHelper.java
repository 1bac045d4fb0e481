/*
 * Builds colour themes for app widgets. Each theme is a rounded GradientDrawable background plus
 * three foreground colours, all derived from colour resource ids in the ThemeResourceIds lists.
 * The bulk builders make one WidgetTheme per list entry using fixed blend ratios. bindGradient and
 * bindGradientStroke instead build a single theme for a chosen list and index, using percentages
 * the caller passes in, and hand its parts to a four-argument callback. Theme 0 pairs evenIds with
 * oddIds, theme 1 uses allIds as a solid colour, theme 2 uses darkIds with DateFormatter drawables
 * and shades, and theme 3 uses lightIds on black. Other helpers turn dp sizes, including ones read
 * from widget option bundles, into pixels by screen orientation, and instance accessors read
 * lazily created style objects from a WidgetSettings singleton.
 */
package app.widget;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import app.config.AppConfig;
import app.util2.DateFormatter;
import kotlin.jvm.functions.Function4;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;

import java.util.ArrayList;

public final class GradientHelper {

    /**
     * Fills the caller's list with one WidgetTheme per entry of evenIds, pairing each with the
     * oddIds entry at the same index, so oddIds must be at least as long as evenIds or get throws
     * IndexOutOfBoundsException. The flag z is copied unchanged into every entry.
     */
    public static void addGradients(Context context, ArrayList arrayList, boolean z) {
        float cornerRadius;
        ArrayList list = ThemeResourceIds.evenIds;
        ArrayList list2 = ThemeResourceIds.oddIds;
        // Clearing first means a repeated call replaces the previous themes instead of appending a
        // second set.
        arrayList.clear();
        for (int i = 0; i < list.size(); i++) {
            int iResolveColor = ContextCompat.getColor(context, ((Number) list.get(i)).intValue());
            int iResolveColor2 = ContextCompat.getColor(context, ((Number) list2.get(i)).intValue());
            // With BR_TL the first colour sits at the bottom-right corner and the second at the
            // top-left.
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BR_TL, new int[]{iResolveColor, iResolveColor2});
            // On API 31 and later the radius matches the system widget inner radius in pixels;
            // older releases get a flat 24, which setCornerRadius also reads as pixels.
            if (Build.VERSION.SDK_INT >= 31) {
                cornerRadius = context.getResources().getDimensionPixelSize(android.R.dimen.system_app_widget_inner_radius);
            } else {
                cornerRadius = 24.0f;
            }
            gradientDrawable.setCornerRadius(cornerRadius);
            // This cached luminance is used only by the first blend below; the other two blends
            // compute both luminances again.
            double dLuminance = ColorUtils.calculateLuminance(iResolveColor);
            // The averaged result of ColorUtils.calculateLuminance for both stops picks the target: above 0.5 gives black,
            // exactly 0.5 or below gives white. The three values use ratios 0.8, 0.85 and 0.75,
            // and the second starts from the end color instead of the start color.
            arrayList.add(new WidgetTheme(gradientDrawable, ColorUtils.blendARGB(iResolveColor, ((dLuminance + ColorUtils.calculateLuminance(iResolveColor2)) / 2.0d) > 0.5d ? systemBlack() : systemWhite(), 0.8f), ColorUtils.blendARGB(iResolveColor2, ((ColorUtils.calculateLuminance(iResolveColor) + ColorUtils.calculateLuminance(iResolveColor2)) / 2.0d) > 0.5d ? systemBlack() : systemWhite(), 0.85f), ColorUtils.blendARGB(iResolveColor, ((ColorUtils.calculateLuminance(iResolveColor) + ColorUtils.calculateLuminance(iResolveColor2)) / 2.0d) > 0.5d ? systemBlack() : systemWhite(), 0.75f), z));
        }
    }

    /**
     * Same as addGradients, but each allIds colour fills both stops, so the background is a solid
     * rounded rectangle. The black-or-white target depends on that one colour's luminance alone.
     */
    public static void addSingleGradients(Context context, ArrayList arrayList, boolean z) {
        boolean z2;
        ArrayList list = ThemeResourceIds.allIds;
        arrayList.clear();
        for (int i = 0; i < list.size(); i++) {
            int iResolveColor = ContextCompat.getColor(context, ((Number) list.get(i)).intValue());
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BR_TL, new int[]{iResolveColor, iResolveColor});
            gradientDrawable.setCornerRadius(Build.VERSION.SDK_INT >= 31 ? context.getResources().getDimensionPixelSize(android.R.dimen.system_app_widget_inner_radius) : 24.0f);
            // A ratio of 0.8 moves the colour 80% of the way to the target. For pure white
            // (luminance 1.0, so the target is black) each channel becomes 255 × 0.2 + 0 × 0.8 =
            // 51.
            int iBlend = ColorUtils.blendARGB(iResolveColor, ColorUtils.calculateLuminance(iResolveColor) > 0.5d ? systemBlack() : systemWhite(), 0.8f);
            int iBlend2 = ColorUtils.blendARGB(iResolveColor, ColorUtils.calculateLuminance(iResolveColor) > 0.5d ? systemBlack() : systemWhite(), 0.85f);
            int iBlend3 = ColorUtils.blendARGB(iResolveColor, ColorUtils.calculateLuminance(iResolveColor) > 0.5d ? systemBlack() : systemWhite(), 0.75f);
            // When z is true every entry is flagged and the position pattern below is ignored.
            if (z) {
                z2 = true;
            } else {
                // Without the override, only 1-based positions 1, 5 and 0 (mod 9) are flagged
                int i2 = (i + 1) % 9;
                // Worked through: indices 0, 4 and 8 give 1, 5 and 0 and are flagged, indices 1–3
                // and 5–7 are not, and the pattern repeats from index 9.
                z2 = (i2 == 1) || (i2 == 5) || (i2 == 0);
            }
            arrayList.add(new WidgetTheme(gradientDrawable, iBlend, iBlend2, iBlend3, z2));
        }
    }

    /**
     * Unlike the fill methods, this returns a new list and leaves no shared list changed. Every
     * entry has a solid white background, and its three colours are the darkIds colour darkened
     * toward black by 45%, 50% and 40%, all carrying the same flag z.
     */
    public static ArrayList buildDarkGradients(Context context, boolean z) {
        ArrayList list = ThemeResourceIds.darkIds;
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            int iResolveColor = ContextCompat.getColor(context, ((Number) list.get(i)).intValue());
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BR_TL, new int[]{systemWhite(), systemWhite()});
            gradientDrawable.setCornerRadius(Build.VERSION.SDK_INT >= 31 ? context.getResources().getDimensionPixelSize(android.R.dimen.system_app_widget_inner_radius) : 24.0f);
            // Example: a red channel of 255 blended 0.45 toward black becomes 255 × 0.55 = 140.25,
            // which blendARGB casts down to 140. Opaque inputs stay opaque.
            int iBlend = ColorUtils.blendARGB(iResolveColor, systemBlack(), 0.45f);
            int iBlend2 = ColorUtils.blendARGB(iResolveColor, systemBlack(), 0.5f);
            int iBlend3 = ColorUtils.blendARGB(iResolveColor, systemBlack(), 0.4f);
            arrayList.add(new WidgetTheme(gradientDrawable, iBlend, iBlend2, iBlend3, z));
        }
        return arrayList;
    }

    /**
     * Mirror of buildDarkGradients. Entries have a solid black background, and the lightIds
     * colours are lightened toward white by 45%, 50% and 40%.
     */
    public static ArrayList buildNeutralGradients(Context context, boolean z) {
        ArrayList list = ThemeResourceIds.lightIds;
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            int iResolveColor = ContextCompat.getColor(context, ((Number) list.get(i)).intValue());
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BR_TL, new int[]{systemBlack(), systemBlack()});
            gradientDrawable.setCornerRadius(Build.VERSION.SDK_INT >= 31 ? context.getResources().getDimensionPixelSize(android.R.dimen.system_app_widget_inner_radius) : 24.0f);
            int iBlend = ColorUtils.blendARGB(iResolveColor, systemWhite(), 0.45f);
            int iBlend2 = ColorUtils.blendARGB(iResolveColor, systemWhite(), 0.5f);
            int iBlend3 = ColorUtils.blendARGB(iResolveColor, systemWhite(), 0.4f);
            arrayList.add(new WidgetTheme(gradientDrawable, iBlend, iBlend2, iBlend3, z));
        }
        return arrayList;
    }

    /**
     * Orientation 2 is landscape, which selects f2; any other orientation keeps f. Unit 1 is dp,
     * converted with the system display metrics rather than the context's, and the cast truncates:
     * 10 dp at density 2.75 is 27.5, giving 27 px.
     */
    public static final int dimenForOrientation(Context context, float f, float f2) {
        if (context.getResources().getConfiguration().orientation == 2) {
            f = f2;
        }
        return (int) TypedValue.applyDimension(1, f, Resources.getSystem().getDisplayMetrics());
    }

    public static float getCornerRadius(Context context) {
        return Build.VERSION.SDK_INT >= 31 ? context.getResources().getDimensionPixelSize(android.R.dimen.system_app_widget_inner_radius) : 24.0f;
    }

    /**
     * Landscape reads appWidgetMinHeight and portrait reads appWidgetMaxHeight, both in dp. A
     * missing key makes getInt return 0, so a zero or negative value falls back to f2 in landscape
     * or f in portrait. Example: portrait, max height 200, density 3.0 gives 600 px.
     */
    public static final int getWidgetHeightPx(Context context, Bundle bundle, float f, float f2) {
        int i = bundle.getInt("appWidgetMinHeight");
        int i2 = bundle.getInt("appWidgetMaxHeight");
        float value;
        if (context.getResources().getConfiguration().orientation == 2) {
            value = i > 0 ? i : f2;
        } else {
            value = i2 > 0 ? i2 : f;
        }
        return (int) TypedValue.applyDimension(1, value, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Opposite pairing to the height method: landscape uses appWidgetMaxWidth and portrait uses
     * appWidgetMinWidth, with the same fallback to f2 or f when the value is not positive.
     */
    public static final int getWidgetWidthPx(Context context, Bundle bundle, float f, float f2) {
        int i = bundle.getInt("appWidgetMaxWidth");
        int i2 = bundle.getInt("appWidgetMinWidth");
        float value;
        if (context.getResources().getConfiguration().orientation == 2) {
            value = i > 0 ? i : f2;
        } else {
            value = i2 > 0 ? i2 : f;
        }
        return (int) TypedValue.applyDimension(1, value, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Reads any integer dp key. A missing, zero or negative value uses the fallback f, and both
     * paths are converted through the system display metrics and truncated to whole pixels.
     */
    public static final int readBundleDimension(Bundle bundle, String str, float f) {
        int i = bundle.getInt(str);
        return (int) (i > 0 ? TypedValue.applyDimension(1, i, Resources.getSystem().getDisplayMetrics()) : TypedValue.applyDimension(1, f, Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * Colours come from the system Resources rather than the app's own theme, so app overlays of
     * black or white do not affect them.
     */
    public static final int systemBlack() {
        return Resources.getSystem().getColor(android.R.color.black, null);
    }

    public static final int systemWhite() {
        return Resources.getSystem().getColor(android.R.color.white, null);
    }

    /**
     * Each accessor like this one goes through getInstance, so the first call from any context
     * creates the shared WidgetSettings. It then reads one of its lazy holders and casts the
     * value, so a held value of another type throws ClassCastException.
     */
    public WidgetStylePrefs getSeventhWidgetStylePrefs(Context context) {
        return (WidgetStylePrefs) getInstance(context).lazyIndex17.getValue();
    }

    public WidgetStyleSettings getEighthWidgetStyleSettings(Context context) {
        return (WidgetStyleSettings) getInstance(context).lazyIndex22.getValue();
    }

    public WidgetStyleSettings getNinthWidgetStyleSettings(Context context) {
        return (WidgetStyleSettings) getInstance(context).lazyIndex23.getValue();
    }

    public WeatherItem getFifthStylePrefs(Context context) {
        return (WeatherItem) getInstance(context).lazyIndex20.getValue();
    }

    public WidgetStylePrefs2 getFourthWidgetStylePrefs2(Context context) {
        return (WidgetStylePrefs2) getInstance(context).lazyIndex27.getValue();
    }

    public WidgetStylePrefs getSecondWidgetStylePrefs(Context context) {
        return (WidgetStylePrefs) getInstance(context).lazyIndex4.getValue();
    }

    public WeatherItem getSixthStylePrefs(Context context) {
        return (WeatherItem) getInstance(context).lazyIndex21.getValue();
    }

    public WidgetStylePrefs getThirdWidgetStylePrefs(Context context) {
        return (WidgetStylePrefs) getInstance(context).lazyIndex11.getValue();
    }

    public WidgetStylePrefs getFourthWidgetStylePrefs(Context context) {
        return (WidgetStylePrefs) getInstance(context).lazyIndex12.getValue();
    }

    public WeatherItem getFirstStylePrefs(Context context) {
        return (WeatherItem) getInstance(context).lazyIndex7.getValue();
    }

    public WeatherItem getSecondStylePrefs(Context context) {
        return (WeatherItem) getInstance(context).lazyIndex10.getValue();
    }

    public WidgetStylePrefs getFifthWidgetStylePrefs(Context context) {
        return (WidgetStylePrefs) getInstance(context).lazyIndex13.getValue();
    }

    public WidgetStyleSettings getFirstWidgetStyleSettings(Context context) {
        return (WidgetStyleSettings) getInstance(context).lazyIndex1.getValue();
    }

    // Double-checked creation of the shared registry on the application context
    public WidgetSettings getInstance(Context context) {
        // The static field is read once into a local so the unlocked check and the final return
        // use the same reference.
        WidgetSettings instance = WidgetSettings.instance;
        if (instance == null) {
            synchronized (this) {
                // The check is repeated inside the lock so a thread that waited behind the creator
                // reuses its object instead of building a second one.
                instance = WidgetSettings.instance;
                if (instance == null) {
                    // Building from the application context keeps the long-lived singleton from
                    // holding on to whichever Activity or Service made the first call.
                    Context applicationContext = context.getApplicationContext();
                    instance = new WidgetSettings(applicationContext);
                    WidgetSettings.instance = instance;
                }
            }
        }
        return instance;
    }

    public WidgetStylePrefs getFirstWidgetStylePrefs(Context context) {
        return (WidgetStylePrefs) getInstance(context).lazyIndex0.getValue();
    }

    public WidgetStyleSettings getSecondWidgetStyleSettings(Context context) {
        return (WidgetStyleSettings) getInstance(context).lazyIndex3.getValue();
    }

    public WidgetStylePrefs getSixthWidgetStylePrefs(Context context) {
        return (WidgetStylePrefs) getInstance(context).lazyIndex14.getValue();
    }

    public WeatherItem getThirdStylePrefs(Context context) {
        return (WeatherItem) getInstance(context).lazyIndex15.getValue();
    }

    public WeatherItem getFourthStylePrefs(Context context) {
        return (WeatherItem) getInstance(context).lazyIndex16.getValue();
    }

    public WidgetStyleSettings getThirdWidgetStyleSettings(Context context) {
        return (WidgetStyleSettings) getInstance(context).lazyIndex5.getValue();
    }

    public WidgetStyleSettings getFourthWidgetStyleSettings(Context context) {
        return (WidgetStyleSettings) getInstance(context).lazyIndex6.getValue();
    }

    public WidgetStyleSettings getFifthWidgetStyleSettings(Context context) {
        return (WidgetStyleSettings) getInstance(context).lazyIndex9.getValue();
    }

    public WidgetStylePrefs2 getFirstWidgetStylePrefs2(Context context) {
        return (WidgetStylePrefs2) getInstance(context).lazyIndex8.getValue();
    }

    public WidgetStylePrefs2 getSecondWidgetStylePrefs2(Context context) {
        return (WidgetStylePrefs2) getInstance(context).lazyIndex25.getValue();
    }

    public WidgetStylePrefs2 getThirdWidgetStylePrefs2(Context context) {
        return (WidgetStylePrefs2) getInstance(context).lazyIndex26.getValue();
    }

    public WidgetStyleAltPrefs getWidgetStyleAltPrefs(Context context) {
        return (WidgetStyleAltPrefs) getInstance(context).lazyIndex2.getValue();
    }

    public WidgetStyleSettings getSixthWidgetStyleSettings(Context context) {
        return (WidgetStyleSettings) getInstance(context).lazyIndex18.getValue();
    }

    public WidgetStyleSettings getSeventhWidgetStyleSettings(Context context) {
        return (WidgetStyleSettings) getInstance(context).lazyIndex19.getValue();
    }

    /** bindGradient, addGradients and addSingleGradients under the names the style 15 configure screen calls. */
    public static void renderPreview(Context context, int i, int i2, int i3, int i4, int i5, Function4 function4) {
        // Parameters pass through unchanged, so the dispatch rules of bindGradient apply here too.
        bindGradient(context, i, i2, i3, i4, i5, function4);
    }

    public static void fillHoursList(Context context, ArrayList arrayList, boolean z) {
        addGradients(context, arrayList, z);
    }

    public static void fillDaysList(Context context, ArrayList arrayList, boolean z) {
        addSingleGradients(context, arrayList, z);
    }

    /**
     * Here i selects the theme (0 to 3), i2 indexes that theme's id list, and i3, i4 and i5 are
     * percentages for the three foreground colours. An i2 beyond the list throws
     * IndexOutOfBoundsException. The result goes to function4 as (drawable, first, second, third)
     * and nothing is returned.
     */
    public static void bindGradient(Context context, int i, int i2, int i3, int i4, int i5, Function4 function4) {
        // Nonzero themes are handled in the branches below and return early; theme 0 drops through
        // to the code after this block.
        if (i != 0) {
            if (i == 1) {
                int[] iArr = new int[2];
                ArrayList list = ThemeResourceIds.allIds;
                int iResolveColor = ContextCompat.getColor(context, ((Number) list.get(i2)).intValue());
                iArr[0] = iResolveColor;
                iArr[1] = iResolveColor;
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BR_TL, iArr);
                gradientDrawable.setCornerRadius(getCornerRadius(context));
                // The tints come from AppConfig, each with its own percentage, applied to the
                // single allIds colour.
                function4.invoke(gradientDrawable, Integer.valueOf(AppConfig.tintFirst(iResolveColor, i3)), Integer.valueOf(AppConfig.tintSecond(iResolveColor, i4)), Integer.valueOf(AppConfig.tintThird(iResolveColor, i5)));
                return;
            }
            if (i == 2) {
                ArrayList list2 = ThemeResourceIds.darkIds;
                int iResolveColor2 = ContextCompat.getColor(context, ((Number) list2.get(i2)).intValue());
                // Theme 2 leaves both the background and the three shades to DateFormatter. Only
                // the darkIds colour and the percentages come from this method.
                GradientDrawable gradientDrawableCreateDrawable = DateFormatter.createDrawable(context);
                function4.invoke(gradientDrawableCreateDrawable, Integer.valueOf(DateFormatter.shadeFirst(iResolveColor2, i3)), Integer.valueOf(DateFormatter.shadeSecond(iResolveColor2, i4)), Integer.valueOf(DateFormatter.shadeThird(iResolveColor2, i5)));
                return;
            } else {
                // Any value outside 0 to 3, such as 4 or -1, returns here without ever calling
                // function4.
                if (i != 3) {
                    return;
                }
                ArrayList list3 = ThemeResourceIds.lightIds;
                int iResolveColor3 = ContextCompat.getColor(context, ((Number) list3.get(i2)).intValue());
                GradientDrawable gradientDrawableCreateDrawable2 = createLightDrawable(context);
                function4.invoke(gradientDrawableCreateDrawable2, Integer.valueOf(lightFirst(iResolveColor3, i3)), Integer.valueOf(lightSecond(iResolveColor3, i4)), Integer.valueOf(lightThird(iResolveColor3, i5)));
                return;
            }
        }
        // Theme 0 uses the evenIds and oddIds entries at the same index i2 as its two gradient
        // stops.
        int[] iArr2 = new int[2];
        ArrayList list4 = ThemeResourceIds.evenIds;
        ArrayList list5 = ThemeResourceIds.oddIds;
        int iResolveColor4 = ContextCompat.getColor(context, ((Number) list4.get(i2)).intValue());
        int iResolveColor5 = ContextCompat.getColor(context, ((Number) list5.get(i2)).intValue());
        iArr2[0] = iResolveColor4;
        iArr2[1] = iResolveColor5;
        GradientDrawable gradientDrawable2 = new GradientDrawable(GradientDrawable.Orientation.BR_TL, iArr2);
        gradientDrawable2.setCornerRadius(getCornerRadius(context));
        // Each percentage is divided by 100 inside the helpers, so i3 = 80 gives a ratio of 0.8
        // for the first colour.
        function4.invoke(gradientDrawable2, Integer.valueOf(gradientFirst(iResolveColor4, iResolveColor5, i3)), Integer.valueOf(gradientSecond(iResolveColor4, iResolveColor5, i4)), Integer.valueOf(gradientThird(iResolveColor4, iResolveColor5, i5)));
    }

    /**
     * Same theme dispatch and callback shape as bindGradient, but each background also gets a thin
     * translucent stroke. The third percentage i5 is used both for the third colour and for the
     * stroke's blend, and unknown themes return without a callback.
     */
    public static void bindGradientStroke(Context context, int i, int i2, int i3, int i4, int i5, Function4 function4) {
        if (i == 0) {
            ArrayList list = ThemeResourceIds.evenIds;
            ArrayList list2 = ThemeResourceIds.oddIds;
            int iResolveColor = ContextCompat.getColor(context, ((Number) list.get(i2)).intValue());
            int iResolveColor2 = ContextCompat.getColor(context, ((Number) list2.get(i2)).intValue());
            // The stroke colour uses i5 just like gradientThird, so changing the third percentage
            // changes the border and the third colour together.
            function4.invoke(makeStrokedGradient(context, iResolveColor, iResolveColor2, i5), Integer.valueOf(gradientFirst(iResolveColor, iResolveColor2, i3)), Integer.valueOf(gradientSecond(iResolveColor, iResolveColor2, i4)), Integer.valueOf(gradientThird(iResolveColor, iResolveColor2, i5)));
            return;
        }
        if (i == 1) {
            ArrayList list3 = ThemeResourceIds.allIds;
            int iResolveColor3 = ContextCompat.getColor(context, ((Number) list3.get(i2)).intValue());
            GradientDrawable gradientDrawableMakeStrokedGradient = makeStrokedGradient(context, iResolveColor3, iResolveColor3, i5);
            function4.invoke(gradientDrawableMakeStrokedGradient, Integer.valueOf(AppConfig.tintFirst(iResolveColor3, i3)), Integer.valueOf(AppConfig.tintSecond(iResolveColor3, i4)), Integer.valueOf(AppConfig.tintThird(iResolveColor3, i5)));
            return;
        }
        if (i == 2) {
            ArrayList list4 = ThemeResourceIds.darkIds;
            int iResolveColor4 = ContextCompat.getColor(context, ((Number) list4.get(i2)).intValue());
            GradientDrawable gradientDrawableCreateStrokedDrawable = DateFormatter.createStrokedDrawable(context, iResolveColor4, i5);
            function4.invoke(gradientDrawableCreateStrokedDrawable, Integer.valueOf(DateFormatter.shadeFirst(iResolveColor4, i3)), Integer.valueOf(DateFormatter.shadeSecond(iResolveColor4, i4)), Integer.valueOf(DateFormatter.shadeThird(iResolveColor4, i5)));
            return;
        }
        if (i != 3) {
            return;
        }
        ArrayList list5 = ThemeResourceIds.lightIds;
        int iResolveColor5 = ContextCompat.getColor(context, ((Number) list5.get(i2)).intValue());
        GradientDrawable gradientDrawableCreateStrokedDrawable2 = createLightStrokedDrawable(context, iResolveColor5, i5);
        function4.invoke(gradientDrawableCreateStrokedDrawable2, Integer.valueOf(lightFirst(iResolveColor5, i3)), Integer.valueOf(lightSecond(iResolveColor5, i4)), Integer.valueOf(lightThird(iResolveColor5, i5)));
    }

    public static final GradientDrawable makeStrokedGradient(Context context, int i, int i2, int i3) {
        // The integer percentage becomes a blend ratio, so 30 gives 0.3.
        float f = i3 / 100.0f;
        // When the averaged ColorUtils.calculateLuminance of both stops is above 0.5, the stroke starts from i toward
        // black. Otherwise it starts from i2 toward white.
        int iBlend = ((ColorUtils.calculateLuminance(i) + ColorUtils.calculateLuminance(i2)) / 2.0d) > 0.5d ? ColorUtils.blendARGB(i, systemBlack(), f) : ColorUtils.blendARGB(i2, systemWhite(), f);
        // The stroked background keeps both stops, so for theme 1, where both stops are the same
        // colour, it stays a solid fill.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BR_TL, new int[]{i, i2});
        gradientDrawable.setCornerRadius(getCornerRadius(context));
        // The stroke is 1.5 dp wide and truncated to whole pixels, so density 2.0 gives 3 px. The
        // color passes through ColorUtils.setAlphaComponent with 64.
        gradientDrawable.setStroke((int) TypedValue.applyDimension(1, 1.5f, Resources.getSystem().getDisplayMetrics()), ColorUtils.setAlphaComponent(iBlend, 64));
        // The caller owns this new drawable; nothing here keeps a reference to it.
        return gradientDrawable;
    }

    /**
     * Colours of the gradient theme (theme 0): from the first stop, blended by the percent toward
     * black when the average luminance of both stops is above 0.5, else toward white.
     */
    public static int gradientFirst(int start, int end, int percent) {
        // Worked edge case: start white (luminance 1.0) and end black (0.0) average exactly 0.5,
        // which is not above 0.5, so the target is white. Percent 80 then gives the start colour
        // moved 80% toward white.
        return ColorUtils.blendARGB(start, ((ColorUtils.calculateLuminance(start) + ColorUtils.calculateLuminance(end)) / 2.0d) > 0.5d ? systemBlack() : systemWhite(), percent / 100.0f);
    }

    /**
     * Uses the same black-or-white choice as gradientFirst but blends from the end stop, so it
     * follows the second gradient colour.
     */
    public static int gradientSecond(int start, int end, int percent) {
        return ColorUtils.blendARGB(end, ((ColorUtils.calculateLuminance(start) + ColorUtils.calculateLuminance(end)) / 2.0d) > 0.5d ? systemBlack() : systemWhite(), percent / 100.0f);
    }

    /**
     * Identical to gradientFirst, so the first and third colours differ only when their
     * percentages differ.
     */
    public static int gradientThird(int start, int end, int percent) {
        return gradientFirst(start, end, percent);
    }

    /** Colours of the black-background theme (theme 3): blended toward white by the percent. */
    public static int lightFirst(int color, int percent) {
        // Example: black at percent 50 gives 0 × 0.5 + 255 × 0.5 = 127.5 per channel, cast down to
        // 127.
        return ColorUtils.blendARGB(color, systemWhite(), percent / 100.0f);
    }

    public static int lightSecond(int color, int percent) {
        // The second and third colours reuse lightFirst, so all three differ only by the
        // percentage each receives.
        return lightFirst(color, percent);
    }

    public static int lightThird(int color, int percent) {
        return lightFirst(color, percent);
    }

    /**
     * A solid black rounded rectangle, built fresh on each call so callers can change it, for
     * example by adding a stroke, without affecting other callers.
     */
    public static GradientDrawable createLightDrawable(Context context) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BR_TL, new int[]{systemBlack(), systemBlack()});
        drawable.setCornerRadius(getCornerRadius(context));
        return drawable;
    }

    public static GradientDrawable createLightStrokedDrawable(Context context, int color, int percent) {
        GradientDrawable drawable = createLightDrawable(context);
        // The stroke is 1.5 dp truncated to whole pixels, coloured like the third colour, with its
        // alpha set to 64 of 255, about 25% opacity.
        drawable.setStroke((int) TypedValue.applyDimension(1, 1.5f, Resources.getSystem().getDisplayMetrics()), ColorUtils.setAlphaComponent(lightThird(color, percent), 64));
        return drawable;
    }
}
