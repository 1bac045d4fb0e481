/*
 * Binds the include_main_graphs layout, a CardView root holding two LineChart views and a divider,
 * into one object. Inflation works as in the sibling bindings and ends in bind. bind looks up
 * chartDaily, chartHourly and divider in that order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;
import com.github.mikephil.charting.charts.LineChart;

public final class IncludeMainGraphsBinding implements ViewBinding {

	@NonNull
	private final CardView rootView;

	/**
	 * Bound with no data, axes or styling; all chart setup is left to the caller.
	 */
	@NonNull
	public final LineChart chartDaily;

	@NonNull
	public final LineChart chartHourly;

	@NonNull
	public final View divider;

	private IncludeMainGraphsBinding(@NonNull CardView rootView, @NonNull LineChart chartDaily,
			@NonNull LineChart chartHourly, @NonNull View divider) {
		this.rootView = rootView;
		this.chartDaily = chartDaily;
		this.chartHourly = chartHourly;
		this.divider = divider;
	}

	@Override
	@NonNull
	public CardView getRoot() {
		return rootView;
	}

	@NonNull
	public static IncludeMainGraphsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static IncludeMainGraphsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates against parent for layout parameters without attaching; attachment depends only
		// on attachToParent, which needs a non-null parent when true.
		View root = inflater.inflate(R.layout.include_main_graphs, parent, false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static IncludeMainGraphsBinding bind(@NonNull View rootView) {
		int id;
		// With only three lookups, a missing divider means both charts were found and then dropped
		// before the throw.
		missingId: {
			id = R.id.chartDaily;
			LineChart chartDaily = ViewBindings.findChildViewById(rootView, id);
			if (chartDaily == null) {
				break missingId;
			}

			id = R.id.chartHourly;
			LineChart chartHourly = ViewBindings.findChildViewById(rootView, id);
			if (chartHourly == null) {
				break missingId;
			}

			id = R.id.divider;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			// Casting the root to CardView happens only after all three ids are found.
			return new IncludeMainGraphsBinding((CardView) rootView, chartDaily, chartHourly,
					divider);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
