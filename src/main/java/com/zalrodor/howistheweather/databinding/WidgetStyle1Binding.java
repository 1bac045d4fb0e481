/*
 * Binds the widget_style_1 layout to typed fields: a FrameLayout root with text for address,
 * temperature and time, plus a background image and an icon. inflate builds the tree and passes
 * its root to bind. bind looks up each child in a fixed order and throws on the first required one
 * missing. The info LinearLayout is the exception: bind looks it up without recording its ID, so
 * its absence leaves the field null instead of failing.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

/**
 * View binding for the {@code widget_style_1} layout.
 */
@SuppressWarnings("unused")
public final class WidgetStyle1Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView addressTextViewW1;

    @NonNull
    public final ImageView backgndImageViewW1;

    @NonNull
    public final FrameLayout background;

    @NonNull
    public final ImageView iconImageViewW1;

    // Not present in every configuration of the layout
    @Nullable
    public final LinearLayout infoLinearLayoutW1;

    @NonNull
    public final TextView tempTextViewW1;

    @NonNull
    public final TextView timeTextViewW1;

    /**
     * infoLinearLayoutW1 is the only parameter that may be null; bind has checked every other view
     * before this constructor runs.
     */
    private WidgetStyle1Binding(@NonNull FrameLayout rootView,
            @NonNull TextView addressTextViewW1, @NonNull ImageView backgndImageViewW1,
            @NonNull FrameLayout background, @NonNull ImageView iconImageViewW1,
            @Nullable LinearLayout infoLinearLayoutW1, @NonNull TextView tempTextViewW1,
            @NonNull TextView timeTextViewW1) {
        this.rootView = rootView;
        this.addressTextViewW1 = addressTextViewW1;
        this.backgndImageViewW1 = backgndImageViewW1;
        this.background = background;
        this.iconImageViewW1 = iconImageViewW1;
        this.infoLinearLayoutW1 = infoLinearLayoutW1;
        this.tempTextViewW1 = tempTextViewW1;
        this.timeTextViewW1 = timeTextViewW1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetStyle1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetStyle1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that the addView below does the attaching. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.widget_style_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetStyle1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id always holds the ID of the view being searched for, so a break leaves the missing
            // one for the message. If the address and time views are both absent, the message
            // names the address because it is checked first.
            id = R.id.address_textView_w1;
            TextView addressTextViewW1 = ViewBindings.findChildViewById(rootView, id);
            if (addressTextViewW1 == null) {
                break missingId;
            }

            id = R.id.backgnd_imageView_w1;
            ImageView backgndImageViewW1 = ViewBindings.findChildViewById(rootView, id);
            if (backgndImageViewW1 == null) {
                break missingId;
            }

            // The root is reused as background; the cast throws ClassCastException if the root is
            // not a FrameLayout.
            FrameLayout background = (FrameLayout) rootView;

            id = R.id.icon_imageView_w1;
            ImageView iconImageViewW1 = ViewBindings.findChildViewById(rootView, id);
            if (iconImageViewW1 == null) {
                break missingId;
            }

            // Uses the ID directly instead of assigning id, and has no null check. A layout
            // without this view therefore still binds, with the field null.
            LinearLayout infoLinearLayoutW1 = ViewBindings.findChildViewById(rootView,
                    R.id.info_linearLayout_w1);

            id = R.id.temp_textView_w1;
            TextView tempTextViewW1 = ViewBindings.findChildViewById(rootView, id);
            if (tempTextViewW1 == null) {
                break missingId;
            }

            id = R.id.time_textView_w1;
            TextView timeTextViewW1 = ViewBindings.findChildViewById(rootView, id);
            if (timeTextViewW1 == null) {
                break missingId;
            }

            // Every required lookup has succeeded at this point; only infoLinearLayoutW1 may be
            // null.
            return new WidgetStyle1Binding((FrameLayout) rootView, addressTextViewW1,
                    backgndImageViewW1, background, iconImageViewW1, infoLinearLayoutW1,
                    tempTextViewW1, timeTextViewW1);
        }
        // Reached only by a break. getResourceName turns the last stored ID into a readable name
        // for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
