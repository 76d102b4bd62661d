package com.dorridex.matcher.data.repository.local

import android.os.CancellationSignal
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.content.db.DatabaseCallable
import app.content.db.EntryDao
import dao.MatchesHistoryDao

class MatchesHistoryPagingSource(
    private val matchesHistoryDao: MatchesHistoryDao
) : PagingSource<Int, String>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, String> {
        return try {
            // A null key marks the first load, which starts at row 0.
            val offset = params.key ?: 0
            val pageSize = params.loadSize

            // Keys are row offsets, so a first load larger than the later pages is followed by the
            // row right after it.
            // One page of match ids, newest first
            val query = RoomSQLiteQuery.acquire("SELECT id FROM matches_history ORDER BY timestamp DESC LIMIT ? OFFSET ?", 2)
            query.bindLong(1, pageSize.toLong())
            query.bindLong(2, offset.toLong())
            @Suppress("UNCHECKED_CAST")
            val ids = CoroutinesRoom.execute(
                (matchesHistoryDao as EntryDao).database,
                false,
                CancellationSignal(),
                DatabaseCallable(matchesHistoryDao, 6, query)
            ) as List<String>

            // A null prevKey at row 0 stops backward loading, and an empty page ends forward
            // loading.
            LoadResult.Page(
                data = ids,
                prevKey = if (offset == 0) null else offset - pageSize,
                nextKey = if (ids.isEmpty()) null else offset + ids.size
            )
        } catch (e: Exception) {
            // Query failures become an Error result instead of being thrown out of load.
            LoadResult.Error(e)
        }
    }

    /**
     * With no refresh key, a refresh reloads from row 0.
     */
    override fun getRefreshKey(state: PagingState<Int, String>): Int? = null
}
