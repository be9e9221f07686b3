/*
 * Lists the device's JPEG, PNG, JPG and GIF images, keeps them in a local database table, and lets
 * the user view, delete, rename or flag an image with jiami. showImage queries MediaStore on an IO
 * thread, skips paths the database already holds, and on the main thread inserts the new rows. It
 * then reloads the whole table into listAda and the adapter. Tapping a row opens the file in an
 * external viewer, while the adapter's ImageClickListener opens a popup menu. showTypePopupWindow
 * stores the tapped entry in en, and every later popup or rename action works on that shared
 * field.
 */
package com.seldelix.new_camera_17.ui.mime.main.image;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.seldelix.new_camera_17.dao.DataBaseManager;
import com.seldelix.new_camera_17.databinding.ActivityImageListBinding;
import com.seldelix.new_camera_17.databinding.PhotoTypePopupwindowBinding;
import com.seldelix.new_camera_17.entitys.ImageEntity;
import com.seldelix.new_camera_17.ui.mime.main.adapter.ImageAdapter;
import com.seldelix.new_camera_17.utils.VTBStringUtils;
import com.seldelix.new_camera_17.dialog.RenameDialog;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import con.juzxiung.nbsrqg.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageListActivity extends BaseActivity<ActivityImageListBinding, BasePresenter> {
    /**
     * Created in initView, so bindEvent must run after initView or these listeners would be set on
     * a null adapter.
     */
    private ImageAdapter adapter ;
    /**
     * The entry whose popup was opened last; delete, jiami, view and rename all read it, so it
     * must be set before any of them run.
     */
    private ImageEntity en;
    /**
     * Mirrors the full contents of the image table after each load; cleared and refilled rather
     * than replaced, so the same list object stays in use.
     */
    private List<ImageEntity> listAda;
    /**
     * Built lazily on the first popup request and reused for every later item; only en changes
     * between uses.
     */
    private PopupWindow typePopupWindow;
    RenameDialog setNameDialog;
    @Override
    public void bindEvent() {
        // Only the back icon is handled by onClickCallback; other ids fall through with no effect.
        binding.setOnClickListener(this::onClickCallback);
        // The adapter's own per-item callback opens the action popup anchored to the tapped view,
        // separate from the whole-row click below.
        adapter.setImageClickListener(new ImageAdapter.ImageClickListener() {
            @Override
            public void onItemClick(View view, ImageEntity en) {
                showTypePopupWindow(view, en);
            }
        });


        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i, Object o) {
                // The adapter hands the row object as Object, so it is cast back to ImageEntity.
                ImageEntity imageEntity = (ImageEntity) o;
                openFileWithFileProvider(imageEntity.getPath());
            }
        });
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("图片管理");
        listAda = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        // Both flags are set together, so rows appear in reverse order relative to listAda on
        // screen.
        manager.setStackFromEnd(true);
        manager.setReverseLayout(true);
        binding.imageRec.setLayoutManager(manager);
        adapter = new ImageAdapter(mContext, listAda, R.layout.rec_item_image);
        binding.imageRec.setAdapter(adapter);
        // The first load starts as soon as the adapter exists, so the async callback can always
        // fill it.
        showImage();
        CoreManager.getInstance().attachActivity(this);
    }

    @Override
    public void onClickCallback(@NonNull View view) {
        int id = view.getId();
        if (id == R.id.ic_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_list);
    }

    /**
     * Each call re-queries MediaStore, so it also serves as the refresh after a rename.
     */
    private void showImage() {
        // Hidden in the main-thread consumer once the result list arrives, or when the load fails.
        showLoadingDialog();
        // The query and path filtering run on Schedulers.io(); the database writes and adapter
        // update run on the main thread after observeOn.
        Observable.create(new ObservableOnSubscribe<List<ImageEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<ImageEntity>> emitter) throws Exception {
                        List<ImageEntity> pictureList = new ArrayList<>();
                        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        ContentResolver mContentResolver = mContext.getContentResolver();
                        //只查询jpeg、png、jpg和gif的图片
                        Cursor mCursor = mContentResolver.query(mImageUri, null,
                                MediaStore.Images.Media.MIME_TYPE + "=? or "
                                        + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                        + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                        + MediaStore.Images.Media.MIME_TYPE + "=?",
                                new String[]{"image/jpeg", "image/png", "image/jpg", "image/gif"},
                                MediaStore.Images.Media.DATE_TAKEN + " DESC");
                        // A null cursor still emits an empty list, so the consumer runs, hides the
                        // loading dialog and shows whatever the table already holds.
                        if (mCursor == null) {
                            emitter.onNext(pictureList);
                            return;
                        }
                        // Loaded once before the loop so each cursor row is checked against known
                        // paths without a query per row.
                        List<String> oldData = DataBaseManager.getLearningDatabase(mContext).getImageDao().getAllPaths();

                        while (mCursor.moveToNext()) {
                            //获取图片的路径
                            String path = mCursor.getString(mCursor
                                    .getColumnIndex(MediaStore.Images.Media.DATA));
                            // Already-stored paths are skipped, so the emitted list holds only
                            // images new since the last load.
                            if (oldData.contains(path)) {
                                continue;
                            }
                            File parentFile = new File(path).getParentFile();
                            // A path with no parent directory cannot fill fileName, so that row is
                            // dropped.
                            if (parentFile == null) {
                                continue;
                            }
                            String dirPath = parentFile.getAbsolutePath();
                            ImageEntity en = new ImageEntity();
                            en.setPath(path);
                            // Example: "/storage/emulated/0/DCIM/a.jpg" gives name "a.jpg" and
                            // fileName "/storage/emulated/0/DCIM"; a path with no separator
                            // becomes its own name.
                            int lastIndex = path.lastIndexOf(File.separator);
                            if (lastIndex == -1) {
                                en.setName(path);
                            } else {
                                String name = path.substring(lastIndex + 1);
                                en.setName(name);
                            }
                            en.setFileName(dirPath);
                            pictureList.add(en);
                        }
                        // Closed only on the normal path; the null case above returned before any
                        // cursor existed.
                        mCursor.close();
                        emitter.onNext(pictureList);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ImageEntity>>() {
                    @Override
                    public void accept(List<ImageEntity> imageEntities) throws Exception {
                        hideLoadingDialog();
                        // Cleared first so the list rebuilt below matches the table exactly, with
                        // no leftover rows.
                        listAda.clear();
                        // An empty table takes all new rows in one insertAll; otherwise each row
                        // is checked by path first, so a path that already appears is never
                        // inserted twice.
                        if(DataBaseManager.getLearningDatabase(mContext).getImageDao().getCount() == 0){
                            DataBaseManager.getLearningDatabase(mContext).getImageDao().insertAll(imageEntities);
                        }else {
                            for(ImageEntity myPhoto:imageEntities){
                                if(DataBaseManager.getLearningDatabase(mContext).getImageDao().countByPath(myPhoto.getPath()) == 0){
                                    DataBaseManager.getLearningDatabase(mContext).getImageDao().insert(myPhoto);
                                }
                            }
                        }

                        // The displayed list always comes from the table, not from the query
                        // result, so earlier rows and their jiami values stay visible.
                        List<ImageEntity> photoList = DataBaseManager.getLearningDatabase(mContext).getImageDao().getAll();
                        listAda.addAll(photoList);
                        adapter.addAllAndClear(listAda);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed query or table call only ends the load; the rows shown stay.
                        Log.e("-----error", String.valueOf(throwable.getLocalizedMessage()));
                        hideLoadingDialog();
                    }
                });


    }


    private void showTypePopupWindow(View anchorView, ImageEntity ime) {
        // Stored before the popup appears so the menu handlers act on this item.
        en = ime;
        if (ObjectUtils.isEmpty(typePopupWindow)) {
            PhotoTypePopupwindowBinding typeBinding = PhotoTypePopupwindowBinding.inflate(getLayoutInflater());
            typePopupWindow = new PopupWindow(typeBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background drawable with focusable and outside-touchable lets a tap outside the
            // popup dismiss it.
            typePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            typePopupWindow.setFocusable(true);  // 弹窗可获取焦点
            typePopupWindow.setOutsideTouchable(true);  // 点击弹窗外部区域关闭弹窗
            // Every popup button goes to onClickTypeBack, which branches on the view id.
            typeBinding.setOnClickListener(view -> {

                onClickTypeBack(view);
            });
        }

        // 获取屏幕尺寸
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) anchorView.getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels;
        int screenWidth = metrics.widthPixels;

        // 测量弹窗尺寸
        typePopupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = typePopupWindow.getContentView().getMeasuredHeight();
        int popupWidth = typePopupWindow.getContentView().getMeasuredWidth();

        // 获取锚点视图位置
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int anchorX = location[0];
        // Screen y of the anchor's bottom edge, where a drop-down would start by default.
        int anchorY = location[1] + anchorView.getHeight();

        // 防止弹窗超出屏幕底部
        if (anchorY + popupHeight > screenHeight) {
            // Offsets passed to showAsDropDown are measured from the anchor's bottom-left.
            // Example: anchor top 1800, height 100, popup 300, screen 2000; 1900 + 300 > 2000, so
            // yoff = -400 puts the popup's bottom at the anchor's top.
            anchorY = -popupHeight - anchorView.getHeight(); // 向上移动
        } else {
            // When it fits, the popup is pushed down by one anchor height below the anchor's
            // bottom edge.
            anchorY = anchorView.getHeight(); // 向下移动
        }

        // 防止弹窗超出屏幕右边
        if (anchorX + popupWidth > screenWidth) {
            // Example: screen 1080, anchorX 900, popup 300; 900 + 300 - 1080 = 120 of overflow, so
            // xoff = -120 aligns the popup's right edge with the screen edge.
            anchorX = screenWidth - (anchorX + popupWidth);
        } else {
            anchorX = 0;
        }

        typePopupWindow.showAsDropDown(anchorView, anchorX, anchorY);

    }

    private void onClickTypeBack(View views) {
        int id = views.getId();

        if (id == R.id.ic_delete) {
            // Nothing changes until confirm; cancel only closes the dialog.
            DialogUtil.showConfirmDialog(mContext, "", "确定要删除照片吗", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // The file is removed first, then the list entry (matched by equals) and the
                    // table row, so the adapter is refreshed from a list that no longer holds it.
                    VTBStringUtils.deleteImage(mContext,en.getPath());
                    listAda.remove(en);
                    DataBaseManager.getLearningDatabase(mContext).getImageDao().delete(en);
                    adapter.addAllAndClear(listAda);
                    adapter.notifyDataSetChanged();
                    ToastUtils.showShort("删除成功");
                    typePopupWindow.dismiss();
                }

                @Override
                public void cancel() {

                }
            });
        } else if (id == R.id.ic_jiami) {
            DialogUtil.showConfirmDialog(mContext, "", "确定加密图片吗", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // Only the stored entity is changed and saved; listAda and the adapter are not
                    // refreshed here.
                    en.setJiami(1);
                    DataBaseManager.getLearningDatabase(mContext).getImageDao().update(en);
                    ToastUtils.showShort("加密成功");
                    typePopupWindow.dismiss();
                }

                @Override
                public void cancel() {

                }
            });
        }  else if (id == R.id.ic_see) {
            // Same viewer path as a plain row tap.
            openFileWithFileProvider(en.getPath());
            typePopupWindow.dismiss();
        }
    }

    /**
     * The authority string has to match a FileProvider declared for the app. getUriForFile throws
     * IllegalArgumentException if the path lies outside that provider's configured roots.
     */
    private void openFileWithFileProvider(String filePath) {
        // 使用 FileProvider 的 URI
        Uri uri = FileProvider.getUriForFile(this,
                "con.juzxiung.nbsrqg.fileProvider",
                new File(filePath));

        // 创建 Intent
        Intent intent = new Intent();
        // The read grant added below lets the chosen viewer open the content URI without storage
        // permission of its own.
        intent.setAction(Intent.ACTION_VIEW);

        // 设置数据和 MIME 类型
        intent.setDataAndType(uri, "image/*");

        // 添加 FLAG_GRANT_READ_URI_PERMISSION
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            // 开启活动
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // 如果没有应用程序可以打开该文件，捕获异常并处理
            Toast.makeText(this, "No application found to open this file", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * @param oldBaseName 旧文件基本名称
     * @param newBaseName 新文件基本名称
     */
    private void renameFile(String oldBaseName, String newBaseName, String expandName) {
        // 获取源文件和目标文件
        File sourceFile = new File(en.getPath());
        // Keeps the original directory and extension. Example: "/dir/a.jpg" with new base "b" and
        // expandName ".jpg" gives "/dir/b.jpg".
        File targetFile = new File(sourceFile.getParent(), newBaseName + expandName);

        // 检查源文件是否存在
        if (sourceFile.exists()) {
            // 重命名文件
            if (sourceFile.renameTo(targetFile)) {
                // renameTo reports failure by returning false, not by throwing, so both outcomes
                // are handled through this branch.
                Log.d("FileRename", "File renamed successfully: " + targetFile.getAbsolutePath());
                ImageEntity newEn = new ImageEntity();
                newEn.setPath(targetFile.getAbsolutePath());
                newEn.setFileName(targetFile.getParent());
                newEn.setJiami(en.getJiami());
                int lastIndex = targetFile.getAbsolutePath().lastIndexOf(File.separator);
                if (lastIndex == -1) {
                    newEn.setName(targetFile.getAbsolutePath());
                } else {
                    String name = targetFile.getAbsolutePath().substring(lastIndex + 1);
                    newEn.setName(name);
                }
                // en still holds the old path here, so this call, the list removal and the table
                // row act on the entry for the old location; newEn takes its place in the table.
                VTBStringUtils.deleteImage(mContext,en.getPath());
                listAda.remove(en);
                DataBaseManager.getLearningDatabase(mContext).getImageDao().delete(en);
                DataBaseManager.getLearningDatabase(mContext).getImageDao().insert(newEn);
                adapter.addAllAndClear(listAda);
                adapter.notifyDataSetChanged();
                ToastUtils.showShort("重命名成功");
                // Asks the media scanner to index the renamed file, so the next MediaStore query
                // can return it under its new path.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(targetFile));
                mContext.sendBroadcast(intent);
            } else {
                Log.e("FileRename", "File rename failed");
                ToastUtils.showShort("重命名失败");
            }
        } else {
            Log.e("FileRename", "Original file does not exist");
            ToastUtils.showShort("文件不存在！");
        }
    }

    /**
     * Reads en, so it must run after showTypePopupWindow has set an entry.
     */
    public void showRenameDialog() {
        // Splits at the last dot. Example: "photo.v2.png" gives a = 8, base "photo.v2" and
        // extension ".png"; "IMG" has no dot, so a = 3 and the extension is empty.
        int a = en.getName().lastIndexOf(".");
        // 没有扩展名时整个名称作为基本名称
        if (a == -1) {
            a = en.getName().length();
        }
        String baseName = en.getName().substring(0,a);
        String expandName = en.getName().substring(a,en.getName().length());
        // The dialog is built once and reused. The listeners are set again on every call so they
        // capture this call's baseName and expandName.
        if(ObjectUtils.isEmpty(setNameDialog)){
            setNameDialog = new RenameDialog(mContext,R.style.ActionSheetDialogStyle);
        }
        setNameDialog.show();
        setNameDialog.getNameEdit().setText(baseName);
        setNameDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String b = setNameDialog.getNameEdit().getText().toString();
                // An empty or unchanged name skips the rename; any other name renames the file and
                // then reloads the list through showImage.
                if(!b.equals("") && !b.equals(baseName)){
                    renameFile(baseName,b,expandName);
                    showImage();
                }else {
                    ToastUtils.showShort("未输入新名称，不做改动");
                }
                // Dismissed on both branches, so the dialog never stays open after confirm.
                setNameDialog.dismiss();
            }
        });
        setNameDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setNameDialog.dismiss();
            }
        });
    }
}
