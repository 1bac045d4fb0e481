/*
 * Exposes ten descendant views of a layout whose root is a CardView as final, typed fields on one
 * holder object. Both inflate overloads inflate the layout resource and then call bind, and bind
 * can also take a root that was inflated elsewhere. bind resolves every child by id in a fixed
 * order and stops at the first one it cannot find. It builds the holder only when all ten exist,
 * so a returned instance never has a null field.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class IncludeMainLocationsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final CardView findCardView;

    @NonNull
    public final ProgressBar loadingProgressBar;

    @NonNull
    public final RecyclerView locationsRView;

    @NonNull
    public final ImageView logoHEREImageView;

    @NonNull
    public final ImageView mapImageView;

    @NonNull
    public final ConstraintLayout savedLocationsConstraintLayout;

    @NonNull
    public final CardView searchCardView;

    @NonNull
    public final CardView zoomInCardView;

    @NonNull
    public final CardView zoomOutCardView;

    /**
     * Arguments are matched by position and several share a type, so bind must pass them in
     * exactly this order. Swapping two CardView arguments would still compile and would bind the
     * wrong views.
     */
    private IncludeMainLocationsBinding(@NonNull CardView rootView, @NonNull ConstraintLayout cl1,
            @NonNull CardView findCardView, @NonNull ProgressBar loadingProgressBar,
            @NonNull RecyclerView locationsRView, @NonNull ImageView logoHEREImageView,
            @NonNull ImageView mapImageView, @NonNull ConstraintLayout savedLocationsConstraintLayout,
            @NonNull CardView searchCardView, @NonNull CardView zoomInCardView,
            @NonNull CardView zoomOutCardView) {
        this.rootView = rootView;
        this.cl1 = cl1;
        this.findCardView = findCardView;
        this.loadingProgressBar = loadingProgressBar;
        this.locationsRView = locationsRView;
        this.logoHEREImageView = logoHEREImageView;
        this.mapImageView = mapImageView;
        this.savedLocationsConstraintLayout = savedLocationsConstraintLayout;
        this.searchCardView = searchCardView;
        this.zoomInCardView = zoomInCardView;
        this.zoomOutCardView = zoomOutCardView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root comes back detached and gets no layout parameters from a container,
     * so the caller must add it to a hierarchy.
     */
    @NonNull
    public static IncludeMainLocationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false for attaching, so parent only supplies layout parameters. The
     * root is added afterwards when attachToParent is true, which needs parent to be non-null.
     */
    @NonNull
    public static IncludeMainLocationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_main_locations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeMainLocationsBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this labelled block to the throw below, with id still set
        // to that lookup's id. Only the path where all ten views are found reaches the return.
        missingId: {
            id = R.id.cl1;
            // The result is cast to the declared type on assignment. An id that exists but names
            // another kind of view therefore throws ClassCastException here, not the missing-view
            // message.
            ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.findCardView;
            CardView findCardView = ViewBindings.findChildViewById(rootView, id);
            if (findCardView == null) {
                break missingId;
            }

            id = R.id.loadingProgressBar;
            ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.locationsRView;
            RecyclerView locationsRView = ViewBindings.findChildViewById(rootView, id);
            if (locationsRView == null) {
                break missingId;
            }

            id = R.id.logoHEREImageView;
            ImageView logoHEREImageView = ViewBindings.findChildViewById(rootView, id);
            if (logoHEREImageView == null) {
                break missingId;
            }

            id = R.id.mapImageView;
            ImageView mapImageView = ViewBindings.findChildViewById(rootView, id);
            if (mapImageView == null) {
                break missingId;
            }

            id = R.id.savedLocationsConstraintLayout;
            ConstraintLayout savedLocationsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (savedLocationsConstraintLayout == null) {
                break missingId;
            }

            id = R.id.searchCardView;
            CardView searchCardView = ViewBindings.findChildViewById(rootView, id);
            if (searchCardView == null) {
                break missingId;
            }

            id = R.id.zoomInCardView;
            CardView zoomInCardView = ViewBindings.findChildViewById(rootView, id);
            if (zoomInCardView == null) {
                break missingId;
            }

            id = R.id.zoomOutCardView;
            CardView zoomOutCardView = ViewBindings.findChildViewById(rootView, id);
            if (zoomOutCardView == null) {
                break missingId;
            }

            // The root is cast only after all children are found, and a root that is not a
            // CardView throws ClassCastException.
            return new IncludeMainLocationsBinding((CardView) rootView, cl1, findCardView,
                    loadingProgressBar, locationsRView, logoHEREImageView, mapImageView,
                    savedLocationsConstraintLayout, searchCardView, zoomInCardView, zoomOutCardView);
        }
        // If only zoomOutCardView is absent, id is R.id.zoomOutCardView and the message ends with
        // com.zalrodor.howistheweather:id/zoomOutCardView, the package:type/entry form that
        // getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
