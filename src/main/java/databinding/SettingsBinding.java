package databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SlidersPanelBinding;

import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBinding;

/**
 * The settings panel of the configure screens of widget styles 19 and 20 under the names of what
 * each view sets, for the views of the shared SlidersPanelBinding.
 */
public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final SlidersPanelBinding panel;

  @NonNull
  public final IncludedBinding alarmCard;

  @NonNull
  public final IncludedBinding batteryCard;

  @NonNull
  public final RecyclerView darkGradientList;

  @NonNull
  public final Slider opacitySlider;

  @NonNull
  public final CompoundButton settingSwitch;

  @NonNull
  public final CompoundButton lumenSwitch;

  @NonNull
  public final RecyclerView gradientList;

  @NonNull
  public final Slider alphaSlider;

  @NonNull
  public final RecyclerView singleGradientList;

  @NonNull
  public final Slider dividerLumenSlider;

  @NonNull
  public final TextView dividerLumenTextView;

  @NonNull
  public final RecyclerView neutralGradientList;

  public SettingsBinding(@NonNull SlidersPanelBinding panel) {
    this.panel = panel;
    this.alarmCard = IncludedBinding.bindCard(panel.firstInclude.getRoot());
    this.batteryCard = IncludedBinding.bindCard(panel.secondInclude.getRoot());
    this.darkGradientList = panel.firstList;
    this.opacitySlider = panel.firstSlider;
    this.settingSwitch = panel.switchToggle;
    this.lumenSwitch = panel.switchToggle;
    this.gradientList = panel.secondList;
    this.alphaSlider = panel.secondSlider;
    this.singleGradientList = panel.thirdList;
    this.dividerLumenSlider = panel.thirdSlider;
    // The divider slider's caption (the panel keeps no field for it; style 19's panel has none).
    this.dividerLumenTextView = panel.getRoot().findViewById(com.zalrodor.howistheweather.R.id.settings_panel_binding_third_slider_label);
    this.neutralGradientList = panel.fourthList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return panel.getRoot();
  }
}
