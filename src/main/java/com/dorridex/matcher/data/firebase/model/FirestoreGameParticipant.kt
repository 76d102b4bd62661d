/*
 * Models one participant event as a document id plus a Data payload with a start or finish event,
 * a user name and a host flag.
 */
package com.dorridex.matcher.data.firebase.model

import com.google.firebase.firestore.PropertyName

data class FirestoreGameParticipant(
    val id: String,
    val data: Data
) {
    /**
     * Every field is nullable and defaults to null, so a key absent from the document reads as
     * null rather than as false or an empty name.
     */
    data class Data(
        @JvmField @PropertyName(EVENT_TYPE_KEY) val eventType: EventType? = null,
        @JvmField @PropertyName(USER_NAME_KEY) val userName: String? = null,
        @JvmField @PropertyName(IS_HOST_KEY) val isHost: Boolean? = null,
    ) {

        companion object {
            const val EVENT_TYPE_KEY: String = "t"
            const val USER_NAME_KEY: String = "n"
            const val IS_HOST_KEY: String = "h"
        }

        enum class EventType {
            @PropertyName("start") START,
            @PropertyName("finish") FINISH
        }
    }
}
