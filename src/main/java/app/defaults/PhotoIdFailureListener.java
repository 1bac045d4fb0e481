package app.defaults;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function2;

/**
 * Failure listener of one photo-id request: the callback gets the bundled ids (fallback) with
 * FALSE, telling it they did not come from the database. The exception itself is not passed on.
 */
public final class PhotoIdFailureListener implements OnFailureListener {
    public final Function2 callback;
    public final int kind;
    public final String[] fallback;

    public PhotoIdFailureListener(Function2 callback, int kind, String[] fallback) {
        this.callback = callback;
        this.kind = kind;
        this.fallback = fallback;
    }

    @Override
    public void onFailure(Exception exc) {
        callback.invoke(fallback, Boolean.FALSE);
    }
}
