/*
 * Binds one graph page by inflating its layout, finding the title and the chart, and keeping the
 * three views as fields. inflate never attaches the page to parent, which leaves that to the
 * pager's adapter. It fails at once with a named exception when either child is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;
import com.zalrodor.howistheweather.R;

/**
 * Page of the hourly and daily graph pagers (GraphAdapter, DualGraphAdapter): the card, its title
 * and the line chart.
 */
public final class GraphItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LineChart chart;

  public GraphItemBinding(@NonNull MaterialCardView cardView, @NonNull TextView titleView,
      @NonNull LineChart chart) {
    this.cardView = cardView;
    this.titleView = titleView;
    this.chart = chart;
  }

  @NonNull
  public static GraphItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // With attachToRoot set to false, parent only supplies layout params. The cast below assumes
    // the layout's top view is a MaterialCardView.
    View root = inflater.inflate(R.layout.graph_item, parent, false);
    // id is updated before each lookup, so the exception names whichever view was sought last. For
    // example, a found title with a missing chart reports graphChart.
    int id = R.id.graphTitle;
    TextView titleView = ViewBindings.findChildViewById(root, id);
    if (titleView != null) {
      id = R.id.graphChart;
      LineChart chart = ViewBindings.findChildViewById(root, id);
      if (chart != null) {
        return new GraphItemBinding((MaterialCardView) root, titleView, chart);
      }
    }
    // Reached only when one of the two lookups returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  @Override
  @NonNull
  public View getRoot() {
    return cardView;
  }
}
