/*
 * Inflates the stats_item layout with a FrameLayout root and binds an icon plus four text views
 * for a value, label, unit and detail. inflate looks them up in that order and throws on the first
 * missing id, naming it. Otherwise it returns the binding, and getRoot returns the frame.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalrodor.howistheweather.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatsItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView detailText;

  public StatsItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView valueText, @NonNull TextView labelText, @NonNull TextView unitText,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.labelText = labelText;
    this.unitText = unitText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Created detached from parent, so the caller must add the root.
    View view = inflater.inflate(R.layout.stats_item, parent, false);
    int id;
    missingId: {
      // The icon id is stats_icon_image, distinct from the icon_image id that DashboardItemBinding
      // reads; the four text ids carry no prefix.
      id = R.id.stats_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(view, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(view, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(view, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.unit_text;
      TextView unitText = ViewBindings.findChildViewById(view, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(view, id);
      if (detailText == null) {
        break missingId;
      }

      // The order of the four TextView arguments matters. They share a type, so swapping two still
      // compiles and binds, for example, value and unit to each other's views.
      return new StatsItemBinding((FrameLayout) view, iconImage, valueText, labelText, unitText,
          detailText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
