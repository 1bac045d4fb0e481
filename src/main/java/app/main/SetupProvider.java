/*
 * Zero-argument factory that, by its fixed mode, builds one object for the location setup
 * fragment: a settings dialog, the screen's view binding, a location services client, an
 * activity-scoped view model or a preferences store. Mode 10 and every value outside 0 to 9
 * instead set a preference flag and reload a placeholder, returning Unit. Every mode that calls
 * requireContext or requireActivity throws IllegalStateException if the fragment is not attached.
 * Mode numbers are the only contract between caller and factory, so renumbering changes what
 * callers get back.
 */
package app.main;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.binding.LocationBinding;
import app.billing.LocationViewModel;
import app.billing.NetworkMonitor;
import app.billing.WeatherUiState;
import app.billing.WeatherViewModel;
import app.photos.AppPreferences;
import app.photos.SettingsClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.zalrodor.howistheweather.fragment.FrgSetupLocations;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import com.google.android.gms.location.LocationServices;
import kotlin.Unit;

public final class SetupProvider implements Function0 {
    public final int mode;
    public final FrgSetupLocations locations;

    public SetupProvider(FrgSetupLocations frgSetupLocations, int i) {
        this.mode = i;
        this.locations = frgSetupLocations;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        FrgSetupLocations frgSetupLocations = this.locations;
        // Mode 1 alone can fail on layout content, throwing NullPointerException for a missing
        // view or ClassCastException if the root is not a ConstraintLayout.
        switch (this.mode) {
            case 0:
                // The dialog is cancelable and returned unshown, so the caller decides when to
                // show it; its positive button uses SettingsClickListener mode 0.
                Context contextT = frgSetupLocations.requireContext();
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(contextT);
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.setTitle(2131886456);
                alertDialogBuilder.setIcon(2131231139);
                alertDialogBuilder.setMessage(2131886483);
                alertDialogBuilder.setPositiveButton(2131886504, new SettingsClickListener(contextT, 0));
                return alertDialogBuilder.create();
            case 1:
                // Inflates the setup layout and binds its views, failing on the first missing one.
                View inflate = frgSetupLocations.getLayoutInflater().inflate(2131493048, null, false);
                // i3 always holds the ID of the view being checked, so when a lookup returns null
                // the exception below names exactly that view.
                int i3 = 2131296432;
                // Five lookups, this inner ConstraintLayout and four text views further down, only
                // check presence; their views are not stored in the binding.
                if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296432)) != null) {
                    i3 = 2131296619;
                    MaterialCardView materialCardView = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296619);
                    if (materialCardView != null) {
                        i3 = 2131296620;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296620);
                        if (shapeableImageView != null) {
                            i3 = 2131296621;
                            MaterialTextView materialTextView = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296621);
                            if (materialTextView != null) {
                                i3 = 2131296809;
                                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296809);
                                if (circularProgressIndicator != null) {
                                    i3 = 2131297084;
                                    MaterialTextView materialTextView2 = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297084);
                                    if (materialTextView2 != null) {
                                        i3 = 2131297187;
                                        MaterialCardView materialCardView2 = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297187);
                                        if (materialCardView2 != null) {
                                            i3 = 2131297188;
                                            ShapeableImageView shapeableImageView2 = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297188);
                                            if (shapeableImageView2 != null) {
                                                i3 = 2131297448;
                                                if (((MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297448)) != null) {
                                                    i3 = 2131297454;
                                                    if (((MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297454)) != null) {
                                                        i3 = 2131297455;
                                                        if (((MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297455)) != null) {
                                                            i3 = 2131297457;
                                                            if (((MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297457)) != null) {
                                                                i3 = 2131297464;
                                                                ShapeableImageView shapeableImageView3 = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297464);
                                                                if (shapeableImageView3 != null) {
                                                                    i3 = 2131297468;
                                                                    MaterialCardView materialCardView3 = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297468);
                                                                    if (materialCardView3 != null) {
                                                                        // Reached only when all fourteen lookups succeed;
                                                                        // the inflated root is cast to ConstraintLayout and
                                                                        // passed first, followed by the nine stored child
                                                                        // views in lookup order.
                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                        return new LocationBinding(constraintLayout, materialCardView, shapeableImageView, materialTextView, circularProgressIndicator, materialTextView2, materialCardView2, shapeableImageView2, shapeableImageView3, materialCardView3);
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
                // For example, if every lookup before the progress indicator succeeds but it is
                // missing, i3 still holds its ID and the message ends with that view's full
                // resource name in package:type/entry form.
                String resourceName = inflate.getResources().getResourceName(i3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 2:
                // Cases 2 and 3 build the settings client and the fused location client on the
                // activity.
                return LocationServices.getSettingsClient(frgSetupLocations.requireActivity());
            case 3:
                return LocationServices.getFusedLocationProviderClient(frgSetupLocations.requireActivity());
            case 4:
                // Cases 4 to 6 use the single-argument provider on the activity from requireActivity().
                return (SetupViewModel) new ViewModelProvider(frgSetupLocations.requireActivity()).get(SetupViewModel.class);
            case 5:
                // Activity scope means every caller using that activity's store gets the same
                // instance, and it outlives this fragment until the activity is finished.
                return (WeatherUiState) new ViewModelProvider(frgSetupLocations.requireActivity()).get(WeatherUiState.class);
            case 6:
                return (NetworkMonitor) new ViewModelProvider(frgSetupLocations.requireActivity()).get(NetworkMonitor.class);
            case 7:
                // requireActivity is called twice, once for the Application and once for the store
                // owner; both return the same attached activity.
                Application application = frgSetupLocations.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                // The AndroidViewModelFactory passes the Application to view models that need it;
                // if the activity's store already holds an instance of the class, that instance is
                // returned and the factory is not used.
                ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(application);
                return (WeatherViewModel) new ViewModelProvider(frgSetupLocations.requireActivity(), factory).get(WeatherViewModel.class);
            case 8:
                Application application2 = frgSetupLocations.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application2, "getApplication(...)");
                ViewModelProvider.AndroidViewModelFactory factory2 = new ViewModelProvider.AndroidViewModelFactory(application2);
                // Same pattern as mode 7 on the same activity store, so this LocationViewModel is
                // shared with other activity-scoped lookups of that class.
                return (LocationViewModel) new ViewModelProvider(frgSetupLocations.requireActivity(), factory2).get(LocationViewModel.class);
            case 9:
                // Each call builds a new AppPreferences; mode 10 and the default read the one held
                // by the fragment's refreshAction instead.
                Context contextT2 = frgSetupLocations.requireContext();
                return new AppPreferences(contextT2);
            case 10:
                AppPreferences appPreferences = (AppPreferences) frgSetupLocations.refreshAction.getValue();
                // Mode 10 and every higher or negative value run the same body: the flag is set to
                // true before the placeholder is loaded, and Unit is returned.
                appPreferences.setEnabledFlag(true);
                FrgSetupLocations.loadPlaceholder(frgSetupLocations);
                return unit;
            default:
                AppPreferences appPreferences2 = (AppPreferences) frgSetupLocations.refreshAction.getValue();
                appPreferences2.setEnabledFlag(true);
                FrgSetupLocations.loadPlaceholder(frgSetupLocations);
                return unit;
        }
    }
}
