/*
 * Builds and fills statistic rows in a list. createView inflates the row and requires six child
 * views before building a StatItemBinding, and bindView copies a StatItem's icon and texts into
 * it. A separator dot follows every row except the last, decided by comparing the bind position
 * with the size of the inherited items list.
 */
package app.ui.forecast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.StatItemBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class StatItemDelegate extends DiffListAdapter {
    @Override
    public final Object createView(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = inflater.inflate(2131492927, parent, false);
        // Every child view is required; i holds the id reported when one is missing.
        int i = 2131296432;
        // This view is only checked for presence and is not passed to the binding, whose root is
        // the inflated view cast to ConstraintLayout.
        if (((ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131296432)) != null) {
            i = 2131296579;
            MaterialTextView dotTextView = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131296579);
            if (dotTextView != null) {
                i = 2131296717;
                ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(itemView, 2131296717);
                if (imageView != null) {
                    i = 2131297420;
                    MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131297420);
                    if (tvTitle != null) {
                        i = 2131297465;
                        MaterialTextView tvUnit = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131297465);
                        if (tvUnit != null) {
                            i = 2131297474;
                            MaterialTextView tvValue = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131297474);
                            if (tvValue != null) {
                                return new StatItemBinding((ConstraintLayout) itemView, dotTextView, imageView, tvTitle, tvUnit, tvValue);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
    }

    /**
     * items.size() is read anew on each call, so a row's dot is correct only for the list size at
     * bind time. A row bound as last keeps its hidden dot until it is rebound.
     */
    @Override
    public final void bindView(Object bind, ViewGroup parent, Context appContext, Object data, int position) {
        StatItemBinding statItemBinding = (StatItemBinding) bind;
        StatItem item = (StatItem) data;
        Intrinsics.checkNotNullParameter(statItemBinding, "bind");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(item, "data");
        statItemBinding.icon.setImageResource(item.icon);
        statItemBinding.title.setText(item.title);
        statItemBinding.value.setText(item.value);
        statItemBinding.unit.setText(item.unit);
        // Index of the last row. For an empty list it is -1, which no valid position matches.
        int size = this.items.size() - 1;
        MaterialTextView dotTextView = statItemBinding.dotTextView;
        Intrinsics.checkNotNullExpressionValue(dotTextView, "dotTextView");
        // The separator dot is hidden after the last item.
        if (position == size) {
            // 4 is View.INVISIBLE, so the hidden dot keeps its space. Every other row sets VISIBLE
            // explicitly, so a recycled former last row gets its dot back.
            dotTextView.setVisibility(4);
        } else {
            dotTextView.setVisibility(0);
        }
    }
}
