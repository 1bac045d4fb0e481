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
    public static final String[] conditions = labels8;
    // The daily columns under the names the notification services read them by (as NotiVerN24 reads
    // labels12, labels8 and labels6; the unread first table as labels1).
    public static final String[] items = labels1;
    public static final String[] entries = labels1;
    public static final String[] keys = labels12;
    public static final String[] firstColumn = labels12;
    public static final String[] hints = labels8;
    public static final String[] secondColumn = labels8;
    public static final String[] labels = labels6;
    public static final String[] thirdColumn = labels6;
    // The five columns of a style-15 daily row under the names its configure preview reads (the same
    // tables RemoteViewsFactoryW15 fills the widget rows from).
    public static final Integer[] iconShapes = counts2;
    public static final String[] iconNames = labels6;
    public static final String[] numberTexts = labels8;
    public static final String[] labelTexts = labels9;
    public static final String[] themeNames = labels12;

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
