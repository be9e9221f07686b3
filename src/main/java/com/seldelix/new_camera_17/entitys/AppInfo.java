/*
 * Serializable record describing an installed app: its uid, label, package name, icon bitmap,
 * source directory and class name, with plain getters and setters.
 */
package com.seldelix.new_camera_17.entitys;

import android.graphics.Bitmap;

import java.io.Serializable;

public class AppInfo implements Serializable {

    /**
     * A fixed serialVersionUID keeps deserialization from depending on a hash computed from the
     * class shape.
     */
    private static final long serialVersionUID = 1111111L;
    public int uid = 0;
    public String label = "";
    public String package_name = "";
    public Bitmap icon = null;
    /**
     * Unlike the other strings, sourceDir has no initializer, so getSourceDir returns null until
     * setSourceDir is called.
     */
    private String sourceDir;
    public String Classname = "";

    public String getClassname() {
        return Classname;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getSourceDir() {
        return sourceDir;
    }

    public int getUid() {
        return uid;
    }

    public void setClassname(String classname) {
        this.Classname = classname;
    }

    public void setIcon(Bitmap bitmap) {
        this.icon = bitmap;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPackage_name(String packageName) {
        this.package_name = packageName;
    }

    public void setSourceDir(String sourceDir) {
        this.sourceDir = sourceDir;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
