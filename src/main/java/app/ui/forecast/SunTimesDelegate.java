/*
 * Builds and fills the sunrise and sunset card. createView inflates the card and checks a long
 * chain of child views, keeping eight of them in a SunTimesBinding, and bindView fills it from a
 * SunTimes item. Binding writes the date, sunrise and sunset texts, composes a daylight-length
 * sentence from two string-resource labels and starts loading two fixed images. It then toggles
 * between a progress indicator and the details block depending on whether sunrise is empty.
 * Visibility changes go through ResultUtils helpers instead of direct setVisibility calls.
 */
package app.ui.forecast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.binding.SunTimesBinding;
import app.remote.version.WeatherUtils;
import app.util.ResultUtils;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class SunTimesDelegate extends DiffListAdapter {
    @Override
    public final Object createView(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching to parent. The lookups below run in a fixed order, and the
        // first null skips all the rest.
        View itemView = inflater.inflate(2131492926, parent, false);
        // Every child view is required; i holds the id reported when one is missing.
        int i = 2131296416;
        // calendarProgress and infoCL are kept in the binding because bindView toggles them
        // against each other.
        CircularProgressIndicator calendarProgress = (CircularProgressIndicator) ViewBindings.findChildViewById(itemView, 2131296416);
        if (calendarProgress != null) {
            i = 2131296485;
            MaterialTextView tvDate = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131296485);
            if (tvDate != null) {
                i = 2131296498;
                MaterialTextView daylightTV = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131296498);
                if (daylightTV != null) {
                    i = 2131296499;
                    // Lookups whose result is not assigned, like this one and the dividers and
                    // containers below, only verify that the view exists. SunTimesBinding never
                    // receives them, but a layout without them still fails here.
                    if (((MaterialTextView) ViewBindings.findChildViewById(itemView, 2131296499)) != null) {
                        i = 2131296772;
                        ConstraintLayout infoCL = (ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131296772);
                        if (infoCL != null) {
                            i = 2131296908;
                            if (((MaterialDivider) ViewBindings.findChildViewById(itemView, 2131296908)) != null) {
                                i = 2131296909;
                                if (((MaterialDivider) ViewBindings.findChildViewById(itemView, 2131296909)) != null) {
                                    i = 2131296914;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131296914)) != null) {
                                        i = 2131297300;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131297300)) != null) {
                                            i = 2131297301;
                                            if (((ShapeableImageView) ViewBindings.findChildViewById(itemView, 2131297301)) != null) {
                                                i = 2131297303;
                                                ShapeableImageView sunriseImageView = (ShapeableImageView) ViewBindings.findChildViewById(itemView, 2131297303);
                                                if (sunriseImageView != null) {
                                                    i = 2131297304;
                                                    MaterialTextView sunriseTV = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131297304);
                                                    if (sunriseTV != null) {
                                                        i = 2131297305;
                                                        if (((MaterialTextView) ViewBindings.findChildViewById(itemView, 2131297305)) != null) {
                                                            i = 2131297308;
                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131297308)) != null) {
                                                                i = 2131297309;
                                                                if (((ShapeableImageView) ViewBindings.findChildViewById(itemView, 2131297309)) != null) {
                                                                    i = 2131297311;
                                                                    ShapeableImageView sunsetImageView = (ShapeableImageView) ViewBindings.findChildViewById(itemView, 2131297311);
                                                                    if (sunsetImageView != null) {
                                                                        i = 2131297312;
                                                                        MaterialTextView sunsetTV = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131297312);
                                                                        if (sunsetTV != null) {
                                                                            i = 2131297313;
                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(itemView, 2131297313)) != null) {
                                                                                // The root is cast to MaterialCardView, so the
                                                                                // layout's top-level element must be a card. The
                                                                                // binding gets the root plus eight children.
                                                                                return new SunTimesBinding((MaterialCardView) itemView, calendarProgress, tvDate, daylightTV, infoCL, sunriseImageView, sunriseTV, sunsetImageView, sunsetTV);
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
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
    }

    /**
     * Casts the binding and item before the null checks, so an object of another type throws
     * ClassCastException first.
     */
    @Override
    public final void bindView(Object bind, ViewGroup parent, Context appContext, Object data, int position) {
        SunTimesBinding sunTimesBinding = (SunTimesBinding) bind;
        SunTimes item = (SunTimes) data;
        Intrinsics.checkNotNullParameter(sunTimesBinding, "bind");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(item, "data");
        // The texts are set before the loading check, so a loading item still writes its empty
        // sunrise and whatever date and sunset it holds into the hidden views.
        sunTimesBinding.tvDate.setText(item.date);
        sunTimesBinding.sunriseTV.setText(item.sunrise);
        sunTimesBinding.sunsetTV.setText(item.sunset);
        // The unit labels are looked up as string resources on every bind rather than cached.
        String hourLabel = ResultUtils.getString(appContext, 2131886449);
        String minuteLabel = ResultUtils.getString(appContext, 2131886478);
        // The daylight text is built as hours, space, hour label, comma, minutes, space, minute
        // label and a period. For 10 hours and 25 minutes it reads "10 <hour label>, 25 <minute
        // label>."
        StringBuilder sb = new StringBuilder();
        sb.append(item.totalDaylightHour).append(" ").append(hourLabel).append(", ");
        MaterialTextView materialTextView = sunTimesBinding.daylightTV;
        materialTextView.setText(sb.append(item.totalDaylightMinute).append(" ").append(minuteLabel).append(".").toString());
        ShapeableImageView sunriseImageView = sunTimesBinding.sunriseImageView;
        Intrinsics.checkNotNullExpressionValue(sunriseImageView, "sunriseImageView");
        // Both images use fixed addresses that are the same on every bind and for every item. Each
        // pair requests a 640-wide thumbnail and a 2400-wide larger version, so nothing about
        // these pictures depends on the item's data.
        WeatherUtils.loadThumbnailInGroup(parent, "https://unsplash.com/photos/sYffw0LNr7s/download?ixid=M3wxMjA3fDB8MXxhbGx8fHx8fHx8fHwxNzA2Nzg2ODE0fA&force=true&w=640", "https://unsplash.com/photos/sYffw0LNr7s/download?ixid=M3wxMjA3fDB8MXxhbGx8fHx8fHx8fHwxNzA2Nzg2ODE0fA&force=true&w=2400", sunriseImageView);
        ShapeableImageView sunsetImageView = sunTimesBinding.sunsetImageView;
        Intrinsics.checkNotNullExpressionValue(sunsetImageView, "sunsetImageView");
        WeatherUtils.loadThumbnailInGroup(parent, "https://unsplash.com/photos/ATwi-EmGbSE/download?ixid=M3wxMjA3fDB8MXxhbGx8fHx8fHx8fHwxNzA2Nzg2MTY3fA&force=true&w=640", "https://unsplash.com/photos/ATwi-EmGbSE/download?ixid=M3wxMjA3fDB8MXxhbGx8fHx8fHx8fHwxNzA2Nzg2MTY3fA&force=true&w=2400", sunsetImageView);
        // An empty sunrise means the data is still loading.
        boolean hasSunrise = item.sunrise.length() > 0;
        CircularProgressIndicator calendarProgress = sunTimesBinding.calendarProgress;
        Intrinsics.checkNotNullExpressionValue(calendarProgress, "calendarProgress");
        ConstraintLayout constraintLayout = sunTimesBinding.infoCL;
        // Loaded branch: the progress indicator is hidden and the details are shown. The loading
        // branch below reverses both, and the daylight line has already been set from the item's
        // hour and minute fields either way.
        if (hasSunrise) {
            ResultUtils.hideView(calendarProgress);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "infoCL");
            ResultUtils.showView(constraintLayout);
            // The early return keeps the loading steps below from undoing the loaded state.
            return;
        }
        ResultUtils.showView(calendarProgress);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "infoCL");
        ResultUtils.makeInvisible(constraintLayout);
    }
}
