/*
 * Binds the activity_w21 layout to typed fields. inflate inflates it without attaching it, adds it
 * to the parent only when asked, then hands the root to bind. bind looks up three required
 * children by id and passes them to the private constructor, which wraps the button row in a
 * MultiRowBinding and the stack in a ListPanel. The public constructor reaches the same fields
 * from bindings a caller already holds. A missing child stops bind with a NullPointerException
 * that names its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.StackView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.binding.IncludedLayoutBinding;
import app.binding.MultiRowBinding;
import app.binding.SlidersPanelBinding;
import app.binding.StackFrameBinding;

import com.zalrodor.howistheweather.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed access to R.layout.activity_w21, the configure screen of widget style 21: the apply / subscribe
 * button row, the sliders panel and the preview stack.
 */
public final class ActivityW21Binding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MultiRowBinding multiRow;

  @NonNull
  public final SlidersPanelBinding sliders;

  @NonNull
  public final ListPanel listPanel;

  /**
   * Both construction paths end here, and the row is bound from its root view at this point, so
   * bind and the public constructor produce the same fields.
   */
  private ActivityW21Binding(@NonNull NestedScrollView rootView, @NonNull View buttons,
      @NonNull SlidersPanelBinding panel, @NonNull StackView list) {
    this.rootView = rootView;
    this.multiRow = MultiRowBinding.bind(buttons);
    this.sliders = panel;
    this.listPanel = new ListPanel(list);
  }

  /** The same screen bound the way widget21.WidgetLazyProvider (kind 8) binds it: the button row, panel and stack frame. */
  public ActivityW21Binding(@NonNull NestedScrollView rootView, @NonNull IncludedLayoutBinding buttons,
      @NonNull SlidersPanelBinding panel, @NonNull StackFrameBinding stack) {
    // Takes the included row's root and the frame's stackView, so the private constructor sees the
    // same views bind would find by id.
    this(rootView, buttons.getRoot(), panel, stack.stackView);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityW21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityW21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the new view itself is returned; when attachToParent is
    // true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_w21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityW21Binding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after any break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.widget_lazy_provider_included_view;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.widget_lazy_provider_sliders_view;
      View panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.widget_lazy_provider_stack_view;
      StackView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a layout whose root is another type fails here
      // with ClassCastException.
      return new ActivityW21Binding((NestedScrollView) rootView, buttons, SlidersPanelBinding.bind(panel), list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The widget preview: the stack the style's items fill. */
  public static final class ListPanel {
    @NonNull
    public final StackView listView;

    ListPanel(@NonNull StackView listView) {
      this.listView = listView;
    }
  }
}
