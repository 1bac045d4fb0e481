/*
 * Supplies per-code values for a WeatherDataProvider, each built from that provider's appContext.
 * Codes 0 to 2 give helper objects, 3 a string array, 4 to 7 single strings, and anything else the
 * 24-hour clock flag. The provider is read only inside invoke(), so its appContext must be set by
 * the time a value is first requested.
 */
package app.weather2;

import app.defaults.UnitConverter;
import app.photos.AppPreferences;
import android.content.Context;
import android.text.format.DateFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds one value per type code on each call to invoke(). Nothing is kept, so every call constructs a
 * new object or rereads the resource.
 */
public final class ResourceProvider implements Function0 {
    /**
     * Source of appContext for every branch; the provider is read, never changed.
     */
    public final WeatherDataProvider owner;
    /**
     * Fixed at construction and picks the branch in invoke().
     */
    public final int type;

    public ResourceProvider(WeatherDataProvider weatherDataProvider, int i) {
        this.type = i;
        this.owner = weatherDataProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                WeatherDataProvider weatherDataProvider = this.owner;
                Context appContext = weatherDataProvider.appContext;
                // Throws at once if the provider's appContext is null, rather than handing a null
                // context to the constructed object.
                Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                // Each call creates a new UnitConverter, so separate callers of code 0 hold
                // separate instances.
                return new UnitConverter(appContext);
            }
            case 1: {
                WeatherDataProvider weatherDataProvider = this.owner;
                Context appContext = weatherDataProvider.appContext;
                Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                return new ResourceTextResolver(appContext);
            }
            case 2: {
                WeatherDataProvider weatherDataProvider = this.owner;
                Context appContext = weatherDataProvider.appContext;
                Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                return new AppPreferences(appContext);
            }
            case 3: {
                WeatherDataProvider weatherDataProvider = this.owner;
                Context appContext = weatherDataProvider.appContext;
                Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                // Resources are read from appContext, so the returned array follows that context's
                // configuration at call time; the not-null check guards the platform return before
                // it is handed back as a non-null value.
                String[] stringArray = appContext.getResources().getStringArray(2130903041);
                Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                return stringArray;
            }
            case 4: {
                WeatherDataProvider weatherDataProvider = this.owner;
                Context appContext = weatherDataProvider.appContext;
                Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                // Codes 4 to 7 differ only in the string resource id; each returns the resolved
                // text as a String.
                String string = appContext.getResources().getString(2131886725);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 5: {
                WeatherDataProvider weatherDataProvider = this.owner;
                Context appContext = weatherDataProvider.appContext;
                Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                String string = appContext.getResources().getString(2131886421);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 6: {
                WeatherDataProvider weatherDataProvider = this.owner;
                Context appContext = weatherDataProvider.appContext;
                Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                String string = appContext.getResources().getString(2131886667);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 7: {
                WeatherDataProvider weatherDataProvider = this.owner;
                Context appContext = weatherDataProvider.appContext;
                Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                String string = appContext.getResources().getString(2131886410);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            // Every type outside 0 to 7 lands here. The 24-hour flag is read at call time, so it
            // follows the device setting when invoke() runs.
            default: {
                WeatherDataProvider weatherDataProvider = this.owner;
                // The result is boxed to Boolean because invoke() returns Object.
                return Boolean.valueOf(DateFormat.is24HourFormat(weatherDataProvider.appContext));
            }
        }
    }
}
