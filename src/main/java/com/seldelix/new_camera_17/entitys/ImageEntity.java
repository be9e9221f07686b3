/*
 * One device image kept in the image table: its path, file name, folder and the jiami flag
 * (1 = in the encrypted album, 0 = not). The id is given by the database on insert.
 */
package com.seldelix.new_camera_17.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "image")
public class ImageEntity {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String path;
    private String name;
    private String fileName;
    private int jiami;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getJiami() {
        return jiami;
    }

    public void setJiami(int jiami) {
        this.jiami = jiami;
    }
}
