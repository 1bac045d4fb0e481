/*
 * Binds the include_native_ad_main card, whose one required descendant is a native ad
 * TemplateView. inflate creates the card and passes it to bind. bind looks the template up by id
 * and throws NullPointerException with its resource name when it is absent.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class IncludeNativeAdMainBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Set only after the lookup in bind returned non-null.
     */
    @NonNull
    public final TemplateView templateView;

    private IncludeNativeAdMainBinding(@NonNull CardView rootView,
            @NonNull TemplateView templateView) {
        this.rootView = rootView;
        this.templateView = templateView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeNativeAdMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToRoot with a null parent fails at addView, because the parent is not checked.
     */
    @NonNull
    public static IncludeNativeAdMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.include_native_ad_main, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeNativeAdMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.templateView;
            TemplateView templateView = ViewBindings.findChildViewById(rootView, id);
            if (templateView == null) {
                break missingId;
            }

            // The root cast runs after the lookup succeeded and throws ClassCastException if the
            // layout's root is not a CardView.
            return new IncludeNativeAdMainBinding((CardView) rootView, templateView);
        }
        // Reached only by the break, so id still holds R.id.templateView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
