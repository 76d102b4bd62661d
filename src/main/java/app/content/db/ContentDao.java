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

/**
 * Holds the database and the GameContent insert adapter used by the transactional batch insert.
 */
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
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM game_content WHERE id = ?", 1);
		query.bindString(1, id);
		return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new DatabaseCallable(this, 1, query), continuation);
	}

	/**
	 * The cards the given query selects from game_content (DatabaseCallable kind 2).
	 */
	@Override
	public final Object getContentBatch(SupportSQLiteQuery query, Continuation<? super List<GameContent>> continuation) {
		return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new DatabaseCallable(this, 2, query), continuation);
	}

	/**
	 * Writes all the cards in one transaction (DatabaseCallable kind 0).
	 */
	@Override
	public final Object upsert(GameContent[] entities, Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(database, true, new DatabaseCallable(this, 0, entities), continuation);
	}



	/**
	 * Unlike the single-row read in DatabaseCallable, every column is optional here. An index of
	 * -1 means the column is absent, which gives null for strings, 0 for lastModified and false
	 * for premium.
	 */
	public static GameContent readEntity(ContentDao dao, Cursor cursor) {
		Cursor cursor2 = cursor;
		String parameter9 = null;
		int columnIndex = CursorUtil.getColumnIndex(cursor2, "id");

		int columnIndex2 = CursorUtil.getColumnIndex(cursor2, "category");
		int columnIndex3 = CursorUtil.getColumnIndex(cursor2, "imageName");
		int columnIndex4 = CursorUtil.getColumnIndex(cursor2, "title");
		int columnIndex5 = CursorUtil.getColumnIndex(cursor2, "description");
		int columnIndex6 = CursorUtil.getColumnIndex(cursor2, "lastModified");
		int columnIndex7 = CursorUtil.getColumnIndex(cursor2, "premium");
		int columnIndex8 = CursorUtil.getColumnIndex(cursor2, "parameter0");
		int columnIndex9 = CursorUtil.getColumnIndex(cursor2, "parameter1");
		int columnIndex10 = CursorUtil.getColumnIndex(cursor2, "parameter2");
		int columnIndex11 = CursorUtil.getColumnIndex(cursor2, "parameter3");
		int columnIndex12 = CursorUtil.getColumnIndex(cursor2, "parameter4");
		int columnIndex13 = CursorUtil.getColumnIndex(cursor2, "parameter5");
		int columnIndex14 = CursorUtil.getColumnIndex(cursor2, "parameter6");
		int columnIndex15 = CursorUtil.getColumnIndex(cursor2, "parameter7");
		int columnIndex16 = CursorUtil.getColumnIndex(cursor2, "parameter8");
		int columnIndex17 = CursorUtil.getColumnIndex(cursor2, "parameter9");
		String id;
		String parameter7;
		// These four columns get no isNull check, so only an absent column makes them null here.
		if (columnIndex == -1) {
			id = null;
		} else {
			id = cursor2.getString(columnIndex);
		}

		String category;
		if (columnIndex2 == -1) {
			category = null;
		} else {
			category = cursor2.getString(columnIndex2);
		}

		String imageName;
		if (columnIndex3 == -1) {
			imageName = null;
		} else {
			imageName = cursor2.getString(columnIndex3);
		}

		String title;
		if (columnIndex4 == -1) {
			title = null;
		} else {
			title = cursor2.getString(columnIndex4);
		}

		String description;
		if (columnIndex5 == -1) {
			description = null;
		} else if (cursor2.isNull(columnIndex5)) {
			description = null;
		} else {
			description = cursor2.getString(columnIndex5);
		}

		boolean premium = false;
		long lastModified=0L;

		if (columnIndex6 != -1) {
			lastModified = cursor2.getLong(columnIndex6);
		}

		// Premium is true only when the column exists and holds a nonzero value.
		if (columnIndex7 != -1 && cursor2.getInt(columnIndex7) != 0) {
			premium = true;
		}

		String parameter0;
		if (columnIndex8 == -1) {
			parameter0 = null;
		} else if (cursor2.isNull(columnIndex8)) {
			parameter0 = null;
		} else {
			parameter0 = cursor2.getString(columnIndex8);
		}

		String parameter1;
		if (columnIndex9 == -1) {
			parameter1 = null;
		} else if (cursor2.isNull(columnIndex9)) {
			parameter1 = null;
		} else {
			parameter1 = cursor2.getString(columnIndex9);
		}

		String parameter2;
		if (columnIndex10 == -1) {
			parameter2 = null;
		} else if (cursor2.isNull(columnIndex10)) {
			parameter2 = null;
		} else {
			parameter2 = cursor2.getString(columnIndex10);
		}

		String parameter3;
		if (columnIndex11 == -1) {
			parameter3 = null;
		} else if (cursor2.isNull(columnIndex11)) {
			parameter3 = null;
		} else {
			parameter3 = cursor2.getString(columnIndex11);
		}

		String parameter4;
		if (columnIndex12 == -1) {
			parameter4 = null;
		} else if (cursor2.isNull(columnIndex12)) {
			parameter4 = null;
		} else {
			parameter4 = cursor2.getString(columnIndex12);
		}

		String parameter5;
		if (columnIndex13 == -1) {
			parameter5 = null;
		} else if (cursor2.isNull(columnIndex13)) {
			parameter5 = null;
		} else {
			parameter5 = cursor2.getString(columnIndex13);
		}

		String parameter6;

		if (columnIndex14 == -1) {
			parameter6 = null;
		} else if (cursor2.isNull(columnIndex14)) {
			parameter6 = null;
		} else {
			parameter6 = cursor2.getString(columnIndex14);
		}

		if (columnIndex15 == -1) {
			parameter7 = null;
		} else if (cursor2.isNull(columnIndex15)) {
			parameter7 = null;
		} else {
			parameter7 = cursor2.getString(columnIndex15);
		}

		String parameter8 = null;

		if (columnIndex16 == -1) {
			parameter8 = null;
		} else if (cursor2.isNull(columnIndex16)) {
			parameter8 = null;
		} else {
			parameter8 = cursor2.getString(columnIndex16);
		}
		// parameter9 starts as null, so an absent column leaves it that way.
		if (columnIndex17 != -1) {


			if (cursor2.isNull(columnIndex17)) {
				parameter9 = null;
			} else {
				parameter9 = cursor2.getString(columnIndex17);
			}

		}
		// Example: a projection of only id and title gives an entity with those two set, every
		// other string null, lastModified 0 and premium false.
		return new GameContent(id,category,imageName,title,description,lastModified,premium,parameter0,parameter1,parameter2,parameter3,parameter4,parameter5,parameter6,parameter7,parameter8,parameter9);
	}

}
