package app.content.db;

import adapters.InsertAdapter;
import adapters.StatementAdapter;

import roomdb.Database;

/**
 * Holds the database and the ContentVersion insert adapter used by the transactional write in
 * DatabaseCallable.
 */
public final class CategoryDao {

	public final Database database;

	public final InsertAdapter insertionAdapter;


	public CategoryDao(Database database) {
		this.database = database;
		this.insertionAdapter = new InsertAdapter(this, database, 8);
		new ContentDeleteStatement(this,database, 1);
		new StatementAdapter(this, database, 2);
	}
}
