/*
 * A closeable database wrapper that exposes the underlying SupportSQLiteDatabase and a write-ahead
 * logging switch.
 */
package sqlite;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    androidx.sqlite.db.SupportSQLiteDatabase getConnection();

    void setWriteAheadLoggingEnabled(boolean enabled);

}
