/*
 * Lists the device's videos from FileManager in a vertical RecyclerView. Tapping a row opens the
 * video in an external player through ACTION_VIEW, as a FileProvider content uri with a read
 * grant. The per-item control opens a popup whose
 * delete button asks for confirmation, then deletes the file and drops it from the list. bindEvent
 * dereferences the adapter that initView creates, so initView must run first. The popup is built
 * once and reused, and selectedVideo carries the chosen item from the popup to the confirm
 * callback.
 */
package com.seldelix.new_camera_17.ui.mime.main.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.seldelix.new_camera_17.databinding.ActivityVideoListBinding;
import com.seldelix.new_camera_17.databinding.TypePopupwindowBinding;
import com.seldelix.new_camera_17.entitys.VideoBean;
import com.seldelix.new_camera_17.ui.mime.main.adapter.VideoAdapter;
import com.seldelix.new_camera_17.utils.FileManager;
import com.seldelix.new_camera_17.utils.UriUtils;
import com.seldelix.new_camera_17.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import con.juzxiung.nbsrqg.R;

import java.io.File;
import java.util.List;

public class VideoListActivity extends BaseActivity<ActivityVideoListBinding, BasePresenter> {

    private VideoAdapter adapter;
    private PopupWindow typePopupWindow;
    /**
     * The same list is given to the adapter and is changed in place when a video is deleted.
     */
    private List<VideoBean> videos;
    private static final int REQUEST_CODE_PLAY_VIDEO = 1;
    /**
     * Set each time the popup opens, and read when deletion is confirmed.
     */
    private VideoBean selectedVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_list);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ic_back) {
            finish();
        }
    }

    @Override
    public void bindEvent() {
        // Layout clicks go to onClickCallback, which handles only the back icon.
        binding.setOnClickListener(this::onClickCallback);
        adapter.setVideoClickListener(new VideoAdapter.VideoClickListener() {
            @Override
            public void onItemClick(View v, VideoBean videoBean) {
                showTypePopupWindow(v, videoBean);
            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object item) {
                VideoBean video = (VideoBean) item;
                Intent i = new Intent(Intent.ACTION_VIEW);
                Uri uri = UriUtils.getUri(mContext, new File(video.getPath()), VTBStringUtils.getCurrentPkgName(mContext) + ".fileProvider");
                i.setDataAndType(uri, "video/*");
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(i, REQUEST_CODE_PLAY_VIDEO);
            }
        });
    }

    @Override
    public void initView() {
        binding.include6.setTitleStr("视频列表");
        // An empty list still gets an adapter and shows no rows; the only extra step is a toast.
        videos = FileManager.getInstance(mContext).getVideos();
        if (videos.size() <= 0){
            ToastUtils.showShort("设备暂无视频数据");
        }
        adapter = new VideoAdapter(mContext, videos, R.layout.rec_item_video);
        binding.videoRec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.videoRec.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The toast appears only when the player returns RESULT_OK for this request.
        if (requestCode == REQUEST_CODE_PLAY_VIDEO) {
            if (resultCode == RESULT_OK) {
                ToastUtils.showShort("视频播放结束");
            }
        }
    }

    private void showTypePopupWindow(View v, VideoBean videoBean) {
        selectedVideo = videoBean;
        // The popup is built on the first call only. Later calls reuse it and just compute a new
        // position.
        if (ObjectUtils.isEmpty(typePopupWindow)) {
            TypePopupwindowBinding popupBinding = TypePopupwindowBinding.inflate(getLayoutInflater());
            typePopupWindow = new PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            typePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            typePopupWindow.setFocusable(true); // 设置PopWindow可获得焦点
            typePopupWindow.setOutsideTouchable(true); // 设置PopWindow外部可触摸
            //处理布局上的点击事件
            popupBinding.setOnClickListener(v1 -> onClickTypeBack(v1));
        }

        //1.获得屏幕高度和宽度
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) v.getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;
        //2.调用方法，让popupWindow框 重新测量一遍，然后拿到测量的宽高值
        typePopupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED specs gives the content's natural size before the popup is
        // shown.
        int popupWindowHeight = typePopupWindow.getContentView().getMeasuredHeight();
        int popupWindowWidth = typePopupWindow.getContentView().getMeasuredWidth();
        //3.拿到 当前按钮的 location 中的位置信息，得到[ x,y ]坐标。
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int anchorLoc_x = location[0];
        int anchorLoc_y = location[1];
        //4.获取按钮高度
        int anchorHeight = v.getHeight();
        //5.对弹窗的展现位置进行 x y 设置
        int flag_x = 0;
        // showAsDropDown places the popup at the anchor's bottom, so yOff equal to the anchor
        // height adds one more anchor height below it. The flipped offset ends the popup at the
        // anchor's top. For example, with the anchor at y 1800, anchor height 100, popup height
        // 300 and screen height 2000: 1800 + 100 + 300 > 2000, so yOff = -400 and the popup spans
        // 1500 to 1800.
        int yOff = anchorHeight;
        //如果当前y坐标+按钮自身高度+弹窗高度 > 屏幕高度，那么说明 当前弹窗放不下，需要往上展现
        if ((anchorLoc_y + anchorHeight + popupWindowHeight) > screenHeight) {
            // 弹窗移到按钮上方
            yOff = -popupWindowHeight-anchorHeight;
        }
        // 如果当前x坐标+弹窗宽度 > 屏幕宽度，那么说明放不下，需要往左展现
        if (anchorLoc_x + popupWindowWidth > screenWidth) {
            // A negative shift that aligns the popup's right edge with the screen. For example,
            // screen width 1080, anchor x 900 and popup width 300 give -120, so the popup spans
            // 780 to 1080.
            flag_x = screenWidth - (anchorLoc_x + popupWindowWidth);
        } else {
            flag_x = 0;

        }
        typePopupWindow.showAsDropDown(v, flag_x, yOff);
    }

    private void onClickTypeBack(View v1) {
        // Only the delete button is handled. Other clicks inside the popup do nothing.
        if (v1.getId() == R.id.ic_delete) {
            DialogUtil.showConfirmDialog(mContext, "", "确定要删除视频吗", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // The file is deleted first. Then the bean is removed from the backing list,
                    // the adapter is refilled from that list and redrawn, and the popup is
                    // dismissed. Cancel leaves everything, including the popup, as it was.
                    VTBStringUtils.deleteVideo(mContext,selectedVideo.getPath());
                    videos.remove(selectedVideo);
                    adapter.addAllAndClear(videos);
                    adapter.notifyDataSetChanged();
                    ToastUtils.showShort("删除成功");
                    typePopupWindow.dismiss();
                }

                @Override
                public void cancel() {

                }
            });
        }
    }
}
