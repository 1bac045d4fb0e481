/*
 * Pairs a SQL string with code that binds its parameters into an SqlStatement.
 */
package sqlite;

public interface SqlStatementProvider {
    void bindTo(SqlStatement statement);

    String getSql();
}
