/*
 * Starts one Firebase read for each of DailyData's 41 event entries and leaves the results to
 * listeners for that entry. Those listeners report into a shared set of done flags. Each read
 * targets the child of the cached database reference named by ICON_NAMES[i]. The success and
 * failure listeners for an entry both receive the same EventSaver.
 */
package app.defaults;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.database.DatabaseReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WeatherEventLoader implements Function0 {

    public final DailyData store;

    public final Function0 onComplete;
    public final int day;

    public WeatherEventLoader(DailyData store, Function0 onComplete, int day) {
        this.store = store;
        this.onComplete = onComplete;
        this.day = day;
    }

    // Requests the event list of each of the 41 entries; EventSaver stores them once every entry has arrived.
    @Override
    public final Object invoke() {
        DailyData dailyData = this.store;
        // All flags start FALSE before any read is sent, so EventSaver cannot save until each of
        // the 41 entries has set its own flag.
        Boolean[] flags = new Boolean[41];
        for (int i = 0; i < 41; i++) {
            flags[i] = Boolean.FALSE;
        }
        for (int i = 0; i < 41; i++) {
            String dayKey = DailyData.ICON_NAMES[i];
            DatabaseReference reference = (DatabaseReference) dailyData.cacheLazy.getValue();

            // ICON_NAMES and localizedNames must each hold at least 41 entries. The names for
            // entry i go to both listeners along with that entry's saver.
            String[] events = dailyData.localizedNames[i];
            EventSaver eventSaver = new EventSaver(i, flags, dailyData, this.onComplete, this.day);

            Task task = reference.child(dayKey).get();

            SettingsClickHandler onSuccess = new SettingsClickHandler(dailyData, eventSaver, events, 0);
            ResultForwarder successForwarder = new ResultForwarder(0, onSuccess);
            task.getClass();
            // Success callbacks run on the main thread. Failures are handled here by
            // PhotoIdFailureListener, so the forwarder's code 0 never comes into play.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successForwarder);

            PhotoIdFailureListener onFailure = new PhotoIdFailureListener(eventSaver, 0, events);
            task.addOnFailureListener(onFailure);
        }
        return Unit.INSTANCE;
    }
}
