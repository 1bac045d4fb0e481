package app.defaults;

/**
 * Parallel tables of 7 entries, indexed 0 to 6. After the first two text slots, text and Float
 * slots alternate.
 */
public abstract class ValueTables {
    public static final String[] textSlot1 = new String[7];
    public static final String[] textSlot2 = new String[7];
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
        // Every Float slot starts at 0.0F and every text slot at "". Without this, unboxing an
        // unfilled Float slot would throw NullPointerException, and text slots would read as null.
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
}
