package app.location;

import A0.k_2;

import com.zalrodor.howistheweather.database.SavedLocationDatabase;

import w0.s_2;

public final class SavedLocationInsertAdapter extends s_2 {
    // 0 selects the insert statement, any other value the delete-all statement.
    public final int queryKind;

    public SavedLocationInsertAdapter(SavedLocationDatabase database, int queryKind) {
        super(database);
        this.queryKind = queryKind;
    }

    public void bind(k_2 statement, Object item) {
        SavedLocation savedLocation = (SavedLocation) item;
        // Parameter indexes start at 1 and follow the column order in the insert statement.
        statement.z(1, savedLocation.numId);
        statement.B(savedLocation.latitude, 2);
        statement.B(savedLocation.longitude, 3);
        statement.I(savedLocation.address1, 4);
        statement.I(savedLocation.address2, 5);
        statement.I(savedLocation.address3, 6);
        statement.I(savedLocation.address4, 7);
    }

    @Override
    public final String b() {
        switch (this.queryKind) {
            case 0:
                // nullif stores a numId of 0 as NULL; OR IGNORE skips a row that breaks a
                // constraint without raising an error.
                return "INSERT OR IGNORE INTO `table_saved_locations` (`numID`,`latitude`,`longitude`,`address1`,`address2`,`address3`,`address4`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            default:
                // This statement has no parameters.
                return "DELETE FROM table_saved_locations";
        }
    }
}
