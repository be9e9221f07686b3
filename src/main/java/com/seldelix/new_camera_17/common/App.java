/*
 * The application. It sets up utilcode, holds the channel and privacy values that the privacy
 * pages are sent, and runs the shared file scan: scanFilesByExtension walks external storage off
 * the main thread and posts the files whose upper-cased extension is asked for to files, with
 * loading true while a scan runs and false after.
 */
package com.seldelix.new_camera_17.common;

import android.os.Environment;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.viterbi.common.base.VTBApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class App extends VTBApplication {
    public static final String CHANNEL = "official";
    public static final String APP_PRIVACY = "本应用不收集您的个人信息，照片、音乐、视频和文档只在本机读取和保存，不上传任何服务器。";

    public final MutableLiveData<List<File>> files = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final ExecutorService scanExecutor = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }

    public void scanFilesByExtension(String[] extensions) {
        List<String> wanted = Arrays.asList(extensions);
        loading.postValue(true);
        scanExecutor.execute(() -> {
            List<File> found = new ArrayList<>();
            try {
                collect(Environment.getExternalStorageDirectory(), wanted, found);
            } finally {
                files.postValue(found);
                loading.postValue(false);
            }
        });
    }

    private static void collect(File dir, List<String> wanted, List<File> found) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, wanted, found);
            } else {
                String name = child.getName();
                int dot = name.lastIndexOf('.');
                if (dot >= 0 && wanted.contains(name.substring(dot + 1).toUpperCase(Locale.ROOT))) {
                    found.add(child);
                }
            }
        }
    }
}
