package weather2;

import app.defaults2.ValueFactory;

/**
 * Groups the holders for forecast arrays. Each field gets its own factory instance, so no two
 * fields are built from the same factory.
 */
public abstract class ForecastArrays {
    public static final W5.i_2 hourlyTemperatures;
    public static final W5.i_2 hourlyWinds;
    public static final W5.i_2 hourlyHumidities;
    public static final W5.i_2 feelsLikeArchive;
    public static final W5.i_2 hourlyRainArchive;
    public static final W5.i_2 gustArchive;
    public static final W5.i_2 pressureTrendArchive;
    public static final W5.i_2 hourlyPressures;
    public static final W5.i_2 dailyHighs;
    public static final W5.i_2 dailyLows;
    public static final W5.i_2 dailyRainArchive;
    public static final W5.i_2 dailyLowArchive;
    public static final W5.i_2 dailyWindArchive;
    public static final W5.i_2 dailyPressureArchive;
    public static final W5.i_2 precipitationChart;
    public static final W5.i_2 windChart;
    public static final W5.i_2 dewArchive;
    public static final W5.i_2 snowArchive;
    public static final W5.i_2 tempRangeArchive;
    public static final W5.i_2 moonArchive;
    public static final W5.i_2 sunArchive;
    public static final W5.i_2 airQualityArchive;
    public static final W5.i_2 hourlyUvIndexes;
    public static final W5.i_2 uvArchive;
    public static final W5.i_2 visibilityArchive;
    public static final W5.i_2 pressureArchive;
    public static final W5.i_2 cloudArchive;
    public static final W5.i_2 humidityArchive;

    static {
        W5.i_2 lazy;
        // Numbers passed to ValueFactory are arguments of that class. Do not read them as
        // DefaultArrayFactory kinds, even where the same number appears in both.
        lazy = new W5.i_2(new ValueFactory(13));
        precipitationChart = lazy;
        lazy = new W5.i_2(new ValueFactory(15));
        windChart = lazy;
        lazy = new W5.i_2(new ValueFactory(25));
        pressureArchive = lazy;
        lazy = new W5.i_2(new ValueFactory(26));
        humidityArchive = lazy;
        lazy = new W5.i_2(new ValueFactory(27));
        cloudArchive = lazy;
        lazy = new W5.i_2(new ValueFactory(28));
        uvArchive = lazy;
        lazy = new W5.i_2(new ValueFactory(29));
        visibilityArchive = lazy;
        // DefaultArrayFactory kinds 0 to 10 are each used exactly once here, and all of them
        // produce arrays of length 7.
        lazy = new W5.i_2(new DefaultArrayFactory(0));
        hourlyTemperatures = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(1));
        hourlyWinds = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(2));
        dewArchive = lazy;
        lazy = new W5.i_2(new ValueFactory(24));
        hourlyRainArchive = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(3));
        feelsLikeArchive = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(4));
        gustArchive = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(5));
        pressureTrendArchive = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(6));
        hourlyHumidities = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(7));
        snowArchive = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(8));
        sunArchive = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(9));
        moonArchive = lazy;
        lazy = new W5.i_2(new DefaultArrayFactory(10));
        airQualityArchive = lazy;
        lazy = new W5.i_2(new ValueFactory(14));
        tempRangeArchive = lazy;
        lazy = new W5.i_2(new ValueFactory(16));
        dailyHighs = lazy;
        lazy = new W5.i_2(new ValueFactory(17));
        dailyLows = lazy;
        lazy = new W5.i_2(new ValueFactory(18));
        dailyRainArchive = lazy;
        lazy = new W5.i_2(new ValueFactory(19));
        dailyLowArchive = lazy;
        lazy = new W5.i_2(new ValueFactory(20));
        dailyWindArchive = lazy;
        lazy = new W5.i_2(new ValueFactory(21));
        dailyPressureArchive = lazy;
        lazy = new W5.i_2(new ValueFactory(22));
        hourlyPressures = lazy;
        lazy = new W5.i_2(new ValueFactory(23));
        hourlyUvIndexes = lazy;
    }

    /**
     * Each getter casts getValue() to a fixed array type. If the backing factory produces a
     * different type, the getter throws ClassCastException instead of converting.
     */
    public static final Double[] getDailyHighs() {
        return (Double[])dailyHighs.getValue();
    }

    public static final Double[] getDailyLows() {
        return (Double[])dailyLowArchive.getValue();
    }

    public static final Long[] getHourlyPressures() {
        return (Long[])hourlyPressures.getValue();
    }

    public static final Long[] getHourlyUvIndexes() {
        return (Long[])hourlyUvIndexes.getValue();
    }

    /**
     * This reads the kind 0 holder, which produces Long[7], the only Long kind below 11. That is
     * why the Long[] cast matches.
     */
    public static final Long[] getHourlyPrecipitation() {
        return (Long[])hourlyTemperatures.getValue();
    }

    /**
     * Kind 1 produces Double[7], which matches this cast.
     */
    public static final Double[] getHourlyWinds() {
        return (Double[])hourlyWinds.getValue();
    }

    /**
     * Kind 6 produces Double[7], which matches this cast.
     */
    public static final Double[] getHourlyHumidities() {
        return (Double[])hourlyHumidities.getValue();
    }
}
