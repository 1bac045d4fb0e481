/*
 * Zero-argument callback that finishes binding a resolved photo to a day card. It stores the photo
 * in the shared Ref.ObjectRef. For each photo type that carries image addresses, it also passes a
 * thumbnail address and a larger one to WeatherUtils.loadThumbnailInGroup for the card's picture
 * view. The holder, parent and binding are captured at construction, and nothing happens until
 * invoke is called.
 */
package app.ui.forecast;

import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.DayForecastBinding;
import kotlin.NoWhenBranchMatchedException;
import app.photos.EmptyPic;
import app.photos.PexelsPic;
import app.photos.PhotoItem;
import app.photos.PixabayPic;
import app.photos.UnsplashManualPic;
import app.photos.UnsplashPic;
import app.remote.version.WeatherUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PhotoBindAction implements Function0 {
    /**
     * The photo resolved for the card; its runtime subtype picks the branch taken in invoke.
     */
    public final PhotoItem state;
    /**
     * Shared holder. invoke writes the photo into its element before starting any image load, so
     * the value is stored even if that call throws.
     */
    public final Ref.ObjectRef stateHolder;
    public final ViewGroup parent;
    public final DayForecastBinding binding;

    public PhotoBindAction(PhotoItem state, Ref.ObjectRef stateHolder, ViewGroup parent, DayForecastBinding binding) {
        this.state = state;
        this.stateHolder = stateHolder;
        this.parent = parent;
        this.binding = binding;
    }

    // Stores the resolved photo and shows it in the day card.
    @Override
    public final Object invoke() {
        // Each image-bearing type supplies its own pair of fields, smaller first: webformatUrl
        // with largeImageUrl, small with full, small with large, and small with large2x.
        PhotoItem photoItem = state;
        if (photoItem instanceof PixabayPic) {
            stateHolder.element = photoItem;
            PixabayPic pixabayPic = (PixabayPic) photoItem;
            String thumbnailUrl = pixabayPic.webformatUrl;
            ShapeableImageView pictureImageView = binding.pictureImageView;
            Intrinsics.checkNotNullExpressionValue(pictureImageView, "pictureImageView");
            WeatherUtils.loadThumbnailInGroup(parent, thumbnailUrl, pixabayPic.largeImageUrl, pictureImageView);
        } else if (photoItem instanceof UnsplashPic) {
            stateHolder.element = photoItem;
            UnsplashPic unsplashPic = (UnsplashPic) photoItem;
            String thumbnailUrl = unsplashPic.small;
            ShapeableImageView pictureImageView = binding.pictureImageView;
            Intrinsics.checkNotNullExpressionValue(pictureImageView, "pictureImageView");
            WeatherUtils.loadThumbnailInGroup(parent, thumbnailUrl, unsplashPic.full, pictureImageView);
        } else if (photoItem instanceof UnsplashManualPic) {
            stateHolder.element = photoItem;
            UnsplashManualPic unsplashManualPic = (UnsplashManualPic) photoItem;
            String thumbnailUrl = unsplashManualPic.small;
            ShapeableImageView pictureImageView = binding.pictureImageView;
            Intrinsics.checkNotNullExpressionValue(pictureImageView, "pictureImageView");
            WeatherUtils.loadThumbnailInGroup(parent, thumbnailUrl, unsplashManualPic.large, pictureImageView);
        } else if (photoItem instanceof PexelsPic) {
            stateHolder.element = photoItem;
            PexelsPic pexelsPic = (PexelsPic) photoItem;
            String thumbnailUrl = pexelsPic.small;
            ShapeableImageView pictureImageView = binding.pictureImageView;
            Intrinsics.checkNotNullExpressionValue(pictureImageView, "pictureImageView");
            WeatherUtils.loadThumbnailInGroup(parent, thumbnailUrl, pexelsPic.large2x, pictureImageView);
        } else {
            // EmptyPic is recorded but leaves the image view untouched, so the view keeps whatever
            // it last displayed. Any PhotoItem subtype not listed here throws
            // NoWhenBranchMatchedException.
            if (photoItem instanceof EmptyPic) {
                stateHolder.element = photoItem;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        // Function0 must return a value, and Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
