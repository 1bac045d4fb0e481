/*
 * Adapter for hazard rows. createView inflates the row layout, checks that each required child
 * view exists and builds a HazardItemBinding. bindView copies a HazardInfo's title, description
 * and harm text into that binding, while rows, diffing and holder creation come from
 * DiffListAdapter.
 */
package app.ui.forecast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.HazardItemBinding;
import com.google.android.material.textview.MaterialTextView;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class HazardItemAdapter extends DiffListAdapter {
    @Override
    public final Object createView(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = inflater.inflate(2131492938, parent, false);
        // missingId always names the view being looked up next, so when a lookup fails the
        // exception below reports that view's resource name.
        int missingId = 2131296658;
        MaterialTextView harm = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131296658);
        if (harm != null) {
            missingId = 2131296659;
            // This child and several below are only checked for presence; the binding keeps just
            // the root, harm, title and what views.
            if (((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131296659)) != null) {
                missingId = 2131296878;
                if (ViewBindings.findChildViewById(inflate, 2131296878) != null) {
                    missingId = 2131296881;
                    if (ViewBindings.findChildViewById(inflate, 2131296881) != null) {
                        missingId = 2131297420;
                        MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297420);
                        if (title != null) {
                            missingId = 2131297535;
                            MaterialTextView what = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297535);
                            if (what != null) {
                                missingId = 2131297536;
                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297536)) != null) {
                                    // Reached only when all seven lookups succeed; the inflated
                                    // root is cast to ConstraintLayout.
                                    return new HazardItemBinding((ConstraintLayout) inflate, harm, title, what);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if harm is found but the next child is absent, missingId is 2131296659 and
        // that ID's resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void bindView(Object bind, ViewGroup parent, Context context, Object data, int position) {
        HazardItemBinding binding = (HazardItemBinding) bind;
        HazardInfo item = (HazardInfo) data;
        Intrinsics.checkNotNullParameter(binding, "bind");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(item, "data");
        // Views are reused across rows, so each text is set on every bind to overwrite values left
        // from a previous item.
        binding.title.setText(item.title);
        binding.what.setText(item.what);
        MaterialTextView harm = binding.harm;
        harm.setText(item.harm);
    }
}
