/*
 * Inflates the card_item layout and keeps typed references to five of its child views, so callers
 * reach them without repeated lookups. inflate creates the view without attaching it to the
 * parent, then looks up each child by id in a fixed order. If all five are found, it builds the
 * binding from the card root; otherwise it throws and names the first id it could not find.
 * getRoot returns the card itself, which the caller then attaches to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.zalrodor.howistheweather.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final MaterialCheckBox selectBox;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final MaterialButton actionButton;

  public CardItemBinding(@NonNull MaterialCardView rootCard,
      @NonNull ShapeableImageView coverImage, @NonNull ShapeableImageView avatarImage,
      @NonNull MaterialCheckBox selectBox,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull MaterialButton actionButton) {
    this.rootCard = rootCard;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.selectBox = selectBox;
    this.progressIndicator = progressIndicator;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootCard;
  }

  /**
   * Passing false as attachToRoot means parent only supplies layout parameters, and the returned
   * root is not added to it, so the caller must attach it. The root is later cast to
   * MaterialCardView, so the layout's top element must be that type or a ClassCastException
   * follows.
   */
  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View view = inflater.inflate(R.layout.card_item, parent, false);
    int id;
    // id is reassigned before every lookup, so a null result that breaks out of this block leaves
    // id holding that child's id. For example, if avatar_image is absent, cover_image has already
    // passed and the error names avatar_image.
    missingId: {
      id = R.id.cover_image;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(view, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(view, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.select_box;
      MaterialCheckBox selectBox = ViewBindings.findChildViewById(view, id);
      if (selectBox == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(view, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(view, id);
      if (actionButton == null) {
        break missingId;
      }

      return new CardItemBinding((MaterialCardView) view, coverImage, avatarImage, selectBox,
          progressIndicator, actionButton);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // is readable.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
