/*
 * Supplies a factory that builds a new MatchesHistoryPagingSource over the given DAO on each call.
 */
package com.dorridex.matcher.data.repository.local

import androidx.paging.PagingSource
import dao.MatchesHistoryDao

fun matchesHistoryPagingSourceFactory(matchesHistoryDao: MatchesHistoryDao): () -> PagingSource<Int, String> =
    { MatchesHistoryPagingSource(matchesHistoryDao) }
