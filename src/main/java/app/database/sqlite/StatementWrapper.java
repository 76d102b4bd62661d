package app.database.sqlite;

import android.database.sqlite.SQLiteStatement;

import roomdb.SqlProgram;

import sqliteapi.SqlStatement;

/**
 * Adapts a platform SQLiteStatement to SqlStatement. Binding goes through SqlProgram, and
 * execution goes straight to the wrapped statement.
 */
public final class StatementWrapper extends SqlProgram implements SqlStatement {

    public final SQLiteStatement statement;

    public StatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public final int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
