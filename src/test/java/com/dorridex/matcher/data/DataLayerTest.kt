/*
 * Exercises the data layer on the graph that MatcherApplication builds. The tests cover content
 * pulled into Room and read back filtered and ordered, a game room written to and read from
 * Firestore, live participant and game-flow listeners, and paging through stored matches. Each
 * test instance uses its own random room id, so documents from other runs never reach its
 * listeners. listen collects a flow on a background scope into a list that waitUntil polls.
 * stopListening cancels that scope after each test, so no collector outlives the test.
 */
package com.dorridex.matcher.data

import androidx.paging.PagingSource
import com.dorridex.matcher.SupportedGameCategory
import com.dorridex.matcher.app
import com.dorridex.matcher.data.firebase.FirestoreGameFlowProvider
import com.dorridex.matcher.data.firebase.FirestoreGameLobbyDataSource
import com.dorridex.matcher.data.local.LocalDatabase
import com.dorridex.matcher.data.repository.local.MatchesHistoryPagingSource
import com.dorridex.matcher.data.repository.model.GameFlowEvent
import com.dorridex.matcher.data.repository.model.GameFlowModel
import com.dorridex.matcher.data.repository.model.GameParticipantUpdate
import com.dorridex.matcher.data.repository.model.GameSession
import com.dorridex.matcher.data.repository.model.ItemChangeType
import com.dorridex.matcher.data.repository.remote.GameFlowRepository
import com.dorridex.matcher.data.repository.remote.RemoteGameLobbyRepository
import com.dorridex.matcher.domain.ContentOrderFileStore
import com.dorridex.matcher.domain.GetOrderedContentBatchUseCase
import com.dorridex.matcher.waitUntil
import com.google.firebase.firestore.FirebaseFirestore
import di.AppComponent
import entities.ContentEntry
import flowmap.InitStatusFlow
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val roomId = "room-" + UUID.randomUUID()
    /**
     * This is a getter, so each use looks up the Firestore instance again and points at
     * games/roomId.
     */
    private val room get() = FirebaseFirestore.getInstance().collection("games").document(roomId)
    private val scope = CoroutineScope(Dispatchers.Default)

    @After
    fun stopListening() = scope.cancel()

    /**
     * Returns at once. The list fills as the flow emits, and CopyOnWriteArrayList lets the test
     * thread read it while the collector adds from Dispatchers.Default.
     */
    private fun <T> listen(flow: Flow<T>): MutableList<T> {
        val seen = CopyOnWriteArrayList<T>()
        scope.launch { flow.collect { seen.add(it) } }
        return seen
    }

    @Test
    fun contentIsPulledIntoRoomAndReadBackFilteredAndInTheSessionsOrder() = runBlocking {
        val content = AppComponent.createCombinedRepository(app.component)
        val category = SupportedGameCategory.MOVIES_AND_SERIES
        // The pull returns 2L for this category, and the session built below also carries 2L.
        assertEquals(2L, content.pullContentIfNeeded(category))

        // With false and type=movies, only harbour matches, and its parameters come back as the
        // filter map.
        val free = content.getContentBatch(category, false, mapOf("type" to "movies"))
        assertEquals(listOf("harbour"), free.map { it.id })
        assertEquals(mapOf("type" to "movies"), free.single().parameters)

        // Line 1 of the content-order file starts 76,00,44: the cards ranked 1, 2, 0.
        val useCase = GetOrderedContentBatchUseCase(content, app.component.contentOrderFileStoreProvider.get() as ContentOrderFileStore)
        // first() takes the first batch emitted. Its order comes from the content-order file, not
        // from the order of the filtered batch.
        val ordered = useCase.invoke(GameSession(roomId, 0L, null, category, 2L, 1, true, null)).first()
        assertEquals(listOf("lighthouse", "rockets", "harbour"), ordered.map { it.id })
    }

    @Test
    fun aCreatedRoomIsReadBack() = runBlocking {
        // The game read back must equal the session written, including its parameters map.
        val rooms = RemoteGameLobbyRepository(FirestoreGameLobbyDataSource())
        val session = GameSession(
            roomId, 1234L, null, SupportedGameCategory.DATE_IDEAS, 2L, 7, false, mapOf("place" to "outside")
        )
        rooms.createGame(session)
        assertEquals(session, rooms.getGameRoomInfo(roomId).first())
    }

    @Test
    fun aSecondWritersParticipantAndLikeReachTheAppsListeners() {
        // Both listeners start before any write, so the writes below arrive as ADDED changes.
        val participants = listen(InitStatusFlow<Pair<ItemChangeType, GameParticipantUpdate>>(
            4, FirestoreGameLobbyDataSource.subscribeToParticipants(roomId)))
        val events = listen(GameFlowRepository(FirestoreGameFlowProvider()).subscribeToGameFlow(roomId))

        // These writes go straight into the room's collections with raw short keys, as a second
        // writer would make them, without passing through the app's repositories.
        room.collection("m").document("bo").set(mapOf("n" to "Bo", "h" to false))
        room.collection("f").document("e1").set(mapOf("t" to "like", "u" to "bo", "c" to "harbour"))
        // Listener callbacks arrive asynchronously, so the main looper is polled until both lists
        // hold an entry.
        waitUntil { participants.isNotEmpty() && events.isNotEmpty() }
        assertEquals(ItemChangeType.ADDED to GameParticipantUpdate("bo", null, "Bo", false), participants.single())
        assertEquals(ItemChangeType.ADDED to GameFlowEvent("e1", GameFlowModel.EventType.LIKE, "bo", "harbour"), events.single())

        // The delete appends a second change, REMOVED, and does not replace the first entry.
        room.collection("m").document("bo").delete()
        waitUntil { participants.size == 2 }
        assertEquals(ItemChangeType.REMOVED, participants[1].first)
    }

    @Test
    fun storedMatchesArePagedBackNewestFirst() = runBlocking {
        val dao = (app.component.databaseProvider.get() as LocalDatabase).getMatchesHistoryDao()
        dao.insert(ContentEntry("old", 1000L))
        dao.insert(ContentEntry("new", 2000L))
        dao.insert(ContentEntry("newest", 3000L))
        val source = MatchesHistoryPagingSource(dao)

        // A first load larger than the pages after it, as Paging's default config asks.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("newest", "new"), first.data)
        assertNull(first.prevKey)
        // Each nextKey continues after the rows already returned. A load size of 1 gives only old.
        val next = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 1, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("old"), next.data)
        // Paging past the last row gives an empty page with a null nextKey, which ends the
        // appends.
        val last = source.load(PagingSource.LoadParams.Append(next.nextKey!!, 1, false)) as PagingSource.LoadResult.Page
        assertEquals(emptyList<String>(), last.data)
        assertNull(last.nextKey)
    }
}
