package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import com.zalrodor.howistheweather.R;

/**
 * One holder for the layouts that activities and panels include. variant records the factory:
 * 0 = bind (the apply / subscribe button row of R.layout.included_layout, which MultiRowBinding.bind
 * reads too), 1 = bindPanelInclude (keeps only the included root), 2 = bindListHeader (the same
 * button row, as firstItem / labelText), 3 = bindListContent (the switch panel: switchView and the
 * two cards), 4 = the widget preview content built by its callers. Fields that a variant does not
 * fill are null.
 */
public final class IncludedLayoutBinding implements ViewBinding {
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  // MaterialButton in variant 0.
  @Nullable
  public final Object applyButton;

  @Nullable
  public final Object subscribeForWidgetsButton;

  // Variant 4 only.
  @Nullable
  public final View icon;

  @Nullable
  public final View frame1;

  @Nullable
  public final View frame2;

  @Nullable
  public final View clock;

  @Nullable
  public final View text1;

  @Nullable
  public final View text2;

  @Nullable
  public final View image;

  @Nullable
  public final GridStatsBinding stats;

  @Nullable
  public final GridPanelBinding grid;

  // Variant 2: the apply and subscribe buttons of the button row (as MultiRowBinding.bind reads
  // them). Variant 3: the tap-to-open switch and the two permission cards of the switch panel (as
  // MultiRowBinding.bindPair reads them). Null in the other variants; left unannotated so the
  // graph configure screens (style 18) read them as they are.
  public final View firstItem;

  public final TextView labelText;

  public final CompoundButton switchView;

  public final Style17Binding.CardRow alarmRow;

  public final Style17Binding.CardRow batteryRow;

  public IncludedLayoutBinding(@NonNull ViewGroup rootView, @Nullable Object applyButton,
      @Nullable Object subscribeForWidgetsButton, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.subscribeForWidgetsButton = subscribeForWidgetsButton;
    this.icon = null;
    this.frame1 = null;
    this.frame2 = null;
    this.clock = null;
    this.text1 = null;
    this.text2 = null;
    this.image = null;
    this.stats = null;
    this.grid = null;
    this.firstItem = applyButton instanceof View ? (View) applyButton : null;
    this.labelText = subscribeForWidgetsButton instanceof TextView ? (TextView) subscribeForWidgetsButton : null;
    this.switchView = null;
    this.alarmRow = null;
    this.batteryRow = null;
  }

  private IncludedLayoutBinding(@NonNull ViewGroup rootView, @NonNull Style17Binding.SettingsRow panel) {
    this.variant = 3;
    this.rootView = rootView;
    this.applyButton = null;
    this.subscribeForWidgetsButton = null;
    this.icon = null;
    this.frame1 = null;
    this.frame2 = null;
    this.clock = null;
    this.text1 = null;
    this.text2 = null;
    this.image = null;
    this.stats = null;
    this.grid = null;
    this.firstItem = null;
    this.labelText = null;
    this.switchView = panel.switchView;
    this.alarmRow = panel.alarmRow;
    this.batteryRow = panel.batteryRow;
  }

  public IncludedLayoutBinding(@NonNull FrameLayout rootView, @NonNull View icon,
      @NonNull View frame1, @NonNull View frame2, @NonNull View clock, @NonNull View text1,
      @NonNull View text2, @NonNull View image, @NonNull GridStatsBinding stats,
      @NonNull GridPanelBinding grid) {
    this.variant = 4;
    this.rootView = rootView;
    this.applyButton = null;
    this.subscribeForWidgetsButton = null;
    this.icon = icon;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.clock = clock;
    this.text1 = text1;
    this.text2 = text2;
    this.image = image;
    this.stats = stats;
    this.grid = grid;
    this.firstItem = null;
    this.labelText = null;
    this.switchView = null;
    this.alarmRow = null;
    this.batteryRow = null;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds the apply / subscribe row, the same views MultiRowBinding.bind reads: first_item is the
   * apply button and third_item the subscribe button. rootView must be a ViewGroup.
   */
  @NonNull
  public static IncludedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_item;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.middle_item;
      MaterialDivider middleItem = ViewBindings.findChildViewById(rootView, id);
      if (middleItem == null) {
        break missingId;
      }

      id = R.id.second_item;
      MaterialButton secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.third_item;
      MaterialButton subscribeForWidgetsButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeForWidgetsButton == null) {
        break missingId;
      }

      return new IncludedLayoutBinding((ViewGroup) rootView, applyButton, subscribeForWidgetsButton,
          0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludedLayoutBinding bindPanelInclude(@NonNull View rootView) {
    return new IncludedLayoutBinding((ViewGroup) rootView, null, null, 1);
  }

  @NonNull
  public static IncludedLayoutBinding bindListHeader(@NonNull View rootView) {
    MultiRowBinding row = MultiRowBinding.bind(rootView);
    return new IncludedLayoutBinding((ViewGroup) rootView, row.firstItem, row.labelText, 2);
  }

  @NonNull
  public static IncludedLayoutBinding bindListContent(@NonNull View rootView) {
    return new IncludedLayoutBinding((ViewGroup) rootView,
        new Style17Binding.SettingsRow(MultiRowBinding.bindPair(rootView)));
  }
}
