package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

/**
 * Typed access to R.layout.w22_child_item, one card of the style 22 preview stack: theme
 * background and tinted icon, a pollutant (title, level bar, value) or, on the last card, the
 * place and a clock. The binding is kept as the card's tag, so a recycled card is bound again.
 */
public final class WidgetStyle22ChildBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  @NonNull public final ImageView icon;
  @NonNull public final ImageView iconOverlay;
  @NonNull public final LinearLayout pollutionLinearLayoutW22;
  @NonNull public final TextView titleView;
  @NonNull public final ProgressBar polActivityProgressBarW22;
  @NonNull public final TextView valueView;
  @NonNull public final LinearLayout locationLinearLayoutW22;
  @NonNull public final TextView addressView;
  @NonNull public final TextClock timeClock;

  private WidgetStyle22ChildBinding(@NonNull FrameLayout rootView, @NonNull View[] v) {
    this.rootView = rootView;
    this.icon = (ImageView) v[0];
    this.iconOverlay = (ImageView) v[1];
    this.pollutionLinearLayoutW22 = (LinearLayout) v[2];
    this.titleView = (TextView) v[3];
    this.polActivityProgressBarW22 = (ProgressBar) v[4];
    this.valueView = (TextView) v[5];
    this.locationLinearLayoutW22 = (LinearLayout) v[6];
    this.addressView = (TextView) v[7];
    this.timeClock = (TextClock) v[8];
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** Inflates a card for the given parent and keeps the binding as its tag. */
  @NonNull
  public static WidgetStyle22ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.w22_child_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    WidgetStyle22ChildBinding binding = bind(view);
    view.setTag(binding);
    return binding;
  }

  @NonNull
  public static WidgetStyle22ChildBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.w22_child_icon, R.id.w22_child_icon_overlay, R.id.w22_child_pollution,
        R.id.w22_child_title, R.id.w22_child_progress, R.id.w22_child_value,
        R.id.w22_child_location, R.id.w22_child_address, R.id.w22_child_clock};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new WidgetStyle22ChildBinding((FrameLayout) rootView, views);
  }
}
