/*
 * Supplies default arrays of 24 slots each for xLabels plus fifteen label/value pairs running from
 * temperature to uvIndex. Sixteen string arrays filled with "" and fifteen Float arrays filled
 * with 0.0f are created first, each by its initializer and the static block beside it, in source
 * order during class initialization. The named fields that follow are bound to those arrays by
 * reference, with each numbered array under exactly one name. A value written through a series
 * name is therefore what any reader of the numbered field sees too.
 */
package app.defaults;

/**
 * Abstract with no instance members, so nothing constructs it; the first read of any field
 * initializes all thirty-one arrays at once.
 */
public abstract class DefaultBufferC {
	//initialize 24 empty strings
	public static final String[] emptyStrings1 = new String[24];    static { for(int i = 0; i < emptyStrings1.length; i++) emptyStrings1[i] = ""; }
	/**
	 * Built like the array above it: new String[24] gives 24 nulls, then the loop over i from 0 to
	 * 23 sets each to "", so a call such as length() on a default element never meets null.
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
	//initialize 24 empty strings
	public static final String[] emptyStrings13 = new String[24];    static { for(int i = 0; i < emptyStrings13.length; i++) emptyStrings13[i] = ""; }
	//initialize 24 float values of 0.0
	public static final Float[] zeroFloats12 = new Float[24]; 	static { for(int i = 0; i < zeroFloats12.length; i++) zeroFloats12[i] = 0.0f; }
	//initialize 24 empty strings
	public static final String[] emptyStrings14 = new String[24];    static { for(int i = 0; i < emptyStrings14.length; i++) emptyStrings14[i] = ""; }
	//initialize 24 float values of 0.0
	public static final Float[] zeroFloats13 = new Float[24]; 	static { for(int i = 0; i < zeroFloats13.length; i++) zeroFloats13[i] = 0.0f; }
	//initialize 24 empty strings
	public static final String[] emptyStrings15 = new String[24];    static { for(int i = 0; i < emptyStrings15.length; i++) emptyStrings15[i] = ""; }
	//initialize 24 float values of 0.0
	public static final Float[] zeroFloats14 = new Float[24]; 	static { for(int i = 0; i < zeroFloats14.length; i++) zeroFloats14[i] = 0.0f; }
	
	//initialize 24 empty strings
	public static final String[] emptyStrings16 = new String[24];    static { for(int i = 0; i < emptyStrings16.length; i++) emptyStrings16[i] = ""; }
	//initialize 24 float values of 0.0
	public static final Float[] zeroFloats15 = new Float[24]; 	static { for(int i = 0; i < zeroFloats15.length; i++) zeroFloats15[i] = 0.0f; }

    // The slots under the names the chart builder (app.chart.weather.StatsItemFactory) reads them by:
    // the x-axis labels, then one label/value pair per series, in slot order.
    public static final String[] xLabels = emptyStrings1;
    /**
     * Labels take the numbered string array one above the value array's number, because
     * emptyStrings1 went to xLabels; temperature therefore pairs emptyStrings2 with zeroFloats1.
     */
    public static final String[] temperatureLabels = emptyStrings2;
    /**
     * Float elements are objects; the blocks store autoboxed 0.0f, so unboxing a default element
     * yields 0.0 rather than a NullPointerException.
     */
    public static final Float[] temperatureValues = zeroFloats1;
    public static final String[] feelsLikeLabels = emptyStrings3;
    public static final Float[] feelsLikeValues = zeroFloats2;
    public static final String[] precipitationProbabilityLabels = emptyStrings4;
    public static final Float[] precipitationProbabilityValues = zeroFloats3;
    public static final String[] rainLabels = emptyStrings5;
    public static final Float[] rainValues = zeroFloats4;
    public static final String[] showersLabels = emptyStrings6;
    public static final Float[] showersValues = zeroFloats5;
    public static final String[] snowfallLabels = emptyStrings7;
    public static final Float[] snowfallValues = zeroFloats6;
    /**
     * snowDepth is the seventh pair, so 7 + 1 gives emptyStrings8 for its labels, and zeroFloats7
     * holds its values.
     */
    public static final String[] snowDepthLabels = emptyStrings8;
    public static final Float[] snowDepthValues = zeroFloats7;
    public static final String[] cloudCoverLabels = emptyStrings9;
    public static final Float[] cloudCoverValues = zeroFloats8;
    /**
     * Every series here shares the 24-slot length of xLabels, so index i in any values array lines
     * up with xLabels[i] for i from 0 to 23.
     */
    public static final String[] windSpeedLabels = emptyStrings10;
    public static final Float[] windSpeedValues = zeroFloats9;
    public static final String[] windGustsLabels = emptyStrings11;
    public static final Float[] windGustsValues = zeroFloats10;
    /**
     * humidity is the eleventh pair, so its labels are emptyStrings12 and its values zeroFloats11.
     */
    public static final String[] humidityLabels = emptyStrings12;
    public static final Float[] humidityValues = zeroFloats11;
    public static final String[] dewPointLabels = emptyStrings13;
    public static final Float[] dewPointValues = zeroFloats12;
    public static final String[] visibilityLabels = emptyStrings14;
    public static final Float[] visibilityValues = zeroFloats13;
    public static final String[] capeLabels = emptyStrings15;
    public static final Float[] capeValues = zeroFloats14;
    /**
     * uvIndex closes the list with the highest numbers, emptyStrings16 and zeroFloats15; these
     * fields must come after the arrays they name, because a forward reference by simple name
     * inside a static initializer is a compile error.
     */
    public static final String[] uvIndexLabels = emptyStrings16;
    /**
     * final stops only reassignment of the name; zeroFloats15's elements stay writable, and a
     * change made through either name is visible to all code that reads the other.
     */
    public static final Float[] uvIndexValues = zeroFloats15;
}
