/*
 * One download record per user and video in the `video` table, holding the source URL, local file
 * path, display text, image references and boolean state flags. The flags isDownload,
 * isDownloadProgressing, isPaused, isInterrupted and isQueued are set and cleared by the UPDATE
 * queries in VideoDao. listOfflineVideos selects a row when any of these flags is 1. Room stores
 * each boolean as an INTEGER column holding 0 or 1.
 */
package com.pelsavik.netverse.localdb;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "video", primaryKeys = {"user_id","video_id"})
public class DownloadVideo {
    // Primitive int, so it cannot be null and is 0 unless set before insert.
    @ColumnInfo(name = "user_id")
    @NonNull
    public int userId;

    // updateProgressStatus locates rows by this URL instead of by video id.
    @ColumnInfo(name = "video_url")
    public String videoUrl;

    @ColumnInfo(name = "video_id")
    @NonNull
    public int videoId;

    @ColumnInfo(name = "file_path")
    public String filePath;

    @ColumnInfo(name = "video_title")
    public String videoTitle;

    @ColumnInfo(name = "video_desc")
    public String videoDesc;

    @ColumnInfo(name = "video_poster_image")
    public String posterImage;

    @ColumnInfo(name = "video_thumbnail_image")
    public String thumbImage;

    @ColumnInfo(name = "starring")
    public String videoStarring;

    // Set to 1 by updateDownloadStatus, which also clears the in-progress and interrupted flags;
    // loadDownloadedVideo and loadAllByIds match on it.
    @ColumnInfo(name = "isDownload")
    public boolean isDownload;

    // Set to 1 by the progress, resume and interrupted updates and to 0 by pause and completion;
    // loadQueuedVideo requires it to be 0.
    @ColumnInfo(name = "isDownloadProgressing")
    public boolean isDownloadProgress;

    // updateInterruptedStatus sets this together with isDownloadProgressing, so an interrupted row
    // still matches loadVideo and checkVideoDownloading.
    @ColumnInfo(name = "isInterrupted")
    public boolean isInterrupted;

    // Held as a boolean, so this NOT NULL INTEGER column stores only 0 or 1.
    @ColumnInfo(name = "created_date")
    public boolean createdDate;

    // Cleared by updateProgressStatus when the download starts; loadQueuedVideo matches rows where
    // it is 1.
    @ColumnInfo(name = "isQueued")
    public boolean isVideoQueued;

    // Set by updatePauseStatus and cleared by updateResumeStatus.
    @ColumnInfo(name = "isPaused")
    public boolean isPaused;

    public String getFilePath() {
        return filePath;
    }

    public String getPosterImage() {
        return posterImage;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public int getUserId() {
        return userId;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getVideoStarring() {
        return videoStarring;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isCreatedDate() {
        return createdDate;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public boolean isDownloadProgress() {
        return isDownloadProgress;
    }

    public boolean isInterrupted() {
        return isInterrupted;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public boolean isVideoQueued() {
        return isVideoQueued;
    }

    public void setCreatedDate(boolean createdDate) {
        this.createdDate = createdDate;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    public void setDownloadProgress(boolean downloadProgress) {
        isDownloadProgress = downloadProgress;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setInterrupted(boolean interrupted) {
        isInterrupted = interrupted;
    }

    public void setPaused(boolean paused) {
        isPaused = paused;
    }

    public void setPosterImage(String posterImage) {
        this.posterImage = posterImage;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideoDesc(String videoDesc) {
        this.videoDesc = videoDesc;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoQueued(boolean videoQueued) {
        isVideoQueued = videoQueued;
    }

    public void setVideoStarring(String videoStarring) {
        this.videoStarring = videoStarring;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
