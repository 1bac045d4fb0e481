package app.weather2;

import app.weather.MixedSizeArrayFactory;

/**
 * Holds shared series values, each built from a factory index. The getters cast the stored value,
 * so each cast must match the array type that index yields, or the call throws ClassCastException.
 */
public abstract class DefaultSeries {
    public static final W5.i_2 cachedSeriesA = new W5.i_2(new MixedSizeArrayFactory(17));
    public static final W5.i_2 cachedSeriesB = new W5.i_2(new MixedSizeArrayFactory(19));
    public static final W5.i_2 cachedSeriesC = new W5.i_2(new MixedSizeArrayFactory(22));
    public static final W5.i_2 cachedSeriesD = new W5.i_2(new MixedSizeArrayFactory(23));
    public static final W5.i_2 cachedSeriesE = new W5.i_2(new MixedSizeArrayFactory(24));
    public static final W5.i_2 cachedSeriesF = new W5.i_2(new MixedSizeArrayFactory(25));
    public static final W5.i_2 cachedSeriesG = new W5.i_2(new MixedSizeArrayFactory(26));
    public static final W5.i_2 cachedSeriesH = new W5.i_2(new MixedSizeArrayFactory(27));
    public static final W5.i_2 cachedSeriesI = new W5.i_2(new MixedSizeArrayFactory(29));
    /**
     * Indices from two factories are mixed here: AirQualityCache 0 to 8 sit alongside
     * MixedSizeArrayFactory 17 to 29.
     */
    public static final W5.i_2 cachedSeriesJ = new W5.i_2(new AirQualityCache(0));
    public static final W5.i_2 cachedSeriesK = new W5.i_2(new MixedSizeArrayFactory(28));
    public static final W5.i_2 cachedSeriesL = new W5.i_2(new AirQualityCache(1));
    public static final W5.i_2 cachedSeriesM = new W5.i_2(new AirQualityCache(2));
    public static final W5.i_2 cachedSeriesN = new W5.i_2(new AirQualityCache(3));
    public static final W5.i_2 cachedSeriesO = new W5.i_2(new AirQualityCache(4));
    public static final W5.i_2 cachedSeriesP = new W5.i_2(new AirQualityCache(5));
    public static final W5.i_2 cachedSeriesQ = new W5.i_2(new AirQualityCache(6));
    public static final W5.i_2 cachedSeriesR = new W5.i_2(new AirQualityCache(7));
    public static final W5.i_2 cachedSeriesS = new W5.i_2(new AirQualityCache(8));
    public static final W5.i_2 cachedSeriesT = new W5.i_2(new MixedSizeArrayFactory(18));
    public static final W5.i_2 cachedSeriesU = new W5.i_2(new MixedSizeArrayFactory(20));
    public static final W5.i_2 cachedSeriesV = new W5.i_2(new MixedSizeArrayFactory(21));

    public static Long[] getLongSeries() {
        return (Long[]) cachedSeriesA.getValue();
    }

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
        // Series L uses AirQualityCache(1), not a MixedSizeArrayFactory index; the Integer[] cast
        // depends on what that index yields.
        return (Integer[]) cachedSeriesL.getValue();
    }
}
