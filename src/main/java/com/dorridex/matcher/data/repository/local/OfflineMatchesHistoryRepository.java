package com.dorridex.matcher.data.repository.local;

import dao.MatchesHistoryDao;

import kotlinx.coroutines.flow.Flow;

import androidx.paging.Pager;

import androidx.paging.PagingConfig;

/**
 * The concrete implementation of {@link LocalRepository} for an offline-only strategy.
 *
 * This repository provides access to the matches history data stored in the local database
 * and supplies it as paginated data.
 */

public final class OfflineMatchesHistoryRepository implements LocalRepository {

    /**
     * The Data Access Object (DAO) for the matches history table.
     * <p>
     * Passed in through the constructor. It defines the database operations
     * that this repository uses.
     * </p>
     */

    public final MatchesHistoryDao matchesHistoryDao;

    /**
     * Creates the repository for matches history records from the local database.
     *
     * @param matchesHistoryDao The DAO for the matches history table.
     */

    public OfflineMatchesHistoryRepository(MatchesHistoryDao matchesHistoryDao) {

        this.matchesHistoryDao = matchesHistoryDao;
    }

    /**
     * Provides a paginated stream of match history items.
     *
     * The data is loaded from the database in pages instead of loading the
     * entire history into memory at once.
     *
     * @return an asynchronous stream of pages containing the match history items.
     */

    public final Flow getMatchesHistory() {

        // Pages of 20; the first load is one page too. The lambda captures the DAO, so each time it
        // runs it reaches matchesHistoryDao. Only the pager's flow is returned to callers.
        return new Pager<Integer, String>(new PagingConfig(20, 20, false, 20), OfflineMatchesHistoryRepositoryKt.matchesHistoryPagingSourceFactory(matchesHistoryDao)).getFlow();
    }
}
