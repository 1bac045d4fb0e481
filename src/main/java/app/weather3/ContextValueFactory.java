/*
 * A Function0 that builds one value from the application context held by a WidgetUpdater, chosen
 * by kind: 0 returns a string resource, 1 a new UnitFormatter, and any other value a new
 * AppPreferences.
 */
package app.weather3;

import app.photos.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ContextValueFactory implements Function0 {
    public final int kind;
    public final WidgetUpdater holder;

    public ContextValueFactory(WidgetUpdater widgetUpdater, int n) {
        this.kind = n;
        this.holder = widgetUpdater;
    }

    @Override
    public final Object invoke() {
        Object value;
        switch (kind) {
            default: {
                value = new AppPreferences(this.holder.appContext);
                break;
            }
            case 1: {
                value = new UnitFormatter(this.holder.appContext);
                break;
            }
            case 0: {
                String object = this.holder.appContext.getResources().getString(2131886421);
                // Throws a NullPointerException naming getString(...) if the lookup yields null,
                // rather than handing null to the caller.
                Intrinsics.checkNotNullExpressionValue(object, "getString(...)");
                return object;
            }
        }
        return value;
    }
}
