/*
 * Builds twenty-nine arrays of 24 entries when the class is initialized, slots 0 to 28 in
 * declaration order, String slots filled with "" and Float slots with 0.0f, 696 elements in all.
 * The named fields at the end point at those same array objects, so a write through a slot field
 * shows through its named alias and the reverse. All arrays share one length, which keeps index i
 * aligned across the x labels and every label and value array.
 */
package app.defaults;

/**
 * Declared abstract with only static members, so callers read its fields and never create an
 * instance of it directly.
 */
public abstract class ArrayDefaultsV {

    /**
     * final fixes only the reference: the elements stay writable, so any code holding this array
     * can replace entries, and every alias of the slot sees the change.
     */
    public static final String[] stringSlot0;
    static {
        // The length and the loop bound are both the literal 24. If they drift apart, a shorter
        // loop leaves trailing nulls and a longer one throws ArrayIndexOutOfBoundsException inside
        // the static initializer, which fails class initialization.
        String[] __arr = new String[24];
        // A new String[] starts with every element null, so this loop is what makes each of the 24
        // entries non-null for readers.
        for (int i = 0; i < 24; i++) __arr[i] = "";
        stringSlot0 = __arr;
    }

    /**
     * Reading any one of these fields triggers class initialization, which runs every static
     * block, so the first access allocates all 29 arrays, not just the one read.
     */
    public static final String[] stringSlot1;
    static {
        String[] __arr = new String[24];
        for (int i = 0; i < 24; i++) __arr[i] = "";
        stringSlot1 = __arr;
    }

    /**
     * Float is boxed, so a fresh Float[] also holds nulls, and unboxing one to float throws
     * NullPointerException. Storing 0.0f in each position lets a reader unbox any index from 0 to
     * 23.
     */
    public static final Float[] floatSlot2;
    static {
        Float[] __arr = new Float[24];
        for (int i = 0; i < 24; i++) __arr[i] = 0.0f;
        floatSlot2 = __arr;
    }

    public static final String[] stringSlot3;
    static {
        String[] __arr = new String[24];
        for (int i = 0; i < 24; i++) __arr[i] = "";
        stringSlot3 = __arr;
    }

    public static final Float[] floatSlot4;
    static {
        Float[] __arr = new Float[24];
        for (int i = 0; i < 24; i++) __arr[i] = 0.0f;
        floatSlot4 = __arr;
    }

    public static final String[] stringSlot5;
    static {
        String[] __arr = new String[24];
        for (int i = 0; i < 24; i++) __arr[i] = "";
        stringSlot5 = __arr;
    }

    public static final Float[] floatSlot6;
    static {
        Float[] __arr = new Float[24];
        for (int i = 0; i < 24; i++) __arr[i] = 0.0f;
        floatSlot6 = __arr;
    }

    public static final String[] stringSlot7;
    static {
        String[] __arr = new String[24];
        for (int i = 0; i < 24; i++) __arr[i] = "";
        stringSlot7 = __arr;
    }

    public static final Float[] floatSlot8;
    static {
        Float[] __arr = new Float[24];
        for (int i = 0; i < 24; i++) __arr[i] = 0.0f;
        floatSlot8 = __arr;
    }

    public static final String[] stringSlot9;
    static {
        String[] __arr = new String[24];
        for (int i = 0; i < 24; i++) __arr[i] = "";
        stringSlot9 = __arr;
    }

    /**
     * String slots sit at odd numbers from 1 and Float slots at even numbers from 2, so this Float
     * slot 10 pairs with String slot 9 under the names below.
     */
    public static final Float[] floatSlot10;
    static {
        Float[] __arr = new Float[24];
        for (int i = 0; i < 24; i++) __arr[i] = 0.0f;
        floatSlot10 = __arr;
    }

    public static final String[] stringSlot11;
    static {
        String[] __arr = new String[24];
        for (int i = 0; i < 24; i++) __arr[i] = "";
        stringSlot11 = __arr;
    }

    public static final Float[] floatSlot12;
    static {
        Float[] __arr = new Float[24];
        for (int i = 0; i < 24; i++) __arr[i] = 0.0f;
        floatSlot12 = __arr;
    }

    public static final String[] stringSlot13;
    static {
        String[] __arr = new String[24];
        for (int i = 0; i < 24; i++) __arr[i] = "";
        stringSlot13 = __arr;
    }

    public static final Float[] floatSlot14;
    static {
        Float[] __arr = new Float[24];
        for (int i = 0; i < 24; i++) __arr[i] = 0.0f;
        floatSlot14 = __arr;
    }

    public static final String[] stringSlot15;
    static {
        String[] __arr = new String[24];
        for (int i = 0; i < 24; i++) __arr[i] = "";
        stringSlot15 = __arr;
    }

    public static final Float[] floatSlot16;
    static {
        Float[] __arr = new Float[24];
        for (int i = 0; i < 24; i++) __arr[i] = 0.0f;
        floatSlot16 = __arr;
    }

    public static final String[] stringSlot17;
    static {
        String[] __arr = new String[24];
        for (int i = 0; i < 24; i++) __arr[i] = "";
        stringSlot17 = __arr;
    }

    public static final Float[] floatSlot18;
    static {
        Float[] __arr = new Float[24];
        for (int i = 0; i < 24; i++) __arr[i] = 0.0f;
        floatSlot18 = __arr;
    }

    public static final String[] stringSlot19;
    static {
        String[] __arr = new String[24];
        for (int i = 0; i < 24; i++) __arr[i] = "";
        stringSlot19 = __arr;
    }

    public static final Float[] floatSlot20;
    static {
        Float[] __arr = new Float[24];
        for (int i = 0; i < 24; i++) __arr[i] = 0.0f;
        floatSlot20 = __arr;
    }

    public static final String[] stringSlot21;
    static {
        String[] __arr = new String[24];
        for (int i = 0; i < 24; i++) __arr[i] = "";
        stringSlot21 = __arr;
    }

    public static final Float[] floatSlot22;
    static {
        Float[] __arr = new Float[24];
        for (int i = 0; i < 24; i++) __arr[i] = 0.0f;
        floatSlot22 = __arr;
    }

    public static final String[] stringSlot23;
    static {
        String[] __arr = new String[24];
        for (int i = 0; i < 24; i++) __arr[i] = "";
        stringSlot23 = __arr;
    }

    public static final Float[] floatSlot24;
    static {
        Float[] __arr = new Float[24];
        for (int i = 0; i < 24; i++) __arr[i] = 0.0f;
        floatSlot24 = __arr;
    }

    public static final String[] stringSlot25;
    static {
        String[] __arr = new String[24];
        for (int i = 0; i < 24; i++) __arr[i] = "";
        stringSlot25 = __arr;
    }

    public static final Float[] floatSlot26;
    static {
        Float[] __arr = new Float[24];
        for (int i = 0; i < 24; i++) __arr[i] = 0.0f;
        floatSlot26 = __arr;
    }

    public static final String[] stringSlot27;
    static {
        String[] __arr = new String[24];
        for (int i = 0; i < 24; i++) __arr[i] = "";
        stringSlot27 = __arr;
    }

    /**
     * This is the highest slot. A new pair would take slots 29 and 30, each with its own static
     * block placed above the alias fields, plus an alias for each.
     */
    public static final Float[] floatSlot28;
    static {
        Float[] __arr = new Float[24];
        for (int i = 0; i < 24; i++) __arr[i] = 0.0f;
        floatSlot28 = __arr;
    }

    // The slots under the names the chart builder (app.chart.weather.StatsItemFactory) reads them by:
    // the x-axis labels, then one label/value pair per series, in slot order.
    public static final String[] xLabels = stringSlot0;
    /**
     * These aliases must stay below the static blocks. Static initializers run in source order,
     * and reading a blank final by simple name before the block that assigns it does not compile.
     */
    public static final String[] temperatureLabels = stringSlot1;
    /**
     * A series' label and value share an index: temperatureLabels[3], temperatureValues[3] and
     * xLabels[3] start as "", 0.0f and "" until something writes to them.
     */
    public static final Float[] temperatureValues = floatSlot2;
    public static final String[] feelsLikeLabels = stringSlot3;
    public static final Float[] feelsLikeValues = floatSlot4;
    public static final String[] precipitationLabels = stringSlot5;
    public static final Float[] precipitationValues = floatSlot6;
    public static final String[] precipitationProbabilityLabels = stringSlot7;
    public static final Float[] precipitationProbabilityValues = floatSlot8;
    public static final String[] snowfallLabels = stringSlot9;
    public static final Float[] snowfallValues = floatSlot10;
    public static final String[] snowDepthLabels = stringSlot11;
    public static final Float[] snowDepthValues = floatSlot12;
    public static final String[] cloudCoverLabels = stringSlot13;
    public static final Float[] cloudCoverValues = floatSlot14;
    public static final String[] windSpeedLabels = stringSlot15;
    public static final Float[] windSpeedValues = floatSlot16;
    public static final String[] windGustsLabels = stringSlot17;
    public static final Float[] windGustsValues = floatSlot18;
    public static final String[] humidityLabels = stringSlot19;
    public static final Float[] humidityValues = floatSlot20;
    public static final String[] dewPointLabels = stringSlot21;
    public static final Float[] dewPointValues = floatSlot22;
    public static final String[] visibilityLabels = stringSlot23;
    public static final Float[] visibilityValues = floatSlot24;
    public static final String[] capeLabels = stringSlot25;
    public static final Float[] capeValues = floatSlot26;
    public static final String[] uvIndexLabels = stringSlot27;
    /**
     * Slots 0 to 28 each get exactly one alias, 29 names for the 29 arrays.
     */
    public static final Float[] uvIndexValues = floatSlot28;
}
