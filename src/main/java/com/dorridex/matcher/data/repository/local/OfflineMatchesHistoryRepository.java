package com.dorridex.matcher.data.repository.local;

import dao.MatchesHistoryDao;

import repositories.LocalRepository;

import flows.Flow;

import androidx.paging.t_2;

import paging.PagingConfig;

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

        // The no-argument PagingConfig is used as is. The lambda captures this so each time it
        // runs it reaches matchesHistoryDao. Only the flow in field a is returned to callers.
        return new t_2(new PagingConfig(), new OfflineMatchesHistoryRepository$getMatchesHistory$1(this)).a;
    }
}
