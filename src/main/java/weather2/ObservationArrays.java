/*
 * Holds observation buffers as kotlin.Lazy statics. The static initializer sets each one to a
 * DefaultArrayFactory kind from 11 to 29 or to ListFactory complexity 0 or 1, so every backing
 * array has 24 slots. The first getValue() builds and caches the array under Lazy's default
 * synchronized mode, and all later readers share it. The four getters cast the cached value to the
 * element type of its kind.
 */
package weather2;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Abstract with only static members, so it is never used through an instance.
 */
public abstract class ObservationArrays {
    public static final Lazy observedHumidities;
    public static final Lazy observedPressures;
    public static final Lazy observedFeelsLike;
    public static final Lazy observedPressureSeries;
    public static final Lazy observedTempSeries;
    public static final Lazy observedCloudSeries;
    public static final Lazy observedVisibilities;
    public static final Lazy observedUvIndexes;
    public static final Lazy observedGusts;
    public static final Lazy observedSnowSeries;
    public static final Lazy observedDewSeries;
    public static final Lazy observedWindSeries;
    public static final Lazy observedRainSeries;
    public static final Lazy observedDewPoints;
    public static final Lazy observedWinds;
    public static final Lazy observedRains;
    public static final Lazy observedHumiditySeries;
    public static final Lazy observedUvSeries;
    public static final Lazy observedGustSeries;
    public static final Lazy observedTemperatures;
    public static final Lazy observedClouds;

    static {
        // Kinds do not follow field order; for instance observedGusts gets 23 and
        // observedFeelsLike gets 22. The mapping below, not the declaration order, decides each
        // field's element type.
        Lazy lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(11));
        observedTemperatures = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(13));
        observedPressures = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(15));
        observedWinds = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(16));
        observedHumidities = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(17));
        observedRains = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(18));
        observedClouds = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(19));
        observedVisibilities = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(20));
        observedUvIndexes = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(21));
        observedDewPoints = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(23));
        observedGusts = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(22));
        observedFeelsLike = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(24));
        observedTempSeries = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(25));
        observedRainSeries = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(26));
        observedPressureSeries = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(27));
        observedWindSeries = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(28));
        observedHumiditySeries = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(29));
        observedCloudSeries = lazy;
        // ListFactory 0 and 1 both yield an Integer[24] of zeros, the same shape as
        // DefaultArrayFactory kinds 13, 17 and 20.
        lazy = LazyKt.lazy(new ListFactory(0));
        observedSnowSeries = lazy;
        lazy = LazyKt.lazy(new ListFactory(1));
        observedUvSeries = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(12));
        observedDewSeries = lazy;
        lazy = LazyKt.lazy(new DefaultArrayFactory(14));
        observedGustSeries = lazy;
    }

    /**
     * Kind 24 yields a Double[24] of 0.0, matching this cast. Every caller receives the same
     * array.
     */
    public static final Double[] getObservedTempSeries() {
        return (Double[])observedTempSeries.getValue();
    }

    /**
     * Kind 25 gives a Long[24] of 0L, matching this cast.
     */
    public static final Long[] getObservedRainSeries() {
        return (Long[])observedRainSeries.getValue();
    }

    /**
     * Kind 26 gives a Double[24] of 0.0.
     */
    public static final Double[] getObservedPressureSeries() {
        return (Double[])observedPressureSeries.getValue();
    }

    /**
     * Backed by DefaultArrayFactory kind 14, a Double[24] of 0.0.
     */
    public static final Double[] getObservedGustSeries() {
        return (Double[])observedGustSeries.getValue();
    }
}
