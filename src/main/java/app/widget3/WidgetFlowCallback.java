/*
 * Function callback for a WidgetItemFactory, chosen by type. Type 0 reacts to UiEvent values by
 * refreshing notifications through a new WidgetRefreshViewModel on ClearState. Any other type
 * takes a boolean and rebuilds the shared RemoteViews list.
 */
package app.widget3;

import app.defaults.ClearState;
import app.defaults.UiEvent;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetFlowCallback implements Function1 {
    public final int type;
    public final WidgetItemFactory factory;

    public WidgetFlowCallback(WidgetItemFactory widgetItemFactory, int type) {
        this.type = type;
        this.factory = widgetItemFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        WidgetItemFactory widgetItemFactory = this.factory;
        switch (this.type) {
            case 0:
                UiEvent uiEvent = (UiEvent) obj;
                Intrinsics.checkNotNullParameter(uiEvent, "it");
                if (uiEvent instanceof ClearState) {
                    // The application context is cast to Application for the view model
                    // constructor; other events are ignored.
                    new app.billing.WidgetRefreshViewModel((android.app.Application) widgetItemFactory.context.getApplicationContext()).updateNotifications();
                }
                return unit;
            default:
                boolean booleanValue = (Boolean) obj;
                Lazy cache = WidgetItemFactory.cache;
                // The shared holder is emptied first. addViews then runs for indexes 0 to 3 with
                // false and once more for index 0 with true, five calls in all, each passing the
                // received flag.
                app.cache.RemoteViewsHolder.getViews().clear();
                int i = 0;
                while (i < 4) {
                    widgetItemFactory.addViews(i, false, booleanValue);
                    i++;
                }
                widgetItemFactory.addViews(0, true, booleanValue);
                return unit;
        }
    }
}
