/*
 * Stores Chapter objects in the download table and reads them back, either once or as streams that
 * query again when the table changes. Writes go through an insertion adapter, a delete-by-entity
 * adapter or two shared statements, and each write runs in its own transaction that commits only
 * if setTransactionSuccessful is reached. Every read uses the same column-to-setter mapping, with
 * booleans read as nonzero integers and time_created as a nullable timestamp converted by
 * DateTimeConverter. Flowable reads are rerun by RxRoom whenever download is invalidated, Single
 * reads query once per subscription, and getChapter queries on the caller's thread.
 */
package com.jalviro.android.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.jalviro.android.model.Chapter;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class ChaptersDao_Impl implements ChaptersDao {
  /**
   * The one database every statement, transaction and query in this class goes through.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Chapter with INSERT OR REPLACE, so a row that clashes on a unique key is
   * replaced instead of raising a conflict.
   */
  private final EntityInsertionAdapter __insertionAdapterOfChapter;

  /**
   * Matches rows by id only; every other Chapter field is ignored when deleting.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfChapter;

  /**
   * Compiled once and reused through acquire and release, so deleteChapter does not prepare its
   * SQL on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChapter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * All adapters and shared statements are built here against the same database, so one instance
   * serves every method below.
   */
  public ChaptersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChapter = new EntityInsertionAdapter<Chapter>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL; the other thirteen values bind in the order of
        // the column list, so columns and bind indices must change together.
        return "INSERT OR REPLACE INTO `download`(`id`,`type`,`detailUrl`,`enrollImage`,`previewImage`,`hasAccess`,`title`,`favorite`,`time_created`,`downloadLink`,`progress`,`complete`,`programId`,`downloadId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chapter value) {
        stmt.bindLong(1, value.getId());
        // Each nullable string is checked first so a null reaches its column as SQL NULL.
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getDetailUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDetailUrl());
        }
        if (value.getEnrollImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnrollImage());
        }
        if (value.getPreviewImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPreviewImage());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the reads treat any nonzero value as true, so a stored 1
        // comes back true.
        _tmp = value.isHasAccess() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        final int _tmp_1;
        _tmp_1 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final Long _tmp_2;
        // The converted timestamp is boxed, so a null result is bound as NULL instead of being
        // unboxed.
        _tmp_2 = DateTimeConverter.toTimestamp(value.getTimeCreated());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        if (value.getDownloadLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDownloadLink());
        }
        // progress is bound as it is, with no range check here.
        stmt.bindLong(11, value.getProgress());
        final int _tmp_3;
        _tmp_3 = value.isDownloaded() ? 1 : 0;
        // The complete column is written from isDownloaded and read back later through
        // setDownloadComplete.
        stmt.bindLong(12, _tmp_3);
        stmt.bindLong(13, value.getProgramId());
        stmt.bindLong(14, value.getDownloadId());
      }
    };
    this.__deletionAdapterOfChapter = new EntityDeletionOrUpdateAdapter<Chapter>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `download` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chapter value) {
        // Only the id is bound; a Chapter whose id has no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteChapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same delete as the adapter, but keyed by a raw id so callers need no Chapter object.
        final String _query = "Delete FROM download where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of download is removed, finished or not.
        final String _query = "Delete FROM download";
        return _query;
      }
    };
  }

  @Override
  public void insertChapter(Chapter chapter) {
    // Begin, mark successful, end: if insert throws, endTransaction runs without the success mark
    // and the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChapter.insert(chapter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<Chapter> chapters) {
    __db.beginTransaction();
    try {
      // Each chapter is deleted by id inside one transaction, so all deletions commit or none do;
      // an empty list deletes nothing.
      __deletionAdapterOfChapter.handleMultiple(chapters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChapter(long id) {
    // The shared statement is taken before the transaction and returned in finally, so it is
    // released even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChapter.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      // The affected row count is not used; an id with no matching row simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChapter.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Same acquire, transaction and release order as deleteChapter, with nothing to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<Chapter>> listDownloads() {
    // Only finished downloads (complete = 1), earliest time_created first; in ascending order
    // SQLite places NULL timestamps before all others.
    final String _sql = "Select * FROM download where complete = 1 ORDER BY time_created";
    // No arguments to bind. The statement is reused by every rerun of the callable, so it is
    // released only in finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom watches the download table and calls this callable again after each change to it,
    // emitting a fresh list every time.
    return RxRoom.createFlowable(__db, new String[]{"download"}, new Callable<List<Chapter>>() {
      @Override
      public List<Chapter> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per query rather than per row; a missing column
          // throws before any row is read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfDetailUrl = _cursor.getColumnIndexOrThrow("detailUrl");
          final int _cursorIndexOfEnrollImage = _cursor.getColumnIndexOrThrow("enrollImage");
          final int _cursorIndexOfPreviewImage = _cursor.getColumnIndexOrThrow("previewImage");
          final int _cursorIndexOfHasAccess = _cursor.getColumnIndexOrThrow("hasAccess");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
          final int _cursorIndexOfTimeCreated = _cursor.getColumnIndexOrThrow("time_created");
          final int _cursorIndexOfDownloadLink = _cursor.getColumnIndexOrThrow("downloadLink");
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfComplete = _cursor.getColumnIndexOrThrow("complete");
          final int _cursorIndexOfProgramId = _cursor.getColumnIndexOrThrow("programId");
          final int _cursorIndexOfDownloadId = _cursor.getColumnIndexOrThrow("downloadId");
          // Sized to the row count; zero rows gives an empty list.
          final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Chapter _item;
            _item = new Chapter();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The id is read as a long, matching how the insert binds it.
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpDetailUrl;
            _tmpDetailUrl = _cursor.getString(_cursorIndexOfDetailUrl);
            _item.setDetailUrl(_tmpDetailUrl);
            final String _tmpEnrollImage;
            _tmpEnrollImage = _cursor.getString(_cursorIndexOfEnrollImage);
            _item.setEnrollImage(_tmpEnrollImage);
            final String _tmpPreviewImage;
            _tmpPreviewImage = _cursor.getString(_cursorIndexOfPreviewImage);
            _item.setPreviewImage(_tmpPreviewImage);
            final boolean _tmpHasAccess;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasAccess);
            // Any nonzero value counts as true, so 1 gives true and 0 gives false.
            _tmpHasAccess = _tmp != 0;
            _item.setHasAccess(_tmpHasAccess);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final boolean _tmpFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_1 != 0;
            _item.setFavorite(_tmpFavorite);
            final Date _tmpTimeCreated;
            final Long _tmp_2;
            // isNull is checked first so a NULL time_created reaches toDateTime as null instead of
            // being read as a number.
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfTimeCreated);
            }
            _tmpTimeCreated = DateTimeConverter.toDateTime(_tmp_2);
            _item.setTimeCreated(_tmpTimeCreated);
            final String _tmpDownloadLink;
            _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
            _item.setDownloadLink(_tmpDownloadLink);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item.setProgress(_tmpProgress);
            final boolean _tmpComplete;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfComplete);
            _tmpComplete = _tmp_3 != 0;
            // complete fills setDownloadComplete, the counterpart of isDownloaded on the write
            // side.
            _item.setDownloadComplete(_tmpComplete);
            final long _tmpProgramId;
            _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
            _item.setProgramId(_tmpProgramId);
            final int _tmpDownloadId;
            _tmpDownloadId = _cursor.getInt(_cursorIndexOfDownloadId);
            _item.setDownloadId(_tmpDownloadId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so an exception while mapping a row still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the callable is collected, returning the shared query statement for reuse.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Chapter>> listInProgressDownloads() {
    // Unfinished downloads (complete = 0); the query has no ORDER BY, so the row order is not
    // fixed.
    final String _sql = "Select * FROM download where complete = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Single.fromCallable runs the query on each subscription and emits one list, with no updates
    // after later writes.
    return Single.fromCallable(new Callable<List<Chapter>>() {
      @Override
      public List<Chapter> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfDetailUrl = _cursor.getColumnIndexOrThrow("detailUrl");
          final int _cursorIndexOfEnrollImage = _cursor.getColumnIndexOrThrow("enrollImage");
          final int _cursorIndexOfPreviewImage = _cursor.getColumnIndexOrThrow("previewImage");
          final int _cursorIndexOfHasAccess = _cursor.getColumnIndexOrThrow("hasAccess");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
          final int _cursorIndexOfTimeCreated = _cursor.getColumnIndexOrThrow("time_created");
          final int _cursorIndexOfDownloadLink = _cursor.getColumnIndexOrThrow("downloadLink");
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfComplete = _cursor.getColumnIndexOrThrow("complete");
          final int _cursorIndexOfProgramId = _cursor.getColumnIndexOrThrow("programId");
          final int _cursorIndexOfDownloadId = _cursor.getColumnIndexOrThrow("downloadId");
          // Same row mapping as listDownloads; only the filter and the one-shot delivery differ.
          final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Chapter _item;
            _item = new Chapter();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpDetailUrl;
            _tmpDetailUrl = _cursor.getString(_cursorIndexOfDetailUrl);
            _item.setDetailUrl(_tmpDetailUrl);
            final String _tmpEnrollImage;
            _tmpEnrollImage = _cursor.getString(_cursorIndexOfEnrollImage);
            _item.setEnrollImage(_tmpEnrollImage);
            final String _tmpPreviewImage;
            _tmpPreviewImage = _cursor.getString(_cursorIndexOfPreviewImage);
            _item.setPreviewImage(_tmpPreviewImage);
            final boolean _tmpHasAccess;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasAccess);
            _tmpHasAccess = _tmp != 0;
            _item.setHasAccess(_tmpHasAccess);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final boolean _tmpFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_1 != 0;
            _item.setFavorite(_tmpFavorite);
            final Date _tmpTimeCreated;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfTimeCreated);
            }
            // A NULL timestamp arrives here as null, any other value as its long.
            _tmpTimeCreated = DateTimeConverter.toDateTime(_tmp_2);
            _item.setTimeCreated(_tmpTimeCreated);
            final String _tmpDownloadLink;
            _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
            _item.setDownloadLink(_tmpDownloadLink);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item.setProgress(_tmpProgress);
            final boolean _tmpComplete;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfComplete);
            _tmpComplete = _tmp_3 != 0;
            _item.setDownloadComplete(_tmpComplete);
            final long _tmpProgramId;
            _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
            _item.setProgramId(_tmpProgramId);
            final int _tmpDownloadId;
            _tmpDownloadId = _cursor.getInt(_cursorIndexOfDownloadId);
            _item.setDownloadId(_tmpDownloadId);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Chapter>> getProgramChaptersForTrack(long id) {
    // Every chapter of one program, whatever its completion state.
    final String _sql = "select * FROM download where programId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The program id is bound once, when the method is called; every rerun of the stream queries
    // that same programId.
    _statement.bindLong(_argIndex, id);
    // Invalidation is per table, so a write to any download row, such as a progress update for
    // another program, also emits a fresh list here.
    return RxRoom.createFlowable(__db, new String[]{"download"}, new Callable<List<Chapter>>() {
      @Override
      public List<Chapter> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfDetailUrl = _cursor.getColumnIndexOrThrow("detailUrl");
          final int _cursorIndexOfEnrollImage = _cursor.getColumnIndexOrThrow("enrollImage");
          final int _cursorIndexOfPreviewImage = _cursor.getColumnIndexOrThrow("previewImage");
          final int _cursorIndexOfHasAccess = _cursor.getColumnIndexOrThrow("hasAccess");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
          final int _cursorIndexOfTimeCreated = _cursor.getColumnIndexOrThrow("time_created");
          final int _cursorIndexOfDownloadLink = _cursor.getColumnIndexOrThrow("downloadLink");
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfComplete = _cursor.getColumnIndexOrThrow("complete");
          final int _cursorIndexOfProgramId = _cursor.getColumnIndexOrThrow("programId");
          final int _cursorIndexOfDownloadId = _cursor.getColumnIndexOrThrow("downloadId");
          final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Chapter _item;
            _item = new Chapter();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpDetailUrl;
            _tmpDetailUrl = _cursor.getString(_cursorIndexOfDetailUrl);
            _item.setDetailUrl(_tmpDetailUrl);
            final String _tmpEnrollImage;
            _tmpEnrollImage = _cursor.getString(_cursorIndexOfEnrollImage);
            _item.setEnrollImage(_tmpEnrollImage);
            final String _tmpPreviewImage;
            _tmpPreviewImage = _cursor.getString(_cursorIndexOfPreviewImage);
            _item.setPreviewImage(_tmpPreviewImage);
            final boolean _tmpHasAccess;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasAccess);
            _tmpHasAccess = _tmp != 0;
            _item.setHasAccess(_tmpHasAccess);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final boolean _tmpFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_1 != 0;
            _item.setFavorite(_tmpFavorite);
            final Date _tmpTimeCreated;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfTimeCreated);
            }
            // Same null handling for time_created as in the other reads.
            _tmpTimeCreated = DateTimeConverter.toDateTime(_tmp_2);
            _item.setTimeCreated(_tmpTimeCreated);
            final String _tmpDownloadLink;
            _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
            _item.setDownloadLink(_tmpDownloadLink);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item.setProgress(_tmpProgress);
            final boolean _tmpComplete;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfComplete);
            _tmpComplete = _tmp_3 != 0;
            _item.setDownloadComplete(_tmpComplete);
            final long _tmpProgramId;
            _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
            _item.setProgramId(_tmpProgramId);
            final int _tmpDownloadId;
            _tmpDownloadId = _cursor.getInt(_cursorIndexOfDownloadId);
            _item.setDownloadId(_tmpDownloadId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Chapter>> getProgramChapters(long id) {
    // Same query as getProgramChaptersForTrack, delivered once as a Single instead of a stream.
    final String _sql = "select * FROM download where programId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before the Single is built, so every subscription reads the same program.
    _statement.bindLong(_argIndex, id);
    return Single.fromCallable(new Callable<List<Chapter>>() {
      @Override
      public List<Chapter> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfDetailUrl = _cursor.getColumnIndexOrThrow("detailUrl");
          final int _cursorIndexOfEnrollImage = _cursor.getColumnIndexOrThrow("enrollImage");
          final int _cursorIndexOfPreviewImage = _cursor.getColumnIndexOrThrow("previewImage");
          final int _cursorIndexOfHasAccess = _cursor.getColumnIndexOrThrow("hasAccess");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
          final int _cursorIndexOfTimeCreated = _cursor.getColumnIndexOrThrow("time_created");
          final int _cursorIndexOfDownloadLink = _cursor.getColumnIndexOrThrow("downloadLink");
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfComplete = _cursor.getColumnIndexOrThrow("complete");
          final int _cursorIndexOfProgramId = _cursor.getColumnIndexOrThrow("programId");
          final int _cursorIndexOfDownloadId = _cursor.getColumnIndexOrThrow("downloadId");
          final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Chapter _item;
            _item = new Chapter();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpDetailUrl;
            _tmpDetailUrl = _cursor.getString(_cursorIndexOfDetailUrl);
            _item.setDetailUrl(_tmpDetailUrl);
            final String _tmpEnrollImage;
            _tmpEnrollImage = _cursor.getString(_cursorIndexOfEnrollImage);
            _item.setEnrollImage(_tmpEnrollImage);
            final String _tmpPreviewImage;
            _tmpPreviewImage = _cursor.getString(_cursorIndexOfPreviewImage);
            _item.setPreviewImage(_tmpPreviewImage);
            final boolean _tmpHasAccess;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasAccess);
            _tmpHasAccess = _tmp != 0;
            _item.setHasAccess(_tmpHasAccess);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final boolean _tmpFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_1 != 0;
            _item.setFavorite(_tmpFavorite);
            final Date _tmpTimeCreated;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfTimeCreated);
            }
            // A NULL column gives toDateTime a null argument rather than a number.
            _tmpTimeCreated = DateTimeConverter.toDateTime(_tmp_2);
            _item.setTimeCreated(_tmpTimeCreated);
            final String _tmpDownloadLink;
            _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
            _item.setDownloadLink(_tmpDownloadLink);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item.setProgress(_tmpProgress);
            final boolean _tmpComplete;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfComplete);
            _tmpComplete = _tmp_3 != 0;
            _item.setDownloadComplete(_tmpComplete);
            final long _tmpProgramId;
            _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
            _item.setProgramId(_tmpProgramId);
            final int _tmpDownloadId;
            _tmpDownloadId = _cursor.getInt(_cursorIndexOfDownloadId);
            _item.setDownloadId(_tmpDownloadId);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Chapter> getChapter(long id) {
    // No match gives an empty list, not null or an exception.
    final String _sql = "select * FROM download where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Runs on the calling thread and blocks it until all rows are read.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDetailUrl = _cursor.getColumnIndexOrThrow("detailUrl");
      final int _cursorIndexOfEnrollImage = _cursor.getColumnIndexOrThrow("enrollImage");
      final int _cursorIndexOfPreviewImage = _cursor.getColumnIndexOrThrow("previewImage");
      final int _cursorIndexOfHasAccess = _cursor.getColumnIndexOrThrow("hasAccess");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfTimeCreated = _cursor.getColumnIndexOrThrow("time_created");
      final int _cursorIndexOfDownloadLink = _cursor.getColumnIndexOrThrow("downloadLink");
      final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
      final int _cursorIndexOfComplete = _cursor.getColumnIndexOrThrow("complete");
      final int _cursorIndexOfProgramId = _cursor.getColumnIndexOrThrow("programId");
      final int _cursorIndexOfDownloadId = _cursor.getColumnIndexOrThrow("downloadId");
      // Same column mapping as the reactive reads above.
      final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Chapter _item;
        _item = new Chapter();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpDetailUrl;
        _tmpDetailUrl = _cursor.getString(_cursorIndexOfDetailUrl);
        _item.setDetailUrl(_tmpDetailUrl);
        final String _tmpEnrollImage;
        _tmpEnrollImage = _cursor.getString(_cursorIndexOfEnrollImage);
        _item.setEnrollImage(_tmpEnrollImage);
        final String _tmpPreviewImage;
        _tmpPreviewImage = _cursor.getString(_cursorIndexOfPreviewImage);
        _item.setPreviewImage(_tmpPreviewImage);
        final boolean _tmpHasAccess;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasAccess);
        _tmpHasAccess = _tmp != 0;
        _item.setHasAccess(_tmpHasAccess);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final boolean _tmpFavorite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_1 != 0;
        _item.setFavorite(_tmpFavorite);
        final Date _tmpTimeCreated;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfTimeCreated);
        }
        // time_created follows the same isNull check as every other read here.
        _tmpTimeCreated = DateTimeConverter.toDateTime(_tmp_2);
        _item.setTimeCreated(_tmpTimeCreated);
        final String _tmpDownloadLink;
        _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
        _item.setDownloadLink(_tmpDownloadLink);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final boolean _tmpComplete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfComplete);
        _tmpComplete = _tmp_3 != 0;
        _item.setDownloadComplete(_tmpComplete);
        final long _tmpProgramId;
        _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
        _item.setProgramId(_tmpProgramId);
        final int _tmpDownloadId;
        _tmpDownloadId = _cursor.getInt(_cursorIndexOfDownloadId);
        _item.setDownloadId(_tmpDownloadId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // No later run reuses this statement, so it is released as soon as the cursor is closed.
      _statement.release();
    }
  }
}
