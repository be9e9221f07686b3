/*
 * Shows one document whose path and optional PDF password arrive as intent extras. Files whose
 * upper-cased extension is in FileTypeHelper.pdfTypes are drawn in pdfView. Any other file is
 * opened in a WordReadView that is added to rootViewParent, but only once AppLifecycleHelper
 * reports the plugin ready; otherwise the screen closes. goDocumentPreviewActivity packs the
 * extras, and initView reads them, builds the reader view, shows the file name and calls
 * displayFile. Renaming goes through RenameDialog, whose success callback updates filePath and the
 * shown name.
 */
package com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.seldelix.new_camera_17.databinding.ActivityDocumentPreviewBinding;
import com.seldelix.new_camera_17.helper.AppLifecycleHelper;
import com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.dialog.RenameDialog;
import com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.util.FileTypeHelper;
import com.seldelix.new_camera_17.word_reader.view.WordReadView;
import com.tencent.smtt.sdk.TbsReaderView;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import con.juzxiung.nbsrqg.R;

import java.io.File;

public class DocumentPreviewActivity extends BaseActivity<ActivityDocumentPreviewBinding, BasePresenter>
        implements TbsReaderView.ReaderCallback, RenameDialog.OnRenameListener {

    /**
     * These keys are used both by goDocumentPreviewActivity and by initView, so the two stay in
     * step through these constants.
     */
    public static final String INTENT_KEY_FILEPATH = "INTENT_KEY_FILEPATH";
    public static final String INTENT_KEY_PDF_PASSWORD = "INTENT_KEY_PDF_PASSWORD";
    /**
     * Created in initView before displayFile runs, because the non-PDF branch calls openFile on
     * it; it is released in onDestroy.
     */
    private WordReadView wordReadView;

    /**
     * Starts as the intent extra and is replaced by reNameSucceed, so a later rename dialog works
     * on the renamed path.
     */
    private String filePath;
    /**
     * May be null; ZipFileActivity passes null for PDFs that have no open password.
     */
    private String passWord;

    /**
     * Created on the first rename tap and reused; its listener is this activity.
     */
    private RenameDialog reNameDialog;
    /**
     * Picks the viewer from the upper-cased extension of filePath, so "a.pdf" is looked up as
     * "PDF"; initView passes filePath itself as path, so both refer to the same file.
     */
    private void displayFile(String path) {
        if (ArrayUtils.contains(FileTypeHelper.pdfTypes, FileUtils.getFileExtension(filePath).toUpperCase())) {
            // Only one viewer is visible at a time; INVISIBLE hides the other viewer but keeps its
            // place in the layout.
            binding.rootViewParent.setVisibility(View.INVISIBLE);
            binding.pdfView.setVisibility(View.VISIBLE);
            // Anything this chain throws synchronously reaches the catch in initView, and a load
            // error reaches onError; both show a damaged-file toast instead of crashing. passWord
            // is handed on even when null.
            binding.pdfView.fromFile(new File(path)).enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .onDraw(new OnDrawListener() {
                        @Override
                        public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

                        }
                    })
                    .onDrawAll(new OnDrawListener() {
                        @Override
                        public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

                        }
                    })
                    .onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int page) {

                        }
                    })
                    .onPageChange(new OnPageChangeListener() {
                        @Override
                        public void onPageChanged(int page, int pageCount) {

                        }
                    })
                    .onPageScroll(new OnPageScrollListener() {
                        @Override
                        public void onPageScrolled(int page, float positionOffset) {

                        }
                    })

                    .onError(new OnErrorListener() {
                        @Override
                        public void onError(Throwable t) {
                            ToastUtils.showShort("该文件已损坏或格式有误");
                        }
                    })
                    .onPageError(new OnPageErrorListener() {
                        @Override
                        public void onPageError(int page, Throwable t) {

                        }
                    })
                    .onRender(new OnRenderListener() {
                        @Override
                        public void onInitiallyRendered(int page, float x, float y) {

                        }
                    })
                    .onTap(new OnTapListener() {
                        @Override
                        public boolean onTap(MotionEvent e) {
                            return false;
                        }
                    })
                    .enableAnnotationRendering(true)
                    .password(passWord)
                    .scrollHandle(null)
                    .enableAntialiasing(true)
                    .spacing(8)
                    .load();
        } else {
            // 文件打开
            binding.rootViewParent.setVisibility(View.VISIBLE);
            binding.pdfView.setVisibility(View.INVISIBLE);
            // Without the plugin, openFile cannot work, so the user gets a retry message and the
            // screen closes rather than staying blank.
            if (AppLifecycleHelper.isPluginReady()) {
                wordReadView.openFile(path);
            } else {
                ToastUtils.showLong("插件初始化加载中，请稍后再试。");
                finish();
            }
        }
    }

    /**
     * Launches this screen from any Context; pass null as passWord for unprotected files.
     */
    public static void goDocumentPreviewActivity(Context context, String filePath, String passWord) {
        Intent intent = new Intent(context, DocumentPreviewActivity.class);
        intent.putExtra(INTENT_KEY_FILEPATH, filePath);
        intent.putExtra(INTENT_KEY_PDF_PASSWORD, passWord);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

        // Either extra is null if the caller did not set it.
        filePath = getIntent().getStringExtra(INTENT_KEY_FILEPATH);
        passWord = getIntent().getStringExtra(INTENT_KEY_PDF_PASSWORD);

        binding.setOnClickListener(this::onClickCallback);
        wordReadView = new WordReadView(this);
        binding.rootViewParent.addView(wordReadView);
        // The title comes from the name part of the path.
        binding.setFileName(FileUtils.getFileName(filePath));
        // A corrupt or unreadable file leaves the activity open with only a toast.
        try {
            displayFile(filePath);
        } catch (Exception e) {
            ToastUtils.showShort("该文件已损坏或格式有误");
            e.printStackTrace();
        }

        CoreManager.getInstance().attachActivity(this);
    }

    @Override
    public void onClickCallback(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        switch (view.getId()) {
            case R.id.iv_left_back: {
                onBackPressed();
                break;
            }
            case R.id.iv_rename: {
                // The dialog is built once and reused on later taps.
                if (reNameDialog == null) {
                    reNameDialog = new RenameDialog(mContext);
                    reNameDialog.setListener(this);
                }
                // initWithPath is called on every tap with the current filePath, so the dialog
                // always starts from the latest name.
                reNameDialog.initWithPath(filePath).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_document_preview);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the reader view created in initView.
        wordReadView.destroy();
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o2) {

    }

    @Override
    public void reNameSucceed(File file) {
        // Only the stored path and the title change; the document already on screen is not
        // reloaded.
        filePath = file.getPath();
        binding.setFileName(FileUtils.getFileName(file));
    }
}
