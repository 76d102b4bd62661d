/*
 * Shared delete statement keyed by kind: kind 0 deletes a game_content row by id, and every other
 * kind deletes a content_version row by categoryName. SharedSQLiteStatement calls createQuery to
 * obtain the SQL it compiles.
 */
package app.content.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ContentDeleteStatement extends SharedSQLiteStatement {

    public final int kind;
    public final Object argument;

    public ContentDeleteStatement(Object argument, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final String createQuery() {
        return switch (kind) {
            case 0 -> {
                yield "DELETE FROM `game_content` WHERE `id` = ?";
            }
            default -> {
                yield "DELETE FROM `content_version` WHERE `categoryName` = ?";
            }
        };
    }
}
