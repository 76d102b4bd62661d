/*
 * SQLiteDatabase calls newCursor for each query it runs with this factory, after compiling the SQL
 * into query. The factory puts bind values into that compiled query before wrapping it in an
 * SQLiteCursor; in kind 1, cursor creation is left entirely to the stored function.
 */
package app.database.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import roomdb.SqlProgram;

/**
 * Cursor factory whose behaviour is chosen by {@code kind}: binds a support query,
 * delegates to a cursor function, or binds raw arguments.
 */
public final class ConfigurableCursorFactory implements SQLiteDatabase.CursorFactory {
	public final int kind;
	public final Object payload;
	public ConfigurableCursorFactory(int kind,Object payload) {
		this.kind = kind;
        this.payload=payload;
	}

	@Override
	public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
		switch(kind){
			case 0 -> {
				SupportSQLiteQuery supportQuery = (SupportSQLiteQuery) payload;
				Intrinsics.checkNotNullParameter(supportQuery, "$query");
				Intrinsics.checkNotNull(query);
				supportQuery.bindTo(new SqlProgram(query));
				return new SQLiteCursor(driver, editTable, query);
			}
			case 1 -> {
				Function4 function = (Function4) payload;
				Intrinsics.checkNotNullParameter(function, "$tmp0");
				return (Cursor) function.invoke(database, driver, editTable, query);
			}
		}

		// Kinds other than 0 and 1 fall through the switch to here, where payload must be an
		// Object[] of bind values.
		SimpleSQLiteQuery.bind(new SqlProgram(query), (Object[]) payload);
		return new SQLiteCursor(driver, editTable, query);
	}
}
