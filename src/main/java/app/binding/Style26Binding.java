/*
 * Turns one inflated card view into typed fields. inflate expands widget_style_26_child and hands
 * its root to bind, which finds the five required children by id in a fixed order. bind then
 * either builds the binding through the private constructor or throws a NullPointerException
 * naming the first id it could not find, so an instance never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

/**
 * Holds the views of widget_style_26_child, one card of the style 26 preview stack
 * (style26.ForecastAdapter): the photo background, and the label, value, unit and detail texts.
 */
public final class Style26Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView detailText;

  /**
   * Private so that instances only come from bind, after every lookup has succeeded.
   */
  private Style26Binding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundImage,
      @NonNull TextView labelText, @NonNull TextView valueText, @NonNull TextView unitText,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.labelText = labelText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** Inflated against parent for its layout params, not attached. */
  @NonNull
  public static Style26Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Passing false leaves the new view detached, so the caller must add getRoot() to a parent
    // itself.
    return bind(inflater.inflate(R.layout.widget_style_26_child, parent, false));
  }

  @NonNull
  public static Style26Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the message names the first required view missing.
    int id;
    // The block can only be left by its return or by a break, so the code after it runs only when
    // a lookup failed.
    missingId: {
      id = R.id.backgnd_imageView_w26;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }
      id = R.id.label_textView_w26;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      id = R.id.value_textView_w26;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      id = R.id.unit_textView_w26;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }
      id = R.id.detail_textView_w26;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }
      // The root is cast to FrameLayout, so a layout whose top view is another type fails here
      // with a ClassCastException instead of the missing-view message.
      return new Style26Binding((FrameLayout) rootView, backgroundImage, labelText, valueText,
          unitText, detailText);
    }
    // If the image view is found but label_textView_w26 is not, id still holds the label's id
    // here, and the message names label_textView_w26.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
