/*
 * Binds the child_graphs layout's views, including a LineChart from the MPAndroidChart library, to
 * typed final fields. inflate hands the inflated root to bind. bind looks up each required child
 * and builds the binding only when all are found, so a returned instance never holds a null field.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ChildGraphsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final View d1;

  @NonNull
  public final TextView titleTextView;

  private ChildGraphsBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart chart,
      @NonNull View d1, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.chart = chart;
    this.d1 = d1;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildGraphsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildGraphsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; attaching happens only through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.child_graphs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildGraphsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order chart, d1, titleTextView, and the first miss breaks out with id set
    // to that view. If chart exists but d1 does not, the message names d1 and titleTextView is
    // never checked.
    missingId: {
      id = R.id.chart;
      // The lookup result is cast to LineChart on assignment, so a view with this id of another
      // class raises ClassCastException instead of reaching the null check.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.d1;
      View d1 = ViewBindings.findChildViewById(rootView, id);
      if (d1 == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ChildGraphsBinding((ConstraintLayout) rootView, chart, d1, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name of id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
