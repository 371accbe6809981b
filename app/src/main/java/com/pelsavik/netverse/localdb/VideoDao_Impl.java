/*
 * Stores and queries per-user video download records in the `video` table through a RoomDatabase.
 * The constructor prepares one insertion adapter, one deletion adapter and six reusable UPDATE or
 * DELETE statements. Each write method binds its arguments, runs inside a database transaction and
 * releases its statement afterwards. Each read method binds a pooled query and maps every column
 * of the matching rows into DownloadVideo objects, turning 0/1 integer columns into booleans. The
 * flag-setting updates and the flag-filtered queries together make up the download state model:
 * downloaded, progressing, interrupted, queued and paused, always scoped by user id.
 */
package com.pelsavik.netverse.localdb;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
  // Database every adapter, statement and query in this class runs against; transactions are
  // opened and closed on it directly by each method.
  private final RoomDatabase __db;

  // Writes whole DownloadVideo objects as new rows; used only by insertAll, which wraps it in a
  // transaction.
  private final EntityInsertionAdapter<DownloadVideo> __insertionAdapterOfDownloadVideo;

  // Removes rows matching the user id and video id of a DownloadVideo; used only by delete.
  private final EntityDeletionOrUpdateAdapter<DownloadVideo> __deletionAdapterOfDownloadVideo;

  // Each SharedSQLiteStatement field below holds one compiled statement that is reused across
  // calls; every acquire in the write methods is paired with a release in a finally block, so a
  // statement is never left checked out after a throw.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateInterruptedStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProgressStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePauseStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateResumeStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVideoBasedId;

  // Only builds the adapter and statement objects; their SQL is supplied through createQuery
  // overrides, so each one is compiled on first use rather than here.
  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadVideo = new EntityInsertionAdapter<DownloadVideo>(__db) {
      @Override
      public String createQuery() {
        // The fifteen columns listed here map, in order, to bind positions 1 to 15 in bind below,
        // so reordering one side without the other would write values into the wrong columns. OR
        // ABORT makes a constraint violation throw instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `video` (`user_id`,`video_url`,`video_id`,`file_path`,`video_title`,`video_desc`,`video_poster_image`,`video_thumbnail_image`,`starring`,`isDownload`,`isDownloadProgressing`,`isInterrupted`,`created_date`,`isQueued`,`isPaused`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadVideo value) {
        stmt.bindLong(1, value.userId);
        if (value.videoUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.videoUrl);
        }
        stmt.bindLong(3, value.videoId);
        if (value.filePath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.filePath);
        }
        if (value.videoTitle == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.videoTitle);
        }
        if (value.videoDesc == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.videoDesc);
        }
        if (value.posterImage == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.posterImage);
        }
        if (value.thumbImage == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.thumbImage);
        }
        if (value.videoStarring == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.videoStarring);
        }
        // created_date is filled from a boolean field, so rows written by this adapter hold only 0
        // or 1 in that column, read back by the queries with the same != 0 test.
        final int _tmp;
        _tmp = value.isDownload ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDownloadProgress ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isInterrupted ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.createdDate ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isVideoQueued ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isPaused ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
      }
    };
    this.__deletionAdapterOfDownloadVideo = new EntityDeletionOrUpdateAdapter<DownloadVideo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on user_id and video_id together, so a video id saved for two users is
        // removed only for the user on the passed object; every other field of the object is
        // ignored.
        return "DELETE FROM `video` WHERE `user_id` = ? AND `video_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadVideo value) {
        // Bind order follows the placeholders above: the user id first, then the video id.
        stmt.bindLong(1, value.userId);
        stmt.bindLong(2, value.videoId);
      }
    };
    this.__preparedStmtOfUpdateDownloadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks a video finished: isDownload becomes 1 and the progressing and interrupted flags
        // are cleared, while isQueued and isPaused keep whatever values they had.
        final String _query = "UPDATE video SET isDownload=1,isDownloadProgressing=0,isInterrupted=0 WHERE video_id=(?) and user_id=(?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInterruptedStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An interrupted video keeps isDownloadProgressing at 1, so after this update it still
        // matches loadVideo and checkVideoDownloading for the same user.
        final String _query = "UPDATE video SET isInterrupted=1,isDownloadProgressing=1 WHERE video_id=(?) and user_id=(?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProgressStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This update finds rows by video_url rather than video_id. Clearing isQueued means the
        // row stops matching loadQueuedVideo, which requires isQueued=1, and clearing
        // isInterrupted undoes updateInterruptedStatus.
        final String _query = "UPDATE video SET isDownloadProgressing=1,isQueued=0,isInterrupted=0 WHERE video_url=(?) and user_id=(?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePauseStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clearing isDownloadProgressing takes the row out of loadVideo and checkVideoDownloading,
        // while isPaused=1 keeps it in listOfflineVideos.
        final String _query = "UPDATE video SET isDownloadProgressing=0,isPaused=1 WHERE video_id=(?) and user_id=(?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateResumeStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the same two columns as the pause update to the opposite values; isInterrupted and
        // isQueued are not touched, so a row that was queued stays marked queued.
        final String _query = "UPDATE video SET isDownloadProgressing=1,isPaused=0 WHERE video_id=(?) and user_id=(?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVideoBasedId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the same rows as the deletion adapter, but is keyed by plain ids, so callers
        // need no DownloadVideo object. Placeholder order is video_id first, then user_id.
        final String _query = "DELETE FROM video WHERE video_id=? and user_id=?";
        return _query;
      }
    };
  }

  // All given videos go in under one transaction. If any insert throws, setTransactionSuccessful
  // is skipped and endTransaction rolls back the whole batch, so either every video is stored or
  // none is. An empty array commits an empty transaction.
  @Override
  public void insertAll(DownloadVideo... videos) {
    // Fails fast when called from within a suspending Room transaction, where this blocking call
    // is not allowed; every public method here starts with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadVideo.insert(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deleting a video that has no matching row changes nothing and does not throw; the transaction
  // still commits.
  @Override
  public void delete(DownloadVideo video) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDownloadVideo.handle(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDownloadStatus(int videoId, int userId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; the finally block below releases it even
    // when the update throws, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, videoId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    // Binding happens before the transaction begins; only the execute step runs inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which is discarded here, so
      // callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadStatus.release(_stmt);
    }
  }

  @Override
  public void updateInterruptedStatus(int videoId, int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInterruptedStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, videoId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInterruptedStatus.release(_stmt);
    }
  }

  @Override
  public void updateProgressStatus(String url, int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgressStatus.acquire();
    int _argIndex = 1;
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    _argIndex = 2;
    // The user id takes position 2, after the url, matching the order of the placeholders in the
    // shared query.
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProgressStatus.release(_stmt);
    }
  }

  @Override
  public void updatePauseStatus(int videoId, int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePauseStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, videoId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePauseStatus.release(_stmt);
    }
  }

  @Override
  public void updateResumeStatus(int videoId, int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateResumeStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, videoId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateResumeStatus.release(_stmt);
    }
  }

  @Override
  public void deleteVideoBasedId(int videoId, int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideoBasedId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, videoId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteVideoBasedId.release(_stmt);
    }
  }

  // Returns every row for every user with no filter and no ordering guarantee; an empty table
  // yields an empty list, never null.
  @Override
  public List<DownloadVideo> getAll() {
    final String _sql = "SELECT * FROM video";
    // RoomSQLiteQuery.acquire takes the SQL and its argument count, 0 here, and hands out a pooled
    // query object that release in the finally block gives back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once before the loop, so the order of columns
      // produced by SELECT * does not matter; a missing column makes getColumnIndexOrThrow throw
      // before any row is read.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "video_title");
      final int _cursorIndexOfVideoDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "video_desc");
      final int _cursorIndexOfPosterImage = CursorUtil.getColumnIndexOrThrow(_cursor, "video_poster_image");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumbnail_image");
      final int _cursorIndexOfVideoStarring = CursorUtil.getColumnIndexOrThrow(_cursor, "starring");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
      final int _cursorIndexOfIsDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadProgressing");
      final int _cursorIndexOfIsInterrupted = CursorUtil.getColumnIndexOrThrow(_cursor, "isInterrupted");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfIsVideoQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "isQueued");
      final int _cursorIndexOfIsPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaused");
      // The list is presized with the row count so it does not grow while being filled.
      final List<DownloadVideo> _result = new ArrayList<DownloadVideo>(_cursor.getCount());
      // The cursor starts before the first row, so each pass maps exactly one row; a cursor with
      // zero rows skips the loop and the empty list is returned.
      while(_cursor.moveToNext()) {
        final DownloadVideo _item;
        _item = new DownloadVideo();
        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
        // getString is used for every text column, so a NULL stored by the insert adapter comes
        // back as a null field.
        _item.videoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        _item.videoId = _cursor.getInt(_cursorIndexOfVideoId);
        _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.videoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
        _item.videoDesc = _cursor.getString(_cursorIndexOfVideoDesc);
        _item.posterImage = _cursor.getString(_cursorIndexOfPosterImage);
        _item.thumbImage = _cursor.getString(_cursorIndexOfThumbImage);
        _item.videoStarring = _cursor.getString(_cursorIndexOfVideoStarring);
        // Flags are read as ints and any non-zero value counts as true; a stored 2, for example,
        // becomes true, while the insert adapter itself only writes 1 or 0.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        _item.isDownload = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloadProgress);
        _item.isDownloadProgress = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsInterrupted);
        _item.isInterrupted = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCreatedDate);
        _item.createdDate = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsVideoQueued);
        _item.isVideoQueued = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPaused);
        _item.isPaused = _tmp_5 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both the normal path and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadVideo> loadAllByIds(int user_id) {
    final String _sql = "SELECT * FROM video WHERE user_id = (?) and isDownload=1";
    // The argument count of 1 matches the single placeholder, which user_id fills at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "video_title");
      final int _cursorIndexOfVideoDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "video_desc");
      final int _cursorIndexOfPosterImage = CursorUtil.getColumnIndexOrThrow(_cursor, "video_poster_image");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumbnail_image");
      final int _cursorIndexOfVideoStarring = CursorUtil.getColumnIndexOrThrow(_cursor, "starring");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
      final int _cursorIndexOfIsDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadProgressing");
      final int _cursorIndexOfIsInterrupted = CursorUtil.getColumnIndexOrThrow(_cursor, "isInterrupted");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfIsVideoQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "isQueued");
      final int _cursorIndexOfIsPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaused");
      final List<DownloadVideo> _result = new ArrayList<DownloadVideo>(_cursor.getCount());
      // Rows are mapped with the same column-to-field rules as getAll, one new DownloadVideo per
      // row.
      while(_cursor.moveToNext()) {
        final DownloadVideo _item;
        _item = new DownloadVideo();
        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
        _item.videoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        _item.videoId = _cursor.getInt(_cursorIndexOfVideoId);
        _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.videoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
        _item.videoDesc = _cursor.getString(_cursorIndexOfVideoDesc);
        _item.posterImage = _cursor.getString(_cursorIndexOfPosterImage);
        _item.thumbImage = _cursor.getString(_cursorIndexOfThumbImage);
        _item.videoStarring = _cursor.getString(_cursorIndexOfVideoStarring);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        _item.isDownload = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloadProgress);
        _item.isDownloadProgress = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsInterrupted);
        _item.isInterrupted = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCreatedDate);
        _item.createdDate = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsVideoQueued);
        _item.isVideoQueued = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPaused);
        _item.isPaused = _tmp_5 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DownloadVideo loadVideo(int video_id, int userId) {
    final String _sql = "SELECT * FROM video WHERE video_id = (?) and user_id=(?) and isDownloadProgressing=1";
    // Two arguments are declared and bound in placeholder order: the video id at position 1, the
    // user id at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, video_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "video_title");
      final int _cursorIndexOfVideoDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "video_desc");
      final int _cursorIndexOfPosterImage = CursorUtil.getColumnIndexOrThrow(_cursor, "video_poster_image");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumbnail_image");
      final int _cursorIndexOfVideoStarring = CursorUtil.getColumnIndexOrThrow(_cursor, "starring");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
      final int _cursorIndexOfIsDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadProgressing");
      final int _cursorIndexOfIsInterrupted = CursorUtil.getColumnIndexOrThrow(_cursor, "isInterrupted");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfIsVideoQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "isQueued");
      final int _cursorIndexOfIsPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaused");
      final DownloadVideo _result;
      // moveToFirst is false when nothing matched, which is how the method returns null instead of
      // an empty object.
      if(_cursor.moveToFirst()) {
        _result = new DownloadVideo();
        _result.userId = _cursor.getInt(_cursorIndexOfUserId);
        _result.videoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        _result.videoId = _cursor.getInt(_cursorIndexOfVideoId);
        _result.filePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.videoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
        _result.videoDesc = _cursor.getString(_cursorIndexOfVideoDesc);
        _result.posterImage = _cursor.getString(_cursorIndexOfPosterImage);
        _result.thumbImage = _cursor.getString(_cursorIndexOfThumbImage);
        _result.videoStarring = _cursor.getString(_cursorIndexOfVideoStarring);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        _result.isDownload = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloadProgress);
        _result.isDownloadProgress = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsInterrupted);
        _result.isInterrupted = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCreatedDate);
        _result.createdDate = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsVideoQueued);
        _result.isVideoQueued = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPaused);
        _result.isPaused = _tmp_5 != 0;
      } else {
        // Callers must check for null; a missing row is not reported any other way.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DownloadVideo loadDownloadedVideo(int video_id, int userId) {
    final String _sql = "SELECT * FROM video WHERE video_id = (?) and user_id=(?) and isDownload=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, video_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "video_title");
      final int _cursorIndexOfVideoDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "video_desc");
      final int _cursorIndexOfPosterImage = CursorUtil.getColumnIndexOrThrow(_cursor, "video_poster_image");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumbnail_image");
      final int _cursorIndexOfVideoStarring = CursorUtil.getColumnIndexOrThrow(_cursor, "starring");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
      final int _cursorIndexOfIsDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadProgressing");
      final int _cursorIndexOfIsInterrupted = CursorUtil.getColumnIndexOrThrow(_cursor, "isInterrupted");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfIsVideoQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "isQueued");
      final int _cursorIndexOfIsPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaused");
      final DownloadVideo _result;
      // Only the first matching row is read; any further rows with the same ids are ignored.
      if(_cursor.moveToFirst()) {
        _result = new DownloadVideo();
        _result.userId = _cursor.getInt(_cursorIndexOfUserId);
        _result.videoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        _result.videoId = _cursor.getInt(_cursorIndexOfVideoId);
        _result.filePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.videoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
        _result.videoDesc = _cursor.getString(_cursorIndexOfVideoDesc);
        _result.posterImage = _cursor.getString(_cursorIndexOfPosterImage);
        _result.thumbImage = _cursor.getString(_cursorIndexOfThumbImage);
        _result.videoStarring = _cursor.getString(_cursorIndexOfVideoStarring);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        _result.isDownload = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloadProgress);
        _result.isDownloadProgress = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsInterrupted);
        _result.isInterrupted = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCreatedDate);
        _result.createdDate = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsVideoQueued);
        _result.isVideoQueued = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPaused);
        _result.isPaused = _tmp_5 != 0;
      } else {
        // Null here also covers a row that exists but is not yet marked downloaded.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DownloadVideo loadQueuedVideo(int video_id, int userId) {
    final String _sql = "SELECT * FROM video WHERE video_id = (?) and user_id=(?) and isQueued=1 and isDownloadProgressing=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, video_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "video_title");
      final int _cursorIndexOfVideoDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "video_desc");
      final int _cursorIndexOfPosterImage = CursorUtil.getColumnIndexOrThrow(_cursor, "video_poster_image");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumbnail_image");
      final int _cursorIndexOfVideoStarring = CursorUtil.getColumnIndexOrThrow(_cursor, "starring");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
      final int _cursorIndexOfIsDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadProgressing");
      final int _cursorIndexOfIsInterrupted = CursorUtil.getColumnIndexOrThrow(_cursor, "isInterrupted");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfIsVideoQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "isQueued");
      final int _cursorIndexOfIsPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaused");
      final DownloadVideo _result;
      // When a row matches, its isVideoQueued field is necessarily true and its isDownloadProgress
      // field false, because the query filtered on exactly those columns.
      if(_cursor.moveToFirst()) {
        _result = new DownloadVideo();
        _result.userId = _cursor.getInt(_cursorIndexOfUserId);
        _result.videoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        _result.videoId = _cursor.getInt(_cursorIndexOfVideoId);
        _result.filePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.videoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
        _result.videoDesc = _cursor.getString(_cursorIndexOfVideoDesc);
        _result.posterImage = _cursor.getString(_cursorIndexOfPosterImage);
        _result.thumbImage = _cursor.getString(_cursorIndexOfThumbImage);
        _result.videoStarring = _cursor.getString(_cursorIndexOfVideoStarring);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        _result.isDownload = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloadProgress);
        _result.isDownloadProgress = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsInterrupted);
        _result.isInterrupted = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCreatedDate);
        _result.createdDate = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsVideoQueued);
        _result.isVideoQueued = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPaused);
        _result.isPaused = _tmp_5 != 0;
      } else {
        // Null means the video is either not queued for this user or has already started
        // progressing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadVideo> checkVideoDownloadingList(int userId) {
    final String _sql = "SELECT * FROM video WHERE user_id=(?) and isDownload=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "video_title");
      final int _cursorIndexOfVideoDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "video_desc");
      final int _cursorIndexOfPosterImage = CursorUtil.getColumnIndexOrThrow(_cursor, "video_poster_image");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumbnail_image");
      final int _cursorIndexOfVideoStarring = CursorUtil.getColumnIndexOrThrow(_cursor, "starring");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
      final int _cursorIndexOfIsDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadProgressing");
      final int _cursorIndexOfIsInterrupted = CursorUtil.getColumnIndexOrThrow(_cursor, "isInterrupted");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfIsVideoQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "isQueued");
      final int _cursorIndexOfIsPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaused");
      final List<DownloadVideo> _result = new ArrayList<DownloadVideo>(_cursor.getCount());
      // Each returned item has isDownload false, because the query filtered on isDownload=0.
      while(_cursor.moveToNext()) {
        final DownloadVideo _item;
        _item = new DownloadVideo();
        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
        _item.videoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        _item.videoId = _cursor.getInt(_cursorIndexOfVideoId);
        _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.videoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
        _item.videoDesc = _cursor.getString(_cursorIndexOfVideoDesc);
        _item.posterImage = _cursor.getString(_cursorIndexOfPosterImage);
        _item.thumbImage = _cursor.getString(_cursorIndexOfThumbImage);
        _item.videoStarring = _cursor.getString(_cursorIndexOfVideoStarring);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        _item.isDownload = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloadProgress);
        _item.isDownloadProgress = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsInterrupted);
        _item.isInterrupted = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCreatedDate);
        _item.createdDate = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsVideoQueued);
        _item.isVideoQueued = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPaused);
        _item.isPaused = _tmp_5 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadVideo> listOfflineVideos(int userId) {
    final String _sql = "SELECT * FROM video WHERE user_id=(?) and (isDownloadProgressing=1 or isDownload=1 or isPaused=1 or isInterrupted=1 or isQueued=1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single user id is bound once and applies to the whole condition, since the OR group is
    // in parentheses and joined to it with and.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "video_title");
      final int _cursorIndexOfVideoDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "video_desc");
      final int _cursorIndexOfPosterImage = CursorUtil.getColumnIndexOrThrow(_cursor, "video_poster_image");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumbnail_image");
      final int _cursorIndexOfVideoStarring = CursorUtil.getColumnIndexOrThrow(_cursor, "starring");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
      final int _cursorIndexOfIsDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadProgressing");
      final int _cursorIndexOfIsInterrupted = CursorUtil.getColumnIndexOrThrow(_cursor, "isInterrupted");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfIsVideoQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "isQueued");
      final int _cursorIndexOfIsPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaused");
      final List<DownloadVideo> _result = new ArrayList<DownloadVideo>(_cursor.getCount());
      // Rows come back in whatever order SQLite produces, since the query has no ORDER BY.
      while(_cursor.moveToNext()) {
        final DownloadVideo _item;
        _item = new DownloadVideo();
        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
        _item.videoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        _item.videoId = _cursor.getInt(_cursorIndexOfVideoId);
        _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.videoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
        _item.videoDesc = _cursor.getString(_cursorIndexOfVideoDesc);
        _item.posterImage = _cursor.getString(_cursorIndexOfPosterImage);
        _item.thumbImage = _cursor.getString(_cursorIndexOfThumbImage);
        _item.videoStarring = _cursor.getString(_cursorIndexOfVideoStarring);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        _item.isDownload = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloadProgress);
        _item.isDownloadProgress = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsInterrupted);
        _item.isInterrupted = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCreatedDate);
        _item.createdDate = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsVideoQueued);
        _item.isVideoQueued = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPaused);
        _item.isPaused = _tmp_5 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DownloadVideo checkVideoDownloading(int userId) {
    // The query has no ORDER BY or LIMIT, so when several rows of the user are progressing, the
    // one returned is whichever SQLite yields first.
    final String _sql = "SELECT * FROM video WHERE user_id=(?) and isDownloadProgressing=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "video_title");
      final int _cursorIndexOfVideoDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "video_desc");
      final int _cursorIndexOfPosterImage = CursorUtil.getColumnIndexOrThrow(_cursor, "video_poster_image");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumbnail_image");
      final int _cursorIndexOfVideoStarring = CursorUtil.getColumnIndexOrThrow(_cursor, "starring");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
      final int _cursorIndexOfIsDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadProgressing");
      final int _cursorIndexOfIsInterrupted = CursorUtil.getColumnIndexOrThrow(_cursor, "isInterrupted");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfIsVideoQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "isQueued");
      final int _cursorIndexOfIsPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaused");
      final DownloadVideo _result;
      // Only the first row is mapped; the cursor may hold more, and those are discarded when it is
      // closed.
      if(_cursor.moveToFirst()) {
        _result = new DownloadVideo();
        _result.userId = _cursor.getInt(_cursorIndexOfUserId);
        _result.videoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        _result.videoId = _cursor.getInt(_cursorIndexOfVideoId);
        _result.filePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.videoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
        _result.videoDesc = _cursor.getString(_cursorIndexOfVideoDesc);
        _result.posterImage = _cursor.getString(_cursorIndexOfPosterImage);
        _result.thumbImage = _cursor.getString(_cursorIndexOfThumbImage);
        _result.videoStarring = _cursor.getString(_cursorIndexOfVideoStarring);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        _result.isDownload = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloadProgress);
        _result.isDownloadProgress = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsInterrupted);
        _result.isInterrupted = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCreatedDate);
        _result.createdDate = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsVideoQueued);
        _result.isVideoQueued = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPaused);
        _result.isPaused = _tmp_5 != 0;
      } else {
        // Null means the user has no video whose progressing flag is set.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
