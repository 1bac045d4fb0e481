/*
 * Supplies hourly chart labels as a Kotlin Function1 whose branch is chosen by mode. Point modes
 * find the entry's y in valueFloatList and return valueList at that index; a missing value or an
 * index out of bounds gives an empty string. Axis modes index timeList from the position. Modes 0
 * and 1 accept positions up to 23, and the others up to 18.
 */
package app.chart.weather;

import com.github.mikephil.charting.data.Entry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

// Modes 1, 3 and 4 label x-axis positions; the other modes label chart entries.
public final class HourlyLabelFormatter implements Function1 {
    /**
     * HourlyChartRenderer passes 4 and 5. Any other value still picks a branch in invoke.
     */
    public final int mode;
    public final HourlyGraphData data;

    public HourlyLabelFormatter(HourlyGraphData hourlyGraphData, int i) {
        this.mode = i;
        this.data = hourlyGraphData;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                HourlyGraphData hourlyGraphData = this.data;
                Entry entry = (Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                try {
                    float x = entry.getX();
                    // Same lookup as the default branch, but x is accepted up to 23.
                    if (0.0f <= x && x <= 23.0f) {
                        int i = hourlyGraphData.valueFloatList.indexOf(Float.valueOf(entry.getY()));
                        if (i != -1) {
                            return (String) hourlyGraphData.valueList.get(i);
                        }
                    }
                } catch (IndexOutOfBoundsException ignored) {
                }
                return "";
            }
            case 1: {
                float value = ((Float) obj).floatValue();
                if (0.0f <= value && value <= 23.0f) {
                    // This mode rounds instead of truncating and adds no offset. For example, 2.5
                    // rounds to 3 and reads timeList[3], while mode 4 reads timeList[4] for the
                    // same input.
                    return (String) this.data.timeList.get(MathKt.roundToInt(value));
                }
                return "";
            }
            case 2: {
                HourlyGraphData hourlyGraphData = this.data;
                Entry entry = (Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                try {
                    float x = entry.getX();
                    if (0.0f <= x && x <= 18.0f) {
                        int i = hourlyGraphData.valueFloatList.indexOf(Float.valueOf(entry.getY()));
                        if (i != -1) {
                            return (String) hourlyGraphData.valueList.get(i);
                        }
                    }
                } catch (IndexOutOfBoundsException ignored) {
                }
                return "";
            }
            case 3: {
                float value = ((Float) obj).floatValue();
                if (0.0f <= value && value <= 18.0f) {
                    // Truncate, then shift by two: position 3 reads timeList[5] and 18 reads
                    // timeList[20]. A full axis therefore needs at least 21 entries.
                    return (String) this.data.timeList.get(((int) value) + 2);
                }
                return "";
            }
            case 4: {
                float value = ((Float) obj).floatValue();
                if (0.0f <= value && value <= 18.0f) {
                    // Identical to mode 3; HourlyChartRenderer uses this mode for the axis.
                    return (String) this.data.timeList.get(((int) value) + 2);
                }
                return "";
            }
            default: {
                HourlyGraphData hourlyGraphData = this.data;
                Entry entry = (Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                try {
                    float x = entry.getX();
                    if (0.0f <= x && x <= 18.0f) {
                        // Mode 5 and any unlisted mode land here. A y value missing from
                        // valueFloatList gives an empty label, and so does an x outside 0 to 18.
                        int i = hourlyGraphData.valueFloatList.indexOf(Float.valueOf(entry.getY()));
                        if (i != -1) {
                            return (String) hourlyGraphData.valueList.get(i);
                        }
                    }
                } catch (IndexOutOfBoundsException ignored) {
                }
                return "";
            }
        }
    }
}
