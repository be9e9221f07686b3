/*
 * Builds the home tab, whose buttons open the camera, image editors, frame and jigsaw screens, the
 * encryption screens and a music list. Every path except the encryption button first calls
 * PermissionUtil.requestFromFragment and goes on only inside its callback when granted is true.
 * The gallery-based paths then run the PictureSelector chain, and its onResult callback turns each LocalMedia
 * into a path with VTBStringUtils.getPictureSelectorPath and starts an editor activity. All of
 * those editor launches share editorLauncher, which is registered when the fragment is constructed and
 * receives their results.
 */
package com.seldelix.new_camera_17.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.seldelix.new_camera_17.databinding.FraMainOneBinding;
import com.seldelix.new_camera_17.ui.mime.main.camera.CameraActivity;
import com.seldelix.new_camera_17.ui.mime.main.image.FrameActivity;
import com.seldelix.new_camera_17.ui.mime.main.image.LayoutJigsawActivity;
import com.seldelix.new_camera_17.ui.mime.main.image.pwd.AgainActivity;
import com.seldelix.new_camera_17.ui.mime.main.image.pwd.EncryptActivity;
import com.seldelix.new_camera_17.ui.mime.main.music.MusicListPlayActivity;
import com.seldelix.new_camera_17.utils.GlideEngine2;
import com.seldelix.new_camera_17.utils.SPutils;
import com.seldelix.new_camera_17.utils.VTBStringUtils;
import com.seldelix.new_camera_17.utils.VTBTimeUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.FileDirUtils;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.utils.LogUtils;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;
import com.xinlan.imageeditlibrary.editimage.EditImageTwoActivity;

import con.juzxiung.nbsrqg.R;

import java.util.ArrayList;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Hands binding.container5 and the host activity to CoreManager, which fills the
        // container.
        CoreManager.getInstance().showInContainer(getLifecycleActivity(),binding.container5);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }


    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // The camera button asks for the camera permission and both storage permissions in one
        // request. CameraActivity opens only when the callback reports granted; a denial leaves
        // the user on this tab and does nothing else.
        if (id == R.id.ic_camera) {
            PermissionUtil.requestFromFragment(this, true, true, "", "当前功能需要使用相机与存储权限,点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPermissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        skipAct(CameraActivity.class);
                    }
                }
            }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (id == R.id.ic_photo) {
            ChoosePhoto();
        } else if (id == R.id.ic_xk) {
            PermissionUtil.requestFromFragment(this, true, true, "", "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPermissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        // This chain uses the same values as MakeMh and ChoosePhoto, 1 for setMaxSelectNum and
                        // false for isDisplayCamera. Only the first entry of the callback list is read, and
                        // its path goes to FrameActivity as the "path" extra.
                        PictureSelector.create(mContext)
                                .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
                                .setMaxSelectNum(1)
                                .isDisplayCamera(false)
                                .setImageEngine(GlideEngine2.createGlideEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                        Intent intent = new Intent(mContext, FrameActivity.class);
                                        intent.putExtra("path", path);
                                        editorLauncher.launch(intent);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (id == R.id.ic_pt) {
            // pickImages wraps its own permission request, so this branch needs no separate check. The
            // listener ignores a null or empty result; otherwise it converts every selected item,
            // in list order, into the "pathList" extra for LayoutJigsawActivity.
            pickImages(9, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    if (result != null && result.size() > 0) {
                        ArrayList<String> list = new ArrayList<>();
                        for (LocalMedia localMedia : result) {
                            String path = VTBStringUtils.getPictureSelectorPath(mContext, localMedia);
                            list.add(path);
                        }

                        Intent intent = new Intent(mContext, LayoutJigsawActivity.class);
                        intent.putStringArrayListExtra("pathList", list);
                        editorLauncher.launch(intent);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (id == R.id.ic_mh) {
            MakeMh();
        } else if (id == R.id.ic_jiami) {
            // The "again" flag in SPutils picks the screen: true opens AgainActivity, while false
            // or a missing value opens EncryptActivity. Neither route asks for permissions.
            if (SPutils.getBoolean("again", false)) {
                skipAct(AgainActivity.class);
            } else {
                skipAct(EncryptActivity.class);
            }
        } else if (id == R.id.ic_music) {
            StartMusic();
        }
    }

    /**
     * Asks only for the two storage permissions and opens MusicListPlayActivity when granted. The
     * activity is started with skipAct rather than through editorLauncher, so no result comes back
     * here.
     */
    private void StartMusic() {
        PermissionUtil.requestFromFragment(this, true, true, "", "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPermissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    skipAct(MusicListPlayActivity.class);
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Uses the same permission request and picker setup as ChoosePhoto. The only difference is the
     * editor that is started: EditImageTwoActivity here and EditImageActivity there.
     */
    private void MakeMh() {
        PermissionUtil.requestFromFragment(this, true, true, "", "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPermissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    PictureSelector.create(mContext)
                            .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
                            .setMaxSelectNum(1)
                            .isDisplayCamera(false)
                            .setImageEngine(GlideEngine2.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> images) {
                                    String path = VTBStringUtils.getPictureSelectorPath(mContext, images.get(0));
                                    Intent intent = new Intent(mContext, EditImageTwoActivity.class);
                                    intent.putExtra("file_path", path);
                                    // The output path is the directory from
                                    // FileDirUtils.getDirPath for "dearxy", then "/", the value of
                                    // VTBTimeUtils.currentDateParserLong and ".jpg". For example,
                                    // a value of 123 gives <dir>/123.jpg, so two edits that get
                                    // the same value would write to the same file.
                                    intent.putExtra("extra_output", FileDirUtils.getDirPath(mContext, "dearxy") + "/" + VTBTimeUtils.currentDateParserLong() + ".jpg");
                                    editorLauncher.launch(intent);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });

                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * After storage permission is granted, the first chosen image goes to EditImageActivity: its
     * path is passed as "file_path", and a new file under the "dearxy" directory is passed as
     * "extra_output". The editor's result comes back through editorLauncher.
     */
    private void ChoosePhoto() {
        PermissionUtil.requestFromFragment(this, true, true, "", "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPermissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    PictureSelector.create(mContext)
                            .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
                            .setMaxSelectNum(1)
                            .isDisplayCamera(false)
                            .setImageEngine(GlideEngine2.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> images) {
                                    // Only images.get(0) is used, which matches the 1 given to setMaxSelectNum
                                    // in this chain.
                                    String path = VTBStringUtils.getPictureSelectorPath(mContext, images.get(0));

                                    Intent intent = new Intent(mContext, EditImageActivity.class);
                                    intent.putExtra("file_path", path);
                                    intent.putExtra("extra_output", FileDirUtils.getDirPath(mContext, "dearxy") + "/" + VTBTimeUtils.currentDateParserLong() + ".jpg");
                                    editorLauncher.launch(intent);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });

                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The picker entry point used for multi-selection. Unlike the single-image paths, it takes the
     * listener from the caller and passes maxSize to setMaxSelectNum; the jigsaw branch passes 9. When
     * permission is denied, the caller's listener is never called.
     */
    private void pickImages(int maxSize, OnResultCallbackListener<LocalMedia> listener) {
        PermissionUtil.requestFromFragment(this, true, true, "", "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPermissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    // The engine is set before setMaxSelectNum and isDisplayCamera here, the reverse of the other chains,
                    // while the same kinds of values are passed.
                    PictureSelector.create(mContext)
                            .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine2.createGlideEngine())
                            .setMaxSelectNum(maxSize)
                            .isDisplayCamera(false)
                            .forResult(listener);
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, as registerForActivityResult requires. Calling launch later from picker
     * callbacks is then allowed. The result type is not declared, so the callback receives a raw
     * ActivityResult.
     */
    private ActivityResultLauncher editorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only a RESULT_OK result that carries a data intent is read. A cancel or any other
            // result code is dropped without action.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                String imagePath = result.getData().getStringExtra("image");
                // A non-empty "image" extra is only written to the log together with a fixed
                // label, and nothing in the view changes.
                if (!StringUtils.isEmpty(imagePath)) {
                    LogUtils.log("----------------------", "存储路径" + imagePath);
                }
            }
        }
    });
}
