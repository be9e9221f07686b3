/*
 * Stand-in for the maker's com.viterbi.common.widget.dialog.PermissionsDialog (library not served
 * anywhere): the consent dialog shown before first use, built in code. It offers links to the
 * user agreement and the privacy policy, which leave it open, and the buttons 不同意 and 同意,
 * which close it and report the choice.
 */
package com.viterbi.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {

    public interface Listener {
        void onDisagree();

        void onPrivacyClick();

        void onAgreementClick();

        void onAgree();
    }

    public PermissionsDialog(Activity activity, Listener listener) {
        super(activity);
        setCancelable(false);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(activity);
        title.setText("用户协议与隐私政策");
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView message = new TextView(activity);
        message.setText("感谢您的信任！在使用前，请您仔细阅读《用户协议》和《隐私政策》。点击“同意”即表示您已阅读并同意上述条款。");
        message.setTextColor(Color.DKGRAY);
        message.setPadding(0, padding, 0, padding);
        root.addView(message);

        LinearLayout links = new LinearLayout(activity);
        links.setGravity(Gravity.CENTER);
        links.addView(link(activity, "《用户协议》", listener::onAgreementClick));
        links.addView(link(activity, "《隐私政策》", listener::onPrivacyClick));
        root.addView(links);

        LinearLayout buttons = new LinearLayout(activity);
        Button disagree = new Button(activity);
        disagree.setText("不同意");
        disagree.setOnClickListener(v -> {
            dismiss();
            listener.onDisagree();
        });
        Button agree = new Button(activity);
        agree.setText("同意");
        agree.setOnClickListener(v -> {
            dismiss();
            listener.onAgree();
        });
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        buttons.addView(disagree, half);
        buttons.addView(agree, new LinearLayout.LayoutParams(half));
        root.addView(buttons);

        setContentView(root);
    }

    private static TextView link(Activity activity, String text, Runnable onClick) {
        TextView link = new TextView(activity);
        link.setText(text);
        link.setTextColor(Color.rgb(0x1E, 0x6F, 0xE8));
        link.setPadding(16, 16, 16, 16);
        link.setOnClickListener(v -> onClick.run());
        return link;
    }
}
