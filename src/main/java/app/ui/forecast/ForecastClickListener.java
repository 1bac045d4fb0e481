/*
 * Turns a click into an integer event passed to the owning ForecastDayDelegate's eventSink. The
 * event is chosen by two numbers fixed at construction: kind selects one of four groups, and day
 * picks 0 or 1 within that group. Any other day value makes the click do nothing.
 */
package app.ui.forecast;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class ForecastClickListener implements View.OnClickListener {
    public final int kind;
    public final int day;
    public final ForecastDayDelegate owner;

    public ForecastClickListener(int day, ForecastDayDelegate owner, int kind) {
        this.kind = kind;
        this.day = day;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Within each group, day 0 and day 1 map to event numbers twelve apart, and the groups
        // step by three. Kind 0 gives 2 or 14, kind 1 gives 5 or 17, kind 2 gives 8 or 20, and any
        // other kind gives 11 or 23. For example, kind 2 with day 1 sends 20.
        Function1 callback;
        int event;
        switch (this.kind) {
            case 0:
                int firstDay = this.day;
                ForecastDayDelegate firstDelegate = this.owner;
                if (firstDay != 0) {
                    if (firstDay != 1) {
                        return;
                    }
                    callback = firstDelegate.eventSink;
                    event = 14;
                } else {
                    callback = firstDelegate.eventSink;
                    event = 2;
                }
                // eventSink is read from the delegate when the click happens, not when the
                // listener is built.
                callback.invoke(event);
                return;
            case 1:
                int secondDay = this.day;
                ForecastDayDelegate secondDelegate = this.owner;
                if (secondDay != 0) {
                    if (secondDay != 1) {
                        return;
                    }
                    callback = secondDelegate.eventSink;
                    event = 17;
                } else {
                    callback = secondDelegate.eventSink;
                    event = 5;
                }
                callback.invoke(event);
                return;
            case 2:
                int thirdDay = this.day;
                ForecastDayDelegate thirdDelegate = this.owner;
                if (thirdDay != 0) {
                    if (thirdDay != 1) {
                        return;
                    }
                    callback = thirdDelegate.eventSink;
                    event = 20;
                } else {
                    callback = thirdDelegate.eventSink;
                    event = 8;
                }
                callback.invoke(event);
                return;
            // Catches every kind other than 0, 1 and 2, not only 3.
            default:
                int fourthDay = this.day;
                ForecastDayDelegate fourthDelegate = this.owner;
                if (fourthDay != 0) {
                    if (fourthDay != 1) {
                        return;
                    }
                    callback = fourthDelegate.eventSink;
                    event = 23;
                } else {
                    callback = fourthDelegate.eventSink;
                    event = 11;
                }
                callback.invoke(event);
                return;
        }
    }
}
