/*
 * Inflates the media_card layout, whose root is a MaterialCardView, and binds a divider, a
 * ShapeableImageView and a title text inside it. inflate checks the three ids in order and throws
 * on the first one missing, naming it. getRoot returns the card.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import com.zalrodor.howistheweather.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MediaCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootCard;

  /**
   * Typed as plain View, so the divider_view element may be any view class and needs no cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MaterialTextView titleText;

  public MediaCardBinding(@NonNull MaterialCardView rootCard, @NonNull View dividerView,
      @NonNull ShapeableImageView imageView, @NonNull MaterialTextView titleText) {
    this.rootCard = rootCard;
    this.dividerView = dividerView;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootCard;
  }

  @NonNull
  public static MediaCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The view is not attached to parent; the caller adds the card after binding.
    View view = inflater.inflate(R.layout.media_card, parent, false);
    int id;
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(view, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView == null) {
        break missingId;
      }

      // The title uses media_title_text, which differs from the item_title_text that
      // MultiRowBinding.bindItem reads, while image_view is shared with that method.
      id = R.id.media_title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      return new MediaCardBinding((MaterialCardView) view, dividerView, imageView, titleText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
