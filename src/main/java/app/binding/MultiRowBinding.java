/*
 * Serves three layouts with one class. bind, bindItem and bindPair each look up a different set of
 * children in an already inflated root, check them in order, and build the binding with a variant
 * of 0, 2 or 1. The first two slots are typed as Object, so each variant can store a different
 * kind of view there, or in bindPair a nested binding. getRoot and fillCard cast back according to
 * what that variant stored. A missing id ends in an exception that names the first one absent.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import com.zalrodor.howistheweather.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiRowBinding implements ViewBinding {
  // 0 = bind, 1 = bindPair, 2 = bindItem; decides the root view's type.
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  /**
   * Holds a MaterialButton for bind, a ShapeableImageView for bindItem, and a nested
   * MultiRowBinding for bindPair.
   */
  @NonNull
  public final Object firstItem;

  @NonNull
  public final Object secondItem;

  /**
   * Holds a MaterialButton, a MaterialTextView or a SwitchMaterial depending on the factory. Each
   * is a TextView subclass, which is what lets all three share this field.
   */
  @NonNull
  public final TextView labelText;

  // The same views under the names the style 7 screen reads them by.
  @NonNull
  public final Object start;

  @NonNull
  public final Object middle;

  @NonNull
  public final TextView end;

  public MultiRowBinding(@NonNull ViewGroup rootView, @NonNull Object firstItem,
      @NonNull Object secondItem, @NonNull TextView labelText,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.labelText = labelText;
    this.start = firstItem;
    this.middle = secondItem;
    this.end = labelText;
  }

  /** Fills a permission card (bindItem's): its icon, its title (labelText, on top) and its summary; returns the card. */
  @NonNull
  public View fillCard(int icon, int title, int summary) {
    ((ShapeableImageView) firstItem).setImageResource(icon);
    // The casts assume an instance from bindItem; on one from bind, the first cast meets a
    // MaterialButton and throws. In bindItem, labelText is the item_value_text view and secondItem
    // is the item_title_text view, so title is written to the former and summary to the latter.
    // icon and the two texts are resolved as drawable and string resource ids.
    labelText.setText(title);
    ((TextView) secondItem).setText(summary);
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Each branch's cast matches the root type its factory passed: ConstraintLayout for bind and
    // bindPair, and MaterialCardView for bindItem. A hand-built instance whose variant does not
    // match its root type fails here.
    switch (variant) {
      case 0:
       return (ConstraintLayout) rootView;
      case 1:
       return (ConstraintLayout) rootView;
      default:
       return (MaterialCardView) rootView;
     }
  }

  @NonNull
  public static MultiRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_item;
      MaterialButton firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.middle_item;
      MaterialDivider middleItem = ViewBindings.findChildViewById(rootView, id);
      if (middleItem == null) {
        break missingId;
      }

      id = R.id.second_item;
      MaterialButton secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.third_item;
      MaterialButton thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      return new MultiRowBinding((ConstraintLayout) rootView, firstItem, secondItem, thirdItem, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MultiRowBinding bindItem(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_value_text;
      MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new MultiRowBinding((MaterialCardView) rootView, iconImage, titleText, valueText, 2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MultiRowBinding bindPair(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_card;
      View firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      // bindItem runs on the first card before second_card is looked up. So a child missing inside
      // the first card throws from bindItem, naming that child, before this method ever checks
      // second_card.
      MultiRowBinding firstItem = MultiRowBinding.bindItem(firstCard);

      id = R.id.second_card;
      View secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      MultiRowBinding secondItem = MultiRowBinding.bindItem(secondCard);

      id = R.id.same_line_layout;
      ConstraintLayout sameLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (sameLineLayout == null) {
        break missingId;
      }

      id = R.id.toggle_switch;
      SwitchMaterial toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      // The switch goes into labelText and the two nested bindings into firstItem and secondItem.
      // To reach the card roots, call getRoot on those nested objects, not on this one.
      return new MultiRowBinding((ConstraintLayout) rootView, firstItem, secondItem, toggleSwitch, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
