/*
 * Room data access for the `download` table, whose rows map to Chapter. Flowable methods emit
 * again after each change to the table, Single methods emit once, and the plain methods run on the
 * calling thread.
 */
package com.jalviro.android.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.jalviro.android.model.Chapter;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface ChaptersDao {

    /**
     * Returns finished downloads only, oldest time_created first.
     */
    @Query("Select * FROM download where complete = 1 ORDER BY time_created")
    Flowable<List<Chapter>> listDownloads();

    @Query("Select * FROM download where complete = 0")
    Single<List<Chapter>> listInProgressDownloads();

    /**
     * Reads the same rows as getProgramChapters, but keeps emitting after later writes to the
     * table.
     */
    @Query("select * FROM download where programId = :id")
    Flowable<List<Chapter>> getProgramChaptersForTrack(long id);

    @Query("select * FROM download where programId = :id")
    Single<List<Chapter>> getProgramChapters(long id);

    /**
     * id is the primary key, so the list holds zero or one chapter.
     */
    @Query("select * FROM download where id = :id")
    List<Chapter> getChapter(long id);

    @Delete
    void delete(List<Chapter> chapters);

    @Query("Delete FROM download where id = :id")
    void deleteChapter(long id);

    @Query("Delete FROM download")
    void deleteAll();

    /**
     * A chapter whose id already exists replaces the stored row instead of failing.
     */
    @Insert(onConflict = REPLACE)
    void insertChapter(Chapter chapter);
}
