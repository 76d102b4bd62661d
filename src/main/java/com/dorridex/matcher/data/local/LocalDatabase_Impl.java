package com.dorridex.matcher.data.local;

import dao.ContentVersionDao;
import app.content.db.ContentDao;
import app.content.db.CategoryDao;
import dao.MatchesHistoryDao;

import app.schema.SchemaDelegate;

import android.content.Context;

import room.DatabaseConfiguration;
import room.InvalidationTracker;
import room.RoomOpenHelper;
import sqlite.SupportSQLiteOpenHelper;
import sqlite.FrameworkSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import runtime.Intrinsics;

public final class LocalDatabase_Impl extends LocalDatabase {
    /**
     * volatile is required by the double-checked locking in the getters. Without it, another
     * thread could see a DAO that is only partly built.
     */
    public volatile ContentDao contentVersionDao;
    public volatile CategoryDao gameContentDao;
    public volatile MatchesHistoryDao matchesHistoryDao;

    @Override // RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // These are the tables the tracker watches. A new table missing from this list will not
        // notify its observers of changes.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "content_version", "game_content", "matches_history");
    }

    @Override // RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Room compares these identity hashes with the ones stored in the database file when it
        // opens.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new SchemaDelegate(this, 1, 1), "f2650f7c0f75e321bf4ac5de1c91aad3", "193810a2bc1a560e9cd3cd49138597dc");
        Context context = config.context;
        Intrinsics.checkNotNullParameter("context", context);
        FrameworkSQLiteOpenHelper frameworkHelper = new FrameworkSQLiteOpenHelper(context, config.name, _openCallback, false);
        return config.sqliteOpenHelperFactory.create(frameworkHelper);
    }

    @Override // RoomDatabase
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // No auto-migrations are defined, so each call returns a new empty list.
        return new ArrayList<>();
    }

    @Override // RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override // RoomDatabase
    public final Map getRequiredTypeConverters() {
        // Every DAO maps to an empty list, meaning none needs a type converter.
        HashMap hashMap = new HashMap<>();
        hashMap.put(ContentVersionDao.class, Collections.emptyList());
        hashMap.put(CategoryDao.class, Collections.emptyList());
        hashMap.put(MatchesHistoryDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // LocalDatabase
    public final ContentVersionDao getContentVersionDao() {
        // Fast path without locking once the DAO exists. The synchronized block re-checks, so two
        // threads never create two instances.
        if (this.contentVersionDao != null) {
            return this.contentVersionDao;
        }
        ContentDao contentDao;
        synchronized (this) {
            if (this.contentVersionDao == null) {
                this.contentVersionDao = new ContentDao(this);
            }
            contentDao = this.contentVersionDao;
        }
        return contentDao;
    }

    @Override // LocalDatabase
    public final CategoryDao getGameContentDao() {
        // Same double-checked pattern as getContentVersionDao.
        if (this.gameContentDao != null) {
            return this.gameContentDao;
        }
        CategoryDao categoryDao;
        synchronized (this) {
            if (this.gameContentDao == null) {
                this.gameContentDao = new CategoryDao(this);
            }
            categoryDao = this.gameContentDao;
        }
        return categoryDao;
    }

    @Override // LocalDatabase
    public final MatchesHistoryDao getMatchesHistoryDao() {
        // Same double-checked pattern as getContentVersionDao.
        if (this.matchesHistoryDao != null) {
            return this.matchesHistoryDao;
        }
        MatchesHistoryDao matchesHistoryDao;
        synchronized (this) {
            if (this.matchesHistoryDao == null) {
                this.matchesHistoryDao = new MatchesHistoryDao(this);
            }
            matchesHistoryDao = this.matchesHistoryDao;
        }
        return matchesHistoryDao;
    }
}
