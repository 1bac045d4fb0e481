/*
 * Holds one fixed array of attribute ids: three literal integers followed by the application's
 * R.attr ids for fastScroll settings, layoutManager, reverseLayout, spanCount and stackFromEnd.
 */
package app.chart.attr;

public abstract class ChartAttrs {
    /**
     * Each entry's position is its index in the array, so inserting or reordering entries shifts
     * the index of every entry after it.
     */
    public static final int[] styleAttrs = {16842948, 16842987, 16842993, com.zalrodor.howistheweather.R.attr.fastScrollEnabled, com.zalrodor.howistheweather.R.attr.fastScrollHorizontalThumbDrawable, com.zalrodor.howistheweather.R.attr.fastScrollHorizontalTrackDrawable, com.zalrodor.howistheweather.R.attr.fastScrollVerticalThumbDrawable,
            com.zalrodor.howistheweather.R.attr.fastScrollVerticalTrackDrawable, com.zalrodor.howistheweather.R.attr.layoutManager, com.zalrodor.howistheweather.R.attr.reverseLayout, com.zalrodor.howistheweather.R.attr.spanCount, com.zalrodor.howistheweather.R.attr.stackFromEnd};
}
