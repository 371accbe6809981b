package com.pelsavik.netverse.localdb;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "CacheData")
public class CacheDataTable {
    /**
     * With autoGenerate, an id of 0 is treated as unset on insert, so SQLite assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "page")
    @NonNull
    public String page;

    @ColumnInfo(name = "response")
    @NonNull
    public String response;


    public int getId() {
        return id;
    }

    @NonNull
    public String getPage() {
        return page;
    }

    @NonNull
    public String getResponse() {
        return response;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPage(@NonNull String page) {
        this.page = page;
    }

    public void setResponse(@NonNull String response) {
        this.response = response;
    }
}
