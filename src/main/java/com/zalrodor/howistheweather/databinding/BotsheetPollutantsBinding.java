/*
 * Turns the botsheet_pollutants layout into one object of typed view references: inflate builds
 * the view tree from the layout resource and optionally attaches it, then passes the root to bind,
 * which finds each required child by id and hands all of them to the private constructor. Callers
 * then read and update the views through final fields instead of repeated lookups. The lookups run
 * in a fixed order and stop at the first id not found, which is reported by resource name in a
 * NullPointerException, and the root itself must be a SwipeDismissFrameLayout.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.wear.widget.SwipeDismissFrameLayout;

import com.zalrodor.howistheweather.R;

/**
 * The constructor is private, so an instance comes only from bind or one of the inflate methods;
 * because bind refuses to build one while any view is absent, every field of a live binding is
 * non-null.
 */
public final class BotsheetPollutantsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this concrete SwipeDismissFrameLayout
   * type rather than a plain View.
   */
  @NonNull
  private final SwipeDismissFrameLayout rootView;

  /**
   * Twelve ConstraintLayout references, cl1 to cl6 and cl11 to cl66; this class only stores them.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl11;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl22;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl33;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout cl44;

  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final ConstraintLayout cl55;

  @NonNull
  public final ConstraintLayout cl6;

  @NonNull
  public final ConstraintLayout cl66;

  /**
   * The six prefixes co, no2, o3, pm10, pm25 and so2 each have one ProgressBar field and one
   * ValueTextView field, so every reading is reached through a pair sharing its prefix.
   */
  @NonNull
  public final ProgressBar coProgressBar;

  @NonNull
  public final TextView coValueTextView;

  @NonNull
  public final TextView localProviderTextView;

  @NonNull
  public final ProgressBar no2ProgressBar;

  @NonNull
  public final TextView no2ValueTextView;

  @NonNull
  public final ProgressBar o3ProgressBar;

  @NonNull
  public final TextView o3ValueTextView;

  @NonNull
  public final ProgressBar pm10ProgressBar;

  @NonNull
  public final TextView pm10ValueTextView;

  @NonNull
  public final ProgressBar pm25ProgressBar;

  @NonNull
  public final TextView pm25ValueTextView;

  /**
   * Looked up by the same R.id.scrollView constant that the provider sheet binding uses, so the id
   * name is shared between the two layouts while each lookup searches only its own root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar so2ProgressBar;

  @NonNull
  public final TextView so2ValueTextView;

  /**
   * Nineteen numbered TextViews, tv1 to tv19; their names also decide where bind checks them,
   * because the check order follows the names sorted as text.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv19;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final TextView waqiTextView;

  /**
   * Only stores the references, with no lookups or null checks of its own, so bind must have found
   * every view first; the parameter order must stay in step with the single call in bind.
   */
  private BotsheetPollutantsBinding(@NonNull SwipeDismissFrameLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl11,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl22,
      @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout cl33,
      @NonNull ConstraintLayout cl4, @NonNull ConstraintLayout cl44,
      @NonNull ConstraintLayout cl5, @NonNull ConstraintLayout cl55,
      @NonNull ConstraintLayout cl6, @NonNull ConstraintLayout cl66,
      @NonNull ProgressBar coProgressBar, @NonNull TextView coValueTextView,
      @NonNull TextView localProviderTextView, @NonNull ProgressBar no2ProgressBar,
      @NonNull TextView no2ValueTextView, @NonNull ProgressBar o3ProgressBar,
      @NonNull TextView o3ValueTextView, @NonNull ProgressBar pm10ProgressBar,
      @NonNull TextView pm10ValueTextView, @NonNull ProgressBar pm25ProgressBar,
      @NonNull TextView pm25ValueTextView, @NonNull NestedScrollView scrollView,
      @NonNull ProgressBar so2ProgressBar, @NonNull TextView so2ValueTextView,
      @NonNull TextView tv1, @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv13, @NonNull TextView tv14, @NonNull TextView tv15,
      @NonNull TextView tv16, @NonNull TextView tv17, @NonNull TextView tv18,
      @NonNull TextView tv19, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tv9, @NonNull View v1, @NonNull View v2,
      @NonNull TextView waqiTextView) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl11 = cl11;
    this.cl2 = cl2;
    this.cl22 = cl22;
    this.cl3 = cl3;
    this.cl33 = cl33;
    this.cl4 = cl4;
    this.cl44 = cl44;
    this.cl5 = cl5;
    this.cl55 = cl55;
    this.cl6 = cl6;
    this.cl66 = cl66;
    this.coProgressBar = coProgressBar;
    this.coValueTextView = coValueTextView;
    this.localProviderTextView = localProviderTextView;
    this.no2ProgressBar = no2ProgressBar;
    this.no2ValueTextView = no2ValueTextView;
    this.o3ProgressBar = o3ProgressBar;
    this.o3ValueTextView = o3ValueTextView;
    this.pm10ProgressBar = pm10ProgressBar;
    this.pm10ValueTextView = pm10ValueTextView;
    this.pm25ProgressBar = pm25ProgressBar;
    this.pm25ValueTextView = pm25ValueTextView;
    this.scrollView = scrollView;
    this.so2ProgressBar = so2ProgressBar;
    this.so2ValueTextView = so2ValueTextView;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.v1 = v1;
    this.v2 = v2;
    this.waqiTextView = waqiTextView;
  }

  /**
   * Returns the same root view on every call, the view a caller adds to the screen; all the
   * pollutant views are found beneath it.
   */
  @Override
  @NonNull
  public SwipeDismissFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no LayoutParams from a container and is attached
   * nowhere; the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static BotsheetPollutantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static BotsheetPollutantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: passing true there would make inflate return the
    // parent instead of the layout root, and bind needs the root. The parent is still passed so
    // that the root gets LayoutParams matching it.
    View root = inflater.inflate(R.layout.botsheet_pollutants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Looks up 48 children in the order of the field names sorted as text, builds the binding if all
   * are found, and otherwise throws for the first one missing; a found view of the wrong type
   * fails with ClassCastException instead.
   */
  @NonNull
  public static BotsheetPollutantsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Reassigning id ahead of every lookup is what keeps it equal to the failing one at a break;
      // a lookup added without this line would report the previous id.
      id = R.id.cl1;
      // findChildViewById searches the root's children and their descendants but never matches the
      // root itself, and returns null when the root is not a ViewGroup, in which case this first
      // check fails and cl1 is reported.
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl11;
      ConstraintLayout cl11 = ViewBindings.findChildViewById(rootView, id);
      if (cl11 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl22;
      ConstraintLayout cl22 = ViewBindings.findChildViewById(rootView, id);
      if (cl22 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.cl33;
      ConstraintLayout cl33 = ViewBindings.findChildViewById(rootView, id);
      if (cl33 == null) {
        break missingId;
      }

      id = R.id.cl4;
      ConstraintLayout cl4 = ViewBindings.findChildViewById(rootView, id);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.cl44;
      ConstraintLayout cl44 = ViewBindings.findChildViewById(rootView, id);
      if (cl44 == null) {
        break missingId;
      }

      id = R.id.cl5;
      ConstraintLayout cl5 = ViewBindings.findChildViewById(rootView, id);
      if (cl5 == null) {
        break missingId;
      }

      id = R.id.cl55;
      ConstraintLayout cl55 = ViewBindings.findChildViewById(rootView, id);
      if (cl55 == null) {
        break missingId;
      }

      id = R.id.cl6;
      ConstraintLayout cl6 = ViewBindings.findChildViewById(rootView, id);
      if (cl6 == null) {
        break missingId;
      }

      id = R.id.cl66;
      ConstraintLayout cl66 = ViewBindings.findChildViewById(rootView, id);
      if (cl66 == null) {
        break missingId;
      }

      // Each pollutant pair is checked ProgressBar first, so when a pair is wholly absent the
      // error names the ProgressBar, for example coProgressBar rather than coValueTextView.
      id = R.id.coProgressBar;
      ProgressBar coProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (coProgressBar == null) {
        break missingId;
      }

      id = R.id.coValueTextView;
      TextView coValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (coValueTextView == null) {
        break missingId;
      }

      id = R.id.localProviderTextView;
      TextView localProviderTextView = ViewBindings.findChildViewById(rootView, id);
      if (localProviderTextView == null) {
        break missingId;
      }

      id = R.id.no2ProgressBar;
      ProgressBar no2ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (no2ProgressBar == null) {
        break missingId;
      }

      id = R.id.no2ValueTextView;
      TextView no2ValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (no2ValueTextView == null) {
        break missingId;
      }

      id = R.id.o3ProgressBar;
      ProgressBar o3ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (o3ProgressBar == null) {
        break missingId;
      }

      id = R.id.o3ValueTextView;
      TextView o3ValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (o3ValueTextView == null) {
        break missingId;
      }

      id = R.id.pm10ProgressBar;
      ProgressBar pm10ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pm10ProgressBar == null) {
        break missingId;
      }

      id = R.id.pm10ValueTextView;
      TextView pm10ValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (pm10ValueTextView == null) {
        break missingId;
      }

      id = R.id.pm25ProgressBar;
      ProgressBar pm25ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pm25ProgressBar == null) {
        break missingId;
      }

      id = R.id.pm25ValueTextView;
      TextView pm25ValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (pm25ValueTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The result is assigned straight to NestedScrollView, so a view found under this id with
      // another type throws ClassCastException here instead of the missing-view error.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.so2ProgressBar;
      ProgressBar so2ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (so2ProgressBar == null) {
        break missingId;
      }

      id = R.id.so2ValueTextView;
      TextView so2ValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (so2ValueTextView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv16;
      TextView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv17;
      TextView tv17 = ViewBindings.findChildViewById(rootView, id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.tv18;
      TextView tv18 = ViewBindings.findChildViewById(rootView, id);
      if (tv18 == null) {
        break missingId;
      }

      id = R.id.tv19;
      TextView tv19 = ViewBindings.findChildViewById(rootView, id);
      if (tv19 == null) {
        break missingId;
      }

      // tv2 comes after tv19 because names are compared as text; if a layout lacked both tv2 and
      // tv19, the error would name tv19, the earlier of the two in this sequence.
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

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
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

      // Last of the 48 checks; only when it passes does control reach the constructor call below.
      id = R.id.waqiTextView;
      TextView waqiTextView = ViewBindings.findChildViewById(rootView, id);
      if (waqiTextView == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a root of any other type throws
      // ClassCastException here even when all children are present.
      return new BotsheetPollutantsBinding((SwipeDismissFrameLayout) rootView, cl1, cl11, cl2, cl22,
          cl3, cl33, cl4, cl44, cl5, cl55, cl6, cl66, coProgressBar, coValueTextView,
          localProviderTextView, no2ProgressBar, no2ValueTextView, o3ProgressBar, o3ValueTextView,
          pm10ProgressBar, pm10ValueTextView, pm25ProgressBar, pm25ValueTextView, scrollView,
          so2ProgressBar, so2ValueTextView, tv1, tv10, tv11, tv12, tv13, tv14, tv15, tv16, tv17,
          tv18, tv19, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, v1, v2, waqiTextView);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.zalrodor.howistheweather:id/tv9". This lets the message name the id rather than its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this point, since the labeled block ends in a return, so the message
    // always names the first absent id in check order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
