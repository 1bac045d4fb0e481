/*
 * Inflates the settings_detail layout under a FrameLayout root and binds seventeen children: a
 * header icon and title, two panels, and rows of icons and labels. inflate searches for them one
 * by one, in the order of the constructor's parameters. It stops at the first id with no match and
 * throws an exception that names it, so only a complete set reaches the constructor. After that
 * the fields are fixed, and getRoot returns the frame.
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

public final class SettingsDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout panel1;

  @NonNull
  public final FrameLayout panel2;

  @NonNull
  public final TextView label1;

  /**
   * There is no icon1 field; iconImage, bound from detail_icon_image, serves as the first icon.
   * After label1, the pattern repeats as one icon followed by two labels, ending with icon5,
   * label8 and label9.
   */
  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  public SettingsDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull FrameLayout panel1, @NonNull FrameLayout panel2,
      @NonNull TextView label1, @NonNull ImageView icon2, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull ImageView icon3, @NonNull TextView label4,
      @NonNull TextView label5, @NonNull ImageView icon4, @NonNull TextView label6,
      @NonNull TextView label7, @NonNull ImageView icon5, @NonNull TextView label8,
      @NonNull TextView label9) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.panel1 = panel1;
    this.panel2 = panel2;
    this.label1 = label1;
    this.icon2 = icon2;
    this.label2 = label2;
    this.label3 = label3;
    this.icon3 = icon3;
    this.label4 = label4;
    this.label5 = label5;
    this.icon4 = icon4;
    this.label6 = label6;
    this.label7 = label7;
    this.icon5 = icon5;
    this.label8 = label8;
    this.label9 = label9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // attachToRoot false keeps the new tree out of parent. parent only supplies layout params, and
    // the caller attaches the root.
    View view = inflater.inflate(R.layout.settings_detail, parent, false);
    int id;
    // All seventeen lookups share id, so after a break it holds the id of the lookup that failed.
    // For example, with label6 absent, twelve earlier lookups have succeeded and the message names
    // label6.
    missingId: {
      // The header views use ids prefixed with detail_, while the panel, label and icon children
      // use bare names such as panel1 and icon2.
      id = R.id.detail_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(view, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.detail_title_text;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.panel1;
      FrameLayout panel1 = ViewBindings.findChildViewById(view, id);
      if (panel1 == null) {
        break missingId;
      }

      id = R.id.panel2;
      FrameLayout panel2 = ViewBindings.findChildViewById(view, id);
      if (panel2 == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(view, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(view, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(view, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(view, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(view, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.label4;
      TextView label4 = ViewBindings.findChildViewById(view, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label5;
      TextView label5 = ViewBindings.findChildViewById(view, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(view, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.label6;
      TextView label6 = ViewBindings.findChildViewById(view, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.label7;
      TextView label7 = ViewBindings.findChildViewById(view, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(view, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.label8;
      TextView label8 = ViewBindings.findChildViewById(view, id);
      if (label8 == null) {
        break missingId;
      }

      id = R.id.label9;
      TextView label9 = ViewBindings.findChildViewById(view, id);
      if (label9 == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast. The argument order matches the constructor,
      // which interleaves icons and labels. Reordering labels on either side binds the wrong
      // TextView without any error, since they share a type.
      return new SettingsDetailBinding((FrameLayout) view, iconImage, titleText, panel1, panel2,
          label1, icon2, label2, label3, icon3, label4, label5, icon4, label6, label7, icon5, label8,
          label9);
    }
    String missingId = view.getResources().getResourceName(id);
    // Reached after inflation, so the inflated tree is dropped; the caller receives only the
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
