/*
 * Wraps a layout whose root is a FrameLayout containing seven ProgressBar children, every one of
 * them required. There is an empty bar plus six level bars from good through hazardous. Both
 * inflate methods end in bind, which searches for each bar by id, one after another. bind throws a
 * NullPointerException naming the first id that is not found. No field of a constructed binding
 * can be null.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class IncludeWidgetProgressbarNo2Binding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout. It is the exact view handed to bind, and bind casts it
   * only after all children are found.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The bars are stored, not driven. Nothing in this class changes their progress, so callers
   * decide what each one displays.
   */
  @NonNull
  public final ProgressBar no2EmptyProgressBarW11;

  @NonNull
  public final ProgressBar no2GoodProgressBarW11;

  @NonNull
  public final ProgressBar no2HazardousProgressBarW11;

  @NonNull
  public final ProgressBar no2ModerateProgressBarW11;

  @NonNull
  public final ProgressBar no2UnhealthyProgressBarW11;

  @NonNull
  public final ProgressBar no2UnhealthySensitiveProgressBarW11;

  @NonNull
  public final ProgressBar no2VeryUnhealthyProgressBarW11;

  private IncludeWidgetProgressbarNo2Binding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar no2EmptyProgressBarW11, @NonNull ProgressBar no2GoodProgressBarW11,
      @NonNull ProgressBar no2HazardousProgressBarW11,
      @NonNull ProgressBar no2ModerateProgressBarW11,
      @NonNull ProgressBar no2UnhealthyProgressBarW11,
      @NonNull ProgressBar no2UnhealthySensitiveProgressBarW11,
      @NonNull ProgressBar no2VeryUnhealthyProgressBarW11) {
    this.rootView = rootView;
    this.no2EmptyProgressBarW11 = no2EmptyProgressBarW11;
    this.no2GoodProgressBarW11 = no2GoodProgressBarW11;
    this.no2HazardousProgressBarW11 = no2HazardousProgressBarW11;
    this.no2ModerateProgressBarW11 = no2ModerateProgressBarW11;
    this.no2UnhealthyProgressBarW11 = no2UnhealthyProgressBarW11;
    this.no2UnhealthySensitiveProgressBarW11 = no2UnhealthySensitiveProgressBarW11;
    this.no2VeryUnhealthyProgressBarW11 = no2VeryUnhealthyProgressBarW11;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root stays detached, and its layout_ attributes are not
   * turned into layout params.
   */
  @NonNull
  public static IncludeWidgetProgressbarNo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, which makes it return this layout's root rather than
   * parent. Attaching is done afterwards by addView, so parent must be non-null if attachToParent
   * is true.
   */
  @NonNull
  public static IncludeWidgetProgressbarNo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_widget_progressbar_no2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWidgetProgressbarNo2Binding bind(@NonNull View rootView) {
    int id;
    // The label gives each failed lookup one place to jump to. After a break, id holds the id
    // whose lookup returned null, and the code below turns it into the exception message.
    missingId: {
      // The search order fixes which id is reported. With both the empty bar and the hazardous bar
      // absent, the break happens right after this first lookup, so the message names the empty
      // bar.
      id = R.id.no2_empty_progressBar_w11;
      ProgressBar no2EmptyProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
      if (no2EmptyProgressBarW11 == null) {
        break missingId;
      }

      id = R.id.no2_good_progressBar_w11;
      ProgressBar no2GoodProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
      if (no2GoodProgressBarW11 == null) {
        break missingId;
      }

      id = R.id.no2_hazardous_progressBar_w11;
      ProgressBar no2HazardousProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
      if (no2HazardousProgressBarW11 == null) {
        break missingId;
      }

      id = R.id.no2_moderate_progressBar_w11;
      ProgressBar no2ModerateProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
      if (no2ModerateProgressBarW11 == null) {
        break missingId;
      }

      id = R.id.no2_unhealthy_progressBar_w11;
      ProgressBar no2UnhealthyProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
      if (no2UnhealthyProgressBarW11 == null) {
        break missingId;
      }

      id = R.id.no2_unhealthy_sensitive_progressBar_w11;
      ProgressBar no2UnhealthySensitiveProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
      if (no2UnhealthySensitiveProgressBarW11 == null) {
        break missingId;
      }

      id = R.id.no2_very_unhealthy_progressBar_w11;
      ProgressBar no2VeryUnhealthyProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
      if (no2VeryUnhealthyProgressBarW11 == null) {
        break missingId;
      }

      // The cast comes after all seven lookups. A root of the wrong type therefore reports an
      // absent bar if there is one, and otherwise fails here with a ClassCastException.
      return new IncludeWidgetProgressbarNo2Binding((FrameLayout) rootView,
          no2EmptyProgressBarW11, no2GoodProgressBarW11, no2HazardousProgressBarW11,
          no2ModerateProgressBarW11, no2UnhealthyProgressBarW11,
          no2UnhealthySensitiveProgressBarW11, no2VeryUnhealthyProgressBarW11);
    }
    // getResourceName gives the id's package:type/entry form, so the thrown message names the
    // absent bar rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
