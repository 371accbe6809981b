/*
 * Room DAO for download records in `video`; most queries filter by user id. Reads select rows by
 * their state flags. The UPDATE queries move a row between queued, in progress, paused,
 * interrupted and downloaded by setting and clearing those flags.
 */
package com.pelsavik.netverse.localdb;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface VideoDao {
    @Query("SELECT * FROM video")
    List<DownloadVideo> getAll();

    /**
     * A row is listed if any of the five flags is 1, so queued, paused and interrupted downloads
     * appear alongside finished ones.
     */
    @Query("SELECT * FROM video WHERE user_id=(:userId) and (isDownloadProgressing=1 " +
            "or isDownload=1 or isPaused=1 or isInterrupted=1 or isQueued=1)")
    List<DownloadVideo> listOfflineVideos(int userId);

    @Query("SELECT * FROM video WHERE video_id = (:videoId) and user_id=(:userId) and isDownloadProgressing=1")
    DownloadVideo loadVideo(int videoId, int userId);

    @Query("SELECT * FROM video WHERE video_id = (:videoId) and user_id=(:userId) and isDownload=1")
    DownloadVideo loadDownloadedVideo(int videoId, int userId);

    /**
     * A queued row counts only while it is not in progress.
     */
    @Query("SELECT * FROM video WHERE video_id = (:videoId) and user_id=(:userId) and isQueued=1 and isDownloadProgressing=0")
    DownloadVideo loadQueuedVideo(int videoId, int userId);

    /**
     * Single-row result: if several rows match, only the first is returned, and null when none
     * match.
     */
    @Query("SELECT * FROM video WHERE user_id=(:userId) and isDownloadProgressing=1")
    DownloadVideo checkVideoDownloading(int userId);

    /**
     * Returns every unfinished row of the user, whatever its other flags.
     */
    @Query("SELECT * FROM video WHERE user_id=(:userId) and isDownload=0")
    List<DownloadVideo> checkVideoDownloadingList(int userId);

    /**
     * Takes one user id and returns that user's completed downloads.
     */
    @Query("SELECT * FROM video WHERE user_id = (:userIds) and isDownload=1")
    List<DownloadVideo> loadAllByIds(int userIds);

    @Insert
    void insertAll(DownloadVideo ... video);

    @Delete
    void delete(DownloadVideo video);

    /**
     * Deletes by the composite key; a pair with no row affects nothing.
     */
    @Query("DELETE FROM video WHERE video_id=:videoId and user_id=:userId")
    void deleteVideoBasedId(int videoId, int userId);

    /**
     * Marks the row downloaded and clears in-progress and interrupted, leaving isQueued and
     * isPaused unchanged.
     */
    @Query("UPDATE video SET isDownload=1,isDownloadProgressing=0,isInterrupted=0 WHERE video_id=(:videoId) and user_id=(:userId)")
    void updateDownloadStatus(int videoId, int userId);

    /**
     * Matches by URL, so every row of this user with that URL starts progressing.
     */
    @Query("UPDATE video SET isDownloadProgressing=1,isQueued=0,isInterrupted=0 WHERE video_url=(:uri) and user_id=(:userId)")
    void updateProgressStatus(String uri, int userId);

    @Query("UPDATE video SET isDownloadProgressing=0,isPaused=1 WHERE video_id=(:videoId) and user_id=(:userId)")
    void updatePauseStatus(int videoId, int userId);

    @Query("UPDATE video SET isDownloadProgressing=1,isPaused=0 WHERE video_id=(:videoId) and user_id=(:userId)")
    void updateResumeStatus(int videoId, int userId);

    /**
     * Keeps isDownloadProgressing at 1 while flagging the interruption.
     */
    @Query("UPDATE video SET isInterrupted=1,isDownloadProgressing=1 WHERE video_id=(:videoId) and user_id=(:userId)")
    void updateInterruptedStatus(int videoId, int userId);
}
