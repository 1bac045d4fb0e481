package com.zalrodor.howistheweather.weatherdata.openweathermap;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

/**
 * The OpenWeatherMap API key, kept in the Realtime Database under apiKeys/owmPremium; the key is
 * cached in SharedPreferences, and a new read is started while none is cached.
 */
public class OWMKey {

    private static final String spName = "owm.key";
    private static final String spKey = "owm.api";

    private final SharedPreferences sp;

    public OWMKey(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public String getApi() {
        String cached = sp.getString(spKey, "");
        if (!cached.isEmpty()) return cached;
        Task<DataSnapshot> task = FirebaseDatabase.getInstance().getReference("apiKeys").child("owmPremium").get();
        // A read that has already completed is used at once; otherwise the key is cached when it arrives.
        if (task.isComplete()) return store(task);
        task.addOnCompleteListener(this::store);
        return "";
    }

    private String store(Task<DataSnapshot> task) {
        if (!task.isSuccessful() || task.getResult() == null) return "";
        Object value = task.getResult().getValue();
        String key = value == null ? "" : value.toString();
        if (!key.isEmpty()) sp.edit().putString(spKey, key).apply();
        return key;
    }
}
