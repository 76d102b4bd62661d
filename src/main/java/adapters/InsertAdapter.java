/*
 * Gives Room's insertion adapter one SQL statement and one binder for each table. createQuery
 * picks the statement text by kind, and bind copies one entity's getters into its placeholders in
 * column order. The kind is fixed at construction, so an instance serves one table for its whole
 * life; EntryDao builds kind 9.
 */
package adapters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entities.ContentEntry;
import entities.ContentVersion;
import entities.GameContent;

/**
 * Insertion adapter of the app's DAOs, whose table is chosen by {@code kind}: 7 writes game_content
 * rows, 8 content_version rows and 9 matches_history rows. A row whose key is already stored is
 * replaced.
 */
public final class InsertAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Picks both the statement and the binder; any value other than 7 or 8 is treated as
     * matches_history.
     */
    public final int kind;
    public final Object owner;

    public InsertAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 7:
                return "INSERT OR REPLACE INTO `game_content` (`id`,`category`,`imageName`,`title`,`description`,`lastModified`,`premium`,`parameter0`,`parameter1`,`parameter2`,`parameter3`,`parameter4`,`parameter5`,`parameter6`,`parameter7`,`parameter8`,`parameter9`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `content_version` (`categoryName`,`timestamp`,`premium`) VALUES (?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `matches_history` (`id`,`timestamp`) VALUES (?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The entity is cast by kind, so an entity of the wrong type for this kind throws
        // ClassCastException before anything is bound.
        switch (kind) {
            case 7: {
                GameContent content = (GameContent) entity;
                // Indexes start at 1 and follow the column list in createQuery; moving a column in
                // one place but not the other shifts every later value into the wrong column.
                statement.bindString(1, content.getId());
                statement.bindString(2, content.getCategory());
                statement.bindString(3, content.getImageName());
                statement.bindString(4, content.getTitle());
                // Only description and the ten parameters go through bindNullable; id, category,
                // imageName and title are bound with bindString directly and must not be null.
                bindNullable(statement, 5, content.getDescription());
                statement.bindLong(6, content.getLastModified());
                // SQLite has no boolean type, so premium is stored as 1 or 0.
                statement.bindLong(7, content.getPremium() ? 1L : 0L);
                bindNullable(statement, 8, content.getParameter0());
                bindNullable(statement, 9, content.getParameter1());
                bindNullable(statement, 10, content.getParameter2());
                bindNullable(statement, 11, content.getParameter3());
                bindNullable(statement, 12, content.getParameter4());
                bindNullable(statement, 13, content.getParameter5());
                bindNullable(statement, 14, content.getParameter6());
                bindNullable(statement, 15, content.getParameter7());
                bindNullable(statement, 16, content.getParameter8());
                bindNullable(statement, 17, content.getParameter9());
                return;
            }
            case 8: {
                ContentVersion version = (ContentVersion) entity;
                statement.bindString(1, version.getCategoryName());
                // The timestamp column takes getVersion and the premium column takes getUpToDate;
                // an up-to-date category binds 1 in column 3.
                statement.bindLong(2, version.getVersion());
                statement.bindLong(3, version.getUpToDate() ? 1L : 0L);
                return;
            }
            default: {
                ContentEntry match = (ContentEntry) entity;
                statement.bindString(1, match.getId());
                statement.bindLong(2, match.getTimestamp());
            }
        }
    }

    /**
     * Binds NULL for a missing value instead of passing null to bindString, so the optional text
     * columns can be left empty in the row.
     */
    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
