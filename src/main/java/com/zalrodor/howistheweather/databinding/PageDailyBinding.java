/*
 * Gives typed access to the views of the page_daily layout. The layout has three numbered copies
 * (suffixes 1 to 3) of weekday, summary, weather icon, high temperature and low temperature views,
 * plus ConstraintLayouts cl1 to cl3. inflate builds the tree from R.layout.page_daily and hands
 * the root to bind. bind resolves all eighteen children in a fixed order and either builds the
 * binding or throws, naming the first absent ID. There is no array, so each numbered view is
 * reached only through its own field.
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

public final class PageDailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final TextView highTemp1TextView;

  @NonNull
  public final TextView highTemp2TextView;

  @NonNull
  public final TextView highTemp3TextView;

  @NonNull
  public final TextView lowTemp1TextView;

  @NonNull
  public final TextView lowTemp2TextView;

  @NonNull
  public final TextView lowTemp3TextView;

  @NonNull
  public final TextView summary1TextView;

  @NonNull
  public final TextView summary2TextView;

  @NonNull
  public final TextView summary3TextView;

  @NonNull
  public final ImageView weatherIcon1ImageView;

  @NonNull
  public final ImageView weatherIcon2ImageView;

  @NonNull
  public final ImageView weatherIcon3ImageView;

  @NonNull
  public final TextView weekday1TextView;

  @NonNull
  public final TextView weekday2TextView;

  @NonNull
  public final TextView weekday3TextView;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null. The
   * argument order must match the call in bind exactly: most parameters share the type TextView,
   * so a swapped pair would still compile but would bind the wrong views.
   */
  private PageDailyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3,
      @NonNull TextView highTemp1TextView, @NonNull TextView highTemp2TextView,
      @NonNull TextView highTemp3TextView, @NonNull TextView lowTemp1TextView,
      @NonNull TextView lowTemp2TextView, @NonNull TextView lowTemp3TextView,
      @NonNull TextView summary1TextView, @NonNull TextView summary2TextView,
      @NonNull TextView summary3TextView, @NonNull ImageView weatherIcon1ImageView,
      @NonNull ImageView weatherIcon2ImageView, @NonNull ImageView weatherIcon3ImageView,
      @NonNull TextView weekday1TextView, @NonNull TextView weekday2TextView,
      @NonNull TextView weekday3TextView) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.highTemp1TextView = highTemp1TextView;
    this.highTemp2TextView = highTemp2TextView;
    this.highTemp3TextView = highTemp3TextView;
    this.lowTemp1TextView = lowTemp1TextView;
    this.lowTemp2TextView = lowTemp2TextView;
    this.lowTemp3TextView = lowTemp3TextView;
    this.summary1TextView = summary1TextView;
    this.summary2TextView = summary2TextView;
    this.summary3TextView = summary3TextView;
    this.weatherIcon1ImageView = weatherIcon1ImageView;
    this.weatherIcon2ImageView = weatherIcon2ImageView;
    this.weatherIcon3ImageView = weatherIcon3ImageView;
    this.weekday1TextView = weekday1TextView;
    this.weekday2TextView = weekday2TextView;
    this.weekday3TextView = weekday3TextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and has no container layout parameters;
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the page root, not the parent, and that root
    // is what bind expects. Attaching happens on the following lines.
    View root = inflater.inflate(R.layout.page_daily, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageDailyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks to the throw after this block, with id still set to that lookup's
    // ID. Lookups go cl1 to cl3, then the highTemp, lowTemp, summary, weatherIcon and weekday
    // views 1 to 3 in turn. So if weatherIcon2ImageView and weekday1TextView are both missing, the
    // error names weatherIcon2ImageView.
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

      id = R.id.highTemp1TextView;
      TextView highTemp1TextView = ViewBindings.findChildViewById(rootView, id);
      if (highTemp1TextView == null) {
        break missingId;
      }

      id = R.id.highTemp2TextView;
      TextView highTemp2TextView = ViewBindings.findChildViewById(rootView, id);
      if (highTemp2TextView == null) {
        break missingId;
      }

      id = R.id.highTemp3TextView;
      TextView highTemp3TextView = ViewBindings.findChildViewById(rootView, id);
      if (highTemp3TextView == null) {
        break missingId;
      }

      id = R.id.lowTemp1TextView;
      TextView lowTemp1TextView = ViewBindings.findChildViewById(rootView, id);
      if (lowTemp1TextView == null) {
        break missingId;
      }

      id = R.id.lowTemp2TextView;
      TextView lowTemp2TextView = ViewBindings.findChildViewById(rootView, id);
      if (lowTemp2TextView == null) {
        break missingId;
      }

      id = R.id.lowTemp3TextView;
      TextView lowTemp3TextView = ViewBindings.findChildViewById(rootView, id);
      if (lowTemp3TextView == null) {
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

      id = R.id.weekday1TextView;
      TextView weekday1TextView = ViewBindings.findChildViewById(rootView, id);
      if (weekday1TextView == null) {
        break missingId;
      }

      id = R.id.weekday2TextView;
      TextView weekday2TextView = ViewBindings.findChildViewById(rootView, id);
      if (weekday2TextView == null) {
        break missingId;
      }

      id = R.id.weekday3TextView;
      TextView weekday3TextView = ViewBindings.findChildViewById(rootView, id);
      if (weekday3TextView == null) {
        break missingId;
      }

      // Casting requires the page_daily root to be a ConstraintLayout; another root type throws
      // ClassCastException even though all eighteen children were found.
      return new PageDailyBinding((ConstraintLayout) rootView, cl1, cl2, cl3, highTemp1TextView,
          highTemp2TextView, highTemp3TextView, lowTemp1TextView, lowTemp2TextView, lowTemp3TextView,
          summary1TextView, summary2TextView, summary3TextView, weatherIcon1ImageView,
          weatherIcon2ImageView, weatherIcon3ImageView, weekday1TextView, weekday2TextView,
          weekday3TextView);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
