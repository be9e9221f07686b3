/*
 * Mutable record for one layout option: string dimensions, a preview resource id, a bitmap
 * resource id, a scale, a link and a size. Every field keeps its Java default (null, 0 or 0f)
 * until it is set. LayoutOneAdapter reads only resId to draw its image.
 */
package com.seldelix.new_camera_17.entitys;

public class LayoutOneEntity {
    /**
     * Height and width are kept as strings, so callers must parse them before doing arithmetic.
     */
    private String height;
    private String width;
    private int resId;
    private float scale;
    private int bitmapResId;
    private String link;
    private int size;

    public int getBitmapResId() {
        return bitmapResId;
    }

    public String getHeight() {
        return height;
    }

    public String getLink() {
        return link;
    }

    public int getResId() {
        return resId;
    }

    public float getScale() {
        return scale;
    }

    public int getSize() {
        return size;
    }

    public String getWidth() {
        return width;
    }

    public void setBitmapResId(int bitmapResId) {
        this.bitmapResId = bitmapResId;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
