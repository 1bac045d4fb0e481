/*
 * Row delegate that shows up to four address lines from a LocationItem. createView inflates the
 * row and checks each required child in a fixed order, and it builds a LocationInfoBinding only
 * when all of them are present. bindView toggles a trailing margin view, fills the address lines,
 * hides the empty ones and installs a click listener built from this delegate and the item.
 */
package app.ui.forecast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.LocationInfoBinding;
import app.main.MainActionHandler;
import app.widget.ActionClickListener;
import app.model.LocationData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class LocationInfoDelegate extends DiffListAdapter {
    /**
     * Holds the MainActionHandler passed to the constructor. bindView hands this delegate, and
     * with it this field, to each row's ActionClickListener.
     */
    public final Function1 events;

    public LocationInfoDelegate(MainActionHandler callback) {
        this.events = callback;
    }

    @Override
    public final Object createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = layoutInflater.inflate(2131492933, viewGroup, false);
        // i always holds the id of the child being looked up. When a lookup returns null, the
        // nested ifs fall through with i still naming that child. For example, if the first three
        // text views are found but the fourth is not, the exception reports the fourth id.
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
                        // This card and the view checked last must exist, but they are not kept in
                        // the binding. Only the four text views and the margin view are passed on.
                        if (((MaterialCardView) ViewBindings.findChildViewById(inflate, 2131296474)) != null) {
                            i = 2131296879;
                            View marginView = ViewBindings.findChildViewById(inflate, 2131296879);
                            if (marginView != null) {
                                i = 2131296880;
                                if (ViewBindings.findChildViewById(inflate, 2131296880) != null) {
                                    return new LocationInfoBinding((ConstraintLayout) inflate, materialTextView, materialTextView2, materialTextView3, materialTextView4, marginView);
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
        LocationInfoBinding locationInfoBinding = (LocationInfoBinding) binding;
        LocationItem locationItem = (LocationItem) item;
        Intrinsics.checkNotNullParameter(locationInfoBinding, "bind");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(locationItem, "data");
        // The margin view is VISIBLE when showMarginEnd is set and GONE otherwise, so it takes no
        // space in rows that do not ask for it.
        boolean z = locationItem.showMarginEnd;
        View view = locationInfoBinding.marginEndView;
        if (z) {
            Intrinsics.checkNotNullExpressionValue(view, "marginEndView");
            view.setVisibility(0);
        } else {
            Intrinsics.checkNotNullExpressionValue(view, "marginEndView");
            view.setVisibility(8);
        }
        LocationData locationData = locationItem.dataLocation;
        locationInfoBinding.textView1.setText(locationData.address1);
        // An empty line is set GONE rather than INVISIBLE, so the remaining lines close up. Both
        // branches set the visibility, so a recycled row never keeps the state of its previous
        // item.
        if (locationData.address1.length() == 0) {
            locationInfoBinding.textView1.setVisibility(8);
        } else {
            locationInfoBinding.textView1.setVisibility(0);
        }
        locationInfoBinding.textView2.setText(locationData.address2);
        if (locationData.address2.length() == 0) {
            locationInfoBinding.textView2.setVisibility(8);
        } else {
            locationInfoBinding.textView2.setVisibility(0);
        }
        locationInfoBinding.textView3.setText(locationData.address3);
        if (locationData.address3.length() == 0) {
            locationInfoBinding.textView3.setVisibility(8);
        } else {
            locationInfoBinding.textView3.setVisibility(0);
        }
        locationInfoBinding.textView4.setText(locationData.address4);
        if (locationData.address4.length() == 0) {
            locationInfoBinding.textView4.setVisibility(8);
        } else {
            locationInfoBinding.textView4.setVisibility(0);
        }
        // A fresh listener is created on each bind, carrying selector 4 and this item. It replaces
        // any listener left from the recycled row.
        locationInfoBinding.rootLayout.setOnClickListener(new ActionClickListener(this, 4, locationItem));
    }
}
