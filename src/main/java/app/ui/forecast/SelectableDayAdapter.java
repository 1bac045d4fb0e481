/*
 * Adapter for selectable day cards. createView inflates the card and requires five child views
 * before building a SelectableDayBinding. bindView shows a DayForecast's icon, high and low
 * temperatures, weekday and selection, then installs a click listener built from this adapter.
 */
package app.ui.forecast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.SelectableDayBinding;
import app.defaults.ActionHandler;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class SelectableDayAdapter extends DiffListAdapter {
    /**
     * Callback supplied at construction; public so holders of this adapter, such as each
     * ClickHandler built in bindView, can reach it.
     */
    public final Function1 onItemClick;

    public SelectableDayAdapter(ActionHandler onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object createView(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = inflater.inflate(2131492935, parent, false);
        // missingId is advanced to each ID just before its lookup, so a failure at any step leaves
        // it pointing at the absent view.
        int missingId = 2131296475;
        MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(inflate, 2131296475);
        if (checkBox != null) {
            missingId = 2131296673;
            MaterialTextView highTemp = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131296673);
            if (highTemp != null) {
                missingId = 2131296717;
                ShapeableImageView weatherIcon = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131296717);
                if (weatherIcon != null) {
                    missingId = 2131296856;
                    MaterialTextView lowTemp = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131296856);
                    if (lowTemp != null) {
                        missingId = 2131297529;
                        MaterialTextView weekday = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297529);
                        if (weekday != null) {
                            // Reached only when all five children are found; the root is cast to
                            // MaterialCardView, so the layout's root must be one.
                            return new SelectableDayBinding((MaterialCardView) inflate, checkBox, highTemp, weatherIcon, lowTemp, weekday);
                        }
                    }
                }
            }
        }
        // For example, if checkBox and highTemp exist but the icon does not, missingId is
        // 2131296717 and that resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void bindView(Object bind, ViewGroup parent, Context context, Object data, int position) {
        SelectableDayBinding binding = (SelectableDayBinding) bind;
        DayForecast item = (DayForecast) data;
        Intrinsics.checkNotNullParameter(binding, "bind");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(item, "data");
        binding.weatherIcon.setImageResource(item.weatherIcon);
        binding.highTemp.setText(item.highTemp);
        binding.lowTemp.setText(item.lowTemp);
        binding.weekday.setText(item.weekday);
        // Checkbox state is reset on every bind so a recycled card does not keep a previous day's
        // selection.
        binding.checkBox.setChecked(item.isSelected);
        // The last argument is 0 here and 1 in the hourly adapter; the listener captures this
        // bind's binding, item and position.
        binding.root.setOnClickListener(new ClickHandler(binding, item, this, position, 0));
    }
}
