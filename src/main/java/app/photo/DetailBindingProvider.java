/*
 * Lazily supplies one of three objects for a ForecastSheetFragment, chosen by the kind fixed at
 * construction. Kind 0 inflates a layout and wraps its views in a DetailBinding. Kind 1 fetches a
 * WeatherUiState scoped to the host activity. Any other kind fetches a LocationViewModel2 through
 * an AndroidViewModelFactory. As a Function0 it takes no arguments, so the fragment and kind
 * decide every result. Kind 0 inflates a new view tree on every call, while the view-model kinds
 * get back the instance already held in the activity's ViewModelStore when there is one.
 */
package app.photo;

import android.app.Application;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.DetailBinding;
import app.billing.LocationViewModel2;
import app.billing.WeatherUiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

public final class DetailBindingProvider implements Function0
{
    /**
     * Chooses the branch in invoke: 0 builds the binding, 1 returns WeatherUiState, and any other
     * value returns LocationViewModel2.
     */
    public final int kind;
    /**
     * Host fragment. It supplies the layout inflater for kind 0 and the activity that the view
     * models are scoped to.
     */
    public final ForecastSheetFragment fragment;

    public DetailBindingProvider(ForecastSheetFragment fragment, int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        switch (this.kind) {
            case 0: {
                // Inflated with a null parent and attachToRoot false, so the returned root is not
                // added to any hierarchy and gets no layout params from a parent.
                View inflate = this.fragment.getLayoutInflater().inflate(2131493038, null, false);
                // missingId is moved to the next ID just before each lookup, so it always names
                // the view being checked. When a lookup returns null, the exception below reports
                // exactly that view.
                int missingId = 2131296474;
                // Some views are only checked for presence and never passed to DetailBinding: the
                // two MaterialCardViews and the three MaterialDividers must exist but are then
                // discarded.
                if (((MaterialCardView) ViewBindings.findChildViewById(inflate, 2131296474)) != null) {
                    missingId = 2131296485;
                    MaterialTextView headerText = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131296485);
                    if (headerText != null) {
                        missingId = 2131296530;
                        RecyclerView hourlyList = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296530);
                        if (hourlyList != null) {
                            missingId = 2131296609;
                            MaterialTextView subtitleText = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131296609);
                            if (subtitleText != null) {
                                missingId = 2131296771;
                                MaterialButton updateButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296771);
                                if (updateButton != null) {
                                    missingId = 2131296798;
                                    if (((MaterialCardView) ViewBindings.findChildViewById(inflate, 2131296798)) != null) {
                                        missingId = 2131296799;
                                        if (((MaterialDivider) ViewBindings.findChildViewById(inflate, 2131296799)) != null) {
                                            missingId = 2131296908;
                                            if (((MaterialDivider) ViewBindings.findChildViewById(inflate, 2131296908)) != null) {
                                                missingId = 2131296909;
                                                if (((MaterialDivider) ViewBindings.findChildViewById(inflate, 2131296909)) != null) {
                                                    missingId = 2131297092;
                                                    ShapeableImageView iconView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131297092);
                                                    if (iconView != null) {
                                                        missingId = 2131297285;
                                                        MaterialTextView valueText = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297285);
                                                        if (valueText != null) {
                                                            missingId = 2131297341;
                                                            MaterialTextView unitText = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297341);
                                                            if (unitText != null) {
                                                                missingId = 2131297417;
                                                                RecyclerView weeklyList = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131297417);
                                                                if (weeklyList != null) {
                                                                    // The root is cast to ConstraintLayout, so the
                                                                    // layout's top element must be one or a
                                                                    // ClassCastException follows.
                                                                    ConstraintLayout rootView = (ConstraintLayout) inflate;
                                                                    // The nine views are passed by position. Swapping
                                                                    // two of the same type, such as two of the four
                                                                    // MaterialTextViews, would still compile but bind
                                                                    // the wrong views.
                                                                    return new DetailBinding(rootView, hourlyList, weeklyList, updateButton, iconView,
                                                                            headerText, subtitleText, valueText, unitText);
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

                // Reached as soon as any lookup returns null, and no later lookup runs. For
                // example, if the RecyclerView lookup is the first to fail, missingId was set to
                // that view's ID just before, and getResourceName turns it into a readable
                // resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 1: {
                // requireActivity throws IllegalStateException when the fragment is detached, and
                // the cast fails when the activity is not an AppCompatActivity.
                AppCompatActivity activity = (AppCompatActivity) this.fragment.requireActivity();
                // The view model is obtained with the activity from requireActivity() and no factory.
                return (WeatherUiState) new ViewModelProvider(activity).get(WeatherUiState.class);
            }
            default: {
                Fragment fragment = this.fragment;
                Application application = fragment.requireActivity().getApplication();
                // Throws a NullPointerException labelled getApplication(...) if the activity
                // returns no Application.
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");

                // Built from the Application returned by requireActivity(), which must be non-null.
                ViewModelProvider.AndroidViewModelFactory viewModelFactory = new ViewModelProvider.AndroidViewModelFactory(application);
                AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
                // The model is stored in the activity's ViewModelStore, so every fragment of that
                // activity that asks for LocationViewModel2 shares one instance. The factory is
                // used only when no instance exists yet.
                return (LocationViewModel2) new ViewModelProvider(activity, viewModelFactory).get(LocationViewModel2.class);
            }
        }
    }
}
