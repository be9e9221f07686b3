/*
 * Stand-in for com.tencent.smtt.sdk.TbsReaderView (Tencent TBS). The real SDK jar is served, but
 * its document reader is a kernel it downloads from Tencent's servers at run time, which cannot be
 * had here and which no run may reach. This plain renderer shows the document's name and, for a
 * text file, its text. preOpen tells whether a file extension is one it shows, openFile shows the
 * file named under "filePath" in the bundle, onStop clears the view.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TbsReaderView extends FrameLayout {
    private static final List<String> DOCUMENT_TYPES = Arrays.asList(
            "doc", "docx", "docm", "wps", "xls", "xlsx", "et", "ppt", "pptx", "dps", "pdf", "txt");

    private final TextView content;

    /**
     * The callback receives reader events; this plain renderer raises none and needs no
     * "tempPath" folder.
     */
    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        content = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean preOpen(String fileExt, boolean download) {
        return fileExt != null && DOCUMENT_TYPES.contains(fileExt.toLowerCase(Locale.ROOT));
    }

    public void openFile(Bundle bundle) {
        File file = new File(bundle.getString("filePath"));
        StringBuilder text = new StringBuilder(file.getName());
        if (file.getName().toLowerCase(Locale.ROOT).endsWith(".txt")) {
            try {
                text.append("\n\n").append(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                text.append("\n\n").append(e.getMessage());
            }
        }
        content.setText(text);
    }

    public void onStop() {
        content.setText(null);
    }

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }
}
