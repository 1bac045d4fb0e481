package app.binding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBinding;

/**
 * Typed access to the configure screen of widget style 24: a NestedScrollView holding the apply /
 * subscribe button row, the sliders panel and the frame of the preview stack. sliders gives the
 * panel's three sliders under the names of what they set.
 */
public final class WidgetBinding3 implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MultiRowBinding multiRow;

  @NonNull
  public final SlidersPanelBinding slidersPanel;

  @NonNull
  public final Sliders sliders;

  @NonNull
  public final StackFrameBinding stackFrame;

  public WidgetBinding3(@NonNull NestedScrollView rootView, @NonNull MultiRowBinding multiRow,
      @NonNull SlidersPanelBinding slidersPanel, @NonNull StackFrameBinding stackFrame) {
    this.rootView = rootView;
    this.multiRow = multiRow;
    this.slidersPanel = slidersPanel;
    this.sliders = new Sliders(slidersPanel);
    this.stackFrame = stackFrame;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /** The sliders of the panel: icon, background and text transparency, in the panel's order. */
  public static final class Sliders {
    @NonNull
    public final Slider iconAlphaSlider;

    @NonNull
    public final Slider backgroundAlphaSlider;

    @NonNull
    public final Slider textAlphaSlider;

    Sliders(@NonNull SlidersPanelBinding panel) {
      this.iconAlphaSlider = panel.firstSlider;
      this.backgroundAlphaSlider = panel.secondSlider;
      this.textAlphaSlider = panel.thirdSlider;
    }
  }
}
