/*
 * Gives typed access to the page_graph layout: two LineChart views, graphDaily and graphHourly,
 * and two ConstraintLayouts. inflate builds the tree from R.layout.page_graph and passes its root
 * to bind. bind resolves the four children by ID and throws, naming the first missing one. Unlike
 * the other page bindings shown, the root is kept as a plain View with no cast, so any root
 * element type is accepted.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;
import com.github.mikephil.charting.charts.LineChart;

public final class PageGraphBinding implements ViewBinding {
  /**
   * Typed only as View, so getRoot offers no layout-specific methods; bind stores whatever root it
   * is given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout dailyConstraintLayout;

  @NonNull
  public final LineChart graphDaily;

  @NonNull
  public final LineChart graphHourly;

  @NonNull
  public final ConstraintLayout hourlyConstraintLayout;

  private PageGraphBinding(@NonNull View rootView,
      @NonNull ConstraintLayout dailyConstraintLayout, @NonNull LineChart graphDaily,
      @NonNull LineChart graphHourly, @NonNull ConstraintLayout hourlyConstraintLayout) {
    this.rootView = rootView;
    this.dailyConstraintLayout = dailyConstraintLayout;
    this.graphDaily = graphDaily;
    this.graphHourly = graphHourly;
    this.hourlyConstraintLayout = hourlyConstraintLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the page root itself. Attaching to the parent,
    // if requested, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.page_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGraphBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks here to the throw, with id holding its ID. The order
    // dailyConstraintLayout, graphDaily, graphHourly, hourlyConstraintLayout decides which one is
    // reported when several are absent.
    missingId: {
      id = R.id.dailyConstraintLayout;
      ConstraintLayout dailyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.graphDaily;
      LineChart graphDaily = ViewBindings.findChildViewById(rootView, id);
      if (graphDaily == null) {
        break missingId;
      }

      id = R.id.graphHourly;
      LineChart graphHourly = ViewBindings.findChildViewById(rootView, id);
      if (graphHourly == null) {
        break missingId;
      }

      id = R.id.hourlyConstraintLayout;
      ConstraintLayout hourlyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hourlyConstraintLayout == null) {
        break missingId;
      }

      return new PageGraphBinding(rootView, dailyConstraintLayout, graphDaily, graphHourly,
          hourlyConstraintLayout);
    }
    // Resolves id to its resource name so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
