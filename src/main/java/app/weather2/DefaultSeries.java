/*
 * Holds lazily built default series arrays and exposes a few of them as typed arrays. Each field
 * wraps a MixedSizeArrayFactory or WeatherArrayFactory with a numeric code in kotlin.LazyKt.lazy.
 * That Lazy runs in synchronized mode by default, so each factory runs at most once, on the first
 * getValue(), and every later caller receives the same array object. Getters only read their Lazy
 * and cast the result.
 */
package app.weather2;

import app.weather.MixedSizeArrayFactory;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DefaultSeries {
    public static final Lazy cachedSeriesA = LazyKt.lazy(new MixedSizeArrayFactory(17));
    public static final Lazy cachedSeriesB = LazyKt.lazy(new MixedSizeArrayFactory(19));
    public static final Lazy cachedSeriesC = LazyKt.lazy(new MixedSizeArrayFactory(22));
    public static final Lazy cachedSeriesD = LazyKt.lazy(new MixedSizeArrayFactory(23));
    public static final Lazy cachedSeriesE = LazyKt.lazy(new MixedSizeArrayFactory(24));
    public static final Lazy cachedSeriesF = LazyKt.lazy(new MixedSizeArrayFactory(25));
    public static final Lazy cachedSeriesG = LazyKt.lazy(new MixedSizeArrayFactory(26));
    public static final Lazy cachedSeriesH = LazyKt.lazy(new MixedSizeArrayFactory(27));
    public static final Lazy cachedSeriesI = LazyKt.lazy(new MixedSizeArrayFactory(29));
    public static final Lazy cachedSeriesJ = LazyKt.lazy(new WeatherArrayFactory(0));
    public static final Lazy cachedSeriesK = LazyKt.lazy(new MixedSizeArrayFactory(28));
    public static final Lazy cachedSeriesL = LazyKt.lazy(new WeatherArrayFactory(1));
    public static final Lazy cachedSeriesM = LazyKt.lazy(new WeatherArrayFactory(2));
    public static final Lazy cachedSeriesN = LazyKt.lazy(new WeatherArrayFactory(3));
    public static final Lazy cachedSeriesO = LazyKt.lazy(new WeatherArrayFactory(4));
    public static final Lazy cachedSeriesP = LazyKt.lazy(new WeatherArrayFactory(5));
    public static final Lazy cachedSeriesQ = LazyKt.lazy(new WeatherArrayFactory(6));
    public static final Lazy cachedSeriesR = LazyKt.lazy(new WeatherArrayFactory(7));
    public static final Lazy cachedSeriesS = LazyKt.lazy(new WeatherArrayFactory(8));
    public static final Lazy cachedSeriesT = LazyKt.lazy(new MixedSizeArrayFactory(18));
    public static final Lazy cachedSeriesU = LazyKt.lazy(new MixedSizeArrayFactory(20));
    public static final Lazy cachedSeriesV = LazyKt.lazy(new MixedSizeArrayFactory(21));

    /**
     * The cast to Long[] is checked at run time, so a factory code that yields another array type
     * makes this throw ClassCastException. The array is shared, so writes into it are seen by
     * every later caller.
     */
    public static Long[] getLongSeries() {
        return (Long[]) cachedSeriesA.getValue();
    }

    /**
     * Same shared-instance rule as above; only this getter and the two below read Double arrays
     * from this class.
     */
    public static Double[] getDoubleSeriesN() {
        return (Double[]) cachedSeriesN.getValue();
    }

    public static Double[] getDoubleSeriesH() {
        return (Double[]) cachedSeriesH.getValue();
    }

    public static Double[] getDoubleSeriesG() {
        return (Double[]) cachedSeriesG.getValue();
    }

    public static Integer[] getIntegerSeries() {
        return (Integer[]) cachedSeriesL.getValue();
    }
}
