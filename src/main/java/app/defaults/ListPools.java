/*
 * Five static tables of 24 ArrayLists each, all filled when the class loads, so every slot is
 * non-null before any code reads it. The lists belong to the whole process, and a change made
 * through one caller is visible to all others.
 */
package app.defaults;

import java.util.ArrayList;

public abstract class ListPools {

    public static final java.util.ArrayList[] pendingLists = new java.util.ArrayList[24];
    public static final java.util.ArrayList[] activeLists = new java.util.ArrayList[24];
    public static final java.util.ArrayList[] readyLists = new java.util.ArrayList[24];
    public static final java.util.ArrayList[] doneLists = new java.util.ArrayList[24];
    public static final java.util.ArrayList[] errorLists = new java.util.ArrayList[24];

    static {
        // Each loop gives every index its own new list, so no two slots share a list.
        for (int i = 0; i < 24; i++) {
            pendingLists[i] = new ArrayList<>();
        }
        for (int i = 0; i < 24; i++) {
            activeLists[i] = new ArrayList<>();
        }
        for (int i = 0; i < 24; i++) {
            readyLists[i] = new ArrayList<>();
        }
        for (int i = 0; i < 24; i++) {
            doneLists[i] = new ArrayList<>();
        }
        for (int i = 0; i < 24; i++) {
            errorLists[i] = new ArrayList<>();
        }
    }
}
