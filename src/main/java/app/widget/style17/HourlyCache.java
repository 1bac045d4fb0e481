package app.widget.style17;

import java.util.LinkedHashMap;

/**
 * The photos of the style-17 widget's stack, loaded one by one by AppWidgetProviderW17 (through
 * WidgetUpdateCallback) and kept under the day's label from LabelTables.labels1. Lives as long as the
 * process, like the style-10 cache in AppContextRef.bitmaps.
 */
public final class HourlyCache {
    public static final LinkedHashMap bitmaps = new LinkedHashMap();

    private HourlyCache() {
    }
}
