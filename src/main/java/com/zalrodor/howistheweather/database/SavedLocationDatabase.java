/*
 * Abstract Room database base for the saved-locations store. It holds the tracker, open helper,
 * executors and locks that Room's machinery uses, and adds guards that queries pass through. A
 * subclass supplies the invalidation tracker, the open helper and the DAO. query first checks the
 * calling thread and the transaction context, then runs the statement on the writable database.
 * refreshInvalidationTracker ends one transaction level and asks the tracker to refresh only once
 * no transaction remains open on the writable database.
 */
package com.zalrodor.howistheweather.database;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.room.DatabaseConfiguration;
import androidx.room.DelegatingOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.location.AnalyticsRegistrarFactory;
import app.location.SavedLocationDao;
import app.location.SharedLock;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SavedLocationDatabase extends RoomDatabase {

    public final InvalidationTracker invalidationTracker;
    public List typeConverters;
    public Executor transactionExecutor;
    public Executor queryExecutor;
    public volatile DatabaseConfiguration configuration;
    public SupportSQLiteOpenHelper openHelper;
    public final LinkedHashMap backingFieldMap;
    public final ReentrantReadWriteLock closeLock;
    public final ThreadLocal suspendingTransaction;
    public final LinkedHashMap typeConverterMap;
    public boolean allowMainThreadQueries;
    public static volatile SavedLocationDatabase instance;
    public static final AnalyticsRegistrarFactory lock = new AnalyticsRegistrarFactory();
    public static final SharedLock sharedLock = new SharedLock();

    public SavedLocationDatabase() {
        // The tracker is read from the superclass while this object is being built, and the field
        // is final, so later reads always return that same tracker object.
        this.invalidationTracker = getInvalidationTracker();
        this.backingFieldMap = new LinkedHashMap();
        this.closeLock = new ReentrantReadWriteLock();
        this.suspendingTransaction = new ThreadLocal();
        Map synchronizedMap = Collections.synchronizedMap(new LinkedHashMap());
        Intrinsics.checkNotNullExpressionValue((Object)synchronizedMap, "synchronizedMap(mutableMapOf())");
        this.typeConverterMap = new LinkedHashMap();
    }

    /**
     * Walks a chain of DelegatingOpenHelper wrappers recursively until it reaches a helper of the
     * requested type. It returns null when the chain ends at a helper that is neither that type
     * nor a delegating wrapper. For example, a delegating wrapper around the wanted type returns
     * the inner helper after one recursive step.
     */
    public static Object unwrap(Class type, SupportSQLiteOpenHelper openHelper) {
        Object unwrap = null;
        if (type.isInstance(openHelper)) {
            unwrap = openHelper;
        } else {
            if (openHelper instanceof DelegatingOpenHelper) {
                unwrap = SavedLocationDatabase.unwrap(type, ((DelegatingOpenHelper) openHelper).getDelegate());
            }
        }
        return unwrap;
    }

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    /**
     * With no override, the base returns an empty list, so no automatic migrations are applied.
     * The map must still be non-null, or the Kotlin parameter check throws.
     */
    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        Intrinsics.checkNotNullParameter((Object)autoMigrationSpecs, "autoMigrationSpecs");
        return CollectionsKt.emptyList();
    }

    public Set getRequiredAutoMigrationSpecs() {
        return SetsKt.emptySet();
    }

    public Map getRequiredTypeConverters() {
        return MapsKt.emptyMap();
    }

    public abstract SavedLocationDao getSavedLocationDao();

    /**
     * A null helper from the superclass fails at once with Kotlin's uninitialized-property
     * exception instead of being returned. The throw null after it is never reached, because the
     * call before it always throws.
     */
    public final SupportSQLiteOpenHelper getOpenHelper() {
        SupportSQLiteOpenHelper supportDatabase;
        supportDatabase = super.getOpenHelper();
        if (supportDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("internalOpenHelper");
            throw null;
        }
        return supportDatabase;
    }

    /**
     * When allowMainThreadQueries is set, the check is skipped entirely.
     */
    public final void assertNotMainThread() {
        if (this.allowMainThreadQueries) {
            return;
        }
        // The double negation reduces to one rule: throw when the current thread is the main
        // looper's thread, and pass on any other thread.
        if ((Looper.getMainLooper().getThread() == Thread.currentThread() ? false : true) != true) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.".toString());
        }
    }

    /**
     * The check passes as soon as the writable database reports an open transaction. Otherwise, a
     * non-null thread-local marker means this thread carries a suspending transaction's context
     * without being inside it, and the call throws. Calling getWritableDatabase here may open the
     * database.
     */
    public final void assertNotSuspendingTransaction() {
        if (this.getOpenHelper().getWritableDatabase().inTransaction()) {
            return;
        }
        if (this.suspendingTransaction.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.".toString());
        }
    }

    /**
     * The open callback of Room's generated delegate: keeps the open database (the tracker refreshes only while it is
     * open) and starts the invalidation tracker on it.
     */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        this.mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /**
     * Each call closes one nesting level of a transaction begun earlier. The tracker refreshes
     * only when the outermost level has closed, so ending a nested transaction triggers no
     * refresh.
     */
    public final void refreshInvalidationTracker() {
        this.getOpenHelper().getWritableDatabase().endTransaction();
        if (!this.getOpenHelper().getWritableDatabase().inTransaction()) {
            InvalidationTracker invalidationTracker = this.invalidationTracker;
            invalidationTracker.refreshVersionsAsync();
        }
    }

    /**
     * Both guards run before the database is touched, so a call from the wrong thread or context
     * throws before any I/O happens. A null cancellation signal selects the overload that takes
     * none.
     */
    public final Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal) {
        Cursor cursorM;
        this.assertNotMainThread();
        this.assertNotSuspendingTransaction();
        if (cancellationSignal != null) {
            cursorM = this.getOpenHelper().getWritableDatabase().query(query, cancellationSignal);
        } else {
            cursorM = this.getOpenHelper().getWritableDatabase().query(query);
        }
        return cursorM;
    }
}
