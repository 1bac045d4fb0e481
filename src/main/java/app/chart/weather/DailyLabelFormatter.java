/*
 * Supplies daily chart labels as a Kotlin Function1 whose branch is chosen by an integer mode, so
 * one class serves both as axis formatter and as point formatter. ChartValueFormatter calls invoke
 * with a Float axis position or with an Entry. Axis modes index timeList by position. Entry modes
 * find the entry's y in a float list and return the string at the same index; modes 4 and 7 read
 * lowTempData's lists. Every branch returns an empty string for positions outside 0 to 6.
 */
package app.chart.weather;

import com.github.mikephil.charting.data.Entry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Modes 0, 1, 5 and the default label x-axis positions; the other modes label chart entries.
public final class DailyLabelFormatter implements Function1 {
    /**
     * DailyChartRenderer passes 5 and 9 for the axis and 6, 7 and 8 for points.
     */
    public final int mode;
    public final DailyGraphData data;

    public DailyLabelFormatter(DailyGraphData dailyGraphData, int i) {
        this.mode = i;
        this.data = dailyGraphData;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                float value = ((Float) obj).floatValue();
                // The float is truncated and both ends of the range are included, so 2.9 reads
                // timeList index 2 and 6.0 reads index 6.
                if (0.0f <= value && value <= 6.0f) {
                    return (String) this.data.timeList.get((int) value);
                }
                return "";
            }
            case 1: {
                float value = ((Float) obj).floatValue();
                if (0.0f <= value && value <= 6.0f) {
                    return (String) this.data.timeList.get((int) value);
                }
                return "";
            }
            case 2: {
                DailyGraphData dailyGraphData = this.data;
                Entry entry = (Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                try {
                    float x = entry.getX();
                    if (0.0f <= x && x <= 6.0f) {
                        // The match uses boxed Float equality on y, not x. If y 21.5 is found at
                        // index 3, the label is valueList index 3 whatever the entry's x is.
                        // Because Float.equals compares bits, -0.0 does not match 0.0.
                        int i = dailyGraphData.valueFloatList.indexOf(Float.valueOf(entry.getY()));
                        if (i != -1) {
                            return (String) dailyGraphData.valueList.get(i);
                        }
                    }
                } catch (IndexOutOfBoundsException ignored) {
                }
                return "";
            }
            case 3: {
                DailyGraphData dailyGraphData = this.data;
                Entry entry = (Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                try {
                    // Gives the same result as mode 2; only the order of the lookup and the range
                    // check differs.
                    int i2 = dailyGraphData.valueFloatList.indexOf(Float.valueOf(entry.getY()));
                    float x = entry.getX();
                    if (0.0f <= x && x <= 6.0f && i2 != -1) {
                        return (String) dailyGraphData.valueList.get(i2);
                    }
                } catch (IndexOutOfBoundsException ignored) {
                }
                return "";
            }
            case 4: {
                DailyGraphData dailyGraphData = this.data;
                Entry entry = (Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                try {
                    float x = entry.getX();
                    if (0.0f <= x && x <= 6.0f) {
                        // Modes 4 and 7 do the mode 2 lookup on valueLowTempFloatList and
                        // valueLowTempList instead of the main lists.
                        int i = dailyGraphData.lowTempData.valueLowTempFloatList.indexOf(Float.valueOf(entry.getY()));
                        if (i != -1) {
                            return (String) dailyGraphData.lowTempData.valueLowTempList.get(i);
                        }
                    }
                } catch (IndexOutOfBoundsException ignored) {
                }
                return "";
            }
            // Identical to mode 0. drawDaily uses it for its axis.
            case 5: {
                float value = ((Float) obj).floatValue();
                if (0.0f <= value && value <= 6.0f) {
                    return (String) this.data.timeList.get((int) value);
                }
                return "";
            }
            // drawDaily uses this mode for its points; the lookup is the same as mode 2.
            case 6: {
                DailyGraphData dailyGraphData = this.data;
                Entry entry = (Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                try {
                    float x = entry.getX();
                    if (0.0f <= x && x <= 6.0f) {
                        int i = dailyGraphData.valueFloatList.indexOf(Float.valueOf(entry.getY()));
                        if (i != -1) {
                            return (String) dailyGraphData.valueList.get(i);
                        }
                    }
                } catch (IndexOutOfBoundsException ignored) {
                }
                return "";
            }
            case 7: {
                DailyGraphData dailyGraphData = this.data;
                Entry entry = (Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                try {
                    float x = entry.getX();
                    if (0.0f <= x && x <= 6.0f) {
                        int i = dailyGraphData.lowTempData.valueLowTempFloatList.indexOf(Float.valueOf(entry.getY()));
                        if (i != -1) {
                            return (String) dailyGraphData.lowTempData.valueLowTempList.get(i);
                        }
                    }
                } catch (IndexOutOfBoundsException ignored) {
                }
                return "";
            }
            // drawDailyWithLowTemp uses this mode for its main line; the lookup is the same as
            // mode 2.
            case 8: {
                DailyGraphData dailyGraphData = this.data;
                Entry entry = (Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                try {
                    float x = entry.getX();
                    if (0.0f <= x && x <= 6.0f) {
                        int i = dailyGraphData.valueFloatList.indexOf(Float.valueOf(entry.getY()));
                        if (i != -1) {
                            return (String) dailyGraphData.valueList.get(i);
                        }
                    }
                } catch (IndexOutOfBoundsException ignored) {
                }
                return "";
            }
            // Reached by mode 9 and by any unlisted mode. It reads timeList by truncated position,
            // like mode 0.
            default: {
                float value = ((Float) obj).floatValue();
                if (0.0f <= value && value <= 6.0f) {
                    return (String) this.data.timeList.get((int) value);
                }
                return "";
            }
        }
    }
}
