package helpers;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

/**
 * Helpers of the notification sheet's status rows: a string resource read through a context, and
 * a row shown (needs attention) or hidden (all set) with the app's fade animations. A row already
 * in the target state is left alone, so the animation plays only on a real change.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    /** Shows the row: the setting still needs the user's action. */
    public static void markWarning(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
        }
    }

    /** Hides the row: the setting is already as recommended. */
    public static void markOk(View view) {
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
        }
    }
}
