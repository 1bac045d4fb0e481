package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The widget preview of style 1: a background picture, an icon, the place name, a subtitle and a
 * clock. The activity reads it as its header, the theme callback as its preview, so each view is
 * held under both names.
 */
public final class StatusBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  // Header names.
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextClock clockView;

  @NonNull
  public final ImageView background;

  // Preview names.
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  public StatusBinding(@NonNull FrameLayout rootView, @NonNull TextView labelView,
      @NonNull ImageView iconView, @NonNull ImageView imageView, @NonNull TextView valueView,
      @NonNull TextClock textClock) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleText = valueView;
    this.subtitleText = labelView;
    this.clockView = textClock;
    this.background = imageView;
    this.backgroundImage = imageView;
    this.primaryText = valueView;
    this.secondaryText = labelView;
    this.tertiaryText = textClock;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
