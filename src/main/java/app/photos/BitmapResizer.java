/*
 * Takes a decoded Bitmap and hands the callback either that bitmap or a smaller one that fits a
 * byte budget. invoke compares maxBytes with the bitmap's allocation size. If the bitmap is over
 * budget, it reloads the same url through Glide into a BitmapTarget sized down by the same ratio.
 * That result goes through ApiKeyCallback to a BitmapSizeFilter, which forwards only bitmaps that
 * are now under budget.
 */
package app.photos;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.Bitmap;
import location.LocationInfo;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapResizer implements Function1 {

    public final double maxBytes;
    public final String url;
    public final Context context;
    public final int width;
    public final int height;
    public final Function1 callback;

    public BitmapResizer(double maxBytes, int width, int height, Context context, String url, Function1 callback) {
        this.maxBytes   = maxBytes;
        this.width      = width;
        this.height     = height;
        this.context    = context;
        this.url        = url;
        this.callback   = callback;
    }

    @Override
    public final Object invoke(Object resource) {
        Bitmap originalResource = (Bitmap)resource;
        Intrinsics.checkNotNullParameter(originalResource, "originalResource");
        double divisor = (double)originalResource.getAllocationByteCount();
        double maxBytes = this.maxBytes;
        // Ratio of budget to actual size, applied to both dimensions: maxBytes 1,000,000 over
        // 4,000,000 allocated bytes gives 0.25, so an 800x600 request becomes about 200x150.
        double bytesDivision = maxBytes / divisor;
        int resizedWidth = LocationInfo.roundToInt((double)this.width * bytesDivision);
        int resizedHeight = LocationInfo.roundToInt((double)this.height * bytesDivision);
        Function1 callback = this.callback;
        if (bytesDivision < (double)1.0F) {
            Function1 sizeFilter = new BitmapSizeFilter(maxBytes, callback);
            Context context = this.context;
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
            // DiskCacheStrategy.ALL lets Glide keep both the fetched source and the resized result
            // on disk.
            com.bumptech.glide.RequestBuilder requestBuilder = requestManager.asBitmap().load(this.url).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
            Function1 currentCallback = sizeFilter;
            Function1 transitionCallback = new ApiKeyCallback(9, currentCallback);
            requestBuilder.into(new BitmapTarget(resizedWidth, resizedHeight, transitionCallback));
        } else {
            callback.invoke(originalResource);
        }

        return Unit.INSTANCE;
    }
}
