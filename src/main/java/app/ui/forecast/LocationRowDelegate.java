/*
 * Row delegate that shows up to four address lines from a LocationRow, in its own layout and with
 * a LocationRowBinding. createView validates the required children one by one and fails with an
 * exception naming the first one that is missing. bindView sets the trailing margin, fills and
 * hides the address lines, and attaches a click listener that carries this delegate, selector 5
 * and the item.
 */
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
import app.model.LocationData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class LocationRowDelegate extends DiffListAdapter {
    /**
     * Holds the MultiCallback passed to the constructor. Every ActionClickListener created in
     * bindView receives this delegate, and so has access to this field.
     */
    public final Function1 events;

    public LocationRowDelegate(MultiCallback multiCallback) {
        this.events = multiCallback;
    }

    @Override
    public final Object createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = layoutInflater.inflate(2131492934, viewGroup, false);
        // Before each lookup, i is set to the id of the child being looked up. If any lookup
        // returns null, control falls through to the throw with i naming that child. For example,
        // a row whose margin view is absent reports the margin view's id.
        int i = 2131296328;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131296328);
        if (materialTextView != null) {
            i = 2131296329;
            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131296329);
            if (materialTextView2 != null) {
                i = 2131296330;
                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131296330);
                if (materialTextView3 != null) {
                    i = 2131296331;
                    MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131296331);
                    if (materialTextView4 != null) {
                        i = 2131296474;
                        // This card and the view checked last are required for the binding to be
                        // built, but neither is stored in it.
                        if (((MaterialCardView) ViewBindings.findChildViewById(inflate, 2131296474)) != null) {
                            i = 2131296879;
                            View marginView = ViewBindings.findChildViewById(inflate, 2131296879);
                            if (marginView != null) {
                                i = 2131296880;
                                if (ViewBindings.findChildViewById(inflate, 2131296880) != null) {
                                    return new LocationRowBinding((ConstraintLayout) inflate, materialTextView, materialTextView2, materialTextView3, materialTextView4, marginView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void bindView(Object binding, ViewGroup viewGroup, Context context, Object item, int i) {
        LocationRowBinding locationRowBinding = (LocationRowBinding) binding;
        LocationRow locationRow = (LocationRow) item;
        Intrinsics.checkNotNullParameter(locationRowBinding, "bind");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(locationRow, "data");
        // The margin view is VISIBLE when showMarginEnd is true and GONE otherwise, so a row
        // without it loses that space entirely.
        boolean z = locationRow.showMarginEnd;
        View view = locationRowBinding.marginEndView;
        if (z) {
            Intrinsics.checkNotNullExpressionValue(view, "marginEndView");
            view.setVisibility(0);
        } else {
            Intrinsics.checkNotNullExpressionValue(view, "marginEndView");
            view.setVisibility(8);
        }
        LocationData locationData = locationRow.dataLocation;
        locationRowBinding.textView1.setText(locationData.address1);
        // Each line is set GONE when its text is empty and VISIBLE otherwise. Setting both states
        // keeps a recycled row from carrying over the visibility of the item it showed before.
        if (locationData.address1.length() == 0) {
            locationRowBinding.textView1.setVisibility(8);
        } else {
            locationRowBinding.textView1.setVisibility(0);
        }
        locationRowBinding.textView2.setText(locationData.address2);
        if (locationData.address2.length() == 0) {
            locationRowBinding.textView2.setVisibility(8);
        } else {
            locationRowBinding.textView2.setVisibility(0);
        }
        locationRowBinding.textView3.setText(locationData.address3);
        if (locationData.address3.length() == 0) {
            locationRowBinding.textView3.setVisibility(8);
        } else {
            locationRowBinding.textView3.setVisibility(0);
        }
        locationRowBinding.textView4.setText(locationData.address4);
        if (locationData.address4.length() == 0) {
            locationRowBinding.textView4.setVisibility(8);
        } else {
            locationRowBinding.textView4.setVisibility(0);
        }
        // A new listener is created per bind with selector 5, replacing whatever the recycled row
        // had.
        locationRowBinding.rootLayout.setOnClickListener(new ActionClickListener(this, 5, locationRow));
    }
}
