/*
 * Creates twenty-five arrays of 24 entries when the class initializes, slots 0 to 24 in
 * declaration order, with "" in each String slot and 0.0f in each Float slot, 600 elements in all.
 * The named fields at the bottom reuse those array objects, so an element written through a named
 * field shows up in the matching slot field. Because all arrays share a length, index i names the
 * same position in every one.
 */
package app.defaults;

/**
 * The class holds only static state and is abstract, so nothing here creates instances; it is read
 * through its fields.
 */
public abstract class ArrayDefaultsX {

    /**
     * The reference is final but the contents are not, so replacing an entry here changes it for
     * every reader of this slot and of its alias.
     */
    public static final String[] stringSlot0;
    static {
        // Size and loop bound are both 24 and must move together. A larger bound throws during
        // class initialization, and a smaller one leaves nulls at the tail.
        String[] __arr = new String[24];
        for (int i = 0; i < 24; i++) __arr[i] = "";
        stringSlot0 = __arr;
    }

    public static final String[] stringSlot1;
    static {
        String[] __arr = new String[24];
        for (int i = 0; i < 24; i++) __arr[i] = "";
        stringSlot1 = __arr;
    }

    public static final Float[] floatSlot2;
    static {
        // Boxed Float arrays start as nulls. Filling each index with 0.0f lets readers unbox any
        // of positions 0 to 23 without a NullPointerException.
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

    /**
     * Reading any static field of this class initializes it, which runs every block above and
     * below, so first use allocates all 25 arrays together.
     */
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

    /**
     * Float slot 16 pairs with String slot 15. The pattern of labels on odd slots and values on
     * the next even slot continues to the end.
     */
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

    /**
     * This is the highest slot. Adding a pair means slots 25 and 26, each with its own block
     * placed above the aliases.
     */
    public static final Float[] floatSlot24;
    static {
        Float[] __arr = new Float[24];
        for (int i = 0; i < 24; i++) __arr[i] = 0.0f;
        floatSlot24 = __arr;
    }

    // The slots under the names the chart builder (app.chart.weather.StatsItemFactory) reads them by:
    // the x-axis labels, then one label/value pair per series, in slot order.
    public static final String[] xLabels = stringSlot0;
    /**
     * Aliases are placed after every static block because static initialization runs in source
     * order, and a blank final read by simple name before assignment does not compile.
     */
    public static final String[] temperatureLabels = stringSlot1;
    /**
     * temperatureValues[0] and temperatureLabels[0] belong with xLabels[0]; all three start as
     * 0.0f, "" and "" until written.
     */
    public static final Float[] temperatureValues = floatSlot2;
    public static final String[] feelsLikeLabels = stringSlot3;
    public static final Float[] feelsLikeValues = floatSlot4;
    public static final String[] chanceOfRainLabels = stringSlot5;
    public static final Float[] chanceOfRainValues = floatSlot6;
    public static final String[] chanceOfSnowLabels = stringSlot7;
    public static final Float[] chanceOfSnowValues = floatSlot8;
    public static final String[] precipitationLabels = stringSlot9;
    public static final Float[] precipitationValues = floatSlot10;
    public static final String[] cloudCoverLabels = stringSlot11;
    public static final Float[] cloudCoverValues = floatSlot12;
    public static final String[] windSpeedLabels = stringSlot13;
    public static final Float[] windSpeedValues = floatSlot14;
    public static final String[] windGustsLabels = stringSlot15;
    public static final Float[] windGustsValues = floatSlot16;
    public static final String[] humidityLabels = stringSlot17;
    public static final Float[] humidityValues = floatSlot18;
    public static final String[] visibilityLabels = stringSlot19;
    public static final Float[] visibilityValues = floatSlot20;
    public static final String[] capeLabels = stringSlot21;
    public static final Float[] capeValues = floatSlot22;
    public static final String[] uvIndexLabels = stringSlot23;
    /**
     * Each slot from 0 to 24 gets exactly one alias, 25 names for 25 arrays.
     */
    public static final Float[] uvIndexValues = floatSlot24;
}
