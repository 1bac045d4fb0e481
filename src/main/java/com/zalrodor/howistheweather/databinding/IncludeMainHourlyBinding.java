/*
 * Binds the include_main_hourly layout, a CardView root with ten required children, into one
 * object with public final fields. Inflation uses the optional parent, attaches only when asked
 * and then calls bind. bind finds each id in declared order and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class IncludeMainHourlyBinding implements ViewBinding {

	@NonNull
	private final CardView rootView;

	@NonNull
	public final View divider;

	@NonNull
	public final ImageView iconImageView;

	/**
	 * A ConstraintLayout here, matching the current binding's infoCL but not the calendar
	 * binding's GridLayout.
	 */
	@NonNull
	public final ConstraintLayout infoCL;

	@NonNull
	public final ConstraintLayout loadingCL;

	@NonNull
	public final TextView summaryTextView;

	@NonNull
	public final TextView tempTextView;

	@NonNull
	public final TextView timeTextView;

	/**
	 * Typed as TextView in this binding, while the current binding types its field of the same
	 * name as a plain View.
	 */
	@NonNull
	public final TextView v3;

	@NonNull
	public final TextView v4;

	@NonNull
	public final TextView windStatusTextView;

	/**
	 * Private and called only from bind after all ten lookups succeed, so no field of a built
	 * instance is null.
	 */
	private IncludeMainHourlyBinding(@NonNull CardView rootView, @NonNull View divider,
			@NonNull ImageView iconImageView, @NonNull ConstraintLayout infoCL,
			@NonNull ConstraintLayout loadingCL, @NonNull TextView summaryTextView,
			@NonNull TextView tempTextView, @NonNull TextView timeTextView, @NonNull TextView v3,
			@NonNull TextView v4, @NonNull TextView windStatusTextView) {
		this.rootView = rootView;
		this.divider = divider;
		this.iconImageView = iconImageView;
		this.infoCL = infoCL;
		this.loadingCL = loadingCL;
		this.summaryTextView = summaryTextView;
		this.tempTextView = tempTextView;
		this.timeTextView = timeTextView;
		this.v3 = v3;
		this.v4 = v4;
		this.windStatusTextView = windStatusTextView;
	}

	@Override
	@NonNull
	public CardView getRoot() {
		return rootView;
	}

	@NonNull
	public static IncludeMainHourlyBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no container, which leaves attaching the card to the caller.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static IncludeMainHourlyBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passes parent only for layout parameters. The root is added below, and only when
		// attachToParent is true, which then requires a non-null parent.
		View root = inflater.inflate(R.layout.include_main_hourly, parent, false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static IncludeMainHourlyBinding bind(@NonNull View rootView) {
		int id;
		// Example: if windStatusTextView, the last id, were missing, all nine earlier lookups
		// would succeed, their results would be discarded, and id would hold
		// R.id.windStatusTextView for the message.
		missingId: {
			id = R.id.divider;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			id = R.id.iconImageView;
			ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
			if (iconImageView == null) {
				break missingId;
			}

			id = R.id.infoCL;
			ConstraintLayout infoCL = ViewBindings.findChildViewById(rootView, id);
			if (infoCL == null) {
				break missingId;
			}

			id = R.id.loadingCL;
			ConstraintLayout loadingCL = ViewBindings.findChildViewById(rootView, id);
			if (loadingCL == null) {
				break missingId;
			}

			id = R.id.summaryTextView;
			TextView summaryTextView = ViewBindings.findChildViewById(rootView, id);
			if (summaryTextView == null) {
				break missingId;
			}

			id = R.id.tempTextView;
			TextView tempTextView = ViewBindings.findChildViewById(rootView, id);
			if (tempTextView == null) {
				break missingId;
			}

			id = R.id.timeTextView;
			TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
			if (timeTextView == null) {
				break missingId;
			}

			id = R.id.v3;
			TextView v3 = ViewBindings.findChildViewById(rootView, id);
			if (v3 == null) {
				break missingId;
			}

			id = R.id.v4;
			TextView v4 = ViewBindings.findChildViewById(rootView, id);
			if (v4 == null) {
				break missingId;
			}

			id = R.id.windStatusTextView;
			TextView windStatusTextView = ViewBindings.findChildViewById(rootView, id);
			if (windStatusTextView == null) {
				break missingId;
			}

			// The CardView cast comes after every id check, so a wrongly typed root fails here
			// with ClassCastException.
			return new IncludeMainHourlyBinding((CardView) rootView, divider, iconImageView, infoCL,
					loadingCL, summaryTextView, tempTextView, timeTextView, v3, v4,
					windStatusTextView);
		}
		// Turns the numeric id into its full resource name so that the message names the layout
		// entry, as in the other bindings.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
