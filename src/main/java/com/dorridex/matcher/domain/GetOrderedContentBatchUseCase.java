/*
 * Runs the use case that yields a game's cards as a flow of ordered batches. It holds the
 * offline-first content repository and the content-order file store, then passes itself and the
 * session to orderedContentBatch, which reads both fields to build the flow.
 */
package com.dorridex.matcher.domain;

import com.dorridex.matcher.data.repository.model.GameCardModel;
import com.dorridex.matcher.data.repository.model.GameSession;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import com.dorridex.matcher.data.repository.combined.OfflineFirstGameContentRepository;

public final class GetOrderedContentBatchUseCase {
    public final OfflineFirstGameContentRepository combinedRepository;
    public final ContentOrderFileStore contentOrderReader;

    public GetOrderedContentBatchUseCase(OfflineFirstGameContentRepository offlineFirstGameContentRepository, ContentOrderFileStore contentOrderFileStore) {
        // Only the order store is null-checked here. A null repository is accepted and would fail
        // later inside the helper.
        Intrinsics.checkNotNullParameter(contentOrderFileStore, "contentOrderReader");
        this.combinedRepository = offlineFirstGameContentRepository;
        this.contentOrderReader = contentOrderFileStore;
    }

    public final Flow<List<GameCardModel>> invoke(GameSession gameSession) {
        Intrinsics.checkNotNullParameter(gameSession, "gameRoomModel");
        // The flow is built in the helper, not here, so collecting the returned flow is what does
        // the work.
        return GetOrderedContentBatchUseCaseInvokeKt.orderedContentBatch(this, gameSession);
    }
}
