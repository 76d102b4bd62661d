/*
 * Lets Room drive a platform SQLiteStatement through SupportSQLiteStatement. The statement is
 * handed to the SqlProgram superclass and also kept in a field. Each of the five execute methods
 * forwards to the platform call and returns its result unchanged, and any exception that call
 * throws passes through.
 */
package app.database.sqlite;

import android.database.sqlite.SQLiteStatement;

import roomdb.SqlProgram;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Adapts a platform SQLiteStatement to SupportSQLiteStatement. Binding goes through SqlProgram, and
 * execution goes straight to the wrapped statement.
 */
public final class StatementWrapper extends SqlProgram implements SupportSQLiteStatement {

    public final SQLiteStatement statement;

    public StatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final void execute() {
        statement.execute();
    }

    /**
     * Returns the row id of the inserted row, or -1 when the insert failed, as
     * SQLiteStatement.executeInsert defines.
     */
    @Override
    public final long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public final int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public final long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public final String simpleQueryForString() {
        return statement.simpleQueryForString();
    }
}
