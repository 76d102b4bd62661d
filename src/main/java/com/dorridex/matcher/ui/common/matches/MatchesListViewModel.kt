package com.dorridex.matcher.ui.common.matches

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.navigation.MatchesFlow
import com.dorridex.matcher.SupportedGameCategory
import com.dorridex.matcher.data.repository.combined.OfflineFirstGameContentRepository
import com.dorridex.matcher.data.repository.local.OfflineMatchesHistoryRepository
import com.dorridex.matcher.data.repository.model.GameCardModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * cachedIn keeps the mapped pages in viewModelScope, so a recreated view collecting again reuses
 * them instead of reloading.
 */
@HiltViewModel
internal class MatchesListViewModel @Inject constructor(
    matchesHistoryRepository: OfflineMatchesHistoryRepository,
    contentRepository: OfflineFirstGameContentRepository
) : ViewModel() {

    /**
     * The fallback card has blank strings, zero, false and an empty map.
     */
    val emptyModel = GameCardModel("", SupportedGameCategory.FOOD, "", "", null, 0, false, emptyMap())

    // Every stored match id is resolved to its card; ids without content fall back to an empty card
    // (MatchesFlow hands each page to MatchesHistoryMapper)
    val matchesHistory = MatchesFlow(matchesHistoryRepository.matchesHistory, contentRepository, this)
        .flowOn(Dispatchers.IO)
        .cachedIn(viewModelScope)
}
