/*
 * Connects the phone app to a paired watch through the Wear Data Layer. onDataChanged reads a data
 * item on one fixed path and applies whichever of four keys it carries: the watch open flag,
 * settings, a chosen place and a place to save. It writes changes into AppPreferences and launches
 * refresh or sync coroutines. sendWearOpenState answers on the same path, and handleNodes queries
 * data items for connected nodes. Services and LiveData holders are lazy fields created on first
 * use, and the two static flags are shared by every instance in the process.
 */
package app.billing;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;

import app.widget.style9.WidgetCallbacks;
import common.ValueFactory;
import app.model.LocationData;
import handlers.ResultCallback;
import app.photos.AppPreferences;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class WeatherViewModel extends AndroidViewModel {

    /**
     * Static, so every instance and caller in the process sees one value; setWearNotSyncing clears
     * it.
     */
    public static boolean isWearSyncing;

    /**
     * Holds the last open flag received in onDataChanged, and also decides there whether a reply
     * is sent.
     */
    public static boolean isWearAppOpen;

    public final Application application;

    public final Lazy capabilityManager$delegate = LazyKt.lazy(new ServiceFactory(this, 0));

    public final Lazy dataClient$delegate = LazyKt.lazy(new ServiceFactory(this, 2));

    public final Lazy wearSyncFlow$delegate = LazyKt.lazy(new ServiceFactory(this, 3));

    public final Lazy weatherRepository$delegate = LazyKt.lazy(new ServiceFactory(this, 4));

    public final Lazy settingsRepo$delegate = LazyKt.lazy(new ServiceFactory(this, 5));

    public final Lazy refreshFlow$delegate = LazyKt.lazy(new ServiceFactory(this, 6));

    public final Lazy settingsFlow$delegate = LazyKt.lazy(new ValueFactory(27));

    /**
     * wearOpenState and wearOpenFlow are cast to MutableLiveData where they are used, so
     * ValueFactory kinds 26 and 25 must yield one or the cast fails.
     */
    public final Lazy wearOpenState$delegate = LazyKt.lazy(new ValueFactory(26));

    public final Lazy wearOpenFlow$delegate = LazyKt.lazy(new ValueFactory(25));

    public final Lazy lastLocation$delegate = LazyKt.lazy(new ServiceFactory(this, 1));

    public final Lazy uiFlow$delegate = LazyKt.lazy(new ValueFactory(29));

    public final Lazy forecastFlow$delegate = LazyKt.lazy(new ValueFactory(28));

    /**
     * Built during field initialization, after super() but before the constructor body assigns
     * application, so this.application is still null while these two constructors run.
     */
    public final CapabilityListener capabilityListener = new CapabilityListener(this);

    public final ViewModelHolder viewModelHolder = new ViewModelHolder(this);

    public WeatherViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    public final void handleNodes(Set<Node> set) {
        // An empty set turns syncing off. A null entry does the same, but the loop carries on with
        // the other nodes.
        if (!set.isEmpty()) {
            for (Node node : set) {
                if (node != null) {
                    // getDataItems is not given the node, so each non-null node starts its own
                    // query over all data items; with two nodes, two identical queries run, each
                    // with its own listeners.
                    Task task = getDataClient().getDataItems();
                    NodesCallback callback = new NodesCallback(this, 1);
                    task.addOnSuccessListener(new TaskCallbackAdapter(2, callback));
                    task.addOnCompleteListener(new WidgetCallbacks(27));
                    task.addOnFailureListener(new NodeQueryListener(this, 0));
                    task.addOnCanceledListener(new NodeQueryListener(this, 1));
                } else {
                    setWearNotSyncing();
                }
            }
        } else {
            // No connected node
            setWearNotSyncing();
        }
    }

    public final void onDataChanged(DataItem dataItem) {
        String path = dataItem.getUri().getPath();
        // Only items on the weather path are handled
        if (path == null || path.compareTo("/howistheweather") != 0) {
            return;
        }
        DataMap dataMap = DataMapItem.fromDataItem(dataItem).getDataMap();
        Intrinsics.checkNotNullExpressionValue(dataMap, "getDataMap(...)");
        // The four keys below are read independently and each is optional, so one item may carry
        // any mix of them. Each JSON block has its own try, so a bad one does not stop the later
        // ones.
        String wearOpenValue = dataMap.getString("phone_wear_is_open");
        if (wearOpenValue != null) {
            boolean parseBoolean = Boolean.parseBoolean(wearOpenValue);
            // The reply is sent whenever the local flag is false, before the flag is updated and
            // whatever value was received. A received false therefore keeps the flag false, and
            // each later message sends the reply again.
            if (!isWearAppOpen) {
                sendWearOpenState(true);
            }
            Lazy lazyValue = wearOpenState$delegate;
            if (parseBoolean) {
                isWearAppOpen = true;
                ((MutableLiveData) lazyValue.getValue()).setValue(Boolean.TRUE);
            } else {
                isWearAppOpen = false;
                ((MutableLiveData) lazyValue.getValue()).setValue(Boolean.FALSE);
            }
            Intrinsics.checkNotNullParameter("isWearAppOpened : " + parseBoolean, "message");
        }
        String settingsJson = dataMap.getString("phone_settings");
        if (settingsJson != null) {
            try {
                // Every key is read before any setting is written, so a missing or mistyped key
                // throws JSONException and leaves all settings, units included, unchanged.
                JSONObject jSONObject = new JSONObject(settingsJson);
                double lat = jSONObject.getDouble("lat");
                double lon = jSONObject.getDouble("lon");
                String add1 = jSONObject.getString("add1");
                String add2 = jSONObject.getString("add2");
                String add3 = jSONObject.getString("add3");
                String add4 = jSONObject.getString("add4");
                boolean isMyGpsEnabled = jSONObject.getBoolean("isMyGpsEnabled");
                int provider = jSONObject.getInt("whichProviderChecked");
                int tempUnit = jSONObject.getInt("whichTempUnitSelected");
                int rainSnowFallUnit = jSONObject.getInt("whichRainSnowFallUnitSelected");
                int visibilityUnit = jSONObject.getInt("whichVisibilityUnitSelected");
                int windSpeedUnit = jSONObject.getInt("whichWindSpeedUnitSelected");
                int barometerUnit = jSONObject.getInt("whichBarometerUnitSelected");
                // Exact double comparison: any difference in either coordinate rewrites all four
                // address lines and the GPS flag, then refreshes. For example, an equal lat with
                // lon off by 0.0001 counts as a change.
                boolean latChanged = getSettings().getLatitude() != lat;
                boolean lonChanged = getSettings().getLongitude() != lon;
                if (latChanged || lonChanged) {
                    AppPreferences settings = getSettings();
                    settings.setLatitude(lat);
                    settings.setLongitude(lon);
                    settings.setAddress1(add1);
                    settings.setAddress2(add2);
                    settings.setAddress3(add3);
                    settings.setAddress4(add4);
                    settings.setMyGpsEnabled(isMyGpsEnabled);
                    refreshWeather();
                }
                if (provider != getSettings().getWhichProviderChecked()) {
                    AppPreferences settings = getSettings();
                    settings.setWhichProviderChecked(provider);
                    // The new provider is already stored when ProviderChangedTask is launched.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProviderChangedTask(this, null));
                }
                boolean tempChanged = tempUnit != getSettings().getWhichTempUnitSelected();
                boolean rainSnowFallChanged = rainSnowFallUnit != getSettings().getWhichRainSnowFallUnitSelected();
                boolean visibilityChanged = visibilityUnit != getSettings().getWhichVisibilityUnitSelected();
                boolean windSpeedChanged = windSpeedUnit != getSettings().getWhichWindSpeedUnitSelected();
                boolean barometerChanged = barometerUnit != getSettings().getWhichBarometerUnitSelected();
                // A change in any one unit rewrites all five and launches a single WearSyncTask,
                // not one per unit.
                if (tempChanged || rainSnowFallChanged || visibilityChanged || windSpeedChanged || barometerChanged) {
                    AppPreferences settings = getSettings();
                    settings.setWhichTempUnitSelected(tempUnit);
                    settings.setWhichRainSnowFallUnitSelected(rainSnowFallUnit);
                    settings.setWhichVisibilityUnitSelected(visibilityUnit);
                    settings.setWhichWindSpeedUnitSelected(windSpeedUnit);
                    settings.setWhichBarometerUnitSelected(barometerUnit);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WearSyncTask(this, null));
                }
            } catch (JSONException e) {
                // malformed payload is ignored
            }
        }
        String selectLocJson = dataMap.getString("phone_select_loc");
        if (selectLocJson != null) {
            try {
                JSONObject jSONObject = new JSONObject(selectLocJson);
                double lat = jSONObject.getDouble("lat");
                double lon = jSONObject.getDouble("lon");
                String string = jSONObject.getString("add1");
                String string2 = jSONObject.getString("add2");
                String string3 = jSONObject.getString("add3");
                String string4 = jSONObject.getString("add4");
                boolean latChanged = getSettings().getLatitude() != lat;
                boolean lonChanged = getSettings().getLongitude() != lon;
                // Same check as the settings branch, but a place picked here always turns the GPS
                // flag off.
                if (latChanged || lonChanged) {
                    AppPreferences settings = getSettings();
                    settings.setLatitude(lat);
                    settings.setLongitude(lon);
                    settings.setAddress1(string);
                    settings.setAddress2(string2);
                    settings.setAddress3(string3);
                    settings.setAddress4(string4);
                    settings.setMyGpsEnabled(false);
                    refreshWeather();
                }
            } catch (JSONException e) {
                // malformed payload is ignored
            }
        }
        String saveLocJson = dataMap.getString("phone_save_loc");
        if (saveLocJson != null) {
            try {
                JSONObject init = new JSONObject(saveLocJson);
                double lat = init.getDouble("lat");
                double lon = init.getDouble("lon");
                String string = init.getString("add1");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = init.getString("add2");
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = init.getString("add3");
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = init.getString("add4");
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                // Unlike the two branches above, there is no comparison with current settings, so
                // every message with this key launches a save, repeats included.
                LocationData locationData = new LocationData(lat, lon, string, string2, string3, string4);
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveLocationCoroutineKt.saveLocation(this, locationData, continuation));
            } catch (JSONException e) {
                // malformed payload is ignored
            }
        }
    }

    public final AppPreferences getSettings() {
        return (AppPreferences) settingsRepo$delegate.getValue();
    }

    /**
     * Backed by a lazy, so every call returns the same DataClient for this view model.
     */
    public final DataClient getDataClient() {
        return (DataClient) dataClient$delegate.getValue();
    }

    /**
     * Writes the open flag on the same path onDataChanged reads, under a different key. setUrgent
     * asks for prompt delivery, and the fresh timestamp means a repeated flag still changes the
     * item.
     */
    public final void sendWearOpenState(boolean b) {
        PutDataMapRequest request = PutDataMapRequest.create("/howistheweather");
        request.setUrgent();
        long currentTimeMillis = System.currentTimeMillis();
        DataMap dataMap = request.getDataMap();
        dataMap.putLong("timestamp", currentTimeMillis);
        dataMap.putString("wear_phone_is_open", String.valueOf(b));
        PutDataRequest putRequest = request.asPutDataRequest();
        Task task = getDataClient().putDataItem(putRequest);
        Intrinsics.checkNotNullExpressionValue(task, "putDataItem(...)");
        ResultCallback callback = new ResultCallback(4);
        // Success, completion, failure and cancellation each get their own listener; no result is
        // returned to the caller.
        task.addOnSuccessListener(new TaskCallbackAdapter(1, callback));
        task.addOnCompleteListener(new WidgetCallbacks(26));
        task.addOnFailureListener(new WidgetCallbacks(20));
        task.addOnCanceledListener(new WidgetCallbacks(21));
    }

    public final void setWearNotSyncing() {
        // The static flag is cleared first, then the LiveData is set; setValue needs the main
        // thread.
        isWearSyncing = false;
        ((MutableLiveData) wearOpenFlow$delegate.getValue()).setValue(Boolean.FALSE);
    }

    public final void refreshWeather() {
        // Two independent coroutines with no ordering between them, so the forecast refresh may
        // finish before the weather refresh.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeatherRefreshTask(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForecastRefreshTask(this, null));
    }
}
