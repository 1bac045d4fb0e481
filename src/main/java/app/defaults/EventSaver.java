package app.defaults;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import app.photos.AppPreferences;

import cache.IntentHelper;

/**
 * Receives one entry's event list. Index selects both its row in the shared table and its done
 * flag.
 */
public final class EventSaver implements i6.p_2 {

    public final int index;

    public final Boolean[] doneFlags;
    public final DailyData store;
    public final i6.a_2 onComplete;
    public final int day;

    public EventSaver(int index, Boolean[] doneFlags, DailyData store, i6.a_2 onComplete, int day) {
        this.index = index;
        this.doneFlags = doneFlags;
        this.store = store;
        this.onComplete = onComplete;
        this.day = day;
    }

    @Override
    public final Object k(Object obj, Object result) {
        try {
            String[] array = (String[]) obj;
            ((Boolean) result).getClass();
            j6.g.e("array", array);
            int index = this.index;
            // The row is stored before its flag is set, so a save triggered by this call already
            // includes it.
            DailyData.events[index] = array;
            this.doneFlags[index] = Boolean.TRUE;
            // Only once every entry has arrived is the whole table written to preferences.
            if (X5.h_2.G(this.doneFlags, Boolean.FALSE) < 0) {
                // The whole static table is saved, including rows restored earlier from
                // preferences that were not refetched.
                String[][] strArr = DailyData.events;
                DailyData store = this.store;
                int day = this.day;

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
                // The day is saved next to the events in the same JSON object.
                jSONObject.put("day", day);
                String string = jSONObject.toString();

                appPreferences.getClass();
                j6.g.e("value", string);

                SharedPreferences.Editor sharedPrefEditor = IntentHelper.edit(appPreferences, "access$getSp(...)");
                j6.d_2 typeR = j6.o_2.a(String.class);
                if (typeR.equals(j6.o_2.a(String.class)) || typeR.equals(j6.o_2.a(double.class))) {
                    sharedPrefEditor.putString(appPreferences.weatherEventsKey, string);
                } else if (typeR.equals(j6.o_2.a(boolean.class))) {
                    Object objBool = string;
                    sharedPrefEditor.putBoolean(appPreferences.weatherEventsKey, (boolean) objBool);
                } else if (typeR.equals(j6.o_2.a(float.class))) {
                    Object objFloat = string;
                    sharedPrefEditor.putFloat(appPreferences.weatherEventsKey, (float) objFloat);
                } else if (typeR.equals(j6.o_2.a(int.class))) {
                    Object objInt = string;
                    sharedPrefEditor.putInt(appPreferences.weatherEventsKey, (int) objInt);
                } else if (typeR.equals(j6.o_2.a(long.class))) {
                    Object objLong = string;
                    sharedPrefEditor.putLong(appPreferences.weatherEventsKey, (long) objLong);
                }
                // apply() writes to disk asynchronously. Reads through the same preferences
                // already see the new value, but onComplete may run before the file is written.
                sharedPrefEditor.apply();

                // Only the callback that sets the last remaining flag reaches this point and calls
                // onComplete.
                this.onComplete.c();
            }
            return W5.s_2.a;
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
