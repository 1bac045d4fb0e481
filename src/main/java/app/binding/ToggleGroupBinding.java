package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of the theme sheet (LazyBindingInitializer kind 1): the three mode buttons of the toggle
 * group (stored values 0, 1 and 2), the Material You switch with its explanation, and the theme
 * tabs with their pager. Constructor order is the order LazyBindingInitializer looks them up.
 */
public final class ToggleGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** First button (stored value 0, ModeClickListener kind 0). */
  @NonNull
  public final MaterialButton lightButton;

  /** Second button (stored value 2, ModeClickListener kind 2). */
  @NonNull
  public final MaterialButton systemButton;

  /** Third button (stored value 1, ModeClickListener kind 1). */
  @NonNull
  public final MaterialButton darkButton;

  @NonNull
  public final MaterialTextView materialYouExplanationTextView;

  @NonNull
  public final SwitchMaterial materialYouSwitch;

  /** The same switch, under the name the preference action reads. */
  @NonNull
  public final SwitchMaterial themeSwitch;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /** The theme pager, under the name the list updates read. */
  @NonNull
  public final ViewPager2 list;

  public ToggleGroupBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton, @NonNull MaterialButton thirdButton,
      @NonNull MaterialTextView themeText, @NonNull SwitchMaterial themeSwitch,
      @NonNull MaterialButtonToggleGroup toggleGroup, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.lightButton = firstButton;
    this.systemButton = secondButton;
    this.darkButton = thirdButton;
    this.materialYouExplanationTextView = themeText;
    this.materialYouSwitch = themeSwitch;
    this.themeSwitch = themeSwitch;
    this.toggleGroup = toggleGroup;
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
