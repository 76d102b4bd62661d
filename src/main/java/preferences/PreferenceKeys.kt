/*
 * Declares the typed DataStore keys that PreferencesFlow reads into a ParticipantInfo. Each key's
 * string name is what is written to disk, so renaming one makes the saved value unreachable.
 */
package preferences

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The keys of the user preferences data store.
 */
object PreferenceKeys {
    val username = stringPreferencesKey("username")
    val uuid = stringPreferencesKey("uuid")
    val premium = booleanPreferencesKey("premium")
    val subscriptionNextCheck = longPreferencesKey("subscription_next_check")
    val gamesLeftCounter = intPreferencesKey("games_left_counter")
    val premiumGamesCounter = intPreferencesKey("premium_games_counter")
    /**
     * Stored as a string rather than a long. It is the one key here that PreferencesFlow does not
     * read.
     */
    val lastCounterDate = stringPreferencesKey("last_counter_date")
    val gamesPlayed = intPreferencesKey("games_played")
    val lastReviewRequest = longPreferencesKey("last_review_request")
}
