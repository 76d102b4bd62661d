package com.dorridex.matcher.data.repository.model

import com.dorridex.matcher.SupportedGameCategory

/**
 * A game room as the app uses it; the Firestore room document (FirestoreGameRoom) holds the same
 * values under one-letter keys.
 *
 * @property started set once the host has started the game ("l"); null before.
 * @property contentVersion the content version of the category the host played with ("v").
 * @property contentOrder the line of the content-order file every device orders the cards by ("o").
 * @property isPremium whether the host is a premium user ("s").
 * @property parameters the category's filter values the host chose ("p").
 */
data class GameSession(
    @JvmField val id: String,
    @JvmField val createdAt: Long,
    @JvmField val started: Boolean?,
    @JvmField val category: SupportedGameCategory,
    @JvmField val contentVersion: Long,
    @JvmField val contentOrder: Int,
    @JvmField val isPremium: Boolean,
    @JvmField val parameters: Map<String, String>?,
)
