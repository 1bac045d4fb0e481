/*
 * Lazily produces, for a PhotoDialogFragment, either a view binding or a stats item factory,
 * depending on the kind fixed at construction. Each call creates a new object.
 */
package app.photo;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.SheetBinding;
import app.chart.weather.StatsItemFactory;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;

/**
 * Supplier for PhotoDialogFragment: kind 0 builds a SheetBinding from a freshly inflated layout,
 * and any other kind builds a StatsItemFactory from requireContext().
 */
public final class FabBindingProvider implements Function0
{
    public final int kind;
    public final PhotoDialogFragment fragment;

    public FabBindingProvider(PhotoDialogFragment fragment, int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        switch (this.kind) {
            case 0: {
                // Inflated without a parent, so the binding's root is not attached to any view
                // yet.
                View inflate = this.fragment.getLayoutInflater().inflate(2131492923, null, false);
                // missingId tracks the lookup in progress. If the floating action button is absent
                // the first ID is reported; otherwise the RecyclerView's ID is reported.
                int missingId = 2131296538;
                FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(inflate, 2131296538);
                if (floatingActionButton != null) {
                    missingId = 2131296651;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296651);
                    if (recyclerView != null) {
                        // The root is cast to ConstraintLayout, so a layout with another root type
                        // throws ClassCastException.
                        return new SheetBinding((ConstraintLayout) inflate, floatingActionButton, recyclerView);
                    }
                }
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // requireContext throws IllegalStateException when the fragment is not attached.
                return new StatsItemFactory(this.fragment.requireContext());
            }
        }
    }
}
