/*
 * Builds, on each invoke, the object chosen by kind from the owner's application context. Kind 0
 * gives a string read from the context's resources, 1 a UnitFormatter, 2 a StringResolver, and any
 * other value an AppPreferences. As a Function0 it can be passed to a Kotlin lazy, which would
 * call it once and cache the result.
 */
package app.weather;

import android.content.Context;

import app.photos.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Creates the object selected by {@code kind}, using the owner's application context. */
public final class ServiceFactory implements Function0 {
    public final int kind;

    public final WidgetDataUpdater owner;

    public ServiceFactory(WidgetDataUpdater widgetDataUpdater, int i) {
        this.kind = i;
        this.owner = widgetDataUpdater;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.owner.appContext;
                // Each branch throws NullPointerException naming appContext if the owner's context
                // is null, before any object is built.
                Intrinsics.checkNotNullExpressionValue(context, "appContext");
                String string = context.getResources().getString(2131886421);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            case 1:
                Context context2 = this.owner.appContext;
                Intrinsics.checkNotNullExpressionValue(context2, "appContext");
                return new UnitFormatter(context2);
            case 2:
                Context context3 = this.owner.appContext;
                Intrinsics.checkNotNullExpressionValue(context3, "appContext");
                return new StringResolver(context3);
            default:
                Context context4 = this.owner.appContext;
                Intrinsics.checkNotNullExpressionValue(context4, "appContext");
                return new AppPreferences(context4);
        }
    }
}
