package com.zalrodor.howistheweather.here;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

/**
 * The HERE API key. The keys are kept in the Realtime Database under apiKeys/hereNew (key0, key1, ...);
 * the one in use is cached in SharedPreferences, and a new read is started while none is cached.
 */
public class HEREKey {

    private static final String spName = "here.key";
    private static final String spKey = "here.api";

    private final SharedPreferences sp;

    public HEREKey(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public String getApi() {
        String cached = sp.getString(spKey, "");
        if (!cached.isEmpty()) return cached;
        Task<DataSnapshot> task = FirebaseDatabase.getInstance().getReference("apiKeys").child("hereNew").get();
        // A read that has already completed is used at once; otherwise the key is cached when it arrives.
        if (task.isComplete()) return store(task);
        task.addOnCompleteListener(this::store);
        return "";
    }

    private String store(Task<DataSnapshot> task) {
        if (!task.isSuccessful() || task.getResult() == null) return "";
        Object value = task.getResult().child("key0").getValue();
        String key = value == null ? "" : value.toString();
        if (!key.isEmpty()) sp.edit().putString(spKey, key).apply();
        return key;
    }
}
