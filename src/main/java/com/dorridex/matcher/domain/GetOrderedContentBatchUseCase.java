package com.dorridex.matcher.domain;

import gamemodel.GameSession;

import checks.Checks;

import flows.LambdaFlow;

import contentorder.ContentOrderFileStore;

import com.dorridex.matcher.data.repository.combined.OfflineFirstGameContentRepository;

/**
 * Pairs the offline-first content repository with the content-order file store; both are handed to
 * the flow built in invoke.
 */
public final class GetOrderedContentBatchUseCase {
    public final OfflineFirstGameContentRepository combinedRepository;
    public final ContentOrderFileStore contentOrderReader;

    public GetOrderedContentBatchUseCase(OfflineFirstGameContentRepository offlineFirstGameContentRepository, ContentOrderFileStore contentOrderFileStore) {
        // Only the order store is null-checked; the repository is stored as given.
        Checks.checkNotNullParameter("contentOrderReader", contentOrderFileStore);
        this.combinedRepository = offlineFirstGameContentRepository;
        this.contentOrderReader = contentOrderFileStore;
    }

    /**
     * Rejects a null session. The work is carried by the returned flow, built from this use case
     * and the session.
     */
    public final LambdaFlow invoke(GameSession gameSession) {
        Checks.checkNotNullParameter("gameRoomModel", gameSession);
        return new LambdaFlow(new GetOrderedContentBatchUseCase$invoke$1(this, gameSession, null));
    }
}
