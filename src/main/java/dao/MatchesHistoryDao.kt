package dao

import entities.ContentEntry

/**
 * The matches history; app.content.db.EntryDao implements it.
 */
interface MatchesHistoryDao {
    suspend fun insert(entity: ContentEntry)
}
