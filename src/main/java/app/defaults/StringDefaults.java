package app.defaults;

/**
 * Nine parallel 24-slot arrays, filled at class load with "" or 0. No slot is null unless a caller
 * writes one.
 */
public abstract class StringDefaults {

    public static final String[] names = new String[24];
    /**
     * This is the only numeric array, and it starts at 0 rather than "".
     */
    public static final Integer[] counts = new Integer[24];
    public static final String[] labels = new String[24];
    public static final String[] units = new String[24];
    public static final String[] hints = new String[24];
    public static final String[] titles = new String[24];
    public static final String[] tags = new String[24];
    public static final String[] keys = new String[24];
    public static final String[] fallbacks = new String[24];
    // The hourly columns under the names the notification services read them by (as NotiVerN24 reads
    // keys, hints and labels; the unread first table as keys).
    public static final String[] items = keys;
    public static final String[] entries = keys;
    public static final String[] firstColumn = keys;
    public static final String[] secondColumn = hints;
    public static final String[] thirdColumn = labels;
    // The hour labels again, under the name the style 18 configure screen checks for stored data.
    public static final String[] values = keys;

    static {
        for (int i = 0; i < 24; i++) {
            names[i] = "";
        }
        for (int i = 0; i < 24; i++) {
            counts[i] = 0;
        }
        for (int i = 0; i < 24; i++) {
            labels[i] = "";
        }
        for (int i = 0; i < 24; i++) {
            units[i] = "";
        }
        for (int i = 0; i < 24; i++) {
            hints[i] = "";
        }
        for (int i = 0; i < 24; i++) {
            titles[i] = "";
        }
        for (int i = 0; i < 24; i++) {
            tags[i] = "";
        }
        for (int i = 0; i < 24; i++) {
            keys[i] = "";
        }
        for (int i = 0; i < 24; i++) {
            fallbacks[i] = "";
        }
    }
}
