/*
 * Binds the include_setup_locations section, whose root is a ConstraintLayout rather than a card,
 * to an object holding sixteen required descendant views. Callers either inflate it through
 * inflate or pass an existing root to bind; both paths end in the same bind call. bind searches
 * ids in the order the fields are declared and builds the object only when every search succeeds.
 * Otherwise it throws NullPointerException with the first missing view's resource name. The fields
 * are final and set once, so the held views stay fixed for the object's lifetime.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class IncludeSetupLocationsBinding implements ViewBinding {
    /**
     * Root typed as ConstraintLayout. The cast in bind makes a root of any other type fail with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView address1TextView;

    @NonNull
    public final TextView address2TextView;

    /**
     * enterCardView, findCardView and searchCardView are CardView descendants found by id. They
     * are separate from the root, which here is not a card.
     */
    @NonNull
    public final CardView enterCardView;

    @NonNull
    public final CardView findCardView;

    /**
     * findResultTextView and permissionResultTextView are TextViews. bind only checks that they
     * exist, not their contents.
     */
    @NonNull
    public final TextView findResultTextView;

    @NonNull
    public final TextView permissionResultTextView;

    @NonNull
    public final CardView searchCardView;

    @NonNull
    public final ImageView v1;

    @NonNull
    public final ImageView v2;

    @NonNull
    public final TextView v3;

    @NonNull
    public final TextView v4;

    @NonNull
    public final ConstraintLayout v5;

    @NonNull
    public final ImageView v6;

    @NonNull
    public final TextView v7;

    @NonNull
    public final ConstraintLayout v8;

    @NonNull
    public final TextView v9;

    /**
     * Seventeen parameters, one per field including the root. Only bind calls this, and only with
     * non-null views.
     */
    private IncludeSetupLocationsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView address1TextView, @NonNull TextView address2TextView,
            @NonNull CardView enterCardView, @NonNull CardView findCardView,
            @NonNull TextView findResultTextView, @NonNull TextView permissionResultTextView,
            @NonNull CardView searchCardView, @NonNull ImageView v1, @NonNull ImageView v2,
            @NonNull TextView v3, @NonNull TextView v4, @NonNull ConstraintLayout v5,
            @NonNull ImageView v6, @NonNull TextView v7, @NonNull ConstraintLayout v8,
            @NonNull TextView v9) {
        this.rootView = rootView;
        this.address1TextView = address1TextView;
        this.address2TextView = address2TextView;
        this.enterCardView = enterCardView;
        this.findCardView = findCardView;
        this.findResultTextView = findResultTextView;
        this.permissionResultTextView = permissionResultTextView;
        this.searchCardView = searchCardView;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
        this.v6 = v6;
        this.v7 = v7;
        this.v8 = v8;
        this.v9 = v9;
    }

    /**
     * Returns the ConstraintLayout root, the same object that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSetupLocationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot true requires a non-null parent, since addView is called on it without a check.
     */
    @NonNull
    public static IncludeSetupLocationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false keeps the inflater from attaching. The parent, if any, only provides
        // layout params for the root.
        View root = inflater.inflate(R.layout.include_setup_locations, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSetupLocationsBinding bind(@NonNull View rootView) {
        // The id of the current lookup; after a break it identifies the view that was missing.
        int id;
        // Each null check below breaks out of this block to the throw, so construction happens
        // only when all sixteen lookups succeed.
        missingId: {
            // Searches run in declaration order. For example, if address1TextView is found and
            // address2TextView is not, id stays at R.id.address2TextView and the fourteen later
            // lookups are skipped.
            id = R.id.address1TextView;
            TextView address1TextView = ViewBindings.findChildViewById(rootView, id);
            if (address1TextView == null) {
                break missingId;
            }

            id = R.id.address2TextView;
            TextView address2TextView = ViewBindings.findChildViewById(rootView, id);
            if (address2TextView == null) {
                break missingId;
            }

            id = R.id.enterCardView;
            CardView enterCardView = ViewBindings.findChildViewById(rootView, id);
            if (enterCardView == null) {
                break missingId;
            }

            id = R.id.findCardView;
            CardView findCardView = ViewBindings.findChildViewById(rootView, id);
            if (findCardView == null) {
                break missingId;
            }

            id = R.id.findResultTextView;
            TextView findResultTextView = ViewBindings.findChildViewById(rootView, id);
            if (findResultTextView == null) {
                break missingId;
            }

            id = R.id.permissionResultTextView;
            TextView permissionResultTextView = ViewBindings.findChildViewById(rootView, id);
            if (permissionResultTextView == null) {
                break missingId;
            }

            id = R.id.searchCardView;
            CardView searchCardView = ViewBindings.findChildViewById(rootView, id);
            if (searchCardView == null) {
                break missingId;
            }

            id = R.id.v1;
            ImageView v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            ImageView v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v3;
            TextView v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }

            id = R.id.v4;
            TextView v4 = ViewBindings.findChildViewById(rootView, id);
            if (v4 == null) {
                break missingId;
            }

            id = R.id.v5;
            ConstraintLayout v5 = ViewBindings.findChildViewById(rootView, id);
            if (v5 == null) {
                break missingId;
            }

            id = R.id.v6;
            ImageView v6 = ViewBindings.findChildViewById(rootView, id);
            if (v6 == null) {
                break missingId;
            }

            id = R.id.v7;
            TextView v7 = ViewBindings.findChildViewById(rootView, id);
            if (v7 == null) {
                break missingId;
            }

            id = R.id.v8;
            ConstraintLayout v8 = ViewBindings.findChildViewById(rootView, id);
            if (v8 == null) {
                break missingId;
            }

            id = R.id.v9;
            TextView v9 = ViewBindings.findChildViewById(rootView, id);
            if (v9 == null) {
                break missingId;
            }

            // Reached with sixteen non-null views. The root cast is the final check before
            // construction.
            return new IncludeSetupLocationsBinding((ConstraintLayout) rootView, address1TextView,
                    address2TextView, enterCardView, findCardView, findResultTextView,
                    permissionResultTextView, searchCardView, v1, v2, v3, v4, v5, v6, v7, v8, v9);
        }
        // getResourceName turns the int id into its resource name, which becomes the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
