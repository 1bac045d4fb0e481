package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Base of the preference holders: opens the app's one SharedPreferences file, the same file the
 * older mclass.SP uses.
 */
public class BasePreferences {
    public final SharedPreferences sp;

    public BasePreferences(Context context) {
        Context appContext = context.getApplicationContext();
        this.sp = (appContext != null ? appContext : context).getSharedPreferences("howistheweather.sp", Context.MODE_PRIVATE);
    }

    public final SharedPreferences getSp() {
        return sp;
    }

    public final SharedPreferences getPreferences() {
        return sp;
    }
}
