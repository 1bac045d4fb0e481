/*
 * Binds the include_native_ad_widget card to a typed object holding its root and one TemplateView.
 * Either inflate overload inflates the layout and calls bind, and bind can also wrap a root
 * inflated elsewhere. If the template is missing, bind throws NullPointerException naming the id
 * rather than returning an object with a null field.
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

public final class IncludeNativeAdWidgetBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TemplateView templateView;

    private IncludeNativeAdWidgetBinding(@NonNull CardView rootView,
            @NonNull TemplateView templateView) {
        this.rootView = rootView;
        this.templateView = templateView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Leaves the card detached, with no parent-derived layout params. The caller adds getRoot()
     * where it is needed.
     */
    @NonNull
    public static IncludeNativeAdWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeNativeAdWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflation never attaches. The parent, if any, only supplies layout params before the
        // optional addView.
        View root = inflater.inflate(R.layout.include_native_ad_widget, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeNativeAdWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.templateView;
            // Searched among the root's descendants. A null result breaks to the error path.
            TemplateView templateView = ViewBindings.findChildViewById(rootView, id);
            if (templateView == null) {
                break missingId;
            }

            // Cast to CardView here, after the lookup. A root of another type throws
            // ClassCastException.
            return new IncludeNativeAdWidgetBinding((CardView) rootView, templateView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
