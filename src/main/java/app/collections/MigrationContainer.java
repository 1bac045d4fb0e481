package app.collections;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.TreeMap;

import androidx.room.migration.Migration;

public final class MigrationContainer {
    public final LinkedHashMap migrationsByVersion;

    // Mode 1 keeps insertion order; any other mode keeps access order.
    public MigrationContainer(int mode) {
        switch (mode) {
            case 1:
                this.migrationsByVersion = new LinkedHashMap();
                break;
            default:
                // Access order means every get moves that entry to the end of iteration.
                this.migrationsByVersion = new LinkedHashMap(0, 0.75f, true);
                break;
        }
    }

    public void addMigrations(Migration... migrations) {
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        for (Migration migration : migrations) {
            // Throws NullPointerException for a null element before anything is stored.
            migration.getClass();
            LinkedHashMap byStartVersion = this.migrationsByVersion;
            // Every migration is filed under its own start and end version; a later one with
            // the same pair replaces the previous one and logs a warning.
            Integer startVersion = migration.startVersion;
            Object existing = byStartVersion.get(startVersion);
            if (existing == null) {
                // A TreeMap keeps the end versions under one start version sorted.
                existing = new TreeMap();
                byStartVersion.put(startVersion, existing);
            }
            TreeMap byEndVersion = (TreeMap) existing;
            Integer endVersion = migration.endVersion;
            if (byEndVersion.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " + byEndVersion.get(Integer.valueOf(endVersion)) + " with " + migration);
            }
            byEndVersion.put(endVersion, migration);
        }
    }
}
