/*
 * Binds the include_botsheet_settings_subs_info layout, where one child is an included layout with
 * a binding of its own. The inflate methods create the tree and defer to bind. bind finds that
 * included child first and wraps it in its nested binding, then checks the remaining required
 * views in order before calling the private constructor. v1x and v2x are the only children allowed
 * to be null.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class IncludeBotsheetSettingsSubsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeSubsInfoGooglePlayBinding newIncludeGooglePlay;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final TextView renewTextView;

  @NonNull
  public final TextView startedWhenTextView;

  @NonNull
  public final TextView v1;

  /**
   * May be null. bind looks it up without a null check, so a layout without v1x still binds. v2x
   * follows the same rule.
   */
  @Nullable
  public final ConstraintLayout v1x;

  @NonNull
  public final View v2;

  @Nullable
  public final ConstraintLayout v2x;

  @NonNull
  public final ImageView v3;

  @NonNull
  public final TextView v4;

  @NonNull
  public final TextView v5;

  @NonNull
  public final TextView v6;

  /**
   * Private and unchecked. bind has already verified every argument marked non-null before calling
   * it.
   */
  private IncludeBotsheetSettingsSubsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSubsInfoGooglePlayBinding newIncludeGooglePlay,
      @NonNull TextView periodTextView, @NonNull TextView renewTextView,
      @NonNull TextView startedWhenTextView, @NonNull TextView v1,
      @Nullable ConstraintLayout v1x, @NonNull View v2,
      @Nullable ConstraintLayout v2x, @NonNull ImageView v3,
      @NonNull TextView v4, @NonNull TextView v5,
      @NonNull TextView v6) {
    this.rootView = rootView;
    this.newIncludeGooglePlay = newIncludeGooglePlay;
    this.periodTextView = periodTextView;
    this.renewTextView = renewTextView;
    this.startedWhenTextView = startedWhenTextView;
    this.v1 = v1;
    this.v1x = v1x;
    this.v2 = v2;
    this.v2x = v2x;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBotsheetSettingsSubsInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBotsheetSettingsSubsInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so inflate returns the layout root. parent only supplies layout
    // params, and must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_botsheet_settings_subs_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBotsheetSettingsSubsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each required lookup, so on a break it names the first view not found. The
    // optional v1x and v2x lookups never change id, so they can never be the reported cause.
    missingId: {
      id = R.id.new_include_google_play;
      View newIncludeGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (newIncludeGooglePlay == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the later ids are
      // checked, and it looks only inside that included view.
      IncludeSubsInfoGooglePlayBinding binding_newIncludeGooglePlay = IncludeSubsInfoGooglePlayBinding.bind(newIncludeGooglePlay);

      id = R.id.periodTextView;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.renewTextView;
      TextView renewTextView = ViewBindings.findChildViewById(rootView, id);
      if (renewTextView == null) {
        break missingId;
      }

      id = R.id.startedWhenTextView;
      TextView startedWhenTextView = ViewBindings.findChildViewById(rootView, id);
      if (startedWhenTextView == null) {
        break missingId;
      }

      id = R.id.v1;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout configurations
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.v1x);

      id = R.id.v2;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout configurations
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.v2x);

      id = R.id.v3;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.v4;
      TextView valueTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView1 == null) {
        break missingId;
      }

      id = R.id.v5;
      TextView valueTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView2 == null) {
        break missingId;
      }

      id = R.id.v6;
      TextView valueTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView3 == null) {
        break missingId;
      }

      // Passes the nested binding rather than its root view, so the field gives typed access to
      // the included children.
      return new IncludeBotsheetSettingsSubsInfoBinding((ConstraintLayout) rootView,
          binding_newIncludeGooglePlay, periodTextView, renewTextView, startedWhenTextView,
          headerTextView, headerLayout, separatorView, contentLayout, iconImageView, valueTextView1,
          valueTextView2, valueTextView3);
    }
    // Builds the message from the id captured when the labeled block was left, then throws
    // NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
