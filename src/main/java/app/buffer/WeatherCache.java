package app.buffer;

import app.widget.style22.Style6ContextRef;

import java.util.ArrayList;

/**
 * The cards of the style-22 stack: the list held by Style6ContextRef.instance.
 */
public final class WeatherCache {
    public static ArrayList entries() {
        return Style6ContextRef.rows();
    }
}
