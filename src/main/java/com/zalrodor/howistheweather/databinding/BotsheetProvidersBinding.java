/*
 * Binds the botsheet_providers layout, holding three RadioButtons, a RadioGroup, a
 * NestedScrollView and a few plain views, to one object of final references. inflate builds and
 * optionally attaches the view tree, and bind checks each child in field-name order, throwing a
 * NullPointerException that names the first missing id.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.wear.widget.SwipeDismissFrameLayout;

import com.zalrodor.howistheweather.R;

public final class BotsheetProvidersBinding implements ViewBinding {
  @NonNull
  private final SwipeDismissFrameLayout rootView;

  /**
   * One RadioButton per provider id: provider_here_rb, provider_owm_rb and provider_weatherapi_rb
   * map to these three fields.
   */
  @NonNull
  public final RadioButton providerHereRb;

  @NonNull
  public final RadioButton providerOwmRb;

  @NonNull
  public final RadioButton providerWeatherapiRb;

  /**
   * Held separately from the buttons; nothing here ties them together, and the buttons are found
   * anywhere beneath the root rather than only inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private BotsheetProvidersBinding(@NonNull SwipeDismissFrameLayout rootView,
      @NonNull RadioButton providerHereRb, @NonNull RadioButton providerOwmRb,
      @NonNull RadioButton providerWeatherapiRb, @NonNull RadioGroup radioGroup,
      @NonNull NestedScrollView scrollView, @NonNull TextView tv1, @NonNull View v1,
      @NonNull View v2) {
    this.rootView = rootView;
    this.providerHereRb = providerHereRb;
    this.providerOwmRb = providerOwmRb;
    this.providerWeatherapiRb = providerWeatherapiRb;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public SwipeDismissFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotsheetProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root rather than parent; attaching is done
    // afterwards with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.botsheet_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsheetProvidersBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Checked first because providerHereRb sorts first among the field names; the ids use
      // snake_case names while the fields use camelCase ones.
      id = R.id.provider_here_rb;
      RadioButton providerHereRb = ViewBindings.findChildViewById(rootView, id);
      if (providerHereRb == null) {
        break missingId;
      }

      id = R.id.provider_owm_rb;
      RadioButton providerOwmRb = ViewBindings.findChildViewById(rootView, id);
      if (providerOwmRb == null) {
        break missingId;
      }

      id = R.id.provider_weatherapi_rb;
      RadioButton providerWeatherapiRb = ViewBindings.findChildViewById(rootView, id);
      if (providerWeatherapiRb == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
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

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a SwipeDismissFrameLayout.
      return new BotsheetProvidersBinding((SwipeDismissFrameLayout) rootView, providerHereRb,
          providerOwmRb, providerWeatherapiRb, radioGroup, scrollView, tv1, v1, v2);
    }
    // On a miss the message names the resource, e.g. "com.zalrodor.howistheweather:id/radioGroup".
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break leads here, so the exception names the first of the eight ids in check order
    // that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
