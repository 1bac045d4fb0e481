/*
 * Holds five final static arrays of seven ArrayList slots each; the static block creates a
 * separate list in every slot, so each groupsN[i] for i from 0 to 6 is non-null after class load.
 */
package app.defaults;

import java.util.ArrayList;

public abstract class ListGroups {
    public static final ArrayList[] groups1 = new ArrayList[7];
    public static final ArrayList[] groups2 = new ArrayList[7];
    public static final ArrayList[] groups3 = new ArrayList[7];
    public static final ArrayList[] groups4 = new ArrayList[7];
    public static final ArrayList[] groups5 = new ArrayList[7];

    static {
        for (int i = 0; i < 7; ++i) {
            groups1[i] = new ArrayList();
            groups2[i] = new ArrayList();
            groups3[i] = new ArrayList();
            groups4[i] = new ArrayList();
            groups5[i] = new ArrayList();
        }

    }
}
