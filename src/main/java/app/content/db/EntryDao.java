package app.content.db;

import adapters.InsertAdapter;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import dao.MatchesHistoryDao;

import entities.ContentEntry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds the database and the matches-history insert adapter used by the transactional write in
 * DatabaseCallable.
 */
public final class EntryDao implements MatchesHistoryDao {

	public final RoomDatabase database;

	public final InsertAdapter insertionAdapter;


	public EntryDao(RoomDatabase database) {
		this.database = database;
		this.insertionAdapter = new InsertAdapter(this, database, 9);
	}

	/**
	 * Stores one match in a transaction (DatabaseCallable kind 5).
	 */
	@Override
	public final Object insert(ContentEntry entity, Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(database, true, new DatabaseCallable(this, 5, entity), continuation);
	}
}
