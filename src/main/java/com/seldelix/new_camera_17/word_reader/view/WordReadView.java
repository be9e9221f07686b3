/*
 * A view over TbsReaderView that shows a Word, Excel, PowerPoint or text document. The activity
 * that creates it is its ReaderCallback when it implements one. openFile hands the path and the
 * app's temp folder to the reader; destroy stops the reader.
 */
package com.seldelix.new_camera_17.word_reader.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.util.TempDirHelper;
import com.tencent.smtt.sdk.TbsReaderView;

public class WordReadView extends FrameLayout {
    private final TbsReaderView readerView;

    public WordReadView(Context context) {
        super(context);
        readerView = new TbsReaderView(context,
                context instanceof TbsReaderView.ReaderCallback ? (TbsReaderView.ReaderCallback) context : null);
        addView(readerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void openFile(String path) {
        if (readerView.preOpen(FileUtils.getFileExtension(path), false)) {
            Bundle bundle = new Bundle();
            bundle.putString("filePath", path);
            bundle.putString("tempPath", TempDirHelper.getTempDir().getPath());
            readerView.openFile(bundle);
        } else {
            ToastUtils.showShort("暂不支持此类型文件查看");
        }
    }

    public void destroy() {
        readerView.onStop();
    }
}
