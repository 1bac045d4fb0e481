package app.color;

import androidx.core.graphics.ColorUtils;

/** Colour arithmetic used by the colour helpers in app.util.compat.AppConfig. */
public final class ColorMath {

    private ColorMath() {
    }

    /** Blends color toward target by ratio (0 keeps color, 1 gives target). */
    public static int blend(int color, float ratio, int target) {
        return ColorUtils.blendARGB(color, target, ratio);
    }

    /** Relative luminance of the colour, 0 (black) to 1 (white). */
    public static double luminance(int color) {
        return ColorUtils.calculateLuminance(color);
    }
}
