package app.util;

import android.content.Context;
import android.view.View;

import kotlin.ResultKt;

/**
 * Small shared helpers: string and string-array resources read through a context, view visibility
 * switches, and the rethrow of a failed coroutine result.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static String string(Context context, int resId) {
        return getString(context, resId);
    }

    /** Called right after a view was set GONE: drops the show animation it may still run. */
    public static void onGone(View view) {
        view.clearAnimation();
    }

    public static String[] getStringArray(Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public static void makeInvisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void show(View view) {
        showView(view);
    }

    public static void hide(View view) {
        hideView(view);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
