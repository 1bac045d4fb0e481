/*
 * Holds twenty-five static arrays of seven entries each and gives each of them a second name
 * through alias fields. Slot 1 and slot 2 hold text; after that, text slots alternate with Float
 * value slots. The static block fills every entry with an empty string or 0.0F, so after class
 * load no entry is null. The array references are final, but their entries can be overwritten.
 */
package app.defaults;

public abstract class ValueTables {
    /**
     * Slot 1 stands alone; from slot 2 on, each text slot is followed by the Float slot one number
     * higher, which gives twelve text/value pairs.
     */
    public static final String[] textSlot1 = new String[7];
    public static final String[] textSlot2 = new String[7];
    /**
     * Boxed Float rather than float, so an entry could hold null; the static block sets each entry
     * to 0.0F first.
     */
    public static final Float[] valueSlot3 = new Float[7];
    public static final String[] textSlot4 = new String[7];
    public static final Float[] valueSlot5 = new Float[7];
    public static final String[] textSlot6 = new String[7];
    public static final Float[] valueSlot7 = new Float[7];
    public static final String[] textSlot8 = new String[7];
    public static final Float[] valueSlot9 = new Float[7];
    public static final String[] textSlot10 = new String[7];
    public static final Float[] valueSlot11 = new Float[7];
    public static final String[] textSlot12 = new String[7];
    public static final Float[] valueSlot13 = new Float[7];
    public static final String[] textSlot14 = new String[7];
    public static final Float[] valueSlot15 = new Float[7];
    public static final String[] textSlot16 = new String[7];
    public static final Float[] valueSlot17 = new Float[7];
    public static final String[] textSlot18 = new String[7];
    public static final Float[] valueSlot19 = new Float[7];
    public static final String[] textSlot20 = new String[7];
    public static final Float[] valueSlot21 = new Float[7];
    public static final String[] textSlot22 = new String[7];
    public static final Float[] valueSlot23 = new Float[7];
    public static final String[] textSlot24 = new String[7];
    public static final Float[] valueSlot25 = new Float[7];

    static {
        // Every array has a fixed length of 7, so valid indexes are 0 to 6, and writing index 7
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 7; ++i) {
            textSlot1[i] = "";
            textSlot2[i] = "";
            valueSlot3[i] = 0.0F;
            textSlot4[i] = "";
            valueSlot5[i] = 0.0F;
            textSlot6[i] = "";
            valueSlot7[i] = 0.0F;
            textSlot8[i] = "";
            valueSlot9[i] = 0.0F;
            textSlot10[i] = "";
            valueSlot11[i] = 0.0F;
            textSlot12[i] = "";
            valueSlot13[i] = 0.0F;
            textSlot14[i] = "";
            valueSlot15[i] = 0.0F;
            textSlot16[i] = "";
            valueSlot17[i] = 0.0F;
            textSlot18[i] = "";
            valueSlot19[i] = 0.0F;
            textSlot20[i] = "";
            valueSlot21[i] = 0.0F;
            textSlot22[i] = "";
            valueSlot23[i] = 0.0F;
            textSlot24[i] = "";
            valueSlot25[i] = 0.0F;
        }

    }

    // The slots under the names the chart builder (app.chart.weather.StatsItemFactory) reads them by:
    // the x-axis labels, then one label/value pair per series, in slot order.
    public static final String[] xLabels = textSlot1;
    /**
     * Static fields initialise in textual order, so these aliases are set after the static block
     * has filled the arrays; they point at the same array objects, so a write through an alias
     * shows in its slot, and the other way round.
     */
    public static final String[] temperatureLabels = textSlot2;
    public static final Float[] temperatureValues = valueSlot3;
    public static final String[] overlayLabels = textSlot4;
    public static final Float[] overlayValues = valueSlot5;
    public static final String[] precipitationLabels = textSlot6;
    public static final Float[] precipitationValues = valueSlot7;
    public static final String[] rainfallLabels = textSlot8;
    public static final Float[] rainfallValues = valueSlot9;
    public static final String[] snowfallLabels = textSlot10;
    public static final Float[] snowfallValues = valueSlot11;
    public static final String[] cloudCoverLabels = textSlot12;
    public static final Float[] cloudCoverValues = valueSlot13;
    public static final String[] windSpeedLabels = textSlot14;
    public static final Float[] windSpeedValues = valueSlot15;
    public static final String[] windGustsLabels = textSlot16;
    public static final Float[] windGustsValues = valueSlot17;
    public static final String[] humidityLabels = textSlot18;
    public static final Float[] humidityValues = valueSlot19;
    public static final String[] dewPointLabels = textSlot20;
    public static final Float[] dewPointValues = valueSlot21;
    public static final String[] capeLabels = textSlot22;
    public static final Float[] capeValues = valueSlot23;
    /**
     * With uvIndex on slots 24 and 25, each of the twenty-five slots has exactly one alias, so a
     * new series needs its own slot arrays, fill lines in the static block and aliases.
     */
    public static final String[] uvIndexLabels = textSlot24;
    public static final Float[] uvIndexValues = valueSlot25;
}
