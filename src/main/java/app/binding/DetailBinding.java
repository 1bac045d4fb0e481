/*
 * Holds the hourly sheet's views as passed to its public constructor and serves them through two
 * interfaces. Through ViewBinding it returns root, and through PictureBinding it returns iconView
 * as the picture view. Nothing is looked up or checked, so the caller must supply non-null views
 * from the same sheet.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the hourly forecast sheet (ForecastSheetFragment), bound by DetailBindingProvider kind
 * 0: the row of hours, the detail rows of the chosen hour, the close button, the hour's picture and
 * its four texts.
 */
public final class DetailBinding implements PictureBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView hourlyList;

  @NonNull
  public final RecyclerView weeklyList;

  @NonNull
  public final MaterialButton updateButton;

  @NonNull
  public final ShapeableImageView iconView;

  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView valueText;

  @NonNull
  public final MaterialTextView unitText;

  /**
   * The parameters come in a fixed order of two lists, the button, the picture and four texts.
   * Passing same-typed views in the wrong slot compiles but swaps them.
   */
  public DetailBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView hourlyList,
      @NonNull RecyclerView weeklyList, @NonNull MaterialButton updateButton,
      @NonNull ShapeableImageView iconView, @NonNull MaterialTextView headerText,
      @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView valueText,
      @NonNull MaterialTextView unitText) {
    this.root = root;
    this.hourlyList = hourlyList;
    this.weeklyList = weeklyList;
    this.updateButton = updateButton;
    this.iconView = iconView;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.unitText = unitText;
  }

  /**
   * Code written against PictureBinding reaches this sheet's picture through here, and it is the
   * same object as iconView.
   */
  @Override
  @NonNull
  public ShapeableImageView getPictureImageView() {
    return iconView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The ConstraintLayout given as root, returned as a plain View.
    return root;
  }
}
