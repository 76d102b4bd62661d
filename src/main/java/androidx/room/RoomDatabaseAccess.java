package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * The state that RoomDatabase keeps for the open-helper delegate of its generated subclass: the
 * callbacks, the open connection and the invalidation tracker's start. Room declares them
 * protected for a delegate nested in that subclass; app/schema/SchemaDelegate's variant 0 serves
 * WorkManager's final WorkDatabase_Impl from outside it, so it reaches them here, in Room's package.
 */
public final class RoomDatabaseAccess {
    private RoomDatabaseAccess() {
    }

    public static List<RoomDatabase.Callback> callbacks(RoomDatabase database) {
        return database.mCallbacks;
    }

    public static void setConnection(RoomDatabase database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }

    public static void initialize(RoomDatabase database, SupportSQLiteDatabase db) {
        database.internalInitInvalidationTracker(db);
    }
}
