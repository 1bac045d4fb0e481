/*
 * Creates thirty-three arrays of 7 entries during class initialization, slots 0 to 32 in
 * declaration order, String slots filled with "" and Float slots with 0.0f, 231 elements in all.
 * The named fields at the bottom hold the same array objects as the slot fields they are set from,
 * so a write through one name is read back through the other. Every array has the same length,
 * keeping index i aligned across x labels, labels and values.
 */
package app.defaults;

/**
 * The class is abstract with nothing but static members, so it is used only through its fields and
 * is not instantiated directly.
 */
public abstract class ArrayDefaultsY {

    /**
     * final protects the reference, not the elements. Any code with access can overwrite entries,
     * and every name bound to this array sees the change.
     */
    public static final String[] stringSlot0;
    static {
        // The array size and the loop bound are both the literal 7. If they are changed apart,
        // initialization either leaves nulls past the loop or throws on an index beyond the end.
        String[] __arr = new String[7];
        for (int i = 0; i < 7; i++) __arr[i] = "";
        stringSlot0 = __arr;
    }

    public static final String[] stringSlot1;
    static {
        String[] __arr = new String[7];
        for (int i = 0; i < 7; i++) __arr[i] = "";
        stringSlot1 = __arr;
    }

    public static final Float[] floatSlot2;
    static {
        // A fresh Float[] holds nulls, and unboxing null throws NullPointerException, so each of
        // the 7 positions gets a boxed 0.0f.
        Float[] __arr = new Float[7];
        for (int i = 0; i < 7; i++) __arr[i] = 0.0f;
        floatSlot2 = __arr;
    }

    public static final String[] stringSlot3;
    static {
        String[] __arr = new String[7];
        for (int i = 0; i < 7; i++) __arr[i] = "";
        stringSlot3 = __arr;
    }

    public static final Float[] floatSlot4;
    static {
        Float[] __arr = new Float[7];
        for (int i = 0; i < 7; i++) __arr[i] = 0.0f;
        floatSlot4 = __arr;
    }

    public static final String[] stringSlot5;
    static {
        String[] __arr = new String[7];
        for (int i = 0; i < 7; i++) __arr[i] = "";
        stringSlot5 = __arr;
    }

    public static final Float[] floatSlot6;
    static {
        Float[] __arr = new Float[7];
        for (int i = 0; i < 7; i++) __arr[i] = 0.0f;
        floatSlot6 = __arr;
    }

    public static final String[] stringSlot7;
    static {
        String[] __arr = new String[7];
        for (int i = 0; i < 7; i++) __arr[i] = "";
        stringSlot7 = __arr;
    }

    public static final Float[] floatSlot8;
    static {
        Float[] __arr = new Float[7];
        for (int i = 0; i < 7; i++) __arr[i] = 0.0f;
        floatSlot8 = __arr;
    }

    public static final String[] stringSlot9;
    static {
        String[] __arr = new String[7];
        for (int i = 0; i < 7; i++) __arr[i] = "";
        stringSlot9 = __arr;
    }

    /**
     * Labels take odd slots and values the next even slot, so Float slot 10 pairs with String slot
     * 9 in the names below.
     */
    public static final Float[] floatSlot10;
    static {
        Float[] __arr = new Float[7];
        for (int i = 0; i < 7; i++) __arr[i] = 0.0f;
        floatSlot10 = __arr;
    }

    public static final String[] stringSlot11;
    static {
        String[] __arr = new String[7];
        for (int i = 0; i < 7; i++) __arr[i] = "";
        stringSlot11 = __arr;
    }

    public static final Float[] floatSlot12;
    static {
        Float[] __arr = new Float[7];
        for (int i = 0; i < 7; i++) __arr[i] = 0.0f;
        floatSlot12 = __arr;
    }

    public static final String[] stringSlot13;
    static {
        String[] __arr = new String[7];
        for (int i = 0; i < 7; i++) __arr[i] = "";
        stringSlot13 = __arr;
    }

    public static final Float[] floatSlot14;
    static {
        Float[] __arr = new Float[7];
        for (int i = 0; i < 7; i++) __arr[i] = 0.0f;
        floatSlot14 = __arr;
    }

    public static final String[] stringSlot15;
    static {
        String[] __arr = new String[7];
        for (int i = 0; i < 7; i++) __arr[i] = "";
        stringSlot15 = __arr;
    }

    /**
     * Touching any static field here initializes the class and runs all 33 blocks in order, so
     * first access allocates every array at once. The JVM runs this initialization once while
     * other threads that touch the class wait.
     */
    public static final Float[] floatSlot16;
    static {
        Float[] __arr = new Float[7];
        for (int i = 0; i < 7; i++) __arr[i] = 0.0f;
        floatSlot16 = __arr;
    }

    public static final String[] stringSlot17;
    static {
        String[] __arr = new String[7];
        for (int i = 0; i < 7; i++) __arr[i] = "";
        stringSlot17 = __arr;
    }

    public static final Float[] floatSlot18;
    static {
        Float[] __arr = new Float[7];
        for (int i = 0; i < 7; i++) __arr[i] = 0.0f;
        floatSlot18 = __arr;
    }

    public static final String[] stringSlot19;
    static {
        String[] __arr = new String[7];
        for (int i = 0; i < 7; i++) __arr[i] = "";
        stringSlot19 = __arr;
    }

    public static final Float[] floatSlot20;
    static {
        Float[] __arr = new Float[7];
        for (int i = 0; i < 7; i++) __arr[i] = 0.0f;
        floatSlot20 = __arr;
    }

    public static final String[] stringSlot21;
    static {
        String[] __arr = new String[7];
        for (int i = 0; i < 7; i++) __arr[i] = "";
        stringSlot21 = __arr;
    }

    public static final Float[] floatSlot22;
    static {
        Float[] __arr = new Float[7];
        for (int i = 0; i < 7; i++) __arr[i] = 0.0f;
        floatSlot22 = __arr;
    }

    public static final String[] stringSlot23;
    static {
        String[] __arr = new String[7];
        for (int i = 0; i < 7; i++) __arr[i] = "";
        stringSlot23 = __arr;
    }

    /**
     * Like every Float slot here, slot 24 holds no nulls once initialization finishes, since the
     * loop covers all 7 positions.
     */
    public static final Float[] floatSlot24;
    static {
        Float[] __arr = new Float[7];
        for (int i = 0; i < 7; i++) __arr[i] = 0.0f;
        floatSlot24 = __arr;
    }

    public static final String[] stringSlot25;
    static {
        String[] __arr = new String[7];
        for (int i = 0; i < 7; i++) __arr[i] = "";
        stringSlot25 = __arr;
    }

    public static final Float[] floatSlot26;
    static {
        Float[] __arr = new Float[7];
        for (int i = 0; i < 7; i++) __arr[i] = 0.0f;
        floatSlot26 = __arr;
    }

    public static final String[] stringSlot27;
    static {
        String[] __arr = new String[7];
        for (int i = 0; i < 7; i++) __arr[i] = "";
        stringSlot27 = __arr;
    }

    public static final Float[] floatSlot28;
    static {
        Float[] __arr = new Float[7];
        for (int i = 0; i < 7; i++) __arr[i] = 0.0f;
        floatSlot28 = __arr;
    }

    public static final String[] stringSlot29;
    static {
        String[] __arr = new String[7];
        for (int i = 0; i < 7; i++) __arr[i] = "";
        stringSlot29 = __arr;
    }

    public static final Float[] floatSlot30;
    static {
        Float[] __arr = new Float[7];
        for (int i = 0; i < 7; i++) __arr[i] = 0.0f;
        floatSlot30 = __arr;
    }

    public static final String[] stringSlot31;
    static {
        String[] __arr = new String[7];
        for (int i = 0; i < 7; i++) __arr[i] = "";
        stringSlot31 = __arr;
    }

    /**
     * This is the highest slot. A new pair would take slots 33 and 34, each with its own block
     * placed above the aliases.
     */
    public static final Float[] floatSlot32;
    static {
        Float[] __arr = new Float[7];
        for (int i = 0; i < 7; i++) __arr[i] = 0.0f;
        floatSlot32 = __arr;
    }

    // The slots under the names the chart builder (app.chart.weather.StatsItemFactory) reads them by:
    // the x-axis labels, then one label/value pair per series, in slot order.
    public static final String[] xLabels = stringSlot0;
    /**
     * The aliases come after all static blocks because static initializers run in source order,
     * and a blank final cannot be read by simple name before its assignment.
     */
    public static final String[] temperatureLabels = stringSlot1;
    /**
     * temperatureValues[2], temperatureLabels[2] and xLabels[2] share a position and start as
     * 0.0f, "" and "" until written.
     */
    public static final Float[] temperatureValues = floatSlot2;
    public static final String[] overlayLabels = stringSlot3;
    public static final Float[] overlayValues = floatSlot4;
    /**
     * Each pair keeps its label on an odd slot and its value on the next one, here 9 with 10,
     * through 31 with 32 for the last pair.
     */
    public static final String[] precipitationLabels = stringSlot9;
    public static final Float[] precipitationValues = floatSlot10;
    public static final String[] precipitationProbabilityLabels = stringSlot11;
    public static final Float[] precipitationProbabilityValues = floatSlot12;
    public static final String[] snowfallLabels = stringSlot13;
    public static final Float[] snowfallValues = floatSlot14;
    public static final String[] snowDepthLabels = stringSlot15;
    public static final Float[] snowDepthValues = floatSlot16;
    public static final String[] cloudCoverLabels = stringSlot17;
    public static final Float[] cloudCoverValues = floatSlot18;
    public static final String[] windSpeedLabels = stringSlot19;
    public static final Float[] windSpeedValues = floatSlot20;
    public static final String[] windGustsLabels = stringSlot21;
    public static final Float[] windGustsValues = floatSlot22;
    /**
     * humidityValues has 7 entries like every other array here, so valid indexes run from 0 to 6,
     * and index 7 throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] humidityLabels = stringSlot23;
    public static final Float[] humidityValues = floatSlot24;
    public static final String[] dewPointLabels = stringSlot25;
    public static final Float[] dewPointValues = floatSlot26;
    public static final String[] visibilityLabels = stringSlot27;
    public static final Float[] visibilityValues = floatSlot28;
    public static final String[] capeLabels = stringSlot29;
    public static final Float[] capeValues = floatSlot30;
    public static final String[] uvIndexLabels = stringSlot31;
    /**
     * uvIndexValues aliases floatSlot32, the last array built above.
     */
    public static final Float[] uvIndexValues = floatSlot32;
}
