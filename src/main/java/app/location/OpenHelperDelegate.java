package app.location;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zalrodor.howistheweather.database.SavedLocationDatabase;

/**
 * Schema callbacks of the saved-locations database (version 1, one table). Kind 0 is the only
 * kind the database creates. The identity hash is derived from the table's CREATE statement, so a
 * schema change gives a new hash and Room refuses a file written with the old one.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `table_saved_locations` (`numID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address1` TEXT NOT NULL, `address2` TEXT NOT NULL, `address3` TEXT NOT NULL, `address4` TEXT NOT NULL)";
    public static final String IDENTITY_HASH = Integer.toHexString(CREATE_TABLE.hashCode());

    public final int kind;
    public final SavedLocationDatabase database;

    public OpenHelperDelegate(int kind, SavedLocationDatabase database) {
        super(1);
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `table_saved_locations`");
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
    }

    /**
     * The database keeps the open file and its invalidation tracker starts watching the table, so live queries see
     * later writes.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        this.database.onDatabaseOpened(db);
    }
}
