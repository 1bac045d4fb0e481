package app.location;

import A0.k_2;

import com.zalrodor.howistheweather.database.SavedLocationDatabase;

import w0.s_2;

public final class SavedLocationDeleteUpdateAdapter extends s_2 {
    // 0 selects the delete statement, any other value the update statement.
    public final int queryKind;

    public SavedLocationDeleteUpdateAdapter(SavedLocationDatabase database, int queryKind) {
        super(database);
        this.queryKind = queryKind;
    }

    public void bind(k_2 statement, Object item) {
        // Binds numId to the first placeholder, the only one in the delete statement.
        statement.z(1, ((SavedLocation) item).numId);
    }

    @Override
    public final String b() {
        switch (this.queryKind) {
            case 0:
                return "DELETE FROM `table_saved_locations` WHERE `numID` = ?";
            default:
                // OR ABORT stops the statement on a constraint violation and undoes its changes;
                // the final placeholder is the numID in the WHERE clause.
                return "UPDATE OR ABORT `table_saved_locations` SET `numID` = ?,`latitude` = ?,`longitude` = ?,`address1` = ?,`address2` = ?,`address3` = ?,`address4` = ? WHERE `numID` = ?";
        }
    }
}
