/*
 * Declares the Room database and its three DAO accessors, which LocalDatabase_Impl implements.
 */
package com.dorridex.matcher.data.local;

import dao.ContentVersionDao;
import dao.GameContentDao;
import dao.MatchesHistoryDao;

import androidx.room.RoomDatabase;

public abstract class LocalDatabase extends RoomDatabase  {

    public abstract ContentVersionDao getContentVersionDao();
    public abstract GameContentDao getGameContentDao();
    public abstract MatchesHistoryDao getMatchesHistoryDao();
}
