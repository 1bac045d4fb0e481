/*
 * Binds the include_main_provider_weatherapi card: it inflates or accepts the card's root, looks
 * up nine required descendant views by id and stores them in final public fields. Both inflate
 * overloads delegate to bind, the one place an instance is built. A missing view stops the lookup
 * chain at once and raises NullPointerException with that view's resource name, instead of
 * returning a partly filled object. Nothing is shared between instances, and no call order is
 * required after construction.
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

public final class IncludeMainProviderWeatherapiBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot. Its CardView type is enforced by the cast in bind, not by
     * any id lookup.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Found under the root by R.id.checkboxWeatherApi. The other fields are filled the same way,
     * each from its own id.
     */
    @NonNull
    public final RadioButton checkboxWeatherApi;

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

    private IncludeMainProviderWeatherapiBinding(@NonNull CardView rootView,
            @NonNull RadioButton checkboxWeatherApi, @NonNull ImageView iconImageView,
            @NonNull ConstraintLayout infoCL, @NonNull ConstraintLayout loadingCL,
            @NonNull ImageView logoImageView, @NonNull TextView summaryTextView,
            @NonNull TextView tempTextView, @NonNull View v2, @NonNull ConstraintLayout v3) {
        this.rootView = rootView;
        this.checkboxWeatherApi = checkboxWeatherApi;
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
     * Single-argument form: inflates with no parent, so the root gets no layout params from a
     * container and stays detached.
     */
    @NonNull
    public static IncludeMainProviderWeatherapiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToRoot true with a null parent ends in a NullPointerException at addView.
     */
    @NonNull
    public static IncludeMainProviderWeatherapiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // The third argument is fixed at false so the inflater never attaches. The parent only
        // shapes the root's layout params.
        View root = inflater.inflate(R.layout.include_main_provider_weatherapi, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // Binds the fresh root, so a layout lacking any required id fails here, right after
        // inflation.
        return bind(root);
    }

    @NonNull
    public static IncludeMainProviderWeatherapiBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error path can report exactly which id failed.
        int id;
        missingId: {
            // First lookup: a missing checkbox is reported before any other view is searched.
            id = R.id.checkboxWeatherApi;
            RadioButton checkboxWeatherApi = ViewBindings.findChildViewById(rootView, id);
            if (checkboxWeatherApi == null) {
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

            // All nine views are present at this point. The root cast is the last check and fails
            // with ClassCastException for a root that is not a CardView.
            return new IncludeMainProviderWeatherapiBinding((CardView) rootView,
                    checkboxWeatherApi, iconImageView, infoCL, loadingCL, logoImageView,
                    summaryTextView, tempTextView, v2, v3);
        }
        // Reachable only through a break. getResourceName turns the int id into a readable name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
