/*
 * Room adapter that binds a SavedLocation to either a delete-by-id statement or an update
 * statement on table_saved_locations; queryKind fixes the choice at construction. createQuery and
 * bind must agree on the statement in use, since bind fills exactly the placeholders that query
 * declares.
 */
package app.location;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalrodor.howistheweather.database.SavedLocationDatabase;


public final class SavedLocationDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 selects the delete statement, any other value the update statement.
    public final int queryKind;

    public SavedLocationDeleteUpdateAdapter(SavedLocationDatabase database, int queryKind) {
        super(database);
        this.queryKind = queryKind;
    }

    public void bind(SupportSQLiteStatement statement, Object item) {
        // Placeholder 1 is numId in both statements: the WHERE value for delete, and the new numID
        // value for update.
        statement.bindLong(1, ((SavedLocation) item).numId);
        if (this.queryKind != 0) {
            // The update statement: the other columns in order, then numId again for its WHERE clause.
            SavedLocation savedLocation = (SavedLocation) item;
            statement.bindDouble(2, savedLocation.latitude);
            statement.bindDouble(3, savedLocation.longitude);
            statement.bindString(4, savedLocation.address1);
            statement.bindString(5, savedLocation.address2);
            statement.bindString(6, savedLocation.address3);
            statement.bindString(7, savedLocation.address4);
            // Placeholder 8 is the WHERE numID. Because the same numId fills both 1 and 8, an
            // update through this adapter never changes the key itself.
            statement.bindLong(8, savedLocation.numId);
        }
    }

    @Override
    public final String createQuery() {
        switch (this.queryKind) {
            case 0:
                return "DELETE FROM `table_saved_locations` WHERE `numID` = ?";
            default:
                // With OR ABORT, a constraint conflict aborts the statement and backs out its
                // changes instead of ignoring or replacing the row.
                return "UPDATE OR ABORT `table_saved_locations` SET `numID` = ?,`latitude` = ?,`longitude` = ?,`address1` = ?,`address2` = ?,`address3` = ?,`address4` = ? WHERE `numID` = ?";
        }
    }
}
