/*
 * Holds a panel with two included layouts, a switch and a slider, and records by variant which
 * root type the layout uses. It also exposes the same objects a second time under the names read
 * elsewhere. bind looks up each required child in order, binds the includes through
 * IncludedLayoutBinding, and always builds variant 0 with a ConstraintLayout root. A missing child
 * ends bind with a NullPointerException naming its id.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SliderPanelBinding implements ViewBinding {
  // Selects which of the layouts sharing this class is bound.
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  /**
   * bind stores an IncludedLayoutBinding here and in secondInclude; because the field type is
   * Object, readers must cast it back before use.
   */
  @NonNull
  public final Object firstInclude;

  @NonNull
  public final Object secondInclude;

  @NonNull
  public final TextView switchToggle;

  @NonNull
  public final View divider;

  // The same parts under the names the style 7 screen reads them by.
  @NonNull
  public final View alphaSlider;

  @NonNull
  public final TextView clickSwitch;

  @NonNull
  public final Object alarmItem;

  @NonNull
  public final Object batteryItem;

  public SliderPanelBinding(@NonNull ViewGroup rootView, @NonNull Object firstInclude,
      @NonNull Object secondInclude, @NonNull TextView switchToggle, @NonNull View divider,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.firstInclude = firstInclude;
    this.secondInclude = secondInclude;
    this.switchToggle = switchToggle;
    this.divider = divider;
    // The aliases are assigned from the same parameters: alphaSlider is the divider view,
    // clickSwitch the switch, and alarmItem and batteryItem the first and second includes, so they
    // can never differ from the originals.
    this.alphaSlider = divider;
    this.clickSwitch = switchToggle;
    this.alarmItem = firstInclude;
    this.batteryItem = secondInclude;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Variant 0 requires a ConstraintLayout root and any other variant a FrameLayout; a root of
    // the wrong type throws ClassCastException here, not at construction.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (FrameLayout) rootView;
    }
  }

  @NonNull
  public static SliderPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296340;
      View firstInclude = ViewBindings.findChildViewById(rootView, id);
      if (firstInclude == null) {
        break missingId;
      }
      IncludedLayoutBinding binding_firstInclude = IncludedLayoutBinding.bindPanelInclude(firstInclude);

      id = 2131296405;
      View secondInclude = ViewBindings.findChildViewById(rootView, id);
      if (secondInclude == null) {
        break missingId;
      }
      IncludedLayoutBinding binding_secondInclude = IncludedLayoutBinding.bindPanelInclude(secondInclude);

      id = 2131296432;
      ConstraintLayout sliderSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sliderSection == null) {
        break missingId;
      }

      id = 2131296596;
      SwitchMaterial switchToggle = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchToggle == null) {
        break missingId;
      }

      id = 2131297445;
      // The view stored as divider, and so as alphaSlider, is this Slider.
      Slider divider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131297446;
      MaterialTextView divider2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The switch can be passed where a TextView is expected without a cast, because
      // SwitchMaterial is a TextView subclass.
      return new SliderPanelBinding((ConstraintLayout) rootView, binding_firstInclude,
          binding_secondInclude, switchToggle, divider, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
