/*
 * Binds the include_main_calendar layout, whose root is a CardView, into one object whose public
 * final fields point straight at twenty-nine child views. A caller either inflates the layout
 * through one of the two inflate methods, both of which end in bind, or passes an already inflated
 * root to bind directly. bind looks up each child id in a fixed order. It builds the object only
 * when every lookup succeeds, and otherwise throws a NullPointerException naming the first id it
 * could not find. All fields are final, so a built binding keeps the same view references for as
 * long as it exists.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class IncludeMainCalendarBinding implements ViewBinding {

	/**
	 * Kept private and exposed only through getRoot.
	 */
	@NonNull
	private final CardView rootView;

	@NonNull
	public final View d1;

	@NonNull
	public final TextView dateTextView;

	/**
	 * The day, moonrise, moonset, sunrise and sunset views each come as five numbered fields, 1
	 * through 5, filled from ids with matching names. Nothing groups them into an array or list,
	 * so callers address each one by name.
	 */
	@NonNull
	public final ImageView day1ImageView;

	@NonNull
	public final ImageView day2ImageView;

	@NonNull
	public final ImageView day3ImageView;

	@NonNull
	public final ImageView day4ImageView;

	@NonNull
	public final ImageView day5ImageView;

	/**
	 * A GridLayout here, while the current and hourly bindings type their infoCL as
	 * ConstraintLayout. Code written against another binding's infoCL needs its type changed
	 * before it can be used with this one.
	 */
	@NonNull
	public final GridLayout infoCL;

	@NonNull
	public final ConstraintLayout loadingCL;

	@NonNull
	public final TextView moonrise1TextView;

	@NonNull
	public final TextView moonrise2TextView;

	@NonNull
	public final TextView moonrise3TextView;

	@NonNull
	public final TextView moonrise4TextView;

	@NonNull
	public final TextView moonrise5TextView;

	@NonNull
	public final TextView moonset1TextView;

	@NonNull
	public final TextView moonset2TextView;

	@NonNull
	public final TextView moonset3TextView;

	@NonNull
	public final TextView moonset4TextView;

	@NonNull
	public final TextView moonset5TextView;

	@NonNull
	public final TextView sunrise1TextView;

	@NonNull
	public final TextView sunrise2TextView;

	@NonNull
	public final TextView sunrise3TextView;

	@NonNull
	public final TextView sunrise4TextView;

	@NonNull
	public final TextView sunrise5TextView;

	@NonNull
	public final TextView sunset1TextView;

	@NonNull
	public final TextView sunset2TextView;

	@NonNull
	public final TextView sunset3TextView;

	@NonNull
	public final TextView sunset4TextView;

	@NonNull
	public final TextView sunset5TextView;

	/**
	 * Private and called only from bind after all twenty-nine lookups have returned non-null
	 * views, so every field of a built instance holds a view.
	 */
	private IncludeMainCalendarBinding(@NonNull CardView rootView, @NonNull View d1,
			@NonNull TextView dateTextView, @NonNull ImageView day1ImageView,
			@NonNull ImageView day2ImageView, @NonNull ImageView day3ImageView,
			@NonNull ImageView day4ImageView, @NonNull ImageView day5ImageView,
			@NonNull GridLayout infoCL, @NonNull ConstraintLayout loadingCL,
			@NonNull TextView moonrise1TextView, @NonNull TextView moonrise2TextView,
			@NonNull TextView moonrise3TextView, @NonNull TextView moonrise4TextView,
			@NonNull TextView moonrise5TextView, @NonNull TextView moonset1TextView,
			@NonNull TextView moonset2TextView, @NonNull TextView moonset3TextView,
			@NonNull TextView moonset4TextView, @NonNull TextView moonset5TextView,
			@NonNull TextView sunrise1TextView, @NonNull TextView sunrise2TextView,
			@NonNull TextView sunrise3TextView, @NonNull TextView sunrise4TextView,
			@NonNull TextView sunrise5TextView, @NonNull TextView sunset1TextView,
			@NonNull TextView sunset2TextView, @NonNull TextView sunset3TextView,
			@NonNull TextView sunset4TextView, @NonNull TextView sunset5TextView) {
		this.rootView = rootView;
		this.d1 = d1;
		this.dateTextView = dateTextView;
		this.day1ImageView = day1ImageView;
		this.day2ImageView = day2ImageView;
		this.day3ImageView = day3ImageView;
		this.day4ImageView = day4ImageView;
		this.day5ImageView = day5ImageView;
		this.infoCL = infoCL;
		this.loadingCL = loadingCL;
		this.moonrise1TextView = moonrise1TextView;
		this.moonrise2TextView = moonrise2TextView;
		this.moonrise3TextView = moonrise3TextView;
		this.moonrise4TextView = moonrise4TextView;
		this.moonrise5TextView = moonrise5TextView;
		this.moonset1TextView = moonset1TextView;
		this.moonset2TextView = moonset2TextView;
		this.moonset3TextView = moonset3TextView;
		this.moonset4TextView = moonset4TextView;
		this.moonset5TextView = moonset5TextView;
		this.sunrise1TextView = sunrise1TextView;
		this.sunrise2TextView = sunrise2TextView;
		this.sunrise3TextView = sunrise3TextView;
		this.sunrise4TextView = sunrise4TextView;
		this.sunrise5TextView = sunrise5TextView;
		this.sunset1TextView = sunset1TextView;
		this.sunset2TextView = sunset2TextView;
		this.sunset3TextView = sunset3TextView;
		this.sunset4TextView = sunset4TextView;
		this.sunset5TextView = sunset5TextView;
	}

	/**
	 * Narrows ViewBinding's View return type to CardView, so callers can use card methods without
	 * casting.
	 */
	@Override
	@NonNull
	public CardView getRoot() {
		return rootView;
	}

	/**
	 * Inflates with no parent, so the root gets no layout parameters from a container. If the card
	 * is to be shown, the caller must add it to a container.
	 */
	@NonNull
	public static IncludeMainCalendarBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static IncludeMainCalendarBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passes parent so that it can supply layout parameters for the root, but never attaches
		// here; attachment is left to the attachToParent flag below.
		View root = inflater.inflate(R.layout.include_main_calendar, parent, false);
		// When attachToParent is true, parent must be non-null because addView is called on it.
		// The view is attached before bind runs, and bind searches under the root either way.
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static IncludeMainCalendarBinding bind(@NonNull View rootView) {
		// Holds the id of the lookup in progress. After a break it still names the view that was
		// not found, which the error path after the block reads.
		int id;
		// Labeled block: each failed lookup breaks out of it, skipping the constructor call and
		// falling through to the throw. As a result, the first missing id in the order below is
		// the one reported.
		missingId: {
			id = R.id.d1;
			// Example: if the layout lacked moonset3TextView, the first sixteen lookups would pass
			// and the seventeenth would return null with id set to R.id.moonset3TextView. The
			// message would name that id, and later ids such as sunrise1TextView would never be
			// checked.
			View d1 = ViewBindings.findChildViewById(rootView, id);
			if (d1 == null) {
				break missingId;
			}

			id = R.id.dateTextView;
			TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
			if (dateTextView == null) {
				break missingId;
			}

			id = R.id.day1ImageView;
			ImageView day1ImageView = ViewBindings.findChildViewById(rootView, id);
			if (day1ImageView == null) {
				break missingId;
			}

			id = R.id.day2ImageView;
			ImageView day2ImageView = ViewBindings.findChildViewById(rootView, id);
			if (day2ImageView == null) {
				break missingId;
			}

			id = R.id.day3ImageView;
			ImageView day3ImageView = ViewBindings.findChildViewById(rootView, id);
			if (day3ImageView == null) {
				break missingId;
			}

			id = R.id.day4ImageView;
			ImageView day4ImageView = ViewBindings.findChildViewById(rootView, id);
			if (day4ImageView == null) {
				break missingId;
			}

			id = R.id.day5ImageView;
			ImageView day5ImageView = ViewBindings.findChildViewById(rootView, id);
			if (day5ImageView == null) {
				break missingId;
			}

			id = R.id.infoCL;
			GridLayout infoCL = ViewBindings.findChildViewById(rootView, id);
			if (infoCL == null) {
				break missingId;
			}

			id = R.id.loadingCL;
			ConstraintLayout loadingCL = ViewBindings.findChildViewById(rootView, id);
			if (loadingCL == null) {
				break missingId;
			}

			id = R.id.moonrise1TextView;
			TextView moonrise1TextView = ViewBindings.findChildViewById(rootView, id);
			if (moonrise1TextView == null) {
				break missingId;
			}

			id = R.id.moonrise2TextView;
			TextView moonrise2TextView = ViewBindings.findChildViewById(rootView, id);
			if (moonrise2TextView == null) {
				break missingId;
			}

			id = R.id.moonrise3TextView;
			TextView moonrise3TextView = ViewBindings.findChildViewById(rootView, id);
			if (moonrise3TextView == null) {
				break missingId;
			}

			id = R.id.moonrise4TextView;
			TextView moonrise4TextView = ViewBindings.findChildViewById(rootView, id);
			if (moonrise4TextView == null) {
				break missingId;
			}

			id = R.id.moonrise5TextView;
			TextView moonrise5TextView = ViewBindings.findChildViewById(rootView, id);
			if (moonrise5TextView == null) {
				break missingId;
			}

			id = R.id.moonset1TextView;
			TextView moonset1TextView = ViewBindings.findChildViewById(rootView, id);
			if (moonset1TextView == null) {
				break missingId;
			}

			id = R.id.moonset2TextView;
			TextView moonset2TextView = ViewBindings.findChildViewById(rootView, id);
			if (moonset2TextView == null) {
				break missingId;
			}

			id = R.id.moonset3TextView;
			TextView moonset3TextView = ViewBindings.findChildViewById(rootView, id);
			if (moonset3TextView == null) {
				break missingId;
			}

			id = R.id.moonset4TextView;
			TextView moonset4TextView = ViewBindings.findChildViewById(rootView, id);
			if (moonset4TextView == null) {
				break missingId;
			}

			id = R.id.moonset5TextView;
			TextView moonset5TextView = ViewBindings.findChildViewById(rootView, id);
			if (moonset5TextView == null) {
				break missingId;
			}

			id = R.id.sunrise1TextView;
			TextView sunrise1TextView = ViewBindings.findChildViewById(rootView, id);
			if (sunrise1TextView == null) {
				break missingId;
			}

			id = R.id.sunrise2TextView;
			TextView sunrise2TextView = ViewBindings.findChildViewById(rootView, id);
			if (sunrise2TextView == null) {
				break missingId;
			}

			id = R.id.sunrise3TextView;
			TextView sunrise3TextView = ViewBindings.findChildViewById(rootView, id);
			if (sunrise3TextView == null) {
				break missingId;
			}

			id = R.id.sunrise4TextView;
			TextView sunrise4TextView = ViewBindings.findChildViewById(rootView, id);
			if (sunrise4TextView == null) {
				break missingId;
			}

			id = R.id.sunrise5TextView;
			TextView sunrise5TextView = ViewBindings.findChildViewById(rootView, id);
			if (sunrise5TextView == null) {
				break missingId;
			}

			id = R.id.sunset1TextView;
			TextView sunset1TextView = ViewBindings.findChildViewById(rootView, id);
			if (sunset1TextView == null) {
				break missingId;
			}

			id = R.id.sunset2TextView;
			TextView sunset2TextView = ViewBindings.findChildViewById(rootView, id);
			if (sunset2TextView == null) {
				break missingId;
			}

			id = R.id.sunset3TextView;
			TextView sunset3TextView = ViewBindings.findChildViewById(rootView, id);
			if (sunset3TextView == null) {
				break missingId;
			}

			id = R.id.sunset4TextView;
			TextView sunset4TextView = ViewBindings.findChildViewById(rootView, id);
			if (sunset4TextView == null) {
				break missingId;
			}

			id = R.id.sunset5TextView;
			TextView sunset5TextView = ViewBindings.findChildViewById(rootView, id);
			if (sunset5TextView == null) {
				break missingId;
			}

			// The cast to CardView happens only here, after every id check has passed. A root of
			// another type therefore gets through the lookups and then fails with
			// ClassCastException instead of the missing-view error.
			return new IncludeMainCalendarBinding((CardView) rootView, d1, dateTextView,
					day1ImageView, day2ImageView, day3ImageView, day4ImageView, day5ImageView,
					infoCL, loadingCL, moonrise1TextView, moonrise2TextView, moonrise3TextView,
					moonrise4TextView, moonrise5TextView, moonset1TextView, moonset2TextView,
					moonset3TextView, moonset4TextView, moonset5TextView, sunrise1TextView,
					sunrise2TextView, sunrise3TextView, sunrise4TextView, sunrise5TextView,
					sunset1TextView, sunset2TextView, sunset3TextView, sunset4TextView,
					sunset5TextView);
		}
		// Reached only through a break. The resource name has the form package:type/entry, for
		// example "com.zalrodor.howistheweather:id/d1", so the message points at the layout entry.
		String missingId = rootView.getResources().getResourceName(id);
		// Signalled as a NullPointerException even though nothing was dereferenced, so a caller
		// that wants to handle a missing view has to catch that type.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
