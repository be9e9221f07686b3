/*
 * Stand-in for the single-photo view that the frame and collage layouts hold (imgPic,
 * mMixtureAvatarView); no library the app imports provides it. It holds one AvatarImageView,
 * reached through getIvAvatar(), which draws its bitmap cropped to fill the view inside the chosen
 * shape: 1 the full square, 2 a circle, 3 a square with rounded corners.
 */
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MixtureAvatarView extends FrameLayout {
    private final AvatarImageView ivAvatar;

    public MixtureAvatarView(Context context) {
        this(context, null);
    }

    public MixtureAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ivAvatar = new AvatarImageView(context);
        addView(ivAvatar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public AvatarImageView getIvAvatar() {
        return ivAvatar;
    }

    public static class AvatarImageView extends View {
        public static final int SHAPE_SQUARE = 1;
        public static final int SHAPE_CIRCLE = 2;
        public static final int SHAPE_ROUND = 3;

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        private final Path clip = new Path();
        private Bitmap bitmap;
        private int shape = SHAPE_SQUARE;

        public AvatarImageView(Context context) {
            super(context);
        }

        public void setShape(int shape) {
            this.shape = shape;
            invalidate();
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
                return;
            }
            // The shape sits in the middle square of the view.
            float side = Math.min(getWidth(), getHeight());
            RectF box = new RectF((getWidth() - side) / 2, (getHeight() - side) / 2,
                    (getWidth() + side) / 2, (getHeight() + side) / 2);
            clip.reset();
            if (shape == SHAPE_CIRCLE) {
                clip.addCircle(box.centerX(), box.centerY(), side / 2, Path.Direction.CW);
            } else if (shape == SHAPE_ROUND) {
                clip.addRoundRect(box, side / 8, side / 8, Path.Direction.CW);
            } else {
                clip.addRect(box, Path.Direction.CW);
            }
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int s = Math.min(w, h);
            Rect src = new Rect((w - s) / 2, (h - s) / 2, (w + s) / 2, (h + s) / 2);
            canvas.save();
            canvas.clipPath(clip);
            canvas.drawBitmap(bitmap, src, box, paint);
            canvas.restore();
        }
    }
}
