/*
 * Camera screen. 拍照 hands the shot to the system camera app, which writes a new JPEG in the
 * "dearxy" folder through the app's FileProvider. A kept photo is shown, given to the media store
 * and returned under "image" with RESULT_OK; a cancelled shot leaves no file behind.
 */
package com.seldelix.new_camera_17.ui.mime.main.camera;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.seldelix.new_camera_17.databinding.ActivityCameraBinding;
import com.seldelix.new_camera_17.utils.UriUtils;
import com.seldelix.new_camera_17.utils.VTBStringUtils;
import com.seldelix.new_camera_17.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.FileDirUtils;
import com.viterbi.common.utils.ToastUtils;

import con.juzxiung.nbsrqg.R;

import java.io.File;

/**
 * Keeps the target file in a field between launching the camera and the result. The file path is
 * saved across recreation, because the camera app may cause this screen to be rebuilt.
 */
public class CameraActivity extends BaseActivity<ActivityCameraBinding, BasePresenter> {
    /**
     * Null until the first shot or until a restore. Each tap on btn_take replaces it, so it always
     * names the latest requested file.
     */
    private File photo;

    /**
     * Registered as a field initializer, which runs before the activity starts; the result API
     * requires registration before then.
     */
    private final ActivityResultLauncher<Uri> takePicture = registerForActivityResult(
            new ActivityResultContracts.TakePicture(), this::onPictureTaken);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 相机应用可能让本页面重建，记下正在拍的文件
        if (savedInstanceState != null && savedInstanceState.getString("photo") != null) {
            // Restored before the result callback can arrive, so onPictureTaken has the file again
            // after a rebuild.
            photo = new File(savedInstanceState.getString("photo"));
        }
        setDataBindingLayout(R.layout.activity_camera);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photo != null) {
            // Saved only while a shot is pending or done; a null photo writes no key.
            outState.putString("photo", photo.getAbsolutePath());
        }
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("相机");
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ic_back) {
            finish();
        } else if (id == R.id.btn_take) {
            // The name comes from VTBTimeUtils.currentDateParserLong plus .jpg in the dearxy
            // folder, so two taps that get the same value name the same file.
            photo = new File(FileDirUtils.getDirPath(mContext, "dearxy"), VTBTimeUtils.currentDateParserLong() + ".jpg");
            // The content URI authority is the current package name plus .fileProvider.
            takePicture.launch(UriUtils.getUri(mContext, photo, VTBStringUtils.getCurrentPkgName(mContext) + ".fileProvider"));
        }
    }

    private void onPictureTaken(Boolean success) {
        // A null result counts as failure, as does false.
        if (!Boolean.TRUE.equals(success)) {
            // Removes the file created for a cancelled or failed shot.
            photo.delete();
            return;
        }
        String path = photo.getAbsolutePath();
        // The media store scan lets the new JPEG appear in other apps' galleries.
        MediaScannerConnection.scanFile(mContext, new String[]{path}, new String[]{"image/jpeg"}, null);
        Glide.with(mContext).load(photo).into(binding.ivPhoto);
        ToastUtils.showShort("保存成功");
        Intent intent = new Intent();
        intent.putExtra("image", path);
        // The result is only set here; it reaches the caller when this screen finishes, for
        // example through ic_back.
        setResult(RESULT_OK, intent);
    }
}
