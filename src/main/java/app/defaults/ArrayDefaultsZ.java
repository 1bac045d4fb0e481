package app.defaults;

/**
 * Hourly chart tables of the third weather source (mode 3 in app.chart.weather.StatsItemFactory): the x-axis
 * labels, then a label/value pair per series, 24 entries each. Labels start as "" and values as 0.0F, so a
 * series that nobody has filled reads as all zero and the chart builder leaves it out.
 */
public abstract class ArrayDefaultsZ {
    public static final String[] xLabels = texts();
    public static final String[] temperatureLabels = texts();
    public static final Float[] temperatureValues = values();
    public static final String[] feelsLikeLabels = texts();
    public static final Float[] feelsLikeValues = values();
    public static final String[] precipitationLabels = texts();
    public static final Float[] precipitationValues = values();
    public static final String[] precipitationProbabilityLabels = texts();
    public static final Float[] precipitationProbabilityValues = values();
    public static final String[] snowfallLabels = texts();
    public static final Float[] snowfallValues = values();
    public static final String[] snowDepthLabels = texts();
    public static final Float[] snowDepthValues = values();
    public static final String[] cloudCoverLabels = texts();
    public static final Float[] cloudCoverValues = values();
    public static final String[] windSpeedLabels = texts();
    public static final Float[] windSpeedValues = values();
    public static final String[] windGustsLabels = texts();
    public static final Float[] windGustsValues = values();
    public static final String[] humidityLabels = texts();
    public static final Float[] humidityValues = values();
    public static final String[] dewPointLabels = texts();
    public static final Float[] dewPointValues = values();
    public static final String[] visibilityLabels = texts();
    public static final Float[] visibilityValues = values();
    public static final String[] capeLabels = texts();
    public static final Float[] capeValues = values();
    public static final String[] uvIndexLabels = texts();
    public static final Float[] uvIndexValues = values();

    private static String[] texts() {
        String[] a = new String[24];
        java.util.Arrays.fill(a, "");
        return a;
    }

    private static Float[] values() {
        Float[] a = new Float[24];
        java.util.Arrays.fill(a, 0.0F);
        return a;
    }
}
