/*
 * Holds nine shared raw-typed ArrayList instances in static final fields; the references never
 * change, but any caller can add or clear entries, and every caller sees the same lists.
 */
package app.defaults;

import java.util.ArrayList;

public abstract class EntryLists {
    public static final ArrayList lists1 = new ArrayList();
    public static final ArrayList lists2 = new ArrayList();
    public static final ArrayList lists3 = new ArrayList();
    public static final ArrayList lists4 = new ArrayList();
    public static final ArrayList lists5 = new ArrayList();
    public static final ArrayList lists6 = new ArrayList();
    public static final ArrayList lists7 = new ArrayList();
    public static final ArrayList lists8 = new ArrayList();
    public static final ArrayList lists9 = new ArrayList();

}
