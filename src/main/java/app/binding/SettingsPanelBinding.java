/*
 * Binds a settings panel of lists, sliders with text labels and a switch inside a
 * ConstraintLayout, and binds its two included layouts through IncludedLayoutBinding. bind checks
 * each required child in a fixed order and stops at the first missing one with a
 * NullPointerException naming its id. The constructor also aliases the second slider and its label
 * under a second pair of names. asListenersName builds a second holder over the same views with
 * the sliders permuted.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SettingsPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludedLayoutBinding firstInclude;

  @NonNull
  public final IncludedLayoutBinding secondInclude;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final Slider firstSlider;

  @NonNull
  public final MaterialTextView firstLabel;

  @NonNull
  public final SwitchMaterial switchToggle;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final Slider secondSlider;

  @NonNull
  public final MaterialTextView secondLabel;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final Slider thirdSlider;

  @NonNull
  public final Slider fourthSlider;

  @NonNull
  public final RecyclerView fourthList;

  // The second slider and its label under the names the style 15 configure screen uses.
  @NonNull
  public final Slider iconLumenSlider;

  @NonNull
  public final MaterialTextView iconLumenTextView;

  /**
   * Parameter order matters, because bind passes views by position and asListenersName swaps
   * sliders only by reordering arguments; changing the order changes both.
   */
  public SettingsPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludedLayoutBinding firstInclude, @NonNull IncludedLayoutBinding secondInclude,
      @NonNull RecyclerView firstList, @NonNull Slider firstSlider,
      @NonNull MaterialTextView firstLabel, @NonNull SwitchMaterial switchToggle,
      @NonNull RecyclerView secondList, @NonNull Slider secondSlider,
      @NonNull MaterialTextView secondLabel, @NonNull RecyclerView thirdList,
      @NonNull Slider thirdSlider, @NonNull Slider fourthSlider, @NonNull RecyclerView fourthList) {
    this.rootView = rootView;
    this.firstInclude = firstInclude;
    this.secondInclude = secondInclude;
    this.firstList = firstList;
    this.firstSlider = firstSlider;
    this.firstLabel = firstLabel;
    this.switchToggle = switchToggle;
    this.secondList = secondList;
    this.secondSlider = secondSlider;
    this.secondLabel = secondLabel;
    this.thirdList = thirdList;
    this.thirdSlider = thirdSlider;
    this.fourthSlider = fourthSlider;
    this.fourthList = fourthList;
    // The aliases are taken from whatever arrives in the secondSlider and secondLabel slots, so in
    // a holder built by asListenersName they point at the views passed there.
    this.iconLumenSlider = secondSlider;
    this.iconLumenTextView = secondLabel;
  }

  /**
   * The same views with the sliders named as the slider listeners of styles 1 and 3 name them, by the value each sets
   * (as ActivityW3.initSliders and ActivityW1.applySliderValues bind them): firstSlider is this panel's second slider,
   * secondSlider its third, thirdSlider its first, so each drag writes back to its own slider.
   */
  @NonNull
  public SettingsPanelBinding asListenersName() {
    // Traced through the arguments, the new holder's firstSlider and firstLabel are this panel's
    // second slider and second label. Its secondSlider is this thirdSlider, its secondLabel is
    // this firstLabel, and its thirdSlider is this firstSlider. Since the constructor aliases the
    // secondSlider slot, the new iconLumenSlider is this thirdSlider and its iconLumenTextView is
    // this firstLabel. Each call builds a new holder over shared views, so listeners set through
    // either holder land on the same sliders.
    return new SettingsPanelBinding(rootView, firstInclude, secondInclude, firstList, secondSlider, secondLabel,
        switchToggle, secondList, thirdSlider, firstLabel, thirdList, firstSlider, fourthSlider, fourthList);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root passed in must be a ConstraintLayout because it is cast for the constructor; ids are
   * tried in the order written, so with several views missing the exception names the earliest.
   */
  @NonNull
  public static SettingsPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296340;
      View firstInclude = ViewBindings.findChildViewById(rootView, id);
      if (firstInclude == null) {
        break missingId;
      }
      // Both includes go through the same bindPanelInclude method; an exception thrown there
      // leaves bind directly instead of reaching the missing-id throw.
      IncludedLayoutBinding binding_firstInclude = IncludedLayoutBinding.bindPanelInclude(firstInclude);

      id = 2131296405;
      View secondInclude = ViewBindings.findChildViewById(rootView, id);
      if (secondInclude == null) {
        break missingId;
      }
      IncludedLayoutBinding binding_secondInclude = IncludedLayoutBinding.bindPanelInclude(secondInclude);

      id = 2131296408;
      RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = 2131296409;
      MaterialTextView firstListHeader = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstListHeader == null) {
        break missingId;
      }

      id = 2131296432;
      ConstraintLayout firstSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = 2131296565;
      Slider firstSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (firstSlider == null) {
        break missingId;
      }

      id = 2131296566;
      MaterialTextView firstSliderLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstSliderLabel == null) {
        break missingId;
      }

      id = 2131296596;
      SwitchMaterial switchToggle = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchToggle == null) {
        break missingId;
      }

      id = 2131296648;
      RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = 2131296649;
      MaterialTextView secondListHeader = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondListHeader == null) {
        break missingId;
      }

      id = 2131296718;
      Slider secondSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (secondSlider == null) {
        break missingId;
      }

      id = 2131296719;
      MaterialTextView secondSliderLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondSliderLabel == null) {
        break missingId;
      }

      id = 2131297215;
      RecyclerView thirdList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (thirdList == null) {
        break missingId;
      }

      id = 2131297216;
      MaterialTextView thirdListHeader = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdListHeader == null) {
        break missingId;
      }

      id = 2131297369;
      Slider thirdSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (thirdSlider == null) {
        break missingId;
      }

      id = 2131297370;
      MaterialTextView thirdSliderLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdSliderLabel == null) {
        break missingId;
      }

      // The slider found at this id fills the constructor's fourthSlider slot, whatever its local
      // name says.
      id = 2131297445;
      Slider thirdSlider2 = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (thirdSlider2 == null) {
        break missingId;
      }

      id = 2131297446;
      MaterialTextView thirdSlider2Label = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdSlider2Label == null) {
        break missingId;
      }

      // This list fills the constructor's fourthList slot.
      id = 2131297537;
      RecyclerView thirdList2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (thirdList2 == null) {
        break missingId;
      }

      id = 2131297538;
      MaterialTextView thirdList2Header = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdList2Header == null) {
        break missingId;
      }

      // Each label's position in this call decides its field: firstSliderLabel becomes firstLabel,
      // and secondSliderLabel becomes secondLabel and, through the alias, iconLumenTextView.
      return new SettingsPanelBinding((ConstraintLayout) rootView, binding_firstInclude,
          binding_secondInclude, firstList, firstSlider, firstSliderLabel, switchToggle, secondList,
          secondSlider, secondSliderLabel, thirdList, thirdSlider, thirdSlider2, thirdList2);
    }
    // id still holds the last id tried, so the message names the first view that was found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
