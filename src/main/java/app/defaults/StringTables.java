package app.defaults;

/**
 * Eleven parallel tables of 7 entries. Valid indices are 0 to 6.
 */
public abstract class StringTables {
    public static final String[] strings1 = new String[7];
    public static final String[] strings2 = new String[7];
    public static final String[] strings3 = new String[7];
    public static final String[] strings4 = new String[7];
    public static final String[] strings5 = new String[7];
    public static final String[] strings6 = new String[7];
    public static final String[] strings7 = new String[7];
    public static final String[] strings8 = new String[7];
    public static final String[] strings9 = new String[7];
    public static final String[] strings10 = new String[7];
    public static final String[] strings11 = new String[7];
    // The same tables under the names the style 24 widget reads: the photo keys (its bitmaps are stored
    // under strings1, see app.widget.weather.WidgetUpdateCallback), the day's text and the short date.
    public static final String[] imageNames = strings1;
    public static final String[] imageKeys = strings1;
    public static final String[] descriptions = strings2;
    public static final String[] dates = strings11;
    // The first rows the notification services show (as NotiVerN24 reads strings4, strings5, strings2,
    // strings8 and strings9; the unread first table as strings1), under the names they read them by.
    public static final String[] items = strings1;
    public static final String[] entries = strings1;
    public static final String[] readings = strings4;
    public static final String[] firstValues = strings4;
    public static final String[] levels = strings5;
    public static final String[] secondValues = strings5;
    public static final String[] values = strings2;
    public static final String[] thirdValues = strings2;
    public static final String[] measures = strings8;
    public static final String[] fourthValues = strings8;
    public static final String[] amounts = strings9;
    public static final String[] fifthValues = strings9;

    static {
        // Each entry is set to "" so readers never get null before real text is stored.
        for (int i = 0; i < 7; ++i) {
            strings1[i] = "";
            strings2[i] = "";
            strings3[i] = "";
            strings4[i] = "";
            strings5[i] = "";
            strings6[i] = "";
            strings7[i] = "";
            strings8[i] = "";
            strings9[i] = "";
            strings10[i] = "";
            strings11[i] = "";
        }

    }
}
