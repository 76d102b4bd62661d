package com.dorridex.matcher.data.repository.model

/**
 * Holds the kinds of game flow events. The constant names equal those of
 * FirestoreGameFlow.Data.EventType, which they are mapped to and from by name.
 */
class GameFlowModel {
    enum class EventType {
        LIKE, RESULTS, DISCONNECTED
    }
}
