package app.binding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Typed access to R.layout.activity_main_9, the style 9 configure screen as
 * app.widget.style9.StyleNineFactory binds it: the apply / subscribe button row, the sliders panel
 * and the preview stack inside a NestedScrollView.
 */
public final class Style9Binding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MultiRowBinding buttonRow;

  @NonNull
  public final SlidersPanelBinding slidersPanel;

  @NonNull
  public final StackFrameBinding stackFrame;

  public Style9Binding(@NonNull NestedScrollView rootView, @NonNull MultiRowBinding buttonRow,
      @NonNull SlidersPanelBinding slidersPanel, @NonNull StackFrameBinding stackFrame) {
    this.rootView = rootView;
    this.buttonRow = buttonRow;
    this.slidersPanel = slidersPanel;
    this.stackFrame = stackFrame;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
