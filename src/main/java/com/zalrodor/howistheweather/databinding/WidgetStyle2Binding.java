/*
 * Binds the widget_style_2 layout to typed fields: a FrameLayout root with a background image and
 * text for location, current, high and low temperature, and time. inflate builds the tree and
 * hands its root to bind. bind looks up the six children in a fixed order and stops at the first
 * one missing, throwing with its resource name. Otherwise it passes all of them to the private
 * constructor.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

/**
 * View binding for the {@code widget_style_2} layout.
 */
@SuppressWarnings("unused")
public final class WidgetStyle2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView backgndImageViewW2;

    /**
     * The same object as rootView; bind casts the root once for this field and again for the
     * constructor's root argument.
     */
    @NonNull
    public final FrameLayout background;

    @NonNull
    public final TextView highTempTextViewW2;

    @NonNull
    public final TextView locationTextViewW2;

    @NonNull
    public final TextView lowTempTextViewW2;

    @NonNull
    public final TextView tempTextViewW2;

    @NonNull
    public final TextView timeTextViewW2;

    private WidgetStyle2Binding(@NonNull FrameLayout rootView,
            @NonNull ImageView backgndImageViewW2, @NonNull FrameLayout background,
            @NonNull TextView highTempTextViewW2, @NonNull TextView locationTextViewW2,
            @NonNull TextView lowTempTextViewW2, @NonNull TextView tempTextViewW2,
            @NonNull TextView timeTextViewW2) {
        this.rootView = rootView;
        this.backgndImageViewW2 = backgndImageViewW2;
        this.background = background;
        this.highTempTextViewW2 = highTempTextViewW2;
        this.locationTextViewW2 = locationTextViewW2;
        this.lowTempTextViewW2 = lowTempTextViewW2;
        this.tempTextViewW2 = tempTextViewW2;
        this.timeTextViewW2 = timeTextViewW2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetStyle2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetStyle2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets attach false so the parent only shapes layout parameters. The addView
        // below attaches instead and fails when parent is null.
        View root = inflater.inflate(R.layout.widget_style_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetStyle2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Assigning id before every lookup is what lets the block's exit name the missing
            // view. For example, if only the low temperature view is absent, the first three
            // checks pass and the break leaves R.id.lowTemp_textView_w2 in id.
            id = R.id.backgnd_imageView_w2;
            ImageView backgndImageViewW2 = ViewBindings.findChildViewById(rootView, id);
            if (backgndImageViewW2 == null) {
                break missingId;
            }

            // Cast of the root. A layout whose root is not a FrameLayout fails here with
            // ClassCastException, before any later lookup.
            FrameLayout background = (FrameLayout) rootView;

            id = R.id.highTemp_textView_w2;
            TextView highTempTextViewW2 = ViewBindings.findChildViewById(rootView, id);
            if (highTempTextViewW2 == null) {
                break missingId;
            }

            id = R.id.location_textView_w2;
            TextView locationTextViewW2 = ViewBindings.findChildViewById(rootView, id);
            if (locationTextViewW2 == null) {
                break missingId;
            }

            id = R.id.lowTemp_textView_w2;
            TextView lowTempTextViewW2 = ViewBindings.findChildViewById(rootView, id);
            if (lowTempTextViewW2 == null) {
                break missingId;
            }

            id = R.id.temp_textView_w2;
            TextView tempTextViewW2 = ViewBindings.findChildViewById(rootView, id);
            if (tempTextViewW2 == null) {
                break missingId;
            }

            id = R.id.time_textView_w2;
            TextView timeTextViewW2 = ViewBindings.findChildViewById(rootView, id);
            if (timeTextViewW2 == null) {
                break missingId;
            }

            // Reached only when none of the six lookups returned null.
            return new WidgetStyle2Binding((FrameLayout) rootView, backgndImageViewW2, background,
                    highTempTextViewW2, locationTextViewW2, lowTempTextViewW2, tempTextViewW2,
                    timeTextViewW2);
        }
        // Runs only after a break and reports the last ID stored, converted to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
