package com.pelsavik.netverse.localdb;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row per push notification received for a video, counted until the video's page is opened.
 */
@Entity(tableName = "NotificationUpdateCount")
public class NotificationUpdateCount {

    /**
     * With autoGenerate, Room assigns the id on insert when it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "video_id")
    public int videoId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}
