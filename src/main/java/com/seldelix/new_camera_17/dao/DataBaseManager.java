/*
 * Holds the one database of the app, built on first use. Main-thread queries are allowed because
 * the screens read and write the image table from their click and result callbacks.
 */
package com.seldelix.new_camera_17.dao;

import android.content.Context;

import androidx.room.Room;

public class DataBaseManager {
    private static LearningDatabase database;

    public static synchronized LearningDatabase getLearningDatabase(Context context) {
        if (database == null) {
            database = Room.databaseBuilder(context.getApplicationContext(),
                    LearningDatabase.class, "learning.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return database;
    }
}
