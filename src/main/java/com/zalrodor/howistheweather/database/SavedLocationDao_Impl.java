/*
 * Stores, changes and reads SavedLocation rows in table_saved_locations through a Room database.
 * The constructor prepares four reusable statements: insert, delete by numID, update by numID, and
 * delete every row. Each of the suspend methods add, delete, update and deleteDatabase runs one of
 * these statements inside its own transaction via CoroutinesRoom. readAllData instead returns a
 * LiveData whose query reruns when Room's invalidation tracker reports a change to that table, so
 * writes made by the other methods reach observers without further calls. The database and the
 * prepared adapters in final fields are the only state the methods share.
 */
package com.zalrodor.howistheweather.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedLocationDao_Impl implements SavedLocationDao {
  // Database that every statement and query runs against; each write method also begins and ends
  // its transaction on it.
  private final RoomDatabase db;

  // Builds and binds the insert statement; add passes it whole SavedLocation objects.
  private final EntityInsertionAdapter<SavedLocation> __insertionAdapterOfSavedLocation;

  private final EntityDeletionOrUpdateAdapter<SavedLocation> __deletionAdapterOfSavedLocation;

  private final EntityDeletionOrUpdateAdapter<SavedLocation> __updateAdapterOfSavedLocation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDatabase;

  public SavedLocationDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSavedLocation = new EntityInsertionAdapter<SavedLocation>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips a row that breaks a constraint instead of failing, so add then
        // completes without error and writes nothing. nullif(?, 0) turns a bound numID of 0 into
        // SQL NULL, so an entity with numID 0 is written with NULL in that column rather than 0.
        return "INSERT OR IGNORE INTO `table_saved_locations` (`numID`,`latitude`,`longitude`,`address1`,`address2`,`address3`,`address4`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedLocation value) {
        // Indices follow the column order in the query: 1 is numID, 2 latitude, 3 longitude, and 4
        // to 7 are the four address columns.
        stmt.bindLong(1, value.getNumID());
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        // Each address may be null; a null one is bound with bindNull, because bindString is given
        // only non-null text.
        if (value.getAddress1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress2());
        }
        if (value.getAddress3() == null) {
          stmt.bindNull(6);
        } else {
          final String _tmp = value.getAddress3();
          stmt.bindString(6, _tmp);
        }
        if (value.getAddress4() == null) {
          stmt.bindNull(7);
        } else {
          final String _tmp_1 = value.getAddress4();
          stmt.bindString(7, _tmp_1);
        }
      }
    };
    // Matches by numID alone, so the latitude, longitude and addresses of the passed object play
    // no part in which row is removed.
    this.__deletionAdapterOfSavedLocation = new EntityDeletionOrUpdateAdapter<SavedLocation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_saved_locations` WHERE `numID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedLocation value) {
        stmt.bindLong(1, value.getNumID());
      }
    };
    this.__updateAdapterOfSavedLocation = new EntityDeletionOrUpdateAdapter<SavedLocation>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and raises an error on a constraint violation; a
        // numID that no row holds changes nothing.
        return "UPDATE OR ABORT `table_saved_locations` SET `numID` = ?,`latitude` = ?,`longitude` = ?,`address1` = ?,`address2` = ?,`address3` = ?,`address4` = ? WHERE `numID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedLocation value) {
        // numID is bound twice, as the new value at 1 and in the WHERE clause at 8, so the row
        // keeps its key and every other column is overwritten from the object. Example: an entity
        // with numID 5 rewrites the row whose numID is 5.
        stmt.bindLong(1, value.getNumID());
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        if (value.getAddress1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress2());
        }
        if (value.getAddress3() == null) {
          stmt.bindNull(6);
        } else {
          final String _tmp = value.getAddress3();
          stmt.bindString(6, _tmp);
        }
        if (value.getAddress4() == null) {
          stmt.bindNull(7);
        } else {
          final String _tmp_1 = value.getAddress4();
          stmt.bindString(7, _tmp_1);
        }
        stmt.bindLong(8, value.getNumID());
      }
    };
    // Shared statement for deleteDatabase: it removes every row but leaves the table itself in
    // place.
    this.__preparedStmtOfDeleteDatabase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_saved_locations";
        return _query;
      }
    };
  }

  @Override
  public Object add(final SavedLocation savedLocation, final Continuation<? super Unit> continuation) {
    // With true, CoroutinesRoom.execute runs the callable as a transaction task and suspends the
    // caller until it ends; the Object returned is the suspend function's result.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction in finally
        // rolls the insert back.
        db.beginTransaction();
        try {
          __insertionAdapterOfSavedLocation.insert(savedLocation);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final SavedLocation savedLocation, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle binds only the numID; a numID that no row holds deletes nothing.
          __deletionAdapterOfSavedLocation.handle(savedLocation);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final SavedLocation savedLocation, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // A failing update skips setTransactionSuccessful, so endTransaction rolls back anything
          // the statement changed.
          __updateAdapterOfSavedLocation.handle(savedLocation);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteDatabase(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released after endTransaction in
        // finally, so it goes back for reuse even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDatabase.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteDatabase.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<SavedLocation>> readAllData() {
    // Rows come back with the highest numID first.
    final String _sql = "SELECT * FROM table_saved_locations ORDER BY numID DESC";
    // Zero arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches table_saved_locations; while the LiveData is observed, each change to
    // that table reruns the callable and posts a fresh list. The false argument means the query
    // does not run inside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"table_saved_locations"}, false, new Callable<List<SavedLocation>>() {
      @Override
      public List<SavedLocation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name, so the order in which SELECT * returns them does not
          // matter; a missing column throws here.
          final int _cursorIndexOfNumID = CursorUtil.getColumnIndexOrThrow(_cursor, "numID");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfAddress3 = CursorUtil.getColumnIndexOrThrow(_cursor, "address3");
          final int _cursorIndexOfAddress4 = CursorUtil.getColumnIndexOrThrow(_cursor, "address4");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<SavedLocation> _result = new ArrayList<SavedLocation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SavedLocation _item;
            final int _tmpNumID;
            _tmpNumID = _cursor.getInt(_cursorIndexOfNumID);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpAddress1;
            // The isNull check maps a SQL NULL address to a Java null before the entity is built.
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            }
            final String _tmpAddress2;
            if (_cursor.isNull(_cursorIndexOfAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            }
            final String _tmpAddress3;
            if (_cursor.isNull(_cursorIndexOfAddress3)) {
              _tmpAddress3 = null;
            } else {
              _tmpAddress3 = _cursor.getString(_cursorIndexOfAddress3);
            }
            final String _tmpAddress4;
            if (_cursor.isNull(_cursorIndexOfAddress4)) {
              _tmpAddress4 = null;
            } else {
              _tmpAddress4 = _cursor.getString(_cursorIndexOfAddress4);
            }
            _item = new SavedLocation(_tmpNumID,_tmpLatitude,_tmpLongitude,_tmpAddress1,_tmpAddress2,_tmpAddress3,_tmpAddress4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is finalized, because the LiveData
        // may rerun it any number of times before then.
        _statement.release();
      }
    });
  }

  // Empty because no column needs a type converter: each field maps to an int, double or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
