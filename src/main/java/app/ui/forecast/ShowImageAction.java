/*
 * Shared by the two thumbnail delegates: UrlImageDelegate builds it with kind 0 for its URL loads,
 * and DrawableImageDelegate builds it with kind 1 inside a Glide request listener. It holds only
 * the card binding, so each instance acts on the single card it was created for.
 */
package app.ui.forecast;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.ThumbnailCardBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Hides the progress indicator and shows the loaded image. */
public final class ShowImageAction implements Function0 {
    /**
     * Selects a branch in invoke(). Every kind ends the same way: the progress indicator is GONE and
     * the image is VISIBLE.
     */
    public final int kind;
    /**
     * Card binding captured when the row is bound. invoke() touches only its progress indicator
     * and its image view.
     */
    public final ThumbnailCardBinding holder;

    public ShowImageAction(ThumbnailCardBinding binding, int i) {
        this.kind = i;
        this.holder = binding;
    }

    @Override
    public final Object invoke() {
        // Returns Unit.INSTANCE because Function0 has to yield a value. The result carries no
        // information.
        switch (kind) {
            case 0:
                ThumbnailCardBinding binding = this.holder;
                View view = binding.progressIndicator;
                Intrinsics.checkNotNullExpressionValue(view, "preFeaturesProgress");
                // The indicator is set GONE, so it gives up its space instead of only being
                // hidden.
                view.setVisibility(8);
                ShapeableImageView imageView = binding.imageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "preFeaturesImageView");
                imageView.setVisibility(0);
                return Unit.INSTANCE;
            default:
                ThumbnailCardBinding binding2 = this.holder;
                View imageView2 = binding2.progressIndicator;
                Intrinsics.checkNotNullExpressionValue(imageView2, "preFeaturesProgress");
                imageView2.setVisibility(8);
                ShapeableImageView view2 = binding2.imageView;
                Intrinsics.checkNotNullExpressionValue(view2, "preFeaturesImageView");
                view2.setVisibility(0);
                return Unit.INSTANCE;
        }
    }
}
