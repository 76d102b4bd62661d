/*
 * Room access to the content_version table: one lookup by category name and one transactional
 * write. Each method passes a DatabaseCallable to CoroutinesRoom.execute, which runs it off the
 * calling coroutine and resumes the continuation with its result. The callable reaches back into
 * this object's database and insertionAdapter fields.
 */
package app.content.db;

import adapters.InsertAdapter;
import adapters.StatementAdapter;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import dao.ContentVersionDao;

import entities.ContentVersion;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CategoryDao implements ContentVersionDao {

	public final RoomDatabase database;

	public final InsertAdapter insertionAdapter;


	public CategoryDao(RoomDatabase database) {
		this.database = database;
		this.insertionAdapter = new InsertAdapter(this, database, 8);
		new ContentDeleteStatement(this,database, 1);
		new StatementAdapter(this, database, 2);
	}

	/**
	 * The version row of one category, or null when none is stored (DatabaseCallable kind 4).
	 */
	@Override
	public final Object getCategoryVersion(String categoryName, Continuation<? super ContentVersion> continuation) {
		// The acquired query is held by DatabaseCallable kind 4, which releases it after its
		// cursor has been read.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM content_version WHERE categoryName = ?", 1);
		query.bindString(1, categoryName);
		return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new DatabaseCallable(this, 4, query), continuation);
	}

	/**
	 * Writes the version row of its category in a transaction (DatabaseCallable kind 3).
	 */
	@Override
	public final Object upsert(ContentVersion entity, Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(database, true, new DatabaseCallable(this, 3, entity), continuation);
	}
}
