/*
 * Holds attribute id arrays whose entries are either literal ints or references to the app's own
 * R.attr attributes. When such an array is passed to obtainStyledAttributes, the returned
 * TypedArray follows the array's order, so inserting or reordering entries shifts every index that
 * consumers use.
 */
package styleables;

public abstract class StyleableIds {
    public static final int[] textAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    /**
     * Holds five literal ids followed by five app attributes, from font to ttcIndex.
     */
    public static final int[] compoundAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, com.zalrodor.howistheweather.R.attr.font, com.zalrodor.howistheweather.R.attr.fontStyle, com.zalrodor.howistheweather.R.attr.fontVariationSettings, com.zalrodor.howistheweather.R.attr.fontWeight, com.zalrodor.howistheweather.R.attr.ttcIndex};
    public static final int[] listAttrs = new int[]{16843173, 16844052};
    /**
     * Starts with the same literal id as listAttrs; the two arrays are otherwise separate.
     */
    public static final int[] actionBarAttrs = new int[]{16843173, 16843551, 16844359, com.zalrodor.howistheweather.R.attr.alpha, com.zalrodor.howistheweather.R.attr.lStar};
    public static final int[] appearanceAttrs = new int[]{com.zalrodor.howistheweather.R.attr.fontProviderAuthority, com.zalrodor.howistheweather.R.attr.fontProviderCerts, com.zalrodor.howistheweather.R.attr.fontProviderFetchStrategy, com.zalrodor.howistheweather.R.attr.fontProviderFetchTimeout, com.zalrodor.howistheweather.R.attr.fontProviderPackage, com.zalrodor.howistheweather.R.attr.fontProviderQuery, com.zalrodor.howistheweather.R.attr.fontProviderSystemFontFamily};
}
