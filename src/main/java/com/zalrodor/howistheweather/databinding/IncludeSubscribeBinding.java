/*
 * Binds the include_subscribe layout to ten typed child views. inflate builds the tree and passes
 * it to bind, which looks up each id under the CardView root in a fixed order and hands the
 * results to the private constructor. The first absent id stops the lookups and is reported in a
 * NullPointerException. A child of the wrong class fails with ClassCastException at its
 * assignment, and a root that is not a CardView fails at the final cast. The binding holds only
 * these final references.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
import com.zalrodor.howistheweather.customview.TrsButton;
import com.google.android.material.tabs.TabLayout;

public final class IncludeSubscribeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Field names are camelCase forms of the snake_case ids looked up in bind; for example,
   * R.id.promotion_main_noti_rb is stored in promotionMainNotiRb.
   */
  @NonNull
  public final RadioButton promotionMainNotiRb;

  @NonNull
  public final RadioButton promotionMainThemesRb;

  @NonNull
  public final RadioButton promotionMainWidgetThemesRb;

  @NonNull
  public final RadioButton promotionMainWidgetsRb;

  /**
   * Typed as the app's TrsButton, so the view with id subscribeButton must be that class or a
   * subclass; a plain Button there would fail the cast in bind.
   */
  @NonNull
  public final TrsButton subscribeButton;

  @NonNull
  public final RadioGroup subscribeMainRadioGroup;

  @NonNull
  public final HorizontalScrollView subscribeScrollView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ConstraintLayout v3;

  @NonNull
  public final ViewPager2 viewPager2;

  private IncludeSubscribeBinding(@NonNull CardView rootView, @NonNull RadioButton promotionMainNotiRb,
      @NonNull RadioButton promotionMainThemesRb, @NonNull RadioButton promotionMainWidgetThemesRb,
      @NonNull RadioButton promotionMainWidgetsRb, @NonNull TrsButton subscribeButton,
      @NonNull RadioGroup subscribeMainRadioGroup, @NonNull HorizontalScrollView subscribeScrollView,
      @NonNull TabLayout tablayout, @NonNull ConstraintLayout v3, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.promotionMainNotiRb = promotionMainNotiRb;
    this.promotionMainThemesRb = promotionMainThemesRb;
    this.promotionMainWidgetThemesRb = promotionMainWidgetThemesRb;
    this.promotionMainWidgetsRb = promotionMainWidgetsRb;
    this.subscribeButton = subscribeButton;
    this.subscribeMainRadioGroup = subscribeMainRadioGroup;
    this.subscribeScrollView = subscribeScrollView;
    this.tablayout = tablayout;
    this.v3 = v3;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent, so root is always the inflated card; a
    // true attachToParent with a null parent throws at addView before bind runs.
    View root = inflater.inflate(R.layout.include_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSubscribeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // promotion_main_widget_themes_rb is looked up before promotion_main_widgets_rb, so if both
      // are missing the message names the widget_themes id.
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

      id = R.id.subscribeButton;
      // The TrsButton type is enforced by the cast implied at this assignment, since
      // findChildViewById's generic return is unchecked.
      TrsButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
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

      id = R.id.v3;
      ConstraintLayout v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups are non-null; the CardView cast runs after them, so a
      // missing id is reported ahead of a wrong root class.
      return new IncludeSubscribeBinding((CardView) rootView, promotionMainNotiRb,
          promotionMainThemesRb, promotionMainWidgetThemesRb, promotionMainWidgetsRb,
          subscribeButton, subscribeMainRadioGroup, subscribeScrollView, tablayout, v3, viewPager2);
    }
    // Reports only the first id that failed, e.g. "com.zalrodor.howistheweather:id/tablayout", even
    // if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
