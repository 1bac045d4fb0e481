/*
 * Holds the views of a horizontally scrolling row of selectable cards. The row has a root scroll
 * view and a RadioGroup, and for each of five cards it keeps the card view, images, constraint
 * groups, progress indicator, radio button, title and subtitle. There is no bind or inflate
 * method: whoever builds the holder passes every view to the constructor, which stores them
 * unchanged. getRoot returns the scroll view.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class RadioScrollBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  /**
   * Card one's views run from cardOne to subtitleOne, and each later card keeps the same order,
   * with any extra group or image field placed inside its block.
   */
  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final ShapeableImageView imageOne;

  /**
   * A constraint Group applies its visibility to all the views it references, so toggling one of
   * these changes several views of its card at once.
   */
  @NonNull
  public final Group groupOne;

  @NonNull
  public final CircularProgressIndicator progressOne;

  @NonNull
  public final MaterialRadioButton radioOne;

  @NonNull
  public final MaterialTextView titleOne;

  @NonNull
  public final MaterialTextView subtitleOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final ShapeableImageView imageTwo;

  /**
   * Card two has two Group fields, groupTwo and groupThree, so the group suffixes count groups,
   * not cards; match a field to its card by its position.
   */
  @NonNull
  public final Group groupTwo;

  @NonNull
  public final CircularProgressIndicator progressTwo;

  @NonNull
  public final Group groupThree;

  @NonNull
  public final MaterialRadioButton radioTwo;

  @NonNull
  public final MaterialTextView titleTwo;

  @NonNull
  public final MaterialTextView subtitleTwo;

  /**
   * radioGroup sits between card two's and card three's fields in both the field list and the
   * constructor, so callers must pass it in that slot.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialCardView cardThree;

  @NonNull
  public final ShapeableImageView imageThree;

  /**
   * Card three's groups are groupFour and groupFive.
   */
  @NonNull
  public final Group groupFour;

  @NonNull
  public final CircularProgressIndicator progressThree;

  @NonNull
  public final Group groupFive;

  @NonNull
  public final MaterialRadioButton radioThree;

  @NonNull
  public final MaterialTextView titleThree;

  @NonNull
  public final MaterialTextView subtitleThree;

  @NonNull
  public final MaterialCardView cardFour;

  @NonNull
  public final ShapeableImageView imageFour;

  @NonNull
  public final Group groupSix;

  @NonNull
  public final CircularProgressIndicator progressFour;

  /**
   * Card four carries a second image, imageFive, after its progress indicator, which is why card
   * five's image is named imageSix.
   */
  @NonNull
  public final ShapeableImageView imageFive;

  @NonNull
  public final MaterialRadioButton radioFour;

  @NonNull
  public final MaterialTextView titleFour;

  @NonNull
  public final MaterialTextView subtitleFour;

  @NonNull
  public final MaterialCardView cardFive;

  @NonNull
  public final ShapeableImageView imageSix;

  @NonNull
  public final Group groupSeven;

  @NonNull
  public final CircularProgressIndicator progressFive;

  @NonNull
  public final MaterialRadioButton radioFive;

  @NonNull
  public final MaterialTextView titleFive;

  @NonNull
  public final MaterialTextView subtitleFive;

  public RadioScrollBinding(@NonNull HorizontalScrollView rootView,
      @NonNull MaterialCardView cardOne, @NonNull ShapeableImageView imageOne,
      @NonNull Group groupOne, @NonNull CircularProgressIndicator progressOne,
      @NonNull MaterialRadioButton radioOne, @NonNull MaterialTextView titleOne,
      @NonNull MaterialTextView subtitleOne, @NonNull MaterialCardView cardTwo,
      @NonNull ShapeableImageView imageTwo, @NonNull Group groupTwo,
      @NonNull CircularProgressIndicator progressTwo, @NonNull Group groupThree,
      @NonNull MaterialRadioButton radioTwo, @NonNull MaterialTextView titleTwo,
      @NonNull MaterialTextView subtitleTwo, @NonNull RadioGroup radioGroup,
      @NonNull MaterialCardView cardThree, @NonNull ShapeableImageView imageThree,
      @NonNull Group groupFour, @NonNull CircularProgressIndicator progressThree,
      @NonNull Group groupFive, @NonNull MaterialRadioButton radioThree,
      @NonNull MaterialTextView titleThree, @NonNull MaterialTextView subtitleThree,
      @NonNull MaterialCardView cardFour, @NonNull ShapeableImageView imageFour,
      @NonNull Group groupSix, @NonNull CircularProgressIndicator progressFour,
      @NonNull ShapeableImageView imageFive, @NonNull MaterialRadioButton radioFour,
      @NonNull MaterialTextView titleFour, @NonNull MaterialTextView subtitleFour,
      @NonNull MaterialCardView cardFive, @NonNull ShapeableImageView imageSix,
      @NonNull Group groupSeven, @NonNull CircularProgressIndicator progressFive,
      @NonNull MaterialRadioButton radioFive, @NonNull MaterialTextView titleFive,
      @NonNull MaterialTextView subtitleFive) {
    this.rootView = rootView;
    this.cardOne = cardOne;
    this.imageOne = imageOne;
    this.groupOne = groupOne;
    this.progressOne = progressOne;
    this.radioOne = radioOne;
    this.titleOne = titleOne;
    this.subtitleOne = subtitleOne;
    this.cardTwo = cardTwo;
    this.imageTwo = imageTwo;
    this.groupTwo = groupTwo;
    this.progressTwo = progressTwo;
    this.groupThree = groupThree;
    this.radioTwo = radioTwo;
    this.titleTwo = titleTwo;
    this.subtitleTwo = subtitleTwo;
    this.radioGroup = radioGroup;
    this.cardThree = cardThree;
    this.imageThree = imageThree;
    this.groupFour = groupFour;
    this.progressThree = progressThree;
    this.groupFive = groupFive;
    this.radioThree = radioThree;
    this.titleThree = titleThree;
    this.subtitleThree = subtitleThree;
    this.cardFour = cardFour;
    this.imageFour = imageFour;
    this.groupSix = groupSix;
    this.progressFour = progressFour;
    this.imageFive = imageFive;
    this.radioFour = radioFour;
    this.titleFour = titleFour;
    this.subtitleFour = subtitleFour;
    this.cardFive = cardFive;
    this.imageSix = imageSix;
    this.groupSeven = groupSeven;
    this.progressFive = progressFive;
    this.radioFive = radioFive;
    this.titleFive = titleFive;
    this.subtitleFive = subtitleFive;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
