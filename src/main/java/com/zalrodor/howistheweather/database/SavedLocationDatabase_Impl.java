/*
 * Concrete Room database with one table, table_saved_locations. It builds the invalidation tracker
 * and the SQLite open helper, clears the table on request, and hands out one DAO that is built
 * lazily. createOpenHelper wraps a delegate in RoomOpenHelper together with an identity hash, then
 * asks the configured factory for a helper that uses config.name and that callback.
 */
package com.zalrodor.howistheweather.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.location.OpenHelperDelegate;
import app.location.SavedLocationDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class SavedLocationDatabase_Impl extends SavedLocationDatabase {

    public volatile SavedLocationDao savedLocationDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Both maps are empty, so no shadow tables and no views are tracked, only the single table
        // named here.
        return new InvalidationTracker(this, hashMap, hashMap2, "table_saved_locations");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper compares the identity hash with the one stored on disk when the database
        // opens, which catches a schema that does not match this code.
        RoomOpenHelper callback = new RoomOpenHelper(config, new OpenHelperDelegate(0, this), OpenHelperDelegate.IDENTITY_HASH);
        Context context = config.context;
        Intrinsics.checkNotNullParameter((Object)context, "context");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(callback).build());
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO class is mapped to an empty list, meaning it needs no type converters.
        hashMap.put(SavedLocationDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Empties the single table inside a transaction, then reclaims the space.
     */
    @Override
    public final void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `table_saved_locations`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The full WAL checkpoint runs after the transaction has ended, so the deletions are
            // written back into the main database file. VACUUM is issued only when no enclosing
            // transaction is still open, because SQLite rejects VACUUM inside a transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final SavedLocationDao getSavedLocationDao() {
        // This is double-checked locking. The volatile field gives a lock-free fast path once it
        // is set, and the re-check inside synchronized ensures that two racing threads create only
        // one DAO.
        if (this.savedLocationDao != null) {
            return this.savedLocationDao;
        }
        SavedLocationDao dao;
        synchronized (this) {
            if (this.savedLocationDao == null) {
                this.savedLocationDao = new SavedLocationDao(this);
            }
            dao = this.savedLocationDao;
        }
        return dao;
    }
}
