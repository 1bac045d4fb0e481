package app.weather3;

import app.photos.AppPreferences;
import i6.a_2;
import j6.g;

public final class ContextValueFactory implements a_2 {
    public final int kind;
    public final WidgetUpdater holder;

    public ContextValueFactory(WidgetUpdater widgetUpdater, int n) {
        this.kind = n;
        this.holder = widgetUpdater;
    }

    /**
     * Returns a new object on each call, all built from holder.appContext. Kind 0 gives a resource
     * string, kind 1 a UnitFormatter, and any other kind an AppPreferences.
     */
    @Override
    public final Object c() {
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
                g.d("getString(...)", object);
                return object;
            }
        }
        return value;
    }
}
