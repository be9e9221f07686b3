/*
 * Builds a collage from the image paths passed in the "pathList" extra and hands the saved result
 * back to the caller. With one path it shows that image in mMixtureAvatarView and offers three
 * shape choices. With more paths it decodes scaled bitmaps on a worker thread, then adds them to
 * the PuzzleView once it is laid out, while a horizontal list offers the layouts for that photo
 * count. degreeIndex and controlFlag track which piece is selected. Saving first needs both
 * storage permissions, then renders conRoot to a bitmap, stores it under a timestamped .jpg name,
 * returns its path under "image" with RESULT_OK and finishes.
 */
package com.seldelix.new_camera_17.ui.mime.main.image;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.seldelix.new_camera_17.databinding.ActivityLayoutJigsawBinding;
import com.seldelix.new_camera_17.entitys.LayoutOneEntity;
import com.seldelix.new_camera_17.ui.mime.adapter.LayoutOneAdapter;
import com.seldelix.new_camera_17.ui.mime.adapter.PuzzleAdapter;
import com.seldelix.new_camera_17.utils.GlideEngine;
import com.seldelix.new_camera_17.utils.UriUtils;
import com.seldelix.new_camera_17.utils.VTBStringUtils;
import com.seldelix.new_camera_17.utils.VTBTimeUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.BitmapSaveUtil;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.xiaopo.flying.puzzle.MixtureAvatarView;
import com.xiaopo.flying.puzzle.PuzzlePiece;
import com.xiaopo.flying.puzzle.PuzzleUtils;
import com.xiaopo.flying.puzzle.PuzzleView;

import con.juzxiung.nbsrqg.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements PuzzleAdapter.OnItemClickListener so that picks in the layout list come back through
 * onItemClick(type, position).
 */
public class LayoutJigsawActivity extends BaseActivity<ActivityLayoutJigsawBinding, BasePresenter> implements PuzzleAdapter.OnItemClickListener {
    //picture pathList
    private ArrayList<String> pathList;
    //current degress
    private ArrayList<Integer> degrees = new ArrayList<>();
    /**
     * Position of the selected puzzle piece, or -1 when none is selected; it is cleared on
     * deselection and again whenever the layout changes.
     */
    private int degreeIndex = -1;
    //pieces' bitmap
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    //flag cotrol padding corner rotate
    private static final int FLAG_CONTROL_PADDING = 0;
    private static final int FLAG_CONTROL_CORNER = 1;
    private static final int FLAG_CONTROL_ROTATE = 2;
    /**
     * Set to -1 when the selection is cleared or moves to a different piece, so no control mode
     * carries over from one piece to another.
     */
    private int controlFlag;

    /**
     * Screen size in pixels, filled in initView before decoding starts; getScaleBitmap asks for
     * half of each as its target size.
     */
    private int deviceWidth = 0;
    private int deviceHeight = 0;

    private PuzzleAdapter jigsawAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_layout_jigsaw);
    }

    /**
     * 一键绑定控件点击事件
     */
    @Override
    public void bindEvent() {
        // Sends every click bound in the layout through onClickCallback, which dispatches on the
        // view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("拼图");
        binding.includeTitle.ivTitleRight.setVisibility(View.VISIBLE);

        deviceWidth = this.getResources().getDisplayMetrics().widthPixels;
        deviceHeight = this.getResources().getDisplayMetrics().heightPixels;
        // The caller must supply this extra with at least one path; a single path takes the shape
        // editor, and any other count, including zero, takes the puzzle path.
        pathList = getIntent().getStringArrayListExtra("pathList");
        if (pathList.size() == 1) {
            setOneLayout();
        } else {
            setMoreLayout();
        }
    }

    @Override
    public void onBackPressed() {
        // Passes the unsaved-changes prompt with a callback whose confirm finishes the activity and
        // whose cancel does nothing, so Back alone never closes the screen.
        DialogUtil.showConfirmDialog(mContext, "", "编辑的内容还未保存,确认退出吗？", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                finish();
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ic_back) {
            onBackPressed();
        } else if (id == R.id.iv_title_right) {
            // Asks for read and write storage permission with a prompt text; only when isGranted
            // is true does it go on to CoreManager.runAfterAd, whose callback then runs save.
            PermissionUtil.requestFromActivity(LayoutJigsawActivity.this,
                    true, true, "",
                    "当前功能需要使用存储权限,点击确定获取", true,
                    VTBStringUtils.getPermissionsPrompt(mContext),
                    new PermissionUtil.PermissionCallback() {
                        @Override
                        public void onResult(boolean isGranted) {
                            if (isGranted) {
                                CoreManager.getInstance().runAfterAd(LayoutJigsawActivity.this, new CoreManager.AdCallback() {
                                    @Override
                                    public void onAdFinished() {
                                        save();
                                    }
                                });
                            }
                        }
                    },
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            );
        }
    }

    private void setMoreLayout() {
        binding.conMore.setVisibility(View.VISIBLE);
        // Decodes off the main thread into a list of its own; on the UI thread each bitmap is
        // added together with a 0 in degrees, so both lists keep the same index for the same photo
        // and keep the order of pathList, and a layout tapped meanwhile never sees half a list.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<Bitmap> decoded = new ArrayList<>();
                for (int i = 0; i < pathList.size(); i++) {
                    // Each file path is turned into a content Uri through the FileProvider
                    // authority made from the package name plus ".fileProvider", and the path is
                    // kept for the decodeFile fallback.
                    Bitmap bitmap = getScaleBitmap(pathList.get(i),
                            UriUtils.getUri(mContext,
                                    new File(pathList.get(i)),
                                    VTBStringUtils.getCurrentPkgName(mContext) + ".fileProvider"));
                    decoded.add(bitmap);
                }
                // Hops back to the UI thread and then posts on puzzleView, so loadPhoto runs after
                // the view has been measured and getHeight returns its real size.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (Bitmap bitmap : decoded) {
                            LayoutJigsawActivity.this.bitmaps.add(bitmap);
                            LayoutJigsawActivity.this.degrees.add(0);
                        }
                        binding.puzzleView.post(new Runnable() {
                            @Override
                            public void run() {
                                loadPhoto();
                            }
                        });
                    }
                });
            }
        }).start();


        // The layout list is set up right away, while decoding is still running on the worker
        // thread.
        jigsawAdapter = new PuzzleAdapter();
        jigsawAdapter.setOnItemClickListener(this);

        binding.recyclerLayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerLayout.setAdapter(jigsawAdapter);
        // Fills the list with the layouts PuzzleUtils offers for this number of photos.
        jigsawAdapter.refreshData(PuzzleUtils.getPuzzleLayouts(pathList.size()));
        initPuzzleView();
    }

    /**
     * 获取缩放的bitmap
     */
    private Bitmap getScaleBitmap(String path, Uri uri) {
        Bitmap bitmap = null;
        try {
            // Asks Glide for half the screen size; on a 1080x2340 screen that is 540x1170, which
            // keeps memory down when many photos are loaded.
            bitmap = GlideEngine.getInstance().getCacheBitmap(this, uri, deviceWidth / 2, deviceHeight / 2);
        } catch (Exception e) {
            // Both an exception and a null result fall back to decoding the file at full size; if
            // that also fails, null is returned and added to bitmaps.
            bitmap = BitmapFactory.decodeFile(path);
        }
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeFile(path);
        }
        return bitmap;
    }

    /**
     * init puzzleView
     */
    private void initPuzzleView() {
        // Type 0 is used for up to three photos and type 1 above that; for example, four paths
        // give getPuzzleLayout(1, 4, 0), the first layout of that type.
        int type = 0;
        if (pathList.size() > 3) {
            type = 1;
        }
        binding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, pathList.size(), 0));
        binding.puzzleView.setOnPieceSelectedListener(new PuzzleView.OnPieceSelectedListener() {
            @Override
            public void onPieceSelected(PuzzlePiece piece, int position) {
                // A null piece means nothing is selected, so both the index and the control mode
                // are cleared.
                if (piece == null) {
                    degreeIndex = -1;
                    //redo
                    controlFlag = -1;
                    return;
                }
                // Tapping the piece that is already selected keeps controlFlag; moving to another
                // piece clears it before the new position is stored.
                if (degreeIndex != position) {
                    //redo
                    controlFlag = -1;
                }
                degreeIndex = position;
            }

            @Override
            public void onPieceUnSelected() {

            }
        });
    }

    /**
     * 加载拼图块
     */
    private void loadPhoto() {
        //add puzzle piece
        binding.puzzleView.addPieces(bitmaps);
        binding.conRoot.setMaxHeight(binding.puzzleView.getHeight());
    }


    /**
     * 重置旋转角度
     */
    private void resetDegrees() {
        degreeIndex = -1;

        // Replaces each entry with 0 in place, so the list keeps its size and its indices still
        // match bitmaps; t is read once, before the loop starts.
        for (int i = 0, t = degrees.size(); i < t; i++) {
            degrees.remove(i);
            degrees.add(i, 0);
        }

    }

    /**
     * 保存
     */
    private void save() {
        // Passes a confirm prompt with a callback; saving happens only in confirm, and cancel
        // leaves the editor open.
        DialogUtil.showConfirmDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                binding.sticker.setShowIcons(false);
                // Sticker icons are hidden first so they are left out of the image of conRoot
                // taken on this line.
                Bitmap bitmap = com.huantansheng.easyphotos.utils.bitmap.BitmapUtils.createBitmapFromView(binding.conRoot);
                // Uses the time from currentDateParserLong as the file name under "dearxy"; the
                // returned path is what the caller receives, and an empty one leaves the editor open.
                String path = BitmapSaveUtil.saveBitmap(mContext, bitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                if (!StringUtils.isEmpty(path)) {
                    ToastUtils.showShort("保存成功");
                    Intent intent = new Intent();
                    intent.putExtra("image", path);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void onItemClick(int type, int position) {
        binding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, pathList.size(), position));
        loadPhoto();
        //reset current degrees
        resetDegrees();
    }

    private void setOneLayout() {
        binding.conOne.setVisibility(View.VISIBLE);
        // Three shape options; each bitmapResId (1, 2, 3) is later passed to setShape as the same
        // number, and resId is the preview icon.
        List<LayoutOneEntity> entities = new ArrayList<>();
        LayoutOneEntity one = new LayoutOneEntity();
        one.setBitmapResId(1);
        one.setResId(R.mipmap.vbp_ic_layout_02);
        entities.add(one);
        LayoutOneEntity two = new LayoutOneEntity();
        two.setBitmapResId(2);
        two.setResId(R.mipmap.vbp_ic_layout_03);
        entities.add(two);
        LayoutOneEntity three = new LayoutOneEntity();
        three.setBitmapResId(3);
        three.setResId(R.mipmap.vbp_ic_layout_04);
        entities.add(three);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerLayout.setLayoutManager(linearLayoutManager);
        binding.recyclerLayout.addItemDecoration(new ItemDecorationPading(5));
        LayoutOneAdapter layoutOneAdapter = new LayoutOneAdapter(mContext, entities, R.layout.vbp_item_layout_one);
        binding.recyclerLayout.setAdapter(layoutOneAdapter);

        layoutOneAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                // Clicking the item that is already selected does nothing; a new pick updates the
                // highlight and then applies its shape.
                if (position != layoutOneAdapter.getSelectedPosition()) {
                    layoutOneAdapter.setSelectedPosition(position);
                    switch (entities.get(position).getBitmapResId()){
                        case 1:
                            binding.mMixtureAvatarView.getIvAvatar().setShape(MixtureAvatarView.AvatarImageView.SHAPE_SQUARE);
                            break;
                        case 2:
                            binding.mMixtureAvatarView.getIvAvatar().setShape(MixtureAvatarView.AvatarImageView.SHAPE_CIRCLE);
                            break;
                        case 3:
                            binding.mMixtureAvatarView.getIvAvatar().setShape(MixtureAvatarView.AvatarImageView.SHAPE_ROUND);
                            break;
                    }
                }
            }
        });

        binding.mMixtureAvatarView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        // Unlike the multi-photo path, this loads the full-size bitmap on the main thread; after a
        // 50 ms delay it is shown and conRoot is capped to mMixtureAvatarView's height.
        Bitmap bitmap = ImageUtils.getBitmap(pathList.get(0));

        binding.mMixtureAvatarView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.mMixtureAvatarView.getIvAvatar().setBitmap(bitmap);
                binding.conRoot.setMaxHeight(binding.mMixtureAvatarView.getHeight());
            }
        },50);
    }

}
