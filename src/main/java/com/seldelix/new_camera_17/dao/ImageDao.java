/*
 * Queries on the image table: the stored paths and counts that the image manager checks before
 * inserting, the whole table for its list, and the encrypted rows for the private album.
 */
package com.seldelix.new_camera_17.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.seldelix.new_camera_17.entitys.ImageEntity;

import java.util.List;

@Dao
public interface ImageDao {
    @Query("SELECT path FROM image")
    List<String> getAllPaths();

    @Query("SELECT COUNT(*) FROM image")
    int getCount();

    @Insert
    void insertAll(List<ImageEntity> images);

    @Query("SELECT COUNT(*) FROM image WHERE path = :path")
    int countByPath(String path);

    @Insert
    void insert(ImageEntity image);

    @Query("SELECT * FROM image")
    List<ImageEntity> getAll();

    @Delete
    void delete(ImageEntity image);

    @Update
    void update(ImageEntity image);

    @Query("SELECT * FROM image WHERE jiami = 1")
    List<ImageEntity> queryEncryptedImages();
}
