/*
 * Exposes nine descendant views of a CardView-rooted layout as final, typed fields: a radio
 * button, two image views, two text views, three ConstraintLayout fields and one plain View. The
 * inflate overloads inflate the layout resource and hand the root to bind. bind looks up each id
 * in order and reports the first missing one by resource name. Otherwise it builds an instance
 * whose fields are all non-null.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class IncludeMainProviderHereBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Declared as a RadioButton, so the layout's view under this id must be a RadioButton or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final RadioButton checkboxHERE;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final ConstraintLayout infoCL;

    @NonNull
    public final ConstraintLayout loadingCL;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final TextView summaryTextView;

    @NonNull
    public final TextView tempTextView;

    @NonNull
    public final View v2;

    @NonNull
    public final ConstraintLayout v3;

    /**
     * Arguments are positional, and the compiler cannot tell apart the two ImageView, two TextView
     * or three ConstraintLayout parameters, so bind must keep this order.
     */
    private IncludeMainProviderHereBinding(@NonNull CardView rootView, @NonNull RadioButton checkboxHERE,
            @NonNull ImageView iconImageView, @NonNull ConstraintLayout infoCL,
            @NonNull ConstraintLayout loadingCL, @NonNull ImageView logoImageView,
            @NonNull TextView summaryTextView, @NonNull TextView tempTextView,
            @NonNull View v2, @NonNull ConstraintLayout v3) {
        this.rootView = rootView;
        this.checkboxHERE = checkboxHERE;
        this.iconImageView = iconImageView;
        this.infoCL = infoCL;
        this.loadingCL = loadingCL;
        this.logoImageView = logoImageView;
        this.summaryTextView = summaryTextView;
        this.tempTextView = tempTextView;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root is returned detached.
     */
    @NonNull
    public static IncludeMainProviderHereBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false, so parent only lends layout parameters. The root is added
     * here when attachToParent is true, which needs parent to be non-null.
     */
    @NonNull
    public static IncludeMainProviderHereBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_main_provider_here, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeMainProviderHereBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Breaking out of this labelled block skips the return and reaches the throw, with id set
        // to the lookup that failed.
        missingId: {
            id = R.id.checkboxHERE;
            RadioButton checkboxHERE = ViewBindings.findChildViewById(rootView, id);
            if (checkboxHERE == null) {
                break missingId;
            }

            id = R.id.iconImageView;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.infoCL;
            ConstraintLayout infoCL = ViewBindings.findChildViewById(rootView, id);
            if (infoCL == null) {
                break missingId;
            }

            id = R.id.loadingCL;
            ConstraintLayout loadingCL = ViewBindings.findChildViewById(rootView, id);
            if (loadingCL == null) {
                break missingId;
            }

            id = R.id.logoImageView;
            ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }

            id = R.id.summaryTextView;
            TextView summaryTextView = ViewBindings.findChildViewById(rootView, id);
            if (summaryTextView == null) {
                break missingId;
            }

            id = R.id.tempTextView;
            TextView tempTextView = ViewBindings.findChildViewById(rootView, id);
            if (tempTextView == null) {
                break missingId;
            }

            id = R.id.v2;
            // This lookup accepts any view class, unlike the others, which need their declared
            // type.
            View v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v3;
            ConstraintLayout v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a CardView throws ClassCastException
            // only after all nine children are found.
            return new IncludeMainProviderHereBinding((CardView) rootView, checkboxHERE, iconImageView,
                    infoCL, loadingCL, logoImageView, summaryTextView, tempTextView, v2, v3);
        }
        // With only tempTextView missing, id is R.id.tempTextView and the message ends with
        // com.zalrodor.howistheweather:id/tempTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
