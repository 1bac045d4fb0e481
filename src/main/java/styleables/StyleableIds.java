package styleables;

/**
 * Each array is in ascending order. Keep that order when editing, because readers look attributes
 * up by their position in the array.
 */
public abstract class StyleableIds {
    public static final int[] textAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] compoundAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969093, 2130969102, 2130969103, 2130969104, 2130969788};
    public static final int[] listAttrs = new int[]{16843173, 16844052};
    public static final int[] actionBarAttrs = new int[]{16843173, 16843551, 16844359, 2130968623, 2130969198};
    public static final int[] appearanceAttrs = new int[]{2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101};
}
