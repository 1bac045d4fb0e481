/*
 * Runs one of four deferred jobs chosen by which, casting target and argument to the types that
 * job needs. Case 0 loads the event table that EventSaver wrote back into DailyData.EMPTY_TABLE,
 * then calls the Function0 in argument. Case 1 advances the saved-places weather loader and case 2
 * hides the loading bar of ActivityW13 and marks it loaded. Any other value fetches the HERE key
 * from Firebase and hands the outcome to a HereSearchHandler for the query in argument.
 */
package app.defaults;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import com.zalrodor.howistheweather.widget.style13.ActivityW13;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONArray;
import org.json.JSONObject;

import app.binding.DetailsBinding;
import app.billing.HereSearchHandler;
import app.billing.HereSearchViewModel;
import app.photos.ApiKeyRotation;
import app.photos.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunner implements Function0 {

    /**
     * Job selector; every value above 2 falls to the search job.
     */
    public final int which;
    public final Object target;
    public final Object argument;

    public TaskRunner(Object obj, int i, Object obj2) {
        this.which = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.which) {
                case 0:
                    {
                        // Restores the stored event table from preferences.
                        DailyData dailyData = (DailyData) this.target;
                        // Expects the shape EventSaver writes,
                        // {"weatherEvents":[[...],...],"day":n}. The day field is not read here,
                        // and a missing key or malformed text throws JSONException, which is
                        // rethrown unchecked.
                        JSONArray eventRows = new JSONObject(((AppPreferences) dailyData.prefsLazy.getValue()).getWeatherEvents())
                                .getJSONArray("weatherEvents");
                        int rowCount = eventRows.length();
                        // For example, [["a","b"],["c"]] sets EMPTY_TABLE[0] to {"a","b"} and
                        // EMPTY_TABLE[1] to {"c"}. Rows of EMPTY_TABLE beyond the stored count
                        // keep their previous arrays.
                        for (int row = 0; row < rowCount; row++) {
                            JSONArray eventRow = eventRows.getJSONArray(row);
                            int size = eventRow.length();
                            String[] rowEvents = new String[size];
                            for (int col = 0; col < size; col++) {
                                rowEvents[col] = "";
                            }
                            int count = eventRow.length();
                            for (int col = 0; col < count; col++) {
                                String event = eventRow.getString(col);
                                Intrinsics.checkNotNull(event);
                                rowEvents[col] = event;
                            }
                            DailyData.EMPTY_TABLE[row] = rowEvents;
                        }
                        ((Function0) this.argument).invoke();
                        return Unit.INSTANCE;
                    }
                case 1:
                    // The static counter is advanced before loadNext runs, so loadNext sees the
                    // new value.
                    app.weather2.SavedPlacesWeather.index++;
                    app.weather2.SavedPlacesWeather.loadNext((Context) this.target, (Function1) this.argument);
                    return Unit.INSTANCE;
                case 2:
                    int i = ActivityW13.sliderAlpha;
                    ProgressBar progressBar = (ProgressBar) ((DetailsBinding) this.target).loadingProgress;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "loadingProgressbarW13");
                    // 8 is View.GONE. The bar is hidden and faded out only when it is still
                    // showing, so later calls skip the animation; loaded is set on every call.
                    if (progressBar.getVisibility() != 8) {
                        progressBar.setVisibility(8);
                        progressBar.startAnimation(AnimationUtils.loadAnimation(progressBar.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
                    }
                    ((ActivityW13) this.argument).loaded = true;
                    return Unit.INSTANCE;
                default:
                    HereSearchViewModel hereSearchViewModel = (HereSearchViewModel) this.target;

                    final Context context2 = hereSearchViewModel.application.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "<get-context>(...)");

                    String query = (String) this.argument;
                    HereSearchHandler handler = new HereSearchHandler(query, hereSearchViewModel, 0);

                    AppPreferences prefs = new AppPreferences(context2);

                    // Reads the apiKeys/hereNew node. The handler receives ApiKeyRotation's
                    // outcome on success, or KeyFailure on failure.
                    final Task task = FirebaseDatabase.getInstance().getReference("apiKeys").child("hereNew").get();

                    ApiKeyRotation apiKeyRotation = new ApiKeyRotation(prefs, handler, 0);
                    // A forwarder's code only matters for failures, so this one passes the
                    // snapshot unchanged to ApiKeyRotation, on the main thread.
                    ResultForwarder successForwarder = new ResultForwarder(8, apiKeyRotation);
                    task.getClass();
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successForwarder);

                    // Code 16 maps any failure to KeyFailure.INSTANCE, which goes straight to the
                    // handler and skips key rotation.
                    ResultForwarder failureForwarder = new ResultForwarder(16, handler);
                    task.addOnFailureListener(failureForwarder);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
