/*
 * Room access to the game_content table of cards: a single lookup by id, a batch read driven by a
 * query the caller supplies, and a transactional bulk write. Each public method wraps its work in
 * a DatabaseCallable and hands it to CoroutinesRoom.execute, which runs it and resumes the
 * continuation with the result. readEntity turns the current cursor row into a GameContent for the
 * batch path, and it tolerates columns absent from that query's projection.
 */
package app.content.db;

import adapters.InsertAdapter;
import adapters.StatementAdapter;

import android.database.Cursor;

import entities.GameContent;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import dao.GameContentDao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContentDao implements GameContentDao {

	public final RoomDatabase database;

	public final InsertAdapter insertionAdapter;


	public ContentDao(RoomDatabase database) {
		this.database = database;
		this.insertionAdapter = new InsertAdapter(this, database, 7);
		new ContentDeleteStatement(this,database, 0);
		new StatementAdapter(this, database, 1);
	}

	/**
	 * One card by its id, or null when none is stored (DatabaseCallable kind 1).
	 */
	@Override
	public final Object getCardContent(String id, Continuation<? super GameContent> continuation) {
		// Bound here and released by DatabaseCallable kind 1 once its cursor closes; kind 1 reads
		// only the first matching row.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM game_content WHERE id = ?", 1);
		query.bindString(1, id);
		return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new DatabaseCallable(this, 1, query), continuation);
	}

	/**
	 * The cards the given query selects from game_content (DatabaseCallable kind 2).
	 */
	@Override
	public final Object getContentBatch(SupportSQLiteQuery query, Continuation<? super List<GameContent>> continuation) {
		// Unlike getCardContent, the query arrives already built by the caller, and kind 2 maps
		// each returned row with readEntity.
		return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new DatabaseCallable(this, 2, query), continuation);
	}

	/**
	 * Writes all the cards in one transaction (DatabaseCallable kind 0).
	 */
	@Override
	public final Object upsert(GameContent[] entities, Continuation<? super Unit> continuation) {
		// The second argument, true, runs the write in a transaction, so if any entity fails to
		// insert, none of the array is committed.
		return CoroutinesRoom.execute(database, true, new DatabaseCallable(this, 0, entities), continuation);
	}



	/**
	 * Reads the cursor's current row without moving it, so the caller must position the cursor
	 * first. Indices come from getColumnIndex, which gives -1 for a column the query did not
	 * select. Such a column yields null for strings, 0 for lastModified and false for premium. For
	 * example, a query that selects only id and title still builds a GameContent, with every other
	 * field empty.
	 */
	public static GameContent readEntity(ContentDao dao, Cursor cursor) {
		String parameter9 = null;
		int idIndex = CursorUtil.getColumnIndex(cursor, "id");

		int categoryIndex = CursorUtil.getColumnIndex(cursor, "category");
		int imageNameIndex = CursorUtil.getColumnIndex(cursor, "imageName");
		int titleIndex = CursorUtil.getColumnIndex(cursor, "title");
		int descriptionIndex = CursorUtil.getColumnIndex(cursor, "description");
		int lastModifiedIndex = CursorUtil.getColumnIndex(cursor, "lastModified");
		int premiumIndex = CursorUtil.getColumnIndex(cursor, "premium");
		int parameter0Index = CursorUtil.getColumnIndex(cursor, "parameter0");
		int parameter1Index = CursorUtil.getColumnIndex(cursor, "parameter1");
		int parameter2Index = CursorUtil.getColumnIndex(cursor, "parameter2");
		int parameter3Index = CursorUtil.getColumnIndex(cursor, "parameter3");
		int parameter4Index = CursorUtil.getColumnIndex(cursor, "parameter4");
		int parameter5Index = CursorUtil.getColumnIndex(cursor, "parameter5");
		int parameter6Index = CursorUtil.getColumnIndex(cursor, "parameter6");
		int parameter7Index = CursorUtil.getColumnIndex(cursor, "parameter7");
		int parameter8Index = CursorUtil.getColumnIndex(cursor, "parameter8");
		int parameter9Index = CursorUtil.getColumnIndex(cursor, "parameter9");
		String id;
		String parameter7;
		if (idIndex == -1) {
			id = null;
		} else {
			id = cursor.getString(idIndex);
		}

		String category;
		if (categoryIndex == -1) {
			category = null;
		} else {
			category = cursor.getString(categoryIndex);
		}

		String imageName;
		if (imageNameIndex == -1) {
			imageName = null;
		} else {
			imageName = cursor.getString(imageNameIndex);
		}

		String title;
		if (titleIndex == -1) {
			title = null;
		} else {
			title = cursor.getString(titleIndex);
		}

		// description and the parameter columns also check isNull, so SQL NULL becomes Java null
		// without calling getString on it.
		String description;
		if (descriptionIndex == -1) {
			description = null;
		} else if (cursor.isNull(descriptionIndex)) {
			description = null;
		} else {
			description = cursor.getString(descriptionIndex);
		}

		// Primitive defaults take the place of a missing column, since a long and a boolean cannot
		// be null.
		boolean premium = false;
		long lastModified=0L;

		if (lastModifiedIndex != -1) {
			lastModified = cursor.getLong(lastModifiedIndex);
		}

		// premium is stored as an integer. Any nonzero value, such as 1, reads as true; 0 or an
		// absent column reads as false.
		if (premiumIndex != -1 && cursor.getInt(premiumIndex) != 0) {
			premium = true;
		}

		String parameter0;
		if (parameter0Index == -1) {
			parameter0 = null;
		} else if (cursor.isNull(parameter0Index)) {
			parameter0 = null;
		} else {
			parameter0 = cursor.getString(parameter0Index);
		}

		String parameter1;
		if (parameter1Index == -1) {
			parameter1 = null;
		} else if (cursor.isNull(parameter1Index)) {
			parameter1 = null;
		} else {
			parameter1 = cursor.getString(parameter1Index);
		}

		String parameter2;
		if (parameter2Index == -1) {
			parameter2 = null;
		} else if (cursor.isNull(parameter2Index)) {
			parameter2 = null;
		} else {
			parameter2 = cursor.getString(parameter2Index);
		}

		String parameter3;
		if (parameter3Index == -1) {
			parameter3 = null;
		} else if (cursor.isNull(parameter3Index)) {
			parameter3 = null;
		} else {
			parameter3 = cursor.getString(parameter3Index);
		}

		String parameter4;
		if (parameter4Index == -1) {
			parameter4 = null;
		} else if (cursor.isNull(parameter4Index)) {
			parameter4 = null;
		} else {
			parameter4 = cursor.getString(parameter4Index);
		}

		String parameter5;
		if (parameter5Index == -1) {
			parameter5 = null;
		} else if (cursor.isNull(parameter5Index)) {
			parameter5 = null;
		} else {
			parameter5 = cursor.getString(parameter5Index);
		}

		String parameter6;

		if (parameter6Index == -1) {
			parameter6 = null;
		} else if (cursor.isNull(parameter6Index)) {
			parameter6 = null;
		} else {
			parameter6 = cursor.getString(parameter6Index);
		}

		if (parameter7Index == -1) {
			parameter7 = null;
		} else if (cursor.isNull(parameter7Index)) {
			parameter7 = null;
		} else {
			parameter7 = cursor.getString(parameter7Index);
		}

		String parameter8 = null;

		if (parameter8Index == -1) {
			parameter8 = null;
		} else if (cursor.isNull(parameter8Index)) {
			parameter8 = null;
		} else {
			parameter8 = cursor.getString(parameter8Index);
		}
		// parameter9 keeps the null it was declared with when the column is absent, matching the
		// -1 branches of the other parameters.
		if (parameter9Index != -1) {


			if (cursor.isNull(parameter9Index)) {
				parameter9 = null;
			} else {
				parameter9 = cursor.getString(parameter9Index);
			}

		}
		// Arguments follow the GameContent constructor order: the seven fixed columns, with
		// lastModified and premium last, then parameter0 through parameter9.
		return new GameContent(id,category,imageName,title,description,lastModified,premium,parameter0,parameter1,parameter2,parameter3,parameter4,parameter5,parameter6,parameter7,parameter8,parameter9);
	}

}
