/*
 * Stand-in for the maker's com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity (library not
 * served anywhere). The maker serves these texts from its own server, which is not available: this
 * plain page builds the privacy policy or the user agreement from the extras its callers send
 * ("type" as a ContentType name, "replayCompanyName", "replayAppName", and for the policy
 * "channelType" and "app_privacy").
 */
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum ContentType {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String company = textOf(intent.getStringExtra("replayCompanyName"));
        String appName = textOf(intent.getStringExtra("replayAppName"));
        StringBuilder text = new StringBuilder();
        if (ContentType.agreement.name().equals(intent.getStringExtra("type"))) {
            setTitle("用户协议");
            text.append("欢迎使用“").append(appName).append("”。本协议是您与").append(company)
                    .append("之间关于使用本应用的约定。\n\n")
                    .append("1. 本应用为您提供图片编辑、拼图、图片加密、音乐和视频浏览、文档和应用管理等本机功能。\n")
                    .append("2. 您应合法使用本应用，不得利用本应用侵犯他人的合法权益。\n")
                    .append("3. 您使用本应用处理的文件由您自行保管，请注意备份。\n")
                    .append("4. 使用本应用即表示您已阅读并同意本协议。");
        } else {
            setTitle("隐私政策");
            text.append(company).append("深知个人信息对您的重要性。本政策说明“").append(appName)
                    .append("”如何处理您的信息。\n\n")
                    .append("1. 本应用在您同意后申请相机和存储权限，只用于拍照以及读取、保存您选择的文件。\n")
                    .append("2. 您可以随时在系统设置中关闭这些权限。\n");
            String appPrivacy = intent.getStringExtra("app_privacy");
            if (appPrivacy != null) {
                text.append("3. ").append(appPrivacy).append("\n");
            }
            String channel = intent.getStringExtra("channelType");
            if (channel != null) {
                text.append("\n发布渠道：").append(channel);
            }
        }

        TextView content = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.setText(getTitle() + "\n\n" + text);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(content);
        setContentView(scroll);
    }

    private static String textOf(String value) {
        return value == null ? "" : value;
    }
}
