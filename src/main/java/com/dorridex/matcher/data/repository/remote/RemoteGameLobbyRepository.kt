/*
 * Wraps a Firestore lobby lookup in a cold flow, mapping the fetched document's id and data fields
 * into a GameSession.
 */
package com.dorridex.matcher.data.repository.remote

import com.dorridex.matcher.SupportedGameCategory
import com.dorridex.matcher.data.firebase.FirestoreGameLobbyDataSource
import com.dorridex.matcher.data.repository.model.GameSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The body of RemoteGameLobbyRepository.getGameRoomInfo: emits the room once, or null when there is
 * none.
 */
	fun getGameRoomInfo(firebaseSource: FirestoreGameLobbyDataSource, gameId: String): Flow<GameSession?> {
		// The lookup runs only when the flow is collected, and again on every new collection.
		return flow {
			val gameInfo = firebaseSource.getGameRoomInfo(gameId)?.let {
				// The stored category is resolved through SupportedGameCategory.from before the
				// session is built.
				val category = SupportedGameCategory.from(it.data.category)
				GameSession(
					it.id,
					it.data.gameCreationTimestamp,
					it.data.gameStarted,
					category,
					it.data.categoryUpdateTimestamp,
					it.data.contentOrder,
					it.data.isPremium,
					it.data.parameters,
				)
			}
			emit(gameInfo)
		}
	}
