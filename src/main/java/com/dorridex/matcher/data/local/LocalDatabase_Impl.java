/*
 * Implements the Room database over the content_version, game_content and matches_history tables.
 * createOpenHelper wraps a SchemaDelegate in Room's open helper and keeps the configuration's
 * callbacks, and initialize starts the invalidation tracker on an opened connection. Each DAO is
 * built lazily, once per database instance, with double-checked locking. clearAllTables empties
 * the three tables in one transaction, then checkpoints the log and compacts the file.
 */
package com.dorridex.matcher.data.local;

import dao.ContentVersionDao;
import app.content.db.ContentDao;
import app.content.db.CategoryDao;
import app.content.db.EntryDao;
import dao.GameContentDao;
import dao.MatchesHistoryDao;

import app.schema.SchemaDelegate;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class LocalDatabase_Impl extends LocalDatabase {
    /**
     * Volatile so that a getter's unlocked null check never sees a half-built DAO from another
     * thread; each field stays null until its getter first runs.
     */
    public volatile CategoryDao contentVersionDao;
    public volatile ContentDao gameContentDao;
    public volatile MatchesHistoryDao matchesHistoryDao;
    /**
     * The configuration's callbacks (RoomDatabase keeps the same list) and the open connection:
     * SchemaDelegate reads the one and stores the other when the database opens.
     */
    public List callbacks;
    public volatile SupportSQLiteDatabase connection;

    @Override // RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so the tracker maps only the three named
        // tables.
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "content_version", "game_content", "matches_history");
    }

    @Override // RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper compares the identity hash stored in the database with these strings on
        // open and rejects a database whose stored hash differs.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new SchemaDelegate(this, 1, 1), "f2650f7c0f75e321bf4ac5de1c91aad3", "193810a2bc1a560e9cd3cd49138597dc");
        this.callbacks = config.callbacks;
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override // RoomDatabase
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No automatic migrations or specs are declared, so this list and the spec set below are
        // empty.
        return new ArrayList<>();
    }

    @Override // RoomDatabase
    public final void clearAllTables() {
        // Room rejects this call on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes commit together: if one throws, setTransactionSuccessful is
            // skipped and endTransaction rolls all of them back.
            super.beginTransaction();
            db.execSQL("DELETE FROM `content_version`");
            db.execSQL("DELETE FROM `game_content`");
            db.execSQL("DELETE FROM `matches_history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a failure: a full checkpoint copies the write-ahead log into the
            // main file, and VACUUM then shrinks that file, but only outside any transaction,
            // where SQLite allows it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Starts the invalidation tracker on the connection that SchemaDelegate.onOpen stored.
     */
    public final void initialize(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }

    @Override // RoomDatabase
    public final boolean isOpen() {
        SupportSQLiteDatabase db = this.connection;
        // A connection that is still null counts as closed.
        return db != null && db.isOpen();
    }

    @Override // RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override // RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap<>();
        // No DAO needs a type converter, so each maps to an empty list.
        typeConverters.put(ContentVersionDao.class, Collections.emptyList());
        typeConverters.put(GameContentDao.class, Collections.emptyList());
        typeConverters.put(MatchesHistoryDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override // LocalDatabase
    public final ContentVersionDao getContentVersionDao() {
        // The fast path skips the lock; the second null check inside synchronized stops two racing
        // first calls from each building a DAO.
        if (this.contentVersionDao != null) {
            return this.contentVersionDao;
        }
        CategoryDao contentVersionDao;
        synchronized (this) {
            if (this.contentVersionDao == null) {
                this.contentVersionDao = new CategoryDao(this);
            }
            contentVersionDao = this.contentVersionDao;
        }
        return contentVersionDao;
    }

    @Override // LocalDatabase
    public final GameContentDao getGameContentDao() {
        // Same double-checked lazy creation as getContentVersionDao.
        if (this.gameContentDao != null) {
            return this.gameContentDao;
        }
        ContentDao gameContentDao;
        synchronized (this) {
            if (this.gameContentDao == null) {
                this.gameContentDao = new ContentDao(this);
            }
            gameContentDao = this.gameContentDao;
        }
        return gameContentDao;
    }

    @Override // LocalDatabase
    public final MatchesHistoryDao getMatchesHistoryDao() {
        // Same pattern; the stored instance is an EntryDao.
        if (this.matchesHistoryDao != null) {
            return this.matchesHistoryDao;
        }
        MatchesHistoryDao matchesHistoryDao;
        synchronized (this) {
            if (this.matchesHistoryDao == null) {
                this.matchesHistoryDao = new EntryDao(this);
            }
            matchesHistoryDao = this.matchesHistoryDao;
        }
        return matchesHistoryDao;
    }
}
