package app.chart.attr;

public abstract class ChartAttrs {
    /**
     * Ids are listed in ascending order; each keeps its position here.
     */
    public static final int[] styleAttrs = {16842948, 16842987, 16842993, 2130969050, 2130969051, 2130969052, 2130969053,
            2130969054, 2130969213, 2130969507, 2130969566, 2130969576};
}
