/*
 * Collects the event list for one numbered entry into the shared DailyData.EMPTY_TABLE. Once every
 * entry of a batch has arrived, it saves the whole table to preferences. WeatherEventLoader
 * creates one EventSaver per entry, and all of them share one Boolean array of done flags. Each
 * invoke fills its own row and sets its own flag. The invoke that finds no FALSE flag left writes
 * the table and the day as JSON, then runs onComplete.
 */
package app.defaults;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import app.photos.AppPreferences;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class EventSaver implements Function2 {

    /**
     * Row of EMPTY_TABLE and slot of doneFlags that this saver fills.
     */
    public final int index;

    /**
     * Shared with every other saver of the same batch; a FALSE slot means that row has not arrived
     * yet.
     */
    public final Boolean[] doneFlags;
    public final DailyData store;
    public final Function0 onComplete;
    /**
     * Saved next to the table as the "day" field of the JSON.
     */
    public final int day;

    public EventSaver(int index, Boolean[] doneFlags, DailyData store, Function0 onComplete, int day) {
        this.index = index;
        this.doneFlags = doneFlags;
        this.store = store;
        this.onComplete = onComplete;
        this.day = day;
    }

    @Override
    public final Object invoke(Object obj, Object result) {
        try {
            // obj must be a String[] and result a non-null Boolean. The getClass call throws on
            // null, and the Boolean's value is never read afterwards.
            String[] array = (String[]) obj;
            ((Boolean) result).getClass();
            Intrinsics.checkNotNullParameter(array, "array");
            int index = this.index;
            // A repeated call for the same index just replaces that row. If it comes after all
            // flags are TRUE, the table is saved and onComplete runs a second time.
            DailyData.EMPTY_TABLE[index] = array;
            this.doneFlags[index] = Boolean.TRUE;
            // Only once every entry has arrived is the whole table written to preferences.
            if (ArraysKt.indexOf(this.doneFlags, Boolean.FALSE) < 0) {
                String[][] strArr = DailyData.EMPTY_TABLE;
                DailyData store = this.store;
                int day = this.day;

                // Keeps the row order of EMPTY_TABLE. For example, rows {"a","b"} and {"c"} become
                // [["a","b"],["c"]], which is then wrapped as {"weatherEvents":[...],"day":day}.
                JSONArray jSONArray = new JSONArray();
                for (String[] strArr2 : strArr) {
                    JSONArray jSONArray2 = new JSONArray();
                    for (String str : strArr2) {
                        jSONArray2.put(str);
                    }
                    jSONArray.put(jSONArray2);
                }

                AppPreferences appPreferences = (AppPreferences) store.prefsLazy.getValue();
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("weatherEvents", jSONArray);
                jSONObject.put("day", day);
                String string = jSONObject.toString();

                appPreferences.getClass();
                Intrinsics.checkNotNullParameter(string, "value");

                SharedPreferences.Editor sharedPrefEditor = appPreferences.getSp().edit();
                // typeR is the KClass of String, so the first branch runs and the JSON text is
                // stored as a string under weatherEventsKey.
                KClass typeR = Reflection.getOrCreateKotlinClass(String.class);
                if (typeR.equals(Reflection.getOrCreateKotlinClass(String.class)) || typeR.equals(Reflection.getOrCreateKotlinClass(double.class))) {
                    sharedPrefEditor.putString(appPreferences.weatherEventsKey, string);
                } else if (typeR.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
                    Object objBool = string;
                    sharedPrefEditor.putBoolean(appPreferences.weatherEventsKey, (boolean) objBool);
                } else if (typeR.equals(Reflection.getOrCreateKotlinClass(float.class))) {
                    Object objFloat = string;
                    sharedPrefEditor.putFloat(appPreferences.weatherEventsKey, (float) objFloat);
                } else if (typeR.equals(Reflection.getOrCreateKotlinClass(int.class))) {
                    Object objInt = string;
                    sharedPrefEditor.putInt(appPreferences.weatherEventsKey, (int) objInt);
                } else if (typeR.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                    Object objLong = string;
                    sharedPrefEditor.putLong(appPreferences.weatherEventsKey, (long) objLong);
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so onComplete may run before the file is written.
                sharedPrefEditor.apply();

                this.onComplete.invoke();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Failures such as a JSONException from put leave invoke with their original type, so
            // callers see that exception and not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so the original throwable is thrown. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
