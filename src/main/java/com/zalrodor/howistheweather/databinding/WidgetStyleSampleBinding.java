/*
 * Binds the widget_style_sample layout, whose FrameLayout root holds one required ImageView: bind
 * finds that child by id, then takes the root itself as a FrameLayout, and the constructor stores
 * both.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class WidgetStyleSampleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgndImageViewW7;

  @NonNull
  public final FrameLayout rootW7;

  private WidgetStyleSampleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgndImageViewW7, @NonNull FrameLayout rootW7) {
    this.rootView = rootView;
    this.backgndImageViewW7 = backgndImageViewW7;
    this.rootW7 = rootW7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStyleSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyleSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_style_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStyleSampleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup; if it returns null, id still holds R.id.backgnd_imageView_w7 and
      // the message ends in id/backgnd_imageView_w7.
      id = R.id.backgnd_imageView_w7;
      ImageView backgndImageViewW7 = ViewBindings.findChildViewById(rootView, id);
      if (backgndImageViewW7 == null) {
        break missingId;
      }

      // The root is cast only after the child lookup, so a missing child is reported before a
      // wrong root class can raise ClassCastException; rootW7 and rootView are the same object.
      FrameLayout rootW7 = (FrameLayout) rootView;

      return new WidgetStyleSampleBinding((FrameLayout) rootView, backgndImageViewW7, rootW7);
    }
    // The only break sits in the single lookup, so reaching this line always means the ImageView
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
