/*
 * Gives typed access to the views of the page_hourly layout. An instance comes only from bind,
 * which is called directly on an already inflated root or reached through one of the two inflate
 * methods, which inflate the layout first. bind looks up eighteen required children by id in a
 * fixed order. It either passes them all to the private constructor or throws a
 * NullPointerException naming the first one it could not find. The children come in three numbered
 * sets of containers, hour, summary and temperature text views, tv views and weather icons, and
 * every field is final, so a binding keeps the views found when it was built.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class PageHourlyBinding implements ViewBinding {
  /**
   * The view that bind received, kept as a ConstraintLayout because bind casts it to that type;
   * getRoot returns this same object on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final TextView hour1TextView;

  @NonNull
  public final TextView hour2TextView;

  @NonNull
  public final TextView hour3TextView;

  @NonNull
  public final TextView summary1TextView;

  @NonNull
  public final TextView summary2TextView;

  @NonNull
  public final TextView summary3TextView;

  @NonNull
  public final TextView temp1TextView;

  @NonNull
  public final TextView temp2TextView;

  @NonNull
  public final TextView temp3TextView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final ImageView weatherIcon1ImageView;

  @NonNull
  public final ImageView weatherIcon2ImageView;

  @NonNull
  public final ImageView weatherIcon3ImageView;

  /**
   * Private, so bind is the only place a binding is built, and bind passes only non-null views
   * found under a single root.
   */
  private PageHourlyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3,
      @NonNull TextView hour1TextView, @NonNull TextView hour2TextView,
      @NonNull TextView hour3TextView, @NonNull TextView summary1TextView,
      @NonNull TextView summary2TextView, @NonNull TextView summary3TextView,
      @NonNull TextView temp1TextView, @NonNull TextView temp2TextView,
      @NonNull TextView temp3TextView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull ImageView weatherIcon1ImageView,
      @NonNull ImageView weatherIcon2ImageView, @NonNull ImageView weatherIcon3ImageView) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.hour1TextView = hour1TextView;
    this.hour2TextView = hour2TextView;
    this.hour3TextView = hour3TextView;
    this.summary1TextView = summary1TextView;
    this.summary2TextView = summary2TextView;
    this.summary3TextView = summary3TextView;
    this.temp1TextView = temp1TextView;
    this.temp2TextView = temp2TextView;
    this.temp3TextView = temp3TextView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.weatherIcon1ImageView = weatherIcon1ImageView;
    this.weatherIcon2ImageView = weatherIcon2ImageView;
    this.weatherIcon3ImageView = weatherIcon3ImageView;
  }

  /**
   * Callers that used the one-argument inflate must attach this root to a container themselves,
   * because nothing else attaches it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static PageHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag makes the code call
   * addView on it directly.
   */
  @NonNull
  public static PageHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater uses parent only to build matching layout
    // parameters and attaching happens solely through the explicit addView below; either way bind
    // then runs on the new root.
    View root = inflater.inflate(R.layout.page_hourly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the order below and stops at the first absent one, so only that id is
   * reported even when several are missing. For example, if cl1 is found and cl2 is not, id still
   * holds R.id.cl2 when the block is left, and the exception names cl2.
   */
  @NonNull
  public static PageHourlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.hour1TextView;
      TextView hour1TextView = ViewBindings.findChildViewById(rootView, id);
      if (hour1TextView == null) {
        break missingId;
      }

      id = R.id.hour2TextView;
      TextView hour2TextView = ViewBindings.findChildViewById(rootView, id);
      if (hour2TextView == null) {
        break missingId;
      }

      id = R.id.hour3TextView;
      TextView hour3TextView = ViewBindings.findChildViewById(rootView, id);
      if (hour3TextView == null) {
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

      id = R.id.summary3TextView;
      TextView summary3TextView = ViewBindings.findChildViewById(rootView, id);
      if (summary3TextView == null) {
        break missingId;
      }

      id = R.id.temp1TextView;
      TextView temp1TextView = ViewBindings.findChildViewById(rootView, id);
      if (temp1TextView == null) {
        break missingId;
      }

      id = R.id.temp2TextView;
      TextView temp2TextView = ViewBindings.findChildViewById(rootView, id);
      if (temp2TextView == null) {
        break missingId;
      }

      id = R.id.temp3TextView;
      TextView temp3TextView = ViewBindings.findChildViewById(rootView, id);
      if (temp3TextView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.weatherIcon1ImageView;
      ImageView weatherIcon1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon1ImageView == null) {
        break missingId;
      }

      id = R.id.weatherIcon2ImageView;
      ImageView weatherIcon2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon2ImageView == null) {
        break missingId;
      }

      id = R.id.weatherIcon3ImageView;
      ImageView weatherIcon3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon3ImageView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout.
      return new PageHourlyBinding((ConstraintLayout) rootView, cl1, cl2, cl3, hour1TextView,
          hour2TextView, hour3TextView, summary1TextView, summary2TextView, summary3TextView,
          temp1TextView, temp2TextView, temp3TextView, tv1, tv2, tv3, weatherIcon1ImageView,
          weatherIcon2ImageView, weatherIcon3ImageView);
    }
    // Turns the numeric id left by the last assignment into its full resource name, in
    // package:type/entry form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
