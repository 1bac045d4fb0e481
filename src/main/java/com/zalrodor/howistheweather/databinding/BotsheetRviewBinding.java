/*
 * Binds the botsheet_rview layout, whose SwipeDismissFrameLayout root holds a
 * WearableRecyclerView, so callers get the list view without looking it up; inflate creates and
 * optionally attaches the tree, and bind checks the single required child.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.wear.widget.SwipeDismissFrameLayout;
import androidx.wear.widget.WearableRecyclerView;

import com.zalrodor.howistheweather.R;

public final class BotsheetRviewBinding implements ViewBinding {
  @NonNull
  private final SwipeDismissFrameLayout rootView;

  @NonNull
  public final WearableRecyclerView recyclerView;

  private BotsheetRviewBinding(@NonNull SwipeDismissFrameLayout rootView,
      @NonNull WearableRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SwipeDismissFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotsheetRviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetRviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.botsheet_rview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required view, the only possible error names recyclerView; a root that is not a
   * ViewGroup also fails this lookup, since nothing can be searched beneath it.
   */
  @NonNull
  public static BotsheetRviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      WearableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to SwipeDismissFrameLayout throws ClassCastException when the root is of another
      // type.
      return new BotsheetRviewBinding((SwipeDismissFrameLayout) rootView, recyclerView);
    }
    // getResourceName turns the failing id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
