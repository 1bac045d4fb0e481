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

import app.weather1.UnitLabels;

import app.weather3.UnitFormatter;

import weather2.UnitConverter;

import app.photos.AppPreferences;

import app.util3.FormatUtils;

import app.util.ResultUtils;

import app.util.ColorBlender;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds the list of chart items for the weather stats screen from fixed value tables. Each
 * builder lines up parallel lists by index: title, y-axis labels, data series, and fill, line and
 * marker colors. Only series with at least one non-zero value become items. The preference read
 * through getMaxRetries() picks which tables and which unit source are used.
 */
public final class StatsItemFactory {
    /**
     * Holds the application context rather than the caller's context, so the holders and color
     * lookups below do not keep an Activity alive for as long as this factory lives.
     */
    public final Context context;
    /**
     * getValue() on this holder is cast to AppPreferences in both mode-switching builders, so
     * whatever its lambda supplies must be of that type.
     */
    public final W5.i_2 settings;
    /**
     * Each stats holder is read only through its matching getter further down, which casts the
     * value to a concrete unit type. A holder that supplies another type fails there with a
     * ClassCastException, not here.
     */
    public final W5.i_2 primaryStats;
    public final W5.i_2 secondaryStats;
    public final W5.i_2 tertiaryStats;
    public final W5.i_2 quaternaryStats;

    /**
     * Only the application context of the given context is kept. The five holders are created
     * here, but nothing in this constructor calls getValue() on them.
     */
    public StatsItemFactory(Context context) {
        this.context = context.getApplicationContext();
        // The integer passed with this is 0 for settings through 4 for quaternaryStats. Changing
        // an index changes which value the matching field hands back.
        this.settings = new W5.i_2(new StatsItemFactory$$ExternalSyntheticLambda0(this, 0));
        this.primaryStats = new W5.i_2(new StatsItemFactory$$ExternalSyntheticLambda0(this, 1));
        this.secondaryStats = new W5.i_2(new StatsItemFactory$$ExternalSyntheticLambda0(this, 2));
        this.tertiaryStats = new W5.i_2(new StatsItemFactory$$ExternalSyntheticLambda0(this, 3));
        this.quaternaryStats = new W5.i_2(new StatsItemFactory$$ExternalSyntheticLambda0(this, 4));
    }

    /**
     * Builds DailyGraphData items, each carrying a DailyLowTempData overlay. Modes 1 to 4 use
     * their own value tables. Mode 0 falls back to createDefaultItems(). Any other mode returns
     * null, so callers must tell null apart from an empty list.
     */
    public final ArrayList createItemsForMode() {
        // Mode mapping in this method: 0 goes to createDefaultItems(). 1 and 2 take units from
        // getPrimaryStats(). 4 uses getQuaternaryStats(). 3 reaches the last block and uses
        // getTertiaryStats(). Negative values and values above 4 return null.
        int mode = ((AppPreferences) this.settings.getValue()).getMaxRetries();
        if (mode != 0) {
            Context context = this.context;
            if (mode == 1) {
                ArrayList items = new ArrayList();
                String[] xLabels = ValueTables.xLabels;
                // Each title is a label followed by its unit in brackets. Scale-only series append
                // " (%)" or " (0-11)" with String.concat. A label resolving to "Humidity" becomes
                // "Humidity (%)". The unit parts are read from getPrimaryStats() on every call, so
                // a changed unit shows on the next build.
                String[] titles = {FormatUtils.concatFour(ResultUtils.getString(context, 2131886634), " (", getPrimaryStats().getTemperatureUnit(), ")"), ResultUtils.getString(context, 2131886563).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886573), " (", getPrimaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886607), " (", getPrimaryStats().getPrecipitationUnit(), ")"), ResultUtils.getString(context, 2131886364).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886725), " (", getPrimaryStats().getWindSpeedUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886724), " (", getPrimaryStats().getWindSpeedUnit(), ")"), ResultUtils.getString(context, 2131886453).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886408), " (", getPrimaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886353), " (", getPrimaryStats().getCapeUnit(), ")"), ResultUtils.getString(context, 2131886667).concat(" (0-11)")};
                // The titles, y-label, data and three color lists below are matched only by
                // position. Adding, removing or reordering an entry in one list means doing the
                // same in all six, or a title ends up over another series' data and colors. In
                // this mode each list has 11 entries.
                ArrayList titleList = CollectionsKt.arrayListOf(titles);
                // Entry i holds the y-axis labels for the series at the same index in the data
                // list below.
                List[] yLabelArrays = {X5.h_2.x(ValueTables.temperatureLabels), X5.h_2.x(ValueTables.precipitationLabels), X5.h_2.x(ValueTables.rainfallLabels), X5.h_2.x(ValueTables.snowfallLabels), X5.h_2.x(ValueTables.cloudCoverLabels), X5.h_2.x(ValueTables.windSpeedLabels), X5.h_2.x(ValueTables.windGustsLabels), X5.h_2.x(ValueTables.humidityLabels), X5.h_2.x(ValueTables.dewPointLabels), X5.h_2.x(ValueTables.capeLabels), X5.h_2.x(ValueTables.uvIndexLabels)};
                ArrayList yLabelList = CollectionsKt.arrayListOf(yLabelArrays);
                // Each entry must be a List of Number. It is cast to Iterable<Number> for the zero
                // scan and to List when it is handed to DailyGraphData.
                List[] dataArrays = {X5.h_2.x(ValueTables.temperatureValues), X5.h_2.x(ValueTables.precipitationValues), X5.h_2.x(ValueTables.rainfallValues), X5.h_2.x(ValueTables.snowfallValues), X5.h_2.x(ValueTables.cloudCoverValues), X5.h_2.x(ValueTables.windSpeedValues), X5.h_2.x(ValueTables.windGustsValues), X5.h_2.x(ValueTables.humidityValues), X5.h_2.x(ValueTables.dewPointValues), X5.h_2.x(ValueTables.capeValues), X5.h_2.x(ValueTables.uvIndexValues)};
                ArrayList dataList = CollectionsKt.arrayListOf(dataArrays);
                // Fill, line and marker colors for one chart share the same color resource and
                // differ only in blending. Index 0 (temperature) uses 2131099814 in all three
                // lists, and the last index (UV) uses 2131099815.
                Integer[] fillColors = {Integer.valueOf(getOverlayColor(2131099814)), Integer.valueOf(getOverlayColor(2131099809)), Integer.valueOf(getOverlayColor(2131099810)), Integer.valueOf(getOverlayColor(2131099813)), Integer.valueOf(getOverlayColor(2131099804)), Integer.valueOf(getOverlayColor(2131099818)), Integer.valueOf(getOverlayColor(2131099817)), Integer.valueOf(getOverlayColor(2131099807)), Integer.valueOf(getOverlayColor(2131099805)), Integer.valueOf(getOverlayColor(2131099803)), Integer.valueOf(getOverlayColor(2131099815))};
                ArrayList fillList = CollectionsKt.arrayListOf(fillColors);
                // Line colors are blended at 0.75 through getMutedColor().
                Integer[] lineColors = {Integer.valueOf(getMutedColor(2131099814)), Integer.valueOf(getMutedColor(2131099809)), Integer.valueOf(getMutedColor(2131099810)), Integer.valueOf(getMutedColor(2131099813)), Integer.valueOf(getMutedColor(2131099804)), Integer.valueOf(getMutedColor(2131099818)), Integer.valueOf(getMutedColor(2131099817)), Integer.valueOf(getMutedColor(2131099807)), Integer.valueOf(getMutedColor(2131099805)), Integer.valueOf(getMutedColor(2131099803)), Integer.valueOf(getMutedColor(2131099815))};
                ArrayList lineList = CollectionsKt.arrayListOf(lineColors);
                // Marker colors are blended at 0.1 through getSubtleColor().
                Integer[] markerColors = {Integer.valueOf(getSubtleColor(2131099814)), Integer.valueOf(getSubtleColor(2131099809)), Integer.valueOf(getSubtleColor(2131099810)), Integer.valueOf(getSubtleColor(2131099813)), Integer.valueOf(getSubtleColor(2131099804)), Integer.valueOf(getSubtleColor(2131099818)), Integer.valueOf(getSubtleColor(2131099817)), Integer.valueOf(getSubtleColor(2131099807)), Integer.valueOf(getSubtleColor(2131099805)), Integer.valueOf(getSubtleColor(2131099803)), Integer.valueOf(getSubtleColor(2131099815))};
                ArrayList markerList = CollectionsKt.arrayListOf(markerColors);
                // The loop count comes from the titles list. Every other parallel list must be at
                // least this long, or get(i) throws IndexOutOfBoundsException.
                int size = titleList.size();
                for (int i = 0; i < size; i++) {
                    Object objGet = dataList.get(i);
                    Iterable chartValues = (Iterable) objGet;
                    // A chart is only added when its series has at least one non-zero value.
                    if (!(chartValues instanceof Collection) || !((Collection) chartValues).isEmpty()) {
                        // Values are scanned only until the first non-zero one. -0.0f compares
                        // equal to 0.0f and counts as zero. NaN never equals 0.0f, so a NaN makes
                        // the series count as non-zero. A null element throws when floatValue() is
                        // called on it.
                        for (Number number : (Iterable<Number>) chartValues) {
                            if (number.floatValue() == 0.0f) {
                                continue;
                            }
                            Object objGet2 = titleList.get(i);
                            String title = (String) objGet2;
                            Object objGet3 = yLabelList.get(i);
                            List yLabelRow = (List) objGet3;
                            Object objGet4 = dataList.get(i);
                            // The same series object is read again, now as a List. A data entry
                            // that is Iterable but not a List would pass the scan and then fail
                            // here.
                            List chartData = (List) objGet4;
                            // Every chart gets its own overlay object, but all of them read the
                            // same overlayLabels and overlayValues tables. So the overlay is the
                            // same across all charts in one mode.
                            List xLegendRow = X5.h_2.x(ValueTables.overlayLabels);
                            List tempData = X5.h_2.x(ValueTables.overlayValues);
                            // The overlay color comes from one fixed resource for every chart, not
                            // from this chart's color index.
                            int subtleColor = getSubtleColor(2131099808);
                            DailyLowTempData lowTemp = new DailyLowTempData(xLegendRow, tempData, subtleColor);
                            List xLabelRow = X5.h_2.x(ValueTables.xLabels);
                            Object objGet5 = fillList.get(i);
                            // DailyGraphData takes title, y labels, data, overlay, x labels, then
                            // fill, line and marker colors in that order. The three color ints are
                            // unboxed from the Integer lists built above.
                            DailyGraphData graph = new DailyGraphData(title, yLabelRow, chartData, lowTemp, xLabelRow, ((Number) objGet5).intValue(), ((Number) lineList.get(i)).intValue(), ((Number) markerList.get(i)).intValue());
                            items.add(graph);
                            // Stops the value scan once the chart is added, so each series adds at
                            // most one item, however many non-zero values it holds.
                            break;
                        }
                    }
                }
                // Can be empty when every series is empty or all zero. This is not the same as the
                // null returned for an unknown mode.
                return items;
            }
            // Mode 2 reads ArrayDefaultsW tables but still takes its units from getPrimaryStats(),
            // just like mode 1. It has 8 series.
            if (mode == 2) {
                ArrayList items2 = new ArrayList();
                String[] xLabels2 = ArrayDefaultsW.xLabels;
                // Indexes 1 and 2 are percentage series with " (%)" and no unit lookup. They line
                // up with chanceOfRain and chanceOfSnow in the tables below.
                String[] titles2 = {FormatUtils.concatFour(ResultUtils.getString(context, 2131886634), " (", getPrimaryStats().getTemperatureUnit(), ")"), ResultUtils.getString(context, 2131886361).concat(" (%)"), ResultUtils.getString(context, 2131886362).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886563), " (", getPrimaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886725), " (", getPrimaryStats().getWindSpeedUnit(), ")"), ResultUtils.getString(context, 2131886453).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886670), " (", getPrimaryStats().getVisibilityUnit(), ")"), ResultUtils.getString(context, 2131886667).concat(" (0-11)")};
                ArrayList titleList2 = CollectionsKt.arrayListOf(titles2);
                List[] yLabelArrays2 = {X5.h_2.x(ArrayDefaultsW.temperatureLabels), X5.h_2.x(ArrayDefaultsW.chanceOfRainLabels), X5.h_2.x(ArrayDefaultsW.chanceOfSnowLabels), X5.h_2.x(ArrayDefaultsW.precipitationLabels), X5.h_2.x(ArrayDefaultsW.windSpeedLabels), X5.h_2.x(ArrayDefaultsW.humidityLabels), X5.h_2.x(ArrayDefaultsW.visibilityLabels), X5.h_2.x(ArrayDefaultsW.uvIndexLabels)};
                ArrayList yLabelList2 = CollectionsKt.arrayListOf(yLabelArrays2);
                List[] dataArrays2 = {X5.h_2.x(ArrayDefaultsW.temperatureValues), X5.h_2.x(ArrayDefaultsW.chanceOfRainValues), X5.h_2.x(ArrayDefaultsW.chanceOfSnowValues), X5.h_2.x(ArrayDefaultsW.precipitationValues), X5.h_2.x(ArrayDefaultsW.windSpeedValues), X5.h_2.x(ArrayDefaultsW.humidityValues), X5.h_2.x(ArrayDefaultsW.visibilityValues), X5.h_2.x(ArrayDefaultsW.uvIndexValues)};
                ArrayList dataList2 = CollectionsKt.arrayListOf(dataArrays2);
                // Mode 2 orders its colors differently from mode 1. Index 1 uses 2131099810 here,
                // where mode 1 uses 2131099809. A color belongs to the series at its index, not to
                // a fixed slot.
                Integer[] fillColors2 = {Integer.valueOf(getOverlayColor(2131099814)), Integer.valueOf(getOverlayColor(2131099810)), Integer.valueOf(getOverlayColor(2131099813)), Integer.valueOf(getOverlayColor(2131099809)), Integer.valueOf(getOverlayColor(2131099818)), Integer.valueOf(getOverlayColor(2131099807)), Integer.valueOf(getOverlayColor(2131099816)), Integer.valueOf(getOverlayColor(2131099815))};
                ArrayList fillList2 = CollectionsKt.arrayListOf(fillColors2);
                Integer[] lineColors2 = {Integer.valueOf(getMutedColor(2131099814)), Integer.valueOf(getMutedColor(2131099810)), Integer.valueOf(getMutedColor(2131099813)), Integer.valueOf(getMutedColor(2131099809)), Integer.valueOf(getMutedColor(2131099818)), Integer.valueOf(getMutedColor(2131099807)), Integer.valueOf(getMutedColor(2131099816)), Integer.valueOf(getMutedColor(2131099815))};
                ArrayList lineList2 = CollectionsKt.arrayListOf(lineColors2);
                Integer[] markerColors2 = {Integer.valueOf(getSubtleColor(2131099814)), Integer.valueOf(getSubtleColor(2131099810)), Integer.valueOf(getSubtleColor(2131099813)), Integer.valueOf(getSubtleColor(2131099809)), Integer.valueOf(getSubtleColor(2131099818)), Integer.valueOf(getSubtleColor(2131099807)), Integer.valueOf(getSubtleColor(2131099816)), Integer.valueOf(getSubtleColor(2131099815))};
                ArrayList markerList2 = CollectionsKt.arrayListOf(markerColors2);
                // As in mode 1, the count comes from titles. All six mode 2 lists hold 8 entries.
                int size2 = titleList2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    Object objGet6 = dataList2.get(i2);
                    Iterable chartValues2 = (Iterable) objGet6;
                    if (!(chartValues2 instanceof Collection) || !((Collection) chartValues2).isEmpty()) {
                        for (Number number : (Iterable<Number>) chartValues2) {
                            if (number.floatValue() == 0.0f) {
                                continue;
                            }
                            Object objGet7 = titleList2.get(i2);
                            String title2 = (String) objGet7;
                            Object objGet8 = yLabelList2.get(i2);
                            List yLabelRow2 = (List) objGet8;
                            Object objGet9 = dataList2.get(i2);
                            List chartData2 = (List) objGet9;
                            // The overlay tables are read from ArrayDefaultsW, the same class as
                            // this mode's series.
                            List xLegendRow2 = X5.h_2.x(ArrayDefaultsW.overlayLabels);
                            List tempData2 = X5.h_2.x(ArrayDefaultsW.overlayValues);
                            int subtleColor2 = getSubtleColor(2131099808);
                            DailyLowTempData lowTemp2 = new DailyLowTempData(xLegendRow2, tempData2, subtleColor2);
                            List xLabelRow2 = X5.h_2.x(ArrayDefaultsW.xLabels);
                            Object objGet10 = fillList2.get(i2);
                            DailyGraphData graph2 = new DailyGraphData(title2, yLabelRow2, chartData2, lowTemp2, xLabelRow2, ((Number) objGet10).intValue(), ((Number) lineList2.get(i2)).intValue(), ((Number) markerList2.get(i2)).intValue());
                            items2.add(graph2);
                            break;
                        }
                    }
                }
                return items2;
            }
            // Mode 3 fails this check and falls through to the block after it. Mode 4 is handled
            // inside it. Every other value returns null before any list is built.
            if (mode != 3) {
                if (mode != 4) {
                    return null;
                }
                // Mode 4 uses ArrayDefaultsY tables and has 13 series, adding precipitation
                // probability, snow depth and visibility compared with mode 1.
                ArrayList items3 = new ArrayList();
                String[] xLabels3 = ArrayDefaultsY.xLabels;
                // Units in this mode come from getQuaternaryStats(), a different type from the one
                // modes 1 and 2 use.
                String[] titles3 = {FormatUtils.concatFour(ResultUtils.getString(context, 2131886634), " (", getQuaternaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886563), " (", getQuaternaryStats().getPrecipitationUnit(), ")"), ResultUtils.getString(context, 2131886564).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886607), " (", getQuaternaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886606), " (", getQuaternaryStats().getPrecipitationUnit(), ")"), ResultUtils.getString(context, 2131886364).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886725), " (", getQuaternaryStats().getWindSpeedUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886724), " (", getQuaternaryStats().getWindSpeedUnit(), ")"), ResultUtils.getString(context, 2131886453).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886408), " (", getQuaternaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886670), " (", getQuaternaryStats().getVisibilityUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886353), " (", getQuaternaryStats().getCapeUnit(), ")"), ResultUtils.getString(context, 2131886667).concat(" (0-11)")};
                ArrayList titleList3 = CollectionsKt.arrayListOf(titles3);
                List[] yLabelArrays3 = {X5.h_2.x(ArrayDefaultsY.temperatureLabels), X5.h_2.x(ArrayDefaultsY.precipitationLabels), X5.h_2.x(ArrayDefaultsY.precipitationProbabilityLabels), X5.h_2.x(ArrayDefaultsY.snowfallLabels), X5.h_2.x(ArrayDefaultsY.snowDepthLabels), X5.h_2.x(ArrayDefaultsY.cloudCoverLabels), X5.h_2.x(ArrayDefaultsY.windSpeedLabels), X5.h_2.x(ArrayDefaultsY.windGustsLabels), X5.h_2.x(ArrayDefaultsY.humidityLabels), X5.h_2.x(ArrayDefaultsY.dewPointLabels), X5.h_2.x(ArrayDefaultsY.visibilityLabels), X5.h_2.x(ArrayDefaultsY.capeLabels), X5.h_2.x(ArrayDefaultsY.uvIndexLabels)};
                ArrayList yLabelList3 = CollectionsKt.arrayListOf(yLabelArrays3);
                List[] dataArrays3 = {X5.h_2.x(ArrayDefaultsY.temperatureValues), X5.h_2.x(ArrayDefaultsY.precipitationValues), X5.h_2.x(ArrayDefaultsY.precipitationProbabilityValues), X5.h_2.x(ArrayDefaultsY.snowfallValues), X5.h_2.x(ArrayDefaultsY.snowDepthValues), X5.h_2.x(ArrayDefaultsY.cloudCoverValues), X5.h_2.x(ArrayDefaultsY.windSpeedValues), X5.h_2.x(ArrayDefaultsY.windGustsValues), X5.h_2.x(ArrayDefaultsY.humidityValues), X5.h_2.x(ArrayDefaultsY.dewPointValues), X5.h_2.x(ArrayDefaultsY.visibilityValues), X5.h_2.x(ArrayDefaultsY.capeValues), X5.h_2.x(ArrayDefaultsY.uvIndexValues)};
                ArrayList dataList3 = CollectionsKt.arrayListOf(dataArrays3);
                Integer[] fillColors3 = {Integer.valueOf(getOverlayColor(2131099814)), Integer.valueOf(getOverlayColor(2131099810)), Integer.valueOf(getOverlayColor(2131099809)), Integer.valueOf(getOverlayColor(2131099813)), Integer.valueOf(getOverlayColor(2131099812)), Integer.valueOf(getOverlayColor(2131099804)), Integer.valueOf(getOverlayColor(2131099818)), Integer.valueOf(getOverlayColor(2131099817)), Integer.valueOf(getOverlayColor(2131099807)), Integer.valueOf(getOverlayColor(2131099805)), Integer.valueOf(getOverlayColor(2131099816)), Integer.valueOf(getOverlayColor(2131099803)), Integer.valueOf(getOverlayColor(2131099815))};
                ArrayList fillList3 = CollectionsKt.arrayListOf(fillColors3);
                Integer[] lineColors3 = {Integer.valueOf(getMutedColor(2131099814)), Integer.valueOf(getMutedColor(2131099810)), Integer.valueOf(getMutedColor(2131099809)), Integer.valueOf(getMutedColor(2131099813)), Integer.valueOf(getMutedColor(2131099812)), Integer.valueOf(getMutedColor(2131099804)), Integer.valueOf(getMutedColor(2131099818)), Integer.valueOf(getMutedColor(2131099817)), Integer.valueOf(getMutedColor(2131099807)), Integer.valueOf(getMutedColor(2131099805)), Integer.valueOf(getMutedColor(2131099816)), Integer.valueOf(getMutedColor(2131099803)), Integer.valueOf(getMutedColor(2131099815))};
                ArrayList lineList3 = CollectionsKt.arrayListOf(lineColors3);
                Integer[] markerColors3 = {Integer.valueOf(getSubtleColor(2131099814)), Integer.valueOf(getSubtleColor(2131099810)), Integer.valueOf(getSubtleColor(2131099809)), Integer.valueOf(getSubtleColor(2131099813)), Integer.valueOf(getSubtleColor(2131099812)), Integer.valueOf(getSubtleColor(2131099804)), Integer.valueOf(getSubtleColor(2131099818)), Integer.valueOf(getSubtleColor(2131099817)), Integer.valueOf(getSubtleColor(2131099807)), Integer.valueOf(getSubtleColor(2131099805)), Integer.valueOf(getSubtleColor(2131099816)), Integer.valueOf(getSubtleColor(2131099803)), Integer.valueOf(getSubtleColor(2131099815))};
                ArrayList markerList3 = CollectionsKt.arrayListOf(markerColors3);
                // All six mode 4 lists hold 13 entries. Any entry added to the titles must also be
                // added to the labels, data and all three color lists.
                int size3 = titleList3.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    Object objGet11 = dataList3.get(i3);
                    Iterable chartValues3 = (Iterable) objGet11;
                    if (!(chartValues3 instanceof Collection) || !((Collection) chartValues3).isEmpty()) {
                        for (Number number : (Iterable<Number>) chartValues3) {
                            if (number.floatValue() == 0.0f) {
                                continue;
                            }
                            Object objGet12 = titleList3.get(i3);
                            String title3 = (String) objGet12;
                            Object objGet13 = yLabelList3.get(i3);
                            List yLabelRow3 = (List) objGet13;
                            Object objGet14 = dataList3.get(i3);
                            List chartData3 = (List) objGet14;
                            // The overlay and the x labels both come from ArrayDefaultsY, the same
                            // class as this mode's series.
                            List xLegendRow3 = X5.h_2.x(ArrayDefaultsY.overlayLabels);
                            List tempData3 = X5.h_2.x(ArrayDefaultsY.overlayValues);
                            int subtleColor3 = getSubtleColor(2131099808);
                            DailyLowTempData lowTemp3 = new DailyLowTempData(xLegendRow3, tempData3, subtleColor3);
                            List xLabelRow3 = X5.h_2.x(ArrayDefaultsY.xLabels);
                            Object objGet15 = fillList3.get(i3);
                            DailyGraphData graph3 = new DailyGraphData(title3, yLabelRow3, chartData3, lowTemp3, xLabelRow3, ((Number) objGet15).intValue(), ((Number) lineList3.get(i3)).intValue(), ((Number) markerList3.get(i3)).intValue());
                            items3.add(graph3);
                            break;
                        }
                    }
                }
                return items3;
            }
            // Only mode 3 reaches this point. It uses DefaultBufferD tables and takes its units
            // from getTertiaryStats().
            ArrayList items4 = new ArrayList();
            String[] xLabels4 = DefaultBufferD.xLabels;
            // Same 13 series in the same order as mode 4. Only the unit source and the tables
            // differ.
            String[] titles4 = {FormatUtils.concatFour(ResultUtils.getString(context, 2131886634), " (", getTertiaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886563), " (", getTertiaryStats().getPrecipitationUnit(), ")"), ResultUtils.getString(context, 2131886564).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886607), " (", getTertiaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886606), " (", getTertiaryStats().getPrecipitationUnit(), ")"), ResultUtils.getString(context, 2131886364).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886725), " (", getTertiaryStats().getWindSpeedUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886724), " (", getTertiaryStats().getWindSpeedUnit(), ")"), ResultUtils.getString(context, 2131886453).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886408), " (", getTertiaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886670), " (", getTertiaryStats().getVisibilityUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886353), " (", getTertiaryStats().getCapeUnit(), ")"), ResultUtils.getString(context, 2131886667).concat(" (0-11)")};
            ArrayList titleList4 = CollectionsKt.arrayListOf(titles4);
            List[] yLabelArrays4 = {X5.h_2.x(DefaultBufferD.temperatureLabels), X5.h_2.x(DefaultBufferD.precipitationLabels), X5.h_2.x(DefaultBufferD.precipitationProbabilityLabels), X5.h_2.x(DefaultBufferD.snowfallLabels), X5.h_2.x(DefaultBufferD.snowDepthLabels), X5.h_2.x(DefaultBufferD.cloudCoverLabels), X5.h_2.x(DefaultBufferD.windSpeedLabels), X5.h_2.x(DefaultBufferD.windGustsLabels), X5.h_2.x(DefaultBufferD.humidityLabels), X5.h_2.x(DefaultBufferD.dewPointLabels), X5.h_2.x(DefaultBufferD.visibilityLabels), X5.h_2.x(DefaultBufferD.capeLabels), X5.h_2.x(DefaultBufferD.uvIndexLabels)};
            ArrayList yLabelList4 = CollectionsKt.arrayListOf(yLabelArrays4);
            List[] dataArrays4 = {X5.h_2.x(DefaultBufferD.temperatureValues), X5.h_2.x(DefaultBufferD.precipitationValues), X5.h_2.x(DefaultBufferD.precipitationProbabilityValues), X5.h_2.x(DefaultBufferD.snowfallValues), X5.h_2.x(DefaultBufferD.snowDepthValues), X5.h_2.x(DefaultBufferD.cloudCoverValues), X5.h_2.x(DefaultBufferD.windSpeedValues), X5.h_2.x(DefaultBufferD.windGustsValues), X5.h_2.x(DefaultBufferD.humidityValues), X5.h_2.x(DefaultBufferD.dewPointValues), X5.h_2.x(DefaultBufferD.visibilityValues), X5.h_2.x(DefaultBufferD.capeValues), X5.h_2.x(DefaultBufferD.uvIndexValues)};
            ArrayList dataList4 = CollectionsKt.arrayListOf(dataArrays4);
            Integer[] fillColors4 = {Integer.valueOf(getOverlayColor(2131099814)), Integer.valueOf(getOverlayColor(2131099810)), Integer.valueOf(getOverlayColor(2131099809)), Integer.valueOf(getOverlayColor(2131099813)), Integer.valueOf(getOverlayColor(2131099812)), Integer.valueOf(getOverlayColor(2131099804)), Integer.valueOf(getOverlayColor(2131099818)), Integer.valueOf(getOverlayColor(2131099817)), Integer.valueOf(getOverlayColor(2131099807)), Integer.valueOf(getOverlayColor(2131099805)), Integer.valueOf(getOverlayColor(2131099816)), Integer.valueOf(getOverlayColor(2131099803)), Integer.valueOf(getOverlayColor(2131099815))};
            ArrayList fillList4 = CollectionsKt.arrayListOf(fillColors4);
            Integer[] lineColors4 = {Integer.valueOf(getMutedColor(2131099814)), Integer.valueOf(getMutedColor(2131099810)), Integer.valueOf(getMutedColor(2131099809)), Integer.valueOf(getMutedColor(2131099813)), Integer.valueOf(getMutedColor(2131099812)), Integer.valueOf(getMutedColor(2131099804)), Integer.valueOf(getMutedColor(2131099818)), Integer.valueOf(getMutedColor(2131099817)), Integer.valueOf(getMutedColor(2131099807)), Integer.valueOf(getMutedColor(2131099805)), Integer.valueOf(getMutedColor(2131099816)), Integer.valueOf(getMutedColor(2131099803)), Integer.valueOf(getMutedColor(2131099815))};
            ArrayList lineList4 = CollectionsKt.arrayListOf(lineColors4);
            Integer[] markerColors4 = {Integer.valueOf(getSubtleColor(2131099814)), Integer.valueOf(getSubtleColor(2131099810)), Integer.valueOf(getSubtleColor(2131099809)), Integer.valueOf(getSubtleColor(2131099813)), Integer.valueOf(getSubtleColor(2131099812)), Integer.valueOf(getSubtleColor(2131099804)), Integer.valueOf(getSubtleColor(2131099818)), Integer.valueOf(getSubtleColor(2131099817)), Integer.valueOf(getSubtleColor(2131099807)), Integer.valueOf(getSubtleColor(2131099805)), Integer.valueOf(getSubtleColor(2131099816)), Integer.valueOf(getSubtleColor(2131099803)), Integer.valueOf(getSubtleColor(2131099815))};
            ArrayList markerList4 = CollectionsKt.arrayListOf(markerColors4);
            // All six mode 3 lists hold 13 entries.
            int size4 = titleList4.size();
            for (int i4 = 0; i4 < size4; i4++) {
                Object objGet16 = dataList4.get(i4);
                Iterable chartValues4 = (Iterable) objGet16;
                if (!(chartValues4 instanceof Collection) || !((Collection) chartValues4).isEmpty()) {
                    for (Number number : (Iterable<Number>) chartValues4) {
                        if (number.floatValue() == 0.0f) {
                            continue;
                        }
                        Object objGet17 = titleList4.get(i4);
                        String title4 = (String) objGet17;
                        Object objGet18 = yLabelList4.get(i4);
                        List yLabelRow4 = (List) objGet18;
                        Object objGet19 = dataList4.get(i4);
                        List chartData4 = (List) objGet19;
                        // Overlay data for mode 3 is read from DefaultBufferD.
                        List xLegendRow4 = X5.h_2.x(DefaultBufferD.overlayLabels);
                        List tempData4 = X5.h_2.x(DefaultBufferD.overlayValues);
                        int subtleColor4 = getSubtleColor(2131099808);
                        DailyLowTempData lowTemp4 = new DailyLowTempData(xLegendRow4, tempData4, subtleColor4);
                        List xLabelRow4 = X5.h_2.x(DefaultBufferD.xLabels);
                        Object objGet20 = fillList4.get(i4);
                        DailyGraphData graph4 = new DailyGraphData(title4, yLabelRow4, chartData4, lowTemp4, xLabelRow4, ((Number) objGet20).intValue(), ((Number) lineList4.get(i4)).intValue(), ((Number) markerList4.get(i4)).intValue());
                        items4.add(graph4);
                        break;
                    }
                }
            }
            return items4;
        }
        // Mode 0 builds from DefaultBufferB and takes its units from getSecondaryStats().
        return createDefaultItems();
    }

    /**
     * Builds DailyGraphData items for mode 0. It has 8 series: temperature, precipitation
     * probability, rain, showers, snowfall, wind speed, wind gusts and UV index. Unlike the
     * mode-switching builders, it never returns null.
     */
    public final ArrayList createDefaultItems() {
        ArrayList items = new ArrayList();
        String[] xLabels = DefaultBufferB.xLabels;
        // Units here come from getSecondaryStats(). Index 1 is a percentage series, so it has no
        // unit lookup.
        String[] titles = {FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886634), " (", getSecondaryStats().getTemperatureUnit(), ")"), ResultUtils.getString(this.context, 2131886564).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886572), " (", getSecondaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886598), " (", getSecondaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886607), " (", getSecondaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886725), " (", getSecondaryStats().getWindSpeedUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886724), " (", getSecondaryStats().getWindSpeedUnit(), ")"), ResultUtils.getString(this.context, 2131886667).concat(" (0-11)")};
        ArrayList titleList = CollectionsKt.arrayListOf(titles);
        List[] yLabelArrays = {X5.h_2.x(DefaultBufferB.temperatureLabels), X5.h_2.x(DefaultBufferB.precipitationProbabilityLabels), X5.h_2.x(DefaultBufferB.rainLabels), X5.h_2.x(DefaultBufferB.showersLabels), X5.h_2.x(DefaultBufferB.snowfallLabels), X5.h_2.x(DefaultBufferB.windSpeedLabels), X5.h_2.x(DefaultBufferB.windGustsLabels), X5.h_2.x(DefaultBufferB.uvIndexLabels)};
        ArrayList yLabelList = CollectionsKt.arrayListOf(yLabelArrays);
        List[] dataArrays = {X5.h_2.x(DefaultBufferB.temperatureValues), X5.h_2.x(DefaultBufferB.precipitationProbabilityValues), X5.h_2.x(DefaultBufferB.rainValues), X5.h_2.x(DefaultBufferB.showersValues), X5.h_2.x(DefaultBufferB.snowfallValues), X5.h_2.x(DefaultBufferB.windSpeedValues), X5.h_2.x(DefaultBufferB.windGustsValues), X5.h_2.x(DefaultBufferB.uvIndexValues)};
        ArrayList dataList = CollectionsKt.arrayListOf(dataArrays);
        // Index 3 (showers) uses 2131099811, a resource that only the builders with a showers
        // series use.
        Integer[] fillColors = {Integer.valueOf(getOverlayColor(2131099814)), Integer.valueOf(getOverlayColor(2131099809)), Integer.valueOf(getOverlayColor(2131099810)), Integer.valueOf(getOverlayColor(2131099811)), Integer.valueOf(getOverlayColor(2131099813)), Integer.valueOf(getOverlayColor(2131099818)), Integer.valueOf(getOverlayColor(2131099817)), Integer.valueOf(getOverlayColor(2131099815))};
        ArrayList fillList = CollectionsKt.arrayListOf(fillColors);
        Integer[] lineColors = {Integer.valueOf(getMutedColor(2131099814)), Integer.valueOf(getMutedColor(2131099809)), Integer.valueOf(getMutedColor(2131099810)), Integer.valueOf(getMutedColor(2131099811)), Integer.valueOf(getMutedColor(2131099813)), Integer.valueOf(getMutedColor(2131099818)), Integer.valueOf(getMutedColor(2131099817)), Integer.valueOf(getMutedColor(2131099815))};
        ArrayList lineList = CollectionsKt.arrayListOf(lineColors);
        Integer[] markerColors = {Integer.valueOf(getSubtleColor(2131099814)), Integer.valueOf(getSubtleColor(2131099809)), Integer.valueOf(getSubtleColor(2131099810)), Integer.valueOf(getSubtleColor(2131099811)), Integer.valueOf(getSubtleColor(2131099813)), Integer.valueOf(getSubtleColor(2131099818)), Integer.valueOf(getSubtleColor(2131099817)), Integer.valueOf(getSubtleColor(2131099815))};
        ArrayList markerList = CollectionsKt.arrayListOf(markerColors);
        // All six lists in this builder hold 8 entries.
        int size = titleList.size();
        for (int i = 0; i < size; i++) {
            Object objGet = dataList.get(i);
            Iterable chartValues = (Iterable) objGet;
            if (!(chartValues instanceof Collection) || !((Collection) chartValues).isEmpty()) {
                for (Number number : (Iterable<Number>) chartValues) {
                    if (number.floatValue() == 0.0f) {
                        continue;
                    }
                    Object objGet2 = titleList.get(i);
                    String title = (String) objGet2;
                    Object objGet3 = yLabelList.get(i);
                    List yLabelRow = (List) objGet3;
                    Object objGet4 = dataList.get(i);
                    List chartData = (List) objGet4;
                    // Overlay data for mode 0 is read from DefaultBufferB.
                    List xLegendRow = X5.h_2.x(DefaultBufferB.overlayLabels);
                    List tempData = X5.h_2.x(DefaultBufferB.overlayValues);
                    int subtleColor = getSubtleColor(2131099808);
                    DailyLowTempData lowTemp = new DailyLowTempData(xLegendRow, tempData, subtleColor);
                    List xLabelRow = X5.h_2.x(DefaultBufferB.xLabels);
                    Object objGet5 = fillList.get(i);
                    // Same argument order as in createItemsForMode(). Fill comes before line, and
                    // line before marker.
                    DailyGraphData graph = new DailyGraphData(title, yLabelRow, chartData, lowTemp, xLabelRow, ((Number) objGet5).intValue(), ((Number) lineList.get(i)).intValue(), ((Number) markerList.get(i)).intValue());
                    items.add(graph);
                    break;
                }
            }
        }
        return items;
    }

    /**
     * Builds HourlyGraphData items. These carry no overlay object. The mode mapping matches
     * createItemsForMode(), but other tables are used. Mode 0 goes to createFallbackItems(). Any
     * mode outside 0 to 4 returns null.
     */
    public final ArrayList createAlternateItems() {
        int mode = ((AppPreferences) this.settings.getValue()).getMaxRetries();
        if (mode != 0) {
            Context context = this.context;
            if (mode == 1) {
                ArrayList items = new ArrayList();
                String[] xLabels = DefaultBufferA.xLabels;
                // Mode 1 here has 13 series and adds a feels-like series at index 1 with a
                // temperature unit. Every series after it moves one index along compared with the
                // daily builder.
                String[] titles = {FormatUtils.concatFour(ResultUtils.getString(context, 2131886634), " (", getPrimaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886421), " (", getPrimaryStats().getTemperatureUnit(), ")"), ResultUtils.getString(context, 2131886563).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886573), " (", getPrimaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886607), " (", getPrimaryStats().getPrecipitationUnit(), ")"), ResultUtils.getString(context, 2131886364).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886725), " (", getPrimaryStats().getWindSpeedUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886724), " (", getPrimaryStats().getWindSpeedUnit(), ")"), ResultUtils.getString(context, 2131886453).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886408), " (", getPrimaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886670), " (", getPrimaryStats().getVisibilityUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886353), " (", getPrimaryStats().getCapeUnit(), ")"), ResultUtils.getString(context, 2131886667).concat(" (0-11)")};
                ArrayList titleList = CollectionsKt.arrayListOf(titles);
                List[] yLabelArrays = {X5.h_2.x(DefaultBufferA.temperatureLabels), X5.h_2.x(DefaultBufferA.feelsLikeLabels), X5.h_2.x(DefaultBufferA.precipitationLabels), X5.h_2.x(DefaultBufferA.rainfallLabels), X5.h_2.x(DefaultBufferA.snowfallLabels), X5.h_2.x(DefaultBufferA.cloudCoverLabels), X5.h_2.x(DefaultBufferA.windSpeedLabels), X5.h_2.x(DefaultBufferA.windGustsLabels), X5.h_2.x(DefaultBufferA.humidityLabels), X5.h_2.x(DefaultBufferA.dewPointLabels), X5.h_2.x(DefaultBufferA.visibilityLabels), X5.h_2.x(DefaultBufferA.capeLabels), X5.h_2.x(DefaultBufferA.uvIndexLabels)};
                ArrayList yLabelList = CollectionsKt.arrayListOf(yLabelArrays);
                // Entry i must line up with title i above. Here index 1 is feelsLikeValues, not
                // precipitation as in the daily mode 1 list.
                List[] dataArrays = {X5.h_2.x(DefaultBufferA.temperatureValues), X5.h_2.x(DefaultBufferA.feelsLikeValues), X5.h_2.x(DefaultBufferA.precipitationValues), X5.h_2.x(DefaultBufferA.rainfallValues), X5.h_2.x(DefaultBufferA.snowfallValues), X5.h_2.x(DefaultBufferA.cloudCoverValues), X5.h_2.x(DefaultBufferA.windSpeedValues), X5.h_2.x(DefaultBufferA.windGustsValues), X5.h_2.x(DefaultBufferA.humidityValues), X5.h_2.x(DefaultBufferA.dewPointValues), X5.h_2.x(DefaultBufferA.visibilityValues), X5.h_2.x(DefaultBufferA.capeValues), X5.h_2.x(DefaultBufferA.uvIndexValues)};
                ArrayList dataList = CollectionsKt.arrayListOf(dataArrays);
                // The feels-like series at index 1 uses 2131099806 in the fill, line and marker
                // lists.
                Integer[] fillColors = {Integer.valueOf(getOverlayColor(2131099814)), Integer.valueOf(getOverlayColor(2131099806)), Integer.valueOf(getOverlayColor(2131099809)), Integer.valueOf(getOverlayColor(2131099810)), Integer.valueOf(getOverlayColor(2131099813)), Integer.valueOf(getOverlayColor(2131099804)), Integer.valueOf(getOverlayColor(2131099818)), Integer.valueOf(getOverlayColor(2131099817)), Integer.valueOf(getOverlayColor(2131099807)), Integer.valueOf(getOverlayColor(2131099805)), Integer.valueOf(getOverlayColor(2131099816)), Integer.valueOf(getOverlayColor(2131099803)), Integer.valueOf(getOverlayColor(2131099815))};
                ArrayList fillList = CollectionsKt.arrayListOf(fillColors);
                Integer[] lineColors = {Integer.valueOf(getMutedColor(2131099814)), Integer.valueOf(getMutedColor(2131099806)), Integer.valueOf(getMutedColor(2131099809)), Integer.valueOf(getMutedColor(2131099810)), Integer.valueOf(getMutedColor(2131099813)), Integer.valueOf(getMutedColor(2131099804)), Integer.valueOf(getMutedColor(2131099818)), Integer.valueOf(getMutedColor(2131099817)), Integer.valueOf(getMutedColor(2131099807)), Integer.valueOf(getMutedColor(2131099805)), Integer.valueOf(getMutedColor(2131099816)), Integer.valueOf(getMutedColor(2131099803)), Integer.valueOf(getMutedColor(2131099815))};
                ArrayList lineList = CollectionsKt.arrayListOf(lineColors);
                Integer[] markerColors = {Integer.valueOf(getSubtleColor(2131099814)), Integer.valueOf(getSubtleColor(2131099806)), Integer.valueOf(getSubtleColor(2131099809)), Integer.valueOf(getSubtleColor(2131099810)), Integer.valueOf(getSubtleColor(2131099813)), Integer.valueOf(getSubtleColor(2131099804)), Integer.valueOf(getSubtleColor(2131099818)), Integer.valueOf(getSubtleColor(2131099817)), Integer.valueOf(getSubtleColor(2131099807)), Integer.valueOf(getSubtleColor(2131099805)), Integer.valueOf(getSubtleColor(2131099816)), Integer.valueOf(getSubtleColor(2131099803)), Integer.valueOf(getSubtleColor(2131099815))};
                ArrayList markerList = CollectionsKt.arrayListOf(markerColors);
                // All six lists in this mode hold 13 entries.
                int size = titleList.size();
                for (int i = 0; i < size; i++) {
                    Object objGet = dataList.get(i);
                    Iterable chartValues = (Iterable) objGet;
                    if (!(chartValues instanceof Collection) || !((Collection) chartValues).isEmpty()) {
                        // Same scan rule as in the daily builders. Scanning stops at the first
                        // non-zero value, -0.0f counts as zero and NaN counts as non-zero.
                        for (Number number : (Iterable<Number>) chartValues) {
                            if (number.floatValue() == 0.0f) {
                                continue;
                            }
                            Object objGet2 = titleList.get(i);
                            String title = (String) objGet2;
                            Object objGet3 = yLabelList.get(i);
                            List yLabelRow = (List) objGet3;
                            Object objGet4 = dataList.get(i);
                            List chartData = (List) objGet4;
                            // Hourly items only take x labels from the same table class. No
                            // overlay series is built.
                            List xLabelRow = X5.h_2.x(DefaultBufferA.xLabels);
                            Object objGet5 = fillList.get(i);
                            // HourlyGraphData takes title, y labels, data, x labels, then fill,
                            // line and marker colors.
                            HourlyGraphData graph = new HourlyGraphData(title, yLabelRow, chartData, xLabelRow, ((Number) objGet5).intValue(), ((Number) lineList.get(i)).intValue(), ((Number) markerList.get(i)).intValue());
                            items.add(graph);
                            break;
                        }
                    }
                }
                return items;
            }
            // Mode 2 uses ArrayDefaultsX tables with units from getPrimaryStats(). It has 12
            // series.
            if (mode == 2) {
                ArrayList items2 = new ArrayList();
                String[] xLabels2 = ArrayDefaultsX.xLabels;
                String[] titles2 = {FormatUtils.concatFour(ResultUtils.getString(context, 2131886634), " (", getPrimaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886421), " (", getPrimaryStats().getTemperatureUnit(), ")"), ResultUtils.getString(context, 2131886361).concat(" (%)"), ResultUtils.getString(context, 2131886362).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886563), " (", getPrimaryStats().getPrecipitationUnit(), ")"), ResultUtils.getString(context, 2131886364).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886725), " (", getPrimaryStats().getWindSpeedUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886724), " (", getPrimaryStats().getWindSpeedUnit(), ")"), ResultUtils.getString(context, 2131886453).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886670), " (", getPrimaryStats().getVisibilityUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886353), " (", getPrimaryStats().getCapeUnit(), ")"), ResultUtils.getString(context, 2131886667).concat(" (0-11)")};
                ArrayList titleList2 = CollectionsKt.arrayListOf(titles2);
                List[] yLabelArrays2 = {X5.h_2.x(ArrayDefaultsX.temperatureLabels), X5.h_2.x(ArrayDefaultsX.feelsLikeLabels), X5.h_2.x(ArrayDefaultsX.chanceOfRainLabels), X5.h_2.x(ArrayDefaultsX.chanceOfSnowLabels), X5.h_2.x(ArrayDefaultsX.precipitationLabels), X5.h_2.x(ArrayDefaultsX.cloudCoverLabels), X5.h_2.x(ArrayDefaultsX.windSpeedLabels), X5.h_2.x(ArrayDefaultsX.windGustsLabels), X5.h_2.x(ArrayDefaultsX.humidityLabels), X5.h_2.x(ArrayDefaultsX.visibilityLabels), X5.h_2.x(ArrayDefaultsX.capeLabels), X5.h_2.x(ArrayDefaultsX.uvIndexLabels)};
                ArrayList yLabelList2 = CollectionsKt.arrayListOf(yLabelArrays2);
                List[] dataArrays2 = {X5.h_2.x(ArrayDefaultsX.temperatureValues), X5.h_2.x(ArrayDefaultsX.feelsLikeValues), X5.h_2.x(ArrayDefaultsX.chanceOfRainValues), X5.h_2.x(ArrayDefaultsX.chanceOfSnowValues), X5.h_2.x(ArrayDefaultsX.precipitationValues), X5.h_2.x(ArrayDefaultsX.cloudCoverValues), X5.h_2.x(ArrayDefaultsX.windSpeedValues), X5.h_2.x(ArrayDefaultsX.windGustsValues), X5.h_2.x(ArrayDefaultsX.humidityValues), X5.h_2.x(ArrayDefaultsX.visibilityValues), X5.h_2.x(ArrayDefaultsX.capeValues), X5.h_2.x(ArrayDefaultsX.uvIndexValues)};
                ArrayList dataList2 = CollectionsKt.arrayListOf(dataArrays2);
                Integer[] fillColors2 = {Integer.valueOf(getOverlayColor(2131099814)), Integer.valueOf(getOverlayColor(2131099806)), Integer.valueOf(getOverlayColor(2131099810)), Integer.valueOf(getOverlayColor(2131099813)), Integer.valueOf(getOverlayColor(2131099809)), Integer.valueOf(getOverlayColor(2131099804)), Integer.valueOf(getOverlayColor(2131099818)), Integer.valueOf(getOverlayColor(2131099817)), Integer.valueOf(getOverlayColor(2131099807)), Integer.valueOf(getOverlayColor(2131099816)), Integer.valueOf(getOverlayColor(2131099803)), Integer.valueOf(getOverlayColor(2131099815))};
                ArrayList fillList2 = CollectionsKt.arrayListOf(fillColors2);
                Integer[] lineColors2 = {Integer.valueOf(getMutedColor(2131099814)), Integer.valueOf(getMutedColor(2131099806)), Integer.valueOf(getMutedColor(2131099810)), Integer.valueOf(getMutedColor(2131099813)), Integer.valueOf(getMutedColor(2131099809)), Integer.valueOf(getMutedColor(2131099804)), Integer.valueOf(getMutedColor(2131099818)), Integer.valueOf(getMutedColor(2131099817)), Integer.valueOf(getMutedColor(2131099807)), Integer.valueOf(getMutedColor(2131099816)), Integer.valueOf(getMutedColor(2131099803)), Integer.valueOf(getMutedColor(2131099815))};
                ArrayList lineList2 = CollectionsKt.arrayListOf(lineColors2);
                Integer[] markerColors2 = {Integer.valueOf(getSubtleColor(2131099814)), Integer.valueOf(getSubtleColor(2131099806)), Integer.valueOf(getSubtleColor(2131099810)), Integer.valueOf(getSubtleColor(2131099813)), Integer.valueOf(getSubtleColor(2131099809)), Integer.valueOf(getSubtleColor(2131099804)), Integer.valueOf(getSubtleColor(2131099818)), Integer.valueOf(getSubtleColor(2131099817)), Integer.valueOf(getSubtleColor(2131099807)), Integer.valueOf(getSubtleColor(2131099816)), Integer.valueOf(getSubtleColor(2131099803)), Integer.valueOf(getSubtleColor(2131099815))};
                ArrayList markerList2 = CollectionsKt.arrayListOf(markerColors2);
                // All six lists in this mode hold 12 entries.
                int size2 = titleList2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    Object objGet6 = dataList2.get(i2);
                    Iterable chartValues2 = (Iterable) objGet6;
                    if (!(chartValues2 instanceof Collection) || !((Collection) chartValues2).isEmpty()) {
                        for (Number number : (Iterable<Number>) chartValues2) {
                            if (number.floatValue() == 0.0f) {
                                continue;
                            }
                            Object objGet7 = titleList2.get(i2);
                            String title2 = (String) objGet7;
                            Object objGet8 = yLabelList2.get(i2);
                            List yLabelRow2 = (List) objGet8;
                            Object objGet9 = dataList2.get(i2);
                            List chartData2 = (List) objGet9;
                            List xLabelRow2 = X5.h_2.x(ArrayDefaultsX.xLabels);
                            Object objGet10 = fillList2.get(i2);
                            HourlyGraphData graph2 = new HourlyGraphData(title2, yLabelRow2, chartData2, xLabelRow2, ((Number) objGet10).intValue(), ((Number) lineList2.get(i2)).intValue(), ((Number) markerList2.get(i2)).intValue());
                            items2.add(graph2);
                            break;
                        }
                    }
                }
                return items2;
            }
            // As in createItemsForMode(), mode 3 falls through to the final block, mode 4 is
            // handled inside, and any other value returns null.
            if (mode != 3) {
                if (mode != 4) {
                    return null;
                }
                // Mode 4 uses ArrayDefaultsZ tables with units from getQuaternaryStats(). It has
                // 14 series.
                ArrayList items3 = new ArrayList();
                String[] xLabels3 = ArrayDefaultsZ.xLabels;
                String[] titles3 = {FormatUtils.concatFour(ResultUtils.getString(context, 2131886634), " (", getQuaternaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886421), " (", getQuaternaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886563), " (", getQuaternaryStats().getPrecipitationUnit(), ")"), ResultUtils.getString(context, 2131886564).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886607), " (", getQuaternaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886606), " (", getQuaternaryStats().getPrecipitationUnit(), ")"), ResultUtils.getString(context, 2131886364).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886725), " (", getQuaternaryStats().getWindSpeedUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886724), " (", getQuaternaryStats().getWindSpeedUnit(), ")"), ResultUtils.getString(context, 2131886453).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886408), " (", getQuaternaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886670), " (", getQuaternaryStats().getVisibilityUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886353), " (", getQuaternaryStats().getCapeUnit(), ")"), ResultUtils.getString(context, 2131886667).concat(" (0-11)")};
                ArrayList titleList3 = CollectionsKt.arrayListOf(titles3);
                List[] yLabelArrays3 = {X5.h_2.x(ArrayDefaultsZ.temperatureLabels), X5.h_2.x(ArrayDefaultsZ.feelsLikeLabels), X5.h_2.x(ArrayDefaultsZ.precipitationLabels), X5.h_2.x(ArrayDefaultsZ.precipitationProbabilityLabels), X5.h_2.x(ArrayDefaultsZ.snowfallLabels), X5.h_2.x(ArrayDefaultsZ.snowDepthLabels), X5.h_2.x(ArrayDefaultsZ.cloudCoverLabels), X5.h_2.x(ArrayDefaultsZ.windSpeedLabels), X5.h_2.x(ArrayDefaultsZ.windGustsLabels), X5.h_2.x(ArrayDefaultsZ.humidityLabels), X5.h_2.x(ArrayDefaultsZ.dewPointLabels), X5.h_2.x(ArrayDefaultsZ.visibilityLabels), X5.h_2.x(ArrayDefaultsZ.capeLabels), X5.h_2.x(ArrayDefaultsZ.uvIndexLabels)};
                ArrayList yLabelList3 = CollectionsKt.arrayListOf(yLabelArrays3);
                List[] dataArrays3 = {X5.h_2.x(ArrayDefaultsZ.temperatureValues), X5.h_2.x(ArrayDefaultsZ.feelsLikeValues), X5.h_2.x(ArrayDefaultsZ.precipitationValues), X5.h_2.x(ArrayDefaultsZ.precipitationProbabilityValues), X5.h_2.x(ArrayDefaultsZ.snowfallValues), X5.h_2.x(ArrayDefaultsZ.snowDepthValues), X5.h_2.x(ArrayDefaultsZ.cloudCoverValues), X5.h_2.x(ArrayDefaultsZ.windSpeedValues), X5.h_2.x(ArrayDefaultsZ.windGustsValues), X5.h_2.x(ArrayDefaultsZ.humidityValues), X5.h_2.x(ArrayDefaultsZ.dewPointValues), X5.h_2.x(ArrayDefaultsZ.visibilityValues), X5.h_2.x(ArrayDefaultsZ.capeValues), X5.h_2.x(ArrayDefaultsZ.uvIndexValues)};
                ArrayList dataList3 = CollectionsKt.arrayListOf(dataArrays3);
                Integer[] fillColors3 = {Integer.valueOf(getOverlayColor(2131099814)), Integer.valueOf(getOverlayColor(2131099806)), Integer.valueOf(getOverlayColor(2131099810)), Integer.valueOf(getOverlayColor(2131099809)), Integer.valueOf(getOverlayColor(2131099813)), Integer.valueOf(getOverlayColor(2131099812)), Integer.valueOf(getOverlayColor(2131099804)), Integer.valueOf(getOverlayColor(2131099818)), Integer.valueOf(getOverlayColor(2131099817)), Integer.valueOf(getOverlayColor(2131099807)), Integer.valueOf(getOverlayColor(2131099805)), Integer.valueOf(getOverlayColor(2131099816)), Integer.valueOf(getOverlayColor(2131099803)), Integer.valueOf(getOverlayColor(2131099815))};
                ArrayList fillList3 = CollectionsKt.arrayListOf(fillColors3);
                Integer[] lineColors3 = {Integer.valueOf(getMutedColor(2131099814)), Integer.valueOf(getMutedColor(2131099806)), Integer.valueOf(getMutedColor(2131099810)), Integer.valueOf(getMutedColor(2131099809)), Integer.valueOf(getMutedColor(2131099813)), Integer.valueOf(getMutedColor(2131099812)), Integer.valueOf(getMutedColor(2131099804)), Integer.valueOf(getMutedColor(2131099818)), Integer.valueOf(getMutedColor(2131099817)), Integer.valueOf(getMutedColor(2131099807)), Integer.valueOf(getMutedColor(2131099805)), Integer.valueOf(getMutedColor(2131099816)), Integer.valueOf(getMutedColor(2131099803)), Integer.valueOf(getMutedColor(2131099815))};
                ArrayList lineList3 = CollectionsKt.arrayListOf(lineColors3);
                Integer[] markerColors3 = {Integer.valueOf(getSubtleColor(2131099814)), Integer.valueOf(getSubtleColor(2131099806)), Integer.valueOf(getSubtleColor(2131099810)), Integer.valueOf(getSubtleColor(2131099809)), Integer.valueOf(getSubtleColor(2131099813)), Integer.valueOf(getSubtleColor(2131099812)), Integer.valueOf(getSubtleColor(2131099804)), Integer.valueOf(getSubtleColor(2131099818)), Integer.valueOf(getSubtleColor(2131099817)), Integer.valueOf(getSubtleColor(2131099807)), Integer.valueOf(getSubtleColor(2131099805)), Integer.valueOf(getSubtleColor(2131099816)), Integer.valueOf(getSubtleColor(2131099803)), Integer.valueOf(getSubtleColor(2131099815))};
                ArrayList markerList3 = CollectionsKt.arrayListOf(markerColors3);
                // All six lists in this mode hold 14 entries.
                int size3 = titleList3.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    Object objGet11 = dataList3.get(i3);
                    Iterable chartValues3 = (Iterable) objGet11;
                    if (!(chartValues3 instanceof Collection) || !((Collection) chartValues3).isEmpty()) {
                        for (Number number : (Iterable<Number>) chartValues3) {
                            if (number.floatValue() == 0.0f) {
                                continue;
                            }
                            Object objGet12 = titleList3.get(i3);
                            String title3 = (String) objGet12;
                            Object objGet13 = yLabelList3.get(i3);
                            List yLabelRow3 = (List) objGet13;
                            Object objGet14 = dataList3.get(i3);
                            List chartData3 = (List) objGet14;
                            List xLabelRow3 = X5.h_2.x(ArrayDefaultsZ.xLabels);
                            Object objGet15 = fillList3.get(i3);
                            HourlyGraphData graph3 = new HourlyGraphData(title3, yLabelRow3, chartData3, xLabelRow3, ((Number) objGet15).intValue(), ((Number) lineList3.get(i3)).intValue(), ((Number) markerList3.get(i3)).intValue());
                            items3.add(graph3);
                            break;
                        }
                    }
                }
                return items3;
            }
            // Only mode 3 reaches this point. It uses ArrayDefaultsV tables with units from
            // getTertiaryStats(). It has the same 14 series, in the same order, as mode 4.
            ArrayList items4 = new ArrayList();
            String[] xLabels4 = ArrayDefaultsV.xLabels;
            String[] titles4 = {FormatUtils.concatFour(ResultUtils.getString(context, 2131886634), " (", getTertiaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886421), " (", getTertiaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886563), " (", getTertiaryStats().getPrecipitationUnit(), ")"), ResultUtils.getString(context, 2131886564).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886607), " (", getTertiaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886606), " (", getTertiaryStats().getPrecipitationUnit(), ")"), ResultUtils.getString(context, 2131886364).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886725), " (", getTertiaryStats().getWindSpeedUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886724), " (", getTertiaryStats().getWindSpeedUnit(), ")"), ResultUtils.getString(context, 2131886453).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886408), " (", getTertiaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886670), " (", getTertiaryStats().getVisibilityUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(context, 2131886353), " (", getTertiaryStats().getCapeUnit(), ")"), ResultUtils.getString(context, 2131886667).concat(" (0-11)")};
            ArrayList titleList4 = CollectionsKt.arrayListOf(titles4);
            List[] yLabelArrays4 = {X5.h_2.x(ArrayDefaultsV.temperatureLabels), X5.h_2.x(ArrayDefaultsV.feelsLikeLabels), X5.h_2.x(ArrayDefaultsV.precipitationLabels), X5.h_2.x(ArrayDefaultsV.precipitationProbabilityLabels), X5.h_2.x(ArrayDefaultsV.snowfallLabels), X5.h_2.x(ArrayDefaultsV.snowDepthLabels), X5.h_2.x(ArrayDefaultsV.cloudCoverLabels), X5.h_2.x(ArrayDefaultsV.windSpeedLabels), X5.h_2.x(ArrayDefaultsV.windGustsLabels), X5.h_2.x(ArrayDefaultsV.humidityLabels), X5.h_2.x(ArrayDefaultsV.dewPointLabels), X5.h_2.x(ArrayDefaultsV.visibilityLabels), X5.h_2.x(ArrayDefaultsV.capeLabels), X5.h_2.x(ArrayDefaultsV.uvIndexLabels)};
            ArrayList yLabelList4 = CollectionsKt.arrayListOf(yLabelArrays4);
            List[] dataArrays4 = {X5.h_2.x(ArrayDefaultsV.temperatureValues), X5.h_2.x(ArrayDefaultsV.feelsLikeValues), X5.h_2.x(ArrayDefaultsV.precipitationValues), X5.h_2.x(ArrayDefaultsV.precipitationProbabilityValues), X5.h_2.x(ArrayDefaultsV.snowfallValues), X5.h_2.x(ArrayDefaultsV.snowDepthValues), X5.h_2.x(ArrayDefaultsV.cloudCoverValues), X5.h_2.x(ArrayDefaultsV.windSpeedValues), X5.h_2.x(ArrayDefaultsV.windGustsValues), X5.h_2.x(ArrayDefaultsV.humidityValues), X5.h_2.x(ArrayDefaultsV.dewPointValues), X5.h_2.x(ArrayDefaultsV.visibilityValues), X5.h_2.x(ArrayDefaultsV.capeValues), X5.h_2.x(ArrayDefaultsV.uvIndexValues)};
            ArrayList dataList4 = CollectionsKt.arrayListOf(dataArrays4);
            Integer[] fillColors4 = {Integer.valueOf(getOverlayColor(2131099814)), Integer.valueOf(getOverlayColor(2131099806)), Integer.valueOf(getOverlayColor(2131099810)), Integer.valueOf(getOverlayColor(2131099809)), Integer.valueOf(getOverlayColor(2131099813)), Integer.valueOf(getOverlayColor(2131099812)), Integer.valueOf(getOverlayColor(2131099804)), Integer.valueOf(getOverlayColor(2131099818)), Integer.valueOf(getOverlayColor(2131099817)), Integer.valueOf(getOverlayColor(2131099807)), Integer.valueOf(getOverlayColor(2131099805)), Integer.valueOf(getOverlayColor(2131099816)), Integer.valueOf(getOverlayColor(2131099803)), Integer.valueOf(getOverlayColor(2131099815))};
            ArrayList fillList4 = CollectionsKt.arrayListOf(fillColors4);
            Integer[] lineColors4 = {Integer.valueOf(getMutedColor(2131099814)), Integer.valueOf(getMutedColor(2131099806)), Integer.valueOf(getMutedColor(2131099810)), Integer.valueOf(getMutedColor(2131099809)), Integer.valueOf(getMutedColor(2131099813)), Integer.valueOf(getMutedColor(2131099812)), Integer.valueOf(getMutedColor(2131099804)), Integer.valueOf(getMutedColor(2131099818)), Integer.valueOf(getMutedColor(2131099817)), Integer.valueOf(getMutedColor(2131099807)), Integer.valueOf(getMutedColor(2131099805)), Integer.valueOf(getMutedColor(2131099816)), Integer.valueOf(getMutedColor(2131099803)), Integer.valueOf(getMutedColor(2131099815))};
            ArrayList lineList4 = CollectionsKt.arrayListOf(lineColors4);
            Integer[] markerColors4 = {Integer.valueOf(getSubtleColor(2131099814)), Integer.valueOf(getSubtleColor(2131099806)), Integer.valueOf(getSubtleColor(2131099810)), Integer.valueOf(getSubtleColor(2131099809)), Integer.valueOf(getSubtleColor(2131099813)), Integer.valueOf(getSubtleColor(2131099812)), Integer.valueOf(getSubtleColor(2131099804)), Integer.valueOf(getSubtleColor(2131099818)), Integer.valueOf(getSubtleColor(2131099817)), Integer.valueOf(getSubtleColor(2131099807)), Integer.valueOf(getSubtleColor(2131099805)), Integer.valueOf(getSubtleColor(2131099816)), Integer.valueOf(getSubtleColor(2131099803)), Integer.valueOf(getSubtleColor(2131099815))};
            ArrayList markerList4 = CollectionsKt.arrayListOf(markerColors4);
            // All six lists in this block hold 14 entries.
            int size4 = titleList4.size();
            for (int i4 = 0; i4 < size4; i4++) {
                Object objGet16 = dataList4.get(i4);
                Iterable chartValues4 = (Iterable) objGet16;
                if (!(chartValues4 instanceof Collection) || !((Collection) chartValues4).isEmpty()) {
                    for (Number number : (Iterable<Number>) chartValues4) {
                        if (number.floatValue() == 0.0f) {
                            continue;
                        }
                        Object objGet17 = titleList4.get(i4);
                        String title4 = (String) objGet17;
                        Object objGet18 = yLabelList4.get(i4);
                        List yLabelRow4 = (List) objGet18;
                        Object objGet19 = dataList4.get(i4);
                        List chartData4 = (List) objGet19;
                        List xLabelRow4 = X5.h_2.x(ArrayDefaultsV.xLabels);
                        Object objGet20 = fillList4.get(i4);
                        HourlyGraphData graph4 = new HourlyGraphData(title4, yLabelRow4, chartData4, xLabelRow4, ((Number) objGet20).intValue(), ((Number) lineList4.get(i4)).intValue(), ((Number) markerList4.get(i4)).intValue());
                        items4.add(graph4);
                        break;
                    }
                }
            }
            return items4;
        }
        // Mode 0 builds from DefaultBufferC with units from getSecondaryStats().
        return createFallbackItems();
    }

    /**
     * Builds HourlyGraphData items for mode 0. With 15 series it is the longest builder, and the
     * only hourly one with rain and showers series. It never returns null.
     */
    public final ArrayList createFallbackItems() {
        ArrayList items = new ArrayList();
        String[] xLabels = DefaultBufferC.xLabels;
        // Indexes 3 and 4 (rain and showers) take the precipitation unit. Index 2 is the
        // percentage series for precipitation probability.
        String[] titles = {FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886634), " (", getSecondaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886421), " (", getSecondaryStats().getTemperatureUnit(), ")"), ResultUtils.getString(this.context, 2131886564).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886572), " (", getSecondaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886598), " (", getSecondaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886607), " (", getSecondaryStats().getPrecipitationUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886606), " (", getSecondaryStats().getPrecipitationUnit(), ")"), ResultUtils.getString(this.context, 2131886364).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886725), " (", getSecondaryStats().getWindSpeedUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886724), " (", getSecondaryStats().getWindSpeedUnit(), ")"), ResultUtils.getString(this.context, 2131886453).concat(" (%)"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886408), " (", getSecondaryStats().getTemperatureUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886670), " (", getSecondaryStats().getVisibilityUnit(), ")"), FormatUtils.concatFour(ResultUtils.getString(this.context, 2131886353), " (", getSecondaryStats().getCapeUnit(), ")"), ResultUtils.getString(this.context, 2131886667).concat(" (0-11)")};
        ArrayList titleList = CollectionsKt.arrayListOf(titles);
        List[] yLabelArrays = {X5.h_2.x(DefaultBufferC.temperatureLabels), X5.h_2.x(DefaultBufferC.feelsLikeLabels), X5.h_2.x(DefaultBufferC.precipitationProbabilityLabels), X5.h_2.x(DefaultBufferC.rainLabels), X5.h_2.x(DefaultBufferC.showersLabels), X5.h_2.x(DefaultBufferC.snowfallLabels), X5.h_2.x(DefaultBufferC.snowDepthLabels), X5.h_2.x(DefaultBufferC.cloudCoverLabels), X5.h_2.x(DefaultBufferC.windSpeedLabels), X5.h_2.x(DefaultBufferC.windGustsLabels), X5.h_2.x(DefaultBufferC.humidityLabels), X5.h_2.x(DefaultBufferC.dewPointLabels), X5.h_2.x(DefaultBufferC.visibilityLabels), X5.h_2.x(DefaultBufferC.capeLabels), X5.h_2.x(DefaultBufferC.uvIndexLabels)};
        ArrayList yLabelList = CollectionsKt.arrayListOf(yLabelArrays);
        List[] dataArrays = {X5.h_2.x(DefaultBufferC.temperatureValues), X5.h_2.x(DefaultBufferC.feelsLikeValues), X5.h_2.x(DefaultBufferC.precipitationProbabilityValues), X5.h_2.x(DefaultBufferC.rainValues), X5.h_2.x(DefaultBufferC.showersValues), X5.h_2.x(DefaultBufferC.snowfallValues), X5.h_2.x(DefaultBufferC.snowDepthValues), X5.h_2.x(DefaultBufferC.cloudCoverValues), X5.h_2.x(DefaultBufferC.windSpeedValues), X5.h_2.x(DefaultBufferC.windGustsValues), X5.h_2.x(DefaultBufferC.humidityValues), X5.h_2.x(DefaultBufferC.dewPointValues), X5.h_2.x(DefaultBufferC.visibilityValues), X5.h_2.x(DefaultBufferC.capeValues), X5.h_2.x(DefaultBufferC.uvIndexValues)};
        ArrayList dataList = CollectionsKt.arrayListOf(dataArrays);
        // Showers at index 4 uses 2131099811, the same resource as showers in
        // createDefaultItems().
        Integer[] fillColors = {Integer.valueOf(getOverlayColor(2131099814)), Integer.valueOf(getOverlayColor(2131099806)), Integer.valueOf(getOverlayColor(2131099809)), Integer.valueOf(getOverlayColor(2131099810)), Integer.valueOf(getOverlayColor(2131099811)), Integer.valueOf(getOverlayColor(2131099813)), Integer.valueOf(getOverlayColor(2131099812)), Integer.valueOf(getOverlayColor(2131099804)), Integer.valueOf(getOverlayColor(2131099818)), Integer.valueOf(getOverlayColor(2131099817)), Integer.valueOf(getOverlayColor(2131099807)), Integer.valueOf(getOverlayColor(2131099805)), Integer.valueOf(getOverlayColor(2131099816)), Integer.valueOf(getOverlayColor(2131099803)), Integer.valueOf(getOverlayColor(2131099815))};
        ArrayList fillList = CollectionsKt.arrayListOf(fillColors);
        Integer[] lineColors = {Integer.valueOf(getMutedColor(2131099814)), Integer.valueOf(getMutedColor(2131099806)), Integer.valueOf(getMutedColor(2131099809)), Integer.valueOf(getMutedColor(2131099810)), Integer.valueOf(getMutedColor(2131099811)), Integer.valueOf(getMutedColor(2131099813)), Integer.valueOf(getMutedColor(2131099812)), Integer.valueOf(getMutedColor(2131099804)), Integer.valueOf(getMutedColor(2131099818)), Integer.valueOf(getMutedColor(2131099817)), Integer.valueOf(getMutedColor(2131099807)), Integer.valueOf(getMutedColor(2131099805)), Integer.valueOf(getMutedColor(2131099816)), Integer.valueOf(getMutedColor(2131099803)), Integer.valueOf(getMutedColor(2131099815))};
        ArrayList lineList = CollectionsKt.arrayListOf(lineColors);
        Integer[] markerColors = {Integer.valueOf(getSubtleColor(2131099814)), Integer.valueOf(getSubtleColor(2131099806)), Integer.valueOf(getSubtleColor(2131099809)), Integer.valueOf(getSubtleColor(2131099810)), Integer.valueOf(getSubtleColor(2131099811)), Integer.valueOf(getSubtleColor(2131099813)), Integer.valueOf(getSubtleColor(2131099812)), Integer.valueOf(getSubtleColor(2131099804)), Integer.valueOf(getSubtleColor(2131099818)), Integer.valueOf(getSubtleColor(2131099817)), Integer.valueOf(getSubtleColor(2131099807)), Integer.valueOf(getSubtleColor(2131099805)), Integer.valueOf(getSubtleColor(2131099816)), Integer.valueOf(getSubtleColor(2131099803)), Integer.valueOf(getSubtleColor(2131099815))};
        ArrayList markerList = CollectionsKt.arrayListOf(markerColors);
        // All six lists in this builder hold 15 entries.
        int size = titleList.size();
        for (int i = 0; i < size; i++) {
            Object objGet = dataList.get(i);
            Iterable chartValues = (Iterable) objGet;
            if (!(chartValues instanceof Collection) || !((Collection) chartValues).isEmpty()) {
                for (Number number : (Iterable<Number>) chartValues) {
                    if (number.floatValue() == 0.0f) {
                        continue;
                    }
                    Object objGet2 = titleList.get(i);
                    String title = (String) objGet2;
                    Object objGet3 = yLabelList.get(i);
                    List yLabelRow = (List) objGet3;
                    Object objGet4 = dataList.get(i);
                    List chartData = (List) objGet4;
                    // X labels come from DefaultBufferC, the same class as the series.
                    List xLabelRow = X5.h_2.x(DefaultBufferC.xLabels);
                    Object objGet5 = fillList.get(i);
                    HourlyGraphData graph = new HourlyGraphData(title, yLabelRow, chartData, xLabelRow, ((Number) objGet5).intValue(), ((Number) lineList.get(i)).intValue(), ((Number) markerList.get(i)).intValue());
                    items.add(graph);
                    break;
                }
            }
        }
        return items;
    }

    /**
     * Used as the unit source by modes 1 and 2 in both mode-switching builders. The cast throws if
     * the holder supplies another type.
     */
    public final app.defaults.UnitConverter getPrimaryStats() {
        return (app.defaults.UnitConverter) this.primaryStats.getValue();
    }

    /**
     * Used as the unit source only by the mode 0 builders.
     */
    public final UnitLabels getSecondaryStats() {
        return (UnitLabels) this.secondaryStats.getValue();
    }

    /**
     * Used as the unit source only by mode 3.
     */
    public final UnitFormatter getTertiaryStats() {
        return (UnitFormatter) this.tertiaryStats.getValue();
    }

    /**
     * Used as the unit source only by mode 4. This is the weather2 UnitConverter, not the
     * app.defaults one returned by getPrimaryStats().
     */
    public final UnitConverter getQuaternaryStats() {
        return (UnitConverter) this.quaternaryStats.getValue();
    }

    // In night mode the color is blended toward black, otherwise toward white.
    public final int getOverlayColor(int i) {
        // Colors are resolved against the application context each time, so every call reflects
        // the night mode in effect at that moment.
        Context context = this.context;
        // 48 is the night-mode mask of Configuration.uiMode, and 32 is its "night yes" value.
        // uiMode 33 gives 33 & 48 = 32, which counts as night. uiMode 17 gives 16, which counts as
        // day. An undefined night mode (0) is also treated as day.
        if ((context.getResources().getConfiguration().uiMode & 48) == 32) {
            // Ratio 0.9 with the theme's background-side color. The same resource passed to
            // getMutedColor() and getSubtleColor() gives the line and marker shades of the same
            // chart.
            return ColorBlender.blend(ContextCompat.getColor(context, i), 0.9f, ContextCompat.getColor(context, android.R.color.black));
        }
        return ColorBlender.blend(ContextCompat.getColor(context, i), 0.9f, ContextCompat.getColor(context, android.R.color.white));
    }

    // In night mode the color is blended toward white, otherwise toward black.
    public final int getSubtleColor(int i) {
        Context context = this.context;
        if ((context.getResources().getConfiguration().uiMode & 48) == 32) {
            // Ratio 0.1, blended in the opposite direction from getOverlayColor().
            return ColorBlender.blend(ContextCompat.getColor(context, i), 0.1f, ContextCompat.getColor(context, android.R.color.white));
        }
        return ColorBlender.blend(ContextCompat.getColor(context, i), 0.1f, ContextCompat.getColor(context, android.R.color.black));
    }

    /**
     * Line color for a chart. It is blended toward white in night mode and toward black otherwise,
     * in the same direction as getSubtleColor(), but with ratio 0.75.
     */
    public final int getMutedColor(int i) {
        Context context = this.context;
        // Same night-mode test as the other two helpers, and it must stay the same in all three.
        // Otherwise one chart's fill, line and marker would follow different themes.
        if ((context.getResources().getConfiguration().uiMode & 48) == 32) {
            return ColorBlender.blend(ContextCompat.getColor(context, i), 0.75f, ContextCompat.getColor(context, android.R.color.white));
        }
        return ColorBlender.blend(ContextCompat.getColor(context, i), 0.75f, ContextCompat.getColor(context, android.R.color.black));
    }
}
