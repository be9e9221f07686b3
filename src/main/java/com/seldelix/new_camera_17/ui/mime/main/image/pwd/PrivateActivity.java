/*
 * Lists the images returned by the encrypted-images query and lets the user view, delete or
 * unencrypt them. initView builds the RecyclerView and adapter, then showImage loads rows on an IO
 * thread and fills the shared listAda on the main thread. A row tap opens the file in an external
 * viewer through FileProvider. The adapter's other click shows a shared popup: showTypePopupWindow
 * stores the chosen entity in the en field before showing it, and onClickTypeBack acts on that
 * field. Delete and unencrypt both update the database row and then refresh the list.
 */
package com.seldelix.new_camera_17.ui.mime.main.image.pwd;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.seldelix.new_camera_17.dao.DataBaseManager;
import com.seldelix.new_camera_17.databinding.ActivityPrivateBinding;
import com.seldelix.new_camera_17.databinding.PhotoJiamiPopupwindowBinding;
import com.seldelix.new_camera_17.entitys.ImageEntity;
import com.seldelix.new_camera_17.ui.mime.main.adapter.ImageAdapter;
import com.seldelix.new_camera_17.utils.VTBStringUtils;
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

public class PrivateActivity extends BaseActivity<ActivityPrivateBinding, BasePresenter> {

    private ImageAdapter adapter;
    /**
     * Backing list shared with the adapter; showImage replaces its contents and delete removes
     * entries from it.
     */
    private List<ImageEntity> listAda;
    /**
     * Created on first use and reused for every row.
     */
    private PopupWindow typePopupWindow;
    /**
     * Entity the popup buttons act on; showTypePopupWindow must set it before any button is
     * handled.
     */
    private ImageEntity en;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_private);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Relies on adapter already existing, as created in initView.
        adapter.setImageClickListener(new ImageAdapter.ImageClickListener() {
            @Override
            public void onItemClick(View view, ImageEntity vipEntity) {
                showTypePopupWindow(view, vipEntity);
            }
        });

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // A local variable that shadows the en field, so a plain row tap leaves the popup
                // target unchanged.
                ImageEntity en = (ImageEntity) item;
                openFileWithFileProvider(en.getPath());
            }
        });
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("加密图片管理");
        listAda = new ArrayList<>();
        LinearLayoutManager lm = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        lm.setStackFromEnd(true);
        // With reverse layout, position 0 is drawn at the bottom and later items are stacked above
        // it.
        lm.setReverseLayout(true);
        binding.imageRec.setLayoutManager(lm);
        adapter = new ImageAdapter(mContext, listAda, R.layout.rec_item_image);
        binding.imageRec.setAdapter(adapter);
        showImage();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ic_back) {
            finish();
        }
    }

    private void onClickTypeBack(View view) {
        int id = view.getId();
        if (id == R.id.ic_delete) {
            DialogUtil.showConfirmDialog(mContext, "", "确定要删除照片吗", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // Removes the file, the in-memory entry and the database row, then hands the
                    // adapter the updated list so the row disappears without a reload.
                    VTBStringUtils.deleteImage(mContext, en.getPath());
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
            DialogUtil.showConfirmDialog(mContext, "", "确定取消加密图片吗", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // After the update, the list is reloaded from queryEncryptedImages through
                    // showImage instead of being edited locally.
                    en.setJiami(0);
                    DataBaseManager.getLearningDatabase(mContext).getImageDao().update(en);
                    ToastUtils.showShort("取消加密成功");
                    typePopupWindow.dismiss();
                    showImage();
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void cancel() {

                }
            });
        } else if (id == R.id.ic_see) {
            openFileWithFileProvider(en.getPath());
            typePopupWindow.dismiss();
        }
    }

    private void openFileWithFileProvider(String filePath) {
        // The authority string must match the provider declared for the app; getUriForFile throws
        // IllegalArgumentException for a path outside the provider's configured roots.
        Uri uri = FileProvider.getUriForFile(this, "con.juzxiung.nbsrqg.fileProvider", new File(filePath));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "image/*");
        // Grants the receiving viewer temporary read access to the content URI; without it the
        // viewer cannot open the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No application found to open this file", Toast.LENGTH_SHORT).show();
        }
    }

    private void showImage() {
        // The dialog is hidden only in the success consumer below.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<ImageEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<ImageEntity>> emitter) throws Exception {
                        // Runs on the IO scheduler, which keeps the database query off the main
                        // thread; the consumer runs on the main thread, so it can update views.
                        emitter.onNext(DataBaseManager.getLearningDatabase(mContext)
                                .getImageDao().queryEncryptedImages());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ImageEntity>>() {
                    @Override
                    public void accept(List<ImageEntity> en) throws Exception {
                        hideLoadingDialog();
                        listAda.clear();
                        listAda.addAll(en);
                        adapter.addAllAndClear(listAda);
                        // An empty result shows the placeholder; INVISIBLE hides it while keeping
                        // its layout space.
                        if (listAda.size() == 0) {
                            binding.zwtit.setVisibility(View.VISIBLE);
                        } else {
                            binding.zwtit.setVisibility(View.INVISIBLE);
                        }
                    }
                });
    }

    private void showTypePopupWindow(View v, ImageEntity entity) {
        this.en = entity;
        // The popup and its click binding are built only once and later calls just reposition it,
        // which is why en is assigned above rather than captured in the listener.
        if (ObjectUtils.isEmpty(typePopupWindow)) {
            PhotoJiamiPopupwindowBinding popupBinding = PhotoJiamiPopupwindowBinding.inflate(getLayoutInflater());
            typePopupWindow = new PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置透明背景
            typePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Being focusable and outside-touchable, with a background set, lets a tap outside
            // dismiss the popup.
            typePopupWindow.setFocusable(true);
            typePopupWindow.setOutsideTouchable(true);
            popupBinding.setOnClickListener(view -> onClickTypeBack(view));
        }
        // 获取屏幕的宽度和高度
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) v.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        int screenWidth = displayMetrics.widthPixels;
        // 测量弹出窗口的内容视图以获得它的宽度和高度
        typePopupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Measured with unspecified specs to get the content's natural size before the window has
        // been laid out.
        int popupHeight = typePopupWindow.getContentView().getMeasuredHeight();
        int popupWidth = typePopupWindow.getContentView().getMeasuredWidth();
        // 获取锚点View在屏幕上的位置
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];
        // 计算弹出窗口的位置
        int offsetX = 0;
        // Offsets are relative to the anchor's bottom-left corner, so by default the popup starts
        // one anchor height below the anchor's bottom.
        int offsetY = v.getHeight();
        // Example: anchor at y 1800, height 100, popup 300, screen 2000 gives 1800 + 100 + 300 =
        // 2200 > 2000, so offsetY = -400 and the popup's bottom lands on the anchor's top edge.
        if (viewY + offsetY + popupHeight > screenHeight) {
            offsetY = -(popupHeight + v.getHeight());
        }
        // Example: x 900, popup width 300, screen 1080 gives offsetX = 1080 - 1200 = -120, which
        // moves the popup left so its right edge meets the screen edge.
        if (viewX + popupWidth > screenWidth) {
            offsetX = screenWidth - (viewX + popupWidth);
        }
        // 显示弹出窗口
        typePopupWindow.showAsDropDown(v, offsetX, offsetY);
    }
}
