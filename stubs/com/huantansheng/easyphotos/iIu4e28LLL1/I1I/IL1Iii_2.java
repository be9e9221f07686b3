/*
 * Stand-in for the bitmap helper of the EasyPhotos library (com.huantansheng:easyphotos, under the
 * shortened names the app calls it by), which no package registry serves. I1I draws a laid-out
 * view into a bitmap of its size; a view with no size yet gives null.
 */
package com.huantansheng.easyphotos.iIu4e28LLL1.I1I;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class IL1Iii_2 {

    public static Bitmap I1I(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
