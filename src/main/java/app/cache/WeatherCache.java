package app.cache;

import app.widget.weather.WeatherRemoteViewsFactory;

import java.util.ArrayList;

/**
 * The rows of the style-24 list: the list held by WeatherRemoteViewsFactory.lazyList.
 */
public final class WeatherCache {
    public static ArrayList getViews() {
        return (ArrayList) WeatherRemoteViewsFactory.lazyList.getValue();
    }
}
