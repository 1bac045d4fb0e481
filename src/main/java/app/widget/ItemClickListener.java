package app.widget;

import android.view.View;

import app.ui.forecast.DayForecastDelegate;

/**
 * Click on a loaded day card: hands the card's position to the delegate's day callback. kind 1 is
 * the only kind in use.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final DayForecastDelegate delegate;
    public final int position;
    public final int kind;

    public ItemClickListener(DayForecastDelegate delegate, int position, int kind) {
        this.delegate = delegate;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.delegate.onDayClick.invoke(this.position);
    }
}
