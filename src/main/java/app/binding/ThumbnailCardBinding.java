/*
 * Inflates the card_media layout, a MaterialCardView holding a thumbnail image and a circular
 * progress indicator, and binds both children. inflate throws, naming the first absent id;
 * otherwise it returns the binding, whose getRoot is the card.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.zalrodor.howistheweather.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThumbnailCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  public ThumbnailCardBinding(@NonNull MaterialCardView rootCard,
      @NonNull ShapeableImageView imageView,
      @NonNull CircularProgressIndicator progressIndicator) {
    this.rootCard = rootCard;
    this.imageView = imageView;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootCard;
  }

  @NonNull
  public static ThumbnailCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This layout is card_media, not the media_card layout that MediaCardBinding inflates; its
    // children use ids prefixed with thumbnail_.
    View view = inflater.inflate(R.layout.card_media, parent, false);
    int id;
    // If thumbnail_image is missing, id still holds it when the block exits, and the progress
    // lookup never runs.
    missingId: {
      id = R.id.thumbnail_image;
      ShapeableImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.thumbnail_progress;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(view, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ThumbnailCardBinding((MaterialCardView) view, imageView, progressIndicator);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
