/*
 * Holds default arrays of 24 slots each, filled with empty strings and zero floats, and exposes
 * them again under per-series names. Each numbered array is created by its field initializer and
 * filled by the static block on the same line. Java runs those initializers and blocks top to
 * bottom during class initialization, so every array is full before the named fields below are
 * assigned. The named fields copy only references, so a named field and its numbered field are one
 * array, and a write to an element through either name is seen through both by every reader of the
 * class.
 */
package app.defaults;

/**
 * Declared abstract with only static members, so it is never instantiated and is read as
 * ClassName.field; the first read of any field runs the whole static initialization once.
 */
public abstract class DefaultBufferA {
	//initialize 24 empty strings
	public static final String[] emptyStrings1 = new String[24];    static { for(int i = 0; i < emptyStrings1.length; i++) emptyStrings1[i] = ""; }
	/**
	 * new String[24] starts as 24 nulls; the loop walks i from 0 to 23 and replaces each with "",
	 * so readers get "" rather than null at every index, and because final fixes only the
	 * reference, the contents stay writable.
	 */
	public static final String[] emptyStrings2 = new String[24];    static { for(int i = 0; i < emptyStrings2.length; i++) emptyStrings2[i] = ""; }
	//initialize 24 float values of 0.0
	public static final Float[] zeroFloats1 = new Float[24]; 	static { for(int i = 0; i < zeroFloats1.length; i++) zeroFloats1[i] = 0.0f; }
	//initialize 24 empty strings
	public static final String[] emptyStrings3 = new String[24];    static { for(int i = 0; i < emptyStrings3.length; i++) emptyStrings3[i] = ""; }
	//initialize 24 float values of 0.0
	public static final Float[] zeroFloats2 = new Float[24]; 	static { for(int i = 0; i < zeroFloats2.length; i++) zeroFloats2[i] = 0.0f; }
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
	//initialize 24 empty strings
	public static final String[] emptyStrings10 = new String[24];    static { for(int i = 0; i < emptyStrings10.length; i++) emptyStrings10[i] = ""; }
	//initialize 24 float values of 0.0
	public static final Float[] zeroFloats9 = new Float[24]; 	static { for(int i = 0; i < zeroFloats9.length; i++) zeroFloats9[i] = 0.0f; }
	
	//initialize 24 empty strings
	public static final String[] emptyStrings11 = new String[24];    static { for(int i = 0; i < emptyStrings11.length; i++) emptyStrings11[i] = ""; }
	//initialize 24 float values of 0.0
	public static final Float[] zeroFloats10 = new Float[24]; 	static { for(int i = 0; i < zeroFloats10.length; i++) zeroFloats10[i] = 0.0f; }
	//initialize 24 empty strings
	public static final String[] emptyStrings12 = new String[24];    static { for(int i = 0; i < emptyStrings12.length; i++) emptyStrings12[i] = ""; }
	//initialize 24 float values of 0.0
	public static final Float[] zeroFloats11 = new Float[24]; 	static { for(int i = 0; i < zeroFloats11.length; i++) zeroFloats11[i] = 0.0f; }
	/**
	 * Built the same way as its neighbours, 24 slots set to "" by the block on this line, and
	 * reachable again below as capeLabels.
	 */
	public static final String[] emptyStrings13 = new String[24];    static { for(int i = 0; i < emptyStrings13.length; i++) emptyStrings13[i] = ""; }
	//initialize 24 float values of 0.0
	public static final Float[] zeroFloats12 = new Float[24]; 	static { for(int i = 0; i < zeroFloats12.length; i++) zeroFloats12[i] = 0.0f; }
	//initialize 24 empty strings
	public static final String[] emptyStrings14 = new String[24];    static { for(int i = 0; i < emptyStrings14.length; i++) emptyStrings14[i] = ""; }
	//initialize 24 float values of 0.0
	public static final Float[] zeroFloats13 = new Float[24]; 	static { for(int i = 0; i < zeroFloats13.length; i++) zeroFloats13[i] = 0.0f; }

    // The slots under the names the chart builder (app.chart.weather.StatsItemFactory) reads them by:
    // the x-axis labels, then one label/value pair per series, in slot order.
    public static final String[] xLabels = emptyStrings1;
    /**
     * Each label array uses the numbered string array one above its value array's number, because
     * emptyStrings1 is taken by xLabels: here emptyStrings2 pairs with zeroFloats1, and the offset
     * holds through uvIndex, which pairs emptyStrings14 with zeroFloats13.
     */
    public static final String[] temperatureLabels = emptyStrings2;
    /**
     * The elements are boxed Float objects; the 0.0f written by the static blocks is autoboxed, so
     * unboxing a default element gives 0.0 rather than a NullPointerException.
     */
    public static final Float[] temperatureValues = zeroFloats1;
    public static final String[] feelsLikeLabels = emptyStrings3;
    public static final Float[] feelsLikeValues = zeroFloats2;
    public static final String[] precipitationLabels = emptyStrings4;
    public static final Float[] precipitationValues = zeroFloats3;
    public static final String[] rainfallLabels = emptyStrings5;
    public static final Float[] rainfallValues = zeroFloats4;
    public static final String[] snowfallLabels = emptyStrings6;
    public static final Float[] snowfallValues = zeroFloats5;
    /**
     * Worked example of the offset: cloudCover is the sixth pair, so its labels come from
     * emptyStrings7 (6 + 1) and its values from zeroFloats6.
     */
    public static final String[] cloudCoverLabels = emptyStrings7;
    public static final Float[] cloudCoverValues = zeroFloats6;
    public static final String[] windSpeedLabels = emptyStrings8;
    public static final Float[] windSpeedValues = zeroFloats7;
    public static final String[] windGustsLabels = emptyStrings9;
    public static final Float[] windGustsValues = zeroFloats8;
    public static final String[] humidityLabels = emptyStrings10;
    public static final Float[] humidityValues = zeroFloats9;
    public static final String[] dewPointLabels = emptyStrings11;
    public static final Float[] dewPointValues = zeroFloats10;
    public static final String[] visibilityLabels = emptyStrings12;
    public static final Float[] visibilityValues = zeroFloats11;
    public static final String[] capeLabels = emptyStrings13;
    public static final Float[] capeValues = zeroFloats12;
    public static final String[] uvIndexLabels = emptyStrings14;
    /**
     * Every array here has 24 slots, so any index from 0 to 23 is valid in xLabels and in each
     * series alike; these fields must stay below the arrays they name, because a static
     * initializer that refers by simple name to a static field declared later does not compile.
     */
    public static final Float[] uvIndexValues = zeroFloats13;
}
