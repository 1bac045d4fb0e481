/*
 * Gives typed access to the views of the layout R.layout.include_botsheet_settings_unit, so
 * callers can read and set its radio groups and buttons without their own id lookups. The static
 * inflate methods build the view hierarchy, optionally add it to a parent, and pass the root to
 * bind. bind can also be called on a view that was inflated elsewhere. It finds each id beneath
 * the root in a fixed order and either builds the object from the results or throws for the first
 * required view it cannot find. All fields are final, so an instance never changes once it is
 * built.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

/**
 * A view binding class for the layout {@code include_botsheet_settings_unit.xml}.
 */
public final class IncludeBotsheetSettingsUnitBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a ConstraintLayout because bind casts it; getRoot hands back
   * this same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup barometerRadioGroup;

  @NonNull
  public final RadioButton celsiusRB;

  @NonNull
  public final RadioButton cmRB;

  @NonNull
  public final RadioButton fahrenheitRB;

  @NonNull
  public final RadioButton hPaRB;

  @NonNull
  public final RadioButton inHgRB;

  @NonNull
  public final RadioButton inRB;

  @NonNull
  public final RadioButton kmRB;

  @NonNull
  public final RadioButton kmhRB;

  @NonNull
  public final RadioButton mBarRB;

  @NonNull
  public final RadioButton meterPerSecRB;

  @NonNull
  public final RadioButton miRB;

  @NonNull
  public final RadioButton mmHgRB;

  @NonNull
  public final RadioButton mmRB;

  @NonNull
  public final RadioButton mphRB;

  @NonNull
  public final RadioButton paRB;

  @NonNull
  public final RadioButton psiRB;

  @NonNull
  public final RadioGroup rainSnowFallRadioGroup;

  @NonNull
  public final RadioGroup tempRadioGroup;

  @NonNull
  public final TextView v1;

  @NonNull
  public final HorizontalScrollView v10;

  @NonNull
  public final HorizontalScrollView v11;

  @NonNull
  public final HorizontalScrollView v12;

  @NonNull
  public final HorizontalScrollView v13;

  @NonNull
  public final HorizontalScrollView v14;

  /**
   * May be null: bind looks this id up without a null check, so a layout lacking it still binds
   * and callers must test the field before use.
   */
  @Nullable
  public final ConstraintLayout v1x;

  @NonNull
  public final View v2;

  /**
   * Nullable for the same reason as v1x: its lookup in bind never breaks out on null.
   */
  @Nullable
  public final ConstraintLayout v2x;

  @NonNull
  public final ImageView v3;

  @NonNull
  public final TextView v5;

  @NonNull
  public final TextView v6;

  @NonNull
  public final TextView v7;

  @NonNull
  public final TextView v8;

  @NonNull
  public final TextView v9;

  @NonNull
  public final RadioGroup visibilityRadioGroup;

  @NonNull
  public final RadioGroup windspeedRadioGroup;

  private IncludeBotsheetSettingsUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup barometerRadioGroup, @NonNull RadioButton celsiusRB,
      @NonNull RadioButton cmRB, @NonNull RadioButton fahrenheitRB, @NonNull RadioButton hPaRB,
      @NonNull RadioButton inHgRB, @NonNull RadioButton inRB, @NonNull RadioButton kmRB,
      @NonNull RadioButton kmhRB, @NonNull RadioButton mBarRB, @NonNull RadioButton meterPerSecRB,
      @NonNull RadioButton miRB, @NonNull RadioButton mmHgRB, @NonNull RadioButton mmRB,
      @NonNull RadioButton mphRB, @NonNull RadioButton paRB, @NonNull RadioButton psiRB,
      @NonNull RadioGroup rainSnowFallRadioGroup, @NonNull RadioGroup tempRadioGroup,
      @NonNull TextView v1, @NonNull HorizontalScrollView v10,
      @NonNull HorizontalScrollView v11, @NonNull HorizontalScrollView v12,
      @NonNull HorizontalScrollView v13, @NonNull HorizontalScrollView v14,
      @Nullable ConstraintLayout v1x, @NonNull View v2, @Nullable ConstraintLayout v2x,
      @NonNull ImageView v3, @NonNull TextView v5, @NonNull TextView v6, @NonNull TextView v7,
      @NonNull TextView v8, @NonNull TextView v9, @NonNull RadioGroup visibilityRadioGroup,
      @NonNull RadioGroup windspeedRadioGroup) {
    this.rootView = rootView;
    this.barometerRadioGroup = barometerRadioGroup;
    this.celsiusRB = celsiusRB;
    this.cmRB = cmRB;
    this.fahrenheitRB = fahrenheitRB;
    this.hPaRB = hPaRB;
    this.inHgRB = inHgRB;
    this.inRB = inRB;
    this.kmRB = kmRB;
    this.kmhRB = kmhRB;
    this.mBarRB = mBarRB;
    this.meterPerSecRB = meterPerSecRB;
    this.miRB = miRB;
    this.mmHgRB = mmHgRB;
    this.mmRB = mmRB;
    this.mphRB = mphRB;
    this.paRB = paRB;
    this.psiRB = psiRB;
    this.rainSnowFallRadioGroup = rainSnowFallRadioGroup;
    this.tempRadioGroup = tempRadioGroup;
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v12 = v12;
    this.v13 = v13;
    this.v14 = v14;
    this.v1x = v1x;
    this.v2 = v2;
    this.v2x = v2x;
    this.v3 = v3;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
    this.visibilityRadioGroup = visibilityRadioGroup;
    this.windspeedRadioGroup = windspeedRadioGroup;
  }

  /**
   * Returns the root given to bind; when inflate ran with attachToParent false, the caller still
   * has to add this view to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a container and is not attached; use
   * the three-argument form when the target container is known.
   */
  @NonNull
  public static IncludeBotsheetSettingsUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBotsheetSettingsUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent still supplies
    // LayoutParams, while attaching through LayoutInflater would make it return the parent instead
    // of the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.include_botsheet_settings_unit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException. Adding happens before bind, so a missing required view throws
      // after the root is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches beneath rootView. The first required id that yields null ends the search
   * and leads to the exception below, so when several views are absent only the earliest in this
   * order is reported, e.g. cmRB before psiRB.
   */
  @NonNull
  public static IncludeBotsheetSettingsUnitBinding bind(@NonNull View rootView) {
    // Holds the id being checked so the code after the labelled block can name the view that was
    // not found.
    int id;
    // Any failed required lookup breaks out of this block; the return at its end is the only other
    // exit, so code after the block runs only for a missing view.
    missingId: {
      id = R.id.barometerRadioGroup;
      // The result is typed by the assignment; a view with this id but another class would fail
      // with ClassCastException rather than the missing-view error.
      RadioGroup barometerRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (barometerRadioGroup == null) {
        break missingId;
      }

      id = R.id.celsiusRB;
      RadioButton celsiusRB = ViewBindings.findChildViewById(rootView, id);
      if (celsiusRB == null) {
        break missingId;
      }

      id = R.id.cmRB;
      RadioButton cmRB = ViewBindings.findChildViewById(rootView, id);
      if (cmRB == null) {
        break missingId;
      }

      id = R.id.fahrenheitRB;
      RadioButton fahrenheitRB = ViewBindings.findChildViewById(rootView, id);
      if (fahrenheitRB == null) {
        break missingId;
      }

      id = R.id.hPaRB;
      RadioButton hPaRB = ViewBindings.findChildViewById(rootView, id);
      if (hPaRB == null) {
        break missingId;
      }

      id = R.id.inHgRB;
      RadioButton inHgRB = ViewBindings.findChildViewById(rootView, id);
      if (inHgRB == null) {
        break missingId;
      }

      id = R.id.inRB;
      RadioButton inRB = ViewBindings.findChildViewById(rootView, id);
      if (inRB == null) {
        break missingId;
      }

      id = R.id.kmRB;
      RadioButton kmRB = ViewBindings.findChildViewById(rootView, id);
      if (kmRB == null) {
        break missingId;
      }

      id = R.id.kmhRB;
      RadioButton kmhRB = ViewBindings.findChildViewById(rootView, id);
      if (kmhRB == null) {
        break missingId;
      }

      id = R.id.mBarRB;
      RadioButton mBarRB = ViewBindings.findChildViewById(rootView, id);
      if (mBarRB == null) {
        break missingId;
      }

      id = R.id.meterPerSecRB;
      RadioButton meterPerSecRB = ViewBindings.findChildViewById(rootView, id);
      if (meterPerSecRB == null) {
        break missingId;
      }

      id = R.id.miRB;
      RadioButton miRB = ViewBindings.findChildViewById(rootView, id);
      if (miRB == null) {
        break missingId;
      }

      id = R.id.mmHgRB;
      RadioButton mmHgRB = ViewBindings.findChildViewById(rootView, id);
      if (mmHgRB == null) {
        break missingId;
      }

      id = R.id.mmRB;
      RadioButton mmRB = ViewBindings.findChildViewById(rootView, id);
      if (mmRB == null) {
        break missingId;
      }

      id = R.id.mphRB;
      RadioButton mphRB = ViewBindings.findChildViewById(rootView, id);
      if (mphRB == null) {
        break missingId;
      }

      id = R.id.paRB;
      RadioButton paRB = ViewBindings.findChildViewById(rootView, id);
      if (paRB == null) {
        break missingId;
      }

      id = R.id.psiRB;
      RadioButton psiRB = ViewBindings.findChildViewById(rootView, id);
      if (psiRB == null) {
        break missingId;
      }

      id = R.id.rainSnowFallRadioGroup;
      RadioGroup rainSnowFallRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (rainSnowFallRadioGroup == null) {
        break missingId;
      }

      id = R.id.tempRadioGroup;
      RadioGroup tempRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (tempRadioGroup == null) {
        break missingId;
      }

      id = R.id.v1;
      TextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v10;
      HorizontalScrollView v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }

      id = R.id.v11;
      HorizontalScrollView v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v12;
      HorizontalScrollView v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }

      id = R.id.v13;
      HorizontalScrollView v13 = ViewBindings.findChildViewById(rootView, id);
      if (v13 == null) {
        break missingId;
      }

      id = R.id.v14;
      HorizontalScrollView v14 = ViewBindings.findChildViewById(rootView, id);
      if (v14 == null) {
        break missingId;
      }

      // No id update and no null check: this lookup can yield null, and id still holds the
      // previous required id, which has no effect because no break follows.
      ConstraintLayout v1x = ViewBindings.findChildViewById(rootView, R.id.v1x);

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Optional like v1x; a null result is stored as is.
      ConstraintLayout v2x = ViewBindings.findChildViewById(rootView, R.id.v2x);

      id = R.id.v3;
      ImageView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v5;
      TextView v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      TextView v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      TextView v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v8;
      TextView v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      id = R.id.v9;
      TextView v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }

      id = R.id.visibilityRadioGroup;
      RadioGroup visibilityRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (visibilityRadioGroup == null) {
        break missingId;
      }

      id = R.id.windspeedRadioGroup;
      RadioGroup windspeedRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (windspeedRadioGroup == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so they must stay in the constructor's
      // parameter order; swapping two RadioButtons would compile yet bind the wrong views. The
      // ConstraintLayout cast runs only after every required view was found, so a root of another
      // type fails here with ClassCastException.
      return new IncludeBotsheetSettingsUnitBinding((ConstraintLayout) rootView, barometerRadioGroup,
          celsiusRB, cmRB, fahrenheitRB, hPaRB, inHgRB, inRB, kmRB, kmhRB, mBarRB, meterPerSecRB,
          miRB, mmHgRB, mmRB, mphRB, paRB, psiRB, rainSnowFallRadioGroup, tempRadioGroup, v1, v10,
          v11, v12, v13, v14, v1x, v2, v2x, v3, v5, v6, v7, v8, v9, visibilityRadioGroup,
          windspeedRadioGroup);
    }
    // Reached only through a break. The name has the form package:type/entry, e.g.
    // com.zalrodor.howistheweather:id/celsiusRB when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind need no throws clause; the
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
