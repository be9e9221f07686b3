/*
 * Stand-in for the swipe-reveal row layout behind item_file's layoutSwipe. The layout names no
 * library class, so it stands beside the maker's library's other stand-ins (no registry serves
 * that library). The first child is the menu that lies behind, at the row's end; the second child
 * is the row itself. open slides the row aside by the menu's width so the menu shows; close slides
 * it back (both animated when true), and isOpen tells which way it stands.
 */
package com.viterbi.common.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    private boolean open;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isOpen() {
        return open;
    }

    public void close(boolean animate) {
        open = false;
        slide(0, animate);
    }

    public void open(boolean animate) {
        open = true;
        slide(-getChildAt(0).getWidth(), animate);
    }

    private void slide(float x, boolean animate) {
        View row = getChildAt(getChildCount() - 1);
        row.animate().cancel();
        if (animate) {
            row.animate().translationX(x).setDuration(200).start();
        } else {
            row.setTranslationX(x);
        }
    }
}
