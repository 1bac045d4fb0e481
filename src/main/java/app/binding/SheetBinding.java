/*
 * Holds the hourly graphs sheet's root, its floating close button and the RecyclerView of graphs,
 * all given to the constructor already found. getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of the hourly graphs sheet (FabBindingProvider kind 0): the close button and the list of
 * graphs.
 */
public final class SheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the three views as given, with no checks, so the caller must supply the found views in
   * this order.
   */
  public SheetBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton closeButton,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
