/*
 * Collects the views of the setup locations page: three card buttons, each paired with an image, a
 * title and a subtitle text, and a circular progress indicator. It is a plain holder: the
 * constructor stores the ten references it is given and does no lookup. The caller must therefore
 * pass views from one inflated layout in the declared order. getRoot exposes the outer
 * ConstraintLayout only as a View.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the setup locations page (FrgSetupLocations), bound by SetupProvider kind 1. The three
 * cards are the current-location, search and units buttons, each with its picture; the title
 * shows the place found, the subtitle the latest message.
 */
public final class LocationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialCardView backButton;

    @NonNull
    public final ShapeableImageView findImageView;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final CircularProgressIndicator loadingProgress;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialCardView selectButton;

    @NonNull
    public final ShapeableImageView searchImageView;

    @NonNull
    public final ShapeableImageView unitImageView;

    @NonNull
    public final MaterialCardView actionButton;

    /**
     * Three MaterialCardView and three ShapeableImageView arguments are spread among arguments of
     * other types. backButton, selectButton and actionButton in particular can be swapped without
     * a compile error.
     */
    public LocationBinding(@NonNull ConstraintLayout root, @NonNull MaterialCardView backButton,
            @NonNull ShapeableImageView findImageView, @NonNull MaterialTextView titleText,
            @NonNull CircularProgressIndicator loadingProgress, @NonNull MaterialTextView subtitleText,
            @NonNull MaterialCardView selectButton, @NonNull ShapeableImageView searchImageView,
            @NonNull ShapeableImageView unitImageView, @NonNull MaterialCardView actionButton) {
        this.root = root;
        this.backButton = backButton;
        this.findImageView = findImageView;
        this.titleText = titleText;
        this.loadingProgress = loadingProgress;
        this.subtitleText = subtitleText;
        this.selectButton = selectButton;
        this.searchImageView = searchImageView;
        this.unitImageView = unitImageView;
        this.actionButton = actionButton;
    }

    /**
     * Typed as View rather than ConstraintLayout, so callers that need the layout type read root
     * directly.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
