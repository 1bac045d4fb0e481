/*
 * Holds process-wide forecast buffers as kotlin.Lazy statics. Each is set in the static
 * initializer from a DefaultArrayFactory kind 0 to 10 or from a ValueFactory id. LazyKt.lazy uses
 * synchronized mode by default, so the first getValue() on a field runs its factory once and every
 * later caller receives that same object. Writes into a returned array are therefore seen by all
 * readers, while the element writes themselves are not synchronized. The typed getters cast the
 * cached value, so each cast must match what the factory produces.
 */
package weather2;

import app.defaults2.ValueFactory;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Declared abstract and has only static members, so it is used through its statics alone.
 */
public abstract class ForecastArrays {
    public static final Lazy hourlyTemperatures;
    public static final Lazy hourlyWinds;
    public static final Lazy hourlyHumidities;
    public static final Lazy feelsLikeArchive;
    public static final Lazy hourlyRainArchive;
    public static final Lazy gustArchive;
    public static final Lazy pressureTrendArchive;
    public static final Lazy hourlyPressures;
    public static final Lazy dailyHighs;
    public static final Lazy dailyLows;
    public static final Lazy dailyRainArchive;
    public static final Lazy dailyLowArchive;
    public static final Lazy dailyWindArchive;
    public static final Lazy dailyPressureArchive;
    public static final Lazy precipitationChart;
    public static final Lazy windChart;
    public static final Lazy dewArchive;
    public static final Lazy snowArchive;
    public static final Lazy tempRangeArchive;
    public static final Lazy moonArchive;
    public static final Lazy sunArchive;
    public static final Lazy airQualityArchive;
    public static final Lazy hourlyUvIndexes;
    public static final Lazy uvArchive;
    public static final Lazy visibilityArchive;
    public static final Lazy pressureArchive;
    public static final Lazy cloudArchive;
    public static final Lazy humidityArchive;

    static {
        // Each statement only wraps a factory; no array is allocated here. The order of
        // assignments therefore does not change which values are built or when.
        Lazy lazy;
        lazy = LazyKt.lazy(new ValueFactory(13));
        precipitationChart = lazy;
        lazy = LazyKt.lazy(new ValueFactory(15));
        windChart = lazy;
        lazy = LazyKt.lazy(new ValueFactory(25));
        pressureArchive = lazy;
        lazy = LazyKt.lazy(new ValueFactory(26));
        humidityArchive = lazy;
        lazy = LazyKt.lazy(new ValueFactory(27));
        cloudArchive = lazy;
        lazy = LazyKt.lazy(new ValueFactory(28));
        uvArchive = lazy;
        lazy = LazyKt.lazy(new ValueFactory(29));
        visibilityArchive = lazy;
        // DefaultArrayFactory kinds 0 through 10 each appear once in this block, and each yields a
        // 7-slot array.
        lazy = LazyKt.lazy(new DefaultArrayFactory(0));
        hourlyTemperatures = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(1));
        hourlyWinds = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(2));
        dewArchive = lazy;
        lazy = LazyKt.lazy(new ValueFactory(24));
        hourlyRainArchive = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(3));
        feelsLikeArchive = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(4));
        gustArchive = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(5));
        pressureTrendArchive = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(6));
        hourlyHumidities = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(7));
        snowArchive = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(8));
        sunArchive = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(9));
        moonArchive = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(10));
        airQualityArchive = lazy;
        lazy = LazyKt.lazy(new ValueFactory(14));
        tempRangeArchive = lazy;
        lazy = LazyKt.lazy(new ValueFactory(16));
        dailyHighs = lazy;
        lazy = LazyKt.lazy(new ValueFactory(17));
        dailyLows = lazy;
        lazy = LazyKt.lazy(new ValueFactory(18));
        dailyRainArchive = lazy;
        lazy = LazyKt.lazy(new ValueFactory(19));
        dailyLowArchive = lazy;
        lazy = LazyKt.lazy(new ValueFactory(20));
        dailyWindArchive = lazy;
        lazy = LazyKt.lazy(new ValueFactory(21));
        dailyPressureArchive = lazy;
        lazy = LazyKt.lazy(new ValueFactory(22));
        hourlyPressures = lazy;
        lazy = LazyKt.lazy(new ValueFactory(23));
        hourlyUvIndexes = lazy;
    }

    /**
     * The cast expects ValueFactory(16) to have produced a Double[]; anything else throws
     * ClassCastException on the first call.
     */
    public static final Double[] getDailyHighs() {
        return (Double[])dailyHighs.getValue();
    }

    public static final Double[] getDailyLows() {
        return (Double[])dailyLows.getValue();
    }

    /**
     * The first call runs ValueFactory(22) and caches its result, and later calls return that same
     * array.
     */
    public static final Long[] getHourlyPressures() {
        return (Long[])hourlyPressures.getValue();
    }

    public static final Long[] getHourlyUvIndexes() {
        return (Long[])hourlyUvIndexes.getValue();
    }

    /**
     * Reads hourlyTemperatures, which DefaultArrayFactory(0) fills with seven 0L values. The
     * result is a Long[7] of zeros until someone writes into it.
     */
    public static final Long[] getHourlyPrecipitation() {
        return (Long[])hourlyTemperatures.getValue();
    }

    /**
     * DefaultArrayFactory(1) gives a Double[7] of 0.0, matching this cast.
     */
    public static final Double[] getHourlyWinds() {
        return (Double[])hourlyWinds.getValue();
    }

    /**
     * Backed by kind 6, also a Double[7] of 0.0.
     */
    public static final Double[] getHourlyHumidities() {
        return (Double[])hourlyHumidities.getValue();
    }
}
