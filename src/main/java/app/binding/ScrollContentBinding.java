/*
 * Groups the parts of one scrolling screen: an included button row, a sliders panel and a preview
 * stack. The constructor also exposes these parts a second time through three nested adapter
 * classes that it builds once. The adapters hold the same view objects as include, content and
 * stack, so a change made through buttons, settings or preview reaches the views those parts hold.
 */
package app.binding;

import android.view.View;

import android.widget.CompoundButton;
import android.widget.StackView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBinding;

public final class ScrollContentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final IncludedLayoutBinding include;

  @NonNull
  public final SlidersPanelBinding content;

  @NonNull
  public final StackFrameBinding stack;

  // The same parts under the names the style 10 screen reads them by.
  @NonNull
  public final Buttons buttons;

  @NonNull
  public final Settings settings;

  @NonNull
  public final Preview preview;

  public ScrollContentBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludedLayoutBinding include, @NonNull SlidersPanelBinding content,
      @NonNull StackFrameBinding stack) {
    this.rootView = rootView;
    this.include = include;
    this.content = content;
    this.stack = stack;
    // The adapters are built from the constructor arguments, and every field is final, so the
    // adapters and the three parts they wrap always stay in agreement.
    this.buttons = new Buttons(include);
    this.settings = new Settings(content);
    this.preview = new Preview(stack);
  }

  @Override
  @NonNull
  public final NestedScrollView getRoot() {
    return rootView;
  }

  /** The apply / subscribe button row. */
  public static final class Buttons {
    /**
     * These are typed as Object, so callers must cast them back before use; the actual view type
     * is whatever IncludedLayoutBinding declares for applyButton and subscribeForWidgetsButton.
     */
    @NonNull
    public final Object leadingView;

    @NonNull
    public final Object trailingView;

    Buttons(@NonNull IncludedLayoutBinding row) {
      this.leadingView = row.applyButton;
      this.trailingView = row.subscribeForWidgetsButton;
    }
  }

  /** The sliders panel under the style 10 names, in the order SlidersPanelBinding binds them. */
  public static final class Settings {
    @NonNull
    public final Style14Binding.Card alarmCard;

    @NonNull
    public final Style14Binding.Card batteryCard;

    @NonNull
    public final RecyclerView darkGradientList;

    @NonNull
    public final Slider iconLumenSlider;

    @NonNull
    public final Slider iconOpacitySlider;

    @NonNull
    public final CompoundButton clockSwitch;

    @NonNull
    public final RecyclerView gradientList;

    @NonNull
    public final Slider iconScaleSlider;

    @NonNull
    public final RecyclerView singleGradientList;

    @NonNull
    public final Slider textScaleSlider;

    @NonNull
    public final RecyclerView neutralGradientList;

    Settings(@NonNull SlidersPanelBinding panel) {
      // Each Card is a new wrapper around the root view of one of the panel's two included
      // layouts: the first include becomes alarmCard, the second batteryCard.
      this.alarmCard = new Style14Binding.Card(panel.firstInclude.getRoot());
      this.batteryCard = new Style14Binding.Card(panel.secondInclude.getRoot());
      // The panel's lists map in order: the first becomes darkGradientList, the second
      // gradientList, the third singleGradientList and the fourth neutralGradientList.
      this.darkGradientList = panel.firstList;
      this.iconLumenSlider = panel.firstSlider;
      this.iconOpacitySlider = panel.firstSlider;
      this.clockSwitch = panel.switchToggle;
      this.gradientList = panel.secondList;
      this.iconScaleSlider = panel.secondSlider;
      this.singleGradientList = panel.thirdList;
      this.textScaleSlider = panel.thirdSlider;
      this.neutralGradientList = panel.fourthList;
    }
  }

  /** The preview stack of day cards. */
  public static final class Preview {
    @NonNull
    public final StackView dayList;

    Preview(@NonNull StackFrameBinding stack) {
      // Only the stack view is exposed here; the frame that holds it stays reachable through the
      // outer stack field.
      this.dayList = stack.stackView;
    }
  }
}
