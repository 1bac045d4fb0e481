package app.binding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBinding;

/**
 * Typed access to the configure screen of widget style 14: the apply / subscribe button row, the
 * settings panel and the widget preview inside a NestedScrollView. The style 14 screen names the
 * panel's views after what they set, so settings (settingsPanel) gives those names for the views
 * of the shared SettingsPanelBinding.
 */
public final class Style14Binding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final IncludedLayoutBinding buttons;

  @NonNull
  public final IncludedLayoutBinding buttonRow;

  @NonNull
  public final Settings settings;

  @NonNull
  public final Settings settingsPanel;

  @NonNull
  public final HeaderBinding preview;

  @NonNull
  public final HeaderBinding header;

  public Style14Binding(@NonNull NestedScrollView rootView, @NonNull IncludedLayoutBinding buttons,
      @NonNull SettingsPanelBinding panel, @NonNull HeaderBinding preview) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.buttonRow = buttons;
    this.settings = new Settings(panel);
    this.settingsPanel = settings;
    this.preview = preview;
    this.header = preview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * The settings panel under the style 14 names. The screen saves the alpha as the transparency, the text scale as the
   * divider and the icon scale as the text brightness, so each takes the panel's slider whose caption names that.
   */
  public static final class Settings {
    @NonNull
    public final SettingsPanelBinding panel;

    @NonNull
    public final Card alarmCard;

    @NonNull
    public final Card batteryCard;

    @NonNull
    public final RecyclerView darkGradientList;

    @NonNull
    public final Slider widgetAlphaSlider;

    @NonNull
    public final CompoundButton clockSwitch;

    @NonNull
    public final RecyclerView gradientList;

    @NonNull
    public final Slider iconLumenSlider;

    @NonNull
    public final Slider iconOpacitySlider;

    @NonNull
    public final TextView iconLumenTextView;

    @NonNull
    public final RecyclerView singleGradientList;

    @NonNull
    public final Slider iconScaleSlider;

    @NonNull
    public final Slider textScaleSlider;

    @NonNull
    public final RecyclerView neutralGradientList;

    Settings(@NonNull SettingsPanelBinding panel) {
      this.panel = panel;
      this.alarmCard = new Card(panel.firstInclude.getRoot());
      this.batteryCard = new Card(panel.secondInclude.getRoot());
      this.darkGradientList = panel.firstList;
      this.widgetAlphaSlider = panel.fourthSlider;
      this.clockSwitch = panel.switchToggle;
      this.gradientList = panel.secondList;
      this.iconLumenSlider = panel.secondSlider;
      this.iconOpacitySlider = panel.secondSlider;
      this.iconLumenTextView = panel.secondLabel;
      this.singleGradientList = panel.thirdList;
      this.iconScaleSlider = panel.thirdSlider;
      this.textScaleSlider = panel.firstSlider;
      this.neutralGradientList = panel.fourthList;
    }
  }

  /** A permission card of the panel: its icon, title and description, as MultiRowBinding.bindItem reads them. */
  public static final class Card {
    @NonNull
    public final View root;

    @NonNull
    public final Object leadingView;

    @NonNull
    public final Object trailingView;

    @NonNull
    public final Object middleView;

    Card(@NonNull View root) {
      MultiRowBinding item = MultiRowBinding.bindItem(root);
      this.root = root;
      this.leadingView = item.firstItem;
      this.trailingView = item.labelText;
      this.middleView = item.secondItem;
    }
  }
}
