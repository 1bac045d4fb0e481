/*
 * Wraps the botsheet_subs_info layout and holds typed references to its button, text views, scroll
 * view and plain views, so callers need no repeated lookups. Both inflate overloads end in bind,
 * and a caller holding an already inflated root can call bind directly. bind resolves every child
 * by id and only then runs the private constructor, so a returned object never holds a null
 * reference. A layout lacking any expected id makes bind throw instead of returning a partly
 * filled object.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.wear.widget.SwipeDismissFrameLayout;

import com.zalrodor.howistheweather.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is set exactly
 * once from a successful lookup.
 */
public final class BotsheetSubsInfoBinding implements ViewBinding {
  @NonNull
  private final SwipeDismissFrameLayout rootView;

  @NonNull
  public final Button manageButton;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final TextView renewTextView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView startedWhenTextView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Stores the references without checking them, relying on bind having already rejected each null
   * lookup.
   */
  private BotsheetSubsInfoBinding(@NonNull SwipeDismissFrameLayout rootView,
      @NonNull Button manageButton, @NonNull TextView periodTextView,
      @NonNull TextView renewTextView, @NonNull NestedScrollView scrollView,
      @NonNull TextView startedWhenTextView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.manageButton = manageButton;
    this.periodTextView = periodTextView;
    this.renewTextView = renewTextView;
    this.scrollView = scrollView;
    this.startedWhenTextView = startedWhenTextView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public SwipeDismissFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotsheetSubsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and the
    // view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetSubsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout root itself rather than the parent,
    // which is the view bind must receive; attaching is done by hand below.
    View root = inflater.inflate(R.layout.botsheet_subs_info, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with NullPointerException,
      // so attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsheetSubsInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that after a break it still names the view not found; with
      // manageButton present and periodTextView absent, id ends as R.id.periodTextView.
      id = R.id.manageButton;
      // The generic lookup casts to the declared type at this assignment, so a view with this id
      // but a class other than Button throws ClassCastException here rather than returning null.
      Button manageButton = ViewBindings.findChildViewById(rootView, id);
      if (manageButton == null) {
        break missingId;
      }

      id = R.id.periodTextView;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.renewTextView;
      TextView renewTextView = ViewBindings.findChildViewById(rootView, id);
      if (renewTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.startedWhenTextView;
      TextView startedWhenTextView = ViewBindings.findChildViewById(rootView, id);
      if (startedWhenTextView == null) {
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

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have found a view.
      return new BotsheetSubsInfoBinding((SwipeDismissFrameLayout) rootView, manageButton,
          periodTextView, renewTextView, scrollView, startedWhenTextView, tv1, tv2, tv3, tv4, v1,
          v2);
    }
    // getResourceName gives the package:type/entry form, so the example above yields a message
    // ending in id/periodTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
