/*
 * Lets the user lay one of six bundled frame images over a picture named by the "path" extra and
 * save the result as a JPEG. initView loads the bitmap and builds a horizontal FrameAdapter over
 * frameResIds with nothing selected. bindEvent links an item tap to the adapter's selection and to
 * a Glide load of that frame into image. The adapter's selected index is the shared state: -1 means no
 * frame, set at start and by noBk. The title-bar button either finishes (no frame) or saves after
 * a confirm dialog; a successful save returns the file path to the caller under "image" with
 * RESULT_OK.
 */
package com.seldelix.new_camera_17.ui.mime.main.image;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.seldelix.new_camera_17.databinding.ActivityFrameBinding;
import com.seldelix.new_camera_17.ui.mime.main.adapter.FrameAdapter;
import com.seldelix.new_camera_17.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.BitmapSaveUtil;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.xiaopo.flying.puzzle.MixtureAvatarView;

import con.juzxiung.nbsrqg.R;

import java.util.Arrays;
import java.util.List;

public class FrameActivity extends BaseActivity<ActivityFrameBinding, BasePresenter> {
    private FrameAdapter frameAdapter;
    private String path;
    /**
     * Frame drawables in display order; the adapter position indexes straight into this list.
     */
    private List<Integer> frameResIds = Arrays.asList(R.mipmap.ic_bk1, R.mipmap.ic_bk2, R.mipmap.ic_bk3,
            R.mipmap.ic_bk4, R.mipmap.ic_bk5, R.mipmap.ic_bk6);


    @Override
    public void initView() {
        binding.includeTitle.ivTitleRight.setVisibility(View.VISIBLE);
        path = getIntent().getStringExtra("path");
        Bitmap bitmap = ImageUtils.getBitmap(path);
        binding.imgPic.getIvAvatar().setShape(MixtureAvatarView.AvatarImageView.SHAPE_SQUARE);
        // Delayed by 50 ms so layout has run: a view's getHeight is 0 before the first layout
        // pass, and conOne's max height is capped to the frame view's height.
        binding.imgPic.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.imgPic.getIvAvatar().setBitmap(bitmap);
                binding.conOne.setMaxHeight(binding.image.getHeight());
            }
        },50);

        binding.includeTitle.setTitleStr("相框");
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        frameAdapter = new FrameAdapter(mContext, frameResIds, R.layout.rec_item_frame);
        binding.recycler.setAdapter(frameAdapter);

        // Starting at -1 means no frame is highlighted, and the save button reads this value to
        // choose between finishing and saving.
        frameAdapter.setSelectedIndex(-1);
        frameAdapter.notifyDataSetChanged();

        CoreManager.getInstance().attachActivity(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding fields used by initView and bindEvent come from this layout.
        setDataBindingLayout(R.layout.activity_frame);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Uses frameAdapter, so initView must have created it before this runs.
        frameAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                // The index is stored before the load, so a save check sees the new choice even
                // while the image is still loading.
                frameAdapter.setSelectedIndex(position);
                frameAdapter.notifyDataSetChanged();

                Glide.with(mContext).load(frameResIds.get(position)).priority(Priority.HIGH)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(binding.image);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.noBk:
                // Clearing the drawable and resetting the index to -1 keeps view and index in
                // step, so a later save just finishes without writing.
                binding.image.setImageDrawable(null);
                frameAdapter.setSelectedIndex(-1);
                frameAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_title_right:
                PermissionUtil.requestFromActivity(mContext, true, true, "", "当前功能需要使用存储权限,点击确定获取",true, VTBStringUtils.getPermissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if (isSuccess) {
                            // With no frame chosen, the screen closes with no result instead of
                            // saving.
                            if (frameAdapter.getSelectedIndex()==-1){

                                finish();

                            }else {

                                save();

                            }

                        }
                    }
                },Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }

    private void save(){

        DialogUtil.showConfirmDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // Called with conOne as its only argument; when it returns null nothing is saved
                // and the screen stays open.
                Bitmap bitmap= com.huantansheng.easyphotos.utils.bitmap.BitmapUtils.createBitmapFromView(binding.conOne);
                if (bitmap!=null){

                    // The file name is the current time in milliseconds plus ".jpg", so names
                    // differ from one millisecond to the next; an empty returned path counts as
                    // failure and leaves the screen open without a toast.
                    String savedPath = BitmapSaveUtil.saveBitmap(mContext, bitmap, "dearxy", TimeUtils.getNowMills()+".jpg", true);
                    if (!StringUtils.isEmpty(savedPath)){

                        ToastUtils.showShort("保存成功");
                        Intent intent = new Intent();
                        intent.putExtra("image", savedPath);
                        setResult(RESULT_OK, intent);
                        finish();

                    }

                }
            }

            @Override
            public void cancel() {

            }
        });
    }
}
