/*
 * Stand-in for a piece of the PuzzleView library (com.xiaopo.flying:puzzle), which no package
 * registry serves: one photo placed in one area of the current layout.
 */
package com.xiaopo.flying.puzzle;

import android.graphics.Bitmap;

public class PuzzlePiece {
    private final Bitmap bitmap;

    PuzzlePiece(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
