package adapters;

import androidx.room.RoomDatabase;

/**
 * A further statement that ContentDao and CategoryDao build with their database and a kind (1 and
 * 2). Nothing in the app calls it after construction.
 */
public final class StatementAdapter {
    public final int kind;
    public final Object owner;
    public final RoomDatabase database;

    public StatementAdapter(Object owner, RoomDatabase database, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.database = database;
    }
}
