/*
 * Holds a file list's settings as LiveData: a sort code, a filter label and the accepted
 * extensions. ZipFileActivity and AllFileActivity each set all three and re-filter their list
 * whenever the sort code or the extensions change.
 */
package com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class FileListViewModel extends AndroidViewModel {

    public MutableLiveData<Integer> sortType = new MutableLiveData<>();

    public MutableLiveData<String> filterName = new MutableLiveData<>();

    public MutableLiveData<String[]> filterFormat = new MutableLiveData<>();

    public FileListViewModel(@NonNull Application application) {
        super(application);
    }
}
