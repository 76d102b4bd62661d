/*
 * Maps each Preferences snapshot from the upstream DataStore flow to a ParticipantInfo and passes
 * it downstream, so every change to the store yields one new value. The mapping holds no state of
 * its own.
 */
package prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import preferences.ParticipantInfo
import preferences.PreferenceKeys

/**
 * The user preferences data source's flow: each stored Preferences as a ParticipantInfo, with the
 * defaults of a new install.
 */
class PreferencesFlow(val upstream: Flow<Preferences>, val source: Any, val kind: Int) : Flow<ParticipantInfo> {
    /**
     * The flow is cold. Each collector subscribes to upstream again, and each emit runs inside
     * upstream's collection, so a slow collector holds back the next snapshot.
     */
    override suspend fun collect(collector: FlowCollector<ParticipantInfo>) {
        upstream.collect {
            // Keys that are absent take the defaults of a new install: not premium, 2 games left,
            // and zero for the counters and timestamps. username and uid stay null. For example,
            // an empty store gives gamesLeft 2 and subscriptionPlan FREE.
            collector.emit(
                ParticipantInfo(
                    username = it[PreferenceKeys.username],
                    uid = it[PreferenceKeys.uuid],
                    premium = it[PreferenceKeys.premium] ?: false,
                    gamesLeft = it[PreferenceKeys.gamesLeftCounter] ?: 2,
                    premiumGamesCounter = it[PreferenceKeys.premiumGamesCounter] ?: 0,
                    gamesPlayed = it[PreferenceKeys.gamesPlayed] ?: 0,
                    lastReviewRequest = it[PreferenceKeys.lastReviewRequest] ?: 0L,
                    subscriptionNextCheck = it[PreferenceKeys.subscriptionNextCheck] ?: 0L,
                )
            )
        }
    }
}
