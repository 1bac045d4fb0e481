/*
 * Inflates the dashboard_item layout under a FrameLayout root and stores typed references to nine
 * children: icons, texts, two LinearLayouts and a TextClock. inflate does the lookups in one pass
 * and stops at the first id it cannot find, throwing an exception that names it. Only when all
 * nine are present does it cast the root and call the constructor. The views are then exposed as
 * final fields, and getRoot returns the frame.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalrodor.howistheweather.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DashboardItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView statusImage;

  /**
   * TextClock refreshes its own displayed time, so code that binds data need not update this view.
   */
  @NonNull
  public final TextClock clock;

  public DashboardItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull ImageView actionImage,
      @NonNull LinearLayout headerLayout, @NonNull TextView subtitleText,
      @NonNull TextView timeText, @NonNull LinearLayout footerLayout,
      @NonNull ImageView statusImage, @NonNull TextClock clock) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.actionImage = actionImage;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.footerLayout = footerLayout;
    this.statusImage = statusImage;
    this.clock = clock;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // attachToRoot is false, so parent only lends layout params, and the caller must add the
    // returned root itself.
    View view = inflater.inflate(R.layout.dashboard_item, parent, false);
    int id;
    // Each step writes its id into id before searching, so a break leaves id pointing at the
    // missing child. For example, if header_layout were absent, the icon, title and action lookups
    // would already have passed, and the thrown message would name header_layout.
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(view, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.action_image;
      ImageView actionImage = ViewBindings.findChildViewById(view, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(view, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(view, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(view, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(view, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.status_image;
      ImageView statusImage = ViewBindings.findChildViewById(view, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.clock;
      TextClock clock = ViewBindings.findChildViewById(view, id);
      if (clock == null) {
        break missingId;
      }

      // The cast requires the dashboard_item root to be a FrameLayout. Any other root type fails
      // here with ClassCastException rather than with a missing-id error.
      return new DashboardItemBinding((FrameLayout) view, iconImage, titleText, actionImage,
          headerLayout, subtitleText, timeText, footerLayout, statusImage, clock);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
