/*
 * Builds objects that need the app context, on demand. invoke() reads appContext from the
 * WeatherWidgetUpdater held since construction, fails if it is null, and passes it to the string
 * lookup or constructor chosen by id. Each call produces a new instance or string.
 */
package weather2;

import android.content.Context;

import app.photos.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * What invoke() returns depends on id. Id 0 gives a String, 1 a UnitConverter, 2 an AppComponent, and 3
 * or any unknown id an AppPreferences.
 */
public final class ProviderFactory implements Function0 {
    public final int id;
    /**
     * appContext is read at each invoke(), not at construction, so the context used is whatever
     * the updater holds at that moment.
     */
    public final WeatherWidgetUpdater updater;

    public ProviderFactory(WeatherWidgetUpdater updater, int id) {
        this.id = id;
        this.updater = updater;
    }

    @Override
    public final Object invoke() {

        Object result;
        Context appContext;
        switch (this.id) {
            case 0:
                appContext = this.updater.appContext;
                Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                // Resources.getString throws Resources.NotFoundException if this numeric resource
                // id is absent.
                String text = appContext.getResources().getString(2131886421);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                result = text;
                break;
            case 1:
                appContext = this.updater.appContext;
                Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                result = new UnitConverter(appContext);
                break;
            case 2:
                appContext = this.updater.appContext;
                Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                // Case 2 builds a WeatherTextProvider from the same context.
                result = new WeatherTextProvider(appContext);
                break;
            case 3:
            default:
                appContext = this.updater.appContext;
                Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                result = new AppPreferences(appContext);
        }

        return result;
    }
}
