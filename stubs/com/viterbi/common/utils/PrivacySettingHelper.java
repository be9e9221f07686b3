/*
 * Stand-in for the maker's com.viterbi.common.utils.PrivacySettingHelper (library not served
 * anywhere): a plain dialog listing the privacy policy and the user agreement, each opening its
 * page.
 */
package com.viterbi.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

public class PrivacySettingHelper {
    private final Activity activity;

    public PrivacySettingHelper(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        UserPrivacyOrAgreementActivity.ContentType[] types = UserPrivacyOrAgreementActivity.ContentType.values();
        new AlertDialog.Builder(activity)
                .setTitle("隐私设置")
                .setItems(new String[]{"隐私政策", "用户协议"}, (dialog, which) -> {
                    Intent intent = new Intent(activity, UserPrivacyOrAgreementActivity.class);
                    intent.putExtra("type", types[which].name());
                    activity.startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
