/*
 * Produces, per kind, a helper or resource value tied to the Android context held by a
 * WeatherWidgetUpdater: one of three helper objects built on that context, one string array, one
 * of four strings, or whether the device uses 24-hour time. The context is read from the holder on
 * each invoke() call rather than at construction, so kinds 0 to 7 need the holder's appContext to
 * be set by the time they are invoked.
 */
package app.defaults2;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.text.format.DateFormat;
import app.defaults.UnitConverter;
import app.photos.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

// Creates context-backed helpers and resource values; the kind selects which.
public final class ResourceFactory implements Function0 {
  public final int kind;
  /**
   * Supplies the context through its appContext field, which is the only part of the holder that
   * is read.
   */
  public final WeatherWidgetUpdater holder;

  public ResourceFactory(WeatherWidgetUpdater holder, int kind) {
    this.kind = kind;
    this.holder = holder;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        Context appContext = this.holder.appContext;
        // Kotlin's intrinsic check throws when appContext is null and names the expression in its
        // message, so a missing context fails at this point; every numbered case repeats the
        // check.
        Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
        return new UnitConverter(appContext);
      }
      case 1: {
        Context appContext = this.holder.appContext;
        Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
        return new WeatherConditionText(appContext);
      }
      case 2: {
        Context appContext = this.holder.appContext;
        Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
        return new AppPreferences(appContext);
      }
      case 3: {
        Context appContext = this.holder.appContext;
        Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
        // Cases 3 to 7 look up fixed resource ids. getStringArray and getString throw
        // Resources.NotFoundException if an id is absent, and each result is checked for null
        // before it is returned.
        String[] stringArray = appContext.getResources().getStringArray(2130903041);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        return stringArray;
      }
      case 4: {
        Context appContext = this.holder.appContext;
        Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
        String string = appContext.getResources().getString(2131886725);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
      }
      case 5: {
        Context appContext = this.holder.appContext;
        Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
        String string = appContext.getResources().getString(2131886421);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
      }
      case 6: {
        Context appContext = this.holder.appContext;
        Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
        String string = appContext.getResources().getString(2131886667);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
      }
      case 7: {
        Context appContext = this.holder.appContext;
        Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
        String string = appContext.getResources().getString(2131886410);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
      }
      default:
        // Any kind outside 0 to 7 returns the device's 12/24-hour setting as a boxed Boolean, and
        // this branch passes appContext without the null check.
        return DateFormat.is24HourFormat(this.holder.appContext);
    }
  }
}
