/*
 * Holds the views of one widget preview under typed names, but finds none of them itself: whoever
 * constructs it must already have each view and pass it in. Each constructor argument goes into
 * its own field, except the image and the label, which each fill two fields. Code can therefore
 * read either name of a pair and reach the same view. getRoot returns the frame that was passed
 * in.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The widget preview of style 11: a picture, six bars each with its value text, a label and six
 * texts. The picture is also read as background, and the label as locationText.
 */
public final class WidgetBinding4 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Set from the same argument as backgroundImage, so both names point at one ImageView and a
   * change made through either shows through both.
   */
  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView labelText;

  /**
   * Set from the same label argument as labelText, so text set through locationText also appears
   * when labelText is read.
   */
  @NonNull
  public final TextView locationText;

  /**
   * Each progressN is paired with valueN; both come from adjacent constructor arguments, so
   * swapping a pair at the call site crosses bars and texts without any error.
   */
  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final TextView value1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final TextView value2;

  @NonNull
  public final ProgressBar progress3;

  @NonNull
  public final TextView value3;

  @NonNull
  public final ProgressBar progress4;

  @NonNull
  public final TextView value4;

  @NonNull
  public final ProgressBar progress5;

  @NonNull
  public final TextView value5;

  @NonNull
  public final ProgressBar progress6;

  @NonNull
  public final TextView value6;

  /**
   * The six texts are stored in argument order: text1 is primaryText through text6 as captionText.
   */
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView captionText;

  /**
   * The argument order is not the field order: the label comes after the first bar/value pair, and
   * the image comes second. A caller that follows the field list would put views of the same type
   * in the wrong slots, which compiles and fails silently.
   */
  public WidgetBinding4(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ProgressBar progress1, @NonNull TextView value1, @NonNull TextView label,
      @NonNull ProgressBar progress2, @NonNull TextView value2, @NonNull ProgressBar progress3,
      @NonNull TextView value3, @NonNull ProgressBar progress4, @NonNull TextView value4,
      @NonNull ProgressBar progress5, @NonNull TextView value5, @NonNull ProgressBar progress6,
      @NonNull TextView value6, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6) {
    this.rootView = rootView;
    this.backgroundImage = image;
    this.background = image;
    this.labelText = label;
    this.locationText = label;
    this.progress1 = progress1;
    this.value1 = value1;
    this.progress2 = progress2;
    this.value2 = value2;
    this.progress3 = progress3;
    this.value3 = value3;
    this.progress4 = progress4;
    this.value4 = value4;
    this.progress5 = progress5;
    this.value5 = value5;
    this.progress6 = progress6;
    this.value6 = value6;
    this.primaryText = text1;
    this.secondaryText = text2;
    this.startText = text3;
    this.centerText = text4;
    this.endText = text5;
    this.captionText = text6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
