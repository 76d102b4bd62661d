/*
 * Models one game-flow event as a document id plus a Data payload saying which user did what and,
 * optionally, on which content.
 */
package com.dorridex.matcher.data.firebase.model

import com.google.firebase.firestore.PropertyName

data class FirestoreGameFlow(
    val id: String,
    val data: Data
) {
    data class Data(
        @JvmField @PropertyName(EVENT_TYPE_KEY) val eventType: EventType = EventType.LIKE,
        @JvmField @PropertyName(USER_ID_KEY) val userId: String = "",
        @JvmField @PropertyName(CONTENT_ID_KEY) val contentId: String? = null
    ) {

        companion object {
            const val EVENT_TYPE_KEY: String = "t"
            const val USER_ID_KEY: String = "u"
            const val CONTENT_ID_KEY: String = "c"
        }

        enum class EventType {
            @PropertyName("like") LIKE,
            @PropertyName("results") RESULTS,
            @PropertyName("disconnected") DISCONNECTED
        }
    }
}
