package app.theme;

import android.graphics.Color;

/** The plain black and white the colour helpers blend toward. */
public final class SystemColors {

    private SystemColors() {
    }

    public static int systemBlack() {
        return Color.BLACK;
    }

    public static int systemWhite() {
        return Color.WHITE;
    }
}
