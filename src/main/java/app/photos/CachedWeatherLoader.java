package app.photos;

import org.json.JSONObject;

import app.photo.ErrorDialogHandler;

/**
 * Replays the stored reverse geocode of the same place instead of a new request.
 */
public final class CachedWeatherLoader {
    public final HereFindAtTask task;

    public CachedWeatherLoader(double latitude, double longitude, AppPreferences prefs, JSONObject response,
                               ErrorDialogHandler callback) {
        this.task = new HereFindAtTask(latitude, longitude, prefs, response, callback);
    }

    public final void load() {
        task.invoke();
    }
}
