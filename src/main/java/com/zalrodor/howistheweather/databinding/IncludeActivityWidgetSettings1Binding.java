/*
 * Binds the include_activity_widget_settings_1 layout to fourteen typed, final view fields so
 * callers reach its views without their own lookups. Both inflate overloads build the view tree
 * and hand its root to bind. bind resolves every child view by id and passes them, with the root,
 * to the private constructor, so a binding exists only once all views were found. The root must be
 * a ConstraintLayout, and getRoot returns that same instance.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.customview.TrsButton;
import com.google.android.ads.nativetemplates.TemplateView;

public final class IncludeActivityWidgetSettings1Binding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field points at a view inside rootView and is fixed at construction; none can be
   * null, because bind throws instead of building a partial binding.
   */
  @NonNull
  public final CardView adsCardView;

  @NonNull
  public final TemplateView adsTemplateView;

  @NonNull
  public final TrsButton batOptButton;

  @NonNull
  public final RecyclerView blackRView;

  @NonNull
  public final TextView blackTextView;

  @NonNull
  public final Switch enableOpenAppSwitch;

  @NonNull
  public final RecyclerView gradientColoredRView;

  @NonNull
  public final TextView gradientColoredTextView;

  @NonNull
  public final RecyclerView singleColoredRView;

  @NonNull
  public final TextView singleColoredTextView;

  @NonNull
  public final SeekBar transparencySeekbar;

  @NonNull
  public final TextView transparencyTextView;

  @NonNull
  public final RecyclerView whiteRView;

  @NonNull
  public final TextView whiteTextView;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * the layout.
   */
  private IncludeActivityWidgetSettings1Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adsCardView, @NonNull TemplateView adsTemplateView,
      @NonNull TrsButton batOptButton, @NonNull RecyclerView blackRView,
      @NonNull TextView blackTextView, @NonNull Switch enableOpenAppSwitch,
      @NonNull RecyclerView gradientColoredRView, @NonNull TextView gradientColoredTextView,
      @NonNull RecyclerView singleColoredRView, @NonNull TextView singleColoredTextView,
      @NonNull SeekBar transparencySeekbar, @NonNull TextView transparencyTextView,
      @NonNull RecyclerView whiteRView, @NonNull TextView whiteTextView) {
    this.rootView = rootView;
    this.adsCardView = adsCardView;
    this.adsTemplateView = adsTemplateView;
    this.batOptButton = batOptButton;
    this.blackRView = blackRView;
    this.blackTextView = blackTextView;
    this.enableOpenAppSwitch = enableOpenAppSwitch;
    this.gradientColoredRView = gradientColoredRView;
    this.gradientColoredTextView = gradientColoredTextView;
    this.singleColoredRView = singleColoredRView;
    this.singleColoredTextView = singleColoredTextView;
    this.transparencySeekbar = transparencySeekbar;
    this.transparencyTextView = transparencyTextView;
    this.whiteRView = whiteRView;
    this.whiteTextView = whiteTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static IncludeActivityWidgetSettings1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeActivityWidgetSettings1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent is still used to build
    // the root's layout params, but inflating with true would return the parent rather than the
    // new root, so bind would search the wrong view.
    View root = inflater.inflate(R.layout.include_activity_widget_settings_1, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeActivityWidgetSettings1Binding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one breaks out and is reported.
    int id;
    // The labeled block lets a failed lookup jump past the return to the error code. Only id
    // survives there, because the view locals go out of scope.
    missingId: {
      // Each id is stored before its lookup so the error path can name it. For example, if
      // adsCardView is found but adsTemplateView is not, id is R.id.adsTemplateView at the break
      // and the exception names that view. Only the first missing view in this order is reported.
      id = R.id.adsCardView;
      CardView adsCardView = ViewBindings.findChildViewById(rootView, id);
      if (adsCardView == null) {
        break missingId;
      }

      id = R.id.adsTemplateView;
      TemplateView adsTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (adsTemplateView == null) {
        break missingId;
      }

      id = R.id.batOptButton;
      TrsButton batOptButton = ViewBindings.findChildViewById(rootView, id);
      if (batOptButton == null) {
        break missingId;
      }

      id = R.id.blackRView;
      RecyclerView blackRView = ViewBindings.findChildViewById(rootView, id);
      if (blackRView == null) {
        break missingId;
      }

      id = R.id.blackTextView;
      TextView blackTextView = ViewBindings.findChildViewById(rootView, id);
      if (blackTextView == null) {
        break missingId;
      }

      id = R.id.enableOpenAppSwitch;
      Switch enableOpenAppSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableOpenAppSwitch == null) {
        break missingId;
      }

      id = R.id.gradientColoredRView;
      RecyclerView gradientColoredRView = ViewBindings.findChildViewById(rootView, id);
      if (gradientColoredRView == null) {
        break missingId;
      }

      id = R.id.gradientColoredTextView;
      TextView gradientColoredTextView = ViewBindings.findChildViewById(rootView, id);
      if (gradientColoredTextView == null) {
        break missingId;
      }

      id = R.id.singleColoredRView;
      RecyclerView singleColoredRView = ViewBindings.findChildViewById(rootView, id);
      if (singleColoredRView == null) {
        break missingId;
      }

      id = R.id.singleColoredTextView;
      TextView singleColoredTextView = ViewBindings.findChildViewById(rootView, id);
      if (singleColoredTextView == null) {
        break missingId;
      }

      id = R.id.transparencySeekbar;
      SeekBar transparencySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (transparencySeekbar == null) {
        break missingId;
      }

      id = R.id.transparencyTextView;
      TextView transparencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (transparencyTextView == null) {
        break missingId;
      }

      id = R.id.whiteRView;
      RecyclerView whiteRView = ViewBindings.findChildViewById(rootView, id);
      if (whiteRView == null) {
        break missingId;
      }

      id = R.id.whiteTextView;
      TextView whiteTextView = ViewBindings.findChildViewById(rootView, id);
      if (whiteTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind only
      // accepts a root of that type.
      return new IncludeActivityWidgetSettings1Binding((ConstraintLayout) rootView, adsCardView,
          adsTemplateView, batOptButton, blackRView, blackTextView, enableOpenAppSwitch,
          gradientColoredRView, gradientColoredTextView, singleColoredRView,
          singleColoredTextView, transparencySeekbar, transparencyTextView, whiteRView,
          whiteTextView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/whiteTextView, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
