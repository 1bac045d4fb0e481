package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.zalrodor.howistheweather.R;

public abstract class ThemeOverlayHelper {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayStyleAttrs = {R.attr.materialThemeOverlay};

    // Wraps the context only when an overlay style is set and not already applied to it
    public static Context wrapWithThemeOverlay(Context context, AttributeSet attributeSet, int i, int i2) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, overlayStyleAttrs, i, i2);
        int resourceId = typedArrayObtainStyledAttributes.getResourceId(0, 0);
        typedArrayObtainStyledAttributes.recycle();
        // This holds when the context is already a ContextThemeWrapper whose getThemeResId() equals this style id, so it is not
        // wrapped twice.
        boolean z = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == resourceId;
        if (resourceId == 0 || z) {
            return context;
        }
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context, resourceId);
        // These attributes are read from the original context, not the wrapper.
        TypedArray typedArrayObtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int resourceId2 = typedArrayObtainStyledAttributes2.getResourceId(0, 0);
        int resourceId3 = typedArrayObtainStyledAttributes2.getResourceId(1, 0);
        typedArrayObtainStyledAttributes2.recycle();
        // An android:theme value takes precedence over the second attribute.
        if (resourceId2 != 0) {
            resourceId3 = resourceId2;
        }
        if (resourceId3 != 0) {
            // Applied with force true, so its values override the overlay style's values.
            themeWrapper.getTheme().applyStyle(resourceId3, true);
        }
        return themeWrapper;
    }
}
