package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * One daily row of the style-15 preview list (widget_style_15_child) under the names
 * app.widget.listeners.WidgetListAdapter uses: icon, temperature (title), the two summaries
 * (subtitle, detail), weekday (extra) and the divider.
 */
public final class WidgetStyle15ChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final View divider;

  private WidgetStyle15ChildBinding(
      @NonNull com.zalrodor.howistheweather.databinding.WidgetStyle15ChildBinding row) {
    this.rootView = row.getRoot();
    this.icon = row.iconImageViewW15Child;
    this.titleText = row.tempTextViewW15Child;
    this.subtitleText = row.summary1TextViewW15Child;
    this.detailText = row.summary2TextViewW15Child;
    this.extraText = row.weekdayTextViewW15Child;
    this.divider = row.dividerFrameLayoutW15Child;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflates a row for parent without attaching it; the root keeps this binding as its tag. */
  @NonNull
  public static WidgetStyle15ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    WidgetStyle15ChildBinding binding = new WidgetStyle15ChildBinding(
        com.zalrodor.howistheweather.databinding.WidgetStyle15ChildBinding.inflate(inflater, parent, false));
    binding.rootView.setTag(binding);
    return binding;
  }
}
