/*
 * Builds, on demand, one of several objects that a subscription fragment needs, with the integer
 * passed to the constructor choosing which one each invoke() call produces. Kind 0 inflates a
 * layout and checks a long chain of child views before wrapping them in a TabsBinding. Kinds 1 to
 * 6, and every other value not listed, read one tab layout and pager pair from the fragment's
 * binding and wrap them in a TabLayoutMediator. Kind 7 creates AppPreferences from the fragment's
 * context, and kind 8 fetches a BillingViewModel kept in the host activity's ViewModelStore. The
 * two final fields are the only state and nothing is cached here, so every call does its work
 * again.
 */
package app.photo;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import app.binding.TabsBinding;
import app.photos.AppPreferences;
import app.billing.BillingViewModel;
import app.widget.style9.WidgetCallbacks;
import com.google.android.material.tabs.TabLayoutMediator;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProvider;

/**
 * Lazily creates the subscription screen's binding, tab mediators, preferences and view model,
 * the one made being chosen by {@code kind}.
 */
public final class TabsBindingProvider implements Function0 {

    /**
     * Chooses the branch in invoke(). Values 0 to 8 each have their own case; any other value,
     * such as 9 or -1, falls to the default branch and yields the mediator built from
     * largeWidgetTabs and largeWidgetPager. The field is final, so one provider always produces
     * the same kind of object.
     */
    public final int kind;

    /**
     * This is only stored here. Everything derived from the fragment is fetched when invoke() runs, so
     * constructing a provider touches nothing on it.
     */
    public final SubscriptionFragment fragment;

    /**
     * Both arguments are stored without checks. A null fragment only fails later, inside invoke(),
     * because every branch calls a method on it.
     */
    public TabsBindingProvider(SubscriptionFragment subscriptionFragment, int kind) {
        this.kind = kind;
        this.fragment = subscriptionFragment;
    }

    // Inflates the layout and binds its views, failing with the id of the first one that is missing.
    private final TabsBinding inflateBinding() {
        // Inflates with a null parent, so attachToRoot has no effect and the returned view is the
        // layout's own root, not yet attached to anything. That root is cast to ConstraintLayout
        // when the binding is built, so the layout's root element must be a ConstraintLayout or
        // that cast throws ClassCastException.
        View view = this.fragment.getLayoutInflater().inflate(2131493040, null, false);
        // missingId is set to each id just before that id is looked up. When a lookup returns null
        // the nested ifs stop at that point and control drops to the throw, which still holds the
        // id that failed. For example, if the first card is found but the divider looked up next
        // is absent, missingId already holds the divider's id, and the exception names that view.
        int missingId = 2131296345;
        // Some required views, such as this card, are only checked for presence and never stored.
        // The layout must still contain them or inflation fails, even though TabsBinding never
        // receives them.
        if (((MaterialCardView) ViewBindings.findChildViewById(view, 2131296345)) != null) {
            missingId = 2131296346;
            if (((MaterialDivider) ViewBindings.findChildViewById(view, 2131296346)) != null) {
                missingId = 2131296347;
                // The first kept view. Across the chain, seven TabLayout and ViewPager2 pairs are
                // required, which matches the seven branches of invoke() that build a mediator
                // from a binding.
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131296347);
                if (tabLayout != null) {
                    missingId = 2131296348;
                    if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131296348)) != null) {
                        missingId = 2131296349;
                        // Each section of the chain follows one pattern: card, divider, tab
                        // layout, text view, pager. Only the tab layout, the pager and some of the
                        // text views are kept.
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, 2131296349);
                        if (viewPager2 != null) {
                            missingId = 2131296368;
                            // The floating action button is required and kept. It is passed to
                            // TabsBinding directly after the first pager.
                            FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, 2131296368);
                            if (floatingActionButton != null) {
                                missingId = 2131296567;
                                if (((MaterialDivider) ViewBindings.findChildViewById(view, 2131296567)) != null) {
                                    missingId = 2131296599;
                                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131296599);
                                    if (materialTextView != null) {
                                        missingId = 2131296633;
                                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131296633);
                                        if (materialTextView2 != null) {
                                            missingId = 2131296634;
                                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131296634);
                                            if (materialTextView3 != null) {
                                                missingId = 2131296746;
                                                // Here a second group of checks starts, with the
                                                // same pattern of card, divider, tab layout, text
                                                // view and pager as the first group.
                                                if (((MaterialCardView) ViewBindings.findChildViewById(view, 2131296746)) != null) {
                                                    missingId = 2131296747;
                                                    if (((MaterialDivider) ViewBindings.findChildViewById(view, 2131296747)) != null) {
                                                        missingId = 2131296748;
                                                        TabLayout tabLayout2 = (TabLayout) ViewBindings.findChildViewById(view, 2131296748);
                                                        if (tabLayout2 != null) {
                                                            missingId = 2131296749;
                                                            if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131296749)) != null) {
                                                                missingId = 2131296750;
                                                                ViewPager2 viewPager22 = (ViewPager2) ViewBindings.findChildViewById(view, 2131296750);
                                                                if (viewPager22 != null) {
                                                                    missingId = 2131296793;
                                                                    // The card views kept here and further down are
                                                                    // passed to TabsBinding, unlike the cards that are
                                                                    // only tested against null.
                                                                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, 2131296793);
                                                                    if (materialCardView != null) {
                                                                        missingId = 2131297010;
                                                                        if (((MaterialCardView) ViewBindings.findChildViewById(view, 2131297010)) != null) {
                                                                            missingId = 2131297011;
                                                                            if (((MaterialDivider) ViewBindings.findChildViewById(view, 2131297011)) != null) {
                                                                                missingId = 2131297012;
                                                                                TabLayout tabLayout3 = (TabLayout) ViewBindings.findChildViewById(view, 2131297012);
                                                                                if (tabLayout3 != null) {
                                                                                    missingId = 2131297013;
                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131297013)) != null) {
                                                                                        missingId = 2131297014;
                                                                                        ViewPager2 viewPager23 = (ViewPager2) ViewBindings.findChildViewById(view, 2131297014);
                                                                                        if (viewPager23 != null) {
                                                                                            missingId = 2131297029;
                                                                                            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131297029);
                                                                                            if (materialCardView2 != null) {
                                                                                                missingId = 2131297030;
                                                                                                MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131297030);
                                                                                                if (materialCardView3 != null) {
                                                                                                    missingId = 2131297136;
                                                                                                    // Three text views are looked up one after another
                                                                                                    // and all three are kept. They reach TabsBinding in
                                                                                                    // the same order as they are found here.
                                                                                                    MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131297136);
                                                                                                    if (materialTextView4 != null) {
                                                                                                        missingId = 2131297137;
                                                                                                        MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131297137);
                                                                                                        if (materialTextView5 != null) {
                                                                                                            missingId = 2131297138;
                                                                                                            MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131297138);
                                                                                                            if (materialTextView6 != null) {
                                                                                                                missingId = 2131297387;
                                                                                                                if (((MaterialCardView) ViewBindings.findChildViewById(view, 2131297387)) != null) {
                                                                                                                    missingId = 2131297388;
                                                                                                                    if (((MaterialDivider) ViewBindings.findChildViewById(view, 2131297388)) != null) {
                                                                                                                        missingId = 2131297389;
                                                                                                                        TabLayout tabLayout4 = (TabLayout) ViewBindings.findChildViewById(view, 2131297389);
                                                                                                                        if (tabLayout4 != null) {
                                                                                                                            missingId = 2131297390;
                                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131297390)) != null) {
                                                                                                                                missingId = 2131297391;
                                                                                                                                ViewPager2 viewPager24 = (ViewPager2) ViewBindings.findChildViewById(view, 2131297391);
                                                                                                                                if (viewPager24 != null) {
                                                                                                                                    missingId = 2131297420;
                                                                                                                                    MaterialTextView materialTextView7 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131297420);
                                                                                                                                    if (materialTextView7 != null) {
                                                                                                                                        missingId = 2131297500;
                                                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131297500)) != null) {
                                                                                                                                            missingId = 2131297541;
                                                                                                                                            if (((MaterialCardView) ViewBindings.findChildViewById(view, 2131297541)) != null) {
                                                                                                                                                missingId = 2131297542;
                                                                                                                                                if (((MaterialDivider) ViewBindings.findChildViewById(view, 2131297542)) != null) {
                                                                                                                                                    missingId = 2131297543;
                                                                                                                                                    TabLayout tabLayout5 = (TabLayout) ViewBindings.findChildViewById(view, 2131297543);
                                                                                                                                                    if (tabLayout5 != null) {
                                                                                                                                                        missingId = 2131297544;
                                                                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131297544)) != null) {
                                                                                                                                                            missingId = 2131297545;
                                                                                                                                                            ViewPager2 viewPager25 = (ViewPager2) ViewBindings.findChildViewById(view, 2131297545);
                                                                                                                                                            if (viewPager25 != null) {
                                                                                                                                                                missingId = 2131297579;
                                                                                                                                                                // The last two groups follow the same pattern, but
                                                                                                                                                                // here the text view found between the tab layout
                                                                                                                                                                // and the pager is kept as well.
                                                                                                                                                                if (((MaterialCardView) ViewBindings.findChildViewById(view, 2131297579)) != null) {
                                                                                                                                                                    missingId = 2131297580;
                                                                                                                                                                    if (((MaterialDivider) ViewBindings.findChildViewById(view, 2131297580)) != null) {
                                                                                                                                                                        missingId = 2131297581;
                                                                                                                                                                        TabLayout tabLayout6 = (TabLayout) ViewBindings.findChildViewById(view, 2131297581);
                                                                                                                                                                        if (tabLayout6 != null) {
                                                                                                                                                                            missingId = 2131297582;
                                                                                                                                                                            MaterialTextView materialTextView8 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131297582);
                                                                                                                                                                            if (materialTextView8 != null) {
                                                                                                                                                                                missingId = 2131297583;
                                                                                                                                                                                ViewPager2 viewPager26 = (ViewPager2) ViewBindings.findChildViewById(view, 2131297583);
                                                                                                                                                                                if (viewPager26 != null) {
                                                                                                                                                                                    missingId = 2131297584;
                                                                                                                                                                                    if (((MaterialCardView) ViewBindings.findChildViewById(view, 2131297584)) != null) {
                                                                                                                                                                                        missingId = 2131297585;
                                                                                                                                                                                        if (((MaterialDivider) ViewBindings.findChildViewById(view, 2131297585)) != null) {
                                                                                                                                                                                            missingId = 2131297586;
                                                                                                                                                                                            TabLayout tabLayout7 = (TabLayout) ViewBindings.findChildViewById(view, 2131297586);
                                                                                                                                                                                            if (tabLayout7 != null) {
                                                                                                                                                                                                missingId = 2131297587;
                                                                                                                                                                                                MaterialTextView materialTextView9 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131297587);
                                                                                                                                                                                                if (materialTextView9 != null) {
                                                                                                                                                                                                    missingId = 2131297588;
                                                                                                                                                                                                    ViewPager2 viewPager27 = (ViewPager2) ViewBindings.findChildViewById(view, 2131297588);
                                                                                                                                                                                                    if (viewPager27 != null) {
                                                                                                                                                                                                        // Reached only when every lookup above returned a
                                                                                                                                                                                                        // view. The arguments follow the order in which the
                                                                                                                                                                                                        // views were found, with the root first. Many
                                                                                                                                                                                                        // arguments share a type, so swapping two TabLayouts
                                                                                                                                                                                                        // or two ViewPager2s would still compile but would
                                                                                                                                                                                                        // bind the wrong views. Any change to the layout or
                                                                                                                                                                                                        // the chain must therefore keep this order in line
                                                                                                                                                                                                        // with the TabsBinding constructor.
                                                                                                                                                                                                        return new TabsBinding((ConstraintLayout) view, tabLayout, viewPager2, floatingActionButton, materialTextView, materialTextView2, materialTextView3, tabLayout2, viewPager22, materialCardView, tabLayout3, viewPager23, materialCardView2, materialCardView3, materialTextView4, materialTextView5, materialTextView6, tabLayout4, viewPager24, materialTextView7, tabLayout5, viewPager25, tabLayout6, materialTextView8, viewPager26, tabLayout7, materialTextView9, viewPager27);
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its package,
        // type and entry name for the message. The failure is always a NullPointerException,
        // whichever view is missing, so callers that catch other exception types will not see it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Function0 is used as a raw type, so invoke() returns Object. Each caller must cast the
     * result to the type its kind yields: TabsBinding for 0, TabLayoutMediator for 1 to 6 and the
     * default, AppPreferences for 7, and BillingViewModel for 8.
     */
    @Override
    public final Object invoke() {
        // The fragment is read once into a local variable, and every branch works on that same
        // reference.
        SubscriptionFragment subscriptionFragment = this.fragment;
        // Dispatch depends only on the final kind field, so a given provider always takes the same
        // branch on every call.
        switch (this.kind) {
            case 0:
                // Each call inflates the layout again and returns a new binding with new view
                // objects, because this class keeps no earlier result.
                return inflateBinding();
            case 1:
                // Cases reading getBinding() run when invoke() is invoked, not at construction, so they
                // depend on the fragment's binding being available at that moment. Each of these
                // cases calls getBinding() twice, once for the tab layout and once for the pager.
                TabLayout tabLayout = subscriptionFragment.getBinding().smallWidgetTabs;
                ViewPager2 viewPager2 = subscriptionFragment.getBinding().smallWidgetPager;
                // The mediator is only constructed here. TabLayoutMediator does not link the tabs
                // to the pager until attach() is called on it, so the caller has to do that. Each
                // mediator gets its own new WidgetCallbacks, built with the same argument in every
                // mediator branch.
                return new TabLayoutMediator(tabLayout, viewPager2, new WidgetCallbacks(12));
            case 2:
                TabLayout tabLayout2 = subscriptionFragment.getBinding().animatedTabs;
                // Each mediator branch reads both the tabs and the pager from getBinding(). A null
                // binding at the time of the call fails on the first field access, before any
                // mediator is built.
                ViewPager2 viewPager22 = subscriptionFragment.getBinding().animatedPager;
                return new TabLayoutMediator(tabLayout2, viewPager22, new WidgetCallbacks(12));
            case 3:
                TabLayout tabLayout3 = subscriptionFragment.getBinding().livingTabs;
                ViewPager2 viewPager23 = subscriptionFragment.getBinding().livingPager;
                return new TabLayoutMediator(tabLayout3, viewPager23, new WidgetCallbacks(12));
            case 4:
                TabLayout tabLayout4 = subscriptionFragment.getBinding().animatedSecondTabs;
                ViewPager2 viewPager24 = subscriptionFragment.getBinding().animatedSecondPager;
                return new TabLayoutMediator(tabLayout4, viewPager24, new WidgetCallbacks(12));
            case 5:
                TabLayout tabLayout5 = subscriptionFragment.getBinding().temperatureTabs;
                ViewPager2 viewPager25 = subscriptionFragment.getBinding().temperaturePager;
                return new TabLayoutMediator(tabLayout5, viewPager25, new WidgetCallbacks(12));
            case 6:
                TabLayout tabLayout6 = subscriptionFragment.getBinding().wallpaperTabs;
                ViewPager2 viewPager26 = subscriptionFragment.getBinding().wallpaperPager;
                return new TabLayoutMediator(tabLayout6, viewPager26, new WidgetCallbacks(12));
            case 7:
                // requireContext() throws IllegalStateException if the fragment is not attached to
                // a host at the time invoke() runs, so kind 7 can only be used while the fragment
                // is attached.
                Context context = subscriptionFragment.requireContext();
                // Each call creates a separate AppPreferences from the fragment's requireContext() result, so
                // instances from separate calls are distinct objects.
                return new AppPreferences(context);
            case 8:
                // requireActivity() throws IllegalStateException when the fragment has no
                // activity. The Kotlin null check after it throws NullPointerException, with the
                // given expression text in its message, if getApplication() returns null.
                Application application = subscriptionFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                // The factory holds the Application so it can build a view model whose constructor
                // takes the Application. It is used only when the store does not already hold a
                // BillingViewModel; otherwise the stored instance is returned and this new factory
                // goes unused.
                ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(application);
                // requireActivity() is called a second time here. It returns the same host
                // activity as above as long as the fragment stays attached between the two calls.
                FragmentActivity activity = subscriptionFragment.requireActivity();
                // The view model is scoped to the activity's ViewModelStore, not the fragment's.
                // Repeated invoke() calls, and other providers under the same activity, get one
                // shared instance for as long as that store lives. The cast is only a type check,
                // because get() already returns the requested class.
                return (BillingViewModel) new ViewModelProvider(activity, factory).get(BillingViewModel.class);
            // Any kind not matched above ends here. Values outside 0 to 8 still produce a mediator
            // instead of failing, so a mistyped kind silently yields the large widget mediator.
            default:
                // Like the other mediator branches, this one needs the fragment's binding to exist
                // when invoke() runs, not when the provider was constructed.
                TabLayout tabLayout7 = subscriptionFragment.getBinding().largeWidgetTabs;
                ViewPager2 viewPager27 = subscriptionFragment.getBinding().largeWidgetPager;
                return new TabLayoutMediator(tabLayout7, viewPager27, new WidgetCallbacks(12));
        }
    }
}
