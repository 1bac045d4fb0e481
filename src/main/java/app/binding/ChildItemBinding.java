/*
 * Holds typed references to a card's FrameLayout root and its thirteen child views. bind searches
 * for each id in a fixed order, throws on the first one absent, and then hands the views to the
 * constructor by array position with casts. inflate runs bind and also stores the binding as the
 * root's tag. A holder of the card can therefore read the binding back from the view instead of
 * looking the children up again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

/**
 * Typed access to R.layout.w10_child_item, one day card of the style 10 preview stack: theme
 * background, date, time, moon phase with its picture, moonrise and moonset rows and two
 * dividers. The binding is kept as the card's tag, so a recycled card is bound again.
 */
public final class ChildItemBinding implements ViewBinding {
  /**
   * bind casts the root it is given to FrameLayout.
   */
  @NonNull public final FrameLayout root;
  @NonNull public final ImageView themeIcon;
  @NonNull public final TextView dateText;
  @NonNull public final TextView timeText;
  @NonNull public final ImageView phaseImageViewW10Child;
  @NonNull public final TextView phaseText;
  /**
   * dividerTop and dividerBottom are typed as plain View because they are passed to the
   * constructor without a cast.
   */
  @NonNull public final View dividerTop;
  @NonNull public final ImageView sunIcon;
  @NonNull public final TextView moonriseLabel;
  @NonNull public final TextView moonriseText;
  @NonNull public final View dividerBottom;
  @NonNull public final ImageView moonIcon;
  @NonNull public final TextView moonsetLabel;
  @NonNull public final TextView moonsetText;

  private ChildItemBinding(@NonNull FrameLayout root, @NonNull ImageView themeIcon,
      @NonNull TextView dateText, @NonNull TextView timeText,
      @NonNull ImageView phaseImageViewW10Child, @NonNull TextView phaseText,
      @NonNull View dividerTop, @NonNull ImageView sunIcon, @NonNull TextView moonriseLabel,
      @NonNull TextView moonriseText, @NonNull View dividerBottom, @NonNull ImageView moonIcon,
      @NonNull TextView moonsetLabel, @NonNull TextView moonsetText) {
    this.root = root;
    this.themeIcon = themeIcon;
    this.dateText = dateText;
    this.timeText = timeText;
    this.phaseImageViewW10Child = phaseImageViewW10Child;
    this.phaseText = phaseText;
    this.dividerTop = dividerTop;
    this.sunIcon = sunIcon;
    this.moonriseLabel = moonriseLabel;
    this.moonriseText = moonriseText;
    this.dividerBottom = dividerBottom;
    this.moonIcon = moonIcon;
    this.moonsetLabel = moonsetLabel;
    this.moonsetText = moonsetText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /** Inflates a card for the given parent (not attached to it) and keeps the binding as its tag. */
  @NonNull
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The card is inflated with parent only for its layout parameters. The caller is responsible
    // for adding it to a parent.
    View view = inflater.inflate(R.layout.w10_child_item, parent, false);
    ChildItemBinding binding = bind(view);
    // The tag is set only here, so a card bound through bind alone carries no binding as its tag.
    view.setTag(binding);
    return binding;
  }

  @NonNull
  public static ChildItemBinding bind(@NonNull View rootView) {
    // Positions in this array decide which constructor parameter each view fills. For example,
    // index 3 (phase image) becomes phaseImageViewW10Child and index 9 becomes dividerBottom.
    // Reordering ids without reordering the constructor call swaps views or breaks a cast.
    int[] ids = {R.id.w10_child_theme_icon, R.id.w10_child_date, R.id.w10_child_time,
        R.id.w10_child_phase_image, R.id.w10_child_phase, R.id.w10_child_divider_top,
        R.id.w10_child_sun_icon, R.id.w10_child_moonrise_label, R.id.w10_child_moonrise,
        R.id.w10_child_divider_bottom, R.id.w10_child_moon_icon, R.id.w10_child_moonset_label,
        R.id.w10_child_moonset};
    View[] views = new View[ids.length];
    // The loop stops at the first id not found, so only that one missing view is reported.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Views 0, 3, 6 and 10 are cast to ImageView, views 5 and 9 are left as View, and the rest are
    // cast to TextView. A layout using other types throws ClassCastException here.
    return new ChildItemBinding((FrameLayout) rootView, (ImageView) views[0], (TextView) views[1],
        (TextView) views[2], (ImageView) views[3], (TextView) views[4], views[5],
        (ImageView) views[6], (TextView) views[7], (TextView) views[8], views[9],
        (ImageView) views[10], (TextView) views[11], (TextView) views[12]);
  }
}
