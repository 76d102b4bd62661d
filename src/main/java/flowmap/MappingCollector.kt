package flowmap

import androidx.datastore.preferences.core.Preferences
import com.dorridex.matcher.data.firebase.model.FirestoreGameFlow
import com.dorridex.matcher.data.firebase.model.FirestoreGameParticipant
import com.dorridex.matcher.data.repository.model.GameFlowModel
import com.dorridex.matcher.data.repository.model.GameParticipantModel
import com.dorridex.matcher.data.repository.model.ItemChangeType
import com.google.firebase.firestore.DocumentChange
import com.dorridex.matcher.data.repository.model.GameFlowEvent
import com.dorridex.matcher.data.repository.model.GameParticipantUpdate
import kotlinx.coroutines.flow.FlowCollector
import preferences.ParticipantInfo
import preferences.PreferenceKeys

// Collector that maps or filters each value according to mode before passing it downstream.
class MappingCollector<R>(
    val downstream: FlowCollector<R>,
    val mode: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The else branch drops null values.
        when (mode) {
            // DataStore's states (data, read error, uninitialised, final) are private to it; its
            // data flow already yields the data and throws the read errors, so values pass as they
            // are.
            0 -> downstream.emit(
                value as R
            )

            // A missing or empty username gives false.
            1 -> downstream.emit(
                (((value as Preferences)[PreferenceKeys.username] as CharSequence?)?.isNotEmpty() ?: false) as R
            )

            // True only when gamesPlayed is at least 2 and more than 30 days have passed since
            // lastReviewRequest. 30L makes the product a Long, 2,592,000,000 ms, which would overflow
            // Int.
            2 -> downstream.emit(
                (
                    (
                        value as ParticipantInfo).gamesPlayed >= 2 &&
                        System.currentTimeMillis() > value.lastReviewRequest + 30L * 24 * 60 * 60 * 1000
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

            // A null uid throws NullPointerException and fails the flow.
            5 -> downstream.emit((value as ParticipantInfo).uid!! as R)
            6 -> downstream.emit((value as ParticipantInfo).premium as R)
            7 -> downstream.emit((value as ParticipantInfo).premiumGamesCounter as R)
            8 -> downstream.emit((value as ParticipantInfo).gamesLeft as R)
            9 -> downstream.emit((value as ParticipantInfo).username!! as R)
            10 -> downstream.emit((value as ParticipantInfo).gamesLeft as R)

            11 -> {
                val event = (value as Pair<ItemChangeType, GameParticipantUpdate>).second
                // Only events whose eventType is null pass; all others are dropped without
                // emitting.
                if (event.eventType == null) downstream.emit(value as R)
            }
            12 -> downstream.emit((value as ParticipantInfo).username!! as R)
            13 -> downstream.emit((value as ParticipantInfo).premium as R)
            14 -> downstream.emit((value as ParticipantInfo).gamesLeft as R)
            else -> if (value != null) downstream.emit(value as R)
        }
    }
}
