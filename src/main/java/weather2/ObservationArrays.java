package weather2;

/**
 * Groups the holders for observation arrays. DefaultArrayFactory kinds 11 to 29 are each used
 * exactly once, all with length 24. ListFactory 0 and 1 add two more Integer[24] arrays of the
 * same shape.
 */
public abstract class ObservationArrays {
    public static final W5.i_2 observedHumidities;
    public static final W5.i_2 observedPressures;
    public static final W5.i_2 observedFeelsLike;
    public static final W5.i_2 observedPressureSeries;
    public static final W5.i_2 observedTempSeries;
    public static final W5.i_2 observedCloudSeries;
    public static final W5.i_2 observedVisibilities;
    public static final W5.i_2 observedUvIndexes;
    public static final W5.i_2 observedGusts;
    public static final W5.i_2 observedSnowSeries;
    public static final W5.i_2 observedDewSeries;
    public static final W5.i_2 observedWindSeries;
    public static final W5.i_2 observedRainSeries;
    public static final W5.i_2 observedDewPoints;
    public static final W5.i_2 observedWinds;
    public static final W5.i_2 observedRains;
    public static final W5.i_2 observedHumiditySeries;
    public static final W5.i_2 observedUvSeries;
    public static final W5.i_2 observedGustSeries;
    public static final W5.i_2 observedTemperatures;
    public static final W5.i_2 observedClouds;

    static {
        W5.i_2 lazy;
        // Each field is given its own factory instance, so no two fields are built from the same
        // one.
        lazy = new W5.i_2(new DefaultArrayFactory(11));
        observedTemperatures = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(13));
        observedPressures = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(15));
        observedWinds = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(16));
        observedHumidities = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(17));
        observedRains = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(18));
        observedClouds = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(19));
        observedVisibilities = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(20));
        observedUvIndexes = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(21));
        observedDewPoints = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(23));
        observedGusts = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(22));
        observedFeelsLike = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(24));
        observedTempSeries = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(25));
        observedRainSeries = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(26));
        observedPressureSeries = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(27));
        observedWindSeries = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(28));
        observedHumiditySeries = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(29));
        observedCloudSeries = lazy;
        lazy = new W5.i_2(new ListFactory(0));
        observedSnowSeries = lazy;
        lazy = new W5.i_2(new ListFactory(1));
        observedUvSeries = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(12));
        observedDewSeries = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(14));
        observedGustSeries = lazy;
    }

    /**
     * Kind 24 produces Double[24], which matches this cast.
     */
    public static final Double[] getObservedTempSeries() {
        return (Double[])observedTempSeries.getValue();
    }

    /**
     * Kind 25 is the only length-24 kind with Long elements, so only a Long[] cast works here.
     */
    public static final Long[] getObservedRainSeries() {
        return (Long[])observedRainSeries.getValue();
    }

    /**
     * Kind 26 produces Double[24].
     */
    public static final Double[] getObservedPressureSeries() {
        return (Double[])observedPressureSeries.getValue();
    }

    /**
     * Kind 14 produces Double[24].
     */
    public static final Double[] getObservedGustSeries() {
        return (Double[])observedGustSeries.getValue();
    }
}
