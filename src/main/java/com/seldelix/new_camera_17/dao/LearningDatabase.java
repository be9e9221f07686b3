/*
 * The app's Room database; it holds the image table.
 */
package com.seldelix.new_camera_17.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.seldelix.new_camera_17.entitys.ImageEntity;

@Database(entities = {ImageEntity.class}, version = 1)
public abstract class LearningDatabase extends RoomDatabase {
    public abstract ImageDao getImageDao();
}
