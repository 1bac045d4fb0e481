/*
 * Adapts Android's SQLiteProgram to the sqlite.SqlStatement interface by forwarding each bind and
 * close call to the wrapped program. Bind indexes follow SQLite's 1-based numbering.
 */
package app.sqlite;

import android.database.sqlite.SQLiteProgram;
import kotlin.jvm.internal.Intrinsics;

public class SQLiteProgramWrapper implements sqlite.SqlStatement {

    public final SQLiteProgram program;

    public SQLiteProgramWrapper(SQLiteProgram program) {
        Intrinsics.checkNotNullParameter(program, "delegate");
        this.program = program;
    }

    @Override // sqlite.SqlStatement
    public final void bindBlob(int index, byte[] value) {
        this.program.bindBlob(index, value);
    }

    /**
     * bindDouble and bindString take the value first and the index second, the reverse of
     * SQLiteProgram, so the arguments are swapped when forwarded.
     */
    @Override // sqlite.SqlStatement
    public final void bindDouble(double value, int index) {
        this.program.bindDouble(index, value);
    }

    @Override // sqlite.SqlStatement
    public final void bindLong(int index, long value) {
        this.program.bindLong(index, value);
    }

    @Override // sqlite.SqlStatement
    public final void bindNull(int index) {
        this.program.bindNull(index);
    }

    @Override // sqlite.SqlStatement
    public final void bindString(String value, int index) {
        // A null value is rejected here; to bind a null parameter, use bindNull instead.
        Intrinsics.checkNotNullParameter(value, "value");
        this.program.bindString(index, value);
    }

    @Override // sqlite.SqlStatement
    public final void close() {
        this.program.close();
    }
}
