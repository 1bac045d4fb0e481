/*
 * Looks up the views of the style 13 configure screen in a fixed order and packs them into one
 * binding of three sub-bindings. Inflation always goes through bind. bind searches the preview's
 * own children under the preview view, not the screen root. It then finds the button row and
 * slider panel under the root and hands each to that sub-binding's own bind. The first id that
 * cannot be found is named in a NullPointerException, and no binding is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

/**
 * Typed access to R.layout.activity_w13, the configure screen of widget style 13: the preview
 * (the widget's own layout, bound as the style 13 DetailsBinding), the apply / subscribe button
 * row (buttonRow, also read as multiRowBinding) and the slider panel.
 */
public final class WidgetLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final DetailsBinding details;

  @NonNull
  public final MultiRowBinding buttonRow;

  /**
   * Assigned the same MultiRowBinding as buttonRow, so both fields always refer to one object.
   */
  @NonNull
  public final MultiRowBinding multiRowBinding;

  @NonNull
  public final SliderPanelBinding sliderPanel;

  /**
   * Private, so bind is the only way a binding is built, and only after every required view has
   * been found.
   */
  private WidgetLayoutBinding(@NonNull NestedScrollView root, @NonNull DetailsBinding details,
      @NonNull MultiRowBinding buttonRow, @NonNull SliderPanelBinding sliderPanel) {
    this.root = root;
    this.details = details;
    this.buttonRow = buttonRow;
    this.multiRowBinding = buttonRow;
    this.sliderPanel = sliderPanel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout gets no layout params from one and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching is requested. The parent still
    // supplies layout params, and addView then adds the root with those params, before bind runs.
    View root = inflater.inflate(R.layout.activity_w13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step; when a lookup fails, the break leaves the last id
    // tried here, so the error names exactly the view that was missing.
    int id;
    // Labelled block: every failed lookup breaks out to the code after it, and the only normal
    // exit is the return at the end of the block.
    missingId: {
      id = R.id.w13_preview;
      // The preview is found under the screen root; the nine lookups after it search only inside
      // the preview.
      View preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }
      id = R.id.app_widget_provider_w13_set_int;
      ImageView background = ViewBindings.findChildViewById(preview, id);
      if (background == null) {
        break missingId;
      }
      id = R.id.map_widget_loader_set_view_visibility;
      View loading = ViewBindings.findChildViewById(preview, id);
      if (loading == null) {
        break missingId;
      }
      id = R.id.app_widget_provider_w13_set_image_view_resource;
      ImageView icon = ViewBindings.findChildViewById(preview, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.app_widget_provider_w13_set_text_view_text_4;
      TextView title = ViewBindings.findChildViewById(preview, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.app_widget_provider_w13_set_text_view_text;
      TextView subtitle = ViewBindings.findChildViewById(preview, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.app_widget_provider_w13_set_text_view_text_2;
      TextView value = ViewBindings.findChildViewById(preview, id);
      if (value == null) {
        break missingId;
      }
      id = R.id.app_widget_provider_w13_set_text_view_text_3;
      TextView secondary = ViewBindings.findChildViewById(preview, id);
      if (secondary == null) {
        break missingId;
      }
      id = R.id.app_widget_provider_w13_set_string;
      TextClock clock = ViewBindings.findChildViewById(preview, id);
      if (clock == null) {
        break missingId;
      }
      // Built only after all nine preview views are found, so a missing preview child stops before
      // the button row or slider panel is touched.
      DetailsBinding details = DetailsBinding.forStyle13(preview, background, loading, icon, title,
          subtitle, value, secondary, clock);

      id = R.id.w13_buttons;
      // The search switches back to the screen root for the button row and the slider panel.
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      MultiRowBinding buttonRow = MultiRowBinding.bind(buttons);

      id = R.id.w13_slider_panel;
      View panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }
      SliderPanelBinding sliderPanel = SliderPanelBinding.bind(panel);

      // The root is cast to NestedScrollView, so a view of another type passed to bind fails here
      // with a ClassCastException, after all lookups have succeeded.
      return new WidgetLayoutBinding((NestedScrollView) rootView, details, buttonRow, sliderPanel);
    }
    // Reached only through a break. For example, if the clock is absent, id still holds
    // R.id.app_widget_provider_w13_set_string, and getResourceName turns it into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
