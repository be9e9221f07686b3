/*
 * Stand-in for the maker's com.viterbi.common.baseUi.AboutActivity (library not served anywhere):
 * a plain page showing the app's icon, name and version, built in code.
 */
package com.viterbi.common.baseUi;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("关于我们");
        ApplicationInfo info = getApplicationInfo();
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (32 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        ImageView icon = new ImageView(this);
        icon.setImageDrawable(info.loadIcon(getPackageManager()));
        root.addView(icon);

        TextView name = new TextView(this);
        name.setText(info.loadLabel(getPackageManager()));
        name.setTextSize(20);
        name.setGravity(Gravity.CENTER);
        root.addView(name);

        TextView versionView = new TextView(this);
        versionView.setText("版本号：" + (version == null ? "" : version));
        versionView.setGravity(Gravity.CENTER);
        root.addView(versionView);

        setContentView(root);
    }
}
