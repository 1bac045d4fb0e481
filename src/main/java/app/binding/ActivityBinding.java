/*
 * Binds the configure-screen layout from its root view and exposes the same child views under
 * several names. The raw MultiRowBinding and SettingsPanelBinding are kept, and the ButtonBar,
 * Settings and Card wrappers copy references out of them without creating views. Every instance
 * comes from bind, and both inflate overloads funnel into it. bind also hides two panel views and,
 * for a style 22 context, relabels the first three slider captions, so those changes happen on
 * each bind call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.StackView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import com.zalrodor.howistheweather.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed access to R.layout.activity_w_settings, the configure screen of widget styles 9 and 22:
 * the apply / subscribe button row, the settings panel and the preview stack. The style 22 screen
 * names the panel's views after what they set, so settingsPanel gives those names for the views of
 * the shared SettingsPanelBinding.
 */
public final class ActivityBinding implements ViewBinding {
  /**
   * bind casts the view it is given to NestedScrollView, so bind accepts only the scroll view at
   * the top of the layout.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MultiRowBinding buttonRow;

  @NonNull
  public final ButtonBar buttonBar;

  /**
   * This field and content hold the same SettingsPanelBinding object, so either name reaches the
   * same views.
   */
  @NonNull
  public final SettingsPanelBinding slidersPanel;

  @NonNull
  public final SettingsPanelBinding content;

  /**
   * Built once in the constructor from the panel, so its fields point at the panel's views as they
   * were at bind time.
   */
  @NonNull
  public final Settings settingsPanel;

  /**
   * The preview frame together with the StackView that bind found inside it.
   */
  @NonNull
  public final StackFrameBinding previewLayout;

  private ActivityBinding(@NonNull NestedScrollView rootView, @NonNull MultiRowBinding buttonRow,
      @NonNull SettingsPanelBinding panel, @NonNull StackFrameBinding previewLayout) {
    this.rootView = rootView;
    this.buttonRow = buttonRow;
    // ButtonBar casts two of the row's views to MaterialButton while it is constructed, so a row
    // holding other view types fails here with ClassCastException.
    this.buttonBar = new ButtonBar(buttonRow);
    this.slidersPanel = panel;
    this.content = panel;
    this.settingsPanel = new Settings(panel);
    this.previewLayout = previewLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. With attaching, inflate
    // would return the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_w_settings, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found. Keep
    // each assignment ahead of its lookup.
    int id;
    // Any break leaves the block and skips the return, landing on the exception below. Only a run
    // in which every view is found returns a binding.
    missingId: {
      id = R.id.w_settings_buttons;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      MultiRowBinding buttonRow = MultiRowBinding.bind(buttons);

      id = R.id.w_settings_panel;
      View panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }
      SettingsPanelBinding settingsPanel = SettingsPanelBinding.bind(panel);

      id = R.id.w_settings_preview;
      FrameLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }
      id = R.id.stack_view;
      // stack_view is searched under the preview frame, not under the whole root.
      StackView stackView = ViewBindings.findChildViewById(preview, id);
      if (stackView == null) {
        break missingId;
      }

      // Neither screen reads the panel's fourth slider (style 22 hides it itself); style 22 saves its
      // first three sliders as the icon, text and divider brightness (style22.ButtonClickListener).
      settingsPanel.fourthSlider.setVisibility(View.GONE);
      panel.findViewById(R.id.settings_panel_binding_third_slider2_label).setVisibility(View.GONE);
      // The test is on the root view's own context object. The relabelling happens only when that
      // object is an ActivityW22 or a subclass of it.
      if (rootView.getContext() instanceof com.zalrodor.howistheweather.widget.style22.ActivityW22) {
        settingsPanel.firstLabel.setText(R.string.widget_w_config_icon);
        settingsPanel.secondLabel.setText(R.string.widget_w_config_text);
        ((TextView) panel.findViewById(R.id.settings_panel_binding_third_slider_label)).setText(R.string.widget_w_config_divider);
      }
      // rootView must be the NestedScrollView at the root of the layout, otherwise this cast
      // throws ClassCastException.
      return new ActivityBinding((NestedScrollView) rootView, buttonRow, settingsPanel,
          new StackFrameBinding(preview, stackView, 9));
    }
    // The message names the absent view by its full resource name, not by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The button row as the style 22 screen names it: first_item applies, third_item subscribes. */
  public static final class ButtonBar {
    @NonNull
    public final MaterialButton applyButton;

    @NonNull
    public final MaterialButton subscribeForThemesButton;

    /**
     * Both fields are references to views already held by row. Nothing is inflated or looked up
     * here.
     */
    ButtonBar(@NonNull MultiRowBinding row) {
      this.applyButton = (MaterialButton) row.firstItem;
      // The subscribe button is the row's labelText view cast to MaterialButton.
      this.subscribeForThemesButton = (MaterialButton) row.labelText;
    }
  }

  /** The settings panel under the style 22 names, in the order SettingsPanelBinding binds them. */
  public static final class Settings {
    @NonNull
    public final Card exactAlarmCard;

    @NonNull
    public final Card batteryCard;

    @NonNull
    public final RecyclerView themeList;

    @NonNull
    public final Slider firstSlider;

    @NonNull
    public final CompoundButton optionSwitch;

    @NonNull
    public final RecyclerView topList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final Slider secondSlider;

    @NonNull
    public final TextView dividerLumenTextView;

    @NonNull
    public final RecyclerView bottomList;

    @NonNull
    public final Slider lumenSlider;

    @NonNull
    public final Slider dividerLumenSlider;

    @NonNull
    public final RecyclerView presetList;

    // The style 9 screen's names for its three sliders.
    @NonNull
    public final Slider backgroundSlider;

    @NonNull
    public final Slider textSlider;

    @NonNull
    public final Slider iconSlider;

    /**
     * Each field aliases a panel view, and several names share one object. iconSlider is
     * firstSlider, backgroundSlider is secondSlider, textSlider is lumenSlider, and topList is
     * secondList. A change made through one name shows through the other.
     */
    Settings(@NonNull SettingsPanelBinding panel) {
      this.exactAlarmCard = new Card(panel.firstInclude.getRoot());
      this.batteryCard = new Card(panel.secondInclude.getRoot());
      this.themeList = panel.firstList;
      this.firstSlider = panel.firstSlider;
      this.optionSwitch = panel.switchToggle;
      this.topList = panel.secondList;
      this.secondList = panel.secondList;
      this.secondSlider = panel.secondSlider;
      // The label that bind hides, looked up by id under the panel root.
      this.dividerLumenTextView = panel.getRoot().findViewById(R.id.settings_panel_binding_third_slider2_label);
      this.bottomList = panel.thirdList;
      this.lumenSlider = panel.thirdSlider;
      // The panel's fourth slider, which bind sets to GONE.
      this.dividerLumenSlider = panel.fourthSlider;
      this.presetList = panel.fourthList;
      this.backgroundSlider = panel.secondSlider;
      this.textSlider = panel.thirdSlider;
      this.iconSlider = panel.firstSlider;
    }
  }

  /** A permission card of the panel: icon, title and description. */
  public static final class Card {
    @NonNull
    public final View root;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDesc;

    // The same views under the style 9 screen's names.
    @NonNull
    public final ImageView firstItem;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView secondItem;

    /**
     * The three child views come from a MultiRowBinding built on root and are cast to ImageView
     * and TextView. The style 9 names reuse those same references.
     */
    Card(@NonNull View root) {
      MultiRowBinding item = MultiRowBinding.bindItem(root);
      this.root = root;
      this.iv = (ImageView) item.firstItem;
      this.tvTitle = item.labelText;
      this.tvDesc = (TextView) item.secondItem;
      this.firstItem = iv;
      this.labelText = tvTitle;
      this.secondItem = tvDesc;
    }
  }
}
