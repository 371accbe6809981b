/*
 * Implements NotificationDao on top of the shared RoomDatabase. The constructor builds two
 * adapters once; they hold the INSERT and DELETE statements and bind entity fields into them. The
 * write methods run these adapters inside a single database transaction. The read methods acquire
 * a pooled query, copy every cursor row into a new NotificationUpdateCount, and close the cursor
 * and release the query in finally.
 */
package com.pelsavik.netverse.localdb;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationUpdateCount> __insertionAdapterOfNotificationUpdateCount;

  private final EntityDeletionOrUpdateAdapter<NotificationUpdateCount> __deletionAdapterOfNotificationUpdateCount;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh AUTOINCREMENT id. For
    // example, an entity with id 0 and videoId 7 becomes a new row with the next id, while id 5 is
    // stored as 5 and aborts if row 5 already exists.
    this.__insertionAdapterOfNotificationUpdateCount = new EntityInsertionAdapter<NotificationUpdateCount>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `NotificationUpdateCount` (`id`,`video_id`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationUpdateCount value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.videoId);
      }
    };
    // Deletes by id alone; video_id plays no part, and an entity whose id matches no row deletes
    // nothing.
    this.__deletionAdapterOfNotificationUpdateCount = new EntityDeletionOrUpdateAdapter<NotificationUpdateCount>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NotificationUpdateCount` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationUpdateCount value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertAll(NotificationUpdateCount... updateCount) {
    // RoomDatabase check that rejects this blocking call while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    // All rows go in under one transaction: if any insert aborts, endTransaction runs without
    // setTransactionSuccessful and the rows inserted before it are rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationUpdateCount.insert(updateCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<NotificationUpdateCount> updateCount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once for each list element within the same
      // transaction.
      __deletionAdapterOfNotificationUpdateCount.handleMultiple(updateCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NotificationUpdateCount> getAll() {
    final String _sql = "SELECT * FROM NotificationUpdateCount";
    // Takes a pooled statement with zero bind arguments; release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name and throw if a column is missing, so the column
      // order of SELECT * does not matter.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      // Capacity is set to the row count; an empty table yields an empty list, not null.
      final List<NotificationUpdateCount> _result = new ArrayList<NotificationUpdateCount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationUpdateCount _item;
        _item = new NotificationUpdateCount();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpVideoId;
        _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        _item.videoId = _tmpVideoId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationUpdateCount> loadByVideoId(int videoId) {
    final String _sql = "SELECT * FROM NotificationUpdateCount WHERE video_id=(?)";
    // One bind slot holds the video id; SQLite bind indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final List<NotificationUpdateCount> _result = new ArrayList<NotificationUpdateCount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationUpdateCount _item;
        _item = new NotificationUpdateCount();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpVideoId;
        _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        _item.videoId = _tmpVideoId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
