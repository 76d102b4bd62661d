package app.navigation

import androidx.paging.PagingData
import com.dorridex.matcher.data.repository.model.GameCardModel

/**
 * Hands a new PagingData to the adapter's pager; suspends until the pager is done with it or a
 * newer one is submitted.
 */
suspend fun GameCardAdapter.submitData(pagingData: PagingData<GameCardModel>) = pager.submitData(pagingData)
