package flowmap

import W.c_2
import W.j_2
import W.m_2
import W.o_2
import W.r_2
import com.dorridex.matcher.data.firebase.model.FirestoreGameFlow
import com.dorridex.matcher.data.firebase.model.FirestoreGameParticipant
import com.dorridex.matcher.data.repository.model.GameFlowModel
import com.dorridex.matcher.data.repository.model.GameParticipantModel
import com.dorridex.matcher.data.repository.model.ItemChangeType
import com.google.firebase.firestore.DocumentChange
import events.GameFlowEvent
import events.GameParticipantUpdate
import kotlinx.coroutines.flow.FlowCollector
import prefs.ParticipantInfo
import prefs.PreferenceKeys

// Collector that maps or filters each value according to mode before passing it downstream.
class MappingCollector<R>(
    val downstream: FlowCollector<R>,
    val mode: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The else branch drops null values.
        when (mode) {
            // A c_2 yields its b, an m_2 rethrows its b to the collector, and j_2 or r_2 raise
            // IllegalStateException.
            0 -> downstream.emit(
                when (value as o_2) {
                    is c_2 -> value.b
                    is m_2 -> throw value.b
                    is j_2, is r_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                } as R
            )

            // A missing or empty USERNAME gives false.
            1 -> downstream.emit(
                (((value as a0.c_2).b(PreferenceKeys.USERNAME) as CharSequence?)?.isNotEmpty() ?: false) as R
            )

            // True only when loginCount is at least 2 and more than 30 days have passed since
            // lastSeenMillis. 30L makes the product a Long, 2,592,000,000 ms, which would overflow
            // Int.
            2 -> downstream.emit(
                (
                    (
                        value as ParticipantInfo).loginCount >= 2 &&
                        System.currentTimeMillis() > value.lastSeenMillis + 30L * 24 * 60 * 60 * 1000
                    ) as R
            )

            3 -> downstream.emit(
                Pair(
                    ItemChangeType.fromDocumentChangeType((value as Pair<DocumentChange.Type, FirestoreGameFlow>).first),
                    GameFlowEvent(
                        id = value.second.id,
                        eventType = GameFlowModel.EventType.valueOf(value.second.data.eventType.name),
                        userId = value.second.data.userId,
                        contentId = value.second.data.contentId,
                    ),
                ) as R
            )

            // A null eventType stays null; a name with no match in GameParticipantModel.EventType
            // makes valueOf throw IllegalArgumentException.
            4 -> downstream.emit(
                Pair(
                    ItemChangeType.fromDocumentChangeType((value as Pair<DocumentChange.Type, FirestoreGameParticipant>).first),
                    GameParticipantUpdate(
                        id = value.second.id,
                        eventType = value.second.data.eventType?.let { GameParticipantModel.EventType.valueOf(it.name) },
                        userName = value.second.data.userName,
                        isHost = value.second.data.isHost,
                    ),
                ) as R
            )

            // A null id throws NullPointerException and fails the flow.
            5 -> downstream.emit((value as ParticipantInfo).id!! as R)
            6 -> downstream.emit((value as ParticipantInfo).isOnline as R)
            7 -> downstream.emit((value as ParticipantInfo).playerCount as R)
            8 -> downstream.emit((value as ParticipantInfo).maxPlayers as R)
            9 -> downstream.emit((value as ParticipantInfo).username!! as R)
            10 -> downstream.emit((value as ParticipantInfo).maxPlayers as R)

            11 -> {
                val event = (value as Pair<ItemChangeType, GameParticipantUpdate>).second
                // Only events whose eventType is null pass; all others are dropped without
                // emitting.
                if (event.eventType == null) downstream.emit(value as R)
            }
            12 -> downstream.emit((value as ParticipantInfo).username!! as R)
            13 -> downstream.emit((value as ParticipantInfo).isOnline as R)
            14 -> downstream.emit((value as ParticipantInfo).maxPlayers as R)
            else -> if (value != null) downstream.emit(value as R)
        }
    }
}
