package dao

import androidx.sqlite.db.SupportSQLiteQuery
import entities.GameContent

/**
 * The cards in game_content; app.content.db.ContentDao implements it.
 */
interface GameContentDao {
    suspend fun getCardContent(id: String): GameContent?

    suspend fun getContentBatch(query: SupportSQLiteQuery): List<GameContent>

    suspend fun upsert(vararg entities: GameContent)
}
