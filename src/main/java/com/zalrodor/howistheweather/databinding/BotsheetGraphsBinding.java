/*
 * Binds the botsheet_graphs layout to two typed fields, a RecyclerView and a card container, plus
 * its ConstraintLayout root. inflate builds the tree and passes it to bind, which checks the
 * recycler first and the card second. It throws a NullPointerException naming whichever id is
 * missing first, so a returned instance always holds both views.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class BotsheetGraphsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView tabletContainerCardView;

  private BotsheetGraphsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CardView tabletContainerCardView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tabletContainerCardView = tabletContainerCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotsheetGraphsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so the root is left without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetGraphsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root; a true attachToParent adds it
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.botsheet_graphs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsheetGraphsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabletContainerCardView;
      CardView tabletContainerCardView = ViewBindings.findChildViewById(rootView, id);
      if (tabletContainerCardView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BotsheetGraphsBinding((ConstraintLayout) rootView, recyclerView,
          tabletContainerCardView);
    }
    // id is the one whose lookup broke out of the block. For example, if the recycler is found but
    // the card is not, the message names R.id.tabletContainerCardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
