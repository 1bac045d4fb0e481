// Stand-in for com.google.firebase.database.DatabaseReference (firebase-database is not served): a path in the tree
// of the data file; get() reads the file and answers with the snapshot at the path. Only the members the app calls.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseReference {
    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = Collections.unmodifiableList(path);
    }

    static List<String> split(String path) {
        List<String> out = new ArrayList<>();
        if (path != null) {
            for (String s : path.split("/")) {
                if (!s.isEmpty()) {
                    out.add(s);
                }
            }
        }
        return out;
    }

    public DatabaseReference child(String pathString) {
        List<String> p = new ArrayList<>(path);
        p.addAll(split(pathString));
        return new DatabaseReference(p);
    }

    /** A completed task: the snapshot at this path, or a DatabaseException when the data file cannot be read. */
    public Task<DataSnapshot> get() {
        Object root;
        try {
            root = LocalTree.read();
        } catch (Exception e) {
            return Tasks.forException(new DatabaseException("Client is offline: " + e.getMessage(), e));
        }
        return Tasks.forResult(new DataSnapshot(root).child(String.join("/", path)));
    }
}
