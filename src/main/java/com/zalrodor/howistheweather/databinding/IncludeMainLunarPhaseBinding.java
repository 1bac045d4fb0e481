/*
 * Exposes thirty-two descendant views of a CardView-rooted layout as final, typed fields. They are
 * a plain View, six day text views, six numbered image and text pairs, a today image and text
 * pair, the infoCL and loadingCL containers, and nine fields with short v names. The inflate
 * overloads inflate the layout resource and pass the root to bind, which can also take a root
 * inflated elsewhere. bind resolves each id in declaration order and reports the first one it
 * cannot find by resource name. Otherwise it builds the holder, so every field of a returned
 * instance is non-null and fixed for its lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class IncludeMainLunarPhaseBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final View d1;

    /**
     * The six dayN text views are separate fields with no link in this class to the phaseDayN
     * views of the same number; any pairing by number exists only in the names.
     */
    @NonNull
    public final TextView day1TextView;

    @NonNull
    public final TextView day2TextView;

    @NonNull
    public final TextView day3TextView;

    @NonNull
    public final TextView day4TextView;

    @NonNull
    public final TextView day5TextView;

    @NonNull
    public final TextView day6TextView;

    /**
     * infoCL and loadingCL are both required, so a layout variant that drops either container
     * fails bind.
     */
    @NonNull
    public final ConstraintLayout infoCL;

    @NonNull
    public final ConstraintLayout loadingCL;

    /**
     * Each phaseDayN image view has a text view of the same number, and both are checked
     * separately. A layout with one but not the other still fails bind at the missing one.
     */
    @NonNull
    public final ImageView phaseDay1ImageView;

    @NonNull
    public final TextView phaseDay1TextView;

    @NonNull
    public final ImageView phaseDay2ImageView;

    @NonNull
    public final TextView phaseDay2TextView;

    @NonNull
    public final ImageView phaseDay3ImageView;

    @NonNull
    public final TextView phaseDay3TextView;

    @NonNull
    public final ImageView phaseDay4ImageView;

    @NonNull
    public final TextView phaseDay4TextView;

    @NonNull
    public final ImageView phaseDay5ImageView;

    @NonNull
    public final TextView phaseDay5TextView;

    @NonNull
    public final ImageView phaseDay6ImageView;

    @NonNull
    public final TextView phaseDay6TextView;

    /**
     * These come after the six numbered pairs, so if they are missing along with numbered views, a
     * numbered id is reported first.
     */
    @NonNull
    public final ImageView todayPhaseImageView;

    @NonNull
    public final TextView todayPhaseTextView;

    /**
     * These nine fields are declared, passed and looked up in the string order of their names,
     * which is why v10, v12 and v14 sit before v2. Keep the field list, the constructor and bind
     * aligned when adding one.
     */
    @NonNull
    public final ConstraintLayout v1;

    @NonNull
    public final ConstraintLayout v10;

    @NonNull
    public final ConstraintLayout v12;

    @NonNull
    public final ConstraintLayout v14;

    @NonNull
    public final ConstraintLayout v2;

    @NonNull
    public final TextView v3;

    @NonNull
    public final ConstraintLayout v4;

    @NonNull
    public final ConstraintLayout v6;

    @NonNull
    public final ConstraintLayout v8;

    /**
     * Thirty-three arguments are matched purely by position, and many share a type. The call in
     * bind must follow this order, because swapping two TextView arguments would compile and bind
     * the wrong views.
     */
    private IncludeMainLunarPhaseBinding(@NonNull CardView rootView, @NonNull View d1,
            @NonNull TextView day1TextView, @NonNull TextView day2TextView,
            @NonNull TextView day3TextView, @NonNull TextView day4TextView,
            @NonNull TextView day5TextView, @NonNull TextView day6TextView,
            @NonNull ConstraintLayout infoCL, @NonNull ConstraintLayout loadingCL,
            @NonNull ImageView phaseDay1ImageView, @NonNull TextView phaseDay1TextView,
            @NonNull ImageView phaseDay2ImageView, @NonNull TextView phaseDay2TextView,
            @NonNull ImageView phaseDay3ImageView, @NonNull TextView phaseDay3TextView,
            @NonNull ImageView phaseDay4ImageView, @NonNull TextView phaseDay4TextView,
            @NonNull ImageView phaseDay5ImageView, @NonNull TextView phaseDay5TextView,
            @NonNull ImageView phaseDay6ImageView, @NonNull TextView phaseDay6TextView,
            @NonNull ImageView todayPhaseImageView, @NonNull TextView todayPhaseTextView,
            @NonNull ConstraintLayout v1, @NonNull ConstraintLayout v10,
            @NonNull ConstraintLayout v12, @NonNull ConstraintLayout v14,
            @NonNull ConstraintLayout v2, @NonNull TextView v3, @NonNull ConstraintLayout v4,
            @NonNull ConstraintLayout v6, @NonNull ConstraintLayout v8) {
        this.rootView = rootView;
        this.d1 = d1;
        this.day1TextView = day1TextView;
        this.day2TextView = day2TextView;
        this.day3TextView = day3TextView;
        this.day4TextView = day4TextView;
        this.day5TextView = day5TextView;
        this.day6TextView = day6TextView;
        this.infoCL = infoCL;
        this.loadingCL = loadingCL;
        this.phaseDay1ImageView = phaseDay1ImageView;
        this.phaseDay1TextView = phaseDay1TextView;
        this.phaseDay2ImageView = phaseDay2ImageView;
        this.phaseDay2TextView = phaseDay2TextView;
        this.phaseDay3ImageView = phaseDay3ImageView;
        this.phaseDay3TextView = phaseDay3TextView;
        this.phaseDay4ImageView = phaseDay4ImageView;
        this.phaseDay4TextView = phaseDay4TextView;
        this.phaseDay5ImageView = phaseDay5ImageView;
        this.phaseDay5TextView = phaseDay5TextView;
        this.phaseDay6ImageView = phaseDay6ImageView;
        this.phaseDay6TextView = phaseDay6TextView;
        this.todayPhaseImageView = todayPhaseImageView;
        this.todayPhaseTextView = todayPhaseTextView;
        this.v1 = v1;
        this.v10 = v10;
        this.v12 = v12;
        this.v14 = v14;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v6 = v6;
        this.v8 = v8;
    }

    /**
     * Returns the CardView cast in bind, the same object that inflate adds to a parent.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is detached and gets no layout parameters from a
     * container.
     */
    @NonNull
    public static IncludeMainLunarPhaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false, so parent only supplies layout parameters. The root is then
     * added here when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static IncludeMainLunarPhaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_main_lunar_phase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout lacking any required id fails here with the exception that bind throws.
        return bind(root);
    }

    @NonNull
    public static IncludeMainLunarPhaseBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this labelled block with id still holding that lookup's
        // id, skipping the return and landing on the throw. Reaching the return means all
        // thirty-two views were found.
        missingId: {
            id = R.id.d1;
            // This lookup targets View, so any view class under this id is accepted. The other
            // lookups need their declared class or a subclass, and a mismatch throws
            // ClassCastException on assignment instead of the missing-view message.
            View d1 = ViewBindings.findChildViewById(rootView, id);
            if (d1 == null) {
                break missingId;
            }

            id = R.id.day1TextView;
            TextView day1TextView = ViewBindings.findChildViewById(rootView, id);
            if (day1TextView == null) {
                break missingId;
            }

            id = R.id.day2TextView;
            TextView day2TextView = ViewBindings.findChildViewById(rootView, id);
            if (day2TextView == null) {
                break missingId;
            }

            id = R.id.day3TextView;
            TextView day3TextView = ViewBindings.findChildViewById(rootView, id);
            if (day3TextView == null) {
                break missingId;
            }

            id = R.id.day4TextView;
            TextView day4TextView = ViewBindings.findChildViewById(rootView, id);
            if (day4TextView == null) {
                break missingId;
            }

            id = R.id.day5TextView;
            TextView day5TextView = ViewBindings.findChildViewById(rootView, id);
            if (day5TextView == null) {
                break missingId;
            }

            id = R.id.day6TextView;
            TextView day6TextView = ViewBindings.findChildViewById(rootView, id);
            if (day6TextView == null) {
                break missingId;
            }

            // Container lookups follow the six day text views, so a layout missing both a day text
            // view and a container reports the day text view.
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

            // The numbered lookups check the image and then the text for each day. If the
            // phaseDay3 image is missing, its text view is never checked.
            id = R.id.phaseDay1ImageView;
            ImageView phaseDay1ImageView = ViewBindings.findChildViewById(rootView, id);
            if (phaseDay1ImageView == null) {
                break missingId;
            }

            id = R.id.phaseDay1TextView;
            TextView phaseDay1TextView = ViewBindings.findChildViewById(rootView, id);
            if (phaseDay1TextView == null) {
                break missingId;
            }

            id = R.id.phaseDay2ImageView;
            ImageView phaseDay2ImageView = ViewBindings.findChildViewById(rootView, id);
            if (phaseDay2ImageView == null) {
                break missingId;
            }

            id = R.id.phaseDay2TextView;
            TextView phaseDay2TextView = ViewBindings.findChildViewById(rootView, id);
            if (phaseDay2TextView == null) {
                break missingId;
            }

            id = R.id.phaseDay3ImageView;
            ImageView phaseDay3ImageView = ViewBindings.findChildViewById(rootView, id);
            if (phaseDay3ImageView == null) {
                break missingId;
            }

            id = R.id.phaseDay3TextView;
            TextView phaseDay3TextView = ViewBindings.findChildViewById(rootView, id);
            if (phaseDay3TextView == null) {
                break missingId;
            }

            id = R.id.phaseDay4ImageView;
            ImageView phaseDay4ImageView = ViewBindings.findChildViewById(rootView, id);
            if (phaseDay4ImageView == null) {
                break missingId;
            }

            id = R.id.phaseDay4TextView;
            TextView phaseDay4TextView = ViewBindings.findChildViewById(rootView, id);
            if (phaseDay4TextView == null) {
                break missingId;
            }

            id = R.id.phaseDay5ImageView;
            ImageView phaseDay5ImageView = ViewBindings.findChildViewById(rootView, id);
            if (phaseDay5ImageView == null) {
                break missingId;
            }

            id = R.id.phaseDay5TextView;
            TextView phaseDay5TextView = ViewBindings.findChildViewById(rootView, id);
            if (phaseDay5TextView == null) {
                break missingId;
            }

            id = R.id.phaseDay6ImageView;
            ImageView phaseDay6ImageView = ViewBindings.findChildViewById(rootView, id);
            if (phaseDay6ImageView == null) {
                break missingId;
            }

            id = R.id.phaseDay6TextView;
            TextView phaseDay6TextView = ViewBindings.findChildViewById(rootView, id);
            if (phaseDay6TextView == null) {
                break missingId;
            }

            id = R.id.todayPhaseImageView;
            ImageView todayPhaseImageView = ViewBindings.findChildViewById(rootView, id);
            if (todayPhaseImageView == null) {
                break missingId;
            }

            id = R.id.todayPhaseTextView;
            TextView todayPhaseTextView = ViewBindings.findChildViewById(rootView, id);
            if (todayPhaseTextView == null) {
                break missingId;
            }

            // Order decides which id the message names: if both v2 and v10 are absent, v10 is
            // checked first and is the one reported.
            id = R.id.v1;
            ConstraintLayout v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v10;
            ConstraintLayout v10 = ViewBindings.findChildViewById(rootView, id);
            if (v10 == null) {
                break missingId;
            }

            id = R.id.v12;
            ConstraintLayout v12 = ViewBindings.findChildViewById(rootView, id);
            if (v12 == null) {
                break missingId;
            }

            id = R.id.v14;
            ConstraintLayout v14 = ViewBindings.findChildViewById(rootView, id);
            if (v14 == null) {
                break missingId;
            }

            id = R.id.v2;
            ConstraintLayout v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            // Only v3 among the v fields expects a TextView, so if the layout puts a container
            // under this id, the assignment throws ClassCastException.
            id = R.id.v3;
            TextView v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }

            id = R.id.v4;
            ConstraintLayout v4 = ViewBindings.findChildViewById(rootView, id);
            if (v4 == null) {
                break missingId;
            }

            id = R.id.v6;
            ConstraintLayout v6 = ViewBindings.findChildViewById(rootView, id);
            if (v6 == null) {
                break missingId;
            }

            id = R.id.v8;
            ConstraintLayout v8 = ViewBindings.findChildViewById(rootView, id);
            if (v8 == null) {
                break missingId;
            }

            // The root cast runs only after every child is found, so a root that is not a CardView
            // throws ClassCastException only once the layout is otherwise complete.
            return new IncludeMainLunarPhaseBinding((CardView) rootView, d1, day1TextView,
                    day2TextView, day3TextView, day4TextView, day5TextView, day6TextView, infoCL,
                    loadingCL, phaseDay1ImageView, phaseDay1TextView, phaseDay2ImageView,
                    phaseDay2TextView, phaseDay3ImageView, phaseDay3TextView, phaseDay4ImageView,
                    phaseDay4TextView, phaseDay5ImageView, phaseDay5TextView, phaseDay6ImageView,
                    phaseDay6TextView, todayPhaseImageView, todayPhaseTextView, v1, v10, v12, v14,
                    v2, v3, v4, v6, v8);
        }
        // With only todayPhaseTextView missing, id is R.id.todayPhaseTextView and the message ends
        // with com.zalrodor.howistheweather:id/todayPhaseTextView, since getResourceName returns
        // the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
