/*
 * Gathers the main screen's views: six tab-and-pager pairs, several included-card bindings and a
 * loading group. The constructor first stores the views it is passed, then builds a second set of
 * bindings from the databinding package out of those same included cards. One view tree can
 * therefore be reached under two naming schemes. Both names lead to the same view objects, so a
 * change made through either one is seen through the other.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holder for fragment_main. It has no inflate or bind method: FrgMain's binding provider inflates
 * the layout, looks every view up (children of the included cards inside their own card) and
 * passes them in this order.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tablayout1;

  @NonNull
  public final ViewPager2 viewpager2_1;

  @NonNull
  public final TabLayout tablayout2;

  @NonNull
  public final ViewPager2 viewpager2_2;

  @NonNull
  public final TabLayout tablayout3;

  @NonNull
  public final ViewPager2 viewpager2_3;

  @NonNull
  public final TabLayout tblayout4;

  @NonNull
  public final ViewPager2 vpg4;

  @NonNull
  public final TabLayout tablayout5;

  @NonNull
  public final ViewPager2 viewpager2_5;

  @NonNull
  public final TodayCardBinding todayCard;

  @NonNull
  public final ContentBinding content;

  @NonNull
  public final ActionButtonsBinding actionButtons;

  @NonNull
  public final CardFrameBinding aboutFrame;

  @NonNull
  public final RadioScrollBinding radioScroll;

  @NonNull
  public final CardFrameBinding placemarksFrame;

  @NonNull
  public final FrameCardBinding about1Frame;

  @NonNull
  public final Group loadingCL;

  @NonNull
  public final TabLayout tbstats;

  @NonNull
  public final ViewPager2 vpstats;

  // The same cards under the names the main screen's tasks use.
  @NonNull
  public final databinding.CurrentBinding current;

  @NonNull
  public final databinding.SourcesBinding sources;

  @NonNull
  public final databinding.AirQualityBinding airQuality;

  @NonNull
  public final databinding.FabBinding fabMenu;

  @NonNull
  public final databinding.MenuBinding menu;

  @NonNull
  public final databinding.CardSectionBinding primaryCardSection;

  @NonNull
  public final databinding.CardSectionBinding secondaryCardSection;

  /** The same two cards as primaryCardSection and secondaryCardSection, as the settings read them. */
  @NonNull
  public final databinding.CardSectionBinding topPanel;

  @NonNull
  public final databinding.CardSectionBinding bottomPanel;

  @NonNull
  public final databinding.LocationsBinding locationsLayout;

  /** The day pager (viewpager2_3), which a day picked on the daily forecast sheet turns (MainStateObserver 5). */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The argument order must match the call site exactly: six TabLayouts, six ViewPager2s and two
   * CardFrameBindings share types, so swapping two of them still compiles but binds the wrong
   * view.
   */
  public FragmentMainBinding(@NonNull ConstraintLayout root, @NonNull TabLayout tablayout1,
      @NonNull ViewPager2 viewpager2_1, @NonNull TabLayout tablayout2,
      @NonNull ViewPager2 viewpager2_2, @NonNull TabLayout tablayout3,
      @NonNull ViewPager2 viewpager2_3, @NonNull TabLayout tblayout4, @NonNull ViewPager2 vpg4,
      @NonNull TabLayout tablayout5, @NonNull ViewPager2 viewpager2_5,
      @NonNull TodayCardBinding todayCard, @NonNull ContentBinding content,
      @NonNull ActionButtonsBinding actionButtons, @NonNull CardFrameBinding aboutFrame,
      @NonNull RadioScrollBinding radioScroll, @NonNull CardFrameBinding placemarksFrame,
      @NonNull FrameCardBinding about1Frame, @NonNull Group loadingCL, @NonNull TabLayout tbstats,
      @NonNull ViewPager2 vpstats) {
    this.root = root;
    this.tablayout1 = tablayout1;
    this.viewpager2_1 = viewpager2_1;
    this.tablayout2 = tablayout2;
    this.viewpager2_2 = viewpager2_2;
    this.tablayout3 = tablayout3;
    this.viewpager2_3 = viewpager2_3;
    this.tblayout4 = tblayout4;
    this.vpg4 = vpg4;
    this.tablayout5 = tablayout5;
    this.viewpager2_5 = viewpager2_5;
    this.todayCard = todayCard;
    this.content = content;
    this.actionButtons = actionButtons;
    this.aboutFrame = aboutFrame;
    this.radioScroll = radioScroll;
    this.placemarksFrame = placemarksFrame;
    this.about1Frame = about1Frame;
    this.loadingCL = loadingCL;
    this.tbstats = tbstats;
    this.vpstats = vpstats;
    // The wrappers are built after the plain fields are set and read only constructor arguments,
    // so each one wraps the same included binding that its matching field holds.
    this.current = new databinding.CurrentBinding(content);
    this.sources = new databinding.SourcesBinding(radioScroll);
    this.airQuality = new databinding.AirQualityBinding(todayCard);
    this.fabMenu = new databinding.FabBinding(actionButtons);
    this.menu = new databinding.MenuBinding(placemarksFrame);
    // The two card sections wrap the rootView of each about frame, not the frame bindings
    // themselves.
    this.primaryCardSection = new databinding.CardSectionBinding(aboutFrame.rootView);
    this.secondaryCardSection = new databinding.CardSectionBinding(about1Frame.rootView);
    // topPanel and bottomPanel are aliases, not new bindings: topPanel is the very object held in
    // primaryCardSection, so an identity comparison between them is true.
    this.topPanel = this.primaryCardSection;
    this.bottomPanel = this.secondaryCardSection;
    // locationsLayout and fabMenu are two separate wrappers over the same actionButtons binding.
    this.locationsLayout = new databinding.LocationsBinding(actionButtons);
    // viewPager is another name for viewpager2_3, so turning either one turns the same pager.
    this.viewPager = viewpager2_3;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return root;
  }
}
