/*
 * Builds lists of graph items for weather series. An integer read from preferences picks the value
 * tables, the unit source and the item type. createItemsForMode returns DailyGraphData items that
 * carry a shared overlay, and createAlternateItems returns HourlyGraphData items; for a value of 0
 * each hands off to createDefaultItems or createFallbackItems, and for any value outside 0–4 each
 * returns null. Every builder fills parallel lists (titles, y labels, values and three color
 * variants) that are read by the same index, and it emits an item only for a series that holds a
 * non-zero value. Unit text comes from four lazily created objects, and colors come from three
 * helpers that blend a resource color according to night mode.
 */
package app.chart.weather;

import app.defaults.ValueTables;
import app.defaults.DefaultBufferA;
import app.defaults.DefaultBufferB;
import app.defaults.DefaultBufferC;
import app.defaults.DefaultBufferD;
import app.defaults.ArrayDefaultsV;
import app.defaults.ArrayDefaultsW;
import app.defaults.ArrayDefaultsX;
import app.defaults.ArrayDefaultsY;
import app.defaults.ArrayDefaultsZ;


import app.weather3.UnitFormatter;

import weather2.UnitConverter;

import app.photos.AppPreferences;

import app.util3.FormatUtils;

import app.util.ResultUtils;

import app.color.ColorMath;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;

/**
 * Holds no mutable state of its own beyond the five Lazy holders, and each holder computes its
 * value at most once. Every builder method rebuilds its whole list on every call and caches
 * nothing, so repeated calls repeat all string and color lookups.
 */
public final class StatsItemFactory {
    /**
     * Used for every string lookup, color lookup and night-mode check in this class.
     */
    public final Context context;
    /**
     * Unwrapped as AppPreferences by both entry methods, and its getMaxRetries value chooses the
     * branch; built by StatsHolderInit with index 0.
     */
    public final Lazy settings;
    /**
     * Index 1; read through getPrimaryStats, which supplies the unit text for modes 1 and 2 in
     * both entry methods.
     */
    public final Lazy primaryStats;
    /**
     * Index 2; read through getSecondaryStats, which only createDefaultItems and
     * createFallbackItems use, so it is the unit source for mode 0.
     */
    public final Lazy secondaryStats;
    /**
     * Index 3; read through getTertiaryStats, the unit source for mode 3 in both entry methods.
     */
    public final Lazy tertiaryStats;
    /**
     * Index 4; read through getQuaternaryStats, the unit source for mode 4 in both entry methods.
     */
    public final Lazy quaternaryStats;

    /**
     * Nothing is computed here: each LazyKt.lazy call only stores its initializer, which runs on
     * the first getValue. With Kotlin's default lazy mode, that first computation is synchronized,
     * so concurrent first reads still build each holder once.
     */
    public StatsItemFactory(Context context) {
        // Keeps the application context rather than the caller's, so the factory does not hold on
        // to the shorter-lived context it was given. A null argument fails here with a
        // NullPointerException.
        this.context = context.getApplicationContext();
        // The five initializers differ only in the integer passed with this. Index 0 is later cast
        // to AppPreferences, and indexes 1 to 4 are cast to the return types of the four stats
        // getters, so any change to that mapping must match those casts.
        this.settings = LazyKt.lazy(new StatsHolderInit(this, 0));
        this.primaryStats = LazyKt.lazy(new StatsHolderInit(this, 1));
        this.secondaryStats = LazyKt.lazy(new StatsHolderInit(this, 2));
        this.tertiaryStats = LazyKt.lazy(new StatsHolderInit(this, 3));
        this.quaternaryStats = LazyKt.lazy(new StatsHolderInit(this, 4));
    }

    /**
     * Dispatches on the preference integer. Value 1 uses ValueTables (11 series), 2 uses
     * ArrayDefaultsW (8), 3 uses DefaultBufferD (13) and 4 uses ArrayDefaultsY (13), each yielding
     * DailyGraphData items; 0 delegates to createDefaultItems; any other value returns null. A
     * non-null result may still be empty when every series is zero.
     */
    public final ArrayList createItemsForMode() {
        // Read anew on each call through the cached preferences object. For example, 2 selects the
        // ArrayDefaultsW branch, 0 the default builder and 7 the null return.
        int mode = ((AppPreferences) this.settings.getValue()).getMaxRetries();
        // Zero skips every branch and reaches the delegation to createDefaultItems at the end of
        // the method.
        if (mode != 0) {
            Context context = this.context;
            // Mode 1 takes its data from ValueTables and its unit text from getPrimaryStats.
            if (mode == 1) {
                // Returned even when nothing is added, so this branch returns an empty list rather
                // than null.
                ArrayList items = new ArrayList();
                String[] xLabels = ValueTables.xLabels;
                // Each title is a resource string followed by a unit suffix:
                // FormatUtils.concatFour receives the label, " (", the unit and ")", while
                // percentage series get the literal " (%)" and the last entry gets " (0-11)".
                // getPrimaryStats is called several times, but its Lazy builds the object only
                // once. The position of each title sets the position of its chart and must match
                // the label, value and color arrays below.
                String[] titles = {FormatUtils.concatFour(ResultUtils.getString(context, 2131886634), " (", getPrimaryStats().getTemperatureUnit(), ")"), ResultUtils.getString(context, 2131886563).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886573), " (", getPrimaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886607), " (", getPrimaryStats().getPrecipitationUnit(), ")"), ResultUtils.getString(context, 2131886364).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886725), " (", getPrimaryStats().getWindSpeedUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886724), " (", getPrimaryStats().getWindSpeedUnit(), ")"), ResultUtils.getString(context, 2131886453).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886408), " (", getPrimaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886353), " (", getPrimaryStats().getCapeUnit(), ")"), ResultUtils.getString(context, 2131886667).concat(" (0-11)")};
                // A new ArrayList of the 11 titles; its size bounds the loop below.
                ArrayList titleList = CollectionsKt.arrayListOf(titles);
                // ArraysKt.asList wraps each static array as a list view without copying it, so
                // what is handed on reflects the ValueTables arrays themselves. Entry i must be
                // the y-axis labels for the series in entry i of the values.
                List[] yLabelArrays = {ArraysKt.asList(ValueTables.temperatureLabels), ArraysKt.asList(ValueTables.precipitationLabels), ArraysKt.asList(ValueTables.rainfallLabels), ArraysKt.asList(ValueTables.snowfallLabels), ArraysKt.asList(ValueTables.cloudCoverLabels), ArraysKt.asList(ValueTables.windSpeedLabels), ArraysKt.asList(ValueTables.windGustsLabels), ArraysKt.asList(ValueTables.humidityLabels), ArraysKt.asList(ValueTables.dewPointLabels), ArraysKt.asList(ValueTables.capeLabels), ArraysKt.asList(ValueTables.uvIndexLabels)};
                ArrayList yLabelList = CollectionsKt.arrayListOf(yLabelArrays);
                // The series checked for non-zero content and passed on as chart data. Elements
                // are cast to Number in the loop, so each backing array must hold boxed numeric
                // values.
                List[] dataArrays = {ArraysKt.asList(ValueTables.temperatureValues), ArraysKt.asList(ValueTables.precipitationValues), ArraysKt.asList(ValueTables.rainfallValues), ArraysKt.asList(ValueTables.snowfallValues), ArraysKt.asList(ValueTables.cloudCoverValues), ArraysKt.asList(ValueTables.windSpeedValues), ArraysKt.asList(ValueTables.windGustsValues), ArraysKt.asList(ValueTables.humidityValues), ArraysKt.asList(ValueTables.dewPointValues), ArraysKt.asList(ValueTables.capeValues), ArraysKt.asList(ValueTables.uvIndexValues)};
                ArrayList dataList = CollectionsKt.arrayListOf(dataArrays);
                // Eleven getOverlayColor calls, each doing a resource lookup and a night-mode
                // check. The colors are fixed when the list is built, so a later theme switch
                // shows only in a newly built list.
                Integer[] fillColors = {Integer.valueOf(getOverlayColor(2131099814)), Integer.valueOf(getOverlayColor(2131099809)), Integer.valueOf(getOverlayColor(2131099810)), Integer.valueOf(getOverlayColor(2131099813)), Integer.valueOf(getOverlayColor(2131099804)), Integer.valueOf(getOverlayColor(2131099818)), Integer.valueOf(getOverlayColor(2131099817)), Integer.valueOf(getOverlayColor(2131099807)), Integer.valueOf(getOverlayColor(2131099805)), Integer.valueOf(getOverlayColor(2131099803)), Integer.valueOf(getOverlayColor(2131099815))};
                ArrayList fillList = CollectionsKt.arrayListOf(fillColors);
                // The same color resources in the same order as the fill colors, passed through
                // getMutedColor.
                Integer[] lineColors = {Integer.valueOf(getMutedColor(2131099814)), Integer.valueOf(getMutedColor(2131099809)), Integer.valueOf(getMutedColor(2131099810)), Integer.valueOf(getMutedColor(2131099813)), Integer.valueOf(getMutedColor(2131099804)), Integer.valueOf(getMutedColor(2131099818)), Integer.valueOf(getMutedColor(2131099817)), Integer.valueOf(getMutedColor(2131099807)), Integer.valueOf(getMutedColor(2131099805)), Integer.valueOf(getMutedColor(2131099803)), Integer.valueOf(getMutedColor(2131099815))};
                ArrayList lineList = CollectionsKt.arrayListOf(lineColors);
                // The same resources again, passed through getSubtleColor; the three color lists
                // must stay in step with each other and with the titles.
                Integer[] markerColors = {Integer.valueOf(getSubtleColor(2131099814)), Integer.valueOf(getSubtleColor(2131099809)), Integer.valueOf(getSubtleColor(2131099810)), Integer.valueOf(getSubtleColor(2131099813)), Integer.valueOf(getSubtleColor(2131099804)), Integer.valueOf(getSubtleColor(2131099818)), Integer.valueOf(getSubtleColor(2131099817)), Integer.valueOf(getSubtleColor(2131099807)), Integer.valueOf(getSubtleColor(2131099805)), Integer.valueOf(getSubtleColor(2131099803)), Integer.valueOf(getSubtleColor(2131099815))};
                ArrayList markerList = CollectionsKt.arrayListOf(markerColors);
                // Every other list is read with the same index. A list shorter than the titles
                // throws IndexOutOfBoundsException once that index is reached, and extra trailing
                // entries in longer lists are ignored.
                int size = titleList.size();
                for (int i = 0; i < size; i++) {
                    // The same element is fetched again when the item is built; both reads return
                    // the same list object.
                    Object objGet = dataList.get(i);
                    Iterable chartValues = (Iterable) objGet;
                    // A chart is only added when its series has at least one non-zero value.
                    if (!(chartValues instanceof Collection) || !((Collection) chartValues).isEmpty()) {
                        // Scans in order and stops at the first non-zero value. For example, [0.0,
                        // 0.0, 4.5] skips twice and then builds the item on the third value, while
                        // [0.0, 0.0, 0.0] runs out without adding anything.
                        for (Number number : (Iterable<Number>) chartValues) {
                            // The test runs on the float form. -0.0f equals 0.0f and counts as
                            // zero, NaN never equals 0.0f and counts as non-zero, and a double
                            // such as 1e-50 underflows to 0.0f and so counts as zero.
                            if (number.floatValue() == 0.0f) {
                                continue;
                            }
                            // Index i still refers to the outer loop, so the title, labels and
                            // colors all come from the same position as the series that passed the
                            // test.
                            Object objGet2 = titleList.get(i);
                            String title = (String) objGet2;
                            Object objGet3 = yLabelList.get(i);
                            List yLabelRow = (List) objGet3;
                            Object objGet4 = dataList.get(i);
                            List chartData = (List) objGet4;
                            // The overlay labels and values come from the same ValueTables arrays
                            // for every chart in this branch, so each daily item carries an
                            // identical overlay.
                            List xLegendRow = ArraysKt.asList(ValueTables.overlayLabels);
                            List tempData = ArraysKt.asList(ValueTables.overlayValues);
                            // Evaluated once per emitted chart inside the loop. It gives the same
                            // color each time unless the configuration changes between iterations.
                            int subtleColor = getSubtleColor(2131099808);
                            // A fresh overlay object is built for each chart, although every one
                            // wraps the same two arrays and color.
                            DailyLowTempData lowTemp = new DailyLowTempData(xLegendRow, tempData, subtleColor);
                            // All charts of this branch share one x-axis label array.
                            List xLabelRow = ArraysKt.asList(ValueTables.xLabels);
                            Object objGet5 = fillList.get(i);
                            // Arguments in order: title, y labels, values, overlay, x labels, then
                            // the fill, line and marker colors unboxed from index i. Swapping the
                            // last three would change which variant draws which part.
                            DailyGraphData graph = new DailyGraphData(title, yLabelRow, chartData, lowTemp, xLabelRow, ((Number) objGet5).intValue(), ((Number) lineList.get(i)).intValue(), ((Number) markerList.get(i)).intValue());
                            items.add(graph);
                            // Leaves the scan after one item, so a series adds at most one chart
                            // however many non-zero values it has.
                            break;
                        }
                    }
                }
                // Items appear in title order with all-zero and empty series left out; for
                // example, if only entries 0 and 5 have non-zero data, the list has two items.
                return items;
            }
            // Mode 2 uses ArrayDefaultsW with 8 series and still takes its unit text from
            // getPrimaryStats.
            if (mode == 2) {
                ArrayList items2 = new ArrayList();
                String[] xLabels2 = ArrayDefaultsW.xLabels;
                // A shorter title set than mode 1: two percentage series follow temperature, and a
                // visibility title takes its unit from getVisibilityUnit.
                String[] titles2 = {FormatUtils.concatFour(ResultUtils.getString(context, 2131886634), " (", getPrimaryStats().getTemperatureUnit(), ")"), ResultUtils.getString(context, 2131886361).concat(" (%)"), ResultUtils.getString(context, 2131886362).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886563), " (", getPrimaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886725), " (", getPrimaryStats().getWindSpeedUnit(), ")"), ResultUtils.getString(context, 2131886453).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886670), " (", getPrimaryStats().getVisibilityUnit(), ")"), ResultUtils.getString(context, 2131886667).concat(" (0-11)")};
                ArrayList titleList2 = CollectionsKt.arrayListOf(titles2);
                // Must list the ArrayDefaultsW label arrays in the same order as the titles.
                List[] yLabelArrays2 = {ArraysKt.asList(ArrayDefaultsW.temperatureLabels), ArraysKt.asList(ArrayDefaultsW.chanceOfRainLabels), ArraysKt.asList(ArrayDefaultsW.chanceOfSnowLabels), ArraysKt.asList(ArrayDefaultsW.precipitationLabels), ArraysKt.asList(ArrayDefaultsW.windSpeedLabels), ArraysKt.asList(ArrayDefaultsW.humidityLabels), ArraysKt.asList(ArrayDefaultsW.visibilityLabels), ArraysKt.asList(ArrayDefaultsW.uvIndexLabels)};
                ArrayList yLabelList2 = CollectionsKt.arrayListOf(yLabelArrays2);
                // Series in the same order as the titles; each must be a numeric array for the
                // Number cast in the loop.
                List[] dataArrays2 = {ArraysKt.asList(ArrayDefaultsW.temperatureValues), ArraysKt.asList(ArrayDefaultsW.chanceOfRainValues), ArraysKt.asList(ArrayDefaultsW.chanceOfSnowValues), ArraysKt.asList(ArrayDefaultsW.precipitationValues), ArraysKt.asList(ArrayDefaultsW.windSpeedValues), ArraysKt.asList(ArrayDefaultsW.humidityValues), ArraysKt.asList(ArrayDefaultsW.visibilityValues), ArraysKt.asList(ArrayDefaultsW.uvIndexValues)};
                ArrayList dataList2 = CollectionsKt.arrayListOf(dataArrays2);
                // The color order is specific to this branch: for example, 2131099809 sits fourth
                // here but second in mode 1. Reordering the data without reordering these lists
                // pairs series with other colors.
                Integer[] fillColors2 = {Integer.valueOf(getOverlayColor(2131099814)), Integer.valueOf(getOverlayColor(2131099810)), Integer.valueOf(getOverlayColor(2131099813)), Integer.valueOf(getOverlayColor(2131099809)), Integer.valueOf(getOverlayColor(2131099818)), Integer.valueOf(getOverlayColor(2131099807)), Integer.valueOf(getOverlayColor(2131099816)), Integer.valueOf(getOverlayColor(2131099815))};
                ArrayList fillList2 = CollectionsKt.arrayListOf(fillColors2);
                Integer[] lineColors2 = {Integer.valueOf(getMutedColor(2131099814)), Integer.valueOf(getMutedColor(2131099810)), Integer.valueOf(getMutedColor(2131099813)), Integer.valueOf(getMutedColor(2131099809)), Integer.valueOf(getMutedColor(2131099818)), Integer.valueOf(getMutedColor(2131099807)), Integer.valueOf(getMutedColor(2131099816)), Integer.valueOf(getMutedColor(2131099815))};
                ArrayList lineList2 = CollectionsKt.arrayListOf(lineColors2);
                Integer[] markerColors2 = {Integer.valueOf(getSubtleColor(2131099814)), Integer.valueOf(getSubtleColor(2131099810)), Integer.valueOf(getSubtleColor(2131099813)), Integer.valueOf(getSubtleColor(2131099809)), Integer.valueOf(getSubtleColor(2131099818)), Integer.valueOf(getSubtleColor(2131099807)), Integer.valueOf(getSubtleColor(2131099816)), Integer.valueOf(getSubtleColor(2131099815))};
                ArrayList markerList2 = CollectionsKt.arrayListOf(markerColors2);
                // Same scan as mode 1, bounded by the 8 titles.
                int size2 = titleList2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    Object objGet6 = dataList2.get(i2);
                    Iterable chartValues2 = (Iterable) objGet6;
                    // asList always returns a Collection, so an empty backing array is rejected
                    // here and never reaches the scan; an Iterable that is not a Collection would
                    // skip the emptiness test and go straight to iteration.
                    if (!(chartValues2 instanceof Collection) || !((Collection) chartValues2).isEmpty()) {
                        for (Number number : (Iterable<Number>) chartValues2) {
                            // A zero moves on to the next value, so a series made only of zeros
                            // ends the scan without adding an item.
                            if (number.floatValue() == 0.0f) {
                                continue;
                            }
                            Object objGet7 = titleList2.get(i2);
                            String title2 = (String) objGet7;
                            Object objGet8 = yLabelList2.get(i2);
                            List yLabelRow2 = (List) objGet8;
                            Object objGet9 = dataList2.get(i2);
                            List chartData2 = (List) objGet9;
                            // The overlay rows for this branch come from ArrayDefaultsW rather
                            // than ValueTables.
                            List xLegendRow2 = ArraysKt.asList(ArrayDefaultsW.overlayLabels);
                            List tempData2 = ArraysKt.asList(ArrayDefaultsW.overlayValues);
                            int subtleColor2 = getSubtleColor(2131099808);
                            DailyLowTempData lowTemp2 = new DailyLowTempData(xLegendRow2, tempData2, subtleColor2);
                            List xLabelRow2 = ArraysKt.asList(ArrayDefaultsW.xLabels);
                            Object objGet10 = fillList2.get(i2);
                            // Same argument layout as mode 1, drawing every piece from the mode-2
                            // lists at index i2.
                            DailyGraphData graph2 = new DailyGraphData(title2, yLabelRow2, chartData2, lowTemp2, xLabelRow2, ((Number) objGet10).intValue(), ((Number) lineList2.get(i2)).intValue(), ((Number) markerList2.get(i2)).intValue());
                            items2.add(graph2);
                            // One item per qualifying series.
                            break;
                        }
                    }
                }
                // Empty when all 8 series are zero or empty.
                return items2;
            }
            // Once 0, 1 and 2 are handled, this test leaves only mode 4 and invalid values inside
            // the block; mode 3 falls through past it.
            if (mode != 3) {
                if (mode != 4) {
                    // Any value outside 0–4, such as 5 or -1, ends here with null, so callers must
                    // check for null, unlike mode 0, whose builder always returns a list.
                    return null;
                }
                // Mode 4 uses ArrayDefaultsY with 13 series and takes its units from
                // getQuaternaryStats.
                ArrayList items3 = new ArrayList();
                String[] xLabels3 = ArrayDefaultsY.xLabels;
                // Of the 13 titles, two use the temperature unit, three the precipitation unit,
                // two the wind speed unit, one each the visibility and CAPE units, three the "
                // (%)" suffix and one " (0-11)".
                String[] titles3 = {FormatUtils.concatFour(ResultUtils.getString(context, 2131886634), " (", getQuaternaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886563), " (", getQuaternaryStats().getPrecipitationUnit(), ")"), ResultUtils.getString(context, 2131886564).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886607), " (", getQuaternaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886606), " (", getQuaternaryStats().getPrecipitationUnit(), ")"), ResultUtils.getString(context, 2131886364).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886725), " (", getQuaternaryStats().getWindSpeedUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886724), " (", getQuaternaryStats().getWindSpeedUnit(), ")"), ResultUtils.getString(context, 2131886453).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886408), " (", getQuaternaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886670), " (", getQuaternaryStats().getVisibilityUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886353), " (", getQuaternaryStats().getCapeUnit(), ")"), ResultUtils.getString(context, 2131886667).concat(" (0-11)")};
                ArrayList titleList3 = CollectionsKt.arrayListOf(titles3);
                // Includes snow depth and precipitation probability arrays, which modes 1 and 2 do
                // not chart.
                List[] yLabelArrays3 = {ArraysKt.asList(ArrayDefaultsY.temperatureLabels), ArraysKt.asList(ArrayDefaultsY.precipitationLabels), ArraysKt.asList(ArrayDefaultsY.precipitationProbabilityLabels), ArraysKt.asList(ArrayDefaultsY.snowfallLabels), ArraysKt.asList(ArrayDefaultsY.snowDepthLabels), ArraysKt.asList(ArrayDefaultsY.cloudCoverLabels), ArraysKt.asList(ArrayDefaultsY.windSpeedLabels), ArraysKt.asList(ArrayDefaultsY.windGustsLabels), ArraysKt.asList(ArrayDefaultsY.humidityLabels), ArraysKt.asList(ArrayDefaultsY.dewPointLabels), ArraysKt.asList(ArrayDefaultsY.visibilityLabels), ArraysKt.asList(ArrayDefaultsY.capeLabels), ArraysKt.asList(ArrayDefaultsY.uvIndexLabels)};
                ArrayList yLabelList3 = CollectionsKt.arrayListOf(yLabelArrays3);
                // The 13 series, in the same order as the titles and label rows.
                List[] dataArrays3 = {ArraysKt.asList(ArrayDefaultsY.temperatureValues), ArraysKt.asList(ArrayDefaultsY.precipitationValues), ArraysKt.asList(ArrayDefaultsY.precipitationProbabilityValues), ArraysKt.asList(ArrayDefaultsY.snowfallValues), ArraysKt.asList(ArrayDefaultsY.snowDepthValues), ArraysKt.asList(ArrayDefaultsY.cloudCoverValues), ArraysKt.asList(ArrayDefaultsY.windSpeedValues), ArraysKt.asList(ArrayDefaultsY.windGustsValues), ArraysKt.asList(ArrayDefaultsY.humidityValues), ArraysKt.asList(ArrayDefaultsY.dewPointValues), ArraysKt.asList(ArrayDefaultsY.visibilityValues), ArraysKt.asList(ArrayDefaultsY.capeValues), ArraysKt.asList(ArrayDefaultsY.uvIndexValues)};
                ArrayList dataList3 = CollectionsKt.arrayListOf(dataArrays3);
                // Thirteen fill colors, including resource 2131099812, which the 8- and 11-entry
                // sets do not use.
                Integer[] fillColors3 = {Integer.valueOf(getOverlayColor(2131099814)), Integer.valueOf(getOverlayColor(2131099810)), Integer.valueOf(getOverlayColor(2131099809)), Integer.valueOf(getOverlayColor(2131099813)), Integer.valueOf(getOverlayColor(2131099812)), Integer.valueOf(getOverlayColor(2131099804)), Integer.valueOf(getOverlayColor(2131099818)), Integer.valueOf(getOverlayColor(2131099817)), Integer.valueOf(getOverlayColor(2131099807)), Integer.valueOf(getOverlayColor(2131099805)), Integer.valueOf(getOverlayColor(2131099816)), Integer.valueOf(getOverlayColor(2131099803)), Integer.valueOf(getOverlayColor(2131099815))};
                ArrayList fillList3 = CollectionsKt.arrayListOf(fillColors3);
                Integer[] lineColors3 = {Integer.valueOf(getMutedColor(2131099814)), Integer.valueOf(getMutedColor(2131099810)), Integer.valueOf(getMutedColor(2131099809)), Integer.valueOf(getMutedColor(2131099813)), Integer.valueOf(getMutedColor(2131099812)), Integer.valueOf(getMutedColor(2131099804)), Integer.valueOf(getMutedColor(2131099818)), Integer.valueOf(getMutedColor(2131099817)), Integer.valueOf(getMutedColor(2131099807)), Integer.valueOf(getMutedColor(2131099805)), Integer.valueOf(getMutedColor(2131099816)), Integer.valueOf(getMutedColor(2131099803)), Integer.valueOf(getMutedColor(2131099815))};
                ArrayList lineList3 = CollectionsKt.arrayListOf(lineColors3);
                Integer[] markerColors3 = {Integer.valueOf(getSubtleColor(2131099814)), Integer.valueOf(getSubtleColor(2131099810)), Integer.valueOf(getSubtleColor(2131099809)), Integer.valueOf(getSubtleColor(2131099813)), Integer.valueOf(getSubtleColor(2131099812)), Integer.valueOf(getSubtleColor(2131099804)), Integer.valueOf(getSubtleColor(2131099818)), Integer.valueOf(getSubtleColor(2131099817)), Integer.valueOf(getSubtleColor(2131099807)), Integer.valueOf(getSubtleColor(2131099805)), Integer.valueOf(getSubtleColor(2131099816)), Integer.valueOf(getSubtleColor(2131099803)), Integer.valueOf(getSubtleColor(2131099815))};
                ArrayList markerList3 = CollectionsKt.arrayListOf(markerColors3);
                // Bounded by the 13 titles; all five parallel lists must hold 13 entries.
                int size3 = titleList3.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    Object objGet11 = dataList3.get(i3);
                    Iterable chartValues3 = (Iterable) objGet11;
                    // Empty arrays are dropped here before iteration.
                    if (!(chartValues3 instanceof Collection) || !((Collection) chartValues3).isEmpty()) {
                        for (Number number : (Iterable<Number>) chartValues3) {
                            // Skips zero values so that only a series with real data yields a
                            // chart.
                            if (number.floatValue() == 0.0f) {
                                continue;
                            }
                            Object objGet12 = titleList3.get(i3);
                            String title3 = (String) objGet12;
                            Object objGet13 = yLabelList3.get(i3);
                            List yLabelRow3 = (List) objGet13;
                            Object objGet14 = dataList3.get(i3);
                            List chartData3 = (List) objGet14;
                            // The overlay comes from ArrayDefaultsY, so this branch's daily items
                            // use their own overlay data.
                            List xLegendRow3 = ArraysKt.asList(ArrayDefaultsY.overlayLabels);
                            List tempData3 = ArraysKt.asList(ArrayDefaultsY.overlayValues);
                            int subtleColor3 = getSubtleColor(2131099808);
                            DailyLowTempData lowTemp3 = new DailyLowTempData(xLegendRow3, tempData3, subtleColor3);
                            List xLabelRow3 = ArraysKt.asList(ArrayDefaultsY.xLabels);
                            Object objGet15 = fillList3.get(i3);
                            // Assembled from the mode-4 lists at index i3.
                            DailyGraphData graph3 = new DailyGraphData(title3, yLabelRow3, chartData3, lowTemp3, xLabelRow3, ((Number) objGet15).intValue(), ((Number) lineList3.get(i3)).intValue(), ((Number) markerList3.get(i3)).intValue());
                            items3.add(graph3);
                            // Ends the scan for this series after a single add.
                            break;
                        }
                    }
                }
                // Returns only the charts whose series held non-zero data.
                return items3;
            }
            // Reached only when the value is exactly 3, because every path inside the preceding
            // block returns. It uses DefaultBufferD with 13 series.
            ArrayList items4 = new ArrayList();
            String[] xLabels4 = DefaultBufferD.xLabels;
            // The same title resources and order as mode 4, but the units come from
            // getTertiaryStats, so the label text matches while the unit text may differ.
            String[] titles4 = {FormatUtils.concatFour(ResultUtils.getString(context, 2131886634), " (", getTertiaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886563), " (", getTertiaryStats().getPrecipitationUnit(), ")"), ResultUtils.getString(context, 2131886564).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886607), " (", getTertiaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886606), " (", getTertiaryStats().getPrecipitationUnit(), ")"), ResultUtils.getString(context, 2131886364).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886725), " (", getTertiaryStats().getWindSpeedUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886724), " (", getTertiaryStats().getWindSpeedUnit(), ")"), ResultUtils.getString(context, 2131886453).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886408), " (", getTertiaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886670), " (", getTertiaryStats().getVisibilityUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886353), " (", getTertiaryStats().getCapeUnit(), ")"), ResultUtils.getString(context, 2131886667).concat(" (0-11)")};
            ArrayList titleList4 = CollectionsKt.arrayListOf(titles4);
            // Same field names and order as the ArrayDefaultsY labels, taken from DefaultBufferD.
            List[] yLabelArrays4 = {ArraysKt.asList(DefaultBufferD.temperatureLabels), ArraysKt.asList(DefaultBufferD.precipitationLabels), ArraysKt.asList(DefaultBufferD.precipitationProbabilityLabels), ArraysKt.asList(DefaultBufferD.snowfallLabels), ArraysKt.asList(DefaultBufferD.snowDepthLabels), ArraysKt.asList(DefaultBufferD.cloudCoverLabels), ArraysKt.asList(DefaultBufferD.windSpeedLabels), ArraysKt.asList(DefaultBufferD.windGustsLabels), ArraysKt.asList(DefaultBufferD.humidityLabels), ArraysKt.asList(DefaultBufferD.dewPointLabels), ArraysKt.asList(DefaultBufferD.visibilityLabels), ArraysKt.asList(DefaultBufferD.capeLabels), ArraysKt.asList(DefaultBufferD.uvIndexLabels)};
            ArrayList yLabelList4 = CollectionsKt.arrayListOf(yLabelArrays4);
            // The DefaultBufferD series that the loop checks and hands on.
            List[] dataArrays4 = {ArraysKt.asList(DefaultBufferD.temperatureValues), ArraysKt.asList(DefaultBufferD.precipitationValues), ArraysKt.asList(DefaultBufferD.precipitationProbabilityValues), ArraysKt.asList(DefaultBufferD.snowfallValues), ArraysKt.asList(DefaultBufferD.snowDepthValues), ArraysKt.asList(DefaultBufferD.cloudCoverValues), ArraysKt.asList(DefaultBufferD.windSpeedValues), ArraysKt.asList(DefaultBufferD.windGustsValues), ArraysKt.asList(DefaultBufferD.humidityValues), ArraysKt.asList(DefaultBufferD.dewPointValues), ArraysKt.asList(DefaultBufferD.visibilityValues), ArraysKt.asList(DefaultBufferD.capeValues), ArraysKt.asList(DefaultBufferD.uvIndexValues)};
            ArrayList dataList4 = CollectionsKt.arrayListOf(dataArrays4);
            // The same color sequence as mode 4, so the two 13-series modes color the same series
            // alike.
            Integer[] fillColors4 = {Integer.valueOf(getOverlayColor(2131099814)), Integer.valueOf(getOverlayColor(2131099810)), Integer.valueOf(getOverlayColor(2131099809)), Integer.valueOf(getOverlayColor(2131099813)), Integer.valueOf(getOverlayColor(2131099812)), Integer.valueOf(getOverlayColor(2131099804)), Integer.valueOf(getOverlayColor(2131099818)), Integer.valueOf(getOverlayColor(2131099817)), Integer.valueOf(getOverlayColor(2131099807)), Integer.valueOf(getOverlayColor(2131099805)), Integer.valueOf(getOverlayColor(2131099816)), Integer.valueOf(getOverlayColor(2131099803)), Integer.valueOf(getOverlayColor(2131099815))};
            ArrayList fillList4 = CollectionsKt.arrayListOf(fillColors4);
            Integer[] lineColors4 = {Integer.valueOf(getMutedColor(2131099814)), Integer.valueOf(getMutedColor(2131099810)), Integer.valueOf(getMutedColor(2131099809)), Integer.valueOf(getMutedColor(2131099813)), Integer.valueOf(getMutedColor(2131099812)), Integer.valueOf(getMutedColor(2131099804)), Integer.valueOf(getMutedColor(2131099818)), Integer.valueOf(getMutedColor(2131099817)), Integer.valueOf(getMutedColor(2131099807)), Integer.valueOf(getMutedColor(2131099805)), Integer.valueOf(getMutedColor(2131099816)), Integer.valueOf(getMutedColor(2131099803)), Integer.valueOf(getMutedColor(2131099815))};
            ArrayList lineList4 = CollectionsKt.arrayListOf(lineColors4);
            Integer[] markerColors4 = {Integer.valueOf(getSubtleColor(2131099814)), Integer.valueOf(getSubtleColor(2131099810)), Integer.valueOf(getSubtleColor(2131099809)), Integer.valueOf(getSubtleColor(2131099813)), Integer.valueOf(getSubtleColor(2131099812)), Integer.valueOf(getSubtleColor(2131099804)), Integer.valueOf(getSubtleColor(2131099818)), Integer.valueOf(getSubtleColor(2131099817)), Integer.valueOf(getSubtleColor(2131099807)), Integer.valueOf(getSubtleColor(2131099805)), Integer.valueOf(getSubtleColor(2131099816)), Integer.valueOf(getSubtleColor(2131099803)), Integer.valueOf(getSubtleColor(2131099815))};
            ArrayList markerList4 = CollectionsKt.arrayListOf(markerColors4);
            // Bounded by the 13 titles of this branch.
            int size4 = titleList4.size();
            for (int i4 = 0; i4 < size4; i4++) {
                Object objGet16 = dataList4.get(i4);
                Iterable chartValues4 = (Iterable) objGet16;
                // Rejects empty series before scanning.
                if (!(chartValues4 instanceof Collection) || !((Collection) chartValues4).isEmpty()) {
                    for (Number number : (Iterable<Number>) chartValues4) {
                        // Zero entries are passed over; the first non-zero one triggers the item.
                        if (number.floatValue() == 0.0f) {
                            continue;
                        }
                        Object objGet17 = titleList4.get(i4);
                        String title4 = (String) objGet17;
                        Object objGet18 = yLabelList4.get(i4);
                        List yLabelRow4 = (List) objGet18;
                        Object objGet19 = dataList4.get(i4);
                        List chartData4 = (List) objGet19;
                        // The overlay for mode 3 comes from DefaultBufferD.
                        List xLegendRow4 = ArraysKt.asList(DefaultBufferD.overlayLabels);
                        List tempData4 = ArraysKt.asList(DefaultBufferD.overlayValues);
                        int subtleColor4 = getSubtleColor(2131099808);
                        DailyLowTempData lowTemp4 = new DailyLowTempData(xLegendRow4, tempData4, subtleColor4);
                        List xLabelRow4 = ArraysKt.asList(DefaultBufferD.xLabels);
                        Object objGet20 = fillList4.get(i4);
                        // Built from the mode-3 lists at index i4.
                        DailyGraphData graph4 = new DailyGraphData(title4, yLabelRow4, chartData4, lowTemp4, xLabelRow4, ((Number) objGet20).intValue(), ((Number) lineList4.get(i4)).intValue(), ((Number) markerList4.get(i4)).intValue());
                        items4.add(graph4);
                        // One item at most per series.
                        break;
                    }
                }
            }
            // The mode-3 result; never null but possibly empty.
            return items4;
        }
        // Only mode 0 reaches this line.
        return createDefaultItems();
    }

    /**
     * Builds up to 8 DailyGraphData items from DefaultBufferB, with units from getSecondaryStats.
     * It ignores the preference value, never returns null and can also be called directly.
     */
    public final ArrayList createDefaultItems() {
        ArrayList items = new ArrayList();
        String[] xLabels = DefaultBufferB.xLabels;
        // Reads this.context directly and includes titles 2131886572 and 2131886598, which, among
        // the daily builders, only this one uses.
        String[] titles = {FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886634), " (", getSecondaryStats().getTemperatureUnit(), ")"), ResultUtils.getString(this.context, 2131886564).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886572), " (", getSecondaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886598), " (", getSecondaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886607), " (", getSecondaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886725), " (", getSecondaryStats().getWindSpeedUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886724), " (", getSecondaryStats().getWindSpeedUnit(), ")"), ResultUtils.getString(this.context, 2131886667).concat(" (0-11)")};
        ArrayList titleList = CollectionsKt.arrayListOf(titles);
        // Includes rain and showers arrays, which only the two mode-0 builders chart.
        List[] yLabelArrays = {ArraysKt.asList(DefaultBufferB.temperatureLabels), ArraysKt.asList(DefaultBufferB.precipitationProbabilityLabels), ArraysKt.asList(DefaultBufferB.rainLabels), ArraysKt.asList(DefaultBufferB.showersLabels), ArraysKt.asList(DefaultBufferB.snowfallLabels), ArraysKt.asList(DefaultBufferB.windSpeedLabels), ArraysKt.asList(DefaultBufferB.windGustsLabels), ArraysKt.asList(DefaultBufferB.uvIndexLabels)};
        ArrayList yLabelList = CollectionsKt.arrayListOf(yLabelArrays);
        // The 8 series, in title order.
        List[] dataArrays = {ArraysKt.asList(DefaultBufferB.temperatureValues), ArraysKt.asList(DefaultBufferB.precipitationProbabilityValues), ArraysKt.asList(DefaultBufferB.rainValues), ArraysKt.asList(DefaultBufferB.showersValues), ArraysKt.asList(DefaultBufferB.snowfallValues), ArraysKt.asList(DefaultBufferB.windSpeedValues), ArraysKt.asList(DefaultBufferB.windGustsValues), ArraysKt.asList(DefaultBufferB.uvIndexValues)};
        ArrayList dataList = CollectionsKt.arrayListOf(dataArrays);
        // Color 2131099811 appears only here and in createFallbackItems, at the position of the
        // showers series.
        Integer[] fillColors = {Integer.valueOf(getOverlayColor(2131099814)), Integer.valueOf(getOverlayColor(2131099809)), Integer.valueOf(getOverlayColor(2131099810)), Integer.valueOf(getOverlayColor(2131099811)), Integer.valueOf(getOverlayColor(2131099813)), Integer.valueOf(getOverlayColor(2131099818)), Integer.valueOf(getOverlayColor(2131099817)), Integer.valueOf(getOverlayColor(2131099815))};
        ArrayList fillList = CollectionsKt.arrayListOf(fillColors);
        Integer[] lineColors = {Integer.valueOf(getMutedColor(2131099814)), Integer.valueOf(getMutedColor(2131099809)), Integer.valueOf(getMutedColor(2131099810)), Integer.valueOf(getMutedColor(2131099811)), Integer.valueOf(getMutedColor(2131099813)), Integer.valueOf(getMutedColor(2131099818)), Integer.valueOf(getMutedColor(2131099817)), Integer.valueOf(getMutedColor(2131099815))};
        ArrayList lineList = CollectionsKt.arrayListOf(lineColors);
        Integer[] markerColors = {Integer.valueOf(getSubtleColor(2131099814)), Integer.valueOf(getSubtleColor(2131099809)), Integer.valueOf(getSubtleColor(2131099810)), Integer.valueOf(getSubtleColor(2131099811)), Integer.valueOf(getSubtleColor(2131099813)), Integer.valueOf(getSubtleColor(2131099818)), Integer.valueOf(getSubtleColor(2131099817)), Integer.valueOf(getSubtleColor(2131099815))};
        ArrayList markerList = CollectionsKt.arrayListOf(markerColors);
        // Bounded by the 8 titles; the other five lists must have at least 8 entries.
        int size = titleList.size();
        for (int i = 0; i < size; i++) {
            Object objGet = dataList.get(i);
            Iterable chartValues = (Iterable) objGet;
            // Empty arrays skip the scan entirely.
            if (!(chartValues instanceof Collection) || !((Collection) chartValues).isEmpty()) {
                for (Number number : (Iterable<Number>) chartValues) {
                    // A zero value moves on to the next; one non-zero value is enough to include
                    // the series.
                    if (number.floatValue() == 0.0f) {
                        continue;
                    }
                    Object objGet2 = titleList.get(i);
                    String title = (String) objGet2;
                    Object objGet3 = yLabelList.get(i);
                    List yLabelRow = (List) objGet3;
                    Object objGet4 = dataList.get(i);
                    List chartData = (List) objGet4;
                    // The overlay rows come from DefaultBufferB.
                    List xLegendRow = ArraysKt.asList(DefaultBufferB.overlayLabels);
                    List tempData = ArraysKt.asList(DefaultBufferB.overlayValues);
                    // The overlay color uses the same resource as in every daily branch.
                    int subtleColor = getSubtleColor(2131099808);
                    DailyLowTempData lowTemp = new DailyLowTempData(xLegendRow, tempData, subtleColor);
                    List xLabelRow = ArraysKt.asList(DefaultBufferB.xLabels);
                    Object objGet5 = fillList.get(i);
                    // Same argument layout as the mode-specific daily items.
                    DailyGraphData graph = new DailyGraphData(title, yLabelRow, chartData, lowTemp, xLabelRow, ((Number) objGet5).intValue(), ((Number) lineList.get(i)).intValue(), ((Number) markerList.get(i)).intValue());
                    items.add(graph);
                    // Stops after the first qualifying value.
                    break;
                }
            }
        }
        // Contains only series with some non-zero data; at most 8 items.
        return items;
    }

    /**
     * Mirrors createItemsForMode but builds HourlyGraphData with no overlay. Value 1 uses
     * DefaultBufferA (13 series), 2 uses ArrayDefaultsX (12), 3 uses ArrayDefaultsV (14) and 4
     * uses ArrayDefaultsZ (14); 0 delegates to createFallbackItems and anything else returns null.
     * Every set has a second entry titled 2131886421 with the temperature unit, backed by a
     * feelsLike array.
     */
    public final ArrayList createAlternateItems() {
        // Read separately from createItemsForMode, so if the preference changes between the two
        // calls, they can take different branches.
        int mode = ((AppPreferences) this.settings.getValue()).getMaxRetries();
        if (mode != 0) {
            Context context = this.context;
            // Mode 1 uses DefaultBufferA with 13 series and units from getPrimaryStats.
            if (mode == 1) {
                ArrayList items = new ArrayList();
                String[] xLabels = DefaultBufferA.xLabels;
                // Thirteen titles; the second pairs resource 2131886421 with the temperature unit.
                String[] titles = {FormatUtils.concatFour(ResultUtils.getString(context, 2131886634), " (", getPrimaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886421), " (", getPrimaryStats().getTemperatureUnit(), ")"), ResultUtils.getString(context, 2131886563).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886573), " (", getPrimaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886607), " (", getPrimaryStats().getPrecipitationUnit(), ")"), ResultUtils.getString(context, 2131886364).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886725), " (", getPrimaryStats().getWindSpeedUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886724), " (", getPrimaryStats().getWindSpeedUnit(), ")"), ResultUtils.getString(context, 2131886453).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886408), " (", getPrimaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886670), " (", getPrimaryStats().getVisibilityUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886353), " (", getPrimaryStats().getCapeUnit(), ")"), ResultUtils.getString(context, 2131886667).concat(" (0-11)")};
                ArrayList titleList = CollectionsKt.arrayListOf(titles);
                // Label arrays in title order, with feelsLikeLabels second.
                List[] yLabelArrays = {ArraysKt.asList(DefaultBufferA.temperatureLabels), ArraysKt.asList(DefaultBufferA.feelsLikeLabels), ArraysKt.asList(DefaultBufferA.precipitationLabels), ArraysKt.asList(DefaultBufferA.rainfallLabels), ArraysKt.asList(DefaultBufferA.snowfallLabels), ArraysKt.asList(DefaultBufferA.cloudCoverLabels), ArraysKt.asList(DefaultBufferA.windSpeedLabels), ArraysKt.asList(DefaultBufferA.windGustsLabels), ArraysKt.asList(DefaultBufferA.humidityLabels), ArraysKt.asList(DefaultBufferA.dewPointLabels), ArraysKt.asList(DefaultBufferA.visibilityLabels), ArraysKt.asList(DefaultBufferA.capeLabels), ArraysKt.asList(DefaultBufferA.uvIndexLabels)};
                ArrayList yLabelList = CollectionsKt.arrayListOf(yLabelArrays);
                // Values in the same order, with feelsLikeValues second.
                List[] dataArrays = {ArraysKt.asList(DefaultBufferA.temperatureValues), ArraysKt.asList(DefaultBufferA.feelsLikeValues), ArraysKt.asList(DefaultBufferA.precipitationValues), ArraysKt.asList(DefaultBufferA.rainfallValues), ArraysKt.asList(DefaultBufferA.snowfallValues), ArraysKt.asList(DefaultBufferA.cloudCoverValues), ArraysKt.asList(DefaultBufferA.windSpeedValues), ArraysKt.asList(DefaultBufferA.windGustsValues), ArraysKt.asList(DefaultBufferA.humidityValues), ArraysKt.asList(DefaultBufferA.dewPointValues), ArraysKt.asList(DefaultBufferA.visibilityValues), ArraysKt.asList(DefaultBufferA.capeValues), ArraysKt.asList(DefaultBufferA.uvIndexValues)};
                ArrayList dataList = CollectionsKt.arrayListOf(dataArrays);
                // Color 2131099806 sits second, beside the feels-like series, and appears in none
                // of the daily builders.
                Integer[] fillColors = {Integer.valueOf(getOverlayColor(2131099814)), Integer.valueOf(getOverlayColor(2131099806)), Integer.valueOf(getOverlayColor(2131099809)), Integer.valueOf(getOverlayColor(2131099810)), Integer.valueOf(getOverlayColor(2131099813)), Integer.valueOf(getOverlayColor(2131099804)), Integer.valueOf(getOverlayColor(2131099818)), Integer.valueOf(getOverlayColor(2131099817)), Integer.valueOf(getOverlayColor(2131099807)), Integer.valueOf(getOverlayColor(2131099805)), Integer.valueOf(getOverlayColor(2131099816)), Integer.valueOf(getOverlayColor(2131099803)), Integer.valueOf(getOverlayColor(2131099815))};
                ArrayList fillList = CollectionsKt.arrayListOf(fillColors);
                Integer[] lineColors = {Integer.valueOf(getMutedColor(2131099814)), Integer.valueOf(getMutedColor(2131099806)), Integer.valueOf(getMutedColor(2131099809)), Integer.valueOf(getMutedColor(2131099810)), Integer.valueOf(getMutedColor(2131099813)), Integer.valueOf(getMutedColor(2131099804)), Integer.valueOf(getMutedColor(2131099818)), Integer.valueOf(getMutedColor(2131099817)), Integer.valueOf(getMutedColor(2131099807)), Integer.valueOf(getMutedColor(2131099805)), Integer.valueOf(getMutedColor(2131099816)), Integer.valueOf(getMutedColor(2131099803)), Integer.valueOf(getMutedColor(2131099815))};
                ArrayList lineList = CollectionsKt.arrayListOf(lineColors);
                Integer[] markerColors = {Integer.valueOf(getSubtleColor(2131099814)), Integer.valueOf(getSubtleColor(2131099806)), Integer.valueOf(getSubtleColor(2131099809)), Integer.valueOf(getSubtleColor(2131099810)), Integer.valueOf(getSubtleColor(2131099813)), Integer.valueOf(getSubtleColor(2131099804)), Integer.valueOf(getSubtleColor(2131099818)), Integer.valueOf(getSubtleColor(2131099817)), Integer.valueOf(getSubtleColor(2131099807)), Integer.valueOf(getSubtleColor(2131099805)), Integer.valueOf(getSubtleColor(2131099816)), Integer.valueOf(getSubtleColor(2131099803)), Integer.valueOf(getSubtleColor(2131099815))};
                ArrayList markerList = CollectionsKt.arrayListOf(markerColors);
                // Bounded by the 13 titles.
                int size = titleList.size();
                for (int i = 0; i < size; i++) {
                    Object objGet = dataList.get(i);
                    Iterable chartValues = (Iterable) objGet;
                    // Empty series are rejected before the scan.
                    if (!(chartValues instanceof Collection) || !((Collection) chartValues).isEmpty()) {
                        for (Number number : (Iterable<Number>) chartValues) {
                            // Zeros are skipped; the first non-zero value adds the item.
                            if (number.floatValue() == 0.0f) {
                                continue;
                            }
                            Object objGet2 = titleList.get(i);
                            String title = (String) objGet2;
                            Object objGet3 = yLabelList.get(i);
                            List yLabelRow = (List) objGet3;
                            Object objGet4 = dataList.get(i);
                            List chartData = (List) objGet4;
                            // Only x labels are needed here; no overlay is built, so the hourly
                            // path never resolves color 2131099808.
                            List xLabelRow = ArraysKt.asList(DefaultBufferA.xLabels);
                            Object objGet5 = fillList.get(i);
                            // Seven arguments: title, y labels, values, x labels, then the fill,
                            // line and marker colors at index i.
                            HourlyGraphData graph = new HourlyGraphData(title, yLabelRow, chartData, xLabelRow, ((Number) objGet5).intValue(), ((Number) lineList.get(i)).intValue(), ((Number) markerList.get(i)).intValue());
                            items.add(graph);
                            // At most one item per series.
                            break;
                        }
                    }
                }
                // Empty list, not null, when every series is zero.
                return items;
            }
            // Mode 2 uses ArrayDefaultsX with 12 series and units from getPrimaryStats.
            if (mode == 2) {
                ArrayList items2 = new ArrayList();
                String[] xLabels2 = ArrayDefaultsX.xLabels;
                // Twelve titles, including two percentage series right after the two
                // temperature-unit titles.
                String[] titles2 = {FormatUtils.concatFour(ResultUtils.getString(context, 2131886634), " (", getPrimaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886421), " (", getPrimaryStats().getTemperatureUnit(), ")"), ResultUtils.getString(context, 2131886361).concat(" (%)"), ResultUtils.getString(context, 2131886362).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886563), " (", getPrimaryStats().getPrecipitationUnit(), ")"), ResultUtils.getString(context, 2131886364).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886725), " (", getPrimaryStats().getWindSpeedUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886724), " (", getPrimaryStats().getWindSpeedUnit(), ")"), ResultUtils.getString(context, 2131886453).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886670), " (", getPrimaryStats().getVisibilityUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886353), " (", getPrimaryStats().getCapeUnit(), ")"), ResultUtils.getString(context, 2131886667).concat(" (0-11)")};
                ArrayList titleList2 = CollectionsKt.arrayListOf(titles2);
                // Includes chanceOfRain and chanceOfSnow labels in the third and fourth positions.
                List[] yLabelArrays2 = {ArraysKt.asList(ArrayDefaultsX.temperatureLabels), ArraysKt.asList(ArrayDefaultsX.feelsLikeLabels), ArraysKt.asList(ArrayDefaultsX.chanceOfRainLabels), ArraysKt.asList(ArrayDefaultsX.chanceOfSnowLabels), ArraysKt.asList(ArrayDefaultsX.precipitationLabels), ArraysKt.asList(ArrayDefaultsX.cloudCoverLabels), ArraysKt.asList(ArrayDefaultsX.windSpeedLabels), ArraysKt.asList(ArrayDefaultsX.windGustsLabels), ArraysKt.asList(ArrayDefaultsX.humidityLabels), ArraysKt.asList(ArrayDefaultsX.visibilityLabels), ArraysKt.asList(ArrayDefaultsX.capeLabels), ArraysKt.asList(ArrayDefaultsX.uvIndexLabels)};
                ArrayList yLabelList2 = CollectionsKt.arrayListOf(yLabelArrays2);
                // The values follow the same twelve-entry order.
                List[] dataArrays2 = {ArraysKt.asList(ArrayDefaultsX.temperatureValues), ArraysKt.asList(ArrayDefaultsX.feelsLikeValues), ArraysKt.asList(ArrayDefaultsX.chanceOfRainValues), ArraysKt.asList(ArrayDefaultsX.chanceOfSnowValues), ArraysKt.asList(ArrayDefaultsX.precipitationValues), ArraysKt.asList(ArrayDefaultsX.cloudCoverValues), ArraysKt.asList(ArrayDefaultsX.windSpeedValues), ArraysKt.asList(ArrayDefaultsX.windGustsValues), ArraysKt.asList(ArrayDefaultsX.humidityValues), ArraysKt.asList(ArrayDefaultsX.visibilityValues), ArraysKt.asList(ArrayDefaultsX.capeValues), ArraysKt.asList(ArrayDefaultsX.uvIndexValues)};
                ArrayList dataList2 = CollectionsKt.arrayListOf(dataArrays2);
                // Twelve colors whose order is specific to this branch and must be edited along
                // with the data order.
                Integer[] fillColors2 = {Integer.valueOf(getOverlayColor(2131099814)), Integer.valueOf(getOverlayColor(2131099806)), Integer.valueOf(getOverlayColor(2131099810)), Integer.valueOf(getOverlayColor(2131099813)), Integer.valueOf(getOverlayColor(2131099809)), Integer.valueOf(getOverlayColor(2131099804)), Integer.valueOf(getOverlayColor(2131099818)), Integer.valueOf(getOverlayColor(2131099817)), Integer.valueOf(getOverlayColor(2131099807)), Integer.valueOf(getOverlayColor(2131099816)), Integer.valueOf(getOverlayColor(2131099803)), Integer.valueOf(getOverlayColor(2131099815))};
                ArrayList fillList2 = CollectionsKt.arrayListOf(fillColors2);
                Integer[] lineColors2 = {Integer.valueOf(getMutedColor(2131099814)), Integer.valueOf(getMutedColor(2131099806)), Integer.valueOf(getMutedColor(2131099810)), Integer.valueOf(getMutedColor(2131099813)), Integer.valueOf(getMutedColor(2131099809)), Integer.valueOf(getMutedColor(2131099804)), Integer.valueOf(getMutedColor(2131099818)), Integer.valueOf(getMutedColor(2131099817)), Integer.valueOf(getMutedColor(2131099807)), Integer.valueOf(getMutedColor(2131099816)), Integer.valueOf(getMutedColor(2131099803)), Integer.valueOf(getMutedColor(2131099815))};
                ArrayList lineList2 = CollectionsKt.arrayListOf(lineColors2);
                Integer[] markerColors2 = {Integer.valueOf(getSubtleColor(2131099814)), Integer.valueOf(getSubtleColor(2131099806)), Integer.valueOf(getSubtleColor(2131099810)), Integer.valueOf(getSubtleColor(2131099813)), Integer.valueOf(getSubtleColor(2131099809)), Integer.valueOf(getSubtleColor(2131099804)), Integer.valueOf(getSubtleColor(2131099818)), Integer.valueOf(getSubtleColor(2131099817)), Integer.valueOf(getSubtleColor(2131099807)), Integer.valueOf(getSubtleColor(2131099816)), Integer.valueOf(getSubtleColor(2131099803)), Integer.valueOf(getSubtleColor(2131099815))};
                ArrayList markerList2 = CollectionsKt.arrayListOf(markerColors2);
                // Bounded by the 12 titles.
                int size2 = titleList2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    Object objGet6 = dataList2.get(i2);
                    Iterable chartValues2 = (Iterable) objGet6;
                    // Empty arrays never reach the scan.
                    if (!(chartValues2 instanceof Collection) || !((Collection) chartValues2).isEmpty()) {
                        for (Number number : (Iterable<Number>) chartValues2) {
                            // Zero values are passed over.
                            if (number.floatValue() == 0.0f) {
                                continue;
                            }
                            Object objGet7 = titleList2.get(i2);
                            String title2 = (String) objGet7;
                            Object objGet8 = yLabelList2.get(i2);
                            List yLabelRow2 = (List) objGet8;
                            Object objGet9 = dataList2.get(i2);
                            List chartData2 = (List) objGet9;
                            // X labels come from ArrayDefaultsX.
                            List xLabelRow2 = ArraysKt.asList(ArrayDefaultsX.xLabels);
                            Object objGet10 = fillList2.get(i2);
                            // Built from the mode-2 lists at index i2.
                            HourlyGraphData graph2 = new HourlyGraphData(title2, yLabelRow2, chartData2, xLabelRow2, ((Number) objGet10).intValue(), ((Number) lineList2.get(i2)).intValue(), ((Number) markerList2.get(i2)).intValue());
                            items2.add(graph2);
                            // Ends the scan after adding.
                            break;
                        }
                    }
                }
                // Holds the qualifying mode-2 series in title order.
                return items2;
            }
            // Leaves mode 4 and invalid values inside this block, so mode 3 falls through to the
            // end.
            if (mode != 3) {
                if (mode != 4) {
                    // Values outside 0–4 return null here as well.
                    return null;
                }
                // Mode 4 uses ArrayDefaultsZ with 14 series and units from getQuaternaryStats.
                ArrayList items3 = new ArrayList();
                String[] xLabels3 = ArrayDefaultsZ.xLabels;
                // Fourteen titles: the 13 of the daily mode-4 set, with a feels-like title
                // inserted second; from the third entry on, the order differs from the daily set.
                String[] titles3 = {FormatUtils.concatFour(ResultUtils.getString(context, 2131886634), " (", getQuaternaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886421), " (", getQuaternaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886563), " (", getQuaternaryStats().getPrecipitationUnit(), ")"), ResultUtils.getString(context, 2131886564).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886607), " (", getQuaternaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886606), " (", getQuaternaryStats().getPrecipitationUnit(), ")"), ResultUtils.getString(context, 2131886364).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886725), " (", getQuaternaryStats().getWindSpeedUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886724), " (", getQuaternaryStats().getWindSpeedUnit(), ")"), ResultUtils.getString(context, 2131886453).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886408), " (", getQuaternaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886670), " (", getQuaternaryStats().getVisibilityUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886353), " (", getQuaternaryStats().getCapeUnit(), ")"), ResultUtils.getString(context, 2131886667).concat(" (0-11)")};
                ArrayList titleList3 = CollectionsKt.arrayListOf(titles3);
                // Label arrays in the same 14-entry order.
                List[] yLabelArrays3 = {ArraysKt.asList(ArrayDefaultsZ.temperatureLabels), ArraysKt.asList(ArrayDefaultsZ.feelsLikeLabels), ArraysKt.asList(ArrayDefaultsZ.precipitationLabels), ArraysKt.asList(ArrayDefaultsZ.precipitationProbabilityLabels), ArraysKt.asList(ArrayDefaultsZ.snowfallLabels), ArraysKt.asList(ArrayDefaultsZ.snowDepthLabels), ArraysKt.asList(ArrayDefaultsZ.cloudCoverLabels), ArraysKt.asList(ArrayDefaultsZ.windSpeedLabels), ArraysKt.asList(ArrayDefaultsZ.windGustsLabels), ArraysKt.asList(ArrayDefaultsZ.humidityLabels), ArraysKt.asList(ArrayDefaultsZ.dewPointLabels), ArraysKt.asList(ArrayDefaultsZ.visibilityLabels), ArraysKt.asList(ArrayDefaultsZ.capeLabels), ArraysKt.asList(ArrayDefaultsZ.uvIndexLabels)};
                ArrayList yLabelList3 = CollectionsKt.arrayListOf(yLabelArrays3);
                // The 14 series checked and charted.
                List[] dataArrays3 = {ArraysKt.asList(ArrayDefaultsZ.temperatureValues), ArraysKt.asList(ArrayDefaultsZ.feelsLikeValues), ArraysKt.asList(ArrayDefaultsZ.precipitationValues), ArraysKt.asList(ArrayDefaultsZ.precipitationProbabilityValues), ArraysKt.asList(ArrayDefaultsZ.snowfallValues), ArraysKt.asList(ArrayDefaultsZ.snowDepthValues), ArraysKt.asList(ArrayDefaultsZ.cloudCoverValues), ArraysKt.asList(ArrayDefaultsZ.windSpeedValues), ArraysKt.asList(ArrayDefaultsZ.windGustsValues), ArraysKt.asList(ArrayDefaultsZ.humidityValues), ArraysKt.asList(ArrayDefaultsZ.dewPointValues), ArraysKt.asList(ArrayDefaultsZ.visibilityValues), ArraysKt.asList(ArrayDefaultsZ.capeValues), ArraysKt.asList(ArrayDefaultsZ.uvIndexValues)};
                ArrayList dataList3 = CollectionsKt.arrayListOf(dataArrays3);
                // Fourteen colors in the same order as the titles.
                Integer[] fillColors3 = {Integer.valueOf(getOverlayColor(2131099814)), Integer.valueOf(getOverlayColor(2131099806)), Integer.valueOf(getOverlayColor(2131099810)), Integer.valueOf(getOverlayColor(2131099809)), Integer.valueOf(getOverlayColor(2131099813)), Integer.valueOf(getOverlayColor(2131099812)), Integer.valueOf(getOverlayColor(2131099804)), Integer.valueOf(getOverlayColor(2131099818)), Integer.valueOf(getOverlayColor(2131099817)), Integer.valueOf(getOverlayColor(2131099807)), Integer.valueOf(getOverlayColor(2131099805)), Integer.valueOf(getOverlayColor(2131099816)), Integer.valueOf(getOverlayColor(2131099803)), Integer.valueOf(getOverlayColor(2131099815))};
                ArrayList fillList3 = CollectionsKt.arrayListOf(fillColors3);
                Integer[] lineColors3 = {Integer.valueOf(getMutedColor(2131099814)), Integer.valueOf(getMutedColor(2131099806)), Integer.valueOf(getMutedColor(2131099810)), Integer.valueOf(getMutedColor(2131099809)), Integer.valueOf(getMutedColor(2131099813)), Integer.valueOf(getMutedColor(2131099812)), Integer.valueOf(getMutedColor(2131099804)), Integer.valueOf(getMutedColor(2131099818)), Integer.valueOf(getMutedColor(2131099817)), Integer.valueOf(getMutedColor(2131099807)), Integer.valueOf(getMutedColor(2131099805)), Integer.valueOf(getMutedColor(2131099816)), Integer.valueOf(getMutedColor(2131099803)), Integer.valueOf(getMutedColor(2131099815))};
                ArrayList lineList3 = CollectionsKt.arrayListOf(lineColors3);
                Integer[] markerColors3 = {Integer.valueOf(getSubtleColor(2131099814)), Integer.valueOf(getSubtleColor(2131099806)), Integer.valueOf(getSubtleColor(2131099810)), Integer.valueOf(getSubtleColor(2131099809)), Integer.valueOf(getSubtleColor(2131099813)), Integer.valueOf(getSubtleColor(2131099812)), Integer.valueOf(getSubtleColor(2131099804)), Integer.valueOf(getSubtleColor(2131099818)), Integer.valueOf(getSubtleColor(2131099817)), Integer.valueOf(getSubtleColor(2131099807)), Integer.valueOf(getSubtleColor(2131099805)), Integer.valueOf(getSubtleColor(2131099816)), Integer.valueOf(getSubtleColor(2131099803)), Integer.valueOf(getSubtleColor(2131099815))};
                ArrayList markerList3 = CollectionsKt.arrayListOf(markerColors3);
                // Bounded by the 14 titles.
                int size3 = titleList3.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    Object objGet11 = dataList3.get(i3);
                    Iterable chartValues3 = (Iterable) objGet11;
                    // An empty array yields no chart.
                    if (!(chartValues3 instanceof Collection) || !((Collection) chartValues3).isEmpty()) {
                        for (Number number : (Iterable<Number>) chartValues3) {
                            // Zeros are skipped; a series needs one non-zero value.
                            if (number.floatValue() == 0.0f) {
                                continue;
                            }
                            Object objGet12 = titleList3.get(i3);
                            String title3 = (String) objGet12;
                            Object objGet13 = yLabelList3.get(i3);
                            List yLabelRow3 = (List) objGet13;
                            Object objGet14 = dataList3.get(i3);
                            List chartData3 = (List) objGet14;
                            // X labels come from ArrayDefaultsZ.
                            List xLabelRow3 = ArraysKt.asList(ArrayDefaultsZ.xLabels);
                            Object objGet15 = fillList3.get(i3);
                            // Built from the mode-4 lists at index i3.
                            HourlyGraphData graph3 = new HourlyGraphData(title3, yLabelRow3, chartData3, xLabelRow3, ((Number) objGet15).intValue(), ((Number) lineList3.get(i3)).intValue(), ((Number) markerList3.get(i3)).intValue());
                            items3.add(graph3);
                            // One item per qualifying series.
                            break;
                        }
                    }
                }
                // The mode-4 hourly result.
                return items3;
            }
            // Reached only for value 3, and uses ArrayDefaultsV with 14 series and units from
            // getTertiaryStats.
            ArrayList items4 = new ArrayList();
            String[] xLabels4 = ArrayDefaultsV.xLabels;
            // The same title resources and order as hourly mode 4, with the unit text taken from
            // getTertiaryStats instead.
            String[] titles4 = {FormatUtils.concatFour(ResultUtils.getString(context, 2131886634), " (", getTertiaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886421), " (", getTertiaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886563), " (", getTertiaryStats().getPrecipitationUnit(), ")"), ResultUtils.getString(context, 2131886564).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886607), " (", getTertiaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886606), " (", getTertiaryStats().getPrecipitationUnit(), ")"), ResultUtils.getString(context, 2131886364).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886725), " (", getTertiaryStats().getWindSpeedUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886724), " (", getTertiaryStats().getWindSpeedUnit(), ")"), ResultUtils.getString(context, 2131886453).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886408), " (", getTertiaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886670), " (", getTertiaryStats().getVisibilityUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886353), " (", getTertiaryStats().getCapeUnit(), ")"), ResultUtils.getString(context, 2131886667).concat(" (0-11)")};
            ArrayList titleList4 = CollectionsKt.arrayListOf(titles4);
            // ArrayDefaultsV label arrays, mirroring the ArrayDefaultsZ order.
            List[] yLabelArrays4 = {ArraysKt.asList(ArrayDefaultsV.temperatureLabels), ArraysKt.asList(ArrayDefaultsV.feelsLikeLabels), ArraysKt.asList(ArrayDefaultsV.precipitationLabels), ArraysKt.asList(ArrayDefaultsV.precipitationProbabilityLabels), ArraysKt.asList(ArrayDefaultsV.snowfallLabels), ArraysKt.asList(ArrayDefaultsV.snowDepthLabels), ArraysKt.asList(ArrayDefaultsV.cloudCoverLabels), ArraysKt.asList(ArrayDefaultsV.windSpeedLabels), ArraysKt.asList(ArrayDefaultsV.windGustsLabels), ArraysKt.asList(ArrayDefaultsV.humidityLabels), ArraysKt.asList(ArrayDefaultsV.dewPointLabels), ArraysKt.asList(ArrayDefaultsV.visibilityLabels), ArraysKt.asList(ArrayDefaultsV.capeLabels), ArraysKt.asList(ArrayDefaultsV.uvIndexLabels)};
            ArrayList yLabelList4 = CollectionsKt.arrayListOf(yLabelArrays4);
            // ArrayDefaultsV values in the same order.
            List[] dataArrays4 = {ArraysKt.asList(ArrayDefaultsV.temperatureValues), ArraysKt.asList(ArrayDefaultsV.feelsLikeValues), ArraysKt.asList(ArrayDefaultsV.precipitationValues), ArraysKt.asList(ArrayDefaultsV.precipitationProbabilityValues), ArraysKt.asList(ArrayDefaultsV.snowfallValues), ArraysKt.asList(ArrayDefaultsV.snowDepthValues), ArraysKt.asList(ArrayDefaultsV.cloudCoverValues), ArraysKt.asList(ArrayDefaultsV.windSpeedValues), ArraysKt.asList(ArrayDefaultsV.windGustsValues), ArraysKt.asList(ArrayDefaultsV.humidityValues), ArraysKt.asList(ArrayDefaultsV.dewPointValues), ArraysKt.asList(ArrayDefaultsV.visibilityValues), ArraysKt.asList(ArrayDefaultsV.capeValues), ArraysKt.asList(ArrayDefaultsV.uvIndexValues)};
            ArrayList dataList4 = CollectionsKt.arrayListOf(dataArrays4);
            // The same color sequence as hourly mode 4.
            Integer[] fillColors4 = {Integer.valueOf(getOverlayColor(2131099814)), Integer.valueOf(getOverlayColor(2131099806)), Integer.valueOf(getOverlayColor(2131099810)), Integer.valueOf(getOverlayColor(2131099809)), Integer.valueOf(getOverlayColor(2131099813)), Integer.valueOf(getOverlayColor(2131099812)), Integer.valueOf(getOverlayColor(2131099804)), Integer.valueOf(getOverlayColor(2131099818)), Integer.valueOf(getOverlayColor(2131099817)), Integer.valueOf(getOverlayColor(2131099807)), Integer.valueOf(getOverlayColor(2131099805)), Integer.valueOf(getOverlayColor(2131099816)), Integer.valueOf(getOverlayColor(2131099803)), Integer.valueOf(getOverlayColor(2131099815))};
            ArrayList fillList4 = CollectionsKt.arrayListOf(fillColors4);
            Integer[] lineColors4 = {Integer.valueOf(getMutedColor(2131099814)), Integer.valueOf(getMutedColor(2131099806)), Integer.valueOf(getMutedColor(2131099810)), Integer.valueOf(getMutedColor(2131099809)), Integer.valueOf(getMutedColor(2131099813)), Integer.valueOf(getMutedColor(2131099812)), Integer.valueOf(getMutedColor(2131099804)), Integer.valueOf(getMutedColor(2131099818)), Integer.valueOf(getMutedColor(2131099817)), Integer.valueOf(getMutedColor(2131099807)), Integer.valueOf(getMutedColor(2131099805)), Integer.valueOf(getMutedColor(2131099816)), Integer.valueOf(getMutedColor(2131099803)), Integer.valueOf(getMutedColor(2131099815))};
            ArrayList lineList4 = CollectionsKt.arrayListOf(lineColors4);
            Integer[] markerColors4 = {Integer.valueOf(getSubtleColor(2131099814)), Integer.valueOf(getSubtleColor(2131099806)), Integer.valueOf(getSubtleColor(2131099810)), Integer.valueOf(getSubtleColor(2131099809)), Integer.valueOf(getSubtleColor(2131099813)), Integer.valueOf(getSubtleColor(2131099812)), Integer.valueOf(getSubtleColor(2131099804)), Integer.valueOf(getSubtleColor(2131099818)), Integer.valueOf(getSubtleColor(2131099817)), Integer.valueOf(getSubtleColor(2131099807)), Integer.valueOf(getSubtleColor(2131099805)), Integer.valueOf(getSubtleColor(2131099816)), Integer.valueOf(getSubtleColor(2131099803)), Integer.valueOf(getSubtleColor(2131099815))};
            ArrayList markerList4 = CollectionsKt.arrayListOf(markerColors4);
            // Bounded by the 14 titles.
            int size4 = titleList4.size();
            for (int i4 = 0; i4 < size4; i4++) {
                Object objGet16 = dataList4.get(i4);
                Iterable chartValues4 = (Iterable) objGet16;
                // Rejects empty arrays.
                if (!(chartValues4 instanceof Collection) || !((Collection) chartValues4).isEmpty()) {
                    for (Number number : (Iterable<Number>) chartValues4) {
                        // Skips zero values.
                        if (number.floatValue() == 0.0f) {
                            continue;
                        }
                        Object objGet17 = titleList4.get(i4);
                        String title4 = (String) objGet17;
                        Object objGet18 = yLabelList4.get(i4);
                        List yLabelRow4 = (List) objGet18;
                        Object objGet19 = dataList4.get(i4);
                        List chartData4 = (List) objGet19;
                        // X labels come from ArrayDefaultsV.
                        List xLabelRow4 = ArraysKt.asList(ArrayDefaultsV.xLabels);
                        Object objGet20 = fillList4.get(i4);
                        // Built from the mode-3 lists at index i4.
                        HourlyGraphData graph4 = new HourlyGraphData(title4, yLabelRow4, chartData4, xLabelRow4, ((Number) objGet20).intValue(), ((Number) lineList4.get(i4)).intValue(), ((Number) markerList4.get(i4)).intValue());
                        items4.add(graph4);
                        // Stops scanning this series after adding.
                        break;
                    }
                }
            }
            // The mode-3 hourly result, never null.
            return items4;
        }
        // Only mode 0 reaches this delegation.
        return createFallbackItems();
    }

    /**
     * Builds up to 15 HourlyGraphData items from DefaultBufferC, with units from
     * getSecondaryStats. It is the largest set, ignores the preference value and never returns
     * null.
     */
    public final ArrayList createFallbackItems() {
        ArrayList items = new ArrayList();
        String[] xLabels = DefaultBufferC.xLabels;
        // Fifteen titles, including both the rain and showers resources used by
        // createDefaultItems, plus feels-like, snow depth, cloud cover, dew point, visibility and
        // CAPE entries.
        String[] titles = {FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886634), " (", getSecondaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886421), " (", getSecondaryStats().getTemperatureUnit(), ")"), ResultUtils.getString(this.context, 2131886564).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886572), " (", getSecondaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886598), " (", getSecondaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886607), " (", getSecondaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886606), " (", getSecondaryStats().getPrecipitationUnit(), ")"), ResultUtils.getString(this.context, 2131886364).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886725), " (", getSecondaryStats().getWindSpeedUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886724), " (", getSecondaryStats().getWindSpeedUnit(), ")"), ResultUtils.getString(this.context, 2131886453).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886408), " (", getSecondaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886670), " (", getSecondaryStats().getVisibilityUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886353), " (", getSecondaryStats().getCapeUnit(), ")"), ResultUtils.getString(this.context, 2131886667).concat(" (0-11)")};
        ArrayList titleList = CollectionsKt.arrayListOf(titles);
        // Fifteen label arrays, in title order.
        List[] yLabelArrays = {ArraysKt.asList(DefaultBufferC.temperatureLabels), ArraysKt.asList(DefaultBufferC.feelsLikeLabels), ArraysKt.asList(DefaultBufferC.precipitationProbabilityLabels), ArraysKt.asList(DefaultBufferC.rainLabels), ArraysKt.asList(DefaultBufferC.showersLabels), ArraysKt.asList(DefaultBufferC.snowfallLabels), ArraysKt.asList(DefaultBufferC.snowDepthLabels), ArraysKt.asList(DefaultBufferC.cloudCoverLabels), ArraysKt.asList(DefaultBufferC.windSpeedLabels), ArraysKt.asList(DefaultBufferC.windGustsLabels), ArraysKt.asList(DefaultBufferC.humidityLabels), ArraysKt.asList(DefaultBufferC.dewPointLabels), ArraysKt.asList(DefaultBufferC.visibilityLabels), ArraysKt.asList(DefaultBufferC.capeLabels), ArraysKt.asList(DefaultBufferC.uvIndexLabels)};
        ArrayList yLabelList = CollectionsKt.arrayListOf(yLabelArrays);
        // Fifteen value arrays, in title order.
        List[] dataArrays = {ArraysKt.asList(DefaultBufferC.temperatureValues), ArraysKt.asList(DefaultBufferC.feelsLikeValues), ArraysKt.asList(DefaultBufferC.precipitationProbabilityValues), ArraysKt.asList(DefaultBufferC.rainValues), ArraysKt.asList(DefaultBufferC.showersValues), ArraysKt.asList(DefaultBufferC.snowfallValues), ArraysKt.asList(DefaultBufferC.snowDepthValues), ArraysKt.asList(DefaultBufferC.cloudCoverValues), ArraysKt.asList(DefaultBufferC.windSpeedValues), ArraysKt.asList(DefaultBufferC.windGustsValues), ArraysKt.asList(DefaultBufferC.humidityValues), ArraysKt.asList(DefaultBufferC.dewPointValues), ArraysKt.asList(DefaultBufferC.visibilityValues), ArraysKt.asList(DefaultBufferC.capeValues), ArraysKt.asList(DefaultBufferC.uvIndexValues)};
        ArrayList dataList = CollectionsKt.arrayListOf(dataArrays);
        // Fifteen fill colors; the only color list that contains both 2131099806 and 2131099811.
        Integer[] fillColors = {Integer.valueOf(getOverlayColor(2131099814)), Integer.valueOf(getOverlayColor(2131099806)), Integer.valueOf(getOverlayColor(2131099809)), Integer.valueOf(getOverlayColor(2131099810)), Integer.valueOf(getOverlayColor(2131099811)), Integer.valueOf(getOverlayColor(2131099813)), Integer.valueOf(getOverlayColor(2131099812)), Integer.valueOf(getOverlayColor(2131099804)), Integer.valueOf(getOverlayColor(2131099818)), Integer.valueOf(getOverlayColor(2131099817)), Integer.valueOf(getOverlayColor(2131099807)), Integer.valueOf(getOverlayColor(2131099805)), Integer.valueOf(getOverlayColor(2131099816)), Integer.valueOf(getOverlayColor(2131099803)), Integer.valueOf(getOverlayColor(2131099815))};
        ArrayList fillList = CollectionsKt.arrayListOf(fillColors);
        Integer[] lineColors = {Integer.valueOf(getMutedColor(2131099814)), Integer.valueOf(getMutedColor(2131099806)), Integer.valueOf(getMutedColor(2131099809)), Integer.valueOf(getMutedColor(2131099810)), Integer.valueOf(getMutedColor(2131099811)), Integer.valueOf(getMutedColor(2131099813)), Integer.valueOf(getMutedColor(2131099812)), Integer.valueOf(getMutedColor(2131099804)), Integer.valueOf(getMutedColor(2131099818)), Integer.valueOf(getMutedColor(2131099817)), Integer.valueOf(getMutedColor(2131099807)), Integer.valueOf(getMutedColor(2131099805)), Integer.valueOf(getMutedColor(2131099816)), Integer.valueOf(getMutedColor(2131099803)), Integer.valueOf(getMutedColor(2131099815))};
        ArrayList lineList = CollectionsKt.arrayListOf(lineColors);
        Integer[] markerColors = {Integer.valueOf(getSubtleColor(2131099814)), Integer.valueOf(getSubtleColor(2131099806)), Integer.valueOf(getSubtleColor(2131099809)), Integer.valueOf(getSubtleColor(2131099810)), Integer.valueOf(getSubtleColor(2131099811)), Integer.valueOf(getSubtleColor(2131099813)), Integer.valueOf(getSubtleColor(2131099812)), Integer.valueOf(getSubtleColor(2131099804)), Integer.valueOf(getSubtleColor(2131099818)), Integer.valueOf(getSubtleColor(2131099817)), Integer.valueOf(getSubtleColor(2131099807)), Integer.valueOf(getSubtleColor(2131099805)), Integer.valueOf(getSubtleColor(2131099816)), Integer.valueOf(getSubtleColor(2131099803)), Integer.valueOf(getSubtleColor(2131099815))};
        ArrayList markerList = CollectionsKt.arrayListOf(markerColors);
        // Bounded by the 15 titles; every parallel list must hold at least 15 entries.
        int size = titleList.size();
        for (int i = 0; i < size; i++) {
            Object objGet = dataList.get(i);
            Iterable chartValues = (Iterable) objGet;
            // Empty series are skipped before iteration.
            if (!(chartValues instanceof Collection) || !((Collection) chartValues).isEmpty()) {
                for (Number number : (Iterable<Number>) chartValues) {
                    // Zero entries do not qualify a series.
                    if (number.floatValue() == 0.0f) {
                        continue;
                    }
                    Object objGet2 = titleList.get(i);
                    String title = (String) objGet2;
                    Object objGet3 = yLabelList.get(i);
                    List yLabelRow = (List) objGet3;
                    Object objGet4 = dataList.get(i);
                    List chartData = (List) objGet4;
                    // X labels come from DefaultBufferC.
                    List xLabelRow = ArraysKt.asList(DefaultBufferC.xLabels);
                    Object objGet5 = fillList.get(i);
                    // Built from index i of each parallel list.
                    HourlyGraphData graph = new HourlyGraphData(title, yLabelRow, chartData, xLabelRow, ((Number) objGet5).intValue(), ((Number) lineList.get(i)).intValue(), ((Number) markerList.get(i)).intValue());
                    items.add(graph);
                    // One item per qualifying series.
                    break;
                }
            }
        }
        // The mode-0 hourly result.
        return items;
    }

    /**
     * The first call runs the index-1 initializer; the cast throws ClassCastException if that
     * initializer produces another type. The type is written in full because the simple name
     * UnitConverter is already imported from weather2.
     */
    public final app.defaults.UnitConverter getPrimaryStats() {
        return (app.defaults.UnitConverter) this.primaryStats.getValue();
    }

    /**
     * Written in full because the simple name UnitFormatter is imported from app.weather3.
     */
    public final app.weather.UnitFormatter getSecondaryStats() {
        return (app.weather.UnitFormatter) this.secondaryStats.getValue();
    }

    /**
     * Uses the imported app.weather3.UnitFormatter; the first call runs the index-3 initializer.
     */
    public final UnitFormatter getTertiaryStats() {
        return (UnitFormatter) this.tertiaryStats.getValue();
    }

    /**
     * Uses the imported weather2.UnitConverter; the first call runs the index-4 initializer.
     */
    public final UnitConverter getQuaternaryStats() {
        return (UnitConverter) this.quaternaryStats.getValue();
    }

    // In night mode the color is blended toward black, otherwise toward white.
    public final int getOverlayColor(int i) {
        // Argument i must be a color resource id; ContextCompat.getColor throws
        // Resources.NotFoundException for an unknown id.
        Context context = this.context;
        // uiMode & 48 keeps the night bits (UI_MODE_NIGHT_MASK, 0x30), and 32 is UI_MODE_NIGHT_YES
        // (0x20). Undefined (0) and "no" (0x10) both take the light path.
        if ((context.getResources().getConfiguration().uiMode & 48) == 32) {
            // Dark path: ratio 0.9 with the platform black color, looked up again on every call.
            return ColorMath.blend(ContextCompat.getColor(context, i), 0.9f, ContextCompat.getColor(context, android.R.color.black));
        }
        // Light path: the same ratio with the platform white color.
        return ColorMath.blend(ContextCompat.getColor(context, i), 0.9f, ContextCompat.getColor(context, android.R.color.white));
    }

    // In night mode the color is blended toward white, otherwise toward black.
    public final int getSubtleColor(int i) {
        // Supplies the marker colors and the overlay color of the daily items, with the same
        // night-mode test as getOverlayColor.
        Context context = this.context;
        // The same night-bit test as getOverlayColor.
        if ((context.getResources().getConfiguration().uiMode & 48) == 32) {
            // Dark path: ratio 0.1 with white, the opposite target from getOverlayColor in the
            // same mode.
            return ColorMath.blend(ContextCompat.getColor(context, i), 0.1f, ContextCompat.getColor(context, android.R.color.white));
        }
        // Light path: ratio 0.1 with black.
        return ColorMath.blend(ContextCompat.getColor(context, i), 0.1f, ContextCompat.getColor(context, android.R.color.black));
    }

    /**
     * Supplies the line colors. It uses the same targets per mode as getSubtleColor, white at
     * night and black otherwise, but with ratio 0.75; the three helpers differ only in ratio and
     * target.
     */
    public final int getMutedColor(int i) {
        Context context = this.context;
        // The same night-bit test; any mode other than night-yes counts as light.
        if ((context.getResources().getConfiguration().uiMode & 48) == 32) {
            return ColorMath.blend(ContextCompat.getColor(context, i), 0.75f, ContextCompat.getColor(context, android.R.color.white));
        }
        // Light path: ratio 0.75 with black.
        return ColorMath.blend(ContextCompat.getColor(context, i), 0.75f, ContextCompat.getColor(context, android.R.color.black));
    }
}
