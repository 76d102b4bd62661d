package com.dorridex.matcher.ui.common.matches

import androidx.paging.PagingData
import androidx.paging.map
import com.dorridex.matcher.data.repository.combined.GameContentRepository
import com.dorridex.matcher.data.repository.model.GameCardModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the pages of stored match ids for MatchesFlow and hands them on as pages of cards.
 */
internal class MatchesHistoryMapper(
    private val downstream: FlowCollector<PagingData<GameCardModel>>,
    private val contentRepository: GameContentRepository,
    private val viewModel: MatchesListViewModel,
) : FlowCollector<PagingData<String>> {

    override suspend fun emit(value: PagingData<String>) {
        downstream.emit(value.let { pagingData ->
            pagingData.map { uid ->
                contentRepository.getCardContent(uid) ?: viewModel.emptyModel
            }
        })
    }
}
