/*
 * Stand-in for the swipe-reveal row layout behind item_file's layoutSwipe. The layout names no
 * library class and its members are obfuscated like the rest of the maker's library, which no
 * registry serves, so it stands beside that library's other stand-ins. The first child is the menu
 * that lies behind, at the row's end; the second child is the row itself. Opening slides the row
 * aside by the menu's width so the menu shows; closing slides it back. Members keep the caller's
 * names: I11li1 asks whether the row is open, Lil closes it and L丨lLLL opens it (animated when
 * true).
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

    public boolean I11li1() {
        return open;
    }

    public void Lil(boolean animate) {
        open = false;
        slide(0, animate);
    }

    public void L丨lLLL(boolean animate) {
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
