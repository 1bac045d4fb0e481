/*
 * Holds the views of the subscription sheet after the caller has found them. The constructor only
 * stores its 28 arguments, and getRoot returns the ConstraintLayout passed first. Each ViewPager2
 * has a TabLayout declared beside it with the same prefix, and the small and large widget pagers
 * also carry a title text. The three plan choices are MaterialCardView fields rather than buttons.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the subscription sheet, bound by TabsBindingProvider kind 0: seven feature pagers, each
 * with its tab dots, the three plan cards with their price texts, the status texts and the close
 * button.
 */
public final class TabsBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    /**
     * This class does not link any TabLayout to its ViewPager2, so the caller has to attach each
     * pair itself, matching them by prefix.
     */
    @NonNull public final TabLayout animatedSecondTabs;
    @NonNull public final ViewPager2 animatedSecondPager;
    @NonNull public final FloatingActionButton closeButton;
    /**
     * periodTextView, free1MonthTextView, free1YearTextView and renewalTextView are plain
     * MaterialTextView fields, and what they show is set entirely by the caller.
     */
    @NonNull public final MaterialTextView periodTextView;
    @NonNull public final MaterialTextView free1MonthTextView;
    @NonNull public final MaterialTextView free1YearTextView;
    @NonNull public final TabLayout wallpaperTabs;
    @NonNull public final ViewPager2 wallpaperPager;
    /**
     * The lifetime card sits between the wallpaper and living pairs in the constructor, away from
     * the monthly and yearly cards, so the argument order does not keep the three plans together.
     */
    @NonNull public final MaterialCardView lifetimeButton;
    @NonNull public final TabLayout livingTabs;
    @NonNull public final ViewPager2 livingPager;
    @NonNull public final MaterialCardView monthlyButton;
    @NonNull public final MaterialCardView yearlyButton;
    /**
     * The three status texts cannot be told apart by type, so only their position in the argument
     * list decides which one is primary, secondary or tertiary.
     */
    @NonNull public final MaterialTextView primaryText;
    @NonNull public final MaterialTextView secondaryText;
    @NonNull public final MaterialTextView tertiaryText;
    @NonNull public final TabLayout temperatureTabs;
    @NonNull public final ViewPager2 temperaturePager;
    @NonNull public final MaterialTextView renewalTextView;
    @NonNull public final TabLayout animatedTabs;
    @NonNull public final ViewPager2 animatedPager;
    @NonNull public final TabLayout smallWidgetTabs;
    /**
     * In both widget pairs the title sits between the tabs and the pager, unlike the other pairs,
     * which have nothing between them.
     */
    @NonNull public final MaterialTextView smallWidgetTitle;
    @NonNull public final ViewPager2 smallWidgetPager;
    @NonNull public final TabLayout largeWidgetTabs;
    @NonNull public final MaterialTextView largeWidgetTitle;
    @NonNull public final ViewPager2 largeWidgetPager;

    /**
     * With 28 parameters and long runs of one type (TabLayout, ViewPager2, MaterialCardView,
     * MaterialTextView), an argument swapped with a neighbour of the same type still compiles but
     * binds the wrong view. The caller must pass them exactly in field order.
     */
    public TabsBinding(@NonNull ConstraintLayout root, @NonNull TabLayout animatedSecondTabs,
            @NonNull ViewPager2 animatedSecondPager, @NonNull FloatingActionButton closeButton,
            @NonNull MaterialTextView periodTextView, @NonNull MaterialTextView free1MonthTextView,
            @NonNull MaterialTextView free1YearTextView, @NonNull TabLayout wallpaperTabs,
            @NonNull ViewPager2 wallpaperPager, @NonNull MaterialCardView lifetimeButton,
            @NonNull TabLayout livingTabs, @NonNull ViewPager2 livingPager,
            @NonNull MaterialCardView monthlyButton, @NonNull MaterialCardView yearlyButton,
            @NonNull MaterialTextView primaryText, @NonNull MaterialTextView secondaryText,
            @NonNull MaterialTextView tertiaryText, @NonNull TabLayout temperatureTabs,
            @NonNull ViewPager2 temperaturePager, @NonNull MaterialTextView renewalTextView,
            @NonNull TabLayout animatedTabs, @NonNull ViewPager2 animatedPager,
            @NonNull TabLayout smallWidgetTabs, @NonNull MaterialTextView smallWidgetTitle,
            @NonNull ViewPager2 smallWidgetPager, @NonNull TabLayout largeWidgetTabs,
            @NonNull MaterialTextView largeWidgetTitle, @NonNull ViewPager2 largeWidgetPager) {
        this.root = root;
        this.animatedSecondTabs = animatedSecondTabs;
        this.animatedSecondPager = animatedSecondPager;
        this.closeButton = closeButton;
        this.periodTextView = periodTextView;
        this.free1MonthTextView = free1MonthTextView;
        this.free1YearTextView = free1YearTextView;
        this.wallpaperTabs = wallpaperTabs;
        this.wallpaperPager = wallpaperPager;
        this.lifetimeButton = lifetimeButton;
        this.livingTabs = livingTabs;
        this.livingPager = livingPager;
        this.monthlyButton = monthlyButton;
        this.yearlyButton = yearlyButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.temperatureTabs = temperatureTabs;
        this.temperaturePager = temperaturePager;
        this.renewalTextView = renewalTextView;
        this.animatedTabs = animatedTabs;
        this.animatedPager = animatedPager;
        this.smallWidgetTabs = smallWidgetTabs;
        this.smallWidgetTitle = smallWidgetTitle;
        this.smallWidgetPager = smallWidgetPager;
        this.largeWidgetTabs = largeWidgetTabs;
        this.largeWidgetTitle = largeWidgetTitle;
        this.largeWidgetPager = largeWidgetPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
