package app.weather2;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import L4.ApiKeys;
import app.defaults.ResultForwarder;
import app.defaults.TaskRunner;
import app.defaults.UnitConverter;
import app.photos.ApiKeyCallback;
import app.photos.AppPreferences;
import app.photos.KeySuccess;
import kotlin.jvm.functions.Function1;

/**
 * Loads the current OpenWeatherMap weather of the saved places (AppPreferences.getSavedLocations)
 * one after the other into the EntryLists lists: the place at {@link #index} is requested, and when
 * its answer is stored the TaskRunner (kind 1) given to the request moves the index on and calls
 * {@link #loadNext} again. After the last place the callback gets ForecastLoadedState.
 */
public final class SavedPlacesWeather {
    /** Position, in the saved places, of the place loaded next. */
    public static int index;

    private SavedPlacesWeather() {}

    public static void loadNext(Context context, Function1 callback) {
        JSONObject place;
        try {
            JSONArray places = new JSONArray(new AppPreferences(context).getSavedLocations());
            place = index < places.length() ? places.getJSONObject(index) : null;
        } catch (JSONException e) {
            place = null;
        }
        if (place == null) {
            callback.invoke(ForecastLoadedState.INSTANCE);
            return;
        }
        LocationResultHandler handler = new LocationResultHandler(place.optDouble("lat"), place.optDouble("lon"),
                context, new TaskRunner(context, 1, callback), new UnitConverter(context), place.optString("add1"));
        if (ApiKeys.owmPremium.length() > 0) {
            handler.invoke(new KeySuccess(ApiKeys.owmPremium));
        } else {
            Task task = FirebaseDatabase.getInstance().getReference("apiKeys").get();
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ResultForwarder(12, new ApiKeyCallback(3, handler)));
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new ResultForwarder(13, handler));
        }
    }
}
