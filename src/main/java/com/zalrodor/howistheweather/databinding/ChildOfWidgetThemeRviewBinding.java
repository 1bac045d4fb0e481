/*
 * Binds the child_of_widget_theme_rview layout: a CardView root holding two ImageViews and one
 * TextView. inflate builds the view tree and bind pulls out each required child by id. If a child
 * is missing, bind throws NullPointerException naming its resource; otherwise it returns a binding
 * with all fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class ChildOfWidgetThemeRviewBinding implements ViewBinding {
  /**
   * Private. getRoot returns it so the whole card can be attached or recycled as one view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, after all three children have been found.
   */
  private ChildOfWidgetThemeRviewBinding(@NonNull CardView rootView,
      @NonNull ImageView backgroundImageView, @NonNull ImageView iconImageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.iconImageView = iconImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildOfWidgetThemeRviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to produce LayoutParams from the card's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildOfWidgetThemeRviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated card as the result. With true, LayoutInflater would return
    // the parent and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.child_of_widget_theme_rview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildOfWidgetThemeRviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if backgroundImageView exists but iconImageView does not, the second check breaks
    // with id equal to R.id.iconImageView and textView is never looked up.
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The CardView cast is the last step and throws ClassCastException for any other root type.
      return new ChildOfWidgetThemeRviewBinding((CardView) rootView, backgroundImageView,
          iconImageView, textView);
    }
    // id still holds the id of the failed lookup, which is resolved to its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
