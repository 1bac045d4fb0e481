package app.chart.weather;

import app.photos.AppPreferences;
import kotlin.jvm.functions.Function0;

/**
 * The initializer of StatsItemFactory's five lazy holders, chosen by index: 0 the settings, 1 to 4 the unit
 * source of each weather provider (read through getPrimaryStats() ... getQuaternaryStats()). Each is built on
 * the factory's application context.
 */
public final class StatsHolderInit implements Function0 {
    public final StatsItemFactory factory;
    public final int index;

    public StatsHolderInit(StatsItemFactory factory, int index) {
        this.factory = factory;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new AppPreferences(this.factory.context);
            case 1:
                return new app.defaults.UnitConverter(this.factory.context);
            case 2:
                return new app.weather.UnitFormatter(this.factory.context);
            case 3:
                return new app.weather3.UnitFormatter(this.factory.context);
            default:
                return new weather2.UnitConverter(this.factory.context);
        }
    }
}
