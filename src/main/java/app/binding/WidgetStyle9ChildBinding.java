/*
 * Builds typed access to one card by looking up seventeen child ids of a single inflated root, in
 * one fixed order. inflate creates a detached card, runs bind on it and stores the binding as the
 * view's tag. bind walks the id array, collecting each child into a View array, and stops at the
 * first id it cannot find. The private constructor then reads that array by index, so the array
 * positions and the casts must stay in step.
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
 * Typed access to R.layout.w9_child_item, one day card of the style 9 preview stack: theme
 * background, day and date, the sunrise / sunset / moonrise / moonset rows (icon, label, value)
 * and two dividers. The binding is kept as the card's tag, so a recycled card is bound again.
 */
public final class WidgetStyle9ChildBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  @NonNull public final ImageView iconImage;
  @NonNull public final TextView titleText;
  @NonNull public final TextView dateText;
  /**
   * A plain View, not cast, because it is filled from the divider_a id.
   */
  @NonNull public final View bgA;
  @NonNull public final ImageView iconA;
  @NonNull public final TextView textA;
  @NonNull public final TextView subtitleText;
  @NonNull public final ImageView iconB;
  @NonNull public final TextView textB;
  @NonNull public final TextView detailText;
  /**
   * Also an uncast View, filled from the divider_b id at array position 10.
   */
  @NonNull public final View bgB;
  @NonNull public final ImageView iconC;
  @NonNull public final TextView textC;
  @NonNull public final TextView extraText;
  @NonNull public final ImageView iconD;
  @NonNull public final TextView textD;
  @NonNull public final TextView noteText;

  /**
   * Reads v by position: index i here must be the view found for ids[i] in bind. Inserting or
   * reordering an id in one place only shifts every later field, or triggers a ClassCastException
   * where the types differ.
   */
  private WidgetStyle9ChildBinding(@NonNull FrameLayout rootView, @NonNull View[] v) {
    this.rootView = rootView;
    this.iconImage = (ImageView) v[0];
    this.titleText = (TextView) v[1];
    this.dateText = (TextView) v[2];
    this.bgA = v[3];
    this.iconA = (ImageView) v[4];
    this.textA = (TextView) v[5];
    this.subtitleText = (TextView) v[6];
    this.iconB = (ImageView) v[7];
    this.textB = (TextView) v[8];
    this.detailText = (TextView) v[9];
    this.bgB = v[10];
    this.iconC = (ImageView) v[11];
    this.textC = (TextView) v[12];
    this.extraText = (TextView) v[13];
    this.iconD = (ImageView) v[14];
    this.textD = (TextView) v[15];
    this.noteText = (TextView) v[16];
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** Inflates a card for the given parent (not attached to it) and keeps the binding as its tag. */
  @NonNull
  public static WidgetStyle9ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent is passed with attach false, so it only supplies layout params; the caller adds
    // the card where needed.
    View view = inflater.inflate(R.layout.w9_child_item, parent, false);
    WidgetStyle9ChildBinding binding = bind(view);
    // Tagged only after bind succeeds, so a card whose bind threw never carries a binding.
    view.setTag(binding);
    return binding;
  }

  @NonNull
  public static WidgetStyle9ChildBinding bind(@NonNull View rootView) {
    // Order matters: entry i becomes constructor index i. For example, w9_child_label_b at
    // position 8 becomes textB.
    int[] ids = {R.id.w9_child_background, R.id.w9_child_title, R.id.w9_child_date,
        R.id.w9_child_divider_a, R.id.w9_child_icon_a, R.id.w9_child_label_a,
        R.id.w9_child_subtitle, R.id.w9_child_icon_b, R.id.w9_child_label_b,
        R.id.w9_child_detail, R.id.w9_child_divider_b, R.id.w9_child_icon_c,
        R.id.w9_child_label_c, R.id.w9_child_extra, R.id.w9_child_icon_d, R.id.w9_child_label_d,
        R.id.w9_child_note};
    View[] views = new View[ids.length];
    // Stops at the first missing id. If w9_child_detail (position 9) is absent, positions 0 to 8
    // were found but are discarded, and the message names only that one id.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The cast requires the root to be a FrameLayout; any other root view fails here after all
    // seventeen lookups have passed.
    return new WidgetStyle9ChildBinding((FrameLayout) rootView, views);
  }
}
