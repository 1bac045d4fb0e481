package app.weather2;

/**
 * Same pattern as DefaultSeries, with AirQualityCache indices 9 to 26. Each getter's cast must
 * match the array type its index yields.
 */
public abstract class ForecastDefaults {
    public static final W5.i_2 cachedSeriesA = new W5.i_2(new AirQualityCache(9));
    /**
     * B takes index 26, out of sequence with the others; getDoubleSeriesB depends on that index
     * yielding Double[].
     */
    public static final W5.i_2 cachedSeriesB = new W5.i_2(new AirQualityCache(26));
    public static final W5.i_2 cachedSeriesC = new W5.i_2(new AirQualityCache(10));
    public static final W5.i_2 cachedSeriesD = new W5.i_2(new AirQualityCache(11));
    public static final W5.i_2 cachedSeriesE = new W5.i_2(new AirQualityCache(12));
    public static final W5.i_2 cachedSeriesF = new W5.i_2(new AirQualityCache(13));
    public static final W5.i_2 cachedSeriesG = new W5.i_2(new AirQualityCache(14));
    public static final W5.i_2 cachedSeriesH = new W5.i_2(new AirQualityCache(15));
    public static final W5.i_2 cachedSeriesI = new W5.i_2(new AirQualityCache(16));
    public static final W5.i_2 cachedSeriesJ = new W5.i_2(new AirQualityCache(17));
    public static final W5.i_2 cachedSeriesK = new W5.i_2(new AirQualityCache(18));
    public static final W5.i_2 cachedSeriesL = new W5.i_2(new AirQualityCache(19));
    public static final W5.i_2 cachedSeriesM = new W5.i_2(new AirQualityCache(20));
    public static final W5.i_2 cachedSeriesN = new W5.i_2(new AirQualityCache(21));
    public static final W5.i_2 cachedSeriesO = new W5.i_2(new AirQualityCache(22));
    public static final W5.i_2 cachedSeriesP = new W5.i_2(new AirQualityCache(23));
    public static final W5.i_2 cachedSeriesQ = new W5.i_2(new AirQualityCache(24));
    public static final W5.i_2 cachedSeriesR = new W5.i_2(new AirQualityCache(25));

    public static Long[] getLongSeries() {
        return (Long[]) cachedSeriesA.getValue();
    }

    public static Double[] getDoubleSeriesJ() {
        return (Double[]) cachedSeriesJ.getValue();
    }

    public static Double[] getDoubleSeriesB() {
        return (Double[]) cachedSeriesB.getValue();
    }

    public static Integer[] getIntegerSeries() {
        // Series G is index 14; the Integer[] cast fails at this call if that index yields another
        // array type.
        return (Integer[]) cachedSeriesG.getValue();
    }
}
