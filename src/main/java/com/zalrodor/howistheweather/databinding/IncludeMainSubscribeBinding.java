/*
 * Binds the include_main_subscribe card. It keeps the root and two required image views in final
 * fields, filled by bind either after inflate or from a root supplied by the caller. A missing
 * view makes bind throw NullPointerException carrying that view's resource name.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class IncludeMainSubscribeBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView i1;

    @NonNull
    public final ImageView i2;

    /**
     * Holds the root itself, the same instance getRoot returns.
     */
    @NonNull
    public final CardView rootCardView;

    private IncludeMainSubscribeBinding(@NonNull CardView rootView, @NonNull ImageView i1,
            @NonNull ImageView i2, @NonNull CardView rootCardView) {
        this.rootView = rootView;
        this.i1 = i1;
        this.i2 = i2;
        this.rootCardView = rootCardView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeMainSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToRoot is true the parent must be non-null. The inflater only uses the parent for
     * layout params, and addView does the attaching.
     */
    @NonNull
    public static IncludeMainSubscribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.include_main_subscribe, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeMainSubscribeBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error message can name the id that was missing.
        int id;
        missingId: {
            id = R.id.i1;
            ImageView i1 = ViewBindings.findChildViewById(rootView, id);
            if (i1 == null) {
                break missingId;
            }

            id = R.id.i2;
            ImageView i2 = ViewBindings.findChildViewById(rootView, id);
            if (i2 == null) {
                break missingId;
            }

            // Unlike the child views, the root needs no search. The cast runs only after both
            // images were found, and it throws ClassCastException if the root is not a CardView.
            CardView rootCardView = (CardView) rootView;

            return new IncludeMainSubscribeBinding((CardView) rootView, i1, i2,
                    rootCardView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
