/*
 * Static helpers with no state of their own: string joins, hash steps, a checked string-resource
 * read, a preferences editor, an intent aimed at a package's page and an animated visibility
 * change. The preference, intent, visibility and resource aliases forward to one base method, so a
 * change there reaches them all. Each string join repeats its own concatenation, so a change to
 * joining must be made in each one.
 */
package cache;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.photos.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small shared helpers of the app: string joins, the data-class hash step, string resources,
 * preference editors, the settings intent of an app's package and the animated visibility change.
 * Callers name the same helper differently, so some helpers have several names.
 */
public final class IntentHelper {
    /**
     * The constructor is private and every member is static, so the class has no instances.
     */
    private IntentHelper() {
    }

    // One step of a data-class hash: (hash + value's hash) * multiplier.
    public static int combineHash(int hash, int multiplier, Object value) {
        // Example: hash 1, multiplier 31 and a value hashing to 10 give (1 + 10) * 31 = 341. The
        // multiply wraps on int overflow, and a null value throws NullPointerException.
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addHash(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }

    /**
     * The int value comes first here, unlike combineHash. Integer.hashCode returns the value
     * itself, so value 7, hash 2 and multiplier 31 give (2 + 7) * 31 = 279.
     */
    public static int combineHashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static String concat(String first, String second) {
        // String + turns a null operand into the text "null" instead of throwing, and so does
        // every join below.
        return first + second;
    }

    public static String concat(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String appendSuffix(String text, String suffix) {
        return text + suffix;
    }

    public static String appendUnit(String text, String unit) {
        return text + unit;
    }

    public static String appendUtm(String url, String utm) {
        return url + utm;
    }

    public static String buildUrl(String url, String query) {
        return url + query;
    }

    public static String prefixId(String prefix, String id) {
        return prefix + id;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String joinWith(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String joinWithSeparator(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String concatThree(String first, String separator, String second) {
        return first + separator + second;
    }

    public static StringBuilder builderOf(Object first, Object second, Object third, Object fourth,
            Object fifth) {
        // Each append goes through String.valueOf, so a null argument adds "null". The builder
        // itself is returned so the caller can keep appending.
        StringBuilder builder = new StringBuilder();
        builder.append(first).append(second).append(third).append(fourth).append(fifth);
        return builder;
    }

    public static String getString(int resId, Context context, String message) {
        String text = context.getString(resId);
        // If the lookup gave null, this throws NullPointerException with message as the expression
        // named in the error; otherwise message is unused.
        Intrinsics.checkNotNullExpressionValue(text, message);
        return text;
    }

    public static String stringOf(int resId, Context context, String message) {
        return getString(resId, context, message);
    }

    public static String getStringRes(Context context, String name, int resId, String message) {
        // The context is checked before the lookup, so a null context fails here with name in the
        // error rather than inside getString.
        Intrinsics.checkNotNullParameter(context, name);
        return getString(resId, context, message);
    }

    // An editor of the settings store's SharedPreferences.
    public static SharedPreferences.Editor openEditor(AppPreferences preferences, String message) {
        SharedPreferences sp = preferences.getSp();
        // This is the same null check as in getString, made on the store's SharedPreferences. The
        // editor stores nothing until the caller calls apply or commit on it.
        Intrinsics.checkNotNullExpressionValue(sp, message);
        return sp.edit();
    }

    public static SharedPreferences.Editor editPreferences(AppPreferences preferences,
            String message) {
        return openEditor(preferences, message);
    }

    // Points intent at the settings page of a package: action plus "package:<name>" data.
    public static void setDataAndAction(String scheme, String packageName, Intent intent,
            String action) {
        intent.setAction(action);
        // scheme is joined as given, so it must carry its own colon: "package:" and
        // "com.example.app" give package:com.example.app. Intent.setData also clears any MIME type
        // set earlier.
        intent.setData(Uri.parse(scheme + packageName));
    }

    public static void setPackageUri(String scheme, String packageName, Intent intent, String action) {
        setDataAndAction(scheme, packageName, intent, action);
    }

    public static void setPackageUriAction(String scheme, String packageName, Intent intent,
            String action) {
        setDataAndAction(scheme, packageName, intent, action);
    }

    public static void setPackageDataAndAction(String scheme, String packageName, Intent intent,
            String action) {
        setDataAndAction(scheme, packageName, intent, action);
    }

    public static void setUriAndAction(String scheme, String packageName, Intent intent,
            String action) {
        setDataAndAction(scheme, packageName, intent, action);
    }

    public static void setPackageData(String scheme, String packageName, Intent intent,
            String action) {
        setDataAndAction(scheme, packageName, intent, action);
    }

    public static void prepareIntent(String scheme, String packageName, Intent intent, String action) {
        setDataAndAction(scheme, packageName, intent, action);
    }

    // Shows or hides view with the given animation resource.
    public static void animateVisibility(View view, int visibility, int animRes) {
        // The animation resource is loaded again from the view's context on every call, and the
        // new visibility is set right after the animation starts.
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), animRes));
        view.setVisibility(visibility);
    }

    public static void showAnimated(View view, int visibility, int animRes) {
        animateVisibility(view, visibility, animRes);
    }

    public static void setVisibilityAnimated(View view, int visibility, int animRes) {
        animateVisibility(view, visibility, animRes);
    }
}
