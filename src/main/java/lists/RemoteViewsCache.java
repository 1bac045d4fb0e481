package lists;

import app.widget.style16.WidgetRemoteViewsFactory;

import java.util.ArrayList;

/**
 * The rows of the style-16 list: the list held by WidgetRemoteViewsFactory.itemsLazy.
 */
public final class RemoteViewsCache {
    public static ArrayList getItems() {
        return (ArrayList) WidgetRemoteViewsFactory.itemsLazy.getValue();
    }
}
