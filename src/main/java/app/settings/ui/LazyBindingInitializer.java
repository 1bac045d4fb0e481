/*
 * Builds one of four objects for ThemeSheetFragment as a Function0, and the kind fixed at
 * construction picks which one invoke returns. Kind 0 pairs the fragment's tab layout and pager in
 * a TabLayoutMediator. Kind 1 inflates the sheet layout and checks it into a ToggleGroupBinding.
 * Kind 2 fetches the BillingViewModel held by the host activity, and any other kind creates
 * AppPreferences from the fragment's context. The result type depends on the kind, so callers must
 * know which kind they built.
 */
package app.settings.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import app.billing.BillingViewModel;
import app.photos.AppPreferences;
import app.widget.style9.WidgetCallbacks;
import androidx.viewbinding.ViewBindings;
import app.binding.ToggleGroupBinding;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;

public final class LazyBindingInitializer implements Function0 {
   /**
    * Chooses the branch of invoke and never changes after construction.
    */
   public final int kind;
   public final ThemeSheetFragment fragment;

   public LazyBindingInitializer(ThemeSheetFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   /**
    * Each call creates or fetches a fresh result, so holding on to a single value is left to
    * whoever invokes it.
    */
   @Override
   public final Object invoke() {
      switch (this.kind) {
      case 0: {
         ThemeSheetFragment fragment = this.fragment;
         // The mediator is returned unattached, and its attach() must run before the tabs follow
         // the pager.
         return new TabLayoutMediator(fragment.getBinding().tabLayout, fragment.getBinding().viewPager,
               new WidgetCallbacks(12));
      }
      case 1: {
         // Inflated with no parent and attachToRoot false, so the new root is not placed in any
         // view tree here.
         View view = this.fragment.getLayoutInflater().inflate(2131493046, null, false);
         // Before each lookup, missingId is set to the ID about to be checked, so on the first
         // null result it names the absent view.
         int missingId = 2131296367;
         MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296367);
         if (firstButton != null) {
            missingId = 2131296482;
            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296482);
            if (secondButton != null) {
               missingId = 2131296717;
               // The image is only checked for presence and is not passed to the binding, like the
               // divider and the last text view further down.
               if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131296717) != null) {
                  missingId = 2131296795;
                  MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296795);
                  if (thirdButton != null) {
                     missingId = 2131296885;
                     MaterialTextView themeText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131296885);
                     if (themeText != null) {
                        missingId = 2131296886;
                        SwitchMaterial themeSwitch = (SwitchMaterial) ViewBindings.findChildViewById(view, 2131296886);
                        if (themeSwitch != null) {
                           missingId = 2131296908;
                           if ((MaterialDivider) ViewBindings.findChildViewById(view, 2131296908) != null) {
                              missingId = 2131296988;
                              MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(view,
                                    2131296988);
                              if (toggleGroup != null) {
                                 missingId = 2131297385;
                                 TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131297385);
                                 if (tabLayout != null) {
                                    missingId = 2131297386;
                                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131297386);
                                    if (viewPager != null) {
                                       missingId = 2131297448;
                                       if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297448) != null) {
                                          // Reached only when all eleven lookups succeed, and the
                                          // inflated root is then cast to ConstraintLayout.
                                          return new ToggleGroupBinding((ConstraintLayout) view, firstButton,
                                                secondButton, thirdButton, themeText, themeSwitch, toggleGroup,
                                                tabLayout, viewPager);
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
         // For example, if the switch lookup returns null, missingId still holds the switch's ID,
         // and its resource name ends up in the exception message.
         String resourceName = view.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      case 2:
         // The activity is the owner, so repeated calls from fragments of the same activity get
         // the same view model instance.
         return (BillingViewModel) new ViewModelProvider(this.fragment.requireActivity()).get(BillingViewModel.class);
      default:
         // Any kind other than 0, 1 or 2 lands here, and requireContext throws if the fragment is
         // not attached.
         return new AppPreferences(this.fragment.requireContext());
      }
   }
}
