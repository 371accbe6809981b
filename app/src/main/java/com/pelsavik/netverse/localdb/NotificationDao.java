/*
 * Room DAO for `NotificationUpdateCount`: it reads all rows or the rows for one video id, inserts
 * several rows in one call and deletes a list of rows by primary key.
 */
package com.pelsavik.netverse.localdb;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface NotificationDao {
    @Query("SELECT * FROM NotificationUpdateCount")
    List<NotificationUpdateCount> getAll();

    @Query("SELECT * FROM NotificationUpdateCount WHERE video_id=(:videoId)")
    List<NotificationUpdateCount> loadByVideoId(int videoId);

    @Insert
    void insertAll(NotificationUpdateCount ... updateCount);

    @Delete
    void delete(List<NotificationUpdateCount> updateCount);
}
