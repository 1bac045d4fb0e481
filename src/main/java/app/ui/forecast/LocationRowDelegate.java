package app.ui.forecast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.LocationRowBinding;
import app.ui.MultiCallback;
import app.widget.ActionClickListener;
import s1.LocationData;

/**
 * Binds LocationRow items into a layout that has the same view IDs as LocationInfoDelegate but a
 * different root resource.
 */
public final class LocationRowDelegate extends DiffListAdapter {
    public final i6.l_2 events;

    public LocationRowDelegate(MultiCallback multiCallback) {
        this.events = multiCallback;
    }

    @Override
    public final Object createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        j6.g.e("parent", viewGroup);
        // attachToRoot is false, so the row is added to the parent by its owner, not here.
        View inflate = layoutInflater.inflate(2131492934, viewGroup, false);
        // i is advanced before each lookup so the exception below reports the exact view that was
        // missing.
        int i = 2131296328;
        MaterialTextView materialTextView = (MaterialTextView) X5.A_2.o(inflate, 2131296328);
        if (materialTextView != null) {
            i = 2131296329;
            MaterialTextView materialTextView2 = (MaterialTextView) X5.A_2.o(inflate, 2131296329);
            if (materialTextView2 != null) {
                i = 2131296330;
                MaterialTextView materialTextView3 = (MaterialTextView) X5.A_2.o(inflate, 2131296330);
                if (materialTextView3 != null) {
                    i = 2131296331;
                    MaterialTextView materialTextView4 = (MaterialTextView) X5.A_2.o(inflate, 2131296331);
                    if (materialTextView4 != null) {
                        i = 2131296474;
                        // This card and the final view are only checked for presence. The binding
                        // does not keep them.
                        if (((MaterialCardView) X5.A_2.o(inflate, 2131296474)) != null) {
                            i = 2131296879;
                            View marginView = X5.A_2.o(inflate, 2131296879);
                            if (marginView != null) {
                                i = 2131296880;
                                if (X5.A_2.o(inflate, 2131296880) != null) {
                                    // The root must be a ConstraintLayout. Otherwise the cast
                                    // throws.
                                    return new LocationRowBinding((ConstraintLayout) inflate, materialTextView, materialTextView2, materialTextView3, materialTextView4, marginView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reachable after some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void bindView(Object binding, ViewGroup viewGroup, Context context, Object item, int i) {
        LocationRowBinding locationRowBinding = (LocationRowBinding) binding;
        LocationRow locationRow = (LocationRow) item;
        j6.g.e("bind", locationRowBinding);
        j6.g.e("parent", viewGroup);
        j6.g.e("data", locationRow);
        // Visibility is set in both branches, so the result depends on this item alone.
        boolean z = locationRow.showMarginEnd;
        View view = locationRowBinding.marginEndView;
        if (z) {
            j6.g.d("marginEndView", view);
            view.setVisibility(0);
        } else {
            j6.g.d("marginEndView", view);
            view.setVisibility(8);
        }
        LocationData locationData = locationRow.dataLocation;
        locationRowBinding.textView1.setText(locationData.line1);
        // Empty lines collapse with GONE so the others move up. Non-empty lines are made VISIBLE
        // again explicitly.
        if (locationData.line1.length() == 0) {
            locationRowBinding.textView1.setVisibility(8);
        } else {
            locationRowBinding.textView1.setVisibility(0);
        }
        locationRowBinding.textView2.setText(locationData.line2);
        if (locationData.line2.length() == 0) {
            locationRowBinding.textView2.setVisibility(8);
        } else {
            locationRowBinding.textView2.setVisibility(0);
        }
        locationRowBinding.textView3.setText(locationData.line3);
        if (locationData.line3.length() == 0) {
            locationRowBinding.textView3.setVisibility(8);
        } else {
            locationRowBinding.textView3.setVisibility(0);
        }
        locationRowBinding.textView4.setText(locationData.line4);
        if (locationData.line4.length() == 0) {
            locationRowBinding.textView4.setVisibility(8);
        } else {
            locationRowBinding.textView4.setVisibility(0);
        }
        // Action code 5 distinguishes this delegate's taps. Codes 4 and 6 are used by the other
        // delegates.
        locationRowBinding.rootLayout.setOnClickListener(new ActionClickListener(this, 5, locationRow));
    }
}
