package app.defaults;

/**
 * Parallel tables of 7 entries, indexed 0 to 6. counts2 is the only numeric table.
 */
public abstract class LabelTables {
    public static final String[] labels1 = new String[7];
    public static final Integer[] counts2 = new Integer[7];
    public static final String[] labels3 = new String[7];
    public static final String[] labels4 = new String[7];
    public static final String[] labels5 = new String[7];
    public static final String[] labels6 = new String[7];
    public static final String[] labels7 = new String[7];
    public static final String[] labels8 = new String[7];
    public static final String[] labels9 = new String[7];
    public static final String[] labels10 = new String[7];
    public static final String[] labels11 = new String[7];
    public static final String[] labels12 = new String[7];
    // The same arrays under the names the style 26 settings preview reads (as remote.WidgetRemoteFactory).
    public static final String[] days = labels12;
    public static final Integer[] icons = counts2;
    public static final String[] temperatures = labels6;
    public static final String[] conditions = labels1;

    static {
        // Empty strings and boxed 0 prevent null reads. Unboxing a null counts2 entry would throw.
        for (int i = 0; i < 7; ++i) {
            labels1[i] = "";
            counts2[i] = 0;
            labels3[i] = "";
            labels4[i] = "";
            labels5[i] = "";
            labels6[i] = "";
            labels7[i] = "";
            labels8[i] = "";
            labels9[i] = "";
            labels10[i] = "";
            labels11[i] = "";
            labels12[i] = "";
        }

    }
}
