/*
 * Builds values for lazy properties and callbacks of many owners, choosing by which and casting
 * target to the owner that case needs. Cases 0 to 3 return shared objects: a Firebase reference,
 * AppPreferences built from a fetcher's context, or a LiveData. Cases 4 to 6 forward a call and
 * return Unit or null. Cases 7, 8 and the default inflate a layout and check each required child
 * before making a view binding, while case 9 binds the root alone. A mismatched pair of which and
 * target fails with ClassCastException.
 */
package app.defaults;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodor.howistheweather.fragment.FrgOpening;
import com.zalrodor.howistheweather.fragment.FrgSetupWelcome;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.FabLayoutBinding;
import app.binding.RootLayoutBinding;
import app.binding.SimpleSheetBinding;
import app.binding.SourcesSheetBinding;
import app.photo.SimpleSheetFragment;
import app.photos.AppPreferences;
import app.settings.ui.SourcesSheetFragment;
import app.widget.WidgetViewModel;
import app.widget.style10.Style10ChildAdapter;
import app.widget.weather.WeatherListAdapter;
import com.google.firebase.database.FirebaseDatabase;
import weather2.WeatherFetcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBindings;

public final class ViewBinder implements Function0 {

    /**
     * Selects the case in invoke; every value above 9 takes the default branch.
     */
    public final int which;
    /**
     * Owner of the value. Its type must match the case, since each case casts it without checking.
     */
    public final Object target;

    public ViewBinder(int i, Object obj) {
        this.which = i;
        this.target = obj;
    }

    // Each case builds the lazily requested value for its owner in target.
    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                {
                    ((DailyData) this.target).getClass();
                    // The DailyData target is only null-checked. The reference is taken from the
                    // default FirebaseDatabase instance, not from target.
                    return FirebaseDatabase.getInstance().getReference("WeatherPicIDs");
                }
            case 1:
                {
                    // Cases 1 and 2 do the same work for two WeatherFetcher classes in different
                    // packages. Each builds a new AppPreferences from the fetcher's appContext,
                    // after a null check that names appContext when it throws.
                    Context context = ((WeatherFetcher) this.target).appContext;
                    Intrinsics.checkNotNullExpressionValue(context, "appContext");
                    return new AppPreferences(context);
                }
            case 2:
                {
                    Context context = ((app.weather2.WeatherFetcher) this.target).appContext;
                    Intrinsics.checkNotNullExpressionValue(context, "appContext");
                    return new AppPreferences(context);
                }
            case 3:
                // The cast fails if mutableState yields anything other than a MutableLiveData.
                return (MutableLiveData) ((WidgetViewModel) this.target).mutableState.getValue();
            // Cases 4 and 5 run the adapter's listener and return Unit so the call fits the
            // Function0 contract.
            case 4:
                {
                    ((Style10ChildAdapter) this.target).getListener().invoke();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ((WeatherListAdapter) this.target).getItemClickListener().invoke();
                    return Unit.INSTANCE;
                }
            // reportFullyDrawn tells the system the activity has finished drawing its startup
            // content. Unlike cases 4 and 5, this case returns null rather than Unit.
            case 6:
                ((androidx.activity.ComponentActivity) this.target).reportFullyDrawn();
                return null;
            case 7:
                {
                    // The view is inflated with no parent and is not attached, so the caller
                    // decides where it goes.
                    View view = ((SimpleSheetFragment) this.target).getLayoutInflater().inflate(2131492922, null, false);
                    // missingId always holds the id about to be checked, so a failed lookup leaves
                    // it naming the view that was absent. For example, if the first check passes
                    // and the second fails, the message names the second id.
                    int missingId = 2131296774;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296774);
                    if (recyclerView != null) {
                        missingId = 2131296908;
                        // Only the RecyclerView is kept for the binding; the other fifteen lookups
                        // just prove that each required child exists in the inflated layout.
                        if ((MaterialDivider) ViewBindings.findChildViewById(view, 2131296908) != null) {
                            missingId = 2131297448;
                            if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131297448) != null) {
                                missingId = 2131297449;
                                if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297449) != null) {
                                    missingId = 2131297450;
                                    if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131297450) != null) {
                                        missingId = 2131297451;
                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297451) != null) {
                                            missingId = 2131297452;
                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297452) != null) {
                                                missingId = 2131297453;
                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297453) != null) {
                                                    missingId = 2131297454;
                                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297454) != null) {
                                                        missingId = 2131297455;
                                                        if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131297455) != null) {
                                                            missingId = 2131297456;
                                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297456) != null) {
                                                                missingId = 2131297457;
                                                                if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131297457) != null) {
                                                                    missingId = 2131297458;
                                                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297458) != null) {
                                                                        missingId = 2131297459;
                                                                        if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131297459) != null) {
                                                                            missingId = 2131297460;
                                                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297460) != null) {
                                                                                missingId = 2131297461;
                                                                                if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131297461) != null) {
                                                                                    // The layout's root must be a ConstraintLayout, or
                                                                                    // this cast throws ClassCastException.
                                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                                    return new SimpleSheetBinding(root, recyclerView);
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
                    // Reached only when a required child is absent. getResourceName turns
                    // missingId into its resource name for the message.
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
            case 8:
                {
                    // Follows the same pattern as case 7: each check sets missingId first, and the
                    // chain stops at the first absent view.
                    View view = ((SourcesSheetFragment) this.target).getLayoutInflater().inflate(2131493044, null, false);
                    int missingId = 2131296602;
                    // The twelve buttons go to SourcesSheetBinding in lookup order. The image
                    // view, divider and text view are checked but not stored.
                    MaterialButton button0 = (MaterialButton) ViewBindings.findChildViewById(view, 2131296602);
                    if (button0 != null) {
                        missingId = 2131296647;
                        MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(view, 2131296647);
                        if (button1 != null) {
                            missingId = 2131296662;
                            MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(view, 2131296662);
                            if (button2 != null) {
                                missingId = 2131296717;
                                if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131296717) != null) {
                                    missingId = 2131296908;
                                    if ((MaterialDivider) ViewBindings.findChildViewById(view, 2131296908) != null) {
                                        missingId = 2131297031;
                                        MaterialButton button3 = (MaterialButton) ViewBindings.findChildViewById(view, 2131297031);
                                        if (button3 != null) {
                                            missingId = 2131297032;
                                            MaterialButton button4 = (MaterialButton) ViewBindings.findChildViewById(view, 2131297032);
                                            if (button4 != null) {
                                                missingId = 2131297042;
                                                MaterialButton button5 = (MaterialButton) ViewBindings.findChildViewById(view, 2131297042);
                                                if (button5 != null) {
                                                    missingId = 2131297085;
                                                    MaterialButton button6 = (MaterialButton) ViewBindings.findChildViewById(view, 2131297085);
                                                    if (button6 != null) {
                                                        missingId = 2131297094;
                                                        MaterialButton button7 = (MaterialButton) ViewBindings.findChildViewById(view, 2131297094);
                                                        if (button7 != null) {
                                                            missingId = 2131297448;
                                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297448) != null) {
                                                                missingId = 2131297470;
                                                                MaterialButton button8 = (MaterialButton) ViewBindings.findChildViewById(view, 2131297470);
                                                                if (button8 != null) {
                                                                    missingId = 2131297487;
                                                                    MaterialButton button9 = (MaterialButton) ViewBindings.findChildViewById(view, 2131297487);
                                                                    if (button9 != null) {
                                                                        missingId = 2131297501;
                                                                        MaterialButton button10 = (MaterialButton) ViewBindings.findChildViewById(view, 2131297501);
                                                                        if (button10 != null) {
                                                                            missingId = 2131297519;
                                                                            MaterialButton button11 = (MaterialButton) ViewBindings.findChildViewById(view, 2131297519);
                                                                            if (button11 != null) {
                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                return new SourcesSheetBinding(root, button0, button1,
                                                                                        button2, button3, button4, button5,
                                                                                        button6, button7, button8, button9,
                                                                                        button10, button11);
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
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
            case 9:
                {
                    // Only the root is bound, so no child lookups or missingId tracking are
                    // needed; a null view throws with the message rootView.
                    View view = ((FrgOpening) this.target).getLayoutInflater().inflate(2131492960, null, false);
                    if (view == null) {
                        throw new NullPointerException("rootView");
                    }
                    ConstraintLayout root = (ConstraintLayout) view;
                    return new RootLayoutBinding(root);
                }
            default:
                {
                    View view = ((FrgSetupWelcome) this.target).getLayoutInflater().inflate(2131492961, null, false);
                    ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296432);
                    ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296433);
                    MaterialDivider topDivider = (MaterialDivider) ViewBindings.findChildViewById(view, 2131296567);
                    MaterialDivider bottomDivider = (MaterialDivider) ViewBindings.findChildViewById(view, 2131296909);
                    // Only the floating action button, the image view and the text view are
                    // required. Their check order decides which id the error names.
                    int missingId = 2131296987;
                    FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(view, 2131296987);
                    if (fab != null) {
                        missingId = 2131297533;
                        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131297533);
                        if (imageView != null) {
                            missingId = 2131297534;
                            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297534) != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                // The binding keeps the root, the button and the image view; the
                                // text view is only checked for presence.
                                return new FabLayoutBinding(root, fab, imageView);
                            }
                        }
                    }
                    // Names the first absent view in check order: the button, then the image view,
                    // then the text view.
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
        }
    }
}
