/*
 * Builds and fills detail rows in a list. createView inflates the row layout and requires nine
 * child views before building a DetailItemBinding, and bindView copies a DetailItem into it.
 * Besides the icon and texts, binding sets the row's alpha and collapses the value title when it
 * is empty. It also shows extra spacer views only at the list's top and bottom, reading the list
 * size from the inherited items field.
 */
package app.ui.forecast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.DetailItemBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class DetailItemDelegate extends DiffListAdapter {
    @Override
    public final Object createView(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = inflater.inflate(2131492928, parent, false);
        // Every child view is required; i holds the id reported when one is missing.
        int i = 2131296432;
        // This view is only checked for presence and is not passed to the binding.
        if (((ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131296432)) != null) {
            i = 2131296717;
            ShapeableImageView iconIV = (ShapeableImageView) ViewBindings.findChildViewById(itemView, 2131296717);
            if (iconIV != null) {
                i = 2131296772;
                ConstraintLayout infoCL02 = (ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131296772);
                if (infoCL02 != null) {
                    i = 2131296875;
                    MaterialTextView mainTitle = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131296875);
                    if (mainTitle != null) {
                        i = 2131296878;
                        View marginBottomView = ViewBindings.findChildViewById(itemView, 2131296878);
                        if (marginBottomView != null) {
                            i = 2131296881;
                            View marginTopView = ViewBindings.findChildViewById(itemView, 2131296881);
                            if (marginTopView != null) {
                                i = 2131297465;
                                MaterialTextView tvUnit = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131297465);
                                if (tvUnit != null) {
                                    i = 2131297474;
                                    MaterialTextView tvValue = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131297474);
                                    if (tvValue != null) {
                                        i = 2131297475;
                                        MaterialTextView valueText = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131297475);
                                        if (valueText != null) {
                                            // The inflated root must be a ConstraintLayout, since
                                            // it is cast and stored as the binding's layout.
                                            return new DetailItemBinding((ConstraintLayout) itemView, iconIV, infoCL02, mainTitle, marginBottomView, marginTopView, tvUnit, tvValue, valueText);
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

    @Override
    public final void bindView(Object bind, ViewGroup parent, Context appContext, Object data, int position) {
        DetailItemBinding detailItemBinding = (DetailItemBinding) bind;
        DetailItem item = (DetailItem) data;
        Intrinsics.checkNotNullParameter(detailItemBinding, "bind");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(item, "data");
        detailItemBinding.icon.setImageResource(item.icon);
        detailItemBinding.mainTitle.setText(item.mainTitle);
        String valueTitle = item.valueTitle;
        MaterialTextView valueText = detailItemBinding.valueText;
        valueText.setText(valueTitle);
        detailItemBinding.value.setText(item.value);
        detailItemBinding.unit.setText(item.unit);
        // Alpha is set on the whole row, so the icon and all texts dim together.
        detailItemBinding.layout.setAlpha(item.alpha);
        // An empty valueTitle makes the label GONE so it takes no space. Otherwise the label is
        // made VISIBLE again, which matters because a recycled row keeps the last visibility set
        // on it.
        if (valueTitle.length() == 0) {
            valueText.setVisibility(8);
        } else {
            valueText.setVisibility(0);
        }
        // Extra spacing only above the first item and below the last one.
        View marginBottomView = detailItemBinding.marginBottomView;
        View marginTopView = detailItemBinding.marginTopView;
        // With 3 items, position 0 shows the top spacer and hides the bottom one, and position 1
        // hides both. Position 2 hides the top and shows the bottom, returning early so the shared
        // bottom-hiding step below is skipped. With a single item, position 0 takes the first
        // branch, so only the top spacer shows. Every branch sets both spacers, so no stale
        // visibility survives recycling.
        if (position == 0) {
            Intrinsics.checkNotNullExpressionValue(marginTopView, "marginTopView");
            marginTopView.setVisibility(0);
        } else if (position == this.items.size() - 1) {
            Intrinsics.checkNotNullExpressionValue(marginTopView, "marginTopView");
            marginTopView.setVisibility(8);
            Intrinsics.checkNotNullExpressionValue(marginBottomView, "marginBottomView");
            marginBottomView.setVisibility(0);
            return;
        } else {
            Intrinsics.checkNotNullExpressionValue(marginTopView, "marginTopView");
            marginTopView.setVisibility(8);
        }
        Intrinsics.checkNotNullExpressionValue(marginBottomView, "marginBottomView");
        marginBottomView.setVisibility(8);
    }
}
