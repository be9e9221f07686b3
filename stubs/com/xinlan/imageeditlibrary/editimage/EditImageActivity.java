/*
 * Stand-in for the photo editor screen of the ImageEditor-Android library
 * (com.xinlan.imageeditlibrary), which no package registry serves. A plain screen: it shows the
 * photo named by "file_path"; 保存 writes it as a JPEG to the path in "extra_output" and finishes
 * with RESULT_OK and that path under "image", the key the app reads; 返回 leaves without a result.
 */
package com.xinlan.imageeditlibrary.editimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class EditImageActivity extends Activity {
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("file_path"));

        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.parseColor("#2F7BEA"));
        bar.addView(button("返回"), new LinearLayout.LayoutParams(0, dp(48), 1));
        TextView save = button("保存");
        bar.addView(save, new LinearLayout.LayoutParams(0, dp(48), 1));
        bar.getChildAt(0).setOnClickListener(v -> finish());
        save.setOnClickListener(v -> save());

        ImageView image = new ImageView(this);
        image.setImageBitmap(bitmap);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        root.addView(bar);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private TextView button(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private int dp(int value) {
        return Math.round(getResources().getDisplayMetrics().density * value);
    }

    private void save() {
        String output = getIntent().getStringExtra("extra_output");
        File file = new File(output);
        file.getParentFile().mkdirs();
        boolean saved = false;
        if (bitmap != null) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException ignored) {
            }
        }
        if (!saved) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("image", output));
        finish();
    }
}
