/*
 * Binds the views of the include_botsheet_premium_features layout to typed fields. inflate creates
 * the layout and hands its root to bind, or a caller binds an existing root directly. bind looks
 * up each id under the root and throws a NullPointerException naming the first required view it
 * cannot find. Eleven views are required, while v1x and v2x may be null. Four ids use snake_case
 * in R.id but map to camelCase fields, so a layout rename must keep the two in step.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrodor.howistheweather.R;
import com.google.android.material.tabs.TabLayout;

public final class IncludeBotsheetPremiumFeaturesBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through the id promotion_main_noti_rb; each of the four RadioButton fields maps from a
   * snake_case id to a camelCase name.
   */
  @NonNull
  public final RadioButton promotionMainNotiRb;

  @NonNull
  public final RadioButton promotionMainThemesRb;

  @NonNull
  public final RadioButton promotionMainWidgetThemesRb;

  @NonNull
  public final RadioButton promotionMainWidgetsRb;

  @NonNull
  public final CardView subscribeCardView;

  @NonNull
  public final RadioGroup subscribeMainRadioGroup;

  @NonNull
  public final HorizontalScrollView subscribeScrollView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ImageView v1;

  /**
   * Not checked by bind, so null whenever the layout lacks this id; v2x behaves the same.
   */
  @Nullable
  public final ConstraintLayout v1x;

  @NonNull
  public final ImageView v2;

  @Nullable
  public final ConstraintLayout v2x;

  @NonNull
  public final ViewPager2 viewPager2;

  private IncludeBotsheetPremiumFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton promotionMainNotiRb, @NonNull RadioButton promotionMainThemesRb,
      @NonNull RadioButton promotionMainWidgetThemesRb,
      @NonNull RadioButton promotionMainWidgetsRb, @NonNull CardView subscribeCardView,
      @NonNull RadioGroup subscribeMainRadioGroup, @NonNull HorizontalScrollView subscribeScrollView,
      @NonNull TabLayout tablayout, @NonNull ImageView v1, @Nullable ConstraintLayout v1x,
      @NonNull ImageView v2, @Nullable ConstraintLayout v2x, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.promotionMainNotiRb = promotionMainNotiRb;
    this.promotionMainThemesRb = promotionMainThemesRb;
    this.promotionMainWidgetThemesRb = promotionMainWidgetThemesRb;
    this.promotionMainWidgetsRb = promotionMainWidgetsRb;
    this.subscribeCardView = subscribeCardView;
    this.subscribeMainRadioGroup = subscribeMainRadioGroup;
    this.subscribeScrollView = subscribeScrollView;
    this.tablayout = tablayout;
    this.v1 = v1;
    this.v1x = v1x;
    this.v2 = v2;
    this.v2x = v2x;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the root that bind received, which holds every bound view beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left unattached and receives no layout params from a parent.
   */
  @NonNull
  public static IncludeBotsheetPremiumFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBotsheetPremiumFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the root itself comes back instead of the parent, while parent still
    // supplies layout params. Adding the root is done by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_botsheet_premium_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static IncludeBotsheetPremiumFeaturesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view that failed.
      // Lookups run in this order: with both promotion_main_themes_rb and tablayout absent, only
      // promotion_main_themes_rb is reported.
      id = R.id.promotion_main_noti_rb;
      RadioButton promotionMainNotiRb = ViewBindings.findChildViewById(rootView, id);
      if (promotionMainNotiRb == null) {
        break missingId;
      }

      id = R.id.promotion_main_themes_rb;
      RadioButton promotionMainThemesRb = ViewBindings.findChildViewById(rootView, id);
      if (promotionMainThemesRb == null) {
        break missingId;
      }

      id = R.id.promotion_main_widget_themes_rb;
      RadioButton promotionMainWidgetThemesRb = ViewBindings.findChildViewById(rootView, id);
      if (promotionMainWidgetThemesRb == null) {
        break missingId;
      }

      id = R.id.promotion_main_widgets_rb;
      RadioButton promotionMainWidgetsRb = ViewBindings.findChildViewById(rootView, id);
      if (promotionMainWidgetsRb == null) {
        break missingId;
      }

      id = R.id.subscribeCardView;
      CardView subscribeCardView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCardView == null) {
        break missingId;
      }

      id = R.id.subscribeMainRadioGroup;
      RadioGroup subscribeMainRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (subscribeMainRadioGroup == null) {
        break missingId;
      }

      id = R.id.subscribeScrollView;
      HorizontalScrollView subscribeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeScrollView == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.v1;
      ImageView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Left unchecked; v1x, and v2x below, may be null.
      id = R.id.v1x;
      ConstraintLayout v1x = ViewBindings.findChildViewById(rootView, id);

      id = R.id.v2;
      ImageView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v2x;
      ConstraintLayout v2x = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all eleven required views were found.
      return new IncludeBotsheetPremiumFeaturesBinding((ConstraintLayout) rootView,
          promotionMainNotiRb, promotionMainThemesRb, promotionMainWidgetThemesRb,
          promotionMainWidgetsRb, subscribeCardView, subscribeMainRadioGroup, subscribeScrollView,
          tablayout, v1, v1x, v2, v2x, viewPager2);
    }
    // Turns the failing id into its package:type/entry name, so a missing first RadioButton gives
    // a message ending in :id/promotion_main_noti_rb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
