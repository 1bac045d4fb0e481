/*
 * Holds typed, non-null references to the views of the include_main_provider_owm card, so callers
 * can reach them without doing their own lookups. Both inflate overloads end in bind, and bind can
 * also take a root that was inflated elsewhere. bind searches for each required id in a fixed
 * order. It either constructs the object with every field set or throws, so a live instance never
 * carries a missing view. All fields are final and assigned once in the private constructor.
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

public final class IncludeMainProviderOwmBinding implements ViewBinding {
    /**
     * The layout root. bind casts whatever view it is given to CardView, so the layout's top
     * element has to be a CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Like each public field below, this is final and comes from a lookup that bind has already
     * checked against null.
     */
    @NonNull
    public final RadioButton checkboxOwm;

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
     * Private, so instances come only from bind, after every argument has passed its null check.
     */
    private IncludeMainProviderOwmBinding(@NonNull CardView rootView, @NonNull RadioButton checkboxOwm,
            @NonNull ImageView iconImageView, @NonNull ConstraintLayout infoCL,
            @NonNull ConstraintLayout loadingCL, @NonNull ImageView logoImageView,
            @NonNull TextView summaryTextView, @NonNull TextView tempTextView, @NonNull View v2,
            @NonNull ConstraintLayout v3) {
        this.rootView = rootView;
        this.checkboxOwm = checkboxOwm;
        this.iconImageView = iconImageView;
        this.infoCL = infoCL;
        this.loadingCL = loadingCL;
        this.logoImageView = logoImageView;
        this.summaryTextView = summaryTextView;
        this.tempTextView = tempTextView;
        this.v2 = v2;
        this.v3 = v3;
    }

    /**
     * Returns the stored root typed as CardView, so callers need no cast to use card-specific
     * methods.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static IncludeMainProviderOwmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot true the parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static IncludeMainProviderOwmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Attach is always false here. The parent, when given, only supplies layout params, and
        // the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.include_main_provider_owm, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeMainProviderOwmBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // A labeled block used as a forward jump: any null lookup breaks to the error path after
        // it and skips construction.
        missingId: {
            id = R.id.checkboxOwm;
            // Lookups follow field order. For example, if checkboxOwm is found but iconImageView
            // is not, id is left at R.id.iconImageView and the seven later views are never
            // searched.
            RadioButton checkboxOwm = ViewBindings.findChildViewById(rootView, id);
            if (checkboxOwm == null) {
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
            View v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v3;
            ConstraintLayout v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned views. The cast throws
            // ClassCastException if the root is not a CardView.
            return new IncludeMainProviderOwmBinding((CardView) rootView, checkboxOwm, iconImageView,
                    infoCL, loadingCL, logoImageView, summaryTextView, tempTextView, v2, v3);
        }
        // Converts the numeric id to its resource name for the message of the NullPointerException
        // thrown next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
