/*
 * Kotlin function object whose variant selects one of two refresh callbacks for a
 * WeatherRemoteViewsFactory.
 */
package app.widget.weather;

import app.cache.WeatherCache;

import app.defaults.ClearState;
import app.defaults.UiEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetUpdateCallback2 implements Function1 {
    public final int variant;
    public final WeatherRemoteViewsFactory factory;

    public WidgetUpdateCallback2(WeatherRemoteViewsFactory weatherRemoteViewsFactory, int i) {
        this.variant = i;
        this.factory = weatherRemoteViewsFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        WeatherRemoteViewsFactory weatherRemoteViewsFactory = this.factory;
        switch (this.variant) {
            case 0:
                UiEvent uiEvent = (UiEvent) obj;
                Intrinsics.checkNotNullParameter(uiEvent, "it");
                // Only a ClearState event updates notifications, through a new view model built on
                // the application context. Other events are ignored.
                if (uiEvent instanceof ClearState) {
                    new app.billing.WidgetRefreshViewModel((android.app.Application) weatherRemoteViewsFactory.context.getApplicationContext()).updateNotifications();
                }
                return unit;
            default:
                // Any variant other than 0 lands here and needs a Boolean, which is passed as z2
                // to every row.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                WeatherCache.getViews().clear();
                // The list is cleared first, then rows 0 to 6 are added, then the header row,
                // giving eight entries with the header at position 7.
                for (int i = 0; i < 7; i++) {
                    weatherRemoteViewsFactory.addWidgetViews(i, false, booleanValue);
                }
                weatherRemoteViewsFactory.addWidgetViews(0, true, booleanValue);
                return unit;
        }
    }
}
