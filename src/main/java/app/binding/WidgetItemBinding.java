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
 * Typed access to R.layout.w21_child_item, one card of the style 21 preview stack: theme
 * background, forecast icon, time, place and temperature. The binding is kept as the card's tag,
 * so a recycled card is bound again.
 */
public final class WidgetItemBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  @NonNull public final ImageView image;
  @NonNull public final ImageView icon;
  @NonNull public final TextView title;
  @NonNull public final TextView subtitle;
  @NonNull public final TextView detail;

  private WidgetItemBinding(@NonNull FrameLayout rootView, @NonNull View[] v) {
    this.rootView = rootView;
    this.image = (ImageView) v[0];
    this.icon = (ImageView) v[1];
    this.title = (TextView) v[2];
    this.subtitle = (TextView) v[3];
    this.detail = (TextView) v[4];
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** Inflates a card for the given parent (not attached to it) and keeps the binding as its tag. */
  @NonNull
  public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View view = inflater.inflate(R.layout.w21_child_item, parent, false);
    WidgetItemBinding binding = bind(view);
    view.setTag(binding);
    return binding;
  }

  @NonNull
  public static WidgetItemBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.w21_child_image, R.id.w21_child_icon, R.id.w21_child_title,
        R.id.w21_child_subtitle, R.id.w21_child_detail};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new WidgetItemBinding((FrameLayout) rootView, views);
  }
}
