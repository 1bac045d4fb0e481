package app.cache;

import java.util.ArrayList;

/**
 * The rows of the style-23 list, built by WidgetItemFactory and read back by position.
 */
public final class RemoteViewsHolder {
    private static final ArrayList views = new ArrayList();

    public static ArrayList getViews() {
        return views;
    }
}
