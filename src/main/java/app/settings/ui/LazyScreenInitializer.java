/*
 * Supplies one of four values for SubsInfoSheetFragment, picked by the kind fixed at construction.
 * Kind 0 inflates the subscription info layout and validates it into a SubsInfoSheetBinding,
 * nesting a FrameCardBinding built from a child card. Kind 1 returns the BillingViewModel held by
 * the activity, created through an AndroidViewModelFactory. Kind 2 returns whether the fragment's
 * context uses 24-hour time, and any other kind returns a string resource. The return type of
 * invoke depends on the kind, so a Binding, a view model, a Boolean or a String comes back.
 */
package app.settings.ui;

import android.app.Application;
import android.text.format.DateFormat;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.billing.BillingViewModel;
import androidx.viewbinding.ViewBindings;
import app.binding.FrameCardBinding;
import app.binding.SubsInfoSheetBinding;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public final class LazyScreenInitializer implements Function0 {
   public final int kind;
   public final SubsInfoSheetFragment fragment;

   public LazyScreenInitializer(SubsInfoSheetFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
      case 0: {
         View view = this.fragment.getLayoutInflater().inflate(2131493045, null, false);
         // missingId tracks the root-level view under test, while the card's own children use
         // cardMissingId. The two are merged before whichever throw runs.
         int missingId = 2131296661;
         // Leaving rootCheck by break jumps straight to the last throw, with missingId naming a
         // root-level view.
         rootCheck: {
            // Only checked for presence, as are the image and divider that follow; none of the
            // three is kept in the binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296661) != null) {
               missingId = 2131296717;
               if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131296717) != null) {
                  missingId = 2131296908;
                  if ((MaterialDivider) ViewBindings.findChildViewById(view, 2131296908) != null) {
                     // The card's children are looked up inside cardView rather than the root, so
                     // their failures are named through cardView's resources.
                     int cardMissingId = 2131296986;
                     View cardView = ViewBindings.findChildViewById(view, 2131296986);
                     // Leaving cardCheck, by break or by a null card, copies cardMissingId into
                     // missingId before the last throw.
                     cardCheck: {
                        if (cardView != null) {
                           cardMissingId = 2131296745;
                           if ((ShapeableImageView) ViewBindings.findChildViewById(cardView, 2131296745) != null) {
                              if ((MaterialDivider) ViewBindings.findChildViewById(cardView, 2131296908) != null) {
                                 // The card root is passed as both the root and the card view of
                                 // FrameCardBinding.
                                 MaterialCardView card = (MaterialCardView) cardView;
                                 cardMissingId = 2131297276;
                                 MaterialTextView cardLabel = (MaterialTextView) ViewBindings.findChildViewById(cardView, 2131297276);
                                 if (cardLabel != null) {
                                    cardMissingId = 2131297448;
                                    if ((MaterialTextView) ViewBindings.findChildViewById(cardView, 2131297448) != null) {
                                       FrameCardBinding cardBinding = new FrameCardBinding(card, card, cardLabel, 1);
                                       missingId = 2131297083;
                                       MaterialTextView firstText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131297083);
                                       if (firstText != null) {
                                          missingId = 2131297147;
                                          MaterialTextView secondText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131297147);
                                          if (secondText != null) {
                                             missingId = 2131297153;
                                             MaterialTextView thirdText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131297153);
                                             if (thirdText != null) {
                                                missingId = 2131297264;
                                                MaterialTextView fourthText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131297264);
                                                if (fourthText != null) {
                                                   // If this root-level text is absent, the break to
                                                   // cardCheck reports cardMissingId, which already
                                                   // holds this same ID from the card's last check.
                                                   if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297448) == null) {
                                                      break cardCheck;
                                                   }
                                                   missingId = 2131297454;
                                                   if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297454) != null) {
                                                      missingId = 2131297455;
                                                      if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297455) != null) {
                                                         missingId = 2131297456;
                                                         if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297456) != null) {
                                                            missingId = 2131297457;
                                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297457) != null) {
                                                               // Reached only when every root-level and card-level
                                                               // lookup has succeeded.
                                                               ConstraintLayout layout = (ConstraintLayout) view;
                                                               return new SubsInfoSheetBinding(layout, cardBinding, firstText,
                                                                     secondText, thirdText, fourthText);
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                       // A failure among the root-level texts after the card lands
                                       // here, with missingId naming that text view.
                                       break rootCheck;
                                    }
                                 }
                                 // Reached when the card's label or last text is absent, and
                                 // cardMissingId names it.
                                 missingId = cardMissingId;
                              }
                           } else {
                              // The card's image is absent, so its ID is the one reported.
                              missingId = cardMissingId;
                           }
                           // When the card's divider is absent, missingId still holds the divider
                           // ID set before the card checks, and the card looks up that same ID.
                           String message = "Missing required view with ID: "
                                 .concat(cardView.getResources().getResourceName(missingId));
                           throw new NullPointerException(message);
                        }
                     }
                     // Reached when the card itself is absent, naming the card's ID, or after the
                     // break from the root-level text check.
                     missingId = cardMissingId;
                  }
               }
            }
         }
         // Every root-level failure is reported here, named through the inflated root's resources.
         String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
         throw new NullPointerException(message);
      }
      case 1: {
         Fragment fragment = this.fragment;
         Application application = fragment.requireActivity().getApplication();
         // The provider uses this factory, built from the activity's Application, only when the
         // activity's store does not yet hold a BillingViewModel.
         ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(application);
         // The host activity is cast to AppCompatActivity, so a host of any other type fails with
         // ClassCastException.
         AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
         return (BillingViewModel) new ViewModelProvider(activity, factory).get(BillingViewModel.class);
      }
      case 2:
         // Returned boxed as a Boolean: true when the device is set to 24-hour time.
         return DateFormat.is24HourFormat(this.fragment.getContext());
      default: {
         // requireContext throws if the fragment is not attached, so this kind can only run while
         // the fragment has a host.
         String text = this.fragment.requireContext().getResources().getString(2131886410);
         return text;
      }
      }
   }
}
