/*
 * Binds the place search sheet from a view tree that is already inflated. bind looks up seven
 * children by id in a fixed order and stops at the first one missing. It then casts each found
 * view to its field type and hands them to the private constructor, which is the only way to build
 * the holder. The root itself must be a ConstraintLayout, because bind casts it.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalrodor.howistheweather.R;

/**
 * Views of the place search sheet (SearchFragment): the search field, the result list, the info
 * panel shown instead of the list, its two texts and the two progress bars.
 */
public final class LocationListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final RecyclerView locationsRView;

    @NonNull
    public final ConstraintLayout infoConstraintLayout;

    @NonNull
    public final TextView infoTextView;

    @NonNull
    public final TextView resultTextView;

    @NonNull
    public final ProgressBar progressIndicator;

    @NonNull
    public final ProgressBar searchProgressIndicator;

    /**
     * Private, so bind is the only way in and every field has passed its null check.
     */
    private LocationListBinding(@NonNull ConstraintLayout root, @NonNull EditText searchEditText,
            @NonNull RecyclerView locationsRView, @NonNull ConstraintLayout infoConstraintLayout,
            @NonNull TextView infoTextView, @NonNull TextView resultTextView,
            @NonNull ProgressBar progressIndicator, @NonNull ProgressBar searchProgressIndicator) {
        this.root = root;
        this.searchEditText = searchEditText;
        this.locationsRView = locationsRView;
        this.infoConstraintLayout = infoConstraintLayout;
        this.infoTextView = infoTextView;
        this.resultTextView = resultTextView;
        this.progressIndicator = progressIndicator;
        this.searchProgressIndicator = searchProgressIndicator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Fails with the name of the first view the layout lacks.
     */
    @NonNull
    public static LocationListBinding bind(@NonNull View rootView) {
        // The order of ids is the order of the constructor arguments. Index 0 is the search field,
        // 3 and 4 are the info and title texts, and 5 and 6 are the top and bottom progress bars.
        // Adding a view means inserting its id and its cast at the same index.
        int[] ids = {R.id.editText, R.id.locationsRView, R.id.infoConstraintLayout, R.id.searchInfoTextView,
                R.id.titleTextView, R.id.progressBarTop, R.id.progressBarBottom};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findViewById also matches the root itself and searches the whole subtree, not only
            // direct children.
            views[i] = rootView.findViewById(ids[i]);
            // On the first null the loop throws, so later ids are never looked up. For example, if
            // only progressBarTop is absent, the message names that id after the five earlier
            // lookups have succeeded.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // If a view exists but has another type, these casts fail with ClassCastException, not
        // with the NullPointerException above.
        return new LocationListBinding((ConstraintLayout) rootView, (EditText) views[0], (RecyclerView) views[1],
                (ConstraintLayout) views[2], (TextView) views[3], (TextView) views[4], (ProgressBar) views[5],
                (ProgressBar) views[6]);
    }
}
