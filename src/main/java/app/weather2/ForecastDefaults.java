/*
 * Lazily builds a second set of default arrays, all from WeatherArrayFactory with codes 9 to 26,
 * and exposes four of them through typed getters. Under LazyKt.lazy's default synchronized mode
 * each factory runs once, on first access, and every caller then shares one array object.
 */
package app.weather2;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ForecastDefaults {
    public static final Lazy cachedSeriesA = LazyKt.lazy(new WeatherArrayFactory(9));
    public static final Lazy cachedSeriesB = LazyKt.lazy(new WeatherArrayFactory(26));
    public static final Lazy cachedSeriesC = LazyKt.lazy(new WeatherArrayFactory(10));
    public static final Lazy cachedSeriesD = LazyKt.lazy(new WeatherArrayFactory(11));
    public static final Lazy cachedSeriesE = LazyKt.lazy(new WeatherArrayFactory(12));
    public static final Lazy cachedSeriesF = LazyKt.lazy(new WeatherArrayFactory(13));
    public static final Lazy cachedSeriesG = LazyKt.lazy(new WeatherArrayFactory(14));
    public static final Lazy cachedSeriesH = LazyKt.lazy(new WeatherArrayFactory(15));
    public static final Lazy cachedSeriesI = LazyKt.lazy(new WeatherArrayFactory(16));
    public static final Lazy cachedSeriesJ = LazyKt.lazy(new WeatherArrayFactory(17));
    public static final Lazy cachedSeriesK = LazyKt.lazy(new WeatherArrayFactory(18));
    public static final Lazy cachedSeriesL = LazyKt.lazy(new WeatherArrayFactory(19));
    public static final Lazy cachedSeriesM = LazyKt.lazy(new WeatherArrayFactory(20));
    public static final Lazy cachedSeriesN = LazyKt.lazy(new WeatherArrayFactory(21));
    public static final Lazy cachedSeriesO = LazyKt.lazy(new WeatherArrayFactory(22));
    public static final Lazy cachedSeriesP = LazyKt.lazy(new WeatherArrayFactory(23));
    public static final Lazy cachedSeriesQ = LazyKt.lazy(new WeatherArrayFactory(24));
    public static final Lazy cachedSeriesR = LazyKt.lazy(new WeatherArrayFactory(25));

    /**
     * Here the long series comes from cachedSeriesA, built by code 9; the cast throws
     * ClassCastException if that factory returns another array type.
     */
    public static Long[] getLongSeries() {
        return (Long[]) cachedSeriesA.getValue();
    }

    public static Double[] getDoubleSeriesJ() {
        return (Double[]) cachedSeriesJ.getValue();
    }

    public static Double[] getDoubleSeriesB() {
        return (Double[]) cachedSeriesB.getValue();
    }

    /**
     * The Integer series is read from cachedSeriesG (code 14), not from a field named for
     * integers, so changing fields or codes here changes what callers receive.
     */
    public static Integer[] getIntegerSeries() {
        return (Integer[]) cachedSeriesG.getValue();
    }
}
