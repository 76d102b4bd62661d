/*
 * Writes to an in-memory LocalDatabase through its DAOs and reads the data back. It covers game
 * content by id and by a raw filtered query, category versions, and match history ordered by
 * timestamp. Each test instance builds a fresh database, which is closed after the test.
 */
package com.dorridex.matcher.data.local

import android.content.Context
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import app.content.db.DatabaseCallable
import app.content.db.EntryDao
import entities.ContentEntry
import entities.ContentVersion
import entities.GameContent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalDatabaseTest {
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Context>(), LocalDatabase::class.java
    ).build()

    @After
    fun close() = db.close()

    /**
     * Only the id, the image and title built from it, and the premium flag vary between cards.
     * drama is the parameter0 value that the batch query filters on.
     */
    private fun card(id: String, premium: Boolean) = GameContent(
        id, "MOVIES", "$id.png", "Title $id", null, 5L, premium,
        "drama", null, null, null, null, null, null, null, null, null
    )

    @Test
    fun contentIsWrittenAndReadBackThroughTheDaos() = runBlocking {
        val free = card("a", false)
        // Both cards share the category and drama, but only a has premium set to false, so the
        // batch query returns just that card.
        db.getGameContentDao().upsert(free, card("b", true))
        db.getContentVersionDao().upsert(ContentVersion(42L, "MOVIES", true))

        assertEquals(free, db.getGameContentDao().getCardContent("a"))
        // An unknown id reads as null.
        assertNull(db.getGameContentDao().getCardContent("missing"))
        // The ? placeholders are bound in order from the array. SimpleSQLiteQuery binds the
        // Boolean false as 0.
        val batch = db.getGameContentDao().getContentBatch(
            SimpleSQLiteQuery(
                "SELECT * FROM game_content WHERE category = ? AND parameter0 = ? AND premium = ?",
                arrayOf<Any>("MOVIES", "drama", false)
            )
        )
        assertEquals(listOf(free), batch)
        assertEquals(ContentVersion(42L, "MOVIES", true), db.getContentVersionDao().getCategoryVersion("MOVIES"))
        assertNull(db.getContentVersionDao().getCategoryVersion("BABY_NAMES"))
    }

    @Test
    fun matchesAreReadBackNewestFirst() = runBlocking {
        val dao = db.getMatchesHistoryDao()
        dao.insert(ContentEntry("card-1", 1000L))
        dao.insert(ContentEntry("card-2", 2000L))

        // acquire takes the argument count, 2, for LIMIT and OFFSET. These are then bound by
        // 1-based index, asking for up to 10 rows from offset 0.
        val query = RoomSQLiteQuery.acquire("SELECT id FROM matches_history ORDER BY timestamp DESC LIMIT ? OFFSET ?", 2)
        query.bindLong(1, 10)
        query.bindLong(2, 0)
        // With the descending order, card-2 at 2000 comes before card-1 at 1000.
        val ids = CoroutinesRoom.execute(db, false, CancellationSignal(), DatabaseCallable(dao as EntryDao, 6, query))
        assertEquals(listOf("card-2", "card-1"), ids)
    }
}
