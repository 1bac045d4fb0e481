package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the notification settings sheet (ProviderFactory kind 0): the battery and exact-alarm
 * rows, the notification switch, and the style tabs with their pager. Constructor order is the
 * order ProviderFactory looks them up.
 */
public final class NotiSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Battery-optimization row. */
  @NonNull
  public final MultiRowBinding firstRow;

  @NonNull
  public final SwitchMaterial switchExperimentalNoti;

  /** Exact-alarm row. */
  @NonNull
  public final MultiRowBinding secondRow;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /** The style pager, under the name the list updates read. */
  @NonNull
  public final ViewPager2 list;

  public NotiSheetBinding(@NonNull ConstraintLayout rootView, @NonNull MultiRowBinding firstRow,
      @NonNull SwitchMaterial switchExperimentalNoti, @NonNull MultiRowBinding secondRow,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.switchExperimentalNoti = switchExperimentalNoti;
    this.secondRow = secondRow;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.list = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
