package app.photos;

import kotlin.jvm.functions.Function0;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;


/**
 * Holds a single Provider, assigned once at construction.
 */
public final class ActionHolder implements RequestListener {
    public final Function0 action;
    public ActionHolder(Function0 function) {
        action = function;
    }

    // Glide listener: the action runs once the image is ready; Glide still sets the image itself.
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        action.invoke();
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }
}
