/*
 * Holds default arrays of 7 slots each: seventeen string arrays set to "" and sixteen Float arrays
 * set to 0.0f. Each is created and filled by the initializer and static block on its line as class
 * initialization runs through the file in order. The named fields below then bind xLabels and the
 * series from temperature to uvIndex to those arrays by reference. Both names reach one array, and
 * any element write is shared.
 */
package app.defaults;

/**
 * Abstract and made only of static fields, so it is used through its class name, and its arrays
 * are built once when the class is first initialized.
 */
public abstract class DefaultBufferD {
	//initialize 7 empty strings
	public static final String[] emptyStrings1 = new String[7];    static { for(int i = 0; i < emptyStrings1.length; i++) emptyStrings1[i] = ""; }
	/**
	 * Starts as seven nulls; the loop sets indexes 0 through 6 to "" before the next field
	 * initializer runs, since static initializers and blocks execute in textual order.
	 */
	public static final String[] emptyStrings2 = new String[7];    static { for(int i = 0; i < emptyStrings2.length; i++) emptyStrings2[i] = ""; }
	//initialize 7 float values of 0.0
	public static final Float[] zeroFloats1 = new Float[7]; 	static { for(int i = 0; i < zeroFloats1.length; i++) zeroFloats1[i] = 0.0f; }
	//initialize 7 empty strings
	public static final String[] emptyStrings3 = new String[7];    static { for(int i = 0; i < emptyStrings3.length; i++) emptyStrings3[i] = ""; }
	//initialize 7 float values of 0.0
	public static final Float[] zeroFloats2 = new Float[7]; 	static { for(int i = 0; i < zeroFloats2.length; i++) zeroFloats2[i] = 0.0f; }
	//initialize 7 empty strings
	public static final String[] emptyStrings4 = new String[7];    static { for(int i = 0; i < emptyStrings4.length; i++) emptyStrings4[i] = ""; }
	//initialize 7 float values of 0.0
	public static final Float[] zeroFloats3 = new Float[7]; 	static { for(int i = 0; i < zeroFloats3.length; i++) zeroFloats3[i] = 0.0f; }
	//initialize 7 empty strings
	public static final String[] emptyStrings5 = new String[7];    static { for(int i = 0; i < emptyStrings5.length; i++) emptyStrings5[i] = ""; }
	//initialize 7 float values of 0.0
	public static final Float[] zeroFloats4 = new Float[7]; 	static { for(int i = 0; i < zeroFloats4.length; i++) zeroFloats4[i] = 0.0f; }
	//initialize 7 empty strings
	public static final String[] emptyStrings6 = new String[7];    static { for(int i = 0; i < emptyStrings6.length; i++) emptyStrings6[i] = ""; }
	//initialize 7 float values of 0.0
	public static final Float[] zeroFloats5 = new Float[7]; 	static { for(int i = 0; i < zeroFloats5.length; i++) zeroFloats5[i] = 0.0f; }
	//initialize 7 empty strings
	public static final String[] emptyStrings7 = new String[7];    static { for(int i = 0; i < emptyStrings7.length; i++) emptyStrings7[i] = ""; }
	//initialize 7 float values of 0.0
	public static final Float[] zeroFloats6 = new Float[7]; 	static { for(int i = 0; i < zeroFloats6.length; i++) zeroFloats6[i] = 0.0f; }
	//initialize 7 empty strings
	public static final String[] emptyStrings8 = new String[7];    static { for(int i = 0; i < emptyStrings8.length; i++) emptyStrings8[i] = ""; }
	//initialize 7 float values of 0.0
	public static final Float[] zeroFloats7 = new Float[7]; 	static { for(int i = 0; i < zeroFloats7.length; i++) zeroFloats7[i] = 0.0f; }
	//initialize 7 empty strings
	public static final String[] emptyStrings9 = new String[7];    static { for(int i = 0; i < emptyStrings9.length; i++) emptyStrings9[i] = ""; }
	//initialize 7 float values of 0.0
	public static final Float[] zeroFloats8 = new Float[7]; 	static { for(int i = 0; i < zeroFloats8.length; i++) zeroFloats8[i] = 0.0f; }
	//initialize 7 empty strings
	public static final String[] emptyStrings10 = new String[7];    static { for(int i = 0; i < emptyStrings10.length; i++) emptyStrings10[i] = ""; }
	//initialize 7 float values of 0.0
	public static final Float[] zeroFloats9 = new Float[7]; 	static { for(int i = 0; i < zeroFloats9.length; i++) zeroFloats9[i] = 0.0f; }
	//initialize 7 empty strings
	public static final String[] emptyStrings11 = new String[7];    static { for(int i = 0; i < emptyStrings11.length; i++) emptyStrings11[i] = ""; }
	//initialize 7 float values of 0.0
	public static final Float[] zeroFloats10 = new Float[7]; 	static { for(int i = 0; i < zeroFloats10.length; i++) zeroFloats10[i] = 0.0f; }
	//initialize 7 empty strings
	public static final String[] emptyStrings12 = new String[7];    static { for(int i = 0; i < emptyStrings12.length; i++) emptyStrings12[i] = ""; }
	//initialize 7 float values of 0.0
	public static final Float[] zeroFloats11 = new Float[7]; 	static { for(int i = 0; i < zeroFloats11.length; i++) zeroFloats11[i] = 0.0f; }
	//initialize 7 empty strings
	public static final String[] emptyStrings13 = new String[7];    static { for(int i = 0; i < emptyStrings13.length; i++) emptyStrings13[i] = ""; }
	//initialize 7 float values of 0.0
	public static final Float[] zeroFloats12 = new Float[7]; 	static { for(int i = 0; i < zeroFloats12.length; i++) zeroFloats12[i] = 0.0f; }
	//initialize 7 empty strings
	public static final String[] emptyStrings14 = new String[7];    static { for(int i = 0; i < emptyStrings14.length; i++) emptyStrings14[i] = ""; }
	//initialize 7 float values of 0.0
	public static final Float[] zeroFloats13 = new Float[7]; 	static { for(int i = 0; i < zeroFloats13.length; i++) zeroFloats13[i] = 0.0f; }
	//initialize 7 empty strings
	public static final String[] emptyStrings15 = new String[7];    static { for(int i = 0; i < emptyStrings15.length; i++) emptyStrings15[i] = ""; }
	//initialize 7 float values of 0.0
	public static final Float[] zeroFloats14 = new Float[7]; 	static { for(int i = 0; i < zeroFloats14.length; i++) zeroFloats14[i] = 0.0f; }
	//initialize 7 empty strings
	public static final String[] emptyStrings16 = new String[7];    static { for(int i = 0; i < emptyStrings16.length; i++) emptyStrings16[i] = ""; }
	//initialize 7 float values of 0.0
	public static final Float[] zeroFloats15 = new Float[7]; 	static { for(int i = 0; i < zeroFloats15.length; i++) zeroFloats15[i] = 0.0f; }
	//initialize 7 empty strings
	public static final String[] emptyStrings17 = new String[7];    static { for(int i = 0; i < emptyStrings17.length; i++) emptyStrings17[i] = ""; }
	//initialize 7 float values of 0.0
	public static final Float[] zeroFloats16 = new Float[7]; 	static { for(int i = 0; i < zeroFloats16.length; i++) zeroFloats16[i] = 0.0f; }

    // The slots under the names the chart builder (app.chart.weather.StatsItemFactory) reads them by:
    // the x-axis labels, then one label/value pair per series, in slot order.
    public static final String[] xLabels = emptyStrings1;
    /**
     * Temperature pairs emptyStrings2 with zeroFloats1, the label number one above the value
     * number, an offset that comes from xLabels taking emptyStrings1.
     */
    public static final String[] temperatureLabels = emptyStrings2;
    /**
     * The boxed Float slots hold autoboxed 0.0f from the static blocks, so reading one and
     * unboxing it gives 0.0.
     */
    public static final Float[] temperatureValues = zeroFloats1;
    public static final String[] overlayLabels = emptyStrings3;
    public static final Float[] overlayValues = zeroFloats2;
    /**
     * precipitation uses emptyStrings6 and zeroFloats5, keeping the label number one above the
     * value number.
     */
    public static final String[] precipitationLabels = emptyStrings6;
    public static final Float[] precipitationValues = zeroFloats5;
    public static final String[] precipitationProbabilityLabels = emptyStrings7;
    public static final Float[] precipitationProbabilityValues = zeroFloats6;
    /**
     * From here each pair's numbers rise by one per pair: snowfall takes emptyStrings8 and
     * zeroFloats7, snowDepth emptyStrings9 and zeroFloats8.
     */
    public static final String[] snowfallLabels = emptyStrings8;
    public static final Float[] snowfallValues = zeroFloats7;
    public static final String[] snowDepthLabels = emptyStrings9;
    public static final Float[] snowDepthValues = zeroFloats8;
    public static final String[] cloudCoverLabels = emptyStrings10;
    public static final Float[] cloudCoverValues = zeroFloats9;
    /**
     * Since xLabels and every series hold 7 slots, valid indexes run from 0 to 6 throughout; index
     * 7 throws ArrayIndexOutOfBoundsException on any of them.
     */
    public static final String[] windSpeedLabels = emptyStrings11;
    public static final Float[] windSpeedValues = zeroFloats10;
    public static final String[] windGustsLabels = emptyStrings12;
    public static final Float[] windGustsValues = zeroFloats11;
    public static final String[] humidityLabels = emptyStrings13;
    public static final Float[] humidityValues = zeroFloats12;
    public static final String[] dewPointLabels = emptyStrings14;
    public static final Float[] dewPointValues = zeroFloats13;
    /**
     * visibility reads emptyStrings15 and zeroFloats14; traced pair by pair, the value number is
     * always the label number minus one.
     */
    public static final String[] visibilityLabels = emptyStrings15;
    public static final Float[] visibilityValues = zeroFloats14;
    public static final String[] capeLabels = emptyStrings16;
    public static final Float[] capeValues = zeroFloats15;
    /**
     * These fields must follow the arrays they name, because referring by simple name to a static
     * field declared later does not compile in a static initializer; uvIndex takes the last two,
     * emptyStrings17 and zeroFloats16.
     */
    public static final String[] uvIndexLabels = emptyStrings17;
    /**
     * The reference is final but the contents are not, so uvIndexValues[0] = 2f also changes
     * zeroFloats16[0] for every reader.
     */
    public static final Float[] uvIndexValues = zeroFloats16;
}
