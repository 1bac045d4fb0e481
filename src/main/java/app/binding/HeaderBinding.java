package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * The widget preview of the list-style configure screens (styles 14, 15 and 16): a FrameLayout
 * holding the background image, the widget frame, two clocks, the icon, the hour list and three
 * texts. variant records the screen (0 = style 14, 1 = style 15, 2 = style 16). The screens name
 * the same views differently, so each view is reachable under every name its callers use.
 */
public final class HeaderBinding implements ViewBinding {
  // Selects which of the layouts sharing this class is bound.
  public final int variant;

  @NonNull
  public final FrameLayout rootView;

  // Background image: its alpha follows the transparency slider, its colour the theme.
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView container;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextClock firstClock;

  @NonNull
  public final TextClock clockLeft;

  @NonNull
  public final TextClock primaryClock;

  @NonNull
  public final TextClock unit;

  @NonNull
  public final TextClock footerText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ListView styleList;

  @NonNull
  public final ListView hourList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextClock secondClock;

  @NonNull
  public final TextClock clockRight;

  @NonNull
  public final TextClock secondaryClock;

  @NonNull
  public final TextClock value;

  @NonNull
  public final TextClock valueText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView extra;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView detailText;

  public HeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull FrameLayout frame, @NonNull TextClock firstClock, @NonNull ImageView icon,
      @NonNull ListView listView, @NonNull TextView title, @NonNull TextClock secondClock,
      @NonNull TextView subtitle, @NonNull TextView extra, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.background = background;
    this.container = background;
    this.backgroundView = background;
    this.frame = frame;
    this.firstClock = firstClock;
    this.clockLeft = firstClock;
    this.primaryClock = firstClock;
    this.unit = firstClock;
    this.footerText = firstClock;
    this.icon = icon;
    this.iconView = icon;
    this.listView = listView;
    this.styleList = listView;
    this.hourList = listView;
    this.title = title;
    this.titleText = title;
    this.secondClock = secondClock;
    this.clockRight = secondClock;
    this.secondaryClock = secondClock;
    this.value = secondClock;
    this.valueText = secondClock;
    this.subtitle = subtitle;
    this.subtitleText = subtitle;
    this.extra = extra;
    this.dateText = extra;
    this.detailText = extra;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
