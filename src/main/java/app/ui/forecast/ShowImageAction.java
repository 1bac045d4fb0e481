package app.ui.forecast;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.ThumbnailCardBinding;

/** Hides the progress indicator and shows the loaded image. */
public final class ShowImageAction implements i6.a_2 {
    /**
     * Selects a branch in c(). Every kind ends the same way: the progress indicator is GONE and
     * the image is VISIBLE.
     */
    public final int kind;
    public final ThumbnailCardBinding holder;

    public ShowImageAction(ThumbnailCardBinding binding, int i) {
        this.kind = i;
        this.holder = binding;
    }

    @Override
    public final Object c() {
        // The order is the same in both branches. The indicator is hidden before the image
        // appears, so they are never both shown by this action.
        switch (kind) {
            case 0:
                ThumbnailCardBinding binding = this.holder;
                View view = binding.progressIndicator;
                j6.g.d("preFeaturesProgress", view);
                view.setVisibility(8);
                ShapeableImageView imageView = binding.imageView;
                j6.g.d("preFeaturesImageView", imageView);
                imageView.setVisibility(0);
                return W5.s_2.a;
            default:
                ThumbnailCardBinding binding2 = this.holder;
                View imageView2 = binding2.progressIndicator;
                j6.g.d("preFeaturesProgress", imageView2);
                imageView2.setVisibility(8);
                ShapeableImageView view2 = binding2.imageView;
                j6.g.d("preFeaturesImageView", view2);
                view2.setVisibility(0);
                return W5.s_2.a;
        }
    }
}
