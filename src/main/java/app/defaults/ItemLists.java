/*
 * Holds seven shared raw-typed ArrayList instances in static fields that are not final, so code
 * can swap a whole list, not only its entries.
 */
package app.defaults;

import java.util.ArrayList;

public final class ItemLists {
    public static ArrayList items1 = new ArrayList();
    public static ArrayList items2 = new ArrayList();
    public static ArrayList items3 = new ArrayList();
    public static ArrayList items4 = new ArrayList();
    public static ArrayList items5 = new ArrayList();
    public static ArrayList items6 = new ArrayList();
    public static ArrayList items7 = new ArrayList();

}
