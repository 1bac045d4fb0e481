/*
 * Handles a tap on a selectable forecast row by ticking the row's check box and, when that changes
 * the row's selection, passing the row position to the owning adapter's onItemClick callback. One
 * listener type serves two row kinds, and the kind value decides which binding, item and adapter
 * types the stored references are cast to.
 */
package app.ui.forecast;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.binding.HourItemBinding;
import app.binding.SelectableDayBinding;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final ViewBinding holder;
    public final Object data;
    public final DiffListAdapter delegate;
    public final int position;

    public ClickHandler(ViewBinding viewBinding, Object obj, DiffListAdapter adapter, int i, int i2) {
        this.kind = i2;
        this.holder = viewBinding;
        this.data = obj;
        this.delegate = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 is the day row (SelectableDayBinding, DayForecast, SelectableDayAdapter). Every
        // other value is treated as an hourly row (HourItemBinding, HourlyForecast,
        // HourItemAdapter).
        switch (this.kind) {
            case 0:
                SelectableDayBinding dayBinding = (SelectableDayBinding) this.holder;
                dayBinding.checkBox.setChecked(true);
                // After setChecked(true) the box reads checked, so the callback fires only for an
                // item whose isSelected is false. Tapping an already selected row does nothing.
                if (dayBinding.checkBox.isChecked() != ((DayForecast) this.data).isSelected) {
                    ((SelectableDayAdapter) this.delegate).onItemClick.invoke(Integer.valueOf(this.position));
                    return;
                }
                return;
            default:
                HourItemBinding hourBinding = (HourItemBinding) this.holder;
                hourBinding.checkBox.setChecked(true);
                if (hourBinding.checkBox.isChecked() != ((HourlyForecast) this.data).isSelected) {
                    ((HourItemAdapter) this.delegate).onItemClick.invoke(Integer.valueOf(this.position));
                    return;
                }
                return;
        }
    }
}
