/*
 * Binds a panel of four lists, three sliders, a label, a switch and two included layouts inside a
 * ConstraintLayout. bind checks each required child by id and stops at the first missing one with
 * a NullPointerException naming it; otherwise it passes the kept views to the constructor. The
 * constructor also probes the root for an optional fourth slider and caption. Those two optional
 * fields carry no @NonNull mark and may be null, so code reading them must check them first.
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

public final class SlidersPanelBinding implements ViewBinding {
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
  public final RecyclerView thirdList;

  @NonNull
  public final Slider thirdSlider;

  @NonNull
  public final RecyclerView fourthList;

  /** The fourth slider and its caption of a panel that has one (settings_panel, on style 24), else null. */
  public final View dividerLumenSlider;

  public final View dividerLumenTextView;

  /**
   * This constructor follows SettingsPanelBinding's parameter order, but it has no second label
   * and no fourth slider slot.
   */
  public SlidersPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludedLayoutBinding firstInclude, @NonNull IncludedLayoutBinding secondInclude,
      @NonNull RecyclerView firstList, @NonNull Slider firstSlider,
      @NonNull MaterialTextView firstLabel, @NonNull SwitchMaterial switchToggle,
      @NonNull RecyclerView secondList, @NonNull Slider secondSlider,
      @NonNull RecyclerView thirdList, @NonNull Slider thirdSlider,
      @NonNull RecyclerView fourthList) {
    this.rootView = rootView;
    this.firstInclude = firstInclude;
    this.secondInclude = secondInclude;
    this.firstList = firstList;
    this.firstSlider = firstSlider;
    this.firstLabel = firstLabel;
    this.switchToggle = switchToggle;
    this.secondList = secondList;
    this.secondSlider = secondSlider;
    this.thirdList = thirdList;
    this.thirdSlider = thirdSlider;
    this.fourthList = fourthList;
    // findViewById searches rootView and its descendants and returns null when the id is absent,
    // so a panel without these views still constructs; the probe runs on every construction, not
    // only through bind.
    this.dividerLumenSlider = rootView.findViewById(com.zalrodor.howistheweather.R.id.settings_panel_binding_third_slider_2);
    this.dividerLumenTextView = rootView.findViewById(com.zalrodor.howistheweather.R.id.settings_panel_binding_third_slider2_label);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout because it is cast for the constructor; ids are tried in
   * the written order, so with two views missing the exception names the earlier one.
   */
  @NonNull
  public static SlidersPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296340;
      View firstInclude = ViewBindings.findChildViewById(rootView, id);
      if (firstInclude == null) {
        break missingId;
      }
      // Both includes go through bindPanelInclude; an exception from it leaves bind directly
      // instead of reaching the missing-id throw below.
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

      // Each lookup must find a view of its cast type; a view of another class under the id throws
      // ClassCastException rather than the missing-id error.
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

      // The list at this id fills the fourthList slot; the fourth slider ids that
      // SettingsPanelBinding.bind requires are not looked up here, so a layout without them still
      // binds.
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

      // dividerLumenSlider and dividerLumenTextView are filled inside the constructor from the
      // root, not from this lookup chain.
      return new SlidersPanelBinding((ConstraintLayout) rootView, binding_firstInclude,
          binding_secondInclude, firstList, firstSlider, firstSliderLabel, switchToggle, secondList,
          secondSlider, thirdList, thirdSlider, thirdList2);
    }
    // id names the first lookup that returned null; getResourceName throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
