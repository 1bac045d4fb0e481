/*
 * Row delegate that shows a drawable resource in a thumbnail card. createView inflates the card
 * binding. bindView starts a Glide load of the item's resource into the card's image view and
 * attaches a request listener wrapped around a ShowImageAction, which switches the card from its
 * progress indicator to the image.
 */
package app.ui.forecast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.ThumbnailCardBinding;
import app.photos.ActionHolder;
import app.photos.IndexedAction;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableImageDelegate extends DiffListAdapter {
    @Override
    public final Object createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return ThumbnailCardBinding.inflate(layoutInflater, viewGroup);
    }

    @Override
    public final void bindView(Object binding, ViewGroup viewGroup, Context context, Object item, int i) {
        ThumbnailCardBinding thumbnailCardBinding = (ThumbnailCardBinding) binding;
        DrawableItem drawableItem = (DrawableItem) item;
        Intrinsics.checkNotNullParameter(thumbnailCardBinding, "bind");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(drawableItem, "data");
        int drawableRes = drawableItem.drawableRes;
        ShapeableImageView imageView = thumbnailCardBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "preFeaturesImageView");
        // Uses kind 1 of ShowImageAction. Both kinds make the same visibility change, so the value
        // only tells this caller apart from UrlImageDelegate, which passes 0.
        ShowImageAction showImageAction = new ShowImageAction(thumbnailCardBinding, 1);
        try {
            RequestBuilder request = Glide.with(viewGroup).load(drawableRes);
            // The cross-fade lasts 500 ms. Disk caching is off, so this load neither writes to nor
            // reads from Glide's disk cache.
            RequestBuilder configured = (RequestBuilder) request.transition(DrawableTransitionOptions.withCrossFade(500)).diskCacheStrategy(DiskCacheStrategy.NONE);
            IndexedAction indexedAction = new IndexedAction(showImageAction, 5);
            // The listener is attached before into(), which starts the request. The request
            // targets the same image view that ShowImageAction makes visible.
            configured.listener(new ActionHolder(indexedAction)).into(imageView);
        } catch (IllegalArgumentException | IllegalStateException e) {
            // The image is simply not loaded when the request cannot be started.
        }
    }
}
