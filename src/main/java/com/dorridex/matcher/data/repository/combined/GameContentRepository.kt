package com.dorridex.matcher.data.repository.combined

import com.dorridex.matcher.SupportedGameCategory
import com.dorridex.matcher.data.repository.model.GameCardModel

/**
 * The cards of the game categories.
 */
interface GameContentRepository {

    /** The card with the given id, or null when it is not stored. */
    suspend fun getCardContent(id: String): GameCardModel?

    /**
     * The cards of a category whose parameters have the given values; free cards only unless
     * premium.
     */
    suspend fun getContentBatch(
        category: SupportedGameCategory,
        premium: Boolean,
        parameters: Map<String, String>
    ): List<GameCardModel>

    /**
     * Makes the category's content at least minVersion (or the newest when null) available
     * locally and returns the version that is stored.
     */
    suspend fun pullContentIfNeeded(category: SupportedGameCategory, minVersion: Long? = null): Long
}
