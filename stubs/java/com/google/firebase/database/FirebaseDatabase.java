// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database is not served): one instance per
// database URL, serving the tree of the JSON data file rtdb.json (system property weather.rtdb, else the class path
// resource /stubs/rtdb.json, else stubs/data/rtdb.json). Only the members the app calls.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    private boolean used;
    private boolean persistenceEnabled;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return getInstance("(default)");
    }

    public static synchronized FirebaseDatabase getInstance(String url) {
        FirebaseDatabase db = INSTANCES.get(url);
        if (db == null) {
            db = new FirebaseDatabase();
            INSTANCES.put(url, db);
        }
        return db;
    }

    public static FirebaseDatabase getInstance(FirebaseApp app, String url) {
        if (url == null || url.isEmpty()) {
            throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
        }
        return getInstance(url);
    }

    public synchronized void setPersistenceEnabled(boolean isEnabled) {
        if (used) {
            throw new DatabaseException("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
        }
        persistenceEnabled = isEnabled;
    }

    public synchronized DatabaseReference getReference(String path) {
        used = true;
        return new DatabaseReference(DatabaseReference.split(path));
    }
}
