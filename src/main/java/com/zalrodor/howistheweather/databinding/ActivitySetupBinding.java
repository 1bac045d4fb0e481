/*
 * Wraps the activity_setup layout in an object that holds its root ConstraintLayout and bindings
 * for the two sections it includes, inLocations and inWelcome. A caller either uses inflate, which
 * inflates the layout and passes the root to bind, or calls bind on a view it already has. bind
 * finds each required child under the root, binds that section, and throws if a child is absent.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class ActivitySetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeSetupLocationsBinding inLocations;

  @NonNull
  public final IncludeSetupWelcomeBinding inWelcome;

  private ActivitySetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSetupLocationsBinding inLocations,
      @NonNull IncludeSetupWelcomeBinding inWelcome) {
    this.rootView = rootView;
    this.inLocations = inLocations;
    this.inWelcome = inWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The root comes back unattached, so the caller adds getRoot() to a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, so attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first miss. If both are absent, the message
      // names inLocations.
      View inLocations = ViewBindings.findChildViewById(rootView, R.id.inLocations);
      if (inLocations == null) {
        id = R.id.inLocations;
        break missingId;
      }
      IncludeSetupLocationsBinding binding_inLocations = IncludeSetupLocationsBinding.bind(inLocations);
      View inWelcome = ViewBindings.findChildViewById(rootView, R.id.inWelcome);
      if (inWelcome == null) {
        id = R.id.inWelcome;
        break missingId;
      }
      IncludeSetupWelcomeBinding binding_inWelcome = IncludeSetupWelcomeBinding.bind(inWelcome);
      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivitySetupBinding((ConstraintLayout) rootView, binding_inLocations,
          binding_inWelcome);
    }
    // This is reached only through a break, with id set to the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
