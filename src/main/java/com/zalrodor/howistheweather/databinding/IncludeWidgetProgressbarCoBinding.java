/*
 * Wraps a layout whose root is a FrameLayout with seven required ProgressBar children. There is
 * one empty bar and six level bars running from good to hazardous. inflate produces the root view
 * and passes it to bind, which finds each bar by id in declaration order. On the first one that is
 * absent, bind throws a NullPointerException carrying that id's resource name. A binding that is
 * returned therefore has every field set.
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

public final class IncludeWidgetProgressbarCoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a FrameLayout. It is the same
   * view that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each bar field is final and assigned once in the constructor. This class does no other work
   * with the bars, so any progress or visibility changes happen in callers.
   */
  @NonNull
  public final ProgressBar coEmptyProgressBarW11;

  @NonNull
  public final ProgressBar coGoodProgressBarW11;

  @NonNull
  public final ProgressBar coHazardousProgressBarW11;

  @NonNull
  public final ProgressBar coModerateProgressBarW11;

  @NonNull
  public final ProgressBar coUnhealthyProgressBarW11;

  @NonNull
  public final ProgressBar coUnhealthySensitiveProgressBarW11;

  @NonNull
  public final ProgressBar coVeryUnhealthyProgressBarW11;

  private IncludeWidgetProgressbarCoBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar coEmptyProgressBarW11, @NonNull ProgressBar coGoodProgressBarW11,
      @NonNull ProgressBar coHazardousProgressBarW11,
      @NonNull ProgressBar coModerateProgressBarW11,
      @NonNull ProgressBar coUnhealthyProgressBarW11,
      @NonNull ProgressBar coUnhealthySensitiveProgressBarW11,
      @NonNull ProgressBar coVeryUnhealthyProgressBarW11) {
    this.rootView = rootView;
    this.coEmptyProgressBarW11 = coEmptyProgressBarW11;
    this.coGoodProgressBarW11 = coGoodProgressBarW11;
    this.coHazardousProgressBarW11 = coHazardousProgressBarW11;
    this.coModerateProgressBarW11 = coModerateProgressBarW11;
    this.coUnhealthyProgressBarW11 = coUnhealthyProgressBarW11;
    this.coUnhealthySensitiveProgressBarW11 = coUnhealthySensitiveProgressBarW11;
    this.coVeryUnhealthyProgressBarW11 = coVeryUnhealthyProgressBarW11;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The returned root is therefore detached, and
   * its layout_ attributes go unused until it is added somewhere.
   */
  @NonNull
  public static IncludeWidgetProgressbarCoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false at inflate time, so the returned view is the layout root and not
   * parent. When attachToParent is true, parent is dereferenced for addView, so it must be
   * non-null then.
   */
  @NonNull
  public static IncludeWidgetProgressbarCoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_widget_progressbar_co, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWidgetProgressbarCoBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks to the throw after this block. id still holds the id
    // that was just searched, which lets one exception path report whichever bar is absent.
    missingId: {
      // Lookups follow this order, so the earliest absent bar wins. For example, if only the
      // unhealthy and sensitive bars are absent, id is left at the unhealthy id when the break
      // happens. The sensitive bar is never searched.
      id = R.id.co_empty_progressBar_w11;
      ProgressBar coEmptyProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
      if (coEmptyProgressBarW11 == null) {
        break missingId;
      }

      id = R.id.co_good_progressBar_w11;
      ProgressBar coGoodProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
      if (coGoodProgressBarW11 == null) {
        break missingId;
      }

      id = R.id.co_hazardous_progressBar_w11;
      ProgressBar coHazardousProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
      if (coHazardousProgressBarW11 == null) {
        break missingId;
      }

      id = R.id.co_moderate_progressBar_w11;
      ProgressBar coModerateProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
      if (coModerateProgressBarW11 == null) {
        break missingId;
      }

      id = R.id.co_unhealthy_progressBar_w11;
      ProgressBar coUnhealthyProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
      if (coUnhealthyProgressBarW11 == null) {
        break missingId;
      }

      id = R.id.co_unhealthy_sensitive_progressBar_w11;
      ProgressBar coUnhealthySensitiveProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
      if (coUnhealthySensitiveProgressBarW11 == null) {
        break missingId;
      }

      id = R.id.co_very_unhealthy_progressBar_w11;
      ProgressBar coVeryUnhealthyProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
      if (coVeryUnhealthyProgressBarW11 == null) {
        break missingId;
      }

      // The root is cast only after every lookup has found its bar. A root that is not a
      // FrameLayout then fails here with a ClassCastException rather than with the missing-view
      // message.
      return new IncludeWidgetProgressbarCoBinding((FrameLayout) rootView, coEmptyProgressBarW11,
          coGoodProgressBarW11, coHazardousProgressBarW11, coModerateProgressBarW11,
          coUnhealthyProgressBarW11, coUnhealthySensitiveProgressBarW11,
          coVeryUnhealthyProgressBarW11);
    }
    // getResourceName maps the integer id to its package:type/entry name for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
