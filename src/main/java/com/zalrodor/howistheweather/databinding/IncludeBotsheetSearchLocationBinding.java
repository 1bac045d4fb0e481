/*
 * Binds the views of the include_botsheet_search_location layout to typed fields. inflate creates
 * the layout and hands its root to bind, or a caller binds a root it already has. bind requires
 * all eleven views. It returns a binding only when every one is present, so no field of a returned
 * binding is null. The first absent id in lookup order ends the bind with a NullPointerException
 * naming it.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class IncludeBotsheetSearchLocationBinding implements ViewBinding {
  /**
   * Reached through getRoot; bind casts the root to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout infoConstraintLayout;

  @NonNull
  public final RecyclerView locationsRView;

  @NonNull
  public final ProgressBar progressBarBottom;

  @NonNull
  public final ProgressBar progressBarTop;

  @NonNull
  public final TextView searchInfoTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout v1;

  @NonNull
  public final ConstraintLayout v3;

  @NonNull
  public final ImageView v4;

  @NonNull
  public final ConstraintLayout v6;

  private IncludeBotsheetSearchLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull ConstraintLayout infoConstraintLayout,
      @NonNull RecyclerView locationsRView, @NonNull ProgressBar progressBarBottom,
      @NonNull ProgressBar progressBarTop, @NonNull TextView searchInfoTextView,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout v1, @NonNull ConstraintLayout v3,
      @NonNull ImageView v4, @NonNull ConstraintLayout v6) {
    this.rootView = rootView;
    this.editText = editText;
    this.infoConstraintLayout = infoConstraintLayout;
    this.locationsRView = locationsRView;
    this.progressBarBottom = progressBarBottom;
    this.progressBarTop = progressBarTop;
    this.searchInfoTextView = searchInfoTextView;
    this.titleTextView = titleTextView;
    this.v1 = v1;
    this.v3 = v3;
    this.v4 = v4;
    this.v6 = v6;
  }

  /**
   * Returns the root bind received, the parent of every bound view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static IncludeBotsheetSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBotsheetSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the root is returned instead of the parent, while the parent still
    // supplies layout params. Attaching happens by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_botsheet_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; the cast at the return throws ClassCastException
   * otherwise.
   */
  @NonNull
  public static IncludeBotsheetSearchLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first so a break leaves the failing id behind. Checks follow field
      // order: if both editText and v6 are absent, only editText is reported.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.infoConstraintLayout;
      ConstraintLayout infoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.locationsRView;
      RecyclerView locationsRView = ViewBindings.findChildViewById(rootView, id);
      if (locationsRView == null) {
        break missingId;
      }

      id = R.id.progressBarBottom;
      ProgressBar progressBarBottom = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBottom == null) {
        break missingId;
      }

      id = R.id.progressBarTop;
      ProgressBar progressBarTop = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTop == null) {
        break missingId;
      }

      id = R.id.searchInfoTextView;
      TextView searchInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchInfoTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.v1;
      ConstraintLayout v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v3;
      ConstraintLayout v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      ImageView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v6;
      ConstraintLayout v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      // Reached only once all eleven views were found.
      return new IncludeBotsheetSearchLocationBinding((ConstraintLayout) rootView, editText,
          infoConstraintLayout, locationsRView, progressBarBottom, progressBarTop, searchInfoTextView,
          titleTextView, v1, v3, v4, v6);
    }
    // getResourceName gives the package:type/entry form, so a missing progressBarTop yields a
    // message ending in :id/progressBarTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
