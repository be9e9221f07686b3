/*
 * Shows storage usage on a home tab and sends taps on its tiles to document, archive, image,
 * audio, video and app screens, most of them behind a runtime permission request. initView fills
 * two labels and a progress bar from SystemUtil's total and remaining figures, then hands the
 * container view to CoreManager, which onResume calls again on every return. Clicks reach
 * onClickCallback through the data binding set in bindEvent, and each case picks a handler by view
 * id. Permission handlers open their activity only from the callback's success branch, so a
 * refusal leaves the user on this tab. The file-manager tile tries a fixed list of package names
 * and then falls back to a chooser.
 */
package com.seldelix.new_camera_17.ui.mime.main.fra;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.seldelix.new_camera_17.databinding.FraMainTwoBinding;
import com.seldelix.new_camera_17.ui.mime.main.image.ImageListActivity;
import com.seldelix.new_camera_17.ui.mime.main.music.MusicListPlayActivity;
import com.seldelix.new_camera_17.ui.mime.main.tool.AdmAppActivity;
import com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.AllFileActivity;
import com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.ZipFileActivity;
import com.seldelix.new_camera_17.ui.mime.main.video.VideoListActivity;
import com.seldelix.new_camera_17.utils.SystemUtil;
import com.seldelix.new_camera_17.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.ShowMode;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.utils.ToastUtils;

import con.juzxiung.nbsrqg.R;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    /**
     * Plain factory: no arguments bundle is set, so every instance starts the same way.
     */
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {

        binding.text2.setText("已使用"+ SystemUtil.bytes2kb(getTotalSize()-getAvailableSize()));

        binding.nc.setText("剩余"+SystemUtil.bytes2kb(getAvailableSize()));

        // Used share as a whole percent, worked out in long before the cast; for example 30 used
        // of 100 total gives 30.
        int i = (int)((getTotalSize()-getAvailableSize())*100/ getTotalSize());
        // Values under 20 are raised by 20, so 5 becomes 25, while 20 and above are kept as they
        // are; the result feeds only the secondary progress.
        if (i<20){

            i = i+20;

        }



        binding.progressBar.setSecondaryProgress(i);



        // Runs at the end of initView, once the binding and its container already exist.
        CoreManager.getInstance().showInContainer(getLifecycleActivity(), binding.container);



    }

    @Override
    public void bindEvent() {
        // A single callback serves every clickable view in the layout; the binding forwards each
        // click to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void onClickCallback(View v) {
        // Ids not listed here match no case and are ignored.
        switch (v.getId()){


            case R.id.con1:
                // Asks for read and write storage; the file manager opens only when both are
                // granted.
                PermissionUtil.requestFromFragment(this, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPermissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if (isSuccess) {

                            openFileManager();

                        }
                    }
                },Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;

            // The document and archive tiles ask for MANAGE_EXTERNAL_STORAGE with a dialog that
            // points to the settings page, while the media tiles ask only for read and write.
            case R.id.ic_wd:
                startAllFile();
                break;
            case R.id.ic_zip:
                startZip();
                break;
            case R.id.ic_tp:
                startImage();
                break;
            case R.id.ic_yy:
                startAudio();
                break;
            case R.id.ic_sp:

                StartVideo();

                break;

            case R.id.ic_apk:

                // The app list opens without any permission request.
                skipAct(AdmAppActivity.class);

                break;
        }
    }

    /**
     * Opens AllFileActivity once all-files access is granted; a refusal shows nothing further
     * here.
     */
    private void startAllFile() {
        PermissionUtil.requestFromFragment(this, true, true, "是否打开所有文件访问权限",
                "\n" +
                        "所有文件访问权限--" +
                        "\n" +
                        "查询手机文件需要跳转设置页面打开所有文件访问权限,开启权限才能查询手机的文本文件,点击确定跳转设置页面",
                true, VTBStringUtils.getPermissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if (isSuccess) {


                            skipAct(AllFileActivity.class);

                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * 获取手机总空间大小
     * @return 以字节为单位;
     *  1KB = 1024B,1MB = 1024KB
     */
    private long getTotalSize(){

        // Both size helpers only delegate to SystemUtil; initView uses their results as byte
        // counts for the labels and as the divisor of the percentage.
        return SystemUtil.getMemoryTotal();

    }

    /**
     * 获取手机可用空间大小
     * @return  以字节为单位;
     * 1KB = 1024B,1MB = 1024KB
     */
    private long getAvailableSize(){

     return    SystemUtil.getLeftMemory();

    }


    // 打开手机内置文件管理器
    private void openFileManager() {
        // The storage path string is parsed as a URI with no scheme; every attempt in the loop
        // reuses it.
        Uri uri = Uri.parse(Environment.getExternalStorageDirectory().getPath());

        // 常见文件管理器应用的包名列表
        String[] fileManagerPackages = {
                "com.android.filemanager", // 默认文件管理器
                "com.sec.android.app.myfiles", // 三星文件管理器
                "com.huawei.hidisk", // 华为文件管理器
                "com.mi.android.globalFileexplorer", // 小米文件管理器
                "com.coloros.filemanager", // OPPO文件管理器
                "com.vivo.filemanager" // vivo文件管理器
        };

        // Set after a successful start and also after a start that threw, so a failed launch shows
        // its own toast and skips the chooser fallback.
        boolean isOpened = false;
        // Array order decides which installed manager wins; the first package that resolves and
        // starts ends the loop.
        for (String packageName : fileManagerPackages) {
            // 创建Intent
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Each intent is pinned to one package; resolveActivity returns null when that package
            // is missing or does not take this intent, and the loop moves on.
            intent.setDataAndType(uri, "resource/folder");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 设置包名
            intent.setPackage(packageName);

            // 检查是否有应用接收这个Intent
            if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                try {
                    startActivity(intent);
                    isOpened = true;
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("无法打开文件管理器");
                    isOpened = true;
                }
            }
        }

        // Reached only when none of the listed packages resolved.
        if (!isOpened) {
            ToastUtils.showShort("没有找到文件管理器应用,您可自行选择打开方式");
            openFileManagerChoose();
        }
    }

    //打开手机内置文件管理类
    private void openFileManagerChoose() {
        Uri uri = Uri.parse(Environment.getExternalStorageDirectory().getPath());

        // 创建Intent
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From API 24 the wildcard type is used together with the read-grant flag; older versions
        // use the directory document type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(Uri.parse(Environment.getExternalStorageDirectory().toString()), "*/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setDataAndType(uri, "vnd.android.document/directory");
        }

        // With no matching handler, startActivity throws ActivityNotFoundException, which is
        // caught and reported with a toast.
        try {
            // 启动文件管理器,系统会把所有可以打开文件夹的应用列出来,让你自己选择应用打开
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("可能没有安装文件管理类的应用");
        }
    }




    /**
     * Same flow and dialog text as startAllFile, but opens ZipFileActivity.
     */
    private void startZip() {


        PermissionUtil.requestFromFragment(this, true, true, "是否打开所有文件访问权限",
                "\n" +
                        "所有文件访问权限--" +
                        "\n" +
                        "查询手机文件需要跳转设置页面打开所有文件访问权限,开启权限才能查询手机的文本文件,点击确定跳转设置页面",
                true, VTBStringUtils.getPermissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if (isSuccess) {

                            skipAct(ZipFileActivity.class);

                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);



    }

    /**
     * Audio, image and video follow one pattern: a read and write storage request, then the list
     * screen on success.
     */
    private void startAudio() {


        PermissionUtil.requestFromFragment(this, true, true, "", "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPermissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
            @Override
            public void onResult(boolean isSuccess) {
                if (isSuccess) {

                    skipAct(MusicListPlayActivity.class);

                }
            }
        },Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);



    }

    private void startImage() {


        PermissionUtil.requestFromFragment(this, true, true, "", "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPermissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
            @Override
            public void onResult(boolean isSuccess) {
                if (isSuccess) {

                    skipAct(ImageListActivity.class);

                }
            }
        },Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);



    }


    private void StartVideo() {
        PermissionUtil.requestFromFragment(this, true, true, "", "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPermissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
            @Override
            public void onResult(boolean isSuccess) {
                if (isSuccess) {

                    skipAct(VideoListActivity.class);

                }
            }
        },Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Called after super on every resume, so CoreManager is asked for its ON_RESUME mode each
        // time the tab returns to the foreground.
        CoreManager.getInstance().showOnResume(getLifecycleActivity(), ShowMode.ON_RESUME);
    }

}
