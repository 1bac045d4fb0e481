/*
 * Binds the include_main_current layout into one object: a CardView root holding twelve required
 * children, among them a RecyclerView, several text views, an image and three ConstraintLayouts.
 * Both inflate methods end in bind. bind checks each id in declared order and either returns a
 * binding with every field set or throws a NullPointerException for the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class IncludeMainCurrentBinding implements ViewBinding {

	/**
	 * Private and reachable only through getRoot, which returns it as a CardView.
	 */
	@NonNull
	private final CardView rootView;

	/**
	 * Only the view itself is bound. No adapter or layout manager is set anywhere in this class,
	 * so the caller must supply both.
	 */
	@NonNull
	public final RecyclerView detailsRView;

	@NonNull
	public final TextView feelsLikeTextView;

	/**
	 * Typed as ConstraintLayout here, whereas the calendar binding's field with the same id name
	 * is a GridLayout.
	 */
	@NonNull
	public final ConstraintLayout infoCL;

	@NonNull
	public final ConstraintLayout loadingCL;

	@NonNull
	public final ImageView photoImageView;

	@NonNull
	public final ConstraintLayout photographerConstraintLayout;

	@NonNull
	public final TextView photographerTextView;

	@NonNull
	public final TextView summary1TextView;

	@NonNull
	public final TextView summary2TextView;

	@NonNull
	public final TextView tempTextView;

	@NonNull
	public final TextView timeTextView;

	@NonNull
	public final View v3;

	/**
	 * Private and reached only from bind once all twelve lookups have returned non-null views.
	 */
	private IncludeMainCurrentBinding(@NonNull CardView rootView,
			@NonNull RecyclerView detailsRView, @NonNull TextView feelsLikeTextView,
			@NonNull ConstraintLayout infoCL, @NonNull ConstraintLayout loadingCL,
			@NonNull ImageView photoImageView,
			@NonNull ConstraintLayout photographerConstraintLayout,
			@NonNull TextView photographerTextView, @NonNull TextView summary1TextView,
			@NonNull TextView summary2TextView, @NonNull TextView tempTextView,
			@NonNull TextView timeTextView, @NonNull View v3) {
		this.rootView = rootView;
		this.detailsRView = detailsRView;
		this.feelsLikeTextView = feelsLikeTextView;
		this.infoCL = infoCL;
		this.loadingCL = loadingCL;
		this.photoImageView = photoImageView;
		this.photographerConstraintLayout = photographerConstraintLayout;
		this.photographerTextView = photographerTextView;
		this.summary1TextView = summary1TextView;
		this.summary2TextView = summary2TextView;
		this.tempTextView = tempTextView;
		this.timeTextView = timeTextView;
		this.v3 = v3;
	}

	@Override
	@NonNull
	public CardView getRoot() {
		return rootView;
	}

	@NonNull
	public static IncludeMainCurrentBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no container, so the caller has to attach the returned root itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static IncludeMainCurrentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passes parent for layout parameters with attachToRoot false. Attaching happens below
		// only when attachToParent is true, and in that case parent must be non-null.
		View root = inflater.inflate(R.layout.include_main_current, parent, false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static IncludeMainCurrentBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup sets id before searching, so a break leaves id naming the missing view.
		// Example: if photoImageView were absent, the fifth lookup would break and the four views
		// found before it would be discarded.
		missingId: {
			id = R.id.detailsRView;
			RecyclerView detailsRView = ViewBindings.findChildViewById(rootView, id);
			if (detailsRView == null) {
				break missingId;
			}

			id = R.id.feelsLikeTextView;
			TextView feelsLikeTextView = ViewBindings.findChildViewById(rootView, id);
			if (feelsLikeTextView == null) {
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

			id = R.id.photoImageView;
			ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
			if (photoImageView == null) {
				break missingId;
			}

			id = R.id.photographerConstraintLayout;
			ConstraintLayout photographerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
			if (photographerConstraintLayout == null) {
				break missingId;
			}

			id = R.id.photographerTextView;
			TextView photographerTextView = ViewBindings.findChildViewById(rootView, id);
			if (photographerTextView == null) {
				break missingId;
			}

			id = R.id.summary1TextView;
			TextView summary1TextView = ViewBindings.findChildViewById(rootView, id);
			if (summary1TextView == null) {
				break missingId;
			}

			id = R.id.summary2TextView;
			TextView summary2TextView = ViewBindings.findChildViewById(rootView, id);
			if (summary2TextView == null) {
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
			View v3 = ViewBindings.findChildViewById(rootView, id);
			if (v3 == null) {
				break missingId;
			}

			// The CardView cast runs only after every id check passes, so a root of another type
			// fails here with ClassCastException rather than with the missing-id error.
			return new IncludeMainCurrentBinding((CardView) rootView, detailsRView, feelsLikeTextView,
					infoCL, loadingCL, photoImageView, photographerConstraintLayout,
					photographerTextView, summary1TextView, summary2TextView, tempTextView,
					timeTextView, v3);
		}
		// Reached only when a lookup returned null. The message carries the full resource name,
		// such as "com.zalrodor.howistheweather:id/v3".
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
