/*
 * Gives typed access to the views of the widget_style_11 layout, so callers never look up IDs
 * themselves. Both inflate overloads build the tree from that layout and pass its root to bind.
 * bind fetches each child by ID in a fixed order, stops at the first required one it cannot find,
 * and throws a NullPointerException that names it. If every required view is found, bind passes
 * them all to the private constructor, so an instance never holds a missing required view. The
 * views form a progress bar and text view pair for each of aqi, co, no2, o3, pm10, pm25 and so2, a
 * title for each pair except aqi, six category labels, a location text and a background image.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class WidgetStyle11Binding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind fills it with the same object it stores in
     * background.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Paired with aqiTextViewW11; each of the six other measures below likewise has one progress
     * bar and one text view.
     */
    @NonNull
    public final ProgressBar aqiProgressBarW11;

    @NonNull
    public final TextView aqiTextViewW11;

    @NonNull
    public final ImageView backgndImageViewW11;

    /**
     * This is the root itself cast to FrameLayout, not a child, so it always refers to the same
     * object as rootView.
     */
    @NonNull
    public final FrameLayout background;

    @NonNull
    public final ProgressBar coProgressBarW11;

    @NonNull
    public final TextView coTextViewW11;

    /**
     * This is the only nullable field. bind stores whatever its lookup returns without checking,
     * so callers must test it for null before using it.
     */
    @Nullable
    public final FrameLayout fl1;

    /**
     * First of six category labels (good, moderate, unhealthySensitive, unhealthy, veryUnhealthy,
     * hazardous); bind requires all of them, yet none has a matching progress bar.
     */
    @NonNull
    public final TextView goodTextViewW11;

    @NonNull
    public final TextView hazardousTextViewW11;

    @NonNull
    public final TextView locationTextViewW11;

    @NonNull
    public final TextView moderateTextViewW11;

    @NonNull
    public final ProgressBar no2ProgressBarW11;

    @NonNull
    public final TextView no2TextViewW11;

    @NonNull
    public final ProgressBar o3ProgressBarW11;

    @NonNull
    public final TextView o3TextViewW11;

    @NonNull
    public final ProgressBar pm10ProgressBarW11;

    @NonNull
    public final TextView pm10TextViewW11;

    @NonNull
    public final ProgressBar pm25ProgressBarW11;

    @NonNull
    public final TextView pm25TextViewW11;

    @NonNull
    public final ProgressBar so2ProgressBarW11;

    @NonNull
    public final TextView so2TextViewW11;

    /**
     * Heading for the co pair; no2, o3, pm10, pm25 and so2 each have a title text view too, but
     * aqi has none.
     */
    @NonNull
    public final TextView titleCoTextViewW11;

    @NonNull
    public final TextView titleNo2TextViewW11;

    @NonNull
    public final TextView titleO3TextViewW11;

    @NonNull
    public final TextView titlePm10TextViewW11;

    @NonNull
    public final TextView titlePm25TextViewW11;

    @NonNull
    public final TextView titleSo2TextViewW11;

    @NonNull
    public final TextView unhealthySensitiveTextViewW11;

    @NonNull
    public final TextView unhealthyTextViewW11;

    @NonNull
    public final TextView veryUnhealthyTextViewW11;

    /**
     * Private, so bind is the only caller, and only after every non-null field's view has been
     * found; the constructor just stores the references and does no checks of its own.
     */
    private WidgetStyle11Binding(@NonNull FrameLayout rootView, @NonNull ProgressBar aqiProgressBarW11,
                                 @NonNull TextView aqiTextViewW11, @NonNull ImageView backgndImageViewW11,
                                 @NonNull FrameLayout background, @NonNull ProgressBar coProgressBarW11,
                                 @NonNull TextView coTextViewW11, @Nullable FrameLayout fl1,
                                 @NonNull TextView goodTextViewW11, @NonNull TextView hazardousTextViewW11,
                                 @NonNull TextView locationTextViewW11, @NonNull TextView moderateTextViewW11,
                                 @NonNull ProgressBar no2ProgressBarW11, @NonNull TextView no2TextViewW11,
                                 @NonNull ProgressBar o3ProgressBarW11, @NonNull TextView o3TextViewW11,
                                 @NonNull ProgressBar pm10ProgressBarW11, @NonNull TextView pm10TextViewW11,
                                 @NonNull ProgressBar pm25ProgressBarW11, @NonNull TextView pm25TextViewW11,
                                 @NonNull ProgressBar so2ProgressBarW11, @NonNull TextView so2TextViewW11,
                                 @NonNull TextView titleCoTextViewW11, @NonNull TextView titleNo2TextViewW11,
                                 @NonNull TextView titleO3TextViewW11, @NonNull TextView titlePm10TextViewW11,
                                 @NonNull TextView titlePm25TextViewW11, @NonNull TextView titleSo2TextViewW11,
                                 @NonNull TextView unhealthySensitiveTextViewW11,
                                 @NonNull TextView unhealthyTextViewW11, @NonNull TextView veryUnhealthyTextViewW11) {
        this.rootView = rootView;
        this.aqiProgressBarW11 = aqiProgressBarW11;
        this.aqiTextViewW11 = aqiTextViewW11;
        this.backgndImageViewW11 = backgndImageViewW11;
        this.background = background;
        this.coProgressBarW11 = coProgressBarW11;
        this.coTextViewW11 = coTextViewW11;
        this.fl1 = fl1;
        this.goodTextViewW11 = goodTextViewW11;
        this.hazardousTextViewW11 = hazardousTextViewW11;
        this.locationTextViewW11 = locationTextViewW11;
        this.moderateTextViewW11 = moderateTextViewW11;
        this.no2ProgressBarW11 = no2ProgressBarW11;
        this.no2TextViewW11 = no2TextViewW11;
        this.o3ProgressBarW11 = o3ProgressBarW11;
        this.o3TextViewW11 = o3TextViewW11;
        this.pm10ProgressBarW11 = pm10ProgressBarW11;
        this.pm10TextViewW11 = pm10TextViewW11;
        this.pm25ProgressBarW11 = pm25ProgressBarW11;
        this.pm25TextViewW11 = pm25TextViewW11;
        this.so2ProgressBarW11 = so2ProgressBarW11;
        this.so2TextViewW11 = so2TextViewW11;
        this.titleCoTextViewW11 = titleCoTextViewW11;
        this.titleNo2TextViewW11 = titleNo2TextViewW11;
        this.titleO3TextViewW11 = titleO3TextViewW11;
        this.titlePm10TextViewW11 = titlePm10TextViewW11;
        this.titlePm25TextViewW11 = titlePm25TextViewW11;
        this.titleSo2TextViewW11 = titleSo2TextViewW11;
        this.unhealthySensitiveTextViewW11 = unhealthySensitiveTextViewW11;
        this.unhealthyTextViewW11 = unhealthyTextViewW11;
        this.veryUnhealthyTextViewW11 = veryUnhealthyTextViewW11;
    }

    /**
     * Returns the FrameLayout given to bind, as the ViewBinding interface requires.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the root gets no layout params from a container and is
     * added to nothing.
     */
    @NonNull
    public static WidgetStyle11Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetStyle11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from that
        // parent without adding the view; adding is done below, and only on request.
        View root = inflater.inflate(R.layout.widget_style_11, parent, false);
        // Attaching happens before bind, so if a required child is missing, the exception is
        // thrown while root is already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root whose tree matches widget_style_11. rootView must be a FrameLayout, or the
     * casts below throw ClassCastException before the first missing child could be reported.
     */
    @NonNull
    public static WidgetStyle11Binding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // Every failed lookup breaks out of this labeled block to the error path below it;
        // reaching the return at the end of the block means every required view was found.
        missingId: {
            // id is assigned before each lookup, so after a break it still holds the ID that
            // failed. Lookups run in this fixed order: if co_textView_w11 and
            // hazardous_textView_w11 were both absent, only co_textView_w11 would be reported.
            id = R.id.aqi_progressBar_w11;
            ProgressBar aqiProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
            if (aqiProgressBarW11 == null) {
                break missingId;
            }

            id = R.id.aqi_textView_w11;
            TextView aqiTextViewW11 = ViewBindings.findChildViewById(rootView, id);
            if (aqiTextViewW11 == null) {
                break missingId;
            }

            id = R.id.backgnd_imageView_w11;
            ImageView backgndImageViewW11 = ViewBindings.findChildViewById(rootView, id);
            if (backgndImageViewW11 == null) {
                break missingId;
            }

            // There is no lookup here: background is the root itself, so it can never be the
            // missing view.
            FrameLayout background = (FrameLayout) rootView;

            id = R.id.co_progressBar_w11;
            ProgressBar coProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
            if (coProgressBarW11 == null) {
                break missingId;
            }

            id = R.id.co_textView_w11;
            TextView coTextViewW11 = ViewBindings.findChildViewById(rootView, id);
            if (coTextViewW11 == null) {
                break missingId;
            }

            // Optional view: may be absent in some layout variants.
            FrameLayout fl1 = ViewBindings.findChildViewById(rootView, R.id.fl1);

            // The fl1 lookup above neither sets id nor breaks, so fl1 being absent never reaches
            // the error path and only leaves the field null.
            id = R.id.good_textView_w11;
            TextView goodTextViewW11 = ViewBindings.findChildViewById(rootView, id);
            if (goodTextViewW11 == null) {
                break missingId;
            }

            id = R.id.hazardous_textView_w11;
            TextView hazardousTextViewW11 = ViewBindings.findChildViewById(rootView, id);
            if (hazardousTextViewW11 == null) {
                break missingId;
            }

            id = R.id.location_textView_w11;
            TextView locationTextViewW11 = ViewBindings.findChildViewById(rootView, id);
            if (locationTextViewW11 == null) {
                break missingId;
            }

            id = R.id.moderate_textView_w11;
            TextView moderateTextViewW11 = ViewBindings.findChildViewById(rootView, id);
            if (moderateTextViewW11 == null) {
                break missingId;
            }

            id = R.id.no2_progressBar_w11;
            ProgressBar no2ProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
            if (no2ProgressBarW11 == null) {
                break missingId;
            }

            id = R.id.no2_textView_w11;
            TextView no2TextViewW11 = ViewBindings.findChildViewById(rootView, id);
            if (no2TextViewW11 == null) {
                break missingId;
            }

            id = R.id.o3_progressBar_w11;
            ProgressBar o3ProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
            if (o3ProgressBarW11 == null) {
                break missingId;
            }

            id = R.id.o3_textView_w11;
            TextView o3TextViewW11 = ViewBindings.findChildViewById(rootView, id);
            if (o3TextViewW11 == null) {
                break missingId;
            }

            id = R.id.pm10_progressBar_w11;
            ProgressBar pm10ProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
            if (pm10ProgressBarW11 == null) {
                break missingId;
            }

            id = R.id.pm10_textView_w11;
            TextView pm10TextViewW11 = ViewBindings.findChildViewById(rootView, id);
            if (pm10TextViewW11 == null) {
                break missingId;
            }

            id = R.id.pm25_progressBar_w11;
            ProgressBar pm25ProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
            if (pm25ProgressBarW11 == null) {
                break missingId;
            }

            id = R.id.pm25_textView_w11;
            TextView pm25TextViewW11 = ViewBindings.findChildViewById(rootView, id);
            if (pm25TextViewW11 == null) {
                break missingId;
            }

            id = R.id.so2_progressBar_w11;
            ProgressBar so2ProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
            if (so2ProgressBarW11 == null) {
                break missingId;
            }

            id = R.id.so2_textView_w11;
            TextView so2TextViewW11 = ViewBindings.findChildViewById(rootView, id);
            if (so2TextViewW11 == null) {
                break missingId;
            }

            id = R.id.title_co_textView_w11;
            TextView titleCoTextViewW11 = ViewBindings.findChildViewById(rootView, id);
            if (titleCoTextViewW11 == null) {
                break missingId;
            }

            id = R.id.title_no2_textView_w11;
            TextView titleNo2TextViewW11 = ViewBindings.findChildViewById(rootView, id);
            if (titleNo2TextViewW11 == null) {
                break missingId;
            }

            id = R.id.title_o3_textView_w11;
            TextView titleO3TextViewW11 = ViewBindings.findChildViewById(rootView, id);
            if (titleO3TextViewW11 == null) {
                break missingId;
            }

            id = R.id.title_pm10_textView_w11;
            TextView titlePm10TextViewW11 = ViewBindings.findChildViewById(rootView, id);
            if (titlePm10TextViewW11 == null) {
                break missingId;
            }

            id = R.id.title_pm25_textView_w11;
            TextView titlePm25TextViewW11 = ViewBindings.findChildViewById(rootView, id);
            if (titlePm25TextViewW11 == null) {
                break missingId;
            }

            id = R.id.title_so2_textView_w11;
            TextView titleSo2TextViewW11 = ViewBindings.findChildViewById(rootView, id);
            if (titleSo2TextViewW11 == null) {
                break missingId;
            }

            id = R.id.unhealthySensitive_textView_w11;
            TextView unhealthySensitiveTextViewW11 = ViewBindings.findChildViewById(rootView, id);
            if (unhealthySensitiveTextViewW11 == null) {
                break missingId;
            }

            id = R.id.unhealthy_textView_w11;
            TextView unhealthyTextViewW11 = ViewBindings.findChildViewById(rootView, id);
            if (unhealthyTextViewW11 == null) {
                break missingId;
            }

            id = R.id.veryUnhealthy_textView_w11;
            TextView veryUnhealthyTextViewW11 = ViewBindings.findChildViewById(rootView, id);
            if (veryUnhealthyTextViewW11 == null) {
                break missingId;
            }

            // rootView is passed twice through the same cast, once as the root and once as
            // background.
            return new WidgetStyle11Binding((FrameLayout) rootView, aqiProgressBarW11, aqiTextViewW11,
                    backgndImageViewW11, background, coProgressBarW11, coTextViewW11, fl1, goodTextViewW11,
                    hazardousTextViewW11, locationTextViewW11, moderateTextViewW11, no2ProgressBarW11,
                    no2TextViewW11, o3ProgressBarW11, o3TextViewW11, pm10ProgressBarW11, pm10TextViewW11,
                    pm25ProgressBarW11, pm25TextViewW11, so2ProgressBarW11, so2TextViewW11, titleCoTextViewW11,
                    titleNo2TextViewW11, titleO3TextViewW11, titlePm10TextViewW11, titlePm25TextViewW11,
                    titleSo2TextViewW11, unhealthySensitiveTextViewW11, unhealthyTextViewW11,
                    veryUnhealthyTextViewW11);
        }
        // This point is reached only through a break, so id names the view that was missing;
        // getResourceName turns it into a package:type/entry string.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a missing co_textView_w11 gives a message ending in ":id/co_textView_w11".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
