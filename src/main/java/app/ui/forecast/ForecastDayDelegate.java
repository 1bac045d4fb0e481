/*
 * Builds and fills a list card with four forecast rows inside one outer clickable card. createView
 * inflates the layout and looks up the card and the four row views in a fixed order, failing with
 * the id of the first one that is missing. bindView then copies icon, temperature, summary, wind
 * and hour from the numbered fields of WeatherPageData into the matching row. A row whose
 * temperature string is empty counts as still loading: its badge layout is shown, its content is
 * hidden and its clicks are removed. Outer card clicks go to eventSink, and row clicks go to a
 * ForecastClickListener built with the row index 0 to 3.
 */
package app.ui.forecast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.binding.CardItemBinding2;
import app.binding.ForecastDayBinding;
import app.main.MainActionHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ForecastDayDelegate extends DiffListAdapter {
    /**
     * Receives the value 0 when the outer card is tapped; it is set once by the constructor and
     * never reassigned.
     */
    public final Function1 eventSink;

    /**
     * The handler is stored as a Function1, so the MainActionHandler passed in must be usable as
     * one.
     */
    public ForecastDayDelegate(MainActionHandler callback) {
        this.eventSink = callback;
    }

    @Override
    public final Object createView(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The layout is inflated against parent so its layout params apply, but it is not attached
        // (false). The root must be a MaterialCardView because it is cast to one when the binding
        // is built.
        View root = inflater.inflate(2131492930, parent, false);
        // id always holds the id of the view currently being looked up, so when a lookup returns
        // null the exception below names exactly that view.
        int id = 2131296696;

        // Lookups run in the order card, row 1, row 2, row 3, row 4 and stop at the first missing
        // view. Each row found is wrapped with CardItemBinding2.bind before the next lookup
        // starts.
        MaterialCardView clickCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296696);
        if (clickCard != null) {
            id = 2131296753;
            View rowView1 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296753);
            if (rowView1 != null) {
                CardItemBinding2 row1 = CardItemBinding2.bind(rowView1);
                id = 2131296754;
                View rowView2 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296754);
                if (rowView2 != null) {
                    CardItemBinding2 row2 = CardItemBinding2.bind(rowView2);
                    id = 2131296755;
                    View rowView3 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296755);
                    if (rowView3 != null) {
                        CardItemBinding2 row3 = CardItemBinding2.bind(rowView3);
                        id = 2131296756;
                        View rowView4 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296756);
                        if (rowView4 != null) {
                            CardItemBinding2 row4 = CardItemBinding2.bind(rowView4);
                            // Reached only when all five views exist.
                            return new ForecastDayBinding((MaterialCardView) root, clickCard, row1, row2, row3, row4);
                        }
                    }
                }
            }
        }

        // Turns the numeric id into its resource name for the error message. This path runs only
        // if one of the lookups above returned null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindView(Object binding, ViewGroup parent, Context context, Object data, int position) {
        // These casts are unchecked: binding must come from this class's createView and data must
        // be a WeatherPageData, otherwise a ClassCastException is thrown before the null checks
        // run.
        ForecastDayBinding b = (ForecastDayBinding) binding;
        WeatherPageData d = (WeatherPageData) data;
        Intrinsics.checkNotNullParameter(b, "bind");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(d, "data");
        {
            // Row 1 is filled from the fields ending in 1. temp1 also decides the row's state, so
            // it must not be null, because length() is called on it.
            CardItemBinding2 item = b.row1;
            item.image.setImageResource(d.weatherIcon1);
            TextView tv = item.subtitleText;
            String temperature = d.temp1;
            tv.setText(temperature);
            item.titleText.setText(d.summary1);
            item.valueText.setText(d.windStatus1);
            item.captionText.setText(d.hour1);
            // A non-empty temperature means the row has data, so the badge is hidden (GONE), the
            // content is shown (VISIBLE) and the row becomes tappable. For example, temp1 = ""
            // keeps the badge visible and the content INVISIBLE, so the row keeps its space but
            // shows no data.
            if (temperature.length() > 0) {
                View progressBarCL = item.badgeLayout;
                Intrinsics.checkNotNullExpressionValue(progressBarCL, "progressBarCL");
                // Each visibility change is guarded by a check of the current value, so rebinding
                // a row that is already in the target state does not replay the fade animation.
                if (progressBarCL.getVisibility() != 8) {
                    progressBarCL.setVisibility(8);
                    Context ctx = progressBarCL.getContext();
                    progressBarCL.startAnimation(AnimationUtils.loadAnimation(ctx, com.zalrodor.howistheweather.R.anim.fade_out));
                }
                View hourlyInfoCL = item.contentLayout;
                Intrinsics.checkNotNullExpressionValue(hourlyInfoCL, "hourlyInfoCL");
                if (hourlyInfoCL.getVisibility() != 0) {
                    hourlyInfoCL.setVisibility(0);
                    Context ctx2 = hourlyInfoCL.getContext();
                    hourlyInfoCL.startAnimation(AnimationUtils.loadAnimation(ctx2, com.zalrodor.howistheweather.R.anim.fade_in));
                }
                // The last argument is the row index; rows 2, 3 and 4 pass 1, 2 and 3, so each
                // listener carries both the item position and the row that was tapped.
                ForecastClickListener listener = new ForecastClickListener(position, this, 0);
                item.rootView.setOnClickListener(listener);
            } else {
                // The listener is cleared so a loading row cannot be tapped, even when a recycled
                // view was earlier bound with data.
                item.rootView.setOnClickListener(null);
                View progressBarCL = item.badgeLayout;
                Intrinsics.checkNotNullExpressionValue(progressBarCL, "progressBarCL");
                if (progressBarCL.getVisibility() != 0) {
                    progressBarCL.setVisibility(0);
                    Context ctx = progressBarCL.getContext();
                    progressBarCL.startAnimation(AnimationUtils.loadAnimation(ctx, com.zalrodor.howistheweather.R.anim.fade_in));
                }
                View hourlyInfoCL = item.contentLayout;
                Intrinsics.checkNotNullExpressionValue(hourlyInfoCL, "hourlyInfoCL");
                // INVISIBLE rather than GONE keeps the content's space in the layout while the
                // badge shows. Here the fade-out starts before the visibility change, the reverse
                // of the order used when showing.
                if (hourlyInfoCL.getVisibility() != 4) {
                    Context ctx2 = hourlyInfoCL.getContext();
                    hourlyInfoCL.startAnimation(AnimationUtils.loadAnimation(ctx2, com.zalrodor.howistheweather.R.anim.fade_out));
                    hourlyInfoCL.setVisibility(4);
                }
            }
        }

        {
            // Rows 2 to 4 repeat the row 1 logic with their own numbered fields and row index; the
            // only difference is that the badge view is read before the branch.
            CardItemBinding2 item = b.row2;
            item.image.setImageResource(d.weatherIcon2);
            TextView tv = item.subtitleText;
            String temperature = d.temp2;
            tv.setText(temperature);
            item.titleText.setText(d.summary2);
            item.valueText.setText(d.windStatus2);
            item.captionText.setText(d.hour2);
            View progressBarCL = item.badgeLayout;
            Intrinsics.checkNotNullExpressionValue(progressBarCL, "progressBarCL");
            if (temperature.length() > 0) {
                if (progressBarCL.getVisibility() != 8) {
                    progressBarCL.setVisibility(8);
                    Context ctx = progressBarCL.getContext();
                    progressBarCL.startAnimation(AnimationUtils.loadAnimation(ctx, com.zalrodor.howistheweather.R.anim.fade_out));
                }
                View hourlyInfoCL = item.contentLayout;
                Intrinsics.checkNotNullExpressionValue(hourlyInfoCL, "hourlyInfoCL");
                if (hourlyInfoCL.getVisibility() != 0) {
                    hourlyInfoCL.setVisibility(0);
                    Context ctx2 = hourlyInfoCL.getContext();
                    hourlyInfoCL.startAnimation(AnimationUtils.loadAnimation(ctx2, com.zalrodor.howistheweather.R.anim.fade_in));
                }
                // Index 1 identifies the second row.
                ForecastClickListener listener = new ForecastClickListener(position, this, 1);
                item.rootView.setOnClickListener(listener);
            } else {
                item.rootView.setOnClickListener(null);
                if (progressBarCL.getVisibility() != 0) {
                    progressBarCL.setVisibility(0);
                    Context ctx = progressBarCL.getContext();
                    progressBarCL.startAnimation(AnimationUtils.loadAnimation(ctx, com.zalrodor.howistheweather.R.anim.fade_in));
                }
                View hourlyInfoCL = item.contentLayout;
                Intrinsics.checkNotNullExpressionValue(hourlyInfoCL, "hourlyInfoCL");
                if (hourlyInfoCL.getVisibility() != 4) {
                    Context ctx2 = hourlyInfoCL.getContext();
                    hourlyInfoCL.startAnimation(AnimationUtils.loadAnimation(ctx2, com.zalrodor.howistheweather.R.anim.fade_out));
                    hourlyInfoCL.setVisibility(4);
                }
            }
        }

        {
            CardItemBinding2 item = b.row3;
            item.image.setImageResource(d.weatherIcon3);
            TextView tv = item.subtitleText;
            String temperature = d.temp3;
            tv.setText(temperature);
            item.titleText.setText(d.summary3);
            item.valueText.setText(d.windStatus3);
            item.captionText.setText(d.hour3);
            View progressBarCL = item.badgeLayout;
            Intrinsics.checkNotNullExpressionValue(progressBarCL, "progressBarCL");
            if (temperature.length() > 0) {
                if (progressBarCL.getVisibility() != 8) {
                    progressBarCL.setVisibility(8);
                    Context ctx = progressBarCL.getContext();
                    progressBarCL.startAnimation(AnimationUtils.loadAnimation(ctx, com.zalrodor.howistheweather.R.anim.fade_out));
                }
                View hourlyInfoCL = item.contentLayout;
                Intrinsics.checkNotNullExpressionValue(hourlyInfoCL, "hourlyInfoCL");
                if (hourlyInfoCL.getVisibility() != 0) {
                    hourlyInfoCL.setVisibility(0);
                    Context ctx2 = hourlyInfoCL.getContext();
                    hourlyInfoCL.startAnimation(AnimationUtils.loadAnimation(ctx2, com.zalrodor.howistheweather.R.anim.fade_in));
                }
                // Index 2 identifies the third row.
                ForecastClickListener listener = new ForecastClickListener(position, this, 2);
                item.rootView.setOnClickListener(listener);
            } else {
                item.rootView.setOnClickListener(null);
                if (progressBarCL.getVisibility() != 0) {
                    progressBarCL.setVisibility(0);
                    Context ctx = progressBarCL.getContext();
                    progressBarCL.startAnimation(AnimationUtils.loadAnimation(ctx, com.zalrodor.howistheweather.R.anim.fade_in));
                }
                View hourlyInfoCL = item.contentLayout;
                Intrinsics.checkNotNullExpressionValue(hourlyInfoCL, "hourlyInfoCL");
                if (hourlyInfoCL.getVisibility() != 4) {
                    Context ctx2 = hourlyInfoCL.getContext();
                    hourlyInfoCL.startAnimation(AnimationUtils.loadAnimation(ctx2, com.zalrodor.howistheweather.R.anim.fade_out));
                    hourlyInfoCL.setVisibility(4);
                }
            }
        }

        {
            CardItemBinding2 item = b.row4;
            item.image.setImageResource(d.weatherIcon4);
            TextView tv = item.subtitleText;
            String temperature = d.temp4;
            tv.setText(temperature);
            item.titleText.setText(d.summary4);
            item.valueText.setText(d.windStatus4);
            item.captionText.setText(d.hour4);
            View progressBarCL = item.badgeLayout;
            Intrinsics.checkNotNullExpressionValue(progressBarCL, "progressBarCL");
            if (temperature.length() > 0) {
                if (progressBarCL.getVisibility() != 8) {
                    progressBarCL.setVisibility(8);
                    Context ctx = progressBarCL.getContext();
                    progressBarCL.startAnimation(AnimationUtils.loadAnimation(ctx, com.zalrodor.howistheweather.R.anim.fade_out));
                }
                View hourlyInfoCL = item.contentLayout;
                Intrinsics.checkNotNullExpressionValue(hourlyInfoCL, "hourlyInfoCL");
                if (hourlyInfoCL.getVisibility() != 0) {
                    hourlyInfoCL.setVisibility(0);
                    Context ctx2 = hourlyInfoCL.getContext();
                    hourlyInfoCL.startAnimation(AnimationUtils.loadAnimation(ctx2, com.zalrodor.howistheweather.R.anim.fade_in));
                }
                // Index 3 identifies the fourth row.
                ForecastClickListener listener = new ForecastClickListener(position, this, 3);
                item.rootView.setOnClickListener(listener);
            } else {
                item.rootView.setOnClickListener(null);
                if (progressBarCL.getVisibility() != 0) {
                    progressBarCL.setVisibility(0);
                    Context ctx = progressBarCL.getContext();
                    progressBarCL.startAnimation(AnimationUtils.loadAnimation(ctx, com.zalrodor.howistheweather.R.anim.fade_in));
                }
                View hourlyInfoCL = item.contentLayout;
                Intrinsics.checkNotNullExpressionValue(hourlyInfoCL, "hourlyInfoCL");
                if (hourlyInfoCL.getVisibility() != 4) {
                    Context ctx2 = hourlyInfoCL.getContext();
                    hourlyInfoCL.startAnimation(AnimationUtils.loadAnimation(ctx2, com.zalrodor.howistheweather.R.anim.fade_out));
                    hourlyInfoCL.setVisibility(4);
                }
            }
        }

        // Whether the outer card is clickable depends only on temp1, so the card stays disabled
        // until the first row has data, whatever rows 2 to 4 hold.
        if (d.temp1.length() > 0) {
            // A tap sends the fixed value 0 to eventSink, whatever the position.
            // View.setOnClickListener also makes the card clickable again.
            View.OnClickListener listener = v -> this.eventSink.invoke(0);
            b.clickCard.setOnClickListener(listener);
        } else {
            // Clearing the listener does not undo the clickable flag that an earlier
            // setOnClickListener set on a recycled view, so clickable is reset explicitly.
            b.clickCard.setOnClickListener(null);
            b.clickCard.setClickable(false);
        }
    }
}
