package com.dorridex.matcher.data.repository.local

import androidx.paging.PagingSource
import db.MatchesHistoryDao

class OfflineMatchesHistoryRepository(
    private val matchesHistoryDao: MatchesHistoryDao
) {
    /**
     * Each call builds a new source, because a PagingSource can't be reused once invalidated.
     */
    fun getMatchesHistory(): () -> PagingSource<Int, Int> =
        { MatchesHistoryPagingSource(matchesHistoryDao) }
}
