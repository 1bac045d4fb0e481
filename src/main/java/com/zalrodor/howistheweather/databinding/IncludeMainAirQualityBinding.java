/*
 * Holds typed references to the views of the include_main_air_quality layout, whose root is a
 * CardView. Callers either call inflate, which inflates the layout and hands its root to bind, or
 * call bind directly on a view that already holds that layout. bind looks up every child view by
 * id in a fixed order. It builds the binding only when all of them are present, and the first
 * missing id aborts with a NullPointerException naming that id's resource. Once built the object
 * does not change: each field is final and set once by the private constructor.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

/**
 * Implements ViewBinding so code that only knows the interface can reach the layout root through
 * getRoot, while the public final fields give direct access to the inner views without further
 * lookups.
 */
public final class IncludeMainAirQualityBinding implements ViewBinding {
  /**
   * Private and readable only through getRoot; its CardView type rests on the cast in bind, so a
   * layout whose root is another view class fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Like every public view field, never null once the binding exists, because bind throws instead
   * of constructing it when any lookup comes back empty.
   */
  @NonNull
  public final TextView aqiDescTextView;

  /**
   * Each ProgressBar is paired by name prefix with a value TextView (aqi, co, no2, o3, pm10, pm25,
   * so2); the pairing exists only in the names, and nothing here links their contents.
   */
  @NonNull
  public final ProgressBar aqiProgressBar;

  @NonNull
  public final TextView aqiTitleTextView;

  @NonNull
  public final TextView aqiValueTextView;

  /**
   * The cl fields carry no behavior of their own here; they are plain references filled from the
   * layout by id in bind, looked up in the same order as they are declared.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl10;

  @NonNull
  public final ConstraintLayout cl1010;

  @NonNull
  public final ConstraintLayout cl11;

  @NonNull
  public final ConstraintLayout cl1111;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final ConstraintLayout cl6;

  @NonNull
  public final ConstraintLayout cl66;

  @NonNull
  public final ConstraintLayout cl7;

  @NonNull
  public final ConstraintLayout cl77;

  @NonNull
  public final ConstraintLayout cl8;

  @NonNull
  public final ConstraintLayout cl88;

  @NonNull
  public final ConstraintLayout cl9;

  @NonNull
  public final ConstraintLayout cl99;

  @NonNull
  public final ProgressBar coProgressBar;

  @NonNull
  public final TextView coValueTextView;

  /**
   * infoCL and loadingCL are ConstraintLayouts looked up by id like the rest; nothing in this
   * binding changes their visibility or contents.
   */
  @NonNull
  public final ConstraintLayout infoCL;

  @NonNull
  public final ConstraintLayout loadingCL;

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

  @NonNull
  public final ProgressBar so2ProgressBar;

  @NonNull
  public final TextView so2ValueTextView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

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

  /**
   * Typed as plain View, so the lookup in bind accepts whatever view class carries this id, and no
   * narrower cast can fail for it.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v3;

  @NonNull
  public final TextView waqiTextView;

  /**
   * Private, so bind is the only way to build an instance. The parameters mirror the field
   * declarations one to one, so adding a view means changing the field list, this signature, the
   * assignments, the lookups in bind and the constructor call in bind together.
   */
  private IncludeMainAirQualityBinding(@NonNull CardView rootView, @NonNull TextView aqiDescTextView,
      @NonNull ProgressBar aqiProgressBar, @NonNull TextView aqiTitleTextView,
      @NonNull TextView aqiValueTextView, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl10, @NonNull ConstraintLayout cl1010,
      @NonNull ConstraintLayout cl11, @NonNull ConstraintLayout cl1111,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout cl4,
      @NonNull ConstraintLayout cl5, @NonNull ConstraintLayout cl6, @NonNull ConstraintLayout cl66,
      @NonNull ConstraintLayout cl7, @NonNull ConstraintLayout cl77, @NonNull ConstraintLayout cl8,
      @NonNull ConstraintLayout cl88, @NonNull ConstraintLayout cl9,
      @NonNull ConstraintLayout cl99, @NonNull ProgressBar coProgressBar,
      @NonNull TextView coValueTextView, @NonNull ConstraintLayout infoCL,
      @NonNull ConstraintLayout loadingCL, @NonNull TextView localProviderTextView,
      @NonNull ProgressBar no2ProgressBar, @NonNull TextView no2ValueTextView,
      @NonNull ProgressBar o3ProgressBar, @NonNull TextView o3ValueTextView,
      @NonNull ProgressBar pm10ProgressBar, @NonNull TextView pm10ValueTextView,
      @NonNull ProgressBar pm25ProgressBar, @NonNull TextView pm25ValueTextView,
      @NonNull ProgressBar so2ProgressBar, @NonNull TextView so2ValueTextView,
      @NonNull TextView tv1, @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull View v1, @NonNull View v3, @NonNull TextView waqiTextView) {
    // Plain reference copies: the binding does not take ownership of the views, which stay in
    // their hierarchy under rootView.
    this.rootView = rootView;
    this.aqiDescTextView = aqiDescTextView;
    this.aqiProgressBar = aqiProgressBar;
    this.aqiTitleTextView = aqiTitleTextView;
    this.aqiValueTextView = aqiValueTextView;
    this.cl1 = cl1;
    this.cl10 = cl10;
    this.cl1010 = cl1010;
    this.cl11 = cl11;
    this.cl1111 = cl1111;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.cl6 = cl6;
    this.cl66 = cl66;
    this.cl7 = cl7;
    this.cl77 = cl77;
    this.cl8 = cl8;
    this.cl88 = cl88;
    this.cl9 = cl9;
    this.cl99 = cl99;
    this.coProgressBar = coProgressBar;
    this.coValueTextView = coValueTextView;
    this.infoCL = infoCL;
    this.loadingCL = loadingCL;
    this.localProviderTextView = localProviderTextView;
    this.no2ProgressBar = no2ProgressBar;
    this.no2ValueTextView = no2ValueTextView;
    this.o3ProgressBar = o3ProgressBar;
    this.o3ValueTextView = o3ValueTextView;
    this.pm10ProgressBar = pm10ProgressBar;
    this.pm10ValueTextView = pm10ValueTextView;
    this.pm25ProgressBar = pm25ProgressBar;
    this.pm25ValueTextView = pm25ValueTextView;
    this.so2ProgressBar = so2ProgressBar;
    this.so2ValueTextView = so2ValueTextView;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.v1 = v1;
    this.v3 = v3;
    this.waqiTextView = waqiTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView given to the constructor on every call; this is the view a caller
    // places into a window or parent.
    return rootView;
  }

  @NonNull
  public static IncludeMainAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflater builds no layout params for the root and
    // leaves it detached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then passed to
   * parent.addView.
   */
  @NonNull
  public static IncludeMainAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. parent is still used to build the
    // root's layout params, and the call returns the inflated root itself rather than parent,
    // which bind needs as its CardView root.
    View root = inflater.inflate(R.layout.include_main_air_quality, parent, false);
    if (attachToParent) {
      // Adding by hand afterwards places the view in parent as attachToRoot true would, while root
      // keeps pointing at the layout's own root.
      parent.addView(root);
    }
    // Any view missing from the freshly inflated layout makes bind throw here, after root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Does not inflate anything; rootView must already hold the full hierarchy of this layout, with
   * itself as the CardView root.
   */
  @NonNull
  public static IncludeMainAirQualityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Success returns from inside the labeled block, so the block is left only by a break. A break
    // skips the return and falls through to the throw below, with id still set to the lookup that
    // failed.
    missingId: {
      // id is assigned before each lookup so that at every break it holds the id that was just
      // searched for.
      id = R.id.aqiDescTextView;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and yields null when nothing matches.
      TextView aqiDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (aqiDescTextView == null) {
        break missingId;
      }

      id = R.id.aqiProgressBar;
      // The library call's generic return adapts to the declared variable type. A view with this
      // id but of another class therefore fails with ClassCastException on this assignment, not
      // with a null and the missing-id message.
      ProgressBar aqiProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (aqiProgressBar == null) {
        break missingId;
      }

      id = R.id.aqiTitleTextView;
      TextView aqiTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (aqiTitleTextView == null) {
        break missingId;
      }

      id = R.id.aqiValueTextView;
      TextView aqiValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (aqiValueTextView == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so when several views are absent only the earliest one is
      // reported; with cl2 and tv5 both missing, the message names cl2.
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl10;
      ConstraintLayout cl10 = ViewBindings.findChildViewById(rootView, id);
      if (cl10 == null) {
        break missingId;
      }

      id = R.id.cl1010;
      ConstraintLayout cl1010 = ViewBindings.findChildViewById(rootView, id);
      if (cl1010 == null) {
        break missingId;
      }

      id = R.id.cl11;
      ConstraintLayout cl11 = ViewBindings.findChildViewById(rootView, id);
      if (cl11 == null) {
        break missingId;
      }

      id = R.id.cl1111;
      ConstraintLayout cl1111 = ViewBindings.findChildViewById(rootView, id);
      if (cl1111 == null) {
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

      id = R.id.cl4;
      ConstraintLayout cl4 = ViewBindings.findChildViewById(rootView, id);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.cl5;
      ConstraintLayout cl5 = ViewBindings.findChildViewById(rootView, id);
      if (cl5 == null) {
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

      id = R.id.cl7;
      ConstraintLayout cl7 = ViewBindings.findChildViewById(rootView, id);
      if (cl7 == null) {
        break missingId;
      }

      id = R.id.cl77;
      ConstraintLayout cl77 = ViewBindings.findChildViewById(rootView, id);
      if (cl77 == null) {
        break missingId;
      }

      id = R.id.cl8;
      ConstraintLayout cl8 = ViewBindings.findChildViewById(rootView, id);
      if (cl8 == null) {
        break missingId;
      }

      id = R.id.cl88;
      ConstraintLayout cl88 = ViewBindings.findChildViewById(rootView, id);
      if (cl88 == null) {
        break missingId;
      }

      id = R.id.cl9;
      ConstraintLayout cl9 = ViewBindings.findChildViewById(rootView, id);
      if (cl9 == null) {
        break missingId;
      }

      id = R.id.cl99;
      ConstraintLayout cl99 = ViewBindings.findChildViewById(rootView, id);
      if (cl99 == null) {
        break missingId;
      }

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

      // The tv lookups run in the order tv1, tv10, tv11, tv12, tv2 up to tv9, so with tv2 and tv10
      // both missing, the message names tv10 rather than the numerically smaller tv2.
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

      // Needs no typed cast because the variable is a plain View, so any view class with this id
      // passes.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every id in the layout was found.
      id = R.id.waqiTextView;
      TextView waqiTextView = ViewBindings.findChildViewById(rootView, id);
      if (waqiTextView == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeded, so a missing child is reported
      // by name before a wrong root type could raise ClassCastException.
      return new IncludeMainAirQualityBinding((CardView) rootView, aqiDescTextView, aqiProgressBar,
          aqiTitleTextView, aqiValueTextView, cl1, cl10, cl1010, cl11, cl1111, cl2, cl3, cl4, cl5,
          cl6, cl66, cl7, cl77, cl8, cl88, cl9, cl99, coProgressBar, coValueTextView, infoCL,
          loadingCL, localProviderTextView, no2ProgressBar, no2ValueTextView, o3ProgressBar,
          o3ValueTextView, pm10ProgressBar, pm10ValueTextView, pm25ProgressBar, pm25ValueTextView,
          so2ProgressBar, so2ValueTextView, tv1, tv10, tv11, tv12, tv2, tv3, tv4, tv5, tv6, tv7,
          tv8, tv9, v1, v3, waqiTextView);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException for any absent view, so callers of both inflate overloads and
    // of bind see the same exception type whichever id is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
