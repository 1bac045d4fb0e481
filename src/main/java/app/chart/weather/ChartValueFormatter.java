/*
 * Adapts MPAndroidChart's ValueFormatter so text comes either from a Kotlin callback or from a
 * DecimalFormat, chosen by mode. The formatter field holds a Function1 in modes 0 and 1 and a
 * DecimalFormat in mode 2. Any other mode, and any method that does not match its mode, falls back
 * to the base class.
 */
package app.chart.weather;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import kotlin.jvm.functions.Function1;

import java.text.DecimalFormat;

public final class ChartValueFormatter extends ValueFormatter {
    public final int mode;
    public Object formatter;

    /**
     * Always sets mode 2, so getFormattedValue formats numbers itself with i decimal places.
     */
    public ChartValueFormatter(int i) {
        super();
        this.mode = 2;
        setDecimalPlaces(i);
    }

    public ChartValueFormatter(int i, Function1 callback) {
        super();
        this.mode = i;
        this.formatter = callback;
    }

    @Override
    public final String getFormattedValue(float f) {
        switch (this.mode) {
            case 0:
                return (String) ((Function1) this.formatter).invoke(Float.valueOf(f));
            case 2:
                return ((DecimalFormat) this.formatter).format(f);
            default:
                return super.getFormattedValue(f);
        }
    }

    @Override
    public final String getPointLabel(Entry entry) {
        switch (this.mode) {
            case 1:
                // A null entry yields an empty label and never reaches the callback.
                if (entry != null) {
                    return (String) ((Function1) this.formatter).invoke(entry);
                }
                return "";
            default:
                return super.getPointLabel(entry);
        }
    }

    /**
     * For i = 2 the pattern is ###,###,###,##0.00. For zero or a negative i no decimal point is
     * added, so values show as whole numbers with grouping.
     */
    public void setDecimalPlaces(int i) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 == 0) {
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
        }
        this.formatter = new DecimalFormat("###,###,###,##0" + stringBuffer);
    }
}
