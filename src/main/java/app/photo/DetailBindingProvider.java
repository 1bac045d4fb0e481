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

/**
 * Supplier for ForecastSheetFragment, with the same three kinds as MainBindingProvider but a
 * different layout and partly different view IDs.
 */
public final class DetailBindingProvider implements i6.a_2
{
    public final int kind;
    public final ForecastSheetFragment fragment;

    public DetailBindingProvider(ForecastSheetFragment fragment, int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object c()
    {
        switch (this.kind) {
            case 0: {
                // As in MainBindingProvider, the view is inflated without a parent and is not
                // attached here.
                View inflate = this.fragment.p().inflate(2131493038, null, false);
                // missingId always holds the ID being looked up, so the error names the first
                // absent view; the chain stops at the first null.
                int missingId = 2131296474;
                // Cards and dividers are checked only for presence and are left out of the
                // binding.
                if (((MaterialCardView) X5.A_2.o(inflate, 2131296474)) != null) {
                    missingId = 2131296485;
                    MaterialTextView headerText = (MaterialTextView) X5.A_2.o(inflate, 2131296485);
                    if (headerText != null) {
                        missingId = 2131296530;
                        RecyclerView hourlyList = (RecyclerView) X5.A_2.o(inflate, 2131296530);
                        if (hourlyList != null) {
                            missingId = 2131296609;
                            // Here the subtitle uses ID 2131296609, and there is no lookup of
                            // 2131296856 as in MainBindingProvider.
                            MaterialTextView subtitleText = (MaterialTextView) X5.A_2.o(inflate, 2131296609);
                            if (subtitleText != null) {
                                missingId = 2131296771;
                                MaterialButton updateButton = (MaterialButton) X5.A_2.o(inflate, 2131296771);
                                if (updateButton != null) {
                                    missingId = 2131296798;
                                    if (((MaterialCardView) X5.A_2.o(inflate, 2131296798)) != null) {
                                        missingId = 2131296799;
                                        if (((MaterialDivider) X5.A_2.o(inflate, 2131296799)) != null) {
                                            missingId = 2131296908;
                                            if (((MaterialDivider) X5.A_2.o(inflate, 2131296908)) != null) {
                                                missingId = 2131296909;
                                                if (((MaterialDivider) X5.A_2.o(inflate, 2131296909)) != null) {
                                                    missingId = 2131297092;
                                                    ShapeableImageView iconView = (ShapeableImageView) X5.A_2.o(inflate, 2131297092);
                                                    if (iconView != null) {
                                                        missingId = 2131297285;
                                                        // Here ID 2131297285 is bound as valueText, while
                                                        // MainBindingProvider binds that ID as unitText;
                                                        // unitText here comes from 2131297341.
                                                        MaterialTextView valueText = (MaterialTextView) X5.A_2.o(inflate, 2131297285);
                                                        if (valueText != null) {
                                                            missingId = 2131297341;
                                                            MaterialTextView unitText = (MaterialTextView) X5.A_2.o(inflate, 2131297341);
                                                            if (unitText != null) {
                                                                missingId = 2131297417;
                                                                RecyclerView weeklyList = (RecyclerView) X5.A_2.o(inflate, 2131297417);
                                                                if (weeklyList != null) {
                                                                    // The layout root must be a ConstraintLayout, or
                                                                    // this cast throws.
                                                                    ConstraintLayout rootView = (ConstraintLayout) inflate;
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

                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 1: {
                e.h_2 activity = this.fragment.S();
                // The view model is obtained with the activity from S() and no factory.
                return (WeatherUiState) new q1.d_2(activity).v(WeatherUiState.class);
            }
            default: {
                androidx.fragment.app.r_2 fragment = this.fragment;
                Application application = fragment.S().getApplication();
                j6.g.d("getApplication(...)", application);

                // Built from the Application returned by S(), which must be non-null.
                androidx.lifecycle.V_2 viewModelFactory = new androidx.lifecycle.V_2(application);
                e.h_2 activity = fragment.S();
                return (LocationViewModel2) new q1.d_2(activity, viewModelFactory).v(LocationViewModel2.class);
            }
        }
    }
}
