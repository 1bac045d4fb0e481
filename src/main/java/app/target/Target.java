/*
 * Redeclares the Glide target callbacks under an app-local type: size lookup, request storage,
 * load start, failure, clearing, resource delivery and callback removal.
 */
package app.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SizeReadyCallback;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.transition.Transition;

public interface Target extends com.bumptech.glide.request.target.Target {
    void getSize(SizeReadyCallback sizeCallback);

    Request getRequest();

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    void onResourceReady(Object resource, Transition transition);

    void removeCallback(SizeReadyCallback sizeCallback);

    void setRequest(Request imageRequest);
}
