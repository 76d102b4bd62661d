/*
 * Models a game room as a document id plus a Data payload of room settings, each stored under a
 * one-letter key from the companion.
 */
package com.dorridex.matcher.data.firebase.model

import com.google.firebase.firestore.PropertyName

data class FirestoreGameRoom(
    val id: String,
    val data: Data
) {
    /**
     * The defaults give Firestore its no-argument constructor; gameStarted and parameters default
     * to null, so an absent key stays distinct from false or an empty map, while the Long and Int
     * fields fall back to 0.
     */
    data class Data(
        @JvmField @PropertyName(GAME_CREATION_TIMESTAMP) val gameCreationTimestamp: Long = 0L,
        @JvmField @PropertyName(GAME_STARTED) val gameStarted: Boolean? = null,
        @JvmField @PropertyName(CATEGORY) val category: String = "",
        @JvmField @PropertyName(CATEGORY_UPDATE_TIMESTAMP) val categoryUpdateTimestamp: Long = 0L,
        @JvmField @PropertyName(CONTENT_ORDER) val contentOrder: Int = 0,
        @JvmField @PropertyName(IS_PREMIUM) val isPremium: Boolean = false,
        @JvmField @PropertyName(PARAMETERS) val parameters: Map<String, String>? = null,
    ) {

        /**
         * These keys are the stored field names, so each must stay unique within this Data,
         * because two properties mapped to one key would collide.
         */
        companion object {
            const val GAME_CREATION_TIMESTAMP: String = "t"
            const val GAME_STARTED: String = "l"
            const val CATEGORY: String = "c"
            const val CATEGORY_UPDATE_TIMESTAMP: String = "v"
            const val CONTENT_ORDER: String = "o"
            const val IS_PREMIUM: String = "s"
            const val PARAMETERS: String = "p"
        }
    }
}
