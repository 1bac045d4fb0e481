/*
 * Holds the radar card's views exactly as they are passed to its public constructor. It looks
 * nothing up and checks nothing at run time, so the caller must supply non-null views of the
 * declared types. getRoot returns the ConstraintLayout given as rootView.
 */
package app.binding;

import android.view.View;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * The radar card of the main screen, bound by hand in ScreenObjectProvider.
 */
public final class ContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout inside the card, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout clchart;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerRadarLayers;

  @NonNull
  public final MaterialTextView tilePicturetmp;

  @NonNull
  public final ShapeableImageView photoImageView;

  @NonNull
  public final MaterialButton photoCreditButton;

  @NonNull
  public final MaterialTextView radarInfo;

  @NonNull
  public final MaterialTextView weatherUpdatedAt;

  @NonNull
  public final TextClock analogClock;

  /**
   * Each argument is stored as given. The caller is responsible for the views really belonging to
   * one inflated card, because no check ties them together.
   */
  public ContentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clchart, @NonNull CircularProgressIndicator progressBar, @NonNull RecyclerView recyclerRadarLayers, @NonNull MaterialTextView tilePicturetmp, @NonNull ShapeableImageView photoImageView, @NonNull MaterialButton photoCreditButton, @NonNull MaterialTextView radarInfo, @NonNull MaterialTextView weatherUpdatedAt, @NonNull TextClock analogClock) {
    this.rootView = rootView;
    this.clchart = clchart;
    this.progressBar = progressBar;
    this.recyclerRadarLayers = recyclerRadarLayers;
    this.tilePicturetmp = tilePicturetmp;
    this.photoImageView = photoImageView;
    this.photoCreditButton = photoCreditButton;
    this.radarInfo = radarInfo;
    this.weatherUpdatedAt = weatherUpdatedAt;
    this.analogClock = analogClock;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootView, never clchart, as the view to attach or measure.
    return rootView;
  }
}
