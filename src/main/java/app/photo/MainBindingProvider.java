/*
 * A Function0 that ForecastFragment uses to create, on demand, its ForecastBinding (kind 0), the
 * activity-scoped WeatherUiState (kind 1), or a LocationViewModel2 built with an
 * AndroidViewModelFactory (any other kind). The binding branch inflates a new view tree and checks
 * thirteen child views in a fixed order, stopping at the first missing one. The view-model
 * branches go through ViewModelProvider, which reuses an instance already stored for the activity.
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

import app.binding.ForecastBinding;
import app.billing.LocationViewModel2;
import app.billing.WeatherUiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

public final class MainBindingProvider implements Function0
{
    /**
     * Chooses the branch in invoke: 0 for the binding, 1 for WeatherUiState, and anything else for
     * LocationViewModel2.
     */
    public final int kind;
    /**
     * Host fragment that supplies the inflater and the activity scope.
     */
    public final ForecastFragment fragment;

    public MainBindingProvider(ForecastFragment fragment, int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        switch (this.kind) {
            case 0: {
                // Inflated detached from any parent, so each call yields an independent view tree.
                View inflate = this.fragment.getLayoutInflater().inflate(2131493037, null, false);
                // missingId is set just before each lookup, so the message thrown below names the
                // first view that was not found.
                int missingId = 2131296474;
                // Cards and dividers are required but not kept: the two MaterialCardViews and
                // three MaterialDividers only have to exist.
                if (((MaterialCardView) ViewBindings.findChildViewById(inflate, 2131296474)) != null) {
                    missingId = 2131296485;
                    MaterialTextView headerText = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131296485);
                    if (headerText != null) {
                        missingId = 2131296530;
                        RecyclerView hourlyList = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296530);
                        if (hourlyList != null) {
                            missingId = 2131296673;
                            MaterialTextView subtitleText = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131296673);
                            if (subtitleText != null) {
                                missingId = 2131296771;
                                MaterialButton updateButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296771);
                                if (updateButton != null) {
                                    missingId = 2131296798;
                                    if (((MaterialCardView) ViewBindings.findChildViewById(inflate, 2131296798)) != null) {
                                        missingId = 2131296799;
                                        if (((MaterialDivider) ViewBindings.findChildViewById(inflate, 2131296799)) != null) {
                                            missingId = 2131296856;
                                            // The text view found here is passed to
                                            // ForecastBinding as valueText, and the one at
                                            // 2131297285 further down as unitText.
                                            MaterialTextView valueText = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131296856);
                                            if (valueText != null) {
                                                missingId = 2131296908;
                                                if (((MaterialDivider) ViewBindings.findChildViewById(inflate, 2131296908)) != null) {
                                                    missingId = 2131296909;
                                                    if (((MaterialDivider) ViewBindings.findChildViewById(inflate, 2131296909)) != null) {
                                                        missingId = 2131297092;
                                                        ShapeableImageView iconView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131297092);
                                                        if (iconView != null) {
                                                            missingId = 2131297285;
                                                            MaterialTextView unitText = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297285);
                                                            if (unitText != null) {
                                                                missingId = 2131297417;
                                                                RecyclerView weeklyList = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131297417);
                                                                if (weeklyList != null) {
                                                                    ConstraintLayout rootView = (ConstraintLayout) inflate;
                                                                    // Arguments are positional. The four
                                                                    // MaterialTextViews share a type, so a wrong order
                                                                    // still compiles but binds the wrong views.
                                                                    return new ForecastBinding(rootView, hourlyList, weeklyList, updateButton, iconView,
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
                // getResourceName turns the int ID into its resource name for the message. It
                // would itself throw Resources.NotFoundException for an ID the resources do not
                // know.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 1: {
                // requireActivity throws IllegalStateException when the fragment is detached, and
                // the cast fails if the activity is not an AppCompatActivity.
                AppCompatActivity activity = (AppCompatActivity) this.fragment.requireActivity();
                // With no factory given, the activity's default factory creates WeatherUiState the
                // first time, and later calls return the stored instance.
                return (WeatherUiState) new ViewModelProvider(activity).get(WeatherUiState.class);
            }
            default: {
                Fragment fragment = this.fragment;
                Application application = fragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");

                // This kind builds a AndroidViewModelFactory factory from the Application, which getApplication must
                // return non-null.
                ViewModelProvider.AndroidViewModelFactory viewModelFactory = new ViewModelProvider.AndroidViewModelFactory(application);
                // requireActivity is called again; while the fragment stays attached it returns
                // the same activity as before.
                AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
                // The model is stored in the activity's ViewModelStore, so other fragments of this
                // activity see the same LocationViewModel2. The factory is consulted only on first
                // creation.
                return (LocationViewModel2) new ViewModelProvider(activity, viewModelFactory).get(LocationViewModel2.class);
            }
        }
    }
}
