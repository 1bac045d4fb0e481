/*
 * Binds the include_main_settings card, keeping its root plus four required descendants as final
 * fields. Callers either inflate through inflate or pass an existing root to bind. bind casts the
 * root first and then looks up the other views, throwing NullPointerException naming the first one
 * it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class IncludeMainSettingsBinding implements ViewBinding {
    /**
     * The same object as rootCardView. This private field backs getRoot, while rootCardView
     * exposes the root as a public field.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView rootCardView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final ImageView v1;

    @NonNull
    public final TextView v2;

    @NonNull
    public final View v3;

    private IncludeMainSettingsBinding(@NonNull CardView rootView, @NonNull CardView rootCardView,
            @NonNull TextView subtitleTextView, @NonNull ImageView v1, @NonNull TextView v2,
            @NonNull View v3) {
        this.rootView = rootView;
        this.rootCardView = rootCardView;
        this.subtitleTextView = subtitleTextView;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeMainSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot true needs a non-null parent. Inflation itself never attaches; addView does it
     * explicitly.
     */
    @NonNull
    public static IncludeMainSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.include_main_settings, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeMainSettingsBinding bind(@NonNull View rootView) {
        // Tracks the id being searched so the message after the block can name it.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a CardView fails with
            // ClassCastException even when every child is present. No id search is needed because
            // this is the view passed in.
            CardView rootCardView = (CardView) rootView;

            // Lookups stop at the first null. With subtitleTextView absent, the three later views
            // are never searched.
            id = R.id.subtitleTextView;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.v1;
            ImageView v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            TextView v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v3;
            View v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }

            // rootView and rootCardView receive the same CardView instance.
            return new IncludeMainSettingsBinding((CardView) rootView, rootCardView, subtitleTextView,
                    v1, v2, v3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
