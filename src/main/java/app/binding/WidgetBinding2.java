package app.binding;

import android.widget.StackView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * Typed access to the stack-style configure screens of styles 23 and 26: a NestedScrollView holding
 * the apply / subscribe button row, a settings panel and the frame of the preview stack. Style 23
 * has the sliders panel, style 26 the switch panel with its two permission cards; the fields of the
 * other kind stay null. Each part is reachable under every name its callers use.
 */
public final class WidgetBinding2 implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MultiRowBinding multiRow;

  @NonNull
  public final MultiRowBinding multiRowPanel;

  @NonNull
  public final MultiRowBinding subsLayout;

  // Style 23 only.
  public final SlidersPanelBinding slidersPanel;

  public final SlidersPanelBinding sliders;

  public final ListPanel listPanel;

  // Style 26 only.
  public final SwitchPanel switchPanel;

  @NonNull
  public final StackFrameBinding stackFrame;

  public WidgetBinding2(@NonNull NestedScrollView rootView, @NonNull MultiRowBinding multiRow,
      @NonNull SlidersPanelBinding slidersPanel, @NonNull StackFrameBinding stackFrame) {
    this.rootView = rootView;
    this.multiRow = multiRow;
    this.multiRowPanel = multiRow;
    this.subsLayout = multiRow;
    this.slidersPanel = slidersPanel;
    // SliderChangeListener's first, second and third value live on the panel's second, third and first slider (as
    // ActivityW23 attaches and fills them), so each listener writes back into its own slider.
    this.sliders = new SlidersPanelBinding(slidersPanel.rootView, slidersPanel.firstInclude, slidersPanel.secondInclude,
        slidersPanel.firstList, slidersPanel.secondSlider, slidersPanel.firstLabel, slidersPanel.switchToggle,
        slidersPanel.secondList, slidersPanel.thirdSlider, slidersPanel.thirdList, slidersPanel.firstSlider,
        slidersPanel.fourthList);
    this.stackFrame = stackFrame;
    this.listPanel = new ListPanel(stackFrame.stackView);
    this.switchPanel = null;
  }

  public WidgetBinding2(@NonNull NestedScrollView rootView, @NonNull MultiRowBinding multiRow,
      @NonNull MultiRowBinding switchPanel, @NonNull StackFrameBinding stackFrame) {
    this.rootView = rootView;
    this.multiRow = multiRow;
    this.multiRowPanel = multiRow;
    this.subsLayout = multiRow;
    this.slidersPanel = null;
    this.sliders = null;
    this.stackFrame = stackFrame;
    this.listPanel = null;
    this.switchPanel = new SwitchPanel(switchPanel);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /** The preview stack, as the style 23 screen names it. */
  public static final class ListPanel {
    @NonNull
    public final StackView listView;

    ListPanel(@NonNull StackView listView) {
      this.listView = listView;
    }
  }

  /**
   * The switch panel of style 26 as MultiRowBinding.bindPair reads it: the alarm and battery cards
   * and the switch.
   */
  public static final class SwitchPanel {
    @NonNull
    public final Object alarmRow;

    @NonNull
    public final Object batteryRow;

    @NonNull
    public final Object switchToggle;

    SwitchPanel(@NonNull MultiRowBinding pair) {
      this.alarmRow = pair.firstItem;
      this.batteryRow = pair.secondItem;
      this.switchToggle = pair.labelText;
    }
  }
}
