/*
 * Builds and manages the SQLite database behind AppDatabase, which holds the `video` and
 * `NotificationUpdateCount` tables. createOpenHelper gives Room an open helper whose delegate
 * creates, drops, validates and opens those tables at schema version 1. createInvalidationTracker
 * supplies a tracker that watches the same two tables, and the two DAO getters create their
 * instances lazily. The DAOs reach the database through the helper returned by createOpenHelper.
 * onOpen stores the opened handle in mDatabase and starts change tracking before any registered
 * callback runs.
 */
package com.pelsavik.netverse.localdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instance; volatile so the unlocked first read in videoDao sees a fully constructed
  // object published by another thread.
  private volatile VideoDao _videoDao;

  private volatile NotificationDao _notificationDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper receives SQLite's create, upgrade and open events and routes them to this
    // delegate; the 1 is the schema version compared with the version stored in the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite key (user_id, video_id) lets the same video appear once per user, and a
        // second row with the same pair violates the key; boolean entity fields are stored here as
        // INTEGER 0 or 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video` (`user_id` INTEGER NOT NULL, `video_url` TEXT, `video_id` INTEGER NOT NULL, `file_path` TEXT, `video_title` TEXT, `video_desc` TEXT, `video_poster_image` TEXT, `video_thumbnail_image` TEXT, `starring` TEXT, `isDownload` INTEGER NOT NULL, `isDownloadProgressing` INTEGER NOT NULL, `isInterrupted` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `isQueued` INTEGER NOT NULL, `isPaused` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `video_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationUpdateCount` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_id` INTEGER NOT NULL)");
        // room_master_table keeps the schema identity hash in one fixed row; INSERT OR REPLACE
        // overwrites that row rather than adding another, so later opens compare a single stored
        // hash with the expected one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd6d434077e7f869f9e419e1e9c60ad74')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops both tables, then notifies every registered callback that data was destroyed.
        _db.execSQL("DROP TABLE IF EXISTS `video`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationUpdateCount`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a fresh file and only forwards the event to callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is kept and change tracking is initialised before user callbacks run, so
        // those callbacks already work with a tracked database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration step runs; no FTS tables are declared
        // here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of `video`: each Column takes name, type, NOT NULL flag and primary-key
        // position, where 1 and 2 give the key order user_id then video_id and 0 marks a non-key
        // column.
        final HashMap<String, TableInfo.Column> _columnsVideo = new HashMap<String, TableInfo.Column>(15);
        _columnsVideo.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("video_id", new TableInfo.Column("video_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("video_title", new TableInfo.Column("video_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("video_desc", new TableInfo.Column("video_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("video_poster_image", new TableInfo.Column("video_poster_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("video_thumbnail_image", new TableInfo.Column("video_thumbnail_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("starring", new TableInfo.Column("starring", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("isDownload", new TableInfo.Column("isDownload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("isDownloadProgressing", new TableInfo.Column("isDownloadProgressing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("isInterrupted", new TableInfo.Column("isInterrupted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("created_date", new TableInfo.Column("created_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("isQueued", new TableInfo.Column("isQueued", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("isPaused", new TableInfo.Column("isPaused", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideo = new TableInfo("video", _columnsVideo, _foreignKeysVideo, _indicesVideo);
        // TableInfo.read inspects the real table in the file, and any difference in columns,
        // types, nullability, key order, foreign keys or indices makes equals false.
        final TableInfo _existingVideo = TableInfo.read(_db, "video");
        if (! _infoVideo.equals(_existingVideo)) {
          // Returns a failure that names the entity class and prints both schemas; RoomOpenHelper
          // throws on an invalid result, so the database does not open with a mismatched table.
          return new RoomOpenHelper.ValidationResult(false, "video(com.pelsavik.netverse.localdb.DownloadVideo).\n"
                  + " Expected:\n" + _infoVideo + "\n"
                  + " Found:\n" + _existingVideo);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationUpdateCount = new HashMap<String, TableInfo.Column>(2);
        // id is the only key column (position 1) and video_id is a plain NOT NULL column.
        _columnsNotificationUpdateCount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationUpdateCount.put("video_id", new TableInfo.Column("video_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationUpdateCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationUpdateCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationUpdateCount = new TableInfo("NotificationUpdateCount", _columnsNotificationUpdateCount, _foreignKeysNotificationUpdateCount, _indicesNotificationUpdateCount);
        final TableInfo _existingNotificationUpdateCount = TableInfo.read(_db, "NotificationUpdateCount");
        if (! _infoNotificationUpdateCount.equals(_existingNotificationUpdateCount)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationUpdateCount(com.pelsavik.netverse.localdb.NotificationUpdateCount).\n"
                  + " Expected:\n" + _infoNotificationUpdateCount + "\n"
                  + " Found:\n" + _existingNotificationUpdateCount);
        }
        // Both tables matched their declared schema.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d6d434077e7f869f9e419e1e9c60ad74", "ec041fe77a0381176aa2a9ae8ef14f29");
    // The configuration uses the caller's context and database name and attaches the callback
    // built above; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the database builder decides which SQLite implementation backs the
    // helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and only the two real tables
    // are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "video","NotificationUpdateCount");
  }

  @Override
  public void clearAllTables() {
    // Emptying every table is a blocking write, so it is refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so a failure leaves neither table half-cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `video`");
      _db.execSQL("DELETE FROM `NotificationUpdateCount`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction closes, a full WAL checkpoint moves the changes into the main file
      // and VACUUM then shrinks it; VACUUM cannot run inside a transaction, hence the
      // inTransaction check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public VideoDao videoDao() {
    // Double-checked locking: once the DAO exists the lock is skipped, and the second null check
    // inside the lock stops two racing threads from each creating one.
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    // Same lazy pattern as videoDao, guarded by the same monitor on this database.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
