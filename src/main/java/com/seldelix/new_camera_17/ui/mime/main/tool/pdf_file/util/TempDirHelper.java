/*
 * Returns the temp folder under the app's internal cache directory and asks on every call for it
 * to be created if it does not exist yet.
 */
package com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.util;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

/**
 * @function: TEMP文件夹路径信息获取
 */
public class TempDirHelper {
    public static File getTempDir() {
        File updir;
        // 应用内部缓存目录下的 temp
        updir = new File(PathUtils.getInternalAppCachePath() + File.separatorChar + "temp");
        FileUtils.createOrExistsDir(updir);
        return updir;
    }
}
