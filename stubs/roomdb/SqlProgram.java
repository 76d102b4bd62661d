// Stand-in for sqlite-framework's FrameworkSQLiteProgram, which the served 2.2.0 keeps package-private:
// a SupportSQLiteProgram whose bind calls go to the wrapped platform SQLiteProgram. Used by
// app/database/sqlite/ConfigurableCursorFactory and StatementWrapper.
package roomdb;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

public class SqlProgram implements SupportSQLiteProgram {
    private final SQLiteProgram delegate;

    public SqlProgram(SQLiteProgram delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        delegate.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        delegate.clearBindings();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
