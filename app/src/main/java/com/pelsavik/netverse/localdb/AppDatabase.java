/*
 * Room generates the concrete subclass from the @Database annotation and the abstract DAO getters.
 * getAppDatabase builds it on the first call and returns that same object on every later call.
 */
package com.pelsavik.netverse.localdb;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's local database: downloaded videos and push notification counts. One instance per
 * process; the screens query it on the main thread.
 */
@Database(entities = {DownloadVideo.class, NotificationUpdateCount.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase instance;

    public abstract VideoDao videoDao();

    public abstract NotificationDao notificationDao();

    // synchronized, so two threads racing on the first call can't build two databases. Passing the
    // application context keeps any Activity out of the static field.
    public static synchronized AppDatabase getAppDatabase(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "netverse_database")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
