/*
 * Stand-in for the sticker layer of the StickerView library (com.xiaopo.flying:sticker), which no
 * package registry serves. The app adds no stickers; it only hides the editing icons before the
 * collage is saved, so this is a plain transparent layer that keeps that switch and lets touches
 * through to the views below.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StickerView extends FrameLayout {
    private boolean showIcons = true;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        invalidate();
    }
}
