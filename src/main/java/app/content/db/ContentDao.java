package app.content.db;

import adapters.InsertAdapter;
import adapters.StatementAdapter;

import android.database.Cursor;

import entities.GameContent;

import roomdb.Database;

/**
 * Holds the database and the GameContent insert adapter used by the transactional batch insert.
 */
public final class ContentDao implements GameLobbyViewModel {

	public final Database database;

	public final InsertAdapter insertionAdapter;


	public ContentDao(Database database) {
		this.database = database;
		this.insertionAdapter = new InsertAdapter(this, database, 7);
		new ContentDeleteStatement(this,database, 0);
		new StatementAdapter(this, database, 1);
	}



	/**
	 * Unlike the single-row read in DatabaseCallable, every column is optional here. An index of
	 * -1 means the column is absent, which gives null for strings, 0 for lastModified and false
	 * for premium.
	 */
	public static GameContent readEntity(ContentDao dao, Cursor cursor) {
		Cursor cursor2 = cursor;
		String parameter9 = null;
		int columnIndex = com.bumptech.glide.d_2.t(cursor2, "id");

		int columnIndex2 = com.bumptech.glide.d_2.t(cursor2, "category");
		int columnIndex3 = com.bumptech.glide.d_2.t(cursor2, "imageName");
		int columnIndex4 = com.bumptech.glide.d_2.t(cursor2, "title");
		int columnIndex5 = com.bumptech.glide.d_2.t(cursor2, "description");
		int columnIndex6 = com.bumptech.glide.d_2.t(cursor2, "lastModified");
		int columnIndex7 = com.bumptech.glide.d_2.t(cursor2, "premium");
		int columnIndex8 = com.bumptech.glide.d_2.t(cursor2, "parameter0");
		int columnIndex9 = com.bumptech.glide.d_2.t(cursor2, "parameter1");
		int columnIndex10 = com.bumptech.glide.d_2.t(cursor2, "parameter2");
		int columnIndex11 = com.bumptech.glide.d_2.t(cursor2, "parameter3");
		int columnIndex12 = com.bumptech.glide.d_2.t(cursor2, "parameter4");
		int columnIndex13 = com.bumptech.glide.d_2.t(cursor2, "parameter5");
		int columnIndex14 = com.bumptech.glide.d_2.t(cursor2, "parameter6");
		int columnIndex15 = com.bumptech.glide.d_2.t(cursor2, "parameter7");
		int columnIndex16 = com.bumptech.glide.d_2.t(cursor2, "parameter8");
		int columnIndex17 = com.bumptech.glide.d_2.t(cursor2, "parameter9");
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
