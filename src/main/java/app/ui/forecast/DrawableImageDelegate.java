package app.ui.forecast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.ThumbnailCardBinding;
import app.photos.ActionHolder;
import app.photos.IndexedAction;
import app.widget.style9.WidgetCallbacks;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads a bundled drawable into a thumbnail card through Glide rather than the URL loader.
 */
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
        // Kind 1 runs when the request's callback fires. The image becomes visible only after the
        // load reports back.
        ShowImageAction showImageAction = new ShowImageAction(thumbnailCardBinding, 1);
        // Any of these builder calls can throw before the view is touched. The catch leaves the
        // card as it was bound.
        try {
            com.bumptech.glide.j_2 request = com.bumptech.glide.b_2.e(viewGroup).l(drawableRes);
            WidgetCallbacks callbacks = new WidgetCallbacks(17);
            a1.b_2 options = new a1.b_2();
            options.s = callbacks;
            com.bumptech.glide.j_2 configured = (com.bumptech.glide.j_2) request.C(options).e(R0.k_2.c);
            IndexedAction indexedAction = new IndexedAction(showImageAction, 5);
            configured.u(new ActionHolder(indexedAction)).y(imageView);
        } catch (IllegalArgumentException | IllegalStateException e) {
            // The image is simply not loaded when the request cannot be started.
        }
    }
}
