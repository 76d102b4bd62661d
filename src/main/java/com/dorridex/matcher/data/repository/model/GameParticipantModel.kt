package com.dorridex.matcher.data.repository.model

/**
 * Holds the kinds of lobby events. The constant names equal those of
 * FirestoreGameParticipant.Data.EventType, which they are mapped to and from by name.
 */
class GameParticipantModel {
    enum class EventType {
        START, FINISH
    }
}
