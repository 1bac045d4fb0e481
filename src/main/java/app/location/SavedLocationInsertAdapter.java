/*
 * Room adapter that binds a SavedLocation's seven columns, in table order, to an insert statement
 * on table_saved_locations. A nonzero queryKind picks a delete-all statement instead.
 */
package app.location;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrodor.howistheweather.database.SavedLocationDatabase;


public final class SavedLocationInsertAdapter extends EntityInsertionAdapter {
    // 0 selects the insert statement, any other value the delete-all statement.
    public final int queryKind;

    public SavedLocationInsertAdapter(SavedLocationDatabase database, int queryKind) {
        super(database);
        this.queryKind = queryKind;
    }

    public void bind(SupportSQLiteStatement statement, Object item) {
        SavedLocation savedLocation = (SavedLocation) item;
        // The binding order must match the INSERT column list, with numId first.
        statement.bindLong(1, savedLocation.numId);
        statement.bindDouble(2, savedLocation.latitude);
        statement.bindDouble(3, savedLocation.longitude);
        statement.bindString(4, savedLocation.address1);
        statement.bindString(5, savedLocation.address2);
        statement.bindString(6, savedLocation.address3);
        statement.bindString(7, savedLocation.address4);
    }

    @Override
    public final String createQuery() {
        switch (this.queryKind) {
            case 0:
                // nullif turns a bound numId of 0 into NULL, so a new location can be passed with
                // id 0. OR IGNORE skips a row that breaks a constraint instead of failing.
                return "INSERT OR IGNORE INTO `table_saved_locations` (`numID`,`latitude`,`longitude`,`address1`,`address2`,`address3`,`address4`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            default:
                return "DELETE FROM table_saved_locations";
        }
    }
}
