/*
 * Links the saved-places table to its callers. The constructor builds an insert adapter and a
 * delete adapter over the same database. readAll wraps one SELECT in a Room LiveData that the
 * invalidation tracker re-runs whenever table_saved_locations changes. Each row maps to a
 * SavedLocation in the order numID, latitude, longitude, address1 to address4.
 */
package app.location;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.zalrodor.howistheweather.database.SavedLocationDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for table_saved_locations: the statements the save and delete tasks run inside
 * their own transactions, and the live list of all saved places, newest first.
 */
public final class SavedLocationDao {
    public final SavedLocationDatabase database;
    public final SavedLocationInsertAdapter insertAdapter;
    public final SavedLocationDeleteUpdateAdapter deleteAdapter;

    public SavedLocationDao(SavedLocationDatabase database) {
        this.database = database;
        this.insertAdapter = new SavedLocationInsertAdapter(database, 0);
        this.deleteAdapter = new SavedLocationDeleteUpdateAdapter(database, 0);
    }

    /**
     * Re-runs the query after every change to the table while it has an active observer.
     */
    public final LiveData<List<SavedLocation>> readAll() {
        // The statement has no bind parameters, hence 0; the query object is pooled and is handed
        // back by release.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM table_saved_locations ORDER BY numID DESC", 0);
        // false runs the query outside a transaction; the table-name array is what the tracker
        // watches for changes.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"table_saved_locations"}, false, new Callable<List<SavedLocation>>() {
            @Override
            public List<SavedLocation> call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // The capacity comes from the row count; an empty table yields an empty list,
                    // not null.
                    List<SavedLocation> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns are looked up by name, so a missing column throws
                        // IllegalArgumentException instead of reading the wrong slot.
                        list.add(new SavedLocation(cursor.getInt(cursor.getColumnIndexOrThrow("numID")),
                                cursor.getDouble(cursor.getColumnIndexOrThrow("latitude")),
                                cursor.getDouble(cursor.getColumnIndexOrThrow("longitude")),
                                cursor.getString(cursor.getColumnIndexOrThrow("address1")),
                                cursor.getString(cursor.getColumnIndexOrThrow("address2")),
                                cursor.getString(cursor.getColumnIndexOrThrow("address3")),
                                cursor.getString(cursor.getColumnIndexOrThrow("address4"))));
                    }
                    return list;
                } finally {
                    // Closing in finally keeps a mapping failure from leaking the cursor.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is given back only when this callable is garbage-collected,
                // because every re-run reuses the same statement.
                query.release();
            }
        });
    }
}
