package com.dorridex.matcher.data.repository.local

import android.os.CancellationSignal
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.content.db.DatabaseCallable
import db.MatchesHistoryDao
import z0.A_2

class MatchesHistoryPagingSource(
    private val matchesHistoryDao: MatchesHistoryDao
) : PagingSource<Int, Int>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Int> {
        return try {
            // A null key marks the first load, which starts at page 0.
            val page = params.key ?: 0
            val pageSize = params.loadSize

            // Pages are counted in units of the current load size: page 3 with a load size of 20
            // gives offset 60.
            val offset = page * pageSize
            // One page of match ids, newest first
            val query = A_2.e("SELECT id FROM matches_history ORDER BY timestamp DESC LIMIT ? OFFSET ?", 2)
            query.R(1, pageSize.toLong())
            query.R(2, offset.toLong())
            @Suppress("UNCHECKED_CAST")
            val ids = androidx.room.a_2.b(
                matchesHistoryDao.database,
                CancellationSignal(),
                DatabaseCallable(matchesHistoryDao, 6, query)
            ) as List<Int>

            // A null prevKey at page 0 stops backward loading, and an empty page ends forward
            // loading.
            LoadResult.Page(
                data = ids,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (ids.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            // Query failures become an Error result instead of being thrown out of load.
            LoadResult.Error(e)
        }
    }

    /**
     * With no refresh key, a refresh reloads from page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Int>): Int? = null
}
