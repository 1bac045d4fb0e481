/*
 * Adds execution to the binding wrapper. The same SQLiteStatement is held as both program and
 * statement, so values bound through the inherited methods apply to executeInsert and
 * executeUpdateDelete.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

public final class SQLiteStatementWrapper extends app.sqlite.SQLiteProgramWrapper implements sqlite.SqlStatement {

    public final SQLiteStatement statement;

    public SQLiteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public final long executeInsert() {
        return this.statement.executeInsert();
    }

    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }
}
