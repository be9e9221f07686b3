/*
 * The row menu of the app manager: a popup next to the row's more icon with the entries details
 * (tv_xx), share (tv_share) and delete (tv_delete). A tap closes the menu and reports the tapped
 * entry view, its index and its text to the listener given to showMenu.
 */
package com.seldelix.new_camera_17.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import con.juzxiung.nbsrqg.R;

public class AppEditPopup extends PopupWindow {
    private static final int[] ITEM_IDS = {R.id.tv_xx, R.id.tv_share, R.id.tv_delete};
    private BaseAdapterOnClick listener;

    public AppEditPopup(Activity activity) {
        super(activity.getLayoutInflater().inflate(R.layout.popup_app_edit, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        for (int i = 0; i < ITEM_IDS.length; i++) {
            final int index = i;
            TextView item = getContentView().findViewById(ITEM_IDS[i]);
            item.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.baseOnClick(v, index, item.getText().toString());
                }
            });
        }
    }

    public void showMenu(View anchor, BaseAdapterOnClick listener) {
        this.listener = listener;
        showAsDropDown(anchor);
    }
}
