/*
 * Provides default chart arrays in two sizes: xLabels, the temperature and overlay pairs and the
 * uvIndex pair have 7 slots, while the six pairs from precipitationProbability to windGusts have
 * 24. Each numbered array is built and filled with "" or 0.0f by the static block on its own line,
 * in declaration order. The named fields then alias those same arrays rather than copying them, so
 * a write through either name changes the one shared array.
 */
package app.defaults;

/**
 * Abstract and static-only, so it serves as a holder read through the class name, never as an
 * instance.
 */
public abstract class DefaultBufferB {
	//initialize 7 empty strings
	public static final String[] emptyStrings1 = new String[7];    static { for(int i = 0; i < emptyStrings1.length; i++) emptyStrings1[i] = ""; }
	/**
	 * Seven slots, set to "" for indexes 0 to 6 by the loop on this line, which finishes before
	 * any later initializer in the class runs.
	 */
	public static final String[] emptyStrings2 = new String[7];    static { for(int i = 0; i < emptyStrings2.length; i++) emptyStrings2[i] = ""; }
	//initialize 7 float values of 0.0
	public static final Float[] zeroFloats1 = new Float[7]; 	static { for(int i = 0; i < zeroFloats1.length; i++) zeroFloats1[i] = 0.0f; }
	//initialize 7 empty strings
	public static final String[] emptyStrings3 = new String[7];    static { for(int i = 0; i < emptyStrings3.length; i++) emptyStrings3[i] = ""; }
	//initialize 7 float values of 0.0
	public static final Float[] zeroFloats2 = new Float[7]; 	static { for(int i = 0; i < zeroFloats2.length; i++) zeroFloats2[i] = 0.0f; }
	//initialize 24 empty strings
	public static final String[] emptyStrings4 = new String[24];    static { for(int i = 0; i < emptyStrings4.length; i++) emptyStrings4[i] = ""; }
	//initialize 24 float values of 0.0
	public static final Float[] zeroFloats3 = new Float[24]; 	static { for(int i = 0; i < zeroFloats3.length; i++) zeroFloats3[i] = 0.0f; }
	//initialize 24 empty strings
	public static final String[] emptyStrings5 = new String[24];    static { for(int i = 0; i < emptyStrings5.length; i++) emptyStrings5[i] = ""; }
	//initialize 24 float values of 0.0
	public static final Float[] zeroFloats4 = new Float[24]; 	static { for(int i = 0; i < zeroFloats4.length; i++) zeroFloats4[i] = 0.0f; }
	//initialize 24 empty strings
	public static final String[] emptyStrings6 = new String[24];    static { for(int i = 0; i < emptyStrings6.length; i++) emptyStrings6[i] = ""; }
	//initialize 24 float values of 0.0
	public static final Float[] zeroFloats5 = new Float[24]; 	static { for(int i = 0; i < zeroFloats5.length; i++) zeroFloats5[i] = 0.0f; }
	//initialize 24 empty strings
	public static final String[] emptyStrings7 = new String[24];    static { for(int i = 0; i < emptyStrings7.length; i++) emptyStrings7[i] = ""; }
	//initialize 24 float values of 0.0
	public static final Float[] zeroFloats6 = new Float[24]; 	static { for(int i = 0; i < zeroFloats6.length; i++) zeroFloats6[i] = 0.0f; }
	//initialize 24 empty strings
	public static final String[] emptyStrings8 = new String[24];    static { for(int i = 0; i < emptyStrings8.length; i++) emptyStrings8[i] = ""; }
	//initialize 24 float values of 0.0
	public static final Float[] zeroFloats7 = new Float[24]; 	static { for(int i = 0; i < zeroFloats7.length; i++) zeroFloats7[i] = 0.0f; }
	//initialize 24 empty strings
	public static final String[] emptyStrings9 = new String[24];    static { for(int i = 0; i < emptyStrings9.length; i++) emptyStrings9[i] = ""; }
	//initialize 24 float values of 0.0
	public static final Float[] zeroFloats8 = new Float[24]; 	static { for(int i = 0; i < zeroFloats8.length; i++) zeroFloats8[i] = 0.0f; }
	/**
	 * Back to 7 slots after the run of 24-slot arrays above; emptyStrings10 and zeroFloats9
	 * together become the uvIndex pair.
	 */
	public static final String[] emptyStrings10 = new String[7];    static { for(int i = 0; i < emptyStrings10.length; i++) emptyStrings10[i] = ""; }
	//initialize 7 float values of 0.0
	public static final Float[] zeroFloats9 = new Float[7]; 	static { for(int i = 0; i < zeroFloats9.length; i++) zeroFloats9[i] = 0.0f; }

    // The slots under the names the chart builder (app.chart.weather.StatsItemFactory) reads them by:
    // the x-axis labels, then one label/value pair per series, in slot order.
    public static final String[] xLabels = emptyStrings1;
    /**
     * xLabels has 7 entries while the series from precipitationProbability to windGusts have 24,
     * so an index such as 10 is valid in rainValues but throws ArrayIndexOutOfBoundsException on
     * xLabels.
     */
    public static final String[] temperatureLabels = emptyStrings2;
    public static final Float[] temperatureValues = zeroFloats1;
    public static final String[] overlayLabels = emptyStrings3;
    public static final Float[] overlayValues = zeroFloats2;
    public static final String[] precipitationProbabilityLabels = emptyStrings4;
    public static final Float[] precipitationProbabilityValues = zeroFloats3;
    /**
     * Label and value arrays keep the offset of one: rain is the fourth pair, so it uses
     * emptyStrings5 and zeroFloats4.
     */
    public static final String[] rainLabels = emptyStrings5;
    public static final Float[] rainValues = zeroFloats4;
    public static final String[] showersLabels = emptyStrings6;
    public static final Float[] showersValues = zeroFloats5;
    public static final String[] snowfallLabels = emptyStrings7;
    public static final Float[] snowfallValues = zeroFloats6;
    public static final String[] windSpeedLabels = emptyStrings8;
    public static final Float[] windSpeedValues = zeroFloats7;
    public static final String[] windGustsLabels = emptyStrings9;
    public static final Float[] windGustsValues = zeroFloats8;
    public static final String[] uvIndexLabels = emptyStrings10;
    /**
     * Being final, none of these names can be pointed at a new array, but an element write such as
     * uvIndexValues[0] = 3f lands in zeroFloats9 as well.
     */
    public static final Float[] uvIndexValues = zeroFloats9;
}
