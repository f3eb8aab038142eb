/*
 * Room database holding only the Chapter entity at schema version 3, opened under DATABASE_NAME
 * and reached through chaptersDao.
 */
package com.jalviro.android.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.jalviro.android.model.Chapter;

@Database(entities = {Chapter.class}, version = 3, exportSchema = false)
public abstract class DownloadDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "pjapp-db";

    public abstract ChaptersDao chaptersDao();
}
