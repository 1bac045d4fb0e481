/*
 * Binds the configure screen of widget style 19. bind looks up the button row, the settings panel
 * and the preview ListView, then the two permission cards and the tap-to-open switch inside the
 * panel. It stops at the first view it cannot find and reports that view's resource name. The
 * constructor wraps the raw views in IncludedBinding, SettingsBinding and Preview.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.binding.IncludedLayoutBinding;
import app.binding.MultiRowBinding;
import app.binding.SlidersPanelBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalrodor.howistheweather.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed access to R.layout.activity_w19, the configure screen of widget style 19: the apply / subscribe
 * button row, the settings panel and the preview list.
 */
public final class ActivityW19Binding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final IncludedBinding buttonBar;

  @NonNull
  public final SettingsBinding settings;

  @NonNull
  public final Preview preview;

  /**
   * The raw button row and panel are wrapped here, so callers only see the typed holders.
   */
  private ActivityW19Binding(@NonNull NestedScrollView rootView, @NonNull View buttons,
      @NonNull SlidersPanelBinding panel, @NonNull ListView list) {
    this.rootView = rootView;
    this.buttonBar = IncludedBinding.bindButtons(buttons);
    this.settings = new SettingsBinding(panel);
    this.preview = new Preview(list);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityW19Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityW19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand. Passing true to inflate would return
    // the parent instead of the root this binding needs.
    View root = inflater.inflate(R.layout.activity_w19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityW19Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error after the block names the view that
    // failed.
    int id;
    missingId: {
      id = R.id.w19_buttons;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.w19_panel;
      View panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.w19_list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The panel holds only what ActivityW19 reads: the two permission cards and the tap-to-open switch.
      id = R.id.settings_panel_binding_first_include;
      // The cards and the switch are found inside the panel, not the root, so ids used elsewhere
      // on the screen cannot match.
      View alarmCard = ViewBindings.findChildViewById(panel, id);
      if (alarmCard == null) {
        break missingId;
      }

      id = R.id.settings_panel_binding_second_include;
      View batteryCard = ViewBindings.findChildViewById(panel, id);
      if (batteryCard == null) {
        break missingId;
      }

      id = R.id.settings_panel_binding_switch_toggle;
      SwitchMaterial toggle = ViewBindings.findChildViewById(panel, id);
      if (toggle == null) {
        break missingId;
      }

      // The panel binding gets only the three looked-up parts; its other slots are null and must
      // not be read from this binding.
      return new ActivityW19Binding((NestedScrollView) rootView, buttons, new SlidersPanelBinding((ConstraintLayout) panel,
          IncludedLayoutBinding.bindPanelInclude(alarmCard), IncludedLayoutBinding.bindPanelInclude(batteryCard), null, null,
          null, toggle, null, null, null, null, null), list);
    }
    // Reached only by a break, and it throws with the resource name of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The widget preview: the list the style's items fill. */
  public static final class Preview {
    @NonNull
    public final ListView widgetList;

    Preview(@NonNull ListView widgetList) {
      this.widgetList = widgetList;
    }
  }
}
