package com.dorridex.matcher.ui.game

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.game.activegame.ActiveGameStatusActive
import app.game.activegame.ActiveGameStatusFailure
import app.game.activegame.ActiveGameStatusInactive
import app.game.activegame.ActiveGameStatusPreparing
import app.game.activegame.LobbyUiState
import com.dorridex.matcher.SupportedGameCategory
import com.dorridex.matcher.data.repository.billing.SubscriptionPlan
import com.dorridex.matcher.data.repository.combined.GameContentRepository
import com.dorridex.matcher.data.repository.combined.ParticipantRepository
import com.dorridex.matcher.data.repository.remote.GameFlowRepository
import com.dorridex.matcher.data.repository.model.GameFlowEvent
import com.dorridex.matcher.data.repository.model.GameFlowModel
import com.dorridex.matcher.data.repository.model.GameParticipantUpdate
import com.dorridex.matcher.data.repository.model.GameSession
import com.dorridex.matcher.util.AppLog
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.firestore
import com.google.firebase.functions.FirebaseFunctions
import java.util.HashMap
import java.util.Random
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import settings.SettingsRepository
import com.dorridex.matcher.data.firebase.GameFunctions

// The single instances of the two statuses without data, named the way Kotlin names an object.
private val ActiveGameStatusInactive: LobbyUiState get() = app.game.activegame.ActiveGameStatusInactive.INSTANCE
private val ActiveGameStatusPreparing: LobbyUiState get() = app.game.activegame.ActiveGameStatusPreparing.INSTANCE

/**
 * Shared ViewModel for managing the lifecycle of an active game.
 *
 * It is the central controller responsible for:
 * 1. **Game Creation:** Pulling content and creating a remote game session for the host.
 * 2. **Game Joining:** Connecting to an existing session.
 * 3. **State Management:** Tracking the overall game status (Preparing, Active, Failed).
 * 4. **Cleanup:** Removing the game or the user from it when the game ends.
 */
class ActiveGameSharedViewModel(
    val combinedRepository: GameContentRepository,
    private val remoteRepository: ParticipantRepository,
    private val gameFlowRepository: GameFlowRepository,
    private val gameFunctions: GameFunctions,
    private val rewardProvider: SettingsRepository
) : ViewModel() {

    private val userIdFlow =
        rewardProvider.userFlow.map { it?.uid ?: "" }

    val eventFlow = MutableStateFlow<LobbyUiState>(ActiveGameStatusInactive)
    @JvmField
    val gameStateHolder = eventFlow.asStateFlow()

    // The settings chosen on the creation screen, handed to the created game session as its
    // parameters.
    private val gameSettings = HashMap<String, String>()
    val gameSettingsMap: HashMap<String, String> get() = gameSettings

    /**
     * Maps the user's plan to a flag, true unless the plan is FREE.
     */
    val gameStartedFlow =
        rewardProvider.userFlow.map { it?.subscriptionPlan != SubscriptionPlan.FREE }

    var currentGame: GameSession? = null
    private var _isHost: Boolean = false
    val isHost: Boolean get() = _isHost

    var participants: Map<String, String> = emptyMap()
        private set

    /**
     * Finalizes the game session and releases resources.
     * This method is idempotent: if the game is already inactive, it returns immediately.
     */
    fun onGameFinished() {
        viewModelScope.launch(Dispatchers.IO) {
            AppLog.info("Game finish. %s", gameStateHolder.value)
            // Only an Active status proceeds; Preparing, Failure and Inactive all return early, so
            // repeated calls do nothing.
            if (gameStateHolder.value !is ActiveGameStatusActive) {
                AppLog.info("Possible error! Game finish called when game not exist.")
                return@launch
            }
            if (_isHost) {
                // Captured before currentGame is cleared below, because the inner launch may run
                // after the reset.
                val game = currentGame!!
                // A child coroutine, so the local reset does not wait for the remote removal call.
                launch {
                    try {
                        FirebaseFunctions.getInstance("us-east4")
                            .getHttpsCallable("removeGame")
                            .call(mapOf("gameId" to game.id))
                            .await()
                    } catch (e: Exception) {
                        AppLog.error(t = e, message = "Cannot remove game ${game.id}.")
                    }
                }
            }
            // Fields are cleared before the status goes back to Inactive, so an observer of
            // Inactive never sees the old session's fields.
            gameSettings.clear()
            _isHost = false
            currentGame = null
            participants = emptyMap()

            // Reset the game status for the next session
            eventFlow.value = ActiveGameStatusInactive
        }
    }

    /**
     * Pulls the content if needed and creates a remote game session for the Host.
     *
     * @param category The topic for the game.
     */
    fun createGameAndCheckContent(category: SupportedGameCategory) {
        // Set synchronously, before the coroutine starts, so the role is already known to calls
        // made right after this one.
        _isHost = true
        viewModelScope.launch(Dispatchers.IO) {
            eventFlow.value = ActiveGameStatusPreparing
            try {
                // True for every plan except FREE; a null user also counts as not FREE.
                val startedPurchased = gameStartedFlow.first()
                val contentVersion = combinedRepository.pullContentIfNeeded(category = category)
                // seed is drawn from 0 until 300.
                val session = GameSession(
                    id = generateGameId(),
                    createdAt = System.currentTimeMillis(),
                    started = null,
                    category = category,
                    contentVersion = contentVersion,
                    contentOrder = Random().nextInt(300),
                    isPremium = startedPurchased,
                    parameters = gameSettings
                )
                remoteRepository.createGame(session)
                // Set only after createGame succeeds; on failure currentGame stays null and the
                // status becomes Failure.
                currentGame = session
                eventFlow.value = ActiveGameStatusActive(GameStatus.ActiveGameState.CREATED)
            } catch (e: Exception) {
                logError("Error while game creation.", e)
            }
        }
    }

    /**
     * Ends the game for everyone: a RESULTS event, which every device, this one included, turns
     * into the end of the game.
     */
    fun onActionButtonClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            val session = currentGame ?: return@launch
            val event = GameFlowEvent(
                id = UUID.randomUUID().toString().lowercase(),
                eventType = GameFlowModel.EventType.RESULTS,
                userId = userIdFlow.first()
            )
            gameFlowRepository.sendEvent(session.id, event)
        }
    }

    /**
     * Notifies the server that the user left and finalizes the game session.
     */
    fun initiateGameFinish() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                AppLog.info("User disconnected from game. %s", gameStateHolder.value)
                if (gameStateHolder.value !is ActiveGameStatusActive) {
                    AppLog.info("Possible error! Notify user disconnect called when game not exist.")
                    return@withContext
                }
                val user = userIdFlow.first()
                // Captured here because onGameFinished clears currentGame afterwards.
                val session = currentGame!!
                // Dispatch the disconnection event to the multiplayer logic engine
                launch {
                    try {
                        val state = (gameStateHolder.value as? ActiveGameStatusActive)?.state
                        // A started game is told about the leave through the game event flow; in the
                        // lobby the host marks the room REMOVED while a guest deletes only its own
                        // participant document, keyed by user id.
                        if (state == GameStatus.ActiveGameState.STARTED) {
                            val event = GameFlowEvent(
                                id = UUID.randomUUID().toString().lowercase(),
                                eventType = GameFlowModel.EventType.DISCONNECTED,
                                userId = user
                            )
                            gameFlowRepository.sendEvent(session.id, event)
                        } else {
                            if (_isHost) {
                                remoteRepository.insertParticipant(
                                    session.id,
                                    GameParticipantUpdate.REMOVED
                                )
                            } else {
                                AppLog.info("LOADING! removeSelfFromParticipants")
                                Firebase.firestore.collection("games")
                                    .document(session.id)
                                    .collection("m")
                                    .document(user)
                                    .delete()
                                    .await()
                            }
                        }
                    } catch (e: Exception) {
                        // A failed remote call must not stop the local reset below.
                        AppLog.error(t = e, message = "Cannot notify the leave of game ${session.id}.")
                    }
                }
            }
            // Runs after withContext returns, including when the status check above returned
            // early.
            onGameFinished()
        }
    }

    /**
     * The join screen's name for [joinGameAndCheckContent].
     */
    fun joinGame(gameId: String) = joinGameAndCheckContent(gameId)

    /**
     * Attempts to join an existing lobby using a Game ID.
     *
     * @param gameId The unique identifier provided by the Host.
     */
    fun joinGameAndCheckContent(gameId: String) {
        _isHost = false
        viewModelScope.launch(Dispatchers.IO) {
            eventFlow.value = ActiveGameStatusPreparing
            // catch handles only errors from the upstream flow; an exception thrown inside the
            // collector is not caught here.
            remoteRepository.getGameRoomInfo(gameId)
                .catch { logError("Error while loading game room info with id $gameId", it) }
                .collect(GameJoinCollector(this@ActiveGameSharedViewModel, gameId))
        }
    }

    fun notifyGameStart() {
        viewModelScope.launch(Dispatchers.IO) {
            // The status stays Preparing after the participant update; nothing here sets it back.
            eventFlow.value = ActiveGameStatusPreparing
            remoteRepository.insertParticipant(
                currentGame!!.id,
                GameParticipantUpdate.STARTED
            )
        }
    }

    /**
     * Logs the error and publishes it as the failed game status.
     */
    fun logError(message: String, error: Throwable?) {
        AppLog.error(t = error, message = message)
        // Any failure replaces the status, which turns later onGameFinished and initiateGameFinish
        // calls into no-ops.
        eventFlow.value = ActiveGameStatusFailure(message, error)
    }

    /**
     * Marks the current game as started remotely, applies the start rewards and records the start.
     */
    fun onGameStarted(participantsIdToName: HashMap<String, String>) {
        // The lobby state is replayed to each new collector; a game already started is not
        // started (and paid for) again.
        if ((gameStateHolder.value as? ActiveGameStatusActive)?.state == GameStatus.ActiveGameState.STARTED) return
        participants = participantsIdToName
        // Requires a created or joined session; a null currentGame throws on the caller's thread.
        val game = currentGame!!
        viewModelScope.launch(Dispatchers.IO) {
            firebaseUpdateStarted(game.id)
            // The start reward is granted only to FREE-plan users.
            if (!gameStartedFlow.first()) {
                rewardProvider.rewards.grantStartReward()
            }
            rewardProvider.rewards.markStarted()
            val params = Bundle()
            params.putString(
                FirebaseAnalytics.Param.CONTENT_TYPE,
                game.category.value
            )
            FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
                .logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
        }

        // Set synchronously, before the remote started flag and rewards are applied.
        eventFlow.value = ActiveGameStatusActive(GameStatus.ActiveGameState.STARTED)
    }

    fun onAdditionalGameRewarded() {
        viewModelScope.launch {
            rewardProvider.rewards.offerAdditionalGame()
        }
    }

    // Sets the started flag on the remote game room.
    private suspend fun firebaseUpdateStarted(gameId: String) {
        AppLog.info("LOADING! setStartedToGameRoom")
        Firebase.firestore.collection("games")
            .document(gameId)
            .update(mapOf("l" to true)).await()

    }

    private fun generateGameId(): String {
        return UUID.randomUUID().toString()
    }

    interface GameStatus {
        enum class ActiveGameState { CREATED, JOINED, STARTED }
    }
}
