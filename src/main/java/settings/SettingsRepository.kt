package settings

import com.dorridex.matcher.data.datastore.UserPreferencesDataSource
import flowmap.InitStatusFlow
import kotlinx.coroutines.flow.Flow
import preferences.ParticipantInfo

/**
 * The user's settings: the preferences data source, the user's preferences as a flow, the games
 * counters a game changes, and whether the review prompt is due.
 */
class SettingsRepository(val service: UserPreferencesDataSource) {

    // The user's preferences: name and id, plan and the day's counters.
    val entityRepository: Flow<ParticipantInfo> = service.userPreferencesFlow
    val userFlow: Flow<ParticipantInfo?> = entityRepository

    // True after enough games once the last prompt is long enough ago (MappingCollector mode 2).
    val reviewFlow: Flow<Boolean> = InitStatusFlow(2, entityRepository)

    val rewards = Rewards()

    /**
     * What a game does to the counters.
     */
    inner class Rewards {
        // A free user's started game uses one of the day's games.
        suspend fun grantStartReward() {
            service.decreaseGamesCounter()
        }

        // Every started game counts towards the review prompt.
        suspend fun markStarted() {
            service.increaseGamesPlayed()
        }

        // A watched rewarded ad gives one more game today.
        suspend fun offerAdditionalGame() {
            service.incrementPremiumGamesCounter()
        }
    }
}
