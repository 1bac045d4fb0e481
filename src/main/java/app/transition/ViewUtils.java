/*
 * Routes view operations used by transitions to one ViewUtilsImpl chosen at class load:
 * ViewUtilsImpl29 on API 29 and later, the base ViewUtilsImpl otherwise.
 */
package app.transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {
  public static final ViewUtilsImpl impl = Build.VERSION.SDK_INT >= 29
          ? new ViewUtilsImpl29()
          : new ViewUtilsImpl();

  public static final ViewProperty TRANSLATION_ALPHA =
      new ViewProperty(Float.class, "translationAlpha", 5);

  static {
    // The clip-bounds property is created but not stored.
    new ViewProperty(Rect.class, "clipBounds", 6);
  }

  /**
   * The static entry points only delegate, so behaviour varies by API level through impl alone.
   */
  public static void setTransitionVisibility(View view, int visibility) {
    impl.setTransitionVisibility(view, visibility);
  }

  public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
    impl.setLeftTopRightBottom(view, left, top, right, bottom);
  }
}
