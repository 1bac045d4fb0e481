/*
 * Binds parameters by position into a prepared SQL statement that is closed when done. bindDouble
 * and bindString take the value before the index.
 */
package sqlite;

import java.io.Closeable;

public interface SqlStatement extends Closeable {
    void bindLong(int index, long value);

    void bindDouble(double value, int i);

    void bindBlob(int index, byte[] value);

    void bindString(String value, int i);

    void bindNull(int index);
}
