/*
 * Stand-in for the bitmap helper of the EasyPhotos library (com.huantansheng:easyphotos), which no
 * package registry serves. createBitmapFromView draws a laid-out view into a bitmap of its size; a
 * view with no size yet gives null.
 */
package com.huantansheng.easyphotos.utils.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class BitmapUtils {

    public static Bitmap createBitmapFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
