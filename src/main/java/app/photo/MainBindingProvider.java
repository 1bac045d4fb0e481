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

import app.binding.MainBinding;
import app.billing.LocationViewModel2;
import app.billing.WeatherUiState;

/**
 * Supplier for ForecastFragment: kind 0 builds a MainBinding from a freshly inflated layout, kind
 * 1 gets WeatherUiState, and other kinds get LocationViewModel2.
 */
public final class MainBindingProvider implements i6.a_2
{
    public final int kind;
    public final ForecastFragment fragment;

    public MainBindingProvider(ForecastFragment fragment, int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object c()
    {
        switch (this.kind) {
            case 0: {
                // The view is inflated without a parent and not attached, so the binding's root
                // must be attached by its user.
                View inflate = this.fragment.p().inflate(2131493037, null, false);
                // missingId is set just before each lookup, so the exception names the first
                // required view that is absent; lookups run in order and stop at the first null.
                int missingId = 2131296474;
                // Cards and dividers are only checked for presence and are not kept in the
                // binding, yet the layout must still contain them.
                if (((MaterialCardView) X5.A_2.o(inflate, 2131296474)) != null) {
                    missingId = 2131296485;
                    MaterialTextView headerText = (MaterialTextView) X5.A_2.o(inflate, 2131296485);
                    if (headerText != null) {
                        missingId = 2131296530;
                        RecyclerView hourlyList = (RecyclerView) X5.A_2.o(inflate, 2131296530);
                        if (hourlyList != null) {
                            missingId = 2131296673;
                            MaterialTextView subtitleText = (MaterialTextView) X5.A_2.o(inflate, 2131296673);
                            if (subtitleText != null) {
                                missingId = 2131296771;
                                MaterialButton updateButton = (MaterialButton) X5.A_2.o(inflate, 2131296771);
                                if (updateButton != null) {
                                    missingId = 2131296798;
                                    if (((MaterialCardView) X5.A_2.o(inflate, 2131296798)) != null) {
                                        missingId = 2131296799;
                                        if (((MaterialDivider) X5.A_2.o(inflate, 2131296799)) != null) {
                                            missingId = 2131296856;
                                            MaterialTextView valueText = (MaterialTextView) X5.A_2.o(inflate, 2131296856);
                                            if (valueText != null) {
                                                missingId = 2131296908;
                                                if (((MaterialDivider) X5.A_2.o(inflate, 2131296908)) != null) {
                                                    missingId = 2131296909;
                                                    if (((MaterialDivider) X5.A_2.o(inflate, 2131296909)) != null) {
                                                        missingId = 2131297092;
                                                        ShapeableImageView iconView = (ShapeableImageView) X5.A_2.o(inflate, 2131297092);
                                                        if (iconView != null) {
                                                            missingId = 2131297285;
                                                            MaterialTextView unitText = (MaterialTextView) X5.A_2.o(inflate, 2131297285);
                                                            if (unitText != null) {
                                                                missingId = 2131297417;
                                                                RecyclerView weeklyList = (RecyclerView) X5.A_2.o(inflate, 2131297417);
                                                                if (weeklyList != null) {
                                                                    // The layout root must be a ConstraintLayout, or
                                                                    // this cast throws.
                                                                    ConstraintLayout rootView = (ConstraintLayout) inflate;
                                                                    // Constructor argument order differs from lookup
                                                                    // order; keep it when adding or moving views.
                                                                    return new MainBinding(rootView, hourlyList, weeklyList, updateButton, iconView,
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
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 1: {
                e.h_2 activity = this.fragment.S();
                // No factory is passed here, unlike the default kind.
                return (WeatherUiState) new q1.d_2(activity).v(WeatherUiState.class);
            }
            default: {
                androidx.fragment.app.r_2 fragment = this.fragment;
                Application application = fragment.S().getApplication();
                j6.g.d("getApplication(...)", application);

                // This kind builds a V_2 factory from the Application, which getApplication must
                // return non-null.
                androidx.lifecycle.V_2 viewModelFactory = new androidx.lifecycle.V_2(application);
                e.h_2 activity = fragment.S();
                return (LocationViewModel2) new q1.d_2(activity, viewModelFactory).v(LocationViewModel2.class);
            }
        }
    }
}
