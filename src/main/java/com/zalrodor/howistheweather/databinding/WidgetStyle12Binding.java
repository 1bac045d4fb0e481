/*
 * Gives typed access to the views of the widget_style_12 layout: two background image views, a
 * location-and-time text, and text views for the current, high and low temperature and a summary.
 * The inflate overloads build the tree and pass its root to bind. bind looks up each child in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. Unlike the
 * style 11 binding, no child here is optional, so every field except the root alias is guaranteed
 * to be a found view.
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

public final class WidgetStyle12Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Separate from backgndImageViewW12; bind requires both images, and checks this one first.
     */
    @NonNull
    public final ImageView backgndFilterImageViewW12;

    @NonNull
    public final ImageView backgndImageViewW12;

    /**
     * The root cast to FrameLayout rather than a looked-up child, so it is the same object as
     * rootView.
     */
    @NonNull
    public final FrameLayout background;

    @NonNull
    public final TextView highTempTextViewW12;

    @NonNull
    public final TextView locationNTimeTextViewW12;

    @NonNull
    public final TextView lowTempTextViewW12;

    @NonNull
    public final TextView summaryTextViewW12;

    @NonNull
    public final TextView tempTextViewW12;

    /**
     * Private, so callers go through bind, which runs it only after all seven child lookups
     * succeed.
     */
    private WidgetStyle12Binding(@NonNull FrameLayout rootView, @NonNull ImageView backgndFilterImageViewW12,
                                 @NonNull ImageView backgndImageViewW12, @NonNull FrameLayout background,
                                 @NonNull TextView highTempTextViewW12, @NonNull TextView locationNTimeTextViewW12,
                                 @NonNull TextView lowTempTextViewW12, @NonNull TextView summaryTextViewW12,
                                 @NonNull TextView tempTextViewW12) {
        this.rootView = rootView;
        this.backgndFilterImageViewW12 = backgndFilterImageViewW12;
        this.backgndImageViewW12 = backgndImageViewW12;
        this.background = background;
        this.highTempTextViewW12 = highTempTextViewW12;
        this.locationNTimeTextViewW12 = locationNTimeTextViewW12;
        this.lowTempTextViewW12 = lowTempTextViewW12;
        this.summaryTextViewW12 = summaryTextViewW12;
        this.tempTextViewW12 = tempTextViewW12;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetStyle12Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetStyle12Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The parent is used only for layout params here; attaching is left to the addView below.
        View root = inflater.inflate(R.layout.widget_style_12, parent, false);
        // addView runs before bind, so a missing child throws while root is already attached to
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout whose tree matches widget_style_12; another root type throws
     * ClassCastException at the casts below.
     */
    @NonNull
    public static WidgetStyle12Binding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // Any null lookup breaks out of this block with id still set to the failed ID; falling off
        // the end never happens, because the block ends in a return.
        missingId: {
            // Checked first, so if both background images are missing, the message names
            // backgndFilter_imageView_w12.
            id = R.id.backgndFilter_imageView_w12;
            ImageView backgndFilterImageViewW12 = ViewBindings.findChildViewById(rootView, id);
            if (backgndFilterImageViewW12 == null) {
                break missingId;
            }

            id = R.id.backgnd_imageView_w12;
            ImageView backgndImageViewW12 = ViewBindings.findChildViewById(rootView, id);
            if (backgndImageViewW12 == null) {
                break missingId;
            }

            // There is no lookup here: background is the root itself, so it cannot be the missing
            // view.
            FrameLayout background = (FrameLayout) rootView;

            id = R.id.highTemp_textView_w12;
            TextView highTempTextViewW12 = ViewBindings.findChildViewById(rootView, id);
            if (highTempTextViewW12 == null) {
                break missingId;
            }

            id = R.id.locationNTime_textView_w12;
            TextView locationNTimeTextViewW12 = ViewBindings.findChildViewById(rootView, id);
            if (locationNTimeTextViewW12 == null) {
                break missingId;
            }

            id = R.id.lowTemp_textView_w12;
            TextView lowTempTextViewW12 = ViewBindings.findChildViewById(rootView, id);
            if (lowTempTextViewW12 == null) {
                break missingId;
            }

            id = R.id.summary_textView_w12;
            TextView summaryTextViewW12 = ViewBindings.findChildViewById(rootView, id);
            if (summaryTextViewW12 == null) {
                break missingId;
            }

            id = R.id.temp_textView_w12;
            TextView tempTextViewW12 = ViewBindings.findChildViewById(rootView, id);
            if (tempTextViewW12 == null) {
                break missingId;
            }

            // rootView is passed twice: once as the root and once as background.
            return new WidgetStyle12Binding((FrameLayout) rootView, backgndFilterImageViewW12, backgndImageViewW12,
                    background, highTempTextViewW12, locationNTimeTextViewW12, lowTempTextViewW12, summaryTextViewW12,
                    tempTextViewW12);
        }
        // Reached only by a break, so getResourceName receives the ID of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
