/*
 * Binds the configure screen of widget style 20. bind looks up the button row, the settings panel
 * and the preview StackView, stops at the first one missing and reports its resource name. The
 * constructor wraps the button row twice, as IncludedBinding and as MultiRowBinding, and hands the
 * panel to SettingsBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.StackView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.binding.MultiRowBinding;
import app.binding.SlidersPanelBinding;

import com.zalrodor.howistheweather.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed access to R.layout.activity_w20, the configure screen of widget style 20: the apply / subscribe
 * button row, the settings panel and the preview stack.
 */
public final class ActivityW20Binding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final IncludedBinding buttonBar;

  /** The same button row typed as app.widget.callbacks2.W20EventHandler reads it: apply (firstItem), subscribe (labelText). */
  @NonNull
  public final MultiRowBinding buttons;

  @NonNull
  public final SettingsBinding settings;

  @NonNull
  public final Preview preview;

  private ActivityW20Binding(@NonNull NestedScrollView rootView, @NonNull View buttons,
      @NonNull SlidersPanelBinding panel, @NonNull StackView list) {
    this.rootView = rootView;
    this.buttonBar = IncludedBinding.bindButtons(buttons);
    // Both holders wrap the one button row view, so they point at the same buttons.
    this.buttons = MultiRowBinding.bind(buttons);
    this.settings = new SettingsBinding(panel);
    this.preview = new Preview(list);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityW20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityW20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the root view, not the parent, is
    // bound.
    View root = inflater.inflate(R.layout.activity_w20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityW20Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error after the block names the view that
    // failed.
    int id;
    missingId: {
      id = R.id.w20_buttons;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.w20_panel;
      View panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.w20_list;
      StackView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The whole panel is bound through SlidersPanelBinding.bind, which looks up its own
      // children.
      return new ActivityW20Binding((NestedScrollView) rootView, buttons, SlidersPanelBinding.bind(panel), list);
    }
    // Reached only by a break, and it throws with the resource name of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The widget preview: the stack the style's items fill. */
  public static final class Preview {
    @NonNull
    public final StackView widgetList;

    Preview(@NonNull StackView widgetList) {
      this.widgetList = widgetList;
    }
  }
}
