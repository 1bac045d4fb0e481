/*
 * Restyles a RemoteViews for one of several widget layouts through a four-argument Kotlin
 * function. It draws a background bitmap, tints icons, sets text colors and fills background views
 * with one color. A constructor fixes the style index, the target object and the views. invoke
 * then switches on the index, casts its untyped arguments and records setter actions against that
 * layout's fixed view ids. Each call only adds actions to the shared views object and returns
 * Unit, so the changes show once those views are applied or pushed to the widget host. Branches 1,
 * 6 and 7 take a Context from the target to build tinted icons, the default branch builds icons
 * from the views' package, and the rest only cast the target.
 */
package app.widget.bridge;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import app.widget.style10.AppContextRef;
import app.widget.style22.Style6ContextRef;
import app.widget.weather.WeatherRemoteViewsFactory;
import app.widget.weather.WeatherRemoteViewsFactory;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.widget.style1.AppWidgetProviderW1;
import com.zalrodor.howistheweather.widget.style11.AppWidgetProviderW11;
import com.zalrodor.howistheweather.widget.style14.AppWidgetProviderW14;
import com.zalrodor.howistheweather.widget.style15.AppWidgetProviderW15;
import com.zalrodor.howistheweather.widget.style16.AppWidgetProviderW16;
import com.zalrodor.howistheweather.widget.style4.AppWidgetProviderW4;
import com.zalrodor.howistheweather.widget.style5.AppWidgetProviderW5;
import com.zalrodor.howistheweather.widget.style8.AppWidgetProviderW8;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the background bitmap, icon tint, text color and background color
 * to the remote views of the widget style selected by {@link #styleIndex}.
 */
public final class WidgetStyleApplier implements Function4 {
    /**
     * Set once at construction and read on every invoke to pick the branch, and with it the set of
     * view ids that receive setters. It has to agree with the target's type, because several
     * branches cast the target.
     */
    public final int styleIndex;

    /**
     * Must be of the type the chosen branch casts it to, or h throws ClassCastException. For cases
     * 0, 2, 3, 4, 5, 8, 9 and 10 that is AppWidgetProviderW1, W11, W14, W15, W16, W4, W5 and W8 in
     * that order. Case 1 needs AppContextRef, case 6 Style6ContextRef, case 7
     * WeatherRemoteViewsFactory; every other index takes any target (its icons name the views' package).
     */
    public final Object target;

    /**
     * The single RemoteViews that every call writes into. Actions pile up across calls, so calling
     * invoke twice records every setter twice, and the later value is the one in force once the
     * views are applied.
     */
    public final RemoteViews views;

    /**
     * The parameter's static type is only AppWidgetProvider, so nothing at compile time ties the
     * provider to styleIndex. A mismatched pair fails only when invoke reaches the cast.
     */
    public WidgetStyleApplier(AppWidgetProvider provider, RemoteViews views, int styleIndex) {
        this.styleIndex = styleIndex;
        this.target = provider;
        this.views = views;
    }

    /**
     * Arguments arrive untyped through Function4 and are cast here. The first must be a Bitmap; the
     * other three are boxed color ints for icon, text and background. Every branch unboxes all
     * three colors, so a null color throws NullPointerException whatever the style. A value of
     * another type throws ClassCastException. Every branch returns the same Unit.INSTANCE value.
     */
    @Override
    public final Object invoke(Object bitmapObject, Object iconColorObject, Object textColorObject, Object backgroundColorObject) {
        Unit unit = Unit.INSTANCE;
        // The fields are copied into locals once and never reassigned, so the whole switch works
        // on the values fixed at construction.
        Object target = this.target;
        RemoteViews remoteViews = this.views;
        int styleIndex = this.styleIndex;
        // A null bitmap passes this cast unchanged. Each branch rejects it later with
        // checkNotNullParameter.
        Bitmap bitmap = (Bitmap) bitmapObject;
        // Only the icon color is cast before the switch. A non-Integer icon color therefore fails
        // before any branch runs, even for styles that never use the icon color.
        Integer iconColorValue = (Integer) iconColorObject;
        // Each case ends in its own return with no fall-through, so exactly one id set is touched
        // per call.
        switch (styleIndex) {
            // Style 0 reads all three colors but applies only the text color. Icon and background
            // are unboxed and dropped, so they matter here only in that a null one throws.
            case 0:
                {
                    iconColorValue.intValue();
                    int textColor = (Integer) textColorObject;
                    ((Integer) backgroundColorObject).intValue();
                    int defaultValue = AppWidgetProviderW1.DEF_BACKGROUND_COLOR_INDEX;
                    Intrinsics.checkNotNullParameter(bitmap, "backgndBitmap");
                    ((AppWidgetProviderW1) target).getClass();
                    // The target cast just above runs before this first setter, so a wrong target
                    // type throws with the views still untouched. The same ordering holds in
                    // styles 2, 3, 4, 5, 8, 9 and 10.
                    remoteViews.setImageViewBitmap(2131296370, bitmap);
                    // Three text views get one color. Each call targets a different id, so their
                    // order has no effect.
                    remoteViews.setTextColor(2131297344, textColor);
                    remoteViews.setTextColor(2131297405, textColor);
                    remoteViews.setTextColor(2131296332, textColor);
                    return unit;
                }
            // Style 1 uses all three colors: two tinted icons, seven text views and two background
            // views.
            case 1:
                {
                    int iconColor = iconColorValue;
                    int textColor = (Integer) textColorObject;
                    int backgroundColor = (Integer) backgroundColorObject;
                    // This check runs only after all three colors are unboxed, so when both a
                    // color and the bitmap are null, the color's NullPointerException is the one
                    // raised.
                    Intrinsics.checkNotNullParameter(bitmap, "backgndBitmap");
                    remoteViews.setImageViewBitmap(2131296371, bitmap);
                    // The cast comes after the bitmap action is already recorded. A wrong target
                    // type therefore throws with the views partly updated.
                    AppContextRef appContextRef = (AppContextRef) target;
                    // createWithResource with a Context resolves the drawable in that context's
                    // package, and setTint stores the color for drawing time. For example, an
                    // iconColor of 0xFFFF0000 draws the icon in opaque red.
                    Icon icon = Icon.createWithResource(appContextRef.context, 2131231099).setTint(iconColor);
                    // setTint returns the same Icon object, so this line only guards against null
                    // and keeps no separate copy.
                    Intrinsics.checkNotNullExpressionValue(icon, "setTint(...)");
                    // Icon and setImageViewIcon both need API level 23 or higher.
                    remoteViews.setImageViewIcon(2131296931, icon);
                    Icon icon2 = Icon.createWithResource(appContextRef.context, 2131231100).setTint(iconColor);
                    Intrinsics.checkNotNullExpressionValue(icon2, "setTint(...)");
                    remoteViews.setImageViewIcon(2131296941, icon2);
                    remoteViews.setTextColor(2131296937, textColor);
                    remoteViews.setTextColor(2131296947, textColor);
                    remoteViews.setTextColor(2131296935, textColor);
                    remoteViews.setTextColor(2131296945, textColor);
                    remoteViews.setTextColor(2131297089, textColor);
                    remoteViews.setTextColor(2131296487, textColor);
                    remoteViews.setTextColor(2131296829, textColor);
                    // setInt names the view method as a string, and the host calls
                    // setBackgroundColor with the int when it applies the views. For example,
                    // 0x80000000 gives a half-transparent black fill.
                    remoteViews.setInt(2131296539, "setBackgroundColor", backgroundColor);
                    remoteViews.setInt(2131296549, "setBackgroundColor", backgroundColor);
                    return unit;
                }
            // Style 2 names its views through R.id rather than raw ids. It sets only the bitmap
            // and seven text colors, while icon and background colors are unboxed and ignored.
            case 2:
                {
                    iconColorValue.intValue();
                    int textColor = (Integer) textColorObject;
                    ((Integer) backgroundColorObject).intValue();
                    int defaultIndex = AppWidgetProviderW11.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(bitmap, "backgndBitmap");
                    ((AppWidgetProviderW11) target).getClass();
                    remoteViews.setImageViewBitmap(R.id.background_image, bitmap);
                    remoteViews.setTextColor(R.id.pm25_value, textColor);
                    remoteViews.setTextColor(R.id.pm10_value, textColor);
                    remoteViews.setTextColor(R.id.co_value, textColor);
                    remoteViews.setTextColor(R.id.no2_value, textColor);
                    remoteViews.setTextColor(R.id.o3_value, textColor);
                    remoteViews.setTextColor(R.id.so2_value, textColor);
                    remoteViews.setTextColor(R.id.date_continuous_text, textColor);
                    return unit;
                }
            // Styles 3, 4 and 5 share one shape, each with its own ids: the bitmap, five text
            // colors and one background view. The icon color is unboxed but unused.
            case 3:
                {
                    iconColorValue.intValue();
                    int textColor = (Integer) textColorObject;
                    int backgroundColor = (Integer) backgroundColorObject;
                    int defaultValue = AppWidgetProviderW14.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(bitmap, "backgndBitmap");
                    ((AppWidgetProviderW14) target).getClass();
                    remoteViews.setImageViewBitmap(2131296375, bitmap);
                    remoteViews.setTextColor(2131297347, textColor);
                    remoteViews.setTextColor(2131297290, textColor);
                    remoteViews.setTextColor(2131296831, textColor);
                    remoteViews.setTextColor(2131296685, textColor);
                    remoteViews.setTextColor(2131296917, textColor);
                    // This layout has only one background view that receives the background color.
                    remoteViews.setInt(2131296568, "setBackgroundColor", backgroundColor);
                    return unit;
                }
            // Same steps as style 3 against a separate id set. Changing one style's ids leaves the
            // others untouched.
            case 4:
                {
                    iconColorValue.intValue();
                    int textColor = (Integer) textColorObject;
                    int backgroundColor = (Integer) backgroundColorObject;
                    int defaultValue = AppWidgetProviderW15.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(bitmap, "backgndBitmap");
                    ((AppWidgetProviderW15) target).getClass();
                    remoteViews.setImageViewBitmap(2131296376, bitmap);
                    remoteViews.setTextColor(2131297349, textColor);
                    remoteViews.setTextColor(2131297291, textColor);
                    remoteViews.setTextColor(2131296832, textColor);
                    remoteViews.setTextColor(2131296686, textColor);
                    remoteViews.setTextColor(2131296918, textColor);
                    remoteViews.setInt(2131296570, "setBackgroundColor", backgroundColor);
                    return unit;
                }
            // Third style with the bitmap, five text views and one background shape. It also needs
            // its own target type for the cast below.
            case 5:
                {
                    iconColorValue.intValue();
                    int textColor = (Integer) textColorObject;
                    int backgroundColor = (Integer) backgroundColorObject;
                    int defaultPosition = AppWidgetProviderW16.$stable;
                    Intrinsics.checkNotNullParameter(bitmap, "backgndBitmap");
                    ((AppWidgetProviderW16) target).getClass();
                    remoteViews.setImageViewBitmap(2131296377, bitmap);
                    remoteViews.setTextColor(2131297351, textColor);
                    remoteViews.setTextColor(2131297292, textColor);
                    remoteViews.setTextColor(2131296833, textColor);
                    remoteViews.setTextColor(2131296687, textColor);
                    remoteViews.setTextColor(2131296919, textColor);
                    remoteViews.setInt(2131296572, "setBackgroundColor", backgroundColor);
                    return unit;
                }
            // Style 6 uses the icon and text colors. The background color is only unboxed. Its one
            // icon uses the same drawable id as style 7.
            case 6:
                {
                    int iconColor = iconColorValue;
                    int textColor = (Integer) textColorObject;
                    ((Integer) backgroundColorObject).intValue();
                    Intrinsics.checkNotNullParameter(bitmap, "backgndBitmap");
                    // The target is cast only at the icon step further down. With a wrong target
                    // type, this bitmap and the first text color are already recorded when the
                    // cast throws.
                    remoteViews.setImageViewBitmap(2131296383, bitmap);
                    remoteViews.setTextColor(2131297124, textColor);
                    Icon icon = Icon.createWithResource(((Style6ContextRef) target).context, 2131231072).setTint(iconColor);
                    Intrinsics.checkNotNullExpressionValue(icon, "setTint(...)");
                    // The tinted icon goes into a single image view, and the two text colors that
                    // follow complete this style.
                    remoteViews.setImageViewIcon(2131296816, icon);
                    remoteViews.setTextColor(2131296838, textColor);
                    remoteViews.setTextColor(2131297410, textColor);
                    return unit;
                }
            // Style 7 mirrors style 6 with its own view ids, but reads the Context from a
            // WeatherRemoteViewsFactory target instead.
            case 7:
                {
                    int iconColor = iconColorValue;
                    int textColor = (Integer) textColorObject;
                    ((Integer) backgroundColorObject).intValue();
                    Intrinsics.checkNotNullParameter(bitmap, "backgndBitmap");
                    // With a wrong target type, this bitmap and the next two text colors are
                    // recorded before the cast at the icon step throws.
                    remoteViews.setImageViewBitmap(2131296385, bitmap);
                    remoteViews.setTextColor(2131296488, textColor);
                    remoteViews.setTextColor(2131296867, textColor);
                    Icon icon = Icon.createWithResource(((WeatherRemoteViewsFactory) target).context, 2131231072).setTint(iconColor);
                    Intrinsics.checkNotNullExpressionValue(icon, "setTint(...)");
                    remoteViews.setImageViewIcon(2131296817, icon);
                    remoteViews.setTextColor(2131296839, textColor);
                    remoteViews.setTextColor(2131297412, textColor);
                    return unit;
                }
            // Style 8 sets the bitmap, thirteen text views and six background views. The icon
            // color is unboxed but unused.
            case 8:
                {
                    iconColorValue.intValue();
                    int textColor = (Integer) textColorObject;
                    int backgroundColor = (Integer) backgroundColorObject;
                    int defaultValue = AppWidgetProviderW4.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(bitmap, "backgndBitmap");
                    ((AppWidgetProviderW4) target).getClass();
                    remoteViews.setImageViewBitmap(2131296393, bitmap);
                    remoteViews.setTextColor(2131297360, textColor);
                    remoteViews.setTextColor(2131296823, textColor);
                    remoteViews.setTextColor(2131296818, textColor);
                    remoteViews.setTextColor(2131297330, textColor);
                    remoteViews.setTextColor(2131297393, textColor);
                    remoteViews.setTextColor(2131297332, textColor);
                    remoteViews.setTextColor(2131297395, textColor);
                    remoteViews.setTextColor(2131297334, textColor);
                    remoteViews.setTextColor(2131297397, textColor);
                    remoteViews.setTextColor(2131297336, textColor);
                    remoteViews.setTextColor(2131297399, textColor);
                    remoteViews.setTextColor(2131297338, textColor);
                    remoteViews.setTextColor(2131297401, textColor);
                    // All six background views take one color, so they cannot be given different
                    // shades through this call.
                    remoteViews.setInt(2131296541, "setBackgroundColor", backgroundColor);
                    remoteViews.setInt(2131296551, "setBackgroundColor", backgroundColor);
                    remoteViews.setInt(2131296547, "setBackgroundColor", backgroundColor);
                    remoteViews.setInt(2131296557, "setBackgroundColor", backgroundColor);
                    remoteViews.setInt(2131296561, "setBackgroundColor", backgroundColor);
                    remoteViews.setInt(2131296563, "setBackgroundColor", backgroundColor);
                    return unit;
                }
            // Style 9 is the largest branch: the bitmap, twenty-five text views and nine
            // background views. The icon color is unboxed but unused.
            case 9:
                {
                    iconColorValue.intValue();
                    int textColor = (Integer) textColorObject;
                    int backgroundColor = (Integer) backgroundColorObject;
                    int defaultValue = AppWidgetProviderW5.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(bitmap, "backgndBitmap");
                    ((AppWidgetProviderW5) target).getClass();
                    remoteViews.setImageViewBitmap(2131296394, bitmap);
                    remoteViews.setTextColor(2131297361, textColor);
                    remoteViews.setTextColor(2131297298, textColor);
                    remoteViews.setTextColor(2131296824, textColor);
                    remoteViews.setTextColor(2131297331, textColor);
                    remoteViews.setTextColor(2131297394, textColor);
                    remoteViews.setTextColor(2131297333, textColor);
                    remoteViews.setTextColor(2131297396, textColor);
                    remoteViews.setTextColor(2131297335, textColor);
                    remoteViews.setTextColor(2131297398, textColor);
                    remoteViews.setTextColor(2131297337, textColor);
                    remoteViews.setTextColor(2131297400, textColor);
                    remoteViews.setTextColor(2131297339, textColor);
                    remoteViews.setTextColor(2131297402, textColor);
                    // The text views from here down still take the one text color shared by the
                    // whole branch.
                    remoteViews.setTextColor(2131296665, textColor);
                    remoteViews.setTextColor(2131296848, textColor);
                    remoteViews.setTextColor(2131296490, textColor);
                    remoteViews.setTextColor(2131296667, textColor);
                    remoteViews.setTextColor(2131296850, textColor);
                    remoteViews.setTextColor(2131296492, textColor);
                    remoteViews.setTextColor(2131296669, textColor);
                    remoteViews.setTextColor(2131296852, textColor);
                    remoteViews.setTextColor(2131296494, textColor);
                    remoteViews.setTextColor(2131296671, textColor);
                    remoteViews.setTextColor(2131296854, textColor);
                    remoteViews.setTextColor(2131296496, textColor);
                    // Nine background views get one background color.
                    remoteViews.setInt(2131296542, "setBackgroundColor", backgroundColor);
                    remoteViews.setInt(2131296552, "setBackgroundColor", backgroundColor);
                    remoteViews.setInt(2131296548, "setBackgroundColor", backgroundColor);
                    remoteViews.setInt(2131296558, "setBackgroundColor", backgroundColor);
                    remoteViews.setInt(2131296562, "setBackgroundColor", backgroundColor);
                    remoteViews.setInt(2131296564, "setBackgroundColor", backgroundColor);
                    remoteViews.setInt(2131296545, "setBackgroundColor", backgroundColor);
                    remoteViews.setInt(2131296555, "setBackgroundColor", backgroundColor);
                    remoteViews.setInt(2131296559, "setBackgroundColor", backgroundColor);
                    return unit;
                }
            // Style 10 sets the bitmap, fifteen text views and five background views. The icon
            // color is unboxed but unused.
            case 10:
                {
                    iconColorValue.intValue();
                    int textColor = (Integer) textColorObject;
                    int backgroundColor = (Integer) backgroundColorObject;
                    int defaultValue = AppWidgetProviderW8.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(bitmap, "backgndBitmap");
                    ((AppWidgetProviderW8) target).getClass();
                    remoteViews.setImageViewBitmap(2131296397, bitmap);
                    remoteViews.setTextColor(2131297363, textColor);
                    remoteViews.setTextColor(2131296825, textColor);
                    remoteViews.setTextColor(2131296820, textColor);
                    remoteViews.setTextColor(2131296666, textColor);
                    remoteViews.setTextColor(2131296849, textColor);
                    remoteViews.setTextColor(2131296491, textColor);
                    remoteViews.setTextColor(2131296668, textColor);
                    remoteViews.setTextColor(2131296851, textColor);
                    remoteViews.setTextColor(2131296493, textColor);
                    remoteViews.setTextColor(2131296670, textColor);
                    remoteViews.setTextColor(2131296853, textColor);
                    remoteViews.setTextColor(2131296495, textColor);
                    remoteViews.setTextColor(2131296672, textColor);
                    remoteViews.setTextColor(2131296855, textColor);
                    remoteViews.setTextColor(2131296497, textColor);
                    // Five background views share the background color.
                    remoteViews.setInt(2131296543, "setBackgroundColor", backgroundColor);
                    remoteViews.setInt(2131296553, "setBackgroundColor", backgroundColor);
                    remoteViews.setInt(2131296546, "setBackgroundColor", backgroundColor);
                    remoteViews.setInt(2131296556, "setBackgroundColor", backgroundColor);
                    remoteViews.setInt(2131296560, "setBackgroundColor", backgroundColor);
                    return unit;
                }
            // Catches every index outside 0 to 10, negative ones included. An out-of-range
            // styleIndex therefore lands here, whatever its target.
            default:
                {
                    // This branch never reads the target, so any target works here, null included,
                    // and no ClassCastException can come from it.
                    int iconColor = iconColorValue;
                    int textColor = (Integer) textColorObject;
                    int backgroundColor = (Integer) backgroundColorObject;
                    Intrinsics.checkNotNullParameter(bitmap, "backgndBitmap");
                    remoteViews.setImageViewBitmap(2131296398, bitmap);
                    // getPackage gives the package the views were built for. The drawable ids
                    // below are resolved in that package when each icon is loaded.
                    String resPackage = remoteViews.getPackage();
                    // The third and fourth drawable ids in this branch are the same ones style 1
                    // uses, but here they fill different image views.
                    Icon icon = Icon.createWithResource(resPackage, 2131231195).setTint(iconColor);
                    Intrinsics.checkNotNullExpressionValue(icon, "setTint(...)");
                    remoteViews.setImageViewIcon(2131297302, icon);
                    // All four icons in this branch come from the views' package and share the
                    // one icon color.
                    Icon icon2 = Icon.createWithResource(resPackage, 2131231196).setTint(iconColor);
                    Intrinsics.checkNotNullExpressionValue(icon2, "setTint(...)");
                    remoteViews.setImageViewIcon(2131297310, icon2);
                    Icon icon3 = Icon.createWithResource(resPackage, 2131231099).setTint(iconColor);
                    Intrinsics.checkNotNullExpressionValue(icon3, "setTint(...)");
                    remoteViews.setImageViewIcon(2131296932, icon3);
                    Icon icon4 = Icon.createWithResource(resPackage, 2131231100).setTint(iconColor);
                    Intrinsics.checkNotNullExpressionValue(icon4, "setTint(...)");
                    remoteViews.setImageViewIcon(2131296942, icon4);
                    // Ten text views take the one text color.
                    remoteViews.setTextColor(2131297307, textColor);
                    remoteViews.setTextColor(2131297315, textColor);
                    remoteViews.setTextColor(2131296938, textColor);
                    remoteViews.setTextColor(2131296948, textColor);
                    remoteViews.setTextColor(2131297306, textColor);
                    remoteViews.setTextColor(2131297314, textColor);
                    remoteViews.setTextColor(2131296936, textColor);
                    remoteViews.setTextColor(2131296946, textColor);
                    remoteViews.setTextColor(2131296489, textColor);
                    remoteViews.setTextColor(2131296846, textColor);
                    // Both background views get the same color. For example, passing 0 makes both
                    // fully transparent.
                    remoteViews.setInt(2131296544, "setBackgroundColor", backgroundColor);
                    remoteViews.setInt(2131296554, "setBackgroundColor", backgroundColor);
                    return unit;
                }
        }
    }

    /**
     * The views come first here and the provider comes first in the other constructor. The two
     * overloads differ by parameter types, and either one stores its second object as the target
     * that invoke may cast.
     */
    public WidgetStyleApplier(RemoteViews views, RemoteViewsService.RemoteViewsFactory factory, int styleIndex) {
        this.styleIndex = styleIndex;
        this.views = views;
        this.target = factory;
    }
}
