/*
 * Receives a resolved photo and loads its thumbnail into a widget preview background, serving two
 * widget styles. Action 0 targets style-17 child rows and any other value targets style-26. For
 * each photo source it picks a small and a large URL. It hands both to
 * WeatherUtils.loadSizedThumbnail, together with the parent view, widget id, layout id, target
 * ImageView and a completion callback bound to the stored adapter.
 */
package app.widget.style17;

import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zalrodor.howistheweather.databinding.WidgetStyle17ChildBinding;
import app.binding.Style26Binding;
import app.photos.EmptyPic;
import app.photos.PexelsPic;
import app.photos.PhotoItem;
import app.photos.PixabayPic;
import app.photos.UnsplashManualPic;
import app.photos.UnsplashPic;
import kotlin.NoWhenBranchMatchedException;
import app.remote.version.WeatherUtils;
import style26.ForecastAdapter;
import app.widget.style26.ForecastThumbnailCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;

public final class WidgetImageCallback implements Function1 {
    public final int action;
    public final ViewGroup parent;
    public final int appWidgetId;
    public final int layoutId;
    public final ViewBinding binding;
    public final BaseAdapter adapter;

    /**
     * Parameters i, i2 and i3 become appWidgetId, layoutId and action. The binding and adapter are
     * stored untyped and cast at use. Action 0 needs WidgetStyle17ChildBinding with
     * Style17ChildAdapter; any other action needs Style26Binding with ForecastAdapter. A
     * mismatched pair throws ClassCastException on the first invoke.
     */
    public WidgetImageCallback(ViewGroup viewGroup, int i, int i2, ViewBinding layoutBinding, BaseAdapter baseAdapter, int i3) {
        this.action = i3;
        this.parent = viewGroup;
        this.appWidgetId = i;
        this.layoutId = i2;
        this.binding = layoutBinding;
        this.adapter = baseAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        PhotoItem photoItem = (PhotoItem) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(photoItem, "sealed");
                if (photoItem instanceof PixabayPic) {
                    PixabayPic pixabayPic = (PixabayPic) photoItem;
                    ImageView imageView = ((WidgetStyle17ChildBinding) this.binding).backgndImageViewW17Child;
                    Intrinsics.checkNotNullExpressionValue(imageView, "backgndImageViewW17Child");
                    // Pixabay supplies webformatUrl as the small image and largeImageUrl as the
                    // large one. The later branches pair small with full, large or large2x. The
                    // code given to WidgetRefreshAction marks the photo source, from 0 for Pixabay
                    // to 3 for Pexels.
                    WeatherUtils.loadSizedThumbnail(this.parent, pixabayPic.webformatUrl, pixabayPic.largeImageUrl, this.appWidgetId, this.layoutId, imageView, new WidgetRefreshAction((Style17ChildAdapter) this.adapter, 0));
                } else if (photoItem instanceof UnsplashPic) {
                    UnsplashPic unsplashPic = (UnsplashPic) photoItem;
                    ImageView imageView2 = ((WidgetStyle17ChildBinding) this.binding).backgndImageViewW17Child;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "backgndImageViewW17Child");
                    WeatherUtils.loadSizedThumbnail(this.parent, unsplashPic.small, unsplashPic.full, this.appWidgetId, this.layoutId, imageView2, new WidgetRefreshAction((Style17ChildAdapter) this.adapter, 1));
                } else if (photoItem instanceof UnsplashManualPic) {
                    UnsplashManualPic photo = (UnsplashManualPic) photoItem;
                    ImageView image = ((WidgetStyle17ChildBinding) this.binding).backgndImageViewW17Child;
                    Intrinsics.checkNotNullExpressionValue(image, "backgndImageViewW17Child");
                    WeatherUtils.loadSizedThumbnail(this.parent, photo.small, photo.large, this.appWidgetId, this.layoutId, image, new WidgetRefreshAction((Style17ChildAdapter) this.adapter, 2));
                } else if (photoItem instanceof PexelsPic) {
                    PexelsPic photo = (PexelsPic) photoItem;
                    ImageView image = ((WidgetStyle17ChildBinding) this.binding).backgndImageViewW17Child;
                    Intrinsics.checkNotNullExpressionValue(image, "backgndImageViewW17Child");
                    WeatherUtils.loadSizedThumbnail(this.parent, photo.small, photo.large2x, this.appWidgetId, this.layoutId, image, new WidgetRefreshAction((Style17ChildAdapter) this.adapter, 3));
                } else if (!(photoItem instanceof EmptyPic)) {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(photoItem, "sealed");
                // Same source-to-URL mapping as the style-17 branch. Here the target is
                // Style26Binding.backgroundImage, and completion goes to ForecastThumbnailCallback
                // with the same source codes 0 to 3.
                if (photoItem instanceof PixabayPic) {
                    PixabayPic photo = (PixabayPic) photoItem;
                    ImageView image = ((Style26Binding) this.binding).backgroundImage;
                    Intrinsics.checkNotNullExpressionValue(image, "backgndImageViewW26");
                    WeatherUtils.loadSizedThumbnail(this.parent, photo.webformatUrl, photo.largeImageUrl, this.appWidgetId, this.layoutId, image, new ForecastThumbnailCallback((ForecastAdapter) this.adapter, 0));
                } else if (photoItem instanceof UnsplashPic) {
                    UnsplashPic photo = (UnsplashPic) photoItem;
                    ImageView image = ((Style26Binding) this.binding).backgroundImage;
                    Intrinsics.checkNotNullExpressionValue(image, "backgndImageViewW26");
                    WeatherUtils.loadSizedThumbnail(this.parent, photo.small, photo.full, this.appWidgetId, this.layoutId, image, new ForecastThumbnailCallback((ForecastAdapter) this.adapter, 1));
                } else if (photoItem instanceof UnsplashManualPic) {
                    UnsplashManualPic photo = (UnsplashManualPic) photoItem;
                    ImageView image = ((Style26Binding) this.binding).backgroundImage;
                    Intrinsics.checkNotNullExpressionValue(image, "backgndImageViewW26");
                    WeatherUtils.loadSizedThumbnail(this.parent, photo.small, photo.large, this.appWidgetId, this.layoutId, image, new ForecastThumbnailCallback((ForecastAdapter) this.adapter, 2));
                } else if (photoItem instanceof PexelsPic) {
                    PexelsPic photo = (PexelsPic) photoItem;
                    ImageView image = ((Style26Binding) this.binding).backgroundImage;
                    Intrinsics.checkNotNullExpressionValue(image, "backgndImageViewW26");
                    WeatherUtils.loadSizedThumbnail(this.parent, photo.small, photo.large2x, this.appWidgetId, this.layoutId, image, new ForecastThumbnailCallback((ForecastAdapter) this.adapter, 3));
                } else if (!(photoItem instanceof EmptyPic)) {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
        }
    }
}
