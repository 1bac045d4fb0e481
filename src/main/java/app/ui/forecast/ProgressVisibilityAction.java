/*
 * A Function0 that, when invoked, ends a CardItemBinding's loading state: it hides the progress
 * indicator and picks which of two image views stays visible, based on a variant fixed at
 * construction. It returns Unit.INSTANCE, as a Kotlin function type requires.
 */
package app.ui.forecast;

import android.view.View;

import app.binding.CardItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressVisibilityAction implements Function0 {
    /**
     * Selects the outcome: variant 2, and any value outside 0 to 4, including negatives, shows
     * coverImage and hides avatarImage; 0, 1, 3 and 4 do the opposite.
     */
    public final int variant;
    /**
     * The binding is held by reference, so invoke changes whatever views it has at the moment it
     * runs, not when the action was created.
     */
    public final CardItemBinding binding;

    public ProgressVisibilityAction(CardItemBinding binding, int variant) {
        this.variant = variant;
        this.binding = binding;
    }

    // Hides the progress indicator and shows either the plain or the filtered image
    @Override
    public final Object invoke() {
        // Every branch first sets progressIndicator to GONE (8), which removes it from layout
        // instead of only hiding it. For example, variant 7 falls through to default, giving
        // coverImage VISIBLE (0) and avatarImage GONE.
        switch (this.variant) {
            case 0: {
                CardItemBinding item = this.binding;
                View progress = item.progressIndicator;
                Intrinsics.checkNotNullExpressionValue(progress, "notiNThemesProgress");
                progress.setVisibility(8);
                View filtered = item.coverImage;
                Intrinsics.checkNotNullExpressionValue(filtered, "filteredImageView");
                filtered.setVisibility(8);
                View image = item.avatarImage;
                Intrinsics.checkNotNullExpressionValue(image, "imageView");
                image.setVisibility(0);
                break;
            }
            case 1: {
                CardItemBinding item = this.binding;
                View progress = item.progressIndicator;
                Intrinsics.checkNotNullExpressionValue(progress, "notiNThemesProgress");
                progress.setVisibility(8);
                View filtered = item.coverImage;
                Intrinsics.checkNotNullExpressionValue(filtered, "filteredImageView");
                filtered.setVisibility(8);
                View image = item.avatarImage;
                Intrinsics.checkNotNullExpressionValue(image, "imageView");
                image.setVisibility(0);
                break;
            }
            case 2: {
                CardItemBinding item = this.binding;
                View progress = item.progressIndicator;
                Intrinsics.checkNotNullExpressionValue(progress, "notiNThemesProgress");
                progress.setVisibility(8);
                View filtered = item.coverImage;
                Intrinsics.checkNotNullExpressionValue(filtered, "filteredImageView");
                // Only this case and default make coverImage visible.
                filtered.setVisibility(0);
                View image = item.avatarImage;
                Intrinsics.checkNotNullExpressionValue(image, "imageView");
                image.setVisibility(8);
                break;
            }
            case 3: {
                CardItemBinding item = this.binding;
                View progress = item.progressIndicator;
                Intrinsics.checkNotNullExpressionValue(progress, "notiNThemesProgress");
                progress.setVisibility(8);
                View filtered = item.coverImage;
                Intrinsics.checkNotNullExpressionValue(filtered, "filteredImageView");
                filtered.setVisibility(8);
                View image = item.avatarImage;
                Intrinsics.checkNotNullExpressionValue(image, "imageView");
                image.setVisibility(0);
                break;
            }
            case 4: {
                CardItemBinding item = this.binding;
                View progress = item.progressIndicator;
                Intrinsics.checkNotNullExpressionValue(progress, "notiNThemesProgress");
                progress.setVisibility(8);
                View filtered = item.coverImage;
                Intrinsics.checkNotNullExpressionValue(filtered, "filteredImageView");
                filtered.setVisibility(8);
                View image = item.avatarImage;
                Intrinsics.checkNotNullExpressionValue(image, "imageView");
                image.setVisibility(0);
                break;
            }
            // Catches every variant not listed above and gives the same result as case 2.
            default: {
                CardItemBinding item = this.binding;
                View progress = item.progressIndicator;
                Intrinsics.checkNotNullExpressionValue(progress, "notiNThemesProgress");
                progress.setVisibility(8);
                View filtered = item.coverImage;
                Intrinsics.checkNotNullExpressionValue(filtered, "filteredImageView");
                filtered.setVisibility(0);
                View image = item.avatarImage;
                Intrinsics.checkNotNullExpressionValue(image, "imageView");
                image.setVisibility(8);
                break;
            }
        }
        // Unit.INSTANCE is the value every Kotlin Function0 that returns nothing must produce.
        return Unit.INSTANCE;
    }
}
