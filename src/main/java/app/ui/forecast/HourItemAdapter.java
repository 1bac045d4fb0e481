/*
 * Adapter for hourly forecast cards. createView inflates the card and requires four child views
 * before building an HourItemBinding. bindView fills in icon, temperature, time and checkbox from
 * an HourlyForecast and installs a click listener on the card. The click callback given at
 * construction is stored on the adapter, which is passed to each listener.
 */
package app.ui.forecast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.HourItemBinding;
import app.defaults.ActionHandler;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class HourItemAdapter extends DiffListAdapter {
    /**
     * Public so code holding this adapter, such as the ClickHandler created in bindView, can reach
     * it.
     */
    public final Function1 onItemClick;

    public HourItemAdapter(ActionHandler onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object createView(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = inflater.inflate(2131492936, parent, false);
        int missingId = 2131296688;
        MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(inflate, 2131296688);
        if (checkBox != null) {
            missingId = 2131296717;
            ShapeableImageView weatherIcon = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131296717);
            if (weatherIcon != null) {
                int nextId = 2131297341;
                MaterialTextView temp = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297341);
                if (temp != null) {
                    nextId = 2131297404;
                    MaterialTextView time = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297404);
                    if (time != null) {
                        // Reached only when checkbox, icon, temperature and time views are all
                        // present; the inflated root is cast to MaterialCardView.
                        return new HourItemBinding((MaterialCardView) inflate, checkBox, weatherIcon, temp, time);
                    }
                    // Time view absent: nextId holds its ID at this point, so the message names
                    // the time view.
                    missingId = nextId;
                } else {
                    missingId = 2131297341;
                }
            } else {
                missingId = 2131296717;
            }
        }
        // For example, a found checkbox with no icon view leaves missingId at 2131296717, and that
        // resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void bindView(Object bind, ViewGroup parent, Context context, Object data, int position) {
        HourItemBinding binding = (HourItemBinding) bind;
        HourlyForecast item = (HourlyForecast) data;
        Intrinsics.checkNotNullParameter(binding, "bind");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(item, "data");
        binding.weatherIcon.setImageResource(item.weatherIcon);
        binding.temp.setText(item.temp);
        binding.time.setText(item.time);
        // Set on every bind because views are recycled and would otherwise keep the checked state
        // of a previous item.
        binding.checkBox.setChecked(item.isSelected);
        // A new listener is attached on each bind, replacing the old one, and captures this call's
        // binding, item and position.
        binding.root.setOnClickListener(new ClickHandler(binding, item, this, position, 1));
    }
}
