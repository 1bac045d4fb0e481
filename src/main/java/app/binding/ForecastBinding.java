/*
 * Keeps the already-found views of the daily forecast sheet so the sheet's code can reach them
 * through typed fields instead of repeated lookups. The constructor only stores the nine
 * references it is given and does no lookup or check of its own, so the caller must pass views
 * taken from one inflated layout. getRoot hands back the ConstraintLayout itself, so callers can
 * attach the sheet without a cast.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the daily forecast sheet (ForecastFragment), bound by MainBindingProvider kind 0: the
 * row of seven days, the detail rows of the chosen day, the day's picture with its four texts and
 * the close button.
 */
public final class ForecastBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView daysList;

    @NonNull
    public final RecyclerView detailsList;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ShapeableImageView pictureImageView;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView descriptionText;

    @NonNull
    public final MaterialTextView noteText;

    /**
     * Each argument is annotated non-null, but nothing here checks that, so a missing view shows
     * up only when its field is first used.
     */
    public ForecastBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView daysList,
            @NonNull RecyclerView detailsList, @NonNull MaterialButton actionButton,
            @NonNull ShapeableImageView pictureImageView, @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView descriptionText,
            @NonNull MaterialTextView noteText) {
        this.root = root;
        this.daysList = daysList;
        this.detailsList = detailsList;
        this.actionButton = actionButton;
        this.pictureImageView = pictureImageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.noteText = noteText;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, which Java's covariant return types
     * allow.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
