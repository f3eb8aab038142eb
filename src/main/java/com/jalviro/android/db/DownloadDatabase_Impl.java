/*
 * Concrete Room database for DownloadDatabase. createOpenHelper wires a RoomOpenHelper whose
 * delegate creates, drops, validates and opens the `download` table, and Room calls these hooks
 * when the file is created, opened or migrated. The invalidation tracker watches `download`, so
 * Flowable queries run again after writes. clearAllTables empties the table off the main thread.
 * chaptersDao lazily builds one ChaptersDao_Impl that all callers share.
 */
package com.jalviro.android.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public class DownloadDatabase_Impl extends DownloadDatabase {
  // The field is volatile so that a DAO published under the lock is seen fully built by threads
  // taking the unlocked fast path.
  private volatile ChaptersDao _chaptersDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 3 here and the hash literal at the end must match the entity schema: Room
    // compares the hash with the one stored in room_master_table and refuses to open a file whose
    // schema changed without a version change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is AUTOINCREMENT, so SQLite does not reuse the ids of deleted rows for new chapters.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `detailUrl` TEXT, `enrollImage` TEXT, `previewImage` TEXT, `hasAccess` INTEGER NOT NULL, `title` TEXT, `favorite` INTEGER NOT NULL, `time_created` INTEGER, `downloadLink` TEXT, `progress` INTEGER NOT NULL, `complete` INTEGER NOT NULL, `programId` INTEGER NOT NULL, `downloadId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"66d4d95cc1bc393d4713784b6e30611d\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used by the destructive fallback that AppModule enables: when the stored version has no
        // migration path, the table is dropped and createAllTables rebuilds it empty.
        _db.execSQL("DROP TABLE IF EXISTS `download`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the tracker is initialised before the registered callbacks run, so
        // a callback that touches the database finds it ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Describes the expected table. Each Column holds the name, the SQL type, whether the
        // column is NOT NULL, and its primary key position, which is 1 for id and 0 for every
        // other column.
        final HashMap<String, TableInfo.Column> _columnsDownload = new HashMap<String, TableInfo.Column>(14);
        _columnsDownload.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDownload.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsDownload.put("detailUrl", new TableInfo.Column("detailUrl", "TEXT", false, 0));
        _columnsDownload.put("enrollImage", new TableInfo.Column("enrollImage", "TEXT", false, 0));
        _columnsDownload.put("previewImage", new TableInfo.Column("previewImage", "TEXT", false, 0));
        _columnsDownload.put("hasAccess", new TableInfo.Column("hasAccess", "INTEGER", true, 0));
        _columnsDownload.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsDownload.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0));
        _columnsDownload.put("time_created", new TableInfo.Column("time_created", "INTEGER", false, 0));
        _columnsDownload.put("downloadLink", new TableInfo.Column("downloadLink", "TEXT", false, 0));
        _columnsDownload.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0));
        _columnsDownload.put("complete", new TableInfo.Column("complete", "INTEGER", true, 0));
        _columnsDownload.put("programId", new TableInfo.Column("programId", "INTEGER", true, 0));
        _columnsDownload.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownload = new TableInfo("download", _columnsDownload, _foreignKeysDownload, _indicesDownload);
        final TableInfo _existingDownload = TableInfo.read(_db, "download");
        // Any difference in columns, types, nullability, keys or indices between this expectation
        // and the table on disk fails the open, and the message shows both descriptions.
        if (! _infoDownload.equals(_existingDownload)) {
          throw new IllegalStateException("Migration didn't properly handle download(com.jalviro.android.model.Chapter).\n"
                  + " Expected:\n" + _infoDownload + "\n"
                  + " Found:\n" + _existingDownload);
        }
      }
    }, "66d4d95cc1bc393d4713784b6e30611d");
    // configuration.name is the name passed to Room's builder, so the helper opens the file that
    // AppModule names with DATABASE_NAME.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "download");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete, checkpoint and VACUUM below all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `download`");
      super.setTransactionSuccessful();
    } finally {
      // After the transaction ends, a full WAL checkpoint moves the deletions into the main file.
      // VACUUM runs only when no enclosing transaction is open, because SQLite rejects VACUUM
      // inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ChaptersDao chaptersDao() {
    // The fast path takes no lock. The second null check inside the lock stops two racing threads
    // from each building a DAO.
    if (_chaptersDao != null) {
      return _chaptersDao;
    } else {
      synchronized(this) {
        if(_chaptersDao == null) {
          _chaptersDao = new ChaptersDao_Impl(this);
        }
        return _chaptersDao;
      }
    }
  }
}
