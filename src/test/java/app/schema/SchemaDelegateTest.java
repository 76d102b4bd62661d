/*
 * Exercises SchemaDelegate, which creates, validates, opens and drops a Room schema for the given
 * owner database and version, with the third constructor argument choosing the schema.
 * emptyDatabase supplies a fresh SQLite database with no tables. Each test creates the tables and
 * checks that validation passes. It then alters or drops a table and checks that validation fails
 * with a message that begins with that table's name.
 */
package app.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.dorridex.matcher.data.local.LocalDatabase_Impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SchemaDelegateTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Opens a version 1 framework database whose callbacks do nothing, so no table exists until
     * the delegate creates one. The configuration sets no name, which makes the database
     * in-memory.
     */
    private SupportSQLiteDatabase emptyDatabase() {
        return new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build()).getWritableDatabase();
    }

    @Test
    public void workManagerTablesAreCreatedValidatedAndOpened() {
        // The tables WorkManager 2.7.1 itself creates pass variant 0's validation.
        WorkDatabase workManagerDb = WorkDatabase.create(context, Runnable::run, true);
        WorkDatabase_Impl owner = new WorkDatabase_Impl();
        // Variant 0 at version 12 selects the WorkManager schema, checked against
        // WorkDatabase_Impl.
        SchemaDelegate delegate = new SchemaDelegate(owner, 12, 0);
        // The database here was built by WorkDatabase.create itself. This means the delegate's
        // expected tables must match the library's own tables, not only those from the delegate's
        // own createAllTables.
        assertTrue(delegate.onValidateSchema(workManagerDb.getOpenHelper().getWritableDatabase()).isValid);

        SupportSQLiteDatabase db = emptyDatabase();
        delegate.createAllTables(db);
        assertTrue(delegate.onValidateSchema(db).isValid);
        // onOpen marks the owner as open, which isOpen then confirms.
        delegate.onOpen(db);
        assertTrue(owner.isOpen());

        // The replacement Preference table lacks a column, so validation fails on it.
        db.execSQL("DROP TABLE `Preference`");
        db.execSQL("CREATE TABLE `Preference` (`key` TEXT NOT NULL, PRIMARY KEY(`key`))");
        ValidationResult altered = delegate.onValidateSchema(db);
        assertFalse(altered.isValid);
        assertTrue(altered.expectedFoundMsg.startsWith("Preference("));

        // With every table dropped, Dependency is the first table reported, so it is checked
        // before the others.
        delegate.dropAllTables(db);
        ValidationResult missing = delegate.onValidateSchema(db);
        assertFalse(missing.isValid);
        assertTrue(missing.expectedFoundMsg.startsWith("Dependency("));
    }

    @Test
    public void appSchemaRejectsNumericHistoryIds() {
        // Variant 1 at version 1 selects the app's own schema for LocalDatabase_Impl.
        SchemaDelegate delegate = new SchemaDelegate(new LocalDatabase_Impl(), 1, 1);
        SupportSQLiteDatabase db = emptyDatabase();
        delegate.createAllTables(db);
        assertTrue(delegate.onValidateSchema(db).isValid);

        db.execSQL("DROP TABLE `matches_history`");
        // The columns are the same, but id is numeric, so validation fails on matches_history.
        // indexOf returning 0 means the message begins with that table's name.
        db.execSQL("CREATE TABLE `matches_history` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        ValidationResult result = delegate.onValidateSchema(db);
        assertFalse(result.isValid);
        assertEquals(0, result.expectedFoundMsg.indexOf("matches_history("));
    }
}
