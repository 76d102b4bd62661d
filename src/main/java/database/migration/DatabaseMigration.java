/*
 * Base type for a single schema step on a SupportSQLite database. It carries its start and end
 * versions, and each subclass supplies the actual change in migrate.
 */
package database.migration;

public abstract class DatabaseMigration {
    public final int endVersion;
    public final int startVersion;

    public DatabaseMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(androidx.sqlite.db.SupportSQLiteDatabase db);
}
