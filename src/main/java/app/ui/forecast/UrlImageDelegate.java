/*
 * Row delegate that loads a UrlItem's image into a thumbnail card and lets callers replace the
 * whole list. bindView starts the load through WeatherUtils and passes a kind 0 ShowImageAction as
 * the callback.
 */
package app.ui.forecast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.ThumbnailCardBinding;
import app.remote.version.WeatherUtils;
import app.widget.ListUpdateAction;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class UrlImageDelegate extends DiffListAdapter {
    @Override
    public final Object createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return ThumbnailCardBinding.inflate(layoutInflater, viewGroup);
    }

    @Override
    public final void bindView(Object binding, ViewGroup viewGroup, Context context, Object item, int i) {
        ThumbnailCardBinding thumbnailCardBinding = (ThumbnailCardBinding) binding;
        UrlItem urlItem = (UrlItem) item;
        Intrinsics.checkNotNullParameter(thumbnailCardBinding, "bind");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(urlItem, "data");
        ShapeableImageView imageView = thumbnailCardBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "preFeaturesImageView");
        // The card binding is given to ShowImageAction so the callback can switch this same card's
        // progress indicator and image.
        WeatherUtils.loadImageWithCallback(viewGroup, urlItem.url, imageView, new ShowImageAction(thumbnailCardBinding, 0));
    }

    /**
     * A null list is rejected first. The new list is then passed to the inherited submitList
     * together with a ListUpdateAction built from this delegate, the same list and selector 13.
     */
    public final void updateItems(ArrayList<UrlItem> values) {
        Intrinsics.checkNotNullParameter(values, "newList");
        submitList(values, new ListUpdateAction(this, values, 13));
    }
}
