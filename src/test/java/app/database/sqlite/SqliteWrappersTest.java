/*
 * Runs StatementWrapper and ConfigurableCursorFactory against an in-memory SQLite database under
 * Robolectric. The wrapper must bind, insert, update and query through its compiled statement. The
 * factory must bind the query's single argument from each of three sources, chosen by its first
 * constructor argument.
 */
package app.database.sqlite;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SimpleSQLiteQuery;

import kotlin.jvm.functions.Function4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SqliteWrappersTest {
    /**
     * Passes no selection args, so only the factory can bind the ? placeholder. The method returns
     * column 0 of the first row, and try-with-resources closes the cursor.
     */
    private static String first(SQLiteDatabase db, ConfigurableCursorFactory factory, String sql) {
        try (Cursor cursor = db.rawQueryWithFactory(factory, sql, null, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    @Test
    public void statementWrapperBindsAndRuns() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (a INTEGER, b TEXT)");
        StatementWrapper insert = new StatementWrapper(db.compileStatement("INSERT INTO t (a, b) VALUES (?, ?)"));
        insert.bindLong(1, 7);
        insert.bindString(2, "seven");
        // executeInsert returns the new rowid, which is 1 for the first row of an empty table.
        assertEquals(1, insert.executeInsert());
        StatementWrapper update = new StatementWrapper(db.compileStatement("UPDATE t SET b = ? WHERE a = ?"));
        update.bindString(1, "SEVEN");
        update.bindLong(2, 7);
        // executeUpdateDelete returns the number of affected rows; exactly one row has a = 7.
        assertEquals(1, update.executeUpdateDelete());
        assertEquals("SEVEN", new StatementWrapper(db.compileStatement("SELECT b FROM t")).simpleQueryForString());
    }

    @Test
    public void cursorFactoryBindsEachKindOfArgument() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (a INTEGER, b TEXT)");
        db.execSQL("INSERT INTO t (a, b) VALUES (1, 'one'), (2, 'two')");
        String sql = "SELECT b FROM t WHERE a = ?";

        // Mode 0 binds from the SimpleSQLiteQuery's own arguments, so {2} selects "two".
        assertEquals("two", first(db, new ConfigurableCursorFactory(0, new SimpleSQLiteQuery(sql, new Object[]{2})), sql));
        // Mode 1 hands cursor creation to this function, which binds 1 itself, so the query yields
        // "one".
        Function4<Object, Object, Object, Object, Object> function = (database, driver, table, query) -> {
            ((SQLiteQuery) query).bindLong(1, 1);
            return new SQLiteCursor((SQLiteCursorDriver) driver, (String) table, (SQLiteQuery) query);
        };
        assertEquals("one", first(db, new ConfigurableCursorFactory(1, function), sql));
        // Mode 2 binds from a plain argument array; 2L selects "two".
        assertEquals("two", first(db, new ConfigurableCursorFactory(2, new Object[]{2L}), sql));
    }
}
