/*
 * Supplies the units sheet with its view binding, a preferences object and an activity-scoped view
 * model, one per kind. Kind 0 inflates a fresh layout on every call and walks a fixed list of
 * child IDs in ascending order, returning a binding only when all of them are found. Kind 1
 * creates a new AppPreferences on each call. The view model comes from the activity's store, so
 * repeated calls and other fragments of that activity get the same instance. Nothing is cached in
 * this class, so calling invoke again repeats the work.
 */
package app.settings.ui;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import app.binding.UnitsSheetBinding;
import androidx.lifecycle.ViewModelProvider;
import app.billing.LocationViewModel;
import kotlin.jvm.functions.Function0;
import app.photos.AppPreferences;
import androidx.viewbinding.ViewBindings;

/**
 * Provider whose kind picks the product: 0 inflates and checks the units sheet binding, 1 builds
 * AppPreferences, any other looks up LocationViewModel.
 */
public final class SettingsBindingProvider implements Function0 {

    /**
     * Never changes after construction, so one instance always produces the same kind of object.
     */
    public final int kind;
    /**
     * Source of the layout inflater, context and activity. requireContext and requireActivity
     * throw IllegalStateException if the fragment is not attached when invoke runs.
     */
    public final UnitsSheetFragment owner;

    public SettingsBindingProvider(UnitsSheetFragment unitsSheetFragment, int kind) {
        this.kind = kind;
        this.owner = unitsSheetFragment;
    }

    /**
     * Declared to return Object through Function0, so callers must cast the result to
     * UnitsSheetBinding, AppPreferences or LocationViewModel according to the kind they built.
     */
    @Override
    public final Object invoke() {
        // Every branch leaves the switch by return or throw, so no case falls through to the next.
        switch (this.kind) {
            case 0:
                // Inflated with no parent and attachToRoot false, so the returned root is detached
                // and the caller must place it in a container itself. The root's layout parameters
                // are not resolved against any parent here.
                View inflate = this.owner.getLayoutInflater().inflate(2131493047, null, false);
                // Every required child must be present; otherwise the first missing ID is reported.
                int missingId = 2131296402;
                // Each lookup sets missingId first, and a null result makes all the nested ifs
                // fall through with missingId still naming that view. Example: if this group is
                // found but the next radio button is not, missingId stays 2131296420 and the error
                // names that ID.
                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, 2131296402);
                // This group is kept in a local because the binding needs it; most other children
                // are tested inline and then discarded.
                if (radioGroup != null) {
                    missingId = 2131296420;
                    // Sixteen MaterialRadioButton IDs are checked in this chain, and they are
                    // exactly the sixteen IDs RadioCheckListener maps to unit indexes. The binding
                    // keeps none of them, so a choice reaches code only through its RadioGroup's
                    // checked ID.
                    if (((MaterialRadioButton) ViewBindings.findChildViewById(inflate, 2131296420)) != null) {
                        missingId = 2131296439;
                        if (((MaterialRadioButton) ViewBindings.findChildViewById(inflate, 2131296439)) != null) {
                            missingId = 2131296608;
                            if (((MaterialRadioButton) ViewBindings.findChildViewById(inflate, 2131296608)) != null) {
                                missingId = 2131296657;
                                if (((MaterialRadioButton) ViewBindings.findChildViewById(inflate, 2131296657)) != null) {
                                    missingId = 2131296717;
                                    // Views of other types, such as this image view, only have to
                                    // exist. A view with the right ID but a different class would
                                    // throw ClassCastException at the cast rather than be reported
                                    // as missing.
                                    if (((ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131296717)) != null) {
                                        missingId = 2131296751;
                                        if (((MaterialRadioButton) ViewBindings.findChildViewById(inflate, 2131296751)) != null) {
                                            missingId = 2131296752;
                                            if (((MaterialRadioButton) ViewBindings.findChildViewById(inflate, 2131296752)) != null) {
                                                missingId = 2131296785;
                                                if (((MaterialRadioButton) ViewBindings.findChildViewById(inflate, 2131296785)) != null) {
                                                    missingId = 2131296786;
                                                    if (((MaterialRadioButton) ViewBindings.findChildViewById(inflate, 2131296786)) != null) {
                                                        missingId = 2131296873;
                                                        if (((MaterialRadioButton) ViewBindings.findChildViewById(inflate, 2131296873)) != null) {
                                                            missingId = 2131296908;
                                                            // The divider is checked but, like the image view,
                                                            // is never passed to the binding.
                                                            if (((MaterialDivider) ViewBindings.findChildViewById(inflate, 2131296908)) != null) {
                                                                missingId = 2131296912;
                                                                if (((MaterialRadioButton) ViewBindings.findChildViewById(inflate, 2131296912)) != null) {
                                                                    missingId = 2131296913;
                                                                    if (((MaterialRadioButton) ViewBindings.findChildViewById(inflate, 2131296913)) != null) {
                                                                        missingId = 2131296920;
                                                                        if (((MaterialRadioButton) ViewBindings.findChildViewById(inflate, 2131296920)) != null) {
                                                                            missingId = 2131296921;
                                                                            if (((MaterialRadioButton) ViewBindings.findChildViewById(inflate, 2131296921)) != null) {
                                                                                missingId = 2131296950;
                                                                                if (((MaterialRadioButton) ViewBindings.findChildViewById(inflate, 2131296950)) != null) {
                                                                                    missingId = 2131297071;
                                                                                    if (((MaterialRadioButton) ViewBindings.findChildViewById(inflate, 2131297071)) != null) {
                                                                                        missingId = 2131297146;
                                                                                        if (((MaterialRadioButton) ViewBindings.findChildViewById(inflate, 2131297146)) != null) {
                                                                                            missingId = 2131297149;
                                                                                            // Second of the five RadioGroups the binding keeps;
                                                                                            // the groups reach UnitsSheetBinding in the order
                                                                                            // they are found here.
                                                                                            RadioGroup radioGroup2 = (RadioGroup) ViewBindings.findChildViewById(inflate, 2131297149);
                                                                                            if (radioGroup2 != null) {
                                                                                                missingId = 2131297176;
                                                                                                // The four HorizontalScrollView IDs are consecutive
                                                                                                // and are checked only for presence; none of them
                                                                                                // reaches the binding.
                                                                                                if (((HorizontalScrollView) ViewBindings.findChildViewById(inflate, 2131297176)) != null) {
                                                                                                    missingId = 2131297177;
                                                                                                    if (((HorizontalScrollView) ViewBindings.findChildViewById(inflate, 2131297177)) != null) {
                                                                                                        missingId = 2131297178;
                                                                                                        if (((HorizontalScrollView) ViewBindings.findChildViewById(inflate, 2131297178)) != null) {
                                                                                                            missingId = 2131297179;
                                                                                                            if (((HorizontalScrollView) ViewBindings.findChildViewById(inflate, 2131297179)) != null) {
                                                                                                                missingId = 2131297340;
                                                                                                                // Third kept group. Its lookup sits inside the
                                                                                                                // chain, so a missing scroll view above means this
                                                                                                                // group is never looked up at all.
                                                                                                                RadioGroup radioGroup3 = (RadioGroup) ViewBindings.findChildViewById(inflate, 2131297340);
                                                                                                                if (radioGroup3 != null) {
                                                                                                                    missingId = 2131297448;
                                                                                                                    // Six MaterialTextView checks follow, and like the
                                                                                                                    // other non-group views they only decide whether the
                                                                                                                    // build succeeds.
                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297448)) != null) {
                                                                                                                        missingId = 2131297454;
                                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297454)) != null) {
                                                                                                                            missingId = 2131297455;
                                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297455)) != null) {
                                                                                                                                missingId = 2131297456;
                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297456)) != null) {
                                                                                                                                    missingId = 2131297457;
                                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297457)) != null) {
                                                                                                                                        missingId = 2131297458;
                                                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297458)) != null) {
                                                                                                                                            missingId = 2131297484;
                                                                                                                                            // Fourth kept group, followed by the fifth. The
                                                                                                                                            // fifth is the last lookup, so success needs all
                                                                                                                                            // thirty-three IDs to resolve.
                                                                                                                                            RadioGroup radioGroup4 = (RadioGroup) ViewBindings.findChildViewById(inflate, 2131297484);
                                                                                                                                            if (radioGroup4 != null) {
                                                                                                                                                missingId = 2131297591;
                                                                                                                                                RadioGroup radioGroup5 = (RadioGroup) ViewBindings.findChildViewById(inflate, 2131297591);
                                                                                                                                                if (radioGroup5 != null) {
                                                                                                                                                    // Reached only when every lookup succeeded. The root
                                                                                                                                                    // cast throws ClassCastException if the layout's
                                                                                                                                                    // root element is not a ConstraintLayout.
                                                                                                                                                    return new UnitsSheetBinding((ConstraintLayout) inflate, radioGroup, radioGroup2, radioGroup3, radioGroup4, radioGroup5);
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
                // Reached whenever any lookup failed. Because lookups run in ascending ID order,
                // only the lowest-numbered missing view is named when several are absent, and
                // restoring it may expose the next.
                String resourceName = inflate.getResources().getResourceName(missingId);
                // The message ends with the full name returned by getResourceName for the missing
                // ID, and the failure is thrown as a NullPointerException.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                // Each call builds a separate AppPreferences, so callers that need one shared
                // instance must keep the result.
                return new AppPreferences(this.owner.requireContext());
            default:
                // Resolved through the activity's ViewModelProvider, keyed by the LocationViewModel class.
                return (LocationViewModel) new ViewModelProvider(this.owner.requireActivity()).get(LocationViewModel.class);
        }
    }
}
