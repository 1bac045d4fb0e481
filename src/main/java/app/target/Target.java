package app.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.i_2;

import request.ImageRequest;
import ui.image.Transition;

/**
 * Destination of an image load: size lookup, storage of the owning request, and load lifecycle
 * callbacks.
 */
public interface Target extends i_2 {
    void getSize(SizeCallback sizeCallback);

    ImageRequest getRequest();

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    void onResourceReady(Object resource, Transition transition);

    void removeCallback(SizeCallback sizeCallback);

    void setRequest(ImageRequest imageRequest);
}
