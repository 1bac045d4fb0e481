/*
 * Creates nineteen arrays of 7 entries during class initialization, slots 0 to 18 in declaration
 * order, String slots filled with "" and Float slots with 0.0f, 133 elements in all. Named fields
 * at the end alias those same arrays one to one, so a write through either name is seen through
 * the other. The shared length keeps index i aligned across all of them.
 */
package app.defaults;

/**
 * The class is abstract and made only of static members, so it serves as a holder that is never
 * instantiated directly.
 */
public abstract class ArrayDefaultsW {

    public static final String[] stringSlot0;
    static {
        // Both the size and the loop bound are the literal 7 and must change together. Otherwise
        // initialization either leaves null entries or fails on an out-of-bounds index.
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
        // A new Float[] holds nulls, and unboxing a null throws NullPointerException, so each of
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
     * Float slot 10 holds the values for String slot 9: labels take odd slots and values take the
     * even slot after.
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
        // This is the last slot. Any new pair needs two more static blocks, slots 19 and 20,
        // placed above the aliases.
        floatSlot18 = __arr;
    }

    // The slots under the names the chart builder (app.chart.weather.StatsItemFactory) reads them by:
    // the x-axis labels, then one label/value pair per series, in slot order.
    public static final String[] xLabels = stringSlot0;
    /**
     * Aliases must follow the static blocks, since static initializers run in source order and a
     * blank final cannot be read by simple name before it is assigned.
     */
    public static final String[] temperatureLabels = stringSlot1;
    public static final Float[] temperatureValues = floatSlot2;
    /**
     * overlayValues[i] lines up with overlayLabels[i] and xLabels[i], so index 6, the last, reads
     * 0.0f, "" and "" until overwritten.
     */
    public static final String[] overlayLabels = stringSlot3;
    public static final Float[] overlayValues = floatSlot4;
    public static final String[] chanceOfRainLabels = stringSlot5;
    public static final Float[] chanceOfRainValues = floatSlot6;
    public static final String[] chanceOfSnowLabels = stringSlot7;
    public static final Float[] chanceOfSnowValues = floatSlot8;
    public static final String[] precipitationLabels = stringSlot9;
    public static final Float[] precipitationValues = floatSlot10;
    public static final String[] windSpeedLabels = stringSlot11;
    public static final Float[] windSpeedValues = floatSlot12;
    public static final String[] humidityLabels = stringSlot13;
    public static final Float[] humidityValues = floatSlot14;
    public static final String[] visibilityLabels = stringSlot15;
    public static final Float[] visibilityValues = floatSlot16;
    public static final String[] uvIndexLabels = stringSlot17;
    /**
     * Slots 0 to 18 each receive one alias here, 19 names for 19 arrays.
     */
    public static final Float[] uvIndexValues = floatSlot18;
}
