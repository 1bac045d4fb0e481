/*
 * Holds three parallel static arrays, one icon id, title and subtitle per index 0 to 2, each index
 * given the same defaults at class load.
 */
package app.defaults;

public abstract class IconTables {
    public static Integer[] iconIds = new Integer[3];
    public static String[] titles = new String[3];
    public static String[] subtitles = new String[3];

    static {
        for (int i = 0; i < 3; ++i) {
            iconIds[i] = 2131230938;   // Standard-Icon
            titles[i] = "";          // Platzhalter-Titel
            subtitles[i] = "";       // Platzhalter-Untertitel
        }

    }
}
