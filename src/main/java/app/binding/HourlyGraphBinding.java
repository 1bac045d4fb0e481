/*
 * Holds one hourly graph row: an outer ConstraintLayout, the card inside it, the line chart and
 * its title. Unlike GraphItemBinding, the root is the layout around the card rather than the card,
 * so getRoot returns that outer layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Row of the hourly graphs list (HourlyGraphAdapter): the card, its chart and title.
 */
public final class HourlyGraphBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final MaterialTextView titleView;

  /**
   * Stores references only. chart comes before titleView here, the reverse of GraphItemBinding's
   * constructor order.
   */
  public HourlyGraphBinding(@NonNull ConstraintLayout root, @NonNull MaterialCardView cardView, @NonNull LineChart chart, @NonNull MaterialTextView titleView) {
    this.root = root;
    this.cardView = cardView;
    this.chart = chart;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
